/*
 * Shows COS results for a keyword passed in the launching intent under "key", fetched page by page
 * through RequestHelper.getpaixuCosList from the shared parameter map mMap. Each fresh query (a
 * top tab, a sort pick or a filter confirm) resets Page to 1 and raises mSortGen, while the
 * adapter's load-more callback increments Page and drops replies tagged with an older generation.
 * One popup, built once in initFilterPop, holds a sort list and a filter list; filter choices are
 * staged in three fields and only written into mMap when the confirm button is pressed. A second
 * popup, opened from the search header, offers keyword suggestions and jumps to the result screen
 * for the chosen type, finishing this one.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.CosAdapter;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.SearchBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.OrderFilterListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCosResultActivity extends AppCompatActivity {

    /**
     * Views bound by ButterKnife in onCreate; they are null until ButterKnife.bind has run, so
     * nothing may touch them before initView.
     */
    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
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
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.tv_searchkeyword)
    TextView mTvSearchkeyword;
    @BindView(R.id.tv_searchtype)
    TextView mTvSearchtype;
    @BindView(R.id.ll_searchtop)
    LinearLayout mLlSearchtop;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.rv_cosresultlist)
    RecyclerView mRvCosresultlist;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.nocos)
    NoContent mNocos;


    /**
     * Search-header popup; a new instance replaces this one on every tap of the header, and the
     * suggestion tags from toGetKey dismiss whichever instance is current at that moment.
     */
    private PopupWindow mWindow;
    private LayoutInflater mInflater;
    /**
     * Tag area inside the current search popup, filled either with the search-type choices or with
     * keyword suggestions, whichever was set last.
     */
    private TagFlowLayout mFlowlayout;
    /**
     * Suggestion titles from the latest keyword reply; cleared and refilled on each reply, and
     * read by position when a suggestion tag is clicked.
     */
    private ArrayList<String> taglist;
    private TagAdapter mTagAdapter;
    /**
     * Type label inside the search popup, kept in step with mTvSearchtype in the header; its text
     * picks the hint and the destination screen.
     */
    private TextView mTvsearchtype;
    /**
     * Rows shown by mCosAdapter: replaced by a fresh search, appended to by load-more, and indexed
     * by the item click handler.
     */
    private ArrayList<CosBean> mCosSearchList;
    private CosAdapter mCosAdapter;
    /**
     * Query parameters sent with every list request: Page, isBoutique, is_now, provincevalue,
     * sort_type, cos_trailer_positive and search_name. LinkedHashMap keeps the first insertion
     * order; later puts only change values.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * Generation counter raised by each fresh search. A load-more reply is applied only if the
     * counter has not moved since its request, so a page of an old query is never appended to the
     * rows of a new one.
     */
    private int mSortGen = 0;
    private String isBoutique = "false";
    private String stortype = "all";
    private String iszhengpian = "true";
    private String msheng = "";
    /**
     * Sort and filter popup, built once by initFilterPop and shown by the ll_top4 tab.
     */
    private PopupWindow mPopupWindow;
    private TextView mTvpaixu;
    private LinearLayout mOrde;
    private LinearLayout mFilter;
    private ImageView mIvorder;
    private ImageView mIvfilter;
    private TextView mTvorder;
    private TextView mTvfilter;
    private RecyclerView mRvpop;
    private LinearLayout mLlbutton;
    private Button mBtcancel;
    private Button mBtimport;
    private String mShaixuan;
    private RecyclerView mRvfilter;
    /**
     * Filter values picked in the filter list but not yet applied. bt_import copies all three into
     * mMap; cancel only closes the popup and leaves them staged for the next confirm.
     */
    private String tumfenlei = "";
    private String tumtype = "";
    private String tumloca = "";

    /**
     * Runs a fresh search with the current mMap from page one. Page is forced to "1" and mSortGen
     * raised before the request goes out, so any load-more still in flight sees a changed
     * generation and discards its reply. The loading dialog opened here is closed first thing in
     * the reply callback.
     */
    private void getCosSearchList() {
        mMap.put("Page", "1");
        mSortGen++;
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getpaixuCosList(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String msg) {
                ViewUtil.cancelLoadingDialog();
                Type type = new TypeToken<ArrayList<CosBean>>() {
                }.getType();
                // The test is textual: "[]" (length 2) or a short message falls to the else
                // branch, which shows the text as a toast and swaps the list for the NoContent
                // view; a JSON array of seven or more characters is parsed as CosBean rows.
                if (msg.contains("[") && msg.length() > 6) {
                    mCosSearchList = Utils.gson.fromJson(msg, type);
                    mRvCosresultlist.setVisibility(View.VISIBLE);
                    mNocos.setVisibility(View.GONE);
                    // The adapter now shows the parsed list, and mCosSearchList holds the same
                    // reference for load-more and item clicks.
                    mCosAdapter.setNewData(mCosSearchList);
                    mCosAdapter.notifyDataSetChanged();
                } else {
                    MyToast.show(msg, R.mipmap.com_icon_cross_w);
                    mRvCosresultlist.setVisibility(View.GONE);
                    mNocos.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Builds the sort/filter popup and resets the filter-related entries of mMap to empty strings.
     * provincevalue is set to Utils.getUserLocation(), replacing the value initView put there
     * earlier. initPopView has to run before initOrderRv and initFilterRv, because those two use
     * the RecyclerViews and buttons it looks up.
     */
    private void initFilterPop() {
        mMap.put("Page", "1");
        mMap.put("isBoutique", "");
        mMap.put("is_now", "");
        mMap.put("provincevalue", Utils.getUserLocation());
        mMap.put("sort_type", "");
        mMap.put("cos_trailer_positive", "");
        mMap.put("search_name", "");
        mPopupWindow = new PopupWindow(this);

        mPopupWindow.setFocusable(true);
        View pop = View.inflate(this, R.layout.idle_pop, null);
        initPopView(pop);
        mShaixuan = SPUtils.getInstance().getString("paixu", "全部");
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(pop);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focusable and outside-touchable both set, a tap outside closes the popup and fires
        // the dismiss listener below.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);

        mPopupWindow.update();
        // Undoes the dimming applied when ll_top4 opens the popup, so the screen returns to full
        // opacity however the popup closes: outside tap, cancel, confirm or a sort pick.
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
     * Fills the filter list with three groups, each a FilterBean of a title, an ordered
     * label-to-value map and the request key it concerns. The adapter reports a pick through
     * OrderFilterListener, which stages the value by matching the group title. Nothing reaches
     * mMap until bt_import is pressed.
     */
    private void initFilterRv(PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> filterBeanList = new ArrayList<>();
        LinkedHashMap<String, String> stringStringLinkedHashMap = new LinkedHashMap<>();
        // 全部 maps to "", the same value initFilterPop and ll_top4 use to clear a key; the other
        // two groups follow the same convention.
        stringStringLinkedHashMap.put("全部", "");
        stringStringLinkedHashMap.put("仅看精品", "true");
        filterBeanList.add(new FilterBean("分类", stringStringLinkedHashMap, "isBoutique"));
        LinkedHashMap<String, String> stringStringLinkedHashMap1 = new LinkedHashMap<>();
        stringStringLinkedHashMap1.put("全部", "");
        stringStringLinkedHashMap1.put("仅正片", "true");
        stringStringLinkedHashMap1.put("仅预告", "false");
        filterBeanList.add(new FilterBean("作品类型", stringStringLinkedHashMap1, "cos_trailer_positive"));
        LinkedHashMap<String, String> stringStringLinkedHashMap2 = new LinkedHashMap<>();
        stringStringLinkedHashMap2.put("全部", "");
        stringStringLinkedHashMap2.put("本地COSER作品", "true");
        filterBeanList.add(new FilterBean("地区", stringStringLinkedHashMap2, "is_now"));

        IdleFilterAdapter idleFilterAdapter = new IdleFilterAdapter(R.layout.item_idle_pop, filterBeanList, new OrderFilterListener() {
            @Override
            public void isFilter(String key, String value, String vkey) {
                // Titles must match the FilterBean titles above (case aside), or the pick is
                // ignored. Example: choosing 仅预告 in the 作品类型 group sets tumtype to "false".
                if (key.equalsIgnoreCase("分类")) {
                    tumfenlei = value;
                } else
                if (key.equalsIgnoreCase("作品类型")) {
                    tumtype = value;
                } else
                if (key.equalsIgnoreCase("地区")) {
                    tumloca = value;
                }
            }
        });
        mRvfilter.setAdapter(idleFilterAdapter);
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies all three staged values together, then runs a fresh page-one search
                // before closing the popup.
                mMap.put("isBoutique", tumfenlei);
                mMap.put("cos_trailer_positive", tumtype);
                mMap.put("is_now", tumloca);
                getCosSearchList();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the sort list. list holds the labels and slist the sort_type codes at matching
     * positions, so both must keep the same order and length. A pick marks the row, saves its
     * position and label in SPUtils under "check" and "paixu", writes the code into mMap and runs
     * a fresh search. Example: tapping position 3 (收藏最多) sends sort_type "collect".
     */
    private void initOrderRv(PopupWindow popupWindow) {

        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> list = new ArrayList<>();
        list.add("默认");
        list.add("最新发布");
        list.add("喜欢最多");
        list.add("收藏最多");
        list.add("浏览最多");
        list.add("评论最多");
        ArrayList<String> slist = new ArrayList<>();
        slist.add("all");
        slist.add("new");
        slist.add("like");
        slist.add("collect");
        slist.add("see");
        slist.add("review");
        IdelpopAdapter ada = new IdelpopAdapter(R.layout.item_location_popr, list);
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The previous mark is cleared before the tapped row is marked, so an earlier pick
                // does not stay highlighted.
                ada.cleanCheck();
                ada.setCheck(i);
                SPUtils.getInstance().put("check", i);
                SPUtils.getInstance().put("paixu", list.get(i));
                mMap.put("sort_type", slist.get(i));
                getCosSearchList();
                popupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(ada);


    }

    /**
     * Looks up the popup's child views into fields and wires the two tab headers. The order tab
     * shows the sort list and hides the filter list with its buttons; the filter tab does the
     * reverse and switches the caption.
     */
    private void initPopView(View pop) {
        mRvpop = (RecyclerView) pop.findViewById(R.id.rv_idlepop);
        mTvpaixu = (TextView) pop.findViewById(R.id.tv_paixu);
        mOrde = (LinearLayout) pop.findViewById(R.id.ll_order);
        mFilter = (LinearLayout) pop.findViewById(R.id.ll_filter);
        mIvorder = (ImageView) pop.findViewById(R.id.iv_order);
        mIvfilter = (ImageView) pop.findViewById(R.id.iv_filter);
        mTvorder = (TextView) pop.findViewById(R.id.tv_order);
        mTvfilter = (TextView) pop.findViewById(R.id.tv_filter);
        mRvfilter = (RecyclerView) pop.findViewById(R.id.rv_idlefilter);
        mLlbutton = (LinearLayout) pop.findViewById(R.id.ll_button);
        mBtcancel = (Button) pop.findViewById(R.id.bt_cancel);
        mBtimport = (Button) pop.findViewById(R.id.bt_import);
        // Recolours the button text while it is pressed and restores it on release. Returning
        // false leaves the event unconsumed, so the click listener set in initFilterRv still
        // fires.
        mBtcancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtcancel.setTextColor(getResources().getColor(R.color.secondbuttonbc));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                }
                return false;
            }
        });
        // Same press feedback as the cancel button, but release restores maintextcolor instead of
        // secondbuttonbc.
        mBtimport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtimport.setTextColor(getResources().getColor(R.color.maintextcolor));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                }
                return false;
            }
        });

        // Order tab: highlights its own icon and text, dims the filter tab, and shows only the
        // sort list.
        mOrde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Filter tab: highlights itself, dims the order tab, and shows the filter list together
        // with the cancel and confirm buttons.
        mFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Reads the keyword, seeds mMap, builds the sort/filter popup, sets up the list with item
     * click, load-more and scroll handling, then loads the cart badge and runs the first search.
     * mMap is created here, so every other method that touches it depends on initView having run
     * first.
     */
    private void initView() {
        Intent intent = getIntent();
        // Saved province, used as provincevalue only until initFilterPop replaces it with
        // Utils.getUserLocation().
        String sheng = SPUtils.getInstance().getString("Usersheng", "");
        mInflater = getLayoutInflater();
        // Keyword from the launching intent; it is shown in the header, sent as search_name and
        // prefilled in the search popup.
        String key = intent.getStringExtra("key");
        mTvSearchkeyword.setText(key);
        taglist = new ArrayList<>();
        mMap = new LinkedHashMap<>();
        mMap.put("Page", "1");
        mMap.put("isBoutique", "");
        mMap.put("is_now", "");
        mMap.put("cos_trailer_positive", "");
        mMap.put("sort_type", "");
        mMap.put("provincevalue", sheng);


        // This builds mPopupWindow and writes its own defaults into the request map (search_name ""
        // too, so the keyword is put after it). It has to run before anything can open the popup.
        initFilterPop();
        mMap.put("search_name", key);

        mRvCosresultlist.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the adapter has a list before the first reply arrives.
        mCosSearchList = new ArrayList<>();
        mCosAdapter = new CosAdapter(R.layout.item_cosshow, mCosSearchList);
        mCosAdapter.isShowLine1(true);
        // Opening a row first fetches its full record by id. The detail screen starts only when
        // the reply parses to a non-empty CosBean list, and its first element is passed as a
        // Parcelable extra under "cos".
        mCosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ViewUtil.createLoadingDialog(SearchCosResultActivity.this, Utils.Loading, false);
                RequestHelper.getCosDetail(mCosSearchList.get(i).getId() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String msg) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<CosBean>>() {
                        }.getType();
                        ArrayList<CosBean> cosBeans = Utils.gson.fromJson(msg, type);
                        if (cosBeans != null && cosBeans.size() > 0) {
                            Intent intent = new Intent(SearchCosResultActivity.this, CosDetailActivity.class);
                            intent.putExtra("cos", (Parcelable) cosBeans.get(0));
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        mRvCosresultlist.setAdapter(mCosAdapter);
        // Requests the next page with the same mMap. gen captures mSortGen, so a reply that
        // arrives after a fresh search (which raises mSortGen and resets Page) is ignored.
        mCosAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is stored as a string, so it is parsed, incremented and written back before
                // the request reads the map; for example "1" becomes "2".
                String page = mMap.get("Page");
                Integer integer = Integer.valueOf(page);
                mMap.put("Page", "" + (integer + 1));
                final int gen = mSortGen;
                RequestHelper.getpaixuCosList(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String msg) {
                        if (gen != mSortGen) {
                            return;
                        }
                        Type type = new TypeToken<ArrayList<CosBean>>() {
                        }.getType();

                        if (msg.contains("[") && msg.length() > 6) {
                            ArrayList<CosBean> cosBeans = Utils.gson.fromJson(msg, type);
                            if (cosBeans != null) {
                                CosBean cosBean = cosBeans.get(0);
                                // Paging rule: the first returned row's pageindex is compared with
                                // its pagecount. Rows are appended and loading is re-armed only
                                // while pageindex is below pagecount; otherwise load-more is ended
                                // and the rows are not appended. Example: pageindex 2 with
                                // pagecount 5 appends, pageindex 5 with pagecount 5 ends.
                                if (cosBean.getPageindex() < cosBean.getPagecount()) {
                                    mCosSearchList.addAll(cosBeans);
                                    mCosAdapter.setNewData(mCosSearchList);
                                    mCosAdapter.notifyDataSetChanged();
                                    mCosAdapter.loadMoreComplete();
                                } else {
                                    mCosAdapter.loadMoreEnd();
                                }


                            }
                        } else {
                            // A short or non-array reply, such as "[]", also ends load-more.
                            mCosAdapter.loadMoreEnd();
                        }


                    }
                });
            }
        });
