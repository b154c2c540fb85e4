/*
 * Shows the outcome of an order submission, using the extras put in the launching Intent. If the
 * Intent carries a parcelled order, the summary views are filled from it; otherwise the failure
 * reason is shown. When the created order's status is 未付款, onCreate opens the checkout at once.
 * Checkout first fetches the balance, then offers Alipay or balance payment. Alipay runs PayTask
 * on a worker thread and reports back through mHandler; balance payment checks for a pay password
 * and then calls operabalancepay. Every payment outcome that reaches toPayComplete passes the
 * order and type on to PayCompleteActivity and closes this screen.
 */
package com.sollarex.manzhu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.order.OrderDetailActivity;
import com.sollarex.manzhu.order.RentOrderDetailActivity;
import com.sollarex.manzhu.utils.PayResult;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单生成结果：the order that OrderImmediatelyActivity created, or why it was not created. An online
 * order that waits for payment offers the checkout at once: Alipay, or the balance with the pay
 * password. Extras: "order" (OrderGenerationBean) or "failure" (String), "type" (购买/租赁/预约),
 * "integral", "rentday", "retime", "coupon".
 */
public class OrderGenerationActivity extends AppCompatActivity {

    /**
     * The Message.what tag that the Alipay worker thread sets and mHandler checks. A message with
     * any other what value is ignored, so this value only needs to be distinct among messages sent
     * to mHandler.
     */
    private static final int SDK_PAY_FLAG = 30;

