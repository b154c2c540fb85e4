/*
 * Connects one activity instance to the views of its inflated layout and sends a set of clicks
 * back to it. The constructor finds each view by resource id in a source tree, checks its class
 * and stores it in a field of the target. For twelve of those views it also installs a debouncing
 * click listener that calls target.onViewClicked with the clicked view, and keeps each of those
 * views in a field of this object. unbind nulls every view field on the target, then uses the
 * twelve saved views to detach their listeners. Construction must happen on the UI thread after
 * the layout exists, and unbind may run only once.
 */
package com.sollarex.manzhu.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Holds the activity while bound; implementing Unbinder lets the owner release every binding
 * through one unbind call without knowing which views were bound.
 */
public class OrderSellDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it as its only live-or-cleared flag, so
   * nothing else in this object records whether the binding is still active.
   */
  private OrderSellDetailActivity target;

  /**
   * Kept apart from the target's field of the same view because unbind nulls the target's fields
   * first and still needs a handle to remove the click listener. The eleven fields below follow
   * the same pattern, one per click-bound view.
   */
  private View ivEditbeizhuView;

  private View llFinisheditView;

  private View btMore1View;

  private View btOperat2View;

  private View btOperat1View;

  private View btOperat0View;

  private View ivIcontopBackView;

  private View llMessageView;

  private View llLookzhongcaiView;

  private View llCheckkuaidiView;

  private View llChekerefundkuaidiView;

  /**
   * The only reference anywhere to this view, because the target gets no field for it; without it
   * unbind could not reach the view to detach its listener.
   */
  private View queYouhuiView;

  /**
   * Convenience form that binds against the whole window. The decor view is the root that holds
   * whatever was set with setContentView, so call this only after the activity's layout is set;
   * called earlier, the required lookups below find none of the ids and throw.
   */
  @UiThread
  public OrderSellDetailActivity_ViewBinding(OrderSellDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding; source may be any view whose subtree contains every id listed here, not
   * only the decor view. Each lookup is required, so one missing id or wrong class stops the
   * constructor with an exception. Fields and listeners assigned before that point stay in place,
   * and no binding object is returned.
   */
  @UiThread
  public OrderSellDetailActivity_ViewBinding(final OrderSellDetailActivity target, View source) {
    // Stored for unbind; the listeners below do not read this field but capture the final
    // parameter target, so they keep the activity reachable for as long as they stay attached.
    this.target = target;

    // Scratch reference reused for each click-bound view. It carries the found view through the
    // cast, the save into a field of this object and the listener install, then the next lookup
    // overwrites it.
    View view;
    // The quoted string only describes the field in the exception thrown when the id is absent or
    // the view is not a TextView; on a successful lookup it has no effect.
    target.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    target.mTvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'mTvOrdertime'", TextView.class);
    // The list view is only located here; this binding sets no adapter or layout manager on it.
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    target.mTvBuyleavemessage = Utils.findRequiredViewAsType(source, R.id.tv_buyleavemessage, "field 'mTvBuyleavemessage'", TextView.class);
    // Looked up without a class check because the field accepts any View, so only a missing id can
    // fail here.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    // The description names both the field and the handler, so a missing-id error points at both
    // uses of this one view.
    view = Utils.findRequiredView(source, R.id.iv_editbeizhu, "field 'mIvEditbeizhu' and method 'onViewClicked'");
    // castView checks the view already found against ImageView instead of searching again. A
    // layout that declares this id with another widget class fails here, at bind time, rather than
    // later at a click.
    target.mIvEditbeizhu = Utils.castView(view, R.id.iv_editbeizhu, "field 'mIvEditbeizhu'", ImageView.class);
    // Saved for unbind, which needs the view after the target's own field has been set to null.
    ivEditbeizhuView = view;
    // A debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after an earlier one. For example, two taps handled in the same main-loop pass reach doClick
    // once; the second is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler on the target serves all twelve bound
        // views and must tell them apart. For example, a tap on the view with id R.id.bt_operat1
        // arrives with that view, whose getId() equals R.id.bt_operat1.
        target.onViewClicked(p0);
      }
    });
    // Only located; no listener is attached to the edit field here. Click-bound views are the only
    // ones that get one.
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mTvFinishedit = Utils.findRequiredViewAsType(source, R.id.tv_finishedit, "field 'mTvFinishedit'", TextView.class);
    // Same steps as the edit icon above: find the view, cast it to LinearLayout, save it for
    // unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_finishedit, "field 'mLlFinishedit' and method 'onViewClicked'");
    target.mLlFinishedit = Utils.castView(view, R.id.ll_finishedit, "field 'mLlFinishedit'", LinearLayout.class);
    llFinisheditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    // Bound as LinearLayout with a class check, unlike the line fields that accept any View. The
    // layout must declare this id on a LinearLayout or a subclass.
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'mTvState1'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvCreatordertime = Utils.findRequiredViewAsType(source, R.id.tv_creatordertime, "field 'mTvCreatordertime'", TextView.class);
    target.mTvChengprice1 = Utils.findRequiredViewAsType(source, R.id.tv_chengprice1, "field 'mTvChengprice1'", TextView.class);
    target.mTvPricechange1 = Utils.findRequiredViewAsType(source, R.id.tv_pricechange1, "field 'mTvPricechange1'", TextView.class);
    target.mTvYunfeichange1 = Utils.findRequiredViewAsType(source, R.id.tv_yunfeichange1, "field 'mTvYunfeichange1'", TextView.class);
    target.mTvPricechangtime1 = Utils.findRequiredViewAsType(source, R.id.tv_pricechangtime1, "field 'mTvPricechangtime1'", TextView.class);
    // Container views like this one are class-checked as LinearLayout. Changing the tag for this
    // id in the layout to another container class makes the constructor throw.
    target.mLlPricechange1 = Utils.findRequiredViewAsType(source, R.id.ll_pricechange1, "field 'mLlPricechange1'", LinearLayout.class);
    target.mState1 = Utils.findRequiredViewAsType(source, R.id.state1, "field 'mState1'", LinearLayout.class);
    target.mLineState1 = Utils.findRequiredView(source, R.id.line_state1, "field 'mLineState1'");
    // Each lookup searches the same source tree on its own, so the order of the assignments in
    // this block does not change the result. Reordering lines here is harmless as long as every
    // line stays.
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
    target.mState2 = Utils.findRequiredViewAsType(source, R.id.state2, "field 'mState2'", LinearLayout.class);
    target.mLlNostate2 = Utils.findRequiredViewAsType(source, R.id.ll_nostate2, "field 'mLlNostate2'", LinearLayout.class);
    target.mLineState2 = Utils.findRequiredView(source, R.id.line_state2, "field 'mLineState2'");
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
    target.mState3 = Utils.findRequiredViewAsType(source, R.id.state3, "field 'mState3'", LinearLayout.class);
    target.mLlNostate3 = Utils.findRequiredViewAsType(source, R.id.ll_nostate3, "field 'mLlNostate3'", LinearLayout.class);
    target.mLineState3 = Utils.findRequiredView(source, R.id.line_state3, "field 'mLineState3'");
    target.mTvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'mTvState4'", TextView.class);
    target.mTvState4title = Utils.findRequiredViewAsType(source, R.id.tv_state4title, "field 'mTvState4title'", TextView.class);
    target.mTvState4time = Utils.findRequiredViewAsType(source, R.id.tv_state4time, "field 'mTvState4time'", TextView.class);
    target.mTvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'mTvCourier'", TextView.class);
    target.mTvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'mTvDanhao'", TextView.class);
    target.mTvDelayreceipt = Utils.findRequiredViewAsType(source, R.id.tv_delayreceipt, "field 'mTvDelayreceipt'", TextView.class);
    target.mTvDelayreceiptime = Utils.findRequiredViewAsType(source, R.id.tv_delayreceiptime, "field 'mTvDelayreceiptime'", TextView.class);
    target.mLlDelayedreceipt = Utils.findRequiredViewAsType(source, R.id.ll_delayedreceipt, "field 'mLlDelayedreceipt'", LinearLayout.class);
    target.mState4 = Utils.findRequiredViewAsType(source, R.id.state4, "field 'mState4'", LinearLayout.class);
    target.mLlNostate4 = Utils.findRequiredViewAsType(source, R.id.ll_nostate4, "field 'mLlNostate4'", LinearLayout.class);
    target.mLineState4 = Utils.findRequiredView(source, R.id.line_state4, "field 'mLineState4'");
    target.mTvState7 = Utils.findRequiredViewAsType(source, R.id.tv_state7, "field 'mTvState7'", TextView.class);
    target.mTvState7title = Utils.findRequiredViewAsType(source, R.id.tv_state7title, "field 'mTvState7title'", TextView.class);
    target.mTvState7time = Utils.findRequiredViewAsType(source, R.id.tv_state7time, "field 'mTvState7time'", TextView.class);
    target.mTvChangrefunds = Utils.findRequiredViewAsType(source, R.id.tv_changrefunds, "field 'mTvChangrefunds'", TextView.class);
    target.mTvChangrefundstime = Utils.findRequiredViewAsType(source, R.id.tv_changrefundstime, "field 'mTvChangrefundstime'", TextView.class);
    target.mLlChangrefunds = Utils.findRequiredViewAsType(source, R.id.ll_changrefunds, "field 'mLlChangrefunds'", LinearLayout.class);
    target.mTvCancelchangrefunds = Utils.findRequiredViewAsType(source, R.id.tv_cancelchangrefunds, "field 'mTvCancelchangrefunds'", TextView.class);
    target.mTvCancelchangrefundstime = Utils.findRequiredViewAsType(source, R.id.tv_cancelchangrefundstime, "field 'mTvCancelchangrefundstime'", TextView.class);
    target.mLlCancelchangrefunds = Utils.findRequiredViewAsType(source, R.id.ll_cancelchangrefunds, "field 'mLlCancelchangrefunds'", LinearLayout.class);
    target.mState7 = Utils.findRequiredViewAsType(source, R.id.state7, "field 'mState7'", LinearLayout.class);
    target.mLlNostate7 = Utils.findRequiredViewAsType(source, R.id.ll_nostate7, "field 'mLlNostate7'", LinearLayout.class);
    target.mLineState7 = Utils.findRequiredView(source, R.id.line_state7, "field 'mLineState7'");
    target.mTvState8 = Utils.findRequiredViewAsType(source, R.id.tv_state8, "field 'mTvState8'", TextView.class);
    target.mTvState8title = Utils.findRequiredViewAsType(source, R.id.tv_state8title, "field 'mTvState8title'", TextView.class);
    target.mTvState8time = Utils.findRequiredViewAsType(source, R.id.tv_state8time, "field 'mTvState8time'", TextView.class);
    target.mTvChangbucha = Utils.findRequiredViewAsType(source, R.id.tv_changbucha, "field 'mTvChangbucha'", TextView.class);
    target.mTvChangbuchatime = Utils.findRequiredViewAsType(source, R.id.tv_changbuchatime, "field 'mTvChangbuchatime'", TextView.class);
    target.mLlChangbucha = Utils.findRequiredViewAsType(source, R.id.ll_changbucha, "field 'mLlChangbucha'", LinearLayout.class);
    target.mState8 = Utils.findRequiredViewAsType(source, R.id.state8, "field 'mState8'", LinearLayout.class);
    target.mLineState8 = Utils.findRequiredView(source, R.id.line_state8, "field 'mLineState8'");
    // Bound before the state's own text view, unlike the other state groups; since each lookup is
    // independent, this order has no effect.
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
    target.mTvState5 = Utils.findRequiredViewAsType(source, R.id.tv_state5, "field 'mTvState5'", TextView.class);
    target.mTvState5title = Utils.findRequiredViewAsType(source, R.id.tv_state5title, "field 'mTvState5title'", TextView.class);
    target.mTvState5titletime = Utils.findRequiredViewAsType(source, R.id.tv_state5titletime, "field 'mTvState5titletime'", TextView.class);
    target.mTvBuyerreview = Utils.findRequiredViewAsType(source, R.id.tv_buyerreview, "field 'mTvBuyerreview'", TextView.class);
    target.mTvBuyerreviewtime = Utils.findRequiredViewAsType(source, R.id.tv_buyerreviewtime, "field 'mTvBuyerreviewtime'", TextView.class);
    target.mLlBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'mLlBuyer'", LinearLayout.class);
    target.mTvSellerreview = Utils.findRequiredViewAsType(source, R.id.tv_sellerreview, "field 'mTvSellerreview'", TextView.class);
    target.mTvSellerreviewtime = Utils.findRequiredViewAsType(source, R.id.tv_sellerreviewtime, "field 'mTvSellerreviewtime'", TextView.class);
    target.mLlSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'mLlSeller'", LinearLayout.class);
    target.mState5 = Utils.findRequiredViewAsType(source, R.id.state5, "field 'mState5'", LinearLayout.class);
    target.mLlNostate5 = Utils.findRequiredViewAsType(source, R.id.ll_nostate5, "field 'mLlNostate5'", LinearLayout.class);
    target.mLineState5 = Utils.findRequiredView(source, R.id.line_state5, "field 'mLineState5'");
    target.mTvState6 = Utils.findRequiredViewAsType(source, R.id.tv_state6, "field 'mTvState6'", TextView.class);
    target.mTvState6title = Utils.findRequiredViewAsType(source, R.id.tv_state6title, "field 'mTvState6title'", TextView.class);
    target.mTvState6titletime = Utils.findRequiredViewAsType(source, R.id.tv_state6titletime, "field 'mTvState6titletime'", TextView.class);
    target.mState6 = Utils.findRequiredViewAsType(source, R.id.state6, "field 'mState6'", LinearLayout.class);
    target.mLlNostate6 = Utils.findRequiredViewAsType(source, R.id.ll_nostate6, "field 'mLlNostate6'", LinearLayout.class);
    target.mLineState6 = Utils.findRequiredView(source, R.id.line_state6, "field 'mLineState6'");
    target.mTvState0 = Utils.findRequiredViewAsType(source, R.id.tv_state0, "field 'mTvState0'", TextView.class);
    target.mTvState0title = Utils.findRequiredViewAsType(source, R.id.tv_state0title, "field 'mTvState0title'", TextView.class);
    target.mTvState0titletime = Utils.findRequiredViewAsType(source, R.id.tv_state0titletime, "field 'mTvState0titletime'", TextView.class);
    // Plain text lookups like the rest; this binding neither formats nor reads the values the
    // activity later shows in them.
    target.mTvBuyermoney = Utils.findRequiredViewAsType(source, R.id.tv_buyermoney, "field 'mTvBuyermoney'", TextView.class);
    target.mTvSellermoney = Utils.findRequiredViewAsType(source, R.id.tv_sellermoney, "field 'mTvSellermoney'", TextView.class);
    target.mLlZhongcai = Utils.findRequiredViewAsType(source, R.id.ll_zhongcai, "field 'mLlZhongcai'", LinearLayout.class);
    target.mState0 = Utils.findRequiredViewAsType(source, R.id.state0, "field 'mState0'", LinearLayout.class);
    target.mLlNostate0 = Utils.findRequiredViewAsType(source, R.id.ll_nostate0, "field 'mLlNostate0'", LinearLayout.class);
    // Class-checked against the app's own scroll view, so the layout must use that class or a
    // subclass for this id; a plain ScrollView there fails the check.
    target.mMsvOrderdetail = Utils.findRequiredViewAsType(source, R.id.msv_orderdetail, "field 'mMsvOrderdetail'", MyScrollView.class);
    // First of four TextView fields that are click-bound. All four forward to the same handler, so
    // only their ids distinguish them there.
    view = Utils.findRequiredView(source, R.id.bt_more1, "field 'mBtMore1' and method 'onViewClicked'");
    target.mBtMore1 = Utils.castView(view, R.id.bt_more1, "field 'mBtMore1'", TextView.class);
    btMore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, save and listen steps as the view above, with its own saved field so unbind
    // can detach it separately.
    view = Utils.findRequiredView(source, R.id.bt_operat2, "field 'mBtOperat2' and method 'onViewClicked'");
    target.mBtOperat2 = Utils.castView(view, R.id.bt_operat2, "field 'mBtOperat2'", TextView.class);
    btOperat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_operat1, "field 'mBtOperat1' and method 'onViewClicked'");
    target.mBtOperat1 = Utils.castView(view, R.id.bt_operat1, "field 'mBtOperat1'", TextView.class);
    btOperat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the four; unbind releases them in the same order, after all target fields are
    // nulled.
    view = Utils.findRequiredView(source, R.id.bt_operat0, "field 'mBtOperat0' and method 'onViewClicked'");
    target.mBtOperat0 = Utils.castView(view, R.id.bt_operat0, "field 'mBtOperat0'", TextView.class);
    btOperat0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    // Whatever its field name, this field is typed RelativeLayout, so the view carrying this id
    // must be a RelativeLayout or a subclass or the cast check throws.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    ivIcontopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    // Another click-bound LinearLayout; taps on any child without its own click handling also
    // reach this listener through normal Android touch dispatch.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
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
    // Bound far from the other views of the same state group; each lookup searches the whole
    // source tree, so its place in this sequence does not matter.
    target.mLineState9 = Utils.findRequiredView(source, R.id.line_state9, "field 'mLineState9'");
    target.mTvXiugai = Utils.findRequiredViewAsType(source, R.id.tv_xiugai, "field 'mTvXiugai'", TextView.class);
    target.mTvXiugaitime = Utils.findRequiredViewAsType(source, R.id.tv_xiugaitime, "field 'mTvXiugaitime'", TextView.class);
    target.mLlXiugai = Utils.findRequiredViewAsType(source, R.id.ll_xiugai, "field 'mLlXiugai'", LinearLayout.class);
    target.mTvCancelrefunds = Utils.findRequiredViewAsType(source, R.id.tv_cancelrefunds, "field 'mTvCancelrefunds'", TextView.class);
    target.mTvCancelfundstime = Utils.findRequiredViewAsType(source, R.id.tv_cancelfundstime, "field 'mTvCancelfundstime'", TextView.class);
    target.mLlCancelrefunds = Utils.findRequiredViewAsType(source, R.id.ll_cancelrefunds, "field 'mLlCancelrefunds'", LinearLayout.class);
    target.mLlWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'mLlWuliu'", LinearLayout.class);
    target.mLineShuru = Utils.findRequiredView(source, R.id.line_shuru, "field 'mLineShuru'");
    // Click-bound container whose taps also arrive at onViewClicked, carrying this view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_lookzhongcai, "field 'mLlLookzhongcai' and method 'onViewClicked'");
    target.mLlLookzhongcai = Utils.castView(view, R.id.ll_lookzhongcai, "field 'mLlLookzhongcai'", LinearLayout.class);
    llLookzhongcaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Class-checked against the pull-to-refresh layout from a third-party library; the layout file
    // must use that class for this id. The binding attaches no refresh listener to it.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    target.mLineNewdata = Utils.findRequiredViewAsType(source, R.id.line_newdata, "field 'mLineNewdata'", LinearLayout.class);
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
    target.mLlGuige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'mLlGuige'", LinearLayout.class);
    // The next two containers are both LinearLayout and click-bound. Their saved views are what
    // unbind uses to remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_checkkuaidi, "field 'mLlCheckkuaidi' and method 'onViewClicked'");
    target.mLlCheckkuaidi = Utils.castView(view, R.id.ll_checkkuaidi, "field 'mLlCheckkuaidi'", LinearLayout.class);
    llCheckkuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chekerefundkuaidi, "field 'mLlChekerefundkuaidi' and method 'onViewClicked'");
    target.mLlChekerefundkuaidi = Utils.castView(view, R.id.ll_chekerefundkuaidi, "field 'mLlChekerefundkuaidi'", LinearLayout.class);
    llChekerefundkuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields exist for states 2, 3, 4 and 7 only. The other states' views above have no
    // matching text field in this binding.
    target.mTvNostate2 = Utils.findRequiredViewAsType(source, R.id.tv_nostate2, "field 'mTvNostate2'", TextView.class);
    target.mTvNostate3 = Utils.findRequiredViewAsType(source, R.id.tv_nostate3, "field 'mTvNostate3'", TextView.class);
    target.mTvNostate4 = Utils.findRequiredViewAsType(source, R.id.tv_nostate4, "field 'mTvNostate4'", TextView.class);
    target.mTvNostate7 = Utils.findRequiredViewAsType(source, R.id.tv_nostate7, "field 'mTvNostate7'", TextView.class);
    // Only the handler is bound for this id. The description names the method alone, no cast runs,
    // no target field is set, and any view class passes. The view stays reachable only through
    // queYouhuiView until unbind.
    view = Utils.findRequiredView(source, R.id.que_youhui, "method 'onViewClicked'");
    queYouhuiView = view;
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
    // Reads target into a local because the field is cleared on the next lines; all later
    // statements use this local copy.
    OrderSellDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the work,
    // so the owner must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so any later call sees the binding as already
    // cleared even if a step below fails.
    this.target = null;

    // Every field set in the constructor is set back to null here. After unbind, activity code
    // that reads these fields gets null, not a stale view.
    target.mTvOrdernumber = null;
    target.mTvOrdertime = null;
    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvAllprice = null;
    target.mTvDetil = null;
    target.mTvBuyleavemessage = null;
    target.mLine1 = null;
    target.mTvBeizhu = null;
    target.mIvEditbeizhu = null;
    target.mEtMessage = null;
    target.mTvFinishedit = null;
    target.mLlFinishedit = null;
    target.mLine2 = null;
    target.mLineDetail = null;
    target.mTvState1 = null;
    target.mTvBuy = null;
    target.mTvCreatordertime = null;
    target.mTvChengprice1 = null;
    target.mTvPricechange1 = null;
    target.mTvYunfeichange1 = null;
    target.mTvPricechangtime1 = null;
    target.mLlPricechange1 = null;
    target.mState1 = null;
    target.mLineState1 = null;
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
    target.mState2 = null;
    target.mLlNostate2 = null;
    target.mLineState2 = null;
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
    target.mState3 = null;
    target.mLlNostate3 = null;
    target.mLineState3 = null;
    target.mTvState4 = null;
    target.mTvState4title = null;
    target.mTvState4time = null;
    target.mTvCourier = null;
    target.mTvDanhao = null;
    target.mTvDelayreceipt = null;
    target.mTvDelayreceiptime = null;
    target.mLlDelayedreceipt = null;
    target.mState4 = null;
    target.mLlNostate4 = null;
    target.mLineState4 = null;
    target.mTvState7 = null;
    target.mTvState7title = null;
    target.mTvState7time = null;
    target.mTvChangrefunds = null;
    target.mTvChangrefundstime = null;
    target.mLlChangrefunds = null;
    target.mTvCancelchangrefunds = null;
    target.mTvCancelchangrefundstime = null;
    target.mLlCancelchangrefunds = null;
    target.mState7 = null;
    target.mLlNostate7 = null;
    target.mLineState7 = null;
    target.mTvState8 = null;
    target.mTvState8title = null;
    target.mTvState8time = null;
    target.mTvChangbucha = null;
    target.mTvChangbuchatime = null;
    target.mLlChangbucha = null;
    target.mState8 = null;
    target.mLineState8 = null;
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
    target.mTvState5 = null;
    target.mTvState5title = null;
    target.mTvState5titletime = null;
    target.mTvBuyerreview = null;
    target.mTvBuyerreviewtime = null;
    target.mLlBuyer = null;
    target.mTvSellerreview = null;
    target.mTvSellerreviewtime = null;
    target.mLlSeller = null;
    target.mState5 = null;
    target.mLlNostate5 = null;
    target.mLineState5 = null;
    target.mTvState6 = null;
    target.mTvState6title = null;
    target.mTvState6titletime = null;
    target.mState6 = null;
    target.mLlNostate6 = null;
    target.mLineState6 = null;
    target.mTvState0 = null;
    target.mTvState0title = null;
    target.mTvState0titletime = null;
    target.mTvBuyermoney = null;
    target.mTvSellermoney = null;
    target.mLlZhongcai = null;
    target.mState0 = null;
    target.mLlNostate0 = null;
    target.mMsvOrderdetail = null;
    target.mBtMore1 = null;
    target.mBtOperat2 = null;
    target.mBtOperat1 = null;
    target.mBtOperat0 = null;
    target.mLlBootom = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlMessage = null;
    target.mRlTop = null;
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
    target.mLineState9 = null;
    target.mTvXiugai = null;
    target.mTvXiugaitime = null;
    target.mLlXiugai = null;
    target.mTvCancelrefunds = null;
    target.mTvCancelfundstime = null;
    target.mLlCancelrefunds = null;
    target.mLlWuliu = null;
    target.mLineShuru = null;
    target.mLlLookzhongcai = null;
    target.mEasylayout = null;
    target.mLineNewdata = null;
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
    target.mLlGuige = null;
    target.mLlCheckkuaidi = null;
    target.mLlChekerefundkuaidi = null;
    target.mTvNostate2 = null;
    target.mTvNostate3 = null;
    target.mTvNostate4 = null;
    target.mTvNostate7 = null;

    // Each listener captured the activity, so removing it breaks the link from view to activity.
    // These saved fields cannot be null here: a constructor that finished assigned all twelve, and
    // one that threw returned no object to call unbind on.
    ivEditbeizhuView.setOnClickListener(null);
    ivEditbeizhuView = null;
    llFinisheditView.setOnClickListener(null);
    llFinisheditView = null;
    btMore1View.setOnClickListener(null);
    btMore1View = null;
    btOperat2View.setOnClickListener(null);
    btOperat2View = null;
    btOperat1View.setOnClickListener(null);
    btOperat1View = null;
    btOperat0View.setOnClickListener(null);
    btOperat0View = null;
    ivIcontopBackView.setOnClickListener(null);
    ivIcontopBackView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llLookzhongcaiView.setOnClickListener(null);
    llLookzhongcaiView = null;
    llCheckkuaidiView.setOnClickListener(null);
    llCheckkuaidiView = null;
    llChekerefundkuaidiView.setOnClickListener(null);
    llChekerefundkuaidiView = null;
    // Last of the twelve; after this line the binding holds no reference to the activity or to any
    // view.
    queYouhuiView.setOnClickListener(null);
    queYouhuiView = null;
  }
}
