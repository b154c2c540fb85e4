/*
 * Shows a leased order's goods and lets the user choose a new rental length, then sends the change
 * to the server. initView reads the order parcel and the "tiaoshen" mode string from the launching
 * intent and fills the summary views. It also derives three day counts from the first goods entry:
 * base days, current total days and the largest allowed count. onViewClicked uses those counts in
 * three places: the day picker builds its options from them, the confirm button turns the picked
 * "N天" text back into extra days beyond the base, and the help icon shows the maximum. initView
 * must run after ButterKnife.bind, because it writes to the bound views.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollarex.manzhu.adapter.FormartAdapter;
import com.sollarex.manzhu.adapter.GoodAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 租完商品-调整租期
 */

public class RentDayChangActivity extends AppCompatActivity {
    @BindView(R.id.rv_order_goods)
    RecyclerView mRvOrderGoods;
    @BindView(R.id.tv_goodnumber)
    TextView mTvGoodnumber;
    @BindView(R.id.tv_goodprice)
    TextView mTvGoodprice;
    @BindView(R.id.tv_rentday)
    TextView mTvRentday;
    @BindView(R.id.tv_endday)
    TextView mTvEndday;
    @BindView(R.id.tv_changenumber)
    TextView mTvChangenumber;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_zudate)
    TextView mTvZudate;
    @BindView(R.id.tv_weiyue)
    TextView mTvWeiyue;
    @BindView(R.id.ll_renttime)
    LinearLayout mLlRenttime;
    @BindView(R.id.tv_changerentday)
    TextView mTvChangerentday;
    @BindView(R.id.iv_rentday)
    ImageView mIvRentday;
    @BindView(R.id.tv_rentmoney)
    TextView mTvRentmoney;
    @BindView(R.id.ll_rentday)
    LinearLayout mLlRentday;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_changnumber)
    TextView mTvChangnumber;
    /**
     * Order from the "order" extra; when it is null no summary view is filled and all three day
     * counts stay 0.
     */
    private OrderGenerationBean mOrder;
    private DecimalFormat mDf;
    /**
     * Mode from the "tiaoshen" extra, set to "" when absent; "申请" switches the picker to start at
     * the current total, and the value is sent to the server unchanged.
     */
    private String mTiaoshen;
    private MyromptDialog mDialog;
    /**
     * Highest day count offered in the picker and shown in the help dialog.
     */
    private int mMaxday;
    /**
     * Days covered by the base rent; the confirm step subtracts it from the picked count.
     */
    private int mRentbasicday;
    /**
     * Current total days, which is the base days plus rent_all_day.
     */
    private int mRentday;

    private void initView() {
        mDf = new DecimalFormat("0.00");
        Intent intent = getIntent();
        mOrder = intent.getParcelableExtra("order");
        mTiaoshen = intent.getStringExtra("tiaoshen");
        // Created with empty content; the help click sets its text before each show.
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        if (mTiaoshen == null) {
            mTiaoshen = "";
        }
        if (mOrder != null) {
            mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
            List<OrderGenerationBean.GoodslistArryBean> goodslist_arry =
                    mOrder.getGoodslist_arry();
            GoodAdapter adapter = new GoodAdapter(R.layout.item_ordergoodss,
                    goodslist_arry);
            mRvOrderGoods.setAdapter(adapter);
            String size = String.valueOf(goodslist_arry.size());
            String content = "共 " + size + " 件商品，合计：";
            SpannableString color = new SpannableString(content);
            // The text starts with "共 ", so the number begins at index 2; with 12 goods the span
            // colours indexes 2 to 4.
            color.setSpan(new ForegroundColorSpan(getResources()
                    .getColor(R.color.numbertextcolor)), 2, 2 + size.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvGoodnumber.setText(color);
            Double payallmoney = Double.valueOf(mOrder.getO_PayMoney());
            // Only the first goods entry supplies the day and money figures, so an empty goods
            // list makes get(0) throw.
            String rent_basic_day = goodslist_arry.get(0).getRent_basic_day();
            String rent_all_day = goodslist_arry.get(0).getRent_all_day();
            mRentbasicday =
                    Integer.valueOf(rent_basic_day);
            int day = mRentbasicday + Integer
                    .valueOf(rent_all_day);
            mRentday = day;
            mTvGoodprice.setText("￥ " + mDf.format(payallmoney));
            String rent_basic_money = goodslist_arry.get(0).getRent_basic_money();
            String rent_continue_money = goodslist_arry.get(0).getRent_continue_money();
            String goods_money = goodslist_arry.get(0).getGoods_money();
            Double rentbasic = Double.valueOf(rent_basic_money);
            Double continuemoney = Double.valueOf(rent_continue_money);
            Double goodsmoney = Double.valueOf(goods_money);
            // Worked example: goods 100, base 10, continued 5 gives (100 - 10) / 5 = 18 days; the
            // int cast truncates, so 17.6 becomes 17.
            mMaxday =
                    (int) ((goodsmoney - rentbasic) / continuemoney);
            int o_extendLeaseNumber = mOrder.getO_ExtendLeaseNumber();
            // Shows 3 minus the extensions already made, so one earlier extension shows 2.
            mTvChangnumber.setText("还可修改：" + (3 - o_extendLeaseNumber) + " 次");
            // The total-days labels and the picker text all start at the current total; only
            // mTvChangerentday changes later.
            mTvRentday.setText(day + "");
            mTvEndday.setText("（截止日期：起始日期 + " + day + " 天");
            mTvChangerentday.setText(day + "天");
            mTvRentmoney.setText(goodslist_arry.get(0).getRent_basic_money());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_day_chang);
        // Binding has to come before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * One handler serves four views; que_zuqi has no field and is bound only for its click.
     */
    @OnClick({R.id.tv_changerentday, R.id.iv_rentday, R.id.bt_import, R.id.que_zuqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changerentday:
            case R.id.iv_rentday:
                final ArrayList<String> dayList = new ArrayList<>();
                // Options run to mMaxday inclusive, from the base day count when the unpaid order is
                // adjusted ("调整"), or from the current rent days when an extension is asked
                // ("申请"). Base 2 and max 5 gives "2天" to "5天". The list is empty when mMaxday is
                // below the start.
                for (int i = "申请".equals(mTiaoshen) ? mRentday : mRentbasicday; i <= mMaxday; i++) {
                    dayList.add(i + "天");

                }
                // A new popup is built on every click; being focusable and outside-touchable lets
                // a tap outside close it.
                final PopupWindow popupwindow = new PopupWindow(this);
                popupwindow.setFocusable(true);
                View contentView2 = View.inflate(this, R.layout.format_popwindow, null);
                RecyclerView picformatrecycler = contentView2.findViewById(R.id.rv_format);
                picformatrecycler.setLayoutManager(new LinearLayoutManager(this));
                FormartAdapter formartadapter = new FormartAdapter(
                        R.layout.item_location_popr, dayList);
                formartadapter.setOnItemClickListener(new BaseQuickAdapter
                        .OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The chosen label is copied as-is into mTvChangerentday, where bt_import
                        // reads it back.
                        String s = dayList.get(position);
                        mTvChangerentday.setText(s);
                        popupwindow.dismiss();
                    }
                });
                picformatrecycler.setAdapter(formartadapter);
                popupwindow.setContentView(contentView2);
                popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Fixed 100dp width, dropped down under the day text.
                popupwindow.setWidth(Utils.dp2px(100));
                popupwindow.setTouchable(true);
                popupwindow.setOutsideTouchable(true);
                popupwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable
                        .home_toppop_bg));
                popupwindow.showAsDropDown(mTvChangerentday);
                break;
            case R.id.bt_import:
                String tvdaytext = mTvChangerentday.getText().toString();
                // "7天" becomes 7; with 2 base days p is 5, the extra days sent. The initial "N天"
                // text from initView parses the same way.
                String s = tvdaytext.replace("天", "");
                int i = Integer.valueOf(s);
                int p = i - mRentbasicday;
                // Sends the order UID, the extra days as a string and the mode. Only an exact
                // "true" result closes the screen; any other result leaves it open with no
                // message.
                RequestHelper.renterChangRentDay(mOrder.getO_UID(), p + "", mTiaoshen, new
                        RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                if (result.equals("true")) {
                                    MyToast.show("调整租期成功", R.mipmap.com_icon_check_w);
                                    finish();
                                }
                            }
                        });
                break;
            case R.id.que_zuqi:
                // The maximum comes from mMaxday, but the 2-day minimum is fixed text and is not
                // read from mRentbasicday.
                mDialog.setMycontent("租期：租赁开始后租期只可延长不可缩短，租期最少 2 天，最多 " +
                        mMaxday + " 天。");
                mDialog.show();

                break;
        }
    }
}
