/*
 * Binds each buyer-side order in a RecyclerView list and turns the order's status string into a
 * status label, up to three action buttons and an optional "more" popup menu. Every button click
 * dispatches on the button's current text, so the label set during binding is also the action key.
 * Each action either opens another screen with the order as an extra, or shows a confirm dialog
 * (often followed by a payment-password popup) and then a RequestHelper call; a "true" reply
 * triggers OrderChangeListener.orderChange(true). Paying goes through a checkout sheet that
 * initPop builds and getuserYue shows. There, a balance covering the amount selects balance
 * payment with a password; otherwise the Alipay SDK runs on a worker thread and posts its result
 * to mHandler. The checkout views, the chosen method, the cached balance, the order being paid and
 * issetpw are fields shared by all rows, so opening a new checkout replaces the previous one's
 * state.
 */
package com.sollarex.manzhu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.BuyerReviewActivity;
import com.sollarex.manzhu.EditPassWordActivity;
import com.sollarex.manzhu.EditPromotionActivity;
import com.sollarex.manzhu.EditPromotionServerActivity;
import com.sollarex.manzhu.LogisticsActivity1;
import com.sollarex.manzhu.PayCompleteActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.RefundsActivity;
import com.sollarex.manzhu.TreatRefundActivity;
import com.sollarex.manzhu.adapter.BuyOrderGoodAdapter;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.CheckPWPopWindow;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CheckPwFinishListener;
import com.sollarex.manzhu.utils.OrderChangeListener;
import com.sollarex.manzhu.utils.PayResult;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raw BaseQuickAdapter: items arrive as Object and are cast in convert, so the list must hold only
 * OrderGenerationBean instances.
 */
public class BuyOrderAdapter extends BaseQuickAdapter {
    private final List<OrderGenerationBean> data;
    /**
     * Category key read both at bind time and when a click happens. "新品" adds the isnew extra to
     * order detail and swaps the refund entry for "放弃商品". "服务" relabels delivery confirmation. The
     * value is also forwarded to BuyOrderGoodAdapter and to PayCompleteActivity.
     */
    private String mType;
    /**
     * Checkout sheet, rebuilt by every initPop call. getuserYue shows it and toSuccess/toFailPay
     * dismiss it, so initPop must have run before any of them.
     */
    private PopupWindow mPaywindow;
    /**
     * Balance line inside the checkout sheet. initPop fills it from the cached mYueprice, and
     * getuserYue fills it again with the freshly fetched value.
     */
    private TextView mTvyueprice;
    private TextView mTvyue,mTvalipay;
    private TextView mTvyuetishi, mTvalitishi;
    /**
     * True when the fetched balance covers the pay amount. It is passed to showyue, so tapping the
     * balance row either selects balance or explains the shortfall.
     */
    private boolean isyuepay = true;
    private ImageView mIvyue, mIvalipay;
    /**
     * Method used by the import button: true runs Alipay, false goes to the balance password step.
     * Set by showalipay; cleared by showyue(true) and by getuserYue when the balance is enough.
     */
    private boolean isalipay;
    private TextView mGoodprice, mTvallgoodprice, mTvgoodname;
    /**
     * Created without a Looper argument, so it delivers on the thread that constructs the adapter.
     * The Alipay worker thread posts its result map here so that dialogs and activity starts run
     * on that thread, not on the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading dialog opened before the Alipay thread started is closed first, whatever
            // the outcome.
            ViewUtil.cancelLoadingDialog();
            // msg.obj is the Map returned by PayTask.payV2; PayResult wraps it to read the status
            // code.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // mBean1 was set by the import button just before the pay thread started, so it
                // names the order that was paid.
                toSuccess(mBean1);

            } else if (TextUtils.equals(resultStatus, "8000")) {
                //8000 也当做成功处理
                toSuccess(mBean1);
            } else if (TextUtils.equals(resultStatus, "4000")) {
                // 判断resultStatus 为4000则代表订单支付失败
                toFailPay("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 判断resultStatus 为6001则代表用户中途取消
                toFailPay("用户中途取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // 判断resultStatus 为6002则代表网络连接出错
                toFailPay("网络连接出错");
            } else if (TextUtils.equals(resultStatus, "6004")) {
                // 6004 is sent to the same success screen as 9000 and 8000.
                toSuccess(mBean1);
            } else if (TextUtils.equals(resultStatus, "6004")) {
                //重复请求
                toFailPay("重复请求");
            }


        }
    };
    /**
     * Last fetched balance. It starts at 0.0, which initPop treats as not yet known and does not
     * display.
     */
    private Double mYueprice=0.0;
    private Button mBtimport;
    /**
     * Two-decimal money format: 12 becomes "12.00" and 3.456 becomes "3.46" (HALF_EVEN rounding by
     * default). Recreated on every bind; buyerSureBucha and initPop also use it, so at least one
     * row must have been bound first.
     */
    private DecimalFormat mDf;
    /**
     * Menu entries for the refund-application case only. Reset to null at the start of each bind
     * and read later in the same bind to size the popup offset.
     */
    private ArrayList<String> mMoreopera;
    /**
     * Owner's callback; orderChange(true) is called after actions so the owner can reload the
     * orders.
     */
    private final OrderChangeListener orderchenglistener;
    /**
     * Order being paid through Alipay; the Handler's result branches read it.
     */
    private OrderGenerationBean mBean1;
    /**
     * Whether the user has a payment password. isUserSetTrapw refreshes it asynchronously on each
     * bind; it stays false until the first reply. The balance path shows the password row when
     * true and the set-password link when false.
     */
    private boolean issetpw;
    /**
     * Prompt for the discount info icon. Replaced on each bind, so every row's icon shows
     * whichever instance was created last.
     */
    private MyromptDialog mDialog;
    /**
     * Bottom bar of the most recently bound row, used as the anchor view for the password popup
     * and the checkout sheet.
     */
    private LinearLayout mLlbootom;

