/*
 * Connects an OrderLocationActivity's fields to its layout views: each view is found by id under a
 * root view, cast and stored on the activity. Four of them get debouncing click listeners that all
 * call the activity's onViewClicked: the top back icon, both clear-all views and the default row.
 * Those four views are also kept in binding fields, so unbind can remove their listeners after it
 * nulls the activity's ten view fields. A second unbind throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderLocationActivity_ViewBinding implements Unbinder {
  private OrderLocationActivity target;

  /**
   * Keeps the back icon so unbind can clear its listener; the three view fields after it do the
   * same for the other clickable views.
   */
  private View view2131558582;

  private View view2131559474;

  private View view2131559475;

  private View view2131559476;

  @UiThread
  public OrderLocationActivity_ViewBinding(OrderLocationActivity target) {
    // Searches from the decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLocationActivity_ViewBinding(final OrderLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131558582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    // The clear-all icon and text are bound separately and both forward to onViewClicked, which
    // receives whichever of the two views was touched.
    view = Utils.findRequiredView(source, R.id.iv_clearall, "field 'mIvClearall' and method 'onViewClicked'");
    target.mIvClearall = Utils.castView(view, R.id.iv_clearall, "field 'mIvClearall'", ImageView.class);
    view2131559474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearall, "field 'mTvClearall' and method 'onViewClicked'");
    target.mTvClearall = Utils.castView(view, R.id.tv_clearall, "field 'mTvClearall'", TextView.class);
    view2131559475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'mTvMoren'", TextView.class);
    target.mTvMophone = Utils.findRequiredViewAsType(source, R.id.tv_mophone, "field 'mTvMophone'", TextView.class);
    target.mTvMolocation = Utils.findRequiredViewAsType(source, R.id.tv_molocation, "field 'mTvMolocation'", TextView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    // Only the RecyclerView reference is stored here; no adapter or layout manager is set on it.
    target.mRvOrderloctaion = Utils.findRequiredViewAsType(source, R.id.rv_orderloctaion, "field 'mRvOrderloctaion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_defult, "field 'mLlDefult' and method 'onViewClicked'");
    target.mLlDefult = Utils.castView(view, R.id.ll_defult, "field 'mLlDefult'", LinearLayout.class);
    view2131559476 = view;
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
    OrderLocationActivity target = this.target;
    // Throws on a second call, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mIvClearall = null;
    target.mTvClearall = null;
    target.mTvMoren = null;
    target.mTvMophone = null;
    target.mTvMolocation = null;
    target.mImageView2 = null;
    target.mRvOrderloctaion = null;
    target.mLlDefult = null;

    // Removing the listeners cuts the path from these views back to the activity through the
    // anonymous listeners.
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131559474.setOnClickListener(null);
    view2131559474 = null;
    view2131559475.setOnClickListener(null);
    view2131559475 = null;
    view2131559476.setOnClickListener(null);
    view2131559476 = null;
  }
}
