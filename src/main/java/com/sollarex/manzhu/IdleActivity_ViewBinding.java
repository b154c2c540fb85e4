/*
 * Looks up seven views in an IdleActivity's layout, casts each to its expected type and stores it
 * in the activity's fields. unbind nulls those fields again. No click listeners are attached, so
 * unbind has nothing to detach and keeps no extra view references.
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

public class IdleActivity_ViewBinding implements Unbinder {
  private IdleActivity target;

  @UiThread
  public IdleActivity_ViewBinding(IdleActivity target) {
    // The decor view covers the whole window, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdleActivity_ViewBinding(IdleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.mIcontoplin = Utils.findRequiredViewAsType(source, R.id.icontoplin, "field 'mIcontoplin'", IconTopLin.class);
    target.mRvIdel = Utils.findRequiredViewAsType(source, R.id.rv_idel, "field 'mRvIdel'", RecyclerView.class);
    target.mNoidle = Utils.findRequiredViewAsType(source, R.id.noidle, "field 'mNoidle'", NoContent.class);
    target.mRlYuanliang = Utils.findRequiredViewAsType(source, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    target.mRlShopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    target.mRlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdleActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcontoplin = null;
    target.mRvIdel = null;
    target.mNoidle = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
  }
}
