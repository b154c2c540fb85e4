/*
 * Binds SetChangeActivity's eight view fields from a view tree and routes clicks on five of them
 * to onViewClicked. Each clickable view is also kept in a private field. This lets unbind, which
 * may run only once, remove its listener after the activity's fields are cleared.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetChangeActivity_ViewBinding implements Unbinder {
  private SetChangeActivity target;

  /**
   * These five fields exist only so that unbind can detach the listeners; they are set in the
   * constructor and nulled in unbind.
   */
  private View viewLlAddchange;

  private View viewBtImport;

  private View viewTvChostype;

  private View viewIvChosetype;

  private View viewTvGetjiaose;

  @UiThread
  public SetChangeActivity_ViewBinding(SetChangeActivity target) {
    // Searches the window's decor view, so the activity must have called setContentView before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetChangeActivity_ViewBinding(final SetChangeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are kept apart because the plain View is reused for the listener; a
    // missing id or a wrong type throws, with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.tv_chostype, "field 'mTvChostype' and method 'onViewClicked'");
    target.mTvChostype = Utils.castView(view, R.id.tv_chostype, "field 'mTvChostype'", TextView.class);
    viewTvChostype = view;
    // The debouncing listener drops a click that follows too closely on another, so one tap cannot
    // add an entry or open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosetype, "field 'mIvChosetype' and method 'onViewClicked'");
    target.mIvChosetype = Utils.castView(view, R.id.iv_chosetype, "field 'mIvChosetype'", ImageView.class);
    viewIvChosetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getjiaose, "field 'mTvGetjiaose' and method 'onViewClicked'");
    // The view is cast to ImageView to match the field's declared type; a different widget type in
    // the layout would throw here.
    target.mTvGetjiaose = Utils.castView(view, R.id.tv_getjiaose, "field 'mTvGetjiaose'", ImageView.class);
    viewTvGetjiaose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.mEtChange = Utils.findRequiredViewAsType(source, R.id.et_change, "field 'mEtChange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addchange, "field 'mLlAddchange' and method 'onViewClicked'");
    target.mLlAddchange = Utils.castView(view, R.id.ll_addchange, "field 'mLlAddchange'", LinearLayout.class);
    viewLlAddchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'mRvChange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    viewBtImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Any of these required lookups throws if the layout lacks the id, which stops the activity
    // during binding.
    target.mTvJiaose = Utils.findRequiredViewAsType(source, R.id.tv_jiaose, "field 'mTvJiaose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetChangeActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChostype = null;
    target.mIvChosetype = null;
    target.mTvGetjiaose = null;
    target.mEtChange = null;
    target.mLlAddchange = null;
    target.mRvChange = null;
    target.mBtImport = null;
    target.mTvJiaose = null;

    // Removing the listeners means clicks delivered after unbind can no longer reach the released
    // activity.
    viewTvChostype.setOnClickListener(null);
    viewTvChostype = null;
    viewIvChosetype.setOnClickListener(null);
    viewIvChosetype = null;
    viewTvGetjiaose.setOnClickListener(null);
    viewTvGetjiaose = null;
    viewLlAddchange.setOnClickListener(null);
    viewLlAddchange = null;
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
