/*
 * Shows one order from the seller's side and lets the seller act on it. onCreate binds the views,
 * and initView reads the Parcelable "order" extra and passes it to setinfo, which fills the
 * header, goods, prices and remarks. setinfo then calls togetOrderJuly, which fetches the order's
 * journey entries, walks them in order to build the stage timeline, and then calls tosetButton to
 * choose the bottom buttons from the last entry. A tap dispatches on the tapped button's current
 * label; most actions confirm in a dialog, call RequestHelper, and on a "true" reply run
 * toRefreshOrder, which reloads mOrder and runs setinfo again.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.EditGoodMoneyActivity;
import com.sollarex.manzhu.IdleDetailActivity;
import com.sollarex.manzhu.LogisticsActivity1;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.SellerReviewActivity;
import com.sollarex.manzhu.TreatRefundActivity;
import com.sollarex.manzhu.adapter.BuyOrderGoodAdapter;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.CheckPWPopWindow;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CheckPwFinishListener;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderSellDetailActivity extends AppCompatActivity {


    /**
     * The bound views form a header (order number, time, goods list, prices, remarks), a stage
     * timeline and a bottom action bar. In the timeline, togetOrderJuly shows each mStateN row
     * when its stage is reached. mLineStateN is the connector drawn for that stage. Each
     * mLlNostateN row is a placeholder that the code shows for stages still ahead and hides once
     * the journey passes them.
     */
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R.id.tv_ordertime)
    TextView mTvOrdertime;
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @BindView(R.id.iv_editbeizhu)
    ImageView mIvEditbeizhu;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.ll_finishedit)
    LinearLayout mLlFinishedit;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.tv_buyleavemessage)
    TextView mTvBuyleavemessage;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line_shuru)
    View mLineShuru;
    /**
     * Stage 0 is used only for the closed order. togetOrderJuly makes this row visible when it
     * meets an 订单关闭 entry and makes its three text views the disabled current stage.
     */
    @BindView(R.id.state0)
    LinearLayout mState0;
    @BindView(R.id.tv_state0)
    TextView mTvState0;
    @BindView(R.id.ll_nostate0)
    LinearLayout mLlNostate0;
    @BindView(R.id.tv_state1)
    TextView mTvState1;
    @BindView(R.id.line_state1)
    View mLineState1;
    @BindView(R.id.state1)
    LinearLayout mState1;
    @BindView(R.id.tv_state2)
    TextView mTvState2;
    @BindView(R.id.line_state2)
    View mLineState2;
    @BindView(R.id.state2)
    LinearLayout mState2;
    @BindView(R.id.ll_nostate2)
    LinearLayout mLlNostate2;
    @BindView(R.id.tv_state3)
    TextView mTvState3;
    @BindView(R.id.line_state3)
    View mLineState3;
    @BindView(R.id.state3)
    LinearLayout mState3;
    @BindView(R.id.ll_nostate3)
    LinearLayout mLlNostate3;
    @BindView(R.id.tv_state4)
    TextView mTvState4;
    @BindView(R.id.line_state4)
    View mLineState4;
    @BindView(R.id.state4)
    LinearLayout mState4;
    @BindView(R.id.ll_nostate4)
    LinearLayout mLlNostate4;
    @BindView(R.id.tv_state5)
    TextView mTvState5;
    @BindView(R.id.line_state5)
    View mLineState5;
    @BindView(R.id.state5)
    LinearLayout mState5;
    @BindView(R.id.ll_nostate5)
    LinearLayout mLlNostate5;
    @BindView(R.id.tv_state6)
    TextView mTvState6;
    @BindView(R.id.line_state6)
    View mLineState6;
    @BindView(R.id.state6)
    LinearLayout mState6;
    @BindView(R.id.ll_nostate6)
    LinearLayout mLlNostate6;
    @BindView(R.id.tv_state7)
    TextView mTvState7;
    @BindView(R.id.line_state7)
    View mLineState7;
    @BindView(R.id.state7)
    LinearLayout mState7;
    @BindView(R.id.ll_nostate7)
    LinearLayout mLlNostate7;
    @BindView(R.id.tv_state8)
    TextView mTvState8;
    @BindView(R.id.line_state8)
    View mLineState8;
    @BindView(R.id.state8)
    LinearLayout mState8;
    @BindView(R.id.tv_nostate2)
    TextView mTvNostate2;
    @BindView(R.id.tv_nostate3)
    TextView mTvNostate3;
    @BindView(R.id.tv_nostate4)
    TextView mTvNostate4;
    @BindView(R.id.tv_nostate7)
    TextView mTvNostate7;
    /**
     * Stage 9 is the platform-arbitration stage. It is shown from a 退货处理中 entry whose title
     * contains 平台介入仲裁. Its placeholder mLlNostate9 appears only while a 补差待买家确认 entry is the
     * latest stage.
     */
    @BindView(R.id.tv_state9)
    TextView mTvState9;
    @BindView(R.id.line_state9)
    View mLineState9;
    @BindView(R.id.state9)
    LinearLayout mState9;
    @BindView(R.id.ll_nostate9)
    LinearLayout mLlNostate9;
    /**
     * Stage 10 is the default row for a 退货完成待互评 entry that is neither review message. It carries
     * its own time and title views instead of a separate placeholder.
     */
    @BindView(R.id.tv_state10)
    TextView mTvState10;
    @BindView(R.id.tv_state10time)
    TextView mTvState10time;
    @BindView(R.id.tv_state10title)
    TextView mTvState10title;
    @BindView(R.id.state10)
    LinearLayout mState10;
    /**
     * These views belong to the return leg of the timeline. The dmjfh row and its title and time
     * views are filled from 待买家发货 entries, and the dmjsh row from 待卖家收货 entries, which also supply
     * the courier name and tracking number.
     */
    @BindView(R.id.tv_dmjfh)
    TextView mTvDmjfh;
    @BindView(R.id.tv_dmjsh)
    TextView mTvDmjsh;
    @BindView(R.id.line_newdata)
    LinearLayout mLineNewdata;
    /**
     * These ten body-measurement labels are filled only when the first goods item is 新商品 and the
     * order's is_ShowPerson flag is set. Each one is a fixed prefix with a unit followed by the
     * matching field of the order's figure data.
     */
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.tv_tizhong)
    TextView mTvTizhong;
    @BindView(R.id.tv_xiema)
    TextView mTvXiema;
    @BindView(R.id.tv_xiongwei)
    TextView mTvXiongwei;
    @BindView(R.id.tv_yaowei)
    TextView mTvYaowei;
    @BindView(R.id.tv_tunwei)
    TextView mTvTunwei;
    @BindView(R.id.tv_xiuchang)
    TextView mTvXiuchang;
    @BindView(R.id.tv_kuchang)
    TextView mTvKuchang;
    @BindView(R.id.tv_yichang)
    TextView mTvYichang;
    @BindView(R.id.tv_jiankuan)
    TextView mTvJiankuan;
    @BindView(R.id.ll_guige)
    LinearLayout mLlGuige;
    @BindView(R.id.tv_state0title)
    TextView mTvState0title;
    @BindView(R.id.tv_state0titletime)
    TextView mTvState0titletime;
    @BindView(R.id.tv_state3title)
    TextView mTvState3title;
    @BindView(R.id.tv_state3titletime)
    TextView mTvState3titletime;
    @BindView(R.id.tv_state4title)
    TextView mTvState4title;
    @BindView(R.id.tv_courier)
    TextView mTvCourier;
    @BindView(R.id.tv_danhao)
    TextView mTvDanhao;
    @BindView(R.id.ll_wuliu)
    LinearLayout mLlWuliu;
    @BindView(R.id.tv_state4time)
    TextView mTvState4time;
    @BindView(R.id.tv_state5title)
    TextView mTvState5title;
    @BindView(R.id.tv_state5titletime)
    TextView mTvState5titletime;
    @BindView(R.id.tv_state6title)
    TextView mTvState6title;
    @BindView(R.id.tv_state6titletime)
    TextView mTvState6titletime;
    @BindView(R.id.tv_state7title)
    TextView mTvState7title;
    @BindView(R.id.tv_state7time)
    TextView mTvState7time;
    @BindView(R.id.tv_state8title)
    TextView mTvState8title;
    @BindView(R.id.tv_state8time)
    TextView mTvState8time;
    /**
     * The bottom bar is driven by its labels. tosetButton writes the text and visibility of
     * mBtOperat0, mBtOperat1 and mBtMore1, and onViewClicked compares that text with fixed strings
     * to decide what a tap does. Renaming a label in one place without the other silently turns
     * the tap into a no-op.
     */
    @BindView(R.id.bt_more1)
    TextView mBtMore1;
    @BindView(R.id.bt_operat0)
    TextView mBtOperat0;
    /**
     * The arbitration-result block appears only when an 订单关闭 entry's title contains 平台人工仲裁结束. The
     * buyer and seller amounts are the two halves of that entry's content, split at its line-break
     * tag.
     */
    @BindView(R.id.ll_zhongcai)
    LinearLayout mLlZhongcai;
    @BindView(R.id.tv_buyermoney)
    TextView mTvBuyermoney;
    @BindView(R.id.tv_sellermoney)
    TextView mTvSellermoney;
    @BindView(R.id.bt_operat1)
    TextView mBtOperat1;
    @BindView(R.id.bt_operat2)
    TextView mBtOperat2;
    @BindView(R.id.tv_state9time)
    TextView mTvState9time;
    @BindView(R.id.tv_state9title)
    TextView mTvState9title;
    @BindView(R.id.tv_refunds)
    TextView mTvRefunds;
    @BindView(R.id.ll_refunds)
    LinearLayout mLlRefunds;
    @BindView(R.id.tv_refundstime)
    TextView mTvRefundstime;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_creatordertime)
    TextView mTvCreatordertime;
    @BindView(R.id.tv_changrefunds)
    TextView mTvChangrefunds;
    @BindView(R.id.ll_changrefunds)
    LinearLayout mLlChangrefunds;
    @BindView(R.id.tv_changrefundstime)
    TextView mTvChangrefundstime;
    @BindView(R.id.tv_changbucha)
    TextView mTvChangbucha;
    @BindView(R.id.ll_changbucha)
    LinearLayout mLlChangbucha;
    @BindView(R.id.tv_changbuchatime)
    TextView mTvChangbuchatime;
    @BindView(R.id.tv_cancelrefunds)
    TextView mTvCancelrefunds;
    @BindView(R.id.ll_cancelrefunds)
    LinearLayout mLlCancelrefunds;
    @BindView(R.id.tv_cancelfundstime)
    TextView mTvCancelfundstime;
    @BindView(R.id.tv_unrefunds)
    TextView mTvUnrefunds;
    @BindView(R.id.ll_unrefunds)
    LinearLayout mLlUnrefunds;
    @BindView(R.id.tv_unrefundstime)
    TextView mTvUnrefundstime;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.ll_delay)
    LinearLayout mLlDelay;
    @BindView(R.id.tv_delaytime)
    TextView mTvDelaytime;
    @BindView(R.id.tv_cancelchangrefunds)
    TextView mTvCancelchangrefunds;
    @BindView(R.id.tv_cancelchangrefundstime)
    TextView mTvCancelchangrefundstime;
    @BindView(R.id.ll_cancelchangrefunds)
    LinearLayout mLlCancelchangrefunds;
    /**
     * The two "1" change rows record price and trading-pattern changes. The price row is filled
     * from a 待卖家确认有货 entry titled 卖家修改订单价格：. The three goods, freight and time texts are split out
     * of the entry content.
     */
    @BindView(R.id.ll_orderchange1)
    LinearLayout mLlOrderchange1;
    @BindView(R.id.ll_pricechange1)
    LinearLayout mLlPricechange1;
    @BindView(R.id.tv_chengprice1)
    TextView mTvChengprice1;
    @BindView(R.id.tv_pricechange1)
    TextView mTvPricechange1;
    @BindView(R.id.tv_pricechangtime1)
    TextView mTvPricechangtime1;
    /**
     * mTvXiugai receives the older text and time that mTvCancelrefunds held whenever a newer
     * refund-change entry replaces them. Two entries can therefore be shown at once without adding
     * views.
     */
    @BindView(R.id.tv_xiugai)
    TextView mTvXiugai;
    @BindView(R.id.ll_xiugai)
    LinearLayout mLlXiugai;
    @BindView(R.id.tv_xiugaitime)
    TextView mTvXiugaitime;
    @BindView(R.id.tv_timeout)
    TextView mTvTimeout;
    @BindView(R.id.tv_timeouttime)
    TextView mTvTimeouttime;
    @BindView(R.id.ll_timeout)
    LinearLayout mLlTimeout;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    @BindView(R.id.tv_refuserefunds)
    TextView mTvRefuserefunds;
    @BindView(R.id.ll_refuserefunds)
    LinearLayout mLlRefuserefunds;
    @BindView(R.id.tv_refuserefundstime)
    TextView mTvRefuserefundstime;
    @BindView(R.id.tv_dmjfhtitle)
    TextView mTvDmjfhtitle;
    @BindView(R.id.ll_checkkuaidi)
    LinearLayout mLlCheckkuaidi;
    @BindView(R.id.tv_yunfeichange1)
    TextView mTvYunfeichange1;
    @BindView(R.id.tv_dmjfhtime)
    TextView mTvDmjfhtime;
    @BindView(R.id.tv_dmjshtitle)
    TextView mTvDmjshtitle;
    @BindView(R.id.ll_buyersure)
    LinearLayout mLlBuyersure;
    @BindView(R.id.ll_sellersure)
    LinearLayout mLlSellersure;
    @BindView(R.id.tv_dmjshtime)
    TextView mTvDmjshtime;
    @BindView(R.id.tv_buyersure)
    TextView mTvBuyersure;
    @BindView(R.id.tv_buyersuretime)
    TextView mTvBuyersuretime;
    @BindView(R.id.tv_sellersure)
    TextView mTvSellersure;
    @BindView(R.id.tv_sellersuretime)
    TextView mTvSellersuretime;
    @BindView(R.id.line_dmjfh)
    View mLineDmjfh;
    @BindView(R.id.line_dmjsh)
    View mLineDmjsh;
    @BindView(R.id.dmjfh)
    LinearLayout mDmjfh;
    @BindView(R.id.dmjsh)
    LinearLayout mDmjsh;

    @BindView(R.id.tv_mjshcourier)
    TextView mTvMjshcourier;
    @BindView(R.id.tv_mjshdanhao)
    TextView mTvMjshdanhao;
    @BindView(R.id.ll_lookzhongcai)
    LinearLayout mLlLookzhongcai;
    @BindView(R.id.ll_chekerefundkuaidi)
    LinearLayout mLlChekerefundkuaidi;
    @BindView(R.id.ll_delayedreceipt)
    LinearLayout mLlDelayedreceipt;
    @BindView(R.id.tv_delayreceiptime)
    TextView mTvDelayreceiptime;
    @BindView(R.id.tv_delayreceipt)
    TextView mTvDelayreceipt;
    @BindView(R.id.ll_sellerreview1)
    LinearLayout mLlSellerreview1;
    @BindView(R.id.tv_sellerreview1)
    TextView mTvSellerreview1;
    @BindView(R.id.tv_sellerreview1time)
    TextView mTvSellerreview1time;
    @BindView(R.id.ll_buyerreview1)
    LinearLayout mLlBuyerreview1;
    @BindView(R.id.tv_buyerreview1)
    TextView mTvBuyerreview1;
    @BindView(R.id.tv_buyerreview1time)
    TextView mTvBuyerreview1time;
    @BindView(R.id.tv_finishedit)
    TextView mTvFinishedit;
    @BindView(R.id.msv_orderdetail)
    MyScrollView mMsvOrderdetail;
    /**
     * This is the pull-to-refresh container. Load-more is switched off in initView. A pull calls
     * toRefreshOrder, and setinfo ends the refresh animation with refreshComplete once new data
     * has been applied.
     */
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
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
    @BindView(R.id.tv_state2orderchange)
    TextView mTvState2orderchange;
    @BindView(R.id.tv_state2orderchangetime)
    TextView mTvState2orderchangetime;
    @BindView(R.id.tv_state2detail)
    TextView mTvState2detail;
    @BindView(R.id.tv_state2detailtime)
    TextView mTvState2detailtime;
    /**
     * This prompt dialog is created once and reused. Its content is set just before each show, and
     * at present only the coupon explanation uses it.
     */
    private MyromptDialog mDialog;
    /**
     * These are the entries of the "more" popup. tosetButton clears and refills this same list and
     * hands it to a new MoreOperaAdapter, so the item listeners' position checks depend on the
     * order of the add calls. The bt_more1 handler reads the entry lengths to choose the popup's
     * horizontal offset.
     */
    private ArrayList<String> mMoreopera;
    /**
     * The pattern gives two fixed decimals, so 12.5 formats as "12.50" and 3 as "3.00". Each money
     * figure shown in setinfo passes through this pattern.
     */
    private DecimalFormat mDf;
    /**
     * The order starts as the intent extra and is replaced with the first element of the reply
     * whenever toRefreshOrder succeeds. Click handlers read this field at tap time, so they always
     * act on the most recently loaded order.
     */
    private OrderGenerationBean mOrder;
    /**
     * The popup is built once in initView and reused. Its content view mPop holds mRvformat, whose
     * adapter tosetButton replaces each time the journey is processed.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRvformat;
    private View mPop;
    /**
     * With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of a colored prefix does
     * not take the color. Every colored label in this class uses this flag.
     */
    private int mFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * This list holds the timeline text views currently drawn as the latest stage, which makeCheck
     * disables. A new main stage first calls makeUnCheck to re-enable and empty it. Minor events
     * add to it without clearing, so their views stay disabled alongside the stage they follow.
     */
    private ArrayList<TextView> checkTextViw = new ArrayList<>();
    /**
     * This is the category of the first goods item. setinfo sets it before calling togetOrderJuly,
     * whose callback compares it with 服务 to rename roles, so that call order must be kept.
     */
    private String mGoodsCate;

    /**
     * The Activity lifecycle entry: the layout is inflated, its views are bound and the order is
     * displayed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState
    ) {
        // The layout has its own top bar, rl_top, with a back control, so the support action bar
        // is hidden.
        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellorder_detail);
        // Binding must come after setContentView because ButterKnife looks up each @BindView id in
        // the inflated layout. Calling it earlier leaves every view field null.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds the shared helpers (prompt dialog, menu list, number format, popup) before the order
     * is shown, then wires pull-to-refresh. setinfo is called here because the popup's
     * RecyclerView must exist before togetOrderJuly's tosetButton gives it an adapter.
     */
    private void initView() {
        mDialog = new MyromptDialog(OrderSellDetailActivity.this, R.style.Dialog, "");
        mMoreopera = new ArrayList<>();
        mDf = new DecimalFormat("0.00");
        // The order arrives as a Parcelable extra under the key "order". If it is absent, setinfo
        // is skipped and the layout keeps its XML defaults.
        mOrder = getIntent().getParcelableExtra("order");
        mPopupWindow = new PopupWindow(this);
        // A focusable popup receives key events, so the back key closes it before reaching the
        // Activity.
        mPopupWindow.setFocusable(true);
        // The content is inflated without a parent, so its root layout params are not applied. Its
        // size is measured on demand in the bt_more1 handler.
        mPop = View.inflate(this, R.layout.moreopera_popwindow, null);
        mRvformat = (RecyclerView) mPop.findViewById(R.id.rv_format);
        mRvformat.setLayoutManager(new LinearLayoutManager(this));

        mPopupWindow.setContentView(mPop);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        // Outside touches close the popup. On older platform versions that dismissal works only
        // when a background drawable is set, which the next line supplies.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.moreopera_pop_bg));
        if (mOrder != null) {
            setinfo(mOrder);
        }
        // Only pull-down refresh is used, so the load-more callback below is left empty.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {
                // A pull reloads the order. toRefreshOrder leads to setinfo, which calls
                // refreshComplete to stop the refresh indicator.
                toRefreshOrder();
            }
        });
    }

    /**
     * One handler serves every bound click id and branches on the view id. For the two operation
     * buttons, the branch then depends on the button's current text, which tosetButton set.
     */
    @OnClick({R.id.iv_icontop_back, R.id.que_youhui, R.id.iv_editbeizhu, R.id.ll_finishedit,
            R.id.bt_more1, R.id.bt_operat1, R.id.bt_operat0, R.id.ll_checkkuaidi, R.id.ll_chekerefundkuaidi,
            R.id.ll_lookzhongcai,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // The back control explicitly starts the seller order list and then finishes this
                // screen, instead of only popping back.
                startActivity(new Intent(this, MySellOrderActivity.class));
                finish();
                break;
            case R.id.que_youhui:
                // que_youhui is a layout id with no bound field. Tapping it only shows the reused
                // prompt with the coupon text.
                mDialog.setMycontent("优惠券抵扣的金额");
                mDialog.show();
                break;
            // Switches the remark from display to editing. The label and edit icon are hidden, and
            // the editor and finish button are shown.
            case R.id.iv_editbeizhu:
                mEtMessage.setVisibility(View.VISIBLE);
                mLlFinishedit.setVisibility(View.VISIBLE);
                mTvBeizhu.setVisibility(View.GONE);
                mIvEditbeizhu.setVisibility(View.GONE);
                // The editor is prefilled with the label text minus its 订单备注： prefix. For a label
                // of 订单备注：abc, the editor gets "abc".
                String replace = mTvBeizhu.getText().toString().replace("订单备注：", "");
                mEtMessage.setText(replace);

                // The divider lines are made INVISIBLE rather than GONE, so they keep their space
                // while the editor is open.
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
                mLineShuru.setVisibility(View.INVISIBLE);
                break;
            // Reverses the editing layout and rebuilds the label from the edited text. It recolors
            // characters 0 to 5, which is exactly the five-character 订单备注： prefix.
            case R.id.ll_finishedit:
                mEtMessage.setVisibility(View.GONE);
                mLlFinishedit.setVisibility(View.GONE);
                mTvBeizhu.setVisibility(View.VISIBLE);
                mIvEditbeizhu.setVisibility(View.VISIBLE);
                String beizhu = mEtMessage.getText().toString();
                SpannableString ss = new SpannableString("订单备注：" + beizhu);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
                // The old label is captured before setText so the save callback can restore it. It
                // is final because the anonymous listener reads it.
                final CharSequence oldss = mTvBeizhu.getText();
                mTvBeizhu.setText(ss);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLineShuru.setVisibility(View.VISIBLE);
                // The label is updated before the server answers and restored, with a message, if
                // the save fails. Only a "true" reply shows the success toast.
                RequestHelper.sellerSaveOrderRemark(mOrder.getO_UID(), beizhu, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("订单备注保存成功", R.mipmap.com_icon_check_w);
                        } else {
                            mTvBeizhu.setText(oldss);
                            MyToast.show("订单备注保存失败", R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                break;

            // Opens the "more" popup just above the button, centred on it, with entries that
            // tosetButton put in mMoreopera.
            case R.id.bt_more1:
                //获取layout的mWidth和mHeight
                mPop.measure(0, 0);
                int mWidth = mPop.getMeasuredWidth();
                int mHeight = mPop.getMeasuredHeight();

                //获取点击的button位置
                int[] location = new int[2];
                view.getLocationOnScreen(location);


                // The horizontal nudge is 10 unless an entry is longer than four characters, in
                // which case it is 20. Each entry tosetButton adds here has four characters, so
                // the nudge stays 10 for them.
                int int_much = 10;
                if (mMoreopera != null) {
                    for (String s : mMoreopera) {
                        if (s.length() > 4) {
                            int_much = 20;
                        }
                    }
                }
                // The x position is button left + half the button width − half the popup width +
                // nudge, and the y position is button top − popup height − dp2px(5). For a button
                // at x=300 that is 100 wide and a popup 200 wide, x = 300 + 50 − 100 + nudge = 250
                // + nudge.
                mPopupWindow.showAtLocation(mBtMore1,
                        Gravity.NO_GRAVITY,
                        location[0] + mBtMore1.getWidth() / 2 - mWidth / 2 + Utils.dp2px
                                (int_much),
                        location[1] - mHeight - Utils.dp2px
                                (5.0F));

                break;
            // The secondary button acts by its label. 查看物流 opens shipping tracking, 查看退货物流 return
            // tracking, 查看评价 the review screen and 修改价格 price editing, while 查看订单 does nothing.
            case R.id.bt_operat1:
                String content1 = mBtOperat1.getText().toString();
                if (content1.equals("查看订单")) {

                } else if (content1.equals("查看物流")) {
                    toCheckLogistics1(true, false, mOrder);
                } else if (content1.equalsIgnoreCase("查看退货物流")) {
                    toCheckLogistics1(false, true, mOrder);
                } else if (content1.equals("查看评价")) {
                    toOrderReview("review", mOrder);
                } else if (content1.equals("修改价格")) {
                    toEditGoodMoney(mOrder);
                }
                // After any secondary-button tap, the journey is fetched again and the timeline
                // and buttons are redrawn. Views shown by an earlier pass are not reset first, so
                // each pass only changes what its entries touch.
                togetOrderJuly(mOrder.getO_UID());
                break;
            // The primary button maps each label that tosetButton can set to one action. A label
            // with no branch here, such as 一键转卖（租）, only triggers the journey re-fetch below.
            case R.id.bt_operat0:

                String content0 = mBtOperat0.getText().toString();
                if (content0.equals("确认有货")) {
                    // The stock confirmation goes through a confirm dialog and reloads the order
                    // on success.
                    sellerSureHaveStock(mOrder.getO_UID());
                } else if (content0.equals("修改价格")) {
                    toEditGoodMoney(mOrder);
                } else if (content0.equals("配货发货")) {
                    toCheckLogistics1(true, false, mOrder);
                } else if (content0.equals("买家退款申请")) {
                    // The 买家退款申请 label belongs to the 待卖家发货 stage and opens the agree/disagree
                    // dialog for the buyer's refund request.
                    buyerapplyTorefund(mOrder.getO_UID());
                } else if (content0.equals("查看物流")) {
                    toCheckLogistics1(true, false, mOrder);
                } else if (content0.equals("退款退货处理")) {
                    toTreatRefund("chuli", mOrder);
                } else if (content0.equals("修改补差金额")) {
                    // The boolean overload is used only for 修改补差金额, which opens the refund screen
                    // with the top-up flag.
                    toTreatRefund("chuli", mOrder, true);
                } else if (content0.equals("查看订单")) {

                } else if (content0.equals("确认收货")) {
                    // Receipt of returned goods is confirmed against the return record's id, not
                    // the order UID. The id is turned into a String by appending "".
                    sellerReciepGood(mOrder.getOrder_return_model().getId() + "");
                } else if (content0.equals("评价买家")) {
                    toOrderReview("review", mOrder);
                } else if (content0.equals("上传凭证")) {
                    toTreatRefund("upload", mOrder);
                } else if (content0.equals("仲裁结果")) {
                    toTreatRefund("lookover", mOrder);
                } else if (content0.equals("查看评价")) {
                    toOrderReview("review", mOrder);
                }
                // The primary button, like the secondary one, re-fetches the journey after its
                // action is started.
                togetOrderJuly(mOrder.getO_UID());

                break;
            case R.id.ll_checkkuaidi:
                // Tapping the shipping row opens tracking in shipping mode. The refund row below
                // uses return mode, and the arbitration row opens the refund screen in "lookover"
                // mode.
                toCheckLogistics1(true, false, mOrder);
                break;
            case R.id.ll_chekerefundkuaidi:
                toCheckLogistics1(false, true, mOrder);

                break;
            case R.id.ll_lookzhongcai:
                toTreatRefund("lookover", mOrder);
                break;

        }
    }


    /**
     * Fills every order-level field from the given order, then starts the journey fetch that
     * builds the timeline. It runs once from initView and again after each successful
     * toRefreshOrder, so each assignment here must be safe to repeat.
     */
    private void setinfo(OrderGenerationBean order) {
        String oUID = order.getO_UID();
        mTvOrdernumber.setText("订单号：" + oUID);

        String time = order.getO_OrderTime();
        // The last three characters of the order time are dropped, so a 19-character time keeps
        // its first 16. A time shorter than three characters would throw
        // StringIndexOutOfBoundsException.
        String substring = time.substring(0, time.length() - 3);
        mTvOrdertime.setText(substring);

        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));

        final List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = order
                .getGoodslist_arry();

        // This ends a running pull-to-refresh. On the first call from initView, when no refresh is
        // in progress, it has no visible effect.
        mEasylayout.refreshComplete();

        // The goods list uses the same item layout as buyer orders, with the fixed "闲置" argument
        // passed to BuyOrderGoodAdapter.
        BuyOrderGoodAdapter adapter = new BuyOrderGoodAdapter(R.layout.item_buyordergood,
                goodslist_arry,
                "闲置");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a goods item shows a loading dialog, fetches that item's details by g_id
                // and opens IdleDetailActivity with the first result.
                ViewUtil.createLoadingDialog(OrderSellDetailActivity.this, Utils.Loading, false);
                RequestHelper.getGoodDetail(goodslist_arry.get(position).getG_id() + "", new
                        RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                ViewUtil.cancelLoadingDialog();
                                // The reply is parsed only if it contains "[" and is longer than
                                // six characters, a rough test for a non-empty JSON array. Any
                                // other reply just closes the loading dialog.
                                if (result.contains("[") && result.length() > 6) {
                                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                                    }
                                            .getType();
                                    ArrayList<BussnessBean> bean = Utils.gson.fromJson(result, type);
                                    if (bean != null) {
                                        BussnessBean bussnessBean = bean.get(0);
                                        Intent intent = new Intent(OrderSellDetailActivity
                                                .this,
                                                IdleDetailActivity.class);
                                        intent.putExtra("id", bussnessBean);
                                        // The goods type sets the "type" extra: 二手商品 gives "idle",
                                        // 新商品 gives "new" and 服务 gives "server". Any other type
                                        // starts the detail screen with no "type" extra.
                                        String g_type = bussnessBean.getG_Type();
                                        if (g_type.equals("二手商品")) {
                                            intent.putExtra("type", "idle");
                                        } else if (g_type.equals("新商品")) {
                                            intent.putExtra("type", "new");
                                        } else if (g_type.equals("服务")) {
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

        // The goods count is the size of the list as sent, shown as plain text.
        mTvGoodnumber.setText(goodslist_arry.size() + "");

        // The amounts come as strings and are parsed with Double.valueOf, which throws
        // NumberFormatException on text that is not a number. The total shown is O_PayMoney as
        // sent, not a sum computed here.
        Double oPayMoney = Double.valueOf(order.getO_PayMoney());
        Double goodsmoney = Double.valueOf(order.getO_GoodsAllMoney());
        mTvAllprice.setText("￥ " + mDf.format(oPayMoney));

        Double freemoney = Double.valueOf(order.getO_GoodsFreight());
        // Appending "" turns whatever type O_CouponMoney returns into a String before parsing.
        Double youhuiprice = Double.valueOf(order.getO_CouponMoney() + "");

        String beizhu = mOrder.getO_StorerRemark();
        SpannableString ss = new SpannableString("订单备注：" + beizhu);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0,
                5, mFlags);
        mTvBeizhu.setText(ss);
        // The breakdown line is goods + freight − coupon, each formatted with mDf. Goods 100,
        // freight 8 and coupon 5 show as ￥ 100.00, ￥ 8.00 and ￥5.00 in that order.
        mTvDetil.setText("￥ " + mDf.format(goodsmoney) + "（商品）+￥ " + mDf.format(freemoney) +
                "（运费）- ￥" + mDf.format(youhuiprice) + "（优惠");

        // The buyer remark is trimmed first, so a remark of only spaces counts as empty and hides
        // both the message row and its divider.
        String userWord = order.getO_BuyerRemark().trim();
        if (!userWord.isEmpty()) {
            mTvBuyleavemessage.setVisibility(View.VISIBLE);
            mLine1.setVisibility(View.VISIBLE);
            SpannableString ss1 = new SpannableString("买家留言：" + userWord);
            ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor))
                    , 0, "买家留言：".length(), mFlags);
            mTvBuyleavemessage.setText(ss1);
        } else {
            mTvBuyleavemessage.setVisibility(View.GONE);
            mLine1.setVisibility(View.GONE);
        }


        // The category comes from the first goods item only. An order with an empty goods list
        // would throw here, and this happens before togetOrderJuly is called.
        mGoodsCate = (mOrder.getGoodslist_arry().get
                (0)).getGoods_cate();
        // Body measurements appear only for 新商品 orders whose is_ShowPerson is set. If the figure
        // data is null, the section is still made visible but its labels keep their previous text.
        if ((mOrder.getGoodslist_arry().get(0)).getGoods_cate().equalsIgnoreCase
                ("新商品")) {
            mLineNewdata.setVisibility(View.VISIBLE);
            mLlGuige.setVisibility(View.VISIBLE);
            if (mOrder.is_ShowPerson()) {
                UserBean.CoserFigureDataBean coser_figure_data = mOrder.getCoser_figure_data();
                if (coser_figure_data != null) {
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
                }

            } else {
                mLineNewdata.setVisibility(View.GONE);
                mLlGuige.setVisibility(View.GONE);
            }
        } else {
            mLineNewdata.setVisibility(View.GONE);
            mLlGuige.setVisibility(View.GONE);
        }
        //订单旅程显示

        togetOrderJuly(oUID);

        // For service orders the fixed stage labels are replaced with service wording.
        if (mGoodsCate.equalsIgnoreCase("服务")) {
            toSetServer();
        }
    }

    /**
     * Relabels the fixed timeline captions for service orders. The "\n" breaks stack each caption
     * in short lines, for example 待服 / 务商 / 接单 on three lines. The four nostate captions become
     * single-line waiting texts.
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
     * Fetches the order's journey entries and replays them in list order onto the timeline. Each
     * entry's opera_status picks a branch, and its opera_title picks a sub-case, so later entries
     * overwrite what earlier ones set. After the loop, tosetButton uses the final entry to set the
     * action bar.
     */
    private void togetOrderJuly(String orderid) {
        RequestHelper.getOrderJourneyList(orderid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {

                Type type = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();

                // The reply is parsed straight into a list of OrderJourneyBean with the shared
                // Gson instance and logged. Each entry supplies a status, title, content and time.
                ArrayList<OrderJourneyBean> beenlist = (ArrayList<OrderJourneyBean>)
                        Utils.gson.fromJson(result, type);
                Logger.d(beenlist);
                // Each entry is handled in the order the server sent it. The stage views end up
                // reflecting the latest main stage, while notes such as price changes or delays
                // remain visible next to it.
                for (OrderJourneyBean bean : beenlist) {
                    String operaStatus = bean.getOpera_status();
                    // In the 待卖家确认有货 stage, a 卖家修改订单价格： entry fills the price-change note. Any
                    // other title is treated as the order-placed entry and sets up stage 1.
                    if (operaStatus.equals("待卖家确认有货")) {
                        if (bean.getOpera_title().equals("卖家修改订单价格：")) {
                            mLlPricechange1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvChengprice1);
                            checkTextViw.add(mTvPricechange1);
                            checkTextViw.add(mTvYunfeichange1);
                            checkTextViw.add(mTvPricechangtime1);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                mTvChengprice1.setText("服务商修改订单价格：");
                            }
                            String opera_content = bean.getOpera_content();
                            opera_content = opera_content.replace("￥","￥");
                            if (opera_content.contains("<br />")) {
                                // The regex "<br \\/>" matches the literal text "<br />". split[0]
                                // becomes the goods-price line and split[1] the freight line, so
                                // the tag must have text after it, or split[1] does not exist.
                                String[] split = opera_content.split("<br \\/>");
                                mTvPricechange1.setText(split[0]);
                                mTvYunfeichange1.setText(split[1]);
                            }else {
                                // Without the tag, the single line is shown with 订单总价 renamed to
                                // 商品单价.
                                String contentchange = opera_content.replace("订单总价", "商品单价");
                                mTvPricechange1.setText(contentchange);
                            }
                            // Journey times are cut to their first 16 characters. Each
                            // substring(0, 16) in this method needs a time at least that long.
                            mTvPricechangtime1.setText(bean.getOpera_time().substring(0, 16));
                        } else {
                            // The order-placed entry shows placeholders for stages 2 to 6, hides
                            // their connectors and the stage-8 connector, and makes stage 1 with
                            // its text the disabled current stage.
                            mLlNostate2.setVisibility(View.VISIBLE);
                            mLlNostate3.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.GONE);
                            mLineState3.setVisibility(View.GONE);
                            mLineState4.setVisibility(View.GONE);
                            mLineState5.setVisibility(View.GONE);
                            mLineState6.setVisibility(View.GONE);
                            mLineState8.setVisibility(View.GONE);
                            checkTextViw.add(mTvState1);
                            checkTextViw.add(mTvBuy);
                            checkTextViw.add(mTvCreatordertime);
                            makeCheck(checkTextViw);
                            String title = bean.getOpera_title();

                            // For service orders, 买家 becomes 雇主, or if that is absent, 卖家 becomes
                            // 服务商. Only one swap is made, so 卖家拒绝退款。 becomes 服务商拒绝退款。, while a
                            // title containing both words only has 买家 replaced.
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }


                            // The color runs from index 2 to the start of 下单成功, covering what lies
                            // between the two-character role word and that phrase. Both 买家 and 雇主
                            // are two characters, so index 2 holds after renaming. A title without
                            // 下单成功 gives −1, and setSpan then throws.
                            int guadan = title.indexOf("下单成功");
                            SpannableString ss = new SpannableString(title);
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)),
                                    2, guadan, mFlags);
                            mTvBuy.setText(ss);
                            mTvCreatordertime.setText(bean.getOpera_time().substring(0, 16));
                        }


                    } else if (operaStatus.equals("待买家付款") ||
                            operaStatus.equals("未付款")) {
                        if (mOrder.getO_TradingPattern().equals("线上交易")) {
                            mBtOperat1.setText("线下交易");
                        } else {
                            mBtOperat1.setText("线上交易");
                        }
                        String opera_content = bean.getOpera_content();
                        String title = bean.getOpera_title();
                        // A price change during the payment stage fills the stage-2 price note,
                        // using the same content split and renaming as the 待卖家确认有货 case.
                        if (title.equals("卖家修改订单价格：")) {
                            mLlState2changprice.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState2changeprice);
                            checkTextViw.add(mTvState2changegoodprice);
                            checkTextViw.add(mTvState2changeyunfei);
                            checkTextViw.add(mTvState2changepricetime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                mTvState2changeprice.setText("服务商修改订单价格：");
                            }
                            opera_content = opera_content.replace("￥", "￥");
                            if (opera_content.contains("<br />")) {
                                String[] split = opera_content.split("<br \\/>");
                                mTvState2changegoodprice.setText(split[0]);
                                mTvState2changeyunfei.setText(split[1]);
                            } else {
                                String contentchange = opera_content.replace("订单总价", "商品单价");
                                mTvState2changegoodprice.setText(contentchange);
                            }
                            mTvState2changepricetime.setText(bean.getOpera_time().substring(0, 16));
                        } else if (title.equals("买家变更订单为线下订单。") ||
                                title.equals("买家变更订单为线上订单。")) {
                            mLlOrderchange1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvState2orderchange);
                            checkTextViw.add(mTvState2orderchangetime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState2orderchange.setText(title);
                            mTvState2orderchangetime.setText(bean.getOpera_time().substring(0, 16));
                        } else {
                            mState2.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.VISIBLE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.GONE);
                            mLineState4.setVisibility(View.GONE);
                            mLineState5.setVisibility(View.GONE);
                            mLineState6.setVisibility(View.GONE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState2);
                            checkTextViw.add(mTvState2detail);
                            checkTextViw.add(mTvState2detailtime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState2detail.setText(title);
                            mTvState2detailtime.setText(bean.getOpera_time().substring(0, 16));
                        }
                    } else if (operaStatus.equals("待卖家发货")) {
                        String title1 = bean.getOpera_title();
                        // A refund request shows its note and the bottom bar. It also shows
                        // placeholders 4 to 6, and those rows stay visible even if a later entry
                        // does not hide them.
                        if(title1.equals("买家申请退款。")){
                            mLlRefunds.setVisibility(View.VISIBLE);
                            mLlBootom.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvRefunds);
                            checkTextViw.add(mTvRefundstime);
                            makeCheck(checkTextViw);
                            mTvRefundstime.setText(bean.getOpera_time().substring(0, 16));
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title1.contains("买家")) {
                                    title1 = title1.replace("买家", "雇主");
                                } else if (title1.contains("卖家")) {
                                    title1 = title1.replace("卖家", "服务商");
                                }
                            }
                            mTvRefunds.setText(title1);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                        }else if(title1.equals("卖家拒绝退款。")){
                            mLlRefuserefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvRefuserefunds);
                            checkTextViw.add(mTvRefuserefundstime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title1.contains("买家")) {
                                    title1 = title1.replace("买家", "雇主");
                                } else if (title1.contains("卖家")) {
                                    title1 = title1.replace("卖家", "服务商");
                                }
                            }
                            mTvRefuserefunds.setText(title1);
                            mTvRefuserefundstime.setText(bean.getOpera_time().substring(0, 16));
                        } else if (title1.contains("卖家延迟发货")) {
                            mLlDelay.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvDelay);
                            checkTextViw.add(mTvDelaytime);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title1.contains("买家")) {
                                    title1 = title1.replace("买家", "雇主");
                                } else if (title1.contains("卖家")) {
                                    title1 = title1.replace("卖家", "服务商");
                                }
                            }
                            mTvDelay.setText(title1);
                            mTvDelaytime.setText(bean.getOpera_time().substring(0, 16));
                            makeCheck(checkTextViw);
                        } else {
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.VISIBLE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.GONE);
                            mLineState5.setVisibility(View.GONE);
                            mLineState6.setVisibility(View.GONE);
                            mState3.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState3);
                            checkTextViw.add(mTvState3title);
                            checkTextViw.add(mTvState3titletime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title1.contains("买家")) {
                                    title1 = title1.replace("买家", "雇主");
                                } else if (title1.contains("卖家")) {
                                    title1 = title1.replace("卖家", "服务商");
                                }
                            }
                            title1 = title1.replace("￥", "￥");
                            SpannableString spannableString = new SpannableString(title1);
                            // If the title holds a ￥, the color runs from that sign to one before
                            // the end, so the last character is left uncolored. For a title ending
                            // in ￥5.00。, only ￥5.00 is colored.
                            int dotindex = title1.indexOf("￥");
                            if (dotindex != -1) {
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), dotindex, spannableString.length() - 1, mFlags);

                            }
                            mTvState3title.setText(spannableString);
                            mTvState3titletime.setText(bean.getOpera_time().substring(0, 16));
                        }


                    } else if (operaStatus.equals("待买家收货")) {
                        //您已经发货了，等待买家签收
                        String title = bean.getOpera_title();
                        // In the 待买家收货 stage, a 买家延迟收货 title adds a delay note. A 买家申请退款退货 title
                        // jumps to stage 7, and any other title marks stage 4, the shipped stage.
                        if (title.contains("买家延迟收货")) {
                            mLlDelayedreceipt.setVisibility(View.VISIBLE);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }

                            mTvDelayreceipt.setText(title);
                            mTvDelayreceiptime.setText(bean.getOpera_time().substring(0, 16));
                            checkTextViw.add(mTvDelayreceiptime);
                            checkTextViw.add(mTvDelayreceipt);
                            makeCheck(checkTextViw);
                        } else if (title.contains("买家申请退款退货")) {
                            // The return request shows stage 7 with its placeholder and connectors
                            // 2, 3, 4 and 7, and hides placeholders 2 to 6, replacing them with
                            // the return path.
                            mState7.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.GONE);
                            mLlNostate7.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.VISIBLE);
                            mLineState5.setVisibility(View.GONE);
                            mLineState6.setVisibility(View.GONE);
                            mLineState7.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState7);
                            checkTextViw.add(mTvState7title);
                            checkTextViw.add(mTvState7time);
                            makeCheck(checkTextViw);
                            mTvState7time.setText(bean.getOpera_time().substring(0, 16));
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState7title.setText(title);

                        }else {
                            // The shipped entry shows stage 4 with connectors 2 to 4. Placeholders
                            // 5 and 6 remain, and stage 4 with its title and time becomes the
                            // disabled current stage.
                            mState4.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.VISIBLE);
                            mLineState5.setVisibility(View.GONE);
                            mLineState6.setVisibility(View.GONE);
                            makeUnCheck(checkTextViw);
                            checkTextViw.add(mTvState4);
                            checkTextViw.add(mTvState4title);
                            checkTextViw.add(mTvState4time);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState4title.setText(title);
                            mTvState4time.setText(bean.getOpera_time().substring(0, 16));

                            // The shipping content holds the courier and the tracking number
                            // separated by the line-break tag. Without the tag, both labels keep
                            // their earlier text.
                            String opera_content1 = bean.getOpera_content();
                            if (opera_content1.contains("<br />")) {
                                String[] split = opera_content1.split("<br \\/>");
                                mTvCourier.setText(split[0]);
                                mTvDanhao.setText(split[1]);
                            }
                            // For service orders, the shipped stage is retitled 卖家确认开工 without
                            // role renaming, and the logistics row is hidden.
                            if (mOrder.getGoodslist_arry().get(0).getGoods_cate().equals("服务")) {
                                mTvState4title.setText("卖家确认开工");
                                mLlWuliu.setVisibility(View.GONE);
                            }
                        }


                    } else if (operaStatus.equals("交易完成待互评")) {
                        String o_TradingPattern = mOrder.getO_TradingPattern();
                        String title = bean.getOpera_title();
                        if (title.equals("买家已完成评论。")) {
                            mLlBuyer.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyerreview);
                            checkTextViw.add(mTvBuyerreviewtime);
                            makeCheck(checkTextViw);

                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }

                            mTvBuyerreview.setText(title);
                            mTvBuyerreviewtime.setText(bean.getOpera_time().substring(0, 16));

                            // The buttons set here are overwritten by tosetButton whenever the
                            // final journey entry is also 交易完成待互评 or another status it handles.
                            mBtOperat1.setVisibility(View.VISIBLE);
                            mBtOperat2.setVisibility(View.GONE);
                            mBtOperat0.setVisibility(View.VISIBLE);
                            mBtMore1.setVisibility(View.GONE);
                            mBtOperat1.setText("查看评价");
                            mBtOperat0.setText("一键转卖（租）");

                        } else if (title.equals("卖家已完成评论。")) {
                            mLlSeller.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellerreview);
                            checkTextViw.add(mTvSellerreviewtime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvSellerreview.setText(title);
                            mTvSellerreviewtime.setText(bean.getOpera_time().substring(0, 16));
                        } else {
                            mState2.setVisibility(View.VISIBLE);
                            mState3.setVisibility(View.VISIBLE);
                            mState4.setVisibility(View.VISIBLE);
                            mState5.setVisibility(View.VISIBLE);
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.GONE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLineState3.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.VISIBLE);
                            mLineState5.setVisibility(View.VISIBLE);
                            mLineState6.setVisibility(View.GONE);
                            mLlNostate7.setVisibility(View.GONE);
                            mLineState8.setVisibility(View.GONE);
                            if (o_TradingPattern.equals("线下交易")) {
                                mState4.setVisibility(View.GONE);
                                mLineState4.setVisibility(View.GONE);
                                mState3.setVisibility(View.GONE);
                                mLineState3.setVisibility(View.GONE);
                            }
                            // The stage-4 and delayed-receipt views are re-enabled directly here,
                            // because they may have left checkTextViw through an earlier
                            // makeUnCheck or never been added to it.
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
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState5title.setText(title);
                            mTvState5titletime.setText(bean.getOpera_time().substring(0, 16));
                        }
                    } else if (operaStatus.equals("订单完成")) {
                        String title = bean.getOpera_title();
                        makeUnCheck(checkTextViw);
                        mState6.setVisibility(View.VISIBLE);
                        mLlNostate2.setVisibility(View.GONE);
                        mLlNostate3.setVisibility(View.GONE);
                        mLlNostate4.setVisibility(View.GONE);
                        mLlNostate5.setVisibility(View.GONE);
                        mLlNostate6.setVisibility(View.GONE);
                        mLineState2.setVisibility(View.VISIBLE);
                        mLineState3.setVisibility(View.VISIBLE);
                        mLineState4.setVisibility(View.VISIBLE);
                        mLineState5.setVisibility(View.VISIBLE);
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
                        if (mGoodsCate.equalsIgnoreCase("服务")) {
                            if (title.contains("买家")) {
                                title = title.replace("买家", "雇主");
                            } else if (title.contains("卖家")) {
                                title = title.replace("卖家", "服务商");
                            }
                        }
                        mTvState6title.setText(title);
                        mTvState6titletime.setText(bean.getOpera_time().substring(0, 16));
                    } else if (operaStatus.equals("退货处理中")) {
                        String title = bean.getOpera_title();
                        if (title.contains("买家修改申请退款金额")) {
                            Logger.d(" 是不进来这里了");
                            // This sets the primary button to 退款退货处理 as soon as the entry is seen.
                            // tosetButton may relabel it after the loop.
                            mBtOperat0.setText("退款退货处理");
                            mLlChangrefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvChangrefunds);
                            checkTextViw.add(mTvChangrefundstime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvChangrefunds.setText(title);
                            mTvChangrefundstime.setText(bean.getOpera_time().substring(0, 16));

                            // If mTvCancelrefunds is showing, its text and time move into
                            // mTvXiugai, and the new amount-change title takes their place. The
                            // older message therefore moves down one row.
                            if (mTvCancelrefunds.getVisibility() == View.VISIBLE) {
                                String tvrefunds = mTvCancelrefunds.getText().toString();
                                mTvXiugai.setText(tvrefunds);

                                String tvrefundstime = mTvCancelfundstime.getText().toString();
                                mTvXiugaitime.setText(tvrefundstime);

                                mTvCancelrefunds.setText(title);
                                mTvCancelfundstime.setText(bean.getOpera_time().substring(0, 16));
                            }
                        } else if (title.contains("买家取消退款退货")) {
                            mLlCancelchangrefunds.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvCancelchangrefunds);
                            checkTextViw.add(mTvCancelchangrefundstime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            // The cancel case shifts texts in the same way, but its condition is
                            // mTvXiugai's visibility rather than mTvCancelrefunds'.
                            if (mTvXiugai.getVisibility() == View.VISIBLE) {
                                String tvrefunds = mTvCancelrefunds.getText().toString();
                                mTvXiugai.setText(tvrefunds);

                                String tvrefundstime = mTvCancelfundstime.getText().toString();
                                mTvXiugaitime.setText(tvrefundstime);

                                mTvCancelrefunds.setText(title);
                                mTvCancelfundstime.setText(bean.getOpera_time().substring(0, 16));

                            }
                            mTvCancelchangrefunds.setText(title);
                            mTvCancelchangrefundstime.setText(bean.getOpera_time().substring(0, 16));
                            // A cancelled return hides placeholders 2 to 4 and 7 and shows 5 and
                            // 6, so the timeline again points at the review and completion stages.
                            mLlNostate2.setVisibility(View.GONE);
                            mLlNostate3.setVisibility(View.GONE);
                            mLlNostate4.setVisibility(View.GONE);
                            mLlNostate5.setVisibility(View.VISIBLE);
                            mLlNostate6.setVisibility(View.VISIBLE);
                            mLlNostate7.setVisibility(View.GONE);
                        } else if (title.contains("平台介入仲裁")) {

                            // Arbitration re-enables the previous stage, hides placeholders 2 to 7
                            // and 9, shows placeholder 0 and connectors 7 to 9, and makes stage 9
                            // the disabled current stage.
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
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState9title.setText(title);
                            mTvState9time.setText(bean.getOpera_time().substring(0, 16));
                        } else if (title.contains("买家更新凭证")) {
                            mLlBuyersure.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyersure);
                            checkTextViw.add(mTvBuyersuretime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvBuyersure.setText(title);
                            mTvBuyersuretime.setText(bean.getOpera_time().substring(0, 16));
                        } else if (title.contains("卖家更新凭证")) {
                            mLlSellersure.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellersure);
                            checkTextViw.add(mTvSellersuretime);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvSellersure.setText(title);
                            mTvSellersuretime.setText(bean.getOpera_time().substring(0, 16));
                        }
                    } else if (operaStatus.equals("订单关闭")) {

                        String title = bean.getOpera_title();

                        makeUnCheck(checkTextViw);
                        mLlBootom.setVisibility(View.GONE);
                        // Each check hides a placeholder only if it is VISIBLE, so a row already
                        // INVISIBLE keeps that state rather than becoming GONE.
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
                        mLlNostate9.setVisibility(View.GONE);
                        mLlNostate0.setVisibility(View.GONE);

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
                        if (mGoodsCate.equalsIgnoreCase("服务")) {
                            if (title.contains("买家")) {
                                title = title.replace("买家", "雇主");
                            } else if (title.contains("卖家")) {
                                title = title.replace("卖家", "服务商");
                            }
                        }
                        if (title.contains("金额")) {
                            int i = title.indexOf("￥");
                            mTvState0title.setText(title);
                        } else {
                            mTvState0title.setText(title);
                        }
                        mTvState0titletime.setText(bean.getOpera_time().substring(0, 16));
                        // An arbitration-end closure brings back the bottom bar and shows the
                        // arbitration amounts split from the entry content.
                        if (title.contains("平台人工仲裁结束")) {
                            mLlBootom.setVisibility(View.VISIBLE);
                            mLlZhongcai.setVisibility(View.VISIBLE);
                            String opera_content1 = bean.getOpera_content();
                            if (opera_content1.contains("<br />")) {
                                String[] split = opera_content1.split("<br \\/>");
                                mTvBuyermoney.setText(split[0]);
                                mTvSellermoney.setText(split[1]);
                            }
                        }

                    } else if (operaStatus.equals("补差待买家确认")) {
                        String title = bean.getOpera_title();
                        makeUnCheck(checkTextViw);
                        mLlNostate2.setVisibility(View.GONE);
                        mLlNostate3.setVisibility(View.GONE);
                        mLlNostate4.setVisibility(View.GONE);
                        mLlNostate5.setVisibility(View.GONE);
                        mLlNostate6.setVisibility(View.VISIBLE);
                        mLlNostate7.setVisibility(View.GONE);

                        mLlNostate9.setVisibility(View.VISIBLE);
                        mState8.setVisibility(View.VISIBLE);
                        mTvCancelchangrefunds.setEnabled(true);
                        mTvCancelchangrefundstime.setEnabled(true);
                        mTvChangrefunds.setEnabled(true);
                        mTvChangrefundstime.setEnabled(true);
                        // These three views are added and disabled here, so the top-up stage is
                        // drawn as reached like every other stage.
                        checkTextViw.add(mTvState8);
                        checkTextViw.add(mTvState8time);
                        checkTextViw.add(mTvState8title);
                        makeCheck(checkTextViw);
                        if (mGoodsCate.equalsIgnoreCase("服务")) {
                            if (title.contains("买家")) {
                                title = title.replace("买家", "雇主");
                            } else if (title.contains("卖家")) {
                                title = title.replace("卖家", "服务商");
                            }
                        }
                        mTvState8title.setText(title);
                        mTvState8time.setText(bean.getOpera_time().substring(0, 16));
                    } else if (operaStatus.equals("退货完成待互评")) {
                        String title = bean.getOpera_title();

                        if (title.contains("买家已完成评论")) {
                            mLlBuyerreview1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvBuyerreview1);
                            checkTextViw.add(mTvBuyerreview1time);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvBuyerreview1.setText(title);
                            mTvBuyerreview1time.setText(bean.getOpera_time().substring(0, 16));
                        } else if (title.contains("卖家已完成评论")) {
                            mLlSellerreview1.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvSellerreview1);
                            checkTextViw.add(mTvSellerreview1time);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvSellerreview1.setText(title);
                            mTvSellerreview1time.setText(bean.getOpera_time().substring(0, 16));
                        } else {
                            makeUnCheck(checkTextViw);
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

                            checkTextViw.add(mTvState10);
                            checkTextViw.add(mTvState10time);
                            checkTextViw.add(mTvState10title);
                            makeCheck(checkTextViw);
                            if (mGoodsCate.equalsIgnoreCase("服务")) {
                                if (title.contains("买家")) {
                                    title = title.replace("买家", "雇主");
                                } else if (title.contains("卖家")) {
                                    title = title.replace("卖家", "服务商");
                                }
                            }
                            mTvState10title.setText(title);
                            mTvState10time.setText(bean.getOpera_time().substring(0, 16));
                        }
                    } else if (operaStatus.equals("平台进入仲裁")) {
                        String opera_title = bean.getOpera_title();
                        if (opera_title.contains("凭证上传时间结束，等待人工仲裁结果")) {
                            mLlBootom.setVisibility(View.GONE);
                            mLlTimeout.setVisibility(View.VISIBLE);
                            checkTextViw.add(mTvTimeout);
                            checkTextViw.add(mTvTimeouttime);
                            makeCheck(checkTextViw);
                            mTvTimeout.setText(bean.getOpera_title());
                            mTvTimeouttime.setText(bean.getOpera_time().substring(0, 16));
                        }
                    } else if (operaStatus.equals("待买家发货")) {
                        //显示待买家发货
                        mDmjfh.setVisibility(View.VISIBLE);
                        mLineDmjfh.setVisibility(View.VISIBLE);

                        mLlNostate7.setVisibility(View.GONE);

                        String title = bean.getOpera_title();
                        makeUnCheck(checkTextViw);
                        checkTextViw.add(mTvDmjfh);
                        checkTextViw.add(mTvDmjfhtime);
                        checkTextViw.add(mTvDmjfhtitle);
                        makeCheck(checkTextViw);
                        if (mGoodsCate.equalsIgnoreCase("服务")) {
                            if (title.contains("买家")) {
                                title = title.replace("买家", "雇主");
                            } else if (title.contains("卖家")) {
                                title = title.replace("卖家", "服务商");
                            }
                        }
                        mTvDmjfhtitle.setText(title);
                        mTvDmjfhtime.setText(bean.getOpera_time().substring(0, 16));
                    } else if (operaStatus.equals("待卖家收货")) {
                        String title = bean.getOpera_title();
                        mDmjsh.setVisibility(View.VISIBLE);
                        mLineDmjsh.setVisibility(View.VISIBLE);
                        mLlNostate5.setVisibility(View.VISIBLE);
                        mLlNostate6.setVisibility(View.VISIBLE);

                        makeUnCheck(checkTextViw);
                        checkTextViw.add(mTvDmjsh);
                        checkTextViw.add(mTvDmjshtime);
                        checkTextViw.add(mTvDmjshtitle);
                        makeCheck(checkTextViw);
                        mTvDmjshtime.setText(bean.getOpera_time().substring(0, 16));
                        if (mGoodsCate.equalsIgnoreCase("服务")) {
                            if (title.contains("买家")) {
                                title = title.replace("买家", "雇主");
                            } else if (title.contains("卖家")) {
                                title = title.replace("卖家", "服务商");
                            }
                        }
                        mTvDmjshtitle.setText(title);


                        String opera_content1 = bean.getOpera_content();
                        if (opera_content1.contains("<br />")) {
                            String[] split = opera_content1.split("<br \\/>");
                            mTvMjshcourier.setText(split[0]);
                            mTvMjshdanhao.setText(split[1]);
                        }
                    }
                }
                // The buttons are chosen only after the whole list is replayed, so they reflect
                // the last entry. The offline check that follows runs after the loop, so it wins
                // over any branch that showed placeholders 3 or 4.
                tosetButton(beenlist, mBtOperat0, mBtOperat1, mBtOperat2, mBtMore1, mOrder, mPopupWindow, mRvformat);
                if (mOrder.getO_TradingPattern().equalsIgnoreCase("线下交易")) {
                    Logger.d("看看是什么");
                    mLlNostate3.setVisibility(View.GONE);
                    mLlNostate4.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Opens the refund screen in the given mode, acting as the store. This class uses the modes
     * "chuli" to handle, "upload" for evidence and "lookover" for the arbitration result.
     */
    private void toTreatRefund(String type, OrderGenerationBean order) {
        Intent intent = new Intent(this, TreatRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order", order);
        intent.putExtra("member", "store");
        startActivity(intent);
    }

    /**
     * This overload is used for the top-up amount edit. It puts the "bucha" extra set to true and
     * no "member" extra.
     */
    private void toTreatRefund(String type, OrderGenerationBean order, boolean isbucha) {
        Intent intent = new Intent(this, TreatRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order", order);
        intent.putExtra("bucha", true);
        startActivity(intent);
    }

    /**
     * Opens the seller review screen. The mode goes in "check" and the whole order goes in "uid".
     */
    private void toOrderReview(String type, OrderGenerationBean order) {
        Intent intent = new Intent(this, SellerReviewActivity.class);
        intent.putExtra("check", type);
        intent.putExtra("uid", order);
        startActivity(intent);
    }

    /**
     * Opens tracking, with isShip and isReturn choosing shipping or return tracking. Callers pass
     * exactly one of them as true.
     */
    private void toCheckLogistics1(boolean isdo, boolean isrefunds, OrderGenerationBean order) {
        Intent intent = new Intent(this, LogisticsActivity1.class);
        intent.putExtra("isShip", isdo);
        intent.putExtra("isReturn", isrefunds);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    private void toEditGoodMoney(OrderGenerationBean order) {
        Intent intent = new Intent(this, EditGoodMoneyActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    /**
     * Cancels an order that is not yet paid or not yet confirmed in stock, after a confirm dialog.
     * The request sends the role "卖家", and a "true" reply shows a toast and reloads the order.
     */
    private void toCancelOrder(OrderGenerationBean order) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(OrderSellDetailActivity.this, "系统处理中...", false);
                RequestHelper.buyerCancelUnPayOrder(order.getO_UID(), "卖家", new
                        RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                if (result.equals("true")) {
                                    MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                                    toRefreshOrder();
                                }
                                // The loading dialog is closed on every reply. Any reply other
                                // than "true" closes it without a message.
                                ViewUtil.cancelLoadingDialog();
                            }
                        });
                // The dialog is closed as soon as the request is sent, without waiting for the
                // reply.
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
     * This overload cancels an already-paid order through sellerCancelPayedOrder. The boolean only
     * selects the overload and is not read.
     */
    private void toCancelOrder(OrderGenerationBean order, boolean isweizhi) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(OrderSellDetailActivity.this, "系统处理中...", false);
                RequestHelper.sellerCancelPayedOrder(order.getO_UID(), new RequestFinishListener
                        () {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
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
     * Reloads the order by UID with a loading dialog. A reply that passes the "[" and length > 6
     * check replaces mOrder with its first element and reruns setinfo, which also re-fetches the
     * journey.
     */
    private void toRefreshOrder() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getOrderDetail(mOrder.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> bean = Utils.gson.fromJson(result, type);
                    if (bean != null) {
                        mOrder = bean.get(0);
                        setinfo(mOrder);
                    }
                }
            }
        });
    }

    /**
     * Confirms receipt of returned goods in three steps: a confirm dialog, then the password
     * popup, then the request with the return record id. Only a "true" password result sends the
     * request.
     */
    private void sellerReciepGood(String orderRefundId) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认已收到买家退还的商品？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // CheckPWPopWindow reports through isfinish. The string "true" means the password
                // passed, and any other string is shown as the error toast.
                CheckPWPopWindow pw = new CheckPWPopWindow(OrderSellDetailActivity.this);
                pw.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String result) {
                        if (result.equalsIgnoreCase("true")) {
                            ViewUtil.createLoadingDialog(OrderSellDetailActivity.this, "系统处理中...", false);
                            RequestHelper.sellerSurereceipGoods(orderRefundId, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {
                                    if (result.equals("true")) {
                                        // The password popup stays open until the server answers
                                        // "true", so a failed request leaves it on screen.
                                        pw.dissmissCheckPop();
                                        MyToast.show("确认收货成功", R.mipmap.com_icon_check_w);
                                        ViewUtil.cancelLoadingDialog();
                                        toRefreshOrder();
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            dialog.dismiss();
                        }else {
                            MyToast.show(result,R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                pw.showCheckPop(mLlBootom);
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
     * Confirms stock after a dialog and reloads on a "true" reply. Unlike receipt confirmation, it
     * asks for no password and shows no loading dialog.
     */
    private void sellerSureHaveStock(String orderid) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认本商品当前有货？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHelper.sellerSureHaveStock(orderid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("确认有货成功", R.mipmap.com_icon_check_w);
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
     * Shows the buyer's refund request with the buttons relabelled 同意 and 不同意. The sure button
     * sends 同意, the cancel button sends 不同意, and the close control only dismisses. Either answer
     * reloads the order when the reply is "true".
     */
    private void buyerapplyTorefund(String orderid) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "买家申请退还已付款项，是否同意？");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHelper.sellerAgreeOrnotRefund(orderid, "同意", new RequestFinishListener
                        () {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已同意买家退款的请求", R.mipmap.com_icon_check_w);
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
                RequestHelper.sellerAgreeOrnotRefund(orderid, "不同意", new RequestFinishListener
                        () {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已拒绝买家退款的请求", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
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
     * Sets the action bar from the last journey entry's status, and sometimes its title. Where a
     * "more" menu applies, it refills mMoreopera and installs a new adapter with listeners that
     * capture the given order. An empty or null list leaves the buttons unchanged.
     */
    private void tosetButton(ArrayList<OrderJourneyBean> list, TextView button0, TextView
            button1, TextView button2, TextView buttonmore, OrderGenerationBean order,
                             PopupWindow popupWindow, RecyclerView
                                     popformat) {
        if (list != null && list.size() > 0) {
            // Only the final entry counts here, unlike togetOrderJuly, which replays every entry.
            OrderJourneyBean orderJourneyBean = list.get(list.size() - 1);
            String operaStatus = orderJourneyBean.getOpera_status();
            // In both review-pending statuses, the single button reads 评价买家, or 查看评价 once the last
            // title says the seller has reviewed.
            if (operaStatus.equals("交易完成待互评") ||
                    operaStatus.equals("退货完成待互评")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                button0.setText("评价买家");
                if (orderJourneyBean.getOpera_title().contains("卖家已完成评论")) {
                    button0.setText("查看评价");
                }

            } else if (operaStatus.equals("待卖家发货")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.VISIBLE);

                button0.setText("配货发货");

                // A pending buyer refund relabels the button so onViewClicked opens the
                // agree/disagree dialog. After a seller refusal, the button goes back to 配货发货.
                if (orderJourneyBean.getOpera_title().contains("买家申请退款")) {
                    button0.setText("买家退款申请");
                } else if (orderJourneyBean.getOpera_title().contains("卖家拒绝退款")) {
                    button0.setText("配货发货");
                }

                mMoreopera.clear();
                mMoreopera.add("取消订单");


                // 延迟发货 is offered only when the first goods item is 新商品, so the menu has one or
                // two entries.
                if (order.getGoodslist_arry().get(0).getGoods_cate().equals("新商品")) {
                    mMoreopera.add("延迟发货");
                }

                MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera,
                        mMoreopera);
                moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                        () {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The first entry, 取消订单, cancels; the second, 延迟发货, asks to delay
                        // shipping and reloads the order on "true".
                        if (position == 0) {
                            toCancelOrder(order, true);
                        } else if (position == 1) {
                            RequestHelper.sellerLaterToSendGood(order.getO_UID(), new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {
                                    if (result.equals("true")) {
                                        toRefreshOrder();
                                    }
                                }
                            });
                        }
                        // The popup is dismissed after any item tap, including positions with no
                        // action.
                        popupWindow.dismiss();
                    }
                });
                popformat.setAdapter(moreOperaAdapter);
            } else if (operaStatus.equals("待买家发货")) {
                // While the buyer is shipping a return back, the seller has no action, so all four
                // buttons are hidden.
                button0.setVisibility(View.GONE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
            } else if (operaStatus.equals("待卖家收货")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.VISIBLE);

                button0.setText("确认收货");
                button1.setText("查看退货物流");

                mMoreopera.clear();
                mMoreopera.add("申请仲裁");

                MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera,
                        mMoreopera);
                moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                        () {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // 申请仲裁 is the only entry, so every position starts arbitration against the
                        // return record id. button0 is passed along so a successful request can
                        // relabel it.
                        sellerApplyplatform(order.getOrder_return_model().getId() + "", order,
                                button0);
                        popupWindow.dismiss();
                    }
                });
                popformat.setAdapter(moreOperaAdapter);
            } else if (operaStatus.equals("待卖家确认有货")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.VISIBLE);

                button0.setText("确认有货");
                button1.setText("修改价格");
                mMoreopera.clear();
                mMoreopera.add("取消订单");

                MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera,
                        mMoreopera);
                moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                        () {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Before stock is confirmed, the only menu entry cancels the order through
                        // the unpaid-order overload.
                        toCancelOrder(order);
                        popupWindow.dismiss();
                    }
                });
                popformat.setAdapter(moreOperaAdapter);
            } else if (operaStatus.equals("待买家付款") ||
                    operaStatus.equalsIgnoreCase("未付款")) {
                // While the buyer has not paid, the seller can change the price with the primary
                // button or cancel from the menu.
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.VISIBLE);
                button0.setText("修改价格");

                mMoreopera.clear();
                mMoreopera.add("取消订单");

                MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera,
                        mMoreopera);
                moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                        () {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        toCancelOrder(order);
                        popupWindow.dismiss();
                    }
                });
                popformat.setAdapter(moreOperaAdapter);
            } else if (operaStatus.equals("订单完成")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                button0.setText("查看评价");
            } else if (operaStatus.equals("待买家收货")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                button0.setText("查看物流");
                // The shipped stage offers tracking, unless the last entry is a return request,
                // which switches the button to handling it.
                if (orderJourneyBean.getOpera_title().contains("买家申请退款退货")) {
                    button0.setText("退款退货处理");
                }
            } else if (operaStatus.equals("补差待买家确认")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                button0.setText("修改补差金额");
            } else if (operaStatus.equals("退货处理中")) {
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                // During return handling, the default action is uploading evidence. A cancelled
                // return switches it to tracking, and a changed refund amount switches it to
                // handling the return.
                button0.setText("上传凭证");
                if (orderJourneyBean.getOpera_title().contains("买家取消退款退货")) {
                    button0.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    buttonmore.setVisibility(View.GONE);
                    button0.setText("查看物流");
                } else if (orderJourneyBean.getOpera_title().contains("买家修改申请退款金额")) {
                    button0.setText("退款退货处理");
                }
            } else if (operaStatus.equals("订单关闭")) {
                button0.setVisibility(View.GONE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                buttonmore.setVisibility(View.GONE);
                String title = orderJourneyBean.getOpera_title();
                // A closed order shows no actions unless its last title mentions 仲裁, in which case
                // the primary button shows the arbitration result.
                if (title.contains("仲裁")) {
                    button0.setText("仲裁结果");
                    button0.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Submits the return to platform arbitration: a confirm dialog, then the password popup, then
     * the request with the return record id.
     */
    private void sellerApplyplatform(String id, OrderGenerationBean order, TextView button0) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "提交本订单到平台人工仲裁？（平台方最终决定订单款项的分配）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CheckPWPopWindow pw = new CheckPWPopWindow(OrderSellDetailActivity.this);
                pw.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String result) {
                        if (result.equalsIgnoreCase("true")) {
                            ViewUtil.createLoadingDialog(OrderSellDetailActivity.this, "系统处理中...", false);
                            RequestHelper.sellerApplyplatform(id, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {
                                    if (result.equals("true")) {
                                        pw.dissmissCheckPop();
                                        // On success, the evidence upload screen opens at once,
                                        // and the button becomes 上传凭证 so a later tap opens the
                                        // same screen.
                                        toTreatRefund("upload", order);
                                        button0.setText("上传凭证");
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                        } else {
                            MyToast.show(result, R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                pw.showCheckPop(mLlBootom);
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
     * Disables each given view. Across this class, a disabled timeline text marks the stage
     * currently drawn as reached. The list is left unchanged so a later makeUnCheck can undo it.
     */
    private void makeCheck(ArrayList<TextView> new1) {
        for (TextView text : new1) {
            text.setEnabled(false);
        }
    }

    /**
     * Re-enables each view in the list and then empties it. togetOrderJuly calls this before
     * adding a new main stage's views, so only the newest stage stays disabled.
     */
    private void makeUnCheck(ArrayList<TextView> new1) {
        for (TextView text : new1) {
            text.setEnabled(true);
        }
        new1.clear();
    }
}
