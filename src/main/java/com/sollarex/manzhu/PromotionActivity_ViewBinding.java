/*
 * Binds PromotionActivity's RecyclerView and NoContent fields to their views, and clears them
 * again on unbind. The one-argument constructor looks the views up in the activity window's decor
 * view.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view by id in source and casts it to the given class.
    // The quoted field name identifies the field when the view cannot be bound.
    target.mRvPromotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'mRvPromotion'", RecyclerView.class);
    target.mNopro = Utils.findRequiredViewAsType(source, R.id.nopro, "field 'mNopro'", NoContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPromotion = null;
    target.mNopro = null;
  }
}
