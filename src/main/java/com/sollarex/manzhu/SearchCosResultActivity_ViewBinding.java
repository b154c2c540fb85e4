/*
 * Looks up the views of a search result screen inside a root view, casts each to its expected
 * widget type and stores it in the matching field of a SearchCosResultActivity. It also wires
 * seven clickable views to the activity's single onViewClicked handler. The constructor must run
 * after the activity's layout has been set, because every lookup is required and fails when its id
 * is absent. unbind reverses the work: it nulls the activity's fields, then detaches the listeners
 * through the view references kept here, and it may be called only once.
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

public class SearchCosResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private SearchCosResultActivity target;

  /**
   * Each of these seven fields keeps one view that received a click listener, so that unbind can
   * remove that listener later without looking the view up again.
   */
  private View view2131558582;

  private View view2131558649;

  private View view2131558652;

  private View view2131558655;

  private View view2131558658;

  private View view2131558659;

  private View view2131558660;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content once setContentView has run.
   */
  @UiThread
  public SearchCosResultActivity_ViewBinding(SearchCosResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCosResultActivity_ViewBinding(final SearchCosResultActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is not found or the view has the
    // wrong type, and the quoted text names the field in that message.
    target.mRvCosresultlist = Utils.findRequiredViewAsType(source, R.id.rv_cosresultlist, "field 'mRvCosresultlist'", RecyclerView.class);
    // Clickable views are fetched first as plain View and then cast, so the same instance can be
    // stored in the typed field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131558582 = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // dispatched, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same handler, which must tell the views apart by the
        // id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTvSearchtype = Utils.findRequiredViewAsType(source, R.id.tv_searchtype, "field 'mTvSearchtype'", TextView.class);
    target.mTvSearchkeyword = Utils.findRequiredViewAsType(source, R.id.tv_searchkeyword, "field 'mTvSearchkeyword'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mLlSearchtop = Utils.findRequiredViewAsType(source, R.id.ll_searchtop, "field 'mLlSearchtop'", LinearLayout.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    view2131558649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    view2131558652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
    target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
    target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mNocos = Utils.findRequiredViewAsType(source, R.id.nocos, "field 'mNocos'", NoContent.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    view2131558658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    view2131558660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called once; a second call throws, because target was already nulled by the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCosResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means a repeated call fails at the check above
    // instead of touching views twice.
    this.target = null;

    target.mRvCosresultlist = null;
    target.mIvTopBack = null;
    target.mTvSearchtype = null;
    target.mTvSearchkeyword = null;
    target.mLlSearch = null;
    target.mLlSearchtop = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop3 = null;
    target.mTvTop3 = null;
    target.mLlTop3 = null;
    target.mIvShaixuan = null;
    target.mTvShaixuan = null;
    target.mLlTop4 = null;
    target.mLlTopmenu = null;
    target.mNocos = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable through them.
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558652.setOnClickListener(null);
    view2131558652 = null;
    view2131558655.setOnClickListener(null);
    view2131558655 = null;
    view2131558658.setOnClickListener(null);
    view2131558658 = null;
    view2131558659.setOnClickListener(null);
    view2131558659 = null;
    view2131558660.setOnClickListener(null);
    view2131558660 = null;
  }
}
