/*
 * Binds the BussnessBean rows of a link list: convert casts each item and bindGoodView loads the
 * cover, maps G_Type to a tag, sets title and price, registers ll_add for child clicks and draws
 * the link state from isguanlian. The adapter only reads isguanlian; whatever changes it must have
 * the row bound again for the new state to show.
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
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * The user's goods that a cos work can be linked to: cover, category tag, title, price and a link
 * toggle. Taps on ll_add reach the adapter's child-click listener, which flips isguanlian.
 */
public class GuanLianGoodAdapter extends BaseQuickAdapter {

    public GuanLianGoodAdapter(@LayoutRes int layoutResId, @Nullable List<BussnessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGoodView(helper, (BussnessBean) item);
    }

    protected void bindGoodView(BaseViewHolder helper, BussnessBean item) {
        ImageView cover = helper.getView(R.id.iv_cover);
        String coverUrl = item.getG_Cover();
        if (coverUrl != null) {
            // Same rewrite as the other goods rows: the Utils.CndUrl part becomes Utils.CndImgUrl
            // plus a 360x360 cache path; a null cover goes to Glide as null.
            coverUrl = coverUrl.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        }
        Glide.with(mContext).load(coverUrl).into(cover);
        String type = item.getG_Type();
        // "新商品" and "二手商品" get short tags and "服务" becomes "约单"; any other type, null included,
        // reaches setText as it is.
        if ("二手商品".equals(type)) {
            helper.setText(R.id.tv_bussnesstag, "闲置");
        } else if ("新商品".equals(type)) {
            helper.setText(R.id.tv_bussnesstag, "新品");
        } else if ("服务".equals(type)) {
            helper.setText(R.id.tv_bussnesstag, "约单");
        } else {
            helper.setText(R.id.tv_bussnesstag, type);
        }
        helper.setText(R.id.tv_goodtitle, item.getG_Title())
                .setText(R.id.tv_price, "￥ " + item.getG_FixedPrice());
        // Registering ll_add on each bind is what routes its taps to the adapter's child-click
        // listener with this row's position.
        helper.addOnClickListener(R.id.ll_add);

        TextView tvGuanlian = helper.getView(R.id.tv_guanlian);
        View off = helper.getView(R.id.off);
        View on = helper.getView(R.id.on);
        // Both states are set on each bind because rows are recycled, as in GuanlianCosAdapter.
        if (item.isguanlian()) {
            tvGuanlian.setText("已关联");
            tvGuanlian.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
            off.setVisibility(View.GONE);
            on.setVisibility(View.VISIBLE);
        } else {
            tvGuanlian.setText("关联");
            tvGuanlian.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            off.setVisibility(View.VISIBLE);
            on.setVisibility(View.GONE);
        }
    }
}
