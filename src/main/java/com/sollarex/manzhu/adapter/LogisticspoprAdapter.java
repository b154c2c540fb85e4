/*
 * Lists LogisticsBean entries by name and shows a check mark only on entries whose isCheck flag is
 * true. convert casts each item and bindLogisticsItem fills the row, so a change of selection
 * appears only after the flags change and the rows are bound again.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.LogisticsBean;

import java.util.List;

public class LogisticspoprAdapter  extends BaseQuickAdapter {
    private final List<LogisticsBean> data;

    public LogisticspoprAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data=data;
    }

    protected void bindLogisticsItem(BaseViewHolder holder,LogisticsBean logisticsBean){
        holder.setText(R.id.tv_sheng,logisticsBean.getE_Name());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_sheng_checked);
        // GONE rather than INVISIBLE, so an unchecked row reserves no space for the mark. Both
        // branches are set because a recycled row keeps the previous row's visibility.
        if(logisticsBean.isCheck()){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        LogisticsBean logisticsBean = (LogisticsBean) item;
        bindLogisticsItem(holder,logisticsBean);
    }
}
