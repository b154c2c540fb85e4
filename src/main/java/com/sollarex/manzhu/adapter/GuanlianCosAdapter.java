/*
 * Binds one cosplay work per row: the cover image, a label with the image count, the title, the
 * de-duplicated anime names, up to two role names and a linked or unlinked state. The adapter
 * casts each item to CosBean. Taps on the add area go to the adapter's child-click listener rather
 * than being handled here.
 */
package com.sollarex.manzhu.adapter;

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
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuanlianCosAdapter extends BaseQuickAdapter {

    public GuanlianCosAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCosView(helper, (CosBean) item);
    }

    protected void bindCosView(BaseViewHolder helper, CosBean cosBean){
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The cover URL is rewritten by replacing every occurrence of Utils.CndUrl with
        // Utils.CndImgUrl before Glide loads it; a URL without that prefix is loaded unchanged.
        String coverurl = cosBean.getCW_Cover().replace(Utils.CndUrl, Utils.CndImgUrl);
        Glide.with(mContext).load(coverurl).into(imageView);

        TextView tvBaoyou = helper.getView(R.id.tv_baoyou);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAnime = helper.getView(R.id.tv_anime);
        TextView tvJiaose = helper.getView(R.id.tv_jiaose);
        TextView tvGuanlian = helper.getView(R.id.tv_guanlian);
        View off = helper.getView(R.id.off);
        View on = helper.getView(R.id.on);
        LinearLayout llAdd = helper.getView(R.id.ll_add);

        // Registers ll_add so its clicks reach whatever item-child click listener the owner sets
        // on this adapter.
        helper.addOnClickListener(R.id.ll_add);

        boolean ispositive = cosBean.isCW_IsPositive();
        // The count is the number of comma-separated pieces, so "a.jpg,b.jpg,c.jpg" gives "3P"; an
        // empty string still splits into one piece and shows "1P".
        String[] images = cosBean.getCW_Images().split(",");
        // The two branches differ only in the label text and in the number of leading spaces put
        // before the name.
        if (ispositive){
            tvBaoyou.setText("正片" + " | " + images.length + "P");
            tvTitle.setText("             " + cosBean.getCW_Name());
        }else{
            tvBaoyou.setText("预告片" + " | " + images.length + "P");
            tvTitle.setText("              " + cosBean.getCW_Name());

        }

        //动漫名字
        String[] animename = cosBean.getCW_TelevisionWork_UIDS().split(",");
        // Keeps the first occurrence of each name in its original order, so "A,B,A" becomes [A,
        // B].
        ArrayList<String> animelist = new ArrayList<String>();
        for (String anime: animename){
            if (!animelist.contains(anime)){
                animelist.add(anime);
            }
        }
        String animecontent = "";
        for (String anime: animelist){
            animecontent += anime + "，";
        }
        // Cuts off the trailing separator, turning "A，B，" into "A，B". The split always yields at
        // least one entry, so lastIndexOf never returns -1 here.
        tvAnime.setText(animecontent.substring(0, animecontent.lastIndexOf("，")));

        String[] jiaoameName = cosBean.getCW_VirtualRole_UIDS().split(",");
        // Both names appear when there are two or more entries; with one, only that one is shown.
        if (jiaoameName.length >= 2){
            tvJiaose.setText(jiaoameName[0] + "，" + jiaoameName[1]);
        }else{
            tvJiaose.setText(jiaoameName[0]);
        }

        // Linked and unlinked states swap the text, the text colour and which of the off/on views
        // is visible, so each bind sets all four.
        if (cosBean.isguanlian()){
            tvGuanlian.setText("已关联");
            tvGuanlian.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
            off.setVisibility(View.GONE);
            on.setVisibility(View.VISIBLE);
        }else{
            tvGuanlian.setText("关联");
            tvGuanlian.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            off.setVisibility(View.VISIBLE);
            on.setVisibility(View.GONE);
        }
    }
}
