/*
 * Shows the delivery details for one order passed in the launching intent and, in ship mode, lets
 * the user pick a courier company and enter a tracking number to submit. onCreate binds the views,
 * then initView reads the intent extras, fills the receiver block, requests the tracking history
 * and builds the company popup. The courier text view doubles as the chosen company: initView
 * seeds it from the order, a popup pick overwrites it, and the submit branch of onViewClicked
 * reads it back, treating the placeholder prompt as no choice. In return mode the return record's
 * address, company and number replace the order's own.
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
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LogisticsActivity1 extends AppCompatActivity {

    private PopupWindow window;
    /**
     * Replaced on each popup load by the parsed company list; item clicks index into it, so it
     * must stay the same list the popup adapter was built with.
     */
    private ArrayList<LogisticsBean> mLogisticsList = new ArrayList<>();
    private String muid;
    private String mreturnuid;
    private boolean mShip;
    private boolean mReturn;
    private OrderGenerationBean mOrder;
    /**
     * Index of the last picked company in the popup. Starts at 1000; an entry is marked checked
     * only when this is below the list size, so with fewer than 1000 companies nothing is
     * pre-checked until a pick is made.
     */
    private int mCheckPostion=1000;
    @BindView(R.id.ll_recive)
    LinearLayout mLlRecive;
    @BindView(R.id.tv_checkkuaidi)
    TextView mTvCheckkuaidi;
    @BindView(R.id.iv_checkkuaidi)
    ImageView mIvCheckkuaidi;
    @BindView(R.id.et_logistnumber)
    EditText mEtLogistnumber;
    @BindView(R.id.ll_editcompay)
    LinearLayout mLlEditcompay;
    @BindView(R.id.rv_kuaidi)
    RecyclerView mRvKuaidi;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.wuliu)
    TopLin mWuliu;
    @BindView(R.id.tv_nokuaidi)
    NoContent mTvNokuaidi;
    private RecyclerView mRvlocationpr;
    private String mFahuo;
    private boolean mIsrefund;
    @BindView(R.id.tv_shouhuo)
    TextView mTvShouhuo;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;

    /**
     * Must run after ButterKnife.bind, since every bound field is used here. Reads isShip,
     * isReturn and the parcelable order from the intent; when the order is missing, only the mode
     * visibility and the popup are set up and no request is sent.
     */
    private void initView() {
        mShip = getIntent().getBooleanExtra("isShip", false);
        mReturn = getIntent().getBooleanExtra("isReturn", false);

        mOrder = getIntent().getParcelableExtra("order");
        //使用软件绘制
        mView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Ship mode shows the company picker, number field and submit button; otherwise only the
        // single "company | number" summary line is shown.
        if (mShip) {
            //发货
            mTvCheckkuaidi.setVisibility(View.VISIBLE);
            mIvCheckkuaidi.setVisibility(View.VISIBLE);
            mView1.setVisibility(View.VISIBLE);
            mEtLogistnumber.setVisibility(View.VISIBLE);
            mTvShouhuo.setVisibility(View.GONE);
            mBtImport.setVisibility(View.VISIBLE);
        } else {
            //获取收货订单物流信息
            mTvCheckkuaidi.setVisibility(View.GONE);
            mIvCheckkuaidi.setVisibility(View.GONE);
            mView1.setVisibility(View.GONE);
            mEtLogistnumber.setVisibility(View.GONE);
            mTvShouhuo.setVisibility(View.VISIBLE);
            mBtImport.setVisibility(View.GONE);
        }
        if (mOrder != null) {
            //订单对象不为空
            //收货人信息
            String o_ReceiptName = mOrder.getO_ReceiptName();
            mTvName.setText(o_ReceiptName);
            String o_ReceiptPhone = mOrder.getO_ReceiptPhone();
            mTvPhone.setText(o_ReceiptPhone);
            String o_ReceiptProvince = mOrder.getO_ReceiptProvince();
            String o_ReceiptCity = mOrder.getO_ReceiptCity();
            String o_ReceiptArea = mOrder.getO_ReceiptArea();
            String o_ReceiptDetail = mOrder.getO_ReceiptDetail();
            mTvLocation.setText(o_ReceiptProvince + o_ReceiptCity + o_ReceiptArea + o_ReceiptDetail);
            mTvShouhuo.setText(mOrder.getO_LogisticsCompany() + " | " + mOrder.getO_LogisticsNumber());

            //发货
            //得到物流公司名称
            String o_LogisticsCompany = mOrder.getO_LogisticsCompany();
            // An empty company keeps the placeholder prompt, which the submit check compares
            // against to detect that no company was chosen.
            if (TextUtils.isEmpty(o_LogisticsCompany)) {
                mTvCheckkuaidi.setText("请选择快递公司");
            } else {
                mTvCheckkuaidi.setText(o_LogisticsCompany);
            }
            //得到物流单号
            mEtLogistnumber.setText(mOrder.getO_LogisticsNumber());

            //退货
            if (mReturn) {
                // Return mode needs the order to carry a return record. The receiver block is
                // refilled asynchronously with the first address the server returns for the return
                // address id and store; an empty or null list leaves the order's receiver shown.
                OrderGenerationBean.OrderReturnModelBean order_return_model = mOrder.getOrder_return_model();
                RequestHelper.getMemberAddressDetail(order_return_model.getReturn_goods_bybusnissAddressID() + "",
                        order_return_model.getStore_UIDX(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {
                                Type type = new TypeToken<ArrayList<AddressBean>>() {
                                }.getType();
                                ArrayList<AddressBean> list = Utils.gson.fromJson(response, type);
                                if (list != null && list.size() > 0) {
                                    AddressBean addressBean = list.get(0);
                                    String md_name = addressBean.getMD_Name();
                                    mTvName.setText(md_name);
                                    String md_phone = addressBean.getMD_Phone();
                                    mTvPhone.setText(md_phone);
                                    String md_province = addressBean.getMD_Province();
                                    String md_city = addressBean.getMD_City();
                                    String md_area = addressBean.getMD_Area();
                                    String md_address = addressBean.getMD_Address();
                                    mTvLocation.setText(md_province + md_city + md_area + md_address);
                                }
                            }
                        });
                // These overwrite the order's company and number set above, so the tracking
                // request below queries the return shipment instead.
                String logisticsName = order_return_model.getLogisticsName();
                if (TextUtils.isEmpty(logisticsName)) {
                    mTvCheckkuaidi.setText("请选择快递公司");
                } else {
                    mTvCheckkuaidi.setText(logisticsName);
                }
                mEtLogistnumber.setText(order_return_model.getLogisticsNumber());
                mTvShouhuo.setText(order_return_model.getLogisticsName() + " | " + order_return_model.getLogisticsNumber());
            }
            //物流轨迹
            mRvKuaidi.setLayoutManager(new LinearLayoutManager(this));
            // Company and number are read back from the views, so they reflect the return record
            // in return mode and may be the placeholder prompt when no company is set.
            String company = mTvCheckkuaidi.getText().toString();
            String number = mEtLogistnumber.getText().toString();
            final ArrayList<KuaiDiBean> kuaidiList = new ArrayList<>();
            final LogistAdapter kuaidiAdapter = new LogistAdapter(R.layout.item_kuaidi, kuaidiList);
            mRvKuaidi.setAdapter(kuaidiAdapter);
            // The list is shown before the reply arrives; the callback then switches to the
            // empty-state view if needed.
            mTvNokuaidi.setVisibility(View.GONE);
            mRvKuaidi.setVisibility(View.VISIBLE);
            mView3.setVisibility(View.GONE);
            RequestHelper.getOrderLogisticsDetail(company, number, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String response) {
                    // Replies of 10 characters or fewer count as no tracking data. Otherwise
                    // records are split on '|' and each record on ','; the first three fields
                    // become one KuaiDiBean, so a reply "a,b,c|d,e,f" yields two entries.
                    if (response.length() > 10) {
                        //非空
                        String[] split = response.split("\\|");
                        for (int i = 0; i < split.length; i++) {
                            String[] split1 = split[i].split(",");
                            KuaiDiBean kuaidi = new KuaiDiBean(split1[0], split1[1], split1[2]);
                            kuaidiList.add(kuaidi);
                        }
                        // setNewData receives the same list the adapter was built with, now
                        // holding the parsed entries.
                        kuaidiAdapter.setNewData(kuaidiList);
                        kuaidiAdapter.notifyDataSetChanged();
                        mTvNokuaidi.setVisibility(View.GONE);
                        mRvKuaidi.setVisibility(View.VISIBLE);
                        mView3.setVisibility(View.GONE);
                    } else {
                        //空
                        mRvKuaidi.setVisibility(View.GONE);
                        mView3.setVisibility(View.VISIBLE);
                        mTvNokuaidi.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        //快递公司选择popwindow
        window = new PopupWindow(this);
        window.setFocusable(true);
        LinearLayout inflate = (LinearLayout) View.inflate(this, R.layout.location_poppr, null);
        //popwindow的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are pixel values, while the popup height below comes from Utils.dp2px(300f).
        params.setMargins(20, 0, 20, 0);
        inflate.setLayoutParams(params);
        mRvlocationpr = (RecyclerView) inflate.findViewById(R.id.rv_locationpr);

        mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));
        window.setContentView(inflate);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int dp2px = Utils.dp2px(300f);
        window.setHeight(dp2px);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        window.setTouchable(true);
        // Focusable plus outside-touchable with a background set lets a tap outside the popup
        // dismiss it.
        window.setOutsideTouchable(true);
        mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // touches any field.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics1);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Handles the submit button and both parts of the company picker. Submit checks that a company
     * other than the placeholder is chosen and the number is non-empty, shows a loading dialog,
     * then sends a buyer return shipment when isReturn is set or a seller shipment otherwise.
     */
    @OnClick({R.id.bt_import, R.id.tv_checkkuaidi,R.id.iv_checkkuaidi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_import:
                String company = mTvCheckkuaidi.getText().toString();
                String number = mEtLogistnumber.getText().toString();
                if (company.equalsIgnoreCase("请选择快递公司")) {
                    MyToast.show("请选择快递公司", R.mipmap.com_icon_cross_w);
                } else if (TextUtils.isEmpty(number)) {
                    MyToast.show("订单号不能为空", R.mipmap.com_icon_cross_w);
                } else {
                    ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                    if (mReturn) {
                        // The buyer path sends the order UID plus the return record id as text,
                        // with the company and number taken from the views.
                        RequestHelper.buyerSendGood(mOrder.getO_UID(), mOrder.getOrder_return_model().getId() + "", company, number, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                // Cancelled first so the dialog closes on both success and
                                // failure.
                                ViewUtil.cancelLoadingDialog();
                                // Only a reply equal to "true", ignoring case, counts as success
                                // and closes the screen; any other reply leaves the form filled
                                // for another try.
                                if (result.equalsIgnoreCase("true")) {
                                    MyToast.show("发货成功,等待卖家收货", R.mipmap.com_icon_check_w);
                                    finish();
                                } else {
                                    MyToast.show("发货失败，请重试", R.mipmap.com_icon_cross_w);
                                }
                            }
                        });
                    } else {
                        RequestHelper.SellerSendGood(mOrder.getO_UID(), company, number, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                ViewUtil.cancelLoadingDialog();
                                if (result.equalsIgnoreCase("true")) {
                                    MyToast.show("发货成功,等待买家收货", R.mipmap.com_icon_check_w);
                                    finish();
                                } else {
                                    MyToast.show("发货失败，请重试", R.mipmap.com_icon_cross_w);
                                }
                            }
                        });
                    }

                }

                break;
            case R.id.tv_checkkuaidi:
            case R.id.iv_checkkuaidi:
                // Each tap fetches the company list anew under a loading dialog, then shows the
                // popup and rebuilds its adapter when the reply arrives.
                ViewUtil.createLoadingDialog(this,Utils.Loading,false);
                RequestHelper.getExpressdeliverylist(false, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        window.showAsDropDown(mLlEditcompay);
                        Type type2 = new TypeToken<ArrayList<LogisticsBean>>() {
                        }.getType();
                        mLogisticsList = Utils.gson.fromJson(response, type2);
                        // Restores the check mark on the previous pick when its index still fits
                        // the fresh list.
                        if(mCheckPostion<mLogisticsList.size()){
                            mLogisticsList.get(mCheckPostion).setCheck(true);
                        }
                        LogisticspoprAdapter adapter = new LogisticspoprAdapter(R.layout.item_location_popr, mLogisticsList);
                        mRvlocationpr.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Records the index and copies the company name into the picker
                                // text, which the submit branch later sends as the company.
                                mCheckPostion=position;
                                mTvCheckkuaidi.setText(mLogisticsList.get(position).getE_Name());
                                window.dismiss();
                            }
                        });
                    }
                });

                break;
        }
    }
}
