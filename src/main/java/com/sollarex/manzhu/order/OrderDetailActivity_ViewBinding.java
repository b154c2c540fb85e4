/*
 * Binds OrderDetailActivity's view fields to views found by id under a root view, and routes
 * clicks on eleven views to the activity's single onViewClicked(View) method through ButterKnife
 * debouncing listeners. Construction has to happen on the main thread, and only after the
 * activity's layout is inflated, because every lookup is required and throws if an id is absent or
 * the view has the wrong class. The private view fields keep the eleven clickable views so that
 * unbind can detach their listeners later. unbind is meant to run once: it drops the stored
 * activity, nulls the activity's bound fields, then removes and forgets each listener, and a
 * second call throws IllegalStateException.
 */
package com.sollarex.manzhu.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this one object and release all views
 * and listeners through a single unbind call. After construction nothing here reads the bound
 * views again; the class only writes the activity's fields and later clears them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null from construction until the first
   * unbind, and its becoming null is what makes a second unbind call throw.
   */
  private OrderDetailActivity target;

  /**
   * One holder per view that gets a click listener, needed because the local view variable in the
   * constructor is overwritten by the next lookup; unbind uses these holders to detach the
   * listeners. This one holds the bt_more1 view, which the activity also receives as mBtMore1.
   */
  private View viewBtMore1;

  /**
   * Holds the bt_operat2 view so its listener can be removed in unbind.
   */
  private View viewBtOperat2;

  /**
   * Holds the bt_operat1 view for listener removal.
   */
  private View viewBtOperat1;

  /**
   * Holds the bt_operat0 view for listener removal.
   */
  private View viewBtOperat0;

  /**
   * Holds the iv_icontop_back view, bound as a RelativeLayout, for listener removal.
   */
  private View viewIcontopBack;

  /**
   * Holds the ll_message container for listener removal.
   */
  private View viewMessage;

  /**
   * Holds the ll_maijiakuaidi container for listener removal.
   */
  private View viewMaijiakuaidi;

  /**
   * Holds the ll_tuihuokuaidi container for listener removal.
   */
  private View viewTuihuokuaidi;

  /**
   * Holds the ll_kaiguan container for listener removal.
   */
  private View viewKaiguan;

  /**
   * Holds the iv_tosetdata ImageView for listener removal.
   */
  private View viewTosetdata;

  /**
   * Holds the que_youhui view for listener removal.
   */
  private View viewQueYouhui;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Delegates to the two-argument constructor; if setContentView has not yet inflated the
    // layout, the first required lookup below fails and this constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor, where source is the root searched for every id. Lookups run in the
   * fixed order written here, and each throws IllegalStateException on a missing id or a class
   * mismatch, naming the field through the quoted description string. If one throws, construction
   * stops at that point: activity fields assigned before it keep their views, later ones keep
   * whatever they held before, and no binding object reaches the caller.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Stored first so unbind can reach the activity; the parameter is final because the anonymous
    // click listeners below capture it.
    this.target = target;

    // Scratch variable reused for every clickable view: each is looked up untyped, cast into its
    // activity field, copied to its private holder, then given a listener.
    View view;
    // findRequiredViewAsType combines the id lookup with a checked cast to the given class; the
    // description string only feeds the error message, so a missing tv_ordernumber produces a
    // message that mentions field 'mTvOrdernumber'.
    target.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    target.mTvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'mTvOrdertime'", TextView.class);
    // The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    // TextView fields accept any subclass such as Button or EditText, because the check is a class
    // cast rather than an exact class match.
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    target.mTvBuyleavemessage = Utils.findRequiredViewAsType(source, R.id.tv_buyleavemessage, "field 'mTvBuyleavemessage'", TextView.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvCreatordertime = Utils.findRequiredViewAsType(source, R.id.tv_creatordertime, "field 'mTvCreatordertime'", TextView.class);
    target.mTvPricechange1 = Utils.findRequiredViewAsType(source, R.id.tv_pricechange1, "field 'mTvPricechange1'", TextView.class);
    target.mTvYunfeichange1 = Utils.findRequiredViewAsType(source, R.id.tv_yunfeichange1, "field 'mTvYunfeichange1'", TextView.class);
    target.mTvPricechangtime1 = Utils.findRequiredViewAsType(source, R.id.tv_pricechangtime1, "field 'mTvPricechangtime1'", TextView.class);
    target.mLlPricechange1 = Utils.findRequiredViewAsType(source, R.id.ll_pricechange1, "field 'mLlPricechange1'", LinearLayout.class);
    // The state0 to state6 blocks are fetched as LinearLayouts, so the layout must declare each of
    // those ids as LinearLayout or a subclass, or the cast check throws.
    target.mState1 = Utils.findRequiredViewAsType(source, R.id.state1, "field 'mState1'", LinearLayout.class);
    target.mState2 = Utils.findRequiredViewAsType(source, R.id.state2, "field 'mState2'", LinearLayout.class);
    target.mState3 = Utils.findRequiredViewAsType(source, R.id.state3, "field 'mState3'", LinearLayout.class);
    target.mState4 = Utils.findRequiredViewAsType(source, R.id.state4, "field 'mState4'", LinearLayout.class);
    target.mState5 = Utils.findRequiredViewAsType(source, R.id.state5, "field 'mState5'", LinearLayout.class);
    target.mState6 = Utils.findRequiredViewAsType(source, R.id.state6, "field 'mState6'", LinearLayout.class);
    target.mState0 = Utils.findRequiredViewAsType(source, R.id.state0, "field 'mState0'", LinearLayout.class);
    // MyScrollView is a project class, so msv_orderdetail must be declared in the layout with that
    // type or one extending it.
    target.mMsvOrderdetail = Utils.findRequiredViewAsType(source, R.id.msv_orderdetail, "field 'mMsvOrderdetail'", MyScrollView.class);
    // The untyped lookup comes first because the same view is needed both as a typed activity
    // field and as the listener host; the description names the field and the onViewClicked method
    // it is wired to.
    view = Utils.findRequiredView(source, R.id.bt_more1, "field 'mBtMore1' and method 'onViewClicked'");
    // castView does the type check on its own and reports the id and field if the view is not a
    // TextView.
    target.mBtMore1 = Utils.castView(view, R.id.bt_more1, "field 'mBtMore1'", TextView.class);
    // Saved before view is reassigned by the next lookup; without this copy unbind would have no
    // way to reach this view's listener.
    viewBtMore1 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
    // before it re-enables itself on the main thread, so a fast double tap on this button reaches
    // the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same onViewClicked(View), and p0 is the view that
        // was clicked, so the activity has to tell the sources apart; a tap on this button passes
        // a view whose getId() equals R.id.bt_more1.
        target.onViewClicked(p0);
      }
    });
    // bt_operat2, bt_operat1 and bt_operat0 go through the same lookup, cast, store and listen
    // sequence as bt_more1, each bound as a TextView.
    view = Utils.findRequiredView(source, R.id.bt_operat2, "field 'mBtOperat2' and method 'onViewClicked'");
    target.mBtOperat2 = Utils.castView(view, R.id.bt_operat2, "field 'mBtOperat2'", TextView.class);
    viewBtOperat2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_operat1, "field 'mBtOperat1' and method 'onViewClicked'");
    target.mBtOperat1 = Utils.castView(view, R.id.bt_operat1, "field 'mBtOperat1'", TextView.class);
    viewBtOperat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_operat0, "field 'mBtOperat0' and method 'onViewClicked'");
    target.mBtOperat0 = Utils.castView(view, R.id.bt_operat0, "field 'mBtOperat0'", TextView.class);
    viewBtOperat0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    // The activity field is typed RelativeLayout, so the layout must declare iv_icontop_back as
    // RelativeLayout or a subclass. Taps anywhere inside that container reach this listener unless
    // a child view consumes them first.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    viewIcontopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    // ll_message is a whole LinearLayout made clickable, with the listener set on the container
    // itself rather than on any child.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlNostate2 = Utils.findRequiredViewAsType(source, R.id.ll_nostate2, "field 'mLlNostate2'", LinearLayout.class);
    target.mLlNostate3 = Utils.findRequiredViewAsType(source, R.id.ll_nostate3, "field 'mLlNostate3'", LinearLayout.class);
    target.mLlNostate4 = Utils.findRequiredViewAsType(source, R.id.ll_nostate4, "field 'mLlNostate4'", LinearLayout.class);
    target.mLlNostate5 = Utils.findRequiredViewAsType(source, R.id.ll_nostate5, "field 'mLlNostate5'", LinearLayout.class);
    target.mLlNostate6 = Utils.findRequiredViewAsType(source, R.id.ll_nostate6, "field 'mLlNostate6'", LinearLayout.class);
    target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'mTvState1'", TextView.class);
    // line_state1 through line_state6 are bound as plain View, so any view class is accepted and
    // no cast can fail; only a missing id throws here.
    target.mLineState1 = Utils.findRequiredView(source, R.id.line_state1, "field 'mLineState1'");
    target.mLineState2 = Utils.findRequiredView(source, R.id.line_state2, "field 'mLineState2'");
    target.mLineState3 = Utils.findRequiredView(source, R.id.line_state3, "field 'mLineState3'");
    target.mLineState4 = Utils.findRequiredView(source, R.id.line_state4, "field 'mLineState4'");
    target.mLineState5 = Utils.findRequiredView(source, R.id.line_state5, "field 'mLineState5'");
    target.mLineState6 = Utils.findRequiredView(source, R.id.line_state6, "field 'mLineState6'");
    target.mTvChengprice1 = Utils.findRequiredViewAsType(source, R.id.tv_chengprice1, "field 'mTvChengprice1'", TextView.class);
    target.mTvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'mTvState2'", TextView.class);
    target.mTvState2detail = Utils.findRequiredViewAsType(source, R.id.tv_state2detail, "field 'mTvState2detail'", TextView.class);
    target.mTvState2detailtime = Utils.findRequiredViewAsType(source, R.id.tv_state2detailtime, "field 'mTvState2detailtime'", TextView.class);
    target.mTvState2orderchange = Utils.findRequiredViewAsType(source, R.id.tv_state2orderchange, "field 'mTvState2orderchange'", TextView.class);
    target.mTvState2orderchangetime = Utils.findRequiredViewAsType(source, R.id.tv_state2orderchangetime, "field 'mTvState2orderchangetime'", TextView.class);
    target.mLlOrderchange1 = Utils.findRequiredViewAsType(source, R.id.ll_orderchange1, "field 'mLlOrderchange1'", LinearLayout.class);
    target.mTvState2changeprice = Utils.findRequiredViewAsType(source, R.id.tv_state2changeprice, "field 'mTvState2changeprice'", TextView.class);
    target.mTvState2changegoodprice = Utils.findRequiredViewAsType(source, R.id.tv_state2changegoodprice, "field 'mTvState2changegoodprice'", TextView.class);
    target.mTvState2changeyunfei = Utils.findRequiredViewAsType(source, R.id.tv_state2changeyunfei, "field 'mTvState2changeyunfei'", TextView.class);
    target.mTvState2changepricetime = Utils.findRequiredViewAsType(source, R.id.tv_state2changepricetime, "field 'mTvState2changepricetime'", TextView.class);
    target.mLlState2changprice = Utils.findRequiredViewAsType(source, R.id.ll_state2changprice, "field 'mLlState2changprice'", LinearLayout.class);
    target.mTvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'mTvState3'", TextView.class);
    target.mTvState3title = Utils.findRequiredViewAsType(source, R.id.tv_state3title, "field 'mTvState3title'", TextView.class);
    target.mTvState3titletime = Utils.findRequiredViewAsType(source, R.id.tv_state3titletime, "field 'mTvState3titletime'", TextView.class);
    target.mTvRefunds = Utils.findRequiredViewAsType(source, R.id.tv_refunds, "field 'mTvRefunds'", TextView.class);
    target.mTvRefundstime = Utils.findRequiredViewAsType(source, R.id.tv_refundstime, "field 'mTvRefundstime'", TextView.class);
    target.mLlRefunds = Utils.findRequiredViewAsType(source, R.id.ll_refunds, "field 'mLlRefunds'", LinearLayout.class);
    target.mTvUnrefunds = Utils.findRequiredViewAsType(source, R.id.tv_unrefunds, "field 'mTvUnrefunds'", TextView.class);
    target.mTvUnrefundstime = Utils.findRequiredViewAsType(source, R.id.tv_unrefundstime, "field 'mTvUnrefundstime'", TextView.class);
    target.mLlUnrefunds = Utils.findRequiredViewAsType(source, R.id.ll_unrefunds, "field 'mLlUnrefunds'", LinearLayout.class);
    target.mTvRefuserefunds = Utils.findRequiredViewAsType(source, R.id.tv_refuserefunds, "field 'mTvRefuserefunds'", TextView.class);
    target.mTvRefuserefundstime = Utils.findRequiredViewAsType(source, R.id.tv_refuserefundstime, "field 'mTvRefuserefundstime'", TextView.class);
    target.mLlRefuserefunds = Utils.findRequiredViewAsType(source, R.id.ll_refuserefunds, "field 'mLlRefuserefunds'", LinearLayout.class);
    target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
    target.mTvDelaytime = Utils.findRequiredViewAsType(source, R.id.tv_delaytime, "field 'mTvDelaytime'", TextView.class);
    target.mLlDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'mLlDelay'", LinearLayout.class);
    target.mTvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'mTvState4'", TextView.class);
    target.mTvState4title = Utils.findRequiredViewAsType(source, R.id.tv_state4title, "field 'mTvState4title'", TextView.class);
    target.mTvState4time = Utils.findRequiredViewAsType(source, R.id.tv_state4time, "field 'mTvState4time'", TextView.class);
    target.mTvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'mTvCourier'", TextView.class);
    target.mTvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'mTvDanhao'", TextView.class);
    target.mTvDelayreceipt = Utils.findRequiredViewAsType(source, R.id.tv_delayreceipt, "field 'mTvDelayreceipt'", TextView.class);
    target.mTvDelayreceiptime = Utils.findRequiredViewAsType(source, R.id.tv_delayreceiptime, "field 'mTvDelayreceiptime'", TextView.class);
    target.mLlDelayedreceipt = Utils.findRequiredViewAsType(source, R.id.ll_delayedreceipt, "field 'mLlDelayedreceipt'", LinearLayout.class);
    target.mTvState5 = Utils.findRequiredViewAsType(source, R.id.tv_state5, "field 'mTvState5'", TextView.class);
    target.mTvState5title = Utils.findRequiredViewAsType(source, R.id.tv_state5title, "field 'mTvState5title'", TextView.class);
    target.mTvState5titletime = Utils.findRequiredViewAsType(source, R.id.tv_state5titletime, "field 'mTvState5titletime'", TextView.class);
    target.mTvBuyerreview = Utils.findRequiredViewAsType(source, R.id.tv_buyerreview, "field 'mTvBuyerreview'", TextView.class);
    target.mTvBuyerreviewtime = Utils.findRequiredViewAsType(source, R.id.tv_buyerreviewtime, "field 'mTvBuyerreviewtime'", TextView.class);
    target.mLlBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'mLlBuyer'", LinearLayout.class);
    target.mTvSellerreview = Utils.findRequiredViewAsType(source, R.id.tv_sellerreview, "field 'mTvSellerreview'", TextView.class);
    target.mTvSellerreviewtime = Utils.findRequiredViewAsType(source, R.id.tv_sellerreviewtime, "field 'mTvSellerreviewtime'", TextView.class);
    target.mLlSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'mLlSeller'", LinearLayout.class);
    target.mTvState6 = Utils.findRequiredViewAsType(source, R.id.tv_state6, "field 'mTvState6'", TextView.class);
    target.mTvState6title = Utils.findRequiredViewAsType(source, R.id.tv_state6title, "field 'mTvState6title'", TextView.class);
    target.mTvState6titletime = Utils.findRequiredViewAsType(source, R.id.tv_state6titletime, "field 'mTvState6titletime'", TextView.class);
    target.mTvState7 = Utils.findRequiredViewAsType(source, R.id.tv_state7, "field 'mTvState7'", TextView.class);
    target.mTvChangrefunds = Utils.findRequiredViewAsType(source, R.id.tv_changrefunds, "field 'mTvChangrefunds'", TextView.class);
    target.mTvChangrefundstime = Utils.findRequiredViewAsType(source, R.id.tv_changrefundstime, "field 'mTvChangrefundstime'", TextView.class);
    target.mLlChangrefunds = Utils.findRequiredViewAsType(source, R.id.ll_changrefunds, "field 'mLlChangrefunds'", LinearLayout.class);
    target.mTvCancelchangrefunds = Utils.findRequiredViewAsType(source, R.id.tv_cancelchangrefunds, "field 'mTvCancelchangrefunds'", TextView.class);
    target.mTvCancelchangrefundstime = Utils.findRequiredViewAsType(source, R.id.tv_cancelchangrefundstime, "field 'mTvCancelchangrefundstime'", TextView.class);
    target.mLlCancelchangrefunds = Utils.findRequiredViewAsType(source, R.id.ll_cancelchangrefunds, "field 'mLlCancelchangrefunds'", LinearLayout.class);
    // state7 and its related views come after the state2 to state6 text views. The numbers in the
    // ids do not decide lookup order; the sequence written here does, and it also decides which
    // field is reported first when several ids are missing.
    target.mState7 = Utils.findRequiredViewAsType(source, R.id.state7, "field 'mState7'", LinearLayout.class);
    target.mLlNostate7 = Utils.findRequiredViewAsType(source, R.id.ll_nostate7, "field 'mLlNostate7'", LinearLayout.class);
    target.mLineState7 = Utils.findRequiredView(source, R.id.line_state7, "field 'mLineState7'");
    target.mTvState7title = Utils.findRequiredViewAsType(source, R.id.tv_state7title, "field 'mTvState7title'", TextView.class);
    target.mTvState7time = Utils.findRequiredViewAsType(source, R.id.tv_state7time, "field 'mTvState7time'", TextView.class);
    target.mTvState0 = Utils.findRequiredViewAsType(source, R.id.tv_state0, "field 'mTvState0'", TextView.class);
    target.mTvState0title = Utils.findRequiredViewAsType(source, R.id.tv_state0title, "field 'mTvState0title'", TextView.class);
    target.mTvState0titletime = Utils.findRequiredViewAsType(source, R.id.tv_state0titletime, "field 'mTvState0titletime'", TextView.class);
    target.mTvState8 = Utils.findRequiredViewAsType(source, R.id.tv_state8, "field 'mTvState8'", TextView.class);
    target.mTvState8title = Utils.findRequiredViewAsType(source, R.id.tv_state8title, "field 'mTvState8title'", TextView.class);
    target.mTvState8time = Utils.findRequiredViewAsType(source, R.id.tv_state8time, "field 'mTvState8time'", TextView.class);
    target.mTvChangbucha = Utils.findRequiredViewAsType(source, R.id.tv_changbucha, "field 'mTvChangbucha'", TextView.class);
    target.mTvChangbuchatime = Utils.findRequiredViewAsType(source, R.id.tv_changbuchatime, "field 'mTvChangbuchatime'", TextView.class);
    target.mLlChangbucha = Utils.findRequiredViewAsType(source, R.id.ll_changbucha, "field 'mLlChangbucha'", LinearLayout.class);
    target.mState8 = Utils.findRequiredViewAsType(source, R.id.state8, "field 'mState8'", LinearLayout.class);
    target.mLlNostate9 = Utils.findRequiredViewAsType(source, R.id.ll_nostate9, "field 'mLlNostate9'", LinearLayout.class);
    target.mTvState9 = Utils.findRequiredViewAsType(source, R.id.tv_state9, "field 'mTvState9'", TextView.class);
    target.mTvState9title = Utils.findRequiredViewAsType(source, R.id.tv_state9title, "field 'mTvState9title'", TextView.class);
    target.mTvState9time = Utils.findRequiredViewAsType(source, R.id.tv_state9time, "field 'mTvState9time'", TextView.class);
    target.mTvBuyersure = Utils.findRequiredViewAsType(source, R.id.tv_buyersure, "field 'mTvBuyersure'", TextView.class);
    target.mTvBuyersuretime = Utils.findRequiredViewAsType(source, R.id.tv_buyersuretime, "field 'mTvBuyersuretime'", TextView.class);
    target.mLlBuyersure = Utils.findRequiredViewAsType(source, R.id.ll_buyersure, "field 'mLlBuyersure'", LinearLayout.class);
    target.mTvSellersure = Utils.findRequiredViewAsType(source, R.id.tv_sellersure, "field 'mTvSellersure'", TextView.class);
    target.mTvSellersuretime = Utils.findRequiredViewAsType(source, R.id.tv_sellersuretime, "field 'mTvSellersuretime'", TextView.class);
    target.mLlSellersure = Utils.findRequiredViewAsType(source, R.id.ll_sellersure, "field 'mLlSellersure'", LinearLayout.class);
    target.mTvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'mTvTimeout'", TextView.class);
    target.mTvTimeouttime = Utils.findRequiredViewAsType(source, R.id.tv_timeouttime, "field 'mTvTimeouttime'", TextView.class);
    target.mLlTimeout = Utils.findRequiredViewAsType(source, R.id.ll_timeout, "field 'mLlTimeout'", LinearLayout.class);
    target.mState9 = Utils.findRequiredViewAsType(source, R.id.state9, "field 'mState9'", LinearLayout.class);
    target.mTvState10 = Utils.findRequiredViewAsType(source, R.id.tv_state10, "field 'mTvState10'", TextView.class);
    target.mTvState10title = Utils.findRequiredViewAsType(source, R.id.tv_state10title, "field 'mTvState10title'", TextView.class);
    target.mTvState10time = Utils.findRequiredViewAsType(source, R.id.tv_state10time, "field 'mTvState10time'", TextView.class);
    target.mTvBuyerreview1 = Utils.findRequiredViewAsType(source, R.id.tv_buyerreview1, "field 'mTvBuyerreview1'", TextView.class);
    target.mTvBuyerreview1time = Utils.findRequiredViewAsType(source, R.id.tv_buyerreview1time, "field 'mTvBuyerreview1time'", TextView.class);
    target.mLlBuyerreview1 = Utils.findRequiredViewAsType(source, R.id.ll_buyerreview1, "field 'mLlBuyerreview1'", LinearLayout.class);
    target.mTvSellerreview1 = Utils.findRequiredViewAsType(source, R.id.tv_sellerreview1, "field 'mTvSellerreview1'", TextView.class);
    target.mTvSellerreview1time = Utils.findRequiredViewAsType(source, R.id.tv_sellerreview1time, "field 'mTvSellerreview1time'", TextView.class);
    target.mLlSellerreview1 = Utils.findRequiredViewAsType(source, R.id.ll_sellerreview1, "field 'mLlSellerreview1'", LinearLayout.class);
    target.mState10 = Utils.findRequiredViewAsType(source, R.id.state10, "field 'mState10'", LinearLayout.class);
    target.mLineState8 = Utils.findRequiredView(source, R.id.line_state8, "field 'mLineState8'");
    target.mLlNostate0 = Utils.findRequiredViewAsType(source, R.id.ll_nostate0, "field 'mLlNostate0'", LinearLayout.class);
    target.mTvBuyermoney = Utils.findRequiredViewAsType(source, R.id.tv_buyermoney, "field 'mTvBuyermoney'", TextView.class);
    target.mTvSellermoney = Utils.findRequiredViewAsType(source, R.id.tv_sellermoney, "field 'mTvSellermoney'", TextView.class);
    target.mLlZhongcai = Utils.findRequiredViewAsType(source, R.id.ll_zhongcai, "field 'mLlZhongcai'", LinearLayout.class);
    target.mTvDmjfh = Utils.findRequiredViewAsType(source, R.id.tv_dmjfh, "field 'mTvDmjfh'", TextView.class);
    target.mTvDmjfhtitle = Utils.findRequiredViewAsType(source, R.id.tv_dmjfhtitle, "field 'mTvDmjfhtitle'", TextView.class);
    target.mTvDmjfhtime = Utils.findRequiredViewAsType(source, R.id.tv_dmjfhtime, "field 'mTvDmjfhtime'", TextView.class);
    target.mDmjfh = Utils.findRequiredViewAsType(source, R.id.dmjfh, "field 'mDmjfh'", LinearLayout.class);
    target.mLineDmjfh = Utils.findRequiredView(source, R.id.line_dmjfh, "field 'mLineDmjfh'");
    target.mTvDmjsh = Utils.findRequiredViewAsType(source, R.id.tv_dmjsh, "field 'mTvDmjsh'", TextView.class);
    target.mTvDmjshtitle = Utils.findRequiredViewAsType(source, R.id.tv_dmjshtitle, "field 'mTvDmjshtitle'", TextView.class);
    target.mTvDmjshtime = Utils.findRequiredViewAsType(source, R.id.tv_dmjshtime, "field 'mTvDmjshtime'", TextView.class);
    target.mTvMjshcourier = Utils.findRequiredViewAsType(source, R.id.tv_mjshcourier, "field 'mTvMjshcourier'", TextView.class);
    target.mTvMjshdanhao = Utils.findRequiredViewAsType(source, R.id.tv_mjshdanhao, "field 'mTvMjshdanhao'", TextView.class);
    target.mDmjsh = Utils.findRequiredViewAsType(source, R.id.dmjsh, "field 'mDmjsh'", LinearLayout.class);
    target.mLineDmjsh = Utils.findRequiredView(source, R.id.line_dmjsh, "field 'mLineDmjsh'");
    target.mTvXiugai = Utils.findRequiredViewAsType(source, R.id.tv_xiugai, "field 'mTvXiugai'", TextView.class);
    target.mTvXiugaitime = Utils.findRequiredViewAsType(source, R.id.tv_xiugaitime, "field 'mTvXiugaitime'", TextView.class);
    target.mLlXiugai = Utils.findRequiredViewAsType(source, R.id.ll_xiugai, "field 'mLlXiugai'", LinearLayout.class);
    target.mTvCancelrefunds = Utils.findRequiredViewAsType(source, R.id.tv_cancelrefunds, "field 'mTvCancelrefunds'", TextView.class);
    target.mTvCancelfundstime = Utils.findRequiredViewAsType(source, R.id.tv_cancelfundstime, "field 'mTvCancelfundstime'", TextView.class);
    target.mLlCancelrefunds = Utils.findRequiredViewAsType(source, R.id.ll_cancelrefunds, "field 'mLlCancelrefunds'", LinearLayout.class);
    target.mLineState10 = Utils.findRequiredView(source, R.id.line_state10, "field 'mLineState10'");
    target.mLineState9 = Utils.findRequiredView(source, R.id.line_state9, "field 'mLineState9'");
    // view_liuyan is another untyped View lookup, like the state divider lines, so only its
    // presence is checked.
    target.mViewLiuyan = Utils.findRequiredView(source, R.id.view_liuyan, "field 'mViewLiuyan'");
    target.mLlKuaidi1 = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi1, "field 'mLlKuaidi1'", LinearLayout.class);
    // ll_maijiakuaidi and, next, ll_tuihuokuaidi are clickable containers wired to the same
    // onViewClicked method as the buttons above.
    view = Utils.findRequiredView(source, R.id.ll_maijiakuaidi, "field 'mLlMaijiakuaidi' and method 'onViewClicked'");
    target.mLlMaijiakuaidi = Utils.castView(view, R.id.ll_maijiakuaidi, "field 'mLlMaijiakuaidi'", LinearLayout.class);
    viewMaijiakuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuihuokuaidi, "field 'mLlTuihuokuaidi' and method 'onViewClicked'");
    target.mLlTuihuokuaidi = Utils.castView(view, R.id.ll_tuihuokuaidi, "field 'mLlTuihuokuaidi'", LinearLayout.class);
    viewTuihuokuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EasyRefreshLayout comes from the com.ajguan library; this binding only locates the view and
    // attaches no refresh listener to it.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    target.mLineNewdata = Utils.findRequiredViewAsType(source, R.id.line_newdata, "field 'mLineNewdata'", LinearLayout.class);
    // off and on are bound untyped, so any view class passes, and this binding gives neither of
    // them a click listener of its own.
    target.mOff = Utils.findRequiredView(source, R.id.off, "field 'mOff'");
    target.mOn = Utils.findRequiredView(source, R.id.on, "field 'mOn'");
    // ll_kaiguan is the clickable container in this group; its listener is the only click handling
    // this binding sets up near the off and on views.
    view = Utils.findRequiredView(source, R.id.ll_kaiguan, "field 'mLlKaiguan' and method 'onViewClicked'");
    target.mLlKaiguan = Utils.castView(view, R.id.ll_kaiguan, "field 'mLlKaiguan'", LinearLayout.class);
    viewKaiguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    // The ten TextViews from tv_shengao to tv_xiuchang are looked up one after another with no
    // listeners, each needing to be a TextView or a subclass.
    target.mTvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'mTvShengao'", TextView.class);
    target.mTvXiongwei = Utils.findRequiredViewAsType(source, R.id.tv_xiongwei, "field 'mTvXiongwei'", TextView.class);
    target.mTvYichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'mTvYichang'", TextView.class);
    target.mTvKuchang = Utils.findRequiredViewAsType(source, R.id.tv_kuchang, "field 'mTvKuchang'", TextView.class);
    target.mTvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'mTvTizhong'", TextView.class);
    target.mTvYaowei = Utils.findRequiredViewAsType(source, R.id.tv_yaowei, "field 'mTvYaowei'", TextView.class);
    target.mTvJiankuan = Utils.findRequiredViewAsType(source, R.id.tv_jiankuan, "field 'mTvJiankuan'", TextView.class);
    target.mTvXiema = Utils.findRequiredViewAsType(source, R.id.tv_xiema, "field 'mTvXiema'", TextView.class);
    target.mTvTunwei = Utils.findRequiredViewAsType(source, R.id.tv_tunwei, "field 'mTvTunwei'", TextView.class);
    target.mTvXiuchang = Utils.findRequiredViewAsType(source, R.id.tv_xiuchang, "field 'mTvXiuchang'", TextView.class);
    target.mLlChicun = Utils.findRequiredViewAsType(source, R.id.ll_chicun, "field 'mLlChicun'", LinearLayout.class);
    // iv_tosetdata is cast to ImageView, the only ImageView binding in this class, so the layout
    // must declare it as ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_tosetdata, "field 'mIvTosetdata' and method 'onViewClicked'");
    target.mIvTosetdata = Utils.castView(view, R.id.iv_tosetdata, "field 'mIvTosetdata'", ImageView.class);
    viewTosetdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlGuige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'mLlGuige'", LinearLayout.class);
    target.mTvNostate2 = Utils.findRequiredViewAsType(source, R.id.tv_nostate2, "field 'mTvNostate2'", TextView.class);
    target.mTvNostate3 = Utils.findRequiredViewAsType(source, R.id.tv_nostate3, "field 'mTvNostate3'", TextView.class);
    target.mTvNostate4 = Utils.findRequiredViewAsType(source, R.id.tv_nostate4, "field 'mTvNostate4'", TextView.class);
    target.mTvNostate7 = Utils.findRequiredViewAsType(source, R.id.tv_nostate7, "field 'mTvNostate7'", TextView.class);
    // que_youhui gets no activity field: its description mentions only the method, and the view is
    // kept solely in viewQueYouhui for unbind.
    view = Utils.findRequiredView(source, R.id.que_youhui, "method 'onViewClicked'");
    viewQueYouhui = view;
    // This is the last lookup in the constructor. Once it returns, all eleven holder fields are
    // non-null, which unbind relies on when it calls setOnClickListener on them without null
    // checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the activity is still reachable
    // for nulling its fields below.
    OrderDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before touching any
    // view. A binding whose constructor threw never reaches a caller, so this method cannot run on
    // a partly bound instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so the binding stops referencing the activity and any later unbind hits the
    // check above.
    this.target = null;

    // Nulling the activity's fields lets the views be garbage collected even if the activity
    // object stays reachable. Afterwards, any activity code that dereferences these fields gets a
    // NullPointerException.
    target.mTvOrdernumber = null;
    target.mTvOrdertime = null;
    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvAllprice = null;
    target.mTvDetil = null;
    target.mTvBuyleavemessage = null;
    target.mLineDetail = null;
    target.mTvBuy = null;
    target.mTvCreatordertime = null;
    target.mTvPricechange1 = null;
    target.mTvYunfeichange1 = null;
    target.mTvPricechangtime1 = null;
    target.mLlPricechange1 = null;
    target.mState1 = null;
    target.mState2 = null;
    target.mState3 = null;
    target.mState4 = null;
    target.mState5 = null;
    target.mState6 = null;
    target.mState0 = null;
    target.mMsvOrderdetail = null;
    // The clickable views' activity fields are cleared in this list too, but their listeners stay
    // attached until the block that follows it.
    target.mBtMore1 = null;
    target.mBtOperat2 = null;
    target.mBtOperat1 = null;
    target.mBtOperat0 = null;
    target.mLlBootom = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlMessage = null;
    target.mRlTop = null;
    target.mLlNostate2 = null;
    target.mLlNostate3 = null;
    target.mLlNostate4 = null;
    target.mLlNostate5 = null;
    target.mLlNostate6 = null;
    target.mTvState1 = null;
    target.mLineState1 = null;
    target.mLineState2 = null;
    target.mLineState3 = null;
    target.mLineState4 = null;
    target.mLineState5 = null;
    target.mLineState6 = null;
    target.mTvChengprice1 = null;
    target.mTvState2 = null;
    target.mTvState2detail = null;
    target.mTvState2detailtime = null;
    target.mTvState2orderchange = null;
    target.mTvState2orderchangetime = null;
    target.mLlOrderchange1 = null;
    target.mTvState2changeprice = null;
    target.mTvState2changegoodprice = null;
    target.mTvState2changeyunfei = null;
    target.mTvState2changepricetime = null;
    target.mLlState2changprice = null;
    target.mTvState3 = null;
    target.mTvState3title = null;
    target.mTvState3titletime = null;
    target.mTvRefunds = null;
    target.mTvRefundstime = null;
    target.mLlRefunds = null;
    target.mTvUnrefunds = null;
    target.mTvUnrefundstime = null;
    target.mLlUnrefunds = null;
    target.mTvRefuserefunds = null;
    target.mTvRefuserefundstime = null;
    target.mLlRefuserefunds = null;
    target.mTvDelay = null;
    target.mTvDelaytime = null;
    target.mLlDelay = null;
    target.mTvState4 = null;
    target.mTvState4title = null;
    target.mTvState4time = null;
    target.mTvCourier = null;
    target.mTvDanhao = null;
    target.mTvDelayreceipt = null;
    target.mTvDelayreceiptime = null;
    target.mLlDelayedreceipt = null;
    target.mTvState5 = null;
    target.mTvState5title = null;
    target.mTvState5titletime = null;
    target.mTvBuyerreview = null;
    target.mTvBuyerreviewtime = null;
    target.mLlBuyer = null;
    target.mTvSellerreview = null;
    target.mTvSellerreviewtime = null;
    target.mLlSeller = null;
    target.mTvState6 = null;
    target.mTvState6title = null;
    target.mTvState6titletime = null;
    target.mTvState7 = null;
    target.mTvChangrefunds = null;
    target.mTvChangrefundstime = null;
    target.mLlChangrefunds = null;
    target.mTvCancelchangrefunds = null;
    target.mTvCancelchangrefundstime = null;
    target.mLlCancelchangrefunds = null;
    target.mState7 = null;
    target.mLlNostate7 = null;
    target.mLineState7 = null;
    target.mTvState7title = null;
    target.mTvState7time = null;
    target.mTvState0 = null;
    target.mTvState0title = null;
    target.mTvState0titletime = null;
    target.mTvState8 = null;
    target.mTvState8title = null;
    target.mTvState8time = null;
    target.mTvChangbucha = null;
    target.mTvChangbuchatime = null;
    target.mLlChangbucha = null;
    target.mState8 = null;
    target.mLlNostate9 = null;
    target.mTvState9 = null;
    target.mTvState9title = null;
    target.mTvState9time = null;
    target.mTvBuyersure = null;
    target.mTvBuyersuretime = null;
    target.mLlBuyersure = null;
    target.mTvSellersure = null;
    target.mTvSellersuretime = null;
    target.mLlSellersure = null;
    target.mTvTimeout = null;
    target.mTvTimeouttime = null;
    target.mLlTimeout = null;
    target.mState9 = null;
    target.mTvState10 = null;
    target.mTvState10title = null;
    target.mTvState10time = null;
    target.mTvBuyerreview1 = null;
    target.mTvBuyerreview1time = null;
    target.mLlBuyerreview1 = null;
    target.mTvSellerreview1 = null;
    target.mTvSellerreview1time = null;
    target.mLlSellerreview1 = null;
    target.mState10 = null;
    target.mLineState8 = null;
    target.mLlNostate0 = null;
    target.mTvBuyermoney = null;
    target.mTvSellermoney = null;
    target.mLlZhongcai = null;
    target.mTvDmjfh = null;
    target.mTvDmjfhtitle = null;
    target.mTvDmjfhtime = null;
    target.mDmjfh = null;
    target.mLineDmjfh = null;
    target.mTvDmjsh = null;
    target.mTvDmjshtitle = null;
    target.mTvDmjshtime = null;
    target.mTvMjshcourier = null;
    target.mTvMjshdanhao = null;
    target.mDmjsh = null;
    target.mLineDmjsh = null;
    target.mTvXiugai = null;
    target.mTvXiugaitime = null;
    target.mLlXiugai = null;
    target.mTvCancelrefunds = null;
    target.mTvCancelfundstime = null;
    target.mLlCancelrefunds = null;
    target.mLineState10 = null;
    target.mLineState9 = null;
    target.mViewLiuyan = null;
    target.mLlKuaidi1 = null;
    target.mLlMaijiakuaidi = null;
    target.mLlTuihuokuaidi = null;
    target.mEasylayout = null;
    target.mLineNewdata = null;
    target.mOff = null;
    target.mOn = null;
    target.mLlKaiguan = null;
    target.mDashline = null;
    target.mTvShengao = null;
    target.mTvXiongwei = null;
    target.mTvYichang = null;
    target.mTvKuchang = null;
    target.mTvTizhong = null;
    target.mTvYaowei = null;
    target.mTvJiankuan = null;
    target.mTvXiema = null;
    target.mTvTunwei = null;
    target.mTvXiuchang = null;
    target.mLlChicun = null;
    target.mIvTosetdata = null;
    target.mLlGuige = null;
    target.mTvNostate2 = null;
    target.mTvNostate3 = null;
    target.mTvNostate4 = null;
    target.mTvNostate7 = null;

    // Detaching each listener matters because every anonymous listener captures target; a view
    // that outlived the activity would otherwise keep the activity reachable through its listener.
    viewBtMore1.setOnClickListener(null);
    // Dropping the holder right after detaching leaves this binding with no reference to the view.
    viewBtMore1 = null;
    viewBtOperat2.setOnClickListener(null);
    viewBtOperat2 = null;
    viewBtOperat1.setOnClickListener(null);
    viewBtOperat1 = null;
    viewBtOperat0.setOnClickListener(null);
    viewBtOperat0 = null;
    viewIcontopBack.setOnClickListener(null);
    viewIcontopBack = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewMaijiakuaidi.setOnClickListener(null);
    viewMaijiakuaidi = null;
    viewTuihuokuaidi.setOnClickListener(null);
    viewTuihuokuaidi = null;
    viewKaiguan.setOnClickListener(null);
    viewKaiguan = null;
    viewTosetdata.setOnClickListener(null);
    viewTosetdata = null;
    // que_youhui is detached last. It is the one clickable view the activity has no field for, so
    // this is the only place this class removes its listener.
    viewQueYouhui.setOnClickListener(null);
    viewQueYouhui = null;
  }
}
