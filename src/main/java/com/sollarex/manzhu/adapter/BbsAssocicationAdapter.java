/*
 * Binds related listing rows, each a BbsBean.CorrelationlistBean. convert casts and forwards to
 * bindAssociationItem, which first sets the shared texts and the cover. The category string from
 * getV_cate then picks which badges, rent fields and supplement row are visible, and what the
 * price line says. The branches are "服务", "新品", "闲置" and a fallback for every other category, in
 * which "拍摄地" and "COS秀" get their own supplement text.
 */
package com.sollarex.manzhu.adapter;

import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

public class BbsAssocicationAdapter extends BaseQuickAdapter {
    public BbsAssocicationAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        BbsBean.CorrelationlistBean correlationlistBean = (BbsBean.CorrelationlistBean) item;
        bindAssociationItem(baseViewHolder,correlationlistBean);
    }

    protected void bindAssociationItem(BaseViewHolder helper, BbsBean.CorrelationlistBean item) {
        String tag = item.getV_cate();
        TextView baoyou =  helper.getView(R.id.tv_baoyou);
        TextView idle = helper.getView(R.id.tv_idle);
        TextView ship = helper.getView(R.id.tv_fan);
        TextView v_zu = helper.getView(R.id.tv_zu);
        TextView v_zuprice = helper.getView(R.id.tv_zuprice);
        TextView v_zuday = helper.getView(R.id.tv_zuday);
        TextView v_xuzuprice = helper.getView(R.id.tv_xuzuprice);
        TextView v_xuzuday = helper.getView(R.id.tv_xuzuday);
        TextView v_cosart = helper.getView(R.id.tv_buchong);
        ImageView v_cover = helper.getView(R.id.iv_cover);
        LinearLayout ll_buchong = helper.getView(R.id.ll_buchong);

        helper.setText(R.id.tv_bussnesstag,tag);
        helper.setText(R.id.tv_goodtitle,item.getV_title());
        helper.setText(R.id.tv_upname,item.getV_membercn());
        helper.setText(R.id.tv_area,"（"+item.getV_memberarea()+"）");
        helper.setText(R.id.tv_userlv,"Lv."+item.getV_memberlevel());

        String cover = item.getV_image();

        // Swaps the Utils.CndUrl prefix for Utils.CndImgUrl plus a 360x360 cache segment; a cover
        // without that prefix loads unchanged.
        String str = cover.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!"+360+"x"+360+"/");
        Glide.with(mContext).load(str).into(v_cover);

        // getV_icon feeds two roles: the tv_idle text for services and the tv_baoyou text in the
        // other branches.
        String hand = item.getV_icon();

        // Service rows hide the shipping, supplement and rent views and show tv_idle instead.
        if(tag.equals("服务")){
            ll_buchong.setVisibility(View.GONE);
            baoyou.setVisibility(View.GONE);
            ship.setVisibility(View.GONE);
            v_zu.setVisibility(View.GONE);
            v_zuprice.setVisibility(View.GONE);
            v_zuday.setVisibility(View.GONE);
            v_xuzuprice.setVisibility(View.GONE);
            v_xuzuday.setVisibility(View.GONE);

            idle.setVisibility(View.VISIBLE);
            // Only an icon equal to "忙" selects the item_photo_txt1 background; every other value
            // shows "闲" with item_photo_txt. setBackground exists from API 16, so older devices
            // keep the layout's own background.
            if(hand.equals("忙")){
                idle.setText("忙");
                if(Build.VERSION.SDK_INT >= 16){
                    idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt1));
                }
            }else{
                idle.setText("闲");
                if(Build.VERSION.SDK_INT >= 16){
                    idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt));
                }
            }
            helper.setText(R.id.tv_moretype," / "+item.getV_serverunit());
            helper.setText(R.id.tv_price,"￥ "+item.getV_price());
        }else if(tag.equals("新品")){
            ll_buchong.setVisibility(View.GONE);
            v_zu.setVisibility(View.GONE);
            v_zuprice.setVisibility(View.GONE);
            v_zuday.setVisibility(View.GONE);
            v_xuzuprice.setVisibility(View.GONE);
            v_xuzuday.setVisibility(View.GONE);
            ship.setVisibility(View.VISIBLE);
            idle.setVisibility(View.GONE);
            if(hand.equals("包邮")){
                baoyou.setText(hand);
            }else{
                baoyou.setVisibility(View.GONE);
            }

            // Only the exact text "0.00" counts as no deposit and clears tv_moretype. For example,
            // "50.00" shows "（包含定金：￥ 50.00）", and a null deposit throws.
            if(!item.getV_EarnestMoney().equals("0.00")){
                helper.setText(R.id.tv_moretype,"（包含定金：￥ "+item.getV_EarnestMoney()+"）");
            }else{
                helper.setText(R.id.tv_moretype,"");
            }

            helper.setText(R.id.tv_price,item.getV_price());
        }else if(tag.equals("闲置")){
            ll_buchong.setVisibility(View.GONE);
            helper.setText(R.id.tv_bussnesstag,"闲置");
            ship.setVisibility(View.VISIBLE);
            idle.setVisibility(View.GONE);
            baoyou.setVisibility(View.VISIBLE);

            if(hand.equals("包邮")){
                baoyou.setText(hand);
            }else{
                baoyou.setVisibility(View.GONE);
            }
            // Rent fields appear only for rentable items: amount 30, lease 3 and renewal 10 read
            // "￥ 30", "（3天）+" and " ￥ 10".
            if(item.isV_isrent()){
                v_zu.setVisibility(View.VISIBLE);
                v_zuprice.setVisibility(View.VISIBLE);
                v_zuday.setVisibility(View.VISIBLE);
                v_xuzuprice.setVisibility(View.VISIBLE);
                v_xuzuday.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_zuprice,"￥ "+item.getV_CorrespAmount())
                        .setText(R.id.tv_zuday,"（"+item.getV_BasicLease()+"天）+")
                        .setText(R.id.tv_xuzuprice," ￥ "+item.getV_RenewalPrice());

            }else{
                v_zu.setVisibility(View.GONE);
                v_zuprice.setVisibility(View.GONE);
                v_zuday.setVisibility(View.GONE);
                v_xuzuprice.setVisibility(View.GONE);
                v_xuzuday.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_price,item.getV_price());
        }else {
            baoyou.setText(hand);
            baoyou.setVisibility(View.VISIBLE);
                String price =item.getV_price();
                if (price == null ){
                    helper.setText(R.id.tv_price,"");
                }else{
                    helper.setText(R.id.tv_price,price);
                }

            v_zu.setVisibility(View.GONE);
            v_zuprice.setVisibility(View.GONE);
            v_zuday.setVisibility(View.GONE);
            v_xuzuprice.setVisibility(View.GONE);
            v_xuzuday.setVisibility(View.GONE);
            ship.setVisibility(View.GONE);
            idle.setVisibility(View.GONE);
            ll_buchong.setVisibility(View.VISIBLE);
            if(tag.equals("拍摄地")){
                // Shoot-location text is "area | 免费" when the money text is exactly "0.00";
                // otherwise it reads, for example, "area | ￥50.00/ 天".
                if(item.getVshoot_money().equals("0.00")){
                    v_cosart.setText(item.getVshoot_area()+" | 免费");
                }else {
                    v_cosart.setText(item.getVshoot_area() + " | ￥" + item.getVshoot_money() + "/ 天");
                }
            }else if(tag.equals("COS秀")){
                v_cosart.setText(item.getVcos_workname().replace(" / ","，"));
            }
        }

    }
}
