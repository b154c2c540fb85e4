/*
 * Binds the header and list views of a HelpActivity's layout to its fields, and forwards clicks on
 * the back view and the ll_bp view to onViewClicked. The constructor requires each id to exist
 * with the expected class. It keeps the two clickable views so unbind can detach their listeners.
 * unbind may run once; it clears the target, the fields and both listeners, and a second call
 * throws IllegalStateException.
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Stored only so unbind can remove this view's listener; the next field does the same for ll_bp.
   */
  private View view2131558552;

  private View view2131558554;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the decor view as the search root, so it finds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    // Clicks pass through a debouncing listener into onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bp, "field 'mLlBp' and method 'onViewClicked'");
    target.mLlBp = Utils.castView(view, R.id.ll_bp, "field 'mLlBp'", LinearLayout.class);
    view2131558554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'mRvHelp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlBp = null;
    target.mRlTop = null;
    target.mRvHelp = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
  }
}
