/*
 * Looks up seven views of a ShareActivity by resource id, stores them in its fields, and clears
 * those fields again on unbind. The one-argument constructor searches from the window's decor
 * view, and the two-argument one does the lookups. Each required lookup throws if the id is
 * missing, or if a typed field finds a view of another type.
 */
package com.sollarex.manzhu.myui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found beneath it once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.mIvSharepig = Utils.findRequiredViewAsType(source, R.id.iv_sharepig, "field 'mIvSharepig'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mRvPopshare = Utils.findRequiredViewAsType(source, R.id.rv_popshare, "field 'mRvPopshare'", RecyclerView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    target.mBootmLine = Utils.findRequiredView(source, R.id.bootm_line, "field 'mBootmLine'");
    target.mCloseTag = Utils.findRequiredView(source, R.id.close_tag, "field 'mCloseTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled just below, so a second unbind lands here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSharepig = null;
    target.mTvShare = null;
    target.mRvPopshare = null;
    target.mLine = null;
    target.mTvCancle = null;
    target.mBootmLine = null;
    target.mCloseTag = null;
  }
}
