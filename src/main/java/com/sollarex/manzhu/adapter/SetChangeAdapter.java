/*
 * Binds a saved-character row: the cover goes through Glide into a rounded image view, and text
 * views get the type, a combined name line and an introduction. The delete area is registered as a
 * child click so the host performs removal. convert casts each item to ChangeBean.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.ChangeBean;

import java.util.List;

public class SetChangeAdapter extends BaseQuickAdapter{
    public SetChangeAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ChangeBean cBean = (ChangeBean) item;
        bindChange(helper,cBean);
    }

    protected void bindChange(BaseViewHolder holder,ChangeBean changeBean) {

        //商品图片
        RoundedImageView iv_shopcover = holder.getView(R.id.iv_shopcover);
        Glide.with(mContext).load(changeBean.getCover()).into(iv_shopcover);

        String character = changeBean.getCharacter();
        // getCharacter must be non-null, as split throws otherwise.
        String[] split = character.split(" - ");

        // For character "A" and anime "B" the name line reads "A - 《B》".
        holder.setText(R.id.tv_type,changeBean.getType())
                .setText(R.id.tv_changename,changeBean.getCharacter() + " - " + "《" +changeBean.getAnime()+"》")
                .setText(R.id.tv_introduction,changeBean.getPresent());

        // Taps on ll_deletes reach the host's item-child click listener, which is responsible for
        // removing the item.
        holder.addOnClickListener(R.id.ll_deletes);

        LinearLayout ll_deletes = holder.getView(R.id.ll_deletes);
    }
}
