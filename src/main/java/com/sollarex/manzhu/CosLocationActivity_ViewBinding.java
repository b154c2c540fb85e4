/*
 * Binds seven views from a CosLocationActivity layout into the activity's fields when constructed,
 * and clears them again in unbind, following Butter Knife's Unbinder contract.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.IconTopLin;
import com.sollarex.manzhu.myui.NoContent;

public class CosLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CosLocationActivity target;

  @UiThread
  public CosLocationActivity_ViewBinding(CosLocationActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CosLocationActivity_ViewBinding(CosLocationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class; the quoted field description goes into the message.
    target.mRvCoslocation = Utils.findRequiredViewAsType(source, R.id.rv_coslocation, "field 'mRvCoslocation'", RecyclerView.class);
    target.mIcontoplin = Utils.findRequiredViewAsType(source, R.id.icontoplin, "field 'mIcontoplin'", IconTopLin.class);
    target.mNocoslocation = Utils.findRequiredViewAsType(source, R.id.nocoslocation, "field 'mNocoslocation'", NoContent.class);
    target.mRlYuanliang = Utils.findRequiredViewAsType(source, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    target.mRlShopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    target.mRlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosLocationActivity target = this.target;
    // A second unbind call reaches this check and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the bindings are
    // released.
    target.mRvCoslocation = null;
    target.mIcontoplin = null;
    target.mNocoslocation = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
  }
}
