/*
 * Renders a coupon list. The constructor keeps the same list as the base adapter, so each bind can
 * tell whether its row is the last. bindCouponItem sets the divider lines, the status badge, the
 * split amount, the threshold text and a rent or sale background. It also wires the question icon
 * to a prompt dialog showing the coupon's remarks.
 */
package com.sollarex.manzhu.adapter;

import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CouponBean;
import com.sollarex.manzhu.myui.MyromptDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BussnessCouponAdapter extends BaseQuickAdapter{
    /**
     * Same list as passed to super; only its size is read, to find the last row.
     */
    private final List<CouponBean> data;
    /**
     * Replaced with a fresh dialog on every bind; the click handler reads this field when tapped.
     */
    private MyromptDialog mDialog;

    public BussnessCouponAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    /**
     * The RequiresApi level matches setBackground in bindCouponItem, which exists from API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        CouponBean couponBean = (CouponBean) item;
        bindCouponItem(baseViewHolder,couponBean);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void bindCouponItem(BaseViewHolder helper, final CouponBean item) {
        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");

        View view = helper.getView(R.id.dashline1);
        View lines = helper.getView(R.id.lines);
        ImageView ques = helper.getView(R.id.iv_ques);
        int position = helper.getPosition();
        // The top line shows only on the first row, and the dashed divider hides only on the last,
        // so a one-item list shows the top line with no divider.
        if(position == 0){
            lines.setVisibility(View.VISIBLE);
        }else{
            lines.setVisibility(View.GONE);
        }
        view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        int position1 = helper.getPosition();
        if(data != null && data.size()>=1 && position1 == data.size()-1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        String status = item.getMember_use_get_status();
        TextView used = helper.getView(R.id.tv_used);
        // Only the two listed status texts change tv_used; any other status leaves its text and
        // background as they were, and a null status throws.
        if(status.equals("已领用")){
            used.setText("已领用");
            used.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_used_shape));
        }else if(status.equals("未领用")){
            used.setText("未领用");
            used.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_unused_shape));
        }
        String number = item.getDC_PreferentialMoney();
        // Splits the amount into integer and fraction views: "12.5" formats to "12.50" and shows
        // "12" and ".50". An amount without a dot goes to tv_price unchanged, and tv_xiaoshu is
        // cleared.
        if(number.contains(".")){

            // Locale.US fixes the decimal separator to a dot so indexOf finds it; text that is not
            // a number throws NumberFormatException.
            Double number1 = Double.valueOf(number);
            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String number2 = format.format(number1);
            int index = number2.indexOf(".");
            String number3 = number2.substring(0,index);
            String xiaoshu = number2.substring(index);
            helper.setText(R.id.tv_price,number3);
            helper.setText(R.id.tv_xiaoshu,xiaoshu);
        }else{
            helper.setText(R.id.tv_price,number);
            helper.setText(R.id.tv_xiaoshu,"");
        }

        helper.setText(R.id.tv_meetmoney,item.getDC_MeetMoney()+" 元");
        LinearLayout coupon = helper.getView(R.id.ll_coupon);
        // Rent coupons, whose category contains "租", get the rent background and add the minimum
        // rent days to the threshold text. For example, 100 and 3 give "100元 / 3天".
        if(item.getDC_Cate().contains("租")){//租借类
            coupon.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_bg_rent));
            helper.setText(R.id.tv_meetmoney,item.getDC_MeetMoney()+"元" +" / "+ item.getDC_ShortestRentDay()+"天");
        }else{//出售类
            coupon.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_bg_sell));
        }

        ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String member_money = item.getDC_Remarks();
                // Empty or null remarks show nothing.
                if(!TextUtils.isEmpty(member_money)){
                    mDialog.setMycontent(member_money);
                    mDialog.show();
                }

            }
        });
    }
}
