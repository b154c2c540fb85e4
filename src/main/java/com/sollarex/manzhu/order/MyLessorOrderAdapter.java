/*
 * Binds each of the lessor's rental orders into one list row: a money summary, a nested goods
 * list, an editable seller remark, up to three action buttons and a "more" popup. A bind first
 * fills the static parts from the order bean. It then asks the server for the order's journey, and
 * when the reply arrives it sets the button labels, their visibility and the popup entries from
 * the latest journey step. Click handlers dispatch on the label a button currently shows, so the
 * label is the only link between journey state and action. Each action opens another screen or
 * shows a confirmation dialog whose request, on a "true" reply, notifies the host through the
 * OrderChangeListener.
 */
package com.sollarex.manzhu.order;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.LogisticsActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.RentPriceChangeActivity;
import com.sollarex.manzhu.SellerReviewActivity;
import com.sollarex.manzhu.TreatRefundActivity;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.adapter.RentOrderGoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.OrderChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 出租人看自己的订单的界面的adapter
 */

public class MyLessorOrderAdapter extends BaseQuickAdapter {
    /**
     * With exclusive-exclusive spans, text inserted at either edge of the coloured remark prefix
     * does not take on its colour.
     */
    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * Hint dialog for the coupon icon. It is rebuilt on every bind, and the icon's listener reads
     * this field when it is clicked.
     */
    private MyromptDialog mDialog;
    /**
     * Host callback. Every confirmed server action calls orderChange(true) so the host can reload
     * the list.
     */
    private final OrderChangeListener myListener;
    private final List<OrderGenerationBean> data;
    /**
     * Passed to each row's goods adapter and compared with "新品" when the detail screen is
     * launched, so it must be non-null before any order detail is opened.
     */
    private String mytype;
    /**
     * Two-decimal formatter, created again on each bind. For example, 12.5 becomes "12.50" and 0
     * becomes "0.00".
     */
    private DecimalFormat mDf;

