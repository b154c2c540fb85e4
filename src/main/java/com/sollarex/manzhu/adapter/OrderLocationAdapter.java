/*
 * Binds each address entry to one list row, filling name, phone and a joined location line, and
 * showing a check mark for the selected entry. The base adapter calls convert for each visible
 * row, which casts the item and hands it to the binder, so the list must hold only AddressBean
 * objects.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AddressBean;

import java.util.List;

/**
 *地址列表适配器
 */

public class OrderLocationAdapter extends BaseQuickAdapter {
    public OrderLocationAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindLocationItem(holder, (AddressBean) item);
    }

    protected void bindLocationItem(BaseViewHolder holder, AddressBean item) {
        // The location line joins province, city, area and street with no separators.
        holder.setText(R.id.tv_name, item.getMD_Name())
                .setText(R.id.tv_phone, item.getMD_Phone())
                .setText(R.id.tv_location, item.getMD_Province() + item.getMD_City() + item.getMD_Area() + item.getMD_Address());
        ImageView ivcheck = holder.getView(R.id.iv_check);
        // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows stay
        // aligned.
        if (item.ischeck()) {
            ivcheck.setVisibility(View.VISIBLE);
        } else {
            ivcheck.setVisibility(View.INVISIBLE);
        }
    }
}
