/*
 * Connects PubSuccessActivity's annotated fields to views under a root view and routes clicks on
 * the share area and the three buttons to onViewClicked. The constructor looks up each id, casts
 * the view to the field's type, and keeps the clickable views in its own fields. unbind clears
 * every field and listener and may run only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PubSuccessActivity_ViewBinding implements Unbinder {
  private PubSuccessActivity target;

  /**
   * Clickable views are kept apart from the target's fields so that unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewLlShare;
  private View viewBtBackhome;
  private View viewBtBackgood;
  private View viewBtUsercenter;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as
   * ButterKnife.bind in onCreate does.
   */
  @UiThread
  public PubSuccessActivity_ViewBinding(PubSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubSuccessActivity_ViewBinding(final PubSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mIvSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'mIvSucc'", ImageView.class);
    target.mTvSucc = Utils.findRequiredViewAsType(source, R.id.tv_succ, "field 'mTvSucc'", TextView.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    target.mTvShartiem = Utils
        .findRequiredViewAsType(source, R.id.tv_shartiem, "field 'mTvShartiem'", TextView.class);
    // The description names both the field and the click method and is used in the error if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    viewLlShare = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not start two detail requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backhome, "field 'mBtBackhome' and method 'onViewClicked'");
    target.mBtBackhome = Utils.castView(view, R.id.bt_backhome, "field 'mBtBackhome'", TextView.class);
    viewBtBackhome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backgood, "field 'mBtBackgood' and method 'onViewClicked'");
    target.mBtBackgood = Utils.castView(view, R.id.bt_backgood, "field 'mBtBackgood'", TextView.class);
    viewBtBackgood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_usercenter, "field 'mBtUsercenter' and method 'onViewClicked'");
    target.mBtUsercenter = Utils.castView(view, R.id.bt_usercenter, "field 'mBtUsercenter'", TextView.class);
    viewBtUsercenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubSuccessActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSucc = null;
    target.mTvSucc = null;
    target.mTvDetil = null;
    target.mDashline = null;
    target.mTvShartiem = null;
    target.mLlShare = null;
    target.mBtBackhome = null;
    target.mBtBackgood = null;
    target.mBtUsercenter = null;

    // Removing the listeners releases the anonymous classes that keep a reference to the activity.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewBtBackhome.setOnClickListener(null);
    viewBtBackhome = null;
    viewBtBackgood.setOnClickListener(null);
    viewBtBackgood = null;
    viewBtUsercenter.setOnClickListener(null);
    viewBtUsercenter = null;
  }
}
