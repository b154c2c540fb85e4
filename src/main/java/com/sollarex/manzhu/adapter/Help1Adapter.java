/*
 * Shows one row per help category, with a title and a two-column grid of that category's help
 * entries. Each bind builds a fresh Help2Adapter over the category's entry list. Tapping an entry
 * opens HelpDetailActivity with that entry passed as a Parcelable extra.
 */
package com.sollarex.manzhu.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.HelpDetailActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.HelpBean;

import java.util.List;

public class Help1Adapter extends BaseQuickAdapter {

    public Help1Adapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHelpGroup(helper, (HelpBean) item);
    }

    protected void bindHelpGroup(BaseViewHolder helper, HelpBean helpBean){
        RecyclerView recyclerView = helper.getView(R.id.rv_help2);
        helper.setText(R.id.tv_title, helpBean.getCate_name());

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        List<HelpBean.HelpmodellistBean> models = helpBean.getHelpmodellist();
        // Tags entries by index, with even indexes getting type 1 and odd indexes type 2, so
        // entries 0, 1, 2 get types 1, 2, 1; Help2Adapter requires every entry to have a
        // registered type.
        for (int i = 0; i < models.size(); i++){
            if (i % 2 == 0){
                models.get(i).setItemType(1);
            }else{
                models.get(i).setItemType(2);
            }
        }

        Help2Adapter adapter = new Help2Adapter(models);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, HelpDetailActivity.class);
                // The click position indexes the same models list given to Help2Adapter, so the
                // entry sent under "help" is the one tapped; the cast requires the entry class to
                // implement Parcelable.
                intent.putExtra("help" ,(Parcelable) models.get(position));
                mContext.startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
