/*
 * Binds each rental order in the renter's order list. Each row shows the order's status, prices
 * and goods, then asks the server for the order's step history and uses the last step to set the
 * labels and visibility of three action buttons and a "more" popup menu. Clicks branch on a
 * button's current label and either open another screen or show a confirmation dialog that calls
 * the server and then notifies the OrderChangeListener. Payment runs through one shared popup,
 * built by initPop and then filled and shown by getuserYue, and ends in the Alipay SDK or a
 * balance payment with a password. The popup views, the selected payment method, the order being
 * paid and the password flag are fields shared by all rows, so they hold whatever the last bind or
 * the last payment wrote.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.BuyerReviewActivity;
import com.sollarex.manzhu.EditPassWordActivity;
import com.sollarex.manzhu.LogisticsActivity;
import com.sollarex.manzhu.PayCompleteActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.RefundsActivity;
import com.sollarex.manzhu.RentBuchaActivity;
import com.sollarex.manzhu.RentDayChangActivity;
import com.sollarex.manzhu.adapter.MoreOperaAdapter;
import com.sollarex.manzhu.adapter.RentOrderGoodAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.OrderJourneyBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.ViewUtil;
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
 * Raw-typed BaseQuickAdapter, so each item reaches convert as an Object and is cast to
 * OrderGenerationBean there.
 */
public class RentOrderAdapter extends BaseQuickAdapter {
    /**
     * Order category passed to PayCompleteActivity and to each row's RentOrderGoodAdapter. When it
     * equals "新品", it also sets the isnew flag on the detail screen. setType replaces it for later
     * binds and clicks.
     */
    private String mType;
    /**
     * Prompt dialog recreated on every bind. The discount icon's click reads this field when
     * tapped, so it shows the dialog from the most recently bound row.
     */
    private MyromptDialog mDialog;
    private Button mBtimport;
    /**
     * Whether the user has a trading password, rewritten by isUserSetTrapw on every bind. A reply
     * of exactly "False" sets it false; any other reply, or a failed request, sets it true. The
     * balance-pay button reads it to choose between password entry and the set-password prompt.
     */
    private boolean issetpw;
    /**
     * Bottom bar of the last bound row. getuserYue uses it only as the parent view passed to
     * showAtLocation when it opens the payment popup.
     */
    private LinearLayout mLlbootom;
    /**
     * Payment popup built by initPop. toSuccess, toFailPay and the balance-pay success path all
     * dismiss it, so initPop must have run before any of them.
     */
    private PopupWindow mPaywindow;
    /**
     * Views inside the payment popup. initPop looks them up, and getuserYue, showyue and
     * showalipay update them later.
     */
    private TextView mGoodprice;
    private TextView mTvgoodname;
    private TextView mTvallgoodprice;
    private TextView mTvyue;
    private TextView mTvalipay;
    private TextView mTvyueprice;
    private ImageView mIvyue;
    private ImageView mIvalipay;

