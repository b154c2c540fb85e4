/*
 * Connects BindPhoneOrEmailActivity's view fields to views found by id under a root view and
 * routes clicks on six of them to onViewClicked. The one-argument constructor searches the
 * activity's whole window. Each clickable view is also kept in a field of its own so that unbind
 * can detach its listener. unbind nulls every bound field on the activity, removes the listeners
 * and clears the target, so a second call throws.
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

public class BindPhoneOrEmailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private BindPhoneOrEmailActivity target;

  /**
   * This field and the five like it each keep one clickable view so unbind can remove its listener
   * after the activity's field is nulled.
   */
  private View view2131558582;

  private View view2131558584;

  private View view2131558587;

  private View view2131558593;

  private View view2131558561;

  private View view2131558598;

  @UiThread
  public BindPhoneOrEmailActivity_ViewBinding(BindPhoneOrEmailActivity target) {
    // Uses the decor view as the root, so ids anywhere in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneOrEmailActivity_ViewBinding(final BindPhoneOrEmailActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so the error raised when the id is absent
    // from the layout points at what needed it.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    // castView checks the found view against the field's type, ImageView here, and fails with the
    // same kind of described error when it does not match.
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131558582 = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call and are not kept in a field
    // of this class.
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
    target.mLlPhone = Utils.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    view2131558584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'mIvEmail'", ImageView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'mLlEmail' and method 'onViewClicked'");
    target.mLlEmail = Utils.castView(view, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
    view2131558587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'mTvPhonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiugai, "field 'mLlXiugai' and method 'onViewClicked'");
    target.mLlXiugai = Utils.castView(view, R.id.ll_xiugai, "field 'mLlXiugai'", LinearLayout.class);
    view2131558593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlShowphone = Utils.findRequiredViewAsType(source, R.id.ll_showphone, "field 'mLlShowphone'", LinearLayout.class);
    target.mTvPhoneoremail = Utils.findRequiredViewAsType(source, R.id.tv_phoneoremail, "field 'mTvPhoneoremail'", TextView.class);
    target.mEtRealnumber = Utils.findRequiredViewAsType(source, R.id.et_realnumber, "field 'mEtRealnumber'", EditText.class);
    target.mLlEditphorem = Utils.findRequiredViewAsType(source, R.id.ll_editphorem, "field 'mLlEditphorem'", LinearLayout.class);
    target.mTvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'mTvShuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'mTvDangqian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sencode, "field 'mLlSencode' and method 'onViewClicked'");
    // Cast to Button to match the declared type of mLlSencode, which TimeCountUtil receives in
    // initView.
    target.mLlSencode = Utils.castView(view, R.id.ll_sencode, "field 'mLlSencode'", Button.class);
    view2131558598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChangename = Utils.findRequiredViewAsType(source, R.id.tv_changename, "field 'mTvChangename'", TextView.class);
    target.mEtNewnumber = Utils.findRequiredViewAsType(source, R.id.et_newnumber, "field 'mEtNewnumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneOrEmailActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even a call that fails part way leaves later calls
    // to the guard.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mIvPhone = null;
    target.mTvPhone = null;
    target.mLlPhone = null;
    target.mIvEmail = null;
    target.mTvEmail = null;
    target.mLlEmail = null;
    target.mTvPhonenumber = null;
    target.mLlXiugai = null;
    target.mLlShowphone = null;
    target.mTvPhoneoremail = null;
    target.mEtRealnumber = null;
    target.mLlEditphorem = null;
    target.mTvShuoming = null;
    target.mBtImport = null;
    target.mTvDangqian = null;
    target.mLlSencode = null;
    target.mTvChangename = null;
    target.mEtNewnumber = null;

    // Removing the listeners stops these views from keeping the listeners, and through them the
    // activity, reachable.
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131558584.setOnClickListener(null);
    view2131558584 = null;
    view2131558587.setOnClickListener(null);
    view2131558587 = null;
    view2131558593.setOnClickListener(null);
    view2131558593 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131558598.setOnClickListener(null);
    view2131558598 = null;
  }
}
