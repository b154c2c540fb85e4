/*
 * Shows one shop from the ShopBean passed in: a header, a four-tab bar duplicated as a sticky
 * copy, and either the home content (coupons, up to six recommended goods and a banner of their
 * covers) or a goods list for one type. onCreate reads the shop, builds the views and query
 * parameters, then fires the coupon, collect-state and goods requests. setTab changes G_Type in
 * the shared parameter map and reloads. Every goods tap fetches the full good by id before opening
 * IdleDetailActivity. Collecting, chatting and opening the cart need a login and send the user to
 * LoginActivity otherwise.
 */
package com.sollarex.manzhu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.adapter.BussnessCouponAdapter;
import com.sollarex.manzhu.adapter.CosAssociationAdapter;
import com.sollarex.manzhu.adapter.ShopTuiJianAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CouponBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.GlideImageLoader;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.NoContent;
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
import java.util.LinkedHashMap;

/**
 * 店铺主页：首页 (banner, coupons, recommended goods) and the shop's 新品, 服务 and 闲置 lists; collect
 * the shop, contact it. Extra "shopbean" = the ShopBean.
 */
public class ShopDetialActivity extends AppCompatActivity {

    @BindView(R.id.iv_topback)
    ImageView mIvTopback;
    @BindView(R.id.iv_topmenu)
    ImageView mIvTopmenu;
    @BindView(R.id.iv_cover)
    RoundedImageView mIvCover;
    @BindView(R.id.tv_userlv)
    TextView mTvUserlv;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.tv_shopname)
    TextView mTvShopname;
    @BindView(R.id.tv_shopcity)
    TextView mTvShopcity;
    @BindView(R.id.ll_shopname)
    LinearLayout mLlShopname;
    @BindView(R.id.tv_shoptype1)
    TextView mTvShoptype1;
    @BindView(R.id.tv_shoptype2)
    TextView mTvShoptype2;
    @BindView(R.id.iv_shophome)
    ImageView mIvShophome;
    @BindView(R.id.tv_shophome)
    TextView mTvShophome;
    @BindView(R.id.ll_shophome)
    LinearLayout mLlShophome;
    @BindView(R.id.iv_shopnew)
    ImageView mIvShopnew;
    @BindView(R.id.tv_shopnew)
    TextView mTvShopnew;
    @BindView(R.id.ll_shopnew)
    LinearLayout mLlShopnew;
    @BindView(R.id.iv_shopserver)
    ImageView mIvShopserver;
    @BindView(R.id.tv_shopserver)
    TextView mTvShopserver;
    @BindView(R.id.ll_shopnserver)
    LinearLayout mLlShopnserver;
    @BindView(R.id.iv_shopidle)
    ImageView mIvShopidle;
    @BindView(R.id.tv_shopidle)
    TextView mTvShopidle;
    @BindView(R.id.ll_shopidle)
    LinearLayout mLlShopidle;
    @BindView(R.id.shophomebanner)
    Banner mShophomebanner;
    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.rv_tuijian)
    RecyclerView mRvTuijian;
    @BindView(R.id.ll_contactshop)
    LinearLayout mLlContactshop;
    @BindView(R.id.ll_introduction)
    LinearLayout mLlIntroduction;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout mLlCollection;
    @BindView(R.id.tv_notuijian)
    NoContent mTvNotuijian;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.myscroll)
    MyScrollView mMyscroll;
    @BindView(R.id.iv_topmenuback)
    ImageView mIvTopmenuback;
    @BindView(R.id.tv_topshopname)
    TextView mTvTopshopname;
    @BindView(R.id.iv_topmenu1)
    ImageView mIvTopmenu1;
    @BindView(R.id.ll_toppmenu)
    LinearLayout mLlToppmenu;
    @BindView(R.id.iv_shophome1)
    ImageView mIvShophome1;
    @BindView(R.id.tv_shophome1)
    TextView mTvShophome1;
    @BindView(R.id.ll_shophome1)
    LinearLayout mLlShophome1;
    @BindView(R.id.iv_shopnew1)
    ImageView mIvShopnew1;
    @BindView(R.id.tv_shopnew1)
    TextView mTvShopnew1;
    @BindView(R.id.ll_shopnew1)
    LinearLayout mLlShopnew1;
    @BindView(R.id.iv_shopserver1)
    ImageView mIvShopserver1;
    @BindView(R.id.tv_shopserver1)
    TextView mTvShopserver1;
    @BindView(R.id.ll_shopnserver1)
    LinearLayout mLlShopnserver1;
    @BindView(R.id.iv_shopidle1)
    ImageView mIvShopidle1;
    @BindView(R.id.tv_shopidle1)
    TextView mTvShopidle1;
    @BindView(R.id.ll_shopidle1)
    LinearLayout mLlShopidle1;
    @BindView(R.id.ll_tt)
    LinearLayout mLlTt;
    @BindView(R.id.iv_coverbg)
    ImageView mIvCoverbg;
    @BindView(R.id.ll_line)
    View mLlLine;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Indexed by tab: tab 0 (home) sends an empty G_Type, and tabs 1 to 3 send 新商品, 服务 and 二手商品.
     */
    private static final String[] TAB_TYPES = {"", "新商品", "服务", "二手商品"};
    private ShopBean mShop;
    private int mTab = 0;
    /**
     * Stays false when no user is signed in, since getCollect then returns early.
     */
    private boolean mIsCollect;
    private ArrayList<BussnessBean> mTuijianList = new ArrayList<>();
    private ArrayList<BussnessBean> mGoodList = new ArrayList<>();
    private ArrayList<CouponBean> mCouponList = new ArrayList<>();
    private ShopTuiJianAdapter mTuijianAdapter;
    private CosAssociationAdapter mGoodAdapter;
    private BussnessCouponAdapter mCouponAdapter;
    /**
     * Query for getGoodList, kept across tabs; after initView fills it, only G_Type and Page
     * change, and member_uid ties the list to this shop.
     */
    private LinkedHashMap<String, String> mMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detial);
        ButterKnife.bind(this);
        // Must be present, because initView reads it straight away.
        mShop = getIntent().getParcelableExtra("shopbean");
        initView();
        getCoupon();
        getCollect();
        // Tab 0 both colours the home tab and loads the goods used for the recommendations and the
        // banner.
        setTab(0);
    }

    private void initView() {
        mTvShopname.setText(mShop.getS_Name());
        mTvTopshopname.setText(mShop.getS_Name());
        mTvUserlv.setText("Lv." + mShop.getS_Level());
        mTvShopcity.setText(mShop.getS_Province() + "-" + mShop.getS_City());
        // Type names are comma separated: "a,b" shows two tags, "a" hides the second, and a null
        // name gives one empty tag.
        String typename = mShop.getS_TypeName() == null ? "" : mShop.getS_TypeName();
        String[] types = typename.split(",");
        mTvShoptype1.setText(types[0]);
        mTvShoptype2.setVisibility(types.length > 1 ? View.VISIBLE : View.GONE);
        mTvShoptype2.setText(types.length > 1 ? types[1] : "");
        Glide.with(this).load(mShop.getS_Logo()).into(mIvCover);
        // The same logo is used as the background image.
        Glide.with(this).load(mShop.getS_Logo()).into(mIvCoverbg);
        // The sticky tab bar starts hidden; the scroll listener shows it.
        mLlToppmenu.setVisibility(View.GONE);

        // Every key is put up front so the request always carries the full set; empty strings mean
        // no value.
        mMap.put("Page", "1");
        mMap.put("G_Type", "");
        mMap.put("keyword", "");
        mMap.put("typeid", "");
        mMap.put("is_sale", "");
        mMap.put("is_rent", "");
        mMap.put("is_change", "");
        mMap.put("is_deposit", "");
        mMap.put("is_freeship", "");
        mMap.put("member_uid", mShop.getM_UID());
        mMap.put("sort_type", "");

        mRvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCouponAdapter = new BussnessCouponAdapter(R.layout.item_bussnesscoupon, mCouponList);
        mRvCoupon.setAdapter(mCouponAdapter);

        mRvTuijian.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so these lists inside MyScrollView do not scroll on their own.
        mRvTuijian.setNestedScrollingEnabled(false);
        mTuijianAdapter = new ShopTuiJianAdapter(mTuijianList);
        mTuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toGoodDetail(mTuijianList.get(position));
            }
        });
        // Child taps in a recommendation row open the same detail as a row tap.
        mTuijianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toGoodDetail(mTuijianList.get(position));
            }
        });
        mRvTuijian.setAdapter(mTuijianAdapter);

        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.setNestedScrollingEnabled(false);
        mGoodAdapter = new CosAssociationAdapter(R.layout.item_associationgood, mGoodList);
        mGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toGoodDetail(mGoodList.get(position));
            }
        });
        mRvGoods.setAdapter(mGoodAdapter);

        mShophomebanner.setImageLoader(new GlideImageLoader());
        mShophomebanner.isAutoPlay(true);

        mMyscroll.setListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The tab bar sticks to the top once the shop header has scrolled away.
                mLlToppmenu.setVisibility(y > mLlTt.getTop() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getCoupon() {
        RequestHelper.getShopCoupon(mShop.getM_UID(), Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                mCouponList.clear();
                // Parsed only if the reply has a "[" and is longer than six characters; anything
                // else empties the coupon row.
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<CouponBean>>() {
                    }.getType();
                    ArrayList<CouponBean> list = Utils.gson.fromJson(result, type);
                    if (list != null) {
                        mCouponList.addAll(list);
                    }
                }
                mCouponAdapter.setNewData(mCouponList);
                // Coupons show only on the home tab and only when there are any; setTab applies
                // the same rule when the tab changes first.
                mRvCoupon.setVisibility(mTab == 0 && mCouponList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getCollect() {
        // Guest users skip the request, leaving the icon as the layout sets it.
        if (!Utils.isUserLogin()) {
            return;
        }
        RequestHelper.isCollection("店铺", mShop.getM_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Any reply other than "false" counts as collected.
                mIsCollect = !result.equals("false");
                showCollect();
            }
        });
    }

    private void showCollect() {
        mIvCollection.setImageResource(mIsCollect ? R.mipmap.com_icon_fav : R.mipmap.com_icon_fav_gra);
        mTvCollection.setText(mIsCollect ? "已收藏" : "收藏");
    }

    /**
     * Tab 0 is the shop home (banner, coupons, recommendations); 1 to 3 list the shop's new goods,
     * services and idle goods.
     */
    private void setTab(int tab) {
        mTab = tab;
        TextView[] texts = {mTvShophome, mTvShopnew, mTvShopserver, mTvShopidle};
        TextView[] texts1 = {mTvShophome1, mTvShopnew1, mTvShopserver1, mTvShopidle1};
        // The four tabs in both bars, the header and its sticky copy, get the same colours so they
        // match.
        for (int i = 0; i < 4; i++) {
            int color = getResources().getColor(i == tab ? R.color.maintextcolor : R.color.secondtextcolor);
            texts[i].setTextColor(color);
            texts1[i].setTextColor(color);
        }
        boolean home = tab == 0;
        mShophomebanner.setVisibility(home ? View.VISIBLE : View.GONE);
        mLineDetail.setVisibility(home ? View.VISIBLE : View.GONE);
        mRvTuijian.setVisibility(home ? View.VISIBLE : View.GONE);
        // Coupons also need a non-empty list, matching getCoupon.
        mRvCoupon.setVisibility(home && mCouponList.size() > 0 ? View.VISIBLE : View.GONE);
        // The goods list shows on the three typed tabs only; the home shows recommendations
        // instead.
        mRvGoods.setVisibility(home ? View.GONE : View.VISIBLE);
        mMap.put("G_Type", TAB_TYPES[tab]);
        // Reloads for the new type; getGoods sets Page back to 1.
        getGoods();
    }

    private void getGoods() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Only the first page is ever requested here.
        mMap.put("Page", "1");
        RequestHelper.getGoodList(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                ArrayList<BussnessBean> list = new ArrayList<>();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> parsed = Utils.gson.fromJson(response, type);
                    if (parsed != null) {
                        list.addAll(parsed);
                    }
                }
                // The reply goes to whichever tab is current when it arrives, read from mTab at
                // that moment.
                if (mTab == 0) {
                    showHome(list);
                } else {
                    mGoodList.clear();
                    mGoodList.addAll(list);
                    mGoodAdapter.setNewData(mGoodList);
                    // mTvNotuijian is the empty view for both the recommendations and the typed
                    // lists.
                    mTvNotuijian.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * The home shows the newest goods as recommendations, and their covers in the banner.
     */
    private void showHome(final ArrayList<BussnessBean> list) {
        mTuijianList.clear();
        // Recommendations take the first six goods of the reply and the banner the first five of
        // those; e.g. eight goods give six rows and five banner images.
        for (int i = 0; i < list.size() && i < 6; i++) {
            mTuijianList.add(list.get(i));
        }
        mTuijianAdapter.setNewData(mTuijianList);
        mTvNotuijian.setVisibility(mTuijianList.size() == 0 ? View.VISIBLE : View.GONE);
        final ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < mTuijianList.size() && i < 5; i++) {
            images.add(mTuijianList.get(i).getG_Cover());
        }
        // With no goods, the banner is hidden and start is never called.
        if (images.size() == 0) {
            mShophomebanner.setVisibility(View.GONE);
            return;
        }
        mShophomebanner.setImages(images);
        mShophomebanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position matches the recommendation index, since the images were
                // taken in the same order.
                toGoodDetail(mTuijianList.get(position));
            }
        });
        mShophomebanner.start();
    }

    private void toGoodDetail(BussnessBean good) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Fetches the good again by id and uses the first item of the reply; an empty or short
        // reply just closes the loading dialog.
        RequestHelper.getGoodDetail(good.getId() + "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                    if (list != null && list.size() > 0) {
                        BussnessBean bean = list.get(0);
                        Intent intent = new Intent(ShopDetialActivity.this, IdleDetailActivity.class);
                        intent.putExtra("id", bean);
                        // The display type for the detail screen comes from
                        // IdleDetailActivity.getShowType applied to the good's G_Type.
                        intent.putExtra("type", IdleDetailActivity.getShowType(bean.getG_Type()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_topback, R.id.iv_topmenu, R.id.ll_shophome, R.id.ll_shopnew, R.id.ll_shopnserver, R.id.ll_shopidle, R.id.ll_contactshop, R.id.ll_introduction, R.id.ll_collection, R.id.iv_topmenuback, R.id.iv_topmenu1, R.id.ll_shophome1, R.id.ll_shopnew1, R.id.ll_shopnserver1, R.id.ll_shopidle1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topback:
            case R.id.iv_topmenuback:
                finish();
                break;
            case R.id.iv_topmenu:
            case R.id.iv_topmenu1:
                // Menu item 0 returns to MainActivity with ismain; item 1 opens the cart for a
                // signed-in user and otherwise the login screen.
                new AlertDialog.Builder(this).setItems(new String[]{"首页", "购物车"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(ShopDetialActivity.this, MainActivity.class);
                            intent.putExtra("ismain", true);
                            startActivity(intent);
                        } else if (Utils.isUserLogin()) {
                            startActivity(new Intent(ShopDetialActivity.this, ShopCarActivity.class));
                        } else {
                            startActivity(new Intent(ShopDetialActivity.this, LoginActivity.class));
                        }
                    }
                }).show();
                break;
            case R.id.ll_shophome:
            case R.id.ll_shophome1:
                setTab(0);
                break;
            case R.id.ll_shopnew:
            case R.id.ll_shopnew1:
                setTab(1);
                break;
            case R.id.ll_shopnserver:
            case R.id.ll_shopnserver1:
                setTab(2);
                break;
            case R.id.ll_shopidle:
            case R.id.ll_shopidle1:
                setTab(3);
                break;
            case R.id.ll_contactshop:
                if (Utils.isUserLogin()) {
                    Intent chat = new Intent(this, EaseActivity.class);
                    // The chat peer id is the shop's S_Phone, with the shop name as the display
                    // name, in a one-to-one Hyphenate chat.
                    chat.putExtra("userId", mShop.getS_Phone());
                    chat.putExtra("usercn", mShop.getS_Name());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(chat);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_introduction:
                MyromptDialog dialog = new MyromptDialog(this, R.style.Dialog, "");
                // The introduction shows the name, province-city, type names (empty when null) and
                // total sales, one per line.
                dialog.setMycontent(mShop.getS_Name() + "\n" + mShop.getS_Province() + "-" + mShop.getS_City()
                        + "\n" + (mShop.getS_TypeName() == null ? "" : mShop.getS_TypeName()) + "\n总销量  " + mShop.getS_SaleNumber());
                dialog.show();
                break;
            case R.id.ll_collection:
                if (Utils.isUserLogin()) {
                    // The same call toggles the collection; only a "true" reply flips the local
                    // state and icon, and any other reply changes nothing.
                    RequestHelper.toCollection("店铺", mShop.getM_UID(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            if (result.equals("true")) {
                                mIsCollect = !mIsCollect;
                                showCollect();
                                MyToast.show(mIsCollect ? "收藏成功" : "取消收藏成功", R.mipmap.com_icon_check_w);
                            }
                        }
                    });
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}
