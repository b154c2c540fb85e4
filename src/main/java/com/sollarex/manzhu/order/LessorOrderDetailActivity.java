/*
 * Shows one rental order from the lessor's side: order header, goods list, price breakdown, buyer
 * note, and a timeline of what has happened to the order, with action buttons that depend on its
 * current stage. onCreate binds the views and calls initView, which reads the order passed in the
 * launching Intent and renders it through setinfo. setinfo fills the parts that come straight from
 * the order, then calls togetOrderJuly, which fetches the order's journey entries and rebuilds the
 * timeline, the bottom buttons and the "more" popup list. The pull-to-refresh gesture, scrolling
 * to the top and every successful dialog action lead back into setinfo, either directly or after
 * toRefreshOrder reloads the order. mOrder, checkTextList, mMoreopera and the popup's RecyclerView
 * are shared by these paths, and each render rewrites them.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.IdleDetailActivity;
import com.sollarex.manzhu.LogisticsActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.adapter.RentOrderGoodAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every render reads mOrder. It starts as the "order" Intent extra and is replaced only when
 * toRefreshOrder receives a fresh copy, so the click handlers always act on the most recently
 * loaded order.
 */
public class LessorOrderDetailActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. No code may touch them before that
     * call, which is why onCreate calls initView only after binding.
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
    @BindView(R.id.line_state1)
    View mLineState1;
    @BindView(R.id.tv_state1title)
    TextView mTvState1title;
    @BindView(R.id.tv_state1)
    TextView mTvState1;
    @BindView(R.id.tv_state1time)
    TextView mTvState1time;
    @BindView(R.id.ll_delayedreceipt)
    LinearLayout mLlDelayedreceipt;
    @BindView(R.id.tv_delayreceipt)
    TextView mTvDelayreceipt;
    @BindView(R.id.tv_delayreceiptime)
    TextView mTvDelayreceiptime;
    @BindView(R.id.line_state2)
    View mLineState2;
    @BindView(R.id.tv_state2title)
    TextView mTvState2title;
    @BindView(R.id.tv_state2)
    TextView mTvState2;
    @BindView(R.id.tv_state2time)
    TextView mTvState2time;
    @BindView(R.id.line_state3)
    View mLineState3;
    @BindView(R.id.tv_state3title)
    TextView mTvState3title;
    @BindView(R.id.tv_state3)
    TextView mTvState3;
    @BindView(R.id.tv_state3time)
    TextView mTvState3time;
    @BindView(R.id.line_state4)
    View mLineState4;
    @BindView(R.id.line_state5)
    View mLineState5;
    @BindView(R.id.tv_state5title)
    TextView mTvState5title;
    @BindView(R.id.tv_state5)
    TextView mTvState5;
    @BindView(R.id.tv_state5time)
    TextView mTvState5time;
    @BindView(R.id.tv_state4title)
    TextView mTvState4title;
    @BindView(R.id.tv_state4)
    TextView mTvState4;
    @BindView(R.id.tv_state4time)
    TextView mTvState4time;
    @BindView(R.id.line_state6)
    View mLineState6;
    @BindView(R.id.tv_state6title)
    TextView mTvState6title;
    @BindView(R.id.tv_state6)
    TextView mTvState6;
    @BindView(R.id.tv_state6time)
    TextView mTvState6time;
    @BindView(R.id.tv_state7)
    TextView mTvState7;
    @BindView(R.id.line_state7)
    View mLineState7;
    @BindView(R.id.tv_state7title)
    TextView mTvState7title;
    @BindView(R.id.tv_state7time)
    TextView mTvState7time;
    @BindView(R.id.tv_state8)
    TextView mTvState8;
    @BindView(R.id.line_state8)
    View mLineState8;
    @BindView(R.id.tv_state8title)
    TextView mTvState8title;
    @BindView(R.id.tv_state8time)
    TextView mTvState8time;
    @BindView(R.id.tv_state9)
    TextView mTvState9;
    @BindView(R.id.line_state9)
    View mLineState9;
    @BindView(R.id.tv_state9title)
    TextView mTvState9title;
    @BindView(R.id.tv_state9time)
    TextView mTvState9time;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.iv_editbeizhu)
    ImageView mIvEditbeizhu;
    @BindView(R.id.tv_finishedit)
    TextView mTvFinishedit;
    @BindView(R.id.ll_finishedit)
    LinearLayout mLlFinishedit;
    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.bt_operat0)
    TextView mBtOperat0;
    @BindView(R.id.bt_operat1)
    TextView mBtOperat1;
    @BindView(R.id.bt_operat2)
    TextView mBtOperat2;
    @BindView(R.id.bt_more1)
    TextView mBtMore1;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    /**
     * Six placeholder rows for steps that have not happened yet: lessor ships, lessee receives,
     * lessee returns, lessor confirms the return, both sides review, and order done. The
     * payment-stage branch of togetOrderJuly makes all six visible. Each later stage hides its own
     * placeholder when its real timeline row appears, so the screen shows completed steps above
     * the steps still pending.
     */
    @BindView(R.id.ll_ddczrfh)
    LinearLayout mLlDdczrfh;
    @BindView(R.id.ll_ddzlrsh)
    LinearLayout mLlDdzlrsh;
    @BindView(R.id.ll_ddzlrgh)
    LinearLayout mLlDdzlrgh;
    @BindView(R.id.ll_ddczrqrgh)
    LinearLayout mLlDdczrqrgh;
    @BindView(R.id.ll_ddsfhp)
    LinearLayout mLlDdsfhp;
    @BindView(R.id.ll_ddwc)
    LinearLayout mLlDdwc;
    @BindView(R.id.ll_czrjjtk)
    LinearLayout mLlCzrjjtk;
    @BindView(R.id.ll_zlrsqtk)
    LinearLayout mLlZlrsqtk;
    @BindView(R.id.ll_zlrqxsqtk)
    LinearLayout mLlZlrqxsqtk;
    @BindView(R.id.ll_zlrsqzzm)
    LinearLayout mLlZlrsqzzm;
    @BindView(R.id.ll_czrzzm)
    LinearLayout mLlCzrzzm;
    @BindView(R.id.ll_zlrwcpl)
    LinearLayout mLlZlrwcpl;
    @BindView(R.id.ll_czrwcpl)
    LinearLayout mLlCzrwcpl;
    @BindView(R.id.ll_zlrsqyczq)
    LinearLayout mLlZlrsqyczq;
    @BindView(R.id.ll_czryczq)
    LinearLayout mLlCzryczq;
    @BindView(R.id.ll_czrtyyczq)
    LinearLayout mLlCzrtyyczq;
    @BindView(R.id.ll_zlrszbc)
    LinearLayout mLlZlrszbc;
    @BindView(R.id.ll_zlrgxpz)
    LinearLayout mLlZlrgxpz;
    @BindView(R.id.ll_czrgxpz)
    LinearLayout mLlCzrgxpz;
    @BindView(R.id.ll_pzscjs)
    LinearLayout mLlPzscjs;
    @BindView(R.id.ll_czrycqr)
    LinearLayout mLlCzrycqr;
    /**
     * Timeline rows, one per stage. Stages 1 to 7 follow the normal rental path: awaiting lessee
     * payment, awaiting lessor shipment, awaiting lessee receipt, awaiting lessee return, awaiting
     * lessor confirmation, completed and awaiting mutual review, and order finished. Stage 8 is
     * platform arbitration, and stage 9 is closed or cancelled.
     */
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
    /**
     * Set from the first two "<br />"-separated parts of the content of the
     * awaiting-lessee-receipt journey entry. See the matching branch in togetOrderJuly.
     */
    @BindView(R.id.tv_courier)
    TextView mTvCourier;
    @BindView(R.id.ll_guihuankuaidi)
    LinearLayout mLlGuihuankuaidi;
    @BindView(R.id.ll_shouhuokuaidi)
    LinearLayout mLlShouhuokuaidi;
    @BindView(R.id.tv_danhao)
    TextView mTvDanhao;
    /**
     * Filled from the first two "<br />" parts of the awaiting-lessor-confirmation main entry.
     */
    @BindView(R.id.tv_zlrfh)
    TextView mTvZlrfh;
    @BindView(R.id.tv_zlrfhtime)
    TextView mTvZlrfhtime;
    /**
     * Shown only when a segment of the review-stage entry's content mentions the price difference
     * ("补差").
     */
    @BindView(R.id.tv_zlrbc)
    TextView mTvZlrbc;
    @BindView(R.id.tv_zlrszbc)
    TextView mTvZlrszbc;
    @BindView(R.id.tv_zlrszbctime)
    TextView mTvZlrszbctime;
    @BindView(R.id.tv_zlrsqtk)
    TextView mTvZlrsqtk;
    @BindView(R.id.tv_zlrsqtktime)
    TextView mTvZlrsqtktime;
    @BindView(R.id.tv_czrjjtk)
    TextView mTvCzrjjtk;
    @BindView(R.id.tv_czrjjtktime)
    TextView mTvCzrjjtktime;
    @BindView(R.id.tv_zlrqxsqtk)
    TextView mTvZlrqxsqtk;
    @BindView(R.id.tv_zlrqxsqtktime)
    TextView mTvZlrqxsqtktime;
    @BindView(R.id.tv_zlrsqzzm)
    TextView mTvZlrsqzzm;
    @BindView(R.id.tv_zlrsqzzmtime)
    TextView mTvZlrsqzzmtime;
    @BindView(R.id.tv_czrzzm)
    TextView mTvCzrzzm;
    @BindView(R.id.tv_czrzzmtime)
    TextView mTvCzrzzmtime;
    @BindView(R.id.tv_zlrwcpl)
    TextView mTvZlrwcpl;
    @BindView(R.id.tv_zlrwcpltime)
    TextView mTvZlrwcpltime;
    @BindView(R.id.tv_czrwcpl)
    TextView mTvCzrwcpl;
    @BindView(R.id.tv_czrwcpltime)
    TextView mTvCzrwcpltime;
    @BindView(R.id.tv_zlrsqyczq)
    TextView mTvZlrsqyczq;
    @BindView(R.id.tv_zlrsqyczqtime)
    TextView mTvZlrsqyczqtime;
    @BindView(R.id.tv_xzzj)
    TextView mTvXzzj;
    @BindView(R.id.tv_yf)
    TextView mTvYf;
    @BindView(R.id.tv_czryczq)
    TextView mTvCzryczq;
    @BindView(R.id.tv_czryczqtime)
    TextView mTvCzryczqtime;
    @BindView(R.id.tv_czrtyyczq)
    TextView mTvCzrtyyczq;
    @BindView(R.id.tv_czrtyyczqtime)
    TextView mTvCzrtyyczqtime;
    @BindView(R.id.tv_zlrgxpz)
    TextView mTvZlrgxpz;
    @BindView(R.id.tv_zlrgxpztime)
    TextView mTvZlrgxpztime;
    @BindView(R.id.tv_czrgxpz)
    TextView mTvCzrgxpz;
    @BindView(R.id.tv_czrgxpztime)
    TextView mTvCzrgxpztime;
    @BindView(R.id.tv_pzscjs)
    TextView mTvPzscjs;
    @BindView(R.id.tv_pzscjstime)
    TextView mTvPzscjstime;
    @BindView(R.id.tv_czrycqr)
    TextView mTvCzrycqr;
    @BindView(R.id.tv_czrycqrtime)
    TextView mTvCzrycqrtime;
    @BindView(R.id.tv_buyleavemessage)
    TextView mTvBuyleavemessage;
    @BindView(R.id.ll_jyfs)
    LinearLayout mLlJyfs;
    @BindView(R.id.tv_jyfs)
    TextView mTvJyfs;
    @BindView(R.id.tv_jyfstime)
    TextView mTvJyfstime;
    /**
     * Row for a price change made by the lessor. The four TextViews bound further down as mTvYjdj,
     * mTvQbzj, mTvXzzj and mTvYf receive the parts of that entry's content.
     */
    @BindView(R.id.ll_pricechange1)
    LinearLayout mLlPricechange1;
    @BindView(R.id.tv_chengprice1)
    TextView mTvChengprice1;
    @BindView(R.id.tv_pricechangtime1)
    TextView mTvPricechangtime1;
    /**
     * Settlement lines: refunded deposit, rent and penalty. togetOrderJuly makes each TextView
     * visible only when some content segment of the review-stage entry contains the matching
     * keyword.
     */
    @BindView(R.id.ll_th)
    LinearLayout mLlTh;
    @BindView(R.id.tv_thyj)
    TextView mTvThyj;
    @BindView(R.id.tv_thzj)
    TextView mTvThzj;
    @BindView(R.id.tv_thwyj)
    TextView mTvThwyj;
    /**
     * setinfo calls refreshComplete on every render, which ends the refresh spinner that
     * onRefreshing started.
     */
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    /**
     * Its scroll-to-top callback, set in initView, re-renders the current order.
     */
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.tv_zq)
    TextView mTvZq;
    /**
     * These four views receive the first four "<br />"-separated parts of the price-change entry's
     * content, in field order: mTvYjdj, mTvQbzj, mTvXzzj, then mTvYf.
     */
    @BindView(R.id.tv_yjdj)
    TextView mTvYjdj;
    @BindView(R.id.tv_qbzj)
    TextView mTvQbzj;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.line_shuru)
    View mLineShuru;
    /**
     * Order being displayed. It is null if the launching Intent carried no "order" extra, and
     * toRefreshOrder and most click handlers read mOrder.getO_UID(), so they rely on it being set.
     */
    private OrderGenerationBean mOrder;
    /**
     * Formats amounts with two decimals, so 8 becomes "8.00" and 12.345 is rounded to two places.
     * It is created in initView before the first setinfo call, which uses it.
     */
    private DecimalFormat mDf;
    /**
     * Filled asynchronously by getuserYue when the balance query succeeds. It stays null until
     * then, or for good if the request fails.
     */
    private Double mYueprice;
    /**
     * Reusable prompt dialog. Its text is replaced before each show; see the coupon info click.
     */
    private MyromptDialog mDialog;
    /**
     * Flags value passed to every setSpan call in this class, so all coloured prefixes and title
     * ranges share the same span behaviour.
     */
    private int mFlags = 33;
    /**
     * Set by isUserSetTrapw from the server reply. It keeps the default false until that reply
     * arrives.
     */
    private boolean issetpw;
    /**
     * List inside the "more" popup. togetOrderJuly swaps in a new adapter whenever a stage offers
     * extra operations.
     */
    private RecyclerView mRvformat;
    /**
     * Labels of the extra operations for the current stage. The bt_more1 handler also reads them
     * to choose the popup's horizontal offset.
     */
    private ArrayList<String> mMoreopera;
    /**
     * Popup opened above bt_more1. It is built once in initView and reused for every stage.
     */
    private PopupWindow mPopupWindow;
    /**
     * Inflated popup content. It is measured before each show so the popup can be centred over the
     * button.
     */
    private View mPop;
    /**
     * TextViews currently shown as disabled in the timeline. makeCheck disables everything in the
     * list, and makeUnCheck re-enables and clears it. A main stage row first clears the list and
     * then adds its own views. Side-event rows only append. The result is that only the latest
     * main stage and the side events after it stay disabled.
     */
    private ArrayList<TextView> checkTextList = new ArrayList<>();


    /**
     * Lets the lessor answer a lessee's request to extend the rental. The confirm button sends
     * "同意" (agree) and the cancel button sends "不同意" (disagree) to the same request. The close
     * button only dismisses the dialog and sends nothing.
     */
    private void applyLaterRent(String uid) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog,
                "订单信息确认", "租赁人申请延长租期，是否同意？（原 X天 改为 X天）");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast and the reload happen only when the server replies exactly "true". Any
                // other reply leaves the screen unchanged and shows no message.
                RequestHelper.lessorAgreeOrNotToLaterBack(uid, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.equals("true")) {
                            MyToast.show("您已同意租赁人延长租期的请求", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
                // The dialog closes right after the request is sent, without waiting for the
                // reply, so a slow reply cannot keep it on screen.
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToLaterBack(uid, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.equals("true")) {
                            MyToast.show("您已拒绝租赁人延长租期的请求", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        // Closing the dialog leaves the request unanswered. The lessor can reopen it from the
        // "more" popup.
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same agree/disagree flow as applyLaterRent, but for the lessee's request to buy the rented
     * goods. The dialog text warns that agreeing means the deposit is not returned and the goods
     * belong to the lessee.
     */
    private void applyRentToSell(String uid) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog,
                "订单信息确认", "租赁人申请租转卖，是否同意？（出租人不再退还押金，商品租赁人所有）");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the extension request, the toast and toRefreshOrder run only on a "true"
                // reply.
                RequestHelper.lessorAgreeOrNotToRentSell(uid, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.equals("true")) {
                            MyToast.show("您已同意租赁人租转卖的请求", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToRentSell(uid, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.equals("true")) {
                            MyToast.show("您已拒绝租赁人租转卖的请求", R.mipmap.com_icon_check_w);
                            toRefreshOrder();
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Hides all four bottom buttons first and then shows only the flagged ones, so each stage
     * starts from a known state. For example, cleanbutton(true, false, false, true) leaves only
     * bt_operat0 and bt_more1 visible.
     */
    private void cleanbutton(boolean isshow1, boolean isshow2, boolean isshow3, boolean isshow4) {
        mBtOperat0.setVisibility(View.GONE);
        mBtOperat1.setVisibility(View.GONE);
        mBtOperat2.setVisibility(View.GONE);
        mBtMore1.setVisibility(View.GONE);
        if (isshow1)
            mBtOperat0.setVisibility(View.VISIBLE);
        if (isshow2)
            mBtOperat1.setVisibility(View.VISIBLE);
        if (isshow3)
            mBtOperat2.setVisibility(View.VISIBLE);
        if (isshow4)
            mBtMore1.setVisibility(View.VISIBLE);
    }


    /**
     * Queries the logged-in member's balance ("余额") asynchronously and stores it in mYueprice.
     * Network failures are ignored.
     */
    private void getuserYue() {
        Call<String> call = Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(), "余额");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    // The reply is a JSON array of AvatorBean, and only the first element is read.
                    // An empty array or a null body leaves mYueprice unchanged.
                    ArrayList<AvatorBean> avatorUrl = Utils.gson.fromJson(body, type);
                    if (avatorUrl != null && avatorUrl.size() > 0) {
                        AvatorBean avatorBean = avatorUrl.get(0);
                        String avatorimg = avatorBean.getRetmsg();
                        // The balance is parsed only when the bean reports success. A non-numeric
                        // retmsg would make Double.valueOf throw NumberFormatException here.
                        if (avatorBean.isRet()) {
                            mYueprice = Double.valueOf(avatorimg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Runs once from onCreate after view binding. It reads the order, starts the two account
     * queries, builds the popup and renders the first view.
     */
    private void initView() {
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        mMoreopera = new ArrayList<>();
        // Scrolling back to the top re-runs setinfo on the current mOrder. That fetches the
        // journey list again and refreshes the timeline without reloading the order itself.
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

        // The order comes from the launching Intent as a Parcelable. If the extra is missing, the
        // first render is skipped.
        mOrder = getIntent().getParcelableExtra("order");
        mDf = new DecimalFormat("0.00");

        // Both account queries are started without waiting for their replies. Their results land
        // in mYueprice and issetpw whenever the replies arrive.
        getuserYue();
        isUserSetTrapw();
        // The popup and its RecyclerView must exist before the first setinfo call, because the
        // journey callback that setinfo triggers sets adapters on mRvformat and the item clicks
        // dismiss mPopupWindow.
        mPopupWindow = new PopupWindow(this);//第一步，创建PopupWindow对象。
        mPopupWindow.setFocusable(true);//第二步，给PopupWindow设置setFocusable()属性。
        mPop = View.inflate(this, R.layout.moreopera_popwindow, null);
        mRvformat = (RecyclerView) mPop.findViewById(R.id.rv_format);
        mRvformat.setLayoutManager(new LinearLayoutManager(this));
        mPopupWindow.setContentView(mPop);//第三步，设置PopupWindow对象内容视图。
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);//第四步，给PopupWindow设置PopupWindow的touch属性——设置PopupWindow可触摸。
        //设置PopupWindow外部可点击
        mPopupWindow.setOutsideTouchable(true);
        //设置弹出框背景
        mPopupWindow.setBackgroundDrawable(getResources().
                getDrawable(R.drawable.moreopera_pop_bg));

        // First render. It needs mDf and the popup from the lines above.
        if (mOrder != null)
            setinfo(mOrder);

        // Load-more is turned off, so only the pull-down refresh event does anything. It reloads
        // the whole order through toRefreshOrder.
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
     * Asks the server whether the member has set a payment password and records the answer in
     * issetpw.
     */
    private void isUserSetTrapw() {
        Call<String> call = Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> list = Utils.gson.fromJson(body, type);
                    if (list != null && list.size() > 0) {
                        AvatorBean avatorBean = list.get(0);
                        String msg = avatorBean.getRetmsg();
                        // Only the exact text "False" counts as no password. Any other retmsg,
                        // including "false" in lower case, sets issetpw to true.
                        if (msg.equals("False")) {
                            issetpw = false;
                        } else {
                            issetpw = true;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Disables every TextView in the list without clearing it. Views added earlier are disabled
     * again, which has no further effect.
     */
    private void makeCheck(ArrayList<TextView> list) {
        for (TextView textView : list) {
            textView.setEnabled(false);
        }
    }

    /**
     * Re-enables every listed TextView and then empties the list, so the next makeCheck covers
     * only what is added afterwards.
     */
    private void makeUnCheck(ArrayList<TextView> list) {
        for (TextView textView : list) {
            textView.setEnabled(true);
        }
        list.clear();
    }


    /**
     * Renders the parts of the order that need no further request: number, time, goods, prices and
     * buyer note. It then calls togetOrderJuly to build the timeline and buttons. It runs again on
     * every refresh and every scroll to the top.
     */
    private void setinfo(final OrderGenerationBean orderGenerationBean) {

        String o_UID = orderGenerationBean.getO_UID();
        mTvOrdernumber.setText("订单号：" + o_UID);
        String o_OrderTime = orderGenerationBean.getO_OrderTime();
        // Drops the last three characters of the order time. A 19-character value becomes 16
        // characters. The time must be at least three characters long, or substring throws.
        o_OrderTime = o_OrderTime.substring(0, o_OrderTime.length() - 3);
        mTvOrdertime.setText(o_OrderTime);

        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        String status = orderGenerationBean.getO_Status();
        // Ends any pull-to-refresh spinner here, before the journey request, so the spinner stops
        // even if that request never returns.
        mEasylayout.refreshComplete();

        final List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = orderGenerationBean.getGoodslist_arry();

        // Sets each goods item's rent start time and the started flag on the beans in mOrder's
        // list before they go to the adapter.
        for (OrderGenerationBean.GoodslistArryBean bean : goodslist_arry) {
            // For offline trades ("线下交易"), renting counts from the payment time and has started
            // once the status is "已付款" (paid). For all other trades it counts from the hand-over
            // time and starts at "租赁确认收货" (lessee confirmed receipt).
            if (orderGenerationBean.getO_TradingPattern().equals("线下交易")) {
                bean.setStartTime(orderGenerationBean.getO_PayTime());
                if (status.equals("已付款")) {
                    bean.setStartRent(true);
                }
            } else {
                bean.setStartTime(orderGenerationBean.getO_GiveUpGoodsTime());
                if (status.equals("租赁确认收货")) {
                    bean.setStartRent(true);
                }
            }

        }

        // A new adapter is built on every render, and the third argument marks the items as idle
        // goods ("闲置").
        RentOrderGoodAdapter rentOrderGoodAdapter = new RentOrderGoodAdapter(R.layout.item_rentordergood, goodslist_arry, "闲置");
        rentOrderGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item loads that product's full detail and opens IdleDetailActivity.
                // The loading dialog covers the request and is closed as soon as any reply
                // arrives.
                ViewUtil.createLoadingDialog(LessorOrderDetailActivity.this, Utils.Loading, false);
                RequestHelper.getGoodDetail("" + goodslist_arry.get(position).getG_id(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        // Only a reply that contains "[" and is longer than six characters is
                        // parsed. Anything else just closes the loading dialog.
                        if (result.contains("[") && result.length() > 6) {
                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();
                            ArrayList<BussnessBean> avatorUrl = Utils.gson.fromJson(result, type);
                            if (avatorUrl != null) {
                                // Only the first product in the reply is used.
                                BussnessBean bean = avatorUrl.get(0);
                                Intent intent = new Intent(LessorOrderDetailActivity.this, IdleDetailActivity.class);
                                intent.putExtra("id", bean);
                                // Maps the product type to the "type" extra: second-hand goods
                                // become "idle", new goods "new", and services "server". Any other
                                // type is sent with no "type" extra.
                                String g_type = bean.getG_Type();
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
        mRvOrderGoods.setAdapter(rentOrderGoodAdapter);
        mTvGoodnumber.setText("" + goodslist_arry.size());


        // The amounts arrive as text and are parsed with Double.valueOf. A non-numeric value
        // throws NumberFormatException.
        Double o_Paymoney = Double.valueOf(orderGenerationBean.getO_PayMoney());
        Double o_GoodsAllMoney = Double.valueOf(orderGenerationBean.getO_GoodsAllMoney());
        mTvAllprice.setText("￥ " + mDf.format(o_Paymoney));

        Double o_GoodsFreight = Double.valueOf(orderGenerationBean.getO_GoodsFreight());
        // The empty-string concatenation turns the coupon value into text before parsing, whatever
        // type its getter returns.
        Double o_ConponMoney = Double.valueOf("" + orderGenerationBean.getO_CouponMoney());
        // Builds "goods + freight − coupon". For goods 100, freight 8 and coupon 5 it reads "￥
        // 100.00（商品）+￥ 8.00（运费）- ￥5.00（优惠". The paid total set just above is shown separately and
        // is not computed here.
        mTvDetil.setText("￥ " + mDf.format(o_GoodsAllMoney) + "（商品）" + "+" + "￥ " +
                mDf.format(o_GoodsFreight) + "（运费）" + "- " + "￥" + mDf.format(o_ConponMoney) + "（优惠");

        // An all-whitespace note counts as empty after trim and hides the note row together with
        // its divider.
        String o_BuyerRemark = orderGenerationBean.getO_BuyerRemark().trim();
        if (!o_BuyerRemark.isEmpty()) {
            mTvBuyleavemessage.setVisibility(View.VISIBLE);
            mLine1.setVisibility(View.VISIBLE);
            SpannableString sp = new SpannableString("买家留言：" + o_BuyerRemark);
            // Only the "买家留言：" prefix (buyer message) is coloured, covering characters 0 to 5. The
            // note text keeps the TextView's own colour.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0,
                    "买家留言：".length(), mFlags);
            mTvBuyleavemessage.setText(sp);
        } else {
            mTvBuyleavemessage.setVisibility(View.GONE);
            mLine1.setVisibility(View.GONE);
        }

        // The timeline and buttons are drawn asynchronously, after this method returns.
        togetOrderJuly(orderGenerationBean);
    }

    /**
     * Lessor confirms that the lessee has received the goods, sending the "出租" (lessor) role. The
     * confirmation starts the rental-period count. Cancel and close only dismiss the dialog.
     */
    private void sureReceipt(String uid) {
        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog,
                "订单信息确认", "确认租赁人已收到商品？（确认后租期计算开始）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog(LessorOrderDetailActivity.this, "系统处理中...", false);
                // The loading dialog opened just above is closed whatever the reply is. The toast
                // and the reload happen only on "true".
                RequestHelper.rentOrderShouhuo(uid, "出租", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已收货成功，开始计算租期", R.mipmap.com_icon_check_w);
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消订单
     */
    private void toCancelOrder(final OrderGenerationBean orderGenerationBean) {

        MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog,
                "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog(LessorOrderDetailActivity.this, "系统处理中...", false);
                // Cancels the order through the unpaid-order cancel request, sending the role "卖家"
                // (seller). It is offered from the "more" popup in the awaiting-payment and
                // awaiting-shipment stages.
                RequestHelper.buyerCancelUnPayOrder(orderGenerationBean.getO_UID(), "卖家", new RequestFinishListener() {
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Packs the delivery details into extras for LogisticsActivity. isedit and fahuo are passed
     * through unchanged. The lessee-delivery link sends false and an empty string.
     */
    private void toCheckLogistics(String company, String danhao, String username, String userphone, String useraddress, boolean isedit, String fahuo, String uid) {
        Intent intent = new Intent(this, LogisticsActivity.class);
        intent.putExtra("company", company);
        intent.putExtra("number", danhao);
        intent.putExtra("isedit", isedit);
        intent.putExtra("username", username);
        intent.putExtra("userphone", userphone);
        intent.putExtra("location", useraddress);
        intent.putExtra("fahuo", fahuo);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }


    /**
     * Reloads the order by its UID and re-renders it with setinfo. It needs mOrder to be non-null,
     * because the UID is read from it.
     */
    private void toRefreshOrder() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getOrderDetail(mOrder.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // Same acceptance check as the goods-detail request. A reply that fails it keeps
                // the old mOrder on screen.
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> avatorUrl = Utils.gson.fromJson(result, type);
                    if (avatorUrl != null) {
                        // The fresh copy replaces mOrder, so later clicks and scroll-to-top
                        // renders use the reloaded data.
                        mOrder = avatorUrl.get(0);
                        setinfo(mOrder);
                    }
                }
            }
        });
    }

    /**
     * Fetches the order's journey entries and applies them one by one, in list order. Each entry's
     * status picks a stage branch that resets the bottom buttons, and often the "more" popup list,
     * and then draws either the stage's main timeline row or a side-event row chosen by the
     * entry's title. Later entries overwrite the buttons set by earlier ones, so the final buttons
     * come from the last entry that matched a branch.
     */
    private void togetOrderJuly(final OrderGenerationBean orderGenerationBean) {

        RequestHelper.getOrderJourneyList(orderGenerationBean.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // The reply is parsed as a JSON array of OrderJourneyBean. An entry whose status
                // matches no branch is skipped.
                Type type = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                ArrayList<OrderJourneyBean> journeyBeanList = Utils.gson.fromJson(result, type);
                // Example: the entries are a payment-stage entry whose title contains "下单成功", then
                // a shipment-stage entry with a plain title, then a shipment-stage entry titled
                // with a refund request. The first shows and disables the three stage-1 views. The
                // second re-enables those, clears the list and disables the three stage-2 views.
                // The third appends the two refund views and disables them too, so stage 2 and the
                // refund row end disabled.
                for (OrderJourneyBean journeyBean : journeyBeanList) {
                    String opera_status = journeyBean.getOpera_status();
                    // The payment stage is matched exactly, unlike the other stages, which match
                    // by substring.
                    if (opera_status.equals("待租赁人付款")) {
                        // Shows bt_operat0 labelled "修改价格" (change price) and the "more" button,
                        // whose only entry cancels the order.
                        cleanbutton(true, false, false, true);
                        mBtOperat0.setText("修改价格");
                        // The label list is cleared and refilled, and a new adapter is set on it
                        // each time, so the popup always lists the current stage's operations.
                        mMoreopera.clear();
                        mMoreopera.add("取消订单");
                        MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toCancelOrder(mOrder);
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(adapter);

                        // The title decides which row this entry fills: a lessee order-change
                        // event, a lessor price change, or otherwise the stage-1 main row.
                        String title = journeyBean.getOpera_title();
                        if (title.contains("租赁人变更订单")) {
                            mLlJyfs.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvJyfs);
                            checkTextList.add(mTvJyfstime);
                            makeCheck(checkTextList);
                            mTvJyfs.setText(title);
                            mTvJyfstime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("出租人修改订单价格")) {
                            mLlPricechange1.setVisibility(View.VISIBLE);
                            String content = journeyBean.getOpera_content();
                            // Without a "<br />" separator the four price views keep their earlier
                            // text and only the title row is updated.
                            if (content.contains("<br />")) {
                                // The pattern matches the literal "<br />", because the escaped
                                // slash is an ordinary character in Java regex. Content "a<br
                                // />b<br />c<br />d" fills the four views in order. Fewer than
                                // four parts throws ArrayIndexOutOfBoundsException.
                                String[] split = content.split("<br \\/>");
                                mTvYjdj.setText(split[0]);
                                mTvQbzj.setText(split[1]);
                                mTvXzzj.setText(split[2]);
                                mTvYf.setText(split[3]);
                            }

                            checkTextList.add(mTvChengprice1);
                            checkTextList.add(mTvPricechangtime1);
                            makeCheck(checkTextList);
                            mTvChengprice1.setText(journeyBean.getOpera_title());
                            mTvPricechangtime1.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {
                            // The stage-1 main row also makes all six pending-step placeholders
                            // visible. Later stages hide them one by one.
                            mState1.setVisibility(View.VISIBLE);
                            mLineState1.setVisibility(View.VISIBLE);
                            mLlDdczrfh.setVisibility(View.VISIBLE);
                            mLlDdzlrsh.setVisibility(View.VISIBLE);
                            mLlDdzlrgh.setVisibility(View.VISIBLE);
                            mLlDdczrqrgh.setVisibility(View.VISIBLE);
                            mLlDdsfhp.setVisibility(View.VISIBLE);
                            mLlDdwc.setVisibility(View.VISIBLE);

                            // Re-enables and forgets any rows disabled earlier, so the stage-1 row
                            // becomes the only disabled main row.
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState1);
                            checkTextList.add(mTvState1title);
                            checkTextList.add(mTvState1time);
                            makeCheck(checkTextList);

                            // Colours the title from character 3 up to where "下单成功" (order placed)
                            // begins. If that text starts at index 9, characters 3 to 8 are
                            // coloured. The title must contain it at index 3 or later, or setSpan
                            // throws.
                            int index = title.indexOf("下单成功");
                            SpannableString spannableString = new SpannableString(title);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)),
                                    3, index, mFlags);
                            mTvState1title.setText(spannableString);
                            mTvState1time.setText(journeyBean.getOpera_time().substring(0, 16));
                        }
                    } else if (opera_status.contains("待出租人发货")) {
                        String title = journeyBean.getOpera_title();
                        cleanbutton(true, false, false, true);
                        mBtOperat0.setText("配货发货");
                        mMoreopera.clear();
                        mMoreopera.add("取消订单");
                        MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                toCancelOrder(mOrder);
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(adapter);

                        if (title.contains("租赁人申请退款")) {
                            mBtOperat0.setText("买家退款申请");
                            mLlZlrsqtk.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvZlrsqtk);
                            checkTextList.add(mTvZlrsqtktime);
                            makeCheck(checkTextList);
                            mTvZlrsqtk.setText(title);
                            mTvZlrsqtktime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("出租人拒绝退款")) {
                            mLlCzrjjtk.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvCzrjjtk);
                            checkTextList.add(mTvCzrjjtktime);
                            makeCheck(checkTextList);
                            mTvCzrjjtk.setText(title);
                            mTvCzrjjtktime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {
                            // The real shipment row replaces the "lessor ships" placeholder and
                            // becomes the disabled main row.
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
                        // Awaiting lessee receipt: only bt_operat0 is shown, labelled "查看物流" (view
                        // logistics). The "more" list gets "确认收货" (confirm receipt), but the
                        // "more" button stays hidden in this stage.
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("查看物流");
                        mBtOperat1.setText("查看物流");
                        mMoreopera.clear();
                        mMoreopera.add("确认收货");
                        MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                sureReceipt(mOrder.getO_UID());
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(adapter);
                        mState3.setVisibility(View.VISIBLE);
                        mLineState3.setVisibility(View.VISIBLE);
                        mLlDdzlrsh.setVisibility(View.GONE);
                        // A title containing "---" leaves the stage-3 row and the courier fields
                        // untouched. The row is still made visible, and its placeholder is still
                        // hidden.
                        if (!journeyBean.getOpera_title().contains("---")) {
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState3);
                            checkTextList.add(mTvState3title);
                            checkTextList.add(mTvState3time);
                            makeCheck(checkTextList);
                            mTvState3title.setText(journeyBean.getOpera_title());
                            mTvState3time.setText(journeyBean.getOpera_time().substring(0, 16));
                            String content = journeyBean.getOpera_content();
                            // The first two "<br />" parts become the courier company and the
                            // tracking number.
                            if (content.contains("<br />")) {
                                String[] split = content.split("<br \\/>");
                                mTvCourier.setText(split[0]);
                                mTvDanhao.setText(split[1]);
                            }
                        }

                    } else if (opera_status.contains("待租赁人归还")) {
                        // Awaiting return: only the "more" button is visible. It offers extending
                        // the rental and rent-to-sell. bt_operat0 is relabelled but hidden.
                        cleanbutton(false, false, false, true);
                        mBtOperat0.setText("申请归还");
                        mMoreopera.clear();
                        mMoreopera.add("延长租期");
                        mMoreopera.add("租转卖");
                        MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Position 0 is "延长租期" (extend rental) and every other position is
                                // "租转卖" (rent-to-sell), matching the order in which the labels
                                // were added above.
                                if (position == 0) {
                                    applyLaterRent(mOrder.getO_UID());
                                } else {
                                    applyRentToSell(mOrder.getO_UID());
                                }
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(adapter);

                        // Lessee requests and lessor refusals for extension or rent-to-sell each
                        // get their own side row. Any other title draws the stage-4 main row.
                        String title = journeyBean.getOpera_title();
                        if (title.contains("租赁人申请租转卖")) {
                            mLlZlrsqzzm.setVisibility(View.VISIBLE);
                            mTvZlrsqzzm.setText(title);
                            mTvZlrsqzzmtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvZlrsqzzm);
                            checkTextList.add(mTvZlrsqzzmtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人不同意租转卖")) {
                            mLlCzrzzm.setVisibility(View.VISIBLE);
                            mTvCzrzzm.setText(title);
                            mTvCzrzzmtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvCzrzzm);
                            checkTextList.add(mTvCzrzzmtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("租赁人申请延长租期")) {
                            mLlZlrsqyczq.setVisibility(View.VISIBLE);
                            mTvZlrsqyczq.setText(title);
                            mTvZlrsqyczqtime.setText(journeyBean.getOpera_time().substring(0, 16));
                            checkTextList.add(mTvZlrsqyczq);
                            checkTextList.add(mTvZlrsqyczqtime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人不同意延长租期")) {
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

                        // Awaiting lessor confirmation of the return: bt_operat0 reads "确认归还"
                        // (confirm return) and bt_operat1 reads "查看物流". The "more" entry "延迟确认"
                        // (delay confirmation) only closes the popup when tapped.
                        cleanbutton(true, true, false, true);
                        mBtOperat0.setText("确认归还");
                        mBtOperat1.setText("查看物流");
                        mMoreopera.clear();
                        mMoreopera.add("延迟确认");
                        MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mPopupWindow.dismiss();
                            }
                        });
                        mRvformat.setAdapter(adapter);

                        String title = journeyBean.getOpera_title();
                        // The price-difference event is tested first. Any other title that
                        // mentions "出租人" (lessor) then goes to the lessor-confirmation side row,
                        // so the order of these two tests decides which row a title lands in.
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
                            // For the main stage-5 row, the first two "<br />" parts of the
                            // content fill the lessee-return fields.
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
                            String content = journeyBean.getOpera_content();
                            if (content.contains("<br />")) {
                                String[] split = content.split("<br \\/>");
                                mTvZlrfh.setText(split[0]);
                                mTvZlrfhtime.setText(split[1]);
                            }
                        }

                    } else if (opera_status.contains("交易完成待互评")) {

                        // Completed and awaiting reviews: only bt_operat0 is shown, labelled
                        // "评价租赁人" (review lessee). It becomes "查看评价" (view review) once the
                        // lessor's own review event appears. This branch leaves the "more" list as
                        // it was, and the "more" button stays hidden.
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("评价租赁人");
                        String title = journeyBean.getOpera_title();
                        String time = journeyBean.getOpera_time().substring(0, 16);
                        // The time is cut to 16 characters once and used for whichever row this
                        // entry fills.
                        if (title.contains("租赁人已完成评论")) {
                            mLlZlrwcpl.setVisibility(View.VISIBLE);
                            mTvZlrwcpl.setText(title);
                            mTvZlrwcpltime.setText(time);
                            checkTextList.add(mTvZlrwcpl);
                            checkTextList.add(mTvZlrwcpltime);
                            makeCheck(checkTextList);
                        } else if (title.contains("出租人已完成评论")) {
                            mBtOperat0.setText("查看评价");
                            mLlCzrwcpl.setVisibility(View.VISIBLE);
                            mTvCzrwcpl.setText(title);
                            mTvCzrwcpltime.setText(time);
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
                            mTvState6title.setText(title);
                            mTvState6time.setText(time);
                            String content = journeyBean.getOpera_content();
                            // Each "<br />" segment is tested against all four keywords on its
                            // own, so one segment can fill several settlement views, and a later
                            // matching segment overwrites an earlier one's text.
                            if (content.contains("<br />")) {
                                String[] split = content.split("<br \\/>");
                                for (String s : split) {
                                    if (s.contains("租金")) {
                                        mTvThzj.setVisibility(View.VISIBLE);
                                        mTvThzj.setText(s);
                                    }

                                    if (s.contains("退还押金")) {
                                        mTvThyj.setVisibility(View.VISIBLE);
                                        mTvThyj.setText(s);
                                    }

                                    if (s.contains("违约金")) {
                                        mTvThwyj.setVisibility(View.VISIBLE);
                                        mTvThwyj.setText(s);
                                    }

                                    // "补差" (price difference) lines go to the view under the
                                    // return details, not to the settlement block.
                                    if (s.contains("补差")) {
                                        mTvZlrbc.setText(s);
                                        mTvZlrbc.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    } else if (opera_status.contains("订单完成")) {
                        // Order finished: only "查看评价" is shown. The stage-7 row replaces the
                        // "order done" placeholder.
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("查看评价");
                        mState7.setVisibility(View.VISIBLE);
                        mLineState7.setVisibility(View.VISIBLE);
                        mLlDdwc.setVisibility(View.GONE);
                        makeUnCheck(checkTextList);
                        mTvState7title.setText(journeyBean.getOpera_title());
                        mTvState7time.setText(journeyBean.getOpera_time().substring(0, 16));
                        checkTextList.add(mTvState7title);
                        checkTextList.add(mTvState7);
                        checkTextList.add(mTvState7time);
                        makeCheck(checkTextList);
                    } else if (opera_status.contains("平台进入仲裁")) {
                        String title = journeyBean.getOpera_title();
                        cleanbutton(true, false, false, false);
                        mBtOperat0.setText("上传凭证");
                        if (title.contains("租赁人更新凭证")) {
                            mLlZlrgxpz.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvZlrgxpz);
                            checkTextList.add(mTvZlrgxpztime);
                            makeCheck(checkTextList);
                            mTvZlrgxpz.setText(journeyBean.getOpera_title());
                            mTvZlrgxpztime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("出租人更新凭证")) {
                            mLlCzrgxpz.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvCzrgxpz);
                            checkTextList.add(mTvCzrgxpztime);
                            makeCheck(checkTextList);
                            mTvCzrgxpz.setText(title);
                            mTvCzrgxpztime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else if (title.contains("上传时间结束")) {
                            mLlPzscjs.setVisibility(View.VISIBLE);
                            checkTextList.add(mTvPzscjs);
                            checkTextList.add(mTvPzscjstime);
                            makeCheck(checkTextList);
                            mTvPzscjs.setText(title);
                            mTvPzscjstime.setText(journeyBean.getOpera_time().substring(0, 16));
                        } else {

                            mState8.setVisibility(View.VISIBLE);
                            mLineState8.setVisibility(View.VISIBLE);
                            makeUnCheck(checkTextList);
                            checkTextList.add(mTvState8);
                            checkTextList.add(mTvState8time);
                            checkTextList.add(mTvState8title);
                            makeCheck(checkTextList);
                            mTvState8title.setText(title);
                            mTvState8time.setText(journeyBean.getOpera_time().substring(0, 16));
                        }
                    } else if (opera_status.contains("订单关闭") || opera_status.contains("已取消")) {
                        mLlBootom.setVisibility(View.GONE);
                        String title = journeyBean.getOpera_title();
                        if (title.contains("仲裁")) {
                            mLlBootom.setVisibility(View.VISIBLE);
                            cleanbutton(true, false, false, false);
                            mBtOperat0.setText("仲裁结果");
                        }

                        // Stage 9 has no placeholder to hide, so the remaining pending-step rows
                        // stay visible.
                        mState9.setVisibility(View.VISIBLE);
                        mLineState9.setVisibility(View.VISIBLE);
                        makeUnCheck(checkTextList);
                        checkTextList.add(mTvState9);
                        checkTextList.add(mTvState9time);
                        checkTextList.add(mTvState9title);
                        makeCheck(checkTextList);
                        mTvState9title.setText(title);
                        mTvState9time.setText(journeyBean.getOpera_time().substring(0, 16));

                    }
                }
            }
        });
    }

    /**
     * The layout must be set and bound before initView, because initView and everything it calls
     * use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessor_order_detail);
        // Binds the @BindView fields and the @OnClick handler below.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * One handler for every clickable view. The action is chosen by view id, and for bt_operat0
     * also by its current label.
     */
    @OnClick({R.id.bt_more1, R.id.bt_operat2, R.id.bt_operat1, R.id.bt_operat0, R.id.iv_icontop_back,
            R.id.iv_editbeizhu, R.id.ll_finishedit, R.id.ll_shouhuokuaidi, R.id.ll_guihuankuaidi,
            R.id.que_youhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Back reopens the lessor order list and finishes this screen instead of just
                // popping back.
                startActivity(new Intent(this, OrderLessorActivity.class));
                finish();
                break;
            case R.id.que_youhui:
                // The shared prompt dialog gets its text just before it is shown, so earlier
                // content never leaks into this message.
                mDialog.setMycontent("优惠券抵扣的金额");
                mDialog.show();
                break;
            case R.id.iv_editbeizhu:
                // Switches the order note into edit mode: the text view and edit icon are hidden,
                // and the input and finish button are shown.
                mEtMessage.setVisibility(View.VISIBLE);
                mLlFinishedit.setVisibility(View.VISIBLE);
                mTvBeizhu.setVisibility(View.GONE);
                mIvEditbeizhu.setVisibility(View.GONE);
                // Strips the "订单备注：" (order note) label so that only the note text is edited. The
                // label is added back when editing finishes.
                String content = mTvBeizhu.getText().toString().replace("订单备注：", "");
                mEtMessage.setText(content);
                // The dividers are made INVISIBLE rather than GONE, so they keep their space while
                // the input is open.
                mLine1.setVisibility(View.INVISIBLE);
                mLine2.setVisibility(View.INVISIBLE);
                mLineShuru.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_finishedit:
                mEtMessage.setVisibility(View.GONE);
                mLlFinishedit.setVisibility(View.GONE);
                mTvBeizhu.setVisibility(View.VISIBLE);
                mIvEditbeizhu.setVisibility(View.VISIBLE);
                // The text is read before the view is swapped, and it is sent to the server
                // unchanged.
                final String mcontent = mEtMessage.getText().toString();
                SpannableString sp = new SpannableString("订单备注：" + mcontent);
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
                // Keeps the old text so the failure path of the save request can restore it.
                final CharSequence oldsp = mTvBeizhu.getText();
                mTvBeizhu.setText(sp);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLineShuru.setVisibility(View.VISIBLE);
                // The remark is shown as saved before the reply arrives. A failed save restores the
                // previous text and shows a message.
                RequestHelper.sellerSaveOrderRemark(mOrder.getO_UID(), mcontent, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("订单备注保存成功", R.mipmap.com_icon_check_w);
                        } else {
                            mTvBeizhu.setText(oldsp);
                            MyToast.show("订单备注保存失败", R.mipmap.com_icon_cross_w);
                        }
                    }
                });

                break;
            case R.id.ll_shouhuokuaidi:
                // Province, city, area and detail are joined with no separator to form the
                // delivery address shown on the logistics screen.
                String address = mOrder.getO_ReceiptProvince() + mOrder.getO_ReceiptCity() + mOrder.getO_ReceiptArea() +
                        mOrder.getO_ReceiptDetail();
                // Opens the logistics screen read-only for the lessee's delivery, with an empty
                // fahuo value.
                toCheckLogistics(mOrder.getO_LogisticsCompany(), mOrder.getO_LogisticsNumber(),
                        mOrder.getO_ReceiptName(), mOrder.getO_ReceiptPhone(),
                        address, false, "", mOrder.getO_UID());
                break;

            case R.id.bt_more1:
                //第五步，调用showAtLocation方法设置PopWindow位置。同样，如果要获取PopWindow的宽高，
                // 也要先调用measure方法，然后调用getMeasuredWidth和getMeasuredHeight方法获取宽高值。
                //PopWindow弹出窗体的宽
                mPop.measure(0, 0);
                // Measuring with 0 for both specs, which MeasureSpec reads as UNSPECIFIED, gives
                // the popup's natural size before it has ever been shown.
                int mPopWidth = mPop.getMeasuredWidth();
                //PopWindow弹出窗体的高
                int mPopHeight = mPop.getMeasuredHeight();
                //获取需要在其上方显示的控件的位置信息
                int[] location = new int[2];
                //获取在整个屏幕内的绝对坐标
                view.getLocationOnScreen(location);
                //在控件上方显示
                int texproheith = 10;
                // If any operation label is longer than four characters, the horizontal shift
                // grows from 10 dp to 20 dp.
                if (mMoreopera != null) {
                    for (String s : mMoreopera) {
                        if (s.length() > 4) {
                            texproheith = 20;
                        }
                    }
                }
                // Centres the popup over the button, shifts it right by the dp offset, and places
                // it 5 dp above the button. Example: button at x = 600 with width 100, popup width
                // 200, and Utils.dp2px(10) returning 30 gives x = 650 − 100 + 30 = 580. The y
                // position is the button's top minus the popup height minus dp2px(5).
                mPopupWindow.showAtLocation(mBtMore1,
                        Gravity.NO_GRAVITY, (location[0] + mBtMore1.getWidth() / 2) - mPopWidth / 2 +
                                Utils.dp2px(texproheith),
                        location[1] - mPopHeight - Utils.dp2px(5));
                break;
            // The operation buttons re-fetch the journey, which redraws the timeline and buttons;
            // "确认归还" first confirms the returned goods (the lessor's receipt settles the rent).
            case R.id.bt_operat0:
                // The button is matched by its visible label, so any change to the label set in
                // togetOrderJuly must be made here as well. Journey entries are fetched again
                // whatever the reply, even if the confirmation fails.
                if (mBtOperat0.getText().toString().equals("确认归还")) {
                    RequestHelper.rentOrderShouhuo(mOrder.getO_UID(), "出租", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            togetOrderJuly(mOrder);
                        }
                    });
                    break;
                }
                togetOrderJuly(mOrder);
                break;
            // bt_operat1 only re-fetches the journey list and redraws the timeline and buttons.
            case R.id.bt_operat1:


                togetOrderJuly(mOrder);
                break;
            // bt_operat2 only re-fetches the journey list. No stage in togetOrderJuly makes this
            // button visible.
            case R.id.bt_operat2:
                togetOrderJuly(mOrder);
                break;
        }
    }
}
