/*
 * Binds CheckServerBean rows in a BaseQuickAdapter list: convert casts each item and hands it to
 * bindServerItem, which writes the name and shows the check mark only on beans whose ischeck flag
 * is set.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CheckServerBean;

import java.util.List;

/**
 * Rows of the service type popup: the type name, and a check mark on the checked type.
 */
public class FormartAdapter2 extends BaseQuickAdapter {

    public FormartAdapter2(@LayoutRes int layoutResId, @Nullable List<CheckServerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindServerItem(helper, (CheckServerBean) item);
    }

    protected void bindServerItem(BaseViewHolder holder, CheckServerBean bean) {
        holder.setText(R.id.tv_sheng, bean.getName());
        View checked = holder.getView(R.id.iv_sheng_checked);
        // INVISIBLE rather than GONE keeps the mark's space on unchecked rows; this adapter never
        // sets the flag, so a change shows only after the row is bound again.
        checked.setVisibility(bean.ischeck() ? View.VISIBLE : View.INVISIBLE);
    }
}
