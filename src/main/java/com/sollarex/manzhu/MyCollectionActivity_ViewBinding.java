/*
 * Connects MyCollectionActivity's view fields and click handler to a view hierarchy. The
 * constructor looks up each id under source, checks its type and stores it in the target field.
 * For the back button and the four tabs it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every field, detaches
 * those five listeners and drops the target. A second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyCollectionActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners after the
   * target's fields are nulled.
   */
  private View viewIconTopBack;
  private View viewLlTop1;
  private View viewLlTop2;
  private View viewLlTop3;
  private View viewLlTop4;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has placed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that ButterKnife raises if the id is
    // missing or the view has the wrong type.
    target.mRvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'mRvCollect'", RecyclerView.class);
    // Each clickable view is looked up once as a plain View. That same instance is then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    viewIconTopBack = view;
    // The debouncing listener drops rapid repeat clicks, so each tap causes at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    viewLlTop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    viewLlTop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    viewLlTop3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
    target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
    target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
    viewLlTop4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mNocollect = Utils.findRequiredViewAsType(source, R.id.nocollect, "field 'mNocollect'", NoContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // The check is done before anything is cleared, so a repeated unbind fails without touching
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCollect = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mRlTop = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop2 = null;
    target.mTvTop2 = null;
    target.mLlTop2 = null;
    target.mIvTop3 = null;
    target.mTvTop3 = null;
    target.mLlTop3 = null;
    target.mIvShaixuan = null;
    target.mTvShaixuan = null;
    target.mLlTop4 = null;
    target.mLlTopmenu = null;
    target.mNocollect = null;

    // Listeners are removed through the stored views, since the target's fields were nulled above.
    viewIconTopBack.setOnClickListener(null);
    viewIconTopBack = null;
    viewLlTop1.setOnClickListener(null);
    viewLlTop1 = null;
    viewLlTop2.setOnClickListener(null);
    viewLlTop2 = null;
    viewLlTop3.setOnClickListener(null);
    viewLlTop3 = null;
    viewLlTop4.setOnClickListener(null);
    viewLlTop4 = null;
  }
}
