/*
 * Connects MyCosActivity's @BindView fields to views found by id under a root view and routes
 * clicks on ll_fabu to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind clears every field and the click listener and may run only once.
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

import com.sollarex.manzhu.myui.NoContent;

public class MyCosActivity_ViewBinding implements Unbinder {
  private MyCosActivity target;

  /**
   * Keeps the ll_fabu view so unbind can detach its listener.
   */
  private View view2131559206;

  @UiThread
  public MyCosActivity_ViewBinding(MyCosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCosActivity_ViewBinding(final MyCosActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type.
    target.mRvMycos = Utils.findRequiredViewAsType(source, R.id.rv_mycos, "field 'mRvMycos'", RecyclerView.class);
    target.mNocontent = Utils.findRequiredViewAsType(source, R.id.nocontent, "field 'mNocontent'", NoContent.class);
    target.mIvFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'mIvFabu'", ImageView.class);
    target.mTvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'mTvFabu'", TextView.class);
    // ll_fabu is found once and then cast, because the same view serves both a field and a click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_fabu, "field 'mLlFabu' and method 'onViewClicked'");
    target.mLlFabu = Utils.castView(view, R.id.ll_fabu, "field 'mLlFabu'", LinearLayout.class);
    view2131559206 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCosActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMycos = null;
    target.mNocontent = null;
    target.mIvFabu = null;
    target.mTvFabu = null;
    target.mLlFabu = null;
    target.mView1 = null;

    view2131559206.setOnClickListener(null);
    view2131559206 = null;
  }
}
