/*
 * Binds coupon rows, showing the category, discount, minimum spend, store and expiry time, and
 * colouring the used label by status.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderCouponBean;

import java.util.List;

public class MyCouPonAdapter extends BaseQuickAdapter {
    public MyCouPonAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindCouponItem(holder, (OrderCouponBean) o);
    }

    protected void bindCouponItem(BaseViewHolder holder, OrderCouponBean bean) {
        // Every "仅" character is removed from the category text before it is shown.
        holder.setText(R.id.tv_type, bean.getMC_Cate().replace("仅", ""))
                .setText(R.id.tv_price, "￥ " + bean.getMC_PreferentialMoney())
                .setText(R.id.tv_needmoney, "（需满足：￥ " + bean.getMC_MeetMoney() + "）")
                .setText(R.id.tv_remark, "店铺：" + bean.getMC_StoreName() + " | 到期时间：" + bean.getMC_OverdueTime());

        TextView tv_used = holder.getView(R.id.tv_used);
        String status = bean.getMC_Status();
        // Only "未使用" (ignoring case) counts as unused. Any other status is shown as "已使用" in the
        // secondary colour.
        if (status.equalsIgnoreCase("未使用")) {
            tv_used.setText("未使用");
            tv_used.setTextColor(mContext.getResources().getColor(R.color.duojiage));
        } else {
            tv_used.setText("已使用");
            tv_used.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        }
    }
}
