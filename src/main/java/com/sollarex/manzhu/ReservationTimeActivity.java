/*
 * Lets the buyer toggle hourly slots from 09:00 to 21:00 for a service, and refreshes the count,
 * price and chosen times after every toggle. Chosen slots are kept as indexes into SLOTS in a
 * sorted set, so the display and the result follow clock order whatever the click order. onCreate
 * must fill that set from the "time" extra before initView, because the tag adapter reads it to
 * mark preselected slots. Confirming is refused below the minimum count; otherwise the times,
 * count and formatted price go back to the caller.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.myui.MyToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * 预约时间：the buyer of a service picks booking slots (one per hour). The first G_BasicLease
 * slots cost G_FixedPrice together, each further slot G_RenewalPrice. Extras: "good"
 * (BussnessBean), "time" (slots chosen before, comma list). Returns RESULT_OK with "time",
 * "count" (int) and "price" (String).
 */
public class ReservationTimeActivity extends AppCompatActivity {

    @BindView(R.id.fl_time)
    TagFlowLayout mFlTime;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_firsttime)
    TextView mTvFirsttime;
    @BindView(R.id.tv_firstprice)
    TextView mTvFirstprice;
    @BindView(R.id.tv_secandtime)
    TextView mTvSecandtime;
    @BindView(R.id.tv_secandprice)
    TextView mTvSecandprice;
    @BindView(R.id.ll_secand)
    LinearLayout mLlSecand;
    @BindView(R.id.tv_threetime)
    TextView mTvThreetime;
    @BindView(R.id.tv_threeprice)
    TextView mTvThreeprice;
    @BindView(R.id.ll_three)
    LinearLayout mLlThree;
    @BindView(R.id.tv_minitime)
    TextView mTvMinitime;
    @BindView(R.id.tv_checkcount)
    TextView mTvCheckcount;
    @BindView(R.id.tv_checkprice)
    TextView mTvCheckprice;
    @BindView(R.id.tv_chosetime)
    TextView mTvChosetime;

    /**
     * mChecked stores indexes into this array, and every output lists labels in array order.
     */
    private static final String[] SLOTS = {"09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00",
            "16:00", "17:00", "18:00", "19:00", "20:00", "21:00"};
    private BussnessBean mBean;
    /**
     * TreeSet drops duplicates and iterates in ascending order, which keeps getTimes in clock
     * order.
     */
    private TreeSet<Integer> mChecked = new TreeSet<>();
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * Minimum number of slots, set in initView to max(1, G_BasicLease).
     */
    private int mMinCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_time);
        ButterKnife.bind(this);
        mBean = getIntent().getParcelableExtra("good");
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(time)) {
            // Each comma part must equal a label exactly; unknown parts or parts with spaces, such
            // as " 10:00", are ignored.
            for (String s : time.split(",")) {
                for (int i = 0; i < SLOTS.length; i++) {
                    if (SLOTS[i].equals(s)) {
                        mChecked.add(i);
                    }
                }
            }
        }
        initView();
    }

    private void initView() {
        String unit = getUnit();
        // A basic lease of 0 or less becomes 1, so at least one slot is always required.
        mMinCount = Math.max(1, mBean.getG_BasicLease());
        mTvFirsttime.setText("1-" + mMinCount + " " + unit);
        mTvFirstprice.setText("￥ " + mBean.getG_FixedPrice());
        // Without a renewal price the extra-slot row is hidden, and getPrice never charges for
        // extra slots.
        if (TextUtils.isEmpty(mBean.getG_RenewalPrice())) {
            mLlSecand.setVisibility(View.GONE);
        } else {
            mTvSecandtime.setText("超出 " + mMinCount + " " + unit + " 后每" + unit);
            mTvSecandprice.setText("￥ " + mBean.getG_RenewalPrice());
        }
        // The third price row is always hidden.
        mLlThree.setVisibility(View.GONE);
        mTvMinitime.setText("最少预约 " + mMinCount + " " + unit);
        final LayoutInflater inflater = LayoutInflater.from(this);
        final ArrayList<String> slots = new ArrayList<>();
        for (String s : SLOTS) {
            slots.add(s);
        }
        mFlTime.setAdapter(new TagAdapter<String>(slots) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.home_search_tv, mFlTime, false);
                tv.setText(s);
                // Selection is rebuilt from mChecked, which is how slots from the "time" extra
                // appear selected.
                tv.setSelected(mChecked.contains(position));
                return tv;
            }
        });
        mFlTime.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mChecked.contains(position)) {
                    // Set has no remove(int), so position is boxed and removed as a value, not
                    // treated as an index.
                    mChecked.remove(position);
                } else {
                    mChecked.add(position);
                }
                // The clicked view is updated directly instead of redrawing the adapter.
                view.setSelected(mChecked.contains(position));
                showCount();
                return true;
            }
        });
        showCount();
    }

    /**
     * The service's unit (小时, 天 …); "" when the good has none.
     */
    private String getUnit() {
        return mBean.getServer_unit_string() == null ? "" : mBean.getServer_unit_string();
    }

    /**
     * Example: fixed "100", renewal "30", basic lease 2 gives 1 slot → 100, 2 → 100, and 4 → 100 +
     * 2 × 30 = 160; zero slots → 0. G_FixedPrice must parse as a number.
     */
    private double getPrice() {
        int count = mChecked.size();
        if (count == 0) {
            return 0;
        }
        double price = Double.valueOf(mBean.getG_FixedPrice());
        if (count > mMinCount && !TextUtils.isEmpty(mBean.getG_RenewalPrice())) {
            price += (count - mMinCount) * Double.valueOf(mBean.getG_RenewalPrice());
        }
        return price;
    }

    /**
     * Example: indexes {1, 3} give "10:00,12:00"; an empty set gives "".
     */
    private String getTimes() {
        StringBuilder builder = new StringBuilder();
        for (Integer i : mChecked) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(SLOTS[i]);
        }
        return builder.toString();
    }

    private void showCount() {
        mTvCheckcount.setText(mChecked.size() + " " + getUnit());
        mTvCheckprice.setText("￥ " + mDf.format(getPrice()));
        mTvChosetime.setText(getTimes());
    }

    @OnClick(R.id.bt_import)
    public void onViewClicked() {
        // With a minimum of 2, one chosen slot is refused here even though a price is already
        // shown.
        if (mChecked.size() < mMinCount) {
            MyToast.show("最少预约 " + mMinCount + " " + getUnit(), R.mipmap.com_icon_cross_w);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("time", getTimes());
        intent.putExtra("count", mChecked.size());
        // The price is sent as the same "0.00" text shown on screen, for example "160.00", while
        // count is an int.
        intent.putExtra("price", mDf.format(getPrice()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
