/*
 * Loads the signed-in user's cart for one of three goods types, regroups the rows so each shop's
 * rows sit together, and keeps a selection, a quantity per row and a running total on screen. The
 * tab index picks the type string sent to getshopcarlist. Every reload clears mCarList and refills
 * it, and the adapter is given that same list object, so mCarList is the one source for rows,
 * checks and totals. Row taps come back through onItemChildClick and change quantities or delete
 * through changShopCar requests. Bottom-bar taps check all rows, delete the checked rows or hand
 * them to OrderSureActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoGoods;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 购物车：tabs for 二手商品, 新商品 and 服务; rows grouped by shop; select, change quantities, delete and
 * settle the selected rows in OrderSureActivity (extra "cars").
 */
public class ShopCarActivity extends AppCompatActivity {

    @BindView(R.id.iv_top_back)
    RelativeLayout mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.iv_clearall)
    ImageView mIvClearall;
    @BindView(R.id.tv_clearall)
    TextView mTvClearall;
    @BindView(R.id.iv_searchtop1)
    ImageView mIvSearchtop1;
    @BindView(R.id.tv_searchtop1)
    TextView mTvSearchtop1;
    @BindView(R.id.ll_searchtop1)
    LinearLayout mLlSearchtop1;
    @BindView(R.id.iv_searchtop2)
    ImageView mIvSearchtop2;
    @BindView(R.id.tv_searchtop2)
    TextView mTvSearchtop2;
    @BindView(R.id.ll_searchtop2)
    LinearLayout mLlSearchtop2;
    @BindView(R.id.iv_searchshaixuan)
    ImageView mIvSearchshaixuan;
    @BindView(R.id.tv_searchshaixuan)
    TextView mTvSearchshaixuan;
    @BindView(R.id.ll_searchtop3)
    LinearLayout mLlSearchtop3;
    @BindView(R.id.ll_searchtopmenu)
    LinearLayout mLlSearchtopmenu;
    @BindView(R.id.rv_shopcart)
    RecyclerView mRvShopcart;
    @BindView(R.id.iv_checkall)
    ImageView mIvCheckall;
    @BindView(R.id.tv_prdnumber)
    TextView mTvPrdnumber;
    @BindView(R.id.tv_allprice)
    TextView mTvAllprice;
    @BindView(R.id.tv_settlement)
    TextView mTvSettlement;
    @BindView(R.id.tv_empty)
    NoGoods mTvEmpty;

    /**
     * Indexed by mTab: tab 0 (labelled 二手) sends 二手商品, tab 1 (新品) sends 新商品, and tab 2 (约单) sends
     * 服务 as the type to getshopcarlist.
     */
    private static final String[] TYPES = {"二手商品", "新商品", "服务"};
    private int mTab = 0;
    /**
     * Rows of the current tab, grouped by Store_UID; the adapter renders from this same list, so
     * positions in click callbacks index into it directly.
     */
    private ArrayList<CarBean> mCarList = new ArrayList<>();
    private CarAdapter mAdapter;
    /**
     * Two fixed decimals for prices and totals, e.g. 28 shows as 28.00 and 3.456 as 3.46.
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);
        mTvTopText.setText("购物车");
        mTvSearchtop1.setText("二手");
        mTvSearchtop2.setText("新品");
        mTvSearchshaixuan.setText("约单");
        mTvClearall.setText("删除");
        mRvShopcart.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarAdapter(mCarList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mCarList directly, which holds because no header view is
                // added and the adapter shows this same list.
                CarBean bean = mCarList.get(position);
                switch (view.getId()) {
                    case R.id.iv_check:
                        bean.check = !bean.check;
                        mAdapter.notifyItemChanged(position);
                        showTotal();
                        break;
                    case R.id.bt_up:
                        // Raising stops at stock: with goods_count 3 and G_StockNum 3, no request
                        // is sent and a toast shows instead.
                        if (bean.goods_count < bean.G_StockNum) {
                            changeCount(bean, bean.goods_count + 1);
                        } else {
                            MyToast.show("库存不足", R.mipmap.com_icon_cross_w);
                        }
                        break;
                    case R.id.bt_down:
                        // Lowering stops at 1; removing a row goes through iv_delete instead.
                        if (bean.goods_count > 1) {
                            changeCount(bean, bean.goods_count - 1);
                        }
                        break;
                    case R.id.iv_delete:
                        // A single row goes through the same confirm-and-delete path as the bulk
                        // delete.
                        ArrayList<CarBean> one = new ArrayList<>();
                        one.add(bean);
                        toDelete(one);
                        break;
                }
            }
        });
        mRvShopcart.setAdapter(mAdapter);
        // Selecting the first tab also triggers the first load.
        setTab(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back to this screen, so counts or rows changed elsewhere
        // show up; the reload drops every check mark because fresh beans are parsed.
        getCarList();
    }

    private void setTab(int tab) {
        mTab = tab;
        mTvSearchtop1.setTextColor(getResources().getColor(tab == 0 ? R.color.maintextcolor : R.color.secondtextcolor));
        mTvSearchtop2.setTextColor(getResources().getColor(tab == 1 ? R.color.maintextcolor : R.color.secondtextcolor));
        mTvSearchshaixuan.setTextColor(getResources().getColor(tab == 2 ? R.color.maintextcolor : R.color.secondtextcolor));
        // Switching tabs reloads from the server, so selections from the previous tab are lost.
        getCarList();
    }

    private void getCarList() {
        // The loading dialog covers the request and is closed on both success and failure.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), TYPES[mTab], "1").enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                AvatorBean bean = Utils.getResult(response.body());
                mCarList.clear();
                // Only a JSON array longer than "[]" is parsed; a null result or an empty array
                // leaves the list empty, which shows the empty view.
                if (bean != null && bean.getRetmsg().contains("[") && bean.getRetmsg().length() > 2) {
                    Type type = new TypeToken<ArrayList<CarBean>>() {
                    }.getType();
                    ArrayList<CarBean> list = Utils.gson.fromJson(bean.getRetmsg(), type);
                    if (list != null) {
                        // Rows of one shop stay together, in the order the shops first appear.
                        ArrayList<String> shops = new ArrayList<>();
                        // Example: rows from shops A, B, A give shops [A, B] and the list A, A, B.
                        // CarAdapter depends on this grouping to show each shop name once.
                        for (CarBean car : list) {
                            if (!shops.contains(car.Store_UID)) {
                                shops.add(car.Store_UID);
                            }
                        }
                        for (String shop : shops) {
                            for (CarBean car : list) {
                                if (shop.equals(car.Store_UID)) {
                                    mCarList.add(car);
                                }
                            }
                        }
                    }
                }
                mAdapter.setNewData(mCarList);
                // An empty result hides the list and shows the empty view; a failed call leaves
                // the old rows on screen.
                mRvShopcart.setVisibility(mCarList.size() == 0 ? View.GONE : View.VISIBLE);
                mTvEmpty.setVisibility(mCarList.size() == 0 ? View.VISIBLE : View.GONE);
                showTotal();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    /**
     * Builds a fresh list on each call, in display order, so callers may change it freely.
     */
    private ArrayList<CarBean> getChecked() {
        ArrayList<CarBean> checked = new ArrayList<>();
        for (CarBean bean : mCarList) {
            if (bean.check) {
                checked.add(bean);
            }
        }
        return checked;
    }

    /**
     * Totals only the checked rows: two checked rows, one at price 12.5 with count 2 and one at
     * price 3 with count 1, give 已选 3 件 and ￥ 28.00.
     */
    private void showTotal() {
        int count = 0;
        double money = 0;
        for (CarBean bean : getChecked()) {
            count += bean.goods_count;
            money += bean.getPrice() * bean.goods_count;
        }
        mTvPrdnumber.setText("已选 " + count + " 件");
        mTvAllprice.setText("￥ " + mDf.format(money));
        // The check-all icon is filled only when the list is non-empty and every row is checked.
        boolean all = mCarList.size() > 0 && getChecked().size() == mCarList.size();
        mIvCheckall.setImageResource(all ? R.mipmap.com_icon_multcheck_bl : R.mipmap.com_icon_multcheck_ept);
    }

    /**
     * Sets a row's count on the server (changShopCar with the row id), then on the screen.
     */
    private void changeCount(final CarBean bean, final int count) {
        // Sends the row's id, goods, spec and shop ids with the new count as a string. The local
        // count changes only after the server answers "true" (any letter case), so the screen
        // never runs ahead of the server.
        RequestHelper.changShopCar(bean.id, Utils.getloginuid(), bean.G_UID, bean.goods_ps_uid, bean.Store_UID, count + "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.equalsIgnoreCase("true")) {
                    bean.goods_count = count;
                    // Redraws all rows because the row's position is not kept here.
                    mAdapter.notifyDataSetChanged();
                    showTotal();
                } else {
                    // Any other answer is shown as the error text.
                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                }
            }
        });
    }

    /**
     * Deletes rows by setting their count to 0, one request per row, and reloads after the last.
     */
    private void toDelete(final List<CarBean> rows) {
        // With nothing selected, a toast shows and no dialog opens.
        if (rows.size() == 0) {
            MyToast.show("请选择要删除的宝贝", R.mipmap.com_icon_cross_w);
            return;
        }
        final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "购物车", "确认删除选中的 " + rows.size() + " 件宝贝？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Copies the rows because deleteNext removes from the list it is given.
                deleteNext(new ArrayList<>(rows));
            }
        });
    }

    private void deleteNext(final ArrayList<CarBean> rows) {
        // End of the chain: reload once every request has answered.
        if (rows.size() == 0) {
            getCarList();
            return;
        }
        // Requests run one after another: the next one starts only from this callback, and any
        // answer, success or not, moves on. Example: three rows make three count-0 requests in
        // order, then one reload.
        CarBean bean = rows.remove(0);
        RequestHelper.changShopCar(bean.id, Utils.getloginuid(), bean.G_UID, bean.goods_ps_uid, bean.Store_UID, "0", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                deleteNext(rows);
            }
        });
    }

    @OnClick({R.id.iv_top_back, R.id.iv_clearall, R.id.tv_clearall, R.id.ll_searchtop1, R.id.ll_searchtop2, R.id.ll_searchtop3, R.id.iv_checkall, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_clearall:
            case R.id.tv_clearall:
                // Deletes every checked row behind one confirm dialog.
                toDelete(getChecked());
                break;
            case R.id.ll_searchtop1:
                setTab(0);
                break;
            case R.id.ll_searchtop2:
                setTab(1);
                break;
            case R.id.ll_searchtop3:
                setTab(2);
                break;
            case R.id.iv_checkall:
                // Toggles as a whole: if all rows are checked they all become unchecked, otherwise
                // all become checked; with no rows nothing changes.
                boolean all = mCarList.size() > 0 && getChecked().size() == mCarList.size();
                for (CarBean bean : mCarList) {
                    bean.check = !all;
                }
                mAdapter.notifyDataSetChanged();
                showTotal();
                break;
            case R.id.tv_settlement:
                ArrayList<CarBean> checked = getChecked();
                if (checked.size() == 0) {
                    MyToast.show("请选择要结算的宝贝", R.mipmap.com_icon_cross_w);
                    return;
                }
                Intent intent = new Intent(this, OrderSureActivity.class);
                // The checked beans go as a Serializable list; check is transient, so Java
                // serialization drops it.
                intent.putExtra("cars", checked);
                startActivity(intent);
                break;
        }
    }

    /**
     * One cart row as getshopcarlist (mode "1") returns it; check is kept on this screen only.
     */
    public static class CarBean implements Serializable {
        /**
         * Field names must match the JSON keys, since Gson fills them by name.
         */
        public String id;
        public String G_UID;
        public String G_Title;
        public String G_Cover;
        public String G_Type;
        public String goods_ps_uid;
        public String goods_spcification_name;
        /**
         * The price arrives as text; use getPrice for arithmetic.
         */
        public String goods_price;
        public int goods_count;
        public int G_StockNum;
        public String Store_UID;
        public String Store_CN;
        public String Store_Level;
        /**
         * transient keeps this flag out of both Gson parsing and Java serialization, so every
         * loaded or passed bean starts unchecked.
         */
        public transient boolean check;

        public double getPrice() {
            // A null or non-numeric price yields 0, e.g. "12.5" gives 12.5 and "abc" gives 0, so
            // totals never throw.
            try {
                return Double.valueOf(goods_price);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Cart rows; the shop name heads the first row of each shop.
     */
    private class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
        CarAdapter(List<CarBean> data) {
            super(R.layout.item_shopcar, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarBean item) {
            // The adapter position minus the header count gives the index into mData, which is
            // mCarList.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            // The shop name shows on the first row of each shop: for shops A, A, B it shows at
            // rows 0 and 2. This works only because getCarList grouped the rows.
            boolean first = position == 0 || !mData.get(position - 1).Store_UID.equals(item.Store_UID);
            helper.getView(R.id.tv_shopname).setVisibility(first ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_shopname, item.Store_CN)
                    .setText(R.id.tv_title, item.G_Title)
                    .setText(R.id.tv_format, item.goods_spcification_name == null ? "" : item.goods_spcification_name)
                    .setText(R.id.tv_price, "￥ " + mDf.format(item.getPrice()))
                    .setText(R.id.tv_count, item.goods_count + "");
            ImageView check = helper.getView(R.id.iv_check);
            check.setImageResource(item.check ? R.mipmap.com_icon_multcheck_bl : R.mipmap.com_icon_multcheck_ept);
            Glide.with(mContext).load(item.G_Cover).into((ImageView) helper.getView(R.id.iv_cover));
            // These child views report their taps to the listener set in onCreate.
            helper.addOnClickListener(R.id.iv_check)
                    .addOnClickListener(R.id.bt_up)
                    .addOnClickListener(R.id.bt_down)
                    .addOnClickListener(R.id.iv_delete);
        }
    }
}
