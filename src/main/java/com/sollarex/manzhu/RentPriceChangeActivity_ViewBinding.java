/*
 * Binds the rent price change screen's views into fields of RentPriceChangeActivity and wires its
 * one button to the activity's onViewClicked. The constructor fills every field and attaches the
 * click listener. unbind reverses this: it clears those same fields and detaches the listener, and
 * it may run only once per binding.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RentPriceChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is live; unbind uses a null value here to tell that it already
   * ran.
   */
  private RentPriceChangeActivity target;

  /**
   * Kept as a plain View so unbind can remove the click listener without going through the
   * activity's field.
   */
  private View mBtImportView;

  @UiThread
  public RentPriceChangeActivity_ViewBinding(RentPriceChangeActivity target) {
    // The window's decor view is the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentPriceChangeActivity_ViewBinding(final RentPriceChangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // only names the field in that error.
    target.mRvChangemoney = Utils.findRequiredViewAsType(source, R.id.rv_changemoney, "field 'mRvChangemoney'", RecyclerView.class);
    target.mEtRefundmoney = Utils.findRequiredViewAsType(source, R.id.et_refundmoney, "field 'mEtRefundmoney'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLlYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'mLlYunfei'", LinearLayout.class);
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    View view;
    // The button is found once and used three ways: cast into the activity field, stored raw, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    mBtImportView = view;
    // A debouncing listener turns a fast double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlEditmoney = Utils.findRequiredViewAsType(source, R.id.ll_editmoney, "field 'mLlEditmoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentPriceChangeActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChangemoney = null;
    target.mEtRefundmoney = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlYunfei = null;
    target.mDashline = null;
    target.mTvGoodnumber = null;
    target.mTvAllprice = null;
    target.mTvDetil = null;
    target.mBtImport = null;
    target.mLlEditmoney = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    mBtImportView.setOnClickListener(null);
    mBtImportView = null;
  }
}
