/*
 * Binds listing beans to rows: convert casts each element to BussnessBean and hands it to
 * bindAssociationItem, which sets texts and visibilities and starts a Glide cover load. The exact
 * G_Type value picks one of three layouts for the tag label, the rent views and tv_moretype. A
 * later check can override the price for free services. showtype then decides whether the shop
 * fields or the member object fill the uploader line.
 */
package com.sollarex.manzhu.adapter;

import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class CosAssociationAdapter extends BaseQuickAdapter {
    public CosAssociationAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindAssociationItem(BaseViewHolder holder, BussnessBean item) {
        BussnessBean.GMemberOBJBean bean = item.getG_Member_OBJ();
        final TextView tv_idle = holder.getView(R.id.tv_idle);
        TextView tv_fan = holder.getView(R.id.tv_fan);

        TextView tv_zu = holder.getView(R.id.tv_zu);
        TextView tv_zuprice = holder.getView(R.id.tv_zuprice);
        TextView tv_zuday = holder.getView(R.id.tv_zuday);
        TextView tv_xuzuprice = holder.getView(R.id.tv_xuzuprice);
        TextView tv_xuzuday = holder.getView(R.id.tv_xuzuday);

        holder.setText(R.id.tv_goodtitle, item.getG_Title());
        boolean g_isFreeShip = item.isG_IsFreeShip();
        TextView tv_baoyou = holder.getView(R.id.tv_baoyou);
        // Free shipping is decided before the type branches, and the "服务" branch later hides
        // tv_baoyou again whatever this flag says.
        if (g_isFreeShip) {
            tv_baoyou.setVisibility(View.VISIBLE);
        } else {
            tv_baoyou.setVisibility(View.GONE);
        }
        String g_type = item.getG_Type();
        // Types are matched by exact string equality against three values. Each branch sets the
        // tag text and the visibility of tv_fan, tv_idle and the five rent views, so a recycled
        // row does not keep another type's state.
        if (g_type.equals("二手商品")) {
            holder.setText(R.id.tv_bussnesstag, "闲置");
            tv_fan.setVisibility(View.VISIBLE);
            tv_idle.setVisibility(View.GONE);
            holder.setText(R.id.tv_moretype, "");
            // Rent views appear only for rentable second-hand items. For example, a base lease of
            // 7 renders tv_zuday as "（7天）+", the renewal price gets a " ￥ " prefix, and tv_zuprice
            // shows G_CorrespAmount as is.
            if (item.isG_IsRent()) {
                tv_zu.setVisibility(View.VISIBLE);
                tv_zuprice.setVisibility(View.VISIBLE);
                tv_zuday.setVisibility(View.VISIBLE);
                tv_xuzuprice.setVisibility(View.VISIBLE);
                tv_xuzuday.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_zuprice, item.getG_CorrespAmount());
                holder.setText(R.id.tv_zuday, "（" + item.getG_BasicLease() + "天）+");
                holder.setText(R.id.tv_xuzuprice, " ￥ " + item.getG_RenewalPrice());
            } else {
                tv_zu.setVisibility(View.GONE);
                tv_zuprice.setVisibility(View.GONE);
                tv_zuday.setVisibility(View.GONE);
                tv_xuzuprice.setVisibility(View.GONE);
                tv_xuzuday.setVisibility(View.GONE);
            }

        } else if (g_type.equals("新商品")) {
            holder.setText(R.id.tv_bussnesstag, "新品");
            tv_idle.setVisibility(View.GONE);

            tv_zu.setVisibility(View.GONE);
            tv_zuprice.setVisibility(View.GONE);
            tv_zuday.setVisibility(View.GONE);
            tv_xuzuprice.setVisibility(View.GONE);
            tv_xuzuday.setVisibility(View.GONE);
            tv_fan.setVisibility(View.VISIBLE);

            if (item.isG_IsDepositDeal()) {
                holder.setText(R.id.tv_moretype, "（包含定金：￥ " + item.getG_DepositPrice() + "）");
            } else {
                holder.setText(R.id.tv_moretype, "");
            }
        } else if (g_type.equals("服务")) {
            holder.setText(R.id.tv_bussnesstag, "约单");

            tv_baoyou.setVisibility(View.GONE);
            tv_fan.setVisibility(View.GONE);

            tv_zu.setVisibility(View.GONE);
            tv_zuprice.setVisibility(View.GONE);
            tv_zuday.setVisibility(View.GONE);
            tv_xuzuprice.setVisibility(View.GONE);
            tv_xuzuday.setVisibility(View.GONE);
            tv_idle.setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_moretype, " / " + item.getServer_unit_string());

            // TextUtils.equals accepts a null G_NewOldDegree, which counts as not equal and shows
            // "闲".
            if (android.text.TextUtils.equals(item.getG_NewOldDegree(), "忙")) {
                tv_idle.setText("忙");
                // View.setBackground exists from API 16, so on older devices the badge keeps its
                // previous background while its text still changes.
                if (Build.VERSION.SDK_INT >= 16) {
                    tv_idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt1));
                }
            } else {
                tv_idle.setText("闲");
                if (Build.VERSION.SDK_INT >= 16) {
                    tv_idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt));
                }
            }
        }

        holder.setText(R.id.tv_price, "￥ " + item.getG_FixedPrice());

        // This runs after the generic price so it can overwrite it. A "服务" item priced exactly
        // "0.00" shows "无偿" and drops the unit suffix set above, while "0" or "0.0" would still
        // show as "￥ 0".
        if (item.getG_Type().equalsIgnoreCase("服务") && item.getG_FixedPrice().equalsIgnoreCase("0.00")) {
            holder.setText(R.id.tv_price, "无偿");
            holder.setText(R.id.tv_moretype, "");
        }

        String g_cover = item.getG_Cover();
        //加载图片
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        // String.replace swaps every occurrence of Utils.CndUrl for Utils.CndImgUrl plus
        // "cache!360x360/"; a cover URL without Utils.CndUrl is loaded unchanged.
        String s1 = g_cover.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        Glide.with(mContext)
                .load(s1)
                .into(iv_cover);

        int showtype = item.getShowtype();

        ImageView iv_userorshop = holder.getView(R.id.iv_userorshop);
        // A showtype of 2 fills the uploader line from the shop fields. Any other value uses the
        // member object, so a member in province P and city C shows tv_area as "（P-C）".
        if (showtype == 2) {
            iv_userorshop.setImageResource(R.mipmap.type_icon_shop);
            holder.setText(R.id.tv_upname, item.getShow_shop_name()).setText(R.id.tv_userlv, "Lv." + item.getShow_shop_level()).setText(R.id.tv_area, "（" + item.getShow_shop_area() + "）");
        } else {
            iv_userorshop.setImageResource(R.mipmap.type_icon_user);
            holder.setText(R.id.tv_upname, bean.getM_UserName()).setText(R.id.tv_userlv, "Lv." + bean.getN_AllLevel()).setText(R.id.tv_area, "（" + bean.getM_Province() + "-" + bean.getM_City() + "）");
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindAssociationItem(holder, (BussnessBean) o);
    }
}
