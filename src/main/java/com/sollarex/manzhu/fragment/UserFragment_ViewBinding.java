/*
 * Binds the views of a user-centre layout into a UserFragment and removes those bindings later,
 * using ButterKnife's Unbinder contract. The constructor resolves each view id under a root view,
 * stores the result in a field of the fragment, and for 24 of those views also keeps its own
 * reference and installs a click listener that forwards to the fragment's single
 * onViewClicked(View) handler. unbind() undoes this: it nulls every fragment field, then uses the
 * kept references to detach each listener. The intended order is one construction, then at most
 * one unbind(); a second unbind() throws.
 */
package com.sollarex.manzhu.fragment;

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

import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Implements Unbinder so the fragment can hold this object and release every view reference
 * through one unbind() call when its view goes away.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(). A null value means unbind() has
   * already run, so the same check both guards against a repeat call and releases the fragment.
   */
  private UserFragment target;

  /**
   * These private references exist only so unbind() can reach each clickable view after the
   * matching fragment field has been nulled. Without them, the listeners, which capture the
   * fragment, could not be detached.
   */
  private View viewIvTopmenu;

  private View viewTvWebcode;

  private View viewIvUseting;

  private View viewLlYue;

  private View viewLlCoupon;

  private View viewLlMybuy;

  private View viewLlMyrent;

  private View viewLlMycollection;

  private View viewLlMydemand;

  private View viewLlMysell;

  private View viewLlMyrentout;

  private View viewLlManagergood;

  private View viewLlPromcoup;

  private View viewLlAccu;

  private View viewLlWithdraw;

  private View viewLlCosManagement;

  private View viewLlUspace;

  private View viewLlMyshop;

  private View viewLlFeedback;

  private View viewLlHelp;

  private View viewLlSysmsg;

  private View viewLlIntegral;

  private View viewIvIcontopBack;

  private View viewIvMenu;

  /**
   * Runs every lookup in layout order against the given root view. Utils.findRequiredView throws
   * if an id is absent, and castView throws if the view is not of the requested class. The quoted
   * description string is used only to word that error. If any step throws, construction stops
   * partway: earlier fields stay assigned and earlier listeners stay attached, and no binding
   * object is returned that could unbind them.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view. Clickable views are first found as plain Views so the
    // same object can be cast into the fragment field, kept in this class's own field and given a
    // listener.
    View view;
    // Non-clickable views use findRequiredViewAsType, which combines the lookup and the type check
    // in one call and keeps no extra reference here.
    target.mIvSys = Utils.findRequiredViewAsType(source, R.id.iv_sys, "field 'mIvSys'", ImageView.class);
    target.mTvMsgprompt = Utils.findRequiredViewAsType(source, R.id.tv_msgprompt, "field 'mTvMsgprompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_topmenu, "field 'mIvTopmenu' and method 'onViewClicked'");
    target.mIvTopmenu = Utils.castView(view, R.id.iv_topmenu, "field 'mIvTopmenu'", ImageView.class);
    viewIvTopmenu = view;
    // DebouncingOnClickListener passes only accepted clicks to doClick. As shipped in ButterKnife,
    // its guard is shared by all such listeners, so a second tap on any of these views before the
    // previous click's frame has passed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this file calls this same handler, so onViewClicked must tell
        // them apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'mIvAvator'", ImageView.class);
    target.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvManor = Utils.findRequiredViewAsType(source, R.id.iv_manor, "field 'mIvManor'", ImageView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'mTvDizhi'", TextView.class);
    // Follows the same find, cast, keep, listen pattern as the top menu icon. Each later clickable
    // view repeats it, differing only in the id, the fragment field and the private reference it
    // fills.
    view = Utils.findRequiredView(source, R.id.tv_webcode, "field 'mTvWebcode' and method 'onViewClicked'");
    target.mTvWebcode = Utils.castView(view, R.id.tv_webcode, "field 'mTvWebcode'", TextView.class);
    viewTvWebcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_useting, "field 'mIvUseting' and method 'onViewClicked'");
    target.mIvUseting = Utils.castView(view, R.id.iv_useting, "field 'mIvUseting'", ImageView.class);
    viewIvUseting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'mLlUserinfo'", LinearLayout.class);
    // The view is stored as a plain View with no type check, so any view class with this id
    // satisfies the binding.
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    // The fragment gets the RecyclerView itself. No adapter or layout manager is set here, so the
    // fragment must supply them before the list can show anything.
    target.mRvUident = Utils.findRequiredViewAsType(source, R.id.rv_uident, "field 'mRvUident'", RecyclerView.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    // The clickable area is a separate LinearLayout from the text view above it. Taps on the row
    // reach onViewClicked, and the text view only shows the value.
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'mLlYue' and method 'onViewClicked'");
    target.mLlYue = Utils.castView(view, R.id.ll_yue, "field 'mLlYue'", LinearLayout.class);
    viewLlYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    // Ids named after default widget names are bound like any other. The id and the field name
    // must still match the layout, or construction throws.
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    target.mTvMybuynumber = Utils.findRequiredViewAsType(source, R.id.tv_mybuynumber, "field 'mTvMybuynumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mybuy, "field 'mLlMybuy' and method 'onViewClicked'");
    target.mLlMybuy = Utils.castView(view, R.id.ll_mybuy, "field 'mLlMybuy'", LinearLayout.class);
    viewLlMybuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMyrentnumber = Utils.findRequiredViewAsType(source, R.id.tv_myrentnumber, "field 'mTvMyrentnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myrent, "field 'mLlMyrent' and method 'onViewClicked'");
    target.mLlMyrent = Utils.castView(view, R.id.ll_myrent, "field 'mLlMyrent'", LinearLayout.class);
    viewLlMyrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycollection, "field 'mLlMycollection' and method 'onViewClicked'");
    target.mLlMycollection = Utils.castView(view, R.id.ll_mycollection, "field 'mLlMycollection'", LinearLayout.class);
    viewLlMycollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mydemand, "field 'mLlMydemand' and method 'onViewClicked'");
    target.mLlMydemand = Utils.castView(view, R.id.ll_mydemand, "field 'mLlMydemand'", LinearLayout.class);
    viewLlMydemand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMysell = Utils.findRequiredViewAsType(source, R.id.tv_mysell, "field 'mTvMysell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mysell, "field 'mLlMysell' and method 'onViewClicked'");
    target.mLlMysell = Utils.castView(view, R.id.ll_mysell, "field 'mLlMysell'", LinearLayout.class);
    viewLlMysell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached here, so this image has no field in this class and needs no cleanup
    // beyond the null assignment in unbind().
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", ImageView.class);
    target.mTvMyrentoutnumber = Utils.findRequiredViewAsType(source, R.id.tv_myrentoutnumber, "field 'mTvMyrentoutnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myrentout, "field 'mLlMyrentout' and method 'onViewClicked'");
    target.mLlMyrentout = Utils.castView(view, R.id.ll_myrentout, "field 'mLlMyrentout'", LinearLayout.class);
    viewLlMyrentout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_managergood, "field 'mLlManagergood' and method 'onViewClicked'");
    target.mLlManagergood = Utils.castView(view, R.id.ll_managergood, "field 'mLlManagergood'", LinearLayout.class);
    viewLlManagergood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promcoup, "field 'mLlPromcoup' and method 'onViewClicked'");
    target.mLlPromcoup = Utils.castView(view, R.id.ll_promcoup, "field 'mLlPromcoup'", LinearLayout.class);
    viewLlPromcoup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accu, "field 'mLlAccu' and method 'onViewClicked'");
    target.mLlAccu = Utils.castView(view, R.id.ll_accu, "field 'mLlAccu'", LinearLayout.class);
    viewLlAccu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'mLlWithdraw' and method 'onViewClicked'");
    target.mLlWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
    viewLlWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCosManagementnumber = Utils.findRequiredViewAsType(source, R.id.tv_cos_managementnumber, "field 'mTvCosManagementnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cos_management, "field 'mLlCosManagement' and method 'onViewClicked'");
    target.mLlCosManagement = Utils.castView(view, R.id.ll_cos_management, "field 'mLlCosManagement'", LinearLayout.class);
    viewLlCosManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uspace, "field 'mLlUspace' and method 'onViewClicked'");
    target.mLlUspace = Utils.castView(view, R.id.ll_uspace, "field 'mLlUspace'", LinearLayout.class);
    viewLlUspace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myshop, "field 'mLlMyshop' and method 'onViewClicked'");
    target.mLlMyshop = Utils.castView(view, R.id.ll_myshop, "field 'mLlMyshop'", LinearLayout.class);
    viewLlMyshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'mLlHelp' and method 'onViewClicked'");
    target.mLlHelp = Utils.castView(view, R.id.ll_help, "field 'mLlHelp'", LinearLayout.class);
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with this id must be an instance of the project's MyScrollView, not a plain
    // ScrollView, or the type check throws during construction.
    target.mMsvUcenter = Utils.findRequiredViewAsType(source, R.id.msv_ucenter, "field 'mMsvUcenter'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_sysmsg, "field 'mLlSysmsg' and method 'onViewClicked'");
    // Although the field name starts like the LinearLayout fields, the cast requires a
    // RelativeLayout. The fragment's field type and the layout must both agree with this class.
    target.mLlSysmsg = Utils.castView(view, R.id.ll_sysmsg, "field 'mLlSysmsg'", RelativeLayout.class);
    viewLlSysmsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTophead = Utils.findRequiredViewAsType(source, R.id.ll_tophead, "field 'mLlTophead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'mLlIntegral' and method 'onViewClicked'");
    target.mLlIntegral = Utils.castView(view, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    viewLlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    // The cast here is also to RelativeLayout, so the layout must use a RelativeLayout (or a
    // subclass) for this id, whatever the field name suggests.
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    viewIvIcontopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
    target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two top-bar containers are both checked as RelativeLayout. Changing either element type
    // in the layout means changing these casts and the fragment fields together.
    target.mRlTopm = Utils.findRequiredViewAsType(source, R.id.rl_topm, "field 'mRlTopm'", RelativeLayout.class);
    target.mLlTopt = Utils.findRequiredViewAsType(source, R.id.ll_topt, "field 'mLlTopt'", RelativeLayout.class);
    target.mIvUserproof = Utils.findRequiredViewAsType(source, R.id.iv_userproof, "field 'mIvUserproof'", ImageView.class);
    target.mTvMypromotion = Utils.findRequiredViewAsType(source, R.id.tv_mypromotion, "field 'mTvMypromotion'", TextView.class);
    // This is the final lookup. Once it succeeds, every field listed in unbind() has been
    // assigned, so unbind() can null them all without missing one.
    target.mTvMybalance = Utils.findRequiredViewAsType(source, R.id.tv_mybalance, "field 'mTvMybalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first so the instance field can be cleared before the long
    // run of assignments below. Any repeat call then fails at the check.
    UserFragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing. Callers that
    // may unbind more than once must guard the call themselves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field assigned in the constructor, including the non-clickable ones.
    // After this, fragment code that touches these fields without a null check will throw
    // NullPointerException.
    target.mIvSys = null;
    target.mTvMsgprompt = null;
    target.mIvTopmenu = null;
    target.mIvAvator = null;
    target.mTvUserlv = null;
    target.mTvName = null;
    target.mIvManor = null;
    target.mLlInfo = null;
    target.mTvDizhi = null;
    target.mTvWebcode = null;
    target.mIvUseting = null;
    target.mLlUserinfo = null;
    // The plain View field is cleared like the typed ones, so the fragment drops its reference
    // regardless of the view's class.
    target.mDashline = null;
    target.mRvUident = null;
    target.mTvYue = null;
    target.mLlYue = null;
    target.mTvCoupon = null;
    target.mTextView5 = null;
    target.mLlCoupon = null;
    target.mTvIntegral = null;
    target.mLineDetail = null;
    target.mTvMybuynumber = null;
    target.mLlMybuy = null;
    target.mTvMyrentnumber = null;
    target.mLlMyrent = null;
    target.mLlMycollection = null;
    target.mLlMydemand = null;
    target.mTvMysell = null;
    target.mLlMysell = null;
    target.mImageView3 = null;
    target.mTvMyrentoutnumber = null;
    target.mLlMyrentout = null;
    target.mLlManagergood = null;
    target.mLlPromcoup = null;
    target.mLlAccu = null;
    target.mLlWithdraw = null;
    target.mTvCosManagementnumber = null;
    target.mLlCosManagement = null;
    target.mLlUspace = null;
    target.mLlMyshop = null;
    target.mLlFeedback = null;
    target.mLlHelp = null;
    target.mMsvUcenter = null;
    target.mLlSysmsg = null;
    target.mLlTophead = null;
    target.mLlIntegral = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mIvMenu = null;
    target.mRlTopm = null;
    target.mLlTopt = null;
    target.mIvUserproof = null;
    target.mTvMypromotion = null;
    target.mTvMybalance = null;

    // Listeners are removed through this class's own references because the fragment fields are
    // already null. Each setOnClickListener(null) runs before its reference is dropped, and that
    // order is required.
    viewIvTopmenu.setOnClickListener(null);
    viewIvTopmenu = null;
    viewTvWebcode.setOnClickListener(null);
    viewTvWebcode = null;
    viewIvUseting.setOnClickListener(null);
    viewIvUseting = null;
    viewLlYue.setOnClickListener(null);
    viewLlYue = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlMybuy.setOnClickListener(null);
    viewLlMybuy = null;
    viewLlMyrent.setOnClickListener(null);
    viewLlMyrent = null;
    viewLlMycollection.setOnClickListener(null);
    viewLlMycollection = null;
    viewLlMydemand.setOnClickListener(null);
    viewLlMydemand = null;
    viewLlMysell.setOnClickListener(null);
    viewLlMysell = null;
    viewLlMyrentout.setOnClickListener(null);
    viewLlMyrentout = null;
    viewLlManagergood.setOnClickListener(null);
    viewLlManagergood = null;
    viewLlPromcoup.setOnClickListener(null);
    viewLlPromcoup = null;
    viewLlAccu.setOnClickListener(null);
    viewLlAccu = null;
    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
    viewLlCosManagement.setOnClickListener(null);
    viewLlCosManagement = null;
    viewLlUspace.setOnClickListener(null);
    viewLlUspace = null;
    viewLlMyshop.setOnClickListener(null);
    viewLlMyshop = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    // This reference was kept as a plain View, so the RelativeLayout cast in the constructor does
    // not matter here. Only the listener is detached.
    viewLlSysmsg.setOnClickListener(null);
    viewLlSysmsg = null;
    viewLlIntegral.setOnClickListener(null);
    viewLlIntegral = null;
    viewIvIcontopBack.setOnClickListener(null);
    viewIvIcontopBack = null;
    // This is the last of the 24 detach-and-clear pairs. Every view given a listener in the
    // constructor has one here, so a new clickable binding needs both a private field and a
    // matching pair in this method.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
  }
}
