/*
 * Connects RentBuchaActivity's annotated view fields and its onViewClicked handler to views found
 * under a source view, and releases them in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. Each required lookup fails with an exception naming the
 * field or method if the id is absent. bt_import, que_bucha and que_pingzheng get debouncing click
 * listeners that forward to onViewClicked; those views are kept in fields only so unbind can
 * detach the listeners.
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

import com.sollarex.manzhu.myui.TopLin;

public class RentBuchaActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which also marks the binding as already cleared.
	 */
	private RentBuchaActivity target;

	/**
	 * Held only so unbind can remove the click listener set on each view.
	 */
	private View viewQueBucha;
	private View viewQuePingzheng;
	private View viewBtImport;

	@UiThread
	public RentBuchaActivity_ViewBinding(RentBuchaActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RentBuchaActivity_ViewBinding(final RentBuchaActivity target, View source) {
		this.target = target;

		View view;
		target.mTopline = Utils.findRequiredViewAsType(source, R.id.topline, "field 'mTopline'", TopLin.class);
		target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
		target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
		target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
		target.mEtBucha = Utils.findRequiredViewAsType(source, R.id.et_bucha, "field 'mEtBucha'", EditText.class);
		target.mLlBucha = Utils.findRequiredViewAsType(source, R.id.ll_bucha, "field 'mLlBucha'", LinearLayout.class);
		target.mLlBucha1 = Utils.findRequiredViewAsType(source, R.id.ll_bucha1, "field 'mLlBucha1'", LinearLayout.class);
		// bt_import is both a field and a click source, so it is found once, cast for the field
		// and then given the listener.
		view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
		target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
		viewBtImport = view;
		// The debouncing listener drops a click arriving before the previous one has been handled,
		// so rapid taps do not submit twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Kept as a plain View, so no cast is needed.
		target.mDashline3 = Utils.findRequiredView(source, R.id.dashline3, "field 'mDashline3'");
		target.mRvUoload = Utils.findRequiredViewAsType(source, R.id.rv_uoload, "field 'mRvUoload'", RecyclerView.class);
		target.mEtYijian = Utils.findRequiredViewAsType(source, R.id.et_yijian, "field 'mEtYijian'", EditText.class);
		target.mTvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'mTvShuoming'", TextView.class);
		target.mLlKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
		target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
		target.mTvBuyerhavemoney = Utils.findRequiredViewAsType(source, R.id.tv_buyerhavemoney, "field 'mTvBuyerhavemoney'", TextView.class);
		target.mTvSellerhavemoney = Utils.findRequiredViewAsType(source, R.id.tv_sellerhavemoney, "field 'mTvSellerhavemoney'", TextView.class);
		target.mLlHavemoney = Utils.findRequiredViewAsType(source, R.id.ll_havemoney, "field 'mLlHavemoney'", LinearLayout.class);
		target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
		target.mLlLooke = Utils.findRequiredViewAsType(source, R.id.ll_looke, "field 'mLlLooke'", LinearLayout.class);
		target.mLlUploadpinzheng = Utils.findRequiredViewAsType(source, R.id.ll_uploadpinzheng, "field 'mLlUploadpinzheng'", LinearLayout.class);
		// que_bucha and que_pingzheng have no field; they are looked up only to attach the click
		// handler.
		view = Utils.findRequiredView(source, R.id.que_bucha, "method 'onViewClicked'");
		viewQueBucha = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.que_pingzheng, "method 'onViewClicked'");
		viewQuePingzheng = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RentBuchaActivity target = this.target;
		// A second unbind call throws here because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTopline = null;
		target.mRvOrderGoods = null;
		target.mTvGoodnumber = null;
		target.mTvGoodprice = null;
		target.mEtBucha = null;
		target.mLlBucha = null;
		target.mLlBucha1 = null;
		target.mBtImport = null;
		target.mDashline3 = null;
		target.mRvUoload = null;
		target.mEtYijian = null;
		target.mTvShuoming = null;
		target.mLlKefu = null;
		target.mLlResult = null;
		target.mTvBuyerhavemoney = null;
		target.mTvSellerhavemoney = null;
		target.mLlHavemoney = null;
		target.mTvReason = null;
		target.mLlLooke = null;
		target.mLlUploadpinzheng = null;

		// Removing the listeners stops the views from holding the activity through their
		// forwarding callbacks.
		viewBtImport.setOnClickListener(null);
		viewBtImport = null;
		viewQueBucha.setOnClickListener(null);
		viewQueBucha = null;
		viewQuePingzheng.setOnClickListener(null);
		viewQuePingzheng = null;
	}
}
