/*
 * Binds the welcome screen's banner and guide-entry layout into the fields of WelcomActivity, and
 * nulls them again on unbind. The one-argument constructor searches from the window's decor view.
 * A missing view, or a view of the wrong type, makes ButterKnife throw during construction.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.MyBGABanner;

public class WelcomActivity_ViewBinding implements Unbinder {
  private WelcomActivity target;

  @UiThread
  public WelcomActivity_ViewBinding(WelcomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomActivity_ViewBinding(WelcomActivity target, View source) {
    this.target = target;

    target.mBpWelcome = Utils.findRequiredViewAsType(source, R.id.bp_welcome, "field 'mBpWelcome'", MyBGABanner.class);
    // The quoted text names the field in the failure message.
    target.mEnterGuide = Utils.findRequiredViewAsType(source, R.id.enter_guide, "field 'mEnterGuide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBpWelcome = null;
    target.mEnterGuide = null;
  }
}
