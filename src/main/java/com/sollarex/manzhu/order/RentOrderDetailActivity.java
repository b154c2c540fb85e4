/*
 * Shows one rental order to the lessee and drives its next steps. initView reads the order passed
 * in the Intent under 'order', and setinfo renders the goods, prices and buyer note, then calls
 * togetOrderjuly. That method fetches the order's journey and, entry by entry, reveals timeline
 * rows, marks the current rows by disabling their TextViews through the shared list checkTextList,
 * and sets the bottom buttons and the 'more' popup items. A button tap is dispatched by the
 * button's current text, and most actions end in toRefreshOrder, which reloads the order and runs
 * setinfo again. Payment runs toGetAliPaystr, then initPop, then getuserYue, and ends in either a
 * password-checked balance payment or an Alipay PayTask whose result comes back through mHandler.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.BuyerReviewActivity;
import com.sollarex.manzhu.EditPassWordActivity;
import com.sollarex.manzhu.IdleDetailActivity;
import com.sollarex.manzhu.LogisticsActivity;
import com.sollarex.manzhu.PayCompleteActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.RentBuchaActivity;
import com.sollarex.manzhu.RentDayChangActivity;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.adapter.RentOrderGoodAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one order at a time in mOrder. The payment fields further down belong to the popup that
 * initPop builds, and they stay null until the first 去支付 tap.
 */
public class RentOrderDetailActivity extends AppCompatActivity {
    /**
     * Used as msg.what on the Alipay result message that the pay thread in initPop posts to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 30;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.line_state1)
    View mLineState1;
    @BindView(R.id.tv_state1)
    TextView mTvState1;
    @BindView(R.id.tv_state1title)
    TextView mTvState1title;
    @BindView(R.id.tv_state1time)
    TextView mTvState1time;
    @BindView(R.id.line_state2)
    View mLineState2;
    @BindView(R.id.line_state3)
    View mLineState3;
    @BindView(R.id.line_state4)
    View mLineState4;
    @BindView(R.id.line_state5)
    View mLineState5;
    @BindView(R.id.tv_state2)
    TextView mTvState2;
    @BindView(R.id.tv_state2title)
    TextView mTvState2title;
    @BindView(R.id.tv_state2time)
    TextView mTvState2time;
    @BindView(R.id.tv_state3)
    TextView mTvState3;
    @BindView(R.id.tv_state3title)
    TextView mTvState3title;
    @BindView(R.id.tv_state3time)
    TextView mTvState3time;
    @BindView(R.id.tv_state4)
    TextView mTvState4;
    @BindView(R.id.tv_state4title)
    TextView mTvState4title;
    @BindView(R.id.tv_state4time)
    TextView mTvState4time;
    @BindView(R.id.tv_state5)
    TextView mTvState5;
    @BindView(R.id.tv_state5title)
    TextView mTvState5title;
    @BindView(R.id.tv_state5time)
    TextView mTvState5time;
    @BindView(R.id.line_state6)
    View mLineState6;
    @BindView(R.id.line_state7)
    View mLineState7;
    @BindView(R.id.tv_state6)
    TextView mTvState6;
    @BindView(R.id.tv_state6title)
    TextView mTvState6title;
    @BindView(R.id.tv_state6time)
    TextView mTvState6time;
    @BindView(R.id.tv_state7title)
    TextView mTvState7title;
    @BindView(R.id.tv_state7)
    TextView mTvState7;
    @BindView(R.id.tv_state7time)
    TextView mTvState7time;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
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
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.tv_yf)
    TextView mTvYf;
    @BindView(R.id.tv_buyleavemessage)
    TextView mTvBuyleavemessage;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.bt_more1)
    TextView mBtMore1;
    @BindView(R.id.bt_operat0)
    TextView mBtOperat0;
    @BindView(R.id.bt_operat1)
    TextView mBtOperat1;
    @BindView(R.id.bt_operat2)
    TextView mBtOperat2;
    @BindView(R.id.tv_thzj)
    TextView mTvThzj;//退还租金
    @BindView(R.id.tv_thyj)
    TextView mTvThyj;//退还押金
    @BindView(R.id.tv_thwyj)
    TextView mTvThwyj;//退还违约金
    @BindView(R.id.tv_zlrbc)
    TextView mTvZlrbc;//租聘人补差
    @BindView(R.id.tv_state8title)
    TextView mTvState8title;
    @BindView(R.id.tv_state8)
    TextView mTvState8;
    @BindView(R.id.tv_state8time)
    TextView mTvState8time;
    @BindView(R.id.tv_state9title)
    TextView mTvState9title;
    @BindView(R.id.tv_state9)
    TextView mTvState9;
    @BindView(R.id.tv_state9time)
    TextView mTvState9time;
    @BindView(R.id.line_state8)
    View mLineState8;
    @BindView(R.id.line_state9)
    View mLineState9;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    //------------状态信息---------------------------
    @BindView(R.id.ll_czrycqr)
    LinearLayout mLlCzrycqr;
    @BindView(R.id.tv_czrycqr)
    TextView mTvCzrycqr;
    @BindView(R.id.tv_czrycqrtime)
    TextView mTvCzrycqrtime;
    @BindView(R.id.ll_zlrsqzzm)
    LinearLayout mLlZlrsqzzm;
    @BindView(R.id.tv_zlrsqzzmtime)
    TextView mTvZlrsqzzmtime;
    @BindView(R.id.tv_zlrsqzzm)
    TextView mTvZlrsqzzm;
    @BindView(R.id.ll_czrzzm)
    LinearLayout mLlCzrzzm;
    @BindView(R.id.tv_czrzzm)
    TextView mTvCzrzzm;
    @BindView(R.id.tv_czrzzmtime)
    TextView mTvCzrzzmtime;
    @BindView(R.id.ll_zlrsqyczq)
    LinearLayout mLlZlrsqyczq;
    @BindView(R.id.tv_zlrsqyczqtime)
    TextView mTvZlrsqyczqtime;
    @BindView(R.id.tv_zlrsqyczq)
    TextView mTvZlrsqyczq;
    @BindView(R.id.ll_czryczq)
    LinearLayout mLlCzryczq;
    @BindView(R.id.tv_czryczq)
    TextView mTvCzryczq;
    @BindView(R.id.tv_czryczqtime)
    TextView mTvCzryczqtime;
    @BindView(R.id.ll_ddsfhp)
    LinearLayout mLlDdsfhp;//到待收发货凭证的间隔
    @BindView(R.id.ll_ddwc)
    LinearLayout mLlDdwc;//到完成的间隔
    @BindView(R.id.state1)
    LinearLayout mState1;
    @BindView(R.id.state2)
    LinearLayout mState2;
    @BindView(R.id.state3)
    LinearLayout mState3;
    @BindView(R.id.state4)
    LinearLayout mState4;
    @BindView(R.id.state5)
    LinearLayout mState5;
    @BindView(R.id.state6)
    LinearLayout mState6;
    @BindView(R.id.state7)
    LinearLayout mState7;
    @BindView(R.id.state8)
    LinearLayout mState8;
    @BindView(R.id.state9)
    LinearLayout mState9;
    @BindView(R.id.ll_ddzlrsh)
    LinearLayout mLlDdzlrsh;//到租聘人审核的间隔
    @BindView(R.id.ll_ddzlrgh)
    LinearLayout mLlDdzlrgh;//到等待租聘人改号的间隔
    @BindView(R.id.ll_ddczrqrgh)
    LinearLayout mLlDdczrqrgh;//到等待出租人确认改号的间隔
    @BindView(R.id.ll_zlrsqtk)
    LinearLayout mLlZlrsqtk;//租聘人申请退款
    @BindView(R.id.ll_czrjjtk)
    LinearLayout mLlCzrjjtk;//出租人拒绝申请退款
    @BindView(R.id.ll_th)
    LinearLayout mLlTh;
    @BindView(R.id.tv_zlrsqtk)
    TextView mTvZlrsqtk;
    @BindView(R.id.tv_zlrsqtktime)
    TextView mTvZlrsqtktime;
    @BindView(R.id.tv_czrjjtk)
    TextView mTvCzrjjtk;
    @BindView(R.id.tv_czrjjtktime)
    TextView mTvCzrjjtktime;
    @BindView(R.id.ll_zlrszbc)
    LinearLayout mLlZlrszbc;//租聘人设置补差
    @BindView(R.id.tv_zlrszbc)
    TextView mTvZlrszbc;
    @BindView(R.id.tv_zlrszbctime)
    TextView mTvZlrszbctime;
    @BindView(R.id.ll_ddczrfh)
    LinearLayout mLlDdczrfh;//到出租人发货的间隔
    @BindView(R.id.tv_zlrfh)
    TextView mTvZlrfh;
    @BindView(R.id.tv_zlrfhtime)
    TextView mTvZlrfhtime;
    @BindView(R.id.tv_courier)
    TextView mTvCourier;//快递公司
    @BindView(R.id.tv_danhao)
    TextView mTvDanhao;//物流单号
    @BindView(R.id.ll_jyfs)//交易方式
    LinearLayout mLlJyfs;
    @BindView(R.id.tv_jyfs)
    TextView mTvJyfs;
    @BindView(R.id.tv_jyfstime)
    TextView mTvJyfstime;
    @BindView(R.id.ll_pricechange1)
    LinearLayout mLlPricechange1;//修改价格
    @BindView(R.id.tv_pricechangtime1)
    TextView mTvPricechangtime1;
    @BindView(R.id.tv_chengprice1)
    TextView mTvChengprice1;
    @BindView(R.id.tv_yjdj)
    TextView mTvYjdj;//押金单价
    @BindView(R.id.tv_qbzj)
    TextView mTvQbzj;//全部租金
    @BindView(R.id.tv_xzzj)
    TextView mTvXzzj;//小总租金
    @BindView(R.id.tv_zq)
    TextView mTvZq;
    @BindView(R.id.ll_delayedreceipt)
    LinearLayout mLlDelayedreceipt;//延长收货时间
    @BindView(R.id.tv_delayreceipt)
    TextView mTvDelayreceipt;//延长收货时间
    @BindView(R.id.tv_delayreceiptime)
    TextView mTvDelayreceiptime;
    @BindView(R.id.ll_zlrgxpz)
    LinearLayout mLlZlrgxpz;//租聘人更新凭证
    @BindView(R.id.tv_zlrgxpz)
    TextView mTvZlrgxpz;
    @BindView(R.id.tv_zlrgxpztime)
    TextView mTvZlrgxpztime;
    @BindView(R.id.ll_czrgxpz)
    LinearLayout mLlCzrgxpz;//出租人更新凭证
    @BindView(R.id.tv_czrgxpz)
    TextView mTvCzrgxpz;
    @BindView(R.id.tv_czrgxpztime)
    TextView mTvCzrgxpztime;
    @BindView(R.id.ll_czrtyyczq)
    LinearLayout mLlCzrtyyczq;//出租人同意延长租期
    @BindView(R.id.tv_czrtyyczq)
    TextView mTvCzrtyyczq;
    @BindView(R.id.tv_czrtyyczqtime)
    TextView mTvCzrtyyczqtime;
    @BindView(R.id.ll_zlrwcpl)
    LinearLayout mLlZlrwcpl;//租聘人完成评论
    @BindView(R.id.tv_zlrwcpl)
    TextView mTvZlrwcpl;
    @BindView(R.id.tv_zlrwcpltime)
    TextView mTvZlrwcpltime;
    @BindView(R.id.ll_czrwcpl)
    LinearLayout mLlCzrwcpl;//出租人完成评论
    @BindView(R.id.tv_czrwcpl)
    TextView mTvCzrwcpl;
    @BindView(R.id.tv_czrwcpltime)
    TextView mTvCzrwcpltime;
    @BindView(R.id.ll_pzscjs)
    LinearLayout mLlPzscjs;//凭证上传结束
    @BindView(R.id.tv_pzscjs)
    TextView mTvPzscjs;
    @BindView(R.id.tv_pzscjstime)
    TextView mTvPzscjstime;
    @BindView(R.id.ll_zlrqxsqtk)
    LinearLayout mLlZlrqxsqtk;//租聘人取消申请退款
    @BindView(R.id.tv_zlrqxsqtk)
    TextView mTvZlrqxsqtk;
    @BindView(R.id.tv_zlrqxsqtktime)
    TextView mTvZlrqxsqtktime;
    /**
     * TextViews marked as the order's present step. makeUnCheck re-enables and empties the list,
     * and makeCheck disables whatever it holds. Every main timeline row clears the list first,
     * while a detail row only appends to it, so a detail row stays marked together with the state
     * row before it until the next main state arrives.
     */
    private ArrayList<TextView> checkTextList = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind. The order of steps matters: mMoreopera, mDf, mPopupWindow
     * and mRvformat must all exist before setinfo runs at the end, because setinfo formats prices
     * with mDf and its journey callback clears mMoreopera and sets an adapter on mRvformat.
     */
    private void initView() {
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        mMoreopera = new ArrayList<>();
        // Each time the scroll view reaches the top, setinfo re-renders the whole order and
        // requests the journey list again; reaching the bottom does nothing.
        mMyscrollview.setScanScrollChangedListener(new MyScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {
                if (mOrder != null) {
                    setinfo(mOrder);
                }
            }
        });
        // If the starter put no 'order' extra, this is null and the two null checks below skip
        // rendering.
        mOrder = getIntent().getParcelableExtra("order");//传过来的订单
        // Pattern 0.00 prints two decimals and at least one integer digit: 3 becomes 3.00, 0.5
        // becomes 0.50 and 12.346 becomes 12.35.
        mDf = new DecimalFormat("0.00");

