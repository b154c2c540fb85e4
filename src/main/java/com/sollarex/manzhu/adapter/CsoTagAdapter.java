/*
 * Binds plain strings to rows by putting each one into tv_costag; the list must hold only String
 * elements, since convert casts each one.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;

import java.util.List;

public class CsoTagAdapter extends BaseQuickAdapter {
    public CsoTagAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindTagItem(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_costag, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindTagItem(holder, (String) o);
    }
}
