/*
 * Connects the views of EditGoodMoneyActivity's layout to its annotated fields by id and routes
 * clicks on bt_import and que_youhui to onViewClicked. unbind reverses this by clearing the fields
 * and detaching both click listeners. It can be called only once.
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

public class EditGoodMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value here means the bindings were already cleared.
     */
    private EditGoodMoneyActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View viewBtImport;
    private View viewQueYouhui;

    @UiThread
    public EditGoodMoneyActivity_ViewBinding(EditGoodMoneyActivity target) {
        // Uses the window's decor view as the root to search for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGoodMoneyActivity_ViewBinding(final EditGoodMoneyActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of the wrong type makes the lookup throw
        // IllegalStateException, with the quoted description naming the field.
        target.mEtRefundmoney = Utils.findRequiredViewAsType(source, R.id.et_refundmoney, "field 'mEtRefundmoney'", EditText.class);
        target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
        target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
        target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
        target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
        // bt_import is both a field and a click target, so it is found once, cast for the field
        // and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
        target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
        viewBtImport = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlEditmoney = Utils.findRequiredViewAsType(source, R.id.ll_editmoney, "field 'mLlEditmoney'", LinearLayout.class);
        target.mLlYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'mLlYunfei'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mRvChangemoney = Utils.findRequiredViewAsType(source, R.id.rv_changemoney, "field 'mRvChangemoney'", RecyclerView.class);
        // que_youhui has no field and is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.que_youhui, "method 'onViewClicked'");
        viewQueYouhui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGoodMoneyActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtRefundmoney = null;
        target.mDashline = null;
        target.mTvGoodnumber = null;
        target.mTvAllprice = null;
        target.mTvDetil = null;
        target.mBtImport = null;
        target.mLlEditmoney = null;
        target.mLlYunfei = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mRvChangemoney = null;

        // Detaching the listeners drops the anonymous handlers that still reference the activity.
        viewBtImport.setOnClickListener(null);
        viewBtImport = null;
        viewQueYouhui.setOnClickListener(null);
        viewQueYouhui = null;
    }
}
