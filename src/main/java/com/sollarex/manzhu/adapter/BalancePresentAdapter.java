/*
 * Fills withdrawal-request rows from TiXianBean items. convert casts each item and passes it to
 * bindWithdrawItem. That method splits the time into two views, formats the amount as "￥ " plus
 * two decimals and shows the receiving account. It then styles the state label from the status
 * text.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.TiXianBean;

import java.text.DecimalFormat;
import java.util.List;

public class BalancePresentAdapter extends BaseQuickAdapter {
    private DecimalFormat mDf = new DecimalFormat("0.00");

    public BalancePresentAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindWithdrawItem(BaseViewHolder helper, TiXianBean item) {

        TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        View view_dashline = helper.getView(R.id.dashline);
        TextView tv_reqason = (TextView) helper.getView(R.id.tv_reqason);
        String time = item.getMAL_Time();
        // The time must contain a space, or splittime[1] throws.
        String[] splittime = time.split(" ");

        helper.setText(R.id.tv_time1, splittime[0]);
        helper.setText(R.id.tv_time2, splittime[1]);
        Double money = Double.valueOf(item.getMAL_ObjectValue());
        // For example, an amount of 100 shows as "￥ 100.00".
        helper.setText(R.id.tv_money, "￥ " + mDf.format(money));
        helper.setText(R.id.tv_remark, "收款账户：" + item.getTixian_name() + " | " + item.getTixian_number());
        view_dashline.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        String status = item.getTixian_status();
        // Rows are recycled, so each branch sets the visibility of the reason and the dash line
        // itself. A status that matches none of the three strings leaves the state label, reason
        // and dash line as an earlier row left them.
        if (status.equalsIgnoreCase("审核未通过")) {
          //审核未通过
           tv_state.setTextColor(mContext.getResources().getColor(R.color.numbertextcolor));
           tv_state.setText("审核未通过");
            tv_reqason.setVisibility(View.VISIBLE);
            view_dashline.setVisibility(View.VISIBLE);
            // Only rejected requests show the reason text and the dashed divider.
            tv_reqason.setText(item.getTixian_status_remark());
        } else if (status.equalsIgnoreCase("申请中")) {
            //申请中
            tv_reqason.setVisibility(View.GONE);
            view_dashline.setVisibility(View.GONE);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.duojiage));
            tv_state.setText("申请中");
        } else if (status.equalsIgnoreCase("申请通过")) {
            //申请通过

            tv_reqason.setVisibility(View.GONE);
            view_dashline.setVisibility(View.GONE);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.outlin));
            tv_state.setText("申请通过");
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold TiXianBean objects, or this cast throws.
        bindWithdrawItem(helper, (TiXianBean) item);
    }

}
