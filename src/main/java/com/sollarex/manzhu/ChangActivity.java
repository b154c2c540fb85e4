/*
 * Builds a swap request for one good. onCreate reads the BussnessBean from the "good" extra, fills
 * the header and parses Demand_FK into checkable ChangeBean rows. It then fetches the buyer's
 * addresses in the background into mAddress. Tapping a row flips its check flag, the notice button
 * collects the checked ids and posts an order through createorder, and the message row opens a
 * chat with the seller. mAddress may still be null when the request is sent, in which case
 * address_id goes out empty.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.adapter.ChangeAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 申请交换：the buyer picks which of the seller's wanted items (Demand_FK) they offer, leaves a
 * message and sends the request as an order of buy_type 交换. Extra "good" = the BussnessBean.
 */
public class ChangActivity extends AppCompatActivity {

    @BindView(R.id.tv_shopname)
    TextView mTvShopname;
    @BindView(R.id.tv_userlv)
    TextView mTvUserlv;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.iv_shopcover)
    RoundedImageView mIvShopcover;
    @BindView(R.id.tv_goodtitle)
    TextView mTvGoodtitle;
    @BindView(R.id.tv_goodformat)
    TextView mTvGoodformat;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_yajin)
    TextView mTvYajin;
    @BindView(R.id.tv_goodcount)
    TextView mTvGoodcount;
    @BindView(R.id.ll_good)
    LinearLayout mLlGood;
    @BindView(R.id.line_cos)
    LinearLayout mLineCos;
    @BindView(R.id.rv_change)
    RecyclerView mRvChange;
    @BindView(R.id.et_leavemessage)
    EditText mEtLeavemessage;
    @BindView(R.id.bt_notice)
    TextView mBtNotice;

    private BussnessBean mBean;
    /**
     * The buyer's default delivery address, else the first; the swapped good is sent there.
     */
    private AddressBean mAddress;
    /**
     * One row per well-formed Demand_FK record. Each row's ischeck flag is the only selection
     * state, and toAskChange reads it back.
     */
    private ArrayList<ChangeBean> mChangeList = new ArrayList<>();
    private ChangeAdapter mChangeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang);
        ButterKnife.bind(this);
        mBean = getIntent().getParcelableExtra("good");
        initView();
        getLocation();
    }

    /**
     * Runs once, from onCreate. It writes mAddress only when the reply holds at least one address;
     * on an empty or short reply mAddress stays null.
     */
    private void getLocation() {
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    ArrayList<AddressBean> list = Utils.gson.fromJson(s, type);
                    if (list != null && list.size() > 0) {
                        // Starts from the first address, then lets every default address override
                        // it, so with several defaults the last one wins: [A, B default, C
                        // default] gives C.
                        mAddress = list.get(0);
                        for (AddressBean bean : list) {
                            if (bean.isMD_IsDefault()) {
                                mAddress = bean;
                            }
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
        if (member != null) {
            mTvShopname.setText(member.getM_UserName());
            mTvUserlv.setText("Lv." + member.getN_AllLevel());
        }
        Glide.with(this).load(mBean.getG_Cover()).into(mIvShopcover);
        mTvGoodtitle.setText(mBean.getG_Title());
        mTvGoodformat.setText("");
        mTvGoodprice.setText("￥ " + mBean.getG_FixedPrice());
        // The deposit note appears only for deposit deals, e.g. a deposit of 50 gives "（包含定金：￥
        // 50）"; otherwise the text is cleared.
        mTvYajin.setText(mBean.isG_IsDepositDeal() ? "（包含定金：￥ " + mBean.getG_DepositPrice() + "）" : "");
        mTvGoodcount.setText("x1");
        // Demand_FK: comma separated records "id|cover|type|character|anime|present".
        String demand = mBean.getDemand_FK();
        if (!TextUtils.isEmpty(demand)) {
            // Example: "12|a.jpg|cos|X|Y|Z,15|b.jpg" yields one row with id "12"; the second
            // record has only two fields and is dropped. Fields after the sixth are ignored, and
            // every row starts unchecked.
            for (String s : demand.split(",")) {
                String[] split = s.split("\\|");
                if (split.length >= 6) {
                    mChangeList.add(new ChangeBean(split[0], split[1], split[2], split[3], split[4], split[5], false, ""));
                }
            }
        }
        // Hides the offer section when no record parsed; toAskChange then lets the request go out
        // with nothing selected.
        mLineCos.setVisibility(mChangeList.size() == 0 ? View.GONE : View.VISIBLE);
        mRvChange.setLayoutManager(new LinearLayoutManager(this));
        mChangeAdapter = new ChangeAdapter(R.layout.item_change, mChangeList);
        mChangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's flag and redraws only that row; this flag is what
                // toAskChange later reads.
                ChangeBean bean = mChangeList.get(position);
                bean.setIscheck(!bean.ischeck());
                mChangeAdapter.notifyItemChanged(position);
            }
        });
        mRvChange.setAdapter(mChangeAdapter);
    }

    @OnClick({R.id.ll_message, R.id.bt_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message:
                BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
                Intent chat = new Intent(this, EaseActivity.class);
                // Chats with the seller's phone as user id when the member object is present, else
                // with Member_UID and an empty display name.
                chat.putExtra("userId", member != null ? member.getM_Phone() : mBean.getMember_UID());
                chat.putExtra("usercn", member != null ? member.getM_UserName() : "");
                chat.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(chat);
                break;
            case R.id.bt_notice:
                toAskChange();
                break;
        }
    }

    private void toAskChange() {
        // Joins the checked ids with commas in list order, e.g. rows 12 and 15 checked gives
        // "12,15".
        StringBuilder info = new StringBuilder();
        for (ChangeBean bean : mChangeList) {
            if (bean.ischeck()) {
                if (info.length() > 0) {
                    info.append(",");
                }
                info.append(bean.getId());
            }
        }
        // A selection is required only when the good lists wanted items; with none listed,
        // change_info is sent as an empty string.
        if (mChangeList.size() > 0 && info.length() == 0) {
            MyToast.show("请选择用于交换的物品", R.mipmap.com_icon_cross_w);
            return;
        }
        // LinkedHashMap iterates in insertion order, so the fields keep the order written here.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("member_uid", Utils.getloginuid());
        map.put("goods_uid", mBean.getG_UID());
        // Fixed values for a one-unit online swap: no spec, coupon, points, price, rental or
        // reservation data.
        map.put("goods_ps_uid", "");
        map.put("goods_count", "1");
        map.put("buy_type", "交换");
        map.put("trading_pattern", "线上交易");
        // Concatenation turns the id into a string. The value is empty when the address fetch has
        // not finished or found nothing.
        map.put("address_id", mAddress == null ? "" : mAddress.getId() + "");
        map.put("coupon_id", "");
        map.put("integral", "0");
        map.put("remark", mEtLeavemessage.getText().toString());
        map.put("goods_money", "");
        map.put("rent_day", "");
        map.put("rent_start", "");
        map.put("reservation_time", "");
        map.put("is_showfigure", "false");
        map.put("change_info", info.toString());
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.createorder(map).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                // A null parse result ends the callback silently, with the dialog already closed.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                String result = bean.getRetmsg();
                // Success needs both the ret flag and a retmsg that contains "[" and is longer
                // than six characters. Any other reply shows retmsg as an error toast and keeps
                // the screen open.
                if (bean.isRet() && result.contains("[") && result.length() > 6) {
                    MyToast.show("已通知卖家", R.mipmap.com_icon_check_w);
                    finish();
                } else {
                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }
        });
    }
}
