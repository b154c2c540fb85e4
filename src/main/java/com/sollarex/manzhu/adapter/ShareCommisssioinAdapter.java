/*
 * Binds a row holding up to two goods from a TwoBussnessBean. Both halves are filled the same way,
 * the second into the views whose ids end in 1. A half whose bean is null is hidden with GONE.
 * Cover URLs are rewritten to a 360x360 cached image path. The commission amount is split at its
 * first dot into whole and fractional parts for separate text views. Share buttons and cards are
 * child clicks handled by the host.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.TwoBussnessBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

public class ShareCommisssioinAdapter extends BaseQuickAdapter{
    /**
     * Same list reference that was handed to the base adapter.
     */
    private final List<TwoBussnessBean> data;

    public ShareCommisssioinAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TwoBussnessBean twoBussnessBean = (TwoBussnessBean) item;
        bindShareCommission(helper,twoBussnessBean);
    }
    protected void bindShareCommission(BaseViewHolder holder, TwoBussnessBean bussnessBean) {
        RelativeLayout rl_sharegood1 = holder.getView(R.id.rl_sharegood1);
        RelativeLayout rl_sharegood2 = holder.getView(R.id.rl_sharegood2);
        int position = holder.getPosition();
        BussnessBean bean1 = bussnessBean.getBussnessbean1();
        BussnessBean bean2 = bussnessBean.getBussnessbean2();
        // The visibility is set in both branches because rows are recycled, so a half hidden by
        // one bind must be shown again by the next.
        if (bean1!=null){
            rl_sharegood1.setVisibility(View.VISIBLE);
            ImageView iv_shopcover = holder.getView(R.id.iv_shopcover);
            String g_cover = bean1.getG_Cover();

            String cover = g_cover.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
            Glide.with(mContext).load(cover).into(iv_shopcover);

            String g_commissionMoney = bean1.getG_CommissionMoney();
            // "12.50" has its dot at index 2, giving ".50" here and "12" below; an amount without
            // a dot makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
            String moneyxs = g_commissionMoney.substring(g_commissionMoney.indexOf("."));
            String moneyint = g_commissionMoney.substring(0,g_commissionMoney.indexOf("."));

            holder.setText(R.id.tv_goodtitle,bean1.getG_Title())
                    .setText(R.id.tv_goodprice,"售价 ￥ " + bean1.getG_FixedPrice())
                    .setText(R.id.tv_sharenumber,"已有 " + bean1.getG_ShareNumber() + " 人分享")
                    .setText(R.id.tv_shareprice," " + moneyint)
                    .setText(R.id.tv_sharepricexs,moneyxs);

            // Both the share button and the whole card report child clicks, so the host tells them
            // apart by view id.
            holder.addOnClickListener(R.id.ll_share);
            holder.addOnClickListener(R.id.rl_sharegood1);
        }else {
            rl_sharegood1.setVisibility(View.GONE);
        }
        if (bean2 != null){

            rl_sharegood2.setVisibility(View.VISIBLE);
            ImageView iv_shopcover1 = holder.getView(R.id.iv_shopcover1);
            String g_cover = bean2.getG_Cover();

            String cover = g_cover.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
            Glide.with(mContext).load(cover).into(iv_shopcover1);

            String g_commissionMoney = bean2.getG_CommissionMoney();
            // Same split as the first half: "3.00" gives "3" and ".00", and the amount must
            // contain a dot.
            String moneyxs = g_commissionMoney.substring(g_commissionMoney.indexOf("."));
            String moneyint = g_commissionMoney.substring(0,g_commissionMoney.indexOf("."));

            holder.setText(R.id.tv_goodtitle1,bean2.getG_Title())
                    .setText(R.id.tv_goodprice1,"售价 ￥ " + bean2.getG_FixedPrice())
                    .setText(R.id.tv_sharenumber1,"已有 " + bean2.getG_ShareNumber() + " 人分享")
                    .setText(R.id.tv_shareprice1," " + moneyint)
                    .setText(R.id.tv_sharepricexs1,moneyxs);

            holder.addOnClickListener(R.id.ll_share1);
            holder.addOnClickListener(R.id.rl_sharegood2);

        }else {
            rl_sharegood2.setVisibility(View.GONE);
        }
    }
}
