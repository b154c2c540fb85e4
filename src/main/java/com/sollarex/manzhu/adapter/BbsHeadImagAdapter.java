/*
 * Shows one community head image per row: convert casts each item to BbsCommunityBean, and
 * bindHeadImageItem loads its getImgs() value into iv_bbshead with Glide.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BbsCommunityBean;

import java.util.List;

public class BbsHeadImagAdapter extends BaseQuickAdapter {
    public BbsHeadImagAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        BbsCommunityBean bbsCommunityBean = (BbsCommunityBean) item;
        bindHeadImageItem(baseViewHolder,bbsCommunityBean);
    }

    protected void bindHeadImageItem(BaseViewHolder helper, BbsCommunityBean item) {
        ImageView headimage = helper.getView(R.id.iv_bbshead);
        // The address goes to Glide as is, with no cache path rewriting as in the other adapters
        // here.
        Glide.with(mContext).load(item.getImgs()).into(headimage);
    }
}
