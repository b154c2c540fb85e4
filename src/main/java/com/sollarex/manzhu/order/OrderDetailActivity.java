/*
 * Shows one shopping order to its buyer and carries the buyer's actions on it through payment,
 * shipping, refunds, arbitration and reviews. initView reads the order from the Intent. setinfo
 * fills the header, goods, prices and figure data, and then togetOrderJuly walks the journey
 * events in order, showing timeline rows and setting the bottom button labels and the "more" popup
 * entries. onViewClicked dispatches on the text a button currently shows, so those labels decide
 * which action runs. Actions usually pass a confirmation dialog, often a password popup, then a
 * request, then toRefreshOrder, which replaces mOrder and renders again.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.BuyerReviewActivity;
import com.sollarex.manzhu.EditPassWordActivity;
import com.sollarex.manzhu.FigureDataActivity;
import com.sollarex.manzhu.IdleDetailActivity;
import com.sollarex.manzhu.LogisticsActivity1;
import com.sollarex.manzhu.PayCompleteActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.RefundsActivity;
import com.sollarex.manzhu.TreatRefundActivity;
import com.sollarex.manzhu.adapter.BuyOrderGoodAdapter;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.CheckPWPopWindow;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CheckPwFinishListener;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.PayResult;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_tosetdata)
    ImageView mIvTosetdata;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R.id.tv_ordertime)
    TextView mTvOrdertime;
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_buyleavemessage)
    TextView mTvBuyleavemessage;
    @BindView(R.id.view_liuyan)
    View mViewLiuyan;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.ll_pricechange1)
    LinearLayout mLlPricechange1;
    @BindView(R.id.tv_chengprice1)
    TextView mTvChengprice1;
    @BindView(R.id.tv_pricechange1)
    TextView mTvPricechange1;
    @BindView(R.id.tv_yunfeichange1)
    TextView mTvYunfeichange1;
    @BindView(R.id.tv_pricechangtime1)
    TextView mTvPricechangtime1;
    @BindView(R.id.ll_orderchange1)
    LinearLayout mLlOrderchange1;
    @BindView(R.id.tv_state2orderchange)
    TextView mTvState2orderchange;
    @BindView(R.id.tv_state2orderchangetime)
    TextView mTvState2orderchangetime;
    @BindView(R.id.ll_state2changprice)
    LinearLayout mLlState2changprice;
    @BindView(R.id.tv_state2changeprice)
    TextView mTvState2changeprice;
    @BindView(R.id.tv_state2changegoodprice)
    TextView mTvState2changegoodprice;
    @BindView(R.id.tv_state2changeyunfei)
    TextView mTvState2changeyunfei;
    @BindView(R.id.tv_state2changepricetime)
    TextView mTvState2changepricetime;
    @BindView(R.id.tv_danhao)
    TextView mTvDanhao;
    @BindView(R.id.tv_creatordertime)
    TextView mTvCreatordertime;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.tv_delaytime)
    TextView mTvDelaytime;
    @BindView(R.id.ll_delay)
    LinearLayout mLlDelay;
    @BindView(R.id.tv_delayreceipt)
    TextView mTvDelayreceipt;
    @BindView(R.id.tv_delayreceiptime)
    TextView mTvDelayreceiptime;
    @BindView(R.id.ll_delayedreceipt)
    LinearLayout mLlDelayedreceipt;
    @BindView(R.id.tv_refunds)
    TextView mTvRefunds;
    @BindView(R.id.tv_refundstime)
    TextView mTvRefundstime;
    @BindView(R.id.ll_refunds)
    LinearLayout mLlRefunds;
    @BindView(R.id.tv_refuserefunds)
    TextView mTvRefuserefunds;
    @BindView(R.id.tv_refuserefundstime)
    TextView mTvRefuserefundstime;
    @BindView(R.id.ll_refuserefunds)
    LinearLayout mLlRefuserefunds;
    @BindView(R.id.tv_unrefunds)
    TextView mTvUnrefunds;
    @BindView(R.id.tv_unrefundstime)
    TextView mTvUnrefundstime;
    @BindView(R.id.ll_unrefunds)
    LinearLayout mLlUnrefunds;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.tv_xiugaitime)
    TextView mTvXiugaitime;
    @BindView(R.id.tv_xiugai)
    TextView mTvXiugai;
    @BindView(R.id.ll_xiugai)
    LinearLayout mLlXiugai;
    @BindView(R.id.tv_cancelfundstime)
    TextView mTvCancelfundstime;
    @BindView(R.id.tv_cancelrefunds)
    TextView mTvCancelrefunds;
    @BindView(R.id.ll_cancelrefunds)
    LinearLayout mLlCancelrefunds;
    @BindView(R.id.tv_changrefundstime)
    TextView mTvChangrefundstime;
    @BindView(R.id.tv_changrefunds)
    TextView mTvChangrefunds;
    @BindView(R.id.ll_changrefunds)
    LinearLayout mLlChangrefunds;
    @BindView(R.id.tv_cancelchangrefunds)
    TextView mTvCancelchangrefunds;
    @BindView(R.id.tv_cancelchangrefundstime)
    TextView mTvCancelchangrefundstime;
    @BindView(R.id.ll_cancelchangrefunds)
    LinearLayout mLlCancelchangrefunds;
    @BindView(R.id.tv_changbucha)
    TextView mTvChangbucha;
    @BindView(R.id.ll_changbucha)
    LinearLayout mLlChangbucha;
    @BindView(R.id.ll_tuihuokuaidi)
    LinearLayout mLlTuihuokuaidi;
    @BindView(R.id.tv_buyersure)
    TextView mTvBuyersure;
    @BindView(R.id.tv_buyersuretime)
    TextView mTvBuyersuretime;
    @BindView(R.id.ll_buyersure)
    LinearLayout mLlBuyersure;
    @BindView(R.id.tv_sellersure)
    TextView mTvSellersure;
    @BindView(R.id.tv_sellersuretime)
    TextView mTvSellersuretime;
    @BindView(R.id.ll_sellersure)
    LinearLayout mLlSellersure;
    @BindView(R.id.tv_dmjfh)
    TextView mTvDmjfh;
    @BindView(R.id.tv_dmjfhtitle)
    TextView mTvDmjfhtitle;
    @BindView(R.id.tv_dmjfhtime)
    TextView mTvDmjfhtime;
    @BindView(R.id.dmjfh)
    LinearLayout mDmjfh;
    @BindView(R.id.tv_dmjsh)
    TextView mTvDmjsh;
    @BindView(R.id.tv_dmjshtitle)
    TextView mTvDmjshtitle;
    @BindView(R.id.tv_dmjshtime)
    TextView mTvDmjshtime;
    @BindView(R.id.dmjsh)
    LinearLayout mDmjsh;
    @BindView(R.id.tv_timeout)
    TextView mTvTimeout;
    @BindView(R.id.tv_timeouttime)
    TextView mTvTimeouttime;
    @BindView(R.id.ll_timeout)
    LinearLayout mLlTimeout;
    @BindView(R.id.tv_buyerreview)
    TextView mTvBuyerreview;
    @BindView(R.id.tv_buyerreviewtime)
    TextView mTvBuyerreviewtime;
    @BindView(R.id.ll_buyer)
    LinearLayout mLlBuyer;
    @BindView(R.id.tv_sellerreview)
    TextView mTvSellerreview;
    @BindView(R.id.tv_sellerreviewtime)
    TextView mTvSellerreviewtime;
    @BindView(R.id.ll_seller)
    LinearLayout mLlSeller;
    @BindView(R.id.tv_buyerreview1)
    TextView mTvBuyerreview1;
    @BindView(R.id.tv_buyerreview1time)
    TextView mTvBuyerreview1time;
    @BindView(R.id.ll_buyerreview1)
    LinearLayout mLlBuyerreview1;
    @BindView(R.id.tv_sellerreview1)
    TextView mTvSellerreview1;
    @BindView(R.id.tv_sellerreview1time)
    TextView mTvSellerreview1time;
    @BindView(R.id.ll_sellerreview1)
    LinearLayout mLlSellerreview1;
    @BindView(R.id.tv_xiema)
    TextView mTvXiema;
    @BindView(R.id.tv_tizhong)
    TextView mTvTizhong;
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.tv_xiongwei)
    TextView mTvXiongwei;
    @BindView(R.id.tv_yaowei)
    TextView mTvYaowei;
    @BindView(R.id.tv_tunwei)
    TextView mTvTunwei;
    @BindView(R.id.tv_yichang)
    TextView mTvYichang;
    @BindView(R.id.tv_jiankuan)
    TextView mTvJiankuan;
    @BindView(R.id.tv_xiuchang)
    TextView mTvXiuchang;
    @BindView(R.id.tv_kuchang)
    TextView mTvKuchang;
    /**
     * mOn and mOff are the two faces of the figure-data display switch. setinfo sets them from
     * is_ShowPerson for new-goods orders. The ll_kaiguan click changes them only after the server
     * answers "true".
     */
    @BindView(R.id.on)
    View mOn;
    @BindView(R.id.off)
    View mOff;
    @BindView(R.id.line_newdata)
    LinearLayout mLineNewdata;
    @BindView(R.id.ll_guige)
    LinearLayout mLlGuige;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.ll_chicun)
    LinearLayout mLlChicun;
    @BindView(R.id.ll_kaiguan)
    LinearLayout mLlKaiguan;
    @BindView(R.id.msv_orderdetail)
    MyScrollView mMsvOrderdetail;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    /**
     * The mTvStateN, mStateN and mLineStateN views form the order's timeline stages.
     * togetOrderJuly makes a stage row and its connecting line visible when the journey reaches
     * that stage. For service orders, toSetServer rewrites the labels of stages 1 to 4 and 8.
     */
    @BindView(R.id.tv_state1)
    TextView mTvState1;
    @BindView(R.id.state1)
    LinearLayout mState1;
    @BindView(R.id.line_state1)
    View mLineState1;
    @BindView(R.id.line_state2)
    View mLineState2;
    @BindView(R.id.tv_state2)
    TextView mTvState2;
    @BindView(R.id.tv_state2detail)
    TextView mTvState2detail;
    @BindView(R.id.tv_state2detailtime)
    TextView mTvState2detailtime;
    @BindView(R.id.state2)
    LinearLayout mState2;
    @BindView(R.id.line_state3)
    View mLineState3;
    @BindView(R.id.tv_state3)
    TextView mTvState3;
    @BindView(R.id.tv_state3title)
    TextView mTvState3title;
    @BindView(R.id.tv_state3titletime)
    TextView mTvState3titletime;
    @BindView(R.id.state3)
    LinearLayout mState3;
    @BindView(R.id.line_state4)
    View mLineState4;
    @BindView(R.id.tv_state4)
    TextView mTvState4;
    @BindView(R.id.tv_state4title)
    TextView mTvState4title;
    @BindView(R.id.tv_state4time)
    TextView mTvState4time;
    @BindView(R.id.state4)
    LinearLayout mState4;
    @BindView(R.id.line_state5)
    View mLineState5;
    @BindView(R.id.tv_state5)
    TextView mTvState5;
    @BindView(R.id.tv_state5title)
    TextView mTvState5title;
    @BindView(R.id.tv_state5titletime)
    TextView mTvState5titletime;
    @BindView(R.id.state5)
    LinearLayout mState5;
    @BindView(R.id.line_state6)
    View mLineState6;
    @BindView(R.id.tv_state6)
    TextView mTvState6;
    @BindView(R.id.tv_state6title)
    TextView mTvState6title;
    @BindView(R.id.tv_state6titletime)
    TextView mTvState6titletime;
    @BindView(R.id.state6)
    LinearLayout mState6;
    @BindView(R.id.line_state7)
    View mLineState7;
    @BindView(R.id.tv_state7)
    TextView mTvState7;
    @BindView(R.id.tv_state7title)
    TextView mTvState7title;
    @BindView(R.id.tv_state7time)
    TextView mTvState7time;
    @BindView(R.id.state7)
    LinearLayout mState7;
    @BindView(R.id.tv_state8)
    TextView mTvState8;
    @BindView(R.id.tv_state8title)
    TextView mTvState8title;
    @BindView(R.id.tv_state8time)
    TextView mTvState8time;
    @BindView(R.id.line_dmjsh)
    View mLineDmjsh;
    @BindView(R.id.line_dmjfh)
    View mLineDmjfh;
    @BindView(R.id.line_state8)
    View mLineState8;
    @BindView(R.id.state8)
    LinearLayout mState8;
    @BindView(R.id.line_state9)
    View mLineState9;
    @BindView(R.id.tv_state9)
    TextView mTvState9;
    @BindView(R.id.tv_state9title)
    TextView mTvState9title;
    @BindView(R.id.tv_state9time)
    TextView mTvState9time;
    @BindView(R.id.state9)
    LinearLayout mState9;
    @BindView(R.id.tv_state10)
    TextView mTvState10;
    @BindView(R.id.tv_state10title)
    TextView mTvState10title;
    @BindView(R.id.tv_state10time)
    TextView mTvState10time;
    @BindView(R.id.line_state10)
    View mLineState10;
    @BindView(R.id.state10)
    LinearLayout mState10;
    @BindView(R.id.tv_state0)
    TextView mTvState0;
    @BindView(R.id.tv_state0title)
    TextView mTvState0title;
    @BindView(R.id.tv_state0titletime)
    TextView mTvState0titletime;
    @BindView(R.id.state0)
    LinearLayout mState0;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    /**
     * The mLlNostateN rows stand for stages not yet reached. Each journey branch hides the
     * placeholder of the stage it reaches and shows the ones still ahead. After the walk, the
     * offline-trading check at the end of togetOrderJuly hides placeholders 3 and 4.
     */
    @BindView(R.id.ll_nostate2)
    LinearLayout mLlNostate2;
    @BindView(R.id.tv_nostate2)
    TextView mTvNostate2;
    @BindView(R.id.ll_nostate3)
    LinearLayout mLlNostate3;
    @BindView(R.id.tv_nostate3)
    TextView mTvNostate3;
    @BindView(R.id.ll_nostate4)
    LinearLayout mLlNostate4;
    @BindView(R.id.tv_nostate4)
    TextView mTvNostate4;
    @BindView(R.id.ll_nostate5)
    LinearLayout mLlNostate5;
    @BindView(R.id.ll_nostate6)
    LinearLayout mLlNostate6;
    @BindView(R.id.ll_nostate7)
    LinearLayout mLlNostate7;
    @BindView(R.id.tv_nostate7)
    TextView mTvNostate7;
    @BindView(R.id.ll_nostate9)
    LinearLayout mLlNostate9;
    @BindView(R.id.ll_nostate0)
    LinearLayout mLlNostate0;
    @BindView(R.id.tv_courier)
    TextView mTvCourier;
    @BindView(R.id.ll_kuaidi1)
    LinearLayout mLlKuaidi1;
    /**
     * The bottom controls are dispatched in onViewClicked by their current text. A label set in
     * togetOrderJuly must equal one of the strings compared there, or no action branch matches the
     * tap.
     */
    @BindView(R.id.bt_more1)
    TextView mBtMore1;
    @BindView(R.id.bt_operat2)
    TextView mBtOperat2;
    @BindView(R.id.bt_operat1)
    TextView mBtOperat1;
    @BindView(R.id.bt_operat0)
    TextView mBtOperat0;
    /**
     * This is the pull-to-refresh container. initView turns off load-more and routes a pull to
     * toRefreshOrder. setinfo calls refreshComplete to stop the spinner once new data has been
     * applied.
     */
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.ll_zhongcai)
    LinearLayout mLlZhongcai;
    @BindView(R.id.tv_sellermoney)
    TextView mTvSellermoney;
    @BindView(R.id.tv_buyermoney)
    TextView mTvBuyermoney;
    @BindView(R.id.ll_maijiakuaidi)
    LinearLayout mLlMaijiakuaidi;
    @BindView(R.id.tv_mjshcourier)
    TextView mTvMjshcourier;
    @BindView(R.id.tv_mjshdanhao)
    TextView mTvMjshdanhao;
    /**
     * initView builds this money formatter with the pattern "0.00", which always gives two
     * decimals and at least one integer digit. For example, 12.5 shows as "12.50" and 0.456 as
     * "0.46". It must exist before setinfo or initPop runs, because both format every amount with
     * it.
     */
    private DecimalFormat mDf;
    @BindView(R.id.tv_changbuchatime)
    TextView mTvChangbuchatime;
    /**
     * This is the checkout popup's main pay button. initPop labels it with the amount due. Its
     * click either starts Alipay or, for balance pay, switches the popup to password entry or to
     * the set-password prompt.
     */
    private Button mBtimport;
    /**
     * These are the labels of the "more" popup. togetOrderJuly clears and refills the list per
     * journey status and builds a MoreOperaAdapter over it. The bt_more1 click reads it to choose
     * the popup's horizontal padding.
     */
    private ArrayList<String> mMoreopera;
    /**
     * initView creates this popup once with mPop as its content, and it is reused afterwards.
     * mRvformat inside mPop receives a new MoreOperaAdapter whenever a journey branch sets one, so
     * the popup always lists the last branch's operations.
     */
    private PopupWindow mPopupWindow;
    private View mPop;
    private RecyclerView mRvformat;
    /**
     * This comes from the "isnew" extra and defaults to false. When true, togetOrderJuly hides
     * stage 1 and its line before walking events. A later seller-confirm event that is not a price
     * change shows them again.
     */
    private boolean mIsnew;
    /**
     * This is the category of the first goods item, set on each setinfo. "服务" switches the wording
     * from 买家 to 雇主 and from 卖家 to 服务商, and relabels the stages. "新商品" enables the size and
     * figure-data sections.
     */
    private String mGoodsCate;
    /**
     * This is the order being shown. initView reads it from the Intent, and each successful
     * toRefreshOrder replaces it with the first element of the server's list. Click handlers read
     * it at click time, so they always act on the latest fetched order.
     */
    private OrderGenerationBean mOrder;
    /**
     * This prompt dialog is created once in initView with empty text and reused for the coupon
     * explanation. Its content is set just before each show.
     */
    private MyromptDialog mDialog;
    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * These text views mark the active step by being disabled. makeCheck disables every entry
     * without clearing the list, and makeUnCheck re-enables and clears it. Side events therefore
     * pile up next to the current stage until the next main-stage branch calls makeUnCheck. The
     * list lives across refreshes.
     */
    private ArrayList<TextView> checkTextViw = new ArrayList<>();
    /**
     * Records whether a trade password exists; isUserSetTrapw fills it asynchronously. It stays
     * false until that reply arrives. The balance-pay path checks it to choose between password
     * entry and the set-password prompt.
     */
    private boolean issetpw;
    private String mType;
    /**
     * This is the last balance read by getuserYue. initPop shows it only when it is not 0.0. On
     * the first checkout the text therefore waits for getuserYue, and a reopened checkout starts
     * with the balance read the previous time.
     */
    private Double mYueprice = 0.0;
    /**
     * initPop builds this checkout popup each time the Alipay string request for "去支付" returns.
     * toSuccess and toFailPay dismiss it, so they depend on initPop having created it first.
     */
    private PopupWindow mPaywindow;
    private ImageView mIvyue;
    private ImageView mIvalipay;
    private TextView mTvalitishi;
    /**
     * isyue means the balance covers the amount due, and isalipay means Alipay is the selected
     * method. getuserYue sets them as a pair, showYue(true) clears isalipay, and showAlipay sets
     * it. The pay button reads only isalipay.
     */
    private boolean isyue = true;
    private TextView mTvyuetishi;
    private TextView mTvyue;
    private TextView mTvalipay;
    private boolean isalipay;
    private TextView mGoodprice;
    private TextView mTvgoodname;
    private TextView mTvyueprice;
    private TextView mTvallgoodprice;

    /**
     * This Message.what value tags the Alipay result that the payment thread posts to mHandler.
     * handleMessage ignores messages without it.
     */
    private static final int SDK_PAY_FLAG = 30;

    //支付宝支付结果的回调处理
    private Handler mHandler = new Handler() {
        // mHandler is constructed during activity construction without a looper argument, so it is
        // bound to the main thread's looper. The payment thread posts here so the result screens
        // start on the UI thread.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast relies on the payment thread putting payV2's result map into
                    // msg.obj, as the pay button's runnable does. PayResult wraps that map so its
                    // status code can be read.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The status is a string code compared with TextUtils.equals. That call also
                    // handles a null status without throwing.
                    String resultInfo = payResult.getResultStatus();
// 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        toSuccess(mOrder);
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        // A status of 8000 is handled like 9000: the success screen opens, the
                        // checkout popup closes and this activity finishes.
                        toSuccess(mOrder);
                    } else if (TextUtils.equals(resultInfo, "4000")) {
// 该笔订单支付失败
                        toFailPay("订单支付失败");
                    } else if (TextUtils.equals(resultInfo, "6001")) {
// 订单取消
                        toFailPay("用户中途取消");
                    } else if (TextUtils.equals(resultInfo, "6002")) {
// 网络连接出错
                        toFailPay("网络连接出错");
                    } else if (TextUtils.equals(resultInfo, "6004")) {
                        // A status of 6004 is sent to the success screen as well.
                        toSuccess(mOrder);
                    } else if (TextUtils.equals(resultInfo, "6004")) {
                        toFailPay("重复请求");
                    }
                    // Any status matched by none of the branches ends up here. The checkout popup
                    // stays open and the activity keeps running.
                    break;
                }

            }
        }
    };


    /**
     * Lets the buyer accept the amount the seller will return. The flow is a confirmation dialog
     * showing the amount, then the password popup, then buyerSuerPriceedifference with the return
     * id. On a "true" reply it toasts and re-renders through toRefreshOrder. A failed password
     * check shows the popup's message as a toast and leaves the popup open.
     */
    private void buyerSureBucha(final String return_id, String total_amount) {
        // total_amount must parse as a number; otherwise Double.valueOf throws
        // NumberFormatException, for example on the text "null". A value of "15" appears in the
        // dialog as "￥ 15.00".
        final Double val = Double.valueOf(total_amount);

        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "卖家退还金额：￥ " + mDf.format(val) + "，确认接受？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final CheckPWPopWindow window = new CheckPWPopWindow(OrderDetailActivity.this);
                window.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String result) {
                        // The password popup reports "true", in any letter case, when the password
                        // matched. Any other text is treated as an error message to show.
                        if (result.equalsIgnoreCase("true")) {
                            window.dissmissCheckPop();

                            ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                            RequestHelper.buyerSuerPriceedifference(return_id, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {

                                    // Only the exact reply "true" counts as success. The loading
                                    // dialog is then closed before toRefreshOrder opens its own.
                                    if (result.equals("true")) {
                                        MyToast.show("确认补差成功", R.mipmap.com_icon_check_w);
                                        ViewUtil.cancelLoadingDialog();
                                        toRefreshOrder();
                                    }
                                    // This second close covers every non-"true" reply, so the
                                    // loading dialog never outlives the request.
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });

                        } else {

                            MyToast.show(result, R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                // The password popup is anchored to the bottom bar, the same anchor the other
                // password-guarded actions use.
                window.showCheckPop(mLlBootom);


            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Reads the logged-in user's balance and then opens the checkout popup with a payment method
     * preselected. It must run after initPop, because it writes to mTvyueprice and shows
     * mPaywindow; the "去支付" handler calls the two in that order. A null body, an empty list or a
     * false isRet leaves the popup unshown.
     */
    private void getuserYue() {
        // The loading dialog is closed when the request returns or fails.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(), "余额").enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                String result = response.body();
                if (result != null) {
                    Type jt = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> resultjson = Utils.gson.fromJson(result, jt);
                    if (resultjson != null && resultjson.size() > 0) {
                        AvatorBean man = resultjson.get(0);
                        String value = man.getRetmsg();
                        if (man.isRet()) {
                            // The prefix before "￥" is nine characters, so the span from 9 to
                            // length-1 colours "￥ value" and leaves the closing bracket plain. For
                            // value "30" the coloured part is "￥ 30". The raw server text is shown
                            // here, while initPop formats the stored balance with mDf.
                            String a = "（您当前的余额为：￥ " + value + "）";
                            SpannableString ss = new SpannableString(a);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mTvyueprice.setText(ss);
                            // The balance text must parse as a number. For example, a balance of
                            // 30 against an O_PayMoney of 45.5 takes the else branch below. Alipay
                            // is then selected, and tapping the balance row only shows the
                            // insufficient-balance toast.
                            mYueprice = Double.valueOf(value);
                            Double o_PayMoney = Double.valueOf(mOrder.getO_PayMoney());
                            // Balance is chosen whenever it covers the amount due, including a
                            // balance exactly equal to O_PayMoney.
                            if (mYueprice >= o_PayMoney) {
                                isalipay = false;
                                isyue = true;
                                showYue(isyue);

                            } else {
                                isyue = false;
                                isalipay = true;
                                showAlipay();
                            }

                            // Dims the activity to 40 percent alpha behind the popup. The dismiss
                            // listener set in initPop restores alpha 1.0 and clears the dim flag.
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 0.4f;
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);
                            mPaywindow.showAtLocation(mLlBootom, Gravity.BOTTOM, 0, 0);
                            // This request is sent with the order's relation uid each time the
                            // checkout popup is actually shown.
                            RequestHelper.operacheckstandfunction(mOrder.getO_Relation_UID());
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the checkout popup for one payment. s is the Alipay order string handed to payV2, uid
     * is the relation uid sent with a balance payment, and order supplies the prices and goods
     * title. The popup moves through three layouts: method choice, password entry (quxiao returns
     * to the choice) and the set-password prompt. The method flags it reads are set afterwards by
     * getuserYue.
     */
    private void initPop(final String s, final String uid, final OrderGenerationBean order) {
        mPaywindow = new PopupWindow(this);
        mPaywindow.setFocusable(true);
        View pop = View.inflate(this, R.layout.checkout_counter_pop, null);
        mGoodprice = (TextView) pop.findViewById(R.id.tv_goodprice);
        mTvgoodname = (TextView) pop.findViewById(R.id.tv_goodname);
        mTvallgoodprice = (TextView) pop.findViewById(R.id.tv_allgoodprice);
        mTvyue = (TextView) pop.findViewById(R.id.tv_yue);
        mTvalipay = (TextView) pop.findViewById(R.id.tv_alipay);
        mTvyueprice = (TextView) pop.findViewById(R.id.tv_yueprice);
        mBtimport = (Button) pop.findViewById(R.id.bt_import);
        final Button quxiao = (Button) pop.findViewById(R.id.bt_cancelpay);
        final Button sure = (Button) pop.findViewById(R.id.bt_surepay);
        mIvyue = (ImageView) pop.findViewById(R.id.iv_yue);
        mIvalipay = (ImageView) pop.findViewById(R.id.iv_alipay);
        final ImageView clean = (ImageView) pop.findViewById(R.id.iv_clean);
        final LinearLayout ll_yue = (LinearLayout) pop.findViewById(R.id.ll_yuepay);
        final LinearLayout ll_alipay = (LinearLayout) pop.findViewById(R.id.ll_alipay);
        final LinearLayout ll_pay = (LinearLayout) pop.findViewById(R.id.ll_pay);
        final EditText editText = (EditText) pop.findViewById(R.id.rt_password);
        final View strongILine = pop.findViewById(R.id.strongline);
        final TextView tv_setpw = (TextView) pop.findViewById(R.id.tv_setpaypw);
        TextView tv_forgetpw = (TextView) pop.findViewById(R.id.tv_forgetpw);
        mTvyuetishi = (TextView) pop.findViewById(R.id.tv_yuetishi);
        mTvalitishi = (TextView) pop.findViewById(R.id.tv_alitishi);
        // The forgot-password link opens a chat with the support account returned by
        // Utils.getKeFuPhone, rather than a reset screen.
        tv_forgetpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(OrderDetailActivity.this,
                        EaseActivity.class);
                intent2.putExtra("userId", Utils.getKeFuPhone());
                intent2.putExtra("usercn", "猪排子");
                intent2.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent2);
            }
        });
        // O_OrderAllMoney is shown as the goods price, and O_PayMoney as the total and on the pay
        // button. Both must be numeric strings, or Double.valueOf throws.
        Double o_OrderAllMoney = Double.valueOf(order.getO_OrderAllMoney());
        Double o_PayMoney = Double.valueOf(order.getO_PayMoney());
        mGoodprice.setText("￥ " + mDf.format(o_OrderAllMoney));
        mTvallgoodprice.setText("￥ " + mDf.format(o_PayMoney));
        // Takes the title of the first goods item, so the order's goods list must not be empty.
        mTvgoodname.setText(order.getGoodslist_arry().get(0).getGoods_title());
        mBtimport.setText("确认支付 ￥ " + mDf.format(o_PayMoney));
        clean.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the password field holds text. Tapping it
                // empties the field, which hides the icon again through this watcher.
                if (s.length() == 0) {
                    clean.setVisibility(View.GONE);
                } else {
                    clean.setVisibility(View.VISIBLE);
                }
            }
        });
        // 0.0 is the initial value, so on the first checkout this block is skipped and getuserYue
        // fills the text instead. Here the balance goes through mDf; for example, 30 shows as
        // "30.00".
        if (mYueprice != 0.0) {
            String a = "（您当前的余额为：￥ " + mDf.format(mYueprice) + "）";
            SpannableString ss = new SpannableString(a);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvyueprice.setText(ss);
        }
        // The notice takes characters 0 to 9, and index 10 starts "去设置>". With a text length of
        // 14, the spans from 10 to 14 cover exactly that link.
        String text = "您还未设置交易密码，去设置>";
        SpannableString ss1 = new SpannableString(text);
        ClickableSpan clickableSpan1 = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(OrderDetailActivity.this, EditPassWordActivity.class));
            }
        };
        ss1.setSpan(clickableSpan1, 10, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondtextcolor)), 10, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 10, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_setpw.setText(ss1);
        // A ClickableSpan only receives taps when its TextView uses a LinkMovementMethod.
        tv_setpw.setMovementMethod(LinkMovementMethod.getInstance());
        // Selecting balance is refused with a toast when isyue is false, i.e. when the balance
        // is less than the amount due.
        ll_yue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showYue(isyue);
            }

        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Alipay can be picked only while isalipay is true. getuserYue sets it when the
                // balance falls short, or showAlipay has set it since. Otherwise the toast says
                // the platform balance is used first.
                if (isalipay) {
                    showAlipay();
                } else {
                    MyToast.show("支付优先消耗平台余额", R.mipmap.com_icon_cross_w);
                }

            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new
                // thread. Its result map goes to mHandler under SDK_PAY_FLAG. The second argument,
                // true, asks the SDK to show its own loading indicator.
                if (isalipay) {
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(s, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    // With a trade password on record, the choice rows and main button give way to
                    // the password field and the cancel and confirm buttons. Without one, the
                    // set-password prompt replaces the choice rows, and the popup stays in that
                    // layout.
                    if (issetpw) {
                        //输入密码之后确认支付
                        ll_alipay.setVisibility(View.GONE);
                        ll_yue.setVisibility(View.GONE);
                        ll_pay.setVisibility(View.VISIBLE);
                        mBtimport.setVisibility(View.GONE);
                        quxiao.setVisibility(View.VISIBLE);
                        sure.setVisibility(View.VISIBLE);
                    } else {
                        ll_alipay.setVisibility(View.GONE);
                        ll_yue.setVisibility(View.GONE);
                        strongILine.setVisibility(View.GONE);
                        tv_setpw.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ll_alipay.setVisibility(View.VISIBLE);
                ll_yue.setVisibility(View.VISIBLE);
                ll_pay.setVisibility(View.GONE);
                mBtimport.setVisibility(View.VISIBLE);
                quxiao.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The typed trade password is sent as-is with the balance payment. An empty field
                // is stopped with a toast before any request is made.
                String s = editText.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    MyToast.show("请填写交易密码", R.mipmap.com_icon_cross_w);
                } else {
                    ViewUtil.createLoadingDialog(OrderDetailActivity.this, Utils.Loading, false);
                    Aplication.mIinterface.operabalancepay(uid, "购物订单", s, Utils.getloginuid()).enqueue(
                            new retrofit2.Callback<String>() {

                                @Override
                                public void onFailure(Call<String> call,
                                                      Throwable t) {
                                    ViewUtil.cancelLoadingDialog();
                                    MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
                                }

                                @Override
                                public void onResponse(
                                        Call<String> call,
                                        Response<String> response) {
                                    ViewUtil.cancelLoadingDialog();
                                    String result = response
                                            .body();
                                    if (result != null) {
                                        Type jt = new TypeToken<ArrayList<AvatorBean>>() {
                                        }.getType();
                                        ArrayList<AvatorBean> resultjson = Utils.gson
                                                .fromJson(result, jt);
                                        if (resultjson != null
                                                && resultjson.size() > 0) {
                                            AvatorBean man = resultjson
                                                    .get(0);
                                            String value = man.getRetmsg();
                                            // The reply's retmsg decides the outcome. Exactly
                                            // "True" means the order is paid: PayCompleteActivity
                                            // receives the order, and the popup and this activity
                                            // close. The no-password text brings up the
                                            // set-password prompt, and any other text is shown as
                                            // a toast.
                                            if (value.equals("True")) {
                                                Intent intent = new Intent(
                                                        OrderDetailActivity.this,
                                                        PayCompleteActivity.class);
                                                intent.putExtra("orderd", order);
                                                intent.putExtra("type", mType);
                                                startActivity(intent);
                                                mPaywindow.dismiss();
                                                finish();
                                            } else if (value
                                                    .equals("还未设置支付密码")) {
                                                strongILine
                                                        .setVisibility(View.GONE);
                                                tv_setpw.setVisibility(View.VISIBLE);
                                            } else {
                                                MyToast.show(
                                                        value,
                                                        R.mipmap.com_icon_cross_w);

                                            }

                                        }
                                    }
                                }
                            });
                }
            }
        });

        // A background drawable is set because PopupWindow relies on one for outside-touch
        // dismissal on older Android versions.
        mPaywindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.detail_toppop_bg));
        mPaywindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPaywindow.setContentView(pop);
        mPaywindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        mPaywindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

        // 设置点击窗口外边窗口消失
        mPaywindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPaywindow.setFocusable(true);
        mPaywindow.update();
        // 给popupWindow设置一个消失监听
        mPaywindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Undoes the dimming applied in getuserYue whenever the popup closes. That includes
            // closing after payment, by the back key or by an outside touch.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

            }
        });

    }

    /**
     * Performs one-time setup after binding: the money formatter, the Intent extras, the
     * password-state query, the "more" popup shell and pull-to-refresh. The formatter is created
     * first because setinfo uses it for every price.
     */
    private void initView() {
        // Hardware-accelerated drawing does not render dashed strokes, so the dashed divider is
        // switched to a software layer.
        mDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDf = new DecimalFormat("0.00");
        Intent intent = getIntent();
        // The Intent carries the order as a Parcelable under "order". setinfo runs below only when
        // it is present.
        mOrder = intent.getParcelableExtra("order");
        mIsnew = intent.getBooleanExtra("isnew", false);
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        // 获取用户是否设置支付密码
        isUserSetTrapw();
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setFocusable(true);
        mPop = View.inflate(this, R.layout.moreopera_popwindow, null);
        // The popup's list gets no adapter here. togetOrderJuly sets one once it knows which
        // operations the order's status allows.
        mRvformat = ((RecyclerView) mPop.findViewById(R.id.rv_format));
        mRvformat.setLayoutManager(new LinearLayoutManager(this));
        mPopupWindow.setContentView(mPop);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        // 设置可以取消
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow
                .setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.moreopera_pop_bg));
        if (mOrder != null) {
            setinfo(mOrder);
        }
        mEasylayout.setLoadMoreModel(LoadModel.NONE);

        // A pull re-fetches the order through toRefreshOrder. setinfo ends the spinner with
        // refreshComplete when the new data arrives, and load-more is switched off above.
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {


            }

            @Override
            public void onRefreshing() {
                toRefreshOrder();

            }
        });

    }

    //获取用户是否设置了支付密码
    private void isUserSetTrapw() {
        // Asks whether the logged-in user has a trade password. A retmsg of exactly "False" clears
        // issetpw and any other text sets it. A null body or an empty list leaves the flag as it
        // was.
        Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid()).enqueue(
                new retrofit2.Callback<String>() {

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // State unknown: the balance payment reply reports a missing password.
                        issetpw = true;
                    }

                    @Override
                    public void onResponse(Call<String> call,
                                           Response<String> response) {
                        String result = response.body();
                        if (result != null) {
                            Type jt = new TypeToken<ArrayList<AvatorBean>>() {
                            }.getType();
                            ArrayList<AvatorBean> resultjson = Utils.gson.fromJson(result, jt);
                            if (resultjson != null && resultjson.size() > 0) {
                                AvatorBean man = resultjson.get(0);
                                String value = man.getRetmsg();
                                if (value.equals("False")) {
                                    issetpw = false;
                                } else {
                                    issetpw = true;
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Asks to extend the receipt deadline and sends laterOrderReciver for the order uid, with no
     * password step. The dialog closes as soon as the request is sent. A "true" reply toasts and
     * re-renders the order, and every reply closes the loading dialog.
     */
    private void laterToReciverGood(final String uid) {
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认收货时间延迟 X天？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                RequestHelper.laterOrderReciver(uid, new RequestFinishListener() {

                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("延迟收货成功", R.mipmap.com_icon_check_w);
                            ViewUtil.cancelLoadingDialog();
                            toRefreshOrder();
                        }
                        ViewUtil.cancelLoadingDialog();


                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Disables every view in the list. The list is kept, so a later makeUnCheck can re-enable the
     * same views.
     */
    private void makeCheck(ArrayList<TextView> checkTextViw2) {
        for (TextView checkTextViw3 : checkTextViw2) {
            checkTextViw3.setEnabled(false);
        }

    }

    /**
     * Re-enables every listed view and then empties the list. This ends the previous stage's
     * marking before the next stage adds its own views.
     */
    private void makeUnCheck(ArrayList<TextView> checkTextViw2) {
        for (TextView checkTextViw3 : checkTextViw2) {
            checkTextViw3.setEnabled(true);
        }
        checkTextViw2.clear();
    }

    /**
     * Sends the one-key resell or rent request for an order uid. It toasts only on a "true" reply,
     * and other replies pass silently.
     */
    private void onKeyToSellRent(String uid) {
        RequestHelper.onKeyToSellRent(uid, new RequestFinishListener() {

            @Override
            public void onRequestfinish(String result) {
                if (result.equals("true")) {
                    MyToast.show("一键转卖（租）成功",
                            R.mipmap.com_icon_check_w);
                }

            }
        });

    }

    /**
     * Handles a refund before shipping: a confirmation, the password popup, then applyrefundorder
     * with the order uid. The password popup is dismissed only on a "true" reply. The order is
     * re-rendered after any reply.
     */
    private void requestToRefund(final String uid) {
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "申请退还已付款项，并终止交易？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final CheckPWPopWindow window = new CheckPWPopWindow(OrderDetailActivity.this);
                window.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String result) {
                        if (result.equalsIgnoreCase("true")) {

                            ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                            RequestHelper.applyrefundorder(uid, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {

                                    if (result.equals("true")) {
                                        window.dissmissCheckPop();

                                        MyToast.show("退款申请已提交，待卖家通过",
                                                R.mipmap.com_icon_check_w);
                                        ViewUtil.cancelLoadingDialog();
                                    }
                                    toRefreshOrder();
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            dialog.dismiss();

                        } else {
                            MyToast.show(result, R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                window.showCheckPop(mLlBootom);

            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Renders everything that comes straight from the order bean, then starts the journey request.
     * initView and every successful toRefreshOrder call it. Calling refreshComplete here stops a
     * running pull-to-refresh spinner.
     */
    private void setinfo(OrderGenerationBean order) {
        String o_UID = order.getO_UID();
        mTvOrdernumber.setText("订单号：" + o_UID);
        String o_OrderTime = order.getO_OrderTime();
        // Drops the last three characters of the order time; for example, "10:20:30" ends as
        // "10:20". A string shorter than three characters makes substring throw.
        String substring = o_OrderTime.substring(0, o_OrderTime.length() - 3);
        mTvOrdertime.setText(substring);
        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        final List<OrderGenerationBean.GoodslistArryBean> goodsList = order.getGoodslist_arry();
        mEasylayout.refreshComplete();
        // A new adapter is built on each render, so the goods list follows the latest mOrder. "闲置"
        // is passed to the adapter along with the layout and list.
        BuyOrderGoodAdapter adapter = new BuyOrderGoodAdapter(R.layout.item_buyordergood, goodsList,
                "闲置");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a goods item fetches its detail. A reply without "[" or of six
                // characters or fewer counts as no data, and nothing opens.
                ViewUtil.createLoadingDialog(OrderDetailActivity.this, Utils.Loading, false);
                RequestHelper.getGoodDetail(goodsList.get(position).getG_id() + "",
                        new RequestFinishListener() {

                            @Override
                            public void onRequestfinish(String result) {
                                ViewUtil.cancelLoadingDialog();

                                if (!result.contains("[") || result.length() <= 6) {

                                } else {
                                    Type jt = new TypeToken<ArrayList<BussnessBean>>() {
                                    }.getType();
                                    ArrayList<BussnessBean> resultjson = Utils.gson.fromJson(result, jt);
                                    if (resultjson != null) {
                                        BussnessBean goodBean = resultjson.get(0);
                                        Intent intent = new Intent(OrderDetailActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", goodBean);
                                        // G_Type picks the detail screen's mode: 二手商品 gives
                                        // "idle", 新商品 gives "new" and 服务 gives "server". Any other
                                        // type opens the screen without a type extra.
                                        String g_cate = goodBean.getG_Type();
                                        //去详情页详情
                                        if (g_cate.equals("二手商品")) {
                                            intent.putExtra("type", "idle");
                                        } else if (g_cate.equals("新商品")) {
                                            intent.putExtra("type", "new");
                                        } else if (g_cate.equals("服务")) {
                                            intent.putExtra("type", "server");
                                        }
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        });
        mRvOrderGoods.setAdapter(adapter);
        mTvGoodnumber.setText("" + goodsList.size());
        // All amounts arrive as strings and are parsed here, so a non-numeric value throws
        // NumberFormatException before anything below is shown.
        Double o_PayMoney = Double.valueOf(order.getO_PayMoney());
        Double o_GoodsAllMoney = Double.valueOf(order.getO_GoodsAllMoney());
        mTvAllprice.setText("￥ " + mDf.format(o_PayMoney));
        Double o_GoodsFreight = Double.valueOf(order.getO_GoodsFreight());
        // The coupon value is joined to "" before parsing, so whatever the getter returns becomes
        // text; a null becomes "null" and fails to parse. For goods 100, freight 10 and coupon 5,
        // the detail reads "￥ 100.00（商品）+￥ 10.00（运费）- ￥5.00" followed by the coupon label.
        Object o_CouponMoney = Double.valueOf("" + order.getO_CouponMoney());
        mTvDetil.setText("￥ " + mDf.format(o_GoodsAllMoney) + "（商品）+" + "￥ " + mDf.format(o_GoodsFreight) + "（运费）- ￥" + mDf.format(((Double) o_CouponMoney)) + "（优惠");
        String o_BuyerRemark = "";
        // The remark is trimmed, so a whitespace-only remark hides the row just like an empty one.
        // Only the "买家留言：" prefix gets the maintextcolor span.
        o_BuyerRemark = order.getO_BuyerRemark().trim();
        if (!o_BuyerRemark.isEmpty()) {
            mTvBuyleavemessage.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("买家留言：" + o_BuyerRemark);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0, "买家留言：".length(), mFlags);
            mTvBuyleavemessage.setText(ss);
        } else {
            mTvBuyleavemessage.setVisibility(View.GONE);
        }
        // Figure data is read from mOrder rather than from the parameter. Every call of setinfo
        // shown here passes mOrder itself, so both refer to the same bean.
        UserBean.CoserFigureDataBean coser_figure_data = mOrder.getCoser_figure_data();
        mTvShengao.setText("身高(CM)：" + coser_figure_data.getMCD_Height());
        mTvTizhong.setText("体重(KG)：" + coser_figure_data.getMCD_Weight());
        mTvXiema.setText("鞋码(码)：" + coser_figure_data.getMCD_ShoeSize());
        mTvXiongwei.setText("胸围(CM)：" + coser_figure_data.getMCD_Bust());
        mTvYaowei.setText("腰围(CM)：" + coser_figure_data.getMCD_TheWaist());
        mTvTunwei.setText("臀围(CM)：" + coser_figure_data.getMCD_Hipline());
        mTvYichang.setText("衣长(CM)：" + coser_figure_data.getMCD_ClothLength());
        mTvJiankuan.setText("肩宽(CM)：" + coser_figure_data.getMCD_ShoulderWidth());
        mTvXiuchang.setText("袖长(CM)：" + coser_figure_data.getMCD_Sleeve());
        mTvKuchang.setText("裤长(CM)：" + coser_figure_data.getMCD_LongPants());
        // The category comes from the first goods item only, and mGoodsCate drives the size
        // section here and all wording swaps in togetOrderJuly.
        mGoodsCate = mOrder.getGoodslist_arry().get(0).getGoods_cate();
        Logger.d("看看新品是什么" + mGoodsCate);
        if (mGoodsCate.equalsIgnoreCase("新商品")) {
            mLlGuige.setVisibility(View.VISIBLE);
            mDashline.setVisibility(View.VISIBLE);
            mLlChicun.setVisibility(View.VISIBLE);
            mLineNewdata.setVisibility(View.VISIBLE);
            // is_ShowPerson sets the switch face and iskaiguan. The ll_kaiguan click later flips
            // iskaiguan from this starting value.
            if (mOrder.is_ShowPerson()) {
                mOff.setVisibility(View.GONE);
                mOn.setVisibility(View.VISIBLE);
                mLlGuige.setVisibility(View.VISIBLE);
                mDashline.setVisibility(View.VISIBLE);
                iskaiguan = true;
            } else {
                mOff.setVisibility(View.VISIBLE);
                mOn.setVisibility(View.GONE);
                mLlGuige.setVisibility(View.GONE);
                mDashline.setVisibility(View.GONE);
                iskaiguan = false;
            }
        } else {
            mLlGuige.setVisibility(View.GONE);
            mDashline.setVisibility(View.GONE);
            mLlChicun.setVisibility(View.GONE);
            mLineNewdata.setVisibility(View.GONE);
        }
        // The journey request runs on every render. Its callback reads mGoodsCate, which is
        // already set above.
        togetOrderJuly(o_UID);
        // Service orders get employer and provider labels for the stages. The journey callback
        // never rewrites these label texts, so it does not matter whether it finishes before or
        // after this call.
        if (mGoodsCate.equalsIgnoreCase("服务")) {
            toSetServer();
        }

    }

    /**
     * Marks Alipay as selected and swaps the icons and colours. It leaves isyue untouched, so the
     * balance row still refuses selection when the balance is short.
     */
    private void showAlipay() {
        isalipay = true;
        mIvyue.setImageResource(R.mipmap.com_icon_baln_ept);
        mTvyue.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mIvalipay.setImageResource(R.mipmap.com_icon_alipay);
        mTvalipay.setTextColor(getResources().getColor(R.color.maintextcolor));
        mTvyuetishi.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mTvalitishi.setTextColor(getResources().getColor(R.color.maintextcolor));
    }

    /**
     * With true, selects the balance: it clears isalipay and swaps the icons and colours. With
     * false, it only shows a toast and keeps the current selection.
     */
    private void showYue(boolean isyue) {
        if (isyue) {
            isalipay = false;
            mIvyue.setImageResource(R.mipmap.com_icon_baln);
            mTvyue.setTextColor(getResources().getColor(R.color.maintextcolor));
            mIvalipay.setImageResource(R.mipmap.com_icon_alipay_ept);
            mTvalipay.setTextColor(getResources().getColor(R.color.secondtextcolor));
            mTvyuetishi.setTextColor(getResources().getColor(R.color.maintextcolor));
            mTvalitishi.setTextColor(getResources().getColor(R.color.secondtextcolor));
        } else {
            MyToast.show("您的余额不足以支付本订单", R.mipmap.com_icon_cross_w);
        }
    }

    /**
     * Confirms receipt, or completion for service orders. The flow is a confirmation dialog, the
     * password popup, then sureRecipt with the order uid. The password popup closes on any reply,
     * and a "true" reply toasts and re-renders.
     */
    private void sureReceipt(final String uid) {
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认已收到商品？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final CheckPWPopWindow window = new CheckPWPopWindow(OrderDetailActivity.this);
                window.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String result) {
                        if (result.equalsIgnoreCase("true")) {

                            ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                            RequestHelper.sureRecipt(uid,
                                    new RequestFinishListener() {

                                        @Override
                                        public void onRequestfinish(
                                                String result) {
                                            window.dissmissCheckPop();
                                            if (result.equals("true")) {
                                                MyToast.show("您已确认收货",
                                                        R.mipmap.com_icon_check_w);
                                                ViewUtil.cancelLoadingDialog();
                                                toRefreshOrder();
                                            }
                                            ViewUtil.cancelLoadingDialog();
                                        }
                                    });
                            dialog.dismiss();
                        } else {
                            MyToast.show(result, R.mipmap.com_icon_cross_w);
                        }
                    }
                });

                window.showCheckPop(mLlBootom);
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancels an unpaid order in the "买家" role, with no password step. It toasts success or
     * failure, then re-renders after either reply.
     */
    private void toCancelOrder(final OrderGenerationBean order) {
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                // The dialog is dismissed right after this request is sent, without waiting for
                // the reply. The loading dialog covers the wait instead.
                RequestHelper.buyerCancelUnPayOrder(order.getO_UID(),
                        "买家", new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                if (result.equals("true")) {
                                    MyToast.show("取消订单成功",
                                            R.mipmap.com_icon_check_w);
                                } else {
                                    MyToast.show("水逆了。。。取消失败",
                                            R.mipmap.com_icon_cross_w);
                                }
                                toRefreshOrder();
                                ViewUtil.cancelLoadingDialog();


                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Withdraws a refund or return request identified by the return model's id. The order is
     * re-rendered only on a "true" reply.
     */
    private void toCancelRefunds(final String id) {
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认取消退款/退货？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(OrderDetailActivity.this, "系统处理中...", false);
                RequestHelper.cancleRefundOrder(id, new RequestFinishListener() {

                            @Override
                            public void onRequestfinish(String result) {

                                if (result.equals("true")) {
                                    MyToast.show("取消退款退货成功",
                                            R.mipmap.com_icon_check_w);
                                    ViewUtil.cancelLoadingDialog();
                                    toRefreshOrder();
                                }
                                ViewUtil.cancelLoadingDialog();
                            }
                        }

                );
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * state is "on" or "off"; it selects the prompt and is sent unchanged to
     * changeOrderOnlineOrOff. The button shows the opposite of O_TradingPattern. An online order
     * therefore shows "线下交易", whose tap sends "off". No loading dialog is shown for this request.
     */
    private void toChangeOnlineOrOff(final String state, final OrderGenerationBean order) {
        String s;
        if (state.equals("on")) {
            s = "切换本订单到线上交易？";
        } else {
            s = "切换本订单到线下交易？";
        }
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单流程切换", s);
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RequestHelper.changeOrderOnlineOrOff(order.getO_UID(),
                        state, new RequestFinishListener() {

                            @Override
                            public void onRequestfinish(String result) {

                                if (result.equals("true")) {
                                    MyToast.show("订单交易方式修改成功",
                                            R.mipmap.com_icon_check_w);
                                    toRefreshOrder();
                                }
                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the logistics screen for the order. Callers pass false and false for the seller's
     * shipment, and true and true for the buyer's return shipment.
     */
    private void toCheckLogistics1(boolean isShip, boolean isReturn, OrderGenerationBean order) {
        Intent intent = new Intent(this, LogisticsActivity1.class);
        intent.putExtra("isShip", isShip);
        intent.putExtra("isReturn", isReturn);
        intent.putExtra("order", order);
        startActivity(intent);


    }

    /**
     * Opens the payment result screen in failure mode with the reason s. It then closes the
     * checkout popup and this activity, so leaving that screen does not return to a stale order.
     */
    private void toFailPay(String s) {
        Intent intent = new Intent(OrderDetailActivity.this,
                PayCompleteActivity.class);
        intent.putExtra("orderd", mOrder);
        intent.putExtra("type", mType);
        intent.putExtra("isfail", true);
        intent.putExtra("faildetail", s);
        startActivity(intent);
        mPaywindow.dismiss();
        finish();
    }

    /**
     * s is "check" to view reviews or "review" to write one. The order bean travels under the
     * "uid" key.
     */
    private void toOrderReview(String s, OrderGenerationBean order) {
        Logger.d("进来了吗");
        Intent intent = new Intent(this, BuyerReviewActivity.class);
        intent.putExtra("check", s);
        intent.putExtra("uid", order);
        startActivity(intent);
    }


    /**
     * Fetches the order by O_UID. If the reply holds a list, mOrder becomes its first element and
     * setinfo re-renders. It runs on every onResume, on pull-to-refresh and after most actions.
     * setinfo and togetOrderJuly change only the views they touch, so rows shown by an earlier
     * pass stay shown unless a later branch hides them.
     */
    private void toRefreshOrder() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getOrderDetail(mOrder.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // A reply without "[" or of six characters or fewer is taken as no data. mOrder
                // and the views then stay as they were.
                if (!result.contains("[") || result.length() <= 6) {

                } else {
                    Type jt = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> resultjson = Utils.gson
                            .fromJson(result, jt);
                    if (resultjson != null) {

                        mOrder = resultjson.get(0);
                        setinfo(mOrder);

                    }
                }

            }
        });
    }

    /**
     * Opening the refund form from the "more" popup requires the trade password first. The
     * password popup is dismissed on any result, and a failure text is shown as a toast.
     */
    private void toRefundActivity(final OrderGenerationBean order) {
        final CheckPWPopWindow checkPop = new CheckPWPopWindow(OrderDetailActivity.this);
        checkPop.setFinishListener(new CheckPwFinishListener() {
            @Override
            public void isfinish(String result) {
                checkPop.dissmissCheckPop();
                if (result.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(OrderDetailActivity.this, RefundsActivity.class);
                    intent.putExtra("order", order);
                    startActivity(intent);
                } else {
                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                }
            }
        });
        checkPop.showCheckPop(mLlBootom);


    }

    /**
     * Opens the refund screen without a password check. The "查看退款退货" button uses it with isedit
     * false to view an existing request.
     */
    private void toRefundActivity(OrderGenerationBean order, boolean isedit) {

        Intent intent = new Intent(this, RefundsActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("isedit", isedit);
        startActivity(intent);
    }

    /**
     * Sets the service-order labels for stages 1 to 4 and 8, and for placeholders 2, 3, 4 and 7.
     * The "\n" breaks stack each stage label over several short lines.
     */
    private void toSetServer() {
        mTvState1.setText("待服\n务商\n接单");
        mTvState2.setText("待雇\n主付\n款");
        mTvState3.setText("待服\n务商\n开工");
        mTvState4.setText("待雇\n主验\n收");
        mTvState8.setText("补差\n待雇\n主确\n认");

        mTvNostate2.setText("等待雇主付款");
        mTvNostate3.setText("等待服务商开工");
        mTvNostate4.setText("等待雇主验收");
        mTvNostate7.setText("等待服务商处理");
    }

    /**
     * Opens PayCompleteActivity with the given order under "orderd" and finishes this activity.
     * mPaywindow must already exist, because it is dismissed here.
     */
    private void toSuccess(OrderGenerationBean order1) {
        Intent intent = new Intent(OrderDetailActivity.this,
                PayCompleteActivity.class);
        intent.putExtra("orderd", order1);
        intent.putExtra("type", mType);
        startActivity(intent);
        mPaywindow.dismiss();
        finish();
    }

    /**
     * Opens the arbitration screen with s as its mode. The callers use "upload" to add evidence
     * and "lookover" for the result, and the "member" extra always holds "member".
     */
    private void toTreatRefund(String s, OrderGenerationBean order) {
        Intent intent = new Intent(this, TreatRefundActivity.class);
        intent.putExtra("type", s);
        intent.putExtra("order", order);
        intent.putExtra("member", "member");
        startActivity(intent);
    }

    /**
     * Fetches the order's journey events and replays them in the order the server lists them. Each
     * event's status selects a branch that shows its timeline row, fills in the title and time,
     * and sets the bottom buttons and "more" entries. Later events overwrite earlier button
     * settings, so the last event decides the final buttons. Main-stage branches call makeUnCheck
     * before marking, while side events add to the current marking.
     */
    private void togetOrderJuly(String uid) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getOrderJourneyList(uid, new RequestFinishListener() {

            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // The reply is parsed straight into journey beans, with no length or bracket check
                // like the one toRefreshOrder makes.
                Type jt = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                ArrayList<OrderJourneyBean> resultjson = Utils.gson.fromJson(
                        result, jt);
                // Stage 1 is hidden before the walk, and a seller-confirm event that is not a
                // price change can show it again.
                if (mIsnew) {
                    mState1.setVisibility(View.GONE);
                    mLineState1.setVisibility(View.GONE);
                }
                mMoreopera = new ArrayList<String>();
                Logger.d(resultjson);
                // An empty journey list skips the loop entirely, so only the offline-trading check
                // below runs.
                for (OrderJourneyBean journeyBean : resultjson) {
                    String o_status = journeyBean.getOpera_status();
                    String opera_title;
                    // The seller has not yet confirmed stock. Only the "more" button shows, and
                    // its sole entry cancels the order.
                    if (o_status.equals("待卖家确认有货")) {
                        mBtOperat0.setVisibility(View.GONE);
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.VISIBLE);
                        mMoreopera.clear();
                        mMoreopera.add("取消订单");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(
                                R.layout.item_moreopera, mMoreopera
                        );
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toCancelOrder(mOrder);
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        opera_title = journeyBean
                                .getOpera_title();
                        // A seller price change fills the price-change row and joins the current
                        // marking without ending it.
                        if (opera_title
                                .equals("卖家修改订单价格：")) {

                            mLlPricechange1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvChengprice1);
                            checkTextViw.add(mTvPricechange1);
                            checkTextViw.add(mTvYunfeichange1);
                            checkTextViw.add(mTvPricechangtime1);
                            makeCheck(checkTextViw);
                            String content = journeyBean.getOpera_content().replace("￥", "￥");
                            if (content.contains("<br />")) {
                                // "<br \\/>" is a regex in which "\\/" matches "/", so it splits
                                // on the literal "<br />". For example, "a<br />b" gives the two
                                // pieces "a" and "b", which become the price and freight lines.
                                String[] split = content.split("<br \\/>");
                                if (mGoodsCate.equalsIgnoreCase("服务")) {
                                    split[0] = split[0].replace("卖家", "服务商");
                                }
                                mTvPricechange1.setText(split[0]);
                                mTvYunfeichange1.setText(split[1]);
                            } else {
                                String replace = content.replace("订单总价", "商品单价");
                                if (mGoodsCate.equalsIgnoreCase("服务")) {
                                    replace = replace.replace("商品", "服务");
                                }
                                mTvPricechange1.setText(replace);

                            }
                            // Keeps the first 16 characters of the time. A 19-character time with
                            // seconds loses its ":ss" part, and a time shorter than 16 characters
                            // makes substring throw.
                            mTvPricechangtime1.setText(journeyBean
                                    .getOpera_time().substring(0, 16));

                        } else {
                            // Any other event here is the order creation. It shows stage 1 with
                            // the placeholders for stages 2 to 6 and marks stage 1 as active.
                            mLlNostate2.setVisibility(View.VISIBLE);
                            mLlNostate3.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mState1.setVisibility(View.VISIBLE);
                            mLineState1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState1);
                            checkTextViw.add(mTvBuy);
                            checkTextViw.add(mTvCreatordertime);
                            makeCheck(checkTextViw);
                            opera_title = journeyBean
                                    .getOpera_title();

                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            // The span colours the text from index 2 up to where "下单成功" starts.
                            // The title must therefore contain that phrase at index 2 or later for
                            // setSpan to accept the range.
                            int indexOf = opera_title.indexOf("下单成功");
                            SpannableString ss1 = new SpannableString(opera_title);
                            ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)), 2, indexOf, mFlags);
                            mTvBuy.setText(ss1);
                            mTvCreatordertime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        }


                    } else if (o_status.equals("待买家付款") || o_status.equals("未付款")) {
                        // The order is unpaid. "去支付" appears with a button to switch the trading
                        // mode, and "more" offers cancellation.
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat1.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.VISIBLE);
                        mBtOperat0.setText("去支付");
                        mMoreopera.clear();
                        mMoreopera.add("取消订单");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(
                                R.layout.item_moreopera, mMoreopera
                        );
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toCancelOrder(mOrder);
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        // The mode button names the other mode, so its label is the switch target
                        // sent by toChangeOnlineOrOff.
                        if (mOrder.getO_TradingPattern().equals("线上交易")) {
                            mBtOperat1.setText("线下交易");
                        } else {
                            mBtOperat1.setText("线上交易");

                        }
                        String opera_content = journeyBean.getOpera_content();
                        opera_title = journeyBean.getOpera_title();
                        // A price change while unpaid goes to the stage-2 price row. For service
                        // orders the heading is replaced with the provider wording.
                        if (opera_title.equals("卖家修改订单价格：")) {
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = "服务商修改订单价格：";
                            }
                            mLlState2changprice.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState2changeprice);
                            checkTextViw.add(mTvState2changegoodprice);
                            checkTextViw.add(mTvState2changeyunfei);
                            checkTextViw.add(mTvState2changepricetime);
                            makeCheck(checkTextViw);
                            Logger.d(opera_content);
                            if (opera_content.contains("<br />")) {
                                String[] split = opera_content.split("<br \\/>");
                                // Three or more pieces fill both the goods price and the freight
                                // rows. "a<br />b" gives only two pieces, so only "a" is shown.
                                if (split.length > 2) {
                                    mTvState2changegoodprice.setText(split[0]);
                                    mTvState2changeyunfei.setText(split[1]);
                                } else {
                                    mTvState2changegoodprice.setText(split[0]);
                                }
                            } else {
                                String replace = opera_content.replace("订单总价", "商品单价");
                                mTvState2changegoodprice.setText(replace);
                            }
                            mTvState2changeprice.setText(opera_title);
                            mTvState2changepricetime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else if (!opera_title.equals("买家变更订单为线下订单。")
                                && !opera_title.equals("买家变更订单为线上订单。")) {
                            // Any title other than the two mode-change notices means stage 2 is
                            // reached. The previous marking ends and stage 2 becomes the active
                            // step.
                            mState2.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState2);
                            checkTextViw.add(mTvState2detail);
                            checkTextViw.add(mTvState2detailtime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("卖家", "服务商").replace("买家", "雇主");
                            }
                            mTvState2detail.setText(opera_title);
                            mTvState2detailtime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else {
                            // The two mode-change notices go to the order-change row instead of a
                            // stage, and they join the current marking.
                            mLlOrderchange1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState2orderchange);
                            checkTextViw.add(mTvState2orderchangetime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                mTvState2orderchange.setText(journeyBean
                                        .getOpera_title().replace("买家", "雇主"));
                            } else {
                                mTvState2orderchange.setText(journeyBean
                                        .getOpera_title());
                            }
                            mTvState2orderchangetime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        }
                        // For new goods, the placeholders for stages 2 to 6 are shown again after
                        // every unpaid event. This includes placeholder 2 when the branch above
                        // hid it.
                        if (mGoodsCate.equalsIgnoreCase("新商品")) {
                            mLlNostate2.setVisibility(View.VISIBLE);
                            mLlNostate3.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                        }


                    } else if (o_status.equals("待卖家发货")) {
                        // The order is awaiting shipment. The bottom bar is shown, and "more"
                        // offers only a refund request, which leads to requestToRefund.
                        mLlBootom.setVisibility(View.VISIBLE);
                        mBtOperat0.setVisibility(View.GONE);
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.VISIBLE);
                        mMoreopera.clear();
                        mMoreopera.add("申请退款");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(
                                R.layout.item_moreopera, mMoreopera
                        );
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                requestToRefund(mOrder.getO_UID());
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        opera_title = journeyBean.getOpera_title();
                        // A refund request row is added. Placeholder 3 hides, 4 to 6 show, and
                        // placeholder 7 is hidden.
                        if (opera_title.equals("买家申请退款。")) {
                            mLlRefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvRefunds);
                            checkTextViw.add(mTvRefundstime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            mTvRefundstime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            mTvRefunds.setText(opera_title);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLlNostate7.setVisibility(View.GONE);
                        } else if (opera_title.equals("卖家拒绝退款。")) {
                            // The seller refused the refund. The buttons become confirm receipt,
                            // or confirm completion for service orders, plus view logistics.
                            // "more" lists return and delay receipt, each handled by its own
                            // adapter.
                            mLlRefuserefunds.setVisibility(View.VISIBLE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat1.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            if (mGoodsCate.equals("服务")) {
                                mBtOperat0.setText("确认完工");
                            } else {
                                mBtOperat0.setText("确认收货");
                            }
                            mBtOperat1.setText("查看物流");
                            mMoreopera.clear();
                            mMoreopera.add("退款退货");
                            mMoreopera.add("延迟收货");
                            MoreOperaAdapter refuseAdapter = new MoreOperaAdapter(
                                    R.layout.item_moreopera, mMoreopera
                            );
                            refuseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Position 0 is "退款退货", which opens the password-guarded
                                    // refund form. Position 1 is "延迟收货".
                                    if (position == 0) {
                                        toRefundActivity(mOrder);
                                    } else {
                                        laterToReciverGood(mOrder.getO_UID());
                                    }
                                    mPopupWindow.dismiss();
                                }
                            });
                            mRvformat.setAdapter(refuseAdapter);
                            checkTextViw.add(mTvRefuserefunds);
                            checkTextViw.add(mTvRefuserefundstime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("卖家", "服务商");
                            }
                            mTvRefuserefunds.setText(opera_title);
                            mTvRefuserefundstime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else if (opera_title.contains("卖家延迟发货")) {
                            // A seller shipping delay adds a side row, with the provider wording
                            // for service orders, to the current marking.
                            mLlDelay.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvDelay);
                            checkTextViw.add(mTvDelaytime);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("卖家", "服务商");
                            }
                            mTvDelay.setText(opera_title);
                            mTvDelaytime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            makeCheck(checkTextViw);
                        } else if (opera_title.contains("买家申请退款退货")) {
                            // A return request in this status offers viewing it, and "more" holds
                            // a single entry that withdraws it using the return model id.
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.VISIBLE);
                            mBtOperat0.setText("查看退款退货");
                            mMoreopera.clear();
                            mMoreopera.add("取消退款退货");
                            moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    toCancelRefunds(mOrder.getOrder_return_model().getId() + "");
                                    mPopupWindow.dismiss();
                                }
                            });
                        } else {
                            // Any other event here means the seller has shipped. Stage 3 becomes
                            // the active step, with placeholders 4 to 6 ahead.
                            mState3.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState3);
                            checkTextViw.add(mTvState3title);
                            checkTextViw.add(mTvState3titletime);
                            makeCheck(checkTextViw);
                            String title = opera_title;
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                title = title.replace("买家", "雇主");
                            }
                            title = title.replace("￥", "￥");
                            SpannableString ss = new SpannableString(title);
                            // When the title contains "￥", the price colour runs from that sign to
                            // the character before the last. A title without it is shown
                            // uncoloured.
                            int indexOf = title.indexOf("￥");
                            if (indexOf != -1) {
                                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), indexOf, ss.length() - 1, mFlags);
                            }

                            mTvState3title.setText(ss);
                            mTvState3titletime.setText(journeyBean.getOpera_time().substring(0, 16));
                        }

                    } else if (o_status.equals("待买家收货")) {
                        // The order is awaiting receipt. The buttons become confirm receipt (or
                        // confirm completion) plus view logistics, and "more" holds return and
                        // delay receipt.
                        mLlBootom.setVisibility(View.VISIBLE);
                        // This re-reads the first goods item's category, which is the same source
                        // as mGoodsCate, to choose the button label and the service title below.
                        String mall_model = mOrder.getGoodslist_arry().get(0).getGoods_cate();
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat1.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.VISIBLE);
                        mLineState2.setVisibility(View.VISIBLE);
                        if (mall_model.equals("服务")) {
                            mBtOperat0.setText("确认完工");
                        } else {
                            mBtOperat0.setText("确认收货");
                        }
                        mBtOperat1.setText("查看物流");
                        mMoreopera.clear();
                        mMoreopera.add("退款退货");
                        mMoreopera.add("延迟收货");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(
                                R.layout.item_moreopera, mMoreopera
                        );
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (position == 0) {
                                    toRefundActivity(mOrder);
                                } else {
                                    laterToReciverGood(mOrder.getO_UID());
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        opera_title = journeyBean
                                .getOpera_title();
                        // A buyer delay of receipt adds a side row. The time view is added to the
                        // marking before the title view, unlike most rows.
                        if (opera_title
                                .contains("买家延迟收货")) {
                            mLlDelayedreceipt.setVisibility(View.VISIBLE);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            mTvDelayreceipt.setText(opera_title);
                            mTvDelayreceiptime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            checkTextViw.add(mTvDelayreceiptime);
                            checkTextViw.add(mTvDelayreceipt);
                            makeCheck(checkTextViw);
                        } else if (opera_title.contains("买家申请退款退货")) {
                            // A return request while awaiting receipt moves the timeline to stage
                            // 7. Placeholders 4 to 6 hide and placeholder 7 shows, and only
                            // viewing or withdrawing the request remains.
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.VISIBLE);
                            mBtOperat0.setText("查看退款退货");
                            mMoreopera.clear();
                            mMoreopera.add("取消退款退货");
                            moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    toCancelRefunds(mOrder.getOrder_return_model().getId() + "");
                                    mPopupWindow.dismiss();
                                }
                            });
                            mState7.setVisibility(View.VISIBLE);
                            mLineState7.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.GONE);
                            mLlNostate7.setVisibility(View.VISIBLE);
                            mLineState7.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState7);
                            checkTextViw.add(mTvState7title);
                            checkTextViw.add(mTvState7time);
                            makeCheck(checkTextViw);
                            mTvState7time.setText(journeyBean.getOpera_time().substring(0, 16));
                            if (mGoodsCate.equalsIgnoreCase("服务") && opera_title.contains("买家")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            mTvState7title.setText(opera_title);

                        } else if (opera_title
                                .contains("买家修改申请退款金额")) {
                            // A changed refund amount shows the change row. When the cancel row is
                            // visible, its old text moves into the change row and the cancel row
                            // takes this event's title and time.
                            mLlXiugai.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvXiugai);
                            checkTextViw.add(mTvXiugaitime);
                            makeCheck(checkTextViw);
                            if (mTvCancelrefunds.getVisibility() == View.VISIBLE) {
                                String namne = mTvCancelrefunds.getText().toString();
                                mTvXiugai.setText(namne);
                                String timename = mTvCancelfundstime.getText().toString();
                                mTvXiugaitime.setText(timename);
                                mTvCancelrefunds.setText(journeyBean
                                        .getOpera_title());
                                mTvCancelfundstime.setText(journeyBean
                                        .getOpera_time().substring(0, 16));
                            }

                        } else {
                            // Any other event here means the goods are on the way. Stage 4 becomes
                            // the active step, and the courier and tracking number come from the
                            // event content.
                            mState4.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState4);
                            checkTextViw.add(mTvState4title);
                            checkTextViw.add(mTvState4time);
                            makeCheck(checkTextViw);
                            mTvState4title.setText(opera_title);
                            mTvState4time.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            String opera_content = journeyBean
                                    .getOpera_content();
                            // The content is split on "<br />" into the courier name and the
                            // tracking number. Content without the separator leaves both views as
                            // they were.
                            if (opera_content.contains("<br />")) {
                                String[] split = opera_content.split("<br \\/>");
                                mTvCourier.setText(split[0]);
                                mTvDanhao.setText(split[1]);
                            }
                            // Service orders replace the stage-4 title with the provider-started
                            // wording and hide the courier row.
                            if (mall_model.equals("服务")) {
                                mTvState4title.setText("服务商已开工。");
                                mLlKuaidi1.setVisibility(View.GONE);
                            }

                        }
                    } else if (o_status.equals("交易完成待互评")) {
                        // The trade is done and awaiting reviews. The default button writes a
                        // review, and the other buttons hide until a review event changes them.
                        String tradeWay = mOrder.getO_TradingPattern();
                        mBtOperat0.setText("评价商品以及卖家");
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);

                        mBtOperat0.setVisibility(View.VISIBLE);
                        opera_title = journeyBean
                                .getOpera_title();


                        // After the buyer's review, the buttons offer viewing reviews and one-key
                        // resell or rent.
                        if (opera_title
                                .equals("买家已完成评论。")) {
                            mLlBuyer.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyerreview);
                            checkTextViw.add(mTvBuyerreviewtime);
                            makeCheck(checkTextViw);
                            mTvBuyerreview.setText(opera_title);
                            mTvBuyerreviewtime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            mBtOperat1.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat1.setText("查看评价");
                            mBtOperat0.setText("一键转卖（租）");
                            // An order already resold keeps only a view-reviews button.
                            if (mOrder.isO_IsOnekeyResell()) {
                                mBtOperat0.setText("查看评价");
                                mBtMore1.setVisibility(View.GONE);
                                mBtOperat1.setVisibility(View.GONE);
                                mBtOperat0.setVisibility(View.VISIBLE);
                                mBtOperat2.setVisibility(View.GONE);

                            }
                        } else if (opera_title
                                .equals("卖家已完成评论。")) {
                            // The seller's review adds a side row, and the buttons are left as the
                            // earlier events set them.
                            mLlSeller.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellerreview);
                            checkTextViw.add(mTvSellerreviewtime);
                            makeCheck(checkTextViw);
                            mTvSellerreview.setText(journeyBean
                                    .getOpera_title());
                            mTvSellerreviewtime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else {
                            // Any other event here is the trade completion, which becomes stage 5.
                            // Offline trades skip stages 3 and 4 on the timeline.
                            mState5.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState5.setVisibility(View.VISIBLE);
                            if (tradeWay.equals("线下交易")) {
                                mState4.setVisibility(View.GONE);
                                mLineState4.setVisibility(View.GONE);
                                mState3.setVisibility(View.GONE);
                                mLineState3.setVisibility(View.GONE);
                                mLlNostate4.setVisibility(View.GONE);
                            }
                            // The stage-4 and delay-receipt views are re-enabled directly, in
                            // addition to the makeUnCheck call below.
                            mTvState4.setEnabled(true);
                            mTvState4title.setEnabled(true);
                            mTvState4time.setEnabled(true);
                            mTvDelayreceiptime.setEnabled(true);
                            mTvDelayreceipt.setEnabled(true);

                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState5);
                            checkTextViw.add(mTvState5title);
                            checkTextViw.add(mTvState5titletime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            mTvState5title.setText(opera_title);
                            mTvState5titletime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        }

                    } else if (o_status.equals("订单完成")) {
                        // The order is complete. The earlier marking ends, and the buttons become
                        // resell (or view reviews once resold) and view reviews.
                        makeUnCheck(checkTextViw);
                        mBtOperat0.setText("一键转卖（租）");
                        mBtOperat1.setText("查看评价");
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat1.setVisibility(View.VISIBLE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        // A resold order keeps only the view-reviews button, now on bt_operat0.
                        if (mOrder.isO_IsOnekeyResell()) {
                            mBtOperat0.setText("查看评价");
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);

                        }
                        // Stage 6 shows, placeholder 6 hides, and the stage-5 and review views are
                        // re-enabled before stage 6 is marked.
                        mState6.setVisibility(View.VISIBLE);
                        mLlNostate6.setVisibility(View.GONE);
                        mLineState6.setVisibility(View.VISIBLE);

                        mTvState5.setEnabled(true);
                        mTvState5title.setEnabled(true);
                        mTvState5titletime.setEnabled(true);
                        mTvSellerreview.setEnabled(true);
                        mTvSellerreviewtime.setEnabled(true);
                        mTvBuyerreview.setEnabled(true);
                        mTvBuyerreviewtime.setEnabled(true);

                        checkTextViw.add(mTvState6);
                        checkTextViw.add(mTvState6title);
                        checkTextViw.add(mTvState6titletime);
                        makeCheck(checkTextViw);
                        mTvState6title.setText(journeyBean
                                .getOpera_title());
                        mTvState6titletime.setText(journeyBean
                                .getOpera_time().substring(0, 16));

                    } else if (o_status.equals("退货处理中")) {
                        // A return is in progress. The buttons offer viewing it, and "more" holds
                        // withdrawal of the request identified by the return model id.
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.VISIBLE);
                        mBtOperat0.setText("查看退款退货");
                        mMoreopera.clear();
                        mMoreopera.add("取消退款退货");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(
                                R.layout.item_moreopera, mMoreopera
                        );
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toCancelRefunds(mOrder.getOrder_return_model().getId() + "");
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        opera_title = journeyBean
                                .getOpera_title();
                        // A changed refund amount adds a change row to the current marking and
                        // does not start a stage.
                        if (opera_title.contains("买家修改申请退款金额")) {
                            mLlChangrefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvChangrefunds);
                            checkTextViw.add(mTvChangrefundstime);
                            makeCheck(checkTextViw);
                            mTvChangrefunds
                                    .setText(journeyBean
                                            .getOpera_title());
                            mTvChangrefundstime
                                    .setText(journeyBean
                                            .getOpera_time().substring(0, 16));
                        } else if (opera_title.contains("买家取消退款退货")) {
                            // A withdrawn return shows the cancel row and hides placeholders 2 to
                            // 4 and 7, while 5 and 6 stay shown.
                            mLlCancelrefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvCancelrefunds);
                            checkTextViw.add(mTvCancelfundstime);
                            makeCheck(checkTextViw);
                            // When the change row is visible, the cancel row's previous text and
                            // time move into it first. The lines after this block then write this
                            // event over the cancel row.
                            if (mTvXiugai.getVisibility() == View.VISIBLE) {
                                String namne = mTvCancelrefunds.getText().toString();
                                mTvXiugai.setText(namne);
                                String timename = mTvCancelfundstime.getText().toString();
                                mTvXiugaitime.setText(timename);
                                mTvCancelrefunds
                                        .setText(journeyBean
                                                .getOpera_title());
                                mTvCancelfundstime
                                        .setText(journeyBean
                                                .getOpera_time().substring(0, 16));
                            }
                            // The cancel row always ends with this event's title and time,
                            // whichever branch ran above.
                            mTvCancelrefunds
                                    .setText(journeyBean
                                            .getOpera_title());
                            mTvCancelfundstime
                                    .setText(journeyBean
                                            .getOpera_time().substring(0, 16));

                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLlNostate7.setVisibility(View.GONE);
                        } else if (opera_title.contains("平台介入仲裁。")) {
                            // Platform arbitration has started. Stage 9 becomes the active step,
                            // every other placeholder except 0 hides, and the only action left is
                            // uploading evidence.
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat0.setText("上传凭证");
                            makeUnCheck(checkTextViw);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.GONE);
                            mLlNostate7.setVisibility(View.GONE);
                            mLlNostate9.setVisibility(View.GONE);
                            mLlNostate0.setVisibility(View.VISIBLE);
                            mLineState8.setVisibility(View.VISIBLE);
                            mLineState7.setVisibility(View.VISIBLE);
                            mState9.setVisibility(View.VISIBLE);
                            mLineState9.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState9);
                            checkTextViw.add(mTvState9title);
                            checkTextViw.add(mTvState9time);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {

                                // Only one role word is replaced. A title containing 买家 keeps any
                                // 卖家 in it unchanged.
                                if (opera_title.contains("买家")) {
                                    opera_title = opera_title.replace("买家", "雇主");
                                } else if (opera_title.contains("卖家")) {
                                    opera_title = opera_title.replace("卖家", "服务商");
                                }
                            }
                            mTvState9title.setText(opera_title);
                            mTvState9time.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else if (opera_title.contains("买家更新凭证")) {
                            // New buyer evidence adds a side row to the current marking, with the
                            // same single role swap for service orders.
                            mLlBuyersure.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyersure);
                            checkTextViw.add(mTvBuyersuretime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {

                                if (opera_title.contains("买家")) {
                                    opera_title = opera_title.replace("买家", "雇主");
                                } else if (opera_title.contains("卖家")) {
                                    opera_title = opera_title.replace("卖家", "服务商");
                                }
                            }
                            mTvBuyersure.setText(opera_title);
                            mTvBuyersuretime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));

                        } else if (opera_title.contains("卖家更新凭证")) {
                            // New seller evidence adds a side row to the current marking, with the
                            // same single role swap for service orders.
                            mLlSellersure.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellersure);
                            checkTextViw.add(mTvSellersuretime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {

                                if (opera_title.contains("买家")) {
                                    opera_title = opera_title.replace("买家", "雇主");
                                } else if (opera_title.contains("卖家")) {
                                    opera_title = opera_title.replace("卖家", "服务商");
                                }
                            }
                            mTvSellersure.setText(opera_title);
                            mTvSellersuretime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        }
                    } else if (o_status.equals("订单关闭")) {
                        // The order is closed. The bottom bar hides, the open placeholders are
                        // cleared, stage 0 shows and becomes the active step, and the earlier
                        // refund and stage-3 views are re-enabled.
                        makeUnCheck(checkTextViw);
                        mLlNostate0.setVisibility(View.GONE);
                        mLlBootom.setVisibility(View.GONE);
                        if (mLlNostate4.getVisibility() == View.VISIBLE) {
                            mLlNostate4.setVisibility(View.GONE);
                        }
                        if (mLlNostate5.getVisibility() == View.VISIBLE) {
                            mLlNostate5.setVisibility(View.GONE);
                        }
                        if (mLlNostate6.getVisibility() == View.VISIBLE) {
                            mLlNostate6.setVisibility(View.GONE);
                        }
                        if (mLlNostate7.getVisibility() == View.VISIBLE) {
                            mLlNostate7.setVisibility(View.GONE);
                        }
                        mLlNostate2.setVisibility(View.GONE);
                        mLlNostate3.setVisibility(View.GONE);
                        mState0.setVisibility(View.VISIBLE);
                        mTvState3.setEnabled(true);
                        mTvState3title.setEnabled(true);
                        mTvState3titletime.setEnabled(true);
                        mTvRefuserefunds.setEnabled(true);
                        mTvRefuserefundstime.setEnabled(true);
                        mTvRefunds.setEnabled(true);
                        mTvRefundstime.setEnabled(true);

                        checkTextViw.add(mTvState0);
                        checkTextViw.add(mTvState0title);
                        checkTextViw.add(mTvState0titletime);
                        makeCheck(checkTextViw);
                        mLineState6.setVisibility(View.VISIBLE);
                        opera_title = journeyBean
                                .getOpera_title();
                        if (mGoodsCate.equalsIgnoreCase("服务")) {

                            if (opera_title.contains("买家")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            } else if (opera_title.contains("卖家")) {
                                opera_title = opera_title.replace("卖家", "服务商");
                            }
                        }
                        Logger.d(opera_title);
                        // Titles about an amount are wrapped in a SpannableString with no span, so
                        // they look the same as plain titles.
                        if (opera_title.contains("金额")) {
                            int indexOf = opera_title.indexOf("￥");
                            SpannableString ss = new SpannableString(opera_title);
                            mTvState0title.setText(ss);
                        } else {
                            mTvState0title
                                    .setText(opera_title);
                        }
                        mTvState0titletime.setText(journeyBean
                                .getOpera_time().substring(0, 16));
                        // When manual arbitration has ended, the bottom bar returns with only the
                        // arbitration-result button, and the arbitration row shows the amounts.
                        if (opera_title.contains("平台人工仲裁结束")) {
                            String opera_content = journeyBean
                                    .getOpera_content();
                            mLlBootom.setVisibility(View.VISIBLE);
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat0.setText("仲裁结果");

                            mLlZhongcai.setVisibility(View.VISIBLE);
                            // The first piece goes to the buyer amount and the second to the
                            // seller amount. Content without "<br />" leaves both views unchanged.
                            if (opera_content.contains("<br />")) {
                                String[] split1 = opera_content.split("<br \\/>");
                                mTvBuyermoney.setText(split1[0]);
                                mTvSellermoney.setText(split1[1]);
                            }

                        }

                    } else if (o_status.equals("补差待买家确认")) {

                        // A price difference awaits the buyer's confirmation. The only button is
                        // "确认补差", which leads to buyerSureBucha.
                        opera_title = journeyBean
                                .getOpera_title();
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat0.setText("确认补差");
                        makeUnCheck(checkTextViw);

                        mLlNostate5.setVisibility(View.GONE);
                        mLlNostate6.setVisibility(View.VISIBLE);
                        mLlNostate7.setVisibility(View.GONE);
                        mLlNostate9.setVisibility(View.VISIBLE);
                        // Stage 8 shows, placeholder 9 shows, and the refund change and cancel
                        // views are re-enabled before stage 8 is marked.
                        mState8.setVisibility(View.VISIBLE);
                        mLineDmjsh.setVisibility(View.VISIBLE);
                        mTvCancelchangrefunds.setEnabled(true);
                        mTvCancelchangrefundstime.setEnabled(true);
                        mTvChangrefunds.setEnabled(true);
                        mTvChangrefundstime.setEnabled(true);
                        checkTextViw.add(mTvState8);
                        checkTextViw.add(mTvState8time);
                        checkTextViw.add(mTvState8title);
                        makeCheck(checkTextViw);
                        // For service orders, 卖家 becomes 服务商 in the stage-8 title.
                        if (mGoodsCate.equalsIgnoreCase("服务") && opera_title.contains("卖家")) {
                            opera_title = opera_title.replace("卖家", "服务商");
                        }
                        mTvState8title.setText(opera_title);


                        mTvState8time.setText(journeyBean
                                .getOpera_time().substring(0, 16));

                    } else if (o_status.equals("退货完成待互评")) {

                        // The return is done and awaiting reviews. The default button writes a
                        // review, and the branches below replace it or add side rows.
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat0.setText("评价商品以及卖家");
                        opera_title = journeyBean
                                .getOpera_title();
                        // After the buyer's review, the button switches to viewing the review, and
                        // the review row joins the current marking.
                        if (opera_title.contains("买家已完成评论")) {
                            mLlBuyerreview1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyerreview1);
                            checkTextViw.add(mTvBuyerreview1time);
                            makeCheck(checkTextViw);

                            mTvBuyerreview1.setText(opera_title);
                            mTvBuyerreview1time.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                            mBtOperat0.setText("查看评论");
                        } else if (opera_title.contains("卖家已完成评论")) {
                            mLlSellerreview1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellerreview1);
                            checkTextViw.add(mTvSellerreview1time);
                            makeCheck(checkTextViw);

                            mTvSellerreview1.setText(opera_title);
                            mTvSellerreview1time.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        } else {
                            // Any other event here is the return completion, which becomes stage
                            // 10. Only placeholder 6 stays among the placeholders, and stage 10
                            // becomes the active step.
                            mState10.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLlNostate7.setVisibility(View.GONE);
                            mLlNostate9.setVisibility(View.GONE);
                            mLineState4.setVisibility(View.VISIBLE);
                            mLineState8.setVisibility(View.VISIBLE);
                            mLineState10.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState10);
                            checkTextViw.add(mTvState10time);
                            checkTextViw.add(mTvState10title);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务") && opera_title.contains("买家")) {
                                opera_title = opera_title.replace("买家", "雇主");
                            }
                            mTvState10title.setText(opera_title);
                            mTvState10time.setText(journeyBean
                                    .getOpera_time().substring(0, 16));
                        }
                    } else if (o_status.equals("平台进入仲裁")) {
                        // Arbitration is underway. The default action is uploading evidence, and
                        // the evidence rows come from the 退货处理中 branch.
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat0.setText("上传凭证");
                        // Once the evidence window has ended, the bottom bar hides and a timeout
                        // row is added to the current marking.
                        if (journeyBean
                                .getOpera_title().contains("凭证上传时间结束，等待人工仲裁结果")) {
                            mBtOperat1.setVisibility(View.GONE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat0.setText("仲裁结果");
                            mLlBootom.setVisibility(View.GONE);
                            mLlTimeout.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvTimeout);
                            checkTextViw.add(mTvTimeouttime);
                            makeCheck(checkTextViw);
                            mTvTimeout.setText(journeyBean
                                    .getOpera_title());
                            mTvTimeouttime.setText(journeyBean
                                    .getOpera_time().substring(0, 16));

                        }

                    } else if (o_status.equals("待买家发货")) {
                        // The buyer must ship the return. The only button is "退货处理", which opens
                        // the return logistics, and the buyer-ship row becomes the active step.
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat0.setText("退货处理");
                        mDmjfh.setVisibility(View.VISIBLE);
                        mLineDmjfh.setVisibility(View.VISIBLE);
                        mLlNostate7.setVisibility(View.GONE);

                        mLlNostate4.setVisibility(View.GONE);
                        makeUnCheck(checkTextViw);
                        checkTextViw.add(mTvDmjfh);
                        checkTextViw.add(mTvDmjfhtime);
                        checkTextViw.add(mTvDmjfhtitle);
                        makeCheck(checkTextViw);
                        mTvDmjfhtitle.setText(journeyBean
                                .getOpera_title());
                        mTvDmjfhtime.setText(journeyBean
                                .getOpera_time().substring(0, 16));

                    } else if (o_status.equals("待卖家收货")) {
                        // The seller is awaiting the returned goods. The only button views the
                        // return logistics, and the seller-receipt row becomes the active step.
                        mBtOperat1.setVisibility(View.GONE);
                        mBtOperat0.setVisibility(View.VISIBLE);
                        mBtOperat2.setVisibility(View.GONE);
                        mBtMore1.setVisibility(View.GONE);
                        mBtOperat0.setText("查看退货物流");

                        mDmjsh.setVisibility(View.VISIBLE);
                        mLineDmjsh.setVisibility(View.VISIBLE);
                        mLlNostate5.setVisibility(View.VISIBLE);
                        mLlNostate6.setVisibility(View.VISIBLE);
                        makeUnCheck(checkTextViw);
                        checkTextViw.add(mTvDmjsh);
                        checkTextViw.add(mTvDmjshtime);
                        checkTextViw.add(mTvDmjshtitle);
                        makeCheck(checkTextViw);
                        mTvDmjshtime.setText(journeyBean
                                .getOpera_time().substring(0, 16));
                        mTvDmjshtitle.setText(journeyBean
                                .getOpera_title());
                        String opera_content = journeyBean
                                .getOpera_content();
                        // The return courier and tracking number come from the two "<br />"
                        // pieces. Content without the separator leaves the views unchanged.
                        if (opera_content.contains("<br />")) {
                            String[] split = opera_content.split("<br \\/>");
                            mTvMjshcourier.setText(split[0]);
                            mTvMjshdanhao.setText(split[1]);
                        }

                    }
                }
                // Runs after every event has been replayed. Offline trades never show placeholders
                // 3 and 4, whatever the branches above set.
                if (mOrder.getO_TradingPattern().equalsIgnoreCase("线下交易")) {
                    Logger.d("看看是什么");
                    mLlNostate3.setVisibility(View.GONE);
                    mLlNostate4.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The action bar is hidden, and then the layout is set and bound before initView, because
     * initView and everything it calls use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView so each @BindView field finds its view in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs on every return to the screen, including the first start right after onCreate. When an
     * order extra is present, the screen therefore renders twice on opening: once from initView
     * and once from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        toRefreshOrder();

    }

    /**
     * One handler for every clickable control. Most branches read mOrder at click time, and the
     * two operation buttons dispatch on their current label text.
     */
    @OnClick({R.id.bt_more1, R.id.bt_operat2, R.id.bt_operat1, R.id.bt_operat0, R.id.iv_icontop_back,
            R.id.ll_message, R.id.ll_maijiakuaidi, R.id.ll_tuihuokuaidi, R.id.ll_kaiguan, R.id.iv_tosetdata,
            R.id.que_youhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Going back opens the shopping order list and finishes this screen.
                startActivity(new Intent(this, ShoppingOrderActivity.class));
                finish();
                break;
            case R.id.ll_message:
                final Intent intent = new Intent(this,
                        EaseActivity.class);
                // The chat opens with the store's phone as the user id and the store's display
                // name.
                intent.putExtra("userId", mOrder.getStore_Phone());
                intent.putExtra("usercn", mOrder.getStore_CN());
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
                break;

            case R.id.que_youhui:
                // Explains that the discount amount includes coupons and points deductions.
                mDialog.setMycontent("包含优惠券和积分抵扣的金额");
                mDialog.show();
                break;
            case R.id.bt_more1:
                // Measuring with zero specs gives the content's natural size, which is needed
                // because the popup has not been laid out yet.
                mPop.measure(0, 0);
                int height1 = mPop.getMeasuredHeight();
                int width1 = mPop.getMeasuredWidth();
                int[] location1 = new int[2];
                view.getLocationOnScreen(location1);
                // The horizontal offset is 20 dp when any entry is longer than four characters and
                // 10 dp otherwise. For example, "取消退款退货" (six characters) gets 20, and "申请退款"
                // (four characters) gets 10.
                int paddSize = 10;
                if (mMoreopera != null) {
                    for (String moreoper : mMoreopera) {
                        if (moreoper.length() > 4) {
                            paddSize = 20;
                        }
                    }

                }
                // The popup is centred on the button, shifted right by the padding, and raised 5
                // dp above it. For a button at x 600 with width 200 and a popup width of 300, x is
                // 600 + 100 − 150 = 550 plus the padding.
                mPopupWindow.showAtLocation(mBtMore1, Gravity.NO_GRAVITY, location1[0] + mBtMore1.getWidth() / 2 - width1 / 2 + Utils.dp2px(paddSize), location1[1] - height1 - Utils.dp2px(5.0F));
                break;
            case R.id.bt_operat1:
                // The action follows the label set during the journey walk. "查看订单" matches a
                // branch but does nothing.
                String text = mBtOperat1.getText().toString();
                if (text.equals("线上交易")) {
                    toChangeOnlineOrOff("on", mOrder);
                } else if (text.equals("线下交易")) {
                    toChangeOnlineOrOff("off", mOrder);
                } else if (text.equals("查看物流")) {
                    toCheckLogistics1(false, false, mOrder);
                } else if (text.equals("查看订单")) {
                } else if (text.equals("查看评价")) {
                    toOrderReview("check", mOrder);
                }
                break;

            case R.id.bt_operat0:
                String text1 = mBtOperat0.getText().toString();
                if (text1.equals("查看订单")) {

                } else if (text1.equals("去支付")) {
                    // Paying first fetches the Alipay order string. Its callback then builds the
                    // checkout popup and loads the balance, in that order, so getuserYue finds the
                    // popup views ready.
                    ViewUtil.createLoadingDialog(OrderDetailActivity.this, Utils.Loading, false);
                    RequestHelper.toGetAliPaystr(mOrder.getO_Relation_UID(), "购物订单", true, new RequestFinishListener() {

                        @Override
                        public void onRequestfinish(String result) {
                            initPop(result, mOrder.getO_Relation_UID(), mOrder);
                            getuserYue();
                        }
                    });
                } else if (text1.equals("确认收货") || text1.equals("确认完工")) {
                    // "确认收货" and "确认完工" are the goods and service wordings of the same receipt
                    // confirmation.
                    sureReceipt(mOrder.getO_UID());
                } else if (text1.equals("查看退款退货")) {
                    toRefundActivity(mOrder, false);
                } else if (text1.equals("退货处理")) {
                    toCheckLogistics1(true, true, mOrder);
                } else if (text1.equals("查看物流")) {
                    toCheckLogistics1(false, false, mOrder);
                } else if (text1.equalsIgnoreCase("查看退货物流")) {
                    toCheckLogistics1(true, true, mOrder);
                } else if (text1.equals("评价商品以及卖家")) {
                    toOrderReview("review", mOrder);
                } else if (text1.equals("一键转卖（租）")) {
                    MyToast.show("本版本暂不支持本功能", R.mipmap.com_icon_cross_w);
                } else if (text1.equals("上传凭证")) {
                    toTreatRefund("upload", mOrder);
                } else if (text1.equals("仲裁结果")) {
                    toTreatRefund("lookover", mOrder);
                } else if (text1.equals("确认补差")) {
                    // The return model's id identifies the difference to confirm, and its store
                    // senders amount is the figure shown to the buyer.
                    buyerSureBucha(mOrder.getOrder_return_model().getId()+"",mOrder.getOrder_return_model().getStoreSendersAmount() + "");
                }
                // The order is re-fetched after every bt_operat0 tap, including taps that only
                // open another screen or the checkout popup.
                toRefreshOrder();


                break;

            case R.id.ll_kaiguan:
                // The flag flips before the request is sent. The on/off views change only when the
                // server answers "true"; any other answer leaves the views as they were and
                // restores the flag.
                iskaiguan = !iskaiguan;

                ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                // After the flip, true asks the server to show the buyer's figure data and false
                // asks it to hide the data.
                if (iskaiguan) {
                    RequestHelper.operashowcoserdatetobussniessfunction(mOrder.getO_UID(), "true", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();
                            if (result.equalsIgnoreCase("true")) {

                                mOff.setVisibility(View.GONE);
                                mOn.setVisibility(View.VISIBLE);
                                mLlGuige.setVisibility(View.VISIBLE);
                                mDashline.setVisibility(View.VISIBLE);
                                MyToast.show("已开通展示", R.mipmap.com_icon_check_w);
                            } else {
                                iskaiguan = false;
                            }
                        }
                    });
                } else {
                    RequestHelper.operashowcoserdatetobussniessfunction(mOrder.getO_UID(), "false", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();

                            if (result.equalsIgnoreCase("true")) {
                                mOff.setVisibility(View.VISIBLE);
                                mOn.setVisibility(View.GONE);
                                mLlGuige.setVisibility(View.GONE);
                                mDashline.setVisibility(View.GONE);
                                MyToast.show("已关闭展示", R.mipmap.com_icon_check_w);

                            } else {
                                iskaiguan = true;
                            }
                        }
                    });
                }
                break;
            case R.id.iv_tosetdata:
                // The figure-data editor opens for the logged-in user, identified by their M_UID.
                Intent intent1 = new Intent(this, FigureDataActivity.class);
                intent1.putExtra("user", Utils.getLoginUser().getM_UID());
                startActivity(intent1);
                break;
            case R.id.ll_maijiakuaidi:
                toCheckLogistics1(false, false, mOrder);
                break;
            case R.id.ll_tuihuokuaidi:
                Logger.d("是不是 退货的快递");
                toCheckLogistics1(true, true, mOrder);
                break;
            default:
                break;
        }
    }

    /**
     * Tracks whether figure data is shown for the order. setinfo sets it for new-goods orders, and
     * the ll_kaiguan click flips it and restores it when the server does not answer "true".
     */
    private boolean iskaiguan = false;

}
