/*
 * Binds ToBindActivity's register and login rows to its fields. Clicks on either row go to the
 * activity's onViewClicked, which switches on the view id. Both views are kept so that unbind can
 * remove their listeners after nulling the activity fields. unbind is valid once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToBindActivity_ViewBinding implements Unbinder {
  private ToBindActivity target;

  private View toregistView;

  private View tologinView;

  @UiThread
  public ToBindActivity_ViewBinding(ToBindActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBindActivity_ViewBinding(final ToBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with an error naming both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.ll_toregist, "field 'mLlToregist' and method 'onViewClicked'");
    target.mLlToregist = Utils.castView(view, R.id.ll_toregist, "field 'mLlToregist'", LinearLayout.class);
    toregistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tologin, "field 'mLlTologin' and method 'onViewClicked'");
    target.mLlTologin = Utils.castView(view, R.id.ll_tologin, "field 'mLlTologin'", LinearLayout.class);
    tologinView = view;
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
    ToBindActivity target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlToregist = null;
    target.mLlTologin = null;

    // Detaching both listeners drops their captured reference to the activity.
    toregistView.setOnClickListener(null);
    toregistView = null;
    tologinView.setOnClickListener(null);
    tologinView = null;
  }
}
