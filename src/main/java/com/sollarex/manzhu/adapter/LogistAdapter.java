/*
 * Draws a parcel-tracking timeline with one row per KuaiDiBean, choosing the icon and text colors
 * for each row. convert casts the item and hands it to bindTrackStep. bindTrackStep first styles
 * the row by whether it is the current step. It then restyles it if the row is the last one,
 * judged by the size of the list reference kept at construction.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.KuaiDiBean;

import java.util.List;

public class LogistAdapter extends BaseQuickAdapter {

    private final List<KuaiDiBean> data;

    public LogistAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    protected void bindTrackStep(BaseViewHolder viewHolder, KuaiDiBean kuaiDiBean) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_style);
        TextView tvInfo = (TextView) viewHolder.getView(R.id.tv_content);
        TextView tvTime = (TextView) viewHolder.getView(R.id.tv_time);
        // Only the exact string "true" marks the current step; a null isnow value would throw
        // NullPointerException here. Both branches set every view, because a recycled row still
        // shows the previous row's icon and colors.
        if(kuaiDiBean.getIsnow().equals("true")){
            imageView.setImageResource(R.mipmap.com_icon_shipping_3);
            tvInfo.setText(kuaiDiBean.getDizhi());
            tvInfo.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
            tvTime.setText(kuaiDiBean.getTime());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.normaltextcolor));
        }else {
            imageView.setImageResource(R.mipmap.com_icon_shipping_2);
            tvInfo.setText(kuaiDiBean.getDizhi());
            tvInfo.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            tvTime.setText(kuaiDiBean.getTime());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        }
        // The last row overrides whatever the first branch chose. For example, with 5 entries the
        // row at position 4 gets com_icon_shipping_1 and muted colors, even if its isnow value is
        // "true".
        if(viewHolder.getPosition()==data.size()-1){
            imageView.setImageResource(R.mipmap.com_icon_shipping_1);
            tvInfo.setText(kuaiDiBean.getDizhi());
            tvInfo.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            tvTime.setText(kuaiDiBean.getTime());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            // With a single entry, that row is both the first and the last step. It gets its own
            // icon and the highlighted colors instead of the muted end style.
            if(data.size()==1){
                imageView.setImageResource(R.mipmap.com_icon_sl);
                tvInfo.setText(kuaiDiBean.getDizhi());
                tvInfo.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
                tvTime.setText(kuaiDiBean.getTime());
                tvTime.setTextColor(mContext.getResources().getColor(R.color.normaltextcolor));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        KuaiDiBean trackStep = (KuaiDiBean) item;
        bindTrackStep(helper,trackStep);
    }
}
