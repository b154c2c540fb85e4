/*
 * Lets a seller change the prices of an order passed in as the Parcelable "order" extra. initView
 * fills the header and address from the order and seeds a LinkedHashMap of request parameters. Two
 * inputs write into that map: the goods adapter's change callback writes the per-good price and
 * deposit lists, and the freight field writes order_yunfei_money_vv when it loses focus. Pressing
 * bt_import first asks the server whether the order is locked, and only a "true" answer leads to
 * toChangeMoney, which normalises the freight again and posts the whole map.
 */
package com.sollarex.manzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.adapter.OrderChangeMoneyGoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.GoodMoneyChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EditGoodMoneyActivity extends AppCompatActivity {

    @BindView(R.id.et_refundmoney)
    EditText mEtRefundmoney;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.bt_import)
    Button mBtImport;

    @BindView(R.id.ll_editmoney)
    LinearLayout mLlEditmoney;
    @BindView(R.id.ll_yunfei)
    LinearLayout mLlYunfei;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rv_changemoney)
    RecyclerView mRvChangemoney;

    /**
     * Order being edited. It is null when the extra is missing, and then initView leaves the views
     * empty and the map at its seeded defaults.
     */
    private OrderGenerationBean mOrder;
    /**
     * The pattern 0.00 always gives two decimals, e.g. 12.5 becomes "12.50". The header, the
     * freight field and the request all use it.
     */
    private DecimalFormat mDf;

    /**
     * Request body for sellerEditOrderprice. Every key is put in initView, so later puts only
     * replace values and the insertion order stays fixed.
     */
    private LinkedHashMap<String, String> mMap;
    private static final int SDK_PAY_FLAG = 30;
    private MyromptDialog mDialog;

    private void initView() {
        Intent intent = getIntent();
        mDf = new DecimalFormat("0.00");
        // Created with empty text. onViewClicked sets the coupon explanation before showing it.
        mDialog = new MyromptDialog(EditGoodMoneyActivity.this, R.style.Dialog, "");

        mOrder = intent.getParcelableExtra("order");
        //这里传入Map中的参数只是初始化加载的数据值
        mMap = new LinkedHashMap<>();
        mMap.put("order_uid", "");//订单自带的uid
        mMap.put("new_single_price_arry", "");//商品的新单价
        mMap.put("new_dingjin_single_price_arry", "");// 新商品定金列表
        mMap.put("order_yunfei_money_vv", "");// 运费修改
        mMap.put("new_yajin_price", "0");//租赁商品押金列表
        mMap.put("new_rent_price", "0");//租赁商品单日租金列表
        mMap.put("new_rent_day", "0");//租赁商品租借天数列表
        mMap.put("new_rentcontuine_price", "0");//租赁商品续租单日列表

        if (mOrder != null) {
            mMap.put("order_uid", mOrder.getO_UID());
            Logger.v("是不是进入到修改价格的界面了" + mOrder.getO_UID());
            Double mPayMoney = Double.valueOf(mOrder.getO_PayMoney());
            mTvAllprice.setText(mDf.format(mPayMoney));
            Double goodsAllMoney = Double.valueOf(mOrder.getO_GoodsAllMoney());
            Double goodsFreight = Double.valueOf(mOrder.getO_GoodsFreight());
            Double couponMoney = Double.valueOf(mOrder.getO_CouponMoney() + "");

            // 这个地方是有三个部分构成 商品的价值、运费、优惠券
            mTvDetil.setText("￥ " + mDf.format(goodsAllMoney) + "（商品）+￥ " + mDf.format(goodsFreight) + "（运费）- ￥" + mDf.format(couponMoney) + "（优惠");

            List<OrderGenerationBean.GoodslistArryBean> moneyList = mOrder.getGoodslist_arry();
            // Shows the number of entries in the goods list.
            mTvGoodnumber.setText(moneyList.size() + "");

            // The field and the parameter both start at the current freight, so submitting without
            // touching the field resends the old value, e.g. 8 becomes "8.00".
            mEtRefundmoney.setText(mDf.format(goodsFreight));
            mMap.put("order_yunfei_money_vv", mDf.format(goodsFreight) );

            mTvName.setText(mOrder.getO_ReceiptName() + "（" + mOrder.getO_ReceiptPhone() + "）");
            mTvPhone.setText(mOrder.getO_ReceiptProvince() + mOrder.getO_ReceiptCity() + mOrder.getO_ReceiptArea() + mOrder.getO_ReceiptDetail());


            mRvChangemoney.setLayoutManager(new LinearLayoutManager(EditGoodMoneyActivity.this));

            // The adapter is given moneyList itself, the same list the callback below reads back
            // bean by bean.
            OrderChangeMoneyGoodAdapter adapter = new OrderChangeMoneyGoodAdapter(R.layout.item_ordergoods_changmoney, moneyList, new GoodMoneyChangeListener() {
                @Override
                public void isGoodMoneyChange(OrderGenerationBean.GoodslistArryBean bean) {
                    // Each callback rebuilds both lists, one comma-separated entry per good in
                    // order; a good not edited yet sends an empty entry. Deposits are set only for
                    // goods of category 新商品.
                    if (mMap.get("new_single_price_arry") != null) {
                        List<String> prices = new ArrayList<>();
                        List<String> dings = new ArrayList<>();
                        for (OrderGenerationBean.GoodslistArryBean good : moneyList) {
                            prices.add(good.getEditmoney() == null ? "" : good.getEditmoney());
                            dings.add(good.getEditDing() == null ? "" : good.getEditDing());
                        }
                        // E.g. three goods where only the first and third carry edit prices 10.00
                        // and 8.50 give "10.00,,8.50".
                        mMap.put("new_single_price_arry", TextUtils.join(",", prices));
                        mMap.put("new_dingjin_single_price_arry", TextUtils.join(",", dings));
                    }
                }
            });
            mRvChangemoney.setAdapter(adapter);

            mEtRefundmoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                /**
                 * 输入后的事件监听器
                 */
                @Override
                public void afterTextChanged(Editable editable) {

                    String value = editable.toString();

                    //控制保留两位小数
                    int posDot = value.indexOf(".");
                    // posDot > 0 skips a value that starts with a dot, so ".123" is not trimmed
                    // here.
                    if (posDot > 0) {
                        // Deleting changes the Editable, which calls afterTextChanged again. Each
                        // pass removes one digit until two remain, e.g. "12.345" (dot at 2,
                        // 6-2-1=3) becomes "12.34".
                        if (value.length() - posDot - 1 > 2)   // 这里之所以是value.length() - posDot - 1,在处理的同时已经多一位了！！！
                        {
                            //删除多余输入的字（不会显示出来）
                            editable.delete(posDot + 3, posDot + 4);// 删除小数点后的第三位数字
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });

            mEtRefundmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Typing alone never touches the map. Only losing focus normalises the text
                    // and stores it.
                    if (!hasFocus) {
                        String string = mEtRefundmoney.getText().toString();
                        // With no dot, ".00" is appended, e.g. "12" becomes "12.00" and an empty
                        // field becomes ".00".
                        if (!string.contains(".")) {
                            String same = string + ".00";
                            mEtRefundmoney.setText(same);
                        } else {
                            int index = string.indexOf(".");
                            // This branch means at most one digit after the dot: "12.5" (4-2=2)
                            // becomes "12.50", "12." becomes "12.00" and a lone "." becomes
                            // "0.00". Two digits are kept as typed.
                            if (string.length() - index <= 2) {
                                Double money = ".".equals(string) ? 0d : Double.valueOf(string);
                                String money1 = mDf.format(money);
                                mEtRefundmoney.setText(money1);
                            } else {
                                mEtRefundmoney.setText(string);
                            }
                        }
                        // Reads the text back after setText so the map holds the normalised value.
                        String valueOf = mEtRefundmoney.getText().toString();
                        mMap.put("order_yunfei_money_vv", valueOf);
                    }
                }
            });

        }

        // 点击空白处时获取焦点并收起软键盘
        mLlEditmoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taking focus onto the container pulls it off the freight field, which runs that
                // field's focus-loss normalisation. Returning false leaves the touch to other
                // handlers.
                mLlEditmoney.setFocusable(true);
                mLlEditmoney.setFocusableInTouchMode(true);
                mLlEditmoney.requestFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mLlEditmoney.getWindowToken(), 0);
                return false;
            }
        });
    }

    // 进入到作为卖家界面 修改价格请求
    private void toChangeMoney() {
        // An empty field or a lone dot counts as 0. It is reformatted to two decimals before sending.
        String money = mEtRefundmoney.getText().toString();
        // A ".00" left behind by focus loss parses as 0.
        Double expressMoney = money.isEmpty() || ".".equals(money) ? 0d : Double.valueOf(money);
        mMap.put("order_yunfei_money_vv", mDf.format(expressMoney));// 运费修改
        ViewUtil.createLoadingDialog(EditGoodMoneyActivity.this, "系统处理中...", false);
        // Sends order_uid, both goods lists, the freight, and the four rental entries still at
        // their seeded "0".
        RequestHelper.sellerEditOrderprice(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // The loading dialog is cancelled after every reply. Only "true" shows the success
                // toast and closes the screen; any other reply leaves the screen and its edits as
                // they are.
                if (result.equals("true")) {
                    MyToast.show("修改价格成功", R.mipmap.com_icon_check_w);
                    EditGoodMoneyActivity.this.finish();
                }
                ViewUtil.cancelLoadingDialog();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_good_money);
        // Binding has to happen before initView, which reads the bound views.
        ButterKnife.bind(this);

        initView();
    }

    @OnClick({R.id.que_youhui, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.que_youhui:
                mDialog.setMycontent("优惠券抵扣的金额");
                mDialog.show();
                break;

            //修改价格前先判断订单是否被锁定
            case R.id.bt_import:
                // On a reply equal to "true", ignoring case, the price change goes ahead. Any
                // other reply shows the buyer-is-paying toast and nothing is sent.
                RequestHelper.operajudgeorderlockfunction(mOrder.getO_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String latter) {
                        if (latter.equalsIgnoreCase("true")) {
                            toChangeMoney();
                        } else {
                            MyToast.show("买家正在付款，暂时不能修改价格。", R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                break;
        }
    }
}
