/*
 * Binds the goods rows of a refund order, each with a cover image, a free-shipping tag, title,
 * specification, count and a multi-select check icon. Clicks on the check icon go to the base
 * adapter's child-click listener. The icon only reflects ischeck at bind time, so a changed
 * selection shows once the row is bound again.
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

import java.util.List;

public class RefundOrderGoodAdapter extends BaseQuickAdapter {
    private final String type;

    public RefundOrderGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindRefundGoodItem(holder, (OrderGenerationBean.GoodslistArryBean) item);
    }

    protected void bindRefundGoodItem(BaseViewHolder holder, OrderGenerationBean.GoodslistArryBean item) {
        ImageView imgselect = holder.getView(R.id.clike);
        holder.addOnClickListener(R.id.clike);
        ImageView iv_goodcover = holder.getView(R.id.iv_goodcover);
        TextView tv_baoyou = holder.getView(R.id.tv_baoyou);
        // A software layer lets the dashed divider draw as dashes, since hardware-accelerated
        // drawing can render a dash path effect as a solid line.
        holder.getView(R.id.dashline1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Glide.with(mContext).load(item.getGoods_images()).into(iv_goodcover);
        // GONE removes the free-shipping tag's space entirely when the item has no free shipping.
        if (item.isG_isfreeship()) {
            tv_baoyou.setVisibility(View.VISIBLE);
        } else {
            tv_baoyou.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_goodtitle, item.getGoods_title())
                .setText(R.id.tv_format, item.getGoods_specification())
                .setText(R.id.tv_number, "x " + item.getGoods_count());
        // The filled and empty check icons are swapped on every bind, because recycled rows keep
        // whatever icon they showed before.
        if (item.ischeck()) {
            imgselect.setImageResource(R.mipmap.com_icon_multcheck_bl);
        } else {
            imgselect.setImageResource(R.mipmap.com_icon_multcheck_ept);
        }
    }
}
