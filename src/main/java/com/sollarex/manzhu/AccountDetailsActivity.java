/*
 * Shows a paged list of account log entries under a header that carries three account totals.
 * initView wires the RecyclerView, the adapter and the inflated header, then calls toGetData,
 * which fetches the first log page and, in a separate request, the account model that fills the
 * header. Later pages come from the adapter's load-more callback, which advances the shared page
 * counter before each request and appends to mDetailBeanArrayList. The header text views must be
 * looked up before toGetData runs, since the account-model callback writes to them.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.AccountDetailAdapter;
import com.sollarex.manzhu.bean.AccountDetailBean;
import com.sollarex.manzhu.bean.MemberAccountBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AccountDetailsActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.ll_bp)
    LinearLayout mLlBp;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rv_accountdetail)
    RecyclerView mRvAccountdetail;
    @BindView(R.id.noaccountdetail)
    NoContent mNoaccountdetail;
    /**
     * Inflated without a parent and handed to the adapter as its header, so it scrolls with the
     * list.
     */
    private View mHeadView;
    private ArrayList<AccountDetailBean> mDetailBeanArrayList;
    private AccountDetailAdapter mAccountAdapter;
    private TextView mTvYue;
    private TextView mTvJifen;
    private TextView mTvChuli;
    /**
     * Always two decimal places: 12.5 shows as "12.50" and 3 as "3.00".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * One-based page number, sent as a string by both the first load and every load-more request;
     * it is only ever incremented here.
     */
    private int page = 1;

    /**
     * Depends on mHeadView already being inflated, which initView does just before calling this.
     */
    private void initHeadView() {
        mTvYue = (TextView) mHeadView.findViewById(R.id.tv_yue);
        mTvJifen = (TextView) mHeadView.findViewById(R.id.tv_jifen);
        mTvChuli = (TextView) mHeadView.findViewById(R.id.tv_chuli);
    }

    private void initView() {

        mRvAccountdetail.setLayoutManager(new LinearLayoutManager(this));
        mDetailBeanArrayList = new ArrayList<>();
        mAccountAdapter = new AccountDetailAdapter(R.layout.item_account_detail, mDetailBeanArrayList);
        mHeadView = View.inflate(this, R.layout.head_account_detail, null);
        initHeadView();
        mAccountAdapter.setHeaderView(mHeadView);
        // Asks the adapter to keep showing the header alongside its empty view.
        mAccountAdapter.setHeaderAndEmpty(true);

        mRvAccountdetail.setAdapter(mAccountAdapter);
        mAccountAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so the first load-more asks for page 2.
                page += 1;
                RequestHelper.getMemberaccountlogList(page + "", Utils.getloginuid(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        ArrayList<AccountDetailBean> arrayList = Utils.gson.fromJson(str, new TypeToken<ArrayList<AccountDetailBean>>() {
                        }.getType());
                        // Paging is decided from the first entry alone: pageindex 2 with pagecount
                        // 5 appends the rows and reopens load-more, while pageindex 5 of 5 calls
                        // loadMoreEnd so no further requests fire, and that response's rows are
                        // not added.
                        if (arrayList.get(0).getPageindex() < arrayList.get(0).getPagecount()) {
                            mDetailBeanArrayList.addAll(arrayList);
                            mAccountAdapter.setNewData(mDetailBeanArrayList);
                            mAccountAdapter.notifyDataSetChanged();
                            mAccountAdapter.loadMoreComplete();
                        } else {
                            mAccountAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });

        toGetData();
    }

    /**
     * Two independent requests; the loading dialog is dismissed only by the log callback, not by
     * the account-model one.
     */
    private void toGetData() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getMemberaccountlogList(page + "", Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String str) {
                ViewUtil.cancelLoadingDialog();
                // Any response without "[" or of six characters or fewer, such as "[]", counts as
                // empty and shows the NoContent view instead of parsing.
                if (str.contains("[") && str.length() > 6) {
                    // Replaces the field with a fresh list and hands that same instance to the
                    // adapter, so later addAll calls in load-more grow the list the adapter
                    // displays.
                    mDetailBeanArrayList = Utils.gson.fromJson(str, new TypeToken<ArrayList<AccountDetailBean>>() {
                    }.getType());
                    mAccountAdapter.setNewData(mDetailBeanArrayList);
                    mAccountAdapter.notifyDataSetChanged();
                } else {
                    mNoaccountdetail.setVisibility(View.VISIBLE);
                }
            }
        });

        RequestHelper.getmemberaccountmodel(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String str) {
                // Gson yields null for empty input, which the check below guards; only the first
                // element is used.
                ArrayList<MemberAccountBean> arrayList = Utils.gson.fromJson(str, new TypeToken<ArrayList<MemberAccountBean>>() {
                }.getType());
                if (arrayList != null) {
                    MemberAccountBean memberAccountBean = arrayList.get(0);
                    double m_balancemoney = memberAccountBean.getM_balancemoney();
                    mTvYue.setText(mDf.format(m_balancemoney));

                    int m_balancescore = memberAccountBean.getM_balancescore();
                    // The score is an int and shows as a plain integer, unlike the two money
                    // values.
                    mTvJifen.setText(m_balancescore+"");

                    double m_handling_money = memberAccountBean.getM_handling_money();
                    mTvChuli.setText(mDf.format(m_handling_money));
                }

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        // Must run before initView, which uses the bound RecyclerView and NoContent fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The back control closes this screen; ll_bp opens BalancePresentActivity and leaves this one
     * on the stack.
     */
    @OnClick({R.id.iv_icontop_back, R.id.ll_bp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.ll_bp:
                startActivity(new Intent(this,BalancePresentActivity.class));
                break;
        }
    }
}
