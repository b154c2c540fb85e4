/*
 * Binds a MainActivity's views and click handling under ButterKnife's Unbinder contract. The
 * two-argument constructor finds each required view in a source view, casts it, and writes it into
 * the activity's fields. Five of those views also get a debouncing click listener that forwards to
 * the activity's onViewClicked. This class keeps its own references to those five views so that
 * unbind can detach their listeners after nulling every activity field. unbind can succeed only
 * once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once this is null, the bindings count as cleared.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to remove its
   * listener after that field has been nulled.
   */
  private View mLlHomeView;

  private View mLlHuodongView;

  private View mLlMessageView;

  private View mLlMyView;

  private View mIvPlusView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy;
    // the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    // Looked up as a plain View first because one reference serves both the typed field and the
    // listener registration; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
    target.mLlHome = Utils.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    mLlHomeView = view;
    // The debouncing listener swallows a repeated tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view itself.
        target.onViewClicked(p0);
      }
    });
    target.mIvHuodong = Utils.findRequiredViewAsType(source, R.id.iv_huodong, "field 'mIvHuodong'", ImageView.class);
    target.mTvHoudong = Utils.findRequiredViewAsType(source, R.id.tv_houdong, "field 'mTvHoudong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_huodong, "field 'mLlHuodong' and method 'onViewClicked'");
    // This container is cast to RelativeLayout while home and my are LinearLayout; the field type
    // must match the layout's element, or castView throws.
    target.mLlHuodong = Utils.castView(view, R.id.ll_huodong, "field 'mLlHuodong'", RelativeLayout.class);
    mLlHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", RelativeLayout.class);
    mLlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'mIvMy'", ImageView.class);
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'mLlMy' and method 'onViewClicked'");
    target.mLlMy = Utils.castView(view, R.id.ll_my, "field 'mLlMy'", LinearLayout.class);
    mLlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'mIvPlus' and method 'onViewClicked'");
    target.mIvPlus = Utils.castView(view, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
    mIvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only bound to fields and get no click listener, so unbind has nothing to
    // detach for them.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mLlPlus = Utils.findRequiredViewAsType(source, R.id.ll_plus, "field 'mLlPlus'", LinearLayout.class);
    target.mTvMsgprompt = Utils.findRequiredViewAsType(source, R.id.tv_msgprompt, "field 'mTvMsgprompt'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mLlBootm = Utils.findRequiredViewAsType(source, R.id.ll_bootm, "field 'mLlBootm'", LinearLayout.class);
    target.mTvUnredhuodong = Utils.findRequiredViewAsType(source, R.id.tv_unredhuodong, "field 'mTvUnredhuodong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step fails.
    this.target = null;

    target.mIvHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mIvHuodong = null;
    target.mTvHoudong = null;
    target.mLlHuodong = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mLlMessage = null;
    target.mIvMy = null;
    target.mTvMy = null;
    target.mLlMy = null;
    target.mIvPlus = null;
    target.mFlContent = null;
    target.mLlPlus = null;
    target.mTvMsgprompt = null;
    target.mLlMain = null;
    target.mLlBootm = null;
    target.mTvUnredhuodong = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes, which capture target.
    mLlHomeView.setOnClickListener(null);
    mLlHomeView = null;
    mLlHuodongView.setOnClickListener(null);
    mLlHuodongView = null;
    mLlMessageView.setOnClickListener(null);
    mLlMessageView = null;
    mLlMyView.setOnClickListener(null);
    mLlMyView = null;
    mIvPlusView.setOnClickListener(null);
    mIvPlusView = null;
  }
}
