/*
 * Drives one refund screen in three modes, chosen by the "type" intent extra. In "chuli" the
 * seller picks between "退款退货" and "仅补差", chooses a return address and submits. In "upload" the
 * user gathers local images as evidence, and in "lookover" the screen shows the evidence and
 * results already on the order. Every mode ends in initView by fetching the user's addresses into
 * mdizhi and mAddressBeen, in matching order, for the address popup. Seller submission reads three
 * shared fields, storeMessage, buchajine and backaddress, which initView, the style popup and the
 * address popup each rewrite, while evidence upload walks mImagsList one file at a time through
 * toUpLoadImgs.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sollarex.manzhu.adapter.FormartAdapter;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.adapter.PlatFormAdapter;
import com.sollarex.manzhu.adapter.TreatRefundOrderGoodAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.PlatFormBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TreatRefundActivity extends AppCompatActivity {


    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.rv_refundgood)
    RecyclerView mRvRefundgood;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_mylocation)
    TextView mTvMylocation;
    @BindView(R.id.tv_refundreason)
    TextView mTvRefundreason;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.iv_style)
    ImageView mIvStyle;
    @BindView(R.id.ll_mylocation)
    LinearLayout mLlMylocation;
    @BindView(R.id.iv_dizhi)
    ImageView mIvDizhi;
    @BindView(R.id.tv_dizhi)
    TextView mTvDizhi;
    @BindView(R.id.et_bucha)
    EditText mEtBucha;
    @BindView(R.id.ll_inin)
    LinearLayout mLlInin;
    @BindView(R.id.ll_bucha)
    LinearLayout mLlBucha;
    @BindView(R.id.tv_buyerapplymoney)
    TextView mTvBuyerapplymoney;
    @BindView(R.id.tv_buyerhavemoney)
    TextView mTvBuyerhavemoney;
    @BindView(R.id.rv_uoload)
    RecyclerView mRvUoload;
    @BindView(R.id.tv_shuoming)
    TextView mTvShuoming;
    @BindView(R.id.ll_uploadpinzheng)
    LinearLayout mLlUploadpinzheng;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.ll_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.dashline3)
    View mDashline3;
    @BindView(R.id.ll_kefu)
    LinearLayout mLlKefu;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_sellerhavemoney)
    TextView mTvSellerhavemoney;
    @BindView(R.id.ll_havemoney)
    LinearLayout mLlHavemoney;
    @BindView(R.id.ll_looke)
    LinearLayout mLlLooke;
    @BindView(R.id.dashline1)
    View mDashline1;
    @BindView(R.id.dashline2)
    View mDashline2;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.et_yijian)
    EditText mEtYijian;
    private RecyclerView mRvlocationpr;
    private boolean misbucha = false;
    /**
     * Display strings for the address popup; after each fetch, entry i describes
     * mAddressBeen.get(i) because both are filled from the same loop.
     */
    private List<TestBean> mdizhi = new ArrayList<>();
    /**
     * Span flag shared by both SpannableStrings in initView, so text inserted at either edge of a
     * span is not coloured.
     */
    private int mFlags = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE;
    private String mType;
    private OrderGenerationBean mOrder;
    /**
     * Two-decimal formatter, e.g. 12.5 becomes "12.50"; created at the start of initView before
     * any amount is shown.
     */
    private DecimalFormat mDf;
    private Double mADouble;
    /**
     * Server results of the image uploads in upload order; cleared whenever an upload chain starts
     * at index 0.
     */
    private ArrayList<String> mUploadList = new ArrayList<>();
    /**
     * In upload mode the last entry is the plus icon that opens the picker; new images are
     * inserted ahead of it, and both click handlers and toUpLoadImgs treat the last position
     * specially.
     */
    private ArrayList<PlatFormBean> mImagsList;
    private PlatFormAdapter mPlatFormAdapter;
    /**
     * Request code that onActivityResult checks to recognise the image picker's reply.
     */
    private static final int IMAGE_PICKER = 56;
    private MyromptDialog mDialog;
    /**
     * Serves both as the action text sent to the server and as the word shown in the success
     * toast; bt_import compares it with the default "同意退款" to decide which amount and address to
     * send.
     */
    private String storeMessage = "同意退款";
    /**
     * Amount sent with the seller's choice: initView sets it to the formatted goods total, and
     * bt_import replaces it with the typed difference when the choice is not "同意退款".
     */
    private String buchajine = "";
    /**
     * Id of the return address, set from the default address after a fetch or from a popup pick,
     * and emptied when the difference-only choice is submitted.
     */
    private String backaddress = "";
    private String mMember;
    private ArrayList<AddressBean> mAddressBeen;

    /*获取地址*/
    private void goGetLocation() {
        // Parses the reply as a JSON array of addresses, then rebuilds the popup strings in the
        // same order so that list positions line up.
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                Type type = new TypeToken<ArrayList<AddressBean>>() {
                }.getType();
                mAddressBeen = Utils.gson.fromJson(result, type);
                mdizhi.clear();
                for (AddressBean addressBean : mAddressBeen) {
                    // Label is province, city, area and street run together, then " - ", the name,
                    // and the phone in full-width brackets.
                    String dizhi = addressBean.getMD_Province() + addressBean.getMD_City() + addressBean.getMD_Area() + addressBean.getMD_Address()
                            + " - " + addressBean.getMD_Name() + "（" + addressBean.getMD_Phone() + "）";
                    mdizhi.add(new TestBean(dizhi));
                    // The default address becomes both the shown address and backaddress; if
                    // several are flagged the last one wins, and if none is flagged backaddress
                    // keeps its previous value.
                    if (addressBean.isMD_IsDefault()) {
                        mTvDizhi.setText(dizhi);
                        backaddress = addressBean.getId() + "";
                    }
                }
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        mDf = new DecimalFormat("0.00");
        mType = intent.getStringExtra("type");
        mOrder = intent.getParcelableExtra("order");
        mMember = intent.getStringExtra("member");
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        if (mType.equals("chuli")) {
            // With the "bucha" extra set, the screen is locked to "仅补差": the style picker is
            // disabled, the address rows are hidden and the difference field is prefilled with the
            // store's sender amount in two decimals.
            if (intent.getBooleanExtra("bucha", false)) {
                mIvStyle.setEnabled(false);
                mTvStyle.setEnabled(false);
                mTvStyle.setText("仅补差");
                mTvMylocation.setVisibility(View.GONE);
                mLlMylocation.setVisibility(View.GONE);
                mLlInin.setVisibility(View.GONE);
                mLlBucha.setVisibility(View.VISIBLE);
                // storeMessage must match the locked mode so that bt_import sends the typed amount
                // and an empty address.
                storeMessage="选择补差";
                Double buchajines = mOrder.getOrder_return_model().getStoreSendersAmount();
                mEtBucha.setText(mDf.format(buchajines));
            }
            if (mOrder != null) {
                OrderGenerationBean.OrderReturnModelBean orderReturnModel = mOrder.getOrder_return_model();
                List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = mOrder.getGoodslist_arry();
                ArrayList<OrderGenerationBean.GoodslistArryBean> mRefundGoods = new ArrayList<>();
                String goods_uid = orderReturnModel.getGoods_UID();
                // Goods_UID is a comma list of goods ids; every goods entry whose uid appears in
                // it gets its check flag set before the list reaches the adapter. An empty string
                // leaves all flags as they came.
                if (!goods_uid.isEmpty()) {
                    String[] split = goods_uid.split(",");
                    for (String s : split) {
                        for (OrderGenerationBean.GoodslistArryBean orderGoodsBean : goodslist_arry) {
                            if (s.equals(orderGoodsBean.getGoods_uid())) {
                                orderGoodsBean.setIscheck(true);
                            }
                        }
                    }
                }
                mRvRefundgood.setLayoutManager(new LinearLayoutManager(this));
                TreatRefundOrderGoodAdapter mGoodAdapter = new TreatRefundOrderGoodAdapter(R.layout.item_ordergoods_treatrefund, goodslist_arry);
                mRvRefundgood.setAdapter(mGoodAdapter);
                String s = goodslist_arry.size() + "";
                String number_s = "共 " + s + " 件商品，合计：";
                SpannableString spannableString = new SpannableString(number_s);
                // Colours only the count: the prefix "共 " is two characters, so for 3 goods s is
                // "3" and the span covers [2, 3).
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.numbertextcolor)), 2, s.length() + 2, mFlags);
                mTvGoodnumber.setText(spannableString);
                mADouble = Double.valueOf(mOrder.getO_PayMoney());
                mTvGoodprice.setText("￥ " + mDf.format(mADouble));
                // The goods total, not the paid amount, becomes the default buchajine that is sent
                // when the seller agrees to a full refund.
                Double buyergetmoney1 = Double.valueOf(mOrder.getO_GoodsAllMoney());
                buchajine = mDf.format(buyergetmoney1);
                Double aDouble = Double.valueOf(orderReturnModel.getReturnMoney());
                mTvBuyerapplymoney.setText("￥ " + mDf.format(aDouble));
                String desc = orderReturnModel.getReasonForReturn();
                SpannableString spannableString2 = new SpannableString("退款退货理由：" + desc);
                // Colours from index 6 to the end, which covers the prefix's last character "："
                // and the whole reason text.
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondtextcolor)), 6, spannableString2.length(), mFlags);
                mTvRefundreason.setText(spannableString2);
            }
        } else if (mType.equals("upload")) {
            mLlRefund.setVisibility(View.GONE);
            mLlUploadpinzheng.setVisibility(View.VISIBLE);
            // Six-column grid that starts with only the plus icon; picked images are added ahead
            // of it.
            mRvUoload.setLayoutManager(new GridLayoutManager(this, 6));
            mImagsList = new ArrayList<>();
            mImagsList.add(new PlatFormBean(R.mipmap.com_icon_plus_3_lb));
            mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "loc");
            mRvUoload.setAdapter(mPlatFormAdapter);

            mPlatFormAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the last cell, the plus icon, opens the picker, allowing up to 9 picks
                    // each time.
                    if (position == mImagsList.size() - 1) {
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        imagePicker.setSelectLimit(9);
                        Intent intent = new Intent(TreatRefundActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, IMAGE_PICKER);
                    }
                }
            });

            mPlatFormAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Removing any cell except the last keeps the plus icon at the end, and
                    // toUpLoadImgs relies on that to stop before it.
                    if (position != mImagsList.size() - 1) {
                        mImagsList.remove(position);
                        mPlatFormAdapter.notifyDataSetChanged();
                    }
                }
            });

        } else if (mType.equals("lookover")) {
            mLlRefund.setVisibility(View.GONE);
            mLlUploadpinzheng.setVisibility(View.VISIBLE);
            mEtYijian.setVisibility(View.GONE);
            mLlLooke.setVisibility(View.VISIBLE);
            mBtImport.setVisibility(View.GONE);
            OrderGenerationBean.OrderReturnModelBean orderReturnModel = mOrder.getOrder_return_model();
            mRvUoload.setLayoutManager(new GridLayoutManager(this, 6));
            mImagsList = new ArrayList<>();
            // mMember picks whose evidence is shown: the buyer's fields for "member" and the
            // store's for "store"; any other value leaves the grid without an adapter.
            if (mMember.equals("member")) {
                String memberUpload_pic = orderReturnModel.getMemberUpload_pic();
                // Pictures are added only when the stored value contains a comma, and each split
                // piece is taken as one image uri.
                if (memberUpload_pic.contains(",")) {
                    String[] split = memberUpload_pic.split(",");
                    for (String uri : split) {
                        mImagsList.add(new PlatFormBean(uri));
                    }
                }
                // Built with "net" and a list with no plus entry, unlike the "loc" list in upload
                // mode.
                mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "net");
                mRvUoload.setAdapter(mPlatFormAdapter);
                mTvShuoming.setText(orderReturnModel.getMemberUpload_text());
            } else if (mMember.equals("store")) {
                String memberUpload_pic = orderReturnModel.getStoreUpload_pic();
                if (memberUpload_pic.contains(",")) {
                    String[] split = memberUpload_pic.split(",");
                    for (String uri : split) {
                        mImagsList.add(new PlatFormBean(uri));
                    }
                }
                mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "net");
                mRvUoload.setAdapter(mPlatFormAdapter);
                mTvShuoming.setText(orderReturnModel.getStoreUpload_text());
            }
            mTvReason.setText(orderReturnModel.getSystemResults());
            mTvBuyerhavemoney.setText("￥ " + orderReturnModel.getMember_get_money_v());
            mTvSellerhavemoney.setText("￥ " + orderReturnModel.getSeller_get_money_v());
        }

        // Runs in every mode, so the addresses and the default backaddress are loaded even where
        // the address row is hidden.
        goGetLocation();
    }

    /**
     * Uploads imageList one file per call and recurses from each success callback, so uploads run
     * in sequence and mUploadList keeps list order. Indexes 0 to size-2 are files; reaching
     * size-1, the plus icon, joins the results and submits. For [B, A, plus], index 0 uploads B,
     * index 1 uploads A, and index 2 sends "urlB,urlA" with the typed note.
     */
    private void toUpLoadImgs(final ArrayList<PlatFormBean> imageList, final int index, final String role) {
        // Starting a chain at index 0 drops results left over from any earlier attempt.
        if (index == 0) {
            mUploadList.clear();
        }
        // The loading dialog is shown at every step of the chain; only the final submit's callback
        // cancels it.
        ViewUtil.createLoadingDialog(this, "系统处理中...", false);
        if (index <= imageList.size() - 2) {
            RequestHelper.upLoadIms(new File(imageList.get(index).getImguri()), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    mUploadList.add(result);
                    if (index <= imageList.size() - 2) {
                        toUpLoadImgs(imageList, index + 1, role);
                    }
                }
            });
        } else {
            String shuoming = mEtYijian.getText().toString();
            String upload = "";
            // Joins results with commas and no trailing separator; with no uploads the string
            // stays empty.
            for (int i = 0; i < mUploadList.size(); i++) {
                if (i == 0) {
                    upload += mUploadList.get(i);
                } else {
                    upload += "," + mUploadList.get(i);
                }
            }
            // The order's return-record id identifies the refund, and role is the "member" or
            // "store" string passed in from bt_import.
            RequestHelper.buyerOrderUploadPz(shuoming, mOrder.getOrder_return_model().getId() + "", upload, role, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    // Success is matched against the exact string "true". The screen closes only
                    // then; the loading dialog is dismissed on any reply.
                    ViewUtil.cancelLoadingDialog();
                    if (result.equals("true")) {
                        MyToast.show("上传凭证成功，等待平台仲裁", R.mipmap.com_icon_check_w);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker reply is handled; any other result code is ignored without a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem image : images) {
                    // Each picked image goes to index 0, which keeps the plus icon last but
                    // reverses the pick order: picking A then B gives [B, A, plus].
                    mImagsList.add(0, new PlatFormBean(image.path));
                    mPlatFormAdapter.notifyDataSetChanged();
                }
            } else {
                // Shown when the picker reply has no data or carries another request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden before super.onCreate; ButterKnife must bind the views before
        // initView, which writes to them.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treat_refund);
        ButterKnife.bind(this);//绑定控件
        initView();
    }

    @OnClick({R.id.iv_top_back, R.id.bt_import, R.id.que_fangshi, R.id.que_pingzheng, R.id.tv_style, R.id.iv_style, R.id.ll_mylocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.bt_import:
                // Seller submission. For any choice other than "同意退款", the typed difference
                // replaces buchajine and the return address is cleared; otherwise the goods total
                // from initView and the chosen address are sent.
                if (mType.equals("chuli")) {
                    if (!storeMessage.equals("同意退款")){
                        buchajine = mEtBucha.getText().toString();
                        backaddress = "";
                    }
                    RequestHelper.sllerChangReturnMoney(mOrder.getO_UID(), mOrder.getOrder_return_model().getId() + "", storeMessage, buchajine, backaddress, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            // Success here is the exact string "True", capitalised, unlike the
                            // evidence upload's "true"; on any other reply the screen stays open.
                            if (result.equals("True")) {
                                MyToast.show("您已成功选择" + storeMessage, R.mipmap.com_icon_check_w);
                                finish();
                            }
                        }
                    });
                } else if (mType.equals("upload")) {//上传
                    // The role string given to toUpLoadImgs tells the server whose evidence this
                    // is.
                    if (mMember.equals("member")) {
                        if (mImagsList.size() > 0) {
                            toUpLoadImgs(mImagsList, 0, "member");
                        }
                    } else if (mMember.equals("store")) {
                        toUpLoadImgs(mImagsList, 0, "store");
                    }
                }
                break;
            case R.id.tv_style://选择退款或补
            case R.id.iv_style:
                // Style picker: a focusable popup of two options, anchored under the style text
                // and closed by an outside touch.
                PopupWindow popupWindow = new PopupWindow(this);
                popupWindow.setFocusable(true);
                View inflate2 = View.inflate(this, R.layout.format_popwindow, null);
                RecyclerView viewById2 = (RecyclerView) inflate2.findViewById(R.id.rv_format);
                viewById2.setLayoutManager(new LinearLayoutManager(this));
                ArrayList<String> formatdata = new ArrayList<>();
                formatdata.add("退款退货");
                formatdata.add("仅补差");

                FormartAdapter formatAdapter = new FormartAdapter(R.layout.item_location_popr, formatdata);
                formatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Position 0 restores the refund-and-return rows and message, and position
                        // 1 swaps in the difference field. storeMessage must follow the visible
                        // mode because bt_import branches on it.
                        if (i == 0) {
                            mTvMylocation.setVisibility(View.VISIBLE);
                            mLlMylocation.setVisibility(View.VISIBLE);
                            mLlInin.setVisibility(View.VISIBLE);
                            mLlBucha.setVisibility(View.GONE);
                            mTvStyle.setText("退款退货");
                            storeMessage="同意退款";
                        } else {
                            mTvMylocation.setVisibility(View.GONE);
                            mLlMylocation.setVisibility(View.GONE);
                            mLlInin.setVisibility(View.GONE);
                            mLlBucha.setVisibility(View.VISIBLE);
                            mTvStyle.setText("仅补差");
                            storeMessage="选择补差";
                        }
                        popupWindow.dismiss();
                    }
                });
                viewById2.setAdapter(formatAdapter);
                popupWindow.setContentView(inflate2);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setWidth(Utils.dp2px(100));
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow.showAsDropDown(mTvStyle);
                break;
            case R.id.que_pingzheng:
                // One shared dialog serves both help icons; its content is replaced before each
                // show.
                mDialog.setMycontent("平台仲裁前，可一直追加或变更凭证内容。");
                mDialog.show();
                break;
            case R.id.que_fangshi:
                mDialog.setMycontent("退款退货：货款全部退给买家，买家需将宝贝寄回；补差：买家无需回寄宝贝，卖家可选择退还部分金额。");
                mDialog.show();
                break;
            case R.id.ll_mylocation:
                // Address picker popup, full width and 300dp tall, listing the strings held in
                // mdizhi.
                PopupWindow popupWindow1 = new PopupWindow(this);
                popupWindow1.setFocusable(true);
                LinearLayout inflate = (LinearLayout) View.inflate(this, R.layout.location_poppr, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20,0,20,0);
                inflate.setLayoutParams(layoutParams);
                mRvlocationpr = (RecyclerView) inflate.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));
                mRvlocationpr.requestFocus();
                inflate.requestFocus();
                LocationpoprAdapter locationpoprAdapter;
                // With no addresses yet, a fetch is started and the popup opens anyway on the same
                // mdizhi list, which the fetch callback later refills.
                if (mdizhi.size() > 0) {
                    locationpoprAdapter = new LocationpoprAdapter(R.layout.item_location_popr, mdizhi);
                } else {
                    goGetLocation();
                    locationpoprAdapter = new LocationpoprAdapter(R.layout.item_location_popr, mdizhi);
                }
                locationpoprAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Position i indexes both lists, relying on goGetLocation filling them in
                        // step.
                        mTvDizhi.setText(mdizhi.get(i).getName());
                        backaddress = mAddressBeen.get(i).getId() + "";
                        popupWindow1.dismiss();
                    }
                });
                mRvlocationpr.setAdapter(locationpoprAdapter);
                popupWindow1.setContentView(inflate);
                popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow1.setHeight(Utils.dp2px(300));
                popupWindow1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow1.setTouchable(true);
                popupWindow1.setOutsideTouchable(true);
                // Anchored below mLlInin, the section that holds the address row.
                popupWindow1.showAsDropDown(mLlInin);
                break;
        }
    }
}
