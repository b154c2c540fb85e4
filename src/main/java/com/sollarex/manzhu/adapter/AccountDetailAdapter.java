/*
 * Fills account-history rows from AccountDetailBean items. convert casts each list item and hands
 * it to bindAccountDetail. That method splits the timestamp into two text views and sets the
 * remark and category. It then formats the amount with a sign, and a currency or points suffix,
 * picked by category and pay type.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AccountDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class AccountDetailAdapter extends BaseQuickAdapter {
    /**
     * "0.00" always gives two decimals and at least one integer digit, so 0.5 shows as "0.50".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");

    public AccountDetailAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindAccountDetail(BaseViewHolder helper, AccountDetailBean item) {
        String time = item.getMAL_Time();
        // A time value with one space gives the first part at index 0 and the second at index 1; a
        // value with no space throws at splittime[1].
        String[] splittime = time.split(" ");

        helper.setText(R.id.tv_time, splittime[0]).
                setText(R.id.tv_fenzhong, splittime[1]).
                setText(R.id.tv_remark, item.getMAL_Remark()).
                setText(R.id.tv_tag, item.getMAL_Cate());
        TextView tv_money = (TextView)helper.getView(R.id.tv_money);


        String payType = item.getMAL_PayCate();
        // A category equal to "现金" gets the "￥" prefix form; any other category gets the " 点"
        // suffix form.
        if(item.getMAL_Cate().equals("现金")) {
            // Matching "转出" gives a minus sign and numbertextcolor, for example 12.5 → " - ￥
            // 12.50". Any other pay type gives a plus sign and outlin.
            if (payType.equalsIgnoreCase("转出")) {
                double money = item.getMAL_ObjectValue();
                tv_money.setText(" - ￥ " + mDf.format(money));
                tv_money.setTextColor(mContext.getResources().getColor(R.color.numbertextcolor));
            } else {
                double money = item.getMAL_ObjectValue();
                tv_money.setText(" + ￥ " + mDf.format(money));
                tv_money.setTextColor(mContext.getResources().getColor(R.color.outlin));
            }
        } else{
            if (payType.equalsIgnoreCase("转出")) {
                double money = item.getMAL_ObjectValue();
                tv_money.setText(" - " + mDf.format(money)  + " 点");
                tv_money.setTextColor(mContext.getResources().getColor(R.color.numbertextcolor));
            } else {
                double money = item.getMAL_ObjectValue();
                tv_money.setText(" + " + mDf.format(money)  + " 点");
                tv_money.setTextColor(mContext.getResources().getColor(R.color.outlin));
            }

        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold AccountDetailBean objects, or this cast throws
        // ClassCastException.
        bindAccountDetail(helper, (AccountDetailBean) item);
    }

}
