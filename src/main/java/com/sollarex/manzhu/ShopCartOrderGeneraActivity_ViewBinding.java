/*
 * Fills six view fields of a ShopCartOrderGeneraActivity by resource id from a root view, and
 * clears them again on unbind. Unlike the cart binding, it attaches no click listeners to any of
 * these views.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopCartOrderGeneraActivity_ViewBinding implements Unbinder {
  private ShopCartOrderGeneraActivity target;

  @UiThread
  public ShopCartOrderGeneraActivity_ViewBinding(ShopCartOrderGeneraActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartOrderGeneraActivity_ViewBinding(ShopCartOrderGeneraActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at construction rather than on first use.
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'mTvFailure'", TextView.class);
    target.mRvShopcartgenera = Utils.findRequiredViewAsType(source, R.id.rv_shopcartgenera, "field 'mRvShopcartgenera'", RecyclerView.class);
    target.mBtBackhome = Utils.findRequiredViewAsType(source, R.id.bt_backhome, "field 'mBtBackhome'", TextView.class);
    target.mBtBackgood = Utils.findRequiredViewAsType(source, R.id.bt_backgood, "field 'mBtBackgood'", TextView.class);
    target.mBtUsercente1r = Utils.findRequiredViewAsType(source, R.id.bt_usercente1r, "field 'mBtUsercente1r'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds null and throws.
    ShopCartOrderGeneraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRight = null;
    target.mTvFailure = null;
    target.mRvShopcartgenera = null;
    target.mBtBackhome = null;
    target.mBtBackgood = null;
    target.mBtUsercente1r = null;
  }
}
