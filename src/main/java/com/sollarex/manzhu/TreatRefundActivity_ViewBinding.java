/*
 * Binds the views of a refund screen's layout into fields of a TreatRefundActivity and sends
 * clicks on eight views to the activity's single onViewClicked handler. The two-argument
 * constructor looks up each required view under a source view, casts it to the field's type and
 * stores it. The one-argument form uses the activity's window decor view as that source. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind is
 * meant to follow construction once: it nulls every bound view field on the activity and clears
 * those listeners, and a second call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TreatRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private TreatRefundActivity target;

  /**
   * Holds the back arrow view so unbind can remove its click listener; the seven view fields below
   * do the same for the other clickable views.
   */
  private View view2131558582;

  private View view2131559378;

  private View view2131559714;

  private View view2131559716;

  private View view2131558760;

  private View view2131558561;

  private View view2131559713;

  private View view2131559566;

  @UiThread
  public TreatRefundActivity_ViewBinding(TreatRefundActivity target) {
    // Using the decor view as the search root lets lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreatRefundActivity_ViewBinding(final TreatRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing view fails at bind time rather
    // than showing up later as a null field. The description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not an ImageView, so layout
    // and field types must agree.
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131558582 = view;
    // Every listener calls the same onViewClicked, which must tell the views apart by the View
    // passed in, for example by its id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are looked up and cast in one call; a view of the wrong type throws here
    // as well.
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    target.mRvRefundgood = Utils.findRequiredViewAsType(source, R.id.rv_refundgood, "field 'mRvRefundgood'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvBuyerapplymoney = Utils.findRequiredViewAsType(source, R.id.tv_buyerapplymoney, "field 'mTvBuyerapplymoney'", TextView.class);
    // The dash lines are bound as plain View, so no cast is needed and any view type in the layout
    // is accepted.
    target.mDashline1 = Utils.findRequiredView(source, R.id.dashline1, "field 'mDashline1'");
    target.mTvRefundreason = Utils.findRequiredViewAsType(source, R.id.tv_refundreason, "field 'mTvRefundreason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_style, "field 'mTvStyle' and method 'onViewClicked'");
    target.mTvStyle = Utils.castView(view, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    view2131559378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_style, "field 'mIvStyle' and method 'onViewClicked'");
    target.mIvStyle = Utils.castView(view, R.id.iv_style, "field 'mIvStyle'", ImageView.class);
    view2131559714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDashline2 = Utils.findRequiredView(source, R.id.dashline2, "field 'mDashline2'");
    target.mTvMylocation = Utils.findRequiredViewAsType(source, R.id.tv_mylocation, "field 'mTvMylocation'", TextView.class);
    target.mTvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'mTvDizhi'", TextView.class);
    target.mIvDizhi = Utils.findRequiredViewAsType(source, R.id.iv_dizhi, "field 'mIvDizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mylocation, "field 'mLlMylocation' and method 'onViewClicked'");
    target.mLlMylocation = Utils.castView(view, R.id.ll_mylocation, "field 'mLlMylocation'", LinearLayout.class);
    view2131559716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtBucha = Utils.findRequiredViewAsType(source, R.id.et_bucha, "field 'mEtBucha'", EditText.class);
    target.mLlBucha = Utils.findRequiredViewAsType(source, R.id.ll_bucha, "field 'mLlBucha'", LinearLayout.class);
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mDashline3 = Utils.findRequiredView(source, R.id.dashline3, "field 'mDashline3'");
    target.mRvUoload = Utils.findRequiredViewAsType(source, R.id.rv_uoload, "field 'mRvUoload'", RecyclerView.class);
    target.mEtYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'mEtYijian'", EditText.class);
    target.mTvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'mTvShuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'mLlKefu' and method 'onViewClicked'");
    target.mLlKefu = Utils.castView(view, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
    view2131558760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvBuyerhavemoney = Utils.findRequiredViewAsType(source, R.id.tv_buyerhavemoney, "field 'mTvBuyerhavemoney'", TextView.class);
    target.mTvSellerhavemoney = Utils.findRequiredViewAsType(source, R.id.tv_sellerhavemoney, "field 'mTvSellerhavemoney'", TextView.class);
    target.mLlHavemoney = Utils.findRequiredViewAsType(source, R.id.ll_havemoney, "field 'mLlHavemoney'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mLlUploadpinzheng = Utils.findRequiredViewAsType(source, R.id.ll_uploadpinzheng, "field 'mLlUploadpinzheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlLooke = Utils.findRequiredViewAsType(source, R.id.ll_looke, "field 'mLlLooke'", LinearLayout.class);
    target.mLlInin = Utils.findRequiredViewAsType(source, R.id.ll_inin, "field 'mLlInin'", LinearLayout.class);
    // que_fangshi and que_pingzheng get click handling only. No activity field holds them, so the
    // private fields here are the only references unbind can use to clear their listeners.
    view = Utils.findRequiredView(source, R.id.que_fangshi, "method 'onViewClicked'");
    view2131559713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_pingzheng, "method 'onViewClicked'");
    view2131559566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the rest of the method still
    // reaches the activity.
    TreatRefundActivity target = this.target;
    // Stops a second unbind before it reaches the already-nulled view fields below, where it would
    // otherwise fail with a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view hierarchy be released once the
    // activity is gone.
    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mRvRefundgood = null;
    target.mTvGoodnumber = null;
    target.mTvGoodprice = null;
    target.mTvBuyerapplymoney = null;
    target.mDashline1 = null;
    target.mTvRefundreason = null;
    target.mTvStyle = null;
    target.mIvStyle = null;
    target.mDashline2 = null;
    target.mTvMylocation = null;
    target.mTvDizhi = null;
    target.mIvDizhi = null;
    target.mLlMylocation = null;
    target.mEtBucha = null;
    target.mLlBucha = null;
    target.mLlRefund = null;
    target.mDashline3 = null;
    target.mRvUoload = null;
    target.mEtYijian = null;
    target.mTvShuoming = null;
    target.mLlKefu = null;
    target.mLlResult = null;
    target.mTvBuyerhavemoney = null;
    target.mTvSellerhavemoney = null;
    target.mLlHavemoney = null;
    target.mTvReason = null;
    target.mLlUploadpinzheng = null;
    target.mBtImport = null;
    target.mLlLooke = null;
    target.mLlInin = null;

    // Clearing each listener removes the view's reference to the listener, which in turn holds the
    // activity. The binding's own view reference is then dropped.
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131559378.setOnClickListener(null);
    view2131559378 = null;
    view2131559714.setOnClickListener(null);
    view2131559714 = null;
    view2131559716.setOnClickListener(null);
    view2131559716 = null;
    view2131558760.setOnClickListener(null);
    view2131558760 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131559713.setOnClickListener(null);
    view2131559713 = null;
    view2131559566.setOnClickListener(null);
    view2131559566 = null;
  }
}
