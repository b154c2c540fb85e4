/*
 * Shows one shop's coupons in a list. onCreate binds the views and attaches the adapter to
 * mCouponList. It then calls getCoupon once with the "shopid" extra. A usable reply replaces the
 * list's contents in place, and the same list object is handed back to the adapter through
 * setNewData.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.BussnessCouponAdapter;
import com.sollarex.manzhu.bean.CouponBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 店铺优惠券：a shop's coupons and whether the user holds each. Extra "shopid" = the shop's M_UID.
 */
public class BussnessCouponActivity extends AppCompatActivity {

    @BindView(R.id.rv_bussnesscoupon)
    RecyclerView mRvBussnesscoupon;

    /**
     * Shared with the adapter: getCoupon edits this list in place and then passes the same object
     * to setNewData.
     */
    private ArrayList<CouponBean> mCouponList = new ArrayList<>();
    private BussnessCouponAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussness_coupon);
        ButterKnife.bind(this);
        mRvBussnesscoupon.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BussnessCouponAdapter(R.layout.item_bussnesscoupon, mCouponList);
        mRvBussnesscoupon.setAdapter(mAdapter);
        getCoupon(getIntent().getStringExtra("shopid"));
    }

    /**
     * Sends the logged-in member's uid along with the shop id. The loading dialog is closed as
     * soon as the reply arrives, before the reply is checked.
     */
    private void getCoupon(String shopId) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getShopCoupon(shopId, Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // A reply counts as a coupon list only if it contains "[" and is longer than six
                // characters. Anything else, including an empty "[]", falls to the toast and
                // leaves the current rows as they are.
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<CouponBean>>() {
                    }.getType();
                    ArrayList<CouponBean> list = Utils.gson.fromJson(result, type);
                    if (list != null) {
                        // Clearing before addAll makes a reload replace the rows rather than
                        // append duplicates.
                        mCouponList.clear();
                        mCouponList.addAll(list);
                        mAdapter.setNewData(mCouponList);
                    }
                } else {
                    MyToast.show("该店铺暂无优惠券", R.mipmap.com_icon_cross_w);
                }
            }
        });
    }
}
