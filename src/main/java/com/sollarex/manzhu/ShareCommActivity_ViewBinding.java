/*
 * Binds the views of a ShareCommActivity layout to the activity's fields and routes clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each required view under
 * a root view and stores it on the activity. It also keeps the three clickable views in its own
 * fields. unbind reverses this: it nulls the activity's fields and detaches the click listeners,
 * and it may run only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareCommActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and uses that to detect a second
   * call.
   */
  private ShareCommActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose.
   */
  private View topbackClickTarget;

  private View llMoneyhightClickTarget;

  private View llSharenumberClickTarget;

  @UiThread
  public ShareCommActivity_ViewBinding(ShareCommActivity target) {
    // Uses the window's decor view as the search root, so every id lookup covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCommActivity_ViewBinding(final ShareCommActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested type; the quoted text names
    // the field in that error.
    target.mRvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_topback, "field 'mIvTopback' and method 'onViewClicked'");
    target.mIvTopback = Utils.castView(view, R.id.iv_topback, "field 'mIvTopback'", ImageView.class);
    topbackClickTarget = view;
    // Butterknife's debouncing listener drops repeat clicks that arrive before the pending one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same method, so onViewClicked must tell them apart by
        // the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.mIvMoneyhight = Utils.findRequiredViewAsType(source, R.id.iv_moneyhight, "field 'mIvMoneyhight'", ImageView.class);
    target.mTvMoneyhight = Utils.findRequiredViewAsType(source, R.id.tv_moneyhight, "field 'mTvMoneyhight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_moneyhight, "field 'mLlMoneyhight' and method 'onViewClicked'");
    target.mLlMoneyhight = Utils.castView(view, R.id.ll_moneyhight, "field 'mLlMoneyhight'", LinearLayout.class);
    llMoneyhightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSharenumber = Utils.findRequiredViewAsType(source, R.id.iv_sharenumber, "field 'mIvSharenumber'", ImageView.class);
    target.mTvSharenumber = Utils.findRequiredViewAsType(source, R.id.tv_sharenumber, "field 'mTvSharenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sharenumber, "field 'mLlSharenumber' and method 'onViewClicked'");
    target.mLlSharenumber = Utils.castView(view, R.id.ll_sharenumber, "field 'mLlSharenumber'", LinearLayout.class);
    llSharenumberClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.mRvShare = null;
    target.mIvTopback = null;
    target.mIvMoneyhight = null;
    target.mTvMoneyhight = null;
    target.mLlMoneyhight = null;
    target.mIvSharenumber = null;
    target.mTvSharenumber = null;
    target.mLlSharenumber = null;
    target.mLlTopmenu = null;

    // Removing the listeners stops the views holding the activity through the anonymous classes,
    // which capture target.
    topbackClickTarget.setOnClickListener(null);
    topbackClickTarget = null;
    llMoneyhightClickTarget.setOnClickListener(null);
    llMoneyhightClickTarget = null;
    llSharenumberClickTarget.setOnClickListener(null);
    llSharenumberClickTarget = null;
  }
}
