/*
 * Looks up AccountDetailsActivity's views by id, stores them in its fields and routes clicks on
 * the back control and ll_bp to onViewClicked; unbind clears all of it again. Each lookup fails
 * with a message naming the field if the view is missing or has the wrong type.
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

import com.sollarex.manzhu.myui.NoContent;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  private View viewIvIcontopBack;

  private View viewLlBp;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    // Searches the window's decor view, so this only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    // Kept so unbind can detach the listener later.
    viewIvIcontopBack = view;
    // The debouncing listener drops a click that arrives immediately after another, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bp, "field 'mLlBp' and method 'onViewClicked'");
    target.mLlBp = Utils.castView(view, R.id.ll_bp, "field 'mLlBp'", LinearLayout.class);
    viewLlBp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRvAccountdetail = Utils.findRequiredViewAsType(source, R.id.rv_accountdetail, "field 'mRvAccountdetail'", RecyclerView.class);
    target.mNoaccountdetail = Utils.findRequiredViewAsType(source, R.id.noaccountdetail, "field 'mNoaccountdetail'", NoContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind throws; clearing target first makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlBp = null;
    target.mRlTop = null;
    target.mRvAccountdetail = null;
    target.mNoaccountdetail = null;

    // Detaching the listeners stops the views from holding the activity through their callbacks.
    viewIvIcontopBack.setOnClickListener(null);
    viewIvIcontopBack = null;
    viewLlBp.setOnClickListener(null);
    viewLlBp = null;
  }
}
