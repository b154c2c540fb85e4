/*
 * Wires LogisticsActivity1's view fields to its layout through ButterKnife and routes clicks on
 * the courier text, courier icon and submit button to onViewClicked. The constructor looks each id
 * up under the given root, failing with an exception naming the quoted field when a view is absent
 * or of the wrong type. It keeps the three clickable views so unbind can detach their listeners.
 * unbind clears every field and listener and may be called once per binding.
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

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.TopLin;

public class LogisticsActivity1_ViewBinding implements Unbinder {
  private LogisticsActivity1 target;

  private View viewTvCheckkuaidi;

  private View viewIvCheckkuaidi;

  private View viewBtImport;

  /**
   * Uses the activity window's decor view as the root, so it must be called after setContentView
   * has installed the layout.
   */
  @UiThread
  public LogisticsActivity1_ViewBinding(LogisticsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity1_ViewBinding(final LogisticsActivity1 target, View source) {
    this.target = target;

    View view;
    target.mLlRecive = Utils.findRequiredViewAsType(source, R.id.ll_recive, "field 'mLlRecive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_checkkuaidi, "field 'mTvCheckkuaidi' and method 'onViewClicked'");
    target.mTvCheckkuaidi = Utils.castView(view, R.id.tv_checkkuaidi, "field 'mTvCheckkuaidi'", TextView.class);
    viewTvCheckkuaidi = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The courier text and its icon feed the same handler, which treats both ids alike.
    view = Utils.findRequiredView(source, R.id.iv_checkkuaidi, "field 'mIvCheckkuaidi' and method 'onViewClicked'");
    target.mIvCheckkuaidi = Utils.castView(view, R.id.iv_checkkuaidi, "field 'mIvCheckkuaidi'", ImageView.class);
    viewIvCheckkuaidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtLogistnumber = Utils.findRequiredViewAsType(source, R.id.et_logistnumber, "field 'mEtLogistnumber'", EditText.class);
    target.mLlEditcompay = Utils.findRequiredViewAsType(source, R.id.ll_editcompay, "field 'mLlEditcompay'", LinearLayout.class);
    target.mRvKuaidi = Utils.findRequiredViewAsType(source, R.id.rv_kuaidi, "field 'mRvKuaidi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    viewBtImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mWuliu = Utils.findRequiredViewAsType(source, R.id.wuliu, "field 'mWuliu'", TopLin.class);
    target.mTvNokuaidi = Utils.findRequiredViewAsType(source, R.id.tv_nokuaidi, "field 'mTvNokuaidi'", NoContent.class);
    target.mTvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'mTvShouhuo'", TextView.class);
    // The three plain views are kept as View, so no type cast is checked for them.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity1 target = this.target;
    // Clearing target below makes a second unbind find null here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRecive = null;
    target.mTvCheckkuaidi = null;
    target.mIvCheckkuaidi = null;
    target.mEtLogistnumber = null;
    target.mLlEditcompay = null;
    target.mRvKuaidi = null;
    target.mBtImport = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mWuliu = null;
    target.mTvNokuaidi = null;
    target.mTvShouhuo = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;

    // Removing the listeners drops their captured reference to the activity.
    viewTvCheckkuaidi.setOnClickListener(null);
    viewTvCheckkuaidi = null;
    viewIvCheckkuaidi.setOnClickListener(null);
    viewIvCheckkuaidi = null;
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
