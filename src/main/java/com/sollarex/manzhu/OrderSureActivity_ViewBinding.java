/*
 * Binds five OrderSureActivity fields, including a RecyclerView and a custom TopLin view, to views
 * found by id under the decor view or a given root, and nulls them again in unbind. No listeners
 * are attached, so the binding keeps no view references of its own. A second unbind throws
 * IllegalStateException.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.TopLin;

public class OrderSureActivity_ViewBinding implements Unbinder {
  private OrderSureActivity target;

  @UiThread
  public OrderSureActivity_ViewBinding(OrderSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSureActivity_ViewBinding(OrderSureActivity target, View source) {
    this.target = target;

    target.mRvOrdersure = Utils.findRequiredViewAsType(source, R.id.rv_ordersure, "field 'mRvOrdersure'", RecyclerView.class);
    target.mLlImportorder = Utils.findRequiredViewAsType(source, R.id.ll_importorder, "field 'mLlImportorder'", LinearLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    // The layout must put a TopLin at this id; any other class makes the cast fail with an
    // IllegalStateException naming mTopline.
    target.mTopline = Utils.findRequiredViewAsType(source, R.id.topline, "field 'mTopline'", TopLin.class);
    target.mTvSubmitorder = Utils.findRequiredViewAsType(source, R.id.tv_submitorder, "field 'mTvSubmitorder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrdersure = null;
    target.mLlImportorder = null;
    target.mTvPay = null;
    target.mTopline = null;
    target.mTvSubmitorder = null;
  }
}
