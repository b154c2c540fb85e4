/*
 * Loads goods page by page for the chosen sort scheme and pairs them into two-card rows for the
 * adapter. setSort resets to page 1 and bumps a generation counter. Each request captures that
 * counter, so a reply that arrives after the scheme changed is dropped instead of mixing two
 * lists. Load-more asks for page + 1, and page moves forward only when a non-empty reply is
 * applied. Row clicks route by view id to the share sheet or the detail screen for the left or
 * right card.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.ShareCommisssioinAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.TwoBussnessBean;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Goods that pay a share commission, two a row, sorted by the highest commission (scheme "1") or
 * by the most shares (scheme "2"). A card opens the goods, its share button the share sheet.
 */
public class ShareCommActivity extends AppCompatActivity {

    @BindView(R.id.rv_share)
    RecyclerView mRvShare;
    @BindView(R.id.iv_topback)
    ImageView mIvTopback;
    @BindView(R.id.iv_moneyhight)
    ImageView mIvMoneyhight;
    @BindView(R.id.tv_moneyhight)
    TextView mTvMoneyhight;
    @BindView(R.id.ll_moneyhight)
    LinearLayout mLlMoneyhight;
    @BindView(R.id.iv_sharenumber)
    ImageView mIvSharenumber;
    @BindView(R.id.tv_sharenumber)
    TextView mTvSharenumber;
    @BindView(R.id.ll_sharenumber)
    LinearLayout mLlSharenumber;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;

    /**
     * Each row holds up to two goods; the second is null when a page has an odd count.
     */
    private ArrayList<TwoBussnessBean> mRows = new ArrayList<>();
    private ShareCommisssioinAdapter mAdapter;
    /**
     * "1" or "2"; sent with every request, including load-more.
     */
    private String mScheme = "1";
    /**
     * Last page whose reply was applied; load-more asks for the one after it.
     */
    private int page = 1;
    /**
     * Generation counter that each request captures so stale replies can be recognised.
     */
    private int mSortGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_comm);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mRvShare.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShareCommisssioinAdapter(R.layout.item_sharecomm, mRows);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TwoBussnessBean row = mRows.get(position);
                switch (view.getId()) {
                    case R.id.ll_share:
                        toShare(row.getBussnessbean1());
                        break;
                    case R.id.ll_share1:
                        toShare(row.getBussnessbean2());
                        break;
                    case R.id.rl_sharegood1:
                        toDetail(row.getBussnessbean1());
                        break;
                    case R.id.rl_sharegood2:
                        toDetail(row.getBussnessbean2());
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(page + 1);
            }
        });
        mRvShare.setAdapter(mAdapter);
        // The first load uses scheme "1" and goes through the same reset path as a tab tap.
        setSort("1");
    }

    private void setSort(String scheme) {
        mScheme = scheme;
        // Bumped before the request so any reply still pending for the old scheme is dropped.
        mSortGen++;
        int on = getResources().getColor(R.color.maintextcolor);
        int off = getResources().getColor(R.color.secondtextcolor);
        mTvMoneyhight.setTextColor(scheme.equals("1") ? on : off);
        mTvSharenumber.setTextColor(scheme.equals("2") ? on : off);
        mIvMoneyhight.setVisibility(scheme.equals("1") ? View.VISIBLE : View.INVISIBLE);
        mIvSharenumber.setVisibility(scheme.equals("2") ? View.VISIBLE : View.INVISIBLE);
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        getList(1);
    }

    private void getList(final int nextpage) {
        final int gen = mSortGen;
        RequestHelper.getShareCommList(nextpage, mScheme, Utils.getloginuid(), "", "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // A dropped reply leaves the loading dialog open; the newer request's reply closes
                // it.
                if (gen != mSortGen) {
                    return;
                }
                ViewUtil.cancelLoadingDialog();
                ArrayList<BussnessBean> goods = null;
                // A reply with no "{" counts as no goods; a lone object is wrapped, so "{…}"
                // becomes "[{…}]" before parsing.
                if (result.contains("{")) {
                    String json = result.trim().startsWith("[") ? result : "[" + result + "]";
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    goods = Utils.gson.fromJson(json, type);
                }
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                // Page 1 always clears the rows, even when empty; a later empty page ends paging
                // without changing page.
                if (nextpage == 1) {
                    mRows.clear();
                } else if (goods.isEmpty()) {
                    mAdapter.loadMoreEnd();
                    return;
                }
                page = nextpage;
                // Pairs in order: 5 goods give rows (0,1), (2,3), (4,null).
                for (int i = 0; i < goods.size(); i += 2) {
                    mRows.add(new TwoBussnessBean(goods.get(i), i + 1 < goods.size() ? goods.get(i + 1) : null));
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            }
        });
    }

    private void toShare(BussnessBean bean) {
        // The share sheet receives the whole goods bean tagged as the "bussness" share type.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("sharetype", "bussness");
        intent.putExtra("bussnessbean", bean);
        startActivity(intent);
    }

    private void toDetail(BussnessBean bean) {
        Intent intent = new Intent(this, IdleDetailActivity.class);
        intent.putExtra("id", bean);
        // G_Type picks the detail mode: the second-hand label gives "idle", the service label
        // gives "server", and anything else, including null, gives "new".
        if ("二手商品".equals(bean.getG_Type())) {
            intent.putExtra("type", "idle");
        } else if ("服务".equals(bean.getG_Type())) {
            intent.putExtra("type", "server");
        } else {
            intent.putExtra("type", "new");
        }
        startActivity(intent);
    }

    @OnClick({R.id.iv_topback, R.id.ll_moneyhight, R.id.ll_sharenumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.ll_moneyhight:
                setSort("1");
                break;
            case R.id.ll_sharenumber:
                setSort("2");
                break;
        }
    }
}