// Scrolling toward the top (dy below zero) shows the search header, cart, back-to-top and
// rl_yuanliang buttons; scrolling down by more than one pixel hides them. The top menu stays
// visible either way, and a dy of 0 or 1 leaves everything as it was.
mRvCosresultlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(dy<0){

            mLlSearchtop.setVisibility(View.VISIBLE);
            mLlTopmenu.setVisibility(View.VISIBLE);
            mRlShopcart.setVisibility(View.VISIBLE);
            mRlUp.setVisibility(View.VISIBLE);
            mRlYuanliang.setVisibility(View.VISIBLE);
        }else if(dy>1){
            mLlSearchtop.setVisibility(View.GONE);
            mLlTopmenu.setVisibility(View.VISIBLE);
            mRlShopcart.setVisibility(View.GONE);
            mRlUp.setVisibility(View.GONE);
            mRlYuanliang.setVisibility(View.GONE);

        }

    }
});
        // Both calls are asynchronous. By this point search_name already holds the keyword, so the
        // first search includes it.
        showShopCartNumber();
        getCosSearchList();

        // Each tap builds a new search popup, prefilled with the original keyword and the type
        // shown in the header, and dims the activity until the popup closes.
        mLlSearchtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWindow = new PopupWindow(SearchCosResultActivity.this);

                mWindow.setFocusable(true);
                mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                View pop = View.inflate(SearchCosResultActivity.this, R.layout.search_popwindow, null);
                EditText ed_topsearch = (EditText) pop.findViewById(R.id.ed_topsearch);
                mTvsearchtype = (TextView) pop.findViewById(R.id.tv_searchtypes);
                ImageView iv_topsearch = (ImageView) pop.findViewById(R.id.iv_topsearch);
                ed_topsearch.setText(key);
                String stype = mTvSearchtype.getText().toString();
                mTvsearchtype.setText(stype);
                // The hint follows the current type; a type matching none of these labels keeps
                // the layout's default hint.
                if (stype.equals("二手")) {

                    ed_topsearch.setHint("输入您想找的二手宝贝...");
                } else if (stype.equals("新品")) {

                    ed_topsearch.setHint("输入您想找的新品宝贝...");
                } else if (stype.equals("约单")) {

                    ed_topsearch.setHint("输入您想找的服务/接单...");
                } else if (stype.equals("CN")) {

                    ed_topsearch.setHint("输入您想找的基友...");
                } else if (stype.equals("拍摄地")) {

                    ed_topsearch.setHint("输入您想找的拍摄地...");
                } else if (stype.equals("帖子")) {

                    ed_topsearch.setHint("输入您想找的帖子...");
                } else if (stype.equals("店铺")) {

                    ed_topsearch.setHint("输入您想找的店铺...");
                } else if (stype.equals("COS秀")) {

                    ed_topsearch.setHint("输入您想找的COS秀...");
                }
                mFlowlayout = (TagFlowLayout) pop.findViewById(R.id.flowlayout);
                mFlowlayout.requestDisallowInterceptTouchEvent(false);
                mFlowlayout.requestFocus();

                // Every edit asks the server for suggestions for the current type, and toGetKey
                // fills mFlowlayout with them. Focus and enabled state are set again on each
                // change.
                ed_topsearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String searchtype = mTvsearchtype.getText().toString();
                        ed_topsearch.setFocusableInTouchMode(true);
                        ed_topsearch.setFocusable(true);
                        ed_topsearch.setEnabled(true);

                        ed_topsearch.requestFocus(); //自动获取焦点

                        toGetKey(s.toString(), searchtype);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // Dims the activity behind the popup; the dismiss listener below sets alpha back
                // to 1 and clears the flag.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

                mWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.detail_toppop_bg));

                mWindow.setContentView(pop);
                mWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mWindow.update();
                mWindow.showAtLocation(view, Gravity.TOP, 0, 0);
                mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                // Tapping the type label replaces the tag area with the eight 搜-prefixed choices.
                // A choice drops the 搜 prefix (搜COS秀 becomes COS秀) and writes the result to both
                // the header and popup labels, which steer the hint and the destination of the
                // next search.
                mTvsearchtype.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add("搜二手");
                        list.add("搜新品");
                        list.add("搜约单");
                        list.add("搜店铺");
                        list.add("搜CN");
                        list.add("搜COS秀");
                        list.add("搜拍摄地");
                        list.add("搜帖子");
                        TagAdapter<String> stringTagAdapter = new TagAdapter<String>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.home_search_tv, mFlowlayout, false);
                                tv.setText(list.get(position));
                                return tv;
                            }
                        };
                        mFlowlayout.setAdapter(stringTagAdapter);
                        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {

                                String stypes = list.get(position);

                                String typess = stypes.replace("搜", "");
                                mTvSearchtype.setText(typess);
                                mTvsearchtype.setText(typess);
                                if (typess.equals("二手")) {

                                    ed_topsearch.setHint("输入您想找的二手宝贝...");
                                } else if (typess.equals("新品")) {

                                    ed_topsearch.setHint("输入您想找的新品宝贝...");
                                } else if (typess.equals("约单")) {

                                    ed_topsearch.setHint("输入您想找的服务/接单...");
                                } else if (typess.equals("CN")) {

                                    ed_topsearch.setHint("输入您想找的基友...");
                                } else if (typess.equals("拍摄地")) {

                                    ed_topsearch.setHint("输入您想找的拍摄地...");
                                } else if (typess.equals("帖子")) {

                                    ed_topsearch.setHint("输入您想找的帖子...");
                                } else if (typess.equals("店铺")) {

                                    ed_topsearch.setHint("输入您想找的店铺...");
                                } else if (typess.equals("COS秀")) {

                                    ed_topsearch.setHint("输入您想找的COS秀...");
                                }
                                return false;
                            }
                        });

                    }
                });

                // Sends the typed text to the screen for the chosen type, and each branch finishes
                // this activity after starting the next one. For 约单 the typeid extra is looked up
                // in SPUtils using the keyword itself as the key, defaulting to 0.
                iv_topsearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String s = mTvsearchtype.getText().toString();
                        String s1 = ed_topsearch.getText().toString();

                        if (s.equals("二手")) {
                            searchProduct(s1);


                        } else if (s.equals("新品")) {
                            serchNew(s1);

                        } else if (s.equals("约单")) {
                            int typeid = SPUtils.getInstance().getInt(s1, 0);
                            Intent intent1 = new Intent(SearchCosResultActivity.this, PhotoActivity.class);
                            intent1.putExtra("type", "search");
                            intent1.putExtra("typeid", typeid);
                            intent1.putExtra("keyword", s1);
                            startActivity(intent1);
                            finish();
                        } else if (s.equals("CN")) {

                            searchCn(s1);


                        } else if (s.equals("拍摄地")) {

                            serchpLocation(s1);


                        } else if (s.equals("帖子")) {
                            serchBbs(s1);


                        } else if (s.equals("店铺")) {
                            serchShop(s1);

                        } else if (s.equals("COS秀")) {
                            searchCos(s1);

                        }


                    }
                });
            }
        });

    }

    /**
     * Each helper below opens the result screen for one type with the keyword and finishes this
     * activity, so pressing back from the new screen skips this result page.
     */
    private void searchCn(String s) {
        Intent intent1 = new Intent(this, SearchCnResultActivity.class);
        intent1.putExtra("key", s);
        startActivity(intent1);
        finish();
    }

    /**
     * A new COS search starts a fresh instance of this same activity with the new keyword and
     * finishes the current one.
     */
    private void searchCos(String s) {
        Intent intent1 = new Intent(this, SearchCosResultActivity.class);
        intent1.putExtra("key", s);
        startActivity(intent1);
        finish();
    }

    /**
     * The 二手, 新品 and 拍摄地 screens take a boolean "search" flag plus "keyword", where the other
     * result screens take "key".
     */
    private void searchProduct(String s) {
        Intent intent = new Intent(this, IdleActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", s);
        startActivity(intent);
        finish();
    }

    private void serchBbs(String s) {
        Intent intent1 = new Intent(this, SearchBbsResultActivity.class);
        intent1.putExtra("key", s);
        startActivity(intent1);
        finish();
    }

    private void serchNew(String s) {
        Intent intent1 = new Intent(this, NewActivity.class);
        intent1.putExtra("search", true);
        intent1.putExtra("keyword", s);
        startActivity(intent1);
        finish();
    }

    private void serchShop(String s) {
        Intent intent1 = new Intent(this, SearchShopResultActivity.class);
        intent1.putExtra("key", s);
        startActivity(intent1);
        finish();
    }


    private void serchpLocation(String s) {
        Intent intent = new Intent(this, CosLocationActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", s);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the cart badge only for a logged-in user. The count arrives as the retmsg of the first
     * AvatorBean in the reply: above 99 it reads "99+", 0 hides the badge, and any other value is
     * shown as is, for example "7". A null body, an empty retmsg or a failed call leaves the badge
     * visible with its earlier text.
     */
    private void showShopCartNumber() {
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2").enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response_cartnumber) {
                    String number = response_cartnumber.body();
                    if (number != null) {

                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> shopcartBeans = Utils.gson.fromJson(number, type);
                        if (shopcartBeans != null && shopcartBeans.size() > 0) {
                            String retmsg = shopcartBeans.get(0).getRetmsg();
                            if (!retmsg.isEmpty()) {
                                // Integer.valueOf throws on non-numeric text, so retmsg must hold
                                // a plain number here.
                                Integer integer = Integer.valueOf(retmsg);
                                if (integer > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else if (integer == 0) {
                                    mTvBtshopcart.setVisibility(View.GONE);
                                } else if (mTvBtshopcart != null) {
                                    mTvBtshopcart.setText(integer + "");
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

    /**
     * Fetches keyword suggestions for the given text and type and shows them as tags under the
     * search header. Tapping a tag runs the same type dispatch as the search icon and closes the
     * popup.
     */
    private void toGetKey(String trim, String searchtype) {
        Aplication.mIinterface.searchkeyword(searchtype, trim).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_key) {
                String json = response_key.body();
                AvatorBean result = Utils.getResult(json);
                if (result != null) {

                    String retmsg = result.getRetmsg();
                    // retmsg wraps the array in one more layer: the first character and everything
                    // from the last "]" are cut off. Example: [[{"obj_title":"a"}]] becomes
                    // [{"obj_title":"a"}], which parses to one SearchBean. An exact "[]" closes
                    // the popup, and lengths 3 or 4 change nothing.
                    if (retmsg.contains("[") && retmsg.length() > 4) {
                        String substring = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        Type type = new TypeToken<ArrayList<SearchBean>>() {
                        }.getType();

                        List<SearchBean> stringList = Utils.gson.fromJson(substring, type);

                        //获取搜索关键字处理
                        taglist.clear();
                        // taglist is cleared just before this loop, so titles from an earlier
                        // reply do not linger, and the click handler reads it by the same
                        // positions.
                        for (SearchBean search : stringList) {
                            String title = search.getObj_title();
                            taglist.add(title);

                        }

                        mTagAdapter = new TagAdapter<String>(taglist) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.home_search_tv, mFlowlayout, false);
                                tv.setText(taglist.get(position));
                                return tv;
                            }
                        };
                        mFlowlayout.setAdapter(mTagAdapter);

                        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                String s = taglist.get(position);
                                String s1 = mTvsearchtype.getText().toString();


                                if (s1.equals("二手")) {
                                    searchProduct(s);


                                } else if (s1.equals("新品")) {
                                    serchNew(s);

                                } else if (s1.equals("约单")) {
                                    int typeid = SPUtils.getInstance().getInt(s, 0);
                                    Intent intent = new Intent(SearchCosResultActivity.this, PhotoActivity.class);
                                    intent.putExtra("type", "search");
                                    intent.putExtra("typeid", typeid);
                                    intent.putExtra("keyword", s);
                                    startActivity(intent);
                                    finish();
                                } else if (s1.equals("CN")) {

                                    searchCn(s);


                                } else if (s1.equals("拍摄地")) {

                                    serchpLocation(s);


                                } else if (s1.equals("帖子")) {
                                    serchBbs(s);


                                } else if (s1.equals("店铺")) {
                                    serchShop(s);

                                } else if (s1.equals("COS秀")) {
                                    searchCos(s);

                                }


                                // Runs on every tag click, including when the type matched none of
                                // the branches above.
                                mWindow.dismiss();
                                return false;
                            }
                        });

                        mWindow.showAsDropDown(mLlSearchtop);
                    } else if (retmsg.contains("[") && retmsg.length() == 2) {
                        mWindow.dismiss();

                    }
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * ButterKnife.bind must follow setContentView and precede initView, since initView uses the
     * bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cos_result);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Closes whichever popup is still showing before the activity's window goes away.
     */
    @Override
    protected void onDestroy() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * ll_top1 clears isBoutique and ll_top3 sets it to "true", each followed by a fresh search.
     * ll_top4 clears every filter and sort key, searches at once and opens the sort/filter popup
     * over a dimmed screen. The remaining targets open the bug report, the cart (or login when
     * signed out), or scroll back to the top.
     */
    @OnClick({R.id.iv_top_back, R.id.ll_top1, R.id.ll_top3, R.id.ll_top4,  R.id.rl_yuanliang, R.id.rl_shopcart, R.id.rl_up})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;

            case R.id.ll_top1:
                mMap.put("isBoutique", "");

                selectTga(0);
                getCosSearchList();
                break;
            case R.id.ll_top3:
                mMap.put("isBoutique", "true");
                selectTga(1);
                getCosSearchList();

                break;
            // The staged popup values tumfenlei, tumtype and tumloca are not cleared here, so a
            // later confirm in the popup applies the earlier picks again.
            case R.id.ll_top4:

                selectTga(2);
                mMap.put("isBoutique", "");
                mMap.put("is_now", "");
                mMap.put("cos_trailer_positive", "");
                mMap.put("sort_type", "");
                getCosSearchList();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);


                // NO_GRAVITY with zero offsets places the popup at the window's top-left corner;
                // mIvShaixuan only supplies the window to attach to.
                mPopupWindow.showAtLocation(mIvShaixuan, Gravity.NO_GRAVITY, 0, 0);


                break;

            case R.id.rl_yuanliang:
                Intent intent = new Intent(this, SubmitBugActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_shopcart:
                if (Utils.isUserLogin()) {
                    Intent intent5 = new Intent(this, ShopCarActivity.class);
                    startActivity(intent5);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.rl_up:
                mRvCosresultlist.scrollToPosition(0);
                break;
            default:
                break;

        }
    }

    /**
     * Highlights one of the three top tabs by position, dimming the other two: 0 for ll_top1, 1
     * for ll_top3, 2 for ll_top4. Any other value changes nothing.
     */
    public void selectTga(int i) {
        switch (i) {
            case 0:
                mIvTop1.setImageResource(R.mipmap.com_icon_all);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt_ept);
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));

                break;
            case 1:
                mIvTop1.setImageResource(R.mipmap.com_icon_all_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt);
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvTop1.setImageResource(R.mipmap.com_icon_all_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvTop3.setImageResource(R.mipmap.com_icon_cos_elt_ept);
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;


            default:
                break;

        }
    }
}
