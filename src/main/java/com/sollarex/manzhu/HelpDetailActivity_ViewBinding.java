/*
 * Finds the views of a HelpDetailActivity's layout, stores them in the activity's fields, and
 * sends clicks on two of them to its onViewClicked. unbind undoes this. The one-argument
 * constructor searches the activity's whole window; the two-argument one looks up each id, casts
 * the view and assigns it. The two view fields are kept only so unbind can detach the listeners.
 * unbind works once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private HelpDetailActivity target;

  private View ivIcontopBackView;

  private View llBpView;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // This searches the decor view, so the activity's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception thrown when source has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    ivIcontopBackView = view;
    // Both the back view and ll_bp call the same onViewClicked, which has to tell them apart by
    // the clicked view. The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bp, "field 'mLlBp' and method 'onViewClicked'");
    target.mLlBp = Utils.castView(view, R.id.ll_bp, "field 'mLlBp'", LinearLayout.class);
    llBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'mWebcontent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the saved views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlBp = null;
    target.mRlTop = null;
    target.mTvTitle = null;
    target.mWebcontent = null;

    // The listeners are cleared because each one holds the activity, which would otherwise stay
    // reachable through these views.
    ivIcontopBackView.setOnClickListener(null);
    ivIcontopBackView = null;
    llBpView.setOnClickListener(null);
    llBpView = null;
  }
}
