/*
 * Lets a buyer review an order: it shows the order's goods and paid total, collects an overall
 * verdict, two 1–5 star scores and two text comments, and posts them. initView reads the order
 * from the intent, seeds a shared parameter map with defaults and with joined goods and spec uids,
 * then requests the existing buyer review; if one comes back, its values are replayed through the
 * same select methods, so the map matches the screen. The select methods and the submit click all
 * write into that map, and bt_import sends it as it stands. When the fetched review's update flag
 * is set, every input is disabled and the submit button hidden.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

//买家评价界面
public class BuyerReviewActivity extends AppCompatActivity {

    @BindView(R.id.tp_buyerreveiw)
    TopLin mTpBuyerreveiw;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.ll_good)
    LinearLayout mLlGood;
    @BindView(R.id.ll_medium)
    LinearLayout mLlMedium;
    @BindView(R.id.ll_bad)
    LinearLayout mLlBad;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_medium)
    TextView mTvMedium;
    @BindView(R.id.tv_bad)
    TextView mTvBad;
    @BindView(R.id.et_forgood)
    EditText mEtForgood;
    /**
     * The five goods-score stars; selectgoodstar(n) shows the first n full and the rest empty.
     */
    @BindView(R.id.iv_goosstar1)
    ImageView mIvGoosstar1;
    @BindView(R.id.iv_goosstar2)
    ImageView mIvGoosstar2;
    @BindView(R.id.iv_goosstar3)
    ImageView mIvGoosstar3;
    @BindView(R.id.iv_goosstar4)
    ImageView mIvGoosstar4;
    @BindView(R.id.iv_goosstar5)
    ImageView mIvGoosstar5;
    @BindView(R.id.tv_goodstarcount)
    TextView mTvGoodstarcount;
    @BindView(R.id.et_forshop)
    EditText mEtForshop;
    /**
     * The five seller-score stars, driven by selectsellstar the same way as the goods stars.
     */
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
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.rl_review)
    RelativeLayout mrlreview;
    /**
     * Order passed in under the "uid" extra. It must be present, because initView dereferences it
     * at once for the goods list, O_UID and paid amount.
     */
    private OrderGenerationBean mUid;

    /**
     * Request parameters for toReviewOrder. initView inserts every key up front, so later code
     * only overwrites values; a single space marks a field left unfilled, and LinkedHashMap keeps
     * the insertion order.
     */
    private LinkedHashMap<String, String> mMap;
    private String mCheck;
    /**
     * Formats amounts to two decimals, for example 12.5 as "12.50".
     */
    private DecimalFormat mDf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_review);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {

        mDf = new DecimalFormat("0.00");

        Intent intent = getIntent();
        mCheck = intent.getStringExtra("check");
        mUid = intent.getParcelableExtra("uid");
        mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        // The same goods list feeds the adapter, the item count and the uid loop at the end of
        // this method.
        List<OrderGenerationBean.GoodslistArryBean> goodslist_arry = mUid.getGoodslist_arry();
        GoodAdapter goodadapter = new GoodAdapter(R.layout.item_ordergoodss, goodslist_arry);
        mRvOrderGoods.setAdapter(goodadapter);

        // Item count as text, for example "3" for three goods; its length sets the span end below.
        String number = goodslist_arry.size() + "";

        String s = "共 " + number + " 件商品，合计：";
        SpannableString span = new SpannableString(s);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.numbertextcolor));
        // The span starts at index 2, just after "共 ", and covers only the digits: with 3 items it
        // colours index 2 to 3, with 12 items index 2 to 4.
        span.setSpan(foregroundColorSpan, 2, 2 + number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvGoodnumber.setText(span);
        // O_PayMoney arrives as a string and must parse as a number; "12.5" is shown as "￥ 12.50".
        Double O_PayMoney = Double.valueOf(mUid.getO_PayMoney());
        mTvGoodprice.setText("￥ " + mDf.format(O_PayMoney));

        mMap = new LinkedHashMap<>();
        mMap.put("order_uid", mUid.getO_UID());
        mMap.put("review_obj", "买家");
        //产品uid
        mMap.put("goods_uid_value", " ");
        //产品规格uid
        mMap.put("goods_specificac_uid_value", " ");
        mMap.put("review_log_id_value", " ");
        mMap.put("goodscate_value", " ");

        // These defaults equal what selectGood(0), selectgoodstar(5) and selectsellstar(5) would
        // write, so submitting untouched sends 好评 with both scores at 5.
        mMap.put("OR_Evaluation", "好评");
        mMap.put("OR_GoodsComment", " ");
        mMap.put("OR_BabyPerformance", "5");
        mMap.put("OR_Sellerdegrees", "5");
        mMap.put("OR_Sellerimpression", " ");
        mMap.put("OR_BabydescriptionMatch", " ");
        mMap.put("OP_Sellerserviceattitude", " ");
        mMap.put("OP_Sellerdeliveryspeed", " ");
        mMap.put("OP_Buyerdegrees", " ");
        mMap.put("OP_Buyersimpression", " ");
        //OP_Server_professionaldegree：服务商专业度，OP_Server_attitude：服务商态度，OP_Server_completespeed：服务商完成速度
        mMap.put("OP_Server_professionaldegree", " ");
        mMap.put("OP_Server_attitude", " ");
        mMap.put("OP_Server_completespeed", " ");

        // The submit button is hidden while the soft keyboard is open and shown again when it
        // closes.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(mrlreview, this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                mBtImport.setVisibility(View.GONE);

            }

            @Override
            public void onSoftKeyboardClosed() {
                mBtImport.setVisibility(View.VISIBLE);
            }
        });

        // While the comment box has text to scroll, the parent is told not to intercept touches,
        // so a drag scrolls the text instead of the surrounding layout; on ACTION_UP the parent
        // gets interception back.
        mEtForgood.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_forgood) {
                    if (canVerticalScroll(mEtForgood)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the event to the EditText's own handling, so cursor
                // placement and focus still work.
                return false;
            }
        });
        // Same scroll handling as the goods comment box, for the seller comment box.
        mEtForshop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_forshop) {
                    if (canVerticalScroll(mEtForshop)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // The review handler writes only review_log_id_value and the rating and comment keys, none
        // of the uid keys the loop below builds.
        togetReview(mUid.getO_UID());

        // Builds two comma lists that line up item by item, the spec list holding an empty slot
        // for an item without a spec uid. Goods A (spec p1), B (none), C (spec p3) give "A,B,C"
        // and "p1,,p3".
        for (OrderGenerationBean.GoodslistArryBean bean : goodslist_arry) {
            // The goods value is read untrimmed, so the single-space placeholder is checked for
            // explicitly; the spec value is trimmed, so its one- and two-space placeholders both
            // count as empty.
            String goods_uid_value = mMap.get("goods_uid_value");
            String goods_specificac_uid_value = mMap.get("goods_specificac_uid_value").trim();

            // The first item replaces the placeholder; later items are appended after a comma.
            if (goods_uid_value.isEmpty()||goods_uid_value.equals(" ")){
                mMap.put("goods_uid_value",bean.getGoods_uid());
            }else {
                mMap.put("goods_uid_value",goods_uid_value+","+bean.getGoods_uid());
            }
            String goods_ps_uid = bean.getGoods_ps_uid();
            // An item without a spec uid adds an empty entry; the value stays two spaces while no
            // item so far has a spec uid.
            if (TextUtils.isEmpty(goods_ps_uid)){
                mMap.put("goods_specificac_uid_value",goods_specificac_uid_value.isEmpty() ? "  " : goods_specificac_uid_value+",");
            }else {
                if (goods_specificac_uid_value.isEmpty()||goods_specificac_uid_value.equals(" ")){
                    // The first spec uid after items without one is padded with one comma per
                    // earlier item: goods_uid_value still holds the earlier uids, and stripping
                    // every non-comma keeps their separators. For A and B without spec and C with
                    // p3, "A,B" gives "," and the result is ",,p3".
                    mMap.put("goods_specificac_uid_value",(goods_uid_value.isEmpty()||goods_uid_value.equals(" ")) ? goods_ps_uid : goods_uid_value.replaceAll("[^,]", "")+","+goods_ps_uid);
                }else {
                    mMap.put("goods_specificac_uid_value",goods_specificac_uid_value+","+goods_ps_uid);
                }
            }

        }

    }


    /**
     * Verdict boxes map to selectGood(0–2), stars to a score of 1–5, and bt_import submits the
     * map.
     */
    @OnClick({R.id.ll_good, R.id.ll_medium, R.id.ll_bad, R.id.iv_goosstar1,
            R.id.iv_goosstar2, R.id.iv_goosstar3, R.id.iv_goosstar4,
            R.id.iv_goosstar5, R.id.iv_sellstar1, R.id.iv_sellstar2, R.id.iv_sellstar3, R.id.iv_sellstar4, R.id.iv_sellstar5, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_good:
                selectGood(0);
                break;
            case R.id.ll_medium:
                selectGood(1);
                break;
            case R.id.ll_bad:
                selectGood(2);
                break;
            case R.id.iv_goosstar1:
                selectgoodstar(1);

                break;
            case R.id.iv_goosstar2:
                selectgoodstar(2);
                break;
            case R.id.iv_goosstar3:
                selectgoodstar(3);
                break;
            case R.id.iv_goosstar4:
                selectgoodstar(4);

                break;
            case R.id.iv_goosstar5:
                selectgoodstar(5);

                break;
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

                // Empty comment boxes are sent as two spaces, not as an empty string.
                String forgood = mEtForgood.getText().toString();
                String forshop = mEtForshop.getText().toString();
                if (TextUtils.isEmpty(forgood)) {
                    mMap.put("OR_GoodsComment", "  ");

                }else {
                    mMap.put("OR_GoodsComment", forgood);
                }
                if (TextUtils.isEmpty(forshop)) {
                    mMap.put("OR_Sellerimpression", "  ");

                }else {
                    mMap.put("OR_Sellerimpression", forshop);
                }
                // The loading dialog is cancelled for any response; only the response "true" shows
                // the success toast and closes the screen.
                ViewUtil.createLoadingDialog(this,"系统处理中...",false);
                RequestHelper.toReviewOrder(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.equals("true")) {
                            MyToast.show("评价成功", R.mipmap.com_icon_check_w);
                            finish();
                            ViewUtil.cancelLoadingDialog();
                        }
                        ViewUtil.cancelLoadingDialog();


                    }
                });


                break;
        }
    }

    /**
     * Highlights one of the three verdict boxes and stores 好评, 中评 or 差评 for 0, 1 or 2; any other
     * id changes nothing. The JELLY_BEAN guard exists because View.setBackground(Drawable) needs
     * API 16; below it, neither the screen nor the map entry changes.
     */
    private void selectGood(int id) {
        switch (id) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mLlGood.setBackground(getResources().getDrawable(R.mipmap.eva_icon_good));
                    mLlMedium.setBackground(getResources().getDrawable(R.mipmap.eva_icon_medium_ept));
                    mLlBad.setBackground(getResources().getDrawable(R.mipmap.eva_icon_bad_ept));
                    mTvGood.setTextColor(getResources().getColor(R.color.maintextcolor));
                    mTvMedium.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mTvBad.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mMap.put("OR_Evaluation", "好评");

                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mLlGood.setBackground(getResources().getDrawable(R.mipmap.eva_icon_good_ept));
                    mLlMedium.setBackground(getResources().getDrawable(R.mipmap.eva_icon_medium));
                    mLlBad.setBackground(getResources().getDrawable(R.mipmap.eva_icon_bad_ept));
                    mTvGood.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mTvMedium.setTextColor(getResources().getColor(R.color.maintextcolor));
                    mTvBad.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mMap.put("OR_Evaluation", "中评");

                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mLlGood.setBackground(getResources().getDrawable(R.mipmap.eva_icon_good_ept));
                    mLlMedium.setBackground(getResources().getDrawable(R.mipmap.eva_icon_medium_ept));
                    mLlBad.setBackground(getResources().getDrawable(R.mipmap.eva_icon_bad));
                    mTvGood.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mTvMedium.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    mTvBad.setTextColor(getResources().getColor(R.color.maintextcolor));
                    mMap.put("OR_Evaluation", "差评");
                }
                break;
        }
    }

    /**
     * For n from 1 to 5, shows the first n goods stars full, labels the score and stores n as
     * OR_BabyPerformance; any other value, such as a fetched 0, leaves both screen and map
     * unchanged.
     */
    private void selectgoodstar(int id) {
        switch (id) {
            case 1:
                mIvGoosstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar2.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvGoodstarcount.setText("（1分）");
                mMap.put("OR_BabyPerformance", "1");
                break;
            case 2:
                mIvGoosstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvGoodstarcount.setText("（2分）");
                mMap.put("OR_BabyPerformance", "2");
                break;
            case 3:
                mIvGoosstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvGoosstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvGoodstarcount.setText("（3分）");
                mMap.put("OR_BabyPerformance", "3");
                break;
            case 4:
                mIvGoosstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvGoodstarcount.setText("（4分）");
                mMap.put("OR_BabyPerformance", "4");
                break;
            case 5:
                mIvGoosstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvGoosstar5.setImageResource(R.mipmap.eva_icon_star_full);
                mTvGoodstarcount.setText("（5分）");
                mMap.put("OR_BabyPerformance", "5");
                break;
        }
    }

    /**
     * Mirrors selectgoodstar for the seller stars, storing the score as OR_Sellerdegrees; values
     * outside 1–5 change nothing.
     */
    private void selectsellstar(int id) {
        switch (id) {
            case 1:
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（1分）");
                mMap.put("OR_Sellerdegrees","1");
                break;
            case 2:
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（2分）");
                mMap.put("OR_Sellerdegrees","2");
                break;
            case 3:
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_ept);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（3分）");
                mMap.put("OR_Sellerdegrees","3");
                break;
            case 4:
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_ept);
                mTvSellstarcount.setText("（4分）");
                mMap.put("OR_Sellerdegrees","4");
                break;
            case 5:
                mIvSellstar1.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar2.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar3.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar4.setImageResource(R.mipmap.eva_icon_star_full);
                mIvSellstar5.setImageResource(R.mipmap.eva_icon_star_full);
                mTvSellstarcount.setText("（5分）");
                mMap.put("OR_Sellerdegrees","5");
                break;
        }
    }


    /**
     * judge ScrollView and EditText Rolling conflict and resolve the conflict
     *
     * @param mEditText the EditText
     * @return if need scroll return true and else return false
     */
    private boolean canVerticalScroll(EditText mEditText) {
        // The text layout height is the scrollable content, and the view height minus the compound
        // paddings is the visible part. For a layout of 300, a view of 200 and paddings of 20
        // each, the extent is 160 and the difference 140.
        int scrollY = mEditText.getScrollY();
        int scrollRange = mEditText.getLayout().getHeight();
        int scrollExtent = mEditText.getHeight() - mEditText.getCompoundPaddingTop() - mEditText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        // A difference of zero means the text fits exactly; a negative one also gives false below,
        // since scrollY is then 0 and the bound is below 0.
        if (scrollDifference == 0) {
            return false;
        }
        //实际判断滑动处理部分
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
    /**
     * Requests the buyer review for this order and, when any comes back, loads it into the screen
     * and the map.
     */
    private void togetReview(String oUid) {
        RequestHelper.getOrderReview(1, "买家", oUid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                Type listType = new TypeToken<ArrayList<ReviewBean>>() {
                }.getType();
                ArrayList<ReviewBean> fromJson = Utils.gson.fromJson(response, listType);
                if (fromJson!=null&&fromJson.size()>0){
                    // Only the last review in the returned list is used, and its id fills
                    // review_log_id_value for the next submit.
                    ReviewBean reviewBean = fromJson.get(fromJson.size()-1);
                    mMap.put("review_log_id_value",reviewBean.getId()+"");
                    // With the update flag set, all verdict boxes, stars and comment boxes are
                    // disabled and the submit button hidden, so the loaded review can only be
                    // viewed.
                    if (reviewBean.isUpdate_review_opera()){
                        mBtImport.setVisibility(View.GONE);
                        mLlGood.setEnabled(false);
                        mLlBad.setEnabled(false);
                        mLlMedium.setEnabled(false);
                        mEtForshop.setEnabled(false);
                        mEtForgood.setEnabled(false);
                        mIvSellstar1.setEnabled(false);
                        mIvSellstar2.setEnabled(false);
                        mIvSellstar3.setEnabled(false);
                        mIvSellstar4.setEnabled(false);
                        mIvSellstar5.setEnabled(false);
                        mIvGoosstar1.setEnabled(false);
                        mIvGoosstar2.setEnabled(false);
                        mIvGoosstar3.setEnabled(false);
                        mIvGoosstar4.setEnabled(false);
                        mIvGoosstar5.setEnabled(false);
                    }
                    String or_Evaluation = reviewBean.getOR_Evaluation();
                    // Only the exact strings 好评 and 中评 select the first two boxes; any other value
                    // selects 差评.
                    if (or_Evaluation.equals("好评")){
                        selectGood(0);
                    }else
                        if (or_Evaluation.equals("中评")){
                            selectGood(1);
                        }else{
                            selectGood(2);
                        }
                    String or_GoodsComment = reviewBean.getOR_GoodsComment();
                    mEtForgood.setText(or_GoodsComment);
                    // Scores go through the select methods, so the map is updated along with the
                    // stars and a later submit sends the loaded scores.
                    int or_BabyPerformance = reviewBean.getOR_BabyPerformance();
                    selectgoodstar(or_BabyPerformance);
                    int or_Sellerdegrees = reviewBean.getOR_Sellerdegrees();
                    selectsellstar(or_Sellerdegrees);
                    String or_sellerimpression = reviewBean.getOR_Sellerimpression();
                    mEtForshop.setText(or_sellerimpression);
                }

            }
        });
    }
}
