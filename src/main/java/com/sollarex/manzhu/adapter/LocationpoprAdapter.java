/*
 * Binds each TestBean to a row that shows its name and displays a check mark only when the bean's
 * ischeck() returns true.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.TestBean;

import java.util.List;

public class LocationpoprAdapter extends BaseQuickAdapter{
    private final List<TestBean> data;

    public LocationpoprAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLocationItem(helper, (TestBean) item);
    }

    protected void bindLocationItem(final BaseViewHolder holder, final TestBean bean) {
        holder.setText(R.id.tv_sheng,bean.getName());
        View viewById = holder.getView(R.id.iv_sheng_checked);
        // Both branches set visibility, because a recycled row may still show the previous bean's
        // state. INVISIBLE rather than GONE keeps the mark's space, so the layout does not shift.
        if(bean.ischeck()){
            viewById.setVisibility(View.VISIBLE);
        }else {
            viewById.setVisibility(View.INVISIBLE);
        }
    }
}
