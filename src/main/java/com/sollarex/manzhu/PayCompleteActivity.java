/*
 * Shows the result of paying one order. onCreate reads the extras, draws success or failure, and
 * fills the order details from the passed bean; it then asks the server for the same order and
 * redraws when the answer comes. isRent decides both the waiting text and which detail screen
 * opens, checking the type extra and, where present, the order category. The buttons return to the
 * main screen, open the order detail, or start a chat with the store.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.adapter.GoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.order.OrderDetailActivity;
import com.sollarex.manzhu.order.RentOrderDetailActivity;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 支付结果。Extras: "orderd" (OrderGenerationBean), "type" (租赁 or rent for a rent order; anything
 * else, null included, is a purchase), "isfail" and "faildetail" when the payment failed. The
 * order is fetched again so the state shown is the server's.
 */
public class PayCompleteActivity extends AppCompatActivity {

    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.bt_backhome)
    TextView mBtBackhome;
    @BindView(R.id.bt_usercenter)
    TextView mBtUsercenter;
    @BindView(R.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R.id.ll_getorderdetil)
    LinearLayout mLlGetorderdetil;
    @BindView(R.id.tv_buystyle)
    TextView mTvBuystyle;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.tv_ordertime)
    TextView mTvOrdertime;
    @BindView(R.id.tv_shopname)
    TextView mTvShopname;
    @BindView(R.id.tv_userlv)
    TextView mTvUserlv;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.tv_allpay)
    TextView mTvAllpay;
    @BindView(R.id.ll_allpay)
    LinearLayout mLlAllpay;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.iv_paysucess)
    ImageView mIvPaysucess;
    @BindView(R.id.tv_paystate)
    TextView mTvPaystate;

    /**
     * Starts as the "orderd" extra and is replaced by the server's copy once refreshOrder gets
     * one.
     */
    private OrderGenerationBean mOrder;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOrder = intent.getParcelableExtra("orderd");
        mType = intent.getStringExtra("type");
        boolean isfail = intent.getBooleanExtra("isfail", false);
        if (isfail) {
            mIvPaysucess.setImageResource(R.mipmap.com_icon_cross_w);
            mTvPaystate.setText("支付失败");
            String faildetail = intent.getStringExtra("faildetail");
            // With a detail, the text becomes the detail plus a hint about paying again. With none
            // it is empty, not the hint alone.
            mTvDetil.setText(faildetail == null ? "" : faildetail + "，可在订单详情中重新支付");
        } else {
            mIvPaysucess.setImageResource(R.mipmap.com_icon_check_w);
            mTvPaystate.setText("支付成功");
            mTvDetil.setText(isRent() ? "等待出租人发货" : "等待卖家发货");
        }
        mRvCar.setLayoutManager(new LinearLayoutManager(this));
        mRvCar.setNestedScrollingEnabled(false);
        // Without an order only the status part is drawn and no request is made; the click
        // handlers also check for null.
        if (mOrder != null) {
            setInfo();
            refreshOrder();
        }
    }

    /**
     * True for the type values 租赁 or rent, or when the order category is 租赁订单. The null check
     * guards only the category test, so the type extra alone is enough.
     */
    private boolean isRent() {
        return "租赁".equals(mType) || "rent".equals(mType) || mOrder != null && "租赁订单".equals(mOrder.getO_Cate());
    }

    private void setInfo() {
        mTvOrdernumber.setText(mOrder.getO_UID());
        mTvBuystyle.setText(mOrder.getO_TradingPattern());
        mTvStyle.setText(mOrder.getO_Status());
        // A null or empty pay time falls back to the order time.
        mTvOrdertime.setText(mOrder.getO_PayTime() == null || mOrder.getO_PayTime().isEmpty() ? mOrder.getO_OrderTime() : mOrder.getO_PayTime());
        mTvShopname.setText(mOrder.getStore_CN());
        mTvUserlv.setText("");
        mTvAllpay.setText("￥ " + mOrder.getO_PayMoney());
        // The goods block is hidden when the list is null or empty. A new adapter is set on each
        // call, so a refresh redraws the goods too.
        if (mOrder.getGoodslist_arry() != null && mOrder.getGoodslist_arry().size() > 0) {
            mLlBuy.setVisibility(View.VISIBLE);
            mRvCar.setAdapter(new GoodAdapter(R.layout.item_ordergoodss, mOrder.getGoodslist_arry()));
        } else {
            mLlBuy.setVisibility(View.GONE);
        }
    }

    private void refreshOrder() {
        // The reply is read as a list and its first entry replaces mOrder. Any other reply keeps
        // what the extra showed.
        RequestHelper.getOrderDetail(mOrder.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> orders = Utils.gson.fromJson(result, type);
                    if (orders != null && orders.size() > 0) {
                        mOrder = orders.get(0);
                        setInfo();
                    }
                }
            }
        });
    }

    @OnClick({R.id.bt_backhome, R.id.bt_usercenter, R.id.ll_getorderdetil, R.id.ll_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_backhome:
                Intent home = new Intent(this, MainActivity.class);
                // The two MainActivity launches differ only in the extra they set, "ismain" here
                // and "zc" below. Both finish this screen.
                home.putExtra("ismain", true);
                startActivity(home);
                finish();
                break;
            case R.id.bt_usercenter:
                Intent center = new Intent(this, MainActivity.class);
                center.putExtra("zc", true);
                startActivity(center);
                finish();
                break;
            case R.id.ll_getorderdetil:
                if (mOrder != null) {
                    // isRent may now use the refreshed order's category, so this choice can differ
                    // from the text picked in onCreate.
                    Intent detail = new Intent(this, isRent() ? RentOrderDetailActivity.class : OrderDetailActivity.class);
                    detail.putExtra("order", mOrder);
                    startActivity(detail);
                    finish();
                }
                break;
            case R.id.ll_message:
                if (mOrder != null) {
                    Intent chat = new Intent(this, EaseActivity.class);
                    // Uses the store's phone as the chat user id and the store's name as the
                    // display name.
                    chat.putExtra("userId", mOrder.getStore_Phone());
                    chat.putExtra("usercn", mOrder.getStore_CN());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(chat);
                }
                break;
        }
    }
}
