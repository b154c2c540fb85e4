/*
 * Shows a refund request screen for the order passed in the launching Intent: it lists the order's
 * goods with check marks and lets the user ask for either the full paid amount or a typed partial
 * amount. initView reads the order, checks every good, fills the count, price and buyer-remark
 * labels, and restores an earlier refund record if there is one. It also installs the item-toggle
 * and amount-clamp listeners. toShowEdit switches the layout between the full and partial states
 * held in isRefundAll. On submit, onViewClicked checks the reason and amount, rebuilds the checked
 * list from each good's flag and sends one request through RequestHelper, closing the screen when
 * the result is "true".
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.adapter.RefundOrderGoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RefundsActivity extends AppCompatActivity {
    @BindView(R.id.rv_refundgood)
    RecyclerView mRvRefundgood;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_buyleavemessage)
    TextView mTvBuyleavemessage;
    @BindView(R.id.iv_isrefundall)
    ImageView mIvIsrefundall;
    @BindView(R.id.tv_refundall)
    TextView mTvRefundall;
    @BindView(R.id.tv_qian)
    TextView mTvQian;
    @BindView(R.id.et_refundmoney)
    EditText mEtRefundmoney;
    @BindView(R.id.et_yijian)
    EditText mEtYijian;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.wuliu)
    TopLin mWuliu;
    @BindView(R.id.ll_liuyan)
    LinearLayout mLlLiuyan;
    private OrderGenerationBean mOrder;
    private boolean mIsedit;
    /**
     * Starts true, so the first toShowEdit call shows the full-refund layout.
     */
    private boolean isRefundAll = true;//是否全额退款
    private List<OrderGenerationBean.GoodslistArryBean> mGoodslistArry;
    private DecimalFormat mDf;
    /**
     * Goods currently checked; used to refuse unchecking the last one, then rebuilt from the
     * goods' flags on submit.
     */
    private ArrayList<OrderGenerationBean.GoodslistArryBean> mCheckgoodlist;
    private int mFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * Amount actually paid, parsed from the order; it is shown as the full refund and caps the
     * typed amount, and stays null until initView parses it.
     */
    private Double mADouble;
    private String mReturnUid;
    private Double mAllGood;

    private void initView() {
        // Runs before mDf and mADouble are set, so here it only sets visibility and the icon;
        // toShowEdit's null check skips the price text.
        toShowEdit();
        mDf = new DecimalFormat("0.00");
        Intent intent = getIntent();
        mOrder = intent.getParcelableExtra("order");
        mIsedit = intent.getBooleanExtra("isedit", true);
        mCheckgoodlist = new ArrayList<>();
        // All setup below needs an order; without one the screen keeps only the state set by
        // toShowEdit.
        if (mOrder != null) {
            mGoodslistArry = mOrder.getGoodslist_arry();
            // Every good starts checked and listed, so by default the request covers all goods.
            for (OrderGenerationBean.GoodslistArryBean bean : mGoodslistArry) {
                bean.setIscheck(true);
                mCheckgoodlist.add(bean);
            }
            mRvRefundgood.setLayoutManager(new LinearLayoutManager(this));
            final RefundOrderGoodAdapter goodAdapter = new RefundOrderGoodAdapter(R.layout.item_ordergoods_refund, mGoodslistArry, "闲置");
            int size = mGoodslistArry.size();
            String s = size + "";
            String s1 = "共 " + s + " 件商品，合计：";
            SpannableString spannableString = new SpannableString(s1);
            ForegroundColorSpan l = new ForegroundColorSpan(getResources().getColor(R.color.numbertextcolor));
            // "共 " is two characters, so the span colours just the count: with 3 goods the text is
            // "共 3 件商品，合计：" and the span covers index 2 to 3.
            spannableString.setSpan(l, 2, 2 + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvGoodnumber.setText(spannableString);
            // Prices arrive as strings; the paid amount fills both the total label and the
            // full-refund label, formatted to two decimals.
            mADouble = Double.valueOf(mOrder.getO_PayMoney());
            mAllGood = Double.valueOf(mOrder.getO_GoodsAllMoney());
            mTvGoodprice.setText("￥ " + mDf.format(mADouble));
            mTvRefundall.setText("￥ " + mDf.format(mADouble));
            //多选 单选逻辑
            goodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on an unchecked good adds it to mCheckgoodlist; a tap on a checked one
                    // removes it unless it is the only one left.
                    OrderGenerationBean.GoodslistArryBean goodsBean = mGoodslistArry.get(position);
                    boolean ischeck = goodsBean.ischeck();
                    if (!ischeck) {
                        String goods_uid = goodsBean.getGoods_uid();
                        mCheckgoodlist.add(goodsBean);
                    } else {
                        if (mCheckgoodlist.size() == 1) {
                            MyToast.show("至少要保留一个退款商品", R.mipmap.com_icon_cross_w);
                            return;
                        } else {
                            mCheckgoodlist.remove(goodsBean);
                        }
                    }
                    // The flag is flipped only after the list is updated, so the early return
                    // above leaves both list and flag unchanged.
                    goodsBean.setIscheck(!ischeck);
                    goodAdapter.notifyDataSetChanged();
                }
            });
            //如果有退款记录，显示退款记录
            OrderGenerationBean.OrderReturnModelBean returnModels = mOrder.getOrder_return_model();
            int returnid = returnModels.getId();
            // An id of 0 means no earlier refund record, so the defaults set above are kept.
            if (returnid != 0) {
                String reasonForReturn = returnModels.getReasonForReturn();//退货原因
                mReturnUid = returnModels.getGoods_UID();//退款商品uid
                for (OrderGenerationBean.GoodslistArryBean bean : mGoodslistArry) {
                    String goods_uid = bean.getGoods_uid();
                    if (goods_uid.equals(mReturnUid)) {
                        bean.setIscheck(true);
                    }
                }
                // The raw strings are compared, so the full-refund branch needs the saved amount
                // spelled exactly like the paid amount.
                if (mOrder.getO_PayMoney().equals(returnModels.getReturnMoney())) {//全部退款
                    mIvIsrefundall.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isRefundAll = true;
                } else {
                    // Sets the same views as toShowEdit's partial branch, then prefills the editor
                    // with the saved amount.
                    mTvRefundall.setVisibility(View.GONE);
                    mTvQian.setVisibility(View.VISIBLE);
                    mEtRefundmoney.setVisibility(View.VISIBLE);
                    mIvIsrefundall.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    Double returnMoney = Double.valueOf(returnModels.getReturnMoney());
                    mTvRefundall.setText("退款金额 ￥ " + mDf.format(returnMoney));
                    mEtRefundmoney.setText(mDf.format(returnMoney));
                    isRefundAll = false;
                }
                mEtYijian.setText(reasonForReturn);
            }
            // Attached after the refund record has set the check flags, so the first draw shows
            // them.
            mRvRefundgood.setAdapter(goodAdapter);
            String o_buyerRemark = mOrder.getO_BuyerRemark();
            o_buyerRemark = o_buyerRemark.trim();
            Logger.d("看看留言是什么" + o_buyerRemark);
            // An empty remark hides the whole message row; the label below is still filled.
            if (TextUtils.isEmpty(o_buyerRemark)) {
                mLlLiuyan.setVisibility(View.GONE);
            }
            String beizhu = "买家留言：" + o_buyerRemark;
            SpannableString spannableString1 = new SpannableString(beizhu);
            ForegroundColorSpan maintextcolor = new ForegroundColorSpan(getResources().getColor(R.color.maintextcolor));
            // Colours only the "买家留言：" prefix, leaving the remark itself in the default colour.
            spannableString1.setSpan(maintextcolor, 0, "买家留言：".length(), mFlags);
            mTvBuyleavemessage.setText(spannableString1);
            //退款金额不能超过实付金额
            mEtRefundmoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text that cannot be parsed, such as a lone ".", is left as typed.
                    String input = s.toString();
                    if (!TextUtils.isEmpty(input)) {
                        double v;
                        try {
                            v = Double.valueOf(input);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // With 50.00 paid, typing 60 replaces the text with "50.00" and puts the
                        // cursor at index 5. That setText triggers this method again, but 50.00 is
                        // not above the cap, so it stops there.
                        if (v > mADouble) {
                            mEtRefundmoney.setText(mDf.format(mADouble));
                            mEtRefundmoney.setSelection(mDf.format(mADouble).length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Switches between the fixed full-amount label and the editable amount field with its currency
     * label, and sets the toggle icon to match.
     */
    private void toShowEdit() {
        if (isRefundAll) {
            //全额退款
            mTvRefundall.setVisibility(View.VISIBLE);
            mTvQian.setVisibility(View.GONE);
            mEtRefundmoney.setVisibility(View.GONE);
            mIvIsrefundall.setImageResource(R.mipmap.com_icon_multcheck_bl);
            // Null until initView has parsed the paid amount; after that the label is refreshed on
            // every switch back to a full refund.
            if (mADouble != null) {
                mTvRefundall.setText("￥ " + mDf.format(mADouble));
            }
        } else {
            //部分退款，可填写金额
            mTvRefundall.setVisibility(View.GONE);
            mTvQian.setVisibility(View.VISIBLE);
            mEtRefundmoney.setVisibility(View.VISIBLE);
            mIvIsrefundall.setImageResource(R.mipmap.com_icon_multcheck_ept);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds);
        // The views must be bound before initView, which reads and fills them.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.iv_isrefundall, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_isrefundall:
                // Each tap on the toggle icon flips between a full and a partial refund.
                isRefundAll = !isRefundAll;
                toShowEdit();
                break;
            case R.id.bt_import:
                String yijian = mEtYijian.getText().toString();//退款理由
                if (TextUtils.isEmpty(yijian)) {
                    MyToast.show("请填写退款退货理由", R.mipmap.com_icon_cross_w);
                    return;
                }
                // Dots are stripped first, so an amount of only "." counts as empty.
                if (!isRefundAll && TextUtils.isEmpty(mEtRefundmoney.getText().toString().replace(".", ""))) {
                    MyToast.show("请填写退款金额", R.mipmap.com_icon_cross_w);
                    return;
                }
                ViewUtil.createLoadingDialog(this, "系统处理中...", false);
                String moneyfinal;
                // A full refund always sends the paid amount, ignoring any typed value; both cases
                // are sent with two decimals.
                if (isRefundAll) {//全额退款
                    moneyfinal = mDf.format(mADouble);
                } else {
                    double returnmoney = Double.valueOf(mEtRefundmoney.getText().toString());
                    moneyfinal = mDf.format(returnmoney);
                }
                // Rebuilt from each good's flag so the request reflects what is currently checked.
                mCheckgoodlist.clear();
                //联网申请退款 1退货原因 2退款金额
                for (OrderGenerationBean.GoodslistArryBean bean : mGoodslistArry) {
                    boolean ischeck = bean.ischeck();
                    if (ischeck) {
                        mCheckgoodlist.add(bean);
                    }
                }//只提交第一个选中商品的uid
                // The toggle listener keeps at least one good checked, so this list is non-empty
                // when the request is built.
                OrderGenerationBean.GoodslistArryBean bean = mCheckgoodlist.get(0);
                String goods_uid = bean.getGoods_uid();
                // Sends the order uid, reason, amount, the chosen good's uid and the earlier
                // refund record's id as text, which is "0" when there is none.
                RequestHelper.requestRefunds(mOrder.getO_UID(), yijian, moneyfinal,goods_uid,mOrder.getOrder_return_model().getId()+"", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        // Only the exact text "true" shows the success toast and closes the
                        // screen; the loading dialog is dismissed on every result.
                        if (result.equals("true")) {
                            MyToast.show("退款申请已发送给卖家", R.mipmap.com_icon_check_w);
                            finish();
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                break;
        }
    }
}
