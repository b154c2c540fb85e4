/*
 * Shows shop search results for the keyword passed in the launching Intent under "key", and lets
 * the user re-query through four top tabs, a sort list and a filter popup. Every query goes
 * through the shared parameter map mShopMap. The tabs, the sort list and the filter confirm button
 * each rewrite some of its keys and then call getShoplist, which resets paging and replaces the
 * list. Scrolling to the end pages through results by raising the Page key, and a generation
 * counter lets getShoplist invalidate page responses still in flight. Tapping a row child fetches
 * that shop's details and opens the detail screen, and a badge shows the cart count for a
 * logged-in user.
 */
package com.sollarex.manzhu;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter;
import com.sollarex.manzhu.adapter.ShopListAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.bean.ShopListFilterBean;
import com.sollarex.manzhu.myui.IconTopLin;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索返回界面
 */
public class SearchShopResultActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate; these stay null until ButterKnife.bind runs, so initView
     * and setListener must run after it.
     */
    @BindView(R.id.icontoplin)
    IconTopLin mIcontoplin;
    @BindView(R.id.rv_shshop)
    RecyclerView mRvShshop;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.noshop)
    NoContent mNoshop;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;

    /**
     * Result list shared with mShopListAdapter. getShoplist swaps in a freshly parsed list and
     * hands it to the adapter, while load-more appends to whichever list is current, so the field
     * and the adapter must keep pointing at the same object.
     */
    private ArrayList<ShopBean> mShopBeen;
    private ShopListAdapter mShopListAdapter;
    /**
     * Pending 店铺分类 choice from the filter popup, copied into busniess_shoptype only when the
     * confirm button is pressed; its default "0" equals the value of the 全部 entry.
     */
    private String tumtype = "0";
    /**
     * Pending 业务类型 choice, copied into busniess_cate on confirm; its default empty string equals
     * the value of the 全部 entry.
     */
    private String tumshoptype = "";
    /**
     * Parameters sent with every shop-list request: Page, busniess_cate, busniess_shoptype,
     * keyword, sort_type and cityvalue.
     */
    private LinkedHashMap<String, String> mShopMap;
    /**
     * Query generation. getShoplist increments it, and a load-more callback that captured an older
     * value drops its response, so a page from an earlier sort or filter is never appended to a
     * new result list.
     */
    private int mSortGen = 0;
    private LinearLayout mTopmenu;
    private String mShaixuan;
    private ImageView mIvtop1;
    private ImageView mIvtop2;
    private ImageView mIvtop3;
    private ImageView mIvtop4;
    private TextView mTvtop1;
    private TextView mTvtop2;
    private TextView mTvtop3;
    private TextView mTvtop4;
    private TextView mTvorder;
    private TextView mTvfilter;
    private RecyclerView mRvpop;
    private ImageView mIvorder;
    private ImageView mIvfilter;
    /**
     * Sort and filter popup, built once by initFilterPop during initView and shown by the fourth
     * top tab.
     */
    private PopupWindow mPopupWindow;
    private ArrayList<ShopListFilterBean> mFilterBeen;
    private String sort_type = "";
    private LinkedHashMap<String, String> mMap;
    private LinearLayout mFilter;
    private LinearLayout mOrde;
    private LinearLayout mLlbutton;
    private Button mBtcancel;
    private Button mBtimport;
    private RecyclerView mRvfilter;
    private TextView mTvpaixu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_result);
        // Binding must come before initView and setListener, which read the bound views right
        // away.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Starts a fresh query from page 1 with the current mShopMap and replaces the list with the
     * result. Incrementing mSortGen here invalidates load-more requests sent for the previous
     * query.
     */
    private void getShoplist() {
        ViewUtil.createLoadingDialog(SearchShopResultActivity.this, Utils.Loading, false);
        mShopMap.put("Page", "1");
        mSortGen++;
        RequestHelper.getShopList(mShopMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                Type type = new TypeToken<ArrayList<ShopBean>>() {
                }.getType();
                // A response without "[" or of at most six characters is treated as a message
                // rather than data. It is shown as a toast, and the empty-state view replaces the
                // list; for example "[]" fails the length test.
                if (!response.contains("[") || response.length() <= 6) {
                    MyToast.show(response, R.mipmap.com_icon_cross_w);
                    mRvShshop.setVisibility(View.GONE);
                    mNoshop.setVisibility(View.VISIBLE);
                    return;
                }
                mRvShshop.setVisibility(View.VISIBLE);
                mNoshop.setVisibility(View.GONE);
                // Clears the old list, which the adapter still holds, before the field is
                // reassigned. setNewData then points the adapter at the new list, so later
                // load-more appends reach what is shown.
                mShopBeen.clear();
                mShopBeen = Utils.gson.fromJson(response, type);
                mShopListAdapter.setNewData(mShopBeen);
                mShopListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 筛选pop
     */
    private void initFilterPop() {
        // Resets the query parameters. Because this runs inside initView, it overwrites the
        // busniess_shoptype "1" set there with "0" before the first request and clears keyword,
        // which initView therefore puts back afterwards.
        mShopMap.put("Page", "1");
        mShopMap.put("busniess_cate", "");
        mShopMap.put("busniess_shoptype", "0");
        mShopMap.put("keyword", "");
        mShopMap.put("sort_type", "");
        // Focusable so the popup receives touches and the back key; together with
        // setOutsideTouchable, a touch outside dismisses it.
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setFocusable(true);
        View inflate = View.inflate(this, R.layout.idle_pop, null);
        // Must run first: mTvpaixu and the two list setups below use the views it looks up in the
        // inflated layout.
        initPopView(inflate);
        mShaixuan = SPUtils.getInstance().getString("paixu","全部");
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);
        mPopupWindow.update();
        // Undoes the dimming applied by the fourth top tab, restoring full alpha and clearing
        // FLAG_DIM_BEHIND whichever way the popup is closed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fills the filter list with two groups. Each group maps a display label to a value, and its
     * third FilterBean argument names the parameter. A choice is only recorded in tumtype or
     * tumshoptype. The confirm button copies both into mShopMap and reloads, while cancel just
     * closes and leaves the recorded choices for the next confirm.
     */
    private void initFilterRv(final PopupWindow tmp) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        final ArrayList<FilterBean> mfilters = new ArrayList<>(); //筛选数据
        LinkedHashMap<String, String> shoptype = new LinkedHashMap<>();
        shoptype.put("全部", "0");
        shoptype.put("仅品牌店铺", "2");
        mfilters.add(new FilterBean("店铺分类", shoptype, "busniess_shoptype"));
        LinkedHashMap<String, String> busniess_cate = new LinkedHashMap<>();
        busniess_cate.put("全部", "");
        busniess_cate.put("服装工作室", "服装工作室");
        busniess_cate.put("道具工作室", "道具工作室");
        busniess_cate.put("摄影工作室", "摄影工作室");
        // Here and for 其他周边 the label and the value differ, so code matching on the value must use
        // the right-hand string.
        busniess_cate.put("专业后期", "后期工作室");
        busniess_cate.put("假发代理", "假发代理");
        busniess_cate.put("其他周边", "动漫周边");
        mfilters.add(new FilterBean("业务类型", busniess_cate, "busniess_cate"));
        final IdleFilterAdapter idleFilterAdapter = new IdleFilterAdapter(R.layout.item_idle_pop,
                mfilters, new OrderFilterListener() {
            @Override
            public void isFilter(String tumble, String s, String centent) {
                // Groups are told apart by title, so these strings must match the FilterBean
                // titles above, ignoring case; an unmatched title records nothing.
                if (tumble.equalsIgnoreCase("店铺分类")) {
                    tumtype = s;
                } else if (tumble.equalsIgnoreCase("业务类型")) {
                    tumshoptype = s;
                }
            }
        });
        mRvfilter.setAdapter(idleFilterAdapter);
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tmp.dismiss();
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The names cross over: tumtype feeds busniess_shoptype and tumshoptype feeds
                // busniess_cate.
                mShopMap.put("busniess_shoptype", tumtype);
                mShopMap.put("busniess_cate", tumshoptype);
                getShoplist();
                tmp.dismiss();
            }
        });
    }

    /**
     * Titles and keys are parallel lists, so an item's position picks both its label and its
     * sort_type. For example, position 2 shows 卖家等级优先 and sends "level". A new option needs an
     * entry in both lists at the same index.
     */
    private void initOrderRv(final PopupWindow tmp) {
        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        final ArrayList<String> titles = new ArrayList<>();//排序
        titles.add("默认");
        titles.add("本城市优先");
        titles.add("卖家等级优先");
        titles.add("总销量优先");
        titles.add("纠纷比例最少");
        final  ArrayList<String> keys = new  ArrayList<>();
        keys.add("all");
        keys.add("city");
        keys.add("level");
        keys.add("sellnumber");
        keys.add("jiufen");
        final IdelpopAdapter idelpopAdapter = new IdelpopAdapter(R.layout.item_location_popr, titles);
        idelpopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing before setting keeps a single checked row.
                idelpopAdapter.cleanCheck();
                idelpopAdapter.setCheck(position);
                // Stores the chosen position under "check" and its label under "paixu"; onDestroy
                // resets "check" to 0.
                SPUtils.getInstance().put("check",position);
                SPUtils.getInstance().put("paixu",titles.get(position));
                // Unlike the filter tab, a sort choice takes effect at once: it reloads and closes
                // the popup with no confirm step.
                mShopMap.put("sort_type", keys.get(position));
                getShoplist();
                tmp.dismiss();
            }
        });
        mRvpop.setAdapter(idelpopAdapter);
    }

    /**
     * Looks up the popup's views and wires its two tabs. The order tab shows the sort list and
     * hides the filter list and buttons. The filter tab does the reverse and changes the heading
     * text.
     */
    private void initPopView(View inflate) {
        mRvpop = (RecyclerView) inflate.findViewById(R.id.rv_idlepop);
        mTvpaixu = (TextView) inflate.findViewById(R.id.tv_paixu);
        mOrde = (LinearLayout) inflate.findViewById(R.id.ll_order);
        mFilter = (LinearLayout) inflate.findViewById(R.id.ll_filter);
        mIvorder = (ImageView) inflate.findViewById(R.id.iv_order);
        mIvfilter = (ImageView) inflate.findViewById(R.id.iv_filter);
        mTvorder = (TextView) inflate.findViewById(R.id.tv_order);
        mTvfilter = (TextView) inflate.findViewById(R.id.tv_filter);
        mRvfilter = (RecyclerView) inflate.findViewById(R.id.rv_idlefilter);
        mLlbutton = (LinearLayout) inflate.findViewById(R.id.ll_button);
        mBtcancel = (Button) inflate.findViewById(R.id.bt_cancel);
        mBtimport = (Button) inflate.findViewById(R.id.bt_import);
        // Recolours the text while the button is pressed or dragged and resets it on release.
        // Returning false leaves the event unconsumed, so the click listener set in initFilterRv
        // still fires.
        mBtcancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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
        // Same press feedback as the cancel button, but the text returns to maintextcolor on
        // release.
        mBtimport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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
        // Highlights the order tab's icon and text, greys the filter tab, and shows only the sort
        // list.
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
        // Highlights the filter tab, greys the order tab, and shows the filter list with its
        // cancel and confirm buttons.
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
     * Sets up the parameter map, top menu, adapter, paging and scroll behaviour, then issues the
     * first query. Order matters: initFilterPop resets the map, so the Intent keyword is put after
     * it, and getShoplist comes last because its callback uses the adapter.
     */
    private void initView() {
        mShopMap = new LinkedHashMap<>();
        mShopMap.put("Page", "1");
        mShopMap.put("busniess_cate", "");
        mShopMap.put("busniess_shoptype", "1");
        mShopMap.put("keyword", "");
        mShopMap.put("sort_type", "");
        // cityvalue is set only here; no other method in this class changes it, so it keeps this
        // value for the screen's lifetime.
        mShopMap.put("cityvalue", Utils.getUserLocation());
        mTopmenu = (LinearLayout) mIcontoplin.findViewById(R.id.ll_topmenu);
        mIcontoplin.setSearchType("店铺");
        RelativeLayout mRlt = (RelativeLayout) mIcontoplin.findViewById(R.id.rl_topm);
        mRvShshop.setLayoutManager(new LinearLayoutManager(this));
        mRlt.setVisibility(View.GONE);
        mIvtop1 = ((ImageView) mIcontoplin.findViewById(R.id.iv_top1));
        mIvtop2 = ((ImageView) mIcontoplin.findViewById(R.id.iv_top2));
        mIvtop3 = ((ImageView) mIcontoplin.findViewById(R.id.iv_top3));
        mIvtop4 = ((ImageView) mIcontoplin.findViewById(R.id.iv_shaixuan));
        mTvtop1 = ((TextView) mIcontoplin.findViewById(R.id.tv_top1));
        mTvtop2 = ((TextView) mIcontoplin.findViewById(R.id.tv_top2));
        mTvtop3 = ((TextView) mIcontoplin.findViewById(R.id.tv_top3));
        mTvtop4 = ((TextView) mIcontoplin.findViewById(R.id.tv_shaixuan));
        //顶部菜单
        mTopmenu.setVisibility(View.VISIBLE);
        mTopmenu.setVisibility(View.VISIBLE);
        // Forces the top menu to 40dp; the scroll listener restores this same height when the user
        // scrolls back up.
        ViewGroup.LayoutParams mp = mTopmenu.getLayoutParams();
        mp.height = Utils.dp2px(40);
        mTopmenu.setLayoutParams(mp);
        mIcontoplin.showmenu();
        mIcontoplin.showSeachtop();
        // getStringExtra returns null when "key" is absent, and that null is then stored as the
        // keyword.
        String shopkey = getIntent().getStringExtra("key");
        initFilterPop();
        mShopMap.put("keyword",shopkey);
        mIcontoplin.setSearchKey(shopkey);
        mIcontoplin.showSeachtop();
        mShopBeen = new ArrayList<>();
        mShopListAdapter = new ShopListAdapter(R.layout.item_shop, mShopBeen);
        mShopListAdapter.isSearchTop(true);
        mShopListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances Page before the reply arrives; for example "1" becomes "2". A failed
                // page is therefore not requested again under the same number.
                int pagenumber = Integer.valueOf(mShopMap.get("Page"));
                mShopMap.put("Page", (pagenumber + 1) + "");
                // Captures the generation for this request, so the callback can tell whether
                // getShoplist started a new query meanwhile.
                final int gen = mSortGen;
                RequestHelper.getShopList(mShopMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (gen != mSortGen) {
                            return;
                        }
                        Type type = new TypeToken<ArrayList<ShopBean>>() {
                        }.getType();
                        if (response.contains("[") && response.length() > 6) {
                            ArrayList<ShopBean> tmpshopBeen = Utils.gson.fromJson(response, type);
                            if (tmpshopBeen != null) {
                                // Only the first item's paging fields are read. A batch reporting
                                // pageindex 2 of pagecount 5 is appended and loading continues,
                                // while one reporting 5 of 5 ends loading and that batch is not
                                // added.
                                ShopBean temp = tmpshopBeen.get(0);
                                if (temp.getPageindex() < temp.getPagecount()) {
                                    mShopBeen.addAll(tmpshopBeen);
                                    mShopListAdapter.setNewData(mShopBeen);
                                    mShopListAdapter.notifyDataSetChanged();
                                    mShopListAdapter.loadMoreComplete();
                                } else {
                                    mShopListAdapter.loadMoreEnd();
                                }
                            }

                        } else {
                            // A message-like response is shown as a toast, and load-more is marked
                            // as ended so no further pages are requested.
                            MyToast.show(response, R.mipmap.com_icon_cross_w);
                            mShopListAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });
        mShopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetches full details by the tapped row's M_UID. The loading dialog closes on any
                // reply, but the detail screen opens only when at least one shop parses.
                ViewUtil.createLoadingDialog(SearchShopResultActivity.this, Utils.Loading, false);
                RequestHelper.getShopDetail(mShopBeen.get(position).getM_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        if (response.contains("[") && response.length() > 6) {
                            Type type = new TypeToken<ArrayList<ShopBean>>() {
                            }.getType();
                            ArrayList<ShopBean> shopBeen = Utils.gson.fromJson(response, type);
                            if (shopBeen != null && shopBeen.size() > 0) {
                                ShopBean shopBean = shopBeen.get(0);
                                Intent intent = new Intent(SearchShopResultActivity.this, ShopDetialActivity.class);
                                // The cast requires ShopBean to implement Parcelable; otherwise it
                                // throws ClassCastException at run time.
                                intent.putExtra("shopbean", (Parcelable) shopBean);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
        mRvShshop.setAdapter(mShopListAdapter);
        mRvShshop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up, with negative dy, shows the top menu, the search bar and the
                // floating buttons. Scrolling down by more than 1 pixel hides the search bar and
                // buttons. A dy of 0 or 1 changes nothing.
                if (dy < 0) {
                    mTopmenu.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams mp = mTopmenu.getLayoutParams();
                    mp.height = Utils.dp2px(40);
                    mTopmenu.setLayoutParams(mp);
                    mIcontoplin.showmenu();
                    mIcontoplin.showSeachtop();
                    mRlShopcart.setVisibility(View.VISIBLE);
                    mRlUp.setVisibility(View.VISIBLE);
                    mRlYuanliang.setVisibility(View.VISIBLE);
                } else if (dy > 1) {
                    mIcontoplin.hiedSeachtop();
                    mRlShopcart.setVisibility(View.GONE);
                    mRlUp.setVisibility(View.GONE);
                    mRlYuanliang.setVisibility(View.GONE);
                }
            }
        });
        // The first query runs with the keyword from the Intent and the reset values from
        // initFilterPop.
        getShoplist();
        showShopCartNumber();
    }

    /**
     * Wires the floating buttons and the four top tabs. Tabs 1 to 3 clear busniess_cate and
     * keyword and reload. 全部 sends shoptype "0" with no sort, 本城市 sends sort "city", and 品牌 sends
     * shoptype "2". Because keyword is cleared, results after a tab tap are no longer limited to
     * the searched keyword.
     */
    private void setListener() {
        mRlShopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart needs a logged-in user; otherwise the login screen opens.
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(SearchShopResultActivity.this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(SearchShopResultActivity.this, LoginActivity.class));
                }
            }
        });
        mRlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row without animating.
                mRvShshop.scrollToPosition(0);
            }
        });
        mRlYuanliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchShopResultActivity.this, SubmitBugActivity.class);
                startActivity(intent);
            }
        });
        mIcontoplin.setonLltop1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部
                setTopMenuState(0);
                mShopMap.put("busniess_cate", "");
                mShopMap.put("busniess_shoptype", "0");
                mShopMap.put("keyword", "");
                mShopMap.put("sort_type", "");
                getShoplist();
                mIcontoplin.showSeachtop();
            }
        });
        mIcontoplin.setonLltop2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //本城市
                setTopMenuState(1);
                mShopMap.put("busniess_cate", "");
                mShopMap.put("busniess_shoptype", "0");
                mShopMap.put("keyword", "");
                mShopMap.put("sort_type", "city");
                getShoplist();
                mIcontoplin.showSeachtop();
            }
        });
        mIcontoplin.setonLltop3ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //品牌
                setTopMenuState(2);
                mShopMap.put("busniess_cate", "");
                mShopMap.put("busniess_shoptype", "2");
                mShopMap.put("keyword", "");
                mShopMap.put("sort_type", "");
                getShoplist();
                mIcontoplin.showSeachtop();
            }
        });
        mIcontoplin.setonLltop4ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选
                setTopMenuState(3);
                // Sort and shop type are reset and the list reloaded before the popup opens, but
                // busniess_cate keeps its last value until the filter is confirmed.
                mShopMap.put("busniess_shoptype", "0");
                mShopMap.put("keyword", "");
                mShopMap.put("sort_type", "");
                getShoplist();
                // Dims the activity to 40% alpha behind the popup; the popup's dismiss listener
                // sets it back to full.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // With NO_GRAVITY and offset 0,0, the popup's top-left corner sits at the window's
                // top-left; mIcontoplin only supplies the window token.
                mPopupWindow.showAtLocation(mIcontoplin, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    /**
     * 购物车数量
     */
    private void showShopCartNumber() {
        // Only a logged-in user gets a badge, and the count comes from retmsg of the first
        // AvatorBean in the cart-list reply. This method is called only from initView, so the
        // badge shows the count as it stood when the screen was created.
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            //数量
            Call<String> shopcarlist = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            shopcarlist.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String resultjson = response.body();
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> Bean = null;
                    if (resultjson != null) {
                        Bean = Utils.gson.fromJson(resultjson, type);
                        if (Bean != null && Bean.size() > 0) {
                            AvatorBean avatorBean = Bean.get(0);
                            String retmsg = avatorBean.getRetmsg();
                            // An empty retmsg leaves the badge unchanged, and a non-numeric one
                            // makes Integer.valueOf throw NumberFormatException. For example,
                            // "120" shows "99+", "7" shows "7", and "0" hides the badge.
                            if (!retmsg.isEmpty()) {
                                Integer msg = Integer.valueOf(retmsg);
                                if (msg > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else {
                                    if (msg == 0) {
                                        mTvBtshopcart.setVisibility(View.GONE);
                                    }
                                    if (mTvBtshopcart != null) {
                                        mTvBtshopcart.setText("" + msg);
                                    }
                                }
                            }
                        }
                    }
                }

                // Failure is ignored, and the badge stays visible with whatever text it already
                // had.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });

        } else {
            mTvBtshopcart.setVisibility(View.GONE);
        }
    }


    /**
     * 改变icontop状态
     *
     * @param position
     */
    void setTopMenuState(int position) {
        // Highlights the tab at position 0 to 3 with the main text colour and its active icon, and
        // greys the others; any other position changes nothing. The fourth tab's icon switches
        // between com_icon_order and its _ept form.
        switch (position) {
            case 0:
                mIvtop1.setImageResource(R.mipmap.com_icon_all);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.type_icon_shop_2_elt_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop4.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvtop4.setImageResource(R.mipmap.com_icon_order_ept);
                break;
            case 1:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca);
                mIvtop3.setImageResource(R.mipmap.type_icon_shop_2_elt_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop4.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvtop4.setImageResource(R.mipmap.com_icon_order_ept);
                break;
            case 2:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.type_icon_shop_2_elt);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvtop4.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvtop4.setImageResource(R.mipmap.com_icon_order_ept);
                break;
            case 3:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.type_icon_shop_2_elt_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop4.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvtop4.setImageResource(R.mipmap.com_icon_order);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the sort position that initOrderRv stored under "check", so the saved choice does
        // not outlive this screen.
        super.onDestroy();
        SPUtils.getInstance().put("check",0);
    }
}
