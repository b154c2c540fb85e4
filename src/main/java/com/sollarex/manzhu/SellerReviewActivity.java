/*
 * Shows a finished order's goods, item count and paid total, and collects a 1 to 5 star score plus
 * a comment for the seller. initView reads the order from the intent, builds the list and labels,
 * and fills a parameter map with defaults and comma-joined goods ids, then togetReview asks the
 * server for earlier seller reviews. A found review overwrites the score, comment and review id in
 * that map, and it may lock the form. The submit click adds the comment and sends the same map,
 * closing the screen only when the reply is "true".
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.GoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.ReviewBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SoftKeyboardStateWatcher;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 卖家评价 Seller review
 */
public class SellerReviewActivity extends AppCompatActivity {
    @BindView(R.id.tp_buyerreveiw)
    TopLin mTpBuyerreveiw;
    @BindView(R.id.iv_sellstar1)
    ImageView mIvSellstar1;
    @BindView(R.id.iv_sellstar2)
    ImageView mIvSellstar2;
    @BindView(R.id.iv_sellstar3)
    ImageView mIvSellstar3;
    @BindView(R.id.iv_sellstar4)
    ImageView mIvSellstar4;
    @BindView(R.id.iv_sellstar5)
    ImageView mIvSellstar5;
    @BindView(R.id.tv_sellstarcount)
    TextView mTvSellstarcount;
    @BindView(R.id.et_forshop)
    EditText mEtForshop;
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;

    /**
     * Formats the paid amount with exactly two decimals, for example 12.5 becomes "12.50".
     */
    private DecimalFormat mDf;

    //orderbean
    private OrderGenerationBean mUid;
    /**
     * Request parameters shared by initView, the star clicks, the review lookup callback and the
     * submit click; a LinkedHashMap keeps the keys in the order they were put.
     */
    private LinkedHashMap<String, String> mMap;
    @BindView(R.id.rl_review)
    RelativeLayout mrlreview;
    @BindView(R.id.bt_import)
    Button mBtImport;

