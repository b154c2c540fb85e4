/*
 * Shows shipment tracking for an order and lets the user submit a courier and tracking number in
 * one of three flows, chosen by the "fahuo" intent extra: seller ships, buyer ships a return, or
 * renter gives the item back. initView reads the intent extras and builds a popup listing courier
 * companies fetched from the server. It fills in the recipient details, and in read-only mode it
 * queries the tracking record and lists its steps. onViewClicked either opens the popup or sends
 * the company and number through the request that matches the flow, closing the activity when the
 * server answers "true". The company TextView is shared state: the popup writes to it, and both
 * submission and the tracking lookup read from it.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.LogistAdapter;
import com.sollarex.manzhu.adapter.LogisticspoprAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.KuaiDiBean;
import com.sollarex.manzhu.bean.LogisticsBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 物流信息
 * 包括 1.卖家发货 2.买家发货 3.租赁人归还
 */
public class LogisticsActivity extends AppCompatActivity {

    @BindView(R.id.tv_nokuaidi)
    NoContent mTvNokuaidi;
    @BindView(R.id.tv_checkkuaidi)
    TextView mTvCheckkuaidi;
    @BindView(R.id.iv_checkkuaidi)
    ImageView mIvCheckkuaidi;
    @BindView(R.id.et_logistnumber)
    EditText mEtLogistnumber;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_recive)
    LinearLayout mLlRecive;
    @BindView(R.id.rv_kuaidi)
    RecyclerView mRvKuaidi;
    @BindView(R.id.wuliu)
    TopLin mWuliu;
    @BindView(R.id.ll_editcompay)
    LinearLayout mLlEditcompay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // Binding has to happen before initView, because initView reads and writes the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Replaced by the parsed server list. The popup's click handler indexes into this list, so it
     * must stay the same list the adapter shows.
     */
    private ArrayList<LogisticsBean> mLogisticsList = new ArrayList<>();


    /**
     * Selects the flow. initView calls equals on it without a null check, so the "fahuo" extra
     * must be present.
     */
    private String mFahuo;

    /**
     * Read in the buyer and renter flows, so the "order" extra must be present there.
     */
    private OrderGenerationBean mOrder;
    private boolean mIsrefund;
    /**
     * Order id sent with the seller and buyer submissions.
     */
    private String muid;
    /**
     * Filled from the "returnid" extra. Only the buyer submission uses it.
     */
    private String mreturnuid;

    private PopupWindow mWindow;

    private void initView() {
        Intent intent = getIntent();
        String company = intent.getStringExtra("company");
        String number = intent.getStringExtra("number");
        boolean isedit = intent.getBooleanExtra("isedit", false);
        String username = intent.getStringExtra("username");
        String userphone = intent.getStringExtra("userphone");
        String location = intent.getStringExtra("location");
        mFahuo = intent.getStringExtra("fahuo");
        muid = intent.getStringExtra("uid");
        mreturnuid = intent.getStringExtra("returnid");
        mOrder = intent.getParcelableExtra("order");

        mIsrefund = intent.getBooleanExtra("isrefund", false);

        mWindow = new PopupWindow(this);
        // Focusable, together with outside touch further down, lets a tap outside the popup or the
        // back key dismiss it.
        mWindow.setFocusable(true);
        LinearLayout popview = (LinearLayout) View.inflate(this, R.layout.location_poppr, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20,0,20,0);
        popview.setLayoutParams(layoutParams);
        mRvlocationpr = (RecyclerView) popview.findViewById(R.id.rv_locationpr);
        mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));

        mWindow.setContentView(popview);
        mWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup is fixed at 300dp tall, converted to pixels, however many couriers the list
        // holds.
        int height = Utils.dp2px(300);
        mWindow.setHeight(height);
        mWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mWindow.setTouchable(true);
        mWindow.setOutsideTouchable(true);

        // The courier list loads asynchronously. Until the reply arrives, the popup has no adapter
        // and shows nothing.
        RequestHelper.getExpressdeliverylist(false, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String json) {
                Type type = new TypeToken<ArrayList<LogisticsBean>>() {
                }.getType();
                mLogisticsList = Utils.gson.fromJson(json, type);
                LogisticspoprAdapter adapter = new LogisticspoprAdapter(R.layout.item_location_popr, mLogisticsList);
                mRvlocationpr.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking a courier writes its name into the company TextView, which is
                        // the value the submission later reads.
                        mTvCheckkuaidi.setText(mLogisticsList.get(position).getE_Name());
                        mWindow.dismiss();
                    }
                });
            }
        });


        if (null != username) mTvName.setText(username);
        if (null != userphone) mTvPhone.setText(userphone);
        if (null != location) mTvLocation.setText(location);
        // Read-only mode disables both inputs and the picker and hides the submit button.
        if (!isedit) {
            mEtLogistnumber.setEnabled(false);
            mTvCheckkuaidi.setEnabled(false);
            mIvCheckkuaidi.setEnabled(false);
            mBtImport.setVisibility(View.GONE);
        }
        // Runs only when both extras exist. This lookup only switches to the "no tracking" view
        // when the server answers "false". An empty company shows the courier prompt instead.
        if (null != company && null != number) {//显示快递
            RequestHelper.getOrderLogisticsDetail(company, number, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String json) {
                    if (json.equals("false")) {
                        mRvKuaidi.setVisibility(View.GONE);
                        mTvNokuaidi.setVisibility(View.VISIBLE);
                    }
                }
            });
            if (company.equals("")) {
                mTvCheckkuaidi.setText("请选择快递公司");
            } else mTvCheckkuaidi.setText(company);
            mEtLogistnumber.setText(number);

        }

        // In the buyer flow, the inputs are reset and the recipient is replaced with the store's
        // return address, fetched by its address id. Only the first address returned is shown,
        // with province, city, area and street joined without separators.
        if (mFahuo.equals("买家发货")) {
            String return_goods_bybusnissAddressID = mOrder.getOrder_return_model().getReturn_goods_bybusnissAddressID();
            mEtLogistnumber.setText("");
            mTvCheckkuaidi.setText("请选择快递公司");

            RequestHelper.getMemberAddressDetail(return_goods_bybusnissAddressID, mOrder.getStore_UID(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String json) {
                    Type type = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    ArrayList<AddressBean> addressList = Utils.gson.fromJson(json, type);
                    if (null != addressList && addressList.size() > 0) {
                        AddressBean addressBean = addressList.get(0);
                        mTvName.setText(addressBean.getMD_Name());
                        mTvPhone.setText(addressBean.getMD_Phone());
                        mTvLocation.setText(addressBean.getMD_Province() + addressBean.getMD_City() + addressBean.getMD_Area() + addressBean.getMD_Address());
                    }

                }
            });

        } else if (mFahuo.equals("租赁人归还")) {
            // An online return address id of "0" makes the renter flow show a toast asking the
            // user to contact the seller to confirm where to send the item. No address is loaded.
            if (mOrder.getRent_return_addressid_byonline().equals("0")) {
                MyToast.show("请去联系卖家，确认寄回地址", R.mipmap.com_icon_check_w);
            }
        }

        if (mIsrefund) {
            mTvCheckkuaidi.setText(company);
            mEtLogistnumber.setText(number);
        }

        // Reads the company and number back from the views, so it sees whatever the branches above
        // left there.
        if (!isedit) {//表示显示物流信息
            mRvKuaidi.setVisibility(View.VISIBLE);
            mRvKuaidi.setLayoutManager(new LinearLayoutManager(this));
            String s = mTvCheckkuaidi.getText().toString();
            String s1 = mEtLogistnumber.getText().toString();
            ArrayList<KuaiDiBean> list = new ArrayList<>();
            LogistAdapter adapter = new LogistAdapter(R.layout.item_kuaidi, list);
            mRvKuaidi.setAdapter(adapter);
            RequestHelper.getOrderLogisticsDetail(s, s1, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String json) {
                    // Replies of ten characters or fewer count as no data. Records are separated
                    // by "|" and fields by ",", and each record needs at least three fields. For
                    // example, "t1,s1,p1|t2,s2,p2" adds two items.
                    if (json.length() > 10) {
                        String[] split = json.split("\\|");
                        for (String s2 : split) {
                            String[] split1 = s2.split(",");
                            list.add(new KuaiDiBean(split1[0], split1[1], split1[2]));
                        }
                        // The list passed in is the same one the adapter was built with, so this
                        // call plus the notify just redraws the rows.
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private RecyclerView mRvlocationpr;

    @OnClick({R.id.bt_import, R.id.tv_checkkuaidi, R.id.iv_checkkuaidi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In the seller and buyer flows, the prompt text or an empty number shows a toast and
            // nothing is sent.
            case R.id.bt_import:    //导入物流信息
                if (mFahuo.equals("卖家发货")) {
                    String CompanyName = "";
                    String  s = mTvCheckkuaidi.getText().toString();
                    if (s.equals("请选择快递公司")) {
                        MyToast.show("请选择快递公司", R.mipmap.com_icon_cross_w);
                        return;
                    } else CompanyName = s;
                    String TrackingNumber = "";
                    String s1 = mEtLogistnumber.getText().toString();
                    if (s1.isEmpty()) {
                        MyToast.show("订单号不能为空", R.mipmap.com_icon_cross_w);
                        return;
                    } else TrackingNumber = s1;
                    // Only a "true" reply shows the success toast and closes the screen. Any other
                    // reply is ignored silently.
                    RequestHelper.SellerSendGood(muid, CompanyName, TrackingNumber, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            if (json.equals("true")) {
                                MyToast.show("发货成功,等待买家收货", R.mipmap.com_icon_check_w);
                                LogisticsActivity.this.finish();
                            }
                        }
                    });
                } else if (mFahuo.equals("买家发货")) {
                    String CompanyName = "";
                    String  s = mTvCheckkuaidi.getText().toString();
                    if (s.equals("请选择快递公司")) {
                        MyToast.show("请选择快递公司", R.mipmap.com_icon_cross_w);
                        return;
                    } else CompanyName = s;
                    String TrackingNumber = "";
                    String s1 = mEtLogistnumber.getText().toString();
                    if (s1.isEmpty()) {
                        MyToast.show("订单号不能为空", R.mipmap.com_icon_cross_w);
                        return;
                    } else TrackingNumber = s1;
                    // The buyer submission also passes the return id taken from the intent.
                    RequestHelper.buyerSendGood(muid, mreturnuid, CompanyName, TrackingNumber, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            if (json.equals("true")) {
                                MyToast.show("发货成功,等待卖家收货", R.mipmap.com_icon_check_w);
                                LogisticsActivity.this.finish();
                            }
                        }
                    });
                } else if (mFahuo.equals("租赁人归还")) {
                     // The renter flow skips the prompt and empty-number checks. It sends the
                     // order's own id rather than the "uid" extra, and it shows any reply other
                     // than "true" as a toast.
                     String  company = mTvCheckkuaidi.getText().toString();
                     String number = mEtLogistnumber.getText().toString();
                    String uid = mOrder.getO_UID();
                    RequestHelper.renterBackGoods(uid, company, number, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            if (json.equals("true")) {
                                MyToast.show("发货成功，等待出租人收货", R.mipmap.com_icon_check_w);
                                LogisticsActivity.this.finish();
                            } else MyToast.show(json, R.mipmap.com_icon_cross_w);
                        }
                    });
                }
                break;
            case R.id.tv_checkkuaidi:
            case R.id.iv_checkkuaidi:
                // Both the text and the arrow icon open the courier popup below the company row.
                mWindow.showAsDropDown(mLlEditcompay);

                break;
        }
    }
}
