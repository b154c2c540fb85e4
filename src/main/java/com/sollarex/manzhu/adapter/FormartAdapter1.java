package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CheckBean;

import java.util.List;

/**
 * Rows of a pick popup for CheckBean items: the name, and a check mark on every item flagged as
 * checked. The callers move the flag themselves in their item click listeners.
 */
public class FormartAdapter1 extends BaseQuickAdapter {

    public FormartAdapter1(@LayoutRes int layoutResId, @Nullable List<CheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCheckItem(helper, (CheckBean) item);
    }

    protected void bindCheckItem(BaseViewHolder holder, CheckBean bean) {
        holder.setText(R.id.tv_sheng, bean.getName());
        View checked = holder.getView(R.id.iv_sheng_checked);
        // INVISIBLE keeps the mark's space, so the names stay aligned.
        checked.setVisibility(bean.ischeck() ? View.VISIBLE : View.INVISIBLE);
    }
}
