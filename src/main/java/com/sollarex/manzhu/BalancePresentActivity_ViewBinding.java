/*
 * Connects BalancePresentActivity's mRvTixian field to the RecyclerView with id rv_tixian, and
 * unbind clears it again. The target is held until unbind, and a second unbind call throws
 * IllegalStateException.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BalancePresentActivity_ViewBinding implements Unbinder {
  private BalancePresentActivity target;

  @UiThread
  public BalancePresentActivity_ViewBinding(BalancePresentActivity target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancePresentActivity_ViewBinding(BalancePresentActivity target, View source) {
    this.target = target;

    // If the view is missing or has another type, this throws and names the field in the message.
    target.mRvTixian = Utils.findRequiredViewAsType(source, R.id.rv_tixian, "field 'mRvTixian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancePresentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTixian = null;
  }
}
