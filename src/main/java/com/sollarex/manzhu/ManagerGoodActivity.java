/*
 * Shows the logged-in user's own listings in one of three categories, picked with the top tabs,
 * and opens either the publishing screen or a listing's detail screen. Every full reload goes
 * through togetData, which resets page to 1, clears the shared mBussnesList and fetches page one
 * for mType. It is called from initView, onResume, tab clicks, pull-to-refresh and the adapter's
 * change callback. The adapter's load-more listener raises page and appends later pages to the
 * same list. mType is read by every fetch, by load-more and by the publish button, so each tab
 * handler sets it before calling togetData.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.ManagerGoodAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.ManagerGoodChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ManagerGoodActivity extends AppCompatActivity {

    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_searchtop1)
    ImageView mIvSearchtop1;
    @BindView(R.id.tv_searchtop1)
    TextView mTvSearchtop1;
    @BindView(R.id.ll_searchtop1)
    LinearLayout mLlSearchtop1;
    @BindView(R.id.iv_searchtop2)
    ImageView mIvSearchtop2;
    @BindView(R.id.tv_searchtop2)
    TextView mTvSearchtop2;
    @BindView(R.id.ll_searchtop2)
    LinearLayout mLlSearchtop2;
    @BindView(R.id.iv_searchshaixuan)
    ImageView mIvSearchshaixuan;
    @BindView(R.id.tv_searchshaixuan)
    TextView mTvSearchshaixuan;
    @BindView(R.id.ll_searchtop3)
    LinearLayout mLlSearchtop3;
    @BindView(R.id.ll_searchtopmenu)
    LinearLayout mLlSearchtopmenu;
    @BindView(R.id.rv_managergood)
    RecyclerView mRvManagergood;
    @BindView(R.id.nocontent)
    NoContent mNocontent;
    @BindView(R.id.iv_fabu)
    ImageView mIvFabu;
    @BindView(R.id.tv_fabu)
    TextView mTvFabu;
    @BindView(R.id.ll_fabu)
    LinearLayout mLlFabu;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    /**
     * Null when no user is logged in, in which case mBusiness stays false.
     */
    private UserBean mUser;
    /**
     * Only this flag decides whether the second tab ("新商品") can be opened.
     */
    private boolean mBusiness;
    /**
     * The list the adapter displays; togetData swaps in a freshly parsed list and passes it to the
     * adapter with setNewData, so this field and the adapter keep pointing at the same list that
     * load-more appends to.
     */
    private ArrayList<BussnessBean> mBussnesList;
    private ManagerGoodAdapter mGoodAdapter;
    /**
     * 1-based page number sent to the server; togetData resets it to 1, and load-more raises it
     * before each request, so the first load-more asks for "2".
     */
    private int page = 1;
    /**
     * Category sent to the server, one of "二手商品", "新商品" or "服务"; it also picks the publish target
     * and the empty-list message.
     */
    private String mType = "二手商品";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has its own back button and title bar, so the action bar is hidden.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_good);
        // Must follow setContentView so the annotated fields resolve; initView uses them right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets up the list, refresh, scroll, item-click and load-more handlers, then fetches page one;
     * the adapter is created before any listener is attached to it.
     */
    private void initView() {
        mUser = Utils.getLoginUser();
        if (mUser != null) {
            mBusiness = mUser.isM_IsBusiness();
        }
        mRvManagergood.setLayoutManager(new LinearLayoutManager(this));
        mBussnesList = new ArrayList<>();
        // The adapter receives the same list instance; its change callback reloads the current
        // category from page one.
        mGoodAdapter = new ManagerGoodAdapter(R.layout.item_managergood, mBussnesList, new ManagerGoodChangeListener() {

            @Override
            public void onGoodChange() {
                togetData(mType, "", "", "");
            }
        });
        mRvManagergood.setAdapter(mGoodAdapter);
        // The refresh layout's own load-more is switched off, so onLoadMore below stays empty;
        // paging runs through the adapter's load-more listener instead.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // togetData calls refreshComplete in both of its branches, which stops the pull
                // indicator.
                togetData(mType, "", "", "");
            }
        });
        // Hide the publish button while scrolling down, show it again when scrolling up
        mRvManagergood.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0) {
                    mLlFabu.setVisibility(View.VISIBLE);
                } else {
                    mLlFabu.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Non-cancelable loading dialog; the request callback closes it before doing
                // anything else.
                ViewUtil.createLoadingDialog(ManagerGoodActivity.this, Utils.Loading, false);
                RequestHelper.getGoodDetail("" + mBussnesList.get(position).getId(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        // A reply counts as data only if it contains "[" and is longer than 6
                        // characters, so an empty array "[]" (length 2) is ignored and nothing
                        // opens.
                        if (result.contains("[") && result.length() > 6) {
                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();
                            ArrayList<BussnessBean> list = Utils.gson.fromJson(result, type);
                            if (list != null) {
                                BussnessBean bean = list.get(0);
                                // Drafts have no detail page, so a toast is shown instead of
                                // opening one.
                                if (!bean.isG_Isdraught()) {
                                    Intent intent = new Intent(ManagerGoodActivity.this, IdleDetailActivity.class);
                                    intent.putExtra("id", bean);
                                    // Maps the category to the "type" extra: "二手商品" to "idle",
                                    // "新商品" to "new", "服务" to "server"; any other value starts the
                                    // activity without that extra.
                                    String g_type = bean.getG_Type();
                                    if (g_type.equals("二手商品")) {
                                        intent.putExtra("type", "idle");
                                    } else if (g_type.equals("新商品")) {
                                        intent.putExtra("type", "new");
                                    } else if (g_type.equals("服务")) {
                                        intent.putExtra("type", "server");
                                    }
                                    startActivity(intent);
                                } else {
                                    MyToast.show("未发布的草稿无法展示详情", R.mipmap.com_icon_cross_w);
                                }
                            }
                        }
                    }
                });
            }
        });
        mGoodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so the call fetches the next page.
                page++;
                RequestHelper.getGoodServerList("" + page, mType, "", "", "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if (result.contains("[")) {
                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();
                            ArrayList<BussnessBean> list = Utils.gson.fromJson(result, type);
                            if (list != null && list.size() > 0) {
                                BussnessBean bean = list.get(0);
                                // Paging info is read from the first item of the reply; rows are
                                // appended only while pageindex < pagecount, e.g. page 2 of 3
                                // appends and calls loadMoreComplete, while page 3 of 3 calls
                                // loadMoreEnd.
                                int pageindex = bean.getPageindex();
                                int pagecount = bean.getPagecount();


                                if (pageindex < pagecount) {
                                    mBussnesList.addAll(list);
                                    // setNewData keeps the adapter bound to mBussnesList, and
                                    // loadMoreComplete lets the next load-more request fire.
                                    mGoodAdapter.setNewData(mBussnesList);
                                    mGoodAdapter.notifyDataSetChanged();
                                    mGoodAdapter.loadMoreComplete();

                                } else {
                                    mGoodAdapter.loadMoreEnd();
                                }
                            } else {
                                // An empty list, or a reply without "[", ends paging for this
                                // category until togetData runs again.
                                mGoodAdapter.loadMoreEnd();
                            }

                        } else {
                            mGoodAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });
        togetData(mType, "", "", "");
    }

    /**
     * Handles clicks on the back button, the three category tabs and the publish button.
     */
    @OnClick({R.id.iv_top_back, R.id.ll_searchtop1, R.id.ll_searchtop2, R.id.ll_searchtop3, R.id.ll_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                // Back goes explicitly to MainActivity and finishes this screen.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.ll_fabu:
                // Branches on the button label that the tab handlers set: "发布新宝贝" for the first
                // two tabs opens the goods editor with a showtype from mType, and any other label
                // opens the service editor.
                if (mTvFabu.getText().toString().equalsIgnoreCase("发布新宝贝")) {
                    Intent intent = new Intent(this, EditPromotionActivity.class);
                    if (mType.equalsIgnoreCase("二手商品")) {
                        intent.putExtra("showtype", "idle");
                    } else if (mType.equalsIgnoreCase("新商品")) {
                        intent.putExtra("showtype", "new");
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, EditPromotionServerActivity.class));
                }
                break;
            case R.id.ll_searchtop1:
                // Highlights the tab, switches the category, reloads from page one and sets the
                // publish icon and label to match.
                selectTopTag(0);
                mType = "二手商品";
                togetData(mType, "", "", "");
                mIvFabu.setImageResource(R.mipmap.com_icon_sh_pub_w);
                mTvFabu.setText("发布新宝贝");
                break;
            case R.id.ll_searchtop2:
                // Non-business users get a toast, and the tab, category and list stay as they
                // were.
                if (mBusiness) {
                    mType = "新商品";
                    togetData(mType, "", "", "");
                    selectTopTag(1);
                    mIvFabu.setImageResource(R.mipmap.com_icon_sh_pub_w);
                    mTvFabu.setText("发布新宝贝");
                } else {
                    MyToast.show("新品发布编辑仅支持商家用户", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.ll_searchtop3:
                selectTopTag(2);
                mType = "服务";
                togetData(mType, "", "", "");
                mIvFabu.setImageResource(R.mipmap.com_icon_serv_pub_w);
                mTvFabu.setText("发布新接单");
                break;
        }
    }

    /**
     * Highlights tab i (0, 1 or 2) with its filled icon and the main text color and dims the other
     * two; any other value changes nothing.
     */
    private void selectTopTag(int i) {
        switch (i) {
            case 0:
                mIvSearchtop1.setImageResource(R.mipmap.com_icon_sh);
                mTvSearchtop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvSearchtop2.setImageResource(R.mipmap.com_icon_new_prd_ept);
                mTvSearchtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvSearchshaixuan.setImageResource(R.mipmap.com_icon_serv_ept);
                mTvSearchshaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                mIvSearchtop1.setImageResource(R.mipmap.com_icon_sh_ept);
                mTvSearchtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvSearchtop2.setImageResource(R.mipmap.com_icon_new_prd);
                mTvSearchtop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvSearchshaixuan.setImageResource(R.mipmap.com_icon_serv_ept);
                mTvSearchshaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvSearchtop1.setImageResource(R.mipmap.com_icon_sh_ept);
                mTvSearchtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvSearchtop2.setImageResource(R.mipmap.com_icon_new_prd_ept);
                mTvSearchtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvSearchshaixuan.setImageResource(R.mipmap.com_icon_serv);
                mTvSearchshaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;
        }
    }

    /**
     * The three location filters go straight to the request; every caller here passes "". Hiding
     * the empty view, clearing the list and notifying the adapter first removes old rows while the
     * reply is pending.
     */
    private void togetData(String type, String firProvince, String firCity, String firArea) {
        mNocontent.setVisibility(View.GONE);
        page = 1;
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        mBussnesList.clear();
        mGoodAdapter.notifyDataSetChanged();
        RequestHelper.getGoodServerList("" + page, type, firProvince, firCity, firArea, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                if (result.contains("[") && result.length() > 6) {
                    Type listType = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    // The field gets a new list object, and setNewData hands that same object to
                    // the adapter, so later load-more appends show up.
                    mBussnesList = Utils.gson.fromJson(result, listType);
                    mGoodAdapter.setNewData(mBussnesList);
                    mGoodAdapter.notifyDataSetChanged();
                    mEasylayout.refreshComplete();
                } else {
                    // The message is built from the category, e.g. type "服务" gives "还没有服务商品哦~".
                    mNocontent.setVisibility(View.VISIBLE);
                    mNocontent.setTvnocontent("还没有" + type + "商品哦~");
                    mEasylayout.refreshComplete();
                }
            }
        });
    }

    /**
     * Reloads counts and the list each time the screen comes back, e.g. after returning from an
     * editor; on first launch this repeats the fetch already made in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        togetGoodCount();
        togetData(mType, "","","");
    }

    /**
     * Fills the three tab labels with the user's listing counts; an empty reply, or one without a
     * comma, leaves the labels as they are.
     */
    private void togetGoodCount() {
        RequestHelper.getMemberGoodNumber(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                } else {
                    // Counts arrive as "idle,new,service"
                    if (result.contains(",")) {
                        String[] split = result.split(",");
                        // For a reply of "3,0,5" the labels become "闲置（3）", "新品（0）" and "约单（5）".
                        mTvSearchtop1.setText("闲置（" + split[0] + "）");
                        mTvSearchtop2.setText("新品（"+split[1]+"）");
                        mTvSearchshaixuan.setText("约单（"+split[2]+"）");
                    }
                }
            }
        });
    }


}
