/*
 * Lists goods of type 新商品 page by page, with tab filters, a keyword from search, and floating
 * cart, back-to-top and feedback buttons. Every request reads the shared query map mMap. The tabs
 * rewrite its filter keys and call getGoodList, which restarts at page 1, while load-more raises
 * Page and appends. mSortGen counts those restarts so that a load-more reply arriving after a
 * newer restart is dropped. The cart badge is refreshed on each resume.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.CosAssociationAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.myui.IconTopLin;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 新商品列表
 */
public class NewActivity extends AppCompatActivity {

    @BindView(R.id.icontoplin)
    IconTopLin mIcontoplin;
    @BindView(R.id.rv_idel)
    RecyclerView mRvIdel;
    @BindView(R.id.nonew)
    NoContent mNonew;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;

    private ArrayList<BussnessBean> mGoodList = new ArrayList<>();
    private CosAssociationAdapter mAdapter;
    /**
     * getGoodList parameters: Page, G_Type, keyword, typeid, is_sale, is_rent, is_change,
     * is_deposit, is_freeship, member_uid, sort_type.
     */
    private LinkedHashMap<String, String> mMap = new LinkedHashMap<>();
    /**
     * Raised by each getGoodList. A load-more request remembers the value it started under and
     * ignores its reply if the value has changed: it starts at 3, a tab is tapped (now 4), and the
     * late reply is discarded.
     */
    private int mSortGen = 0;
    /**
     * The header menu row, made visible and sized in initView.
     */
    private LinearLayout mTopmenu;
    /**
     * Tab icons and labels from the IconTopLin header, filled in initView; index 0 is 全部 and index
     * 3 is 出租.
     */
    private ImageView[] mIvtops = new ImageView[4];
    private TextView[] mTvtops = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        ButterKnife.bind(this);
        initView();
        setListener();
        getGoodList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showShopCartNumber();
    }

    private void initView() {
        // Every key is set up front, with empty meaning no filter, so later puts only change
        // values.
        mMap.put("Page", "1");
        mMap.put("G_Type", "新商品");
        mMap.put("keyword", "");
        mMap.put("typeid", "");
        mMap.put("is_sale", "");
        mMap.put("is_rent", "");
        mMap.put("is_change", "");
        mMap.put("is_deposit", "");
        mMap.put("is_freeship", "");
        mMap.put("member_uid", "");
        mMap.put("sort_type", "");
        mTopmenu = (LinearLayout) mIcontoplin.findViewById(R.id.ll_topmenu);
        mIvtops[0] = (ImageView) mIcontoplin.findViewById(R.id.iv_top1);
        mIvtops[1] = (ImageView) mIcontoplin.findViewById(R.id.iv_top2);
        mIvtops[2] = (ImageView) mIcontoplin.findViewById(R.id.iv_top3);
        mIvtops[3] = (ImageView) mIcontoplin.findViewById(R.id.iv_shaixuan);
        mTvtops[0] = (TextView) mIcontoplin.findViewById(R.id.tv_top1);
        mTvtops[1] = (TextView) mIcontoplin.findViewById(R.id.tv_top2);
        mTvtops[2] = (TextView) mIcontoplin.findViewById(R.id.tv_top3);
        mTvtops[3] = (TextView) mIcontoplin.findViewById(R.id.tv_shaixuan);
        mTvtops[0].setText("全部");
        mTvtops[1].setText("定金");
        mTvtops[2].setText("包邮");
        mTvtops[3].setText("出租");
        mTopmenu.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams mp = mTopmenu.getLayoutParams();
        // The menu row height is fixed at 40dp, converted to pixels.
        mp.height = Utils.dp2px(40);
        mTopmenu.setLayoutParams(mp);
        mIcontoplin.showmenu();
        mIcontoplin.setSearchType("新品");
        // Opened from a search: the keyword narrows the list and is shown in the search bar.
        Intent intent = getIntent();
        if (intent.getBooleanExtra("search", false)) {
            String keyword = intent.getStringExtra("keyword");
            // A missing keyword becomes an empty string so mMap never holds null.
            mMap.put("keyword", keyword == null ? "" : keyword);
            mIcontoplin.setSearchKey(keyword);
            mIcontoplin.showseach(true);
        }
        mIcontoplin.showSeachtop();
        // Starts with the 全部 tab highlighted, which matches the empty filters set above.
        setTopMenuState(0);

        mRvIdel.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CosAssociationAdapter(R.layout.item_associationgood, mGoodList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toGoodDetail(mGoodList.get(position));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is kept as text, so it is parsed, raised by one and written back: "1"
                // becomes "2". The raised value stays in mMap even if the reply is dropped.
                int page = Integer.valueOf(mMap.get("Page"));
                mMap.put("Page", (page + 1) + "");
                // The generation this request belongs to; compared with mSortGen when the reply
                // arrives.
                final int gen = mSortGen;
                RequestHelper.getGoodList(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (gen != mSortGen) {
                            return;
                        }
                        // A reply counts as data only if it contains "[" and is longer than 6
                        // characters; any other reply ends loading.
                        if (response.contains("[") && response.length() > 6) {
                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();
                            ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                            // The first item's pageindex is checked against pagecount, so a page
                            // past the last one (pageindex 4 of 3) ends loading instead of
                            // appending.
                            if (list != null && list.size() > 0
                                    && list.get(0).getPageindex() <= list.get(0).getPagecount()) {
                                mGoodList.addAll(list);
                                // setNewData gets the same list after the append, which refreshes
                                // the rows.
                                mAdapter.setNewData(mGoodList);
                                mAdapter.loadMoreComplete();
                                return;
                            }
                        }
                        // Reached by every reply that appends nothing, and stops further load-more
                        // calls.
                        mAdapter.loadMoreEnd();
                    }
                });
            }
        });
        mRvIdel.setAdapter(mAdapter);
        mRvIdel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) brings back the header and the three floating
                // buttons. Scrolling down by more than 1 pixel hides them, and a dy of 0 or 1
                // changes nothing.
                if (dy < 0) {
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
    }

    private void setListener() {
        mIcontoplin.setonLltop1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTab(0, "", "");
            }
        });
        mIcontoplin.setonLltop2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTab(1, "true", "");
            }
        });
        mIcontoplin.setonLltop3ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTab(2, "", "true");
            }
        });
        mIcontoplin.setonLltop4ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toTab clears is_rent and skips the request for position 3. Setting is_rent here
                // and then loading makes rent the only active filter.
                toTab(3, "", "");
                mMap.put("is_rent", "true");
                getGoodList();
            }
        });
        mRlShopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart needs a logged-in member; guests are sent to login instead.
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(NewActivity.this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(NewActivity.this, LoginActivity.class));
                }
            }
        });
        mRlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row without animating.
                mRvIdel.scrollToPosition(0);
            }
        });
        mRlYuanliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewActivity.this, SubmitBugActivity.class));
            }
        });
    }

    /**
     * 切换tab：定金、包邮、出租 filters; the keyword stays.
     */
    private void toTab(int position, String deposit, String freeship) {
        // Each tab resets deposit, freeship and rent together, so at most one of them is active.
        // Keyword and sort_type stay as they were.
        setTopMenuState(position);
        mMap.put("is_deposit", deposit);
        mMap.put("is_freeship", freeship);
        mMap.put("is_rent", "");
        if (position != 3) {
            getGoodList();
        }
        mIcontoplin.showSeachtop();
    }

    private void getGoodList() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Page goes back to 1 and mSortGen moves on before the request, so any pending load-more
        // reply is dropped.
        mMap.put("Page", "1");
        mSortGen++;
        RequestHelper.getGoodList(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                // The list is replaced even when the reply holds nothing, so a filter that matches
                // nothing shows the no-content view.
                mGoodList.clear();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                    if (list != null) {
                        mGoodList.addAll(list);
                    }
                }
                mAdapter.setNewData(mGoodList);
                if (mGoodList.size() == 0) {
                    mRvIdel.setVisibility(View.GONE);
                    mNonew.setVisibility(View.VISIBLE);
                } else {
                    mRvIdel.setVisibility(View.VISIBLE);
                    mNonew.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The list rows are summaries, so the full good is fetched before the detail opens.
     */
    private void toGoodDetail(BussnessBean good) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // The good's id is sent as text.
        RequestHelper.getGoodDetail(good.getId() + "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                    // If the detail reply holds no good, nothing opens; the dialog is already
                    // closed.
                    if (list != null && list.size() > 0) {
                        BussnessBean bean = list.get(0);
                        Intent intent = new Intent(NewActivity.this, IdleDetailActivity.class);
                        intent.putExtra("id", bean);
                        // The show type passed along comes from the good's G_Type through
                        // IdleDetailActivity.getShowType.
                        intent.putExtra("type", IdleDetailActivity.getShowType(bean.getG_Type()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 购物车数量
     */
    private void showShopCartNumber() {
        // Guests see no badge, and no request is made for them.
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            // The count comes back as the text of retmsg.
            Call<String> call = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    AvatorBean bean = Utils.getResult(response.body());
                    // A null result or an empty retmsg leaves the badge as it was.
                    if (bean != null && !bean.getRetmsg().isEmpty() && mTvBtshopcart != null) {
                        int number = Integer.valueOf(bean.getRetmsg());
                        // Counts above 99 show "99+", so 120 shows "99+". Counts from 1 to 99 show
                        // the number, and 0 hides the badge.
                        if (number > 99) {
                            mTvBtshopcart.setText("99+");
                        } else {
                            mTvBtshopcart.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
                            mTvBtshopcart.setText("" + number);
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
     * 改变icontop状态
     */
    void setTopMenuState(int position) {
        // Only the chosen tab's label gets the main text colour; the others use the secondary one.
        for (int i = 0; i < 4; i++) {
            mTvtops[i].setTextColor(getResources().getColor(i == position ? R.color.maintextcolor : R.color.secondtextcolor));
        }
        // Only the first and fourth tabs swap icons; the middle two keep their images.
        mIvtops[0].setImageResource(position == 0 ? R.mipmap.com_icon_all : R.mipmap.com_icon_all_ept);
        mIvtops[3].setImageResource(position == 3 ? R.mipmap.com_icon_order : R.mipmap.com_icon_order_ept);
    }
}
