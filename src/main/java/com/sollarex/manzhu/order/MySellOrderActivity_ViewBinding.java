/*
 * Binds MySellOrderActivity's views by id: the order list, a refresh layout, an empty-state view,
 * and a top bar with a back area and four menu items. Taps on the back area and on the four items
 * all go to target.onViewClicked, which receives the tapped view. The one-argument constructor
 * searches from the window's decor view, and the two-argument one does the work; each required
 * lookup throws if an id is missing or has the wrong type. Each clickable view is also kept in a
 * field, so unbind can clear its listener after nulling the target's fields.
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

public class MySellOrderActivity_ViewBinding implements Unbinder {
  private MySellOrderActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the four llTop fields below do
   * the same for the menu items.
   */
  private View iconTopBackView;

  private View llTop1View;

  private View llTop2View;

  private View llTop3View;

  private View llTop4View;

  @UiThread
  public MySellOrderActivity_ViewBinding(MySellOrderActivity target) {
    // Searching from the decor view covers every id in the content layout, so the activity's
    // layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellOrderActivity_ViewBinding(final MySellOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, stored, and
    // then given a listener.
    View view;
    target.mRvSellorder = Utils.findRequiredViewAsType(source, R.id.rv_sellorder, "field 'mRvSellorder'", RecyclerView.class);
    // The quoted text names the field and method, and it appears in the exception message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    iconTopBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // runnable it posts to the view has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share this handler, so the target must tell them apart from the
        // clicked view it receives.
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
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    llTop3View = view;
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
    target.mNoorder = Utils.findRequiredViewAsType(source, R.id.noorder, "field 'mNoorder'", NoContent.class);
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSellorder = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mRlTopm = null;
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
    target.mNoorder = null;
    target.mEasylayout = null;

    // The listeners capture target, so removing them stops the views from holding the activity;
    // the stored view fields are then nulled too.
    iconTopBackView.setOnClickListener(null);
    iconTopBackView = null;
    llTop1View.setOnClickListener(null);
    llTop1View = null;
    llTop2View.setOnClickListener(null);
    llTop2View = null;
    llTop3View.setOnClickListener(null);
    llTop3View = null;
    llTop4View.setOnClickListener(null);
    llTop4View = null;
  }
}
