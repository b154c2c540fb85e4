/*
 * Looks up the views of PayCompleteActivity's layout by id, assigns them to the activity's fields,
 * and connects four clickable views to its single onViewClicked method. The constructor runs the
 * lookups and keeps each clickable view in a private field. unbind uses those fields to remove the
 * listeners and nulls every activity field. unbind must follow a successful construction, and it
 * can run only once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayCompleteActivity_ViewBinding implements Unbinder {
  private PayCompleteActivity target;

  /**
   * These views are kept only because they carry listeners; views that are only assigned to
   * activity fields need no private reference.
   */
  private View backhomeView;
  private View usercenterView;
  private View getorderdetilView;
  private View messageView;

  @UiThread
  public PayCompleteActivity_ViewBinding(PayCompleteActivity target) {
    // The search starts at the window's decor view, so this constructor works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompleteActivity_ViewBinding(final PayCompleteActivity activity, View source) {
    this.target = activity;

    // findRequiredViewAsType finds and casts in one step, and it fails with the quoted description
    // if the id is missing or the view has another type.
    activity.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    View view;
    // This lookup is shared: the same view becomes mBtBackhome through castView and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_backhome, "field 'mBtBackhome' and method 'onViewClicked'");
    activity.mBtBackhome = Utils.castView(view, R.id.bt_backhome, "field 'mBtBackhome'", TextView.class);
    backhomeView = view;
    // The debouncing listener lets one click through until the main thread's next pass, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how one handler receives clicks from all
        // four views.
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_usercenter, "field 'mBtUsercenter' and method 'onViewClicked'");
    activity.mBtUsercenter = Utils.castView(view, R.id.bt_usercenter, "field 'mBtUsercenter'", TextView.class);
    usercenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Plain typed fields are interleaved with the clickable ones, and their order has no effect,
    // because each lookup is independent.
    activity.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_getorderdetil, "field 'mLlGetorderdetil' and method 'onViewClicked'");
    activity.mLlGetorderdetil = Utils.castView(view, R.id.ll_getorderdetil, "field 'mLlGetorderdetil'", LinearLayout.class);
    getorderdetilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mTvBuystyle = Utils.findRequiredViewAsType(source, R.id.tv_buystyle, "field 'mTvBuystyle'", TextView.class);
    activity.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    activity.mTvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'mTvOrdertime'", TextView.class);
    activity.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    activity.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    activity.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    activity.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // ll_message is the fourth and last clickable view; its listener reference is saved in
    // messageView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    activity.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mTvAllpay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'mTvAllpay'", TextView.class);
    activity.mLlAllpay = Utils.findRequiredViewAsType(source, R.id.ll_allpay, "field 'mLlAllpay'", LinearLayout.class);
    activity.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    activity.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    activity.mIvPaysucess = Utils.findRequiredViewAsType(source, R.id.iv_paysucess, "field 'mIvPaysucess'", ImageView.class);
    activity.mTvPaystate = Utils.findRequiredViewAsType(source, R.id.tv_paystate, "field 'mTvPaystate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCompleteActivity target = this.target;
    // target is set in the constructor and cleared only here, so a null value means unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding, and any later use
    // of these fields fails fast.
    target.mTvDetil = null;
    target.mBtBackhome = null;
    target.mBtUsercenter = null;
    target.mTvOrdernumber = null;
    target.mLlGetorderdetil = null;
    target.mTvBuystyle = null;
    target.mTvStyle = null;
    target.mTvOrdertime = null;
    target.mTvShopname = null;
    target.mTvUserlv = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mLlMessage = null;
    target.mTvAllpay = null;
    target.mLlAllpay = null;
    target.mLlBuy = null;
    target.mRvCar = null;
    target.mIvPaysucess = null;
    target.mTvPaystate = null;

    // All four listener fields were assigned in the constructor and are cleared only below, after
    // the target check, so none of them can be null at this point.
    backhomeView.setOnClickListener(null);
    backhomeView = null;
    usercenterView.setOnClickListener(null);
    usercenterView = null;
    getorderdetilView.setOnClickListener(null);
    getorderdetilView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
