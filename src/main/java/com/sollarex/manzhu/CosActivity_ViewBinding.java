/*
 * Binds the views of a CosActivity's layout to its fields and sends clicks on seven of them to its
 * one handler, onViewClicked. The constructor looks up each id under a source view and casts it to
 * the field's type. For each clickable view it also keeps the view in a private field and installs
 * a debouncing listener. unbind undoes this once: it nulls the activity's fields, then clears each
 * kept listener.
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

public class CosActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how unbind spots a second call.
   */
  private CosActivity target;

  /**
   * These private View fields keep the clickable views so that unbind can still reach them after
   * the activity's fields are nulled.
   */
  private View view2131558552;

  private View view2131558649;

  private View view2131558652;

  private View view2131558655;

  private View view2131558658;

  private View view2131558659;

  private View view2131558660;

  /**
   * Searches the window's decor view, so the content view must already be set; otherwise the first
   * required lookup throws.
   */
  @UiThread
  public CosActivity_ViewBinding(CosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public CosActivity_ViewBinding(final CosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null; a layout lacking iv_icontop_back fails
    // with a message naming field 'mIvIcontopBack' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    // The field is a RelativeLayout, so the element under this id must be a RelativeLayout or a
    // subclass, or castView throws.
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    // The debouncing base drops a click that lands while another is being dispatched. All seven
    // listeners call the same onViewClicked, which must tell the views apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click method bind in one find-and-cast call and keep no extra reference,
    // since there is no listener to remove.
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    view2131558649 = view;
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
    view2131558652 = view;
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
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mRvCoslist = Utils.findRequiredViewAsType(source, R.id.rv_coslist, "field 'mRvCoslist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    view2131558658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    view2131558660 = view;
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
    CosActivity target = this.target;
    // A second call throws here; otherwise it would dereference the view fields that the first
    // call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even while the activity object lives on.
    target.mIvIcontopBack = null;
    target.mIvMenu = null;
    target.mTvIcontopText = null;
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
    target.mRvCoslist = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;

    // These are non-null here because a constructor that failed midway never returned a binding.
    // Removing each listener drops the anonymous object that holds the activity.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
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
