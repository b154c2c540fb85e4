/*
 * Lists the specification options of a goods item, each a BussnessBean.GoodsSpecificationsBean.
 * Each row shows the attribute value and a check mark for options whose isCheck() is true.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BussnessBean;

import java.util.List;

public class CheckFormatAdapter extends BaseQuickAdapter {
    public CheckFormatAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        BussnessBean.GoodsSpecificationsBean specificationsBean = (BussnessBean.GoodsSpecificationsBean) item;
        bindFormatItem(baseViewHolder,specificationsBean);
    }

    protected void bindFormatItem(BaseViewHolder helper, BussnessBean.GoodsSpecificationsBean item) {

        helper.setText(R.id.tv_sheng,item.getPS_AttributeValues());
        ImageView checked = helper.getView(R.id.iv_sheng_checked);
        // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked rows
        // lay out the same.
        if(item.isCheck()){
            checked.setVisibility(View.VISIBLE);
        }else{
            checked.setVisibility(View.INVISIBLE);
        }
    }
}
