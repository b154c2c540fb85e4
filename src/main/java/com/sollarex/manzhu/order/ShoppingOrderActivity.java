/*
 * Shows the member's shopping orders in a list and reloads it from the server whenever the filter
 * changes. The filter covers goods type, trade type, order state and return state. Four active
 * filter fields feed RequestHelper.getUserOrderList. The top tabs set them directly, while the
 * filter popup edits pending tum* copies that become active only on confirm. togetData always
 * restarts at page 1 and bumps loadGeneration, and the adapter's load-more callback fetches later
 * pages, dropping any reply from an older generation. Tapping a child view of an order opens
 * either the store page or the member's space.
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

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.BuglyLog;
import com.sollarex.manzhu.MainActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.ShopDetialActivity;
import com.sollarex.manzhu.UserSpaceActivity;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter1;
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

public class ShoppingOrderActivity extends AppCompatActivity {


    /**
     * Page number for the next order request, counting from 1. togetData sets it back to 1 and
     * load-more increments it before each request, so after loadMoreEnd it sits one past the last
     * page.
     */
    private int pages = 1;
    /**
     * Counter bumped by every togetData call. A load-more request remembers the value it started
     * with, and its reply is ignored if a reload has happened since, so pages fetched under an old
     * filter are never appended to the new list.
     */
    private int loadGeneration;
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
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.noorder)
    NoContent mNoorder;
    //退货状态
    private String returnorderstate = "";
    /**
     * Active trade type. Together with returnorderstate, shopingtype and orderState it is one of
     * the four values sent to getUserOrderList. The filter's 全部 trade option maps to an empty
     * string here, which is the same value the tabs use.
     */
    private String deletype = "";
    @BindView(R.id.rl_topm)
    RelativeLayout mRlTopm;
    @BindView(R.id.rv_shoporder)
    RecyclerView mRvShoporder;
    //界面类型
    private String type = "闲置";
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    //上首次进入时候的购物类型
    private String shopingtype = "闲置";
    //订单状态
    private String orderState = "闲置";
    //订单排序
    private PopupWindow mPopupWindow;
    /**
     * Order list shown by the adapter. togetData replaces this reference with the parsed reply and
     * hands the same list to setNewData, so positions from item clicks index into it directly and
     * load-more appends to it.
     */
    private ArrayList<OrderGenerationBean> mGenerationBeanArrayList;
    private BuyOrderAdapter mBuyOrderAdapter;
    private TextView mTvpaixu;
    private LinearLayout mOrde;
    private LinearLayout mFilter;
    private ImageView mIvorder;
    private ImageView mIvfilter;
    private TextView mTvorder;
    private TextView mTvfilter;
    private RecyclerView mRvfilter;
    private LinearLayout mLlbutton;
    private Button mBtcancel;
    private Button mBtimport;
    private RecyclerView mRvpop;
    //临时变量

    //订单类型
    private String tumgoodtype = "闲置";
    //交易类型
    private String tumdeletype = "";
    //订单状态
    private String tumorderstate = "全部";
    //退货状态
    private String tumreturnorderstate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_order);
        // Views must be bound before initView, because initView dereferences the bound
        // RecyclerView, refresh layout and empty view.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化商城订单内容
     */
    private void initView() {
        mRvShoporder.setLayoutManager(new LinearLayoutManager(this));
        mGenerationBeanArrayList = new ArrayList<>();
        // The adapter starts on the same list object this activity keeps. When the adapter reports
        // that an order changed, the whole list is reloaded from page 1 rather than patching the
        // one item.
        mBuyOrderAdapter = new BuyOrderAdapter(R.layout.item_shoporder, mGenerationBeanArrayList, type, new OrderChangeListener() {
            @Override
            public void orderChange(boolean isChanged) {
                if (isChanged) {
                    togetData();
                }
            }

        });
        mRvShoporder.setAdapter(mBuyOrderAdapter);
        // Only pull-to-refresh comes from the refresh layout. Paging is driven by the adapter's
        // load-more listener below, so the layout's onLoadMore is left empty.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {

                // togetData's reply handler calls refreshComplete, which is what stops this
                // pull-to-refresh.
                togetData();

            }
        });
        inItFilterPop();

        mBuyOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so it stays advanced even if the server
                // reports no more pages. The generation is captured now and compared when the
                // reply arrives.
                pages++;
                final int generation = loadGeneration;

                RequestHelper.getUserOrderList(pages, "member", "购物订单",
                        shopingtype, orderState, deletype, returnorderstate, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {

                                // A reload started after this request makes the reply stale, so it
                                // is dropped without touching the list or the load-more footer.
                                if (generation != loadGeneration) {
                                    return;
                                }
                                // A reply without a '[' or of six characters or fewer, such as
                                // "[]" of length 2, ends paging. It does not show the empty view,
                                // because earlier pages are still on screen.
                                if (response.contains("[") && response.length() > 6) {
                                    mNoorder.setVisibility(View.GONE);
                                    Type listType = new TypeToken<ArrayList<OrderGenerationBean>>() {
                                    }.getType();
                                    ArrayList<OrderGenerationBean> list = Utils.gson.fromJson(response, listType);
                                    if (list != null && list.size() > 0) {
                                        OrderGenerationBean orderGenerationBean = list.get(0);
                                        // The first item's page count decides whether to append.
                                        // With a count of 3, requests for pages 2 and 3 append,
                                        // and the request for page 4 ends loading without adding
                                        // its items.
                                        int totalPage = orderGenerationBean.getPagecount();
                                        if (pages <= totalPage) {
                                            mGenerationBeanArrayList.addAll(list);
                                            // setNewData is given the same list that was just
                                            // extended, so the adapter and the field keep pointing
                                            // at one list.
                                            mBuyOrderAdapter.setNewData(mGenerationBeanArrayList);
                                            mBuyOrderAdapter.notifyDataSetChanged();
                                            mBuyOrderAdapter.loadMoreComplete();
                                        } else {
                                            mBuyOrderAdapter.loadMoreEnd();
                                        }

                                    } else {
                                        mBuyOrderAdapter.loadMoreEnd();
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
                // The loading dialog covers both branches. It is cancelled once the shop lookup
                // returns, or straight after starting the member page.
                ViewUtil.createLoadingDialog(ShoppingOrderActivity.this, Utils.Loading, false);
                OrderGenerationBean genera = mGenerationBeanArrayList.get(position);
                // Business orders open the store page, which needs a full ShopBean fetched by
                // store UID. Other orders open the member's space, passing only the member UID as
                // an extra.
                if (genera.isO_IsBussiness()) {
                    RequestHelper.getShopDetail(genera.getStore_UID(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String response) {
                            Type listType = new TypeToken<ArrayList<ShopBean>>() {
                            }.getType();
                            ArrayList<ShopBean> list = Utils.gson.fromJson(response, listType);
                            if (list != null && list.size() > 0) {
                                ShopBean shopBean = list.get(0);
                                Intent intent = new Intent(ShoppingOrderActivity.this, ShopDetialActivity.class);
                                intent.putExtra("shopbean", shopBean);
                                startActivity(intent);
                                ViewUtil.cancelLoadingDialog();
                            } else {
                                // When the shop lookup yields no entry, the dialog is closed and
                                // nothing opens.
                                ViewUtil.cancelLoadingDialog();
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(ShoppingOrderActivity.this, UserSpaceActivity.class);
                    intent.putExtra("m_uid", genera.getMember_UID());
                    startActivity(intent);
                    ViewUtil.cancelLoadingDialog();
                }


            }
        });
        // First load uses the defaults just set by inItFilterPop: idle goods, any trade type,
        // every order state.
        togetData();
    }

    /**
     * 初始化筛选pop
     */
    private void inItFilterPop() {
        // Resets the active filter to idle goods, any trade type and every order state.
        // returnorderstate is left as it is.
        shopingtype = "闲置";
        deletype = "";
        orderState = "全部";
        mPopupWindow = new PopupWindow(this);
        // The popup is focusable and outside touches are enabled, so a tap outside it or the back
        // key dismisses it and runs the dismiss listener below.
        mPopupWindow.setFocusable(true);
        View view = View.inflate(this, R.layout.idle_pop, null);
        // initPopView must run before the two list setups, because it assigns mRvpop, mRvfilter
        // and the two buttons those setups use.
        initPopView(view);
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //初始化订单rv
        initOrderRv(mPopupWindow);
        //初始化筛选rv
        initFilterRv(mPopupWindow);
        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied when the filter tab opens the popup. It runs however
                // the popup closes: a button, a sort pick or an outside tap.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Builds three filter groups, each a title plus an ordered map from the label shown to the
     * value sent to the server. LinkedHashMap keeps insertion order, so the options appear in the
     * order they are put.
     */
    private void initFilterRv(final PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> beans = new ArrayList<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("闲置订单", "闲置");
        linkedHashMap.put("新品订单", "新品");
        // The service option's value is 约单, the same goods type the service tab sends.
        linkedHashMap.put("服务订单", "约单");
        beans.add(new FilterBean("订单类型", linkedHashMap, "dingdan"));
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // 全部 maps to an empty trade type, the value the tabs also use when they clear the trade
        // filter.
        map.put("全部", "");
        map.put("线上交易", "线上交易");
        map.put("线下交易", "线下交易");
        beans.add(new FilterBean("交易类型", map, "jiaoyi"));
        LinkedHashMap<String, String> linkedHashMap1 = new LinkedHashMap<>();
        linkedHashMap1.put("全部", "全部");
        linkedHashMap1.put("待卖家确认有货", "待卖家确认");
        linkedHashMap1.put("待买家付款", "待付款");
        linkedHashMap1.put("待卖家发货", "待发货");
        linkedHashMap1.put("待买家收货", "待收货");
        // The values 申请中, 商家选择补差, 商家同意等待寄回, 已寄出等待确认 and 平台进入仲裁 are return states. The listener
        // below rewrites them into order state 退款退货 plus a matching return state.
        linkedHashMap1.put("退款申请中", "申请中");
        linkedHashMap1.put("补差待确认", "商家选择补差");
        linkedHashMap1.put("待买家退货", "商家同意等待寄回");
        linkedHashMap1.put("待卖家收货", "已寄出等待确认");
        linkedHashMap1.put("待评论", "待评论");
        linkedHashMap1.put("待平台仲裁", "平台进入仲裁");
        linkedHashMap1.put("已完成", "已完成");
        beans.add(new FilterBean("订单状态", linkedHashMap1, "zhuangtai"));
        // Picks only change the pending tum* fields and nothing is requested until confirm. The
        // first argument is the group title and the second is the mapped value.
        final IdleFilterAdapter1 idleFilterAdapter = new IdleFilterAdapter1(R.layout.item_idle_pop, beans, new OrderFilterListener() {
            @Override
            public void isFilter(String orderType, String type, String state) {
                Logger.d("看看返回的是什么" + orderType + "   ------  " + type);
                if (orderType.equalsIgnoreCase("订单类型")) {
                    // A new goods type clears the pending trade type and both state fields, so a
                    // choice made for one goods type does not carry over to another.
                    tumgoodtype = type;
                    Logger.d("获取的是什么" + type);
                    if (tumgoodtype.equalsIgnoreCase("新品") && tumdeletype.equalsIgnoreCase("线下交易")) {
                        tumdeletype = "";
                    }
                    tumdeletype = "";
                    tumorderstate = "全部";
                    tumreturnorderstate = "";

                } else if (orderType.equalsIgnoreCase("交易类型")) {
                    // A new trade type resets the pending order and return states but keeps the
                    // pending goods type.
                    tumdeletype = type;
                    tumorderstate = "全部";
                    tumreturnorderstate = "";


                } else if (orderType.equalsIgnoreCase("订单状态")) {
                    tumorderstate = type;
                    // Example: picking 退款申请中 gives type 申请中, so the pending order state becomes
                    // 退款退货 and the return state becomes 申请中. Picking 待买家付款 gives 待付款 with an empty
                    // return state.
                    if (tumorderstate.equalsIgnoreCase("申请中") || tumorderstate.equalsIgnoreCase("商家选择补差")
                            || tumorderstate.equalsIgnoreCase("商家同意等待寄回") || tumorderstate.equalsIgnoreCase("已寄出等待确认")
                            || tumorderstate.equalsIgnoreCase("平台进入仲裁")) {
                        tumorderstate = "退款退货";
                        tumreturnorderstate = type;

                    } else {
                        tumorderstate = type;
                        tumreturnorderstate = "";
                    }
                }
                Logger.d("看看三个数值对不对------   " + tumgoodtype + "------ "
                        + tumdeletype + "-------- " + tumorderstate + "------  退货状态" + returnorderstate);
            }
        });
        mRvfilter.setAdapter(idleFilterAdapter);
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. The pending tum* choices stay as they are, so they
                // still apply the next time confirm is pressed.
                popupWindow.dismiss();
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies all four pending values into the active ones before reloading,
                // since togetData reads only the active fields.
                shopingtype = tumgoodtype;
                deletype = tumdeletype;
                orderState = tumorderstate;
                returnorderstate = tumreturnorderstate;
                // The adapter is told 服务 for the 约单 goods type, as the service tab does; other
                // goods types are passed through unchanged.
                mBuyOrderAdapter.setType("约单".equals(tumgoodtype) ? "服务" : tumgoodtype);
                togetData();
                // Closing the popup after the reload call triggers the dismiss listener, which
                // removes the dimming.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sort list with a single 默认 entry. Picking it marks that row and closes the popup without
     * reloading, and no sort value reaches the order request.
     */
    private void initOrderRv(final PopupWindow popupWindow) {
        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> dList = new ArrayList<>();
        dList.add("默认");
        ArrayList<String> iList = new ArrayList<>();
        iList.add("");
        final IdelpopAdapter idelpopAdapter = new IdelpopAdapter(R.layout.item_location_popr, dList);
        idelpopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中那个
                idelpopAdapter.cleanCheck();
                // The old mark is cleared first so the newly picked row is the one shown as
                // checked.
                idelpopAdapter.setCheck(position);
                popupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(idelpopAdapter);
    }

    /**
     * Looks up the popup's own views, which ButterKnife does not bind because they live in the
     * separately inflated popup layout. It also wires the popup's sort and filter tabs.
     */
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
        // This touch listener only recolours the text while the button is pressed or dragged and
        // restores it on release. Returning false lets the click listener set in initFilterRv
        // still fire.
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

                    default:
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
                    case MotionEvent.ACTION_UP:
                        // On release, confirm goes back to the main text colour, whereas cancel
                        // goes back to its secondary button colour.
                        mBtimport.setTextColor(getResources().getColor(R.color.maintextcolor));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mBtimport.setTextColor(getResources().getColor(R.color.buttontext));
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        // The sort tab shows the sort list and hides both the filter list and its cancel/confirm
        // row.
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
        // The filter tab shows the filter list together with the buttons, which are needed because
        // filter choices take effect only on confirm.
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
     * Highlights one of the four top tabs, with indexes 0 to 3 matching ll_top1, ll_top2, ll_top3
     * and the filter tab, and dims the other three. Any other index leaves the tabs unchanged.
     */
    private void selectTag(int index) {
        switch (index) {
            case 0:
                mIvTop1.setImageResource(R.mipmap.com_icon_sh);
                mIvTop2.setImageResource(R.mipmap.com_icon_serv_ept);
                mIvTop3.setImageResource(R.mipmap.com_icon_new_prd_ept);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                mIvTop1.setImageResource(R.mipmap.com_icon_sh_ept);
                mIvTop2.setImageResource(R.mipmap.com_icon_serv);
                mIvTop3.setImageResource(R.mipmap.com_icon_new_prd_ept);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvTop1.setImageResource(R.mipmap.com_icon_sh_ept);
                mIvTop2.setImageResource(R.mipmap.com_icon_serv_ept);
                mIvTop3.setImageResource(R.mipmap.com_icon_new_prd);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 3:
                mIvTop1.setImageResource(R.mipmap.com_icon_sh_ept);
                mIvTop2.setImageResource(R.mipmap.com_icon_serv_ept);
                mIvTop3.setImageResource(R.mipmap.com_icon_new_prd_ept);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;

        }

    }

    /**
     * Reloads from page 1 with the active filter. The list is cleared and redrawn first so stale
     * orders do not show while the request runs, and loadGeneration is bumped so any load-more
     * reply still in flight is ignored.
     */
    private void togetData() {
        mNoorder.setVisibility(View.GONE);
        mRvShoporder.setVisibility(View.VISIBLE);
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        mGenerationBeanArrayList.clear();
        mBuyOrderAdapter.notifyDataSetChanged();
        pages = 1;
        loadGeneration++;
        Logger.d("看看三个数值对不对" + shopingtype + "------ "
                + deletype + "-------- " + orderState + "  退货状态---------" + returnorderstate);
        RequestHelper.getUserOrderList(pages, "member", "购物订单", shopingtype, orderState, deletype, returnorderstate, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                BuglyLog.v("看看数据的返回", response);
                // The loading dialog and the pull-to-refresh spinner are both stopped for any
                // reply, before its content is checked.
                ViewUtil.cancelLoadingDialog();
                mEasylayout.refreshComplete();
                // Same test as load-more. Here a reply like "[]" shows the empty view and hides
                // the list.
                if (response.contains("[") && response.length() > 6) {
                    mNoorder.setVisibility(View.GONE);
                    mRvShoporder.setVisibility(View.VISIBLE);
                    Type listType = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    // The field now points at the parsed list, which is also passed to the adapter
                    // in place of the cleared one.
                    mGenerationBeanArrayList = Utils.gson.fromJson(response, listType);
                    mBuyOrderAdapter.setNewData(mGenerationBeanArrayList);
                    mBuyOrderAdapter.notifyDataSetChanged();
                } else {
                    mNoorder.setVisibility(View.VISIBLE);
                    mRvShoporder.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Coming back to this activity reloads the list here, and onResume, which runs after
        // onRestart, calls togetData as well.
        BuglyLog.v("发送请求去获取订单列表了吗", "=====onRestart");
        togetData();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including the first start, where it follows the
        // load already made in initView.
        BuglyLog.v("发送请求去获取订单列表了吗", "=====onResume");
        togetData();
        super.onResume();
    }

    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top3, R.id.ll_top2,
            R.id.ll_top4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Back opens MainActivity and then finishes this activity.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.ll_top1:
                // Each goods tab sets its goods type, clears the trade type, return state and
                // order state filter, sets the adapter's display type, highlights itself and
                // reloads.
                shopingtype = "闲置";
                deletype = "";
                orderState = "全部";
                returnorderstate = "";
                mBuyOrderAdapter.setType("闲置");
                selectTag(0);
                togetData();
                break;
            case R.id.ll_top2:
                // The service tab sends 约单 as the goods type but gives the adapter 服务.
                shopingtype = "约单";
                deletype = "";
                orderState = "全部";
                returnorderstate = "";
                mBuyOrderAdapter.setType("服务");
                selectTag(1);
                togetData();
                break;
            case R.id.ll_top3:
                selectTag(2);
                shopingtype = "新品";
                deletype = "";
                orderState = "全部";
                returnorderstate = "";
                mBuyOrderAdapter.setType("新品");
                togetData();
                break;
            // Opening the filter resets the active filter to idle orders with every state and
            // reloads the list; confirm reloads it again with the chosen filter.
            case R.id.ll_top4:
                shopingtype = "闲置";
                deletype = "";
                orderState = "全部";
                returnorderstate = "";
                mBuyOrderAdapter.setType("闲置");
                togetData();
                selectTag(3);
                //弹出头部筛选
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // The activity window is dimmed to 40% alpha while the popup is up; the popup's
                // dismiss listener sets it back to 1.
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // The popup is shown at offset 0,0 with no gravity, and mIvShaixuan serves only to
                // reach the window it is attached to.
                mPopupWindow.showAtLocation(mIvShaixuan, Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }
}
