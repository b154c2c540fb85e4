/*
 * Shows the user's promotion coupons as a list under a header that explains coupons and styles two
 * phrases as links. onCreate binds the views, then initView builds the header text and attaches a
 * RecyclerView to an adapter over an empty list. It then shows a loading dialog and requests the
 * list. The callback closes the dialog and either shows the empty-state view or parses the JSON
 * reply into the adapter's data.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.PromotionAdapter;
import com.sollarex.manzhu.bean.PromotionBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PromotionActivity extends AppCompatActivity {

    @BindView(R.id.rv_promotion)
    RecyclerView mRvPromotion;
    private ArrayList<PromotionBean> mPromotionList;
    private PromotionAdapter mAdapter;
    private View mHeadView;
    TextView mCouponDescView;
    /**
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span out of that span. Every
     * span below uses it.
     */
    private int mFlags = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE;
    @BindView(R.id.nopro)
    NoContent mNopro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // Must run before initView, which uses the bound mRvPromotion and mNopro fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mHeadView = View.inflate(this, R.layout.head_mycoupon, null);
        initHeadView();
        String des = "推广券为商品、服务在购买推广时直接抵扣对应费用。" + "\n"
                + "如何使用推广券？ " + "      " + " 如何得到推广券？";
        SpannableString ss = new SpannableString(des);
        // prelen is the length of the first sentence, so it is also the index of the "\n" that
        // follows it.
        int prelen = "推广券为商品、服务在购买推广时直接抵扣对应费用。".length();
        int len = "如何使用推广券？ ".length();
        // the first link's range starts at the line break and ends after "如何使用推广券？ "
        ss.setSpan(new UnderlineSpan(), prelen, prelen + len + 1, mFlags);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, prelen, prelen + len + 1, mFlags);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)), prelen, prelen + len + 1, mFlags);

        // The second link is counted back from the end of the text, so it covers the final "
        // 如何得到推广券？" including its leading space.
        ss.setSpan(new UnderlineSpan(), ss.length() - " 如何得到推广券？".length(), ss.length(), mFlags);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        }, ss.length() - " 如何得到推广券？".length(), ss.length(), mFlags);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)), ss.length() - " 如何得到推广券？".length(), ss.length(), mFlags);
        mCouponDescView.setText(ss);

        mRvPromotion.setLayoutManager(new LinearLayoutManager(this));
        mPromotionList = new ArrayList<>();
        mAdapter = new PromotionAdapter(R.layout.item_mypromotion, mPromotionList);
        // The header is added before the data loads, so the explanation shows even while the list
        // is empty.
        mAdapter.addHeaderView(mHeadView);
        mRvPromotion.setAdapter(mAdapter);
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getUserPromotionList(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String res) {
                ViewUtil.cancelLoadingDialog();
                // Replies shorter than four characters, such as "[]", count as no promotions and
                // show the NoContent view instead of parsing.
                if (res.length() < 4) {
                    mNopro.setVisibility(View.VISIBLE);
                } else {
                    mNopro.setVisibility(View.GONE);
                    Type type = new TypeToken<ArrayList<PromotionBean>>() {
                    }.getType();
                    // This replaces the list reference held in mPromotionList. setNewData passes
                    // the new list to the adapter, since the adapter was built with the old one.
                    mPromotionList = Utils.gson.fromJson(res, type);
                    mAdapter.setNewData(mPromotionList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initHeadView() {
        mCouponDescView = (TextView) mHeadView.findViewById(R.id.tv_couponshuoming);
    }
}
