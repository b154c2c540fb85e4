/*
 * Binds the views of a UserSpaceActivity layout into the activity's fields, and clears those
 * fields again. The one-argument constructor takes the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor finds each id under the root and
 * casts the view to the field's type. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or has another type. unbind nulls the stored target and then every field, so the binding
 * can be cleared only once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;

public class UserSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; a null value marks the binding as already
   * cleared.
   */
  private UserSpaceActivity target;

  @UiThread
  public UserSpaceActivity_ViewBinding(UserSpaceActivity target) {
    // The decor view only holds these ids after the activity has set its content view, so
    // construction must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSpaceActivity_ViewBinding(UserSpaceActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails.
    target.mRvUspace = Utils.findRequiredViewAsType(source, R.id.rv_uspace, "field 'mRvUspace'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", NoContent.class);
    target.mIvIcontopBack = Utils.findRequiredViewAsType(source, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mIvTopsex = Utils.findRequiredViewAsType(source, R.id.iv_topsex, "field 'mIvTopsex'", ImageView.class);
    target.mIvIcontopMenu = Utils.findRequiredViewAsType(source, R.id.iv_icontop_menu, "field 'mIvIcontopMenu'", ImageView.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    target.mLlTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    target.mLlTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    target.mLlTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    // mLlTopmen and mLlTopmenu use separate ids, and both are bound.
    target.mLlTopmen = Utils.findRequiredViewAsType(source, R.id.ll_topmen, "field 'mLlTopmen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSpaceActivity target = this.target;
    // A second unbind call ends here with an exception rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.mRvUspace = null;
    target.mTvEmpty = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mIvTopsex = null;
    target.mIvIcontopMenu = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop2 = null;
    target.mTvTop2 = null;
    target.mLlTop2 = null;
    target.mIvTop3 = null;
    target.mTvTop3 = null;
    target.mLlTop3 = null;
    target.mLlTopmenu = null;
    target.mLlTopmen = null;
  }
}
