/*
 * Shows a paged list of shops that can be switched between all shops, brand shops and a
 * business-type filter, with floating cart, feedback and back-to-top buttons. One request
 * parameter map, mShopMap, is edited in place by the tab handlers, the filter dialog and the
 * load-more listener before each call to RequestHelper.getShopList. getShoplist restarts at page 1
 * and replaces the list, while load-more raises the page and appends to it. The counter mSortGen
 * is bumped on every restart so that late load-more replies from an older query are dropped.
 * Tapping a shop fetches its detail before opening ShopDetialActivity, and the cart badge is
 * refreshed on every onResume.
 */
package com.sollarex.manzhu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.ShopListAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 店铺列表：全部店铺、品牌店铺、筛选
 */
public class ShopListActivity extends AppCompatActivity {

    @BindView(R.id.ll_topback)
    LinearLayout mLlTopback;
    @BindView(R.id.iv_allshop)
    ImageView mIvAllshop;
    @BindView(R.id.tv_allshop)
    TextView mTvAllshop;
    @BindView(R.id.ll_allshop)
    LinearLayout mLlAllshop;
    @BindView(R.id.iv_brandshop)
    ImageView mIvBrandshop;
    @BindView(R.id.tv_brandshop)
    TextView mTvBrandshop;
    @BindView(R.id.ll_brandshop)
    LinearLayout mLlBrandshop;
    @BindView(R.id.iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.rv_shoplist)
    RecyclerView mRvShoplist;
    @BindView(R.id.tv_noshop)
    TextView mTvNoshop;
    @BindView(R.id.ll_line)
    View mLlLine;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;

    /**
     * Backing list shared with mShopListAdapter. getShoplist clears and refills it, load-more
     * appends to it, and item clicks index into it by adapter position, so it must stay in step
     * with what the adapter shows.
     */
    private ArrayList<ShopBean> mShopBeen = new ArrayList<>();
    private ShopListAdapter mShopListAdapter;
    /**
     * Query parameters for getShopList, first filled in initView. Page, busniess_cate and
     * busniess_shoptype are later rewritten in place by the tabs, the filter and paging, so each
     * request carries whatever was last chosen. LinkedHashMap keeps the keys in insertion order.
     */
    private LinkedHashMap<String, String> mShopMap = new LinkedHashMap<>();
    /**
     * Bumped by each getShoplist call. A load-more callback compares the value it captured against
     * the current one and drops its result if a newer query has started since.
     */
    private int mSortGen = 0;
    /**
     * Labels of the business filter and the busniess_cate values they send, as in
     * SearchShopResultActivity.
     */
    private static final String[] CATE_TITLES = {"全部", "服装工作室", "道具工作室", "摄影工作室", "专业后期", "假发代理", "其他周边"};
    /**
     * Parallel to CATE_TITLES: the index the user taps picks the value sent from this array, so
     * both arrays must keep the same length and order. For example, tapping 专业后期 (index 4) sends
     * 后期工作室, and index 0 sends the same empty value as the all-shops tab.
     */
    private static final String[] CATE_VALUES = {"", "服装工作室", "道具工作室", "摄影工作室", "后期工作室", "假发代理", "动漫周边"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        // initView must run before getShoplist, because the first request reads mShopMap and hands
        // its reply to mShopListAdapter, and both are set up there.
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        initView();
        getShoplist();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the badge picks up changes made in the cart or
        // after logging in.
        showShopCartNumber();
    }

