/*
 * Builds a single-item order to buy, rent or book a good, then submits it. onCreate reads the
 * extras and settles mBuyType. initView sets each section's visibility for that mode and starts
 * the address, coupon, points and freight requests; their callbacks fill the fields. Each input
 * that affects money changes a field and then calls showMoney. showMoney recomputes every total
 * from the fields rather than keeping running sums. getFreight runs again whenever the address or
 * the count changes, because freight depends on both. toSubmit checks the form, posts createorder
 * and hands the reply to OrderGenerationActivity.
 */
package com.sollarex.manzhu;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderCouponBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 立即购买、租借或预约一件宝贝：收货地址、规格、数量、线上/线下、优惠券、积分、留言、其他设置、租期或预约时间，提交后生成订单。
 * Extras: "good" (BussnessBean), "type" (idle/new/server), "buytype" (购买/租赁/预约), "spec" (index
 * into goods_specifications, -1 none), "count".
 */
public class OrderImmediatelyActivity extends AppCompatActivity {

    /**
     * These request codes tell onActivityResult which child screen returned. The REQUEST_OTHER
     * reply is matched on OtherActivity.ISSHOWDATA rather than on RESULT_OK.
     */
    private static final int REQUEST_LOCATION = 101;
    private static final int REQUEST_MESSAGE = 102;
    private static final int REQUEST_OTHER = 103;
    private static final int REQUEST_TIME = 104;