    /**
     * Must run after ButterKnife.bind, because it reads and configures the bound views.
     */
    private void initView() {
        mDf = new DecimalFormat("0.00");
        Intent intent = getIntent();
        intent.getStringExtra("check");
        // A missing "uid" extra leaves mUid null, and the getGoodslist_arry call below then fails.
        mUid = intent.getParcelableExtra("uid");
        //初始化产品list
        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        List<OrderGenerationBean.GoodslistArryBean> list = mUid.getGoodslist_arry();
        GoodAdapter adapter = new GoodAdapter(R.layout.item_ordergoodss, list);
        mRvOrderGoods.setAdapter(adapter);
        // The label starts with "共 " (two characters), so the count occupies indexes 2 to 2 + its
        // length; with 12 goods the coloured span covers [2, 4), which is exactly "12".
        String s = list.size() + "";
        String str = "共 " + s + " 件商品，合计：";
        SpannableString num = new SpannableString(str);
        ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.numbertextcolor));
        num.setSpan(blue, 2, s.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvGoodnumber.setText(num);

        // The pay amount arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException, and "12.5" is shown as "￥ 12.50".
        Double price = Double.valueOf(mUid.getO_PayMoney());
        mTvGoodprice.setText("￥ " + mDf.format(price));

        //监听软键盘的弹出收起
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(mrlreview, this);
        //键盘弹出时隐藏提交按钮
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //keyboard is opened
                mBtImport.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                //keyboard is closed
                mBtImport.setVisibility(View.VISIBLE);
            }
        });
        //初始化参数
        mMap = new LinkedHashMap<>();

        //评价对象
        mMap.put("order_uid", mUid.getO_UID());
        // Every key starts with a placeholder: a single space for text fields and "5" for three
        // score fields, so a submit without any star tap sends a score of 5.
        mMap.put("review_obj", "卖家");
        // A single space marks "no value yet"; the loop below tests for it to decide whether to
        // start the list or to append ", id".
        mMap.put("goods_uid_value", " ");//多个产品以，分割
        mMap.put("goods_specificac_uid_value", " ");//多个产品以，分割
        mMap.put("review_log_id_value", " ");
        mMap.put("goodscate_value", " ");
        mMap.put("OR_Evaluation", " ");
        mMap.put("OR_GoodsComment", " ");
        mMap.put("OR_BabyPerformance", "5");
        mMap.put("OR_Sellerdegrees", "5");
        mMap.put("OR_Sellerimpression", " ");
        mMap.put("OR_BabydescriptionMatch", " ");
        mMap.put("OP_Sellerserviceattitude", " ");
        mMap.put("OP_Sellerdeliveryspeed", " ");
        mMap.put("OP_Buyerdegrees", "5");
        mMap.put("OP_Buyersimpression", " ");
        mMap.put("OP_Server_professionaldegree", " ");
        mMap.put("OP_Server_attitude", " ");
        mMap.put("OP_Server_completespeed", " ");

        //放入 goods_uid_value 值
        for (OrderGenerationBean.GoodslistArryBean item : list) {
            // Each pass appends to the current value, so goods with uids A and B give "A,B", and
            // their specifications are joined the same way under the second key.
            String goods_uid_value = mMap.get("goods_uid_value");
            String goods_specificac_uid_value = mMap.get("goods_specificac_uid_value");
            // The first item replaces the placeholder instead of being appended to it, which
            // avoids a leading space and comma.
            if (goods_uid_value.isEmpty() || goods_uid_value.equals(" "))
                mMap.put("goods_uid_value", item.getGoods_uid());
            else
                mMap.put("goods_uid_value", goods_uid_value + "," + item.getGoods_uid());
            if (goods_specificac_uid_value.isEmpty() || goods_specificac_uid_value.equals(" "))
                mMap.put("goods_specificac_uid_value", item.getGoods_specification());
            else
                mMap.put("goods_specificac_uid_value", goods_specificac_uid_value + "," + item.getGoods_specification());
        }
        //要一个评价参数列表，如果有，就把它展示出来，如果没有，就显示可以对卖家进行评价

        togetReview(mUid.getO_UID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden, the layout is set and the views are bound before initView,
        // which depends on the bound fields.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_review);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Five star images and the submit button share this handler, which tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_sellstar1, R.id.iv_sellstar2, R.id.iv_sellstar3, R.id.iv_sellstar4, R.id.iv_sellstar5, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sellstar1:
                selectsellstar(1);
                break;
            case R.id.iv_sellstar2:
                selectsellstar(2);
                break;
            case R.id.iv_sellstar3:
                selectsellstar(3);
                break;
            case R.id.iv_sellstar4:
                selectsellstar(4);
                break;
            case R.id.iv_sellstar5:
                selectsellstar(5);
                break;

            case R.id.bt_import:
                // An empty comment is sent as two spaces rather than an empty string.
                String comment = mEtForshop.getText().toString();
                if (TextUtils.isEmpty(comment)) {
                    mMap.put("OP_Buyersimpression", "  ");
                } else {
                    mMap.put("OP_Buyersimpression", comment);
                }
                // The loading dialog stays up until the request callback runs.
                ViewUtil.createLoadingDialog(this, "系统处理中...", false);
                RequestHelper.toReviewOrder(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        // Only the reply "true" shows the success toast and closes the screen; any
                        // other reply just dismisses the dialog and leaves the form as it was.
                        if (s.equals("true")) {
                            MyToast.show("评价成功", R.mipmap.com_icon_check_w);
                            SellerReviewActivity.this.finish();
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();
                    }
                });
                break;
        }
    }

    /**
     * Fills the first number stars and empties the rest, shows the score text and stores it as
     * OP_Buyerdegrees. For example, 3 gives three full stars, "（3分）" and "3". Any number outside 1
     * to 5 matches no case, so the stars and the stored score stay as they were.
     */
    private void selectsellstar(int number) {
        switch (number) {
            case 1://一颗星
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（1分）");
                mMap.put("OP_Buyerdegrees", "1");
                break;
            case 2://2颗星
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（2分）");
                mMap.put("OP_Buyerdegrees", "2");
                break;
            case 3://3颗星
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（3分）");
                mMap.put("OP_Buyerdegrees", "3");
                break;
            case 4://4颗星
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（4分）");
                mMap.put("OP_Buyerdegrees", "4");
                break;
            case 5://5颗星
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_full);
                mTvSellstarcount.setText("（5分）");
                mMap.put("OP_Buyerdegrees", "5");
                break;
        }
    }

    //评论中的卖家部分
    private void togetReview(String oUID) {

        // The lookup asks for the seller part of the order's reviews; its callback writes into
        // mMap, which initView has already filled before this call.
        RequestHelper.getOrderReview(1, "卖家", oUID, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                Type listType = new TypeToken<ArrayList<ReviewBean>>() {
                }.getType();
                // A JSON array is parsed into a list of ReviewBean; a null or empty result leaves
                // the form at its defaults.
                ArrayList<ReviewBean> reviewBeans = Utils.gson.fromJson(result, listType);
                if (reviewBeans != null && reviewBeans.size() > 0) {
                    //示意先直接展示最后一条评论
                    ReviewBean reviewBean = reviewBeans.get(reviewBeans.size() - 1);
                    //评论编号构建map
                    mMap.put("review_log_id_value", reviewBean.getId() + "");
                    // When this flag is set, the submit button is hidden and the comment box and
                    // stars are disabled, so the existing review is shown but cannot be changed.
                    boolean update_review_opera = reviewBean.isUpdate_review_opera();
                    if (update_review_opera) {
                        mBtImport.setVisibility(View.GONE);
                        mEtForshop.setEnabled(false);
                        mIvSellstar1.setEnabled(false);
                        mIvSellstar2.setEnabled(false);
                        mIvSellstar3.setEnabled(false);
                        mIvSellstar4.setEnabled(false);
                        mIvSellstar5.setEnabled(false);
                    }
                    int op_Buyerdegrees = reviewBean.getOP_Buyerdegrees();
                    // Applies the stored score through the same method the star taps use, so the
                    // image states, the text and the map entry stay in step.
                    selectsellstar(op_Buyerdegrees);

                    String op_Buyersimpression = reviewBean.getOP_Buyersimpression();
                    mEtForshop.setText(op_Buyersimpression);
                }
            }
        });
    }
}
