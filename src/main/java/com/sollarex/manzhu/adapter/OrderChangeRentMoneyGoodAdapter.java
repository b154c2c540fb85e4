package com.sollarex.manzhu.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.utils.GoodMoneyChangeListener;
import com.sollarex.manzhu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Goods rows of a rent order whose prices the lessor edits: deposit (the goods amount), base rent
 * and continuing rent per day. Edits are written to the bean's edityajin / editqibu / editxuzu
 * and reported to the listener on every change.
 */
public class OrderChangeRentMoneyGoodAdapter extends BaseQuickAdapter {

    private final GoodMoneyChangeListener moneylistener;
    private final DecimalFormat mDf = new DecimalFormat("0.00");

    public OrderChangeRentMoneyGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data, GoodMoneyChangeListener moneylistener) {
        super(layoutResId, data);
        this.moneylistener = moneylistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGoodItem(helper, (OrderGenerationBean.GoodslistArryBean) item);
    }

    protected void bindGoodItem(BaseViewHolder helper, final OrderGenerationBean.GoodslistArryBean good) {
        ImageView goodPic = helper.getView(R.id.iv_goodcover);
        String images = good.getGoods_images();
        if (images != null) {
            images = images.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        }
        Glide.with(mContext).load(images).into(goodPic);
        TextView tv_baoyou = helper.getView(R.id.tv_baoyou);
        tv_baoyou.setVisibility(good.isG_isfreeship() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_bussnesstag, "闲置")
                .setText(R.id.tv_goodtitle, good.getGoods_title())
                .setText(R.id.tv_number, "x " + good.getGoods_count());

        // The edit values start as the order's prices, so an untouched field sends them as they
        // were. A rebind keeps the values already edited.
        if (good.getEdityajin() == null) {
            good.setEdityajin(format(good.getGoods_money()));
            good.setEditqibu(format(good.getRent_basic_money()));
            good.setEditxuzu(format(good.getRent_continue_money()));
        }
        bindMoneyEdit((EditText) helper.getView(R.id.et_yajin), good, 0);
        bindMoneyEdit((EditText) helper.getView(R.id.et_qibu), good, 1);
        bindMoneyEdit((EditText) helper.getView(R.id.et_xuzu), good, 2);
    }

    /**
     * which: 0 deposit, 1 base rent, 2 continuing rent.
     */
    private void bindMoneyEdit(final EditText edit, final OrderGenerationBean.GoodslistArryBean good, final int which) {
        // A recycled row still carries the watcher of its previous item; it is dropped first.
        Object old = edit.getTag(R.id.et_yajin);
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
        edit.setText(which == 0 ? good.getEdityajin() : which == 1 ? good.getEditqibu() : good.getEditxuzu());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store(good, which, format(s.toString()));
                moneylistener.isGoodMoneyChange(good);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.et_yajin, watcher);
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the box the text is shown with two decimals and the keyboard hidden.
                if (!hasFocus) {
                    String value = format(edit.getText().toString());
                    edit.setText(value);
                    store(good, which, value);
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
                    moneylistener.isGoodMoneyChange(good);
                }
            }
        });
    }

    private void store(OrderGenerationBean.GoodslistArryBean good, int which, String value) {
        if (which == 0) {
            good.setEdityajin(value);
        } else if (which == 1) {
            good.setEditqibu(value);
        } else {
            good.setEditxuzu(value);
        }
    }

    /**
     * Empty or unreadable text counts as 0.
     */
    private String format(String text) {
        try {
            return mDf.format(Double.valueOf(text));
        } catch (NumberFormatException | NullPointerException e) {
            return mDf.format(0);
        }
    }
}
