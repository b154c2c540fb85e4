/*
 * Connects SearchBbsResultActivity to its layout. The constructor finds each required view in a
 * source view and stores it in the activity's fields. It also attaches click listeners on the
 * three floating buttons that forward to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners, and succeeds only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.SearchTopLin;

public class SearchBbsResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private SearchBbsResultActivity target;

  /**
   * Held so unbind can remove the click listeners set on these views.
   */
  private View rlYuanliangView;
  private View rlShopcartView;
  private View rlUpView;

  @UiThread
  public SearchBbsResultActivity_ViewBinding(SearchBbsResultActivity target) {
    // Uses the window's decor view as the source, so setContentView must have run first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBbsResultActivity_ViewBinding(final SearchBbsResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, quoting the
    // field name in the message.
    target.mStShbbs = Utils.findRequiredViewAsType(source, R.id.st_shbbs, "field 'mStShbbs'", SearchTopLin.class);
    target.mRvShbbs = Utils.findRequiredViewAsType(source, R.id.rv_shbbs, "field 'mRvShbbs'", RecyclerView.class);
    target.mNobbs = Utils.findRequiredViewAsType(source, R.id.nobbs, "field 'mNobbs'", NoContent.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    rlYuanliangView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    rlShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    rlUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBbsResultActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStShbbs = null;
    target.mRvShbbs = null;
    target.mNobbs = null;
    target.mRlYuanliang = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;

    // Listeners are detached so these views no longer call into the activity after unbinding.
    rlYuanliangView.setOnClickListener(null);
    rlYuanliangView = null;
    rlShopcartView.setOnClickListener(null);
    rlShopcartView = null;
    rlUpView.setOnClickListener(null);
    rlUpView = null;
  }
}
