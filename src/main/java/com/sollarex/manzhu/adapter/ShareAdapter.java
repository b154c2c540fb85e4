/*
 * Binds a share-target row: the icon comes from a resource id and the label is the platform name.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.ShareBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter{
    public ShareAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ShareBean shareBean = (ShareBean) item;

        bindShare(helper,shareBean);
    }

    protected void bindShare(BaseViewHolder holder,ShareBean shareBean) {

        ImageView iv_share = holder.getView(R.id.iv_share);
        // getImgs must be a drawable resource id, since setImageResource takes an id rather than a
        // URL or path.
        iv_share.setImageResource(shareBean.getImgs());

        holder.setText(R.id.tv_share,shareBean.getPlatname());

    }
}
