/*
 * Binds the activity's RecyclerView field by finding its id under a root view, and clears that
 * field on unbind. The one-argument constructor searches the window's whole decor view, so the
 * activity's content must already be set.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BussnessCouponActivity_ViewBinding implements Unbinder {
  private BussnessCouponActivity target;

  @UiThread
  public BussnessCouponActivity_ViewBinding(BussnessCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussnessCouponActivity_ViewBinding(BussnessCouponActivity target, View source) {
    this.target = target;

    target.mRvBussnesscoupon = Utils.findRequiredViewAsType(source, R.id.rv_bussnesscoupon, "field 'mRvBussnesscoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussnessCouponActivity target = this.target;
    // unbind can run only once: the first call nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBussnesscoupon = null;
  }
}
