/*
 * Single-choice list of text rows where one row shows a check mark. The checked index starts from
 * the "check" value in SPUtils, or 0 if none is stored. It then changes only through setCheck and
 * cleanCheck, and each call redraws the whole list.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.SPUtils;

import java.util.List;

public class IdelpopAdapter extends BaseQuickAdapter {

    private int checkposition;
    public IdelpopAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // With no stored value the first row (position 0) starts checked; setCheck does not write
        // the new index back to SPUtils.
        checkposition = SPUtils.getInstance().getInt("check",0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindProvinceItem(helper, (String) item);
    }

    protected void bindProvinceItem(BaseViewHolder helper, String text){
        helper.setText(R.id.tv_sheng, text);
        ImageView imageView = helper.getView(R.id.iv_sheng_checked);
        if (helper.getPosition() == checkposition){
            imageView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift when
            // the check moves.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setCheck(int position){
        checkposition = position;
        notifyDataSetChanged();
    }

    public void cleanCheck(){
        // -1 matches no holder position, so every check mark is hidden until setCheck is called
        // again.
        checkposition = -1;
        notifyDataSetChanged();
    }

    public int getpostion(){
        return checkposition;
    }
}
