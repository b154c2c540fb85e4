/*
 * Binds an identity rating row: the identity name, three scores and a five-star strip. A score
 * that is exactly "0" is shown as "0.0", and each score is padded with a space on both sides. The
 * stars follow the service score in half-star steps from "0.0" to "5.0". Each matched branch sets
 * all five icons to on, half or off.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.ShenFenBean;

import java.util.List;

public class ShenFenAdapter extends BaseQuickAdapter {
    public ShenFenAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be ShenFenBean, or the cast throws ClassCastException.
        ShenFenBean shenFenBean = (ShenFenBean) item;
        bindShenFen(helper,shenFenBean);
    }

    protected void bindShenFen(BaseViewHolder holder,ShenFenBean shenFenBean) {
        String zycd = shenFenBean.getZycd();
        // Only the exact string "0" is rewritten; values like "0.00" or "" are shown as given, and
        // a null score throws.
        if (zycd.equals("0"))zycd="0.0";
        String fwtd = shenFenBean.getFwtd();
        if (fwtd.equals("0"))fwtd="0.0";
        String wcsd = shenFenBean.getWcsd();
        if (wcsd.equals("0"))wcsd="0.0";
        holder.setText(R.id.tv_shenfen,shenFenBean.getShenfenname())
                .setText(R.id.tv_zhuanye," " + zycd + " ")
                .setText(R.id.tv_fuwu," " + fwtd + " ")
                .setText(R.id.tv_speed," " + wcsd + " ");

        ImageView iv_start1 = holder.getView(R.id.iv_start1);
        ImageView iv_start2 = holder.getView(R.id.iv_start2);
        ImageView iv_start3 = holder.getView(R.id.iv_start3);
        ImageView iv_start4 = holder.getView(R.id.iv_start4);
        ImageView iv_start5 = holder.getView(R.id.iv_start5);
        // Stars use the raw getFwtd value, not the adjusted fwtd above. The match is on exact
        // strings, so "0" or "3" match no branch. In that case the star icons keep what the
        // layout or the previous bind set.
        String lv = shenFenBean.getFwtd();
        // Each branch lights floor(score) stars, adds one half star for a .5 value and turns the
        // rest off; e.g. "3.5" gives three on, the fourth half and the fifth off.
        if (lv.equals("0.5")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_half);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("1.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("0.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_off);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("1.5")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_half);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("2.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("2.5")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_half);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("3.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("3.5")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_half);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("4.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        }else if (lv.equals("4.5")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_half);
        }else if (lv.equals("5.0")){
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_on);
        }
    }
}
