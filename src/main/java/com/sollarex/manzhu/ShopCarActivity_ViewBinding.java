/*
 * Binds the shopping-cart screen's views into fields of a ShopCarActivity and routes clicks on
 * eight of them to the activity's single onViewClicked(View) method, using ButterKnife helpers.
 * The constructor finds each view by resource id under a root view, casts it to the field's type
 * and stores it in the activity. Views that also take clicks are kept in private fields here so
 * that unbind can detach their listeners. unbind clears the activity's fields and those listeners,
 * and it may run only once per binding.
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

import com.sollarex.manzhu.myui.NoGoods;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private ShopCarActivity target;

  /**
   * Each of these eight fields holds a view that was given a click listener, kept only so unbind
   * can remove that listener. The activity's own field holds the same view cast to a narrower
   * type.
   */
  private View topBackView;

  private View ivClearallView;

  private View tvClearallView;

  private View llSearchtop1View;

  private View llSearchtop2View;

  private View llSearchtop3View;

  private View ivCheckallView;

  private View tvSettlementView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once as a plain View, cast into the
    // activity field, remembered for unbind, then given a listener.
    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so the layout's view class and
    // the field's type must agree.
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", RelativeLayout.class);
    topBackView = view;
    // All eight listeners forward to the same onViewClicked, which receives the clicked view and
    // must tell the views apart, for example by id. DebouncingOnClickListener suppresses rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only findRequiredViewAsType, which finds and casts in one
    // step, and they are not remembered in this binding.
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clearall, "field 'mIvClearall' and method 'onViewClicked'");
    target.mIvClearall = Utils.castView(view, R.id.iv_clearall, "field 'mIvClearall'", ImageView.class);
    ivClearallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearall, "field 'mTvClearall' and method 'onViewClicked'");
    target.mTvClearall = Utils.castView(view, R.id.tv_clearall, "field 'mTvClearall'", TextView.class);
    tvClearallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSearchtop1 = Utils.findRequiredViewAsType(source, R.id.iv_searchtop1, "field 'mIvSearchtop1'", ImageView.class);
    target.mTvSearchtop1 = Utils.findRequiredViewAsType(source, R.id.tv_searchtop1, "field 'mTvSearchtop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop1, "field 'mLlSearchtop1' and method 'onViewClicked'");
    target.mLlSearchtop1 = Utils.castView(view, R.id.ll_searchtop1, "field 'mLlSearchtop1'", LinearLayout.class);
    llSearchtop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSearchtop2 = Utils.findRequiredViewAsType(source, R.id.iv_searchtop2, "field 'mIvSearchtop2'", ImageView.class);
    target.mTvSearchtop2 = Utils.findRequiredViewAsType(source, R.id.tv_searchtop2, "field 'mTvSearchtop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop2, "field 'mLlSearchtop2' and method 'onViewClicked'");
    target.mLlSearchtop2 = Utils.castView(view, R.id.ll_searchtop2, "field 'mLlSearchtop2'", LinearLayout.class);
    llSearchtop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSearchshaixuan = Utils.findRequiredViewAsType(source, R.id.iv_searchshaixuan, "field 'mIvSearchshaixuan'", ImageView.class);
    target.mTvSearchshaixuan = Utils.findRequiredViewAsType(source, R.id.tv_searchshaixuan, "field 'mTvSearchshaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop3, "field 'mLlSearchtop3' and method 'onViewClicked'");
    target.mLlSearchtop3 = Utils.castView(view, R.id.ll_searchtop3, "field 'mLlSearchtop3'", LinearLayout.class);
    llSearchtop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSearchtopmenu = Utils.findRequiredViewAsType(source, R.id.ll_searchtopmenu, "field 'mLlSearchtopmenu'", LinearLayout.class);
    target.mRvShopcart = Utils.findRequiredViewAsType(source, R.id.rv_shopcart, "field 'mRvShopcart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_checkall, "field 'mIvCheckall' and method 'onViewClicked'");
    target.mIvCheckall = Utils.castView(view, R.id.iv_checkall, "field 'mIvCheckall'", ImageView.class);
    ivCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrdnumber = Utils.findRequiredViewAsType(source, R.id.tv_prdnumber, "field 'mTvPrdnumber'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'mTvSettlement' and method 'onViewClicked'");
    target.mTvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvEmpty is typed as the app's NoGoods view, so the view with id tv_empty in the layout must
    // be that class or a subclass.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", NoGoods.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is cleared, so the activity's fields can still be
    // nulled after this binding drops its reference. Calling unbind on an already cleared binding
    // throws.
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object outlives its
    // window. Any later use of them in the activity hits null.
    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mIvClearall = null;
    target.mTvClearall = null;
    target.mIvSearchtop1 = null;
    target.mTvSearchtop1 = null;
    target.mLlSearchtop1 = null;
    target.mIvSearchtop2 = null;
    target.mTvSearchtop2 = null;
    target.mLlSearchtop2 = null;
    target.mIvSearchshaixuan = null;
    target.mTvSearchshaixuan = null;
    target.mLlSearchtop3 = null;
    target.mLlSearchtopmenu = null;
    target.mRvShopcart = null;
    target.mIvCheckall = null;
    target.mTvPrdnumber = null;
    target.mTvAllprice = null;
    target.mTvSettlement = null;
    target.mTvEmpty = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captures target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    ivClearallView.setOnClickListener(null);
    ivClearallView = null;
    tvClearallView.setOnClickListener(null);
    tvClearallView = null;
    llSearchtop1View.setOnClickListener(null);
    llSearchtop1View = null;
    llSearchtop2View.setOnClickListener(null);
    llSearchtop2View = null;
    llSearchtop3View.setOnClickListener(null);
    llSearchtop3View = null;
    ivCheckallView.setOnClickListener(null);
    ivCheckallView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}
