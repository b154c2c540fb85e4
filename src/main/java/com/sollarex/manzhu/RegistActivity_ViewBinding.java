/*
 * Connects a RegistActivity to its inflated layout. The constructor looks up each required view by
 * id and stores it in the activity's matching field. It also attaches debounced click listeners to
 * four views, and all four forward to the activity's onViewClicked. Those four views are kept here
 * as well, so unbind can detach their listeners. unbind clears every field and listener, runs
 * after the constructor, and can succeed only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release the bound views and listeners by calling unbind.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that it
   * already ran.
   */
  private RegistActivity target;

  /**
   * The four View fields hold the views that received click listeners, so unbind can remove those
   * listeners; only the constructor assigns them.
   */
  private View view2131558880;

  private View view2131559552;

  private View view2131559553;

  private View view2131558761;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is not found under source or the view is
    // not of the given class; the quoted string names the field in that error.
    target.mIvRegsist = Utils.findRequiredViewAsType(source, R.id.iv_regsist, "field 'mIvRegsist'", ImageView.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    // The mRegistLin fields are looked up without a type check and stored as plain View.
    target.mRegistLin1 = Utils.findRequiredView(source, R.id.regist_lin1, "field 'mRegistLin1'");
    target.mEdCn = Utils.findRequiredViewAsType(source, R.id.ed_cn, "field 'mEdCn'", EditText.class);
    target.mIvCn = Utils.findRequiredViewAsType(source, R.id.iv_cn, "field 'mIvCn'", ImageView.class);
    target.mLlCn = Utils.findRequiredViewAsType(source, R.id.ll_cn, "field 'mLlCn'", LinearLayout.class);
    target.mRegistLin2 = Utils.findRequiredView(source, R.id.regist_lin2, "field 'mRegistLin2'");
    target.mEdAsdsf = Utils.findRequiredViewAsType(source, R.id.ed_asdsf, "field 'mEdAsdsf'", EditText.class);
    target.mLlAsdsf = Utils.findRequiredViewAsType(source, R.id.ll_asdsf, "field 'mLlAsdsf'", LinearLayout.class);
    target.mRegistLin3 = Utils.findRequiredView(source, R.id.regist_lin3, "field 'mRegistLin3'");
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mIvPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'mIvPassword'", ImageView.class);
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
    target.mRegistLin4 = Utils.findRequiredView(source, R.id.regist_lin4, "field 'mRegistLin4'");
    target.mEdSurepw = Utils.findRequiredViewAsType(source, R.id.ed_surepw, "field 'mEdSurepw'", EditText.class);
    target.mIvSurepw = Utils.findRequiredViewAsType(source, R.id.iv_surepw, "field 'mIvSurepw'", ImageView.class);
    target.mLlSurepw = Utils.findRequiredViewAsType(source, R.id.ll_surepw, "field 'mLlSurepw'", LinearLayout.class);
    target.mRegistLin5 = Utils.findRequiredView(source, R.id.regist_lin5, "field 'mRegistLin5'");
    target.mEdWebcode = Utils.findRequiredViewAsType(source, R.id.ed_webcode, "field 'mEdWebcode'", EditText.class);
    // Click targets take two steps: findRequiredView returns the raw view, castView checks its
    // type for the field, and the raw view is kept so unbind can later clear its listener.
    view = Utils.findRequiredView(source, R.id.bt_webcode, "field 'mBtWebcode' and method 'onViewClicked'");
    target.mBtWebcode = Utils.castView(view, R.id.bt_webcode, "field 'mBtWebcode'", Button.class);
    view2131558880 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the re-enable it posts
    // has run, then calls doClick; all four listeners forward to the same onViewClicked, which
    // must tell the views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWebcode = Utils.findRequiredViewAsType(source, R.id.ll_webcode, "field 'mLlWebcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'mBtRegist' and method 'onViewClicked'");
    target.mBtRegist = Utils.castView(view, R.id.bt_regist, "field 'mBtRegist'", Button.class);
    view2131559552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131559553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'mTvKefu' and method 'onViewClicked'");
    target.mTvKefu = Utils.castView(view, R.id.tv_kefu, "field 'mTvKefu'", TextView.class);
    view2131558761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
  }

  /**
   * Must be called after the constructor and only once; overriding subclasses must call through
   * because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any later unbind hit the check above.
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views.
    target.mIvRegsist = null;
    target.mEdPhone = null;
    target.mIvPhone = null;
    target.mLlPhone = null;
    target.mRegistLin1 = null;
    target.mEdCn = null;
    target.mIvCn = null;
    target.mLlCn = null;
    target.mRegistLin2 = null;
    target.mEdAsdsf = null;
    target.mLlAsdsf = null;
    target.mRegistLin3 = null;
    target.mEdPassword = null;
    target.mIvPassword = null;
    target.mLlPassword = null;
    target.mRegistLin4 = null;
    target.mEdSurepw = null;
    target.mIvSurepw = null;
    target.mLlSurepw = null;
    target.mRegistLin5 = null;
    target.mEdWebcode = null;
    target.mBtWebcode = null;
    target.mLlWebcode = null;
    target.mBtRegist = null;
    target.mTvLogin = null;
    target.mTvKefu = null;
    target.mLlKefu = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding onto
    // the activity after unbind.
    view2131558880.setOnClickListener(null);
    view2131558880 = null;
    view2131559552.setOnClickListener(null);
    view2131559552 = null;
    view2131559553.setOnClickListener(null);
    view2131559553 = null;
    view2131558761.setOnClickListener(null);
    view2131558761 = null;
  }
}
