/*
 * Binds SearchCnResultActivity's list, search bar and empty-state view from a source view into its
 * fields, and nulls them again on unbind. No click handlers are wired here.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.SearchTopLin;

public class SearchCnResultActivity_ViewBinding implements Unbinder {
  private SearchCnResultActivity target;

  @UiThread
  public SearchCnResultActivity_ViewBinding(SearchCnResultActivity target) {
    // Looks views up in the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCnResultActivity_ViewBinding(SearchCnResultActivity target, View source) {
    this.target = target;

    target.mRvCn = Utils.findRequiredViewAsType(source, R.id.rv_cn, "field 'mRvCn'", RecyclerView.class);
    target.mStCn = Utils.findRequiredViewAsType(source, R.id.st_cn, "field 'mStCn'", SearchTopLin.class);
    target.mNocn = Utils.findRequiredViewAsType(source, R.id.nocn, "field 'mNocn'", NoContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCnResultActivity target = this.target;
    // Calling unbind twice throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCn = null;
    target.mStCn = null;
    target.mNocn = null;
  }
}
