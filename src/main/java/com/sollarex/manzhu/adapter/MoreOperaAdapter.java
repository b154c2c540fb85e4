package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;

import java.util.List;

/**
 * Rows of an order's "more" menu. Each item is the label of one operation; the callers act on the
 * clicked position.
 */
public class MoreOperaAdapter extends BaseQuickAdapter {

    public MoreOperaAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.tv_opera, (String) item);
    }
}
