/*
 * Builds the home tab and keeps it in step with the server. Once the views are bound, initView
 * wires them and starts the banner, hot-keyword and first feed requests. Each async callback
 * checks that its bound view still exists, because ButterKnife clears those fields when
 * onDestroyView unbinds. The feed state (page, isLoading, isEnd, mRequestId) is shared between
 * getTuijian and the scroll listener that calls it. mArea, set by choseLocation, selects the
 * province every feed request asks for. Tapping a feed row goes through toDetail, which fetches
 * the full record before opening the matching detail screen.
 */
package com.sollarex.manzhu.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.CosActivity;
import com.sollarex.manzhu.CosDetailActivity;
import com.sollarex.manzhu.CosLocationActivity;
import com.sollarex.manzhu.CosLocationDeatilActivity;
import com.sollarex.manzhu.ForumActivity;
import com.sollarex.manzhu.ForumDetailActivity;
import com.sollarex.manzhu.IdleActivity;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.NewActivity;
import com.sollarex.manzhu.PhotoActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.ShopCarActivity;
import com.sollarex.manzhu.ShopDetialActivity;
import com.sollarex.manzhu.ShopListActivity;
import com.sollarex.manzhu.ShopListActivity1;
import com.sollarex.manzhu.SubmitBugActivity;
import com.sollarex.manzhu.adapter.HomeTuiJianAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.bean.HomeTuijianBean;
import com.sollarex.manzhu.bean.ImsgBean;
import com.sollarex.manzhu.bean.SearchBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.myui.GlideImageLoader;
import com.sollarex.manzhu.myui.HorizontalselectedView;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.ScrollViewListener;
import com.sollarex.manzhu.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home tab: location, search with hot keywords, banner, category tiles (goods, cos, shooting
 * places, services, forum, shops) and the recommendation feed (getHomeTuijianList for the chosen
 * province, paged as the page scrolls to its end), plus the floating buttons.
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_shopcart)
    ImageView mIvShopcart;
    @BindView(R.id.ll_hometop)
    LinearLayout mLlHometop;
    @BindView(R.id.tv_shopcart)
    TextView mTvShopcart;
    @BindView(R.id.ed_seach)
    EditText mEdSeach;
    @BindView(R.id.iv_seach)
    ImageView mIvSeach;
    @BindView(R.id.ll_secondhand)
    LinearLayout mLlSecondhand;
    @BindView(R.id.ll_photograp)
    LinearLayout mLlPhotograp;
    @BindView(R.id.ll_makeup)
    LinearLayout mLlMakeup;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.ll_later)
    LinearLayout mLlLater;
    @BindView(R.id.ll_new)
    LinearLayout mLlNew;
    @BindView(R.id.ll_cos)
    LinearLayout mLlCos;
    @BindView(R.id.ll_toshoot)
    LinearLayout mLlToshoot;
    @BindView(R.id.ll_fans)
    LinearLayout mLlFans;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_allbussness)
    TextView mTvAllbussness;
    @BindView(R.id.ll_cloth)
    LinearLayout mLlCloth;
    @BindView(R.id.ll_props)
    LinearLayout mLlProps;
    @BindView(R.id.ll_wig)
    LinearLayout mLlWig;
    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.ll_studio)
    LinearLayout mLlStudio;
    @BindView(R.id.rl_homeseach)
    RelativeLayout mRlHomeseach;
    @BindView(R.id.myscroll)
    MyScrollView mMyscroll;
    @BindView(R.id.tv_keyword)
    TextView mTvKeyword;
    @BindView(R.id.ed_topsearch)
    EditText mEdTopsearch;
    @BindView(R.id.iv_topsearch)
    ImageView mIvTopsearch;
    @BindView(R.id.ll_topsearch)
    LinearLayout mLlTopsearch;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.ll_homeseach)
    LinearLayout mLlHomeseach;
    @BindView(R.id.rl_homefragmnet)
    RelativeLayout mRlHomefragmnet;
    @BindView(R.id.hv_seach)
    HorizontalselectedView mHvSeach;
    @BindView(R.id.ll_zsearch)
    LinearLayout mLlZsearch;
    @BindView(R.id.rv_tuijian)
    RecyclerView mRvTuijian;
    @BindView(R.id.ll_tuijian)
    LinearLayout mLlTuijian;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.iv_locationtop)
    ImageView mIvLocationtop;

    /**
     * The inflated layout is kept across view re-creations, so a returning fragment binds the same
     * view tree again instead of inflating a new one.
     */
    private View mView;
    private Unbinder mUnbinder;
    /**
     * Backing list of the feed adapter. getTuijian clears it on refresh and appends to it when
     * paging, then hands the same object back to the adapter.
     */
    private ArrayList<HomeTuijianBean> mTuijianList;
    private HomeTuiJianAdapter mTuiJianAdapter;
    /**
     * Carousel records from the last banner reply. It is null until a reply with data arrives, and
     * the banner click uses it to map a position to a post id.
     */
    private ArrayList<ImsgBean> mBanerBeen;
    /**
     * Number of the last page loaded; the next page request asks for page + 1.
     */
    private int page = 1;
    /**
     * Sent to the server as a string and parsed back to 10 to detect a short, final page.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * True from a feed request's start until its latest response is handled. It blocks paging but
     * not refresh.
     */
    private boolean isLoading = false;
    /**
     * Set when a page returned fewer than 10 rows. It stops paging until a refresh returns a full
     * page and clears it.
     */
    private boolean isEnd = false;
    /**
     * Incremented for every feed request. A response whose id no longer matches is dropped, so
     * only the newest request updates the list.
     */
    private int mRequestId = 0;
    /**
     * The province the feed is for; "" is the whole country.
     */
    private String mArea = "";

    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time. Later calls reuse mView, so anything the views still hold
        // carries over.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        // Binding runs on every onCreateView because onDestroyView unbinds and nulls the view
        // fields.
        mUnbinder = ButterKnife.bind(this, mView);
        // initView also runs each time, building a fresh list and adapter and sending every
        // request again.
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields. The async callbacks test those fields for null to skip
        // their work after this point.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the tab comes back to the foreground.
        showShopCartNumber();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched with hide and show get no onResume, so the badge is also refreshed here
        // when the tab is shown again.
        if (!hidden) {
            showShopCartNumber();
        }
    }

    private void initView() {
        // Starts from the saved user location; an empty value means the whole country.
        mArea = Utils.getUserLocation();
        setLocationText();
        // The top search bar and the floating buttons stay hidden until the scroll listener shows
        // them.
        mLlTopsearch.setVisibility(View.GONE);
        mRlShopcart.setVisibility(View.GONE);
        mRlUp.setVisibility(View.GONE);

        mTuijianList = new ArrayList<>();
        mTuiJianAdapter = new HomeTuiJianAdapter(mTuijianList);
        mRvTuijian.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list lies inside the page's scroll view, which does the scrolling and the paging.
        mRvTuijian.setNestedScrollingEnabled(false);
        // A tap on a row and a tap on one of its child views both lead to the same detail screen.
        mTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetail(mTuijianList.get(position));
            }
        });
        mTuiJianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toDetail(mTuijianList.get(position));
            }
        });
        mRvTuijian.setAdapter(mTuiJianAdapter);

        // Pull-up loading is off because paging is driven by the scroll listener; pull-down
        // refresh reloads page 1.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                getTuijian(true);
            }
        });
        mMyscroll.setListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The top search bar and the floating buttons appear once the header has scrolled
                // away.
                int show = y > mRlHomeseach.getHeight() ? View.VISIBLE : View.GONE;
                mLlTopsearch.setVisibility(show);
                mRlUp.setVisibility(show);
                // The floating cart button appears only for logged-in members, even past the
                // header.
                mRlShopcart.setVisibility(Utils.isUserLogin() ? show : View.GONE);
                View content = scrollView.getChildAt(0);
                // Loads the next page once the visible bottom is within 50 dp of the content's
                // end. For example, with content 3000 px high, a view 1800 px high and a 150 px
                // margin, loading starts at y >= 1050. getTuijian ignores the repeated calls while
                // a page is loading or after the last page.
                if (content != null && y + scrollView.getHeight() >= content.getHeight() - Utils.dp2px(50)) {
                    getTuijian(false);
                }
            }
        });

        // The three requests are independent. The feed starts as a refresh so page counting begins
        // at 1.
        initBanner();
        getKeywords();
        getTuijian(true);
    }

    private void setLocationText() {
        // An empty mArea shows as 全国, matching the first entry of the province picker.
        mTvLocation.setText(TextUtils.isEmpty(mArea) ? "全国" : mArea);
    }

    /**
     * Page 1 when refresh is set, else the next page. Only the latest request counts: a refresh
     * replaces one still loading, and paging stops at the first page that comes back empty or
     * short.
     */
    private void getTuijian(final boolean refresh) {
        // Paging is skipped while a request is pending or after the last page; a refresh always
        // goes through.
        if (!refresh && (isLoading || isEnd)) {
            return;
        }
        isLoading = true;
        // Claims a new id. Any earlier request still in flight will see a mismatch and drop its
        // result.
        final int requestId = ++mRequestId;
        // A refresh restarts at page 1; otherwise the page after the last loaded one is requested,
        // for example page 3 after page 2.
        final int nextpage = refresh ? 1 : page + 1;
        RequestHelper.getHomeTuijianList(nextpage + "", PAGE_SIZE, mArea, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String json) {
                // Stale response from a request that a later one superseded.
                if (requestId != mRequestId) {
                    return;
                }
                // Cleared before the view check, so a response that arrives after the view is gone
                // still unblocks later requests.
                isLoading = false;
                // The views are unbound after onDestroyView. The list and page are then left
                // untouched.
                if (mEasylayout == null) {
                    return;
                }
                mEasylayout.refreshComplete();
                ArrayList<HomeTuijianBean> beans = null;
                // Only a JSON array is parsed. Any other reply, such as an error message, counts
                // as an empty page.
                if (json.trim().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<HomeTuijianBean>>() {
                    }.getType();
                    beans = Utils.gson.fromJson(json, type);
                }
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                // page advances even for an empty reply, and isEnd then stops further paging.
                page = nextpage;
                // The list is cleared only once the new rows have arrived, so the old rows stay
                // visible during a refresh.
                if (refresh) {
                    mTuijianList.clear();
                }
                // A short page ends paging: 10 rows keep it open, while 7 or 0 rows close it.
                isEnd = beans.size() < Integer.parseInt(PAGE_SIZE);
                for (HomeTuijianBean bean : beans) {
                    // Each row's type is set before the row reaches the adapter, which chooses its
                    // layout by that type.
                    bean.setItemType(getItemType(bean));
                }
                mTuijianList.addAll(beans);
                // setNewData receives the same list object, so the adapter keeps sharing
                // mTuijianList with this fragment.
                mTuiJianAdapter.setNewData(mTuijianList);
                mTuiJianAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Row type of HomeTuiJianAdapter: 1 cos work, 2 shop, 3 shooting place, posts 4 / 5 / 6 for the
     * post styles 1 (one cover), 2 (three images) and the rest, as BbsAdapter shows them.
     */
    private int getItemType(HomeTuijianBean bean) {
        // A missing AIR_Type is treated as empty and falls through to the post branch.
        String type = bean.getAIR_Type() == null ? "" : bean.getAIR_Type();
        switch (type) {
            case "COS作品":
                return 1;
            case "店铺":
                return 2;
            case "外景地":
                return 3;
            default:
                // Any other AIR_Type is treated as a post. For example, a post with
                // tiezi_show_type 3 gets type 6.
                if (bean.getTiezi_show_type() == 1) {
                    return 4;
                } else if (bean.getTiezi_show_type() == 2) {
                    return 5;
                }
                return 6;
        }
    }

    private void toDetail(HomeTuijianBean bean) {
        // A non-cancelable loading dialog covers the fetch, and each callback closes it first.
        ViewUtil.createLoadingDialog(getActivity(), Utils.Loading, false);
        // AIR_CP_ID is the id used for the detail request of every row type.
        String id = bean.getAIR_CP_ID();
        // Dispatches on the type that getItemType stored; types 4, 5 and 6 all open a post.
        switch (bean.getItemType()) {
            case 1:
                RequestHelper.getCosDetail(id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<CosBean>>() {
                        }.getType();
                        ArrayList<CosBean> cosBean = Utils.gson.fromJson(response, type);
                        // The detail call returns a list and only its first element is used. An
                        // empty or unparsable list just closes the dialog.
                        if (cosBean != null && cosBean.size() > 0) {
                            Intent intent = new Intent(getContext(), CosDetailActivity.class);
                            intent.putExtra("cos", cosBean.get(0));
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 2:
                RequestHelper.getShopDetail(id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<ShopBean>>() {
                        }.getType();
                        ArrayList<ShopBean> shopBean = Utils.gson.fromJson(response, type);
                        if (shopBean != null && shopBean.size() > 0) {
                            Intent intent = new Intent(getContext(), ShopDetialActivity.class);
                            intent.putExtra("shopbean", shopBean.get(0));
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 3:
                RequestHelper.getCosLocationDetail(id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                        }.getType();
                        ArrayList<CosLocationBean> beans = Utils.gson.fromJson(response, type);
                        if (beans != null && beans.size() > 0) {
                            Intent intent = new Intent(getContext(), CosLocationDeatilActivity.class);
                            intent.putExtra("coslocation", beans.get(0));
                            startActivity(intent);
                        }
                    }
                });
                break;
            default:
                RequestHelper.getBbsDetail(id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String json) {
                        ViewUtil.cancelLoadingDialog();
                        // Replies without an array, or of 6 characters or fewer such as "[]", are
                        // treated as no data and skipped before parsing.
                        if (!json.contains("[") || json.length() <= 6) {
                            return;
                        }
                        Type type = new TypeToken<ArrayList<BbsBean>>() {
                        }.getType();
                        ArrayList<BbsBean> bbsBeans = Utils.gson.fromJson(json, type);
                        if (bbsBeans != null && bbsBeans.size() > 0) {
                            Intent intent = new Intent(getContext(), ForumDetailActivity.class);
                            // The cast selects the Parcelable overload of putExtra for the post.
                            intent.putExtra("bbsdetail", (Parcelable) bbsBeans.get(0));
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    /**
     * The banner shows the community carousel; a picture opens the post it links to.
     */
    private void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
        RequestHelper.getimaglist("BBS社区轮播图", "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String msg) {
                // The banner may already be unbound when the reply arrives.
                if (mBanner == null) {
                    return;
                }
                ArrayList<Object> images = new ArrayList<>();
                // Uses the same test as the post detail: a reply without an array, or of 6
                // characters or fewer, means no pictures.
                if (msg.contains("[") && msg.length() > 6) {
                    Type type = new TypeToken<ArrayList<ImsgBean>>() {
                    }.getType();
                    mBanerBeen = Utils.gson.fromJson(msg, type);
                    // Images are added in the order of mBanerBeen, so a banner position indexes
                    // the same record.
                    for (ImsgBean bean : mBanerBeen) {
                        images.add(bean.getS_Image());
                    }
                }
                if (images.isEmpty()) {
                    // With no pictures the banner shows a local placeholder that has no record
                    // behind it.
                    images.add(R.mipmap.bbs_bg);
                }
                mBanner.setImages(images);
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Guards the placeholder case: position 0 with no records does nothing.
                        if (mBanerBeen == null || position >= mBanerBeen.size()) {
                            return;
                        }
                        // Fetches the post named by the record's S_LinkID and opens it the way a
                        // feed post opens, but without a loading dialog.
                        RequestHelper.getBbsDetail("" + mBanerBeen.get(position).getS_LinkID(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String json) {
                                if (json.contains("[") && json.length() > 6) {
                                    Type type = new TypeToken<ArrayList<BbsBean>>() {
                                    }.getType();
                                    ArrayList<BbsBean> beans = Utils.gson.fromJson(json, type);
                                    if (beans != null && beans.size() > 0) {
                                        Intent intent = new Intent(getContext(), ForumDetailActivity.class);
                                        intent.putExtra("bbsdetail", (Parcelable) beans.get(0));
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                });
                // Started once per reply, after the images and the click handler are in place.
                mBanner.start();
            }
        });
    }

    /**
     * Hot keywords: the first fills the keyword button, all of them the keyword picker.
     */
    private void getKeywords() {
        RequestHelper.getSearchKey("1", "true", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String json) {
                // Skips the reply if the picker is unbound or the reply is not a JSON array.
                if (mHvSeach == null || !json.trim().startsWith("[")) {
                    return;
                }
                Type type = new TypeToken<ArrayList<SearchBean>>() {
                }.getType();
                ArrayList<SearchBean> beans = Utils.gson.fromJson(json, type);
                ArrayList<String> keywords = new ArrayList<>();
                if (beans != null) {
                    for (SearchBean bean : beans) {
                        keywords.add(bean.getObj_title());
                    }
                }
                // With no keywords, the button keeps its layout text and the picker keeps its
                // previous data.
                if (!keywords.isEmpty()) {
                    mTvKeyword.setText(keywords.get(0));
                    mHvSeach.setData(keywords);
                }
            }
        });
    }

    /**
     * Searches second-hand goods for the keyword; an empty keyword does nothing.
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // IdleActivity receives the search flag and the keyword as extras.
        Intent intent = new Intent(getContext(), IdleActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Lets the member pick the province the feed is for ("全国" for all).
     */
    private void choseLocation() {
        final ArrayList<String> names = new ArrayList<>();
        // Index 0 is the whole country. Province names follow in Aplication.mSheng order, so row
        // which is mSheng entry which - 1.
        names.add("全国");
        // If mSheng is not loaded, the picker offers only 全国.
        if (Aplication.mSheng != null) {
            for (TestBean bean : Aplication.mSheng) {
                names.add(bean.getName());
            }
        }
        new AlertDialog.Builder(getContext())
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing row 0 stores "" and any other row stores its name. The feed
                        // then reloads from page 1 for that area.
                        mArea = which == 0 ? "" : names.get(which);
                        setLocationText();
                        getTuijian(true);
                    }
                })
                .show();
    }

    private void showShopCartNumber() {
        // Does nothing when the views are unbound.
        if (mTvShopcart == null) {
            return;
        }
        // Logged-out members see no badge on either cart button.
        if (!Utils.isUserLogin()) {
            mTvShopcart.setVisibility(View.GONE);
            mTvBtshopcart.setVisibility(View.GONE);
            return;
        }
        // The count comes back in retmsg of the result that Utils.getResult parses.
        Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                // Nothing changes when the result can't be parsed, the view is gone or retmsg is
                // empty.
                if (bean == null || mTvShopcart == null || bean.getRetmsg().isEmpty()) {
                    return;
                }
                int number;
                try {
                    // A non-numeric retmsg also leaves the badges as they were.
                    number = Integer.parseInt(bean.getRetmsg());
                } catch (NumberFormatException e) {
                    return;
                }
                // Both badges share visibility and text: 0 hides them, 42 shows "42" and 150 shows
                // "99+".
                int show = number == 0 ? View.GONE : View.VISIBLE;
                String text = number > 99 ? "99+" : number + "";
                mTvShopcart.setVisibility(show);
                mTvShopcart.setText(text);
                mTvBtshopcart.setVisibility(show);
                mTvBtshopcart.setText(text);
            }

            // A failed request leaves the badges unchanged.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    @OnClick({R.id.iv_location, R.id.tv_location, R.id.iv_shopcart, R.id.ll_secondhand, R.id.ll_photograp,
            R.id.ll_makeup, R.id.ll_later, R.id.ll_new, R.id.ll_cos, R.id.ll_toshoot, R.id.ll_fans,
            R.id.tv_allbussness, R.id.ll_cloth, R.id.ll_props, R.id.ll_wig, R.id.ll_other, R.id.ll_studio,
            R.id.tv_keyword, R.id.iv_topsearch, R.id.rl_shopcart, R.id.rl_up, R.id.ll_zsearch,
            R.id.rl_yuanliang, R.id.iv_locationtop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three location views open the same province picker.
            case R.id.iv_location:
            case R.id.tv_location:
            case R.id.iv_locationtop:
                choseLocation();
                break;
            case R.id.iv_shopcart:
            case R.id.rl_shopcart:
                // The cart requires a login; without one the login screen opens instead.
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(getContext(), ShopCarActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.ll_secondhand:
                startActivity(new Intent(getContext(), IdleActivity.class));
                break;
            case R.id.ll_new:
                startActivity(new Intent(getContext(), NewActivity.class));
                break;
            // The photography, makeup and post-processing tiles all open PhotoActivity. The last
            // two pass a tab extra, "化妆" or "后期处理", and the first passes none.
            case R.id.ll_photograp:
                startActivity(new Intent(getContext(), PhotoActivity.class));
                break;
            case R.id.ll_makeup:
                startActivity(new Intent(getContext(), PhotoActivity.class).putExtra("tab", "化妆"));
                break;
            case R.id.ll_later:
                startActivity(new Intent(getContext(), PhotoActivity.class).putExtra("tab", "后期处理"));
                break;
            case R.id.ll_cos:
                startActivity(new Intent(getContext(), CosActivity.class));
                break;
            case R.id.ll_toshoot:
                startActivity(new Intent(getContext(), CosLocationActivity.class));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(getContext(), ForumActivity.class));
                break;
            case R.id.tv_allbussness:
                startActivity(new Intent(getContext(), ShopListActivity.class));
                break;
            // The studio tiles all open ShopListActivity1 and differ only in the busniess_cate
            // extra. The all-shops link opens ShopListActivity with no extra.
            case R.id.ll_cloth:
                startActivity(new Intent(getContext(), ShopListActivity1.class).putExtra("busniess_cate", "服装工作室"));
                break;
            case R.id.ll_props:
                startActivity(new Intent(getContext(), ShopListActivity1.class).putExtra("busniess_cate", "道具工作室"));
                break;
            case R.id.ll_wig:
                startActivity(new Intent(getContext(), ShopListActivity1.class).putExtra("busniess_cate", "假发代理"));
                break;
            case R.id.ll_other:
                startActivity(new Intent(getContext(), ShopListActivity1.class).putExtra("busniess_cate", "动漫周边"));
                break;
            case R.id.ll_studio:
                startActivity(new Intent(getContext(), ShopListActivity1.class).putExtra("busniess_cate", "摄影工作室"));
                break;
            case R.id.tv_keyword:
                // Searches whatever the keyword button shows, which is the first hot keyword once
                // keywords have loaded.
                toSearch(mTvKeyword.getText().toString().trim());
                break;
            case R.id.iv_topsearch:
                toSearch(mEdTopsearch.getText().toString().trim());
                break;
            case R.id.ll_zsearch:
                // The typed text wins; without it the keyword picked in the picker is searched.
                String key = mEdSeach.getText().toString().trim();
                toSearch(TextUtils.isEmpty(key) ? mHvSeach.getSelectedString() : key);
                break;
            case R.id.rl_up:
                // Jumps the page scroll view back to the top.
                mMyscroll.scrollTo(0, 0);
                break;
            case R.id.rl_yuanliang:
                startActivity(new Intent(getContext(), SubmitBugActivity.class));
                break;
        }
    }
}
