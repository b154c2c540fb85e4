/*
 * Binds each seller-side order row in a RecyclerView: price breakdown, a status label, an inner
 * goods list, an editable seller remark and up to four action buttons. The buttons are set by
 * tosetButton once getOrderJourneyList answers for the row's order. Each click handler then
 * branches on the button's current text, so every label tosetButton assigns needs a matching
 * branch in the handlers. The fourth button opens a popup whose entries, mMoreopera, are also
 * filled by tosetButton. Actions show a confirm dialog, sometimes a password check, then call
 * RequestHelper, and many of them call the OrderChangeListener when the server replies "true" so
 * the owner can reload.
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
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.EditGoodMoneyActivity;
import com.sollarex.manzhu.LogisticsActivity1;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.SellerReviewActivity;
import com.sollarex.manzhu.TreatRefundActivity;
import com.sollarex.manzhu.adapter.BuyOrderGoodAdapter;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.myui.CheckPWPopWindow;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CheckPwFinishListener;
import com.sollarex.manzhu.utils.OrderChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseQuickAdapter type, so convert receives Object and casts it. mContext comes
 * from the base class and is used for dialogs, resources and startActivity. Several methods cast
 * it to Activity, so the adapter has to be built with an Activity context or those casts throw
 * ClassCastException.
 */
public class MySellerOrderAdapter extends BaseQuickAdapter {
    /**
     * The list given to the constructor, which is also handed to the base adapter; the base
     * adapter supplies each row's item to convert.
     */
    private final List<OrderGenerationBean> data;
    /**
     * Category text from the owner. tosetButton compares it with "服务" and toOrderDetail compares
     * it with "新品". The field is read when a journey reply or a detail reply arrives, so a value
     * replaced through setMytype affects later replies.
     */
    private String mytype;
    /**
     * Receives orderChange(true) after successful cancel, refund decision, delay, receipt, stock
     * and start actions. It is called only inside a "true" branch, never on a failed reply. The
     * arbitration request does not call it; it opens the upload screen instead.
     */
    private final OrderChangeListener myListener;
    /**
     * Recreated on every bind, so the coupon icon of any row shows the dialog built by the latest
     * bind. Its content is set just before each show.
     */
    private MyromptDialog mDialog;
    /**
     * Two-decimal pattern: 12.5 becomes "12.50" and 3 becomes "3.00". It is reassigned on each
     * bind.
     */
    private DecimalFormat mDf;
    /**
     * Bottom bar of the most recently bound row. The password popups in sellerApplyplatform and
     * sellerReciepGood use it as their anchor view.
     */
    private LinearLayout mLlbootom;
    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the label's color span from growing onto text inserted at
     * either edge.
     */
    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;


