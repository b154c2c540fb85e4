/*
 * Shows review rows for a goods detail screen. The mode fixed at construction picks the wording.
 * Mode 0 pairs the shared bean's title with each review's goods comment, and any other mode shows
 * the seller impression under a title built from the order category and goods name. Every row also
 * gets a specification name, a level and a circular, center-cropped reviewer avatar loaded through
 * Glide.
 */
package com.sollarex.manzhu.adapter;

import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BussnessBean;

import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter {
    /**
     * The same bean serves every row; it is read only in mode 0, for the title.
     */
    private BussnessBean bean;
    private final int mode;

    public DetailCommentAdapter(@LayoutRes int layoutResId, @Nullable List<BussnessBean.OrderReviewListBean> data, BussnessBean bean, int mode) {
        super(layoutResId, data);
        this.bean = bean;
        this.mode = mode;
    }

    protected void bindReviewItem(BaseViewHolder holder, BussnessBean.OrderReviewListBean item) {
        if (mode == 0) {
            holder.setText(R.id.tv_title, bean.getG_Title());
            holder.setText(R.id.tv_comment, item.getOR_GoodsComment());
        } else {
            holder.setText(R.id.tv_comment, item.getOR_Sellerimpression());
            // Keeps the first two characters of the order category: a category "abcd" with goods
            // name "N" gives the title "ab | N".
            String s = item.getOrderCate().substring(0, 2)+" |";
            holder.setText(R.id.tv_title,s+" "+item.getGoods_name());
        }
        holder.setText(R.id.tv_format, item.getGoods_spcification_name());
        holder.setText(R.id.tv_userlv, "Lv." + item.getReivewmember_level());
        final ImageView iv_avator = holder.getView(R.id.iv_avator);
        RequestOptions options = new RequestOptions().centerCrop();
        String clickMemberAvator = item.getReviewmember_avator();
        Glide.with(mContext)
                .asBitmap()
                .load(clickMemberAvator)
                .apply(options)
                .into(new BitmapImageViewTarget(iv_avator) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv_avator.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindReviewItem(holder, (BussnessBean.OrderReviewListBean) o);
    }
}
