/*
 * Connects a ForumActivity's layout to its view fields and sends clicks on four of those views to
 * the activity's single onViewClicked method. The constructor searches the given root view for
 * each required id and casts the match to the field's type. For clickable views it also keeps the
 * view and attaches a debouncing listener. unbind is the matching teardown: it may run only once
 * after construction, clearing every field and listener, and a second call throws
 * IllegalStateException.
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

public class ForumActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForumActivity target;

  /**
   * Kept only so unbind can later remove the click listener from this view; the other three view
   * fields below serve the same purpose.
   */
  private View view2131558552;

  private View view2131558658;

  private View view2131558659;

  private View view2131558660;

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    // Uses the window's decor view as the search root, so it only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(final ForumActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field description when the id is missing or the view is
    // not a RecyclerView, so a layout change fails here instead of leaving a null field.
    target.mRvForum = Utils.findRequiredViewAsType(source, R.id.rv_forum, "field 'mRvForum'", RecyclerView.class);
    // A clickable view is fetched as a plain View first so the same reference can be cast into the
    // field and also stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method; the activity tells the sources apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mRvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_community, "field 'mRvCommunity'", RecyclerView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    view2131558658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    view2131558660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before any other work makes a later call fail at the check above.
    this.target = null;

    target.mRvForum = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mRvCommunity = null;
    target.mLlTop = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;

    // The listeners hold the activity through the captured target, so detaching them stops these
    // views from keeping it reachable.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558658.setOnClickListener(null);
    view2131558658 = null;
    view2131558659.setOnClickListener(null);
    view2131558659 = null;
    view2131558660.setOnClickListener(null);
    view2131558660 = null;
  }
}