    /**
     * 是否选择余额支付
     */
    private boolean isuseyue = true;
    /**
     * True while the Alipay option can be chosen. getuserYue sets it when the balance is below the
     * amount to pay. showyue clears it, and after that a tap on the Alipay row only shows a toast.
     */
    private boolean isalipay;
    /**
     * 支付宝支付结果的消息标记
     */
    private static final int SDK_PAY_FLAG = 30;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the adapter, normally the main thread. The payment thread posts the Alipay result
     * map here so the screen changes run on that thread. The what field is not checked, so every
     * message is read as a payment result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayResult wraps the map returned by PayTask.payV2 and exposes its resultStatus
            // entry.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Statuses 9000, 8000 and 6004 open the completion screen as a success for mBean1.
            // Statuses 4000, 6001 and 6002 open it as a failure with the matching text. Any other
            // status matches no branch, so nothing happens and the popup stays open.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                toSuccess(mBean1);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                toSuccess(mBean1);
            } else if (TextUtils.equals(resultStatus, "4000")) {
                toFailPay("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                toFailPay("用户中途取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                toFailPay("网络连接出错");
            } else if (TextUtils.equals(resultStatus, "6004")) {
                toSuccess(mBean1);
            } else if (TextUtils.equals(resultStatus, "6004")) {
                toFailPay("重复请求");
            }
        }
    };


    private final List<OrderGenerationBean> data;
    /**
     * Receives orderChange(true) after server actions so the host can reload the list. It is
     * called without a null check, so a listener must be supplied.
     */
    private final OrderChangeListener orderchenglistener;
    private TextView mTvyuetishi;
    private TextView mTvalitishi;
    /**
     * Two-decimal formatter; for example 12.5 becomes "12.50". It is created in bindOrderItem, so
     * initPop and buyerSureBucha depend on at least one row having been bound first.
     */
    private DecimalFormat mDf;
    /**
     * Order currently in the payment popup. initPop sets it, and the Handler and toFailPay read it
     * when the Alipay result arrives.
     */
    private OrderGenerationBean mBean1;
    /**
     * Last balance read by getuserYue. It starts at 0.0; initPop shows it early only when it is
     * non-zero, and a fresh fetch then overwrites it.
     */
    private Double mYueprice = 0.0;

    /**
     * @param type        区分订单的类型
     */
    public RentOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean> data, String type, OrderChangeListener changeListener) {
        // The base adapter inflates layoutResId for each row and calls convert once per item in
        // data.
        super(layoutResId, data);
        mType = type;
        this.data = data;
        this.orderchenglistener = changeListener;
    }

    /**
     * 判断用户是否设置过交易密码
     */
    private void isUserSetTrapw() {
        // The call is asynchronous, so the flag changes whenever the reply arrives. A payment
        // started before then still sees the previous value.
        Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Retrofit returns a null body for unsuccessful HTTP responses; in that
                        // case the flag keeps its old value.
                        String body = response.body();
                        if (null != body) {
                            Gson gson = Utils.gson;
                            Type type = new TypeToken<ArrayList<AvatorBean>>() {
                            }.getType();
                            ArrayList<AvatorBean> result = gson.fromJson(body, type);
                            if (null != result && result.size() > 0) {
                                AvatorBean streamBean1 = result.get(0);
                                String retmsg = streamBean1.getRetmsg();
                                // Only the exact text "False" means no password is set. retmsg is
                                // dereferenced here, so the reply must contain it.
                                if (retmsg.equals("False")) {
                                    issetpw = false;
                                } else {
                                    issetpw = true;

                                }
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed request is treated as "password exists", which sends balance
                        // payment to the password-entry view.
                        issetpw = true;
                    }
                });
    }

    /**
     * 绑定订单条目
     */
    protected void bindOrderItem(BaseViewHolder holder, OrderGenerationBean bean) {
        /**
         * 查询用户是否设置过交易密码
         */
        isUserSetTrapw();
        // Entries for the more popup. The journey callback fills them, and the btnMore1 handler
        // reads them to choose its horizontal offset. The list stays empty until that callback
        // runs.
        final ArrayList<String> mMoreopera = new ArrayList<>();
        RequestHelper.operaorderstatusmembercenter(bean.getO_UID(), "member");
        final String orderid = bean.getO_UID();
        // Overwritten on every bind, so the field ends up pointing at the last bound row.
        mLlbootom = holder.getView(R.id.ll_bootom);
        mDialog = new MyromptDialog(mContext, R.style.Dialog, "");
        holder.getPosition();
        holder.getView(R.id.line);

        ImageView ivyouhui = (ImageView) holder.getView(R.id.que_youhui);
        ivyouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.setMycontent("包含优惠券和积分抵扣的金额");
                mDialog.show();
            }
        });


        // These child clicks go to whatever item-child click listener the host sets on this
        // adapter; they are not handled in this class.
        holder.addOnClickListener(R.id.iv_type_sell);
        holder.addOnClickListener(R.id.tv_shopname);
        holder.addOnClickListener(R.id.iv_tod);
        mDf = new DecimalFormat("0.00");
        // The trading pattern is cut to its first two characters, so "线上交易" shows as "线上". The
        // value must therefore have at least two characters.
        holder.setText(R.id.tv_orderstate, bean.getO_Status() + " | ")
                .setText(R.id.tv_tranmeans, bean.getO_TradingPattern().substring(0, 2))
                .setText(R.id.tv_shopname, bean.getStore_CN());


        // The journey callback below sets these buttons' labels. The click handlers further down
        // branch on the exact same strings, so both places must change together.
        final TextView btnOperat0 = (TextView) holder.getView(R.id.bt_operat0);
        final TextView btnOperat1 = (TextView) holder.getView(R.id.bt_operat1);
        final TextView btnOperat2 = (TextView) holder.getView(R.id.bt_operat2);
        final TextView btnMore1 = (TextView) holder.getView(R.id.bt_more1);

        /*判断是买家还是商家*/
        ImageView ivsel = (ImageView) holder.getView(R.id.iv_type_sell);
        if (bean.isO_IsBussiness()) {
            ivsel.setImageResource(R.mipmap.type_icon_shop);
        } else {
            ivsel.setImageResource(R.mipmap.type_icon_user);
        }


        /*更多操作的pupwindow*/
        final PopupWindow morepopwindow = new PopupWindow(mContext);
        // A new more-operations popup is built on every bind. Its list adapter is set only for
        // statuses that have menu entries.
        morepopwindow.setFocusable(true);
        final View moreopeview = View.inflate(mContext, R.layout.moreopera_popwindow, null);
        final RecyclerView rv_format = (RecyclerView) moreopeview.findViewById(R.id.rv_format);
        rv_format.setLayoutManager(new LinearLayoutManager(mContext));
        morepopwindow.setContentView(moreopeview);
        morepopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        morepopwindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morepopwindow.setTouchable(true);
        // Outside touches dismiss the popup. On older platform versions this only works when a
        // background drawable is set, as on the next line.
        morepopwindow.setOutsideTouchable(true);
        morepopwindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.moreopera_pop_bg));
        // Captured for the goods start-time loop below, which compares it with fixed status
        // strings.
        final String o_Status = bean.getO_Status();


        //根据订单id查询订单的流程，按最后一步的状态显示操作按钮
        btnOperat0.setTag(orderid);
        // btnOperat0's tag records which order this holder was bound to. Holders are recycled, so
        // if the reply arrives after the holder shows another order, the check below drops it
        // rather than overwrite that row's buttons.
        RequestHelper.getOrderJourneyList(bean.getO_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (!orderid.equals(btnOperat0.getTag())) {
                    return;
                }
                Gson gson = Utils.gson;
                Type type = new TypeToken<ArrayList<OrderJourneyBean>>() {
                }.getType();
                ArrayList<OrderJourneyBean> result1 = gson.fromJson(result, type);
                int size = result1.size();
                // The last journey entry is taken as the current step, so the reply must contain
                // at least one entry.
                OrderJourneyBean orderJourneyBean = result1.get(size - 1);
                String opera_status = orderJourneyBean.getOpera_status();

                // Branches are tried in order, exact matches first. The final contains("仲裁")
                // branch only sees statuses not matched above. A status matching none of them
                // leaves the buttons' text and visibility as they were.
                if (opera_status.equals("待租赁人付款")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.VISIBLE);
                    btnMore1.setVisibility(View.VISIBLE);
                    btnOperat0.setText("去支付");
                    // The switch button offers the opposite of the current pattern. The btnOperat1
                    // handler turns its label into "on" or "off".
                    if (bean.getO_TradingPattern().equals("线上交易")) {
                        btnOperat1.setText("线下交易");
                    } else {
                        btnOperat1.setText("线上交易");
                    }
                    btnOperat2.setText("查看订单");
                    mMoreopera.clear();
                    mMoreopera.add("调整租期");
                    mMoreopera.add("取消订单");

                    final MoreOperaAdapter operaadapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    operaadapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int positon) {
                            // Positions follow the order in which entries were added: 0 is 调整租期
                            // and 1 is 取消订单.
                            if (positon == 1) {
                                toCancelOrder(bean);
                            } else if (positon == 0) {
                                toChangeRentDay(bean, "调整");
                            }
                            morepopwindow.dismiss();
                        }
                    });
                    rv_format.setAdapter(operaadapter);
                } else if (opera_status.equals("待出租人发货")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.GONE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.VISIBLE);

                    btnOperat0.setText("查看订单");
                    mMoreopera.clear();
                    mMoreopera.add("申请退款");
                    final MoreOperaAdapter operaadapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    operaadapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int positon) {

                            // This menu has a single entry, so any tap requests a refund of the
                            // amount already paid.
                            requestToRefund(bean.getO_UID());
                            morepopwindow.dismiss();
                        }
                    });
                    rv_format.setAdapter(operaadapter);
                } else if (opera_status.equals("已取消")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.GONE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.GONE);

                    // A cancelled order only allows viewing, so the other buttons and the more
                    // menu are hidden.
                    btnOperat0.setText("查看订单");

                } else if (opera_status.equals("待租赁人收货")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.VISIBLE);
                    btnMore1.setVisibility(View.GONE);
                    // Confirming receipt is what starts the lease, as the sureReceipt dialog text
                    // says.
                    btnOperat0.setText("确认收货");
                    btnOperat1.setText("查看物流");
                    btnOperat2.setText("查看订单");
                } else if (opera_status.equals("交易完成待互评")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.GONE);
                    btnOperat0.setText("评价商品及出租人");
                    btnOperat1.setText("查看订单");
                    // Once the step title says the renter has already reviewed, the button opens
                    // the existing review in check mode instead of writing a new one.
                    if (orderJourneyBean.getOpera_title().contains("租赁人已完成评论")) {
                        btnOperat0.setText("查看评价");
                    }
                } else if (opera_status.equals("待租赁人归还")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.VISIBLE);
                    btnOperat0.setText("申请归还");
                    btnOperat1.setText("查看订单");
                    mMoreopera.clear();
                    mMoreopera.add("延长租期");
                    // 租转卖 is offered only when the order has not already applied for it. Position
                    // 0 extends the lease; any other position is the rent-to-sell entry.
                    if(!bean.isO_IsApplyRentToSell()){
                        mMoreopera.add("租转卖");
                    }
                    final MoreOperaAdapter operaadapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    operaadapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int positon) {
                            if (positon == 0) {
                                toChangeRentDay(bean, "申请");
                            } else {
                                applyRentToSell(bean.getO_UID());
                            }
                            morepopwindow.dismiss();
                        }
                    });
                    rv_format.setAdapter(operaadapter);
                } else if (opera_status.equals("待出租人确认")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.VISIBLE);
                    btnOperat0.setText("查看物流");
                    btnOperat1.setText("查看订单");
                    mMoreopera.clear();
                    mMoreopera.add("设置补差");
                    final MoreOperaAdapter operaadapter = new MoreOperaAdapter(R.layout.item_moreopera, mMoreopera);
                    operaadapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int positon) {
                            // Opens the price-difference screen in "bucha" mode for the member
                            // side.
                            toBucha(bean, "bucha", "member");
                            morepopwindow.dismiss();
                        }
                    });
                    rv_format.setAdapter(operaadapter);
                } else if (opera_status.equals("订单完成")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.GONE);
                    btnOperat0.setText("查看订单");
                    btnOperat1.setText("查看评价");
                    // When the completed order's title mentions arbitration, the first button
                    // opens the arbitration result and the second views the order.
                    if (orderJourneyBean.getOpera_title().contains("仲裁")) {
                        btnOperat0.setText("仲裁结果");
                        btnOperat1.setText("查看订单");
                    }
                } else if (opera_status.contains("仲裁")) {
                    btnOperat0.setVisibility(View.VISIBLE);
                    btnOperat1.setVisibility(View.VISIBLE);
                    btnOperat2.setVisibility(View.GONE);
                    btnMore1.setVisibility(View.GONE);
                    btnOperat0.setText("上传凭证");
                    btnOperat1.setText("查看订单");
                    // Once the title shows the renter has updated evidence, uploading gives way to
                    // viewing the arbitration result. Both labels map to toBucha modes in the
                    // btnOperat0 handler.
                    if (orderJourneyBean.getOpera_title().contains("租赁人更新凭证")) {
                        btnOperat0.setVisibility(View.VISIBLE);
                        btnOperat1.setVisibility(View.VISIBLE);
                        btnOperat2.setVisibility(View.GONE);
                        btnMore1.setVisibility(View.GONE);
                        btnOperat0.setText("仲裁结果");
                        btnOperat1.setText("查看订单");
                    }
                }
            }
        });


        /*实付金额*/
        Double allprice = Double.valueOf(bean.getO_PayMoney());
        holder.setText(R.id.tv_allprice, "￥ " + mDf.format(allprice));

        /*价格明细*/
        Double o_GoodsAllMoney = Double.valueOf(bean.getO_GoodsAllMoney());
        Double o_GoodsFreight = Double.valueOf(bean.getO_GoodsFreight());
        // The coupon value is concatenated with "" first, so it is parsed from its string form
        // whatever type the getter returns.
        Double o_CouponMoney = Double.valueOf(bean.getO_CouponMoney() + "");

        // Example: goods 100, freight 12 and coupon 5 give "￥ 100.00（商品）+￥ 12.00（运费）- ￥5.00（优惠".
        holder.setText(R.id.tv_detil, "￥ " + mDf.format(o_GoodsAllMoney) + "（商品）+" + "￥ " + mDf.format(o_GoodsFreight) + "（运费）" + "- ￥" + mDf.format(o_CouponMoney) + "（优惠");
        /*给列表添加时间数据*/
        List<OrderGenerationBean.GoodslistArryBean> goodslistArry = bean.getGoodslist_arry();
        // Writes lease start data into each goods item before the goods adapter is built. Offline
        // orders start at the pay time and count as started at status "已付款". Online orders start
        // at O_GiveUpGoodsTime and count as started at "租赁确认收货". These writes change the bean
        // objects held in the adapter's data.
        for (OrderGenerationBean.GoodslistArryBean goodslistArryBean : goodslistArry) {
            if (bean.getO_TradingPattern().equals("线下交易")) {
                goodslistArryBean.setStartTime(bean.getO_PayTime());
                if (o_Status.equals("已付款")) {
                    goodslistArryBean.setStartRent(true);
                }
            } else {
                goodslistArryBean.setStartTime(bean.getO_GiveUpGoodsTime());
                if (o_Status.equals("租赁确认收货")) {
                    goodslistArryBean.setStartRent(true);
                }
            }
        }
        holder.setText(R.id.tv_goodnumber, "" + goodslistArry.size());
        RecyclerView shoporder_goods = (RecyclerView) holder.getView(R.id.rv_shoporder_goods);
        shoporder_goods.setLayoutManager(new LinearLayoutManager(mContext));
        // A nested adapter per row, built with the current mType. Tapping any goods item opens the
        // order's detail.
        final RentOrderGoodAdapter adapter = new RentOrderGoodAdapter(R.layout.item_rentordergood, goodslistArry, mType);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotoTheOrderDeatil(bean.getO_UID());
            }
        });

        shoporder_goods.setAdapter(adapter);


        // Branches on the label the journey callback set. A label with no branch, such as an
        // unchanged default, does nothing.
        btnOperat0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = btnOperat0.getText().toString();
                if (trim.equals("查看订单")) {
                    //跳转到看详情的界面
                    gotoTheOrderDeatil(orderid);
                } else if (trim.equals("去支付")) {

                    // First fetches the payment parameter string. Inside the callback, initPop
                    // must build the popup and its view fields before getuserYue fills in the
                    // balance and shows it, hence this order.
                    RequestHelper.toGetAliPaystr(bean.getO_UID(), "租赁订单", true, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            initPop(result, bean.getO_Relation_UID(), bean);
                            /**
                             * 查询用户的余额
                             */
                            getuserYue(bean);

                        }
                    });

                } else if (trim.equals("确认收货")) {
                    sureReceipt(bean.getO_UID());
                } else if (trim.equals("申请归还")) {
                    applySendGoodBack(bean);
                } else if (trim.equals("查看物流")) {
                    // The receipt address is the province, city, area and detail joined with no
                    // separators.
                    String locaiton = bean.getO_ReceiptProvince() + bean.getO_ReceiptCity() + bean.getO_ReceiptArea() + bean.getO_ReceiptDetail();
                    // isEdit false opens the logistics screen read-only, with an empty 发货 marker.
                    toCheckLogistics(bean.getO_LogisticsCompany(), bean.getO_LogisticsNumber(), bean.getO_ReceiptName(), bean.getO_ReceiptPhone(), locaiton, false, "", bean.getO_UID());
                } else if (trim.equals("评价商品及出租人")) {
                    toOrderReview("review", bean);
                } else if (trim.equals("上传凭证")) {
                    toBucha(bean, "upload", "member");
                } else if (trim.equals("仲裁结果")) {
                    toBucha(bean, "lookover", "member");
                } else if (trim.equals("查看评价")) {
                    toOrderReview("check", bean);
                }


            }
        });
        // Whichever branch runs, the listener is then told the order changed. This includes the
        // view-only entries and happens before any dialog opened here is confirmed.
        btnOperat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = btnOperat1.getText().toString();
                if (trim.equals("线上交易")) {
                    //线上交易
                    toChangeOnlineOrOff("on", bean);
                } else if (trim.equals("线下交易")) {
                    toChangeOnlineOrOff("off", bean);
                } else if (trim.equals("查看物流")) {
                    String locaiton = bean.getO_ReceiptProvince() + bean.getO_ReceiptCity() + bean.getO_ReceiptArea() + bean.getO_ReceiptDetail();
                    toCheckLogistics(bean.getO_LogisticsCompany(), bean.getO_LogisticsNumber(), bean.getO_ReceiptName(), bean.getO_ReceiptPhone(), locaiton, false, "", bean.getO_UID());
                } else if (trim.equals("查看订单")) {
                    gotoTheOrderDeatil(orderid);
                } else if (trim.equals("查看评价")) {
                    toOrderReview("check", bean);
                }
                orderchenglistener.orderChange(true);
            }
        });
        // Only the 查看订单 label is handled here; any other text does nothing.
        btnOperat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = btnOperat2.getText().toString();
                if (trim.equals("查看订单")) {
                    gotoTheOrderDeatil(orderid);
                }
            }
        });


        btnMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int popupWidth = 0;
                int popupHeight = 0;
                // measure(0, 0) passes UNSPECIFIED measure specs, which gives the content's
                // natural size before the popup has ever been shown.
                moreopeview.measure(0, 0);
                popupWidth = moreopeview.getMeasuredWidth();
                popupHeight = moreopeview.getMeasuredHeight();
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Extra rightward shift in dp: 10, or 20 when any menu entry is longer than four
                // characters.
                int dp2px = 10;

                if (mMoreopera != null) {
                    for (String string : mMoreopera) {
                        if (string.length() > 4) {
                            dp2px = 20;
                        }
                    }
                }

                // The popup is centred horizontally on the button, then shifted right by the dp
                // offset; its bottom sits 8 dp above the button's top. Example: a button at x=600
                // that is 100 px wide, with a 200 px popup, gives 600+50−100=550 plus the offset.
                morepopwindow.showAtLocation(btnMore1, Gravity.NO_GRAVITY, (location[0] + btnMore1.getWidth() / 2) - popupWidth / 2 + Utils.dp2px(dp2px), location[1] - popupHeight - Utils.dp2px(8.0F));
            }
        });


    }

    /**
     * 跳转到订单的详情页
     */
    private void gotoTheOrderDeatil(String orderid) {
        // Casts mContext to Activity, as several methods here do, so the adapter must be built
        // with an Activity context.
        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        RequestHelper.getOrderDetail(orderid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // An empty reply only closes the loading dialog. A non-empty one opens the detail
                // screen for the first order parsed from it.
                if (!result.isEmpty()) {
                    Gson gson = Utils.gson;
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    ArrayList<OrderGenerationBean> result1 = gson.fromJson(result, type);
                    if (null != result1 && result1.size() > 0) {
                        OrderGenerationBean orderGenerationBean = result1.get(0);
                        Intent intent = new Intent(mContext, RentOrderDetailActivity.class);
                        intent.putExtra("order", orderGenerationBean);
                        // Only the category "新品" adds the isnew extra; the detail screen otherwise
                        // gets no such flag.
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
     * 调整或延长租期
     */
    private void toChangeRentDay(OrderGenerationBean orderGenerationBean, String type) {
        // type is "调整" when called from the unpaid state and "申请" when extending a lease that is
        // awaiting return. The activity reads it as the tiaoshen extra.
        Intent intent = new Intent(mContext, RentDayChangActivity.class);
        intent.putExtra("order", orderGenerationBean);
        intent.putExtra("tiaoshen", type);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到补差、仲裁或者上传凭证的界面
     */
    private void toBucha(OrderGenerationBean orderGenerationBean, String type, String userType) {
        // type is "bucha", "upload" or "lookover" at the call sites, and userType is always
        // "member" in this adapter.
        Intent intent = new Intent(mContext, RentBuchaActivity.class);
        intent.putExtra("order", orderGenerationBean);
        intent.putExtra("type", type);
        intent.putExtra("member", userType);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到物流界面
     */
    private void toCheckLogistics(String company, String number, String userName, String userPhone, String location, boolean isEdit, String fhuo, String uid) {
        // Base overload: company, tracking number, receiver details, address, edit flag, marker
        // text and order UID.
        Intent intent1 = new Intent(mContext, LogisticsActivity.class);
        intent1.putExtra("company", company);
        intent1.putExtra("number", number);
        intent1.putExtra("isedit", isEdit);
        intent1.putExtra("username", userName);
        intent1.putExtra("userphone", userPhone);
        intent1.putExtra("location", location);
        intent1.putExtra("fahuo", fhuo);
        intent1.putExtra("uid", uid);
        mContext.startActivity(intent1);
    }

    /**
     * 跳转到物流界面，带归还记录id
     */
    private void toCheckLogistics(String company, String number, String userName, String userPhone, String location, boolean isEdit, String fhuo, String uid, String returnId) {
        // Same as the base overload, plus the return record id under "returnid".
        Intent intent1 = new Intent(mContext, LogisticsActivity.class);
        intent1.putExtra("company", company);
        intent1.putExtra("number", number);
        intent1.putExtra("isedit", isEdit);
        intent1.putExtra("username", userName);
        intent1.putExtra("userphone", userPhone);
        intent1.putExtra("location", location);
        intent1.putExtra("fahuo", fhuo);
        intent1.putExtra("uid", uid);
        intent1.putExtra("returnid", returnId);
        mContext.startActivity(intent1);
    }

    /**
     * 跳转到物流界面，带归还记录id和订单
     */
    private void toCheckLogistics(String company, String number, String userName, String userPhone, String location, boolean isEdit, String fhuo, String uid, String returnId, OrderGenerationBean order) {
        // Same as the returnid overload, plus the full order under "order". applySendGoodBack uses
        // it to open the screen in edit mode for the return shipment.
        Intent intent1 = new Intent(mContext, LogisticsActivity.class);
        intent1.putExtra("company", company);
        intent1.putExtra("number", number);
        intent1.putExtra("isedit", isEdit);
        intent1.putExtra("username", userName);
        intent1.putExtra("userphone", userPhone);
        intent1.putExtra("location", location);
        intent1.putExtra("fahuo", fhuo);
        intent1.putExtra("uid", uid);
        intent1.putExtra("returnid", returnId);
        intent1.putExtra("order", order);
        mContext.startActivity(intent1);
    }

    /**
     * 跳转到退款页面
     *
     * @param bean
     */
    private void toRefundActivity(OrderGenerationBean bean) {
        // Opens the refund screen with only the order extra.
        Intent intent = new Intent(mContext, RefundsActivity.class);
        intent.putExtra("order", bean);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到退款页面，可指定是否编辑
     */
    private void toRefundActivity(OrderGenerationBean bean, boolean isEdit) {
        // Same as the one-argument version, plus an isedit flag.
        Intent intent = new Intent(mContext, RefundsActivity.class);
        intent.putExtra("order", bean);
        intent.putExtra("isedit", isEdit);
        mContext.startActivity(intent);
    }

    /**
     * 支付成功，跳转到支付完成页
     */
    private void toSuccess(OrderGenerationBean bean) {
        // Takes the order explicitly but, like toFailPay, dismisses the shared popup, so initPop
        // must have run.
        Intent intent = new Intent(mContext, PayCompleteActivity.class);
        intent.putExtra("orderd", bean);
        intent.putExtra("type", mType);
        mContext.startActivity(intent);
        mPaywindow.dismiss();
    }

    /**
     * 支付失败，跳转到支付完成页并显示失败原因
     */
    private void toFailPay(String failDetail) {
        // Uses mBean1, so the failure screen shows the order last passed to initPop.
        Intent intent = new Intent(mContext, PayCompleteActivity.class);
        intent.putExtra("orderd", mBean1);
        intent.putExtra("type", mType);
        intent.putExtra("isfail", true);
        intent.putExtra("faildetail", failDetail);
        mContext.startActivity(intent);
        mPaywindow.dismiss();
    }

    /**
     * 查询用户的余额
     */
    private void getuserYue(OrderGenerationBean orderGenerationBean) {
        // Runs after initPop. On a successful reply it shows the balance, selects a payment
        // method, and only then dims the activity and shows the popup. A failed request or a reply
        // with ret false never opens the popup.
        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
        Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(), "余额").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                String body = response.body();
                if (null != body) {
                    Gson gson = Utils.gson;
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> result = gson.fromJson(body, type);
                    if (null != result && result.size() > 0) {
                        AvatorBean avatorBean = result.get(0);
                        String retmsg = avatorBean.getRetmsg();
                        boolean isok = avatorBean.isRet();
                        if (isok) {
                            SpannableString ss = new SpannableString("（您当前的余额为：￥ " + retmsg + "）");
                            // The text starts with "（您当前的余额为：", nine characters, so the colour
                            // span runs from the ￥ at index 9 to just before the closing bracket,
                            // covering the sign and the amount.
                            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mTvyueprice.setText(ss);
                            // The balance text must parse as a number, or Double.valueOf throws.
                            mYueprice = Double.valueOf(retmsg);
                            Double allgoodprice = Double.valueOf(orderGenerationBean.getO_PayMoney());

                            // Example: a balance of 50 against 45 to pay selects balance; a
                            // balance of 30 selects Alipay, and a later tap on the balance row
                            // then only shows the shortage toast.
                            if (mYueprice >= allgoodprice) {
                                isalipay = false;
                                isuseyue = true;
                                showyue(isuseyue);
                            } else {
                                isuseyue = false;
                                isalipay = true;
                                showalipay();
                            }

                            // The window is dimmed to 40% alpha. The dismiss listener set in
                            // initPop restores full alpha and clears the dim flag.
                            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                            params.alpha = 0.4f;
                            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            ((Activity) mContext).getWindow().setAttributes(params);
                            mPaywindow.showAtLocation(mLlbootom, Gravity.BOTTOM, 0, 0);
                            RequestHelper.operacheckstandfunction(orderGenerationBean.getO_Relation_UID());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }
        });
    }

    /**
     * 顯示支付宝付款
     */
    private void showalipay() {
        // Highlights the Alipay row and its hint in the main text colour, and greys the balance
        // row.
        isalipay = true;
        mIvyue.setImageResource(R.mipmap.com_icon_baln_ept);
        mTvyue.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        mIvalipay.setImageResource(R.mipmap.com_icon_alipay);
        mTvalipay.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));

        mTvyuetishi.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        mTvalitishi.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
    }

    /**
     * With true, highlights the balance row and clears isalipay, which also locks the Alipay row.
     * With false, only shows the shortage toast and leaves the selection unchanged.
     */
    private void showyue(boolean isyue) {
        if (isyue) {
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
     * 初始化支付弹窗（余额支付或支付宝支付）
     */
    private void initPop(String payparm, String orderidt, OrderGenerationBean orderGenerationBean) {
        // Records the order for the Handler and replaces any earlier popup. Every popup view field
        // is rebound to this newly inflated layout.
        mBean1 = orderGenerationBean;
        mPaywindow = new PopupWindow(mContext);

        mPaywindow.setFocusable(true);

        View view = View.inflate(mContext, R.layout.checkout_counter_pop, null);
        mGoodprice = (TextView) view.findViewById(R.id.tv_goodprice);
        mTvgoodname = (TextView) view.findViewById(R.id.tv_goodname);
        mTvallgoodprice = (TextView) view.findViewById(R.id.tv_allgoodprice);
        mTvyue = (TextView) view.findViewById(R.id.tv_yue);
        mTvalipay = (TextView) view.findViewById(R.id.tv_alipay);
        mTvyueprice = (TextView) view.findViewById(R.id.tv_yueprice);
        mBtimport = (Button) view.findViewById(R.id.bt_import);
        final Button cancelpay = (Button) view.findViewById(R.id.bt_cancelpay);
        final Button surepay = (Button) view.findViewById(R.id.bt_surepay);
        mIvyue = (ImageView) view.findViewById(R.id.iv_yue);
        mIvalipay = (ImageView) view.findViewById(R.id.iv_alipay);
        ImageView ivclean = (ImageView) view.findViewById(R.id.iv_clean);
        final LinearLayout llyuepay = (LinearLayout) view.findViewById(R.id.ll_yuepay);
        final LinearLayout llalipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        final LinearLayout llpay = (LinearLayout) view.findViewById(R.id.ll_pay);
        final EditText rtpassword = (EditText) view.findViewById(R.id.rt_password);
        final View strongline = view.findViewById(R.id.strongline);
        final TextView tvsetpaypw = (TextView) view.findViewById(R.id.tv_setpaypw);
        TextView tvforgetpw = (TextView) view.findViewById(R.id.tv_forgetpw);
        mTvyuetishi = (TextView) view.findViewById(R.id.tv_yuetishi);
        mTvalitishi = (TextView) view.findViewById(R.id.tv_alitishi);
        // The forgotten-password link opens a chat with the customer-service account instead of a
        // reset screen.
        tvforgetpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, EaseActivity.class);
                intent1.putExtra("userId", Utils.getKeFuPhone());
                intent1.putExtra("usercn", "在线客服");
                intent1.putExtra("chatType", EMMessage.ChatType.Chat);
                mContext.startActivity(intent1);
            }
        });

        // Shows the order total and the amount to pay separately; for example, a total of 120 and
        // a payment of 100 show "￥ 120.00" and "确认支付 ￥ 100.00". The first goods item's title is
        // shown, so the goods list must not be empty.
        Double allgoodprice = Double.valueOf(orderGenerationBean.getO_OrderAllMoney());
        Double payMoney = Double.valueOf(orderGenerationBean.getO_PayMoney());
        mGoodprice.setText("￥ " + mDf.format(allgoodprice));
        mTvallgoodprice.setText("￥ " + mDf.format(payMoney));
        String goods_title = orderGenerationBean.getGoodslist_arry().get(0).getGoods_title();
        mTvgoodname.setText(goods_title);
        mBtimport.setText("确认支付 ￥ " + mDf.format(payMoney));

        // The Double is unboxed for this comparison with 0. A previously fetched balance appears
        // straight away and is replaced when getuserYue's reply arrives.
        if (mYueprice != 0) {
            SpannableString ss = new SpannableString("（您当前的余额为：￥ " + mDf.format(mYueprice) + "）");
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), 9, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvyueprice.setText(ss);
        }
        // The clickable span covers indexes 10 to 14, the "去设置>" part, and opens the password
        // editing screen.
        SpannableString ss = new SpannableString("您还未设置交易密码，去设置>");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mContext.startActivity(new Intent(mContext, EditPassWordActivity.class));
            }
        }, 10, "您还未设置交易密码，去设置>".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondtextcolor)), 10, "您还未设置交易密码，去设置>".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.transparent)), 10, "您还未设置交易密码，去设置>".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvsetpaypw.setText(ss);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvsetpaypw.setMovementMethod(LinkMovementMethod.getInstance());

        // Passing isuseyue means a sufficient balance re-selects the balance row, while an
        // insufficient one only shows the toast.
        llyuepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyue(isuseyue);
            }
        });
        // The Alipay row can be chosen only while isalipay is true; otherwise the toast says
        // balance is used first.
        llalipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isalipay) {
                    showalipay();
                } else {
                    MyToast.show("支付优先消耗平台余额", R.mipmap.com_icon_cross_w);
                }
            }
        });


        // With Alipay selected, starts the SDK payment. Otherwise it swaps the method rows for
        // password entry, or for the set-password prompt when issetpw is false.
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isalipay) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the
                    // result map returns through mHandler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {

                            PayTask alipay = new PayTask((Activity) mContext);
                            Map<String, String> result = alipay.payV2(payparm, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {

                    if (issetpw) {
                        llalipay.setVisibility(View.GONE);
                        llyuepay.setVisibility(View.GONE);
                        llpay.setVisibility(View.VISIBLE);
                        mBtimport.setVisibility(View.GONE);
                        cancelpay.setVisibility(View.VISIBLE);
                        surepay.setVisibility(View.VISIBLE);
                    } else {
                        llalipay.setVisibility(View.GONE);
                        llyuepay.setVisibility(View.GONE);
                        tvsetpaypw.setVisibility(View.VISIBLE);
                        strongline.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Restores the method-selection view that the confirm button hid.
        cancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llalipay.setVisibility(View.VISIBLE);
                llyuepay.setVisibility(View.VISIBLE);
                llpay.setVisibility(View.GONE);
                mBtimport.setVisibility(View.VISIBLE);
                cancelpay.setVisibility(View.GONE);
                surepay.setVisibility(View.GONE);
            }
        });
        // An empty password only shows a toast. Otherwise it pays from the balance against the
        // order's relation UID with the password as typed.
        surepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = rtpassword.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    MyToast.show("请填写交易密码", R.mipmap.com_icon_cross_w);
                } else {
                    ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                    Aplication.mIinterface.operabalancepay(orderidt, "购物订单", trim, Utils.getloginuid()).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            ViewUtil.cancelLoadingDialog();
                            String body = response.body();
                            if (null != body) {
                                Gson gson = Utils.gson;
                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                }.getType();
                                ArrayList<AvatorBean> result = gson.fromJson(body, type);
                                if (null != result && result.size() > 0) {
                                    AvatorBean avatorBean = result.get(0);
                                    String retmsg = avatorBean.getRetmsg();
                                    // Only the exact "True" counts as paid: it opens the
                                    // completion screen, dismisses the popup and finishes the host
                                    // activity. The set-password reply reveals the prompt; any
                                    // other text is shown as a toast.
                                    if (retmsg.equals("True")) {
                                        Intent intent = new Intent(mContext, PayCompleteActivity.class);
                                        intent.putExtra("orderd", orderGenerationBean);
                                        intent.putExtra("type", mType);
                                        mContext.startActivity(intent);
                                        mPaywindow.dismiss();
                                        ((Activity) mContext).finish();
                                        mPaywindow.dismiss();
                                    } else if (retmsg.equals("还未设置支付密码")) {
                                        strongline.setVisibility(View.GONE);
                                        tvsetpaypw.setVisibility(View.VISIBLE);
                                    } else {
                                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                                    }

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            ViewUtil.cancelLoadingDialog();
                            MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
                        }
                    });
                }
            }
        });
        // The popup fills the screen width, and outside touches dismiss it.
        mPaywindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.detail_toppop_bg));
        mPaywindow.setTouchable(true);
        mPaywindow.setContentView(view);
        mPaywindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPaywindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPaywindow.setOutsideTouchable(true);
        mPaywindow.setFocusable(true);
        mPaywindow.update();
        // Undoes the dimming that getuserYue applies when it shows the popup.
        mPaywindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) mContext).getWindow().setAttributes(params);
            }
        });

    }


    /**
     * 一键转卖
     */
    private void onKeyToSellRent(String uid) {
        // Shows success and refreshes the list only when the reply is exactly "true"; any other
        // reply gives no feedback.
        RequestHelper.onKeyToSellRent(uid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.equals("true")) {
                    MyToast.show("一键转卖（租）成功", R.mipmap.com_icon_check_w);
                    orderchenglistener.orderChange(true);
                }
            }
        });
    }


    /**
     * 确认补差金额
     */
    private void buyerSureBucha(String orderid, String buchaMoney) {
        // The amount must parse as a number; for example "20" is shown as "￥ 20.00" in the
        // confirmation text.
        Double aDouble1 = Double.valueOf(buchaMoney);

        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "卖家退还金额：￥ " + mDf.format(aDouble1) + "，确认接受？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                //确认补差
                RequestHelper.buyerSuerPriceedifference(orderid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("确认补差成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消订单
     *
     * @param bean
     */
    private void toCancelOrder(OrderGenerationBean bean) {
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消本订单？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                // Cancels the unpaid order as the buyer role, "买家". The loading dialog closes on
                // both outcomes, and the list refreshes only on "true".
                RequestHelper.buyerCancelUnPayOrder(bean.getO_UID(), "买家", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("取消订单成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);

                        } else {
                            MyToast.show("水逆了。。。取消失败", R.mipmap.com_icon_cross_w);
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 申请退还已付款项
     */
    private void requestToRefund(String oUid) {
        // Asks to refund the amount paid and end the deal. The list refreshes only when the reply
        // is exactly "true".
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "申请退还已付款项，并终止交易？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.applyrefundorder(oUid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("退款申请已提交，待卖家通过", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消退款，退货
     *
     * @param s
     */
    private void toCancelRefunds(String s) {
        // orderChange fires as soon as the dialog is dismissed, without waiting for the server's
        // reply.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认取消退款/退货？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.cancleRefundOrder(s, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("取消退款退货成功", R.mipmap.com_icon_check_w);
                            ViewUtil.cancelLoadingDialog();

                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                dialog.dismiss();
                orderchenglistener.orderChange(true);
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 租赁人申请归还
     */
    private void applySendGoodBack(OrderGenerationBean bean) {
        // Confirming opens the logistics screen in edit mode with the "租赁人归还" marker. The return
        // record id comes from order_return_model, which must not be null. The list refresh is
        // requested at the same moment.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "结束租赁，将商品归还出租人？");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去申请归还
                String address = bean.getO_ReceiptProvince() + bean.getO_ReceiptCity() + bean.getO_ReceiptArea() + bean.getO_ReceiptDetail();
                toCheckLogistics(bean.getO_LogisticsCompany(), bean.getO_LogisticsNumber(), bean.getO_ReceiptName(), bean.getO_ReceiptPhone(), address, true, "租赁人归还", bean.getO_UID(), bean.getOrder_return_model().getId() + "", bean);
                dialog.dismiss();
                orderchenglistener.orderChange(true);
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 申请租转卖
     *
     * @param orderid
     */
    private void applyRentToSell(String orderid) {
        // The confirmation text states that the deposit is not returned and the goods pass to the
        // renter. The list refreshes only on a "true" reply.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认本订单转为贩售？（出租人不再退还押金，商品租赁人所有）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHelper.applyRentToSell(orderid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("申请租转卖成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 切换线上或者线下的交易
     *
     * @param s           请求的开启关闭
     * @param orderD
     */
    private void toChangeOnlineOrOff(String s, OrderGenerationBean orderD) {
        // s is "on" or "off", taken from the btnOperat1 label, and chooses the confirmation text
        // and the value sent to the server.
        String tests = "";
        if (s.equals("on")) {
            tests = "切换本订单到线上交易？";
        } else {
            tests = "切换本订单到线下交易？";
        }
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单流程切换", tests);
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestHelper.changeOrderOnlineOrOff(orderD.getO_UID(), s, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("订单交易方式修改成功", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.setoncancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 点击评价或查看评价
     *
     * @param check
     * @param bean
     */
    private void toOrderReview(String check, OrderGenerationBean bean) {
        // check is "review" to write a review or "check" to view one. The whole order bean is
        // passed under the "uid" key.
        Intent intent = new Intent(mContext, BuyerReviewActivity.class);
        intent.putExtra("check", check);
        intent.putExtra("uid", bean);
        mContext.startActivity(intent);
    }

    /**
     * 点击收货
     *
     * @param orderid
     */
    private void sureReceipt(String orderid) {
        // Confirms receipt for a rental order with the "租赁" type. On "true" the list refreshes,
        // and the loading dialog closes in every case.
        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "订单信息确认", "确认租赁人已收到商品？（确认后租期计算开始）");
        dialog.show();
        dialog.setonsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.createLoadingDialog((Activity) mContext, "系统处理中...", false);
                RequestHelper.rentOrderShouhuo(orderid, "租赁", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.equals("true")) {
                            MyToast.show("您已收货成功，开始计算租期", R.mipmap.com_icon_check_w);
                            orderchenglistener.orderChange(true);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setonCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 点击推迟收货
     *
     * @param s
     */
    private void laterToReciverGood(String s) {
        // Asks to postpone receipt and refreshes the list only on a "true" reply.
        RequestHelper.laterOrderReciver(s, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.equals("true")) {
                    MyToast.show("延迟收货成功", R.mipmap.com_icon_check_w);
                    orderchenglistener.orderChange(true);
                }
            }
        });
    }


    /**
     * Affects later binds and clicks only; rows already bound keep the goods adapters built with
     * the old value.
     */
    public void setType(String type) {
        mType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be an OrderGenerationBean, or this cast throws.
        bindOrderItem(helper, (OrderGenerationBean) item);
    }

}
