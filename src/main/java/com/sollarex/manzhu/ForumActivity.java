/*
 * Shows a forum screen: a header with a banner carousel and four zone shortcuts, a horizontal row
 * of zone tabs, and a paged post list that has load-more. The shared field cid holds the selected
 * zone id, and every list request filters by it. Both the tabs and the header shortcuts change
 * cid, update which tab is checked and reload page one through getBbsList. Load-more then appends
 * later pages to the same list. initView must build mBeen, mCommunitys and mCommunityAdapter
 * before initHead runs, because the header reads and changes all three.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.sollarex.manzhu.adapter.BbsAdapter;
import com.sollarex.manzhu.adapter.BbsHeadImagAdapter;
import com.sollarex.manzhu.adapter.CommunityAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.bean.BbsCommunityBean;
import com.sollarex.manzhu.bean.ImsgBean;
import com.sollarex.manzhu.myui.GlideImageLoader;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumActivity extends AppCompatActivity {
    @BindView(R.id.rv_community)
    RecyclerView mRvCommunity;
    @BindView(R.id.rv_forum)
    RecyclerView mRvForum;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    /**
     * Adapter for the post list; it holds the header view and the empty view.
     */
    private BbsAdapter mBbsAdapter;
    /**
     * One-based page index. getBbsList resets it to 1, and each load-more request raises it by one
     * before sending.
     */
    private int page = 1;
    /**
     * Header view inflated from head_bbs; initHead looks up the banner, the back button and the
     * shortcut list inside it.
     */
    private View mBbshead;
    private Banner mBp_bbshead;
    private LinearLayout mLlback;
    private RecyclerView mRvbbshead;
    private ArrayList<Integer> mBbsbanner;
    /**
     * Posts shown in the list. getBbsList replaces this reference with a freshly parsed list, and
     * load-more appends to whichever list is current.
     */
    private ArrayList<BbsBean> mBbslist;
    /**
     * Banner entries from the last banner response; a banner click at position N reads entry N's
     * link id.
     */
    private ArrayList<ImsgBean> mBbsBanerbean;
    /**
     * Zone id sent with every list request; an empty string matches the id of the first tab.
     */
    private String cid = "";
    /**
     * Four header shortcut entries, each holding an image resource and a zone id; getBbsCid
     * rewrites their ids by index 0 to 3.
     */
    private ArrayList<BbsCommunityBean> mBeen;
    private CommunityAdapter mCommunityAdapter;
    /**
     * Zone tabs. Index 0 has an empty id and starts checked, and indexes 1 to 4 take the four zone
     * ids, which getBbsCid rewrites by those same indexes.
     */
    private ArrayList<BbsCommunityBean> mCommunitys;
    /**
     * Zone ids as read at the end of initView.
     */
    private String mxszq;
    private String mhdzq;
    private String mjdzq;
    private String mGetpzbgt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden before super.onCreate, so the layout's own top bar stands in
        // for it.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one of the current zone each time the activity comes to the front, so
        // returning from a detail screen refreshes the list.
        getBbsList();
    }

    /**
     * Sets up the header. The banner starts with a remote image list when the response parses to a
     * non-empty array, and with the local bbs_bg image when it does not. The back button finishes
     * the activity, and the horizontal shortcut list switches zones.
     */
    private void initHead() {
        mBp_bbshead = (Banner) mBbshead.findViewById(R.id.bp_bbshead);
        mLlback = (LinearLayout) mBbshead.findViewById(R.id.ll_back);
        mRvbbshead = (RecyclerView) mBbshead.findViewById(R.id.rv_bbshead);
        mBbsbanner = new ArrayList<>();
        mBbsbanner.add(R.mipmap.bbs_bg);
        mBp_bbshead.setIndicatorGravity(BannerConfig.RIGHT);
        //设置是否自动轮播（不设置则默认自动）
        mBp_bbshead.isAutoPlay(true);
        GlideImageLoader imageLoader = new GlideImageLoader();
        mBp_bbshead.setImageLoader(imageLoader);
        RequestHelper.getimaglist("BBS社区轮播图", "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String msg) {
                // The response counts as data only if it contains "[" and is longer than 6
                // characters, so "[]" (length 2) or a short error string takes the local-image
                // branch.
                if (msg.contains("[") && msg.length() > 6) {
                    ArrayList<String> stringList = new ArrayList<>();
                    Type type = new TypeToken<ArrayList<ImsgBean>>() {
                    }.getType();
                    mBbsBanerbean = Utils.gson.fromJson(msg, type);
                    //设置图片集合
                    if (mBbsBanerbean != null && mBbsBanerbean.size() > 0) {
                        for (ImsgBean mingxbean : mBbsBanerbean) {
                            stringList.add(mingxbean.getS_Image());
                        }
                        mBp_bbshead.setImages(stringList);
                        mBp_bbshead.start();
                        mBp_bbshead.startAutoPlay();
                    }
                    mBp_bbshead.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // A loading dialog is shown, and the detail response closes it
                            // whatever that response holds.
                            ViewUtil.createLoadingDialog(ForumActivity.this, Utils.Loading, false);
                            RequestHelper.getBbsDetail("" + mBbsBanerbean.get(position).getS_LinkID(), new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String msg) {
                                    ViewUtil.cancelLoadingDialog();
                                    if (msg.contains("[") && msg.length() > 6) {
                                        Type type = new TypeToken<ArrayList<BbsBean>>() {
                                        }.getType();
                                        ArrayList<BbsBean> bbsdetailbean = Utils.gson.fromJson(msg, type);
                                        if (bbsdetailbean != null && bbsdetailbean.size() > 0) {
                                            Intent intent = new Intent(ForumActivity.this, ForumDetailActivity.class);
                                            // Only the first post of the detail response is passed
                                            // on, under the "bbsdetail" key; the cast needs
                                            // BbsBean to be Parcelable.
                                            intent.putExtra("bbsdetail", (Parcelable) bbsdetailbean.get(0));
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Fallback when the image list request gives no usable array: the banner shows
                    // the single bundled image and still autoplays.
                    ArrayList<Integer> interList = new ArrayList<>();
                    interList.add(R.mipmap.bbs_bg);
                    mBp_bbshead.setImages(interList);
                    mBp_bbshead.start();
                    mBp_bbshead.startAutoPlay();
                }
            }
        });

        mLlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvbbshead.setLayoutManager(linearLayoutManager);
        // The shortcuts take the zone ids as they stand at this point; an empty id here is filled
        // later by getBbsCid.
        mBeen.add(new BbsCommunityBean(R.mipmap.bbs_sec_01, RequestHelper.getxszq()));
        mBeen.add(new BbsCommunityBean(R.mipmap.bbs_sec_02, RequestHelper.gethdzq()));
        mBeen.add(new BbsCommunityBean(R.mipmap.bbs_sec_03, RequestHelper.getjdzq()));
        mBeen.add(new BbsCommunityBean(R.mipmap.bbs_sec_04, RequestHelper.getpzbgt()));
        // Only the first zone whose id is empty is requested, in this order; each call to initHead
        // checks the ids again.
        if (TextUtils.isEmpty(RequestHelper.getxszq())) {
            getBbsCid("新手导航");
        } else if (TextUtils.isEmpty(RequestHelper.gethdzq())) {
            getBbsCid("活动专区");
        } else if (TextUtils.isEmpty(RequestHelper.getjdzq())) {
            getBbsCid("焦点专区");
        } else if (TextUtils.isEmpty(RequestHelper.getpzbgt())) {
            getBbsCid("骗子曝光台");
        }
        BbsHeadImagAdapter bbsHeadImagAdapter = new BbsHeadImagAdapter(R.layout.item_bbshead, mBeen);
        bbsHeadImagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab whose id equals the shortcut's id becomes checked. If two tabs have the
                // same id, for example both empty before lookup, both end up checked.
                cid = mBeen.get(position).getParpms();
                // Every tab is unchecked first, so a shortcut whose id matches no tab leaves none
                // checked.
                for (BbsCommunityBean communityBean : mCommunitys) {
                    communityBean.setChecked(false);
                }
                for (BbsCommunityBean communityBean : mCommunitys) {
                    if (communityBean.getParpms().equals(cid)) {
                        communityBean.setChecked(true);
                    }
                }
                mCommunityAdapter.notifyDataSetChanged();
                getBbsList();
            }
        });
        mRvbbshead.setAdapter(bbsHeadImagAdapter);
    }

    /**
     * Builds the screen in an order that other code depends on. mBeen and mCommunitys with their
     * adapter must exist before initHead. The header must be added before the adapter is bound to
     * mRvForum. The load-more listener is set before the first getBbsList.
     */
    private void initView() {
        mBeen = new ArrayList<>();
        // A missing "cid" extra becomes "", which is the id of the preselected first tab, so the
        // list starts unfiltered.
        cid = getIntent().getStringExtra("cid");
        if (cid == null) {
            cid = "";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCommunity.setLayoutManager(linearLayoutManager);
        mCommunitys = new ArrayList<>();
        // The first tab is created checked whatever cid the intent passed.
        mCommunitys.add(new BbsCommunityBean("", "社区首页", true));
        mCommunitys.add(new BbsCommunityBean(RequestHelper.getxszq(), "新手专区"));
        mCommunitys.add(new BbsCommunityBean(RequestHelper.gethdzq(), "活动专区"));
        mCommunitys.add(new BbsCommunityBean(RequestHelper.getjdzq(), "焦点专区"));
        mCommunitys.add(new BbsCommunityBean(RequestHelper.getpzbgt(), "交易纠纷区"));
        mCommunityAdapter = new CommunityAdapter(R.layout.item_bbscommunity, mCommunitys);
        mCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (BbsCommunityBean bbsCommunityBean : mCommunitys) {
                    bbsCommunityBean.setChecked(false);
                }
                // A tab click checks exactly one tab, switches cid to that tab's id and reloads
                // from page one.
                cid = mCommunitys.get(position).getParpms();
                mCommunitys.get(position).setChecked(true);
                mCommunityAdapter.notifyDataSetChanged();
                getBbsList();
            }
        });
        mRvCommunity.setAdapter(mCommunityAdapter);
        mRvForum.setLayoutManager(new LinearLayoutManager(this));
        mBbslist = new ArrayList<>();
        mBbsAdapter = new BbsAdapter(mBbslist);
        mBbshead = View.inflate(this, R.layout.head_bbs, null);
        initHead();
        mBbsAdapter.addHeaderView(mBbshead);
        mBbsAdapter.bindToRecyclerView(mRvForum);
        // The empty layout stays off until a first-page load fails; with setHeaderAndEmpty(true)
        // the header stays visible above it.
        mBbsAdapter.setEmptyView(R.layout.rv_emptyview);
        mBbsAdapter.isUseEmpty(false);
        mBbsAdapter.setHeaderAndEmpty(true);
        mRvForum.setAdapter(mBbsAdapter);
        mBbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewUtil.createLoadingDialog(ForumActivity.this, Utils.Loading, false);
                // The tapped post's id is sent to fetch its full detail, and the first returned
                // post opens ForumDetailActivity.
                RequestHelper.getBbsDetail("" + mBbslist.get(position).getId(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String msg) {
                        ViewUtil.cancelLoadingDialog();
                        if (msg.contains("[") && msg.length() > 6) {
                            Type type = new TypeToken<ArrayList<BbsBean>>() {
                            }.getType();
                            ArrayList<BbsBean> bbsdetailbean = Utils.gson.fromJson(msg, type);
                            if (bbsdetailbean != null && bbsdetailbean.size() > 0) {
                                Intent intent = new Intent(ForumActivity.this, ForumDetailActivity.class);
                                intent.putExtra("bbsdetail", (Parcelable) bbsdetailbean.get(0));
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
        mBbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so the next load-more asks for the page after
                // this one.
                page = page + 1;
                RequestHelper.getBbsList("" + page, cid, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String msg) {
                        Type type = new TypeToken<ArrayList<BbsBean>>() {
                        }.getType();
                        ArrayList<BbsBean> mingxbeen = null;
                        if (msg.contains("[") && msg.length() > 6) {
                            mingxbeen = Utils.gson.fromJson(msg, type);
                        }
                        // The new page is appended only when its first item's pageindex is below
                        // its pagecount. Example: pageindex 2 of pagecount 5 is appended and
                        // loading goes on, while pageindex 5 of 5 or an unusable response ends
                        // load-more.
                        if (mingxbeen != null && mingxbeen.size() > 0
                                && mingxbeen.get(0).getPageindex() < mingxbeen.get(0).getPagecount()) {
                            mBbslist.addAll(mingxbeen);
                            // Every item in the list, old ones included, gets its view type again
                            // from show_style_value: 1 gives type 1, 2 gives type 2, any other
                            // value gives type 3.
                            for (BbsBean bbsBean : mBbslist) {
                                if (bbsBean.getShow_style_value() == 1) {
                                    bbsBean.setItemType(1);
                                } else if (bbsBean.getShow_style_value() == 2) {
                                    bbsBean.setItemType(2);
                                } else {
                                    bbsBean.setItemType(3);
                                }
                            }
                            mBbsAdapter.setNewData(mBbslist);
                            mBbsAdapter.notifyDataSetChanged();
                            mBbsAdapter.loadMoreComplete();
                        } else {
                            mBbsAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });
        // The cart badge is filled before the first list load.
        showShopCartNumber();
        getBbsList();
        mRvForum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Rect rect = new Rect();
                // This measures the window's visible display frame, not the header. The top bar
                // shows only when that frame starts at y 0.
                mBbshead.getWindowVisibleDisplayFrame(rect);
                if (rect.top == 0) {
                    mLlTop.setVisibility(View.VISIBLE);
                } else {
                    mLlTop.setVisibility(View.GONE);
                }
                // Scrolling up (dy < 0) shows the tabs and floating buttons; scrolling down
                // (dy > 0) hides them, and dy 0 leaves them as they are.
                if (dy < 0) {
                    mRvCommunity.setVisibility(View.VISIBLE);
                    mRlShopcart.setVisibility(View.VISIBLE);
                    mRlUp.setVisibility(View.VISIBLE);
                    mRlYuanliang.setVisibility(View.VISIBLE);
                } else if (dy > 0) {
                    mRvCommunity.setVisibility(View.GONE);
                    mRlShopcart.setVisibility(View.GONE);
                    mRlUp.setVisibility(View.GONE);
                    mRlYuanliang.setVisibility(View.GONE);
                }
            }
        });
        // These four ids are read once here and are not refreshed when getBbsCid fills in an id
        // later.
        mxszq = RequestHelper.getxszq();
        mhdzq = RequestHelper.gethdzq();
        mjdzq = RequestHelper.getjdzq();
        mGetpzbgt = RequestHelper.getpzbgt();
    }

    /**
     * Shows the cart count badge for a logged-in user and hides it for a guest. The count comes
     * from the retmsg of the first item in the cart list response.
     */
    private void showShopCartNumber() {
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Call<String> call = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            call.enqueue(new Callback<String>() {
                // A failed request leaves the badge visible with whatever text it had before.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String gsonresult = response.body();
                    if (gsonresult != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> result = Utils.gson.fromJson(gsonresult, type);
                        if (result != null && result.size() > 0) {
                            String number = result.get(0).getRetmsg();
                            if (!number.isEmpty()) {
                                // Example: "150" shows "99+", "42" shows "42", and "0" hides the
                                // badge. The zero case still reaches the setText below and sets
                                // the text to "0".
                                Integer i = Integer.valueOf(number);
                                if (i > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else if (i == 0) {
                                    mTvBtshopcart.setVisibility(View.GONE);
                                }
                                if (mTvBtshopcart != null && i <= 99) {
                                    mTvBtshopcart.setText(i + "");
                                }
                            }
                        }
                    }
                }
            });
        } else {
            mTvBtshopcart.setVisibility(View.GONE);
        }
    }

    /**
     * Resets paging to page one and clears the shown list at once, then loads page one of cid
     * under a loading dialog. A usable array replaces the list and restores the tab row. A short
     * or array-less response turns on the empty view.
     */
    private void getBbsList() {
        // The list is cleared and the adapter refreshed before the request, so stale posts from
        // another zone do not show while it loads.
        mBbslist.clear();
        page = 1;
        mBbsAdapter.isUseEmpty(false);
        mBbsAdapter.notifyDataSetChanged();
        ViewUtil.createLoadingDialog(ForumActivity.this, Utils.Loading, false);
        RequestHelper.getBbsList("" + page, cid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String msg) {
                ViewUtil.cancelLoadingDialog();
                if (msg.contains("[") && msg.length() > 6) {
                    // Scrolling down hides the tab row; a successful first page brings it back.
                    mRvCommunity.setVisibility(View.VISIBLE);
                    Type type = new TypeToken<ArrayList<BbsBean>>() {
                    }.getType();
                    // The parsed list replaces the field itself; setNewData below hands this same
                    // list to the adapter, so load-more appends to what is on screen.
                    mBbslist = Utils.gson.fromJson(msg, type);
                    // The same mapping as in load-more: style values 1 and 2 keep their type, and
                    // any other value becomes type 3.
                    for (BbsBean bbsBean : mBbslist) {
                        if (bbsBean.getShow_style_value() == 1) {
                            bbsBean.setItemType(1);
                        } else if (bbsBean.getShow_style_value() == 2) {
                            bbsBean.setItemType(2);
                        } else {
                            bbsBean.setItemType(3);
                        }
                    }

                    mBbsAdapter.setNewData(mBbslist);
                    mBbsAdapter.isUseEmpty(false);
                    mBbsAdapter.notifyDataSetChanged();
                } else {
                    mBbsAdapter.isUseEmpty(true);
                    mBbsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Back finishes the activity. The feedback button opens SubmitBugActivity. The cart opens the
     * cart screen for a logged-in user and the login screen otherwise. The up button jumps the
     * list to its first position, the header.
     */
    @OnClick({R.id.iv_icontop_back, R.id.rl_shopcart, R.id.rl_up, R.id.rl_yuanliang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.rl_yuanliang:
                startActivity(new Intent(this, SubmitBugActivity.class));
                break;
            case R.id.rl_shopcart:
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_up:
                mRvForum.scrollToPosition(0);
                break;
        }
    }

    //获取分区ID
    private void getBbsCid(final String plateid) {
        // Looks up the id for the given plate name and stores the response's retmsg under that
        // name in SPUtils. Then it copies the ids read back from RequestHelper into shortcuts 0 to
        // 3 and tabs 1 to 4; tab 0 keeps its empty id.
        Call<String> bbsplatid = Aplication.mIinterface.getBbsplatid(plateid);
        bbsplatid.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null parse result, or a failed call in onFailure below, leaves the stored
                // value and both lists untouched.
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    SPUtils.getInstance().put(plateid, result.getRetmsg());
                    mBeen.get(0).setParpms(RequestHelper.getxszq());
                    mBeen.get(1).setParpms(RequestHelper.gethdzq());
                    mBeen.get(2).setParpms(RequestHelper.getjdzq());
                    mBeen.get(3).setParpms(RequestHelper.getpzbgt());
                    mCommunitys.get(1).setParpms(RequestHelper.getxszq());
                    mCommunitys.get(2).setParpms(RequestHelper.gethdzq());
                    mCommunitys.get(3).setParpms(RequestHelper.getjdzq());
                    mCommunitys.get(4).setParpms(RequestHelper.getpzbgt());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
