/*
 * Shows forum post search results for the keyword passed in the intent extra "key", in a paged
 * RecyclerView. onCreate binds the views and then calls initView, which sets up the adapter,
 * load-more, item clicks and a scroll listener. initView then builds the request map mMap and
 * fetches the cart badge count and the first page of results. mMap's "Page" entry is shared state
 * that each load-more request increments. mBeen holds the list the adapter shows: the first page
 * replaces it and later pages are appended. Tapping a post fetches its detail and opens
 * ForumDetailActivity.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.BbsAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.SearchTopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchBbsResultActivity extends AppCompatActivity {

    @BindView(R.id.st_shbbs)
    SearchTopLin mStShbbs;
    @BindView(R.id.rv_shbbs)
    RecyclerView mRvShbbs;
    private BbsAdapter mBbsAdapter;
    /**
     * Request parameters for every search call; "Page" holds the current page number as a string.
     */
    private LinkedHashMap<String, String> mMap;
    @BindView(R.id.nobbs)
    NoContent mNobbs;
    /**
     * Posts shown by mBbsAdapter; searchBbs replaces this list and load-more appends to it.
     */
    private ArrayList<BbsBean> mBeen;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The map it builds near the
     * end is read by both searchBbs and the load-more listener.
     */
    private void initView() {
        //获取传递过来的关键字
        String key = getIntent().getStringExtra("key");
        mRvShbbs.setLayoutManager(new LinearLayoutManager(this));
        mBeen = new ArrayList<>();
        mBbsAdapter = new BbsAdapter(mBeen);
        //加载更多
        mBbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number is parsed from the stored string and written back before
                // the request, so a map holding "1" asks for page 2. mMap is created further down
                // in initView, ahead of the first search.
                int pageindex = Integer.valueOf(mMap.get("Page"));
                pageindex++;
                mMap.put("Page", pageindex + "");
                RequestHelper.getSearchResult(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        Type type=new TypeToken<ArrayList<BbsBean>>(){}.getType();
                        ArrayList<BbsBean> been= Utils.gson.fromJson(result,type);
                        if (been!=null){
                            // The first bean carries the paging info for the whole response. If
                            // its page index is below the page count, the rows are appended and
                            // loading is marked complete; otherwise the adapter is told no more
                            // pages remain.
                            BbsBean indexpageBean= been.get(0);
                            int pageindex=indexpageBean.getPageindex();
                            int pagecount=indexpageBean.getPagecount();
                            if (pageindex<pagecount){
                                //有更多数据
                                mBeen.addAll(been);
                                // Every item in the list, old and new, is re-tagged: show style 2
                                // maps to item type 2, and any other value maps to item type 3.
                                for (BbsBean bbsBean : mBeen) {
                                    if (bbsBean.getShow_style_value()==1) {
                                        bbsBean.setItemType(3);
                                    }else if (bbsBean.getShow_style_value()==2){
                                        bbsBean.setItemType(2);
                                    }else bbsBean.setItemType(3);
                                }
                                mBbsAdapter.setNewData(mBeen);
                                mBbsAdapter.notifyDataSetChanged();
                                mBbsAdapter.loadMoreComplete();
                            }else {
                                mBbsAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

            }
        });
        //点击事件
        mBbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is closed first thing in the callback, so it is dismissed whether or
                // not a detail is found.
                ViewUtil.createLoadingDialog(SearchBbsResultActivity.this, Utils.Loading, false);
                //查看详情
                RequestHelper.getBbsDetail("" + mBeen.get(position).getId(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        // A result counts as data only if it contains "[" and is longer than six
                        // characters, so an empty array "[]" (length 2) opens nothing.
                        if (result.contains("[") && result.length() > 6) {
                            Type type = new TypeToken<ArrayList<BbsBean>>() {
                            }.getType();
                            ArrayList<BbsBean> bbsBeen = Utils.gson.fromJson(result, type);
                            if (bbsBeen != null && bbsBeen.size() > 0) {
                                Intent intent = new Intent(SearchBbsResultActivity.this, ForumDetailActivity.class);
                                // Only the first bean of the detail response is passed on, cast to
                                // Parcelable for the intent extra.
                                intent.putExtra("bbsdetail", (Parcelable) bbsBeen.get(0));
                                startActivity(intent);
                            }
                        }

                    }
                });
            }
        });
        mRvShbbs.setAdapter(mBbsAdapter);
        mRvShbbs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) shows the feedback, cart and back-to-top buttons;
                // scrolling down, or a scroll with zero dy, hides all three.
                if (dy < 0) {
                    mRlShopcart.setVisibility(View.VISIBLE);
                    mRlUp.setVisibility(View.VISIBLE);
                    mRlYuanliang.setVisibility(View.VISIBLE);
                } else {
                    mRlShopcart.setVisibility(View.GONE);
                    mRlUp.setVisibility(View.GONE);
                    mRlYuanliang.setVisibility(View.GONE);
                }
            }
        });
        //设置搜索关键字
        TextView tv_searchkeyword = (TextView) mStShbbs.findViewById(R.id.tv_searchkeyword);
        tv_searchkeyword.setText(key);
        //创建Map
        mMap = new LinkedHashMap<>();
        // Paging starts at "1", and load-more increments this entry in place. The remaining filter
        // keys are sent as empty strings.
        mMap.put("Page", "1");
        mMap.put("typevalue", "帖子");
        mMap.put("keyword", key);
        mMap.put("detail_typevalue", "");
        mMap.put("cos_isboutique", "");
        mMap.put("shop_brand", "");
        mMap.put("newgoods_earnestmoney", "");
        mMap.put("newgoods_baoyou", "");
        mMap.put("idle_sale", "");
        mMap.put("idle_rent", "");
        mMap.put("idle_change", "");
        mMap.put("comm_nowplace", "");
        mMap.put("comm_nowprovince", "");
        mMap.put("server_nomoney", "");
        mMap.put("shootlocation_free", "");
        //显示购物车的商品个数
        showShopCartNumber();
        //搜索帖子结果
        searchBbs();
    }

    private void searchBbs() {
        // Shows a non-cancelable loading dialog while the first page loads; the callback closes it
        // before inspecting the result.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getSearchResult(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // Uses the same emptiness test as the detail request. A result that fails it hides
                // the list and shows the NoContent view instead.
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<BbsBean>>() {
                    }.getType();
                    // mBeen is reassigned to the parsed list. From here on the adapter and later
                    // load-more appends use this list, not the empty one created in initView.
                    mBeen = Utils.gson.fromJson(result, type);
                    for (BbsBean bbsBean : mBeen) {
                        if (bbsBean.getShow_style_value()==1) {
                            bbsBean.setItemType(3);
                        }else if (bbsBean.getShow_style_value()==2){
                            bbsBean.setItemType(2);
                        }else bbsBean.setItemType(3);
                    }
                    mBbsAdapter.setNewData(mBeen);
                    mBbsAdapter.notifyDataSetChanged();
                } else {
                    mRvShbbs.setVisibility(View.GONE);
                    mNobbs.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //显示购物车的商品个数
    private void showShopCartNumber() {
        // Only a logged-in user gets a badge and a cart request; otherwise the badge is hidden.
        // The request asks for the user's cart list with the fixed arguments shown.
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Call<String> c = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            c.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String result = response.body();
                    if (result != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> been = Utils.gson.fromJson(result, type);
                        if (been != null && been.size() > 0) {
                            // The count comes from the first bean's retmsg, parsed as an integer:
                            // 150 shows "99+", 0 hides the badge, and 7 shows "7". An empty retmsg
                            // leaves the badge unchanged.
                            AvatorBean bean = been.get(0);
                            String retmsg = bean.getRetmsg();
                            if (!retmsg.isEmpty()) {
                                Integer number = Integer.valueOf(retmsg);
                                if (number > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else if (number == 0) {
                                    mTvBtshopcart.setVisibility(View.GONE);
                                } else if (mTvBtshopcart != null) {
                                    mTvBtshopcart.setText(number + "");
                                }
                            }
                        }
                    }
                }

                // A failed request leaves the badge untouched.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else mTvBtshopcart.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        //创建布局
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up in it, and binding must
        // finish before initView reads the bound fields.
        setContentView(R.layout.activity_search_bbs_result);
        //绑定布局文件
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Routes the three floating buttons shown while scrolling up. One opens the feedback screen,
     * one opens the cart (or the login screen when signed out), and one jumps to the first row
     * without animation.
     */
    @OnClick({R.id.rl_yuanliang, R.id.rl_shopcart, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_yuanliang:
                startActivity(new Intent(SearchBbsResultActivity.this, SubmitBugActivity.class));
                break;
            case R.id.rl_shopcart:
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_up:
                mRvShbbs.scrollToPosition(0);
                break;
        }
    }

}
