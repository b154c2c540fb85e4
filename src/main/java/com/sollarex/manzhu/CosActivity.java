/*
 * Shows a list of CosBean entries under a banner header, loaded from the server with a query map
 * (mMap) that the top tabs, the sort list and the filter popup all edit. Each of those edits
 * writes keys into mMap and then calls getCosList, which resets the page to 1, bumps a generation
 * counter and replaces the list. The adapter's load-more callback increments the page and appends
 * results only if no reload has started since it was sent. Tapping a row or a banner image fetches
 * the full record and opens a detail screen, while a count badge, a scroll-to-top button and a
 * feedback button float over the list.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.sollarex.manzhu.adapter.CosAdapter;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.ImsgBean;
import com.sollarex.manzhu.myui.GlideImageLoader;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.OrderFilterListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CosActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.iv_top1)
    ImageView mIvTop1;
    @BindView(R.id.tv_top1)
    TextView mTvTop1;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.iv_top3)
    ImageView mIvTop3;
    @BindView(R.id.tv_top3)
    TextView mTvTop3;
    @BindView(R.id.ll_top3)
    LinearLayout mLlTop3;
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.rv_coslist)
    RecyclerView mRvCoslist;

    /**
     * Backing list for the adapter and the list that item clicks index into. getCosList may
     * replace it with a freshly parsed list, while load-more appends to it in place.
     */
    private ArrayList<CosBean> mCoslist;
    private int page = 1;
    private CosAdapter mAdapter;
    /**
     * Query parameters sent with every list request. It is a LinkedHashMap, so re-putting an
     * existing key changes only its value and keeps the key order set in initView.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * Generation counter for list reloads. Each getCosList call increments it, and a load-more
     * request captures the value when it is sent. If the captured value no longer matches when the
     * reply arrives, the reply belongs to an older query and is dropped. Without this, a page from
     * the old sort or filter could be appended to the new list.
     */
    private int mSortGen = 0;
    //顶部分类信息
    private String isBoutique = "false";

    private TextView mTvpaixu;
    private LinearLayout mOrde;
    private ImageView mIvorder;
    private TextView mTvorder;
    private LinearLayout mFilter;
    private ImageView mIvfilter;
    private TextView mTvfilter;
    private RecyclerView mRvfilter;
    private LinearLayout mLlbutton;
    private Button mBtcancel;
    private Button mBtimport;
    private String mShaixuan;
    private PopupWindow mPopupWindow;
    private RecyclerView mRvpop;
    private String stortype = "all";
    private String iszhengpian = "true";
    private String msheng = "";
    private ArrayList<ImsgBean> mCosBanerBeen;

    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    private View mCoslistheadview;
    private Banner mBpcoslist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hiding the action bar only needs the activity's support delegate, so this call is made
        // even before super.onCreate.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cos);
        // Binding must come before initView, because initView reads the @BindView fields such as
        // mRvCoslist.
        ButterKnife.bind(this);

        initView();


    }


    /**
     * Pending filter choices from the popup's three groups. They are copied into mMap only when
     * the confirm button is pressed, so cancelling the popup leaves the current query untouched.
     */
    private String tumfenlei = "";
    private String tumtype = "";
    private String tumloca = "";


    //初始化筛选分类
    private void initFilterPop() {
        // These puts overwrite the values initView just set, so provincevalue ends up as
        // Utils.getUserLocation() rather than the stored "Usersheng" value. The key order stays as
        // initView inserted it.
        mMap.put("Page", "1");
        mMap.put("isBoutique", "");
        mMap.put("is_now", "");
        mMap.put("provincevalue", Utils.getUserLocation());
        mMap.put("sort_type", "");
        mMap.put("cos_trailer_positive", "");
        mMap.put("search_name", "");
        mPopupWindow = new PopupWindow(this);
        //获取焦点
        mPopupWindow.setFocusable(true);
        final View view = View.inflate(this, R.layout.idle_pop, null);
        // initPopView must run before the two init*Rv calls below, because it assigns the popup's
        // RecyclerViews and buttons that those calls use.
        initPopView(view);
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置点外部会消失
        mPopupWindow.setOutsideTouchable(true);
        //设置动画效果
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Both lists take the popup so that their click handlers can dismiss it after changing the
        // query.
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);
        mPopupWindow.update();

        //关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the three filter groups. Each FilterBean holds a title, an ordered label-to-value map
     * and the mMap key it targets. In every group "全部" maps to "", which clears that condition.
     */
    private void initFilterRv(final PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> filterData = new ArrayList<>();
        LinkedHashMap<String, String> kama = new LinkedHashMap<>();
        kama.put("全部", "");
        kama.put("仅看精品", "true");
        FilterBean filterBean = new FilterBean("分类", kama, "isBoutique");
        filterData.add(filterBean);

        LinkedHashMap<String, String> kama2 = new LinkedHashMap<>();


        kama2.put("全部", "");
        kama2.put("仅正片", "true");
        kama2.put("仅预告", "false");
        FilterBean filterBean2 = new FilterBean("作品类型", kama2, "cos_trailer_positive");
        filterData.add(filterBean2);


        LinkedHashMap<String, String> kama3 = new LinkedHashMap<>();
        kama3.put("全部", "");
        kama3.put("本地COSER作品", "true");
        FilterBean filterBean3 = new FilterBean("地区", kama3, "is_now");
        filterData.add(filterBean3);

        IdleFilterAdapter myFilterAdapter = new IdleFilterAdapter(R.layout.item_idle_pop, filterData, new OrderFilterListener() {
            // The group is told apart by its title string, so these literals must match the titles
            // passed to the FilterBean constructors above. The second argument is kept as the
            // pending value for that group.
            @Override
            public void isFilter(String tabname, String classdetail, String content) {
                if (tabname.equalsIgnoreCase("分类")) {
                    tumfenlei = classdetail;

                } else if (tabname.equalsIgnoreCase("作品类型")) {
                    tumtype = classdetail;

                } else if (tabname.equalsIgnoreCase("地区")) {
                    tumloca = classdetail;
                }
            }
        });
        mRvfilter.setAdapter(myFilterAdapter);

        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        // Confirming writes all three pending values at once, including groups the user never
        // touched, which keep their last value or "". Then it reloads from page 1 and closes the
        // popup.
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //刷新列表
                mMap.put("isBoutique", tumfenlei);
                mMap.put("cos_trailer_positive", tumtype);
                mMap.put("is_now", tumloca);
                getCosList();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets up the sort list. popList holds the labels and sortKeys holds the server values,
     * matched by index, so the two lists must stay the same length and order. For example, tapping
     * position 2 ("喜欢最多") sends sort_type=like.
     */
    private void initOrderRv(final PopupWindow popupWindow) {
        final SPUtils spUtils = SPUtils.getInstance();
        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        final ArrayList<String> popList = new ArrayList<>();
        popList.add("默认");
        popList.add("最新发布");
        popList.add("喜欢最多");
        popList.add("收藏最多");
        popList.add("浏览最多");
        popList.add("评论最多");

        final ArrayList<String> sortKeys = new ArrayList<>();
        sortKeys.add("all");
        sortKeys.add("new");
        sortKeys.add("like");
        sortKeys.add("collect");
        sortKeys.add("see");
        sortKeys.add("review");


        final IdelpopAdapter orderAdapter = new IdelpopAdapter(R.layout.item_location_popr, popList);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the previous checkmark before marking the new row, so exactly one row
                // appears checked.
                orderAdapter.cleanCheck();
                orderAdapter.setCheck(position);
                // The chosen index and label are saved in SPUtils under "check" and "paixu".
                // onDestroy resets "check" to 0, so the default row is preselected the next time.
                spUtils.put("check", position);

                spUtils.put("paixu", popList.get(position));
                String key = sortKeys.get(position);

                mMap.put("sort_type", key);
                getCosList();
                popupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(orderAdapter);
    }

    private void initPopView(View view) {
        mRvpop = view.findViewById(R.id.rv_idlepop);
        mTvpaixu = view.findViewById(R.id.tv_paixu);
        mOrde = view.findViewById(R.id.ll_order);
        mFilter = view.findViewById(R.id.ll_filter);
        mIvorder = view.findViewById(R.id.iv_order);
        mIvfilter = view.findViewById(R.id.iv_filter);
        mTvorder = view.findViewById(R.id.tv_order);
        mTvfilter = view.findViewById(R.id.tv_filter);
        mRvfilter = view.findViewById(R.id.rv_idlefilter);
        mLlbutton = view.findViewById(R.id.ll_button);
        mBtcancel = view.findViewById(R.id.bt_cancel);
        mBtimport = view.findViewById(R.id.bt_import);
        // The touch listeners here and below only recolour the button text while it is pressed.
        // Returning false leaves the event unconsumed, so the click listeners set in initFilterRv
        // still fire.
        mBtcancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //手指按下
                    case MotionEvent.ACTION_DOWN:
                        //字体变色
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    //手指抬起
                    case MotionEvent.ACTION_UP:
                        mBtcancel.setTextColor(getResources().getColor(R.color.secondbuttonbc));
                        break;
                    //手指移动
                    case MotionEvent.ACTION_MOVE:
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                }
                return false;
            }
        });
        mBtimport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //手指按下
                    case MotionEvent.ACTION_DOWN:
                        //字体变色
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    //手指抬起
                    case MotionEvent.ACTION_UP:
                        mBtimport.setTextColor(getResources().getColor(R.color.maintextcolor));
                        break;
                    //手指移动
                    case MotionEvent.ACTION_MOVE:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                }
                return false;
            }
        });
        // The two tabs toggle between the sort list and the filter list. The filter view also
        // shows the cancel and confirm buttons, which the sort view hides, because a sort choice
        // applies immediately on tap.
        mOrde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvorder.setImageResource(R.mipmap.com_icon_order);
                mTvorder.setTextColor(getResources().getColor(R.color.maintextcolor));

                mIvfilter.setImageResource(R.mipmap.com_icon_screen_ept);
                mTvfilter.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvpaixu.setText("当前排序：");
                mRvpop.setVisibility(View.VISIBLE);
                mRvfilter.setVisibility(View.GONE);
                mLlbutton.setVisibility(View.GONE);
            }
        });
        mFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvpaixu.setText("当前筛选条件：");
                mIvorder.setImageResource(R.mipmap.com_icon_order_ept);
                mTvorder.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvfilter.setImageResource(R.mipmap.com_icon_screen);
                mTvfilter.setTextColor(getResources().getColor(R.color.maintextcolor));
                mRvpop.setVisibility(View.GONE);
                mRvfilter.setVisibility(View.VISIBLE);
                mLlbutton.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Reloads the list from the first page using the current mMap, and cancels any in-flight
     * load-more through the generation counter. The loading dialog is shown here and closed on
     * reply.
     */
    private void getCosList() {

        mMap.put("Page", "1");
        mSortGen++;
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getpaixuCosList(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                // Only a reply that contains "[" and is longer than six characters is parsed. Any
                // shorter reply, or one without "[", such as the "" of an empty result, empties the
                // list and shows the empty view.
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    // The result either shows the empty view when there are no rows, or replaces
                    // the adapter's data with the new list. Rows are not appended to the old ones.
                    mCoslist = Utils.gson.fromJson(response, type);
                    if (mCoslist.size() == 0) {
                        mAdapter.isUseEmpty(true);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.setNewData(mCoslist);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mCoslist.clear();
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                }


            }
        });


    }


    /**
     * Builds the query map, adapter, header, banner and listeners, then issues the first list
     * request and the badge request. initFilterPop must run after mMap is created, since it writes
     * into it.
     */
    private void initView() {
        // Province saved by other screens, or "" if none was ever stored.
        String sheng = SPUtils.getInstance().getString("Usersheng", "");
        mMap = new LinkedHashMap<>();
        mMap.put("Page", "1");
        mMap.put("isBoutique", "");
        mMap.put("is_now", "");
        mMap.put("sort_type", "");
        mMap.put("cos_trailer_positive", "");
        mMap.put("search_name", "");
        mMap.put("provincevalue", sheng);


        mRvCoslist.setLayoutManager(new LinearLayoutManager(this));
        mCoslist = new ArrayList<>();
        mAdapter = new CosAdapter(R.layout.item_cosshow, mCoslist);
        initFilterPop();
        // Load-more advances the page number held as a string in mMap. For example, "1" is parsed
        // to 1 and stored back as "2". The request then goes out with every other current filter
        // value.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                int i = Integer.valueOf(mMap.get("Page"));
                mMap.put("Page", "" + (i + 1));
                page = page + 1;
                final int gen = mSortGen;
                RequestHelper.getpaixuCosList(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        // A reload (getCosList) happened after this page was requested, so its
                        // rows belong to a different query and are discarded.
                        if (gen != mSortGen) {
                            return;
                        }
                        if (response.contains("[") && response.length() > 6) {
                            Type type = new TypeToken<ArrayList<CosBean>>() {
                            }.getType();
                            ArrayList<CosBean> coslist = Utils.gson.fromJson(response, type);
                            if (coslist != null) {
                                // Paging uses the first returned item's pageindex and pagecount.
                                // Rows are appended and loading is marked complete only when
                                // pageindex < pagecount, for example 2 of 5. Once pageindex
                                // reaches pagecount, for example 5 of 5, the adapter is told the
                                // end was reached and stops requesting more.
                                CosBean cosBean = coslist.get(0);
                                if (cosBean.getPageindex() < cosBean.getPagecount()) {
                                    mCoslist.addAll(coslist);
                                    mAdapter.setNewData(mCoslist);
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd();
                                }

                            }


                        }

                    }
                });

            }
        });

        mCoslistheadview = View.inflate(this, R.layout.head_coslist, null);
        mBpcoslist = mCoslistheadview.findViewById(R.id.bp_coslist);
        // The header holds the banner. Binding to the RecyclerView must precede setEmptyView(int),
        // because the adapter needs the bound view to inflate the empty layout.
        mAdapter.addHeaderView(mCoslistheadview);
        mAdapter.bindToRecyclerView(mRvCoslist);
        mAdapter.setEmptyView(R.layout.rv_emptyview);
        // The empty view stays hidden until a request actually comes back empty. setHeaderAndEmpty
        // keeps the banner header visible alongside the empty view.
        mAdapter.isUseEmpty(false);
        mAdapter.setHeaderAndEmpty(true);
        mRvCoslist.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ViewUtil.createLoadingDialog(CosActivity.this, Utils.Loading, false);
                // The tapped row's id is looked up in mCoslist, the same list the adapter
                // displays. The full record comes from getCosDetail, and only its first element is
                // passed on as a Parcelable extra.
                String cosID = mCoslist.get(position).getId() + "";
                RequestHelper.getCosDetail(cosID, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {

                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<CosBean>>() {
                        }.getType();
                        ArrayList<CosBean> cosBeen = Utils.gson.fromJson(response, type);
                        if (cosBeen != null && cosBeen.size() > 0) {
                            Intent intent = new Intent(CosActivity.this, CosDetailActivity.class);

                            intent.putExtra("cos", (Parcelable) cosBeen.get(0));
                            startActivity(intent);
                        }


                    }
                });


            }
        });


        // Runs on every scroll step. The top menu is shown only when the header window's visible
        // frame starts at 0.
        mRvCoslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Rect rect = new Rect();
                //列表头部所在窗口的可见区域
                mCoslistheadview.getWindowVisibleDisplayFrame(rect);
                int px = rect.top;
                if (px == 0) {
                    mLlTopmenu.setVisibility(View.VISIBLE);
                } else {
                    mLlTopmenu.setVisibility(View.GONE);
                }

                // dy < 0 means the content moved toward its start. Only then are the three
                // floating buttons shown. A step with dy == 0 or any downward step hides them.
                if (dy < 0) {
//                   开始上滑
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


        mBpcoslist.setIndicatorGravity(7);
        mBpcoslist.isAutoPlay(true);
        GlideImageLoader loader = new GlideImageLoader();
        mBpcoslist.setImageLoader(loader);
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Loads the banner images. A valid reply has the part before its first character and
        // everything from its last "]" onward removed before parsing. For example, "[[{..}]]"
        // becomes "[{..}]". Other replies fall back to the local cos_bg image.
        RequestHelper.getimaglist("COS秀轮播图", "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.contains("[") && response.length() > 6) {
                    ArrayList<String> carousel = new ArrayList<>();
                    String trim = response.substring(1, response.lastIndexOf("]"));
                    Type type = new TypeToken<ArrayList<ImsgBean>>() {
                    }.getType();
                    mCosBanerBeen = Utils.gson.fromJson(trim, type);
                    // A reply that parses to an empty list sets no images and starts no banner,
                    // unlike the fallback branch.
                    if (mCosBanerBeen != null && mCosBanerBeen.size() > 0) {
                        for (ImsgBean cosBaner : mCosBanerBeen) {
                            carousel.add(cosBaner.getS_Image());
                        }
                        mBpcoslist.setImages(carousel);
                        mBpcoslist.start();

                        // The click position indexes mCosBanerBeen, which is in the same order as
                        // the image URLs given to the banner. Its link id is fetched as a forum
                        // post, and the first post opens ForumDetailActivity.
                        mBpcoslist.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                //跳转到界面
                                ViewUtil.createLoadingDialog(CosActivity.this, Utils.Loading, false);
                                String linkID = mCosBanerBeen.get(position).getS_LinkID() + "";
                                RequestHelper.getBbsDetail(linkID, new RequestFinishListener() {
                                    @Override
                                    public void onRequestfinish(String response) {

                                        ViewUtil.cancelLoadingDialog();
                                        if (response.contains("[") && response.length() > 6) {
                                            Type type = new TypeToken<ArrayList<BbsBean>>() {
                                            }.getType();
                                            ArrayList<BbsBean> postlist = Utils.gson.fromJson(response, type);
                                            if (postlist != null && postlist.size() > 0) {
                                                Intent intent = new Intent(CosActivity.this, ForumDetailActivity.class);
                                                intent.putExtra("bbsdetail", (Parcelable) postlist.get(0));
                                                startActivity(intent);
                                            }

                                        }

                                    }
                                });


                            }
                        });

                    }
                } else {
                    ArrayList<Integer> bitmaps = new ArrayList<>();
                    bitmaps.add(R.mipmap.cos_bg);
                    mBpcoslist.setImages(bitmaps);
                    mBpcoslist.start();
                }
            }
        });


        getCosList();
        showShopCartNumber();
    }

    /**
     * Shows the count badge only for a logged-in user. The count comes from an asynchronous
     * Retrofit call, whose callbacks on Android run on the main thread, so the views can be
     * updated directly. On failure the badge is left as it was.
     */
    private void showShopCartNumber() {
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Call<String> shopcarlist = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            shopcarlist.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body = response.body();
                    if (body != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> avatorBeen = Utils.gson.fromJson(body, type);
                        if (avatorBeen != null && avatorBeen.size() > 0) {
                            // The count arrives as the first bean's retmsg string. An empty string
                            // leaves the badge unchanged. Otherwise, for example, 150 shows "99+",
                            // 5 shows "5", and 0 hides the badge; its text is still set to "0".
                            String retmsg = avatorBeen.get(0).getRetmsg();
                            if (!retmsg.isEmpty()) {
                                int count = Integer.valueOf(retmsg);
                                if (count > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else if (count == 0) {

                                    mTvBtshopcart.setVisibility(View.GONE);


                                }

                                if (null != mTvBtshopcart && count <= 99) {

                                    mTvBtshopcart.setText(count + "");
                                }
                            }


                        }

                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            mTvBtshopcart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().put("check", 0);
    }

    /**
     * Handles the bound top-bar and floating buttons. Each tab click marks its tab with selectTga,
     * updates mMap and reloads from page 1.
     */
    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top3, R.id.ll_top4, R.id.rl_yuanliang, R.id.rl_shopcart, R.id.rl_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            // "All" only clears isBoutique. Any sort, type or region chosen earlier stays in mMap.
            case R.id.ll_top1:
                selectTga(0);
                mMap.put("isBoutique", "");
                getCosList();
                break;

            case R.id.ll_top3:
                mMap.put("isBoutique", "true");
                selectTga(1);
                getCosList();
                break;
            // The filter tab first clears every condition except provincevalue, and getCosList
            // resets Page. Then it reloads and opens the popup over a dimmed window. The popup's
            // pending choices in tum* are not cleared here.
            case R.id.ll_top4:
                selectTga(2);
                mMap.put("isBoutique", "");
                mMap.put("is_now", "");
                mMap.put("sort_type", "");
                mMap.put("cos_trailer_positive", "");
                mMap.put("search_name", "");
                getCosList();

                WindowManager.LayoutParams lp = getWindow().getAttributes();

                //背景透明度，范围为0～1f。该属性影响到Window中除弹出窗体之外的其他view的透明度。1f是不透明。
                lp.alpha = 0.4f;

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // The popup is shown at offset 0,0 of the window holding mIvShaixuan, with
                // NO_GRAVITY. Its width is MATCH_PARENT, as set in initFilterPop.
                mPopupWindow.showAtLocation(mIvShaixuan, Gravity.NO_GRAVITY, 0, 0);
                break;

            case R.id.rl_yuanliang:
                Intent yuanliang = new Intent(this, SubmitBugActivity.class);
                startActivity(yuanliang);
                break;
            // Without a login the cart screen is replaced by the login screen. Returning from it
            // does not refresh the badge, which is loaded only in initView.
            case R.id.rl_shopcart:
                if (Utils.isUserLogin()) {
                    Intent shopcar = new Intent(this, ShopCarActivity.class);
                    startActivity(shopcar);

                } else {
                    Intent login = new Intent(this, LoginActivity.class);
                    startActivity(login);
                }
                break;

            case R.id.rl_up:

                // This jumps straight to adapter position 0, the header, without smooth scrolling.
                mRvCoslist.scrollToPosition(0);
                break;

        }
    }


    /**
     * Highlights one of the three top tabs and greys the other two. 0 is all, 1 is the boutique
     * tab and 2 is filter. Any other value changes nothing.
     */
    public void selectTga(int tab) {
        switch (tab) {
            case 0:
                //全部
                mIvTop1.setImageResource(R.mipmap.com_icon_all);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));

                //精品
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt_ept);
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                //筛选
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                //全部
                mIvTop1.setImageResource(R.mipmap.com_icon_all_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));

                //精品
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt);
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                //筛选
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                //全部
                mIvTop1.setImageResource(R.mipmap.com_icon_all_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));

                //精品
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt_ept);
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                //筛选
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;

        }
    }


}
