/*
 * Binds the single RecyclerView of a GuoQActivity's layout to its mRvShiyi field, requiring that
 * the view exist and be a RecyclerView, and clears it again in unbind, which throws if called a
 * second time.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuoQActivity_ViewBinding implements Unbinder {
  private GuoQActivity target;

  @UiThread
  public GuoQActivity_ViewBinding(GuoQActivity target) {
    // Looks the view up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuoQActivity_ViewBinding(GuoQActivity target, View source) {
    this.target = target;

    target.mRvShiyi = Utils.findRequiredViewAsType(source, R.id.rv_shiyi, "field 'mRvShiyi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuoQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShiyi = null;
  }
}
