/*
 * Binds the login screen's views to fields of a LoginActivity and sends clicks on nine of them to
 * its single onViewClicked method. The constructor looks up each view by id inside the source view
 * and casts it into the matching target field. It also keeps the clickable views in fields of its
 * own, so that unbind can detach their listeners after the target's fields are cleared. The
 * constructor must run first. Unbind clears all bindings once, and a second call throws
 * IllegalStateException because target is already null.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value means the bindings were already cleared, and unbind
   * relies on that as its guard.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here because unbind nulls the target's fields before removing
   * listeners, so it cannot reach the views through the target at that point.
   */
  private View usernameClickView;
  private View passwordClickView;
  private View loginClickView;
  private View forgetpwClickView;
  private View registClickView;
  private View qqClickView;
  private View wbClickView;
  private View wxClickView;
  private View fuwuClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The
   * activity's content must already be set, or the lookups fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method. It only feeds the error message
    // raised when the id is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ed_username, "field 'mEdUsername' and method 'onViewClicked'");
    target.mEdUsername = Utils.castView(view, R.id.ed_username, "field 'mEdUsername'", EditText.class);
    usernameClickView = view;
    // A debouncing listener, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same handler, so onViewClicked has to tell the views apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mLlUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'mLlUsername'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mLin2 = Utils.findRequiredView(source, R.id.lin2, "field 'mLin2'");
    view = Utils.findRequiredView(source, R.id.ed_password, "field 'mEdPassword' and method 'onViewClicked'");
    target.mEdPassword = Utils.castView(view, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    passwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
    target.mLin1 = Utils.findRequiredView(source, R.id.lin1, "field 'mLin1'");
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpw, "field 'mTvForgetpw' and method 'onViewClicked'");
    target.mTvForgetpw = Utils.castView(view, R.id.tv_forgetpw, "field 'mTvForgetpw'", TextView.class);
    forgetpwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    registClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlZhuce = Utils.findRequiredViewAsType(source, R.id.ll_zhuce, "field 'mLlZhuce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'mIvQq' and method 'onViewClicked'");
    target.mIvQq = Utils.castView(view, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb, "field 'mIvWb' and method 'onViewClicked'");
    target.mIvWb = Utils.castView(view, R.id.iv_wb, "field 'mIvWb'", ImageView.class);
    wbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'mIvWx' and method 'onViewClicked'");
    target.mIvWx = Utils.castView(view, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlQuick = Utils.findRequiredViewAsType(source, R.id.ll_quick, "field 'mLlQuick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fuwu, "field 'mTvFuwu' and method 'onViewClicked'");
    target.mTvFuwu = Utils.castView(view, R.id.tv_fuwu, "field 'mTvFuwu'", TextView.class);
    fuwuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlFuwu = Utils.findRequiredViewAsType(source, R.id.ll_fuwu, "field 'mLlFuwu'", LinearLayout.class);
    target.mIvUserimg = Utils.findRequiredViewAsType(source, R.id.iv_userimg, "field 'mIvUserimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before anything else is cleared, so any later call hits the guard above and
    // throws.
    this.target = null;

    target.mEdUsername = null;
    target.mLlUsername = null;
    target.mLin2 = null;
    target.mEdPassword = null;
    target.mLlPassword = null;
    target.mLin1 = null;
    target.mBtLogin = null;
    target.mTvForgetpw = null;
    target.mTvRegist = null;
    target.mLlZhuce = null;
    target.mIvQq = null;
    target.mIvWb = null;
    target.mIvWx = null;
    target.mLlQuick = null;
    target.mTvFuwu = null;
    target.mLlFuwu = null;
    target.mIvUserimg = null;

    // Removing each listener drops the anonymous class that captured the target, so the views stop
    // holding a reference to the activity.
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
    passwordClickView.setOnClickListener(null);
    passwordClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetpwClickView.setOnClickListener(null);
    forgetpwClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    wbClickView.setOnClickListener(null);
    wbClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    fuwuClickView.setOnClickListener(null);
    fuwuClickView = null;
  }
}
