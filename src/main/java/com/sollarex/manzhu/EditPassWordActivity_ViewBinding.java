/*
 * Connects the views of a password-editing screen to fields of EditPassWordActivity and sends
 * clicks on six of them to its onViewClicked method. The two-argument constructor looks up each
 * view by id under a root view and stores it, typed, in the activity. The six clickable views are
 * also kept in private fields so unbind can take their listeners off later. unbind undoes the
 * work: it clears every activity field and listener, and a second call throws
 * IllegalStateException.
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
 * Holds the activity only while bound. The null target doubles as the marker that unbind has
 * already run.
 */
public class EditPassWordActivity_ViewBinding implements Unbinder {
  private EditPassWordActivity target;

  /**
   * These six fields keep the untyped clickable views, because unbind needs them to remove
   * listeners after the activity's typed fields are nulled.
   */
  private View viewLlLoginpw;

  private View viewLlTradpw;

  private View viewLlEditpw;

  private View viewBtSendcode;

  private View viewTvKefu;

  private View viewBtImport;

  @UiThread
  public EditPassWordActivity_ViewBinding(EditPassWordActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content can be
    // found. The content must be in place before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPassWordActivity_ViewBinding(final EditPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.mIvLoginpw = Utils.findRequiredViewAsType(source, R.id.iv_loginpw, "field 'mIvLoginpw'", ImageView.class);
    target.mTvLoginpw = Utils.findRequiredViewAsType(source, R.id.tv_loginpw, "field 'mTvLoginpw'", TextView.class);
    // The view is fetched untyped, then cast separately, because the same instance must also be
    // stored for unbinding. The description string names both the field and the method so a
    // missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.ll_loginpw, "field 'mLlLoginpw' and method 'onViewClicked'");
    target.mLlLoginpw = Utils.castView(view, R.id.ll_loginpw, "field 'mLlLoginpw'", LinearLayout.class);
    viewLlLoginpw = view;
    // Butterknife's debouncing listener ignores a repeat click that arrives before the previous
    // click's re-enable has run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so onViewClicked must tell
        // the views apart by id.
        target.onViewClicked(v);
      }
    });
    target.mIvTradpw = Utils.findRequiredViewAsType(source, R.id.iv_tradpw, "field 'mIvTradpw'", ImageView.class);
    target.mTvTradpw = Utils.findRequiredViewAsType(source, R.id.tv_tradpw, "field 'mTvTradpw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tradpw, "field 'mLlTradpw' and method 'onViewClicked'");
    target.mLlTradpw = Utils.castView(view, R.id.ll_tradpw, "field 'mLlTradpw'", LinearLayout.class);
    viewLlTradpw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPwtype = Utils.findRequiredViewAsType(source, R.id.tv_pwtype, "field 'mTvPwtype'", TextView.class);
    target.mTvNowpw = Utils.findRequiredViewAsType(source, R.id.tv_nowpw, "field 'mTvNowpw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editpw, "field 'mLlEditpw' and method 'onViewClicked'");
    target.mLlEditpw = Utils.castView(view, R.id.ll_editpw, "field 'mLlEditpw'", LinearLayout.class);
    viewLlEditpw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdOldpw = Utils.findRequiredViewAsType(source, R.id.ed_oldpw, "field 'mEdOldpw'", EditText.class);
    target.mLlOldpw = Utils.findRequiredViewAsType(source, R.id.ll_oldpw, "field 'mLlOldpw'", LinearLayout.class);
    target.mEtNewpw = Utils.findRequiredViewAsType(source, R.id.et_newpw, "field 'mEtNewpw'", EditText.class);
    target.mLlNewpw = Utils.findRequiredViewAsType(source, R.id.ll_newpw, "field 'mLlNewpw'", LinearLayout.class);
    target.mEtNewpw2 = Utils.findRequiredViewAsType(source, R.id.et_newpw2, "field 'mEtNewpw2'", EditText.class);
    target.mLlNewpw2 = Utils.findRequiredViewAsType(source, R.id.ll_newpw2, "field 'mLlNewpw2'", LinearLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sendcode, "field 'mBtSendcode' and method 'onViewClicked'");
    // This view is cast to TextView, so the layout widget must be a TextView or a subclass of it,
    // such as Button.
    target.mBtSendcode = Utils.castView(view, R.id.bt_sendcode, "field 'mBtSendcode'", TextView.class);
    viewBtSendcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
    target.mLlChangepw = Utils.findRequiredViewAsType(source, R.id.ll_changepw, "field 'mLlChangepw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'mTvKefu' and method 'onViewClicked'");
    target.mTvKefu = Utils.castView(view, R.id.tv_kefu, "field 'mTvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    // Unlike the send-code view, this one must be a Button or a subclass in the layout, or
    // castView fails.
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    viewBtImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no click listener and comes last, so it is looked up only after every
    // clickable view has been wired.
    target.mLlNowpw = Utils.findRequiredViewAsType(source, R.id.ll_nowpw, "field 'mLlNowpw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPassWordActivity target = this.target;
    // unbind is allowed once per binding. Calling it again reaches here with a null target and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the rest of the teardown means even a failure part-way through
    // still makes later calls throw.
    this.target = null;

    // Nulling the fields lets the activity drop its references to views from the detached layout.
    target.mIvLoginpw = null;
    target.mTvLoginpw = null;
    target.mLlLoginpw = null;
    target.mIvTradpw = null;
    target.mTvTradpw = null;
    target.mLlTradpw = null;
    target.mTvPwtype = null;
    target.mTvNowpw = null;
    target.mLlEditpw = null;
    target.mEdOldpw = null;
    target.mLlOldpw = null;
    target.mEtNewpw = null;
    target.mLlNewpw = null;
    target.mEtNewpw2 = null;
    target.mLlNewpw2 = null;
    target.mTvPhone = null;
    target.mBtSendcode = null;
    target.mEtVerification = null;
    target.mLlChangepw = null;
    target.mTvKefu = null;
    target.mLlKefu = null;
    target.mBtImport = null;
    target.mLlNowpw = null;

    // Removing each listener releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewLlLoginpw.setOnClickListener(null);
    viewLlLoginpw = null;
    viewLlTradpw.setOnClickListener(null);
    viewLlTradpw = null;
    viewLlEditpw.setOnClickListener(null);
    viewLlEditpw = null;
    viewBtSendcode.setOnClickListener(null);
    viewBtSendcode = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
