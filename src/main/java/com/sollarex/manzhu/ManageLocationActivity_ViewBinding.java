/*
 * Wires ManageLocationActivity's annotated fields to views in its layout and routes import-button
 * clicks to onViewClicked. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. unbind later clears those fields and the click listener.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.TopLin;

public class ManageLocationActivity_ViewBinding implements Unbinder {
  private ManageLocationActivity target;

  private View viewBtImport;

  @UiThread
  public ManageLocationActivity_ViewBinding(ManageLocationActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageLocationActivity_ViewBinding(final ManageLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    viewBtImport = view;
    // Debounced, so a rapid second tap does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTlLoc = Utils.findRequiredViewAsType(source, R.id.tl_loc, "field 'mTlLoc'", TopLin.class);
    target.mNoaddress = Utils.findRequiredViewAsType(source, R.id.noaddress, "field 'mNoaddress'", NoContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageLocationActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLocation = null;
    target.mBtImport = null;
    target.mTlLoc = null;
    target.mNoaddress = null;

    // The button is kept in a field only so its listener can be removed here.
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
