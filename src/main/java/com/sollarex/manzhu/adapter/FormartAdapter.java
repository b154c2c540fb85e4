package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;

import java.util.List;

/**
 * Plain text rows of a pick popup. Items are Strings; the check mark stays hidden, since a plain
 * string carries no checked state.
 */
public class FormartAdapter extends BaseQuickAdapter {

    public FormartAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_sheng, (String) item);
        helper.getView(R.id.iv_sheng_checked).setVisibility(View.INVISIBLE);
    }
}
