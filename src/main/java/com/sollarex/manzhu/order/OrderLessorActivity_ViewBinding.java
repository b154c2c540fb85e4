/*
 * Binds an OrderLessorActivity's view fields to widgets found in a given view tree, and wires four
 * clickable widgets to the activity's onViewClicked handler. The constructor looks up each view by
 * resource id and fails if one is missing or of the wrong type. It keeps a private reference to
 * each clickable view so that unbind can later detach its listener. unbind may be called only
 * once; it nulls every bound field on the activity, removes the four listeners and drops the
 * activity reference.
 */
package com.sollarex.manzhu.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.myui.NoContent;

public class OrderLessorActivity_ViewBinding implements Unbinder {
  private OrderLessorActivity target;

  /**
   * Clickable views are held here, apart from the activity's typed fields, so that unbind can
   * still clear their listeners after those fields are nulled.
   */
  private View iconTopBackView;

  private View llTop1View;

  private View llTop2View;

  private View llTop4View;

  @UiThread
  public OrderLessorActivity_ViewBinding(OrderLessorActivity target) {
    // The constructor searches the activity's whole window decor view, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLessorActivity_ViewBinding(final OrderLessorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mRvLessor = Utils.findRequiredViewAsType(source, R.id.rv_lessor, "field 'mRvLessor'", RecyclerView.class);
    target.mTvNoorder = Utils.findRequiredViewAsType(source, R.id.tv_noorder, "field 'mTvNoorder'", NoContent.class);
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    // The lookup is split in two: the raw view is kept for the listener and the stored reference,
    // and castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    iconTopBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so rapid taps give one onViewClicked call; all four clickable views share that
    // handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mRlTopm = Utils.findRequiredViewAsType(source, R.id.rl_topm, "field 'mRlTopm'", RelativeLayout.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    llTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    llTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
    target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
    target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
    llTop4View = view;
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
    OrderLessorActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    target.mRvLessor = null;
    target.mTvNoorder = null;
    target.mEasylayout = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mRlTopm = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop2 = null;
    target.mTvTop2 = null;
    target.mLlTop2 = null;
    target.mIvShaixuan = null;
    target.mTvShaixuan = null;
    target.mLlTop4 = null;
    target.mLlTopmenu = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    iconTopBackView.setOnClickListener(null);
    iconTopBackView = null;
    llTop1View.setOnClickListener(null);
    llTop1View = null;
    llTop2View.setOnClickListener(null);
    llTop2View = null;
    llTop4View.setOnClickListener(null);
    llTop4View = null;
  }
}
