package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * A shop's goods as small cells (cover, title, price), as in the horizontal strip under a shop
 * row. Callers open the goods from their item click listener.
 */
public class ShopGoodListAdapter extends BaseQuickAdapter {

    public ShopGoodListAdapter(@LayoutRes int layoutResId, @Nullable List<BussnessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGoodCell(helper, (BussnessBean) item);
    }

    protected void bindGoodCell(BaseViewHolder helper, BussnessBean item) {
        ImageView cover = helper.getView(R.id.iv_cover);
        String coverUrl = item.getG_Cover();
        if (coverUrl != null) {
            coverUrl = coverUrl.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        }
        Glide.with(mContext).load(coverUrl).into(cover);
        helper.setText(R.id.tv_title, item.getG_Title())
                .setText(R.id.tv_price, "￥ " + item.getG_FixedPrice());
    }
}
