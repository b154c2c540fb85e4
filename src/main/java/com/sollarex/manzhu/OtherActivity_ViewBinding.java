/*
 * Looks up four views of OtherActivity by id and stores three of them in its fields; the fourth
 * gets only a click handler. Clicks on two of these views go to the activity's onViewClicked. The
 * constructor keeps those two clickable views in its own fields, so that unbind can later remove
 * their listeners. unbind works only once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View llKaiguanView;
  private View queLituView;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(final OtherActivity activity, View source) {
    this.target = activity;

    activity.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    activity.mOff = Utils.findRequiredView(source, R.id.off, "field 'mOff'");
    activity.mOn = Utils.findRequiredView(source, R.id.on, "field 'mOn'");
    View view;
    // One lookup feeds both the typed field and the listener, so ll_kaiguan is a field and a click
    // source at once.
    view = Utils.findRequiredView(source, R.id.ll_kaiguan, "field 'mLlKaiguan' and method 'onViewClicked'");
    activity.mLlKaiguan = Utils.castView(view, R.id.ll_kaiguan, "field 'mLlKaiguan'", LinearLayout.class);
    llKaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // que_litu gets a listener but no activity field, and keeping it in queLituView is the only
    // way unbind can detach it.
    view = Utils.findRequiredView(source, R.id.que_litu, "method 'onViewClicked'");
    queLituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherActivity target = this.target;
    // Clearing target before anything else makes a second call throw here, rather than
    // dereferencing the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDashline = null;
    target.mOff = null;
    target.mOn = null;
    target.mLlKaiguan = null;

    // Removing the listeners drops their captured reference to the activity.
    llKaiguanView.setOnClickListener(null);
    llKaiguanView = null;
    queLituView.setOnClickListener(null);
    queLituView = null;
  }
}
