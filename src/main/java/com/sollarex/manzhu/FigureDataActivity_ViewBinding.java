/*
 * Connects FigureDataActivity's fields to its layout views and undoes that on unbind. The
 * constructor looks up each view by id, assigns it to the target's field, and puts a debouncing
 * click listener on bt_import. unbind nulls every field and detaches that listener, and it may run
 * only once per binding.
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

/**
 * Binds the ten figure fields and the save button of FigureDataActivity. The button's click goes
 * to onViewClicked().
 */
public class FigureDataActivity_ViewBinding implements Unbinder {
  private FigureDataActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View btImportView;

  @UiThread
  public FigureDataActivity_ViewBinding(FigureDataActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, when the id is missing from source or has
   * another view type. A layout change therefore fails here rather than as a later null.
   */
  @UiThread
  public FigureDataActivity_ViewBinding(final FigureDataActivity target, View source) {
    this.target = target;

    View view;
    target.mEtShengao = Utils.findRequiredViewAsType(source, R.id.et_shengao, "field 'mEtShengao'", EditText.class);
    target.mEtTizhong = Utils.findRequiredViewAsType(source, R.id.et_tizhong, "field 'mEtTizhong'", EditText.class);
    target.mEtXiema = Utils.findRequiredViewAsType(source, R.id.et_xiema, "field 'mEtXiema'", EditText.class);
    target.mEtXiongwei = Utils.findRequiredViewAsType(source, R.id.et_xiongwei, "field 'mEtXiongwei'", EditText.class);
    target.mEtYaowei = Utils.findRequiredViewAsType(source, R.id.et_yaowei, "field 'mEtYaowei'", EditText.class);
    target.mEtTunwei = Utils.findRequiredViewAsType(source, R.id.et_tunwei, "field 'mEtTunwei'", EditText.class);
    target.mEtYichang = Utils.findRequiredViewAsType(source, R.id.et_yichang, "field 'mEtYichang'", EditText.class);
    target.mEtJiankuan = Utils.findRequiredViewAsType(source, R.id.et_jiankuan, "field 'mEtJiankuan'", EditText.class);
    target.mEtXiuchang = Utils.findRequiredViewAsType(source, R.id.et_xiuchang, "field 'mEtXiuchang'", EditText.class);
    target.mEtKuchang = Utils.findRequiredViewAsType(source, R.id.et_kuchang, "field 'mEtKuchang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    btImportView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FigureDataActivity target = this.target;
    // The null target doubles as the "already unbound" flag, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtShengao = null;
    target.mEtTizhong = null;
    target.mEtXiema = null;
    target.mEtXiongwei = null;
    target.mEtYaowei = null;
    target.mEtTunwei = null;
    target.mEtYichang = null;
    target.mEtJiankuan = null;
    target.mEtXiuchang = null;
    target.mEtKuchang = null;
    target.mBtImport = null;

    // Detaching the listener drops its reference to target, so the view no longer holds the
    // activity.
    btImportView.setOnClickListener(null);
    btImportView = null;
  }
}
