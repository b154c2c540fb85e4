/*
 * Lets the user enter a new delivery address or edit an existing one, then submits it through
 * RequestHelper.toChangeLocation. onCreate binds the views with ButterKnife, and initView fills
 * them from an AddressBean extra when the "isedit" extra is true. Province and city come from
 * popups backed by the shared Aplication.mSheng list. A province pick records its index in
 * posation and sets ischeckSheng, and the city popup will not open until that happens. The default
 * toggle keeps mIsDefault in step with its icon and label, and the submit button checks the fields
 * in order before sending either an add or an update.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;

public class AddMyLocationActivity extends AppCompatActivity {

    @BindView(R.id.top)
    TopLin mTop;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_usersheng)
    TextView mTvUsersheng;
    @BindView(R.id.iv_usersheng)
    ImageView mIvUsersheng;
    @BindView(R.id.tv_usershi)
    TextView mTvUsershi;
    @BindView(R.id.iv_usershi)
    ImageView mIvUsershi;
    @BindView(R.id.ll_choseloc)
    LinearLayout mLlChoseloc;
    @BindView(R.id.et_adress)
    EditText mEtAdress;
    @BindView(R.id.item_defult)
    ImageView mItemDefult;
    @BindView(R.id.tv_itemdefult)
    TextView mTvItemdefult;
    @BindView(R.id.ll_editloc)
    LinearLayout mLlEditloc;
    @BindView(R.id.bt_import)
    Button mBtImport;
    /**
     * Mirrors the default toggle's icon and label and is sent as the default flag on submit; false
     * for a new address, loaded from the bean when editing.
     */
    private boolean mIsDefault;
    /**
     * True when the screen was opened with "isedit"; it decides whether submit sends an empty id
     * (add) or the bean's id (update).
     */
    private boolean mIsedit;
    /**
     * The address being edited, read from the "id" parcelable extra; it is set and read only when
     * mIsedit is true.
     */
    private AddressBean mId;

    /**
     * Does nothing for a new address, so the province and city labels keep their layout text,
     * which the submit checks compare against. In edit mode a missing "id" extra makes the first
     * getter throw NullPointerException.
     */
    private void initView() {
        mIsedit = getIntent().getBooleanExtra("isedit", false);
        if (mIsedit) {
            mId = getIntent().getParcelableExtra("id");
            mEtName.setText(mId.getMD_Name());
            mEtPhone.setText(mId.getMD_Phone());
            // Area and street are shown joined in one field, and on submit that whole text is sent
            // as the address with an empty area argument.
            mEtAdress.setText(mId.getMD_Area() + mId.getMD_Address());
            mTvUsersheng.setText(mId.getMD_Province());
            mTvUsershi.setText(mId.getMD_City());
            boolean md_isDefault = mId.isMD_IsDefault();
            // Each branch sets icon, label, colour and flag together, matching the two states the
            // toggle in onViewClicked switches between.
            if (md_isDefault) {
                mItemDefult.setImageResource(R.mipmap.com_icon_check_g);
                mTvItemdefult.setText("默认地址");
                mTvItemdefult.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIsDefault = true;
            } else {
                mItemDefult.setImageResource(R.mipmap.com_icon_check_ept);
                mTvItemdefult.setText("设为默认");
                mTvItemdefult.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIsDefault = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_location);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Index into Aplication.mSheng of the last picked province; the city popup reads its cities
     * from this entry.
     */
    private int posation;
    /**
     * Set only by a province pick made in this screen, so even in edit mode the city popup stays
     * locked until a province is chosen again.
     */
    private boolean ischeckSheng;

    /**
     * One handler for every clickable view, routed by id; the label and icon of each row share a
     * case.
     */
    @OnClick({R.id.tv_usersheng, R.id.iv_usersheng, R.id.tv_usershi, R.id.iv_usershi, R.id.item_defult, R.id.tv_itemdefult, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_usersheng:
            case R.id.iv_usersheng:
                final PopupWindow shengPopup = new PopupWindow(this);
                shengPopup.setFocusable(true);
                LinearLayout shenPoprView = (LinearLayout) View.inflate(this, R.layout.location_poppr, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 20, 0);
                shenPoprView.setLayoutParams(params);
                RecyclerView rvShengLocation = (RecyclerView) shenPoprView.findViewById(R.id.rv_locationpr);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                rvShengLocation.setLayoutManager(manager);
                // The adapter shows the shared province list itself, so check flags set on its
                // items stay in Aplication.mSheng after this screen closes.
                LocationpoprAdapter shengadapter = new LocationpoprAdapter(R.layout.item_location_popr, Aplication.mSheng);
                rvShengLocation.setAdapter(shengadapter);
                shengPopup.setContentView(shenPoprView);
                // -1 is MATCH_PARENT, so the popup spans the full width, while its height is fixed
                // at 300dp.
                shengPopup.setWidth(-1);
                shengPopup.setHeight(Utils.dp2px(300));
                shengPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                shengPopup.setTouchable(true);
                // With a background drawable set and outside touches enabled, a tap outside the
                // popup dismisses it; being focusable also lets it take the back key.
                shengPopup.setOutsideTouchable(true);
                shengadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvUsersheng.setText(Aplication.mSheng.get(position).getName());
                        // Every province's flag is cleared first so exactly one is checked after
                        // the pick.
                        for (TestBean testBean : Aplication.mSheng) {
                            testBean.setIscheck(false);
                        }
                        Aplication.mSheng.get(position).setIscheck(true);
                        mTvUsersheng.setTextColor(getResources().getColor(R.color.maintextcolor));
                        ischeckSheng = true;
                        // Picking a province pre-selects its first city and shows it, so the city
                        // label never keeps a city from another province. This needs each province
                        // to have at least one city, since get(0) on an empty list throws
                        // IndexOutOfBoundsException.
                        CheckBean checkBean = Aplication.mSheng.get(position).getShi().get(0);
                        checkBean.setIscheck(true);
                        mTvUsershi.setText(checkBean.getName());
                        // Saved for the city popup: picking the third row stores 2, and the cities
                        // then come from Aplication.mSheng.get(2).
                        posation = position;
                        shengPopup.dismiss();
                    }
                });
                shengPopup.showAsDropDown(mTvUsersheng);
                break;
            case R.id.tv_usershi:
            case R.id.iv_usershi:
                if (ischeckSheng) {
                    final PopupWindow shiPopup = new PopupWindow(this);
                    shiPopup.setFocusable(true);
                    View shiPoprView = View.inflate(this, R.layout.location_poppr, null);
                    RecyclerView rvShiLocation = (RecyclerView) shiPoprView.findViewById(R.id.rv_locationpr);
                    LinearLayoutManager manager1 = new LinearLayoutManager(this);
                    rvShiLocation.setLayoutManager(manager1);
                    // This is the province's own city list, so the check flags set below are
                    // written into the shared data.
                    final ArrayList<CheckBean> shiList = Aplication.mSheng.get(posation).getShi();
                    FormartAdapter1 shiadapter = new FormartAdapter1(R.layout.item_location_popr, shiList);
                    rvShiLocation.setAdapter(shiadapter);
                    shiPopup.setContentView(shiPoprView);
                    shiPopup.setWidth(-1);
                    shiPopup.setHeight(Utils.dp2px(300));
                    shiPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                    shiPopup.setTouchable(true);
                    shiPopup.setOutsideTouchable(true);
                    shiadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Clears every city's flag before setting the picked one, leaving one
                            // checked city in this province.
                            for (CheckBean testBean : shiList) {
                                testBean.setIscheck(false);
                            }
                            shiList.get(position).setIscheck(true);
                            mTvUsershi.setText(shiList.get(position).getName());
                            mTvUsershi.setTextColor(getResources().getColor(R.color.maintextcolor));
                            ischeckSheng = true;
                            shiPopup.dismiss();
                        }
                    });
                    shiPopup.showAsDropDown(mTvUsershi);
                } else {
                    // Without a province pick only this hint is shown and no popup opens.
                    MyToast.show("请先选择省，再选择市", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.item_defult:
            case R.id.tv_itemdefult:
                if (mIsDefault) {
                    mItemDefult.setImageResource(R.mipmap.com_icon_check_ept);
                    mTvItemdefult.setText("设为默认");
                    mTvItemdefult.setTextColor(getResources().getColor(R.color.secondtextcolor));
                } else {
                    mItemDefult.setImageResource(R.mipmap.com_icon_check_g);
                    mTvItemdefult.setText("默认地址");
                    mTvItemdefult.setTextColor(getResources().getColor(R.color.maintextcolor));
                }
                // The flip comes after the views are updated because the branch tests the old
                // value; a default address becomes non-default and the reverse.
                mIsDefault = !mIsDefault;
                break;
            case R.id.bt_import:
                // Fields are checked in screen order, and the first empty one stops submission
                // with its own message. Nothing is trimmed, so text made only of spaces passes.
                String name = mEtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("收货人姓名未填写", R.mipmap.com_icon_cross_w);
                    return;
                }
                String phone = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("收货人手机号未填写", R.mipmap.com_icon_cross_w);
                    return;
                }
                String adress = mEtAdress.getText().toString();
                if (TextUtils.isEmpty(adress)) {
                    MyToast.show("收货人详细地址未填写", R.mipmap.com_icon_cross_w);
                    return;
                }
                String usersheng = mTvUsersheng.getText().toString();
                // An unpicked province still shows its placeholder text, so a match with that text
                // means no choice was made; the city check below works the same way.
                if (usersheng.equals("所在省")) {
                    MyToast.show("请选择所在省", R.mipmap.com_icon_cross_w);
                    return;
                }
                String usershi = mTvUsershi.getText().toString();
                if (usershi.equals("所在市")) {
                    MyToast.show("请选择所在市", R.mipmap.com_icon_cross_w);
                    return;
                }
                // The loading dialog is closed again in each request callback.
                ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                if (!mIsedit) {
                    // An empty id makes this an add request; the area argument is empty and
                    // mIsDefault is sent as toggled.
                    RequestHelper.toChangeLocation("", Utils.getloginuid(), name, phone, usersheng, usershi, "", adress, mIsDefault, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();
                            // Success is detected only by the response text containing "true".
                            // Otherwise the dialog closes and the screen stays open with no
                            // message.
                            if (result.contains("true")) {
                                MyToast.show("新增收货地址成功", R.mipmap.com_icon_check_w);
                                finish();
                            }
                        }
                    });
                } else {
                    // The edited address's id is sent as a string, which makes this an update of
                    // that record.
                    RequestHelper.toChangeLocation("" + mId.getId(), Utils.getloginuid(), name, phone, usersheng, usershi, "", adress, mIsDefault, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();
                            if (result.contains("true")) {
                                MyToast.show("修改收货地址成功", R.mipmap.com_icon_check_w);
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }
}
