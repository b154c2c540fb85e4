/*
 * Binds ManagerGoodActivity's annotated view fields to views found under a root view and sends
 * clicks from five of them to onViewClicked; unbind undoes both. The one-argument constructor uses
 * the activity window's decor view as the root. Each clickable view is also kept in its own field
 * so that unbind can detach its listener. A required id that is missing, or a view of the wrong
 * type, makes the lookup throw, and the description string names the field in that error.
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

import com.ajguan.library.EasyRefreshLayout;
import com.sollarex.manzhu.myui.NoContent;

public class ManagerGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing the fields twice.
   */
  private ManagerGoodActivity target;

  private View viewIvTopBack;

  private View viewLlSearchtop1;

  private View viewLlSearchtop2;

  private View viewLlSearchtop3;

  private View viewLlFabu;

  @UiThread
  public ManagerGoodActivity_ViewBinding(ManagerGoodActivity target) {
    // The decor view is the window's root, so the lookups search the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerGoodActivity_ViewBinding(final ManagerGoodActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    viewIvTopBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so rapid taps across these views do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are just found and cast to the field's type.
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvSearchtop1 = Utils.findRequiredViewAsType(source, R.id.iv_searchtop1, "field 'mIvSearchtop1'", ImageView.class);
    target.mTvSearchtop1 = Utils.findRequiredViewAsType(source, R.id.tv_searchtop1, "field 'mTvSearchtop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop1, "field 'mLlSearchtop1' and method 'onViewClicked'");
    target.mLlSearchtop1 = Utils.castView(view, R.id.ll_searchtop1, "field 'mLlSearchtop1'", LinearLayout.class);
    viewLlSearchtop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSearchtop2 = Utils.findRequiredViewAsType(source, R.id.iv_searchtop2, "field 'mIvSearchtop2'", ImageView.class);
    target.mTvSearchtop2 = Utils.findRequiredViewAsType(source, R.id.tv_searchtop2, "field 'mTvSearchtop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop2, "field 'mLlSearchtop2' and method 'onViewClicked'");
    target.mLlSearchtop2 = Utils.castView(view, R.id.ll_searchtop2, "field 'mLlSearchtop2'", LinearLayout.class);
    viewLlSearchtop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSearchshaixuan = Utils.findRequiredViewAsType(source, R.id.iv_searchshaixuan, "field 'mIvSearchshaixuan'", ImageView.class);
    target.mTvSearchshaixuan = Utils.findRequiredViewAsType(source, R.id.tv_searchshaixuan, "field 'mTvSearchshaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchtop3, "field 'mLlSearchtop3' and method 'onViewClicked'");
    target.mLlSearchtop3 = Utils.castView(view, R.id.ll_searchtop3, "field 'mLlSearchtop3'", LinearLayout.class);
    viewLlSearchtop3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlSearchtopmenu = Utils.findRequiredViewAsType(source, R.id.ll_searchtopmenu, "field 'mLlSearchtopmenu'", LinearLayout.class);
    target.mRvManagergood = Utils.findRequiredViewAsType(source, R.id.rv_managergood, "field 'mRvManagergood'", RecyclerView.class);
    target.mNocontent = Utils.findRequiredViewAsType(source, R.id.nocontent, "field 'mNocontent'", NoContent.class);
    target.mIvFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'mIvFabu'", ImageView.class);
    target.mTvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'mTvFabu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fabu, "field 'mLlFabu' and method 'onViewClicked'");
    target.mLlFabu = Utils.castView(view, R.id.ll_fabu, "field 'mLlFabu'", LinearLayout.class);
    viewLlFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
  }

  /**
   * Clears the target reference first, then every bound field, then the click listeners; calling
   * it again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mRlTop = null;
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
    target.mRvManagergood = null;
    target.mNocontent = null;
    target.mIvFabu = null;
    target.mTvFabu = null;
    target.mLlFabu = null;
    target.mEasylayout = null;

    // Removing the listeners stops the views from holding the binding, and through it the
    // activity, after unbind.
    viewIvTopBack.setOnClickListener(null);
    viewIvTopBack = null;
    viewLlSearchtop1.setOnClickListener(null);
    viewLlSearchtop1 = null;
    viewLlSearchtop2.setOnClickListener(null);
    viewLlSearchtop2 = null;
    viewLlSearchtop3.setOnClickListener(null);
    viewLlSearchtop3 = null;
    viewLlFabu.setOnClickListener(null);
    viewLlFabu = null;
  }
}
