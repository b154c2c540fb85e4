/*
 * Binds ServiceTermsActivity's single WebView field from a view tree and clears it again in
 * unbind. The one-argument constructor searches the window's decor view, so the layout must be set
 * first.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceTermsActivity_ViewBinding implements Unbinder {
  private ServiceTermsActivity target;

  @UiThread
  public ServiceTermsActivity_ViewBinding(ServiceTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTermsActivity_ViewBinding(ServiceTermsActivity target, View source) {
    this.target = target;

    target.mWebcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'mWebcontent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTermsActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebcontent = null;
  }
}
