/*
 * Fills seven view fields of NewActivity by id lookups under a root view, which defaults to the
 * window's decor view, and nulls them all in unbind. No click listeners are set here, so unbind
 * only clears fields. Calling unbind twice throws, because target is null by then.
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

public class NewActivity_ViewBinding implements Unbinder {
  private NewActivity target;

  @UiThread
  public NewActivity_ViewBinding(NewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivity_ViewBinding(NewActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type stops binding with an
    // exception that names the field, and the fields after it stay unset.
    target.mIcontoplin = Utils.findRequiredViewAsType(source, R.id.icontoplin, "field 'mIcontoplin'", IconTopLin.class);
    target.mRvIdel = Utils.findRequiredViewAsType(source, R.id.rv_idel, "field 'mRvIdel'", RecyclerView.class);
    target.mNonew = Utils.findRequiredViewAsType(source, R.id.nonew, "field 'mNonew'", NoContent.class);
    target.mRlYuanliang = Utils.findRequiredViewAsType(source, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    target.mRlShopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    target.mRlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second call fails the check above.
    this.target = null;

    target.mIcontoplin = null;
    target.mRvIdel = null;
    target.mNonew = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
  }
}
