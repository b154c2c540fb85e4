/*
 * Lists the member's expired coupons. onCreate wires the adapter to mCouPonList, fetches all of
 * the member's coupons once, and keeps only those whose MC_Status equals "已过期", filtering on the
 * client.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.MyCouPonAdapter;
import com.sollarex.manzhu.bean.OrderCouponBean;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 过期 coupons: the member's expired coupons (status "已过期").
 */
public class GuoQActivity extends AppCompatActivity {

    @BindView(R.id.rv_shiyi)
    RecyclerView mRvShiyi;

    private ArrayList<OrderCouponBean> mCouPonList = new ArrayList<>();
    private MyCouPonAdapter mCouPonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guo_q);
        ButterKnife.bind(this);
        mRvShiyi.setLayoutManager(new LinearLayoutManager(this));
        mCouPonAdapter = new MyCouPonAdapter(R.layout.item_mycoupon, mCouPonList);
        mRvShiyi.setAdapter(mCouPonAdapter);
        RequestHelper.getUserCouponList(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                // A reply without "[" or of six characters or fewer leaves the list empty and
                // shows no message.
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderCouponBean>>() {
                    }.getType();
                    ArrayList<OrderCouponBean> coupons = Utils.gson.fromJson(s, type);
                    // Appends without clearing, which holds because the fetch runs only once per
                    // activity instance. Calling equals on the literal keeps a null status from
                    // matching.
                    for (OrderCouponBean coupon : coupons) {
                        if ("已过期".equals(coupon.getMC_Status())) {
                            mCouPonList.add(coupon);
                        }
                    }
                    // A full refresh after filtering, since how many rows were kept is only known
                    // at this point.
                    mCouPonAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
