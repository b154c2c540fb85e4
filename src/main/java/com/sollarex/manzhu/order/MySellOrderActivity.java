/*
 * Loads this account's order rows for the "store" side of "购物订单" into a pull-to-refresh
 * RecyclerView. Three top tabs switch the goods type, and a popup offers a sort list and a
 * three-section filter. Four query fields go with every RequestHelper.getUserOrderList call: goods
 * type, trade type, order state and return sub-state. The popup writes its picks into staging
 * fields and copies them into the query fields only on its confirm button. togetData reloads page
 * 1 into a fresh list, and the adapter's load-more callback appends later pages to that same list.
 */
package com.sollarex.manzhu.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.sollarex.manzhu.MainActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter1;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.bean.OrderGenerationBean;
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

public class MySellOrderActivity extends AppCompatActivity {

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
    @BindView(R.id.rl_topm)
    RelativeLayout mRlTopm;
    @BindView(R.id.rv_sellorder)
    RecyclerView mRvSellorder;
    @BindView(R.id.easylayout)
    EasyRefreshLayout mEasylayout;
    @BindView(R.id.noorder)
    NoContent mNoorder;
    /**
     * Given to the adapter constructor once as its starting mode; later mode changes go through
     * setMytype.
     */
    private String type = "闲置";
    private PopupWindow mPopupWindow;
    private RecyclerView mRvpop;
    private TextView mTvpaixu;
    private LinearLayout mOrde;
    private LinearLayout mFilter;
    private ImageView mIvorder;
    private ImageView mIvfilter;
    private TextView mTvorder;
    private TextView mTvfilter;
    private RecyclerView mRvfilter;
    private Button mBtcancel;
    private Button mBtimport;
    /**
     * The field has the same name as its class, and in expressions Java resolves that name to the
     * variable before the type. So MySellerOrderAdapter.setMytype(...) and similar calls below are
     * instance calls on this field.
     */
    private MySellerOrderAdapter MySellerOrderAdapter;
    /**
     * togetData swaps in a new instance, and load-more compares instances by reference to drop
     * stale pages, so the identity of this list matters as well as its contents.
     */
    private ArrayList<OrderGenerationBean> mGenerationBeanArrayList;
    /**
     * One-based number of the last page requested: togetData resets it to 1, and each load-more
     * raises it by one before requesting.
     */
    private int pages = 1;
    /**
     * Query values sent with every request; only tab clicks, initFilterPop and the popup's confirm
     * button change them.
     */
    private String shopingtype = "闲置";
    private String deletype = "";
    private String returnorderstate = "";
    private String orderState = "";
    private LinearLayout mLlbutton;
    /**
     * Staging copies edited by the filter list's listener and applied by confirm; tab clicks also
     * write tumgoodtype, so a later confirm keeps the tab's goods type.
     */
    private String tumgoodtype = "闲置";
    private String tumdeletype = "";
    private String tumorderstate = "全部";
    private String tumreturnorderstate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sell_order);
        // Must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 设置筛选的pop
     */
    private void initFilterPop() {
        // Resets the query fields; initView calls this before its first togetData, so that first
        // request uses these values.
        shopingtype = "闲置";
        deletype = "";
        orderState = "全部";
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setFocusable(true);
        View popView = View.inflate(this, R.layout.idle_pop, null);
        // Must run before initOrderRv and initFilterRv, because they use mRvpop, mRvfilter,
        // mBtcancel and mBtimport, which initPopView assigns.
        initPopView(popView);
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(popView);
        Drawable bgDrawable = getResources().getDrawable(R.drawable.home_toppop_bg);
        mPopupWindow.setBackgroundDrawable(bgDrawable);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);// 这个如果设置成ture，就是一键退出，点哪里都会退出，false的话需要点菜单键或者物理返回键才会消失
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);// 指定popupwindow的显示动画
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);
        mPopupWindow.update();
        // Undoes the dimming that the filter tab applies before showing the popup, by restoring
        // alpha 1 and clearing FLAG_DIM_BEHIND. It runs however the popup closes: cancel, confirm,
        // a sort pick or an outside touch.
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
     * 设置筛选选项
     */
    private void initFilterRv(PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> filterBeanArrayList = new ArrayList<>();
        // Each map keeps insertion order; keys are the option labels and values are what the
        // listener stores and sends. The FilterBean title is what the listener later matches on.
        LinkedHashMap<String, String> mhashMap = new LinkedHashMap<>();
        mhashMap.put("闲置订单", "闲置");
        mhashMap.put("新品订单", "新品");
        mhashMap.put("服务订单", "约单");
        FilterBean filterBean = new FilterBean("订单类型", mhashMap, "dingdan");
        filterBeanArrayList.add(filterBean);
        LinkedHashMap<String, String> mhashMap1 = new LinkedHashMap<>();
        // Here "全部" yields an empty string, the same as deletype's default, while in the status
        // section below "全部" yields "全部" itself.
        mhashMap1.put("全部", "");
        mhashMap1.put("线上交易", "线上交易");
        mhashMap1.put("线下交易", "线下交易");
        FilterBean filterBean2 = new FilterBean("交易类型", mhashMap1, "jiaoyi");
        filterBeanArrayList.add(filterBean2);
        LinkedHashMap<String, String> mhashMap2 = new LinkedHashMap<>();
        mhashMap2.put("全部", "全部");
        mhashMap2.put("待卖家确认有货", "待卖家确认");
        mhashMap2.put("待买家付款", "待付款");
        mhashMap2.put("待卖家发货", "待发货");
        mhashMap2.put("待买家收货", "待收货");
        mhashMap2.put("退款申请中", "申请中");
        mhashMap2.put("补差待确认", "商家选择补差");
        mhashMap2.put("待买家退货", "商家同意等待寄回");
        mhashMap2.put("待卖家收货", "已寄出等待确认");
        mhashMap2.put("待评论", "待评论");
        mhashMap2.put("待平台仲裁", "平台进入仲裁");
        mhashMap2.put("已完成", "已完成");
        FilterBean filterBean3 = new FilterBean("订单状态", mhashMap2, "zhuangtai");
        filterBeanArrayList.add(filterBean3);
        IdleFilterAdapter1 myAdapter = new IdleFilterAdapter1(R.layout.item_idle_pop, filterBeanArrayList, new OrderFilterListener() {
            @Override
            public void isFilter(String title, String type, String name) {
                if (title.equalsIgnoreCase("订单类型")) {
                    tumgoodtype = type;
                    // Choosing "新品" while "线下交易" is staged clears the trade type. For example,
                    // staging "线下交易" and then "新品" leaves tumdeletype as "".
                    if (tumgoodtype.equalsIgnoreCase("新品") && tumdeletype.equalsIgnoreCase("线下交易")) {
                        tumdeletype = "";
                    }

                } else if (title.equalsIgnoreCase("交易类型")) {
                    tumdeletype = type;
                } else if (title.equalsIgnoreCase("订单状态")) {
                    tumorderstate = type;
                    // Five return-flow values fold into one order state. For example, "商家选择补差"
                    // becomes tumorderstate "退款退货" with tumreturnorderstate "商家选择补差", while any
                    // other value clears the return sub-state.
                    if (tumorderstate.equalsIgnoreCase("申请中")
                            || tumorderstate.equalsIgnoreCase("商家选择补差")
                            || tumorderstate.equalsIgnoreCase("商家同意等待寄回")
                            || tumorderstate.equalsIgnoreCase("已寄出等待确认")
                            || tumorderstate.equalsIgnoreCase("平台进入仲裁")) {
                        tumorderstate = "退款退货";
                        tumreturnorderstate = type;
                    } else {
                        tumorderstate = type;
                        tumreturnorderstate = "";
                    }

                }
            }
        });
        mRvfilter.setAdapter(myAdapter);
        // Cancel only closes the popup; the staged tum* values stay as picked and will be used by
        // the next confirm.
        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies all four staged values into the query fields. The adapter is shown "服务"
                // for the "约单" query value, the same mapping the second tab uses.
                shopingtype = tumgoodtype;
                deletype = tumdeletype;
                orderState = tumorderstate;
                returnorderstate = tumreturnorderstate;
                MySellerOrderAdapter.setMytype("约单".equals(tumgoodtype) ? "服务" : tumgoodtype);
                // Reloads from page 1 with the new fields before closing the popup.
                togetData();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置订单排序
     */
    private void initOrderRv(PopupWindow popupWindow) {
        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> mlist = new ArrayList<>();
        mlist.add("默认");
        ArrayList<String> mIdcheck = new ArrayList<>();
        mIdcheck.add("");
        final IdelpopAdapter idelpopAdapter = new IdelpopAdapter(R.layout.item_location_popr, mlist);
        // Picking a row only moves the check mark and closes the popup; no query field changes and
        // no request is made.
        idelpopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                idelpopAdapter.cleanCheck();
                idelpopAdapter.setCheck(position);
                popupWindow.dismiss();
            }
        });
        mRvpop.setAdapter(idelpopAdapter);
    }

    /**
     * 处理popview的点击事件
     */
    private void initPopView(View popView) {
        mRvpop = popView.findViewById(R.id.rv_idlepop);
        mTvpaixu = popView.findViewById(R.id.tv_paixu);
        mOrde = popView.findViewById(R.id.ll_order);
        mFilter = popView.findViewById(R.id.ll_filter);
        mIvorder = popView.findViewById(R.id.iv_order);
        mIvfilter = popView.findViewById(R.id.iv_filter);
        mTvorder = popView.findViewById(R.id.tv_order);
        mTvfilter = popView.findViewById(R.id.tv_filter);
        mRvfilter = popView.findViewById(R.id.rv_idlefilter);
        mLlbutton = popView.findViewById(R.id.ll_button);
        mBtcancel = popView.findViewById(R.id.bt_cancel);
        mBtimport = popView.findViewById(R.id.bt_import);
        // Both touch listeners only recolor the button text on down, move and up. They return
        // false so the event still reaches the click listeners set in initFilterRv.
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
        // Sort mode shows the sort list and hides the filter list and its button row; the filter
        // handler below does the reverse and relabels the header.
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
     * 初始化页面
     */
    private void initView() {
        // The adapter starts on an empty list that the first togetData replaces.
        mRvSellorder.setLayoutManager(new LinearLayoutManager(this));
        mGenerationBeanArrayList = new ArrayList<>();
        MySellerOrderAdapter = new MySellerOrderAdapter(R.layout.item_sellorder, mGenerationBeanArrayList, type, new OrderChangeListener() {
            @Override
            public void orderChange(boolean ischange) {
                if (ischange) {
                    togetData();
                }
            }
        });
        mRvSellorder.setAdapter(MySellerOrderAdapter);
        // EasyRefreshLayout's own load-more is turned off, so paging goes only through the
        // adapter's load-more listener below, and onLoadMore stays empty.
        mEasylayout.setLoadMoreModel(LoadModel.NONE);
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
        MySellerOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a reload, pages is 1, so the first load-more asks for page 2.
                pages++;
                // Remembers which list this request belongs to. If a refresh or filter change runs
                // togetData before the reply, the field points at a new list and the reply is
                // dropped instead of being appended to fresh data.
                final ArrayList<OrderGenerationBean> requestList = mGenerationBeanArrayList;
                RequestHelper.getUserOrderList(pages, "store", "购物订单", shopingtype, orderState, deletype, returnorderstate, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String responsebody) {
                        if (requestList != mGenerationBeanArrayList) {
                            return;
                        }
                        // A body holding "[" and longer than six characters is taken as a
                        // non-empty JSON list. Anything shorter ends loading here.
                        if (responsebody.contains("[") && responsebody.length() > 6) {
                            mNoorder.setVisibility(View.GONE);
                            Type listType = new TypeToken<ArrayList<OrderGenerationBean>>() {
                            }.getType();
                            if (responsebody.contains("[") && responsebody.length() > 6) {
                                ArrayList<OrderGenerationBean> dataFromJson = Utils.gson.fromJson(responsebody, listType);
                                if (dataFromJson != null && dataFromJson.size() > 0) {
                                    OrderGenerationBean orderGenerationBean = dataFromJson.get(0);
                                    // The first row's page count bounds paging. With a page count
                                    // of 3, pages 2 and 3 are appended, and the request for page 4
                                    // ends loading with loadMoreEnd.
                                    if (pages <= orderGenerationBean.getPagecount()) {
                                        mGenerationBeanArrayList.addAll(dataFromJson);
                                        // Hands the adapter the same, now larger list, so it shows
                                        // the earlier rows plus this page.
                                        MySellerOrderAdapter.setNewData(mGenerationBeanArrayList);
                                        MySellerOrderAdapter.notifyDataSetChanged();
                                        MySellerOrderAdapter.loadMoreComplete();
                                    } else {
                                        MySellerOrderAdapter.loadMoreEnd();
                                    }
                                }
                            }
                        } else {
                            MySellerOrderAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });
        // First load; onResume, which follows onCreate, also calls togetData.
        togetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so pages appended earlier are discarded when the
        // screen comes back.
        togetData();
    }

    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top2, R.id.ll_top3, R.id.ll_top4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes this screen and opens MainActivity instead of only going back.
            case R.id.iv_icontop_back:
                finish();
                Intent intent = new Intent(MySellOrderActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_top1:
                // A tab changes only the goods type; trade type, order state and return sub-state
                // keep whatever the last confirm set.
                shopingtype = "闲置";
                tumgoodtype = shopingtype;
                MySellerOrderAdapter.setMytype("闲置");
                selectTag(0);
                togetData();
                break;
            case R.id.ll_top2:
                //服务订单
                shopingtype = "约单";
                tumgoodtype = shopingtype;
                // The query value is "约单", but the adapter is given "服务" as its mode.
                MySellerOrderAdapter.setMytype("服务");
                selectTag(1);
                togetData();
                break;
            case R.id.ll_top3:
                selectTag(2);
                shopingtype = "新品";
                tumgoodtype = shopingtype;
                MySellerOrderAdapter.setMytype("新品");
                togetData();
                break;
            case R.id.ll_top4:
                //筛选
                selectTag(3);
                // Dims the window to alpha 0.4 before showing the popup at the top-left of the
                // back button's window; the popup's dismiss listener restores it.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                mPopupWindow.showAtLocation(mIvIcontopBack, Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    /**
     * Index 0 to 2 highlights one goods tab and index 3 the filter entry, greying the other three;
     * any other index changes nothing.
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
     * 获取数据
     */
    private void togetData() {
        // The loading dialog is closed in the response callback.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Every call is a full reload. It starts a fresh row list and resets paging to page 1
        // before requesting again.
        mGenerationBeanArrayList = new ArrayList<>();
        pages = 1;
        RequestHelper.getUserOrderList(pages, "store", "购物订单", shopingtype, orderState, deletype, returnorderstate, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String responsebody) {
                // The list is made visible before the body is checked, so only the else branch
                // below switches to the empty view.
                mNoorder.setVisibility(View.GONE);
                mRvSellorder.setVisibility(View.VISIBLE);
                ViewUtil.cancelLoadingDialog();
                mEasylayout.refreshComplete();
                // A body such as "[]" (two characters) fails this test, so the empty view is shown
                // and the list hidden.
                if (responsebody.contains("[") && responsebody.length() > 6) {
                    mNoorder.setVisibility(View.GONE);
                    mRvSellorder.setVisibility(View.VISIBLE);
                    Type listType = new TypeToken<ArrayList<OrderGenerationBean>>() {
                    }.getType();
                    if (responsebody.contains("[") && responsebody.length() > 6) {
                        // Replaces the field with the parsed list. This becomes the list that
                        // later load-more pages append to and that their replies are checked
                        // against.
                        mGenerationBeanArrayList = Utils.gson.fromJson(responsebody, listType);
                        MySellerOrderAdapter.setNewData(mGenerationBeanArrayList);
                        MySellerOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                    mNoorder.setVisibility(View.VISIBLE);
                    mRvSellorder.setVisibility(View.GONE);
                }
            }
        });
    }
}
