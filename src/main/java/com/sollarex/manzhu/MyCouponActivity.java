/*
 * Shows the user's coupons in a list under a header. The header text explains coupons and styles
 * two questions as coloured, underlined, clickable spans. initView builds the header first, then
 * sets up the adapter with that header and a hidden empty view, and requests the list from
 * RequestHelper.getUserCouponList. A reply holding data replaces the list; any other reply turns
 * on the empty layout, which appears below the header.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.MyCouPonAdapter;
import com.sollarex.manzhu.bean.OrderCouponBean;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyCouponActivity extends AppCompatActivity {

    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    private View mHeadView;
    private TextView mTvCouponshuoming;
    private ArrayList<OrderCouponBean> mCouPonList;
    private MyCouPonAdapter mCouPonAdapter;
    /**
     * Exclusive-exclusive spans do not grow when text is inserted at their edges.
     */
    private int mFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    private void initHeadView() {
        mTvCouponshuoming = (TextView) mHeadView.findViewById(R.id.tv_couponshuoming);
    }

    private void initView() {
        // Inflated with no parent, because the adapter attaches it as a header later.
        mHeadView = View.inflate(this, R.layout.head_mycoupon, null);
        initHeadView();
        String str = "优惠券可在商品、接单服务的购买时抵扣一定金额。" + "\n" + "如何使用优惠券？" + "      " + " 如何得到优惠券？";
        SpannableString spannableString = new SpannableString(str);
        // Worked example: the first sentence is 23 characters, so textLength1 is 24 and
        // textLength2 is 24 + 8 = 32.
        int textLength1 = "优惠券可在商品、接单服务的购买时抵扣一定金额。".length() + 1;// 算上\n
        int textLength2 = "如何使用优惠券？".length() + textLength1;//文本1(显示部分)的长度+文本2的长度
        //设置点击效果
        UnderlineSpan underlineSpan = new UnderlineSpan();//下划线
        // The first question's spans start at 23, the newline's index, rather than at textLength1.
        // They run from 23 to 32 and so cover the newline plus the eight-character question.
        spannableString.setSpan(underlineSpan, "优惠券可在商品、接单服务的购买时抵扣一定金额。".length(), textLength2, mFlags);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // no click action
            }
        };
        spannableString.setSpan(clickableSpan, "优惠券可在商品、接单服务的购买时抵扣一定金额。".length(), textLength2, mFlags);
        //设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.duojiage));
        spannableString.setSpan(colorSpan, "优惠券可在商品、接单服务的购买时抵扣一定金额。".length(), textLength2, mFlags);

        UnderlineSpan underlineSpan1 = new UnderlineSpan();//下划线
        // The second range is counted back from the end. The whole string is 23 + 1 + 8 + 6 + 9 =
        // 47 characters and the suffix with its leading space is 9, giving 38 to 47.
        spannableString.setSpan(underlineSpan1, spannableString.length() - " 如何得到优惠券？".length(), spannableString.length(), mFlags);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // no click action
            }
        };
        spannableString.setSpan(clickableSpan1, spannableString.length() - " 如何得到优惠券？".length(), spannableString.length(), mFlags);
        //设置颜色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.duojiage));
        spannableString.setSpan(colorSpan1, spannableString.length() - " 如何得到优惠券？".length(), spannableString.length(), mFlags);


        mTvCouponshuoming.setText(spannableString);
        mRvCoupon.setLayoutManager(new LinearLayoutManager(MyCouponActivity.this));

        mCouPonList = new ArrayList<>();
        mCouPonAdapter = new MyCouPonAdapter(R.layout.item_mycoupon, mCouPonList);
        // setHeaderAndEmpty(true) lets the empty layout appear together with the header instead of
        // replacing it.
        mCouPonAdapter.addHeaderView(mHeadView);
        mCouPonAdapter.setHeaderAndEmpty(true);
        // Binding to the RecyclerView must come before setEmptyView(int), which inflates the
        // layout id against the bound view.
        mCouPonAdapter.bindToRecyclerView(mRvCoupon);
        mCouPonAdapter.setEmptyView(R.layout.nocontentcoupon);
        // The empty view stays off until the reply shows there are no coupons, so it is not shown
        // while loading.
        mCouPonAdapter.isUseEmpty(false);
        mRvCoupon.setAdapter(mCouPonAdapter);
        ViewUtil.createLoadingDialog(MyCouponActivity.this, Utils.Loading, false);
        RequestHelper.getUserCouponList(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                ViewUtil.cancelLoadingDialog();
                // Data means the reply contains "[" and is longer than six characters; "[]"
                // (length 2) goes to the empty branch.
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderCouponBean>>() {
                    }.getType();
                    // The parsed list replaces both the field and the adapter's data.
                    mCouPonList = Utils.gson.fromJson(s, type);
                    mCouPonAdapter.setNewData(mCouPonList);
                    mCouPonAdapter.notifyDataSetChanged();
                    mCouPonAdapter.isUseEmpty(false);
                    mCouPonAdapter.notifyDataSetChanged();
                } else {
                    mCouPonAdapter.isUseEmpty(true);
                    mCouPonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        initView();

    }
}
