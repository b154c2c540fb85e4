/*
 * Shows a paged list of shooting locations fetched from the server and lets the user narrow it
 * with top tabs, header tiles, a sort list and a filter popup. All of these write into one shared
 * query map, mMap, and then call getCoslocationList, which resets Page to 1, bumps mSortGen and
 * replaces the list. Scrolling to the end runs the adapter's load-more listener, which increments
 * Page and appends results. mSortGen lets a late load-more reply be dropped after a newer reload.
 * A "search" intent extra switches the screen to search mode: it fills search_name, leaves out the
 * header tiles and changes how scrolling shows the menu.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.CosLocationAdapter;
import com.sollarex.manzhu.adapter.IdelpopAdapter;
import com.sollarex.manzhu.adapter.IdleFilterAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.myui.IconTopLin;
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
import retrofit2.Callback;
import retrofit2.Response;

public class CosLocationActivity extends AppCompatActivity {
    @BindView(R.id.icontoplin)
    IconTopLin mIcontoplin;
    @BindView(R.id.rv_coslocation)
    RecyclerView mRvCoslocation;
    @BindView(R.id.nocoslocation)
    NoContent mNocoslocation;
    @BindView(R.id.rl_shopcart)
    RelativeLayout mRlShopcart;
    @BindView(R.id.rl_up)
    RelativeLayout mRlUp;
    @BindView(R.id.tv_btshopcart)
    TextView mTvBtshopcart;
    @BindView(R.id.rl_yuanliang)
    RelativeLayout mRlYuanliang;
    /**
     * Sort and filter popup, built once in initFilterPop and opened from the fourth tab; the
     * window is dimmed while it shows and undimmed on dismiss.
     */
    private PopupWindow mPopupWindow;
    /**
     * Header holding the three location-type tiles. It is added to the list only outside search
     * mode, and onScrolled also reads through it to decide whether the tab menu shows.
     */
    private View mCoslhead;
    private CosLocationAdapter mCosLocationAdapter;
    /**
     * Backing list of the adapter. A full reload replaces this reference with the freshly parsed
     * list and hands it to the adapter, while load-more appends to whatever this field holds, so
     * both paths must go through the field rather than a kept copy.
     */
    private ArrayList<CosLocationBean> mCoslocationlist;
    /**
     * Query sent with every list request; LinkedHashMap keeps the keys in the order first put in
     * initView. Only the paging code changes Page. The tabs, tiles, sort list and filter popup set
     * the other keys, and an empty string means no restriction on that key.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * Generation of the current full list. getCoslocationList increments it, and a load-more
     * request captures it when sent and ignores its reply if it has changed. For example,
     * load-more captures 3, the user picks a new sort and the value becomes 4, so the old next
     * page is not appended to the new list.
     */
    private int mSortGen = 0;
    private ImageView mIvtop1;
    private ImageView mIvtop2;
    private ImageView mIvtop3;
    private ImageView mIvshaixuan;
    private TextView mTvtop1;
    private TextView mTvtop2;
    private TextView mTvtop3;
    private TextView mTvshaixuan;
    private ImageView mIvorder;
    private ImageView mIvfilter;
    private TextView mTvpaixu;
    private LinearLayout mOrde;
    private LinearLayout mFilter;
    private RecyclerView mRvpop;
    private TextView mTvorder;
    private TextView mTvfilter;
    private RecyclerView mRvfilter;
    private Button mBtcancel;
    private Button mBtimport;
    private LinearLayout mLlbutton;
    private RelativeLayout mIvlgf;
    private RelativeLayout mIvnjd;
    private RelativeLayout mIvwjd;
    /**
     * True when the intent carried search=true; read once in initView and checked by scrolling,
     * reloads and the first popup open.
     */
    private boolean mSearch;
    private LinearLayout mTopmenu;
    /**
     * Cleared on the first open of the popup, so the reset to the initial query values happens
     * only once per activity instance.
     */
    private boolean isfirstfilter = true;
    /**
     * Filter choices staged by the filter list's callback. They reach mMap only when confirm is
     * pressed, so cancelling leaves the query unchanged while the staged values stay for the next
     * confirm.
     */
    private String tumloc = "";
    private String tumfree = "";
    private String tumguanlian = "";
    private String mShaixuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: ButterKnife.bind must fill the annotated views before initView
        // reads mIcontoplin and mRvCoslocation. initView must also build mMap and the popup before
        // any listener from setClick can fire.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cos_location);
        ButterKnife.bind(this);
        initView();
        setClick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored index of the chosen sort row that initOrderRv saves under "check"; the
        // "paixu" label saved next to it is left in place.
        SPUtils.getInstance().put("check", 0);
    }

    /**
     * Highlights one of four tabs. Indexes 0 to 3 map to top1, top2, top3 and the sort/filter tab;
     * the chosen one gets its filled icon and main text color, and the others get empty icons and
     * the second color. Any other index changes nothing.
     */
    private void selectTag(int i) {
        switch (i) {
            case 0:
                mIvtop1.setImageResource(R.mipmap.com_icon_all);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.com_icon_free_ept);
                mIvshaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvshaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_b);
                mIvtop3.setImageResource(R.mipmap.com_icon_free_ept);
                mIvshaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvshaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.com_icon_free);
                mIvshaixuan.setImageResource(R.mipmap.com_icon_order_ept);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvshaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 3:
                mIvtop1.setImageResource(R.mipmap.com_icon_all_ept);
                mIvtop2.setImageResource(R.mipmap.com_icon_loca_gra);
                mIvtop3.setImageResource(R.mipmap.com_icon_free_ept);
                mIvshaixuan.setImageResource(R.mipmap.com_icon_order);
                mTvtop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvtop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvshaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;
        }
    }

    /**
     * Wires the floating buttons, the four tabs and the three header tiles. Each list-changing
     * handler edits mMap first and then calls getCoslocationList, which reads mMap when it builds
     * the request, so the order of those steps matters.
     */
    private void setClick() {
        mRlShopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in goes to LoginActivity instead of the cart.
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(CosLocationActivity.this, ShopCarActivity.class));
                } else {
                    startActivity(new Intent(CosLocationActivity.this, LoginActivity.class));
                }
            }
        });
        mRlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRvCoslocation.scrollToPosition(0);
            }
        });
        mRlYuanliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CosLocationActivity.this, SubmitBugActivity.class);
                startActivity(intent);
            }
        });
        mIcontoplin.setonLltop1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tab clears the location, fee and type keys; sort_value, is_cos and
                // search_name keep whatever was set before.
                mMap.put("is_localhost", "");
                mMap.put("is_free", "");
                mMap.put("l_type", "");
                getCoslocationList();
                selectTag(0);
            }
        });

        mIcontoplin.setonLltop2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.put("is_localhost", "yes");
                mMap.put("is_free", "");
                mMap.put("l_type", "");
                getCoslocationList();
                selectTag(1);
            }
        });

        mIcontoplin.setonLltop3ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "false" is the same value the fee filter maps to its free-only choice, so this
                // tab lists free locations.
                mMap.put("is_free", "false");
                mMap.put("l_type", "");
                mMap.put("is_localhost", "");
                getCoslocationList();
                selectTag(2);
            }
        });

        mIcontoplin.setonLltop4ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTag(3);

                // Only the first open of the popup resets the query keys to their initial values
                // and reloads the list. Later opens keep whatever the tabs, tiles and filters have
                // set. now_province_value is left as it is.
                if (isfirstfilter == true) {
                    mMap.put("Page", "1");
                    if (!mSearch) {
                        mMap.put("search_name", "");
                    }
                    mMap.put("sort_value", "");
                    mMap.put("is_localhost", "");
                    mMap.put("is_free", "");
                    mMap.put("is_cos", "");
                    mMap.put("l_type", "");
                    isfirstfilter = false;
                    getCoslocationList();
                }
                // Dims the activity window while the popup is open; the dismiss listener set in
                // initFilterPop restores alpha 1 and clears the flag.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
                // Position 0,0 with NO_GRAVITY places the popup at the top-left of the window that
                // mTopmenu belongs to, not directly under the menu.
                mPopupWindow.showAtLocation(mTopmenu, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        // Each header tile sets l_type to one location type, clears the location and fee keys,
        // reloads and hides the tab menu. Only this tile also highlights the fourth tab.
        mIvlgf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.put("l_type", "练功房");
                mMap.put("is_localhost", "");
                mMap.put("is_free", "");
                getCoslocationList();
                selectTag(3);
                mIcontoplin.hidemenu();
            }
        });

        mIvwjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.put("l_type", "外景地");
                mMap.put("is_localhost", "");
                mMap.put("is_free", "");
                getCoslocationList();
                mIcontoplin.hidemenu();
            }
        });

        mIvnjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.put("l_type", "内景地");
                mMap.put("is_localhost", "");
                mMap.put("is_free", "");
                getCoslocationList();
                mIcontoplin.hidemenu();
            }
        });

    }


    /**
     * Finds the tab views inside the custom top bar, builds the initial query, reads the search
     * extras and builds the popup. It then sets up the adapter with load-more and item click, and
     * finally starts the cart count and first list requests. mSearch must be read before the
     * adapter and header setup, which branch on it.
     */
    private void initView() {
        mIvtop1 = (ImageView) mIcontoplin.findViewById(R.id.iv_top1);
        mIvtop2 = (ImageView) mIcontoplin.findViewById(R.id.iv_top2);
        mIvtop3 = (ImageView) mIcontoplin.findViewById(R.id.iv_top3);
        mIvshaixuan = (ImageView) mIcontoplin.findViewById(R.id.iv_shaixuan);
        mTvtop1 = (TextView) mIcontoplin.findViewById(R.id.tv_top1);
        mTvtop2 = (TextView) mIcontoplin.findViewById(R.id.tv_top2);
        mTvtop3 = (TextView) mIcontoplin.findViewById(R.id.tv_top3);
        mTvshaixuan = (TextView) mIcontoplin.findViewById(R.id.tv_shaixuan);
        mTopmenu = (LinearLayout) mIcontoplin.findViewById(R.id.ll_topmenu);
        mRvCoslocation.setLayoutManager(new LinearLayoutManager(this));

        mCoslhead = View.inflate(this, R.layout.head_coslocation, null);
        mIvlgf = (RelativeLayout) mCoslhead.findViewById(R.id.iv_lgf);
        mIvnjd = (RelativeLayout) mCoslhead.findViewById(R.id.iv_njd);
        mIvwjd = (RelativeLayout) mCoslhead.findViewById(R.id.iv_wjd);

        mMap = new LinkedHashMap<String, String>();
        mMap.put("Page", "1");
        mMap.put("search_name", "");
        mMap.put("sort_value", "");
        mMap.put("is_localhost", "");
        mMap.put("is_free", "");
        mMap.put("is_cos", "");
        mMap.put("l_type", "");
        // The province comes from the user's stored location, and no handler on this screen
        // changes it afterwards.
        mMap.put("now_province_value", Utils.getUserLocation());
        Intent intent = getIntent();
        mSearch = intent.getBooleanExtra("search", false);
        initFilterPop();

        // Search mode puts the keyword into the query and forces the top menu to 40dp, so the menu
        // is visible from the start.
        if (mSearch) {
            String keyword = intent.getStringExtra("keyword");
            mMap.put("search_name", keyword);
            mIcontoplin.setSearchKey(keyword);
            mTopmenu.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mTopmenu.getLayoutParams();
            layoutParams.height = Utils.dp2px(40);
            mTopmenu.setLayoutParams(layoutParams);
            mIcontoplin.showseach(true);
            mIcontoplin.setSearchType("拍摄地");
            mIcontoplin.showSeachtop();
        }

        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        mCoslocationlist = new ArrayList<>();
        mCosLocationAdapter = new CosLocationAdapter(R.layout.item_coslocation, mCoslocationlist);
        if (mSearch) {
            mCosLocationAdapter.setSearch(true);
        }
        mCosLocationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances Page before sending, so 2 becomes 3. If the request fails, onFailure
                // puts the old value back, so the next load-more asks for page 3 again instead of
                // skipping to 4.
                Integer page = Integer.valueOf(mMap.get("Page"));
                mMap.put("Page", page + 1 + "");
                // Captures the current generation so that a reply arriving after a full reload can
                // be recognised and dropped.
                final int gen = mSortGen;

                Call<String> CoslocationList = Aplication.mIinterface.getCoslocationList(mMap);
                CoslocationList.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (gen != mSortGen) {
                            return;
                        }
                        String body = response.body();
                        if (body != null) {

                            String retmsg = Utils.getResult(body).getRetmsg();
                            // A retmsg without '[' carries no list, which ends paging. Otherwise
                            // the first character and everything from the last ']' on are cut
                            // away, so "[[{…}]]" becomes "[{…}]", which Gson reads as the list.
                            if (retmsg.contains("[")) {
                                retmsg = retmsg.substring(1, retmsg.lastIndexOf("]"));
                                Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                                }.getType();
                                ArrayList<CosLocationBean> todaycoslocationbeen = Utils.gson.fromJson(retmsg, type);
                                // The page count is taken from the first entry of the returned
                                // page. If the page just requested is past it, such as Page 3 with
                                // a count of 2, nothing is appended and paging ends. Page then
                                // stays at 3 until the next full reload resets it.
                                CosLocationBean cosLocationBean = todaycoslocationbeen.get(0);
                                if (Integer.valueOf(mMap.get("Page")) <= cosLocationBean.getPagecount()) {
                                    mCoslocationlist.addAll(todaycoslocationbeen);
                                    mCosLocationAdapter.setNewData(mCoslocationlist);
                                    mCosLocationAdapter.notifyDataSetChanged();
                                    mCosLocationAdapter.loadMoreComplete();
                                } else {
                                    mCosLocationAdapter.loadMoreEnd();
                                }
                            } else {
                                mCosLocationAdapter.loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // page holds the value from before the increment, so this undoes it.
                        mMap.put("Page", page + "");
                        mCosLocationAdapter.loadMoreFail();
                    }
                });
            }
        });
        mCosLocationAdapter.bindToRecyclerView(mRvCoslocation);
        mCosLocationAdapter.setEmptyView(R.layout.rv_emptyview);
        // The empty view is registered but kept off; getCoslocationList turns it on when a reload
        // returns no list. setHeaderAndEmpty lets the header show together with the empty view.
        mCosLocationAdapter.setHeaderAndEmpty(true);
        mCosLocationAdapter.isUseEmpty(false);
        // The header tiles appear only in the normal list, not in search results.
        if (!mSearch)
            mCosLocationAdapter.addHeaderView(mCoslhead);
        mRvCoslocation.setAdapter(mCosLocationAdapter);
        mCosLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewUtil.createLoadingDialog(CosLocationActivity.this, Utils.Loading, false);
                // Asks the server for the full record by id. The detail is parsed as a list and
                // only its first entry is passed on, so a null or empty result closes the dialog
                // and leaves the user on this screen.
                RequestHelper.getCosLocationDetail(mCoslocationlist.get(position).getId() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                        }.getType();
                        ArrayList<CosLocationBean> coslocationdetail = Utils.gson.fromJson(result, type);
                        if (coslocationdetail != null && coslocationdetail.size() > 0) {
                            Intent intent = new Intent(CosLocationActivity.this, CosLocationDeatilActivity.class);
                            intent.putExtra("coslocation", (Parcelable) coslocationdetail.get(0));
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        // The cart count and the first page are requested in parallel. getCoslocationList creates
        // its own loading dialog and cancels it on reply or failure.
        showShopCartNumber();
        getCoslocationList();

        mRvCoslocation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Outside search mode, the menu follows the top of the window frame read through
                // the header: 0 shows it and anything else hides it. An upward scroll (dy below 0)
                // shows the three floating buttons, and any other dy, including 0, hides them.
                if (!mSearch) {
                    Rect rect = new Rect();
                    mCoslhead.getWindowVisibleDisplayFrame(rect);
                    if (rect.top == 0) {
                        mIcontoplin.showmenu();
                    } else {
                        mIcontoplin.hidemenu();
                    }
                    if (dy < 0) {
                        mRlShopcart.setVisibility(View.VISIBLE);
                        mRlUp.setVisibility(View.VISIBLE);
                        mRlYuanliang.setVisibility(View.VISIBLE);
                    } else {
                        mRlShopcart.setVisibility(View.GONE);
                        mRlUp.setVisibility(View.GONE);
                        mRlYuanliang.setVisibility(View.GONE);
                    }
                } else {
                    // In search mode an upward scroll forces the menu to 40dp and shows it. Only a
                    // downward step of more than 1 pixel hides the search bar and the buttons, so
                    // a dy of 0 or 1 leaves everything as it is.
                    if (dy < 0) {
                        mTopmenu.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = mTopmenu.getLayoutParams();
                        layoutParams.height = Utils.dp2px(40);
                        mTopmenu.setLayoutParams(layoutParams);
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
            }
        });

    }

    /**
     * Shows the cart badge only for a logged-in user and fills it from the first entry's retmsg.
     * For example, 150 shows "99+" and 5 shows "5". A 0 hides the badge, and then the <= 99 branch
     * still sets its text to "0". An empty retmsg, a null body or a failed call leave the badge
     * unchanged.
     */
    private void showShopCartNumber() {
        if (Utils.isUserLogin()) {
            mTvBtshopcart.setVisibility(View.VISIBLE);
            Call<String> call = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String shopcarnumber = response.body();
                    if (shopcarnumber != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> shopcarnumberlist = Utils.gson.fromJson(shopcarnumber, type);
                        if (shopcarnumberlist != null && shopcarnumberlist.size() > 0) {
                            String number = shopcarnumberlist.get(0).getRetmsg();
                            if (!number.isEmpty()) {
                                Integer number2 = Integer.valueOf(number);
                                if (number2 > 99) {
                                    mTvBtshopcart.setText("99+");
                                } else if (number2 == 0) {
                                    mTvBtshopcart.setVisibility(View.GONE);
                                }
                                if (number2 <= 99 && mTvBtshopcart != null) {
                                    mTvBtshopcart.setText("" + number2);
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
     * Reloads page 1 with the current mMap. Page is reset and mSortGen incremented before the
     * request, so any load-more still in flight is discarded when it returns. A reply with a list
     * replaces mCoslocationlist. A reply without '[' empties the list and turns the empty view on.
     * A null body only closes the loading dialog.
     */
    private void getCoslocationList() {
        mMap.put("Page", "1");
        mSortGen++;
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Call<String> CoslocationList = Aplication.mIinterface.getCoslocationList(mMap);
        CoslocationList.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                String body = response.body();
                if (body != null) {
                    String retmsg = Utils.getResult(body).getRetmsg();
                    if (retmsg.contains("[")) {
                        // Same bracket trimming as in load-more: the first character and
                        // everything from the last ']' on are cut before parsing.
                        retmsg = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                        }.getType();
                        mCoslocationlist.clear();
                        mCoslocationlist = Utils.gson.fromJson(retmsg, type);
                        mCosLocationAdapter.setNewData(mCoslocationlist);
                        mCosLocationAdapter.notifyDataSetChanged();
                        // In search mode a separate NoContent view stands in for the list when
                        // nothing is found; this branch and the one below swap between the two
                        // views.
                        if (mSearch) {
                            mRvCoslocation.setVisibility(View.VISIBLE);
                            mNocoslocation.setVisibility(View.GONE);
                        }
                    } else {
                        mCoslocationlist.clear();
                        mCosLocationAdapter.isUseEmpty(true);
                        mCosLocationAdapter.notifyDataSetChanged();
                        if (mSearch) {
                            mRvCoslocation.setVisibility(View.GONE);
                            mNocoslocation.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
            }
        });
    }


    /**
     * Builds the popup once. initPopView must run first because initOrderRv and initFilterRv use
     * the views and buttons it finds. The dismiss listener is the one place that undoes the
     * dimming, and it runs however the popup closes: by a button, a sort pick or a touch outside.
     */
    private void initFilterPop() {
        mPopupWindow = new PopupWindow(this);
        // Being focusable and outside-touchable lets a tap outside the popup or the back key close
        // it.
        mPopupWindow.setFocusable(true);
        View outView = View.inflate(this, R.layout.idle_pop, null);

        initPopView(outView);
        mShaixuan = SPUtils.getInstance().getString("paixu", "全部");
        mTvpaixu.setText("当前排序：");
        mPopupWindow.setContentView(outView);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg)); //设置背景
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        initOrderRv(mPopupWindow);
        initFilterRv(mPopupWindow);
        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });


    }

    /**
     * Each FilterBean pairs a group title, its choices in display order with the query value each
     * stands for, and the mMap key it belongs to; an empty value is the "all" choice. The callback
     * uses the title to pick which staged field gets the value, so a group added here also needs a
     * branch in isFilter.
     */
    private void initFilterRv(PopupWindow popupWindow) {
        mRvfilter.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FilterBean> filterBeanArrayList = new ArrayList<>();
        LinkedHashMap<String, String> filterdq = new LinkedHashMap<>();
        filterdq.put("全部", "");
        filterdq.put("仅本地", "yes");
        filterBeanArrayList.add(new FilterBean("地区", filterdq, "is_localhost"));

        LinkedHashMap<String, String> filtershouf = new LinkedHashMap<>();
        filtershouf.put("全部", "");
        filtershouf.put("仅免费", "false");
        filtershouf.put("仅收费", "true");
        filterBeanArrayList.add(new FilterBean("收费", filtershouf, "is_free"));

        LinkedHashMap<String, String> filterguanlian = new LinkedHashMap<>();
        filterguanlian.put("全部", "");
        filterguanlian.put("含COS秀", "yes");
        filterBeanArrayList.add(new FilterBean("关联信息", filterguanlian, "is_cos"));

        IdleFilterAdapter idleFilterAdapter = new IdleFilterAdapter(R.layout.item_idle_pop, filterBeanArrayList, new OrderFilterListener() {
            @Override
            public void isFilter(String title, String map, String islocal) {
                if (title.equalsIgnoreCase("地区")) {
                    tumloc = map;
                } else if (title.equalsIgnoreCase("收费")) {
                    tumfree = map;
                } else if (title.equalsIgnoreCase("关联信息")) {
                    tumguanlian = map;
                }

            }
        });
        mRvfilter.setAdapter(idleFilterAdapter);

        mBtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Confirm copies the three staged values into mMap, reloads and closes. An l_type set by a
        // header tile is left as it is.
        mBtimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.put("is_localhost", tumloc);
                mMap.put("is_free", tumfree);
                mMap.put("is_cos", tumguanlian);
                getCoslocationList();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * list holds the row labels and values holds the sort_value sent to the server. The two are
     * matched by index, so they must keep the same length and order. Choosing row 1, for example,
     * checks it, stores 1 under "check" and "价格最低" under "paixu", sets sort_value to "pricenum",
     * reloads and closes.
     */
    private void initOrderRv(PopupWindow popupWindow) {
        mRvpop.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> list = new ArrayList<>();
        list.add("默认");
        list.add("价格最低");
        list.add("喜欢最多");
        list.add("收藏最多");

        ArrayList<String> values = new ArrayList<>();
        values.add("all");
        values.add("pricenum");
        values.add("likenum");
        values.add("collectnum");

        IdelpopAdapter idelpopAdapter = new IdelpopAdapter(R.layout.item_location_popr, list);

        idelpopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                idelpopAdapter.cleanCheck();
                idelpopAdapter.setCheck(position);
                SPUtils.getInstance().put("check", position);
                SPUtils.getInstance().put("paixu", list.get(position));
                mMap.put("sort_value", values.get(position));
                getCoslocationList();
                popupWindow.dismiss();
            }

        });
        mRvpop.setAdapter(idelpopAdapter);

    }

    /**
     * Finds the popup's views and sets up the switch between the sort list and the filter list;
     * only the filter side shows the cancel and confirm row.
     */
    private void initPopView(View outView) {

        mRvpop = (RecyclerView) outView.findViewById(R.id.rv_idlepop);
        mTvpaixu = (TextView) outView.findViewById(R.id.tv_paixu);
        mOrde = (LinearLayout) outView.findViewById(R.id.ll_order);
        mFilter = (LinearLayout) outView.findViewById(R.id.ll_filter);
        mIvorder = (ImageView) outView.findViewById(R.id.iv_order);
        mIvfilter = (ImageView) outView.findViewById(R.id.iv_filter);
        mTvorder = (TextView) outView.findViewById(R.id.tv_order);
        mTvfilter = (TextView) outView.findViewById(R.id.tv_filter);

        mRvfilter = (RecyclerView) outView.findViewById(R.id.rv_idlefilter);
        mLlbutton = (LinearLayout) outView.findViewById(R.id.ll_button);
        mBtcancel = (Button) outView.findViewById(R.id.bt_cancel);
        mBtimport = (Button) outView.findViewById(R.id.bt_import);

        // These touch listeners only recolor the button text while it is pressed. They return
        // false, so the click listeners set in initFilterRv still receive the tap.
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

        // Switching to the sort side hides the filter list and its button row but keeps any staged
        // filter values.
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


}
