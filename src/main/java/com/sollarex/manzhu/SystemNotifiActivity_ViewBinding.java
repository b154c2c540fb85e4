/*
 * Connects SystemNotifiActivity to its layout by finding five views by id and storing them in the
 * activity's fields. Taps on the back icon and the read-all row are routed to the activity's
 * onViewClicked. Those two views are also kept here, so that unbind can later detach their
 * listeners and clear every field it set. The constructor must run only once the layout exists,
 * and unbind may run only once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SystemNotifiActivity_ViewBinding implements Unbinder {
  private SystemNotifiActivity target;

  private View ivIcontopBackView;

  private View llReadallView;

  @UiThread
  public SystemNotifiActivity_ViewBinding(SystemNotifiActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotifiActivity_ViewBinding(final SystemNotifiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    ivIcontopBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap does not
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_readall, "field 'mLlReadall' and method 'onViewClicked'");
    target.mLlReadall = Utils.castView(view, R.id.ll_readall, "field 'mLlReadall'", LinearLayout.class);
    llReadallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRvSystemnotifi = Utils.findRequiredViewAsType(source, R.id.rv_systemnotifi, "field 'mRvSystemnotifi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotifiActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlReadall = null;
    target.mRlTop = null;
    target.mRvSystemnotifi = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous click handler.
    ivIcontopBackView.setOnClickListener(null);
    ivIcontopBackView = null;
    llReadallView.setOnClickListener(null);
    llReadallView = null;
  }
}
