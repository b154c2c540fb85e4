/*
 * Binds one identity row from an identityBean. It shows the identity text and three score strings
 * from getSudu, getTaidu and getZhunye, writing an exact "0" as "0.0". It then draws five star
 * images from the zhuanye score alone. The score strings are matched as text, not parsed as
 * numbers, so only the spellings listed in the star branches change the stars.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.identityBean;

import java.util.List;

public class UserSpacePopAdapter extends BaseQuickAdapter<identityBean, BaseViewHolder> {
    public UserSpacePopAdapter(@LayoutRes int layoutResId, @Nullable List<identityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, identityBean item) {
        bindIdentity(helper, item);
    }

    protected void bindIdentity(BaseViewHolder helper, identityBean item) {
        helper.setText(R.id.tv_shenfen, item.getIdent());
        // All five star views are looked up on every bind, since each matched branch below sets
        // all of them.
        ImageView iv_start1 = helper.getView(R.id.iv_start1);
        ImageView iv_start2 = helper.getView(R.id.iv_start2);
        ImageView iv_start3 = helper.getView(R.id.iv_start3);
        ImageView iv_start4 = helper.getView(R.id.iv_start4);
        ImageView iv_start5 = helper.getView(R.id.iv_start5);
        // Only an exact "0" is rewritten; values such as "0.00" or "" pass through unchanged, and
        // a null score throws at equals.
        String sudu = item.getSudu();
        if (sudu.equals("0"))
            sudu = "0.0";
        helper.setText(R.id.tv_sudu, sudu);

        String taidu = item.getTaidu();
        if (taidu.equals("0"))
            taidu = "0.0";
        helper.setText(R.id.tv_taidu, taidu);

        // Rewriting "0" to "0.0" here also lets a zero score reach the all-off star branch below,
        // which matches only "0.0".
        String zhuanye = item.getZhunye();
        if (zhuanye.equals("0"))
            zhuanye = "0.0";
        helper.setText(R.id.tv_zhuanye, zhuanye);

        // Only zhuanye drives the stars, by exact string match. Each whole unit is one full star
        // and ".5" is one half star; for example, "3.5" gives three on, one half and one off. Any
        // other string, such as "3", leaves the stars as the recycled row last had them.
        if (zhuanye.equals("0.5")) {
            // Example: "0.5" gives a half first star and four off.
            iv_start1.setImageResource(R.mipmap.com_icon_star_half);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("1.0")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("0.0")) {

            // A zero score turns all five stars off, so a recycled row keeps no lit stars.
            iv_start1.setImageResource(R.mipmap.com_icon_star_off);
            iv_start2.setImageResource(R.mipmap.com_icon_star_off);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("1.5")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_half);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("2.0")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_off);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("2.5")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_half);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("3.0")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_off);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("3.5")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_half);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("4.0")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_off);
        } else if (zhuanye.equals("4.5")) {

            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_half);
        } else if (zhuanye.equals("5.0")) {

            // "5.0" is the top listed value and lights all five stars; a larger value such as
            // "5.5" matches no branch.
            iv_start1.setImageResource(R.mipmap.com_icon_star_on);
            iv_start2.setImageResource(R.mipmap.com_icon_star_on);
            iv_start3.setImageResource(R.mipmap.com_icon_star_on);
            iv_start4.setImageResource(R.mipmap.com_icon_star_on);
            iv_start5.setImageResource(R.mipmap.com_icon_star_on);
        }
    }
}
