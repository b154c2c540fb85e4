/*
 * Looks up seven views in PhotoActivity's layout by id, including a list, two custom widgets and
 * several containers, and assigns them to the activity's fields. None of them gets a click
 * listener, so the binding keeps no view references of its own. unbind only nulls the activity
 * fields, and it refuses to run twice.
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

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // The decor view serves as the search root, so the lookups below fail unless the activity's
    // content view is already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws, using the quoted description, if the id is absent or the view is not of
    // the requested class, such as IconTopLin here.
    target.mIcontoplin = Utils.findRequiredViewAsType(source, R.id.icontoplin, "field 'mIcontoplin'", IconTopLin.class);
    target.mRvIdel = Utils.findRequiredViewAsType(source, R.id.rv_idel, "field 'mRvIdel'", RecyclerView.class);
    target.mNoserver = Utils.findRequiredViewAsType(source, R.id.noserver, "field 'mNoserver'", NoContent.class);
    target.mRlYuanliang = Utils.findRequiredViewAsType(source, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    target.mRlShopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    target.mRlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A null target shows that bindings were already cleared, so a repeated unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, clearing the seven fields is all the teardown this binding
    // needs.
    target.mIcontoplin = null;
    target.mRvIdel = null;
    target.mNoserver = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
  }
}