    /**
     * Changes mType for later binds and for click handlers already attached, since they read the
     * field when clicked. Rows already bound keep their labels until they are rebound.
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * type becomes mType. orderchenglistener must be non-null, because successful actions and
     * several clicks call it without a check.
     */
    public BuyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean> data, String type, OrderChangeListener orderchenglistener) {
        super(layoutResId, data);
        mType = type;
        this.data = data; //缓存
        this.orderchenglistener = orderchenglistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrderView(helper, (OrderGenerationBean) item);
    }

    /**
     * Steps in order: fire the member-center status request, refresh issetpw, set the status
     * label, pick button labels and the more-menu from o_status, fill the money and goods views,
     * then attach click handlers. Those handlers dispatch on the labels just set.
     */
    protected void bindOrderView(BaseViewHolder helper, OrderGenerationBean content) {
        // Sent on every bind, including rebinds while scrolling; the result is not used here.
        RequestHelper.operaorderstatusmembercenter(content.getO_UID(), "member");
        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");
        // Must be null again before the status branches; otherwise a previous row's refund menu
        // would widen this row's popup offset computed below.
        mMoreopera = null;
        // Asynchronous: issetpw changes when the reply arrives, not before this method returns.
        isUserSetTrapw();
        final String orderid = content.getO_UID();
        mLlbootom = (LinearLayout) helper.getView(R.id.ll_bootom);
        final TextView tv_orderstate = (TextView) helper.getView(R.id.tv_orderstate);
        helper.getPosition();
        helper.getView(R.id.line);
        // Child clicks on the type icon, shop name and iv_tod go to the item-child-click listener
        // that the owner sets on this adapter.
        helper.addOnClickListener(R.id.iv_type_sell);
        helper.addOnClickListener(R.id.tv_shopname);
        helper.addOnClickListener(R.id.iv_tod);
        final String o_status = content.getO_Status();
        // The first goods entry's category decides the service wording; an empty goods list throws
        // here.
        String goods_cate = content.getGoodslist_arry().get(0).getGoods_cate();
        //格式化金额
        mDf = new DecimalFormat("0.00");
        // The default label is the raw status plus " | ", and later branches overwrite it for some
        // statuses. substring(0, 2) keeps the first two characters of the trading pattern ("线上交易"
        // gives "线上"), so the pattern needs at least two characters.
        helper.setText(R.id.tv_orderstate, o_status + " | ")
                .setText(R.id.tv_tranmeans, content.getO_TradingPattern().substring(0, 2))
                .setText(R.id.tv_shopname, content.getStore_CN());
        //判断交易状态 前端判断
        if (o_status.equalsIgnoreCase("已付款")) {
            // A paid order reads as waiting for shipment, or, when the first goods are in the
            // service category, as waiting for the provider to start.
            tv_orderstate.setText("等待卖家发货" + " | ");
            if (goods_cate.equalsIgnoreCase("服务"))
                tv_orderstate.setText("等待服务商开工" + " | ");
        } else if (o_status.equalsIgnoreCase("已发货")) {
            tv_orderstate.setText("等待买家确认收货" + " | ");
            if (goods_cate.equalsIgnoreCase("服务"))
                tv_orderstate.setText("等待雇主验收" + " | ");
        } else if (o_status.equalsIgnoreCase("退货完成") || o_status.equalsIgnoreCase("补差完成")) {
            // Return-finished and price-difference-finished statuses share one label.
            tv_orderstate.setText("退款退货完成" + " | ");
        }
        //服务类商品使用专门的状态文案
        if (goods_cate.equalsIgnoreCase("服务")) {
            // Pre-payment statuses get service wording only for service goods; other categories
            // keep the raw status text.
            if (o_status.equalsIgnoreCase("等待卖家确认是否有货")) {
                tv_orderstate.setText("等待服务商接单" + " | ");
            } else if (o_status.equalsIgnoreCase("卖家确认有货待付款")) {
                tv_orderstate.setText("等待雇主付款" + " | ");
            }
        }

        //控件
        TextView bt_operat0 = (TextView) helper.getView(R.id.bt_operat0);
        TextView bt_operat1 = (TextView) helper.getView(R.id.bt_operat1);
        TextView bt_operat2 = (TextView) helper.getView(R.id.bt_operat2);
        TextView bt_more = (TextView) helper.getView(R.id.bt_more1);

        ImageView que_youhui = (ImageView) helper.getView(R.id.que_youhui);
        // Info icon beside the discount amount; shows a fixed explanation in the shared prompt
        // dialog.
        que_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.setMycontent("包含优惠券和积分抵扣的金额");
                mDialog.show();
            }
        });
        ImageView iv_type_sell = (ImageView) helper.getView(R.id.iv_type_sell);
        // Business sellers and individual sellers get different type icons.
        if (content.isO_IsBussiness()) {
            iv_type_sell.setImageResource(R.mipmap.type_icon_shop);
        } else {
            iv_type_sell.setImageResource(R.mipmap.type_icon_user);
        }

        //铺设popwindow动态布局
        final PopupWindow moreopera_popwindow = new PopupWindow(mContext);
        // A new popup for each bind; focusable and outside-touchable, so a tap elsewhere closes
        // it. Its RecyclerView gets a MoreOperaAdapter only in the branches below that offer extra
        // actions.
        moreopera_popwindow.setFocusable(true);
        View popupView = View.inflate(mContext, R.layout.moreopera_popwindow, null);
        RecyclerView rv_menuopen = (RecyclerView) popupView.findViewById(R.id.rv_format);
        rv_menuopen.setLayoutManager(new LinearLayoutManager(mContext));
        moreopera_popwindow.setContentView(popupView);
        moreopera_popwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreopera_popwindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        moreopera_popwindow.setTouchable(true);
        moreopera_popwindow.setOutsideTouchable(true);
        moreopera_popwindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.moreopera_pop_bg));

        // Status branch that sets the three button labels, their visibility and the more-menu.
        // Matching is exact (equals), unlike the case-insensitive label checks above. A status not
        // listed here sets none of these views.
        if (o_status.equals("等待卖家确认是否有货")) {
            bt_operat0.setText("查看订单");
            bt_operat1.setVisibility(View.GONE);
            bt_operat2.setVisibility(View.GONE);
            bt_more.setVisibility(View.VISIBLE);
            final ArrayList<String> list = new ArrayList<>();
            list.add("取消订单");
            MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, list);
            moreOperaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The only entry is cancel, so the position is not checked.
                    toCancelOrder(content);
                    moreopera_popwindow.dismiss();
                }
            });
            rv_menuopen.setAdapter(moreOperaAdapter);
        } else if (o_status.equals("未付款") || o_status.equals("卖家确认有货待付款")) {
            bt_operat0.setText("去支付");
            bt_operat1.setVisibility(View.VISIBLE);
            bt_operat2.setVisibility(View.VISIBLE);
            bt_more.setVisibility(View.VISIBLE);
            if (content.getO_TradingPattern().equals("线上交易")) {
                bt_operat1.setText("线下交易");
            } else {
                bt_operat1.setText("线上交易");
            }
            bt_operat2.setText("查看订单");
            final ArrayList<String> list = new ArrayList<>();
            list.add("取消订单");

            MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, list);
            moreOperaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    toCancelOrder(content);
                    moreopera_popwindow.dismiss();
                }
            });
            rv_menuopen.setAdapter(moreOperaAdapter);
        } else if (o_status.equals("已付款")) {
            bt_operat0.setText("查看订单");
            bt_operat1.setVisibility(View.GONE);
            bt_operat2.setVisibility(View.GONE);
            bt_more.setVisibility(View.VISIBLE);
            final ArrayList<String> list = new ArrayList<>();
            // mType "新品" offers "放弃商品" in place of the refund request.
            if (mType.equals("新品")) {
                list.add("放弃商品");
            } else {
                list.add("申请退款");

            }

            MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, list);
            moreOperaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dispatches on the entry text, not on the position.
                    if (list.get(position).equals("申请退款")) {
                        requestToRefund(content.getO_UID());
                    } else if (list.get(position).equals("放弃商品")) {
                    }
                    moreopera_popwindow.dismiss();
                }
            });
            rv_menuopen.setAdapter(moreOperaAdapter);
        } else if (o_status.equals("已发货")) {
            bt_operat2.setVisibility(View.VISIBLE);
            bt_operat1.setVisibility(View.VISIBLE);
            bt_more.setVisibility(View.VISIBLE);
            // The label depends on the adapter's mType, not on the goods category used for the
            // status text.
            if (mType.equals("服务")) {
                bt_operat0.setText("确认完工");
            } else {
                bt_operat0.setText("确认收货");
            }

            bt_operat1.setText("查看物流");
            bt_operat2.setText("查看订单");
            final ArrayList<String> list = new ArrayList<>();
            // The refund entry is listed only while no refund exists, and the handler below
            // mirrors this so positions line up. Not refunded gives [退款退货, 延迟收货]: position 0
            // starts a return and 1 delays receipt. Refunded gives [延迟收货]: any position delays
            // receipt.
            if (!content.isO_IsRefund()) {
                list.add("退款退货");
            }
            list.add("延迟收货");

            MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, list);
            moreOperaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!content.isO_IsRefund()) {
                        if (position == 0) {
                            toRefundActivity(content);
                        } else {
                            laterToReciverGood(content.getO_UID());
                        }
                    } else {
                        laterToReciverGood(content.getO_UID());
                    }
                    moreopera_popwindow.dismiss();
                }
            });
            rv_menuopen.setAdapter(moreOperaAdapter);
        } else if (o_status.equals("退货中")) {
            // During a return, the label and buttons follow the return record's status, so
            // getOrder_return_model must be non-null for this order status.
            final String status = content.getOrder_return_model().getReturnStatus();
            helper.setText(R.id.tv_orderstate, status + " | ");
            // Only the application stage offers cancellation through the more-menu; later stages
            // hide it.
            if (status.equals("申请中")) {
                helper.setText(R.id.tv_orderstate, "退款" + status + " | ");
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);

                bt_operat0.setText("查看退款退货");
                bt_more.setVisibility(View.VISIBLE);
                bt_operat1.setText("查看订单");

                // Kept in the field so the popup-offset step later in this bind sees its
                // six-character entry.
                mMoreopera = new ArrayList<>();
                mMoreopera.add("取消退款退货");

                MoreOperaAdapter moreOperaAdapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                moreOperaAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The return record's id, not the order UID, identifies what to cancel.
                        Integer refundId = content.getOrder_return_model().getId();
                        toCancelRefunds(refundId + "");
                        moreopera_popwindow.dismiss();
                    }
                });
                rv_menuopen.setAdapter(moreOperaAdapter);

            } else if (status.equals("商家同意等待寄回")) {
                // Each later return stage has one primary action on bt_operat0 and view order on
                // bt_operat1. The bt_operat0 handler maps these labels to return logistics,
                // compensation confirm or evidence upload.
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("退货处理");
                bt_operat1.setText("查看订单");
                bt_more.setVisibility(View.GONE);
            } else if (status.equals("已寄出等待确认")) {
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("查看退货物流");
                bt_operat1.setText("查看订单");
                bt_more.setVisibility(View.GONE);
            } else if (status.equals("商家选择补差")) {
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("确认补差");
                bt_operat1.setText("查看订单");
                bt_more.setVisibility(View.GONE);
            } else if (status.equals("平台进入仲裁")) {
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("上传凭证");
                bt_operat1.setText("查看订单");
                bt_more.setVisibility(View.GONE);
            }

        } else if (o_status.equals("已完成") || o_status.equals("退货完成")) {
            // Evaluated orders offer resale and viewing the review. Once resold, resale disappears
            // and the two view actions move to bt_operat0 and bt_operat1. Unevaluated orders offer
            // the review screen instead.
            if (content.isO_IsEvaluation()) {
                bt_operat2.setVisibility(View.VISIBLE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("一键转卖（租）");
                bt_operat1.setText("查看订单");
                bt_operat2.setText("查看评价");
                bt_more.setVisibility(View.GONE);
                if (content.isO_IsOnekeyResell()) {
                    bt_operat0.setText("查看订单");
                    bt_operat1.setText("查看评价");
                    bt_more.setVisibility(View.GONE);
                    bt_operat1.setVisibility(View.VISIBLE);
                    bt_operat0.setVisibility(View.VISIBLE);
                    bt_operat2.setVisibility(View.GONE);
                }
            } else {
                bt_operat2.setVisibility(View.GONE);
                bt_operat1.setVisibility(View.VISIBLE);
                bt_operat0.setText("评价商品以及卖家");
                bt_operat1.setText("查看订单");
                bt_more.setVisibility(View.GONE);
            }

        } else if (o_status.equals("申请退款")) {
            bt_operat2.setVisibility(View.GONE);
            bt_operat1.setVisibility(View.GONE);
            bt_operat0.setText("查看订单");
            bt_more.setVisibility(View.GONE);
        } else if (o_status.equals("已取消")) {
            bt_operat0.setText("查看订单");
            bt_operat1.setVisibility(View.GONE);
            bt_operat2.setVisibility(View.GONE);
            bt_more.setVisibility(View.GONE);
        } else if (o_status.equals("已关闭")) {
            // Closed orders show the arbitration result through TreatRefundActivity in lookover
            // mode.
            bt_operat0.setText("仲裁结果");
            bt_operat1.setVisibility(View.VISIBLE);
            bt_operat1.setText("查看订单");
            bt_operat2.setVisibility(View.GONE);
            bt_more.setVisibility(View.GONE);
        }
        // Amounts are parsed and shown with two decimals: 25.5 becomes "￥ 25.50".
        Double o_PayMoney = Double.valueOf(content.getO_PayMoney());
        helper.setText(R.id.tv_allprice, "￥ " + mDf.format(o_PayMoney));
        Double o_GoodsAllMoney = Double.valueOf(content.getO_GoodsAllMoney());
        Double goodFright = Double.valueOf(content.getO_GoodsFreight());
        // Concatenated to a string first, so a null coupon amount becomes "null" and
        // Double.valueOf throws NumberFormatException.
        Double youhui = Double.valueOf("" + content.getO_CouponMoney());
        //金额明细：商品 + 运费 - 优惠
        helper.setText(R.id.tv_detil, "￥ " + mDf.format(o_GoodsAllMoney) + "（商品）" + "+" + "￥ " + mDf.format(goodFright) + "（运费）" + "- " + "￥" + mDf.format(youhui) + "（优惠");
        // The nested goods list reuses mType, and tapping any goods row opens the order detail for
        // this order.
        List<OrderGenerationBean.GoodslistArryBean> goodslistArry = content.getGoodslist_arry();
        helper.setText(R.id.tv_goodnumber, "" + goodslistArry.size());
        RecyclerView rv_shoporder_goods = (RecyclerView) helper.getView(R.id.rv_shoporder_goods);
        rv_shoporder_goods.setLayoutManager(new LinearLayoutManager(mContext));
        BuyOrderGoodAdapter buyOrderGoodAdapter = new BuyOrderGoodAdapter(R.layout.item_buyordergood, goodslistArry, mType);
        buyOrderGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoTheOrderDeatil(content.getO_UID());
            }
        });
        rv_shoporder_goods.setAdapter(buyOrderGoodAdapter);