        // Started early and asynchronously so that issetpw is known before the user reaches the
        // balance-payment step. Until the reply arrives, issetpw stays false.
        isUserSetTrapw();

        // One PopupWindow is reused for the 'more' operations, and togetOrderjuly only swaps its
        // list adapter per state. Being focusable and outside-touchable with a background set lets
        // a tap outside the popup, or Back, close it.
        mPopupWindow = new PopupWindow(this);//更多操作的弹框
        mPopupWindow.setFocusable(true);
        mPop = View.inflate(this, R.layout.moreopera_popwindow, null);
        mRvformat = (RecyclerView) mPop.findViewById(R.id.rv_format);
        mRvformat.setLayoutManager(new LinearLayoutManager(this));
        mPopupWindow.setContentView(mPop);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.moreopera_pop_bg));


        if (mOrder != null) {
            setinfo(mOrder);
        }
        // Only pull-to-refresh is used. Load-more is turned off, and a pull reloads the order from
        // the server through toRefreshOrder.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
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

    /**
     * Span flag used for every span in this class: text inserted at either edge of a span is not
     * covered by it.
     */
    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * Renders one order and starts the journey request. It is entered from initView, from
     * scroll-to-top and from every toRefreshOrder, so each call rebuilds the goods adapter from
     * scratch.
     */
    private void setinfo(final OrderGenerationBean order) {
        String o_UID = order.getO_UID();
        mTvOrdernumber.setText("订单号：" + o_UID);
        String o_OrderTime = order.getO_OrderTime();
        // Drops the last three characters of the order time; for a value laid out as yyyy-MM-dd
        // HH:mm:ss, that removes ':ss'. A value shorter than three characters makes substring
        // throw.
        String substring = o_OrderTime.substring(0, o_OrderTime.length() - 3);
        mTvOrdertime.setText(substring);
        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        String o_Status = order.getO_Status();
        // Ends the pull-to-refresh indicator whenever an order is rendered, so a pull started from
        // initView's listener finishes once toRefreshOrder's reply has been rendered.
        mEasylayout.refreshComplete();

        final List<OrderGenerationBean.GoodslistArryBean> goods = order.getGoodslist_arry();
        //判断开始时间
        for (OrderGenerationBean.GoodslistArryBean orderGoods : goods) {
            // Sets each goods item's rent start. For an order whose pattern is 线下交易, the rent
            // starts at the pay time and counts as started once the status is 已付款. For any other
            // pattern, it starts at O_GiveUpGoodsTime and counts as started at status 租赁确认收货. The
            // adapter below reads these flags from the same goods beans.
            if (order.getO_TradingPattern().equals("线下交易")) {
                orderGoods.setStartTime(order.getO_PayTime());
                if (o_Status.equals("已付款")) {
                    orderGoods.setStartRent(true);
                }
            } else {
                orderGoods.setStartTime(order.getO_GiveUpGoodsTime());
                if (o_Status.equals("租赁确认收货")) {
                    orderGoods.setStartRent(true);
                }
            }
        }
        // The third argument, '闲置', is passed as it stands. Tapping an item loads that goods'
        // detail from the server and opens IdleDetailActivity.
        RentOrderGoodAdapter adapter = new RentOrderGoodAdapter(R.layout.item_rentordergood, goods, "闲置");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewUtil.createLoadingDialog(RentOrderDetailActivity.this, Utils.Loading, false);
                RequestHelper.getGoodDetail(goods.get(position).getG_id() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String reuslt) {
                        ViewUtil.cancelLoadingDialog();
                        // A reply counts as data only when it contains '[' and is longer than 6
                        // characters, so '[]' and short bodies are ignored without a message. Only
                        // the first element of the parsed list is used.
                        if (reuslt.contains("[") && reuslt.length() > 6) {
                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();
                            ArrayList<BussnessBean> list = Utils.gson.fromJson(reuslt, type);
                            if (list != null) {
                                BussnessBean bussnessBean = list.get(0);
                                Intent intent = new Intent(RentOrderDetailActivity.this, IdleDetailActivity.class);
                                intent.putExtra("id", bussnessBean);
                                // Maps the goods type to the 'type' extra: 二手商品 becomes idle, 新商品
                                // becomes new and 服务 becomes server. Any other type starts the
                                // detail screen with no 'type' extra.
                                String g_Type = bussnessBean.getG_Type();
                                if (g_Type.equals("二手商品")) {
                                    intent.putExtra("type", "idle");
                                } else if (g_Type.equals("新商品")) {
                                    intent.putExtra("type", "new");
                                } else if (g_Type.equals("服务")) {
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
        // This is the number of goods lines in the order, not a sum of quantities.
        mTvGoodnumber.setText("" + goods.size());
        // Amounts arrive as text and are parsed here, and a non-numeric value throws
        // NumberFormatException. The coupon value is first turned into text by string
        // concatenation, so parseDouble gets its text whatever type the getter returns.
        double o_PayMoney = Double.parseDouble(order.getO_PayMoney());
        double o_GoodsAllMoney = Double.parseDouble(order.getO_GoodsAllMoney());
        mTvAllprice.setText("￥ " + mDf.format(o_PayMoney));
        double o_GoodsFreight = Double.parseDouble(order.getO_GoodsFreight());
        double o_coupon = Double.parseDouble(order.getO_CouponMoney() + "");
        // Example: goods 100, freight 10 and coupon 5 give '￥ 100.00（商品）+￥ 10.00（运费）- ￥5.00（优惠'.
        // The headline total above shows O_PayMoney, not a sum computed here.
        mTvDetil.setText("￥ " + mDf.format(o_GoodsAllMoney) + "（商品）+￥ " + mDf.format(o_GoodsFreight) + "（运费）- ￥" + mDf.format(o_coupon) + "（优惠");
        String o_BuyerRemark = order.getO_BuyerRemark().trim();
        // A remark that is blank after trimming hides the line. Otherwise the first five
        // characters, the label '买家留言：', take the main text colour, and the remark follows
        // uncoloured.
        if (!o_BuyerRemark.isEmpty()) {
            mTvBuyleavemessage.setVisibility(View.VISIBLE);
            SpannableString result = new SpannableString("买家留言：" + o_BuyerRemark);
            result.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0, "买家留言：".length(), mFlags);
            mTvBuyleavemessage.setText(result);
        } else {
            mTvBuyleavemessage.setVisibility(View.GONE);
        }
        //更改状态
        togetOrderjuly(order);
    }

    //更多操作
    private ArrayList<String> mMoreopera;
    /**
     * Content view of the 'more' popup. onViewClicked measures it to place the popup above the
     * 'more' button.
     */
    private View mPop;
    private PopupWindow mPopupWindow;
    private RecyclerView mRvformat;
    /**
     * The order being shown. toRefreshOrder replaces it with the server copy, and every button
     * action and popup callback reads it when tapped, so those act on the most recently rendered
     * order.
     */
    private OrderGenerationBean mOrder;
    /**
     * Fetches the order's journey list and replays it in list order. Each entry's opera_status
     * picks a main state. Inside that state, opera_title picks either a detail row, which is only
     * appended to the marked rows, or the state's main timeline row, which clears the previous
     * marks first. Each state branch rewrites the bottom bar, so the last entry in the list
     * decides which actions remain. Timeline and detail rows are only ever made visible here, so a
     * rerun keeps earlier rows shown; only the gap rows and the bottom bar get hidden.
     */
    private void togetOrderjuly(final OrderGenerationBean order) {
        RequestHelper.getOrderJourneyList(order.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(final String reuslt) {
                Type type = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                // Parsed with the shared Gson; entries are handled in the order the server returns
                // them.
                ArrayList<OrderJourneyBean> list = Utils.gson.fromJson(reuslt, type);
                for (OrderJourneyBean journeyBean : list) {
                    //状态
                    String opera_status = journeyBean.getOpera_status();
                    // Shows 去支付, a second button naming the other trading pattern, and 'more' with
                    // 调整租期 and 取消订单. Example: an order whose pattern contains 线上交易 gets a second
                    // button reading 线下交易, and tapping that button asks to switch the order to
                    // offline.
                    if (opera_status.equals("待租赁人付款")) {
                        cleanbutton(true, true, false, true);
                        mBtOperat0.setText("去支付");
                        String o_TradingPattern = order.getO_TradingPattern();
                        if (o_TradingPattern.contains("线上交易")) {
                            mBtOperat1.setText("线下交易");
                        } else if (o_TradingPattern.contains("线下交易")) {
                            mBtOperat1.setText("线上交易");
                        }
                        mMoreopera.clear();
                        mMoreopera.add("调整租期");
                        mMoreopera.add("取消订单");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Positions follow the order of the adds above. Position 0 (调整租期)
                                // opens RentDayChangActivity with '调整', and any other position
                                // cancels the order. The popup closes after either.
                                if (position == 0) {
                                    toChangeRentDay(mOrder, "调整");
                                } else {
                                    toCancelOrder(mOrder);
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);

                        String title = journeyBean.getOpera_title();
                        //状态信息中显示详情
                        if (title.contains("租赁人变更订单")) {//交易方式
                            mLlJyfs.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvJyfs);
                            checkTextList.add(mTvJyfstime);
                            makeCheck(checkTextList);
                            mTvJyfs.setText(title);
                            mTvJyfstime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("出租人修改订单价格")) {//价格
                            mLlPricechange1.setVisibility(View.VISIBLE);
                            String opera_content = journeyBean.getOpera_content();
                            // The content is split on the literal '<br />'; the slash is escaped
                            // in the regex. The four parts fill deposit unit price, total rent,
                            // subtotal rent and postage in that order, so content that holds the
                            // marker must have at least four parts or the indexing throws.
                            if (opera_content.contains("<br />")) {
                                String[] split = opera_content.split("<br \\/>");
                                //押金单价
                                mTvYjdj.setText(split[0]);
                                //全部租金
                                mTvQbzj.setText(split[1]);
                                //小总租金
                                mTvXzzj.setText(split[2]);
                                //邮费
                                mTvYf.setText(split[3]);
                            }
                            checkTextList.add(mTvChengprice1);
                            checkTextList.add(mTvPricechangtime1);
                            makeCheck(checkTextList);
                            mTvChengprice1.setText(journeyBean.getOpera_title());
                            mTvPricechangtime1.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {
                            mState1.setVisibility(View.VISIBLE);
                            mLineState1.setVisibility(View.VISIBLE);
                            // State 1 shows all six gap rows, and each later main state hides one:
                            // 待出租人发货 hides mLlDdczrfh, 待租赁人收货 hides mLlDdzlrsh, 待租赁人归还 hides
                            // mLlDdzlrgh, 待出租人确认 hides mLlDdczrqrgh, 交易完成待互评 hides mLlDdsfhp and
                            // 订单完成 hides mLlDdwc.
                            mLlDdczrfh.setVisibility(View.VISIBLE);
                            mLlDdzlrsh.setVisibility(View.VISIBLE);
                            mLlDdzlrgh.setVisibility(View.VISIBLE);
                            mLlDdczrqrgh.setVisibility(View.VISIBLE);
                            mLlDdsfhp.setVisibility(View.VISIBLE);
                            mLlDdwc.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState1);
                            checkTextList.add(mTvState1title);
                            checkTextList.add(mTvState1time);
                            makeCheck(checkTextList);
                            // Colours the characters from index 3 up to where '下单成功' begins; for a
                            // title whose '下单成功' starts at index 7, characters 3 to 6 are
                            // coloured. The title must hold that text at index 3 or later, because
                            // indexOf returns -1 when it is absent and setSpan then throws.
                            int length = title.indexOf("下单成功");
                            SpannableString result = new SpannableString(title);
                            result.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)), 3, length, mFlags);
                            mTvState1title.setText(result);
                            mTvState1time.setText(journeyBean.getOpera_time().substring(0, 16));
                        }
                    } else if (opera_status.contains("待出租人发货")) {
                        String title = journeyBean.getOpera_title();
                        // In this state only the 'more' button stays, holding the single item
                        // 申请退款. Titles for a refund request or a refund refusal reveal their own
                        // rows, and any other title fills the state-2 row.
                        cleanbutton(false, false, false, true);
                        mMoreopera.clear();
                        mMoreopera.add("申请退款");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // There is a single item, so any position requests a refund for
                                // the current order's UID.
                                requestToRefund(mOrder.getO_UID());
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        //状态详情
                        if (title.contains("租赁人申请退款")) {//申请退款
                            mLlZlrsqtk.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvZlrsqtk);
                            checkTextList.add(mTvZlrsqtktime);
                            makeCheck(checkTextList);
                            mTvZlrsqtk.setText(title);
                            mTvZlrsqtktime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("出租人拒绝退款")) {//拒绝申请退款
                            mLlCzrjjtk.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvCzrjjtk);
                            checkTextList.add(mTvCzrjjtktime);
                            makeCheck(checkTextList);
                            mTvCzrjjtk.setText(title);
                            mTvCzrjjtktime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {
                            mState2.setVisibility(View.VISIBLE);
                            mLineState2.setVisibility(View.VISIBLE);
                            mLlDdczrfh.setVisibility(View.GONE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState2);
                            checkTextList.add(mTvState2title);
                            checkTextList.add(mTvState2time);
                            makeCheck(checkTextList);
                            mTvState2title.setText(title);
                            mTvState2time.setText(journeyBean.getOpera_time().substring(0, 16));
                        }
                    } else if (opera_status.contains("待租赁人收货")) {
                        // Shows 确认收货 and 查看物流 and no 'more' button. The state-3 row is made
                        // visible for every entry here, but a title containing '---' leaves the
                        // row's text and marks untouched.
                        cleanbutton(true, true, false, false);
                        mBtOperat0.setText("确认收货");
                        mBtOperat1.setText("查看物流");
                        mState3.setVisibility(View.VISIBLE);
                        mLineState3.setVisibility(View.VISIBLE);
                        mLlDdzlrsh.setVisibility(View.GONE);
                        String title = journeyBean.getOpera_title();
                        if (!title.contains("---")) {
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState3);
                            checkTextList.add(mTvState3title);
                            checkTextList.add(mTvState3time);
                            makeCheck(checkTextList);
                            mTvState3title.setText(journeyBean.getOpera_title());
                            mTvState3time.setText(journeyBean.getOpera_time().substring(0, 16));
                            String content = journeyBean.getOpera_content();
                            // The courier company and the tracking number come from the first two
                            // '<br />'-separated parts, so content with the marker needs at least
                            // two parts.
                            if (content.contains("<br />")) {
                                String[] split = content.split("<br \\/>");
                                mTvCourier.setText(split[0]);
                                mTvDanhao.setText(split[1]);
                            }
                        }
                    } else if (opera_status.contains("待租赁人归还")) {
                        // Shows 申请归还 and 'more' with 延长租期 and 租转卖. Titles for rent-to-sell
                        // requests and refusals, and for rent-extension requests and refusals,
                        // each reveal their own detail row.
                        cleanbutton(true, false, false, true);
                        mBtOperat0.setText("申请归还");
                        mMoreopera.clear();
                        mMoreopera.add("延长租期");
                        mMoreopera.add("租转卖");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Position 0 opens RentDayChangActivity with '申请'; any other
                                // position asks to turn the rental into a sale.
                                if (position == 0) {
                                    toChangeRentDay(mOrder, "申请");
                                } else {
                                    applyRentToSell(mOrder.getO_UID());
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        String title = journeyBean.getOpera_title();
                        //状态详情
                        if (title.contains("租赁人申请租转卖")) {//租转卖
                            mLlZlrsqzzm.setVisibility(View.VISIBLE);
                            mTvZlrsqzzm.setText(title);
                            mTvZlrsqzzmtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvZlrsqzzm);
                            checkTextList.add(mTvZlrsqzzmtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人不同意租转卖")) {//出租人不同意租转卖
                            mLlCzrzzm.setVisibility(View.VISIBLE);
                            mTvCzrzzm.setText(title);
                            mTvCzrzzmtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvCzrzzm);
                            checkTextList.add(mTvCzrzzmtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("租赁人申请延长租期")) {//租聘人申请延长租期
                            mLlZlrsqyczq.setVisibility(View.VISIBLE);
                            mTvZlrsqyczq.setText(title);
                            mTvZlrsqyczqtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvZlrsqyczq);
                            checkTextList.add(mTvZlrsqyczqtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人不同意延长租期")) {//出租人不同意延长租期
                            mLlCzryczq.setVisibility(View.VISIBLE);
                            mTvCzryczq.setText(title);
                            mTvCzryczqtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvCzryczq);
                            checkTextList.add(mTvCzryczqtime);
                            makeCheck(checkTextList);
                        } else {
                            mState4.setVisibility(View.VISIBLE);
                            mLineState4.setVisibility(View.VISIBLE);
                            mLlDdzlrgh.setVisibility(View.GONE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState4);
                            checkTextList.add(mTvState4title);
                            checkTextList.add(mTvState4time);
                            makeCheck(checkTextList);
                            mTvState4title.setText(title);
                            mTvState4time.setText(journeyBean.getOpera_time().substring(0, 16));
                        }
                    } else if (opera_status.contains("待出租人确认")) {
                        // Shows 查看物流 and 'more' with the single item 设置补差, which opens
                        // RentBuchaActivity in 'bucha' mode.
                        cleanbutton(true, false, false, true);
                        mBtOperat0.setText("查看物流");
                        mMoreopera.clear();
                        mMoreopera.add("设置补差");
                        MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        moreOperaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toBucha(mOrder, "bucha", "member");
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(moreOperaAdapter);
                        String title = journeyBean.getOpera_title();
                        //状态详情
                        if (title.contains("租赁人设置补差")) {
                            mLlZlrszbc.setVisibility(View.VISIBLE);
                            mTvZlrszbc.setText(title);
                            mTvZlrszbctime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvZlrszbc);
                            checkTextList.add(mTvZlrszbctime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人")) {
                            mLlCzrycqr.setVisibility(View.VISIBLE);
                            mTvCzrycqr.setText(title);
                            mTvCzrycqrtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvCzrycqr);
                            checkTextList.add(mTvCzrycqrtime);
                            makeCheck(checkTextList);
                        } else {
                            mState5.setVisibility(View.VISIBLE);
                            mLineState5.setVisibility(View.VISIBLE);
                            mLlDdczrqrgh.setVisibility(View.GONE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState5);
                            checkTextList.add(mTvState5title);
                            checkTextList.add(mTvState5time);
                            makeCheck(checkTextList);
                            mTvState5title.setText(title);
                            mTvState5time.setText(journeyBean.getOpera_time().substring(0, 16));
                            String opera_content = journeyBean.getOpera_content();
                            if (opera_content.contains("<br />")) {
                                // The first two parts go to mTvZlrfh and mTvZlrfhtime, so content
                                // with the marker needs at least two parts.
                                String[] split = opera_content.split("<br \\/>");
                                mTvZlrfh.setText(split[0]);
                                mTvZlrfhtime.setText(split[1]);
                            }
                        }
                    } else if (opera_status.contains("交易完成待互评")) {
                        // Shows one button, 评价商品及出租人. It changes to 查看评价 when this entry is the
                        // lessee's completed review. Each entry in this state resets the text
                        // first, so a later entry, such as the lessor's review, switches the
                        // button back.
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("评价商品及出租人");
                        //添加状态数据
                        String opera_title = journeyBean.getOpera_title();
                        String opera_time = journeyBean.getOpera_time().substring(0, 16);
                        if (opera_title.contains("租赁人已完成评论")) {
                            mBtOperat0.setText("查看评价");
                            mLlZlrwcpl.setVisibility(View.VISIBLE);
                            mTvZlrwcpl.setText(opera_title);
                            mTvZlrwcpltime.setText(opera_time);
                            checkTextList.add(mTvZlrwcpl);
                            checkTextList.add(mTvZlrwcpltime);
                            makeCheck(checkTextList);
                        } else if (opera_title.contains("出租人已完成评论")) {
                            mLlCzrwcpl.setVisibility(View.VISIBLE);
                            mTvCzrwcpl.setText(opera_title);
                            mTvCzrwcpltime.setText(opera_time);
                            checkTextList.add(mTvCzrwcpl);
                            checkTextList.add(mTvCzrwcpltime);
                            makeCheck(checkTextList);
                        } else {
                            mState6.setVisibility(View.VISIBLE);
                            mLineState6.setVisibility(View.VISIBLE);
                            mLlDdsfhp.setVisibility(View.GONE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState6);
                            checkTextList.add(mTvState6time);
                            checkTextList.add(mTvState6title);
                            makeCheck(checkTextList);
                            mTvState6title.setText(opera_title);
                            mTvState6time.setText(opera_time);
                            String opera_content = journeyBean.getOpera_content();
                            if (opera_content.contains("<br />")) {
                                String[] split = opera_content.split("<br \\/>");
                                // Each part is tested against all four keywords on its own, so one
                                // part can fill more than one line, and a later matching part
                                // overwrites an earlier one. A line whose keyword never appears
                                // keeps its current visibility.
                                for (String strcon : split) {
                                    if (strcon.contains("租金")) {
                                        mTvThzj.setVisibility(View.VISIBLE);
                                        mTvThzj.setText(strcon);
                                    }
                                    if (strcon.contains("退还押金")) {
                                        mTvThyj.setVisibility(View.VISIBLE);
                                        mTvThyj.setText(strcon);
                                    }
                                    if (strcon.contains("违约金")) {
                                        mTvThwyj.setVisibility(View.VISIBLE);
                                        mTvThwyj.setText(strcon);
                                    }
                                    if (strcon.contains("补差")) {
                                        mTvZlrbc.setText(strcon);
                                        mTvZlrbc.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } else if (opera_status.contains("订单完成")) {
                        // Final state: one 查看评价 button, and the row's title, status label and time
                        // are marked together.
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("查看评价");
                        mState7.setVisibility(View.VISIBLE);
                        mLineState7.setVisibility(View.VISIBLE);
                        mLlDdwc.setVisibility(View.GONE);
                        makeUnCheck(checkTextList);
                        mTvState7title.setText(journeyBean.getOpera_title());
                        String o_OrderFinishTime = journeyBean.getOpera_time();
                        mTvState7time.setText(o_OrderFinishTime.substring(0, 16));
                        checkTextList.add(mTvState7title);
                        checkTextList.add(mTvState7);
                        checkTextList.add(mTvState7time);
                        makeCheck(checkTextList);
                    } else if (opera_status.contains("平台进入仲裁")) {
                        // Arbitration state: one 上传凭证 button that opens RentBuchaActivity in
                        // 'upload' mode. Titles for either side's updated 凭证, or for the end of
                        // the upload period, reveal their own rows; any other title fills the
                        // state-8 row.
                        String opera_title = journeyBean.getOpera_title();
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("上传凭证");
                        if (opera_title.contains("租赁人更新凭证")) {
                            mLlZlrgxpz.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvZlrgxpz);
                            checkTextList.add(mTvZlrgxpztime);
                            makeCheck(checkTextList);
                            mTvZlrgxpz.setText(journeyBean.getOpera_title());
                            mTvZlrgxpztime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (opera_title.contains("出租人更新凭证")) {
                            mLlCzrgxpz.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvCzrgxpz);
                            checkTextList.add(mTvCzrgxpztime);
                            makeCheck(checkTextList);
                            mTvCzrgxpz.setText(opera_title);
                            mTvCzrgxpztime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (opera_title.contains("上传时间结束")) {
                            mLlPzscjs.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvPzscjs);
                            checkTextList.add(mTvPzscjstime);
                            makeCheck(checkTextList);
                            mTvPzscjs.setText(opera_title);
                            mTvPzscjstime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {
                            mState8.setVisibility(View.VISIBLE);
                            mLineState8.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState8);
                            checkTextList.add(mTvState8time);
                            checkTextList.add(mTvState8title);
                            makeCheck(checkTextList);
                            mTvState8title.setText(opera_title);
                            String o_BulidGoodsOrderTime = journeyBean.getOpera_time();
                            mTvState8time.setText(o_BulidGoodsOrderTime.substring(0, 16));
                        }
                    } else if (opera_status.contains("订单关闭") || opera_status.contains("已取消")) {
                        // A closed or cancelled order hides the whole bottom bar. Only a title
                        // containing 仲裁 brings it back, with a single 仲裁结果 button that opens
                        // RentBuchaActivity in 'lookover' mode.
                        mLlBootom.setVisibility(View.GONE);
                        String opera_title = journeyBean.getOpera_title();
                        if (opera_title.contains("仲裁")) {
                            mLlBootom.setVisibility(View.VISIBLE);
                            cleanbutton(true, false, false, false);
                            mBtOperat0.setText("仲裁结果");
                        }
                        mState9.setVisibility(View.VISIBLE);
                        mLineState9.setVisibility(View.VISIBLE);
                        makeUnCheck(checkTextList);
                        checkTextList.add(mTvState9);
                        checkTextList.add(mTvState9time);
                        checkTextList.add(mTvState9title);
                        makeCheck(checkTextList);
                        mTvState9title.setText(opera_title);
                        mTvState9time.setText(journeyBean.getOpera_time().substring(0, 16));
                    }
                }
            }
        });
    }


    //申请归还
    private void applySendGoodBack(final OrderGenerationBean order) {
        // Asks for confirmation, then opens LogisticsActivity in edit mode with fahuo '租赁人归还', the
        // return record's id and the whole order; nothing is sent to the server from here. The
        // address is the province, city, area and detail joined with no separator.
        final MyButtonDialog sureReceipt = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "结束租赁，将商品归还出租人？");
        sureReceipt.show();
        sureReceipt.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o_ReceiptProvince = order.getO_ReceiptProvince();
                String o_ReceiptCity = order.getO_ReceiptCity();
                String o_ReceiptArea = order.getO_ReceiptArea();
                String o_ReceiptDetail = order.getO_ReceiptDetail();
                String address = o_ReceiptProvince + o_ReceiptCity + o_ReceiptArea + o_ReceiptDetail;
                toCheckLogistics(order.getO_LogisticsCompany(), order.getO_LogisticsNumber(), order.getO_ReceiptName(), order.getO_ReceiptPhone(), address, true, "租赁人归还", order.getO_UID(), order.getOrder_return_model().getId() + "", order);
                sureReceipt.dismiss();
            }
        });
        sureReceipt.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureReceipt.dismiss();
            }
        });
        sureReceipt.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureReceipt.dismiss();
            }
        });
    }

    //申请退款
    private void requestToRefund(final String uid) {
        // Confirming shows a loading dialog and submits the refund request. A reply of 'true'
        // shows a toast and reloads the order. The loading dialog is cancelled whatever the reply,
        // and any other reply shows no message.
        final MyButtonDialog myButtonDialog = new MyButtonDialog(RentOrderDetailActivity.this, R.style.Dialog, "订单信息确认", "申请退还已付款项，并终止交易？");
        myButtonDialog.show();
        myButtonDialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(RentOrderDetailActivity.this, "系统处理中...", false);
                RequestHelper.applyrefundorder(uid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String reuslt) {
                        if (reuslt.equals("true")) {
                            MyToast.show("退款申请已提交，待卖家通过", R.mipmap.com_icon_check_w);
                            ViewUtil.cancelLoadingDialog();
                            toRefreshOrder();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                myButtonDialog.dismiss();
            }
        });
        myButtonDialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myButtonDialog.dismiss();
            }
        });
        myButtonDialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myButtonDialog.dismiss();
            }
        });
    }

    //恢复控件状态并清空列表
    private void makeUnCheck(ArrayList<TextView> checkTextList) {
        // Re-enabling here is the only way a row loses its current-step mark. Clearing the list
        // right after means the caller's next adds start a fresh marked set.
        for (TextView textView : checkTextList) {
            textView.setEnabled(true);
        }
        checkTextList.clear();
    }

    //将列表中的控件标记为当前状态
    private void makeCheck(ArrayList<TextView> checkTextList) {
        // Disables every entry, including ones marked earlier that are still in the list. Calling
        // it again after an append just disables those entries once more, so duplicates in the
        // list change nothing.
        for (TextView textView : checkTextList) {
            textView.setEnabled(false);
        }
    }

    /**
     * Shared two-decimal formatter, created in initView and used for the order amounts and the pay
     * popup.
     */
    private DecimalFormat mDf;
    private TextView mGoodprice;//商品价格
    private TextView mTvgoodname;
    private TextView mTvallgoodprice;//商品总价格
    private Button btImport;
    private TextView mTvyue;
    private TextView mTvalipay;
    private TextView mTvyuetishi;
    private TextView mTvalitishi;
    private TextView mTvyueprice;
    private ImageView mIvyue;
    private ImageView mIvalipay;
    /**
     * Payment popup. initPop builds a new one on every 去支付 tap, and toSuccess, toFailPay or a
     * successful balance payment dismisses it.
     */
    private PopupWindow mPaywindow;
    private String mType;
    /**
     * True means Alipay is the chosen method. getuserYue sets it from the balance check, showyue
     * sets it false and showalipay sets it true, and btImport reads it to pick the payment path.
     */
    private boolean isalipay;
    /**
     * Whether the balance covers the pay amount. getuserYue sets it, and showyue receives it when
     * the balance row is tapped.
     */
    private boolean iscanyue = true;
    /**
     * Last known balance, 0.0 until getuserYue parses one. initPop shows the balance line only
     * when this is nonzero, so on the first payment getuserYue fills the line instead.
     */
    private Double mYueprice = 0.0;
    /**
     * Read on the balance path: true shows the password entry, and false shows the link for
     * setting a password.
     */
    private boolean issetpw;//是否设置了密码

    private MyromptDialog mDialog;//优惠券提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the support action bar; back navigation is the iv_icontop_back control that
        // onViewClicked handles.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_order_detail);
        // Binds every @BindView field and the @OnClick handler, which initView relies on.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from another screen (a changed rent period, say), the order is loaded again, so the
        // amounts shown and paid are the server's.
        toRefreshOrder();
    }

    /**
     * Shared click handler. bt_operat0 and bt_operat1 act on their current text, which
     * togetOrderjuly set from the order's latest journey entry.
     */
    @OnClick({R.id.que_youhui, R.id.bt_more1, R.id.bt_operat0, R.id.iv_icontop_back, R.id.bt_operat1, R.id.bt_operat2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.que_youhui:
                // Reuses the single prompt dialog created in initView and sets its text on each
                // tap.
                mDialog.setMycontent("包含优惠券和积分抵扣的金额");
                mDialog.show();
                break;
            case R.id.bt_more1:
                // measure(0, 0) measures the content with no size limit, so its width and height
                // are known before it is shown.
                mPop.measure(0, 0);
                int popupWidth = mPop.getMeasuredWidth();
                int popupHeight = mPop.getMeasuredHeight();
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int wide = 10;//三个字的宽
                // wide is 10 dp unless some popup item is longer than four characters, in which
                // case it is 20 dp.
                if (mMoreopera != null) {
                    for (String s : mMoreopera) {
                        if (s.length() > 4) {
                            wide = 20;//四个字的多出来的宽
                        }
                    }
                }
                // Centres the popup over the 'more' button, shifts it right by wide dp and puts
                // its bottom 5 dp above the button. Example: a button at x 600 and 80 px wide with
                // a popup 200 px wide gives 600 + 40 - 100 = 540, plus dp2px(10).
                mPopupWindow.showAtLocation(mBtMore1, Gravity.NO_GRAVITY, (viewLocation[0] + mBtMore1.getWidth() / 2 - popupWidth / 2) + Utils.dp2px(wide), viewLocation[1] - popupHeight - Utils.dp2px(5));
                break;
            case R.id.bt_operat0:
                String str0 = mBtOperat0.getText().toString();
                // Dispatch by text: a label not listed here, such as 查看订单, triggers no action.
                // After any label, the journey is requested again at once, before the action's own
                // dialog or request finishes, so the bar reflects the server's state at that
                // moment.
                if (!str0.equals("查看订单")) {
                    if (str0.equals("去支付")) {
                        // Asks the server for the Alipay order string for this rental order. The
                        // reply builds the pay popup and then loads the balance, and the popup is
                        // shown only when the balance reply arrives.
                        RequestHelper.toGetAliPaystr(mOrder.getO_UID(), "租赁订单", true, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String reuslt) {
                                // initPop must come first, because getuserYue writes into the
                                // popup's views and shows mPaywindow, and initPop creates both.
                                initPop(reuslt, mOrder.getO_Relation_UID(), mOrder);
                                getuserYue();
                            }
                        });
                    } else if (str0.equals("确认收货")) {
                        sureReceipt(mOrder.getO_UID());
                    } else if (str0.equals("申请归还")) {
                        applySendGoodBack(mOrder);
                    } else if (str0.equals("查看物流")) {
                        String o_ReceiptProvince = mOrder.getO_ReceiptProvince();
                        String o_ReceiptCity = mOrder.getO_ReceiptCity();
                        String o_ReceiptArea = mOrder.getO_ReceiptArea();
                        String o_ReceiptDetail = mOrder.getO_ReceiptDetail();
                        String address = o_ReceiptProvince + o_ReceiptCity + o_ReceiptArea + o_ReceiptDetail;
                        toCheckLogistics(mOrder.getO_LogisticsCompany(), mOrder.getO_LogisticsNumber(), mOrder.getO_ReceiptName(), mOrder.getO_ReceiptPhone(), address, false, "", mOrder.getO_UID());
                    } else if (str0.equals("评价商品及出租人")) {
                        toOrderReview("review", mOrder);
                    } else if (str0.equals("上传凭证")) {
                        toBucha(mOrder, "upload", "member");
                    } else if (str0.equals("仲裁结果")) {
                        toBucha(mOrder, "lookover", "member");
                    } else if (str0.equals("查看评价")) {
                        toOrderReview("check", mOrder);
                    }
                }
                //点击按钮更改状态
                togetOrderjuly(mOrder);
                break;
            case R.id.bt_operat1:
                // The second button shows 线上交易/线下交易 (switch the trading pattern to it) or 查看物流.
                final String str1 = mBtOperat1.getText().toString();
                // 查看物流 opens LogisticsActivity read-only: isedit is false and fahuo is empty.
                if (str1.equals("查看物流")) {
                    String address = mOrder.getO_ReceiptProvince() + mOrder.getO_ReceiptCity() + mOrder.getO_ReceiptArea() + mOrder.getO_ReceiptDetail();
                    toCheckLogistics(mOrder.getO_LogisticsCompany(), mOrder.getO_LogisticsNumber(), mOrder.getO_ReceiptName(), mOrder.getO_ReceiptPhone(), address, false, "", mOrder.getO_UID());
                } else if (str1.equals("线上交易") || str1.equals("线下交易")) {
                    // Offers switching to the pattern named on the button. Confirming sends 'on'
                    // for 线上交易 and 'off' for 线下交易, and a reply of 'true' reloads the order.
                    final MyButtonDialog switchDialog = new MyButtonDialog(this, R.style.Dialog, "订单流程切换", "切换本订单到" + str1 + "？");
                    switchDialog.show();
                    switchDialog.setonsureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RequestHelper.changeOrderOnlineOrOff(mOrder.getO_UID(), str1.equals("线上交易") ? "on" : "off", new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String result) {
                                    if (result.equals("true")) {
                                        MyToast.show("订单交易方式修改成功", R.mipmap.com_icon_check_w);
                                        toRefreshOrder();
                                    }
                                }
                            });
                            switchDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.iv_icontop_back:
                // Back explicitly opens OrderRenterActivity and closes this screen.
                startActivity(new Intent(this, OrderRenterActivity.class));
                finish();
                break;
        }
    }

    //确认收货
    private void sureReceipt(final String uid) {
        // Same confirm pattern as the refund: a loading dialog, then rentOrderShouhuo with '租赁'. A
        // reply of 'true' shows a toast and reloads the order, and the loading dialog is cancelled
        // in every case.
        final MyButtonDialog sureReceipt = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认租赁人已收到商品？（确认后租期计算开始）");
        sureReceipt.show();
        sureReceipt.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(RentOrderDetailActivity.this, "系统处理中...", false);
                RequestHelper.rentOrderShouhuo(uid, "租赁", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.equals("true")) {
                            MyToast.show("您已收货成功，开始计算租期", R.mipmap.com_icon_check_w);
                            ViewUtil.cancelLoadingDialog();
                            toRefreshOrder();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                sureReceipt.dismiss();
            }
        });
        sureReceipt.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureReceipt.dismiss();
            }
        });
        sureReceipt.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureReceipt.dismiss();
            }
        });
    }

    /**
     * The arguments map, in order, to bt_operat0, bt_operat1, bt_operat2 and the 'more' button.
     * All four are hidden first, so a state branch only names what it wants shown; for example,
     * (true, true, false, true) shows the first two buttons and 'more'.
     */
    private void cleanbutton(boolean btn0, boolean btn1, boolean btn2, boolean btn3) {
        mBtOperat0.setVisibility(View.GONE);
        mBtOperat1.setVisibility(View.GONE);
        mBtOperat2.setVisibility(View.GONE);
        mBtMore1.setVisibility(View.GONE);
        if (btn0) {
            mBtOperat0.setVisibility(View.VISIBLE);
        }
        if (btn1) {
            mBtOperat1.setVisibility(View.VISIBLE);
        }
        if (btn2) {
            mBtOperat2.setVisibility(View.VISIBLE);
        }
        if (btn3) {
            mBtMore1.setVisibility(View.VISIBLE);
        }
    }

    //跳转补差|仲裁
    private void toBucha(OrderGenerationBean order, String state, String data) {
        // 'type' carries the mode used in this class (bucha, upload or lookover), and every call
        // here passes 'member' as the 'member' extra.
        Intent intent = new Intent(this, RentBuchaActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("type", state);
        intent.putExtra("member", data);
        startActivity(intent);
    }

    //跳转修改租期
    private void toChangeRentDay(OrderGenerationBean order, String tiaoshen) {
        // 'tiaoshen' is '调整' from the unpaid state and '申请' from the renting state.
        Intent intent = new Intent(this, RentDayChangActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("tiaoshen", tiaoshen);
        startActivity(intent);
    }

    //申请租转卖
    private void applyRentToSell(final String uid) {
        // Confirming calls applyRentToSell without a loading dialog. Only a reply of 'true' gives
        // feedback: a toast and a reload.
        final MyButtonDialog myButtonDialog = new MyButtonDialog(RentOrderDetailActivity.this, R.style.Dialog, "订单信息确认", "确认本订单转为贩售？（出租人不再退还押金，商品租赁人所有）");
        myButtonDialog.show();
        myButtonDialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHelper.applyRentToSell(uid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String reuslt) {
                        if (reuslt.equals("true")) {
                            MyToast.show("申请租转卖成功", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
                myButtonDialog.dismiss();
            }
        });
        myButtonDialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myButtonDialog.dismiss();
            }
        });
        myButtonDialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myButtonDialog.dismiss();
            }
        });
    }

    //跳转评论
    private void toOrderReview(String type, OrderGenerationBean order) {
        // 'check' is 'review' for writing a review or 'check' for viewing one, and the whole order
        // travels under the key 'uid'.
        Intent intent = new Intent(this, BuyerReviewActivity.class);
        intent.putExtra("check", type);
        intent.putExtra("uid", order);
        startActivity(intent);
    }

    //取消订单
    private void toCancelOrder(final OrderGenerationBean order) {
        // Cancels through the unpaid-order call with the role '买家'. Unlike the other
        // confirmations, it shows a failure toast for any reply other than 'true'.
        final MyButtonDialog cancelOrder = new MyButtonDialog(this, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        cancelOrder.show();
        cancelOrder.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog(RentOrderDetailActivity.this, "系统处理中...", false);
                RequestHelper.buyerCancelUnPayOrder(order.getO_UID(), "买家", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String reuslt) {
                        if (reuslt.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        } else {
                            MyToast.show("水逆了。。。取消失败", R.mipmap.com_icon_cross_w);
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                cancelOrder.dismiss();
            }
        });
        cancelOrder.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder.dismiss();
            }
        });
        cancelOrder.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder.dismiss();
            }
        });
    }

    //跳转查看物流
    private void toCheckLogistics(String company, String danhao, String username, String userphone, String location, boolean isedit, String fahuo, String uid) {
        // Read-only variant used by 查看物流; it carries no return id and no order.
        Intent intent = new Intent(this, LogisticsActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("number", danhao);
        intent.putExtra("isedit", isedit);
        intent.putExtra("username", username);
        intent.putExtra("userphone", userphone);
        intent.putExtra("location", location);
        intent.putExtra("fahuo", fahuo);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    /**
     * Same extras as the eight-argument form, plus 'returnid'.
     */
    private void toCheckLogistics(String company, String danhao, String username, String userphone, String location, boolean isedit, String fahuo, String uid, String returnid) {
        Intent intent = new Intent(this, LogisticsActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("number", danhao);
        intent.putExtra("isedit", isedit);
        intent.putExtra("username", username);
        intent.putExtra("userphone", userphone);
        intent.putExtra("location", location);
        intent.putExtra("fahuo", fahuo);
        intent.putExtra("uid", uid);
        intent.putExtra("returnid", returnid);
        startActivity(intent);
    }

    /**
     * Same as the nine-argument form, plus the order itself; applySendGoodBack uses it with isedit
     * true.
     */
    private void toCheckLogistics(String company, String danhao, String username, String userphone, String location, boolean isedit, String fahuo, String uid, String returnid, OrderGenerationBean order) {
        Intent intent = new Intent(this, LogisticsActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("number", danhao);
        intent.putExtra("isedit", isedit);
        intent.putExtra("username", username);
        intent.putExtra("userphone", userphone);
        intent.putExtra("location", location);
        intent.putExtra("fahuo", fahuo);
        intent.putExtra("uid", uid);
        intent.putExtra("returnid", returnid);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    /**
     * Selects the balance method only when the balance covers the order: it clears isalipay and
     * swaps the icons and colours to the balance row. Otherwise it changes nothing and just shows
     * a toast.
     */
    private void showyue(boolean iscanyue) {
        if (iscanyue) {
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
     * Marks Alipay as chosen and greys out the balance row, the mirror image of showyue's
     * selection.
     */
    private void showalipay() {
        isalipay = true;
        mIvyue.setImageResource(R.mipmap.com_icon_baln_ept);
        mTvyue.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mIvalipay.setImageResource(R.mipmap.com_icon_alipay);
        mTvalipay.setTextColor(getResources().getColor(R.color.maintextcolor));
        mTvyuetishi.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mTvalitishi.setTextColor(getResources().getColor(R.color.maintextcolor));
    }

    //支付完成
    private void toSuccess(OrderGenerationBean order) {
        // Opens the result screen with the order under 'orderd', closes the pay popup and finishes
        // this activity.
        Intent intent = new Intent(this, PayCompleteActivity.class);
        intent.putExtra("orderd", order);
        intent.putExtra("type", mType);
        startActivity(intent);
        mPaywindow.dismiss();
        finish();
    }

    //支付失败
    private void toFailPay(String faildetail) {
        // Same as toSuccess, but it passes the current mOrder together with isfail true and the
        // failure text.
        Intent intent = new Intent(this, PayCompleteActivity.class);
        intent.putExtra("orderd", mOrder);
        intent.putExtra("type", mType);
        intent.putExtra("isfail", true);
        intent.putExtra("faildetail", faildetail);
        startActivity(intent);
        mPaywindow.dismiss();
        finish();
    }

    //刷新订单详情
    private void toRefreshOrder() {
        // Reloads the order by its UID, so mOrder must be non-null. A usable reply, one that
        // contains '[' and is longer than 6 characters, replaces mOrder with its first element and
        // renders it again. Any other reply just closes the loading dialog.
        ViewUtil.createLoadingDialog(this,Utils.Loading,false);
        RequestHelper.getOrderDetail(mOrder.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String reuslt) {
                ViewUtil.cancelLoadingDialog();
                if (reuslt.contains("[") && reuslt.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> list = Utils.gson.fromJson(reuslt, type);
                    if (list != null) {
                        mOrder = list.get(0);
                        setinfo(mOrder);
                    }
                }
            }
        });
    }

    /**
     * issetpw becomes false only when the first item's retmsg is exactly "False"; any other
     * message sets it true. An empty list or a null body leaves it at its previous value, which is
     * false at start. A failed call sets it true, so the pay request decides.
     */
    private void isUserSetTrapw() {
        // Called once, from initView. The comparison with "False" is case-sensitive, so a
        // lower-case 'false' counts as a password being set.
        Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> list = Utils.gson.fromJson(body, type);
                    if (list != null && list.size() > 0) {
                        String retmsg = list.get(0).getRetmsg();
                        if (retmsg.equals("False")) {
                            issetpw = false;
                        } else {
                            issetpw = true;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                issetpw = true;
            }
        });
    }

    //获取用户余额
    private void getuserYue() {
        // Loads the user's balance. When the reply's ret flag is true, it fills the balance line,
        // picks the payment method and shows the pay popup. A false ret, an empty list, a null
        // body or a failure shows nothing.
        ViewUtil.createLoadingDialog(this,Utils.Loading,false);
        Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(), "余额").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                String body = response.body();
                if (body != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {}.getType();
                    ArrayList<AvatorBean> list = Utils.gson.fromJson(body, type);
                    if (list != null && list.size() > 0) {
                        AvatorBean avatorBean = list.get(0);
                        String retmsg = avatorBean.getRetmsg();
                        if (avatorBean.isRet()) {
                            SpannableString ss = new SpannableString("（您当前的余额为：￥ " + retmsg + "）");
                            // The span runs from index 9, the ￥, to one before the end, which
                            // leaves out the closing bracket. Example: retmsg '12.50' makes a
                            // 17-character text, and indices 9 to 15, '￥ 12.50', are coloured.
                            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, mFlags);
                            mTvyueprice.setText(ss);
                            // The raw retmsg is parsed, so a non-numeric balance text throws.
                            mYueprice = Double.parseDouble(retmsg);//设置余额
                            Double price = Double.parseDouble(mOrder.getO_PayMoney());
                            // Example: a balance of 80.00 against a pay amount of 100.00 picks
                            // Alipay, while a balance of 100.00 picks the balance, since equality
                            // counts as covered.
                            if (mYueprice >= price) {
                                isalipay = false;
                                iscanyue = true;
                                showyue(iscanyue);
                            } else {
                                iscanyue = false;
                                isalipay = true;
                                showalipay();
                            }
                            // Dims the activity window to 30% alpha behind the popup; the dismiss
                            // listener set in initPop restores it.
                            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                            layoutParams.alpha = 0.3f;
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(layoutParams);
                            mPaywindow.showAtLocation(mLlBootom, Gravity.BOTTOM, 0, 0);
                            // Called with the related order UID after the popup is shown; no
                            // outcome of this call is used here.
                            RequestHelper.operacheckstandfunction(mOrder.getO_Relation_UID());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
            }
        });

    }

    //初始化支付弹框
    private void initPop(final String payinfo, final String orderuid, final OrderGenerationBean order) {
        // Builds the pay popup for one order but does not show it; getuserYue shows it later.
        // payinfo is the Alipay order string, and orderuid is the related UID that the balance
        // payment uses.
        mPaywindow = new PopupWindow(this);
        mPaywindow.setFocusable(true);
        View popinflate = View.inflate(this, R.layout.checkout_counter_pop, null);

        mGoodprice = (TextView) popinflate.findViewById(R.id.tv_goodprice);//商品价格
        mTvgoodname = (TextView) popinflate.findViewById(R.id.tv_goodname);//商品名称
        mTvallgoodprice = (TextView) popinflate.findViewById(R.id.tv_allgoodprice);//商品总价格

        mTvyue = (TextView) popinflate.findViewById(R.id.tv_yue);
        mTvalipay = (TextView) popinflate.findViewById(R.id.tv_alipay);
        mTvyueprice = (TextView) popinflate.findViewById(R.id.tv_yueprice);//余额价格

        btImport = (Button) popinflate.findViewById(R.id.bt_import);
        final Button mBtcancelpay = (Button) popinflate.findViewById(R.id.bt_cancelpay);
        final Button mBtsurepay = (Button) popinflate.findViewById(R.id.bt_surepay);

        mIvyue = (ImageView) popinflate.findViewById(R.id.iv_yue);
        mIvalipay = (ImageView) popinflate.findViewById(R.id.iv_alipay);
        ImageView mIvclean = (ImageView) popinflate.findViewById(R.id.iv_clean);
        final LinearLayout mLlyuepay = (LinearLayout) popinflate.findViewById(R.id.ll_yuepay);
        final LinearLayout mLlalipay = (LinearLayout) popinflate.findViewById(R.id.ll_alipay);
        final LinearLayout mLlpay = (LinearLayout) popinflate.findViewById(R.id.ll_pay);
        final EditText etPassword = (EditText) popinflate.findViewById(R.id.rt_password);
        final View strongLine = popinflate.findViewById(R.id.strongline);
        final TextView setpwtext = (TextView) popinflate.findViewById(R.id.tv_setpaypw);
        TextView mforgetPay = (TextView) popinflate.findViewById(R.id.tv_forgetpw);
        mTvyuetishi = (TextView) popinflate.findViewById(R.id.tv_yuetishi);
        mTvalitishi = (TextView) popinflate.findViewById(R.id.tv_alitishi);

        // The forgotten-password text opens a chat with the support account from
        // Utils.getKeFuPhone().
        mforgetPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentOrderDetailActivity.this, EaseActivity.class);
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "客服小助手");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
            }
        });
        // Shows O_OrderAllMoney as the price and O_PayMoney as the total and on the confirm
        // button. The name is the first goods title, so the goods list must not be empty.
        Double o_OrderAllMoney = Double.parseDouble(order.getO_OrderAllMoney());
        Double price = Double.parseDouble(order.getO_PayMoney());
        mGoodprice.setText("￥ " + mDf.format(o_OrderAllMoney));
        mTvallgoodprice.setText("￥ " + mDf.format(price));
        String g_Price1 = order.getGoodslist_arry().get(0).getGoods_title();
        mTvgoodname.setText(g_Price1);
        btImport.setText("确认支付 ￥ " + mDf.format(price));
        // The Double is compared numerically with 0, so a nonzero balance from an earlier attempt
        // shows at once, and getuserYue then overwrites it.
        if (mYueprice != 0) {//有余额时显示余额
            SpannableString ss = new SpannableString("（您当前的余额为：￥ " + mDf.format(mYueprice) + "）");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, mFlags);
            mTvyueprice.setText(ss);
        }
        SpannableString ss = new SpannableString("您还未设置交易密码，去设置>");
        // Characters 10 to 13, '去设置>', become a link to EditPassWordActivity in the secondary
        // colour on a transparent background, and the first ten characters stay plain text.
        ss.setSpan(new ClickableSpan() {//设置点击监听器
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RentOrderDetailActivity.this, EditPassWordActivity.class));
            }
        }, 10, "您还未设置交易密码，去设置>".length(), mFlags);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.secondtextcolor)), 10, "您还未设置交易密码，去设置>".length(), mFlags);//设置文字颜色
        ss.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 10, "您还未设置交易密码，去设置>".length(), mFlags);//设置文字背景颜色
        setpwtext.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        setpwtext.setMovementMethod(LinkMovementMethod.getInstance());
        //支付方式点击事件
        mLlyuepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the balance row repeats the balance check; the row is selected only when
                // iscanyue is true.
                showyue(iscanyue);
            }
        });
        mLlalipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the balance has been chosen (isalipay false), a tap on Alipay is refused
                // with a toast, so the choice getuserYue made cannot be switched from balance to
                // Alipay.
                if (isalipay) {
                    showalipay();
                } else {
                    MyToast.show("支付优先消耗平台余额", R.mipmap.com_icon_cross_w);
                }
            }
        });
        btImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay path: payV2 runs on a new thread, and its result map goes to mHandler on
                // the main thread. Balance path: with a password set, the method rows are replaced
                // by the password entry and the cancel and confirm buttons; without one, the
                // method rows are hidden and the set-password link appears.
                if (isalipay) {
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(RentOrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(payinfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);//发送消息
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (issetpw) {
                        mLlalipay.setVisibility(View.GONE);
                        mLlyuepay.setVisibility(View.GONE);
                        mLlpay.setVisibility(View.VISIBLE);
                        btImport.setVisibility(View.GONE);
                        mBtcancelpay.setVisibility(View.VISIBLE);
                        mBtsurepay.setVisibility(View.VISIBLE);
                    } else {
                        mLlalipay.setVisibility(View.GONE);
                        mLlyuepay.setVisibility(View.GONE);
                        setpwtext.setVisibility(View.VISIBLE);
                        strongLine.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Cancel undoes the password view and brings back the method rows and the main confirm
        // button.
        mBtcancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLlalipay.setVisibility(View.VISIBLE);
                mLlyuepay.setVisibility(View.VISIBLE);
                mLlpay.setVisibility(View.GONE);
                btImport.setVisibility(View.VISIBLE);
                mBtcancelpay.setVisibility(View.GONE);
                mBtsurepay.setVisibility(View.GONE);
            }
        });
        mBtsurepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password is sent exactly as typed, without trimming; only empty text is
                // rejected locally.
                String trim = etPassword.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    MyToast.show("请填写交易密码", R.mipmap.com_icon_cross_w);
                } else {
                    ViewUtil.createLoadingDialog(RentOrderDetailActivity.this,Utils.Loading,false);
                    // Pays from the balance with the related order UID, '购物订单', the password and
                    // the login UID. A retmsg of 'True' opens the result screen and finishes,
                    // '还未设置支付密码' reveals the set-password link, and any other retmsg is shown as a
                    // toast. A null body or a failure only closes the loading dialog.
                    Aplication.mIinterface.operabalancepay(orderuid, "购物订单", trim, Utils.getloginuid()).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            ViewUtil.cancelLoadingDialog();
                            String body = response.body();
                            if (body != null) {
                                Type type = new TypeToken<ArrayList<AvatorBean>>() {}.getType();
                                ArrayList<AvatorBean> list = Utils.gson.fromJson(body, type);
                                if (list != null && list.size() > 0) {
                                    AvatorBean avatorBean = list.get(0);
                                    String retmsg = avatorBean.getRetmsg();
                                    if (retmsg.equals("True")) {
                                        Intent intent = new Intent(RentOrderDetailActivity.this, PayCompleteActivity.class);
                                        intent.putExtra("orderd", order);
                                        intent.putExtra("type", mType);
                                        startActivity(intent);
                                        mPaywindow.dismiss();
                                        finish();
                                        mPaywindow.dismiss();
                                    } else if (retmsg.equals("还未设置支付密码")) {
                                        strongLine.setVisibility(View.GONE);
                                        setpwtext.setVisibility(View.VISIBLE);
                                    } else {
                                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            ViewUtil.cancelLoadingDialog();
                        }
                    });
                }
            }
        });
        // The popup is fully configured here before getuserYue shows it: full width, content
        // height, and closing on an outside touch.
        mPaywindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.detail_toppop_bg));
        mPaywindow.setTouchable(true);
        mPaywindow.setContentView(popinflate);
        mPaywindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPaywindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPaywindow.setOutsideTouchable(true);
        mPaywindow.setFocusable(true);
        mPaywindow.update();
        // 设置好参数之后再show
        mPaywindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当pop消失的时候让背景不透明
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // Restores full opacity and removes the dim flag that getuserYue added, whichever
                // way the popup is dismissed.
                layoutParams.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Built with the default constructor while the activity is created on the main thread, so it
     * handles messages on the main looper, which lets the pay thread's result reach views and
     * start activities. It reads msg.obj as the result map from payV2 and does not check msg.what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Status 9000, 8000 and 6004 lead to toSuccess. Status 4000, 6001 and 6002 lead to
            // toFailPay with their matching messages. Any other status changes nothing and leaves
            // the popup open.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                toSuccess(mOrder);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                toSuccess(mOrder);
            } else if (TextUtils.equals(resultStatus, "4000")) {
                toFailPay("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                toFailPay("用户中途取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                toFailPay("网络连接出错");
            } else if (TextUtils.equals(resultStatus, "6004")) {
                toSuccess(mOrder);
            } else if (TextUtils.equals(resultStatus, "6004")) {
                toFailPay("重复请求");
            }
        }
    };
}