    @BindView(R.id.bt_backhome)
    TextView mBtBackhome;
    @BindView(R.id.bt_backgood)
    TextView mBtBackgood;
    @BindView(R.id.bt_usercenter)
    TextView mBtUsercenter;
    @BindView(R.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R.id.ll_getorderdetil)
    LinearLayout mLlGetorderdetil;
    @BindView(R.id.tv_buystyle)
    TextView mTvBuystyle;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.tv_ordertime)
    TextView mTvOrdertime;
    @BindView(R.id.tv_shopname)
    TextView mTvShopname;
    @BindView(R.id.tv_userlv)
    TextView mTvUserlv;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.iv_shopcover)
    RoundedImageView mIvShopcover;
    @BindView(R.id.tv_goodtitle)
    TextView mTvGoodtitle;
    @BindView(R.id.tv_goodformat)
    TextView mTvGoodformat;
    @BindView(R.id.tv_goodcount)
    TextView mTvGoodcount;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_youhui)
    TextView mTvYouhui;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.tv_allpay)
    TextView mTvAllpay;
    @BindView(R.id.tv_failure)
    TextView mTvFailure;
    @BindView(R.id.sv_isret)
    ScrollView mSvIsret;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.tv_yajin)
    TextView mTvYajin;
    @BindView(R.id.ll_good)
    LinearLayout mLlGood;
    @BindView(R.id.ll_rentmoney)
    LinearLayout mLlRentmoney;
    @BindView(R.id.tv_retime)
    TextView mTvRetime;
    @BindView(R.id.tv_redetime)
    TextView mTvRedetime;
    @BindView(R.id.ll_allpay)
    LinearLayout mLlAllpay;
    @BindView(R.id.tv_couponname)
    TextView mTvCouponname;
    @BindView(R.id.tv_rentallday)
    TextView mTvRentallday;
    @BindView(R.id.tv_rentallprice)
    TextView mTvRentallprice;
    @BindView(R.id.iv_succ)
    ImageView mIvSucc;
    @BindView(R.id.tv_succ)
    TextView mTvSucc;
    @BindView(R.id.ll_orderdetail)
    LinearLayout mLlOrderdetail;

    /**
     * Null when no order was created. The order-detail and chat click handlers test it before
     * using it.
     */
    private OrderGenerationBean mOrder;
    /**
     * The 购买/租赁/预约 label from the submit screen. isRent and the 预约 test in showOrder compare
     * against it, and toPayComplete forwards it unchanged.
     */
    private String mType;

    //支付宝支付结果的回调处理
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that builds the activity, so
        // this runs on the main thread and may start activities.
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 9000, 8000 and 6004 count as paid, as on the order detail screen.
                if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")
                        || TextUtils.equals(resultStatus, "6004")) {
                    toPayComplete(false, "");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    toPayComplete(true, "用户中途取消");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    toPayComplete(true, "网络连接出错");
                } else {
                    toPayComplete(true, "订单支付失败");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_generation);
        // Binding must follow setContentView so that every @BindView field can find its view in
        // the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mOrder = intent.getParcelableExtra("order");
        mType = intent.getStringExtra("type");
        // A missing order extra means the submission failed. The failure extra may also be
        // missing, and showFailure turns null into an empty reason.
        if (mOrder == null) {
            showFailure(intent.getStringExtra("failure"));
        } else {
            showOrder(intent);
            // Only an unpaid order opens the checkout. An offline order in the 等待卖家确认是否有货 state
            // just shows its detail text and offers no payment.
            if ("未付款".equals(mOrder.getO_Status())) {
                toCheckout();
            }
        }
    }

    private boolean isRent() {
        return "租赁".equals(mType);
    }

    private void showFailure(String failure) {
        // Hides the order scroll area, the right-hand panel and the detail link, so only the cross
        // icon and the failure line remain.
        mSvIsret.setVisibility(View.GONE);
        mLlRight.setVisibility(View.GONE);
        mTvFailure.setVisibility(View.VISIBLE);
        // Example: failure "库存不足" gives "订单提交失败：库存不足"; a null failure gives "订单提交失败：".
        mTvFailure.setText("订单提交失败：" + (failure == null ? "" : failure));
        mIvSucc.setImageResource(R.mipmap.com_icon_cross_w);
        mTvSucc.setText("订单提交失败");
        mLlGetorderdetil.setVisibility(View.GONE);
    }

    private void showOrder(Intent intent) {
        mSvIsret.setVisibility(View.VISIBLE);
        mLlRight.setVisibility(View.VISIBLE);
        mTvFailure.setVisibility(View.GONE);
        mIvSucc.setImageResource(R.mipmap.com_icon_check_w);
        mTvSucc.setText("订单提交成功");
        // The hint is chosen by exact status match. Any status other than the waiting-for-seller
        // one gets the pay-in-time text.
        boolean waiting = "等待卖家确认是否有货".equals(mOrder.getO_Status());
        mTvDetil.setText(waiting ? "线下交易订单，请等待卖家确认" : "请在规定时间内完成付款，逾期订单将自动取消");
        mTvOrdernumber.setText(mOrder.getO_UID());
        mTvBuystyle.setText(mOrder.getO_TradingPattern());
        mTvStyle.setText(mOrder.getO_Status());
        mTvOrdertime.setText(mOrder.getO_OrderTime());
        mTvShopname.setText(mOrder.getStore_CN());
        mTvUserlv.setText("");
        List<OrderGenerationBean.GoodslistArryBean> goods = mOrder.getGoodslist_arry();
        // Only the first goods line is shown. A null or empty list hides the whole goods block
        // instead.
        if (goods != null && goods.size() > 0) {
            OrderGenerationBean.GoodslistArryBean good = goods.get(0);
            // Goods images are a comma-separated list whose first entry becomes the cover. A null
            // value is turned into "", so split still returns one element and index 0 exists.
            String images = good.getGoods_images() == null ? "" : good.getGoods_images();
            Glide.with(this).load(images.split(",")[0]).into(mIvShopcover);
            mTvGoodtitle.setText(good.getGoods_title());
            mTvGoodformat.setText(good.getGoods_specification());
            mTvGoodcount.setText("x" + good.getGoods_count());
            mTvGoodprice.setText("￥ " + good.getGoods_money());
        } else {
            mLlGood.setVisibility(View.GONE);
        }
        mTvYunfei.setText("￥ " + mOrder.getO_GoodsFreight());
        mTvYouhui.setText("- ￥ " + mOrder.getO_CouponMoney());
        String coupon = intent.getStringExtra("coupon");
        mTvCouponname.setText(coupon == null ? "" : coupon);
        // The points used come from the submit screen rather than from the order bean, and default
        // to 0 when the extra is absent.
        mTvJifen.setText(intent.getIntExtra("integral", 0) + "");
        mTvAllpay.setText("￥ " + mOrder.getO_PayMoney());
        mLlRentmoney.setVisibility(isRent() ? View.VISIBLE : View.GONE);
        if (isRent()) {
            mTvRentallday.setText(intent.getIntExtra("rentday", 0) + " 天");
            // a rent line's goods_money is its deposit; the rest of the goods money is the rent
            OrderGenerationBean.GoodslistArryBean good = goods.get(0);
            // Example: goods_money "50.00" and count 2 give a deposit of 100. With O_GoodsAllMoney
            // "180.00", the rent shown is ￥ 80.00.
            double deposit = Double.parseDouble(good.getGoods_money()) * good.getGoods_count();
            mTvRentallprice.setText("￥ " + new DecimalFormat("0.00").format(Double.parseDouble(mOrder.getO_GoodsAllMoney()) - deposit));
            mTvYajin.setText("￥ " + good.getGoods_money());
        }
        // Only 预约 orders show the booking rows. Their text is the "retime" extra, which holds the
        // date and time joined by a space.
        boolean server = "预约".equals(mType);
        mTvRetime.setVisibility(server ? View.VISIBLE : View.GONE);
        mTvRedetime.setVisibility(server ? View.VISIBLE : View.GONE);
        mTvRedetime.setText(server ? intent.getStringExtra("retime") : "");
    }

    /**
     * 收银台: Alipay or balance. The balance is shown with the choice.
     */
    private void toCheckout() {
        RequestHelper.operacheckstandfunction(mOrder.getO_Relation_UID());
        // The dialog is built only after the balance request answers, so its second item can embed
        // the balance string exactly as returned.
        RequestHelper.getUserYueOrIntegral("余额", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Index 0 is Alipay and index 1 is balance; the click handler below relies on this
                // order. 稍后支付 only dismisses the dialog and leaves the order unpaid.
                String[] ways = {"支付宝支付", "余额支付（当前余额 ￥ " + result + "）"};
                new AlertDialog.Builder(OrderGenerationActivity.this).setTitle("支付 ￥ " + mOrder.getO_PayMoney())
                        .setItems(ways, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    toAlipay();
                                } else {
                                    toBalancePay();
                                }
                            }
                        }).setNegativeButton("稍后支付", null).show();
            }
        });
    }

    /**
     * Purchases pay by their payment group (O_Relation_UID), rentals by O_UID.
     */
    private void toAlipay() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Example: a rental with O_UID "R1" and relation id "G1" pays "R1"; a purchase with the
        // same ids pays "G1".
        String orderid = isRent() ? mOrder.getO_UID() : mOrder.getO_Relation_UID();
        RequestHelper.toGetAliPaystr(orderid, isRent() ? "租赁订单" : "购物订单", true, new RequestFinishListener() {
            @Override
            public void onRequestfinish(final String orderInfo) {
                ViewUtil.cancelLoadingDialog();
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
                // the result to mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // PayTask is given the activity so the Alipay flow can present its own
                        // screens on top of this one.
                        PayTask alipay = new PayTask(OrderGenerationActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                }).start();
            }
        });
    }

    /**
     * Balance payment needs a pay password: "False" from getmemberoaypassword means none is set.
     */
    private void toBalancePay() {
        Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid()).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // When Utils.getResult yields null, this callback does nothing further: no dialog
                // and no toast.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                // The reply decides the next step. "False" leads to the set-password prompt, and
                // any other text goes to password entry.
                if (bean.getRetmsg().equals("False")) {
                    toSetPayPassword();
                } else {
                    showPasswordDialog();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure here only shows a toast; no loading dialog was opened for this
                // request.
                MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
            }
        });
    }

    private void toSetPayPassword() {
        // The prompt starts EditPassWordActivity without finishing this screen, so the user comes
        // back here afterwards.
        new AlertDialog.Builder(this).setMessage("您还未设置交易密码，去设置？")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(OrderGenerationActivity.this, EditPassWordActivity.class));
                    }
                }).setNegativeButton("取消", null).show();
    }

    private void showPasswordDialog() {
        final EditText editText = new EditText(this);
        // Restricts input to digits and masks them as a numeric password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setHint("请输入交易密码");
        new AlertDialog.Builder(this).setTitle("余额支付 ￥ " + mOrder.getO_PayMoney()).setView(editText)
                .setPositiveButton("确认支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = editText.getText().toString();
                        // An empty entry only shows a toast. The dialog has already closed, so no
                        // request is sent and the user must open the payment again.
                        if (TextUtils.isEmpty(password)) {
                            MyToast.show("请填写交易密码", R.mipmap.com_icon_cross_w);
                        } else {
                            toBalance(password);
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Rentals, too, send "购物订单" here. Only the exact reply "True" means paid.
     */
    private void toBalance(String password) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // The balance payment always uses the payment group id O_Relation_UID, whatever mType is.
        Aplication.mIinterface.operabalancepay(mOrder.getO_Relation_UID(), "购物订单", password, Utils.getloginuid()).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                String value = bean.getRetmsg();
                // Exact matches only. The 还未设置支付密码 reply routes to the set-password prompt, and
                // any other reply text is shown as an error toast.
                if (value.equals("True")) {
                    toPayComplete(false, "");
                } else if (value.equals("还未设置支付密码")) {
                    toSetPayPassword();
                } else {
                    MyToast.show(value, R.mipmap.com_icon_cross_w);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the loading dialog is closed, and no toast or retry
                // follows.
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    private void toPayComplete(boolean isfail, String faildetail) {
        Intent intent = new Intent(this, PayCompleteActivity.class);
        // PayCompleteActivity reads the order under the key "orderd", not "order".
        intent.putExtra("orderd", mOrder);
        intent.putExtra("type", mType);
        // isfail and faildetail are added only for failures, so their absence means the payment
        // succeeded.
        if (isfail) {
            intent.putExtra("isfail", true);
            intent.putExtra("faildetail", faildetail);
        }
        startActivity(intent);
        // Finishing stops Back from returning to a checkout for an order that has already been
        // handled.
        finish();
    }

    @OnClick({R.id.bt_backhome, R.id.bt_backgood, R.id.bt_usercenter, R.id.ll_getorderdetil, R.id.ll_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_backhome:
                // Home and user center both reopen MainActivity. They differ only in which boolean
                // extra is set, ismain or zc.
                Intent home = new Intent(this, MainActivity.class);
                home.putExtra("ismain", true);
                startActivity(home);
                finish();
                break;
            case R.id.bt_backgood:
                // Back to the goods detail this order came from.
                finish();
                break;
            case R.id.bt_usercenter:
                Intent center = new Intent(this, MainActivity.class);
                center.putExtra("zc", true);
                startActivity(center);
                finish();
                break;
            case R.id.ll_getorderdetil:
                // After a failed submission mOrder is null, so the detail and chat taps do
                // nothing.
                if (mOrder != null) {
                    // Rentals open RentOrderDetailActivity and all other types open
                    // OrderDetailActivity. This screen then finishes.
                    Intent detail = new Intent(this, isRent() ? RentOrderDetailActivity.class : OrderDetailActivity.class);
                    detail.putExtra("order", mOrder);
                    startActivity(detail);
                    finish();
                }
                break;
            case R.id.ll_message:
                if (mOrder != null) {
                    Intent chat = new Intent(this, EaseActivity.class);
                    // The chat peer id is the store's phone, and the display name is the store
                    // name.
                    chat.putExtra("userId", mOrder.getStore_Phone());
                    chat.putExtra("usercn", mOrder.getStore_CN());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(chat);
                }
                break;
        }
    }
}
