/*
 * Shows an order's goods read-only: convert casts each item to
 * OrderGenerationBean.GoodslistArryBean and bindGoodItem fills cover, free-shipping tag, title,
 * spec, count, amount and category tag from it. The bean is only read here, and no child views are
 * registered for clicks.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * Read-only goods rows of an order (review, rent-day change and 补差 screens): cover, free-shipping
 * tag, title, spec, count, category tag and the goods amount.
 */
public class GoodAdapter extends BaseQuickAdapter {

    public GoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGoodItem(helper, (OrderGenerationBean.GoodslistArryBean) item);
    }

    protected void bindGoodItem(BaseViewHolder helper, OrderGenerationBean.GoodslistArryBean item) {
        ImageView cover = helper.getView(R.id.iv_goodcover);
        String images = item.getGoods_images();
        // A non-null cover URL has its Utils.CndUrl part replaced by Utils.CndImgUrl plus a
        // 360x360 cache path before Glide loads it; a null URL is passed to Glide unchanged.
        if (images != null) {
            images = images.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        }
        Glide.with(mContext).load(images).into(cover);
        TextView tv_baoyou = helper.getView(R.id.tv_baoyou);
        // GONE, not INVISIBLE, so the row closes up when the goods has no free shipping.
        tv_baoyou.setVisibility(item.isG_isfreeship() ? View.VISIBLE : View.GONE);
        // Count and amount are shown as sent with a prefix, e.g. count 2 becomes "x 2" and amount
        // "30.00" becomes "￥ 30.00".
        helper.setText(R.id.tv_goodtitle, item.getGoods_title())
                .setText(R.id.tv_format, item.getGoods_specification())
                .setText(R.id.tv_number, "x " + item.getGoods_count())
                .setText(R.id.tv_goodprice, "￥ " + item.getGoods_money());
        // Category tags as on the other order goods rows; an unknown category shows as sent.
        String cate = item.getGoods_cate();
        // Comparing from the literal side keeps a null category from throwing; null falls through
        // to the last branch. Here "服务" keeps its own text, while GuanLianGoodAdapter shows it as
        // "约单".
        if ("二手商品".equals(cate)) {
            helper.setText(R.id.tv_bussnesstag, "闲置");
        } else if ("新商品".equals(cate)) {
            helper.setText(R.id.tv_bussnesstag, "新品");
        } else if ("服务".equals(cate)) {
            helper.setText(R.id.tv_bussnesstag, "服务");
        } else {
            helper.setText(R.id.tv_bussnesstag, cate);
        }
    }
}
