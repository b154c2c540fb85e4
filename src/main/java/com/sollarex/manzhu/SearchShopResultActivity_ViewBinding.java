/*
 * Finds seven views of a shop search result screen inside a root view and assigns each, cast to
 * its expected type, to the matching SearchShopResultActivity field. No click listeners are
 * attached, so unbind only has to clear the target and null those fields.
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

public class SearchShopResultActivity_ViewBinding implements Unbinder {
  private SearchShopResultActivity target;

  @UiThread
  public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target, View source) {
    this.target = target;

    target.mRvShshop = Utils.findRequiredViewAsType(source, R.id.rv_shshop, "field 'mRvShshop'", RecyclerView.class);
    target.mIcontoplin = Utils.findRequiredViewAsType(source, R.id.icontoplin, "field 'mIcontoplin'", IconTopLin.class);
    target.mNoshop = Utils.findRequiredViewAsType(source, R.id.noshop, "field 'mNoshop'", NoContent.class);
    target.mRlYuanliang = Utils.findRequiredViewAsType(source, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    target.mRlShopcart = Utils.findRequiredViewAsType(source, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    target.mRlUp = Utils.findRequiredViewAsType(source, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopResultActivity target = this.target;
    // Throws on a repeated call, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShshop = null;
    target.mIcontoplin = null;
    target.mNoshop = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
  }
}
