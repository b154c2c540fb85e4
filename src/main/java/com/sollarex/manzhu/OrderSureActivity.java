/*
 * Builds a checkout screen from the selected cart rows. onCreate groups them into one ShopBlock
 * per store, in order of first appearance, shows them under an address header, and starts the
 * address and goods-status requests. getLocation picks the address and calls showAddress, which
 * fills the header and triggers getFreight; each freight reply updates its block and the grand
 * total. checkGoods records goods the server rejects in mInvalid. toSubmit refuses while no
 * address is set or any good is invalid; otherwise it sends every cart id and the per-shop remarks
 * in one request and hands the outcome to the next screen.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 确认订单（购物车结算）：one block per shop with its goods, freight and a note to the seller, the
 * delivery address on top. Every good is checked with checkGoodnormalSattus first. Submitting
 * creates one order per shop (createshopcarorder) and opens ShopCartOrderGeneraActivity. Extra
 * "cars" = the selected ShopCarActivity.CarBean rows.
 */
public class OrderSureActivity extends AppCompatActivity {

    private static final int REQUEST_LOCATION = 101;

    @BindView(R.id.rv_ordersure)
    RecyclerView mRvOrdersure;
    @BindView(R.id.ll_importorder)
    LinearLayout mLlImportorder;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.topline)
    TopLin mTopline;
    @BindView(R.id.tv_submitorder)
    TextView mTvSubmitorder;

    /**
     * Per-store groups in first-appearance order. The adapter shows this same list, and the
     * getMoney of each block feeds the total.
     */
    private ArrayList<ShopBlock> mBlocks = new ArrayList<>();
    /**
     * Holds the selected rows from the "cars" extra. An absent extra leaves it empty, so the
     * screen shows only the header and a total of 0.00.
     */
    private ArrayList<ShopCarActivity.CarBean> mCars;
    private BlockAdapter mAdapter;
    private AddressBean mAddress;
    private TextView mTvAddrname;
    private TextView mTvPhone;
    private TextView mTvAddrlocation;
    /**
     * Holds the G_UIDs that checkGoods found unavailable. Any entry here blocks toSubmit.
     */
    private ArrayList<String> mInvalid = new ArrayList<>();
    /**
     * Gives two fixed decimals for every money text, e.g. 7.5 becomes "7.50".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * Generation counter for freight requests. Each getFreight raises it, and replies from an
     * older generation are ignored.
     */
    private int mFreightRound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sure);
        ButterKnife.bind(this);
        mCars = (ArrayList<ShopCarActivity.CarBean>) getIntent().getSerializableExtra("cars");
        if (mCars == null) {
            mCars = new ArrayList<>();
        }
        // Grouping example: rows from stores A, B, A give two blocks, A with two rows and then B
        // with one. Block order follows the first row of each store.
        for (ShopCarActivity.CarBean car : mCars) {
            ShopBlock block = null;
            for (ShopBlock b : mBlocks) {
                if (b.shopUid.equals(car.Store_UID)) {
                    block = b;
                }
            }
            if (block == null) {
                block = new ShopBlock();
                block.shopUid = car.Store_UID;
                block.shopName = car.Store_CN;
                mBlocks.add(block);
            }
            block.cars.add(car);
        }
        mRvOrdersure.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlockAdapter(mBlocks);
        // The header shows the address and is a click target. The picked address comes back
        // through onActivityResult.
        View head = View.inflate(this, R.layout.head_ordersure, null);
        mTvAddrname = (TextView) head.findViewById(R.id.tv_addrname);
        mTvPhone = (TextView) head.findViewById(R.id.tv_phone);
        mTvAddrlocation = (TextView) head.findViewById(R.id.tv_addrlocation);
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(OrderSureActivity.this, OrderLocationActivity.class), REQUEST_LOCATION);
            }
        });
        mAdapter.addHeaderView(head);
        mRvOrdersure.setAdapter(mAdapter);
        mTvSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
        getLocation();
        checkGoods();
        // At this point the total holds goods prices with zero freight. Freight is added only once
        // an address is known and the replies arrive.
        showTotal();
    }

    /**
     * The default address wins; without one, the first in the list is used, and if several are
     * marked default the last of them is kept. A reply that is not an array leaves mAddress as it
     * was, and showAddress runs in every case.
     */
    private void getLocation() {
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    ArrayList<AddressBean> list = Utils.gson.fromJson(s, type);
                    if (list != null && list.size() > 0) {
                        mAddress = list.get(0);
                        for (AddressBean bean : list) {
                            if (bean.isMD_IsDefault()) {
                                mAddress = bean;
                            }
                        }
                    }
                }
                showAddress();
            }
        });
    }

    /**
     * With no address the header shows a prompt and no freight is requested. Freight is only
     * fetched once an address is set.
     */
    private void showAddress() {
        if (mAddress == null) {
            mTvAddrname.setText("请选择收货地址");
            mTvPhone.setText("");
            mTvAddrlocation.setText("");
            return;
        }
        mTvAddrname.setText(mAddress.getMD_Name());
        mTvPhone.setText(mAddress.getMD_Phone());
        mTvAddrlocation.setText(mAddress.getMD_Province() + mAddress.getMD_City() + mAddress.getMD_Area() + mAddress.getMD_Address());
        getFreight();
    }

    /**
     * Freight per good for the chosen province, summed per shop; services carry none. Answers for an earlier
     * address are dropped.
     */
    private void getFreight() {
        final int round = ++mFreightRound;
        for (final ShopBlock block : mBlocks) {
            // Resetting before the requests means the sum is rebuilt from this round's answers
            // only. For example, switching from a province with freight 10 to one with 6 shows 6,
            // not 16.
            block.freight = 0;
            for (ShopCarActivity.CarBean car : block.cars) {
                // Service goods skip the request, so a block holding only services keeps freight
                // 0.
                if ("服务".equals(car.G_Type)) {
                    continue;
                }
                // Sends one request per good, with its count and the province. Replies add into
                // the shared block.freight as they arrive, so the shown freight grows step by
                // step.
                RequestHelper.getgoodsfreightMoney(car.G_UID, car.goods_count + "", mAddress.getMD_Province(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        // A reply for a replaced address arrives after mFreightRound has moved on
                        // and is dropped, so it cannot add into the new sums.
                        if (round != mFreightRound) {
                            return;
                        }
                        try {
                            block.freight += Double.valueOf(result);
                        } catch (NumberFormatException e) {
                            MyToast.show(result, R.mipmap.com_icon_cross_w);
                        }
                        mAdapter.notifyDataSetChanged();
                        showTotal();
                    }
                });
            }
        }
    }

    /**
     * Sends one status check per row. Any reply other than "true" (case ignored) records the good
     * and shows its title with the server text; the row stays on screen and only submitting is
     * blocked.
     */
    private void checkGoods() {
        for (final ShopCarActivity.CarBean car : mCars) {
            RequestHelper.checkGoodnormalSattus(car.G_UID, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    if (!result.equalsIgnoreCase("true")) {
                        mInvalid.add(car.G_UID);
                        MyToast.show(car.G_Title + "：" + result, R.mipmap.com_icon_cross_w);
                    }
                }
            });
        }
    }

    /**
     * Adds up the block subtotals, e.g. blocks of 25 and 13.5 show "￥ 38.50".
     */
    private void showTotal() {
        double total = 0;
        for (ShopBlock block : mBlocks) {
            total += block.getMoney();
        }
        mTvPay.setText("￥ " + mDf.format(total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked address replaces the current one, and showAddress requests freight for its
        // province afresh.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            mAddress = data.getParcelableExtra("address");
            showAddress();
        }
    }

    private void toSubmit() {
        if (mAddress == null) {
            MyToast.show("请选择收货地址", R.mipmap.com_icon_cross_w);
            return;
        }
        if (mInvalid.size() > 0) {
            MyToast.show("有宝贝已失效，请返回购物车修改", R.mipmap.com_icon_cross_w);
            return;
        }
        // cart_ids lists every row id, comma-separated and grouped by block. remarks holds one
        // entry per block in the same block order.
        StringBuilder ids = new StringBuilder();
        StringBuilder remarks = new StringBuilder();
        for (ShopBlock block : mBlocks) {
            for (ShopCarActivity.CarBean car : block.cars) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(car.id);
            }
            // A separator goes before every entry but the first, empty notes included, so the
            // entry count equals the block count. For example, three blocks with notes "", "x", ""
            // give ",x,".
            if (mBlocks.indexOf(block) > 0) {
                remarks.append(",");
            }
            // ASCII commas in a note become full-width ones so a note cannot split into extra
            // entries, e.g. "a,b" becomes "a，b".
            remarks.append(block.remark.replace(",", "，"));
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("member_uid", Utils.getloginuid());
        map.put("cart_ids", ids.toString());
        map.put("address_id", mAddress.getId() + "");
        map.put("trading_pattern", "线上交易");
        map.put("remarks", remarks.toString());
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.createshopcarorder(map).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                // A null result returns with the dialog closed and the user still on this screen.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                String result = bean.getRetmsg();
                Intent intent = new Intent(OrderSureActivity.this, ShopCartOrderGeneraActivity.class);
                // Success with an order list passes the created orders. Any other outcome passes
                // the server message as "failure"; either way the next screen opens and this one
                // closes.
                if (bean.isRet() && result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> orders = Utils.gson.fromJson(result, type);
                    intent.putParcelableArrayListExtra("orders", orders);
                } else {
                    intent.putExtra("failure", result);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }
        });
    }

    /**
     * The goods of one shop in this checkout.
     */
    private static class ShopBlock {
        String shopUid;
        String shopName;
        List<ShopCarActivity.CarBean> cars = new ArrayList<>();
        /**
         * Sum of the freight replies for the current address; getFreight resets it to 0 before
         * each new round.
         */
        double freight;
        /**
         * Seller note kept in sync by the EditText watcher. It starts empty so submitting always
         * has a string per block.
         */
        String remark = "";

        /**
         * The subtotal is freight plus price times count for each row. For example, freight 6 with
         * rows 10 x2 and 3.5 x1 gives 29.5.
         */
        double getMoney() {
            double money = freight;
            for (ShopCarActivity.CarBean car : cars) {
                money += car.getPrice() * car.goods_count;
            }
            return money;
        }
    }

    private class BlockAdapter extends BaseQuickAdapter<ShopBlock, BaseViewHolder> {
        BlockAdapter(List<ShopBlock> data) {
            super(R.layout.item_ordersure, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ShopBlock item) {
            // Builds one line per row, e.g. "Cap（Red）  ￥ 12.00 x2". The bracketed spec is left out
            // when its name is null or empty.
            StringBuilder goods = new StringBuilder();
            for (ShopCarActivity.CarBean car : item.cars) {
                if (goods.length() > 0) {
                    goods.append("\n");
                }
                goods.append(car.G_Title);
                if (car.goods_spcification_name != null && !car.goods_spcification_name.isEmpty()) {
                    goods.append("（").append(car.goods_spcification_name).append("）");
                }
                goods.append("  ￥ ").append(mDf.format(car.getPrice())).append(" x").append(car.goods_count);
            }
            helper.setText(R.id.tv_shopname, item.shopName)
                    .setText(R.id.tv_goods, goods.toString())
                    .setText(R.id.tv_freight, "运费：￥ " + mDf.format(item.freight))
                    .setText(R.id.tv_shopmoney, "小计：￥ " + mDf.format(item.getMoney()));
            EditText remark = helper.getView(R.id.et_remark);
            // A recycled view keeps the previous block's watcher in its tag. Removing it before
            // setText stops this block's text from being written into that earlier block's remark.
            Object old = remark.getTag();
            if (old instanceof TextWatcher) {
                remark.removeTextChangedListener((TextWatcher) old);
            }
            remark.setText(item.remark);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.remark = s.toString();
                }
            };
            // The watcher is added after setText so that filling the field does not count as an
            // edit. The tag lets the next bind remove it.
            remark.addTextChangedListener(watcher);
            remark.setTag(watcher);
        }
    }
}
