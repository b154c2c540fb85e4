/*
 * Binds the message EditText and the import Button of a LeaveMessageActivity and sends clicks on
 * both to its onViewClicked. Each view is stored in the activity and also kept here so unbind can
 * remove its listener. The first unbind clears everything, and any later call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  private View etMessageView;

  private View btImportView;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(final LeaveMessageActivity target, View source) {
    this.target = target;

    View view;
    // The text field also gets a click listener, so taps on it reach onViewClicked along with
    // button presses.
    view = Utils.findRequiredView(source, R.id.et_message, "field 'mEtMessage' and method 'onViewClicked'");
    target.mEtMessage = Utils.castView(view, R.id.et_message, "field 'mEtMessage'", EditText.class);
    etMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    btImportView = view;
    // Both listeners call one handler, which must tell the two views apart.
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
    LeaveMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessage = null;
    target.mBtImport = null;

    // Removing the listeners drops their hold on the activity, so the retained views no longer
    // keep it alive.
    etMessageView.setOnClickListener(null);
    etMessageView = null;
    btImportView.setOnClickListener(null);
    btImportView = null;
  }
}
