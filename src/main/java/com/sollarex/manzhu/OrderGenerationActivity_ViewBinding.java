/*
 * Connects the fields of an OrderGenerationActivity to the views of its layout, and later releases
 * them. The constructor finds each view by id under a root view, casts it to the field's type and
 * stores it on the activity. Five of those views also get a debouncing click listener, and each
 * listener forwards the click to the activity's single onViewClicked method. The binding keeps its
 * own references to the activity and to those five clickable views, so unbind can null the
 * activity's fields and detach the listeners. unbind can succeed only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind when the activity's
 * views should be released.
 */
public class OrderGenerationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is what marks the binding as
   * already cleared.
   */
  private OrderGenerationActivity target;

  /**
   * Holds the back-home button apart from the activity field, so unbind can still remove its
   * listener after the activity's fields have been nulled. The four view fields below do the same
   * for the other clickable views.
   */
  private View view2131559372;

  private View view2131559373;

  private View view2131559374;

  private View view2131559376;

  private View view2131558629;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; a
   * view missing from the layout makes the lookups below throw.
   */
  @UiThread
  public OrderGenerationActivity_ViewBinding(OrderGenerationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written. The first required view that is absent, or that has the wrong
   * class, stops the binding with an IllegalStateException that includes the description string,
   * and earlier fields stay assigned on the target.
   */
  @UiThread
  public OrderGenerationActivity_ViewBinding(final OrderGenerationActivity target, View source) {
    this.target = target;

    // A reused scratch variable: each clickable view is fetched once untyped, cast for the
    // activity field, kept in its own binding field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_backhome, "field 'mBtBackhome' and method 'onViewClicked'");
    target.mBtBackhome = Utils.castView(view, R.id.bt_backhome, "field 'mBtBackhome'", TextView.class);
    view2131559372 = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity has to tell them apart
        // by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backgood, "field 'mBtBackgood' and method 'onViewClicked'");
    target.mBtBackgood = Utils.castView(view, R.id.bt_backgood, "field 'mBtBackgood'", TextView.class);
    view2131559373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_usercenter, "field 'mBtUsercenter' and method 'onViewClicked'");
    target.mBtUsercenter = Utils.castView(view, R.id.bt_usercenter, "field 'mBtUsercenter'", TextView.class);
    view2131559374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind only has to
    // null their fields.
    target.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_getorderdetil, "field 'mLlGetorderdetil' and method 'onViewClicked'");
    target.mLlGetorderdetil = Utils.castView(view, R.id.ll_getorderdetil, "field 'mLlGetorderdetil'", LinearLayout.class);
    view2131559376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBuystyle = Utils.findRequiredViewAsType(source, R.id.tv_buystyle, "field 'mTvBuystyle'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'mTvStyle'", TextView.class);
    target.mTvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'mTvOrdertime'", TextView.class);
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // The message row is clickable and routed like the buttons above, while the icon and text
    // inside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    view2131558629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare a RoundedImageView at this id, or the cast fails.
    target.mIvShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'mIvShopcover'", RoundedImageView.class);
    target.mTvGoodtitle = Utils.findRequiredViewAsType(source, R.id.tv_goodtitle, "field 'mTvGoodtitle'", TextView.class);
    target.mTvGoodformat = Utils.findRequiredViewAsType(source, R.id.tv_goodformat, "field 'mTvGoodformat'", TextView.class);
    target.mTvGoodcount = Utils.findRequiredViewAsType(source, R.id.tv_goodcount, "field 'mTvGoodcount'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    target.mTvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'mTvYouhui'", TextView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    target.mTvAllpay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'mTvAllpay'", TextView.class);
    target.mTvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'mTvFailure'", TextView.class);
    target.mSvIsret = Utils.findRequiredViewAsType(source, R.id.sv_isret, "field 'mSvIsret'", ScrollView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    target.mTvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'mTvYajin'", TextView.class);
    target.mLlGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    target.mLlRentmoney = Utils.findRequiredViewAsType(source, R.id.ll_rentmoney, "field 'mLlRentmoney'", LinearLayout.class);
    target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tv_retime, "field 'mTvRetime'", TextView.class);
    target.mTvRedetime = Utils.findRequiredViewAsType(source, R.id.tv_redetime, "field 'mTvRedetime'", TextView.class);
    target.mLlAllpay = Utils.findRequiredViewAsType(source, R.id.ll_allpay, "field 'mLlAllpay'", LinearLayout.class);
    target.mTvCouponname = Utils.findRequiredViewAsType(source, R.id.tv_couponname, "field 'mTvCouponname'", TextView.class);
    target.mTvRentallday = Utils.findRequiredViewAsType(source, R.id.tv_rentallday, "field 'mTvRentallday'", TextView.class);
    target.mTvRentallprice = Utils.findRequiredViewAsType(source, R.id.tv_rentallprice, "field 'mTvRentallprice'", TextView.class);
    target.mIvSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'mIvSucc'", ImageView.class);
    target.mTvSucc = Utils.findRequiredViewAsType(source, R.id.tv_succ, "field 'mTvSucc'", TextView.class);
    target.mLlOrderdetail = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail, "field 'mLlOrderdetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGenerationActivity target = this.target;
    // A second call finds the target already null and throws, so unbind must be called exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to these views.
    target.mBtBackhome = null;
    target.mBtBackgood = null;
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
    target.mIvShopcover = null;
    target.mTvGoodtitle = null;
    target.mTvGoodformat = null;
    target.mTvGoodcount = null;
    target.mTvGoodprice = null;
    target.mTvYunfei = null;
    target.mTvYouhui = null;
    target.mTvJifen = null;
    target.mTvAllpay = null;
    target.mTvFailure = null;
    target.mSvIsret = null;
    target.mLlRight = null;
    target.mTvDetil = null;
    target.mTvYajin = null;
    target.mLlGood = null;
    target.mLlRentmoney = null;
    target.mTvRetime = null;
    target.mTvRedetime = null;
    target.mLlAllpay = null;
    target.mTvCouponname = null;
    target.mTvRentallday = null;
    target.mTvRentallprice = null;
    target.mIvSucc = null;
    target.mTvSucc = null;
    target.mLlOrderdetail = null;

    // Detaching each listener removes the link from the view back to the anonymous listener, which
    // captures the activity. The view fields are then nulled so the binding also lets go of the
    // views.
    view2131559372.setOnClickListener(null);
    view2131559372 = null;
    view2131559373.setOnClickListener(null);
    view2131559373 = null;
    view2131559374.setOnClickListener(null);
    view2131559374 = null;
    view2131559376.setOnClickListener(null);
    view2131559376 = null;
    view2131558629.setOnClickListener(null);
    view2131558629 = null;
  }
}
