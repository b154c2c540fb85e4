/*
 * Binds forum home-page posts into a list with several row types. The constructor maps view types
 * 1, 2 and 3 to three layouts, and the multi-item base adapter takes each row's type from its
 * item. convert casts every item to BbsBean and hands it to bindBbsItem. That method fills the
 * cover images for the row's type, then the same tag, title, author, counts, time and tv_advise
 * views. Types 1 and 3 show one cover image, while type 2 shows up to three.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

//bbs首页
public class BbsAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Type 1 uses item_bbs3, 2 uses item_bbs2 and 3 uses item_bbs1, so the layout number runs
     * opposite to the type. bindBbsItem switches on these same type numbers.
     */
    public BbsAdapter(@Nullable List data) {
        super(data);
        addItemType(1,R.layout.item_bbs3);
        addItemType(2,R.layout.item_bbs2);
        addItemType(3,R.layout.item_bbs1);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        // Every item in the list must be a BbsBean; anything else throws ClassCastException here.
        BbsBean bbsBean = (BbsBean) item;
        bindBbsItem(baseViewHolder,bbsBean);
    }

    protected void bindBbsItem(BaseViewHolder helper, BbsBean item) {
        String cover = item.getI_CoverImg();

        switch (helper.getItemViewType()){
            case 1:
            case 3:
                RoundedImageView heardImageView = helper.getView(R.id.iv_bbscover);
                cover = item.getI_CoverImg();
                // Drops the last character of the cover string, then swaps the Utils.CndUrl prefix
                // for Utils.CndImgUrl plus a cache path segment. Type 1 loads the 680x453 form and
                // type 3 the 220x147 form. An empty cover makes substring throw.
                String str = cover.substring(0,cover.length() - 1);
                String str1 = str.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!220x147/");
                String str2 = str.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!680x453/");
                if(helper.getItemViewType() == 1){
                    Glide.with(mContext).load(str2).into(heardImageView);
                }else{
                    Glide.with(mContext).load(str1).into(heardImageView);
                }

                String bbs_categoryname = item.getBBS_CategoryName();
                // Four category names map to short tag labels; any other name leaves tv_bbstype as
                // it is.
                if(bbs_categoryname.equals("骗子曝光台")){
                    helper.setText(R.id.tv_bbstype,"曝光");
                }else if(bbs_categoryname.equals("新手导航")){
                    helper.setText(R.id.tv_bbstype,"新手");
                }else if(bbs_categoryname.equals("活动专区")){
                    helper.setText(R.id.tv_bbstype,"活动");
                }else if(bbs_categoryname.equals("焦点专区")){
                    helper.setText(R.id.tv_bbstype,"焦点");
                }
                // The empty-string concatenation hands setText text, whatever type the count
                // getters return.
                helper.setText(R.id.tv_bbstitle,"         "+item.getI_Title())
                        .setText(R.id.tv_bbscn,item.getMember_Name())
                        .setText(R.id.tv_seebumber,""+item.getSeenumber())
                        .setText(R.id.tv_reviewnumber,""+item.getReviewnumber());
                helper.setText(R.id.tv_time,item.getI_Time());
                TextView advise = helper.getView(R.id.tv_advise);
                // tv_advise is removed from the layout, not just hidden, when the flag is false.
                if(item.isI_Advise()){
                    advise.setVisibility(View.VISIBLE);
                }else{
                    advise.setVisibility(View.GONE);
                }
                break;
            case 2:
                RoundedImageView image1 = helper.getView(R.id.iv_bbscover1);
                RoundedImageView image2 = helper.getView(R.id.iv_bbscover2);
                RoundedImageView image3 = helper.getView(R.id.iv_bbscover3);
                String coverimgs = item.getI_CoverImg();
                // Cover images arrive as one comma-separated string, and each of the first three
                // entries gets the 220x147 cache segment and loads into its own view. For example,
                // "a,b" loads image1 and image2 only. A string without a comma loads no image.
                if(coverimgs.contains(",")){
                    String[] strings = coverimgs.split(",");
                    if(strings.length >= 1 ){
                        String ss = strings[0].replace(Utils.CndUrl,Utils.CndImgUrl+"cache!220x147/");
                        Glide.with(mContext).load(ss).into(image1);
                    }

                    if( strings.length >= 2){
                        String ss = strings[1].replace(Utils.CndUrl,Utils.CndImgUrl+"cache!220x147/");
                        Glide.with(mContext).load(ss).into(image2);
                    }
                    if( strings.length >= 3){
                        String ss = strings[2].replace(Utils.CndUrl,Utils.CndImgUrl+"cache!220x147/");
                        Glide.with(mContext).load(ss).into(image3);
                    }
                }

                // Same category-to-label mapping and text binding as the single-cover branch.
                String bbs_cate = item.getBBS_CategoryName();
                if(bbs_cate.equals("骗子曝光台")){
                    helper.setText(R.id.tv_bbstype,"曝光");
                }else if(bbs_cate.equals("新手导航")){
                    helper.setText(R.id.tv_bbstype,"新手");
                }else if(bbs_cate.equals("活动专区")){
                    helper.setText(R.id.tv_bbstype,"活动");
                }else if(bbs_cate.equals("焦点专区")){
                    helper.setText(R.id.tv_bbstype,"焦点");
                }

                helper.setText(R.id.tv_bbstitle,"         "+item.getI_Title())
                        .setText(R.id.tv_bbscn,item.getMember_Name())
                        .setText(R.id.tv_seebumber,""+item.getSeenumber())
                        .setText(R.id.tv_reviewnumber,""+item.getReviewnumber());
                helper.setText(R.id.tv_time,item.getI_Time());
                TextView advise1 = helper.getView(R.id.tv_advise);
                if(item.isI_Advise()){
                    advise1.setVisibility(View.VISIBLE);
                }else{
                    advise1.setVisibility(View.GONE);
                }
                break;
        }
    }
}
