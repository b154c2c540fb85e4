/*
 * Looks up views by id in a layout and stores them in eighteen fields of ShopListActivity1, and
 * sends clicks on seven of them to its onViewClicked method through ButterKnife's Unbinder
 * contract. The constructor searches a source view, which is the window's decor view by default,
 * casts each view to the field's declared type, and keeps a private reference to every clickable
 * one. unbind must run once after binding: it clears the activity's view fields, then removes each
 * listener through those private references so the views no longer hold the activity.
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

/**
 * Holds the bound activity from construction until unbind, and implementing Unbinder lets the
 * caller release the bindings without knowing this class.
 */
public class ShopListActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses the null value to detect a second
   * call.
   */
  private ShopListActivity1 target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind can detach it
   * after the activity's own field has already been set to null.
   */
  private View topbackView;
  private View allshopView;
  private View brandshopView;
  private View filterView;
  private View yuanliangView;
  private View shopcartView;
  private View upView;

  @UiThread
  public ShopListActivity1_ViewBinding(ShopListActivity1 target) {
    // Binds against the whole window, so this form works only once the activity's content view is
    // set; before that the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view that contains every listed id, and target is final so the
   * click listeners below can call it.
   */
  @UiThread
  public ShopListActivity1_ViewBinding(final ShopListActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout that drops
    // any of these ids stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_topback, "field 'mLlTopback' and method 'onViewClicked'");
    // castView rejects a view at this id that is not a LinearLayout.
    target.mLlTopback = Utils.castView(view, R.id.ll_topback, "field 'mLlTopback'", LinearLayout.class);
    topbackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap yields one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views share one handler, so onViewClicked has to tell them apart,
        // for example by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The icon and label views are bound only as fields and get no listener.
    target.mIvAllshop = Utils.findRequiredViewAsType(source, R.id.iv_allshop, "field 'mIvAllshop'", ImageView.class);
    target.mTvAllshop = Utils.findRequiredViewAsType(source, R.id.tv_allshop, "field 'mTvAllshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_allshop, "field 'mLlAllshop' and method 'onViewClicked'");
    target.mLlAllshop = Utils.castView(view, R.id.ll_allshop, "field 'mLlAllshop'", LinearLayout.class);
    allshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBrandshop = Utils.findRequiredViewAsType(source, R.id.iv_brandshop, "field 'mIvBrandshop'", ImageView.class);
    target.mTvBrandshop = Utils.findRequiredViewAsType(source, R.id.tv_brandshop, "field 'mTvBrandshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brandshop, "field 'mLlBrandshop' and method 'onViewClicked'");
    target.mLlBrandshop = Utils.castView(view, R.id.ll_brandshop, "field 'mLlBrandshop'", LinearLayout.class);
    brandshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'mLlFilter' and method 'onViewClicked'");
    target.mLlFilter = Utils.castView(view, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mRvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'mRvShoplist'", RecyclerView.class);
    target.mTvNoshop = Utils.findRequiredViewAsType(source, R.id.tv_noshop, "field 'mTvNoshop'", TextView.class);
    // mLlLine is bound as a plain View with no cast, so any view type at that id is accepted.
    target.mLlLine = Utils.findRequiredView(source, R.id.ll_line, "field 'mLlLine'");
    // This click target is checked as a RelativeLayout, unlike the LinearLayout targets above.
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    yuanliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    shopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the seven click targets, and a new one would need its own private field here and its
    // own detach step in unbind.
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListActivity1 target = this.target;
    // A second unbind throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated call is rejected even if a later step throws.
    this.target = null;

    // After these assignments the activity must not touch its view fields, since each one is null.
    target.mLlTopback = null;
    target.mIvAllshop = null;
    target.mTvAllshop = null;
    target.mLlAllshop = null;
    target.mIvBrandshop = null;
    target.mTvBrandshop = null;
    target.mLlBrandshop = null;
    target.mIvFilter = null;
    target.mTvFilter = null;
    target.mLlFilter = null;
    target.mLlTopmenu = null;
    target.mRvShoplist = null;
    target.mTvNoshop = null;
    target.mLlLine = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;

    // Listeners are removed through the private references because the activity fields are already
    // null, and each removal drops the listener's captured reference to the activity.
    topbackView.setOnClickListener(null);
    topbackView = null;
    allshopView.setOnClickListener(null);
    allshopView = null;
    brandshopView.setOnClickListener(null);
    brandshopView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    yuanliangView.setOnClickListener(null);
    yuanliangView = null;
    shopcartView.setOnClickListener(null);
    shopcartView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}
