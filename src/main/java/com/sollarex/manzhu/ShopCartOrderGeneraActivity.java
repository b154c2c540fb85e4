/*
 * Shows the result of a cart checkout. A non-empty orders list fills a list of per-shop orders,
 * and each row opens OrderDetailActivity with its bean. Otherwise the screen hides the list and
 * the right-side bar and shows the failure text. Three bottom buttons return home, go back, or
 * open MainActivity with the zc flag.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.order.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车下单结果：the orders created per shop, each opening its detail (where it is paid), or why
 * none was created. Extras: "orders" (ArrayList of OrderGenerationBean) or "failure" (String).
 */
public class ShopCartOrderGeneraActivity extends AppCompatActivity {

    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.tv_failure)
    TextView mTvFailure;
    @BindView(R.id.rv_shopcartgenera)
    RecyclerView mRvShopcartgenera;
    @BindView(R.id.bt_backhome)
    TextView mBtBackhome;
    @BindView(R.id.bt_backgood)
    TextView mBtBackgood;
    @BindView(R.id.bt_usercente1r)
    TextView mBtUsercente1r;

    /**
     * Orders from the launching intent; null or empty switches the screen to the failure view.
     */
    private ArrayList<OrderGenerationBean> mOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart_order_genera);
        ButterKnife.bind(this);
        // Read as a Parcelable list, so the caller must put the OrderGenerationBean list with the
        // matching Parcelable extra method.
        mOrders = getIntent().getParcelableArrayListExtra("orders");
        if (mOrders == null || mOrders.size() == 0) {
            mLlRight.setVisibility(View.GONE);
            mRvShopcartgenera.setVisibility(View.GONE);
            mTvFailure.setVisibility(View.VISIBLE);
            String failure = getIntent().getStringExtra("failure");
            // A missing failure text leaves only the 订单提交失败： prefix.
            mTvFailure.setText("订单提交失败：" + (failure == null ? "" : failure));
        } else {
            mLlRight.setVisibility(View.VISIBLE);
            mRvShopcartgenera.setVisibility(View.VISIBLE);
            mTvFailure.setVisibility(View.GONE);
            mRvShopcartgenera.setLayoutManager(new LinearLayoutManager(this));
            OrderAdapter adapter = new OrderAdapter(mOrders);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ShopCartOrderGeneraActivity.this, OrderDetailActivity.class);
                    // The position indexes mOrders directly, the same list the adapter shows.
                    intent.putExtra("order", mOrders.get(position));
                    startActivity(intent);
                }
            });
            mRvShopcartgenera.setAdapter(adapter);
        }
        mBtBackhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the home and the user-center exits start MainActivity with a boolean extra
                // and close this screen; ismain and zc are read there.
                Intent intent = new Intent(ShopCartOrderGeneraActivity.this, MainActivity.class);
                intent.putExtra("ismain", true);
                startActivity(intent);
                finish();
            }
        });
        mBtBackgood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the cart this checkout came from.
                finish();
            }
        });
        mBtUsercente1r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopCartOrderGeneraActivity.this, MainActivity.class);
                intent.putExtra("zc", true);
                startActivity(intent);
                finish();
            }
        });
    }

    private class OrderAdapter extends BaseQuickAdapter<OrderGenerationBean, BaseViewHolder> {
        OrderAdapter(List<OrderGenerationBean> data) {
            super(R.layout.item_shopcartgenera, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderGenerationBean item) {
            // Store name, order number, status and paid amount come straight from the bean without
            // formatting.
            helper.setText(R.id.tv_shopname, item.getStore_CN())
                    .setText(R.id.tv_ordernumber, "订单号：" + item.getO_UID())
                    .setText(R.id.tv_orderstatus, item.getO_Status())
                    .setText(R.id.tv_paymoney, "￥ " + item.getO_PayMoney());
        }
    }
}
