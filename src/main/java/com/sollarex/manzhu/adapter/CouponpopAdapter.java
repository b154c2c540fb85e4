/*
 * Renders coupon choices for a popup list. Each element must be an OrderCouponBean, and
 * bindCouponItem writes the tv_sheng text and shows the check mark only when isCheck is true. The
 * text format depends on MC_Cate.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderCouponBean;

import java.util.List;

public class CouponpopAdapter extends BaseQuickAdapter {
    public CouponpopAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindCouponItem(BaseViewHolder holder, OrderCouponBean item) {
        // Only an MC_Cate of exactly "仅购物" takes this format, such as "满 ￥ 100 减 ￥ 10"; a null or
        // any other category falls to the rental format.
        if (item.getMC_Cate() != null && item.getMC_Cate().equals("仅购物")) {
            if (!item.isNouseCoupon()) {
                holder.setText(R.id.tv_sheng, "满 ￥ " + item.getMC_MeetMoney() + " 减 ￥ " + item.getMC_PreferentialMoney());
            } else {
                holder.setText(R.id.tv_sheng, item.getNouserCoupon());
            }

            View iv_sheng_checked = holder.getView(R.id.iv_sheng_checked);

            boolean check = item.isCheck();
            if (check) {
                iv_sheng_checked.setVisibility(View.VISIBLE);
            } else {
                iv_sheng_checked.setVisibility(View.GONE);
            }
        } else {
            if (!item.isNouseCoupon()) {
                // Adds the shortest rent days: a threshold of 100, 3 days and 10 off give "满 ￥
                // 100/3天 减 ￥ 10". When isNouseCoupon is true, the getNouserCoupon text replaces
                // it.
                holder.setText(R.id.tv_sheng, "满 ￥ " + item.getMC_MeetMoney()+"/"+item.getMC_ShortestRentDay() + "天 减 ￥ " + item.getMC_PreferentialMoney());
            } else {
                holder.setText(R.id.tv_sheng, item.getNouserCoupon());
            }

            View iv_sheng_checked = holder.getView(R.id.iv_sheng_checked);

            boolean check = item.isCheck();
            if (check) {
                iv_sheng_checked.setVisibility(View.VISIBLE);
            } else {
                iv_sheng_checked.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindCouponItem(holder, (OrderCouponBean) o);
    }
}
