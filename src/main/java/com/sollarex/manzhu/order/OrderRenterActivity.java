/*
 * Shows the signed-in member's rental orders as a paged list, with pull-to-refresh, a load-more
 * footer and a popup for sorting and filtering. togetData is the single reload path: it empties
 * the list, resets paging and requests page 1 with the current trade-type and order-state filters
 * held in the activity's fields. The top tabs, the popup's apply button and sort list,
 * pull-to-refresh, the adapter's change callback and onResume all change those fields or simply
 * call togetData. Load-more requests later pages with the same filters and drops any reply that
 * arrives after a newer reload. Tapping a row's child view opens either a shop page, after a shop
 * lookup, or a member's space page.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.MainActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.ShopDetialActivity;
import com.sollarex.manzhu.UserSpaceActivity;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter2;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.OrderChangeListener;
import com.sollarex.manzhu.utils.OrderFilterListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderRenterActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_top1)
    ImageView mIvTop1;
    @BindView(R.id.tv_top1)
    TextView mTvTop1;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.iv_top2)
    ImageView mIvTop2;
    @BindView(R.id.tv_top2)
    TextView mTvTop2;
    @BindView(R.id.ll_top2)
    LinearLayout mLlTop2;
    @BindView(R.id.rl_topm)
    RelativeLayout mRlTopm;
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.rv_renter)
    RecyclerView mRvRenter;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.tv_noorder)
    NoContent mTvNoorder;
    /**
     * Built once by initFilterPop during initView and reused each time the filter tab is tapped;
     * its inner views are the m-prefixed fields below, found by initPopView.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRvpop;
    private TextView mTvpaixu;
    private LinearLayout mOrde, mFilter;
    private ImageView mIvorder, mIvfilter;
    private TextView mTvorder, mTvfilter;
    private RecyclerView mRvfilter;
    private LinearLayout mLlbutton;
    private Button mBtcancel, mBtimport;
    private RentOrderAdapter mBuyOrderAdapter;
    private ArrayList<OrderGenerationBean> mGenerationBeanArrayList;
    /**
     * Page number of the most recent list request: togetData sets it to 1, and each load-more
     * request raises it by one before asking for that page.
     */
    private int pages = 1;
    /**
     * Advanced by togetData, so a load-more started before a reload can tell it belongs to an
     * older list.
     */
    private int loadGeneration;
    /**
     * Trade-type filter sent with every list request; the empty string is the popup's value for
     * "全部" and so selects both online and offline trades.
     */
    private String deletype = "";
    /**
     * Only ever set to the empty string in this class, and passed unchanged to both list requests.
     */
    private String returnorderstate = "";
    /**
     * Order-state filter sent with every list request; the top tabs and a new trade-type choice in
     * the popup put it back to "全部".
     */
    private String orderState = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_renter);
        // Binding has to come before initView, which uses the bound RecyclerView, refresh layout
        // and empty view.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        // Reloads whenever the activity returns to the foreground, so orders changed on the shop
        // or member pages opened from here are shown again; on first start this follows the load
        // already started from initView.
        togetData();
        super.onResume();
    }

    /**
     * Resets the three filter fields to their defaults and builds the popup once. initPopView must
     * run before initOrderRv and initFilterRv, because both use the RecyclerViews and buttons it
     * looks up.
     */
    private void initFilterPop() {
        deletype = "";
        orderState = "全部";
        returnorderstate = "";
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setFocusable(true);
        //加载弹出框的布局
        View view = View.inflate(this, R.layout.idle_pop, null);
        initPopView(view);
        mTvpaixu.setText("当前排序：");
        //设置弹出框加载的布局
        mPopupWindow.setContentView(view);
        //设置弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        //设置弹出窗体可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, outside touches and the back key close the popup, and
        // every close runs the dismiss listener below.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);
        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.4 window alpha and dim flag added when the filter tab opens the
                // popup, whichever way it is closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

            }
        });
    }

    /**
     * Fills the filter list with two groups, each a FilterBean holding a title and a
     * label-to-value map; the map key is shown and the value is what goes into the request.
     */
    private void initFilterRv(PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> filterBeen = new ArrayList<>();
        LinkedHashMap<String, String> filterMAp = new LinkedHashMap<>();
        filterMAp.put("全部", "");
        filterMAp.put("线上交易", "线上交易");
        filterMAp.put("线下交易", "线下交易");
        filterBeen.add(new FilterBean("交易类型", filterMAp, "rentdele"));
        LinkedHashMap<String, String> filterMAp2 = new LinkedHashMap<>();
        filterMAp2.put("全部", "全部");
        // Label and request value can differ: choosing "待租赁人付款" stores "待付款" in orderState.
        filterMAp2.put("待租赁人付款", "待付款");
        filterMAp2.put("待出租人发货", "待发货");
        filterMAp2.put("待租赁人收货", "待收货");
        filterMAp2.put("租赁中", "租赁中");
        filterMAp2.put("归还待确认", "归还待确认");
        filterMAp2.put("待平台仲裁", "待仲裁");
        filterMAp2.put("待评论", "待评论");
        filterMAp2.put("已完成", "已完成");
        filterBeen.add(new FilterBean("订单状态", filterMAp2, "rentstate"));
        IdleFilterAdapter2 recyclerAdapter = new IdleFilterAdapter2(R.layout.item_idle_pop, filterBeen, new OrderFilterListener() {
            @Override
            public void isFilter(String filtername, String filterstate, String filtertype) {
                // A choice is written to the fields as soon as it is tapped, before apply is
                // pressed. A new trade type also sets orderState back to "全部", so an earlier state
                // choice is not combined with the new type.
                if (filtername.equalsIgnoreCase("交易类型")) {
                    deletype = filterstate;
                    orderState = "全部";
                } else if (filtername.equalsIgnoreCase("订单状态")) {
                    orderState = filterstate;
                }
            }
        });
        mRvfilter.setAdapter(recyclerAdapter);
        // Cancel only closes the popup; values already picked stay in the fields and are used by
        // the next reload, whatever triggers it.
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Apply reloads page 1 with the picked filters, then closes the popup.
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togetData();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sort tab content: a single "默认" option. Tapping it moves the check mark, reloads and closes
     * the popup.
     */
    private void initOrderRv(PopupWindow popupWindow) {

        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> orderNames = new ArrayList<>();
        orderNames.add("默认");
        ArrayList<String> type = new ArrayList<>();
        type.add("");
        IdelpopAdapter popAdapter = new IdelpopAdapter(R.layout.item_location_popr, orderNames);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popAdapter.cleanCheck();
                popAdapter.setCheck(position);
                togetData();
                popupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(popAdapter);
    }

    private void initPopView(View view) {
        mRvpop = (RecyclerView) view.findViewById(R.id.rv_idlepop);
        mTvpaixu = (TextView) view.findViewById(R.id.tv_paixu);
        mOrde = (LinearLayout) view.findViewById(R.id.ll_order);
        mFilter = (LinearLayout) view.findViewById(R.id.ll_filter);
        mIvorder = (ImageView) view.findViewById(R.id.iv_order);
        mIvfilter = (ImageView) view.findViewById(R.id.iv_filter);
        mTvorder = (TextView) view.findViewById(R.id.tv_order);
        mTvfilter = (TextView) view.findViewById(R.id.tv_filter);
        mRvfilter = (RecyclerView) view.findViewById(R.id.rv_idlefilter);
        mLlbutton = (LinearLayout) view.findViewById(R.id.ll_button);
        mBtcancel = (Button) view.findViewById(R.id.bt_cancel);
        mBtimport = (Button) view.findViewById(R.id.bt_import);
        // Both touch listeners only recolour the button text while it is pressed and return false,
        // so the click listeners set in initFilterRv still receive the tap.
        mBtcancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBtcancel.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtcancel.setTextColor(getResources().getColor(R.color.secondbuttonbc));
                        break;
                }

                return false;
            }
        });

        mBtimport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtimport.setTextColor(getResources().getColor(R.color.maintextcolor));
                        break;
                }

                return false;
            }
        });
        // Sort tab: highlights its own icon and text, dims the filter tab, and hides the filter
        // list and its cancel/apply row.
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
        // Filter tab: the mirror of the sort tab, showing the filter groups and the cancel/apply
        // buttons.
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
     * Wires the list adapter, refresh layout, popup, load-more and row clicks, then starts the
     * first load. The popup is built here, before any click can reach the filter tab.
     */
    private void initView() {
        mRvRenter.setLayoutManager(new LinearLayoutManager(this));
        mGenerationBeanArrayList = new ArrayList<>();
        // The adapter reports order changes made from a row; only a true value triggers a full
        // reload.
        mBuyOrderAdapter = new RentOrderAdapter(R.layout.item_shoporder1, mGenerationBeanArrayList, "闲置", new OrderChangeListener() {
            @Override
            public void orderChange(boolean change) {
                if (change) {
                    togetData();
                }
            }
        });
        mRvRenter.setAdapter(mBuyOrderAdapter);
        // The refresh layout is used only for pull-to-refresh; paging comes from the adapter's
        // load-more listener, so onLoadMore is left empty.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.isEnableLoadMore();
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                togetData();
            }
        });
        initFilterPop();
        mBuyOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request and is not lowered again, so a page
                // whose reply is dropped or empty is not asked for again.
                pages++;
                final int generation = loadGeneration;
                RequestHelper.getUserOrderList(pages, "member", "租赁订单", "", orderState, deletype, returnorderstate, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String jsonStr) {
                        // Example: a load-more starts while loadGeneration is 3, then a
                        // pull-to-refresh raises it to 4; the late page-2 reply is discarded
                        // instead of being appended to the fresh page-1 list.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Same emptiness rule as the first page. On an empty response nothing is
                        // appended and load-more ends.
                        if (jsonStr.contains("[") && jsonStr.length() > 6) {
                            Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                            }.getType();
                            ArrayList<OrderGenerationBean> orderGenerationBeen = Utils.gson.fromJson(jsonStr, type);
                            if (orderGenerationBeen != null && orderGenerationBeen.size() > 0) {
                                OrderGenerationBean orderGenerationBean = orderGenerationBeen.get(0);
                                // Page count is read from the first returned row. Example: with a
                                // page count of 2, a request for page 3 ends load-more without
                                // appending anything.
                                if (pages > orderGenerationBean.getPagecount()) {
                                    mBuyOrderAdapter.loadMoreEnd();
                                } else {
                                    // Appends to the list that the latest togetData reply
                                    // installed, then hands that same list back to the adapter and
                                    // resets the footer for another load.
                                    mGenerationBeanArrayList.addAll(orderGenerationBeen);
                                    mBuyOrderAdapter.setNewData(mGenerationBeanArrayList);
                                    mBuyOrderAdapter.notifyDataSetChanged();

                                    mBuyOrderAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            mBuyOrderAdapter.loadMoreEnd();
                        }
                    }
                });

            }
        });
        mBuyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The loading dialog covers the shop lookup. It is closed once the lookup returns,
                // or right away for the member case.
                ViewUtil.createLoadingDialog(OrderRenterActivity.this, Utils.Loading, false);
                // The clicked position is looked up in mGenerationBeanArrayList, so it relies on
                // that list being the one the adapter displays.
                OrderGenerationBean orderGenerationBean = mGenerationBeanArrayList.get(position);

                // Business orders go to the store's shop page, which needs a ShopBean fetched by
                // store UID first; other orders go straight to the member's space page with only
                // the member UID.
                if (orderGenerationBean.isO_IsBussiness()) {
                    RequestHelper.getShopDetail(orderGenerationBean.getStore_UID(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String jsonStr) {
                            Type type = new TypeToken<ArrayList<ShopBean>>() {
                            }.getType();
                            ArrayList<ShopBean> shopBeans = Utils.gson.fromJson(jsonStr, type);
                            // If the lookup returns no shop, nothing opens, but the loading dialog
                            // is still closed below.
                            if (shopBeans != null && shopBeans.size() > 0) {
                                ShopBean shopBean_sj = shopBeans.get(0);
                                Intent intent = new Intent(OrderRenterActivity.this, ShopDetialActivity.class);
                                intent.putExtra("shopbean", shopBean_sj);
                                startActivity(intent);
                            }
                            ViewUtil.cancelLoadingDialog();
                        }
                    });
                } else {
                    Intent intent = new Intent(OrderRenterActivity.this, UserSpaceActivity.class);
                    intent.putExtra("m_uid", orderGenerationBean.getMember_UID());
                    ViewUtil.cancelLoadingDialog();
                    startActivity(intent);
                }
            }
        });
        // First load. onResume calls togetData again straight after onCreate, and each call
        // empties the list and requests page 1 again.
        togetData();

    }

    /**
     * Clears the list on screen at once, resets paging, raises loadGeneration so older load-more
     * replies are ignored, then requests page 1 with the current filters. The reply either
     * installs a new list or shows the empty view.
     */
    private void togetData() {
        mRvRenter.setVisibility(View.VISIBLE);
        mTvNoorder.setVisibility(View.GONE);
        mGenerationBeanArrayList.clear();
        mBuyOrderAdapter.notifyDataSetChanged();
        pages = 1;
        loadGeneration++;
        ViewUtil.createLoadingDialog(OrderRenterActivity.this, Utils.Loading, false);
        RequestHelper.getUserOrderList(pages, "member", "租赁订单", "", orderState, deletype, returnorderstate, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String jsonStr) {
                // Ends both the pull-to-refresh spinner and the loading dialog, whatever the reply
                // holds.
                mEasylayout.refreshComplete();
                ViewUtil.cancelLoadingDialog();
                // The reply counts as data only when it contains "[" and is longer than six
                // characters; otherwise the list is hidden and the no-order view shown.
                if (jsonStr.contains("[") && jsonStr.length() > 6) {
                    Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    // Replaces the field with the parsed list instead of filling the old one, so
                    // later load-more appends and row lookups use this new list.
                    mGenerationBeanArrayList = Utils.gson.fromJson(jsonStr, type);
                    mBuyOrderAdapter.setNewData(mGenerationBeanArrayList);
                    mBuyOrderAdapter.notifyDataSetChanged();
                } else {
                    mRvRenter.setVisibility(View.GONE);
                    mTvNoorder.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Top bar: back returns to MainActivity, the online and offline tabs set a trade type and
     * reload, and the filter tab opens the popup.
     */
    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top2, R.id.ll_top4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Starts MainActivity explicitly before finishing, rather than only closing this
                // screen.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.ll_top1:
                mIvTop1.setImageResource(R.mipmap.com_icon_online);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvTop2.setImageResource(R.mipmap.com_icon_order_offline_ept);
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                // Each trade-type tab also resets orderState and returnorderstate, so a state
                // picked earlier in the popup is dropped.
                deletype = "线上交易";
                orderState = "全部";
                returnorderstate = "";
                togetData();
                break;
            case R.id.ll_top4:
                mIvTop1.setImageResource(R.mipmap.com_icon_online_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvTop2.setImageResource(R.mipmap.com_icon_order_offline_ept);
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                // Dims the screen behind the popup; the popup's dismiss listener restores it.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Opens the popup built in initFilterPop, keeping whatever filter values and tab
                // it had last time.
                mPopupWindow.showAtLocation(mIvShaixuan, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.ll_top2:
                mIvTop1.setImageResource(R.mipmap.com_icon_online_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvTop2.setImageResource(R.mipmap.com_icon_order_offline);
                mTvTop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                deletype = "线下交易";
                orderState = "全部";
                returnorderstate = "";
                togetData();
                break;
        }
    }
}
