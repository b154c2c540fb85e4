/*
 * Binds one rented item of an order into a row: cover image, title with an optional free-shipping
 * badge, price, count, rent length and a rent-period timeline. The rent length is the sum of the
 * basic and extra day counts, which arrive as strings. When a start time is present, the end date
 * is the start plus total+1 days. The ll_today marker is then shifted along a line as wide as two
 * text views, in proportion to the days that have passed. convert casts each item and hands it to
 * bindRentOrderGood.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RentOrderGoodAdapter extends BaseQuickAdapter {
    /**
     * Label written into tv_bussnesstag for every row; fixed at construction.
     */
    private final String type;
    /**
     * Replaced on every bind, and the click listener reads the field when clicked, so any row's
     * help icon shows the dialog made by the most recent bind.
     */
    private MyromptDialog mDialog;
    public RentOrderGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list must hold GoodslistArryBean items; anything else throws ClassCastException
        // here.
        OrderGenerationBean.GoodslistArryBean goodslistArryBean = (OrderGenerationBean.GoodslistArryBean) item;
        bindRentOrderGood(helper,goodslistArryBean);
    }

    protected void bindRentOrderGood(BaseViewHolder holder, OrderGenerationBean.GoodslistArryBean listBean) {
        TextView tv_baoyou = holder.getView(R.id.tv_baoyou);
        ImageView iv_goodcover = holder.getView(R.id.iv_goodcover);
        ImageView que_rent = holder.getView(R.id.que_rent);

        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");
        que_rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.setMycontent("退换押金 = 押金 – 租金 – 违约金 – 买家补差 = X元");
                mDialog.show();
            }
        });
        String images = listBean.getGoods_images();
        // Swaps the CDN base for the image host plus a 360x360 cache segment; a URL without
        // Utils.CndUrl passes through unchanged, and a null image string throws.
        String mImgurl = images.replace(Utils.CndUrl,Utils.CndImgUrl + "cache!360x360/");
        Glide.with(mContext).load(mImgurl).into(iv_goodcover);

        holder.setText(R.id.tv_bussnesstag,type);
        //规格
        holder.setText(R.id.tv_format,listBean.getGoods_specification());
        if (listBean.isG_isfreeship()){
            holder.setText(R.id.tv_title,"          " + listBean.getGoods_title());
            tv_baoyou.setVisibility(View.VISIBLE);
        }else {
            holder.setText(R.id.tv_title,listBean.getGoods_title());
            tv_baoyou.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_goodprice,"￥ " + listBean.getGoods_money());
        holder.setText(R.id.tv_goodcount,"x " + listBean.getGoods_count());

        String basic_day = listBean.getRent_basic_day();
        String all_day = listBean.getRent_all_day();

        // Both day strings must be plain decimal integers, or Integer.valueOf throws
        // NumberFormatException; e.g. "7" and "3" give total 10.
        Integer basic = Integer.valueOf(basic_day);
        Integer all = Integer.valueOf(all_day);
        int total = basic+all;

        SpannableString msp = new SpannableString("租期（" + total + "天）");
        // The span starts at index 2 (length 3 minus 1), the full-width parenthesis, and runs to
        // the end, so for total 10 "（10天）" is drawn at 8dip while the first two characters keep
        // the view's size.
        msp.setSpan(new AbsoluteSizeSpan(8,true),"租期（".length()-1,msp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_renday,msp);


        RelativeLayout rl_rent = holder.getView(R.id.rl_rent);
        if (listBean.isStartRent()){
            rl_rent.setVisibility(View.VISIBLE);
        } else {
            rl_rent.setVisibility(View.GONE);
        }
        View lineView = holder.getView(R.id.dashline);
        lineView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        TextView tv_renday = holder.getView(R.id.tv_renday);
        TextView tv_backday = holder.getView(R.id.tv_backday);
        LinearLayout ll_today = holder.getView(R.id.ll_today);
        ViewGroup.LayoutParams rentTvLayoutParams = tv_renday.getLayoutParams();
        ViewGroup.LayoutParams backTvLayoutParams = tv_backday.getLayoutParams();
        // Only meaningful when both widths are fixed sizes in the layout; MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) would make this sum negative.
        int lineLenght = rentTvLayoutParams.width + backTvLayoutParams.width;
        String starttime = listBean.getStartTime();
        // Without a start time none of the timeline texts or the marker margin are set, so a
        // recycled row keeps what the previous bind wrote.
        if (starttime!=null && !starttime.isEmpty()){
            // Keeps the first 11 characters, the date plus the following space; a start time
            // shorter than 11 characters throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tv_starttime,starttime.substring(0,11));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long startTImestamp = sdf.parse(starttime).getTime();
                // 24L makes the product long, so it cannot overflow int; e.g. total 10 gives 11
                // days, 950,400,000 ms after the start.
                long endTimestamp = startTImestamp + (total + 1) * 24L * 60 * 60 * 1000;
                Date endDate = new Date(endTimestamp);
                String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endDate);
                holder.setText(R.id.tv_jiezhi,endTime.substring(0, 11));

                long nowTime = System.currentTimeMillis();
                Date nowDate = new Date(nowTime);
                String nowTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowDate);
                holder.setText(R.id.tv_now,nowTimeString.substring(0,11));

                // Whole days left, truncated toward zero: 2.9 days becomes 2; after the end date
                // it is zero or negative.
                long leaveTimestamp = (endTimestamp - nowTime) / 86400000L;
                float v = leaveTimestamp;
                // Fraction of the period still left: 2 days of 11 gives about 0.18, and with
                // lineLenght 200 the margin is (int)(200 - 36.4) = 163, so the marker moves right
                // as days pass; after the end the fraction is negative and the margin exceeds
                // lineLenght.
                double coveryLenght = (double) v / (total + 1);
                LinearLayout zhezhao = holder.getView(R.id.zhezhao);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ll_today.getLayoutParams();
                params.setMargins((int) (lineLenght-(lineLenght*coveryLenght)),0,0,0);
            } catch (ParseException e) {
                // On a parse failure the trace is only printed; the end date, today text and
                // marker keep their earlier values.
                e.printStackTrace();
            }
        }
    }
}
