/*
 * Looks up the review screen's views in a view tree, stores them in the activity's fields, and
 * sends clicks on the five star images and the import button to the activity's onViewClicked. The
 * constructor fills every field and attaches the listeners. unbind() then clears those fields and
 * detaches the listeners, and it may run only once per binding. The six clickable views are also
 * kept here so that unbind can remove their listeners after the activity's own fields are nulled.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.TopLin;

public class SellerReviewActivity_ViewBinding implements Unbinder {
  private SellerReviewActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same holds for the other
   * view fields below.
   */
  private View viewIvSellstar1;

  private View viewIvSellstar2;

  private View viewIvSellstar3;

  private View viewIvSellstar4;

  private View viewIvSellstar5;

  private View viewBtImport;

  @UiThread
  public SellerReviewActivity_ViewBinding(SellerReviewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerReviewActivity_ViewBinding(final SellerReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    // A clickable view is looked up and cast in two steps because the untyped reference is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sellstar1, "field 'mIvSellstar1' and method 'onViewClicked'");
    target.mIvSellstar1 = Utils.castView(view, R.id.iv_sellstar1, "field 'mIvSellstar1'", ImageView.class);
    viewIvSellstar1 = view;
    // The debouncing listener ignores a click that follows too soon after another, which stops
    // double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar2, "field 'mIvSellstar2' and method 'onViewClicked'");
    target.mIvSellstar2 = Utils.castView(view, R.id.iv_sellstar2, "field 'mIvSellstar2'", ImageView.class);
    viewIvSellstar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar3, "field 'mIvSellstar3' and method 'onViewClicked'");
    target.mIvSellstar3 = Utils.castView(view, R.id.iv_sellstar3, "field 'mIvSellstar3'", ImageView.class);
    viewIvSellstar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar4, "field 'mIvSellstar4' and method 'onViewClicked'");
    target.mIvSellstar4 = Utils.castView(view, R.id.iv_sellstar4, "field 'mIvSellstar4'", ImageView.class);
    viewIvSellstar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar5, "field 'mIvSellstar5' and method 'onViewClicked'");
    target.mIvSellstar5 = Utils.castView(view, R.id.iv_sellstar5, "field 'mIvSellstar5'", ImageView.class);
    viewIvSellstar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSellstarcount = Utils.findRequiredViewAsType(source, R.id.tv_sellstarcount, "field 'mTvSellstarcount'", TextView.class);
    target.mEtForshop = Utils.findRequiredViewAsType(source, R.id.et_forshop, "field 'mEtForshop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    viewBtImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTpBuyerreveiw = Utils.findRequiredViewAsType(source, R.id.tp_buyerreveiw, "field 'mTpBuyerreveiw'", TopLin.class);
    target.mrlreview = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'mrlreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerReviewActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvGoodprice = null;
    target.mIvSellstar1 = null;
    target.mIvSellstar2 = null;
    target.mIvSellstar3 = null;
    target.mIvSellstar4 = null;
    target.mIvSellstar5 = null;
    target.mTvSellstarcount = null;
    target.mEtForshop = null;
    target.mBtImport = null;
    target.mTpBuyerreveiw = null;
    target.mrlreview = null;

    // Removing the listeners stops these views from calling back into the activity after it has
    // been released.
    viewIvSellstar1.setOnClickListener(null);
    viewIvSellstar1 = null;
    viewIvSellstar2.setOnClickListener(null);
    viewIvSellstar2 = null;
    viewIvSellstar3.setOnClickListener(null);
    viewIvSellstar3 = null;
    viewIvSellstar4.setOnClickListener(null);
    viewIvSellstar4 = null;
    viewIvSellstar5.setOnClickListener(null);
    viewIvSellstar5 = null;
    viewBtImport.setOnClickListener(null);
    viewBtImport = null;
  }
}