    @BindView(R.id.tl_ordersure)
    TopLin mTlOrdersure;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.tv_addrname)
    TextView mTvAddrname;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_addrlocation)
    TextView mTvAddrlocation;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.line2)
    View mLine2;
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
    @BindView(R.id.ll_finishedit)
    LinearLayout mLlFinishedit;
    @BindView(R.id.iv_shopcover)
    RoundedImageView mIvShopcover;
    @BindView(R.id.tv_goodname)
    TextView mTvGoodname;
    @BindView(R.id.tv_format)
    TextView mTvFormat;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_carcount)
    TextView mTvCarcount;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_normal)
    LinearLayout mLlNormal;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.et_goodmoney)
    EditText mEtGoodmoney;
    @BindView(R.id.ll_editmoney)
    LinearLayout mLlEditmoney;
    @BindView(R.id.dashline1)
    View mDashline1;
    @BindView(R.id.tv_checkformate)
    TextView mTvCheckformate;
    @BindView(R.id.ll_checkformate)
    LinearLayout mLlCheckformate;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.ll_finish)
    LinearLayout mLlFinish;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_kucun)
    TextView mTvKucun;
    @BindView(R.id.bt_up)
    RelativeLayout mBtUp;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.bt_down)
    RelativeLayout mBtDown;
    @BindView(R.id.tv_online)
    TextView mTvOnline;
    @BindView(R.id.iv_online)
    ImageView mIvOnline;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R.id.tv_couponmoney)
    TextView mTvCouponmoney;
    @BindView(R.id.iv_other)
    ImageView mIvOther;
    @BindView(R.id.tv_leavemessage)
    TextView mTvLeavemessage;
    @BindView(R.id.iv_leavemessage)
    ImageView mIvLeavemessage;
    @BindView(R.id.et_jifen)
    EditText mEtJifen;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.tv_allcount)
    TextView mTvAllcount;
    @BindView(R.id.dashline2)
    View mDashline2;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_zongyunfei)
    TextView mTvZongyunfei;
    @BindView(R.id.tv_youhuijuan)
    TextView mTvYouhuijuan;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.dashline3)
    View mDashline3;
    @BindView(R.id.tv_payprice)
    TextView mTvPayprice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_importorder)
    LinearLayout mLlImportorder;
    @BindView(R.id.dashline4)
    View mDashline4;
    @BindView(R.id.tv_yajin)
    TextView mTvYajin;
    @BindView(R.id.ll_renttime)
    LinearLayout mLlRenttime;
    @BindView(R.id.tv_rentday)
    TextView mTvRentday;
    @BindView(R.id.iv_rentday)
    ImageView mIvRentday;
    @BindView(R.id.tv_rentmoney)
    TextView mTvRentmoney;
    @BindView(R.id.ll_rentday)
    LinearLayout mLlRentday;
    @BindView(R.id.ll_rentde)
    LinearLayout mLlRentde;
    @BindView(R.id.tv_userjifen)
    TextView mTvUserjifen;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_numbertype)
    TextView mTvNumbertype;
    @BindView(R.id.tv_rentprice)
    TextView mTvRentprice;
    @BindView(R.id.tv_rentbaseday)
    TextView mTvRentbaseday;
    @BindView(R.id.tv_rentrewal)
    TextView mTvRentrewal;
    @BindView(R.id.tv_weiyuejin)
    TextView mTvWeiyuejin;
    @BindView(R.id.tv_zudate)
    TextView mTvZudate;
    @BindView(R.id.tv_weiyue)
    TextView mTvWeiyue;
    @BindView(R.id.ll_startrent)
    LinearLayout mLlStartrent;
    @BindView(R.id.ll_rentdate)
    LinearLayout mLlRentdate;
    @BindView(R.id.et_startrent)
    EditText mEtStartrent;
    @BindView(R.id.et_rentdate)
    EditText mEtRentdate;
    @BindView(R.id.ll_editrent)
    LinearLayout mLlEditrent;
    @BindView(R.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R.id.tv_reyear)
    TextView mTvReyear;
    @BindView(R.id.ll_reyear)
    LinearLayout mLlReyear;
    @BindView(R.id.tv_remonth)
    TextView mTvRemonth;
    @BindView(R.id.ll_remonth)
    LinearLayout mLlRemonth;
    @BindView(R.id.tv_reday)
    TextView mTvReday;
    @BindView(R.id.ll_reday)
    LinearLayout mLlReday;
    @BindView(R.id.ll_reservationday)
    LinearLayout mLlReservationday;
    @BindView(R.id.tv_retime)
    TextView mTvRetime;
    @BindView(R.id.iv_retime)
    ImageView mIvRetime;
    @BindView(R.id.ll_reservationtime)
    LinearLayout mLlReservationtime;
    @BindView(R.id.ll_otherset)
    LinearLayout mLlOtherset;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.tv_yang)
    TextView mTvYang;
    @BindView(R.id.tv_liuyan)
    TextView mTvLiuyan;
    @BindView(R.id.tv_goodzongjia)
    TextView mTvGoodzongjia;
    @BindView(R.id.tv_danwei)
    TextView mTvDanwei;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.otherline)
    View mOtherline;
    @BindView(R.id.ll_islocation)
    LinearLayout mLlIslocation;
    @BindView(R.id.noloc)
    LinearLayout mNoloc;
    @BindView(R.id.other)
    View mOther;

    private BussnessBean mBean;
    private String mType;
    private String mBuyType;
    /**
     * An index into goods_specifications, where -1 means none is chosen. Every reader
     * bounds-checks it before indexing.
     */
    private int mSpec;
    /**
     * Starts at 1 or more. bt_down never lowers it below 1, bt_up caps it at the stock, and a
     * booking result may replace it.
     */
    private int mCount;
    /**
     * Null until the address list loads or the user picks one. For non-service orders, submission
     * is refused while it is null.
     */
    private AddressBean mAddress;
    /**
     * Online is the default. Offline trading removes freight from the totals but keeps the stored
     * mFreight.
     */
    private boolean mOnline = true;
    /**
     * The chosen coupon, or null. showMoney drops it whenever the goods money falls below its
     * minimum.
     */
    private OrderCouponBean mCoupon;
    /**
     * Coupons that pass the getCoupons filter; the list is cleared and refilled on each reply.
     */
    private ArrayList<OrderCouponBean> mCoupons = new ArrayList<>();
    private String mMessage = "";
    private boolean mIsShowFigure;
    /**
     * The last freight result. It is 0 for free shipping and for services, and showMoney ignores
     * it when trading offline.
     */
    private double mFreight;
    /**
     * Caps the points the user can spend. It stays 0 until getIntegral answers, so points typed
     * earlier count as 0 until then.
     */
    private int mUserIntegral;
    private int mRentDay;
    /**
     * Date strings are year-month-day with no zero padding, built in choseDate. mReserveTime and
     * mReservePrice come from ReservationTimeActivity.
     */
    private String mRentStart = "";
    private String mReserveDate = "";
    private String mReserveTime = "";
    /**
     * The booking price from ReservationTimeActivity. When it is set and the price is not being
     * edited, it is the whole goods money.
     */
    private String mReservePrice = "";
    /**
     * Set by the pencil tap. ll_finish only hides the editor, so a proposed price keeps applying
     * after the editor closes.
     */
    private boolean mIsEditMoney;
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * One hint dialog reused by showHint; each call replaces its text.
     */
    private MyromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_immediately);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mBean = intent.getParcelableExtra("good");
        mType = intent.getStringExtra("type");
        mBuyType = intent.getStringExtra("buytype");
        // Without a buytype extra, the "server" type means a booking and anything else a purchase.
        if (mBuyType == null) {
            mBuyType = "server".equals(mType) ? "预约" : "购买";
        }
        mSpec = intent.getIntExtra("spec", -1);
        // A count extra of 0 or below becomes 1.
        mCount = Math.max(1, intent.getIntExtra("count", 1));
        // The rent term starts at the basic lease; a lease of 0 or less still gives 1 day.
        mRentDay = Math.max(1, mBean.getG_BasicLease());
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        initView();
        // The three requests are independent. Each callback writes its own field and views, so
        // their arrival order does not matter.
        getLocation();
        getCoupons();
        getIntegral();
    }

    private boolean isRent() {
        return "租赁".equals(mBuyType);
    }

    private boolean isServer() {
        return "预约".equals(mBuyType);
    }

    private void initView() {
        BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
        // Without a member object, the shop name and level keep their layout text.
        if (member != null) {
            mTvShopname.setText(member.getM_UserName());
            mTvUserlv.setText("Lv." + member.getN_AllLevel());
        }
        Glide.with(this).load(mBean.getG_Cover()).into(mIvShopcover);
        mTvGoodname.setText(mBean.getG_Title());
        mTvKucun.setText("库存：" + mBean.getG_StockNum());
        showFormat();
        mLlEditmoney.setVisibility(View.GONE);
        mLlEdit.setVisibility(View.GONE);
        mLlFinish.setVisibility(View.GONE);
        mLlNormal.setVisibility(View.VISIBLE);
        // A service priced 0.00 is negotiable: the buyer proposes the price.
        mIvEdit.setVisibility(isServer() && "0.00".equals(mBean.getG_FixedPrice()) ? View.VISIBLE : View.GONE);
        mLlDelete.setVisibility(View.GONE);
        // Both watchers recompute the totals on every keystroke in the proposed price or the
        // points box.
        mEtGoodmoney.addTextChangedListener(new SimpleWatcher());
        mEtJifen.addTextChangedListener(new SimpleWatcher());

        mLlRenttime.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        mLlRentde.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        mLlRentday.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        mLlEditrent.setVisibility(View.GONE);
        mLlStartrent.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        mLlRentdate.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        if (isRent()) {
            mTvRentprice.setText("￥ " + mBean.getG_CorrespAmount());
            mTvRentbaseday.setText(mBean.getG_BasicLease() + "天");
            mTvRentrewal.setText("￥ " + mBean.getG_RenewalPrice() + " / 天");
            mTvWeiyuejin.setText("￥ " + mBean.getG_RenewalPrice() + " / 天");
            mTvYajin.setText("￥ " + mBean.getG_DepositPrice());
        }
        mLlReservationday.setVisibility(isServer() ? View.VISIBLE : View.GONE);
        mLlReservationtime.setVisibility(isServer() ? View.VISIBLE : View.GONE);
        // Services hide the count row; their quantity comes from the booking screen's result.
        mLlCount.setVisibility(isServer() ? View.GONE : View.VISIBLE);
        mTvNumbertype.setText(isServer() ? "时长" : "数量");
        mTvDanwei.setText(isServer() ? mBean.getServer_unit_string() : "件");
        mLlOtherset.setVisibility(isServer() ? View.VISIBLE : View.GONE);
        mOtherline.setVisibility(isServer() ? View.VISIBLE : View.GONE);
        mTvLiuyan.setText("");
        showOnline();
        // Runs before the address arrives, so the first freight quote uses the user's location.
        // getLocation asks again once an address is known.
        getFreight();
    }

    private void showFormat() {
        List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        // Without specs the selector is hidden, and toSubmit skips the spec check.
        if (specs == null || specs.size() == 0) {
            mLlCheckformate.setVisibility(View.GONE);
            mDashline1.setVisibility(View.GONE);
            mTvFormat.setText("");
        } else if (mSpec >= 0 && mSpec < specs.size()) {
            mTvCheckformate.setText(specs.get(mSpec).getPS_AttributeValues());
            mTvFormat.setText(specs.get(mSpec).getPS_AttributeValues());
            mTvKucun.setText("库存：" + specs.get(mSpec).getPS_StockNum());
        } else {
            // An out-of-range index, such as the default -1, leaves a prompt to pick a spec.
            mTvCheckformate.setText("请选择规格");
        }
    }

    /**
     * The chosen 规格, whose price and stock the order takes, or null.
     */
    private BussnessBean.GoodsSpecificationsBean getSpec() {
        List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        return specs != null && mSpec >= 0 && mSpec < specs.size() ? specs.get(mSpec) : null;
    }

    /**
     * 单价: the price the buyer proposes when editing, the booked price for a service, else the
     * chosen spec's price or the fixed price.
     */
    private double getUnitPrice() {
        // The proposed price counts only while editing is on and the box is not empty. Example:
        // spec price "88.00" with no edit gives 88.0.
        if (mIsEditMoney && !TextUtils.isEmpty(mEtGoodmoney.getText().toString())) {
            return parse(mEtGoodmoney.getText().toString());
        }
        return parse(getSpec() != null ? getSpec().getPS_Price() : mBean.getG_FixedPrice());
    }

    /**
     * Converts text to a number. Null or unparsable text becomes 0, so a missing price shows 0.00
     * and a bad freight reply counts as free.
     */
    private double parse(String s) {
        try {
            return Double.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 商品总价 before freight, coupon and points.
     */
    private double getGoodsMoney() {
        if (isRent()) {
            // Example: CorrespAmount 30 for a basic lease of 3 days, RenewalPrice 8, deposit 100,
            // 5 days and count 2. Rent is 30 + 2 × 8 = 46, and goods money is (46 + 100) × 2 =
            // 292.
            int basic = Math.max(1, mBean.getG_BasicLease());
            double rent = parse(mBean.getG_CorrespAmount());
            if (mRentDay > basic) {
                rent += (mRentDay - basic) * parse(mBean.getG_RenewalPrice());
            }
            return (rent + parse(mBean.getG_DepositPrice())) * mCount;
        }
        // A booking price is taken as the whole goods money and is not multiplied by mCount.
        if (isServer() && !TextUtils.isEmpty(mReservePrice) && !mIsEditMoney) {
            return parse(mReservePrice);
        }
        return getUnitPrice() * mCount;
    }

    private int getUseIntegral() {
        // The cast truncates, so "12.7" counts as 12. Example: typing 250 with 120 points
        // available uses 120, and text that cannot be parsed uses 0.
        int integral = (int) parse(mEtJifen.getText().toString());
        return Math.max(0, Math.min(integral, mUserIntegral));
    }

    /**
     * 汇总: goods + freight - coupon - points (100 points = 1 yuan), never below 0.
     */
    private void showMoney() {
        double goods = getGoodsMoney();
        // Dropping the coupon here catches changes after it was picked, such as a lower count or a
        // shorter rent.
        if (mCoupon != null && goods < parse(mCoupon.getMC_MeetMoney())) {
            mCoupon = null;
            mTvCoupon.setText(mCoupons.size() + " 张可用");
        }
        double coupon = mCoupon == null ? 0 : parse(mCoupon.getMC_PreferentialMoney());
        // Example: goods 292, freight 10, coupon 20 and 500 points (5.00) give a pay amount of
        // 277.00.
        double integral = getUseIntegral() / 100.0;
        double freight = mOnline ? mFreight : 0;
        double pay = Math.max(0, goods + freight - coupon - integral);
        mTvCount.setText(mCount + "");
        mTvCarcount.setText("x" + mCount);
        // The price slot shows the booking price when there is one, otherwise the unit price.
        mTvGoodprice.setText("￥ " + mDf.format(isServer() && !TextUtils.isEmpty(mReservePrice) ? parse(mReservePrice) : getUnitPrice()));
        mTvAllcount.setText("共 " + mCount + " 件");
        mTvAllprice.setText("￥ " + mDf.format(goods));
        mTvGoodzongjia.setText("￥ " + mDf.format(goods));
        // Zero freight, whether from free shipping, a service or offline trading, is shown as 包邮.
        mTvYunfei.setText(freight == 0 ? "包邮" : "￥ " + mDf.format(freight));
        mTvZongyunfei.setText("￥ " + mDf.format(freight));
        mTvYouhuijuan.setText("- ￥ " + mDf.format(coupon));
        mTvCouponmoney.setText(mCoupon == null ? "" : "- ￥ " + mDf.format(coupon));
        mTvJifen.setText("- ￥ " + mDf.format(integral));
        mTvPayprice.setText("￥ " + mDf.format(pay));
        mTvPay.setText("￥ " + mDf.format(pay));
        mTvYang.setText("￥");
        if (isRent()) {
            mTvRentday.setText(mRentDay + " 天");
            // The rent shown is goods money minus deposit × count. With the example above, 292 −
            // 200 = 92.00.
            mTvRentmoney.setText("￥ " + mDf.format(goods - parse(mBean.getG_DepositPrice()) * mCount));
        }
    }

    private void showOnline() {
        mTvOnline.setText(mOnline ? "线上交易" : "线下交易");
        mIvOnline.setImageResource(mOnline ? R.mipmap.com_icon_multcheck_bl : R.mipmap.com_icon_multcheck_ept);
        showMoney();
    }

    private void showAddress() {
        // With no address, the empty-address row is shown instead; tapping either row opens the
        // address picker.
        if (mAddress == null) {
            mLlIslocation.setVisibility(View.GONE);
            mNoloc.setVisibility(View.VISIBLE);
            return;
        }
        mLlIslocation.setVisibility(View.VISIBLE);
        mNoloc.setVisibility(View.GONE);
        mTvAddrname.setText(mAddress.getMD_Name());
        mTvPhone.setText(mAddress.getMD_Phone());
        mTvAddrlocation.setText(mAddress.getMD_Province() + mAddress.getMD_City() + mAddress.getMD_Area() + mAddress.getMD_Address());
    }

    /**
     * The default address, else the first, is preselected.
     */
    private void getLocation() {
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                // The reply is parsed as a list only if it contains "[" and is longer than 6
                // characters; otherwise no address is set.
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    ArrayList<AddressBean> list = Utils.gson.fromJson(s, type);
                    if (list != null && list.size() > 0) {
                        // The first address is the fallback, and any default overrides it. If
                        // several are marked default, the last one wins.
                        mAddress = list.get(0);
                        for (AddressBean bean : list) {
                            if (bean.isMD_IsDefault()) {
                                mAddress = bean;
                            }
                        }
                    }
                }
                // Both run even when nothing was parsed, so the empty-address row appears and
                // freight falls back to the user's location.
                showAddress();
                getFreight();
            }
        });
    }

    private void getFreight() {
        // Free-shipping goods and services skip the request and set freight to 0 at once.
        if (mBean.isG_IsFreeShip() || isServer()) {
            mFreight = 0;
            showMoney();
            return;
        }
        String area = mAddress != null ? mAddress.getMD_Province() : Utils.getUserLocation();
        // The count is sent because freight depends on quantity; bt_up and bt_down call here for
        // that reason.
        RequestHelper.getgoodsfreightMoney(mBean.getG_UID(), mCount + "", area, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                mFreight = parse(result);
                showMoney();
            }
        });
    }

    /**
     * The user's coupons of the good's shop that can serve this order: rent coupons for rent,
     * shopping coupons otherwise, and a minimum the goods money reaches.
     */
    private void getCoupons() {
        RequestHelper.getUserCouponList(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                mCoupons.clear();
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderCouponBean>>() {
                    }.getType();
                    ArrayList<OrderCouponBean> list = Utils.gson.fromJson(s, type);
                    if (list != null) {
                        for (OrderCouponBean bean : list) {
                            // A category containing 租 marks a rent coupon, and it must match the
                            // order mode. The coupon must also be 未使用 and belong to the good's
                            // owner, Member_UID.
                            boolean rentCoupon = bean.getMC_Cate() != null && bean.getMC_Cate().contains("租");
                            if (rentCoupon == isRent() && "未使用".equals(bean.getMC_Status())
                                    && mBean.getMember_UID().equals(bean.getStore_UID())) {
                                mCoupons.add(bean);
                            }
                        }
                    }
                }
                // This text only counts the coupons; nothing is selected until choseCoupon.
                mTvCoupon.setText(mCoupons.size() == 0 ? "暂无可用优惠券" : mCoupons.size() + " 张可用");
            }
        });
    }

    private void getIntegral() {
        RequestHelper.getUserYueOrIntegral("积分", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // The points balance is truncated to a whole number, and an unparsable reply gives
                // 0.
                mUserIntegral = (int) parse(result);
                mTvUserjifen.setText("可用积分 " + mUserIntegral);
            }
        });
    }

    private void choseCoupon() {
        if (mCoupons.size() == 0) {
            MyToast.show("暂无可用优惠券", R.mipmap.com_icon_cross_w);
            return;
        }
        // The goods money is captured when the dialog opens, and the minimum check on selection
        // uses this value.
        final double goods = getGoodsMoney();
        // Item 0 is 不使用优惠券, so the coupon at list index i appears at position i + 1 and is read
        // back as which − 1.
        String[] items = new String[mCoupons.size() + 1];
        items[0] = "不使用优惠券";
        for (int i = 0; i < mCoupons.size(); i++) {
            OrderCouponBean bean = mCoupons.get(i);
            items[i + 1] = "满 ￥ " + bean.getMC_MeetMoney() + " 减 ￥ " + bean.getMC_PreferentialMoney();
        }
        new AlertDialog.Builder(this).setTitle("选择优惠券").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mCoupon = null;
                    mTvCoupon.setText(mCoupons.size() + " 张可用");
                } else {
                    OrderCouponBean bean = mCoupons.get(which - 1);
                    // A coupon whose minimum is not met only shows a toast. The previous choice
                    // and the totals stay unchanged.
                    if (goods < parse(bean.getMC_MeetMoney())) {
                        MyToast.show("未满足优惠券使用条件", R.mipmap.com_icon_cross_w);
                        return;
                    }
                    mCoupon = bean;
                    mTvCoupon.setText("满 ￥ " + bean.getMC_MeetMoney() + " 减 ￥ " + bean.getMC_PreferentialMoney());
                }
                showMoney();
            }
        }).show();
    }

    private void choseFormat() {
        final List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        if (specs == null || specs.size() == 0) {
            return;
        }
        String[] names = new String[specs.size()];
        for (int i = 0; i < specs.size(); i++) {
            names[i] = specs.get(i).getPS_AttributeValues();
        }
        // The current mSpec is preselected; -1 leaves no item checked. A tap applies at once and
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle("选择规格").setSingleChoiceItems(names, mSpec, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSpec = which;
                showFormat();
                showMoney();
                dialog.dismiss();
            }
        }).show();
    }

    private void choseRentDay() {
        final int basic = Math.max(1, mBean.getG_BasicLease());
        // Offers 30 terms starting at the basic lease. Example: basic 3 gives 3 天 through 32 天.
        String[] days = new String[30];
        for (int i = 0; i < days.length; i++) {
            days[i] = (basic + i) + " 天";
        }
        new AlertDialog.Builder(this).setTitle("租期").setItems(days, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mRentDay = basic + which;
                showMoney();
            }
        }).show();
    }

    /**
     * Picks a date no earlier than today; rent start or booking day.
     */
    private void choseDate(final boolean isRentStart) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence +1. The result is unpadded, for example
                // 2024-3-5.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                if (isRentStart) {
                    mRentStart = date;
                    mTvZudate.setText(date);
                    mEtStartrent.setText(date);
                } else {
                    mReserveDate = date;
                    mTvReyear.setText(year + "");
                    mTvRemonth.setText((month + 1) + "");
                    mTvReday.setText(dayOfMonth + "");
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is set a second before now, so today stays selectable while earlier days are
        // blocked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private void showHint(String text) {
        mDialog.setMycontent(text);
        mDialog.show();
    }

    @OnClick({R.id.ll_message, R.id.iv_edit, R.id.ll_checkformate, R.id.ll_finish, R.id.bt_up, R.id.bt_down, R.id.tv_online, R.id.iv_online, R.id.tv_coupon, R.id.iv_coupon, R.id.other, R.id.iv_other, R.id.tv_leavemessage, R.id.iv_leavemessage, R.id.tv_rentday, R.id.tv_submit, R.id.tv_zudate, R.id.tv_weiyue, R.id.ll_reyear, R.id.ll_remonth, R.id.ll_reday, R.id.ll_reservationtime, R.id.ll_islocation, R.id.noloc, R.id.iv_isloc, R.id.que_zuqi, R.id.que_qibu, R.id.que_xuzu, R.id.tv_guihuanqi, R.id.que_jiaoyi, R.id.que_youhuiquan, R.id.que_oterset, R.id.que_jiesuan, R.id.que_jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message:
                BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
                Intent chat = new Intent(this, EaseActivity.class);
                // The chat peer is the member's phone, or the good's Member_UID when no member
                // object exists.
                chat.putExtra("userId", member != null ? member.getM_Phone() : mBean.getMember_UID());
                chat.putExtra("usercn", member != null ? member.getM_UserName() : "");
                chat.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(chat);
                break;
            case R.id.iv_edit:
                // Switches the price row to the editor. getUnitPrice uses the proposed price from
                // now on.
                mIsEditMoney = true;
                mLlEditmoney.setVisibility(View.VISIBLE);
                mLlEdit.setVisibility(View.VISIBLE);
                mLlFinish.setVisibility(View.VISIBLE);
                mLlNormal.setVisibility(View.GONE);
                break;
            case R.id.ll_finish:
                mLlEditmoney.setVisibility(View.GONE);
                mLlEdit.setVisibility(View.GONE);
                mLlFinish.setVisibility(View.GONE);
                mLlNormal.setVisibility(View.VISIBLE);
                showMoney();
                break;
            case R.id.ll_checkformate:
                choseFormat();
                break;
            case R.id.bt_up:
                // Increases are capped at the chosen spec's stock, or the good's stock when no
                // spec is chosen.
                if (mCount < (getSpec() != null ? getSpec().getPS_StockNum() : mBean.getG_StockNum())) {
                    mCount++;
                    // getFreight is called rather than showMoney because the freight quote depends
                    // on the count; it ends by calling showMoney itself.
                    getFreight();
                } else {
                    MyToast.show("库存不足", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.bt_down:
                if (mCount > 1) {
                    mCount--;
                    getFreight();
                }
                break;
            case R.id.tv_online:
            case R.id.iv_online:
                mOnline = !mOnline;
                showOnline();
                break;
            case R.id.tv_coupon:
            case R.id.iv_coupon:
                choseCoupon();
                break;
            case R.id.other:
            case R.id.iv_other:
                Intent other = new Intent(this, OtherActivity.class);
                // The current show-figure choice is passed in so OtherActivity can display it.
                other.putExtra("isshow", mIsShowFigure);
                other.putExtra("id", mBean.getG_UID());
                startActivityForResult(other, REQUEST_OTHER);
                break;
            case R.id.tv_leavemessage:
            case R.id.iv_leavemessage:
                Intent message = new Intent(this, LeaveMessageActivity.class);
                message.putExtra("message", mMessage);
                startActivityForResult(message, REQUEST_MESSAGE);
                break;
            case R.id.tv_rentday:
                choseRentDay();
                break;
            case R.id.tv_zudate:
                choseDate(true);
                break;
            case R.id.tv_weiyue:
            case R.id.que_xuzu:
            case R.id.tv_guihuanqi:
                showHint("超出租期未归还的，每超出一天按续租价格 ￥ " + mBean.getG_RenewalPrice() + " 计算违约金，从押金中扣除。");
                break;
            case R.id.ll_reyear:
            case R.id.ll_remonth:
            case R.id.ll_reday:
                choseDate(false);
                break;
            case R.id.ll_reservationtime:
                Intent time = new Intent(this, ReservationTimeActivity.class);
                time.putExtra("good", mBean);
                time.putExtra("time", mReserveTime);
                startActivityForResult(time, REQUEST_TIME);
                break;
            case R.id.ll_islocation:
            case R.id.noloc:
            case R.id.iv_isloc:
                startActivityForResult(new Intent(this, OrderLocationActivity.class), REQUEST_LOCATION);
                break;
            case R.id.que_zuqi:
                showHint("租期从收到宝贝之日起计算，最短租期为 " + mBean.getG_BasicLease() + " 天。");
                break;
            case R.id.que_qibu:
                showHint("起租价格包含最短租期 " + mBean.getG_BasicLease() + " 天的租金。");
                break;
            case R.id.que_jiaoyi:
                showHint("线上交易由平台担保，确认收货后款项才会支付给卖家；线下交易由双方自行完成付款和交付。");
                break;
            case R.id.que_youhuiquan:
                showHint("每笔订单只能使用一张优惠券，订单金额需满足优惠券的使用条件。");
                break;
            case R.id.que_oterset:
                showHint("可选择是否向服务商展示您的身材数据，以便服务商准备。");
                break;
            case R.id.que_jiesuan:
                showHint("实付金额 = 商品总价 + 运费 - 优惠券 - 积分抵扣。");
                break;
            case R.id.que_jifen:
                showHint("每100积分可抵扣1元。");
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, for example after pressing Back in a child screen, is ignored for every
        // request code.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK) {
            mAddress = data.getParcelableExtra("address");
            showAddress();
            getFreight();
        } else if (requestCode == REQUEST_MESSAGE && resultCode == RESULT_OK) {
            mMessage = data.getStringExtra("message");
            mTvLiuyan.setText(mMessage);
        } else if (requestCode == REQUEST_OTHER && resultCode == OtherActivity.ISSHOWDATA) {
            mIsShowFigure = data.getBooleanExtra("isshow", false);
        } else if (requestCode == REQUEST_TIME && resultCode == RESULT_OK) {
            mReserveTime = data.getStringExtra("time");
            mReservePrice = data.getStringExtra("price");
            // The booking screen also sets the quantity, which is clamped to at least 1, together
            // with the time and the total price.
            mCount = Math.max(1, data.getIntExtra("count", 1));
            mTvRetime.setText(mReserveTime);
            showMoney();
        }
    }

    /**
     * Checks the form, then creates the order (createorder) and shows OrderGenerationActivity with
     * the created order, or with the reason it failed.
     */
    private void toSubmit() {
        List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        // The checks run in a fixed order: spec, address (not needed for services), booking date
        // and time, then rent start. Only the first failing check is reported.
        if (specs != null && specs.size() > 0 && mSpec < 0) {
            MyToast.show("请选择规格", R.mipmap.com_icon_cross_w);
            return;
        }
        if (mAddress == null && !isServer()) {
            MyToast.show("请选择收货地址", R.mipmap.com_icon_cross_w);
            return;
        }
        if (isServer() && (TextUtils.isEmpty(mReserveDate) || TextUtils.isEmpty(mReserveTime))) {
            MyToast.show("请选择预约时间", R.mipmap.com_icon_cross_w);
            return;
        }
        if (isRent() && TextUtils.isEmpty(mRentStart)) {
            MyToast.show("请选择起租日期", R.mipmap.com_icon_cross_w);
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("member_uid", Utils.getloginuid());
        map.put("goods_uid", mBean.getG_UID());
        // The spec id is sent only for a valid index, otherwise "".
        map.put("goods_ps_uid", specs != null && mSpec >= 0 && mSpec < specs.size() ? specs.get(mSpec).getId() + "" : "");
        map.put("goods_count", mCount + "");
        map.put("buy_type", mBuyType);
        map.put("trading_pattern", mOnline ? "线上交易" : "线下交易");
        map.put("address_id", mAddress == null ? "" : mAddress.getId() + "");
        map.put("coupon_id", mCoupon == null ? "" : mCoupon.getId() + "");
        map.put("integral", getUseIntegral() + "");
        map.put("remark", mMessage);
        // goods_money is sent only when the buyer proposed a price. The other mode-specific fields
        // are sent as "" when they do not apply.
        map.put("goods_money", mIsEditMoney ? mEtGoodmoney.getText().toString() : "");
        map.put("rent_day", isRent() ? mRentDay + "" : "");
        map.put("rent_start", isRent() ? mRentStart : "");
        // The booking date and time are joined with a single space.
        map.put("reservation_time", isServer() ? mReserveDate + " " + mReserveTime : "");
        map.put("is_showfigure", mIsShowFigure + "");
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.createorder(map).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                String result = bean.getRetmsg();
                Intent intent = new Intent(OrderImmediatelyActivity.this, OrderGenerationActivity.class);
                intent.putExtra("type", mBuyType);
                // Points used are passed on both the success and the failure path.
                intent.putExtra("integral", getUseIntegral());
                // Success needs the ret flag and a list-shaped retmsg, and only the first order is
                // used. Anything else passes retmsg as the failure text.
                if (bean.isRet() && result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> orders = Utils.gson.fromJson(result, type);
                    intent.putExtra("order", orders.get(0));
                    intent.putExtra("rentday", mRentDay);
                    intent.putExtra("retime", mReserveDate + " " + mReserveTime);
                    // The coupon label is read from mTvCoupon, which shows the 满…减… text for the
                    // chosen coupon.
                    intent.putExtra("coupon", mCoupon == null ? "" : mTvCoupon.getText().toString());
                } else {
                    intent.putExtra("failure", result);
                }
                startActivity(intent);
                // Finishing means Back from the result screen does not return to this already
                // submitted form.
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }
        });
    }

    /**
     * Recomputes the totals as the proposed price or the points change.
     */
    private class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            showMoney();
        }
    }
}
