/*
 * Binds the views of RentDayChangActivity for ButterKnife.bind: the constructor finds each
 * required view in the source tree, casts it and stores it in the activity's fields, then routes
 * the four clickable views to onViewClicked. The clickable views are also kept here so that unbind
 * can remove their listeners after it clears the activity fields. A missing id makes the lookup
 * throw, and the message quotes the field description.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RentDayChangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means bindings are already released, so a second unbind throws.
   */
  private RentDayChangActivity target;

  /**
   * This and the next three fields are held only so unbind can detach click listeners.
   */
  private View tvChangerentdayView;

  private View ivRentdayView;

  private View btImportView;

  private View queZuqiView;

  @UiThread
  public RentDayChangActivity_ViewBinding(RentDayChangActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentDayChangActivity_ViewBinding(final RentDayChangActivity target, View source) {
    this.target = target;

    View view;
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvRentday = Utils.findRequiredViewAsType(source, R.id.tv_rentday, "field 'mTvRentday'", TextView.class);
    target.mTvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'mTvEndday'", TextView.class);
    target.mTvChangenumber = Utils.findRequiredViewAsType(source, R.id.tv_changenumber, "field 'mTvChangenumber'", TextView.class);
    target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
    target.mTvZudate = Utils.findRequiredViewAsType(source, R.id.tv_zudate, "field 'mTvZudate'", TextView.class);
    target.mTvWeiyue = Utils.findRequiredViewAsType(source, R.id.tv_weiyue, "field 'mTvWeiyue'", TextView.class);
    target.mLlRenttime = Utils.findRequiredViewAsType(source, R.id.ll_renttime, "field 'mLlRenttime'", LinearLayout.class);
    // Lookup and cast are split so the same view serves as field and listener holder; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_changerentday, "field 'mTvChangerentday' and method 'onViewClicked'");
    target.mTvChangerentday = Utils.castView(view, R.id.tv_changerentday, "field 'mTvChangerentday'", TextView.class);
    tvChangerentdayView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread runs
    // again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rentday, "field 'mIvRentday' and method 'onViewClicked'");
    target.mIvRentday = Utils.castView(view, R.id.iv_rentday, "field 'mIvRentday'", ImageView.class);
    ivRentdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRentmoney = Utils.findRequiredViewAsType(source, R.id.tv_rentmoney, "field 'mTvRentmoney'", TextView.class);
    target.mLlRentday = Utils.findRequiredViewAsType(source, R.id.ll_rentday, "field 'mLlRentday'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    btImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChangnumber = Utils.findRequiredViewAsType(source, R.id.tv_changnumber, "field 'mTvChangnumber'", TextView.class);
    // que_zuqi has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.que_zuqi, "method 'onViewClicked'");
    queZuqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentDayChangActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvGoodprice = null;
    target.mTvRentday = null;
    target.mTvEndday = null;
    target.mTvChangenumber = null;
    target.mDashline = null;
    target.mTvZudate = null;
    target.mTvWeiyue = null;
    target.mLlRenttime = null;
    target.mTvChangerentday = null;
    target.mIvRentday = null;
    target.mTvRentmoney = null;
    target.mLlRentday = null;
    target.mBtImport = null;
    target.mTvChangnumber = null;

    // Listeners are removed through the views held here, because the activity fields were already
    // set to null above.
    tvChangerentdayView.setOnClickListener(null);
    tvChangerentdayView = null;
    ivRentdayView.setOnClickListener(null);
    ivRentdayView = null;
    btImportView.setOnClickListener(null);
    btImportView = null;
    queZuqiView.setOnClickListener(null);
    queZuqiView = null;
  }
}
