/*
 * Binds promotion vouchers to list rows. Each row shows an expiry line and a used or unused label
 * taken from the status. It also shows a scope label read from the title's prefix. The rest of the
 * title is shown with its number in a highlight colour.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.PromotionBean;

import java.util.List;

/**
 * 推广适配器
 */

public class PromotionAdapter extends BaseQuickAdapter {
    public PromotionAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindPromotionItem(holder, (PromotionBean) item);
    }

    protected void bindPromotionItem(BaseViewHolder holder, PromotionBean item) {
        holder.setText(R.id.tv_remark, "到期时间：" + item.getMPV_EndTime());
        TextView textView = holder.getView(R.id.tv_used);
        // Only the status "有效" counts as unused; any other status text shows the used label in the
        // secondary colour.
        if (item.getMPV_Status().equalsIgnoreCase("有效")) {
            textView.setText("未使用");
            textView.setTextColor(mContext.getResources().getColor(R.color.duojiage));
        } else {
            textView.setText("已使用");
            textView.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        }
        String price = "";
        String title = item.getMPV_Title();
        // The matching bracketed prefix sets the scope label and is stripped from the text; a
        // title with neither keyword leaves price empty.
        if (title.contains("全国")) {
            price = title.replace("【全国】", "");
            holder.setText(R.id.tv_type, "全国");
        } else if (title.contains("本地")) {
            price = title.replace("【本地】", "");
            holder.setText(R.id.tv_type, "本地");
        }
        // The span starts two characters past "浏览" and ends at "人/次". For example, price
        // "浏览500人/次" gives i=0 and j=5, so "500" is coloured.
        int i = price.indexOf("浏览");
        int j = price.indexOf("人/次");
        SpannableString ss = new SpannableString(price);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.numbertextcolor));
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge
        // of the span.
        ss.setSpan(foregroundColorSpan, i + 2, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_price, ss);
    }
}
