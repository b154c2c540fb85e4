/*
 * Lists selectable ChangeBean entries. Each row shows a cover with an 80x80 cache segment, the
 * type and a "character - 《anime》" name. It also shows a one-line introduction that expands on
 * tap, and a check icon. Taps on the check icon go to the base adapter's child-click listener.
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
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

public class ChangeAdapter extends BaseQuickAdapter{
    public ChangeAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        ChangeBean changeBean = (ChangeBean) item;
        bindChangeItem(baseViewHolder,changeBean);
    }

    protected void bindChangeItem(BaseViewHolder helper, ChangeBean item) {
        ImageView cover = helper.getView(R.id.iv_shopcover);
        String cover1 = item.getCover();
        // Covers without the Utils.CndUrl prefix load unchanged.
        cover1 = cover1.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!"+80+"x"+80+"/");
        Glide.with(mContext).load(cover1).into(cover);

        helper.setText(R.id.tv_type,item.getType())
                .setText(R.id.tv_changename,item.getCharacter()+" - 《"+item.getAnime()+"》")
                .setText(R.id.tv_introduction,item.getPresent());
        final TextView introductionView = helper.getView(R.id.tv_introduction);
        // Reset on every bind, so a recycled view does not stay expanded from an earlier tap.
        introductionView.setSingleLine(true);
        // Registers iv_check with the base adapter's child-click handling, so selection is handled
        // by whoever sets that listener.
        helper.addOnClickListener(R.id.iv_check);
        ImageView check = helper.getView(R.id.iv_check);
        // The icon only mirrors ischeck(); this adapter never changes that flag.
        if(item.ischeck()){
            check.setImageResource(R.mipmap.com_icon_multcheck_bl);
        }else{
            check.setImageResource(R.mipmap.com_icon_multcheck_ept);
        }

        introductionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap expands the introduction to multiple lines for this view; binding the row
                // sets it back to one line.
                introductionView.setSingleLine(false);
            }
        });
    }
}