    /**
     * The same list goes to the base adapter and to the data field. The base adapter's element
     * type is raw, so this constructor is what limits the initial rows to order beans.
     */
    public MyLessorOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean> data, String mytype, OrderChangeListener listener) {
        super(layoutResId, data);
        this.data = data;
        this.mytype = mytype;
        this.myListener = listener;

    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {

        // The cast relies on the list holding only OrderGenerationBean. Any other element type
        // would fail with ClassCastException here.
        bindOrderItem(holder, (OrderGenerationBean) item);
    }

    /**
     * 绑定每个订单item的信息
     *
     * @param holder
     * @param orderBean
     */
    protected void bindOrderItem(final BaseViewHolder holder, final OrderGenerationBean orderBean) {
        // The formatter and the hint dialog are replaced on every bind. Nothing else in the row
        // depends on which instance is current, because the coupon listener sets the dialog's text
        // before it shows it.
        mDf = new DecimalFormat("0.00");
        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");

        // This row's list of popup entries. The journey callback refills it, the popup adapter
        // displays it, and the more button reads it to place the popup. All three hold the same
        // instance for the life of this bind.
        final ArrayList<String> mMoreopera = new ArrayList<>();
        //获取操作状态
        RequestHelper.operaorderstatusmembercenter(orderBean.getO_UID(), "store");
        final int pos = holder.getPosition();
        final View line = holder.getView(R.id.line);
        ImageView youhui = holder.getView(R.id.que_youhui);
        youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The content is set on every click, so the dialog shows the coupon text whichever
                // bind created it.
                mDialog.setMycontent("优惠券抵扣的金额");
                mDialog.show();
            }
        });



        // The money fields arrive as text and are parsed with Double.valueOf. A value that is not
        // numeric throws NumberFormatException and stops the whole bind.
        String o_Status = orderBean.getO_Status();
        Double o_payMoney = Double.valueOf(orderBean.getO_PayMoney());
        Double goodMones = Double.valueOf(orderBean.getO_GoodsAllMoney());
        Double extra = Double.valueOf(orderBean.getO_GoodsFreight());
        // Appending "" turns whatever type the coupon getter returns into a string before parsing.
        // A null therefore becomes the text "null" and fails the parse.
        Double youhuiprice = Double.valueOf(orderBean.getO_CouponMoney() + "");

        // Builds the breakdown as goods plus freight minus coupon. For example, goods 100, freight
        // 8 and coupon 5 give "￥ 100.00（商品）+￥ 8.00（运费）- ￥5.00（优惠". The total next to it is the
        // separate pay-money field, not a sum computed here.
        holder.setText(R.id.tv_detil, "￥ " + mDf.format(goodMones) + "（商品）"
                + "+￥ " + mDf.format(extra) + "（运费）" + "- ￥" + mDf.format(youhuiprice) + "（优惠");

        //商品列表
        List<OrderGenerationBean.GoodslistArryBean> goods = orderBean.getGoodslist_arry();
        // The goods beans are changed before they reach RentOrderGoodAdapter below, so that
        // adapter sees the rent start time and started flag. If this loop moved after the adapter
        // was created, the first draw could miss them.
        for (OrderGenerationBean.GoodslistArryBean good : goods) {
            String tradingPattern = orderBean.getO_TradingPattern();
            // For offline trades the rent starts at payment and counts as started once the status
            // is "已付款". For other trades it starts at the hand-over time and counts as started
            // only once the status is "租赁确认收货".
            if (tradingPattern.equals("线下交易")) {
                good.setStartTime(orderBean.getO_PayTime());
                if (o_Status.equals("已付款")) {
                    good.setStartRent(true);
                }
            } else {
                good.setStartTime(orderBean.getO_GiveUpGoodsTime());
                if (o_Status.equals("租赁确认收货")) {
                    good.setStartRent(true);
                }
            }
        }
        //设置某些属性的显示
        holder.setText(R.id.tv_goodnumber, "" + goods.size());
        // The status text carries a trailing " | " because it sits directly before the trading
        // pattern on the same line.
        holder.setText(R.id.tv_orderstate, o_Status + " | ").setText(R.id.tv_tranmeans,
                orderBean.getO_TradingPattern()).setText(R.id.tv_allprice, "￥ " + mDf.format(o_payMoney));
        //商品的recyclerview
        RecyclerView rvGood = (RecyclerView) holder.getView(R.id.rv_shoporder_goods);
        // Each bind gives the nested list a new layout manager and adapter, because a recycled row
        // may still hold the previous order's goods.
        rvGood.setLayoutManager(new LinearLayoutManager(mContext));
        RentOrderGoodAdapter adapter = new RentOrderGoodAdapter(R.layout.item_rentordergood, goods, mytype);
        // A tap on any good in the nested list opens this order's detail. The position inside the
        // nested list is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                toOrderDetail(orderBean.getO_UID());
            }
        });
        rvGood.setAdapter(adapter);

        // These four views get their labels and visibility only in the asynchronous journey
        // callback. Until the reply arrives they keep whatever state the layout or a previous bind
        // left.
        final TextView operaButton0 = (TextView) holder.getView(R.id.bt_operat0);
        final TextView operaButton1 = (TextView) holder.getView(R.id.bt_operat1);
        final TextView operaButton2 = (TextView) holder.getView(R.id.bt_operat2);
        final TextView moreButton = (TextView) holder.getView(R.id.bt_more1);
        // Each bind builds its own popup and inflates its own content, so the popup entries belong
        // to this order only.
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setFocusable(true);
        final View popView = View.inflate(mContext, R.layout.moreopera_popwindow, null);
        final RecyclerView rvMoreopera = (RecyclerView) popView.
                findViewById(R.id.rv_format);
        rvMoreopera.setLayoutManager(new LinearLayoutManager(mContext));
        popupWindow.setContentView(popView);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Together with the focusable flag and the background drawable set below, an
        // outside-touchable popup closes when the user taps outside it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.moreopera_pop_bg));
        // The tag marks which order this row shows right now. A later bind of the same recycled
        // view overwrites it.
        operaButton0.setTag(orderBean);
        RequestHelper.getOrderJourneyList(orderBean.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // If the row has been rebound to another order before this reply arrives, the tag
                // no longer matches. The stale reply is then dropped so it cannot overwrite the
                // new order's buttons.
                if (operaButton0.getTag() != orderBean) {
                    return;
                }

                //根据最新的订单进程设置操作按钮
                Type type1 = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                // Gson needs the TypeToken to keep the element type of the generic list. Without
                // it the elements would not be OrderJourneyBean.
                ArrayList<OrderJourneyBean> jornalist = Utils.gson.fromJson(result, type1);

                // The reply must hold at least one journey entry. The last entry is taken as the
                // order's current step.
                OrderJourneyBean journal = jornalist.get(jornalist.size() - 1);
                String opera_status = journal.getOpera_status();
                // Each branch sets all four buttons' visibility explicitly, because a recycled row
                // may still show the previous order's layout. A status matched by no branch leaves
                // the buttons unchanged.
                if (opera_status.equals("待租赁人付款")) {
                    operaButton0.setVisibility(View.VISIBLE);
                    operaButton1.setVisibility(View.VISIBLE);
                    operaButton2.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                    operaButton0.setText("修改价格");
                    operaButton1.setText("查看订单");
                    // The list is cleared before it is refilled, so the "more" popup lists only
                    // the entries for the current status.
                    mMoreopera.clear();
                    mMoreopera.add("取消订单");
                    MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                            toCancelOrder(orderBean);
                            popupWindow.dismiss();
                        }
                    });
                    rvMoreopera.setAdapter(adapter);
                } else if (opera_status.equals("待出租人发货")) {
                    operaButton0.setVisibility(View.VISIBLE);
                    operaButton1.setVisibility(View.VISIBLE);
                    operaButton2.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                    operaButton0.setText("配货发货");
                    operaButton1.setText("查看订单");
                    if (journal.getOpera_title().contains("租赁人申请退款")) {
                        operaButton0.setText("买家退款申请");
                    }
                    mMoreopera.clear();
                    mMoreopera.add("取消订单");
                    MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            toCancelOrder(orderBean, true);
                            popupWindow.dismiss();
                        }
                    });
                    rvMoreopera.setAdapter(adapter);
                } else if (opera_status.equals("待租赁人收货")) {
                    operaButton0.setVisibility(View.VISIBLE);
                    operaButton1.setVisibility(View.VISIBLE);
                    operaButton2.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                    operaButton0.setText("查看物流");
                    operaButton1.setText("查看订单");
                    mMoreopera.clear();
                    mMoreopera.add("确认收货");
                    MoreOperaAdapter adapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            // The popup is dismissed right after the confirmation dialog opens,
                            // before the user answers it.
                            sureReceipt(orderBean.getO_UID());
                            popupWindow.dismiss();
                        }
                    });
                    rvMoreopera.setAdapter(adapter);
                } else if (opera_status.equals("已取消")) {
                    operaButton0.setVisibility(View.VISIBLE);
                    operaButton1.setVisibility(View.GONE);
                    operaButton2.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);
                    operaButton0.setText("查看订单");
                } else if (opera_status.equals("待出租人归还") || opera_status.equals("待租赁人归还")) {
                    operaButton0.setVisibility(View.VISIBLE);
                    operaButton1.setVisibility(View.GONE);
                    operaButton2.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);
                    operaButton0.setText("查看订单");
                    if (journal.getOpera_title().contains("申请租转卖")) {
                        operaButton0.setText("租转卖申请");
                        operaButton1.setVisibility(View.VISIBLE);
                        operaButton1.setText("查看订单");
                    } else if (journal.getOpera_title().contains("申请延长租期")) {
                        operaButton0.setText("延长租期申请");
                        operaButton1.setVisibility(View.VISIBLE);
                        operaButton1.setText("查看订单");
                    }
                }
            }
        });

        final ImageView beiZhuedit = (ImageView) holder.getView(R.id.iv_editbeizhu);
        final EditText etMessage = (EditText) holder.getView(R.id.et_message);
        final LinearLayout llFinishedit = (LinearLayout) holder.getView(R.id.ll_finishedit);

        final TextView beizhu = (TextView) holder.getView(R.id.tv_beizhu);
        TextView finish = (TextView) holder.getView(R.id.tv_finishedit);

        String o_StorerRemark = orderBean.getO_StorerRemark();
        // The first five characters "订单备注：" form the label prefix. The span from 0 to 5 gives only
        // that prefix the main text colour, and the remark itself keeps the default colour.
        SpannableString beizhuText = new SpannableString("订单备注：" + o_StorerRemark);
        beizhuText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
        beizhu.setText(beizhuText);

        final View line2 = holder.getView(R.id.line2);
        final View line1 = holder.getView(R.id.line1);
        // Entering edit mode swaps the remark text and edit icon for the input field and the
        // finish control, and hides both divider lines.
        beiZhuedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMessage.setVisibility(View.VISIBLE);
                llFinishedit.setVisibility(View.VISIBLE);
                beizhu.setVisibility(View.GONE);
                beiZhuedit.setVisibility(View.GONE);
                // The old remark is recovered from the shown text by removing the prefix. replace
                // removes every occurrence, including any inside the remark itself.
                String oldbeizhu = beizhu.getText().toString().replace("订单备注：", "");
                etMessage.setText(oldbeizhu);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            }
        });

        // The new remark is shown before the server answers. oldText is captured first so that a
        // failed save can put the previous text back.
        llFinishedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMessage.setVisibility(View.GONE);
                llFinishedit.setVisibility(View.GONE);
                beizhu.setVisibility(View.VISIBLE);
                beiZhuedit.setVisibility(View.VISIBLE);
                String newbeizhu = etMessage.getText().toString();
                SpannableString beizhuText = new SpannableString("订单备注：" + newbeizhu);
                beizhuText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
                final CharSequence oldText = beizhu.getText();
                beizhu.setText(beizhuText);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                RequestHelper.sellerSaveOrderRemark(orderBean.getO_UID(), newbeizhu, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        // Any reply other than "true" restores the previous remark and shows a
                        // message.
                        if (result.equals("true")) {
                            MyToast.show("订单备注保存成功", R.mipmap.com_icon_check_w);
                        } else {
                            beizhu.setText(oldText);
                            MyToast.show("订单备注保存失败", R.mipmap.com_icon_cross_w);
                        }
                    }
                });
            }
        });
        //操作按钮的点击
        operaButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown label selects the action, so each label set in the journey callback
                // needs a matching branch here. Renaming a label on only one side silently
                // disables that button.
                String targetString = operaButton0.getText().toString();
                if (targetString.equals("确认有货")) {
                    sellerSureHaveStock(orderBean.getO_UID());
                } else if (targetString.equals("修改价格")) {
                    toEditGoodMoney(orderBean);
                } else if (targetString.equals("配货发货")) {
                    // The address is the province, city, area and detail joined with no
                    // separators. Shipping opens the logistics screen editable (isedit true) with
                    // the seller-shipment marker.
                    String address = orderBean.getO_ReceiptProvince() + orderBean.getO_ReceiptCity() + orderBean.getO_ReceiptArea() + orderBean.getO_ReceiptDetail();
                    toCheckLogistics(orderBean.getO_LogisticsCompany(), orderBean.getO_LogisticsNumber(),
                            orderBean.getO_ReceiptName(), orderBean.getO_ReceiptPhone(), address, true, "卖家发货", orderBean.getO_UID());
                } else if (targetString.equals("买家退款申请")) {
                    buyerapplyTorefund(orderBean.getO_UID());
                } else if (targetString.equals("查看物流")) {
                    // The view-logistics action opens the same screen read-only, with an empty
                    // marker.
                    String address = orderBean.getO_ReceiptProvince() + orderBean.getO_ReceiptCity() + orderBean.getO_ReceiptArea() + orderBean.getO_ReceiptDetail();
                    toCheckLogistics(orderBean.getO_LogisticsCompany(), orderBean.getO_LogisticsNumber(),
                            orderBean.getO_ReceiptName(), orderBean.getO_ReceiptPhone(), address, false, "", orderBean.getO_UID());
                } else if (targetString.equals("退款退货处理")) {
                    toTreatRefund("chuli", orderBean);
                } else if (targetString.equals("修改补差金额")) {
                    toTreatRefund("chuli", orderBean, true);
                } else if (targetString.equals("查看订单")) {
                    toOrderDetail(orderBean.getO_UID());
                } else if (targetString.equals("确认收货")) {

                } else if (targetString.equals("评价买家")) {
                    toOrderReview("review", orderBean);
                } else if (targetString.equals("上传凭证")) {
                    toTreatRefund("upload", orderBean);
                } else if (targetString.equals("仲裁结果")) {
                    toTreatRefund("lookover", orderBean);
                } else if (targetString.equals("查看评价")) {
                    toOrderReview("review", orderBean);
                } else if (targetString.equals("租转卖申请")) {
                    applyRentToSell(orderBean.getO_UID());
                } else if (targetString.equals("延长租期申请")) {
                    applyLaterRent(orderBean.getO_UID());
                } else if (targetString.equals("申请归还")) {

                }
            }
        });
        operaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second button handles only view-order, logistics, review and price change.
                // Any other label does nothing.
                String targetString = operaButton1.getText().toString();

                if (targetString.equals("查看订单")) {
                    toOrderDetail(orderBean.getO_UID());
                } else if (targetString.equals("查看物流")) {
                    String address = orderBean.getO_ReceiptProvince() + orderBean.getO_ReceiptCity() + orderBean.getO_ReceiptArea() + orderBean.getO_ReceiptDetail();
                    toCheckLogistics(orderBean.getO_LogisticsCompany(), orderBean.getO_LogisticsNumber(),
                            orderBean.getO_ReceiptName(), orderBean.getO_ReceiptPhone(), address, false, "", orderBean.getO_UID());
                } else if (targetString.equals("查看评价")) {
                    toOrderReview("review", orderBean);
                } else if (targetString.equals("修改价格")) {
                    toEditGoodMoney(orderBean);
                }
            }
        });

        operaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third button reacts only to the view-order label.
                String targetString = operaButton2.getText().toString();
                if (targetString.equals("查看订单")) {
                    toOrderDetail(orderBean.getO_UID());
                }
            }
        });


        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MeasureSpec 0 is UNSPECIFIED, so the content is measured at its natural size
                // before the popup is shown, and that size is used to centre it.
                popView.measure(0, 0);
                int measuredWidth = popView.getMeasuredWidth();
                int measuredHeight = popView.getMeasuredHeight();
                int[] locations = new int[2];
                view.getLocationOnScreen(locations);
                // The offset grows from 10dp to 20dp when any entry is longer than four
                // characters, so wider popups stay aligned. The list is this row's own.
                int location = 10;
                if (mMoreopera != null) {
                    for (String newstring : mMoreopera) {
                        if (newstring.length() > 4) {
                            location = 20;
                        }
                    }
                }
                // The popup is centred over the more button and sits 8dp above it. For example,
                // take the button at x=100, y=1000 and 80px wide, content 200px wide and 100px
                // tall, and a density where 10dp is 20px and 8dp is 16px. Then x = 100+40-100+20 =
                // 60 and y = 1000-100-16 = 884.
                popupWindow.showAtLocation(moreButton, Gravity.NO_GRAVITY, locations[0] + moreButton.getWidth() / 2 - measuredWidth / 2 + Utils.dp2px(location), locations[1] - measuredHeight - Utils.dp2px(8.0F));
            }
        });

    }


    //同意或拒绝租赁人申请租转卖
    private void applyRentToSell(final String o_uid) {
        // The agree and disagree buttons send the same request with "同意" or "不同意". Only a "true"
        // reply shows a toast and notifies the host. Any other reply is ignored silently.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "租赁人申请租转卖，是否同意？（出租人不再退还押金，商品租赁人所有）");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToRentSell(o_uid, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已同意租赁人租转卖的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                dialog.dismiss();
            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToRentSell(o_uid, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已拒绝租赁人租转卖的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        // The close control only dismisses the dialog and sends nothing.
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    //同意或拒绝租赁人申请延长租期
    private void applyLaterRent(final String o_uid) {
        // This follows the same agree/disagree flow as the rent-to-sell decision, using the
        // extend-rent request. The message text is fixed and does not include the actual day
        // counts.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "租赁人申请延长租期，是否同意？（原 X天 改为 X天）");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToLaterBack(o_uid, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已同意租赁人延长租期的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.lessorAgreeOrNotToLaterBack(o_uid, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已拒绝租赁人延长租期的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    //修改价格
    private void toEditGoodMoney(OrderGenerationBean orderBean) {
        // The whole order bean goes to the price-change screen under "order", so that screen
        // receives the current amounts without another fetch.
        Intent intent = new Intent(mContext, RentPriceChangeActivity.class);
        intent.putExtra("order", orderBean);
        mContext.startActivity(intent);
    }

    //处理买家的退款申请
    private void buyerapplyTorefund(final String o_UID) {
        // The refund decision sends "同意" or "不同意" for the order. Only a "true" reply shows a toast
        // and notifies the host.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "买家申请退还已付款项，是否同意？");
        dialog.show();
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.sellerAgreeOrnotRefund(o_UID, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已同意买家退款的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.sellerAgreeOrnotRefund(o_UID, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已拒绝买家退款的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();

            }
        });

        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //卖家稍后发货
    private void laterSendGood(String o_UID) {

        // Sends the later-shipment request and ignores the reply.
        RequestHelper.sellerLaterToSendGood(o_UID, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {

            }
        });
    }


    //查看物流
    private void toCheckLogistics(String o_LogisticsCompany, String o_LogisticsNumber, String userName, String userPhone, String location, boolean isedit, String fahuo, String o_UID) {
        // The extras are read by LogisticsActivity under these keys. isedit and fahuo tell it
        // apart whether the seller is entering a shipment or only viewing.
        Intent intent = new Intent(mContext, LogisticsActivity.class);
        intent.putExtra("company", o_LogisticsCompany);
        intent.putExtra("number", o_LogisticsNumber);
        intent.putExtra("isedit", isedit);
        intent.putExtra("username", userName); //收货人姓名
        intent.putExtra("userphone", userPhone); //手机号
        intent.putExtra("location", location); //位置
        intent.putExtra("fahuo", fahuo); //区分买卖
        intent.putExtra("uid", o_UID); //订单uid
        mContext.startActivity(intent);
    }


    //退款处理
    private void toTreatRefund(String type, OrderGenerationBean orderBean) {
        // type tells TreatRefundActivity what to show: "chuli" for handling, "upload" for
        // uploading evidence, or "lookover" for viewing the arbitration result.
        Intent intent = new Intent(mContext, TreatRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order", orderBean);
        mContext.startActivity(intent);
    }

    /**
     * Besides the type and order, this overload adds a "bucha" extra set to true. It is called
     * from the branch that edits the difference amount.
     */
    private void toTreatRefund(String type, OrderGenerationBean orderBean, boolean bucha) {
        Intent intent = new Intent(mContext, TreatRefundActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order", orderBean);
        intent.putExtra("bucha", true);
        mContext.startActivity(intent);
    }


    //评价页面
    private void toOrderReview(String type, OrderGenerationBean orderBean) {
        // The order bean travels under the key "uid", and type goes under "check".
        Intent intent = new Intent(mContext, SellerReviewActivity.class);
        intent.putExtra("check", type);
        intent.putExtra("uid", orderBean);
        mContext.startActivity(intent);
    }

    //查看订单详情
    private void toOrderDetail(String o_UID) {
        // The cast requires the adapter's context to be an Activity. The loading dialog stays up
        // until the detail reply arrives.
        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        RequestHelper.getOrderDetail(o_UID, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // The loading dialog is cancelled on any reply. An empty reply or an empty list
                // opens nothing, so the tap then has no visible effect.
                if (!result.isEmpty()) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> orders = Utils.gson.fromJson(result, type);
                    if (orders != null && orders.size() > 0) {
                        OrderGenerationBean orderGenerationBean = orders.get(0);

                        Intent intent = new Intent(mContext, LessorOrderDetailActivity.class);
                        intent.putExtra("order", orderGenerationBean);
                        // Only the "新品" type adds isnew=true. Other types leave the extra unset
                        // for the detail screen.
                        if (mytype.equals("新品")) {
                            intent.putExtra("isnew", true);
                        }
                        mContext.startActivity(intent);
                    }

                }
            }
        });

    }

    //取消已付款的订单
    private void toCancelOrder(final OrderGenerationBean orderBean, boolean isPayed) {
        // Used while awaiting shipment. It calls the seller's paid-order cancel request, and the
        // one-argument overload below calls the unpaid cancel instead.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认取消本订单？"
        );
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.sellerCancelPayedOrder(orderBean.getO_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        // This cancel runs on every reply, so the loading dialog closes after a
                        // failed cancel as well.
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                dialog.dismiss();

            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
    }

    //取消订单
    private void toCancelOrder(final OrderGenerationBean orderBean) {
        // Used while awaiting the renter's payment. It sends the unpaid-order cancel with the role
        // "卖家" so the server records the seller as the one who cancelled.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认取消本订单？"
        );
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                // Only a "true" reply shows the toast and tells the host to refresh. The loading
                // dialog is cancelled whatever the reply.
                RequestHelper.buyerCancelUnPayOrder(orderBean.getO_UID(), "卖家", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                dialog.dismiss();

            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

    }


    private void sureReceipt(final String o_UID) {
        // Confirms receipt on the renter's behalf with the role "出租". The dialog text says the
        // rent period starts counting once this is confirmed.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认租赁人已收到商品？（确认后租期计算开始）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                // A "true" reply shows the toast and triggers a refresh, and the loading dialog
                // closes on any reply.
                RequestHelper.rentOrderShouhuo(o_UID, "出租", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已收货成功，开始计算租期", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
    }


    //卖家确认有货
    private void sellerSureHaveStock(final String o_UID) {
        // After the user confirms, this sends the seller's in-stock confirmation for the order. It
        // runs without a loading dialog, and only a "true" reply notifies the host.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认本商品当前有货？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.sellerSureHaveStock(o_UID, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("确认有货成功", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });

        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The new type applies to rows bound after this call and to detail launches that happen later.
     * Rows already on screen are not rebound here.
     */
    public void setMytype(String haha) {
        mytype = haha;
    }
}
