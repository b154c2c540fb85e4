/*
 * Binds ChoseCosLocActivity's type label, type icon, add-location text, search box and flow layout
 * to views found by id. Clicks on the first three go to the activity's onViewClicked(View), which
 * tells them apart by id. Each lookup is required and throws on a missing id. unbind nulls the
 * fields, removes the three listeners and clears its target, so a second call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoseCosLocActivity_ViewBinding implements Unbinder {
  private ChoseCosLocActivity target;

  /**
   * These three view references exist only so unbind can detach the listeners after the activity's
   * own fields are nulled.
   */
  private View tvChoseCslView;

  private View ivChoseCslView;

  private View tvAddCslView;

  @UiThread
  public ChoseCosLocActivity_ViewBinding(ChoseCosLocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCosLocActivity_ViewBinding(final ChoseCosLocActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_chosecsl, "field 'mTvChosecsl' and method 'onViewClicked'");
    target.mTvChosecsl = Utils.castView(view, R.id.tv_chosecsl, "field 'mTvChosecsl'", TextView.class);
    tvChoseCslView = view;
    // Debounced: taps that arrive before the listener re-enables itself are dropped, so a fast
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosecsl, "field 'mIvChosecsl' and method 'onViewClicked'");
    target.mIvChosecsl = Utils.castView(view, R.id.iv_chosecsl, "field 'mIvChosecsl'", ImageView.class);
    ivChoseCslView = view;
    // Icon and label share the same handler case, so both open the type popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addcsl, "field 'mTvAddcsl' and method 'onViewClicked'");
    target.mTvAddcsl = Utils.castView(view, R.id.tv_addcsl, "field 'mTvAddcsl'", TextView.class);
    tvAddCslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box and flow layout get no click listener, so unbind only nulls them.
    target.mEtCsl = Utils.findRequiredViewAsType(source, R.id.et_csl, "field 'mEtCsl'", EditText.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCosLocActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call throws here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChosecsl = null;
    target.mIvChosecsl = null;
    target.mTvAddcsl = null;
    target.mEtCsl = null;
    target.mFlowlayout = null;

    tvChoseCslView.setOnClickListener(null);
    tvChoseCslView = null;
    ivChoseCslView.setOnClickListener(null);
    ivChoseCslView = null;
    tvAddCslView.setOnClickListener(null);
    tvAddCslView = null;
  }
}
