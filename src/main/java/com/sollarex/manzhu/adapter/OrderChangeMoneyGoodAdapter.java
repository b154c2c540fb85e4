/*
 * Binds each goods row of an order to a list item: category, cover image, free-shipping tag, title
 * and count, plus an editable per-unit price and, for items whose category is "新商品", an editable
 * deposit. Typed amounts are written into the bean as two-decimal strings with a floor of 2.00 and
 * passed to the listener given at construction. When the price box loses focus, its text is
 * normalized and the listener is told again. The base adapter calls convert for each row, which
 * casts the item and delegates to bindGoodItem.
 */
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

public class OrderChangeMoneyGoodAdapter extends BaseQuickAdapter{

    /**
     * Edited amounts reach the host only through this listener, which receives the whole bean
     * after each change.
     */
    private final GoodMoneyChangeListener moeylistener;
    /**
     * The pattern "0.00" always keeps two decimals, e.g. 2 becomes "2.00" and 3.5 becomes "3.50";
     * it is assigned at the start of bindGoodItem before any use.
     */
    private DecimalFormat mDf;

    public OrderChangeMoneyGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data, GoodMoneyChangeListener moneylistener) {
        super(layoutResId, data);
        this.moeylistener = moneylistener;
    }

    /**
     * Reads display values from the bean and writes the formatted deposit and price back into it,
     * so the bean carries the current amounts the listener reads.
     */
    protected void bindGoodItem(BaseViewHolder helper, OrderGenerationBean.GoodslistArryBean good) {
        mDf = new DecimalFormat("0.00");
        helper.setText(R.id.tv_bussnesstag,good.getGoods_cate());
        TextView tv_dingjin = helper.getView(R.id.tv_dingjin);
        EditText et_rendingjin = helper.getView(R.id.et_rendingjin);
        ImageView goodPic = helper.getView(R.id.iv_goodcover);
        String str = good.getGoods_images();
        // Swaps the Utils.CndUrl part of the address for Utils.CndImgUrl plus "cache!360x360/"; an
        // address without that part is loaded unchanged.
        String str0 = str.replace(Utils.CndUrl,Utils.CndImgUrl + "cache!360x360/");
        Glide.with(mContext).load(str0).into(goodPic);
        TextView tv_baoyou = helper.getView(R.id.tv_baoyou);
        if (good.isG_isfreeship()){
            tv_baoyou.setVisibility(View.VISIBLE);
        }else {
            tv_baoyou.setVisibility(View.GONE);
        }

        // For this category, EditDing is seeded with the formatted earnest money, so the bean
        // holds a deposit even if the user never edits the box.
        if (good.getGoods_cate().equals("新商品")){
            double ren = Double.valueOf(good.getGoods_earnestmoney());
            tv_dingjin.setVisibility(View.VISIBLE);
            et_rendingjin.setVisibility(View.VISIBLE);
            et_rendingjin.setText(mDf.format(ren));
            good.setEditDing(mDf.format(ren));
        }else {
            tv_dingjin.setVisibility(View.GONE);
            et_rendingjin.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_goodtitle,good.getGoods_title());
        helper.setText(R.id.tv_number,"x " + good.getGoods_count());
        EditText moneyEdit = helper.getView(R.id.et_refundmoney);
        Double goods_money = Double.valueOf(good.getGoods_money());

        // The box shows the unit price, the total money divided by the count, e.g. 30 / 4 gives
        // "7.50".
        moneyEdit.setText(mDf.format(goods_money/good.getGoods_count()));
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String words = s.toString();
                if (words.length() == 0 || words.equals(".")){
                    words = "0";
                }
                Double moeny = Double.valueOf(words);
                // An empty box or a lone "." counts as 0, and anything under 2 is stored as 2.00.
                // Only the bean is clamped; the text in the box stays as typed.
                if (moeny < 2){
                    moeny = 2.00;
                }
                good.setEditmoney(mDf.format(moeny));
                moeylistener.isGoodMoneyChange(good);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString();
            }
        });
        moneyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //focuse用于判断光标是否还在输入框中没有的话隐藏键盘
                if (!hasFocus){
                    String content = moneyEdit.getText().toString();
                    // Text with no point gets ".00" appended, e.g. "12" becomes "12.00".
                    if (!content.contains(".")){
                        content = content + ".00";
                        // setText fires the text watcher first. The next line then overwrites its
                        // value with this text, e.g. "12" becomes "12.00"; the minimum is applied
                        // again below.
                        moneyEdit.setText(content);
                        good.setEditmoney(content);
                    }else {
                        int a = content.indexOf(".");
                        // A difference of at most 2 means no more than one digit after the point,
                        // e.g. "5." or "5.5", which are padded through the formatter to "5.00" and
                        // "5.50"; longer fractions such as "5.255" are kept as typed.
                        if ((content.length()-a) <=2){
                            // The leading "0" lets text starting with a point parse, e.g. ".5"
                            // becomes "0.50".
                            Double ds = Double.valueOf("0" + content);
                            good.setEditmoney(mDf.format(ds));
                            moneyEdit.setText(mDf.format(ds));
                        }else {
                            good.setEditmoney(content);
                            moneyEdit.setText(content);
                        }
                    }
                    InputMethodManager inputMethodManager= (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(moneyEdit.getWindowToken(), 0);
                    // As while typing, the bean never holds less than 2.00.
                    if (Double.valueOf("0" + good.getEditmoney()) < 2) {
                        good.setEditmoney(mDf.format(2));
                    }
                    // The listener is notified only after the floor is applied, so it sees the
                    // final stored price.
                    moeylistener.isGoodMoneyChange(good);
                }
            }
        });

        // Mirrors the price watcher for the deposit: empty or "." counts as 0, values under 2 are
        // stored as 2.00 in EditDing, and the listener is notified. This box has no focus handler,
        // so its text is never reformatted.
        et_rendingjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String words = s.toString();
                if (words.length() == 0 || words.equals(".")){
                    words = "0";
                }
                Double moeny = Double.valueOf(words);
                if (moeny < 2){
                    moeny = 2.00;
                }
                good.setEditDing(mDf.format(moeny));
                moeylistener.isGoodMoneyChange(good);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast unchecked, so the list given to the constructor must hold only
        // GoodslistArryBean entries.
        OrderGenerationBean.GoodslistArryBean good = (OrderGenerationBean.GoodslistArryBean) item;
        bindGoodItem(helper,good);
    }
}
