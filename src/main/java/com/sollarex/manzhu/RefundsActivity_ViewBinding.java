/*
 * Binds RefundsActivity's views by resource id and sends clicks on the refund-all toggle and the
 * submit button to its onViewClicked. The constructor looks up each view under the given root and
 * casts it to the field's type. It keeps the two clickable views in their own fields so unbind can
 * detach their listeners. unbind clears every bound field and may run only once.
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

import com.sollarex.manzhu.myui.TopLin;

public class RefundsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private RefundsActivity target;

  /**
   * The refund-all toggle view, kept so unbind can remove its listener.
   */
  private View view2131559537;

  /**
   * The submit button view, kept so unbind can remove its listener.
   */
  private View view2131558561;

  @UiThread
  public RefundsActivity_ViewBinding(RefundsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundsActivity_ViewBinding(final RefundsActivity target, View source) {
    this.target = target;

    View view;
    target.mRvRefundgood = Utils.findRequiredViewAsType(source, R.id.rv_refundgood, "field 'mRvRefundgood'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvBuyleavemessage = Utils.findRequiredViewAsType(source, R.id.tv_buyleavemessage, "field 'mTvBuyleavemessage'", TextView.class);
    // A required lookup fails if the id is missing; the text names the field and method to report
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_isrefundall, "field 'mIvIsrefundall' and method 'onViewClicked'");
    target.mIvIsrefundall = Utils.castView(view, R.id.iv_isrefundall, "field 'mIvIsrefundall'", ImageView.class);
    view2131559537 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvRefundall = Utils.findRequiredViewAsType(source, R.id.tv_refundall, "field 'mTvRefundall'", TextView.class);
    target.mTvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'mTvQian'", TextView.class);
    target.mEtRefundmoney = Utils.findRequiredViewAsType(source, R.id.et_refundmoney, "field 'mEtRefundmoney'", EditText.class);
    target.mEtYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'mEtYijian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWuliu = Utils.findRequiredViewAsType(source, R.id.wuliu, "field 'mWuliu'", TopLin.class);
    target.mLlLiuyan = Utils.findRequiredViewAsType(source, R.id.ll_liuyan, "field 'mLlLiuyan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRefundgood = null;
    target.mTvGoodnumber = null;
    target.mTvGoodprice = null;
    target.mTvBuyleavemessage = null;
    target.mIvIsrefundall = null;
    target.mTvRefundall = null;
    target.mTvQian = null;
    target.mEtRefundmoney = null;
    target.mEtYijian = null;
    target.mBtImport = null;
    target.mWuliu = null;
    target.mLlLiuyan = null;

    // Detaching the listeners stops them from holding the activity after unbind.
    view2131559537.setOnClickListener(null);
    view2131559537 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
  }
}