    private void initView() {
        mShopMap.put("Page", "1");
        // 首页的店铺类型按钮带着它的业务类型
        String cate = getIntent().getStringExtra("busniess_cate");
        // A missing extra becomes an empty busniess_cate, the same value the all-shops tab sends.
        mShopMap.put("busniess_cate", cate == null ? "" : cate);
        mShopMap.put("busniess_shoptype", "0");
        mShopMap.put("cityvalue", Utils.getUserLocation());
        mShopMap.put("keyword", "");
        mShopMap.put("sort_type", "");
        // An incoming category counts as a filter, so the filter tab is highlighted instead of the
        // all-shops tab.
        setTopMenuState(cate == null ? 0 : 2);
        mRvShoplist.setLayoutManager(new LinearLayoutManager(this));
        mShopListAdapter = new ShopListAdapter(R.layout.item_shop, mShopBeen);
        mShopListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is stored as a string and raised before the request goes out, for example
                // from "1" to "2". It stays raised even if that page brings nothing back.
                int pagenumber = Integer.valueOf(mShopMap.get("Page"));
                mShopMap.put("Page", (pagenumber + 1) + "");
                // Captures the current query generation, so a reply that arrives after the user
                // has switched tab or filter is ignored and not appended to the new list.
                final int gen = mSortGen;
                RequestHelper.getShopList(mShopMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (gen != mSortGen) {
                            return;
                        }
                        // Only a reply that contains a bracket and is longer than six characters
                        // is parsed as a shop list. Anything else ends paging.
                        if (response.contains("[") && response.length() > 6) {
                            Type type = new TypeToken<ArrayList<ShopBean>>() {
                            }.getType();
                            ArrayList<ShopBean> list = Utils.gson.fromJson(response, type);
                            // Items are appended only while the first item's pageindex is below
                            // its pagecount. A null or empty list, or a page at or past the count,
                            // falls through to loadMoreEnd, which stops further load-more
                            // requests.
                            if (list != null && list.size() > 0 && list.get(0).getPageindex() < list.get(0).getPagecount()) {
                                mShopBeen.addAll(list);
                                // setNewData receives the same mShopBeen list, so the adapter
                                // redraws with the appended items included.
                                mShopListAdapter.setNewData(mShopBeen);
                                mShopListAdapter.loadMoreComplete();
                                return;
                            }
                        }
                        mShopListAdapter.loadMoreEnd();
                    }
                });
            }
        });
        // A tap on a row and a tap on one of its child views both open the same shop detail, using
        // the row position as the index into mShopBeen.
        mShopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toShopDetail(mShopBeen.get(position).getM_UID());
            }
        });
        mShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toShopDetail(mShopBeen.get(position).getM_UID());
            }
        });
        mRvShoplist.setAdapter(mShopListAdapter);
        // Scrolling up (negative dy) brings back the top menu and the floating buttons. Scrolling
        // down by more than one pixel hides only the floating buttons and leaves the top menu as
        // it is. A dy of 0 or 1 changes nothing.
        mRvShoplist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy < 0) {
                    mLlTopmenu.setVisibility(View.VISIBLE);
                    mRlShopcart.setVisibility(View.VISIBLE);
                    mRlUp.setVisibility(View.VISIBLE);
                    mRlYuanliang.setVisibility(View.VISIBLE);
                } else if (dy > 1) {
                    mRlShopcart.setVisibility(View.GONE);
                    mRlUp.setVisibility(View.GONE);
                    mRlYuanliang.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Restarts the current query from page 1 and replaces the whole list. Callers change mShopMap
     * first. This method shows a loading dialog and bumps mSortGen so pending load-more replies
     * are discarded. When the reply arrives, it shows either the list or the empty-state text.
     */
    private void getShoplist() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        mShopMap.put("Page", "1");
        mSortGen++;
        RequestHelper.getShopList(mShopMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                // The old items are cleared even when the reply is not a list, so a failed or
                // empty query shows the no-shop text instead of stale shops.
                mShopBeen.clear();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<ShopBean>>() {
                    }.getType();
                    ArrayList<ShopBean> list = Utils.gson.fromJson(response, type);
                    if (list != null) {
                        mShopBeen.addAll(list);
                    }
                }
                mShopListAdapter.setNewData(mShopBeen);
                mRvShoplist.setVisibility(mShopBeen.size() == 0 ? View.GONE : View.VISIBLE);
                mTvNoshop.setVisibility(mShopBeen.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Loads one shop's full record by its UID, then opens ShopDetialActivity with the first parsed
     * ShopBean as a Parcelable extra named shopbean. A non-list or empty reply just closes the
     * loading dialog and leaves the user here. The cast requires ShopBean to implement Parcelable.
     */
    private void toShopDetail(String shopUid) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getShopDetail(shopUid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<ShopBean>>() {
                    }.getType();
                    ArrayList<ShopBean> shopBeen = Utils.gson.fromJson(response, type);
                    if (shopBeen != null && shopBeen.size() > 0) {
                        Intent intent = new Intent(ShopListActivity.this, ShopDetialActivity.class);
                        intent.putExtra("shopbean", (Parcelable) shopBeen.get(0));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_topback, R.id.ll_allshop, R.id.ll_brandshop, R.id.ll_filter, R.id.rl_yuanliang, R.id.rl_shopcart, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topback:
                finish();
                break;
            case R.id.ll_allshop:
                setTopMenuState(0);
                // The all-shops tab resets both the shop type and the business category before
                // reloading.
                mShopMap.put("busniess_shoptype", "0");
                mShopMap.put("busniess_cate", "");
                getShoplist();
                break;
            case R.id.ll_brandshop:
                setTopMenuState(1);
                // The brand tab changes only the shop type, so a category chosen earlier in the
                // filter still applies.
                mShopMap.put("busniess_shoptype", "2");
                getShoplist();
                break;
            case R.id.ll_filter:
                // The filter tab is highlighted as soon as the dialog opens, even if it is
                // dismissed without a choice. Only picking an item changes busniess_cate and
                // reloads, and the current shop type is kept.
                setTopMenuState(2);
                new AlertDialog.Builder(this).setTitle("业务类型").setItems(CATE_TITLES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mShopMap.put("busniess_cate", CATE_VALUES[which]);
                        getShoplist();
                    }
                }).show();
                break;
            case R.id.rl_yuanliang:
                startActivity(new Intent(this, SubmitBugActivity.class));
                break;
            case R.id.rl_shopcart:
                // Guests are sent to login instead of the cart.
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_up:
                mRvShoplist.scrollToPosition(0);
                break;
        }
    }

    /**
     * 购物车数量
     */
    private void showShopCartNumber() {
        // For a logged-in user the badge is made visible at once and then filled in from the cart
        // request. For a guest it is hidden and no request is made.
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Call<String> call = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    AvatorBean bean = Utils.getResult(response.body());
                    // retmsg carries the count and must parse as a decimal integer. An empty
                    // retmsg or a null result leaves the badge as it was.
                    if (bean != null && !bean.getRetmsg().isEmpty() && mTvBtshopcart != null) {
                        int number = Integer.valueOf(bean.getRetmsg());
                        // Counts above 99 show 99+ and keep the badge visible, and a count of 0
                        // hides it. For example, 5 shows "5" and 150 shows "99+".
                        if (number > 99) {
                            mTvBtshopcart.setText("99+");
                        } else {
                            mTvBtshopcart.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
                            mTvBtshopcart.setText("" + number);
                        }
                    }
                }

                // A failed request leaves the badge unchanged.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            mTvBtshopcart.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights one of the three top tabs: 0 is all shops, 1 is brand shops and 2 is the filter.
     * Any other value shows all three as unselected.
     */
    private void setTopMenuState(int position) {
        mTvAllshop.setTextColor(getResources().getColor(position == 0 ? R.color.maintextcolor : R.color.secondtextcolor));
        mTvBrandshop.setTextColor(getResources().getColor(position == 1 ? R.color.maintextcolor : R.color.secondtextcolor));
        mTvFilter.setTextColor(getResources().getColor(position == 2 ? R.color.maintextcolor : R.color.secondtextcolor));
        mIvAllshop.setImageResource(position == 0 ? R.mipmap.com_icon_all : R.mipmap.com_icon_all_ept);
        mIvBrandshop.setImageResource(position == 1 ? R.mipmap.type_icon_shop_2_elt : R.mipmap.type_icon_shop_2_elt_ept);
        mIvFilter.setImageResource(position == 2 ? R.mipmap.com_icon_order : R.mipmap.com_icon_order_ept);
    }
}
