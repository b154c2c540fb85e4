/*
 * Binds the shopping order screen's views to fields of ShoppingOrderActivity and sends clicks from
 * five views to its onViewClicked method. The constructor finds each view by id under a root view
 * and casts it to the field's type. For clickable views it also keeps a private reference, used by
 * unbind to detach the listener after nulling the activity's fields. Build it only once the layout
 * has been inflated, and call unbind only once, because a second call throws
 * IllegalStateException.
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

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and a null value marks the bindings as
   * already cleared.
   */
  private ShoppingOrderActivity target;

  /**
   * One field for each view that got a listener, five in all. They exist so unbind can still reach
   * those views after the matching target fields are nulled.
   */
  private View view2131558552;
  private View view2131558649;
  private View view2131558696;
  private View view2131558652;
  private View view2131558655;

  @UiThread
  public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target) {
    // Uses the decor view as the root, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderActivity_ViewBinding(final ShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source or the view has another class, this throws
    // IllegalStateException, with the quoted field name used in the message.
    target.mRvShoporder = Utils.findRequiredViewAsType(source, R.id.rv_shoporder, "field 'mRvShoporder'", RecyclerView.class);
    // The lookup is separate from the cast because the raw View is needed both for the listener
    // and for the stored reference.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    // The click goes to the shared onViewClicked with the source view as its argument.
    // DebouncingOnClickListener holds back rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mRlTopm = Utils.findRequiredViewAsType(source, R.id.rl_topm, "field 'mRlTopm'", RelativeLayout.class);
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
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    view2131558696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    // Third menu item. It gets the same handling as the other clickable items, and unbind clears
    // it the same way.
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
    target.mNoorder = Utils.findRequiredViewAsType(source, R.id.noorder, "field 'mNoorder'", NoContent.class);
    // Any lookup that fails stops construction with an exception, so the activity never gets a
    // partly bound set of fields from a returned binding.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderActivity target = this.target;
    // The target is read into a local and the field nulled right away, so a repeated call throws
    // here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views after unbind.
    target.mRvShoporder = null;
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

    // The anonymous listeners capture the activity, so each is removed, along with its stored view
    // reference, to stop the views from keeping it alive.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558696.setOnClickListener(null);
    view2131558696 = null;
    view2131558652.setOnClickListener(null);
    view2131558652 = null;
    view2131558655.setOnClickListener(null);
    view2131558655 = null;
  }
}