    /**
     * The annotation allows data to be null; it goes straight to the base adapter. mylistener is
     * kept for orderChange calls after server actions.
     */
    public MySellerOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean> data, String mytype, OrderChangeListener mylistener) {
        super(layoutResId, data);
        this.data = data;
        this.mytype = mytype;
        this.myListener = mylistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The base adapter calls this for each row bind. The cast assumes every item in the list
        // is an OrderGenerationBean.
        OrderGenerationBean orderBean = (OrderGenerationBean) item;
        bindOrderItem(helper, orderBean);
    }

    /**
     * Runs on every bind, including when a recycled row view is reused for another order. For that
     * reason all texts, listeners, the popup and the inner adapter are rebuilt here, and the
     * journey reply is checked against the row's tag before it touches the buttons.
     */
    protected void bindOrderItem(final BaseViewHolder helper, final OrderGenerationBean order) {
        //订单操作开始刷新---------
        RequestHelper.operaorderstatusmembercenter(order.getO_UID(),"store");
        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");
        // Entries for this row's "more" popup. The list starts empty and only tosetButton fills
        // it, so a btn3 click before the journey reply arrives measures an empty list.
        final ArrayList<String> mMoreopera=new ArrayList<>();
        final TextView tv_buyertype = helper.getView(R.id.tv_maijiaxingxiang);
        final ImageView iv_buyertype = helper.getView(R.id.iv_maijiaxingxiang);
        final TextView tv_orderstate = helper.getView(R.id.tv_orderstate);
        ImageView iv_queyouhui = helper.getView(R.id.que_youhui);
        // The coupon hint icon reuses the shared dialog and only swaps in its text before showing
        // it.
        iv_queyouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.setMycontent("优惠券抵扣的金额");
                mDialog.show();
            }
        });
        mLlbootom = (LinearLayout) helper.getView(R.id.ll_bootom);
        mDf = new DecimalFormat("0.00");
        View line = (View) helper.getView(R.id.line);
        int position = helper.getPosition();
        String orderstatus = order.getO_Status();
        // The category of the first goods entry drives the service wording below, so the goods
        // list must hold at least one entry or get(0) throws.
        String goods_cate = ((OrderGenerationBean.GoodslistArryBean) order.getGoodslist_arry().get(0)).getGoods_cate();
        // The amount values are parsed with Double.valueOf. The coupon amount is joined with ""
        // first, so it is parsed from its string form whatever type the getter returns.
        final Double o_PayMoney = Double.valueOf(order.getO_PayMoney());
        //详情
        Double o_GoodsAllMoney = Double.valueOf(order.getO_GoodsAllMoney());
        Double o_GoodsFreight = Double.valueOf(order.getO_GoodsFreight());
        Double o_CouponMoney = Double.valueOf(order.getO_CouponMoney() + "");
        // Example: goods 100, freight 10 and coupon 5 produce "￥ 100.00（商品）+￥ 10.00（运费）-
        // ￥5.00（优惠".
        helper.setText(R.id.tv_detil, "￥ " + mDf.format(o_GoodsAllMoney) + "（商品）+￥ " + mDf.format(o_GoodsFreight) + "（运费）" + "- ￥"
                + mDf.format(o_CouponMoney) + "（优惠");
        List goodslist = order.getGoodslist_arry();
        helper.setText(R.id.tv_goodnumber, goodslist.size() + "");
        // The default label is the raw status plus " | ". The branches below replace it for some
        // statuses. For example, "已付款" with goods category "服务" ends as "等待服务商开工 | ".
        helper.setText(R.id.tv_orderstate, orderstatus + " | ");
        helper.setText(R.id.tv_tranmeans, order.getO_TradingPattern());
        helper.setText(R.id.tv_allprice, "￥ " + mDf.format(o_PayMoney));
        if (orderstatus.equalsIgnoreCase("已付款")) {
            tv_orderstate.setText("等待卖家发货 | ");
            if (goods_cate.equalsIgnoreCase("服务")) {
                tv_orderstate.setText("等待服务商开工 | ");
            }
        } else if (orderstatus.equalsIgnoreCase("已发货")) {
            tv_orderstate.setText("等待买家确认收货 | ");
            if (goods_cate.equalsIgnoreCase("服务")) {
                tv_orderstate.setText("等待雇主验收 | ");
            }
        } else if (orderstatus.equalsIgnoreCase("退货完成")||orderstatus.equalsIgnoreCase("补差完成")) {
            tv_orderstate.setText("退款退货完成 | ");
        }
        // Service orders get provider and employer wording for the two stages before payment.
        if (goods_cate.equalsIgnoreCase("服务")) {
            if (orderstatus.equalsIgnoreCase("等待卖家确认是否有货")) {
                tv_orderstate.setText("等待服务商接单 | ");
            } else if (orderstatus.equalsIgnoreCase("卖家确认有货待付款")) {
                tv_orderstate.setText("等待雇主付款 | ");
            }
        }
        // During a return the label comes from the return model's status text, so
        // order_return_model must be present in this state. For service goods the text is used
        // only when it contains "卖家", which is replaced by "服务商". Otherwise the raw "退货中 | " label
        // set above stays.
        if (TextUtils.equals(orderstatus, "退货中")) {
            String returnStatus = order.getOrder_return_model().getReturnStatus();
            if (goods_cate.equalsIgnoreCase("服务")) {
                if (returnStatus.contains("卖家")) {
                    helper.setText(R.id.tv_orderstate, returnStatus.replace("卖家", "服务商") + " | ");
                }
            } else {
                helper.setText(R.id.tv_orderstate, returnStatus + " | ");
            }
        }
        // The goods list gets its own vertical layout manager and a new adapter on each bind.
        // Tapping any goods row opens the order detail, the same as the "查看订单" buttons.
        RecyclerView innerRec = helper.getView(R.id.rv_shoporder_goods);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        innerRec.setLayoutManager(layoutManager1);
        BuyOrderGoodAdapter allGoodAdapter = new BuyOrderGoodAdapter(R.layout.item_buyordergood, goodslist, mytype);
        allGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toOrderDetail(order.getO_UID());
            }
        });
        innerRec.setAdapter(allGoodAdapter);
        // 中间的三个操作按钮
        final TextView btn0 = helper.getView(R.id.bt_operat0);
        final TextView btn1 = helper.getView(R.id.bt_operat1);
        final TextView btn2 = helper.getView(R.id.bt_operat2);
        final TextView btn3 = helper.getView(R.id.bt_more1);
        // One popup is built per bind and is focusable. Its content is a list whose adapter
        // tosetButton sets for each state that has extra actions.
        final PopupWindow popup = new PopupWindow(mContext);
        popup.setFocusable(true);
        final View popWindow = View.inflate(mContext, R.layout.moreopera_popwindow, null);
        final RecyclerView cz = (RecyclerView) popWindow.findViewById(R.id.rv_format);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        cz.setLayoutManager(layoutManager);
        // Both buyer-profile views only show a not-supported toast.
        tv_buyertype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast.show("本版本暂不支持该功能", R.mipmap.com_icon_cross_w);
            }
        });
        iv_buyertype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast.show("本版本暂不支持该功能", R.mipmap.com_icon_cross_w);

            }
        });
        popup.setContentView(popWindow);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(true);
        // Touches outside the popup are delivered to it, so a tap elsewhere can close it.
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.moreopera_pop_bg));
        //订单操作服务器进度，控制按钮显示隐藏
        btn0.setTag(order);
        RequestHelper.getOrderJourneyList(order.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                // Compares references. If the row view was rebound to another order before this
                // reply arrived, the tag is a different object and the stale reply is dropped, so
                // a row never shows another order's actions.
                if (btn0.getTag() != order) {
                    return;
                }
                final Type orderJourneylistType = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                // Parsed with the shared Gson into a list of journey entries. A null or empty
                // result hides all four buttons inside tosetButton.
                ArrayList<OrderJourneyBean> orderJourneyAryList = Utils.gson.fromJson(response, orderJourneylistType);
                tosetButton(orderJourneyAryList, btn0, btn1, btn2, btn3, order, popup, cz, mMoreopera);
            }
        });

        //-----------------------订单备注-----------------------------
        final ImageView iv_editdes = helper.getView(R.id.iv_editbeizhu);
        final EditText et_message = helper.getView(R.id.et_message);
        final LinearLayout ll_finishedit = helper.getView(R.id.ll_finishedit);
        final TextView tv_beizhu = helper.getView(R.id.tv_beizhu);
        TextView tv_finishedit = helper.getView(R.id.tv_finishedit);
        String o_StorerRemark = order.getO_StorerRemark();
        // The prefix "订单备注：" is exactly five characters, so a span from 0 to 5 colors only the
        // label and leaves the remark in the default color.
        SpannableString ss = new SpannableString("订单备注：" + o_StorerRemark);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
        tv_beizhu.setText(ss);
        final View line2 = (View) helper.getView(R.id.line2);
        final View line1 = (View) helper.getView(R.id.line1);
        // Edit mode swaps the label and the edit icon for the input and the finish control, and
        // hides both divider lines.
        iv_editdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_message.setVisibility(View.VISIBLE);
                ll_finishedit.setVisibility(View.VISIBLE);
                tv_beizhu.setVisibility(View.GONE);
                iv_editdes.setVisibility(View.GONE);
                // The input is seeded from the displayed label with the prefix removed, so it
                // starts from whatever remark is shown now, including one saved earlier in this
                // bind.
                String oldremark = tv_beizhu.getText().toString();
                String newremark = oldremark.replace("订单备注：", "");
                et_message.setText(newremark);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            }
        });
        // Leaving edit mode restores the label, the icon and the dividers before the save request
        // is sent.
        ll_finishedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_message.setVisibility(View.GONE);
                ll_finishedit.setVisibility(View.GONE);
                tv_beizhu.setVisibility(View.VISIBLE);
                iv_editdes.setVisibility(View.VISIBLE);
                String nowremark = et_message.getText().toString();
                // The label is rebuilt with the same 0 to 5 prefix span as at bind time. It is
                // updated before the save request, and a response other than "true" restores the
                // previous label and shows a message.
                final CharSequence oldss = tv_beizhu.getText();
                SpannableString nowss = new SpannableString("订单备注：" + nowremark);
                nowss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor)), 0, 5, mFlags);
                tv_beizhu.setText(nowss);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                RequestHelper.sellerSaveOrderRemark(order.getO_UID(), nowremark, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
                            MyToast.show("订单备注保存成功", R.mipmap.com_icon_check_w);
                        } else {
                            tv_beizhu.setText(oldss);
                            MyToast.show("订单备注保存失败", R.mipmap.com_icon_cross_w);
                        }

                    }
                });
            }
        });
        //------------------------------------------三个操作按钮的点击事件----------------------------------
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on the label tosetButton gave btn0; a label with no branch does
                // nothing. "确认有货" and "确认接单" both confirm stock, and "配货发货" and "查看物流" both open
                // logistics with isShip true and isReturn false.
                String operat0 = btn0.getText().toString();
                if (operat0.equals("确认有货") || operat0.equals("确认接单")) {
                    sellerSureHaveStock(order.getO_UID());
                } else if (operat0.equals("修改价格")) {
                    toEditGoodMoney(order);

                } else if (operat0.equals("配货发货")) {
                    toCheckLogistics1(true, false, order);
                } else if (operat0.equals("买家退款申请")) {
                    buyerapplyTorefund(order.getO_UID());
                } else if (operat0.equals("查看物流")) {
                    toCheckLogistics1(true, false, order);
                } else if (operat0.equals("退款退货处理")) {
                    toTreatRefund("chuli", order);
                } else if (operat0.equals("修改补差金额")) {
                    // "修改补差金额" uses the three-argument toTreatRefund, which adds the bucha extra
                    // instead of member.
                    toTreatRefund("chuli", order, true);
                } else if (operat0.equals("查看订单")) {
                    toOrderDetail(order.getO_UID());
                } else if (operat0.equals("确认收货")) {
                    // Receiving returned goods is keyed by the return model's id, turned into a
                    // string, not by the order uid.
                    String id1 = order.getOrder_return_model().getId() + "";
                    sellerReciepGood(id1);
                } else if (operat0.equals("评价买家")) {
                    toOrderReview("review", order);
                } else if (operat0.equals("上传凭证")) {
                    toTreatRefund("upload", order);
                } else if (operat0.equals("仲裁结果")) {
                    toTreatRefund("lookover", order);
                } else if (operat0.equals("查看评价")) {
                    toOrderReview("review", order);
                } else if (operat0.equals("确认开工")) {
                    // Only reachable for service rows in "待卖家发货", where tosetButton sets this
                    // label from mytype.
                    toSureDo(order.getO_UID());
                }

            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike btn0, "查看物流" here opens logistics with isShip false and isReturn true.
                // Any label without a branch does nothing.
                String operat0 = btn1.getText().toString();
                if (operat0.equals("查看订单")) {
                    toOrderDetail(order.getO_UID());
                } else if (operat0.equals("查看物流")) {
                    toCheckLogistics1(false, true, order);
                } else if (operat0.equals("查看评价")) {
                    toOrderReview("review", order);
                } else if (operat0.equals("修改价格")) {
                    toEditGoodMoney(order);
                }

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn2 only ever carries "查看订单" in tosetButton, so it has a single branch.
                String operat0 = btn2.getText().toString();
                if (operat0.equals("查看订单")) {
                    toOrderDetail(order.getO_UID());
                }

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup content is measured with unspecified specs so its size is known before
                // it is first shown. The popup is then centered over btn3 and placed 8dp above it.
                // For example, with btn3 at x 600, width 100 and a popup width of 200, x is 600 +
                // 50 - 100 = 550 plus offML converted to pixels.
                popWindow.measure(0, 0);
                int pw = popWindow.getMeasuredWidth();
                int ph = popWindow.getMeasuredHeight();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int offML = 10;
                // offML is 20dp if any entry in mMoreopera is longer than 4 characters, otherwise
                // 10dp. "取消订单" has exactly 4 characters, so it keeps 10dp. mMoreopera is this
                // row's own list, filled by tosetButton.
                if (mMoreopera != null) {
                    for (String str : mMoreopera) {
                        offML = str.length() > 4 ? 20 : offML;
                    }
                }
                popup.showAtLocation(btn3, Gravity.NO_GRAVITY, location[0] + btn3.getWidth() / 2 - pw / 2 + Utils.dp2px(offML), location[1] - ph - Utils.dp2px(8));
            }
        });

    }

    /**
     * Opens the review screen with the mode under "check" and the whole order under the key "uid".
     * Every caller shown passes "review".
     */
    private void toOrderReview(final String check, final OrderGenerationBean order) {
        Intent intent = new Intent(mContext, SellerReviewActivity.class);
        intent.putExtra("check", check);
        intent.putExtra("uid", order);
        mContext.startActivity(intent);
    }

    /**
     * show and isreturn become the isShip and isReturn extras, and the order goes in whole under
     * "order".
     */
    private void toCheckLogistics1(boolean show, boolean isreturn, final OrderGenerationBean order) {
        Intent intent = new Intent(mContext, LogisticsActivity1.class);
        intent.putExtra("isShip", show);
        intent.putExtra("isReturn", isreturn);
        intent.putExtra("order", order);
        mContext.startActivity(intent);
    }

    /**
     * Runs inside the journey reply. For the status it matches it sets the visibility and text of
     * all four buttons, or of some of them. For states with extra actions it refills mMoreopera
     * and gives cz a new adapter whose item clicks run the chosen action and then close the popup.
     * A status that matches no branch leaves the buttons exactly as they were.
     */
    private void tosetButton(final ArrayList<OrderJourneyBean> orderJourneyAryList, final TextView bt0,
                             final TextView bt1, final TextView bt2, final TextView bt3, final OrderGenerationBean order,
                             final PopupWindow popup, final RecyclerView cz, ArrayList<String> mMoreopera) {
        if (orderJourneyAryList == null || orderJourneyAryList.size() <= 0) {
            bt0.setVisibility(View.GONE);
            bt1.setVisibility(View.GONE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            return;
        }
        // The newest journey entry, the last in the list, decides the current state. Its
        // Opera_status picks the button set and its Opera_title can refine it. A null or empty
        // list hides all four buttons and returns early.
        OrderJourneyBean orderJourneyBean = orderJourneyAryList.get(orderJourneyAryList.size() - 1);
        String Opera_status = orderJourneyBean.getOpera_status();
        // Both review-pending states use the same buttons. bt0 becomes "查看评价" once the title says
        // the seller has already reviewed.
        if (Opera_status.equals("交易完成待互评") || Opera_status.equals("退货完成待互评")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("评价买家");
            bt1.setText("查看订单");
            if (orderJourneyBean.getOpera_title().contains("卖家已完成评论")) {
                bt0.setText("查看评价");
            }
        } else if (Opera_status.equals("待卖家发货")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.VISIBLE);
            if (mytype.equals("服务")) {
                bt0.setText("确认开工");
            } else {
                bt0.setText("配货发货");
            }
            bt1.setText("查看订单");
            if (orderJourneyBean.getOpera_title().contains("买家申请退款")) {
                bt0.setText("买家退款申请");
            } else if (orderJourneyBean.getOpera_title().contains("卖家拒绝退款")) {
                bt0.setText("配货发货");
            }
            // Popup positions map to actions by index: 0 cancels through the paid-order overload
            // and 1 delays shipping. Index 1 exists only when the first goods entry's category is
            // "新商品".
            mMoreopera.clear();
            mMoreopera.add("取消订单");
            OrderGenerationBean.GoodslistArryBean goods = (OrderGenerationBean.GoodslistArryBean) order.getGoodslist_arry().get(0);
            String goods_cate = goods.getGoods_cate();
            if (goods_cate.equals("新商品")) {
                mMoreopera.add("延迟发货");
            }
            MoreOperaAdapter moreadapter=new MoreOperaAdapter(R.layout.item_moreopera,mMoreopera);
            moreadapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        toCancelOrder(order, true);
                    } else if (position == 1) {
                        laterSendGood(order.getO_UID());
                    }
                    popup.dismiss();
                }
            });
            cz.setAdapter(moreadapter);
        } else if (Opera_status.equals("待卖家确认有货")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.VISIBLE);
            bt3.setVisibility(View.VISIBLE);
            OrderGenerationBean.GoodslistArryBean goods = (OrderGenerationBean.GoodslistArryBean) order.getGoodslist_arry().get(0);
            String goods_cate = goods.getGoods_cate();
            if (goods_cate.equals("服务")) {
                bt0.setText("确认接单");
            } else {
                bt0.setText("确认有货");
            }

            bt1.setText("修改价格");
            bt2.setText("查看订单");

            mMoreopera.clear();
            mMoreopera.add("取消订单");
            MoreOperaAdapter moreadapter1=new MoreOperaAdapter(R.layout.item_moreopera,mMoreopera);
            moreadapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    toCancelOrder(order);
                    popup.dismiss();

                }
            });
            cz.setAdapter(moreadapter1);
        } else if (Opera_status.equals("待买家付款")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.VISIBLE);
            bt0.setText("修改价格");
            bt1.setText("查看订单");

            mMoreopera.clear();
            mMoreopera.add("取消订单");
            MoreOperaAdapter moreadapter2=new MoreOperaAdapter(R.layout.item_moreopera,mMoreopera);
            moreadapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    toCancelOrder(order);
                    popup.dismiss();

                }
            });
            cz.setAdapter(moreadapter2);
        } else if (Opera_status.equals("订单完成")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("查看订单");
            bt1.setText("查看评价");
        } else if (Opera_status.equals("待买家收货")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            if (mytype.equals("服务")) {
                bt0.setText("查看订单");
                bt1.setVisibility(View.GONE);
            } else {
                bt0.setText("查看物流");
            }


            bt1.setText("查看订单");
            if (orderJourneyBean.getOpera_title().contains("买家申请退款退货")) {
                bt0.setText("退款退货处理");
                bt1.setText("查看订单");

            }
        } else if (Opera_status.equals("补差待买家确认")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("修改补差金额");
            bt1.setText("查看订单");
        } else if (Opera_status.equals("待买家发货")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.GONE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("查看订单");
        } else if (Opera_status.equals("退货处理中")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("上传凭证");
            bt1.setText("查看订单");
            if (orderJourneyBean.getOpera_title().contains("买家取消退款退货")) {
                bt0.setVisibility(View.VISIBLE);
                bt1.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                bt3.setVisibility(View.GONE);
                bt0.setText("查看物流");
                bt1.setText("查看订单");
            } else if (orderJourneyBean.getOpera_title().contains("买家修改申请退款金额")) {
                bt0.setText("退款退货处理");
                bt1.setText("查看订单");
            }

        } else if (Opera_status.equals("待卖家收货")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.VISIBLE);
            bt2.setVisibility(View.VISIBLE);
            bt3.setVisibility(View.VISIBLE);
            bt0.setText("确认收货");
            bt1.setText("查看物流");
            bt2.setText("查看订单");
            mMoreopera.clear();
            mMoreopera.add("申请仲裁");
            MoreOperaAdapter moreadapter3=new MoreOperaAdapter(R.layout.item_moreopera,mMoreopera);
            moreadapter3.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    sellerApplyplatform(order.getOrder_return_model().getId() + "", order, bt0);
                    popup.dismiss();
                }
            });
            cz.setAdapter(moreadapter3);
        } else if (Opera_status.equals("订单关闭")) {
            bt0.setVisibility(View.VISIBLE);
            bt1.setVisibility(View.GONE);
            bt2.setVisibility(View.GONE);
            bt3.setVisibility(View.GONE);
            bt0.setText("查看订单");
            if (orderJourneyBean.getOpera_title().contains("仲裁")) {
                bt0.setText("仲裁结果");
                bt1.setVisibility(View.VISIBLE);
                bt1.setText("查看订单");
            }
        } else if (Opera_status.equals("平台进入仲裁")) {
            // bt0's visibility is not set here, so it keeps whatever visibility the row view
            // already had.
            bt2.setVisibility(View.GONE);
            bt1.setVisibility(View.VISIBLE);
            bt0.setText("上传凭证");
            bt1.setText("查看订单");
            bt3.setVisibility(View.GONE);
        } else if (Opera_status.equals("未付款")) {
            // Same buttons as "待买家付款", but bt0's visibility is not set, so it keeps its previous
            // state.
            bt2.setVisibility(View.GONE);
            bt1.setVisibility(View.VISIBLE);
            bt0.setText("修改价格");
            bt1.setText("查看订单");
            bt3.setVisibility(View.VISIBLE);
            mMoreopera.clear();
            mMoreopera.add("取消订单");
            MoreOperaAdapter moreadapter4=new MoreOperaAdapter(R.layout.item_moreopera,mMoreopera);
            moreadapter4.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    toCancelOrder(order);
                    popup.dismiss();
                }
            });
            cz.setAdapter(moreadapter4);
        }
    }

    /**
     * Opens the price editor with the whole order under "order".
     */
    private void toEditGoodMoney(OrderGenerationBean order) {
        Intent intent = new Intent(mContext, EditGoodMoneyActivity.class);
        intent.putExtra("order", order);
        mContext.startActivity(intent);
    }

    /**
     * Cancels an unpaid order through buyerCancelUnPayOrder with the role "卖家". The confirm dialog
     * closes right after the request is sent. The loading dialog closes on any reply, and only
     * "true" shows success and notifies the listener. The cancel and close buttons only dismiss
     * the dialog.
     */
    private void toCancelOrder(final OrderGenerationBean order) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.buyerCancelUnPayOrder(order.getO_UID(), "卖家", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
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
    /**
     * The boolean only selects this overload, which cancels a paid order through
     * sellerCancelPayedOrder. It is called only from the "待卖家发货" popup. The loading dialog is
     * closed on every reply.
     */
    private void toCancelOrder(final OrderGenerationBean order, boolean unpay) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.sellerCancelPayedOrder(order.getO_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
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

    /**
     * The loading dialog closes as soon as the reply arrives. An empty reply, or a list that is
     * null or empty, opens nothing. Otherwise the first order in the reply goes to the detail
     * screen, with isnew set true only when mytype is "新品".
     */
    private void toOrderDetail(String uid) {
        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        RequestHelper.getOrderDetail(uid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.isEmpty()) {
                    return;
                }
                Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                }.getType();
                ArrayList<OrderGenerationBean> orderAry = Utils.gson.<ArrayList<OrderGenerationBean>>fromJson(response, type);
                if (orderAry == null || orderAry.size() <= 0) {
                    return;
                }
                OrderGenerationBean order = orderAry.get(0);
                Intent intent = new Intent(mContext, OrderSellDetailActivity.class);
                intent.putExtra("order", order);
                if (mytype.equals("新品")) {
                    intent.putExtra("isnew", true);
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * "同意" and "不同意" send the same request with different decisions. Each button also asks the
     * listener to refresh the list when the server answers "true".
     */
    private void buyerapplyTorefund(final String uid) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "买家申请退还已付款项，是否同意？");
        dialog.show();
        // The cancel button is relabeled "不同意" and sends a rejection, so only the close button
        // dismisses without a request. In both decisions the loading dialog closes on any reply.
        dialog.setbtcanceltext("不同意");
        dialog.setBtsuretext("同意");
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.sellerAgreeOrnotRefund(uid, "同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
                            MyToast.show("您已同意买家退款的请求", R.mipmap.com_icon_check_w);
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
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.sellerAgreeOrnotRefund(uid, "不同意", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
                            MyToast.show("您已拒绝买家退款的请求", R.mipmap.com_icon_check_w);
                            myListener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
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

    /**
     * s is the order uid. On "true" the listener refreshes, and the loading dialog closes on any
     * reply.
     */
    private void laterSendGood(String s) {
        ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
        RequestHelper.sellerLaterToSendGood(s, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                if (response.equals("true")) {
                    myListener.orderChange(true);
                }
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    /**
     * Runs in three steps: confirm dialog, password popup anchored at mLlbootom, then the
     * arbitration request keyed by the return model's id. The confirm dialog closes before the
     * password popup opens.
     */
    private void sellerApplyplatform(final String id, final OrderGenerationBean order, final TextView bt0) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "提交本订单到平台人工仲裁？（平台方最终决定订单款项的分配）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                final CheckPWPopWindow window = new CheckPWPopWindow((Activity) mContext);
                window.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String response) {
                        if (response.equalsIgnoreCase("true")) {
                            ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                            RequestHelper.sellerApplyplatform(id, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String response) {
                                    if (response.equals("true")) {
                                        // On success the password popup closes, the upload screen
                                        // opens, and bt0 is relabeled so its next click takes the
                                        // "上传凭证" branch even before the list reloads.
                                        window.dissmissCheckPop();
                                        toTreatRefund("upload", order);
                                        bt0.setText("上传凭证");
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            dialog.dismiss();
                        } else {
                            // Any password-check reply other than "true", compared without regard
                            // to case, is shown as the toast text itself.
                            MyToast.show(response, R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                window.showCheckPop(mLlbootom);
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
     * Opens the refund screen with the mode and the order, and a bucha extra set to true. It adds
     * no member extra, unlike the two-argument form.
     */
    private void toTreatRefund(String order_status, final OrderGenerationBean order, boolean bucha) {
        Intent intent = new Intent(mContext, TreatRefundActivity.class);
        intent.putExtra("type", order_status);
        intent.putExtra("order", order);
        intent.putExtra("bucha", true);
        mContext.startActivity(intent);
    }

    /**
     * Called with the modes "chuli", "upload" and "lookover", plus member "store". The closing
     * cancelLoadingDialog also covers the call from sellerApplyplatform's success path, where a
     * loading dialog is still showing when the screen opens.
     */
    private void toTreatRefund(String order_status, final OrderGenerationBean order) {
        Intent intent = new Intent(mContext, TreatRefundActivity.class);
        intent.putExtra("type", order_status);
        intent.putExtra("order", order);
        intent.putExtra("member","store");
        mContext.startActivity(intent);
        ViewUtil.cancelLoadingDialog();
    }


    /**
     * Follows the same confirm, password and request sequence as sellerApplyplatform, keyed by the
     * return model's id. On "true" it closes the password popup, shows success and notifies the
     * listener.
     */
    private void sellerReciepGood(final String id1) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认已收到买家退还的商品？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                final CheckPWPopWindow window = new CheckPWPopWindow((Activity) mContext);
                window.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String response) {
                        if (response.equalsIgnoreCase("true")) {
                            ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                            RequestHelper.sellerSurereceipGoods(id1, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String response) {
                                    if (response.equals("true")) {
                                        window.dissmissCheckPop();
                                        MyToast.show("确认收货成功", R.mipmap.com_icon_check_w);
                                        myListener.orderChange(true);
                                        ViewUtil.cancelLoadingDialog();
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });

                            dialog.dismiss();
                        } else {
                            MyToast.show(response, R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                window.showCheckPop(mLlbootom);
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
     * Unlike the other confirm actions, this one shows no loading dialog, and a reply other than
     * "true" gives no message.
     */
    private void sellerSureHaveStock(final String uid) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认",
                "确认本商品当前有货？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestHelper.sellerSureHaveStock(uid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")){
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
     * Starts service work without a confirm dialog. The reply is compared to "true" ignoring case,
     * and the loading dialog closes on any reply.
     */
    private void toSureDo(String uid) {
        ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
        RequestHelper.serverSureDo(uid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                if (response.equalsIgnoreCase("true")){
                    MyToast.show("确认开工成功", R.mipmap.com_icon_check_w);
                    myListener.orderChange(true);
                    ViewUtil.cancelLoadingDialog();
                }
                ViewUtil.cancelLoadingDialog();
            }
        });
    }
    /**
     * Replaces the category used by later journey and detail replies. Rows already bound keep
     * their labels until they are bound again.
     */
    public void setMytype(String mytype) {
        this.mytype = mytype;
    }

}
