/*
 * Shows the current user's rental orders as a lessor in a paged list, with tabs and a popup that
 * narrow the list by trade type and order state. Every reload goes through togetData, which resets
 * to page 1, bumps a generation counter and replaces the list, while the adapter's load-more
 * listener appends later pages for the same filter fields. The applied filters live in deletype,
 * orderState and returnorderstate and are read by both requests, so any change to them must be
 * followed by togetData. The popup edits staging copies (tumdeletype, tumorderstate) that only
 * become the applied filters when confirm is pressed.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.MainActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter2;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.OrderChangeListener;
import com.sollarex.manzhu.utils.OrderFilterListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderLessorActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.tv_top1)
    TextView mTvTop1;
    @BindView(R.id.iv_top1)
    ImageView mIvTop1;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.tv_top2)
    TextView mTvTop2;
    @BindView(R.id.iv_top2)
    ImageView mIvTop2;
    @BindView(R.id.ll_top2)
    LinearLayout mLlTop2;
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.rv_lessor)
    RecyclerView mRvLessor;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.tv_noorder)
    NoContent mTvNoorder;
    @BindView(R.id.rl_topm)
    RelativeLayout mRlTopm;

    /**
     * Page last requested; togetData sets it back to 1 and each load-more adds 1 before asking for
     * that page.
     */
    private int pages = 1;
    /**
     * Incremented by every togetData; a load-more response whose captured value differs from this
     * was started under an older filter or refresh and is ignored.
     */
    private int loadGeneration;
    /**
     * Applied trade-type filter sent with every request; empty matches the "全部" entry of the
     * trade-type options.
     */
    private String deletype = "";
    private String returnorderstate = "";
    /**
     * Applied order-state filter; "全部" is both the starting value and the value every tab resets
     * to.
     */
    private String orderState = "全部";

    /**
     * The single list the adapter displays; togetData clears and refills it, load-more appends to
     * it.
     */
    private ArrayList<OrderGenerationBean> mGenerationBeanArrayList;
    private MyLessorOrderAdapter mLessorOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_lessor);
        ButterKnife.bind(this);

        // initView builds the list, popup and listeners, then issues the first request itself.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets stored filter preferences on exit; the "rentdele" and "rentstate" keys are the
        // same strings given to the filter groups in initFilterRv.
        SPUtils.getInstance().put("交易类型", 0);
        SPUtils.getInstance().put("订单状态", 0);
        SPUtils.getInstance().put("rentdele", "");
        SPUtils.getInstance().put("rentstate", "");
    }

    @Override
    protected void onResume() {

        // Reloads from page 1 whenever the screen comes back, so orders changed on another screen
        // show up.
        togetData();

        super.onResume();
    }

    private void initView() {

        mRvLessor.setLayoutManager(new LinearLayoutManager(this));
        mGenerationBeanArrayList = new ArrayList<>();

        // The adapter reports order changes through this callback; a change reloads the whole list
        // from page 1 rather than patching one row.
        mLessorOrderAdapter = new MyLessorOrderAdapter(R.layout.item_sellorder1, mGenerationBeanArrayList, "闲置",
                new OrderChangeListener() {

                    @Override
                    public void orderChange(boolean changed) {

                        if (changed) {

                            togetData();
                        }
                    }
                });
        mRvLessor.setAdapter(mLessorOrderAdapter);
        // The refresh layout only handles pull-to-refresh; paging is driven by the adapter's
        // load-more listener registered below.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefreshing() {

                // A pull-to-refresh goes through the same full reload, which also calls
                // refreshComplete when the reply arrives.
                togetData();
            }
        });

        // Must run before the first click on the filter tab, since that case shows mPopupWindow
        // without a null check.
        initFiltrpop();

        mLessorOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page number is advanced before the request, so the response is checked
                // against the page it asked for.
                pages++;
                // Captured now so the callback can tell whether togetData ran while this page was
                // in flight; for example, a page-3 load started at generation 5 is dropped if the
                // user switches tab and the counter becomes 6.
                final int generation = loadGeneration;

                RequestHelper.getUserOrderList(pages, "store", "租赁订单", "", orderState, deletype,
                        returnorderstate, new RequestFinishListener() {

                            @Override
                            public void onRequestfinish(String backinfo) {

                                if (generation != loadGeneration) {
                                    return;
                                }
                                Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                                }.getType();
                                // Only responses containing "]" are parsed. Any other reply, or an
                                // empty list, ends loading.
                                if (backinfo.contains("]")) {
                                    ArrayList<OrderGenerationBean> generationBeanArrayList =
                                            Utils.gson.fromJson(backinfo, type);
                                    if (generationBeanArrayList != null && generationBeanArrayList.size()>0) {

                                        OrderGenerationBean mPagecount = generationBeanArrayList.get(0);

                                        // The first item's page count is taken as the total number
                                        // of pages; with pages = 3 and a count of 2 the rows are
                                        // not appended and loading is ended.
                                        if (pages <= mPagecount.getPagecount()) {

                                            mGenerationBeanArrayList.addAll(generationBeanArrayList);
                                            // The adapter is handed the same list object again
                                            // after appending, then told to redraw it.
                                            mLessorOrderAdapter.setNewData(mGenerationBeanArrayList);
                                            mLessorOrderAdapter.notifyDataSetChanged();
                                            // loadMoreComplete lets the adapter ask for the next
                                            // page; loadMoreEnd in the other branches stops
                                            // further requests until the next togetData.
                                            mLessorOrderAdapter.loadMoreComplete();
                                        } else {
                                            mLessorOrderAdapter.loadMoreEnd();
                                        }
                                    } else {
                                        mLessorOrderAdapter.loadMoreEnd();
                                    }
                                } else {
                                    mLessorOrderAdapter.loadMoreEnd();
                                }
                            }
                        });
            }
        });

        togetData();
    }

    /**
     * 请求数据
     */
    private void togetData() {
        // The loading dialog is not cancelable here and is closed only in the response callback.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);

        // Resetting the page before the request means a later load-more continues from page 2 of
        // the new filter.
        pages = 1;
        // Invalidates any load-more still in flight, see the check in onLoadMoreRequested.
        loadGeneration++;

        // Visibility is reset before each request so an earlier empty state does not hide a reply
        // that now has orders.
        mRvLessor.setVisibility(View.VISIBLE);
        mTvNoorder.setVisibility(View.GONE);

        RequestHelper.getUserOrderList(pages, "store", "租赁订单", "", orderState, deletype,
                returnorderstate, new RequestFinishListener() {

                    @Override
                    public void onRequestfinish(String backinfo) {

                        // Ends the pull-to-refresh spinner and the loading dialog whether the
                        // reply has orders or not.
                        mEasylayout.refreshComplete();
                        ViewUtil.cancelLoadingDialog();
                        // Old rows are dropped before parsing so the reply replaces rather than
                        // extends the list.
                        mGenerationBeanArrayList.clear();
                        if (!TextUtils.isEmpty(backinfo)) {

                            Type type = new TypeToken<ArrayList<OrderGenerationBean>>() {
                            }.getType();
                            // A reply containing "[" is parsed as a JSON array of orders; any
                            // other non-empty reply switches to the no-content view instead of the
                            // list.
                            if (backinfo.contains("[")) {
                                ArrayList<OrderGenerationBean> generationBeanArrayList =
                                        Utils.gson.fromJson(backinfo, type);

                                mGenerationBeanArrayList.addAll(generationBeanArrayList);
                                mLessorOrderAdapter.setNewData(mGenerationBeanArrayList);
                                mLessorOrderAdapter.notifyDataSetChanged();
                            } else {
                                mRvLessor.setVisibility(View.GONE);
                                mTvNoorder.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Filter popup built once in initFiltrpop and reused each time the filter tab is tapped.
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
    private RecyclerView mRvfilter;
    private LinearLayout mLlbutton;
    private Button mBtcancel;
    private Button mBtimport;
    /**
     * Staging copies of the filters, written as the user picks options and committed only by
     * confirm; they keep their last values between openings of the popup.
     */
    private String tumdeletype = "";
    private String tumorderstate = "全部";

    private void initFiltrpop() {

        // Starts with no trade type and all states, matching the staging defaults above.
        deletype = "";
        orderState = "全部";
        returnorderstate = "";

        mPopupWindow = new PopupWindow(this);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        mPopupWindow.setFocusable(true);
        View mPopView = View.inflate(this, R.layout.idle_pop, null);

        initPopView(mPopView);
        mTvpaixu.setText("当前排序：");

        mPopupWindow.setContentView(mPopView);

        // A background drawable is set so the popup draws its own background and responds to
        // outside touches.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));

        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Both pages of the popup are wired here after initPopView has looked up their views.
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);

        mPopupWindow.update();

        // Undoes the dimming applied before showing, however the popup is closed (cancel, confirm,
        // item tap or outside touch).
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //设置透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Looks up the popup's views and wires switching between its sort page and its filter page.
     */
    private void initPopView(View mPopView) {
        mRvpop = (RecyclerView) mPopView.findViewById(R.id.rv_idlepop);
        mTvpaixu = (TextView) mPopView.findViewById(R.id.tv_paixu);
        mOrde = (LinearLayout) mPopView.findViewById(R.id.ll_order);
        mFilter = (LinearLayout) mPopView.findViewById(R.id.ll_filter);
        mIvorder = (ImageView) mPopView.findViewById(R.id.iv_order);
        mIvfilter = (ImageView) mPopView.findViewById(R.id.iv_filter);
        mTvorder = (TextView) mPopView.findViewById(R.id.tv_order);
        mTvfilter = (TextView) mPopView.findViewById(R.id.tv_filter);
        mRvfilter = (RecyclerView) mPopView.findViewById(R.id.rv_idlefilter);
        mLlbutton = (LinearLayout) mPopView.findViewById(R.id.ll_button);
        mBtcancel = (Button) mPopView.findViewById(R.id.bt_cancel);
        mBtimport = (Button) mPopView.findViewById(R.id.bt_import);

        // Only recolors the button text while pressed; returning false leaves the event to the
        // click listener set in initFilterRv.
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
        // Same press feedback for the confirm button, ending in the main text color on release.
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
        // Shows the sort list, hides the filter groups and their buttons, and highlights the sort
        // tab.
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
        // Shows the filter groups and the cancel/confirm row, which only belong to the filter
        // page.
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
     * Builds the sort page, which here has a single "默认" option.
     */
    private void initOrderRv(PopupWindow mPopupWindow) {

        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> strings = new ArrayList<>();
        strings.add("默认");
        ArrayList<String> mCheck = new ArrayList<>();
        mCheck.add("");
        IdelpopAdapter idelpopAdapter = new IdelpopAdapter(R.layout.item_location_popr, strings);
        idelpopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Marks the tapped option, reloads with the current applied filters and closes the
                // popup.
                idelpopAdapter.cleanCheck();
                idelpopAdapter.setCheck(position);
                togetData();
                mPopupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(idelpopAdapter);
    }

    /**
     * 筛选订单 交易类型 和 订单状态
     */
    private void initFilterRv(PopupWindow mPopupWindow) {

        // Builds two filter groups, each a map from the label shown to the value it stands for,
        // kept in insertion order so options appear as listed.
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<FilterBean> strings = new ArrayList<>();
        LinkedHashMap<String, String> mLinkedHashMap = new LinkedHashMap<>();
        // "全部" maps to an empty trade type, the same value deletype holds when no type is chosen.
        mLinkedHashMap.put("全部", "");
        mLinkedHashMap.put("线上交易", "线上交易");
        mLinkedHashMap.put("线下交易", "线下交易");
        strings.add(new FilterBean("交易类型", mLinkedHashMap, "rentdele"));

        LinkedHashMap<String, String> mLinkedHashMap2 = new LinkedHashMap<>();
        // Unlike trade type, "全部" for order state is sent as the literal string, matching
        // orderState's default.
        mLinkedHashMap2.put("全部", "全部");
        mLinkedHashMap2.put("待租赁人付款", "待付款");
        mLinkedHashMap2.put("待出租人发货", "待发货");
        mLinkedHashMap2.put("待租赁人收货", "待收货");
        mLinkedHashMap2.put("租赁中", "租赁中");
        mLinkedHashMap2.put("归还待确认", "归还待确认");
        mLinkedHashMap2.put("待平台仲裁", "待仲裁");
        mLinkedHashMap2.put("待评论", "待评论");
        mLinkedHashMap2.put("已完成", "已完成");
        strings.add(new FilterBean("订单状态", mLinkedHashMap2, "rentstate"));


        IdleFilterAdapter2 idelpopAdapter2 = new IdleFilterAdapter2(R.layout.item_idle_pop,
                strings, new OrderFilterListener() {
            @Override
            public void isFilter(String name, String key, String extra) {

                if (name.equalsIgnoreCase("交易类型")) {

                    tumdeletype = key;
                } else if (name.equalsIgnoreCase("订单状态")) {

                    tumorderstate = key;
                }

                Logger.d("  看看筛选的条件" + tumdeletype + "    -------------- " + tumorderstate);
            }
        });

        mRvfilter.setAdapter(idelpopAdapter2);
        // Cancel only closes the popup; the staging values stay as picked and the applied filters
        // are the ones the filter tab already reset.
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm commits the staged choices to the applied filters, then reloads from
                // page 1 with them.
                deletype = tumdeletype;
                orderState = tumorderstate;
                togetData();
                mPopupWindow.dismiss();
            }
        });

    }

    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top4, R.id.ll_top2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:

                // Back opens the main screen explicitly and closes this one.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;

            case R.id.ll_top1:

                // The online tab highlights itself, dims the other two tabs and reloads only
                // online trades with all states.
                mIvTop1.setImageResource(R.mipmap.com_icon_online);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));

                mIvTop2.setImageResource(R.mipmap.com_icon_order_offline_ept);
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));

                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));

                // Each tab resets order state and return state so the tab's trade type is the only
                // filter applied.
                deletype = "线上交易";
                orderState = "全部";
                returnorderstate = "";

                togetData();
                break;
            case R.id.ll_top2:
                // Mirror of the online tab for offline trades.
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
            case R.id.ll_top4:

                // Clears the applied filters and reloads, so the list matches them however the
                // popup is closed; confirm reloads again with the chosen filters.
                deletype = "";
                orderState = "全部";
                returnorderstate = "";
                togetData();

                mIvTop1.setImageResource(R.mipmap.com_icon_online_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));

                mIvTop2.setImageResource(R.mipmap.com_icon_order_offline_ept);
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));

                mIvShaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));

                // Dims the screen behind the popup; the popup's dismiss listener restores alpha 1
                // and clears the flag.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

                // NO_GRAVITY with offsets 0, 0 places the popup at the top-left of the window,
                // using mIvShaixuan only for its window token.
                mPopupWindow.showAtLocation(mIvShaixuan, Gravity.NO_GRAVITY, 0, 0);
                break;

        }
    }
}
