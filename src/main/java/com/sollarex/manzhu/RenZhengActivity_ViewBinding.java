/*
 * Connects a RenZhengActivity to its layout. The constructor finds each required view by id and
 * assigns it to the activity's field. It attaches debounced click listeners to the ll_xiugai and
 * bt_import views, both of which forward to onViewClicked. Those two views are also held here so
 * unbind can remove their listeners; unbind clears every field and listener and can succeed only
 * once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View view2131558593;

  private View view2131558561;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Searches from the window's decor view, so the layout must be set first, as
    // RenZhengActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has a different class.
    target.mTvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'mTvRealname'", TextView.class);
    target.mTvRealnubmer = Utils.findRequiredViewAsType(source, R.id.tv_realnubmer, "field 'mTvRealnubmer'", TextView.class);
    // The raw view is stored below as well, so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ll_xiugai, "field 'mLlXiugai' and method 'onViewClicked'");
    target.mLlXiugai = Utils.castView(view, R.id.ll_xiugai, "field 'mLlXiugai'", LinearLayout.class);
    view2131558593 = view;
    // Both listeners call the same onViewClicked, which switches on the view's id; repeat clicks
    // that arrive before the posted re-enable are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlShowreal = Utils.findRequiredViewAsType(source, R.id.ll_showreal, "field 'mLlShowreal'", LinearLayout.class);
    target.mEtRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'mEtRealname'", EditText.class);
    target.mEtRealnumber = Utils.findRequiredViewAsType(source, R.id.et_realnumber, "field 'mEtRealnumber'", EditText.class);
    target.mLlEditreal = Utils.findRequiredViewAsType(source, R.id.ll_editreal, "field 'mLlEditreal'", LinearLayout.class);
    target.mTvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'mTvShuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRealname1 = Utils.findRequiredViewAsType(source, R.id.tv_realname1, "field 'mTvRealname1'", TextView.class);
    target.mTvRealnumber1 = Utils.findRequiredViewAsType(source, R.id.tv_realnumber1, "field 'mTvRealnumber1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenZhengActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views.
    target.mTvRealname = null;
    target.mTvRealnubmer = null;
    target.mLlXiugai = null;
    target.mLlShowreal = null;
    target.mEtRealname = null;
    target.mEtRealnumber = null;
    target.mLlEditreal = null;
    target.mTvShuoming = null;
    target.mBtImport = null;
    target.mTvRealname1 = null;
    target.mTvRealnumber1 = null;

    // The listeners capture target, so removing them keeps these views from holding the activity
    // after unbind.
    view2131558593.setOnClickListener(null);
    view2131558593 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
  }
}
