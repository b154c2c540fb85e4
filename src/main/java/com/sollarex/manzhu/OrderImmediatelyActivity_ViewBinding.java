/*
 * Connects the order screen's layout to an OrderImmediatelyActivity: each view the activity needs
 * is looked up by id under one root view and stored in the activity's fields, and many of those
 * views, plus several with no field, get a click listener. Every listener forwards the clicked
 * view to the same target.onViewClicked(View) method, so that method must tell the views apart
 * itself. The views that carry listeners are also kept in private fields here, because unbind
 * needs them after the activity's fields are cleared. The constructor must run once the layout is
 * in place; unbind may then run exactly once, and a second call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Holds the bound activity plus one reference per view that got a listener; no other state, and
 * nothing is read from these fields except in unbind.
 */
public class OrderImmediatelyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker, so this field must not be cleared anywhere else.
   */
  private OrderImmediatelyActivity target;

  /**
   * Each of these private View fields keeps exactly one view whose listener was set in the
   * constructor, so unbind can detach it even when the activity has no field for that view.
   */
  private View view2131558629;

  private View view2131559402;

  private View view2131559406;

  private View view2131559408;

  private View view2131559435;

  private View view2131559433;

  private View view2131559446;

  private View view2131559447;

  private View view2131558972;

  private View view2131559449;

  private View view2131559453;

  private View view2131559454;

  private View view2131559457;

  private View view2131559458;

  private View view2131559442;

  private View view2131559470;

  private View view2131559437;

  private View view2131559439;

  private View view2131559411;

  private View view2131559413;

  private View view2131559415;

  private View view2131559428;

  private View view2131559392;

  private View view2131559395;

  private View view2131559396;

  private View view2131559441;

  private View view2131559421;

  private View view2131558825;

  private View view2131559438;

  private View view2131559445;

  private View view2131559448;

  private View view2131559452;

  private View view2131559463;

  private View view2131559459;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content must already be set, or the first required lookup finds nothing and throws.
   */
  @UiThread
  public OrderImmediatelyActivity_ViewBinding(OrderImmediatelyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds everything in one pass in a fixed order; if any lookup or cast throws partway, the
   * fields set before it stay assigned, this.target is already set, and the rest stay untouched.
   */
  @UiThread
  public OrderImmediatelyActivity_ViewBinding(final OrderImmediatelyActivity target, View source) {
    // Stored first so the object is usable by unbind even though binding happens below.
    this.target = target;

    // Scratch holder reused for every view that needs a listener, so that one found object is both
    // cast into the activity's field and kept in a private field.
    View view;
    // findRequiredViewAsType both finds and casts: a missing id or a view of another class throws
    // IllegalStateException, and the quoted text is what appears in that error message.
    target.mTlOrdersure = Utils.findRequiredViewAsType(source, R.id.tl_ordersure, "field 'mTlOrdersure'", TopLin.class);
    // Found without a cast, so this field only needs to be a View; any widget type under this id
    // is accepted.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTvAddrname = Utils.findRequiredViewAsType(source, R.id.tv_addrname, "field 'mTvAddrname'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddrlocation = Utils.findRequiredViewAsType(source, R.id.tv_addrlocation, "field 'mTvAddrlocation'", TextView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // Two-step form for clickable views: find as plain View first, then castView checks the type
    // for the field while the uncast reference stays available for the listener.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    // Kept privately because unbind nulls target.mLlMessage before it reaches the listener
    // cleanup, and it needs this reference then.
    view2131558629 = view;
    // Butter Knife's debounced listener drops further clicks on any debounced view until the main
    // thread runs a posted re-enable, so two very fast taps, even on two different views here,
    // give only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClicked has to branch on its id; every listener
        // in this constructor routes here the same way.
        target.onViewClicked(p0);
      }
    });
    target.mLlFinishedit = Utils.findRequiredViewAsType(source, R.id.ll_finishedit, "field 'mLlFinishedit'", LinearLayout.class);
    target.mIvShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'mIvShopcover'", RoundedImageView.class);
    target.mTvGoodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'mTvGoodname'", TextView.class);
    target.mTvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'mTvFormat'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvCarcount = Utils.findRequiredViewAsType(source, R.id.tv_carcount, "field 'mTvCarcount'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mLlNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'mLlNormal'", LinearLayout.class);
    // The edit icon is both a field and a click source; its view goes into view2131559402 for
    // later cleanup.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onViewClicked'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    view2131559402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields are bound without listeners; any text handling is up to the activity.
    target.mEtGoodmoney = Utils.findRequiredViewAsType(source, R.id.et_goodmoney, "field 'mEtGoodmoney'", EditText.class);
    target.mLlEditmoney = Utils.findRequiredViewAsType(source, R.id.ll_editmoney, "field 'mLlEditmoney'", LinearLayout.class);
    target.mDashline1 = Utils.findRequiredView(source, R.id.dashline1, "field 'mDashline1'");
    target.mTvCheckformate = Utils.findRequiredViewAsType(source, R.id.tv_checkformate, "field 'mTvCheckformate'", TextView.class);
    // The whole row is the click target here, while the TextView inside it, bound just above, has
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_checkformate, "field 'mLlCheckformate' and method 'onViewClicked'");
    target.mLlCheckformate = Utils.castView(view, R.id.ll_checkformate, "field 'mLlCheckformate'", LinearLayout.class);
    view2131559406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    // Same pattern as the other row views: cast to LinearLayout, with a type mismatch throwing
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'mLlFinish' and method 'onViewClicked'");
    target.mLlFinish = Utils.castView(view, R.id.ll_finish, "field 'mLlFinish'", LinearLayout.class);
    view2131559408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    target.mTvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'mTvKucun'", TextView.class);
    // Cast to RelativeLayout, so the layout must declare this id as that class or a subclass; any
    // other view type throws here.
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'mBtUp' and method 'onViewClicked'");
    target.mBtUp = Utils.castView(view, R.id.bt_up, "field 'mBtUp'", RelativeLayout.class);
    view2131559435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The counter's down control; with the up control above and mTvCount between them, the text
    // view shows a value and only the two controls take taps.
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'mBtDown' and method 'onViewClicked'");
    target.mBtDown = Utils.castView(view, R.id.bt_down, "field 'mBtDown'", RelativeLayout.class);
    view2131559433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and icon are bound as two separate click sources, so a tap on either one reaches
    // onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'mTvOnline' and method 'onViewClicked'");
    target.mTvOnline = Utils.castView(view, R.id.tv_online, "field 'mTvOnline'", TextView.class);
    view2131559446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online, "field 'mIvOnline' and method 'onViewClicked'");
    target.mIvOnline = Utils.castView(view, R.id.iv_online, "field 'mIvOnline'", ImageView.class);
    view2131559447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    // Same text-plus-icon pairing as above, this time for the coupon entry.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onViewClicked'");
    target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    view2131558972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'mIvCoupon' and method 'onViewClicked'");
    target.mIvCoupon = Utils.castView(view, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
    view2131559449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCouponmoney = Utils.findRequiredViewAsType(source, R.id.tv_couponmoney, "field 'mTvCouponmoney'", TextView.class);
    // Only findRequiredView is used, without castView, so mOther is typed as View and no class
    // check is made.
    view = Utils.findRequiredView(source, R.id.other, "field 'mOther' and method 'onViewClicked'");
    target.mOther = view;
    view2131559453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon partner of the view above; it is cast to ImageView and checked, unlike mOther.
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'mIvOther' and method 'onViewClicked'");
    target.mIvOther = Utils.castView(view, R.id.iv_other, "field 'mIvOther'", ImageView.class);
    view2131559454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-plus-icon pair again; both forward to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_leavemessage, "field 'mTvLeavemessage' and method 'onViewClicked'");
    target.mTvLeavemessage = Utils.castView(view, R.id.tv_leavemessage, "field 'mTvLeavemessage'", TextView.class);
    view2131559457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_leavemessage, "field 'mIvLeavemessage' and method 'onViewClicked'");
    target.mIvLeavemessage = Utils.castView(view, R.id.iv_leavemessage, "field 'mIvLeavemessage'", ImageView.class);
    view2131559458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The block below binds display views only; none of them get listeners, so nothing from them
    // needs cleanup in unbind beyond nulling the field.
    target.mEtJifen = Utils.findRequiredViewAsType(source, R.id.et_jifen, "field 'mEtJifen'", EditText.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    target.mTvAllcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'mTvAllcount'", TextView.class);
    target.mDashline2 = Utils.findRequiredView(source, R.id.dashline2, "field 'mDashline2'");
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvZongyunfei = Utils.findRequiredViewAsType(source, R.id.tv_zongyunfei, "field 'mTvZongyunfei'", TextView.class);
    target.mTvYouhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan, "field 'mTvYouhuijuan'", TextView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    target.mDashline3 = Utils.findRequiredView(source, R.id.dashline3, "field 'mDashline3'");
    target.mTvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'mTvPayprice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mLlImportorder = Utils.findRequiredViewAsType(source, R.id.ll_importorder, "field 'mLlImportorder'", LinearLayout.class);
    target.mDashline4 = Utils.findRequiredView(source, R.id.dashline4, "field 'mDashline4'");
    target.mTvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'mTvYajin'", TextView.class);
    target.mLlRenttime = Utils.findRequiredViewAsType(source, R.id.ll_renttime, "field 'mLlRenttime'", LinearLayout.class);
    // Only the text is clickable here; mIvRentday below is bound as a field but gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_rentday, "field 'mTvRentday' and method 'onViewClicked'");
    target.mTvRentday = Utils.castView(view, R.id.tv_rentday, "field 'mTvRentday'", TextView.class);
    view2131559442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRentday = Utils.findRequiredViewAsType(source, R.id.iv_rentday, "field 'mIvRentday'", ImageView.class);
    target.mTvRentmoney = Utils.findRequiredViewAsType(source, R.id.tv_rentmoney, "field 'mTvRentmoney'", TextView.class);
    target.mLlRentday = Utils.findRequiredViewAsType(source, R.id.ll_rentday, "field 'mLlRentday'", LinearLayout.class);
    target.mLlRentde = Utils.findRequiredViewAsType(source, R.id.ll_rentde, "field 'mLlRentde'", LinearLayout.class);
    target.mTvUserjifen = Utils.findRequiredViewAsType(source, R.id.tv_userjifen, "field 'mTvUserjifen'", TextView.class);
    // Bound and clickable like the rest; its view is kept in view2131559470 so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131559470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNumbertype = Utils.findRequiredViewAsType(source, R.id.tv_numbertype, "field 'mTvNumbertype'", TextView.class);
    target.mTvRentprice = Utils.findRequiredViewAsType(source, R.id.tv_rentprice, "field 'mTvRentprice'", TextView.class);
    target.mTvRentbaseday = Utils.findRequiredViewAsType(source, R.id.tv_rentbaseday, "field 'mTvRentbaseday'", TextView.class);
    target.mTvRentrewal = Utils.findRequiredViewAsType(source, R.id.tv_rentrewal, "field 'mTvRentrewal'", TextView.class);
    target.mTvWeiyuejin = Utils.findRequiredViewAsType(source, R.id.tv_weiyuejin, "field 'mTvWeiyuejin'", TextView.class);
    // Two clickable text views bound one after the other; each gets its own listener and its own
    // private field.
    view = Utils.findRequiredView(source, R.id.tv_zudate, "field 'mTvZudate' and method 'onViewClicked'");
    target.mTvZudate = Utils.castView(view, R.id.tv_zudate, "field 'mTvZudate'", TextView.class);
    view2131559437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weiyue, "field 'mTvWeiyue' and method 'onViewClicked'");
    target.mTvWeiyue = Utils.castView(view, R.id.tv_weiyue, "field 'mTvWeiyue'", TextView.class);
    view2131559439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditTexts here have no listeners, only their field references.
    target.mLlStartrent = Utils.findRequiredViewAsType(source, R.id.ll_startrent, "field 'mLlStartrent'", LinearLayout.class);
    target.mLlRentdate = Utils.findRequiredViewAsType(source, R.id.ll_rentdate, "field 'mLlRentdate'", LinearLayout.class);
    target.mEtStartrent = Utils.findRequiredViewAsType(source, R.id.et_startrent, "field 'mEtStartrent'", EditText.class);
    target.mEtRentdate = Utils.findRequiredViewAsType(source, R.id.et_rentdate, "field 'mEtRentdate'", EditText.class);
    target.mLlEditrent = Utils.findRequiredViewAsType(source, R.id.ll_editrent, "field 'mLlEditrent'", LinearLayout.class);
    target.mLlCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    target.mTvReyear = Utils.findRequiredViewAsType(source, R.id.tv_reyear, "field 'mTvReyear'", TextView.class);
    // For year, month and day the row is clickable while the TextView inside it is bound only as a
    // field, so taps on the text reach the row's listener only through the view hierarchy.
    view = Utils.findRequiredView(source, R.id.ll_reyear, "field 'mLlReyear' and method 'onViewClicked'");
    target.mLlReyear = Utils.castView(view, R.id.ll_reyear, "field 'mLlReyear'", LinearLayout.class);
    view2131559411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemonth = Utils.findRequiredViewAsType(source, R.id.tv_remonth, "field 'mTvRemonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remonth, "field 'mLlRemonth' and method 'onViewClicked'");
    target.mLlRemonth = Utils.castView(view, R.id.ll_remonth, "field 'mLlRemonth'", LinearLayout.class);
    view2131559413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReday = Utils.findRequiredViewAsType(source, R.id.tv_reday, "field 'mTvReday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reday, "field 'mLlReday' and method 'onViewClicked'");
    target.mLlReday = Utils.castView(view, R.id.ll_reday, "field 'mLlReday'", LinearLayout.class);
    view2131559415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlReservationday = Utils.findRequiredViewAsType(source, R.id.ll_reservationday, "field 'mLlReservationday'", LinearLayout.class);
    target.mTvRetime = Utils.findRequiredViewAsType(source, R.id.tv_retime, "field 'mTvRetime'", TextView.class);
    target.mIvRetime = Utils.findRequiredViewAsType(source, R.id.iv_retime, "field 'mIvRetime'", ImageView.class);
    // Clickable row whose text and icon, bound just above, have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.ll_reservationtime, "field 'mLlReservationtime' and method 'onViewClicked'");
    target.mLlReservationtime = Utils.castView(view, R.id.ll_reservationtime, "field 'mLlReservationtime'", LinearLayout.class);
    view2131559428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOtherset = Utils.findRequiredViewAsType(source, R.id.ll_otherset, "field 'mLlOtherset'", LinearLayout.class);
    // Custom MyScrollView type; the layout view under this id must be that class or a subclass, or
    // the cast throws.
    target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
    target.mTvYang = Utils.findRequiredViewAsType(source, R.id.tv_yang, "field 'mTvYang'", TextView.class);
    target.mTvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'mTvLiuyan'", TextView.class);
    target.mTvGoodzongjia = Utils.findRequiredViewAsType(source, R.id.tv_goodzongjia, "field 'mTvGoodzongjia'", TextView.class);
    target.mTvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'mTvDanwei'", TextView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mOtherline = Utils.findRequiredView(source, R.id.otherline, "field 'mOtherline'");
    // Two clickable LinearLayouts; onViewClicked receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_islocation, "field 'mLlIslocation' and method 'onViewClicked'");
    target.mLlIslocation = Utils.castView(view, R.id.ll_islocation, "field 'mLlIslocation'", LinearLayout.class);
    view2131559392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noloc, "field 'mNoloc' and method 'onViewClicked'");
    target.mNoloc = Utils.castView(view, R.id.noloc, "field 'mNoloc'", LinearLayout.class);
    view2131559395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only, with no activity field: the quoted text names just the method, and
    // view2131559396 is the sole reference kept, so unbind alone can detach it.
    view = Utils.findRequiredView(source, R.id.iv_isloc, "method 'onViewClicked'");
    view2131559396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end each view only gets a click listener; none is stored in the activity,
    // and each is held only in its private field.
    view = Utils.findRequiredView(source, R.id.que_zuqi, "method 'onViewClicked'");
    view2131559441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_qibu, "method 'onViewClicked'");
    view2131559421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same method-only binding as its neighbours; the quoted text appears only in the error thrown
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.que_xuzu, "method 'onViewClicked'");
    view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guihuanqi, "method 'onViewClicked'");
    view2131559438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_jiaoyi, "method 'onViewClicked'");
    view2131559445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_youhuiquan, "method 'onViewClicked'");
    view2131559448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_oterset, "method 'onViewClicked'");
    view2131559452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_jiesuan, "method 'onViewClicked'");
    view2131559463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; after it the constructor returns with every field and listener set.
    view = Utils.findRequiredView(source, R.id.que_jifen, "method 'onViewClicked'");
    view2131559459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, then detaches every listener. A
   * second call, or a call on a binding whose target is already null, throws IllegalStateException
   * instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so the field nulling below still has the activity to
    // write to.
    OrderImmediatelyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released from here on and a repeat
    // call fails at the check above.
    this.target = null;

    // Nulls each activity field the constructor set, so the activity no longer holds the views
    // after unbind; views bound only by method have no field and are missing from this list.
    target.mTlOrdersure = null;
    target.mLine1 = null;
    target.mTvAddrname = null;
    target.mTvPhone = null;
    target.mTvAddrlocation = null;
    target.mLlLocation = null;
    target.mLine2 = null;
    target.mTvShopname = null;
    target.mTvUserlv = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mLlMessage = null;
    target.mLlFinishedit = null;
    target.mIvShopcover = null;
    target.mTvGoodname = null;
    target.mTvFormat = null;
    target.mTvGoodprice = null;
    target.mTvCarcount = null;
    target.mLlPrice = null;
    target.mLlNormal = null;
    target.mIvEdit = null;
    target.mEtGoodmoney = null;
    target.mLlEditmoney = null;
    target.mDashline1 = null;
    target.mTvCheckformate = null;
    target.mLlCheckformate = null;
    target.mLlEdit = null;
    target.mLlFinish = null;
    target.mDashline = null;
    target.mTvKucun = null;
    target.mBtUp = null;
    target.mTvCount = null;
    target.mBtDown = null;
    target.mTvOnline = null;
    target.mIvOnline = null;
    target.mTvYunfei = null;
    target.mTvCoupon = null;
    target.mIvCoupon = null;
    target.mTvCouponmoney = null;
    target.mOther = null;
    target.mIvOther = null;
    target.mTvLeavemessage = null;
    target.mIvLeavemessage = null;
    target.mEtJifen = null;
    target.mLineDetail = null;
    target.mTvAllcount = null;
    target.mDashline2 = null;
    target.mTvAllprice = null;
    target.mTvZongyunfei = null;
    target.mTvYouhuijuan = null;
    target.mTvJifen = null;
    target.mDashline3 = null;
    target.mTvPayprice = null;
    target.mTvPay = null;
    target.mLlImportorder = null;
    target.mDashline4 = null;
    target.mTvYajin = null;
    target.mLlRenttime = null;
    target.mTvRentday = null;
    target.mIvRentday = null;
    target.mTvRentmoney = null;
    target.mLlRentday = null;
    target.mLlRentde = null;
    target.mTvUserjifen = null;
    target.mTvSubmit = null;
    target.mTvNumbertype = null;
    target.mTvRentprice = null;
    target.mTvRentbaseday = null;
    target.mTvRentrewal = null;
    target.mTvWeiyuejin = null;
    target.mTvZudate = null;
    target.mTvWeiyue = null;
    target.mLlStartrent = null;
    target.mLlRentdate = null;
    target.mEtStartrent = null;
    target.mEtRentdate = null;
    target.mLlEditrent = null;
    target.mLlCount = null;
    target.mTvReyear = null;
    target.mLlReyear = null;
    target.mTvRemonth = null;
    target.mLlRemonth = null;
    target.mTvReday = null;
    target.mLlReday = null;
    target.mLlReservationday = null;
    target.mTvRetime = null;
    target.mIvRetime = null;
    target.mLlReservationtime = null;
    target.mLlOtherset = null;
    target.mMyscrollview = null;
    target.mTvYang = null;
    target.mTvLiuyan = null;
    target.mTvGoodzongjia = null;
    target.mTvDanwei = null;
    target.mLlDelete = null;
    target.mOtherline = null;
    target.mLlIslocation = null;
    target.mNoloc = null;

    // The anonymous listeners capture target, so each is removed from its view and the private
    // reference dropped; this covers all the listener-bearing views, including those with no
    // activity field.
    view2131558629.setOnClickListener(null);
    view2131558629 = null;
    view2131559402.setOnClickListener(null);
    view2131559402 = null;
    view2131559406.setOnClickListener(null);
    view2131559406 = null;
    view2131559408.setOnClickListener(null);
    view2131559408 = null;
    view2131559435.setOnClickListener(null);
    view2131559435 = null;
    view2131559433.setOnClickListener(null);
    view2131559433 = null;
    view2131559446.setOnClickListener(null);
    view2131559446 = null;
    view2131559447.setOnClickListener(null);
    view2131559447 = null;
    view2131558972.setOnClickListener(null);
    view2131558972 = null;
    view2131559449.setOnClickListener(null);
    view2131559449 = null;
    view2131559453.setOnClickListener(null);
    view2131559453 = null;
    view2131559454.setOnClickListener(null);
    view2131559454 = null;
    view2131559457.setOnClickListener(null);
    view2131559457 = null;
    view2131559458.setOnClickListener(null);
    view2131559458 = null;
    view2131559442.setOnClickListener(null);
    view2131559442 = null;
    view2131559470.setOnClickListener(null);
    view2131559470 = null;
    view2131559437.setOnClickListener(null);
    view2131559437 = null;
    view2131559439.setOnClickListener(null);
    view2131559439 = null;
    view2131559411.setOnClickListener(null);
    view2131559411 = null;
    view2131559413.setOnClickListener(null);
    view2131559413 = null;
    view2131559415.setOnClickListener(null);
    view2131559415 = null;
    view2131559428.setOnClickListener(null);
    view2131559428 = null;
    view2131559392.setOnClickListener(null);
    view2131559392 = null;
    view2131559395.setOnClickListener(null);
    view2131559395 = null;
    // View bound only by method; this is the one step that removes its listener.
    view2131559396.setOnClickListener(null);
    view2131559396 = null;
    view2131559441.setOnClickListener(null);
    view2131559441 = null;
    view2131559421.setOnClickListener(null);
    view2131559421 = null;
    view2131558825.setOnClickListener(null);
    view2131558825 = null;
    view2131559438.setOnClickListener(null);
    view2131559438 = null;
    view2131559445.setOnClickListener(null);
    view2131559445 = null;
    view2131559448.setOnClickListener(null);
    view2131559448 = null;
    view2131559452.setOnClickListener(null);
    view2131559452 = null;
    view2131559463.setOnClickListener(null);
    view2131559463 = null;
    // Final listener cleanup; once it returns, this binding holds no views and no activity.
    view2131559459.setOnClickListener(null);
    view2131559459 = null;
  }
}