//operations
        bt_operat0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label is read when clicked, so this acts on whatever the latest bind set.
                // Renaming a label in the status branches needs the same change here.
                String str = bt_operat0.getText().toString();
                if (str.equals("查看订单")) {
                    gotoTheOrderDeatil(orderid);

                } else if (str.equals("去支付")) {
                    //调用支付
                    RequestHelper.toGetAliPaystr(content.getO_Relation_UID(), "购物订单", true, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(final String str) {

                            // initPop must come first: it builds mPaywindow and the views that
                            // getuserYue, showyue and showalipay write to. str is the Alipay order
                            // string from toGetAliPaystr, kept for the Alipay branch of the import
                            // button.
                            initPop(str, content.getO_Relation_UID(), content);
                            //获取用户余额
                            getuserYue(content);
                        }
                    });
                } else if (str.equals("确认收货") || str.equals("确认完工")) {
                    // Both product and service wording confirm receipt with the order UID.
                    sureReceipt(content.getO_UID());
                } else if (str.equals("查看退款退货")) {
                    toRefundActivity(content, false);
                } else if (str.equals("退货处理")) {
                    // Return handling and return logistics both open the logistics screen with
                    // both return flags set.
                    toCheckLogistics1(true, true, content);
                } else if (str.equals("查看物流")) {
                    toCheckLogistics1(false, false, content);
                } else if (str.equals("查看退货物流")) {
                    toCheckLogistics1(true, true, content);
                } else if (str.equals("评价商品以及卖家")) {
                    toOrderReview("review", content);
                } else if (str.equals("一键转卖（租）")) {
                    List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = content.getGoodslist_arry();
                    // Resale works only for an order with exactly one goods entry.
                    if (goodslist_arry.size() == 1) {  //只针对单个商品
                        OrderGenerationBean.GoodslistArryBean goodslistArryBean = goodslist_arry.get(0);

                        toManageGood(goodslistArryBean);
                    } else {
                        MyToast.show("本功能暂不支持多商品的订单。", R.mipmap.com_icon_cross_w);
                    }

                } else if (str.equals("上传凭证")) {
                    // Arbitration uses upload mode for evidence and lookover mode for the closed
                    // result.
                    toTreatRefund("upload", content);
                } else if (str.equals("仲裁结果")) {
                    toTreatRefund("lookover", content);
                } else if (str.equals("确认补差")) {
                    // Passes the return record id and the seller's refund amount, both stringified
                    // for buyerSureBucha.
                    buyerSureBucha("" + content.getOrder_return_model().getId(),
                            "" + content.getOrder_return_model().getStoreSendersAmount());
                }
            }
        });
        // Horizontal nudge in dp for the more-popup: 10 by default, 20 when any menu entry is
        // longer than four characters ("取消退款退货" has six, giving 20). Only the refund-application
        // menu is stored in mMoreopera, so every other menu uses 10.
        int len = 10;
        if (mMoreopera != null) {

            for (String str : mMoreopera) {
                if (str.length() > 4) {
                    len = 20;
                }
            }
        }
        final int finalLen = len;
        bt_operat1.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = bt_operat1.getText().toString();
                if (str.equals("查看订单")) {
                    gotoTheOrderDeatil(orderid);
                } else if (str.equals("线上交易")) {
                    toChangeOnlineOrOff("on", content);
                } else if (str.equals("线下交易")) {
                    toChangeOnlineOrOff("off", content);
                } else if (str.equals("查看物流")) { //买家改状态为已发货的
                    toCheckLogistics1(false, false, content);
                } else if (str.equals("查看评价")) {
                    toOrderReview("check", content);
                }
                // Called after every bt_operat1 click whatever the label, including those that
                // only open a screen.
                orderchenglistener.orderChange(true);
            }
        });
        bt_operat2.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = bt_operat2.getText().toString();
                if (str.equals("查看订单")) {
                    gotoTheOrderDeatil(orderid);
                } else if (str.equals("查看评价")) {
                    toOrderReview("check", content);
                }
            }
        });
        bt_more.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is not laid out before it is shown, so its content is measured
                // unbounded to get the size needed to centre it.
                moreopera_popwindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int measuredWidth = moreopera_popwindow.getContentView().getMeasuredWidth();
                int measuredHeight = moreopera_popwindow.getContentView().getMeasuredHeight();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Centres the popup over the button and lifts it above by its own height plus 8dp.
                // For a button at x=600 with width 120 and a popup 200 wide: x = 600 + 60 - 100 +
                // dp(10) = 560 + dp(10).
                moreopera_popwindow.showAtLocation(bt_more, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - measuredWidth / 2 + Utils.dp2px(finalLen),
                        location[1] - measuredHeight - Utils.dp2px(8));
            }
        });

    }

    /**
     * Fetches the goods record by id and opens an edit screen in resale mode ("isedit" and
     * "issell" true). Service goods use the service editor; others use the promotion editor with
     * showtype "idle".
     */
    private void toManageGood(OrderGenerationBean.GoodslistArryBean goodbean) {
        String id = goodbean.getG_id() + "";

        RequestHelper.getGoodDetail(id, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String str) {
                // Quick check that the reply looks like a non-trivial JSON array before Gson
                // parses it; shorter or non-array replies are ignored silently.
                if (str.contains("[") && str.length() > 6) {

                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> mBean = (ArrayList<BussnessBean>) Utils.gson.fromJson(str, type);
                    if (mBean != null && mBean.size() > 0) {
                        BussnessBean bussnessBean = mBean.get(0);
                        // The fetched record's G_Type, not the order's goods category, picks the
                        // editor.
                        if (bussnessBean.getG_Type().equals("服务")) {
                            Intent intent = new Intent(mContext, EditPromotionServerActivity.class);
                            intent.putExtra("isedit", true);

                            intent.putExtra("good", bussnessBean);
                            intent.putExtra("issell", true);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, EditPromotionActivity.class);
                            intent.putExtra("isedit", true);

                            intent.putExtra("good", bussnessBean);
                            intent.putExtra("issell", true);
                            intent.putExtra("showtype", "idle");
                            mContext.startActivity(intent);
                        }

                    }
                }
            }
        });
    }

    /**
     * isreturn is sent as "isShip" and isreturngood as "isReturn". Callers pass both true for
     * return logistics and both false for normal shipping.
     */
    private void toCheckLogistics1(boolean isreturn, boolean isreturngood, OrderGenerationBean content) {
        Intent intent = new Intent(mContext, LogisticsActivity1.class);
        intent.putExtra("isShip", isreturn);
        intent.putExtra("isReturn", isreturngood);
        intent.putExtra("order", content);
        mContext.startActivity(intent);
    }

    /**
     * Accepting a price difference: a confirm dialog shows the amount, then a payment-password
     * popup, then the request. number must parse as a number; "15" is shown as "￥ 15.00".
     */
    private void buyerSureBucha(final String id, String number) {
        Double mnumber = Double.valueOf(number);
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "卖家退还金额：￥ " + mDf.format(mnumber) + "，确认接受？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirm dialog closes before the password popup opens on mLlbootom.
                mydialog.dismiss();
                final CheckPWPopWindow checkPWPopWindow = new CheckPWPopWindow((Activity) mContext);
                checkPWPopWindow.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String str) {
                        // The password popup reports "true" on success; any other string is shown
                        // as the error.
                        if (str.equalsIgnoreCase("true")){
                            checkPWPopWindow.dissmissCheckPop();
                            ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                            RequestHelper.buyerSuerPriceedifference(id, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String str) {
                                    if (str.equals("true")) {
                                        MyToast.show("确认补差成功", R.mipmap.com_icon_check_w);
                                        orderchenglistener.orderChange(true);
                                        ViewUtil.cancelLoadingDialog();
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            // Runs as soon as the request is sent, not on its reply; the reply
                            // path calls orderChange again on success.
                            orderchenglistener.orderChange(true);

                        }else{
                            MyToast.show(str,R.mipmap.com_icon_cross_w);

                        }
                    }
                });

                checkPWPopWindow.showCheckPop(mLlbootom);

            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }

    /**
     * str selects upload or lookover mode; the "member" extra marks the buyer side.
     */
    private void toTreatRefund(String str, OrderGenerationBean content) {
        Intent intent = new Intent(mContext, TreatRefundActivity.class);
        intent.putExtra("type", str);
        intent.putExtra("order", content);
        intent.putExtra("member", "member");
        mContext.startActivity(intent);
    }

    /**
     * str is "review" to write a review or "check" to view one; the whole order goes under the
     * "uid" key.
     */
    private void toOrderReview(String str, OrderGenerationBean content) {
        Intent intent = new Intent(mContext, BuyerReviewActivity.class);
        intent.putExtra("check", str);
        intent.putExtra("uid", content);
        mContext.startActivity(intent);
    }

    private void onKeyToSellRent(String orderid) {
        RequestHelper.onKeyToSellRent(orderid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String str) {
                if (str.equals("true")) {
                    MyToast.show("一键转卖（租）成功", R.mipmap.com_icon_check_w);
                    orderchenglistener.orderChange(true);
                }

            }
        });
    }


    /**
     * Receipt delay needs no password: confirm, then request. The loading dialog closes on every
     * reply.
     */
    private void laterToReciverGood(final String orderid) {
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认收货时间延迟 X天？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.laterOrderReciver(orderid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        if (str.equals("true")) {
                            MyToast.show("延迟收货成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                // Fires as soon as the request is sent; a successful reply fires it again.
                orderchenglistener.orderChange(true);
                mydialog.dismiss();
            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }

    /**
     * Loads the full order from the server instead of passing the list item to the detail screen.
     * An empty reply or an empty list opens nothing. The loading dialog closes as soon as the
     * reply arrives.
     */
    private void gotoTheOrderDeatil(String orderid) {

        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        RequestHelper.getOrderDetail(orderid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String str) {
                ViewUtil.cancelLoadingDialog();
                if (!str.isEmpty()) {

                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    final ArrayList<OrderGenerationBean> mBean = (ArrayList<OrderGenerationBean>) Utils.gson.fromJson(str, type);
                    if (mBean != null && mBean.size() > 0) {
                        OrderGenerationBean orderGenerationBean = mBean.get(0);
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("order", orderGenerationBean);
                        // The isnew extra is added only for the "新品" type.
                        if (mType.equals("新品")) {
                            intent.putExtra("isnew", true);

                        }
                        mContext.startActivity(intent);
                    }

                }
            }
        });
    }


    /**
     * Opens the refund screen directly with an edit flag and no password; used with false to view
     * an existing return.
     */
    private void toRefundActivity(final OrderGenerationBean content, boolean isedit) {
        Intent intent = new Intent(mContext, RefundsActivity.class);
        intent.putExtra("order", content);
        intent.putExtra("isedit", isedit);
        mContext.startActivity(intent);
    }

    /**
     * id is the return record's id as text. Confirm, then request; no password.
     */
    private void toCancelRefunds(String id) {
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消退款/退货？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.cancleRefundOrder(id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        if (str.equals("true")) {
                            MyToast.show("取消退款退货成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                mydialog.dismiss();
            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }


    /**
     * Starting a return needs the payment password. The popup closes first whatever the result; on
     * "true" the refund screen opens without an isedit extra.
     */
    private void toRefundActivity(final OrderGenerationBean content) {
        final CheckPWPopWindow checkPWPopWindow = new CheckPWPopWindow((Activity) mContext);
        checkPWPopWindow.setFinishListener(new CheckPwFinishListener() {
            @Override
            public void isfinish(String str) {
                checkPWPopWindow.dissmissCheckPop();
                if (str.equalsIgnoreCase("true")){
                    Intent intent = new Intent(mContext, RefundsActivity.class);
                    intent.putExtra("order", content);
                    mContext.startActivity(intent);
                    orderchenglistener.orderChange(true);

                }else{
                    MyToast.show(str,R.mipmap.com_icon_cross_w);

                }
            }
        });

        checkPWPopWindow.showCheckPop(mLlbootom);
    }

    /**
     * Refund of a paid order: confirm, password, then applyrefundorder with the order UID.
     */
    private void requestToRefund(final String id) {
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "申请退还已付款项，并终止交易？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
                final CheckPWPopWindow checkPWPopWindow = new CheckPWPopWindow((Activity) mContext);
                checkPWPopWindow.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String str) {
                        if (str.equalsIgnoreCase("true")){
                            ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                            RequestHelper.applyrefundorder(id, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String str) {
                                    // The password popup stays open until the server replies, then
                                    // closes whatever the result.
                                    checkPWPopWindow.dissmissCheckPop();
                                    if (str.equals("true")) {
                                        MyToast.show("退款申请已提交，待卖家通过", R.mipmap.com_icon_check_w);
                                        orderchenglistener.orderChange(true);
                                        ViewUtil.cancelLoadingDialog();
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            mydialog.dismiss();
                        }else{
                            MyToast.show(str,R.mipmap.com_icon_cross_w);

                        }
                    }
                });

                checkPWPopWindow.showCheckPop(mLlbootom);


            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }


    /**
     * Confirming receipt uses the same confirm, password, request sequence; num is the order UID.
     */
    private void sureReceipt(final String num) {
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认已收到商品？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mydialog.dismiss();
                final CheckPWPopWindow checkPWPopWindow = new CheckPWPopWindow((Activity) mContext);
                checkPWPopWindow.setFinishListener(new CheckPwFinishListener() {
                    @Override
                    public void isfinish(String str) {
                        if (str.equalsIgnoreCase("true")){
                            ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                            RequestHelper.sureRecipt(num, new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String str) {
                                    checkPWPopWindow.dissmissCheckPop();
                                    if (str.equals("true")) {
                                        MyToast.show("您已确认收货", R.mipmap.com_icon_check_w);
                                        orderchenglistener.orderChange(true);
                                        ViewUtil.cancelLoadingDialog();
                                    }
                                    ViewUtil.cancelLoadingDialog();
                                }
                            });
                            mydialog.dismiss();

                        }else{
                            MyToast.show(str,R.mipmap.com_icon_cross_w);

                        }
                    }
                });

                checkPWPopWindow.showCheckPop(mLlbootom);



            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }


    /**
     * Cancels an order before payment as the buyer ("买家"). Unlike the other flows, it also shows a
     * toast on failure.
     */
    private void toCancelOrder(final OrderGenerationBean order) {

        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.buyerCancelUnPayOrder(order.getO_UID(), "买家", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        if (str.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                        } else {
                            MyToast.show("水逆了。。。取消失败", R.mipmap.com_icon_cross_w);
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                mydialog.dismiss();
            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }


    /**
     * operate is "on" or "off": it picks the prompt and is sent to the server unchanged. Any value
     * other than "on" shows the offline prompt.
     */
    private void toChangeOnlineOrOff(final String operate, final OrderGenerationBean order) {
        String str = "切换本订单到线下交易？";

        if (operate.equals("on")) {
            str = "切换本订单到线上交易？";
        }
        final MyButtonDialog mydialog = new MyButtonDialog(mContext, R.style.Dialog, "订单流程切换", str);
        mydialog.show();

        mydialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.changeOrderOnlineOrOff(order.getO_UID(), operate, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        if (str.equals("true")) {
                            MyToast.show("订单交易方式修改成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                mydialog.dismiss();
            }
        });
        mydialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
        mydialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }

    /**
     * Second half of opening checkout: fetch the balance, choose the default method, dim the
     * activity and show mPaywindow. Nothing is shown when the body is null, the list is empty or
     * ret is false. The loading dialog is closed on reply and on failure.
     */
    private void getuserYue(final OrderGenerationBean content) {
        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        Call<String> call = Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(), "余额");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                final String body = response.body();
                if (body!=null){
                Type type = new TypeToken<ArrayList<AvatorBean>>() {}.getType();
                ArrayList<AvatorBean> mData = (ArrayList<AvatorBean>) Utils.gson.fromJson(body, type);
                if (mData != null && mData.size() > 0) {
                    AvatorBean avatorBean = mData.get(0);
                    String retmsg = avatorBean.getRetmsg();
                    if (avatorBean.isRet()) {
                        String tesxtstr = "（您当前的余额为：￥ " + retmsg + "）";
                        SpannableString stringBuilder = new SpannableString(tesxtstr);
                        // Colours from index 9 (the "￥") up to but not including the closing
                        // bracket. For retmsg "12.50" the string has 17 characters, and the span
                        // [9,16) covers "￥ 12.50".
                        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), 9, stringBuilder
                                .length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mTvyueprice.setText(stringBuilder);
                        // retmsg carries the balance as text and must parse as a number.
                        mYueprice = Double.valueOf(retmsg);
                        final Double moneyprice = Double.valueOf(content.getO_PayMoney());

                        // A balance covering the whole pay amount selects balance payment (50.00
                        // against 49.90 qualifies). Otherwise Alipay is forced, and tapping the
                        // balance row only shows the shortfall toast.
                        if (mYueprice>=moneyprice) {

                            isalipay = false;
                            isyuepay = true;
                            showyue(isyuepay);
                        } else {
                            isyuepay = false;
                            showalipay();
                        }
                        //popwindow设置
                        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                        // Dims the activity behind the sheet; the dismiss listener set in initPop
                        // restores alpha 1 and clears the flag.
                        lp.alpha = 0.4f;
                        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ((Activity) mContext).getWindow().setAttributes(lp);
                        mPaywindow.showAtLocation(mLlbootom, Gravity.BOTTOM, 0, 0);
                        // Sent with the relation UID after the sheet is shown; its result is not
                        // used.
                        RequestHelper.operacheckstandfunction(content.getO_Relation_UID());
                    }
                }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    /**
     * Builds the checkout sheet and wires its controls, but does not show it. It captures str for
     * Alipay, the relation UID for balance payment and the order for the result screens. The
     * layout starts with the method rows and the import button; the import button leads to Alipay
     * or to the password row.
     */
    private void initPop(final String str, final String mO_Relation_UID, final OrderGenerationBean orderGenerationBean) {
        mPaywindow = new PopupWindow(mContext);
        mPaywindow.setFocusable(true);
        final View popView = View.inflate(mContext, R.layout.checkout_counter_pop, null);
        mTvyue = (TextView) popView.findViewById(R.id.tv_yue);
        mGoodprice = (TextView) popView.findViewById(R.id.tv_goodprice);
        mTvgoodname = (TextView) popView.findViewById(R.id.tv_goodname);
        mTvalipay = (TextView) popView.findViewById(R.id.tv_alipay);
        mTvyueprice = (TextView) popView.findViewById(R.id.tv_yueprice);
        mTvallgoodprice = (TextView) popView.findViewById(R.id.tv_allgoodprice);
        mBtimport = (Button) popView.findViewById(R.id.bt_import);
        final Button bt_cancelpay = (Button) popView.findViewById(R.id.bt_cancelpay);
        final Button bt_surepay = (Button) popView.findViewById(R.id.bt_surepay);
        mIvyue = (ImageView) popView.findViewById(R.id.iv_yue);
        mIvalipay = (ImageView) popView.findViewById(R.id.iv_alipay);
        final ImageView iv_clean = (ImageView) popView.findViewById(R.id.iv_clean);
        final LinearLayout ll_yuepay = (LinearLayout) popView.findViewById(R.id.ll_yuepay);
        final LinearLayout ll_alipay = (LinearLayout) popView.findViewById(R.id.ll_alipay);
        final LinearLayout ll_pay = (LinearLayout) popView.findViewById(R.id.ll_pay);
        final EditText et_password = (EditText) popView.findViewById(R.id.rt_password);
        final View strongline = popView.findViewById(R.id.strongline);
        final TextView tv_setpaypw = (TextView) popView.findViewById(R.id.tv_setpaypw);
        TextView tv_forgetpw = (TextView) popView.findViewById(R.id.tv_forgetpw);
        mTvyuetishi = (TextView) popView.findViewById(R.id.tv_yuetishi);
        mTvalitishi = (TextView) popView.findViewById(R.id.tv_alitishi);

        tv_forgetpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forgot-password opens a chat with the support account returned by
                // Utils.getKeFuPhone.
                Intent intent = new Intent(mContext, EaseActivity.class);
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "猪排子");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                mContext.startActivity(intent);
            }
        });
        // The header shows the order total, while the payable amount appears on the large confirm
        // button and the total line.
        final Double moneyprice = Double.valueOf(orderGenerationBean.getO_PayMoney());
        Double o_OrderAllMoney = Double.valueOf(orderGenerationBean.getO_OrderAllMoney());
        mGoodprice.setText("￥ " + mDf.format(o_OrderAllMoney));
        mTvallgoodprice.setText("￥ " + mDf.format(moneyprice));
        // The first goods entry's title stands for the whole order.
        String goods_title = orderGenerationBean.getGoodslist_arry().get(0).getGoods_title();
        mTvgoodname.setText(goods_title);
        mBtimport.setText("确认支付 ￥ " + mDf.format(moneyprice));
        // Shows the balance cached from an earlier checkout until getuserYue replaces it; 0 means
        // none is known yet.
        if (mYueprice != 0) {
            String tesxtstr = "（您当前的余额为：￥ " + mDf.format(mYueprice) + "）";
            SpannableString stringBuilder = new SpannableString(tesxtstr);
            stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), 9, stringBuilder
                    .length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvyueprice.setText(stringBuilder);
        }
        String s = "您还未设置交易密码，去设置>";
        SpannableString stringBuilder = new SpannableString(s);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, EditPassWordActivity.class);
                mContext.startActivity(intent);


            }
        };
        // Only "去设置>" (indexes 10 to 14 of the 14-character string) is clickable and recoloured.
        // The LinkMovementMethod set below is what lets the ClickableSpan receive taps.
        stringBuilder.setSpan(clickableSpan, 10, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondtextcolor)), 10, s
                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.transparent)), 10, s
                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_setpaypw.setText(stringBuilder);

        tv_setpaypw.setMovementMethod(LinkMovementMethod.getInstance());

        ll_yuepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes isyuepay, so when the balance is too low this only shows a toast.
                showyue(isyuepay);
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Alipay row can be reselected only when Alipay is already the method; in
                // balance mode it shows a toast saying balance is used first.
                if (isalipay) {
                    showalipay();
                } else {
                    MyToast.show("支付优先消耗平台余额", R.mipmap.com_icon_cross_w);
                }
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isalipay) {
                    // Stored before the thread starts so the Handler knows which order the result
                    // belongs to.
                    mBean1 = orderGenerationBean;
                    ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中", false);
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask((Activity) mContext);
                            Map<String, String> result = alipay.payV2(str, true);

                            Message msg = new Message();
                            // SDK_PAY_FLAG tags the message; the Handler reads only msg.obj.
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    // Balance path. With a password set, the method rows and import button are
                    // swapped for the password row and cancel/confirm buttons. Without one, the
                    // set-password link is shown instead.
                    if (issetpw) {
                        ll_alipay.setVisibility(View.GONE);
                        ll_yuepay.setVisibility(View.GONE);
                        ll_pay.setVisibility(View.VISIBLE);
                        mBtimport.setVisibility(View.GONE);
                        bt_cancelpay.setVisibility(View.VISIBLE);
                        bt_surepay.setVisibility(View.VISIBLE);
                    } else {
                        ll_alipay.setVisibility(View.GONE);
                        ll_yuepay.setVisibility(View.GONE);
                        tv_setpaypw.setVisibility(View.VISIBLE);
                        strongline.setVisibility(View.GONE);
                    }

                }
            }
        });
        bt_cancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the method-selection layout that the import button hid.
                ll_alipay.setVisibility(View.VISIBLE);
                ll_yuepay.setVisibility(View.VISIBLE);
                ll_pay.setVisibility(View.GONE);
                mBtimport.setVisibility(View.VISIBLE);
                bt_cancelpay.setVisibility(View.GONE);
                bt_surepay.setVisibility(View.GONE);
            }
        });
        bt_surepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = et_password.getText().toString();
                // An empty password is rejected locally. Otherwise the relation UID is paid from
                // balance as a shopping order for the logged-in user.
                if (TextUtils.isEmpty(password)) {
                    MyToast.show("请填写交易密码", R.mipmap.com_icon_cross_w);
                } else {
                    ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                    Call<String> call = Aplication.mIinterface.operabalancepay(mO_Relation_UID, "购物订单", password, Utils.getloginuid());
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            ViewUtil.cancelLoadingDialog();
                            String returndata = response.body();
                            if (returndata!=null){
                            Type type = new TypeToken<ArrayList<AvatorBean>>() {}.getType();
                            ArrayList<AvatorBean> mData = (ArrayList<AvatorBean>) Utils.gson.fromJson(returndata, type);
                            if (mData != null && mData.size() > 0) {

                                AvatorBean avatorBean = mData.get(0);
                                String retmsg = avatorBean.getRetmsg();
                                // Success is the retmsg "True" with a capital T, not the ret flag.
                                // The result screen starts, then mContext's activity is finished.
                                if (retmsg.equals("True")) {
                                    Intent intent = new Intent(mContext, PayCompleteActivity.class);
                                    intent.putExtra("orderd", orderGenerationBean);
                                    intent.putExtra("type", mType);
                                    mContext.startActivity(intent);
                                    mPaywindow.dismiss();
                                    ((Activity) mContext).finish();
                                    mPaywindow.dismiss();
                                } else if (retmsg.equals("还未设置支付密码")) {
                                    // When the server reports no payment password, the password
                                    // row gives way to the set-password link.
                                    strongline.setVisibility(View.GONE);
                                    tv_setpaypw.setVisibility(View.VISIBLE);
                                } else {
                                    MyToast.show(mData.get(0).getRetmsg(), R.mipmap.com_icon_cross_w);
                                }
                            }
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            ViewUtil.cancelLoadingDialog();
                        }
                    });
                }
            }
        });
        //密码删除
        iv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password.setText("");
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the password field has text.
                int length = s.length();
                if (length == 0) {
                    iv_clean.setVisibility(View.GONE);
                } else {
                    iv_clean.setVisibility(View.VISIBLE);
                }
            }
        });

        mPaywindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.detail_toppop_bg));
        mPaywindow.setTouchable(true);
        mPaywindow.setFocusable(true);
        mPaywindow.setContentView(popView);
        mPaywindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPaywindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps close the sheet, which fires the dismiss listener below.
        mPaywindow.setOutsideTouchable(true);
        mPaywindow.setFocusable(true);
        //update
        mPaywindow.update();
        // Undoes the dimming from getuserYue whenever the sheet closes, by any path.
        mPaywindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = ((Activity) mContext).getWindow().getAttributes();
                lp1.alpha = 1f;
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) mContext).getWindow().setAttributes(lp1);
            }
        });

    }

    /**
     * Asks whether the logged-in user has a payment password. retmsg "False" means none; any other
     * retmsg means one is set. A null body or empty list leaves issetpw unchanged.
     */
    private void isUserSetTrapw() {
        Call<String> call = Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                final String json = response.body();
                if (json!=null){
                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                }.getType();
                ArrayList<AvatorBean> mData = (ArrayList<AvatorBean>) Utils.gson.fromJson(json, type);

                if (mData != null && mData.size() > 0) {
                    if (mData.get(0).getRetmsg().equals("False")) {

                        issetpw = false;
                    } else {
                        issetpw = true;
                    }

                }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //状态未知时允许输入密码，由服务端校验
                issetpw = true;
            }
        });
    }

    /**
     * 显示支付宝样式
     */
    private void showalipay() {
        // Makes Alipay the method and styles its row as active and the balance row as inactive.
        isalipay = true;
        mIvyue.setImageResource(R.mipmap.com_icon_baln_ept);
        mTvyue.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        mIvalipay.setImageResource(R.mipmap.com_icon_alipay);
        mTvalipay.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
        mTvyuetishi.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        mTvalitishi.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
    }

    /**
     * Message.what value for the Alipay result.
     */
    private static final int SDK_PAY_FLAG = 30;

    /**
     * Shows the completion screen for the given order and closes the checkout sheet. Unlike the
     * balance path, it does not finish the activity.
     */
    private void toSuccess(OrderGenerationBean order) {
        Intent intent = new Intent(mContext, PayCompleteActivity.class);
        intent.putExtra("orderd", order);
        intent.putExtra("type", mType);
        mContext.startActivity(intent);
        mPaywindow.dismiss();
    }

    /**
     * 显示余额样式
     *
     * @param isuse 余额是否足够支付
     */
    private void showyue(boolean isuse) {
        // true selects balance and styles its row as active; false leaves the method unchanged and
        // only shows a toast.
        if (isuse) {
            isalipay = false;

            mIvyue.setImageResource(R.mipmap.com_icon_baln);
            mTvyue.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
            mIvalipay.setImageResource(R.mipmap.com_icon_alipay_ept);
            mTvalipay.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));

            mTvyuetishi.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
            mTvalitishi.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        } else {
            MyToast.show("您的余额不足以支付本订单", R.mipmap.com_icon_cross_w);

        }

    }

    /**
     * The same result screen in fail mode, with str as the reason, for the order in mBean1.
     */
    private void toFailPay(String str) {
        Intent intent = new Intent(mContext, PayCompleteActivity.class);
        intent.putExtra("orderd", mBean1);
        intent.putExtra("type", mType);
        intent.putExtra("isfail", true);
        intent.putExtra("faildetail", str);
        mContext.startActivity(intent);
        mPaywindow.dismiss();
    }
}
