/*
 * Looks up AddCharacterActivity's two text fields, two tag layouts and submit button by id and
 * stores them in its fields, sending clicks on the button to onViewClicked; unbind clears them
 * again. A missing view or one of the wrong type fails with a message naming the field.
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

import com.zhy.view.flowlayout.TagFlowLayout;

public class AddCharacterActivity_ViewBinding implements Unbinder {
  private AddCharacterActivity target;

  private View viewBtImport;

  @UiThread
  public AddCharacterActivity_ViewBinding(AddCharacterActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCharacterActivity_ViewBinding(final AddCharacterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtJiaosename = Utils.findRequiredViewAsType(source, R.id.et_jiaosename, "field 'mEtJiaosename'", EditText.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mEtDongmanname = Utils.findRequiredViewAsType(source, R.id.et_dongmanname, "field 'mEtDongmanname'", EditText.class);
    target.mFlowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'mFlowlayout1'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    // Kept so unbind can detach the click listener.
    viewBtImport = view;
    // A click arriving immediately after another is dropped, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCharacterActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtJiaosename = null;
    target.mFlowlayout = null;
    target.mEtDongmanname = null;
    target.mFlowlayout1 = null;
    target.mBtImport = null;

    // Detaching the listener stops the button from holding the activity through its callback.
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
