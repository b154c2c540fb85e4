/*
 * Binds ChoseCharacterActivity's name box, add-character text and flow layout to views found by
 * id, and sends clicks on the add-character text to the activity's no-argument onViewClicked().
 * Each lookup is required and throws on a missing id. unbind nulls those fields, removes the click
 * listener and clears its target, so it can run only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoseCharacterActivity_ViewBinding implements Unbinder {
  private ChoseCharacterActivity target;

  private View addJiaoseView;

  @UiThread
  public ChoseCharacterActivity_ViewBinding(ChoseCharacterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCharacterActivity_ViewBinding(final ChoseCharacterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtJiaosename = Utils.findRequiredViewAsType(source, R.id.et_jiaosename, "field 'mEtJiaosename'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addjiaose, "field 'mTvAddjiaose' and method 'onViewClicked'");
    target.mTvAddjiaose = Utils.castView(view, R.id.tv_addjiaose, "field 'mTvAddjiaose'", TextView.class);
    addJiaoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCharacterActivity target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtJiaosename = null;
    target.mTvAddjiaose = null;
    target.mFlowlayout = null;

    addJiaoseView.setOnClickListener(null);
    addJiaoseView = null;
  }
}
