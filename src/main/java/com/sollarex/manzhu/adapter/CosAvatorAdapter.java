/*
 * Shows a row of avatar images: convert casts each element to CosBean.ClickGoodsLoglistBean and
 * bindAvatorItem draws it. The row at adapter position 0 shows a local drawable resource from
 * getImgs. Every other row loads the click_member_avator URL through Glide, center-cropped and
 * drawn as a circle.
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
import com.sollarex.manzhu.bean.CosBean;

import java.util.List;

public class CosAvatorAdapter extends BaseQuickAdapter {
    private final List<CosBean.ClickGoodsLoglistBean> data;

    public CosAvatorAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    protected void bindAvatorItem(BaseViewHolder holder, CosBean.ClickGoodsLoglistBean item) {
        final ImageView iv_avator = holder.getView(R.id.iv_avator);
        int position = holder.getPosition();
        RequestOptions options = new RequestOptions().centerCrop();
        // The position comes from the holder, so which row gets the local image depends on where
        // the item sits in the list, not on the item itself.
        if (position != 0) {
            String clickMemberAvator = item.getClick_member_avator();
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
        } else {
            iv_avator.setImageResource(item.getImgs());
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindAvatorItem(holder, (CosBean.ClickGoodsLoglistBean) o);
    }
}
