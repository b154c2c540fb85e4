/*
 * Multi-type adapter for help entries that only shows each entry's title; both registered types
 * inflate item_help2, so the alternating types set by Help1Adapter give the same layout.
 */
package com.sollarex.manzhu.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.HelpBean;

import java.util.List;

public class Help2Adapter extends BaseMultiItemQuickAdapter {

    public Help2Adapter(List data) {
        super(data);
        addItemType(1, R.layout.item_help2);
        addItemType(2, R.layout.item_help2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHelpModel(helper, (HelpBean.HelpmodellistBean) item);
    }

    protected void bindHelpModel(BaseViewHolder helper, HelpBean.HelpmodellistBean model){
        helper.setText(R.id.tv_tile, model.getHm_title());
    }

}
