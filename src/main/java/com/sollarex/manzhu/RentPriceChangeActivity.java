/*
 * Lets a seller edit the prices of an order that is being leased and sends the new values.
 * initView fills the totals, receiver details and goods list from the "order" parcel, and seeds a
 * LinkedHashMap of request parameters. The goods adapter callback and the freight field write
 * edited values into that map as the user edits. Pressing confirm normalises the freight text once
 * more, shows a loading dialog and posts the whole map through sellerEditOrderprice, closing the
 * screen on a "true" result.
 */
package com.sollarex.manzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.sollarex.manzhu.adapter.OrderChangeRentMoneyGoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.GoodMoneyChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 修改金额-租赁中
 */

public class RentPriceChangeActivity extends AppCompatActivity {
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.rv_changemoney)
    RecyclerView mRvChangemoney;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_refundmoney)
    EditText mEtRefundmoney;
    @BindView(R.id.ll_yunfei)
    LinearLayout mLlYunfei;
    @BindView(R.id.ll_editmoney)
    LinearLayout mLlEditmoney;
    @BindView(R.id.bt_import)
    Button mBtImport;
    private OrderGenerationBean mOrder;
    private DecimalFormat mDf;
    /**
     * Request parameters in insertion order; initView puts all eight keys with defaults first, so
     * the request carries every key even when mOrder is null or nothing is edited.
     */
    private LinkedHashMap<String, String> mMap;

    private void initView() {
        Intent intent = getIntent();
        mDf = new DecimalFormat("0.00");
        mOrder = intent.getParcelableExtra("order");
        mMap = new LinkedHashMap<>();
        mMap.put("order_uid", "");
        mMap.put("new_single_price_arry", "");
        mMap.put("new_dingjin_single_price_arry", "");
        mMap.put("order_yunfei_money_vv", "");
        mMap.put("new_yajin_price", "");
        mMap.put("new_rent_price", "");
        mMap.put("new_rent_day", "0");
        mMap.put("new_rentcontuine_price", "");
        if (mOrder != null) {
            mMap.put("order_uid", mOrder.getO_UID());
            Double aDouble = Double.valueOf(mOrder.getO_PayMoney());
            mTvAllprice.setText(mDf.format(aDouble));
            Double o_goodsAllMoney = Double.valueOf(mOrder.getO_GoodsAllMoney());
            Double o_goodsFreight = Double.valueOf(mOrder.getO_GoodsFreight());
            Double o_couponMoney = Double.valueOf(mOrder.getO_CouponMoney() + "");
            mTvDetil.setText("￥ " + mDf.format(o_goodsAllMoney) + "（商品）+￥ " + mDf.format
                    (o_goodsFreight) + "（运费）- ￥" + mDf.format(o_couponMoney) + "（优惠");
            List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = mOrder
                    .getGoodslist_arry();
            mTvGoodnumber.setText(goodslist_arry.size() + "");
            // The field and the map start with the same two-decimal freight, e.g. 8 becomes
            // "8.00".
            mEtRefundmoney.setText(mDf.format(o_goodsFreight));
            mMap.put("order_yunfei_money_vv", mDf.format(o_goodsFreight));
            mTvName.setText(mOrder.getO_ReceiptName() + "（" + mOrder.getO_ReceiptPhone() + "）");
            mTvPhone.setText(mOrder.getO_ReceiptProvince() + mOrder.getO_ReceiptCity() + mOrder
                    .getO_ReceiptArea() +
                    mOrder.getO_ReceiptDetail());
            mRvChangemoney.setLayoutManager(new LinearLayoutManager(this));
            OrderChangeRentMoneyGoodAdapter adapter = new OrderChangeRentMoneyGoodAdapter(
                    R.layout.item_ordergoods_rentchangmoney, goodslist_arry, new
                    GoodMoneyChangeListener() {
                        @Override
                        public void isGoodMoneyChange(OrderGenerationBean
                                                              .GoodslistArryBean
                                                              goodslistArryBean) {
                            // Each callback overwrites the three price keys with the edited values
                            // of the goods reported; the values read from the map first are
                            // discarded, so the map holds one set, the last one reported.
                            String newyajin = mMap.get("new_yajin_price");
                            newyajin = goodslistArryBean.getEdityajin();
                            mMap.put("new_yajin_price", newyajin);
                            String newrent = mMap.get("new_rent_price");
                            newrent = goodslistArryBean.getEditqibu();
                            mMap.put("new_rent_price", newrent);
                            String newrentcon = mMap.get("new_rentcontuine_price");
                            newrentcon = goodslistArryBean.getEditxuzu();
                            mMap.put("new_rentcontuine_price", newrentcon);
                        }
                    });
            mRvChangemoney.setAdapter(adapter);
            mEtRefundmoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // 保留两位小数
                @Override
                public void afterTextChanged(Editable editable) {
                    String temp = editable.toString();

                    int posDot = temp.indexOf(".");
                    // Returns when there is no dot or the dot comes first, so ".123" is not
                    // trimmed.
                    if (posDot <= 0) return;
                    // Removes the third decimal: "1.234" becomes "1.23". Editing inside
                    // afterTextChanged runs the watcher again, so a pasted "1.2345" becomes
                    // "1.235" and then "1.23".
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            });
            mEtRefundmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Formatting runs only when the field loses focus.
                    if (!b) {
                        String s = mEtRefundmoney.getText().toString();
                        // Text without a dot gets ".00": "5" becomes "5.00", and empty text
                        // becomes ".00".
                        if (!s.contains(".")) {
                            s = s + ".00";
                            mEtRefundmoney.setText(s);
                        } else {
                            int i = s.indexOf(".");
                            // i1 counts the dot plus the decimals. "5." gives 1 and "5.3" gives 2,
                            // both reformatted to "5.00" and "5.30"; a lone "." becomes "0.00";
                            // "5.30" gives 3 and is kept as typed.
                            int i1 = s.length() - i;
                            if (i1 <= 2) {
                                Double aDouble = ".".equals(s) ? 0d : Double.valueOf(s);
                                mEtRefundmoney.setText(mDf.format(aDouble));
                            } else {
                                mEtRefundmoney.setText(s);
                            }
                        }
                        String s1 = mEtRefundmoney.getText().toString();
                        // The map stores the normalised text, which the confirm button replaces
                        // again.
                        mMap.put("order_yunfei_money_vv", s1);
                    }
                }
            });
        }
        // Touching the empty area moves focus to the layout, which triggers the freight field's
        // focus-loss formatting, and hides the keyboard; returning false lets the touch carry on.
        mLlEditmoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mLlEditmoney.setFocusable(true);
                mLlEditmoney.setFocusableInTouchMode(true);
                mLlEditmoney.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mLlEditmoney.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_price_change);
        ButterKnife.bind(this);
        initView();

    }

    @OnClick(R.id.bt_import)
    public void onViewClicked() {
        String money = mEtRefundmoney.getText().toString();
        // Empty text or a lone "." counts as 0; the value is reformatted so "5.3" is sent as
        // "5.30".
        Double expressMoney = money.isEmpty() || ".".equals(money) ? 0d : Double.valueOf(money);
        mMap.put("order_yunfei_money_vv", mDf.format(expressMoney));
        // Shown before the request and cancelled in the callback whatever the result.
        ViewUtil.createLoadingDialog(this, "系统处理中...", false);
        RequestHelper.sellerEditOrderprice(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Only an exact "true" shows the toast and closes the screen; the dialog is
                // cancelled after this check in every case.
                if (result.equals("true")) {
                    MyToast.show("修改价格成功", R.mipmap.com_icon_check_w);
                    finish();
                }
                ViewUtil.cancelLoadingDialog();
            }
        });
    }
}
