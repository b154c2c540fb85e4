/*
 * Renders a single listing from the BussnessBean in the launching intent and handles the visitor's
 * actions on it. onCreate binds the views. setInfo then fills them from the bean alone, while
 * getCoupon, getFreight, getCollect and getCos each start a RequestHelper call whose callback
 * fills its own section. mType is fixed once in onCreate and picks the labels, rows, order flow
 * and editor for the three listing kinds. mSpec, the chosen specification index, is shared by the
 * spec picker, the cart and the order launch. Ordering runs choseFormat, then a status check in
 * toMakeOrder, then openOrder; the listing's owner gets a shelving and editing bar instead.
 */
package com.sollarex.manzhu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.adapter.DetailCommentAdapter;
import com.sollarex.manzhu.adapter.GuanlianCosAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CouponBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.AlignTextView;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.ScrollViewListener;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品（闲置、新品）或服务详情。Extras: "id" = the BussnessBean, "type" = idle, new or server.
 */
public class IdleDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_detail)
    BGABanner mIvDetail;
    @BindView(R.id.tv_baoyou)
    TextView mTvBaoyou;
    @BindView(R.id.tv_idle)
    TextView mTvIdle;
    @BindView(R.id.tv_title)
    AlignTextView mTvTitle;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_freepostage)
    LinearLayout mLlFreepostage;
    @BindView(R.id.tv_fan)
    TextView mTvFan;
    @BindView(R.id.tv_qian)
    TextView mTvQian;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_decimal)
    TextView mTvDecimal;
    @BindView(R.id.tv_serverunit)
    TextView mTvServerunit;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.tv_moreprice)
    TextView mTvMoreprice;
    @BindView(R.id.ll_fanmai)
    LinearLayout mLlFanmai;
    @BindView(R.id.tv_zu)
    TextView mTvZu;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.tv_zuprice)
    TextView mTvZuprice;
    @BindView(R.id.tv_zuxiaoshu)
    TextView mTvZuxiaoshu;
    @BindView(R.id.tv_zuday)
    TextView mTvZuday;
    @BindView(R.id.tv_zudayprice)
    TextView mTvZudayprice;
    @BindView(R.id.tv_zudayxiaoshu)
    TextView mTvZudayxiaoshu;
    @BindView(R.id.ll_zu)
    LinearLayout mLlZu;
    @BindView(R.id.tv_huan)
    TextView mTvHuan;
    @BindView(R.id.ll_change)
    LinearLayout mLlChange;
    @BindView(R.id.tv_newold)
    TextView mTvNewold;
    @BindView(R.id.tv_chengse)
    TextView mTvChengse;
    @BindView(R.id.ll_fineness)
    LinearLayout mLlFineness;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.ll_brand)
    LinearLayout mLlBrand;
    @BindView(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @BindView(R.id.ll_newxiaoliang)
    LinearLayout mLlNewxiaoliang;
    @BindView(R.id.iv_start1)
    ImageView mIvStart1;
    @BindView(R.id.iv_start2)
    ImageView mIvStart2;
    @BindView(R.id.iv_start3)
    ImageView mIvStart3;
    @BindView(R.id.iv_start4)
    ImageView mIvStart4;
    @BindView(R.id.iv_start5)
    ImageView mIvStart5;
    @BindView(R.id.tv_startnumber)
    TextView mTvStartnumber;
    @BindView(R.id.tv_salenumber)
    TextView mTvSalenumber;
    @BindView(R.id.ll_leve)
    LinearLayout mLlLeve;
    @BindView(R.id.ll_serverstart)
    LinearLayout mLlServerstart;
    @BindView(R.id.tv_kuaidi)
    TextView mTvKuaidi;
    @BindView(R.id.tv_express)
    TextView mTvExpress;
    @BindView(R.id.tv_uptime)
    TextView mTvUptime;
    @BindView(R.id.tv_viewnumber)
    TextView mTvViewnumber;
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.line5)
    View mLine5;
    @BindView(R.id.iv_babayparame)
    ImageView mIvBabayparame;
    @BindView(R.id.ll_babayparame)
    LinearLayout mLlBabayparame;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_zutao)
    TextView mTvZutao;
    @BindView(R.id.tv_xc)
    TextView mTvXc;
    @BindView(R.id.tv_kc)
    TextView mTvKc;
    @BindView(R.id.tv_tw)
    TextView mTvTw;
    @BindView(R.id.tv_bx)
    TextView mTvBx;
    @BindView(R.id.tv_jk)
    TextView mTvJk;
    @BindView(R.id.tv_yc)
    TextView mTvYc;
    @BindView(R.id.tv_sg)
    TextView mTvSg;
    @BindView(R.id.tv_rr)
    TextView mTvRr;
    @BindView(R.id.tv_yczs)
    TextView mTvYczs;
    @BindView(R.id.tv_xw)
    TextView mTvXw;
    @BindView(R.id.tv_yw)
    TextView mTvYw;
    @BindView(R.id.tv_tz)
    TextView mTvTz;
    @BindView(R.id.tv_hd)
    TextView mTvHd;
    @BindView(R.id.ll_babayparame_out)
    LinearLayout mLlBabayparameOut;
    @BindView(R.id.line_coupon)
    View mLineCoupon;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.line_format)
    View mLineFormat;
    @BindView(R.id.tv_guige)
    TextView mTvGuige;
    @BindView(R.id.ll_format)
    LinearLayout mLlFormat;
    /**
     * Section container whose getTop() is the scroll target of the ll_top2 anchor; line_comment
     * and line_cos serve ll_top3 and ll_top4 the same way.
     */
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    /**
     * Holds the HTML detail text that setInfo loads, with JavaScript turned off.
     */
    @BindView(R.id.tv_prddetail)
    WebView mTvPrddetail;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.line_comment)
    LinearLayout mLineComment;
    @BindView(R.id.iv_comment)
    ImageView mIvComment;
    @BindView(R.id.tv_commentt)
    TextView mTvCommentt;
    @BindView(R.id.tv_commentnumber)
    TextView mTvCommentnumber;
    @BindView(R.id.ll_babaycomment)
    LinearLayout mLlBabaycomment;
    @BindView(R.id.iv_impression)
    ImageView mIvImpression;
    @BindView(R.id.tv_impressiont)
    TextView mTvImpressiont;
    @BindView(R.id.tv_impressionnumber)
    TextView mTvImpressionnumber;
    @BindView(R.id.ll_impression)
    LinearLayout mLlImpression;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.tv_nocomment)
    NoContent mTvNocomment;
    @BindView(R.id.bt_morecomment)
    Button mBtMorecomment;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.line_cos)
    LinearLayout mLineCos;
    @BindView(R.id.rv_cos)
    RecyclerView mRvCos;
    @BindView(R.id.bt_morecos)
    Button mBtMorecos;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.iv_top_back)
    RelativeLayout mIvTopBack;
    @BindView(R.id.tv_pagetitle)
    TextView mTvPagetitle;
    @BindView(R.id.iv_topmenu)
    ImageView mIvTopmenu;
    /**
     * Anchor header bar: hidden in initView, then shown or hidden by the scroll listener as the
     * page moves.
     */
    @BindView(R.id.rv_topline)
    RelativeLayout mRvTopline;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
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
    @BindView(R.id.ll_topmen)
    LinearLayout mLlTopmen;
    @BindView(R.id.ll_callbussness)
    LinearLayout mLlCallbussness;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.tv_shoporuser)
    TextView mTvShoporuser;
    @BindView(R.id.ll_shop)
    LinearLayout mLlShop;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.ll_shopcart)
    LinearLayout mLlShopcart;
    @BindView(R.id.tv_makeorder)
    TextView mTvMakeorder;
    @BindView(R.id.ll_bottommenu)
    LinearLayout mLlBottommenu;
    @BindView(R.id.rl_ideldetail)
    RelativeLayout mRlIdeldetail;
    @BindView(R.id.nocos)
    NoContent mNocos;
    @BindView(R.id.tv_under)
    TextView mTvUnder;
    @BindView(R.id.ll_under)
    LinearLayout mLlUnder;
    @BindView(R.id.ll_tuiguang)
    LinearLayout mLlTuiguang;
    @BindView(R.id.bt_undergood)
    TextView mBtUndergood;
    @BindView(R.id.bt_editgood)
    TextView mBtEditgood;
    /**
     * Owner-only management bar; setInfo shows it in place of ll_bottommenu when the logged-in
     * user posted this listing.
     */
    @BindView(R.id.ll_mygood)
    LinearLayout mLlMygood;
    @BindView(R.id.topline1)
    View mTopline1;

    /**
     * Listing shown here, read once from the "id" extra. bt_undergood updates its shelf flag in
     * place, and the whole bean is passed on to the share, order, exchange and edit screens.
     */
    private BussnessBean mBean;
    /**
     * One of "idle", "new" or "server" when derived by getShowType; an explicit "type" extra is
     * used as given. It selects the labels in setInfo, skips freight for services and chooses the
     * order and edit screens.
     */
    private String mType;
    /**
     * Two fixed decimals with US symbols, so the separator is always '.', which setPrice relies on
     * when it splits the text.
     */
    private DecimalFormat mDf = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Index of the chosen specification in goods_specifications, -1 while none is chosen.
     */
    private int mSpec = -1;
    /**
     * False until getCollect's reply arrives, and it stays false for logged-out users because no
     * request is made then; flipped locally after a successful toCollection call.
     */
    private boolean mIsCollect;
    /**
     * Shared with mCosAdapter: getCos appends to it and the item click listener reads positions
     * from it, so both must keep using this same list.
     */
    private ArrayList<CosBean> mCosList = new ArrayList<>();
    private GuanlianCosAdapter mCosAdapter;
    /**
     * Full review list copied from the bean; showComments shows at most three of it,
     * bt_morecomment shows all of it.
     */
    private ArrayList<BussnessBean.OrderReviewListBean> mCommentList = new ArrayList<>();
    /**
     * Last mode given to showComments, reused when bt_morecomment rebuilds the adapter so the full
     * list stays on the chosen tab.
     */
    private int mCommentMode = 0;

    /**
     * Maps a good's G_Type to the "type" extra of this screen: 二手商品 idle, 新商品 new, 服务 server.
     */
    public static String getShowType(String gType) {
        // Any other value, including null, falls through to "idle"; for example "服务" gives
        // "server" and "二手商品" gives "idle".
        if ("新商品".equals(gType)) {
            return "new";
        } else if ("服务".equals(gType)) {
            return "server";
        }
        return "idle";
    }

    /**
     * Binding must come before any view access. initView must run before getCos because getCos's
     * callbacks call mCosAdapter, which initView creates. Each of the four get* calls starts its
     * own request, and each callback only touches its own section.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idle_detail);
        ButterKnife.bind(this);
        mBean = getIntent().getParcelableExtra("id");
        mType = getIntent().getStringExtra("type");
        // Without a "type" extra the kind is derived from the bean's G_Type, so a caller may pass
        // only the bean.
        if (mType == null) {
            mType = getShowType(mBean.getG_Type());
        }
        initView();
        setInfo();
        getCoupon();
        getFreight();
        getCollect();
        getCos();
    }

    private void initView() {
        // Nested scrolling is turned off on both lists so they move with the outer MyScrollView
        // instead of scrolling on their own.
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setNestedScrollingEnabled(false);
        mRvCos.setLayoutManager(new LinearLayoutManager(this));
        mRvCos.setNestedScrollingEnabled(false);
        mCosAdapter = new GuanlianCosAdapter(R.layout.item_guanliancos, mCosList);
        // Tapping a linked cos work opens CosDetailActivity with the CosBean at that position in
        // mCosList.
        mCosAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(IdleDetailActivity.this, CosDetailActivity.class);
                intent.putExtra("cos", mCosList.get(position));
                startActivity(intent);
            }
        });
        mRvCos.setAdapter(mCosAdapter);
        // The parameter panel, the top drop-down menu and the anchor header all start hidden;
        // clicks and scrolling reveal them later.
        mLlBabayparameOut.setVisibility(View.GONE);
        mLlTopmenu.setVisibility(View.GONE);
        mRvTopline.setVisibility(View.GONE);
        mMyscrollview.setListener(new ScrollViewListener() {
            // The threshold is 200dp converted through Utils.dp2px and compared with the current
            // vertical offset y; at exactly the threshold the header stays hidden.
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The anchor header appears once the banner has scrolled away.
                mRvTopline.setVisibility(y > Utils.dp2px(200) ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void setInfo() {
        // 图片
        ArrayList<String> images = new ArrayList<>();
        // Banner images are the cover first, then the comma list from G_Images, skipping blank
        // entries and repeats. For example, cover "a.jpg" with G_Images "a.jpg,b.jpg,,b.jpg" gives
        // [a.jpg, b.jpg]; with neither set the banner gets an empty list.
        if (!TextUtils.isEmpty(mBean.getG_Cover())) {
            images.add(mBean.getG_Cover());
        }
        if (!TextUtils.isEmpty(mBean.getG_Images())) {
            for (String image : mBean.getG_Images().split(",")) {
                if (!image.isEmpty() && !images.contains(image)) {
                    images.add(image);
                }
            }
        }
        // Each banner page is filled by loading its URL string into that page's ImageView through
        // Glide.
        mIvDetail.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(IdleDetailActivity.this).load(model).into(itemView);
            }
        });
        mIvDetail.setData(images, null);

        // The title goes to the body and to both header bars, so whichever header is visible shows
        // it.
        mTvTitle.setText(mBean.getG_Title());
        mTvPagetitle.setText(mBean.getG_Title());
        mTvIcontopText.setText(mBean.getG_Title());
        // The free-shipping flag drives these two views and also makes getFreight skip its
        // request.
        mLlFreepostage.setVisibility(mBean.isG_IsFreeShip() ? View.VISIBLE : View.GONE);
        mTvBaoyou.setVisibility(mBean.isG_IsFreeShip() ? View.VISIBLE : View.GONE);
        // Base price split into an integer view and a decimal view; for services the text may be
        // replaced with 面议 further down.
        setPrice(mTvPrice, mTvDecimal, mBean.getG_FixedPrice());
        mTvUptime.setText(mBean.getG_UpTime());
        mTvViewnumber.setText(mBean.getG_Hits() + "");
        mTvNewold.setText(mBean.getG_NewOldDegree());
        mTvChengse.setText(mBean.getG_NewOldDegree());
        // The brand row is hidden when BrandID is empty; otherwise its raw value is shown as text.
        mLlBrand.setVisibility(TextUtils.isEmpty(mBean.getBrandID()) ? View.GONE : View.VISIBLE);
        mTvBrand.setText(mBean.getBrandID());
        mTvXiaoliang.setText(mBean.getG_SaleNum() + "");
        mTvSalenumber.setText(mBean.getG_SaleNum() + "");
        // 出售、定金
        mLlFanmai.setVisibility(mBean.isG_IsSale() || "server".equals(mType) ? View.VISIBLE : View.GONE);
        // The deposit amount is printed as the bean gives it, not through mDf; for example a
        // deposit of 50 reads "（包含定金：￥ 50）".
        if (mBean.isG_IsDepositDeal()) {
            mTvDingjin.setVisibility(View.VISIBLE);
            mTvDingjin.setText("（包含定金：￥ " + mBean.getG_DepositPrice() + "）");
        } else {
            mTvDingjin.setVisibility(View.GONE);
        }
        // The extra price line is always hidden on this screen.
        mTvMoreprice.setVisibility(View.GONE);
        // 租借
        if (mBean.isG_IsRent()) {
            // Rent shows three pieces: the base amount, the basic lease days and the renewal
            // price. For example, amounts "80" and "5.5" with 3 days read 80.00（3天）+5.50 across
            // the views.
            mLlZu.setVisibility(View.VISIBLE);
            setPrice(mTvZuprice, mTvZuxiaoshu, mBean.getG_CorrespAmount());
            mTvZuday.setText("（" + mBean.getG_BasicLease() + "天）+");
            setPrice(mTvZudayprice, mTvZudayxiaoshu, mBean.getG_RenewalPrice());
        } else {
            mLlZu.setVisibility(View.GONE);
        }
        // 交换
        mLlChange.setVisibility(mBean.isG_IsChange() ? View.VISIBLE : View.GONE);
        // The label text is fixed; only the row's visibility depends on the change flag.
        mTvHuan.setText("可交换");

        // The three kinds differ in badge text, unit label, visible info rows and order button
        // text. New and idle goods label the button by the sale flag, so a rent-only good reads
        // 立即租借.
        if ("server".equals(mType)) {
            mTvIdle.setText("约单");
            mTvServerunit.setVisibility(View.VISIBLE);
            mTvServerunit.setText(" / " + mBean.getServer_unit_string());
            // Compares the raw price text, so only exactly "0.00" becomes 面议. It overwrites what
            // setPrice wrote above, which is why it must come after that call.
            if ("0.00".equals(mBean.getG_FixedPrice())) {
                mTvPrice.setText("面议");
                mTvDecimal.setText("");
            }
            mLlServerstart.setVisibility(View.VISIBLE);
            mLlLeve.setVisibility(View.VISIBLE);
            // Services hide the express, fineness and sales rows and show the star and level rows
            // instead.
            mLlExpress.setVisibility(View.GONE);
            mLlFineness.setVisibility(View.GONE);
            mLlNewxiaoliang.setVisibility(View.GONE);
            mTvMakeorder.setText("立即预约");
        } else if ("new".equals(mType)) {
            mTvIdle.setText("新品");
            mTvServerunit.setVisibility(View.GONE);
            mLlServerstart.setVisibility(View.GONE);
            mLlFineness.setVisibility(View.GONE);
            mLlNewxiaoliang.setVisibility(View.VISIBLE);
            mTvMakeorder.setText(mBean.isG_IsSale() ? "立即购买" : "立即租借");
        } else {
            mTvIdle.setText("闲置");
            mTvServerunit.setVisibility(View.GONE);
            mLlServerstart.setVisibility(View.GONE);
            mLlFineness.setVisibility(View.VISIBLE);
            mLlNewxiaoliang.setVisibility(View.GONE);
            mTvMakeorder.setText(mBean.isG_IsSale() ? "立即购买" : "立即租借");
        }

        // 规格
        List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        // With no specifications the spec row and its divider are removed, and ordering later
        // skips the picker. Otherwise the row shows a prompt until choseFormat writes the chosen
        // name.
        if (specs == null || specs.size() == 0) {
            mLlFormat.setVisibility(View.GONE);
            mLineFormat.setVisibility(View.GONE);
        } else {
            mTvGuige.setText("请选择规格");
        }

        // 详情
        String remarks = mBean.getG_DetailRemarks() == null ? "" : mBean.getG_DetailRemarks();
        // Null remarks become an empty page. Each "<img" tag gets an inline style that caps width
        // at 100% with proportional height so pictures fit the view. The result is wrapped between
        // Utils.HtmlHead and Utils.Htmlend.
        String conent = Utils.HtmlHead + remarks.replace("<img", "<img style='max-width:100%;height:auto;'") + Utils.Htmlend;
        mTvPrddetail.getSettings().setJavaScriptEnabled(false);
        // Loaded with Utils.baseUrl as the base so relative paths in the remarks resolve against
        // it; no history URL is kept.
        mTvPrddetail.loadDataWithBaseURL(Utils.baseUrl, conent, "text/html", "utf-8", null);

        // 店铺或个人
        BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
        // A missing member object counts as a personal seller; toShopOrUser uses the same rule to
        // pick its target.
        boolean isShop = member != null && member.isM_IsBusiness();
        mTvShoporuser.setText(isShop ? "店铺" : "主页");

        // 自己的商品：显示管理栏
        boolean isMine = Utils.isUserLogin() && Utils.getloginuid().equals(mBean.getMember_UID());
        // The owner check needs a login and an exact uid match with Member_UID; the owner gets the
        // management bar in place of the buy menu.
        mLlMygood.setVisibility(isMine ? View.VISIBLE : View.GONE);
        mLlBottommenu.setVisibility(isMine ? View.GONE : View.VISIBLE);
        // The off-shelf notice depends only on the shelf flag, so every visitor sees it. The
        // shelve button offers the opposite of the current state.
        mLlUnder.setVisibility(mBean.isG_IsShelves() ? View.GONE : View.VISIBLE);
        mTvUnder.setText("该宝贝已下架");
        mBtUndergood.setText(mBean.isG_IsShelves() ? "下架" : "上架");

        // 评价
        List<BussnessBean.OrderReviewListBean> reviews = mBean.getOrder_review_list();
        // Cleared before copying so a second call would not duplicate reviews; a null list leaves
        // it empty. Both counters show the same total, for example (4).
        mCommentList.clear();
        if (reviews != null) {
            mCommentList.addAll(reviews);
        }
        mTvCommentnumber.setText("(" + mCommentList.size() + ")");
        mTvImpressionnumber.setText("(" + mCommentList.size() + ")");
        // Starts on the goods-comment tab.
        showComments(0);
    }

    /**
     * mode 0 shows the goods comments, mode 1 the impressions of the seller (DetailCommentAdapter).
     */
    private void showComments(int mode) {
        mCommentMode = mode;
        mTvCommentt.setTextColor(getResources().getColor(mode == 0 ? R.color.maintextcolor : R.color.secondtextcolor));
        mTvImpressiont.setTextColor(getResources().getColor(mode == 1 ? R.color.maintextcolor : R.color.secondtextcolor));
        // At most three reviews are shown, copied into a new list so the adapter does not hold a
        // subList view of mCommentList. For example, 5 reviews show 3 with bt_morecomment visible;
        // 0 reviews hide the list and show the empty view.
        List<BussnessBean.OrderReviewListBean> shown = mCommentList.size() > 3 ? mCommentList.subList(0, 3) : mCommentList;
        mRvComment.setAdapter(new DetailCommentAdapter(R.layout.item_detailcomment, new ArrayList<>(shown), mBean, mode));
        mRvComment.setVisibility(mCommentList.size() == 0 ? View.GONE : View.VISIBLE);
        mTvNocomment.setVisibility(mCommentList.size() == 0 ? View.VISIBLE : View.GONE);
        mBtMorecomment.setVisibility(mCommentList.size() > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * "12.5" shows as "12" and ".50".
     */
    private void setPrice(TextView integer, TextView decimal, String price) {
        // An empty or null price is treated as "0"; any other text must parse as a double. For
        // example "8" formats to "8.00", giving "8" and ".00"; 1234.567 gives "1234.57" because
        // the pattern has no grouping.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        String text = mDf.format(Double.valueOf(price));
        // The '.' is always present because the pattern forces two decimals; the decimal view
        // keeps the dot.
        int index = text.indexOf(".");
        integer.setText(text.substring(0, index));
        decimal.setText(text.substring(index));
    }

    /**
     * Asks for the seller's coupons, using the listing's Member_UID together with the current
     * user's uid.
     */
    private void getCoupon() {
        String shopUid = mBean.getMember_UID();
        RequestHelper.getShopCoupon(shopUid, Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ArrayList<CouponBean> coupons = null;
                // A reply is parsed only when it contains '[' and is longer than six characters,
                // so "[]" hides the coupon row and its divider.
                if (result.contains("[") && result.length() > 6) {
                    Type type = new TypeToken<ArrayList<CouponBean>>() {
                    }.getType();
                    coupons = Utils.gson.fromJson(result, type);
                }
                if (coupons == null || coupons.size() == 0) {
                    mLlCoupon.setVisibility(View.GONE);
                    mLineCoupon.setVisibility(View.GONE);
                } else {
                    // Only the first coupon is described, with a count appended when there are
                    // more. For example, three coupons whose first needs 100 and takes off 10 read
                    // "满100减10 等3张".
                    CouponBean coupon = coupons.get(0);
                    mTvCoupon.setText("满" + coupon.getDC_MeetMoney() + "减" + coupon.getDC_PreferentialMoney()
                            + (coupons.size() > 1 ? " 等" + coupons.size() + "张" : ""));
                }
            }
        });
    }

    private void getFreight() {
        // Free-shipping goods and services skip the request and show 包邮 directly.
        if (mBean.isG_IsFreeShip() || "server".equals(mType)) {
            mTvExpress.setText("包邮");
            return;
        }
        // Freight is requested for this good with the literal "1" and the user's location; the
        // reply is shown verbatim after ￥.
        RequestHelper.getgoodsfreightMoney(mBean.getG_UID(), "1", Utils.getUserLocation(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                mTvExpress.setText("￥ " + result);
            }
        });
    }

    private void getCollect() {
        // Logged-out users make no request, so the collect button keeps its layout look and
        // mIsCollect stays false.
        if (!Utils.isUserLogin()) {
            return;
        }
        RequestHelper.isCollection("商品", mBean.getId() + "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Only the exact text "false" counts as not collected.
                mIsCollect = !result.equals("false");
                showCollect();
            }
        });
    }

    private void showCollect() {
        // The icon and label both follow mIsCollect; this runs after the initial query and after
        // each successful toggle.
        mIvCollect.setImageResource(mIsCollect ? R.mipmap.com_icon_fav : R.mipmap.com_icon_fav_gra);
        mTvCollect.setText(mIsCollect ? "已收藏" : "收藏");
    }

    /**
     * Linked cos works: G_CosworkIDs is a comma list of cos ids, each fetched by getCosDetail.
     */
    private void getCos() {
        String ids = mBean.getG_CosworkIDs();
        // With no ids, the list is replaced by the empty view. bt_morecos is hidden on both paths.
        if (TextUtils.isEmpty(ids)) {
            mRvCos.setVisibility(View.GONE);
            mNocos.setVisibility(View.VISIBLE);
            mBtMorecos.setVisibility(View.GONE);
            return;
        }
        mNocos.setVisibility(View.GONE);
        mBtMorecos.setVisibility(View.GONE);
        // Sends one request per trimmed, non-blank id, so "3, ,7" sends two. Each reply adds only
        // its first CosBean, so list order follows the order in which replies arrive. A repeated
        // id adds the same work twice.
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            RequestHelper.getCosDetail(id.trim(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    if (result.contains("[") && result.length() > 6) {
                        Type type = new TypeToken<ArrayList<CosBean>>() {
                        }.getType();
                        ArrayList<CosBean> list = Utils.gson.fromJson(result, type);
                        if (list != null && list.size() > 0) {
                            mCosList.add(list.get(0));
                            // setNewData receives the same mCosList instance, which refreshes the
                            // adapter after each append.
                            mCosAdapter.setNewData(mCosList);
                        }
                    }
                }
            });
        }
    }

    /**
     * 选择规格
     */
    private void choseFormat(final boolean toOrder) {
        // With no specs, a call with toOrder set goes straight to toMakeOrder, and a plain
        // selection does nothing.
        final List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        if (specs == null || specs.size() == 0) {
            if (toOrder) {
                toMakeOrder();
            }
            return;
        }
        String[] names = new String[specs.size()];
        for (int i = 0; i < specs.size(); i++) {
            names[i] = specs.get(i).getPS_AttributeValues();
        }
        // The dialog preselects mSpec, or nothing when it is -1. Picking a row stores the index,
        // shows its name in the spec row and, with toOrder set, continues into the order flow.
        // Dismissing without a pick changes nothing and orders nothing.
        new AlertDialog.Builder(this).setTitle("选择规格").setSingleChoiceItems(names, mSpec, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSpec = which;
                mTvGuige.setText(specs.get(which).getPS_AttributeValues());
                dialog.dismiss();
                if (toOrder) {
                    toMakeOrder();
                }
            }
        }).show();
    }

    /**
     * Checks that the good can still be bought, then opens the order screen. A good that is for
     * sale and for rent asks which.
     */
    private void toMakeOrder() {
        // A loading dialog covers the status check and is closed first thing in the callback,
        // whatever the reply.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.checkGoodnormalSattus(mBean.getG_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // Any reply other than "true", in any letter case, is shown as the error toast and
                // stops the flow.
                if (!result.equalsIgnoreCase("true")) {
                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                    return;
                }
                if ("server".equals(mType)) {
                    openOrder("预约");
                    return;
                }
                // A good may be sold, rented and swapped at once; the buyer picks one.
                final ArrayList<String> ways = new ArrayList<>();
                if (mBean.isG_IsSale()) {
                    ways.add("购买");
                }
                if (mBean.isG_IsRent()) {
                    ways.add("租赁");
                }
                if (mBean.isG_IsChange()) {
                    ways.add("交换");
                }
                // With no flags set, the good is still bought. One way opens directly; two or
                // three open a chooser, so sale plus exchange lists 购买 and 交换.
                if (ways.size() == 0) {
                    ways.add("购买");
                }
                if (ways.size() == 1) {
                    openOrder(ways.get(0));
                } else {
                    new AlertDialog.Builder(IdleDetailActivity.this).setItems(ways.toArray(new String[ways.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openOrder(ways.get(which));
                        }
                    }).show();
                }
            }
        });
    }

    private void openOrder(String buytype) {
        // Exchange goes to ChangActivity with only the bean; spec and count are not passed there.
        if ("交换".equals(buytype)) {
            Intent change = new Intent(this, ChangActivity.class);
            change.putExtra("good", mBean);
            startActivity(change);
            return;
        }
        // Buy, rent and booking share OrderImmediatelyActivity. "spec" is the index, which is -1
        // when the good has no specifications, and the quantity is fixed at one.
        Intent intent = new Intent(this, OrderImmediatelyActivity.class);
        intent.putExtra("good", mBean);
        intent.putExtra("type", mType);
        intent.putExtra("buytype", buytype);
        intent.putExtra("spec", mSpec);
        intent.putExtra("count", 1);
        startActivity(intent);
    }

    private String getSpecUid() {
        List<BussnessBean.GoodsSpecificationsBean> specs = mBean.getGoods_specifications();
        // Returns "" when nothing is chosen or the index does not fit the list; otherwise returns
        // the chosen spec's id as text, which addShopCar sends.
        if (mSpec < 0 || specs == null || mSpec >= specs.size()) {
            return "";
        }
        return specs.get(mSpec).getId() + "";
    }

    private boolean checkLogin() {
        // When not logged in, this opens LoginActivity and returns false, so the tapped action is
        // dropped rather than resumed after login.
        if (!Utils.isUserLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * One handler for every clickable view bound here; ll_share and ll_tuiguang lead to the same
     * share screen.
     */
    @OnClick({R.id.ll_share, R.id.ll_babayparame, R.id.ll_coupon, R.id.ll_format, R.id.ll_babaycomment, R.id.ll_impression, R.id.bt_morecomment, R.id.bt_morecos, R.id.iv_top_back, R.id.iv_topmenu, R.id.iv_icontop_back, R.id.iv_menu, R.id.ll_top1, R.id.ll_top2, R.id.ll_top3, R.id.ll_top4, R.id.ll_callbussness, R.id.ll_shop, R.id.ll_collect, R.id.ll_shopcart, R.id.tv_makeorder, R.id.ll_tuiguang, R.id.bt_undergood, R.id.bt_editgood})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
            case R.id.ll_tuiguang:
                Intent share = new Intent(this, ShareActivity.class);
                share.putExtra("sharetype", "bussness");
                share.putExtra("bussnessbean", mBean);
                startActivity(share);
                break;
            case R.id.ll_babayparame:
                // Toggles the parameter panel and turns the arrow 180 degrees while the panel is
                // open.
                boolean shown = mLlBabayparameOut.getVisibility() == View.VISIBLE;
                mLlBabayparameOut.setVisibility(shown ? View.GONE : View.VISIBLE);
                mIvBabayparame.setRotation(shown ? 0 : 180);
                break;
            case R.id.ll_coupon:
                Intent coupon = new Intent(this, BussnessCouponActivity.class);
                coupon.putExtra("shopid", mBean.getMember_UID());
                startActivity(coupon);
                break;
            case R.id.ll_format:
                choseFormat(false);
                break;
            case R.id.ll_babaycomment:
                showComments(0);
                break;
            case R.id.ll_impression:
                showComments(1);
                break;
            case R.id.bt_morecomment:
                // Shows all reviews in the current tab, passing mCommentList itself, and hides the
                // button; switching tabs afterwards goes back to three.
                mRvComment.setAdapter(new DetailCommentAdapter(R.layout.item_detailcomment, mCommentList, mBean, mCommentMode));
                mBtMorecomment.setVisibility(View.GONE);
                break;
            case R.id.bt_morecos:
                // Only hides the button; getCos already loads every linked work.
                mBtMorecos.setVisibility(View.GONE);
                break;
            case R.id.iv_top_back:
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.iv_topmenu:
            case R.id.iv_menu:
                mLlTopmenu.setVisibility(mLlTopmenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_top1:
                // Anchor targets are the getTop() values of the detail, comment and cos section
                // views, read at click time so they follow the current layout.
                mMyscrollview.smoothScrollTo(0, 0);
                break;
            case R.id.ll_top2:
                mMyscrollview.smoothScrollTo(0, mLineDetail.getTop());
                break;
            case R.id.ll_top3:
                mMyscrollview.smoothScrollTo(0, mLineComment.getTop());
                break;
            case R.id.ll_top4:
                mMyscrollview.smoothScrollTo(0, mLineCos.getTop());
                break;
            case R.id.ll_callbussness:
                if (checkLogin()) {
                    BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
                    Intent chat = new Intent(this, EaseActivity.class);
                    // With a member object, the chat id is the seller's phone and the display name
                    // is their user name; without one, Member_UID is used and the name is empty.
                    chat.putExtra("userId", member != null ? member.getM_Phone() : mBean.getMember_UID());
                    chat.putExtra("usercn", member != null ? member.getM_UserName() : "");
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(chat);
                }
                break;
            case R.id.ll_shop:
                toShopOrUser();
                break;
            case R.id.ll_collect:
                if (checkLogin()) {
                    // The same toCollection call is made whether adding or removing. Only a "true"
                    // reply flips mIsCollect, and the toast wording follows the new state.
                    RequestHelper.toCollection("商品", mBean.getId() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            if (result.equalsIgnoreCase("true")) {
                                mIsCollect = !mIsCollect;
                                showCollect();
                                MyToast.show(mIsCollect ? "收藏成功" : "已取消收藏", R.mipmap.com_icon_check_w);
                            }
                        }
                    });
                }
                break;
            case R.id.ll_shopcart:
                if (checkLogin()) {
                    addShopCar();
                }
                break;
            case R.id.tv_makeorder:
                if (checkLogin()) {
                    // Without a chosen spec, the picker opens with toOrder set, which orders right
                    // away when the good has no specs at all.
                    if (mSpec < 0) {
                        choseFormat(true);
                    } else {
                        toMakeOrder();
                    }
                }
                break;
            case R.id.bt_undergood:
                // The shelf state is captured when the dialog opens and sent as "true" or "false".
                // For example, an on-shelf good sends "true"; on success the bean becomes
                // off-shelf, the button reads 上架 and the off-shelf notice appears.
                final boolean onShelf = mBean.isG_IsShelves();
                final MyButtonDialog dialog = new MyButtonDialog(this, R.style.Dialog, "宝贝管理", onShelf ? "确认下架该宝贝？" : "确认上架该宝贝？");
                dialog.show();
                dialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        RequestHelper.goodstatusUpDown(mBean.getId() + "", onShelf + "", new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                // The same success reply ManagerGoodAdapter expects.
                                if (result.equalsIgnoreCase("yes")) {
                                    mBean.setG_IsShelves(!onShelf);
                                    mBtUndergood.setText(onShelf ? "上架" : "下架");
                                    mLlUnder.setVisibility(onShelf ? View.VISIBLE : View.GONE);
                                    MyToast.show(onShelf ? "已下架" : "已上架", R.mipmap.com_icon_check_w);
                                } else {
                                    // Any other reply is shown as is, leaving the bean and the
                                    // views unchanged.
                                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.bt_editgood:
                Intent edit;
                // Services use their own editor with no showtype, while goods pass mType. finish()
                // takes this screen off the back stack, so leaving the editor does not return
                // here.
                if ("server".equals(mType)) {
                    edit = new Intent(this, EditPromotionServerActivity.class);
                } else {
                    edit = new Intent(this, EditPromotionActivity.class);
                    edit.putExtra("showtype", mType);
                }
                edit.putExtra("good", mBean);
                edit.putExtra("isedit", true);
                startActivity(edit);
                finish();
                break;
        }
    }

    /**
     * 加入购物车: cart row "", the buyer, this good and spec, its seller, one piece.
     */
    private void addShopCar() {
        // If specs exist, one must be chosen first. The picker opens without ordering, so the user
        // taps the cart again afterwards. Goods without specs send an empty spec id.
        if (mSpec < 0 && mBean.getGoods_specifications() != null && mBean.getGoods_specifications().size() > 0) {
            MyToast.show("请先选择规格", R.mipmap.com_icon_cross_w);
            choseFormat(false);
            return;
        }
        RequestHelper.changShopCar("", Utils.getloginuid(), mBean.getG_UID(), getSpecUid(), mBean.getMember_UID(), "1", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Only "true", in any letter case, counts as added; any other reply becomes the
                // error toast.
                if (result.equalsIgnoreCase("true")) {
                    MyToast.show("已加入购物车", R.mipmap.com_icon_check_w);
                } else {
                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                }
            }
        });
    }

    /**
     * A business seller opens its shop page, anyone else their member space.
     */
    private void toShopOrUser() {
        BussnessBean.GMemberOBJBean member = mBean.getG_Member_OBJ();
        // A business seller's shop is fetched first. The shop page opens only if the reply parses
        // to a non-empty list; otherwise nothing happens after the loading dialog closes.
        if (member != null && member.isM_IsBusiness()) {
            ViewUtil.createLoadingDialog(this, Utils.Loading, false);
            RequestHelper.getShopDetail(mBean.getMember_UID(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    ViewUtil.cancelLoadingDialog();
                    if (result.contains("[") && result.length() > 6) {
                        Type type = new TypeToken<ArrayList<ShopBean>>() {
                        }.getType();
                        ArrayList<ShopBean> shops = Utils.gson.fromJson(result, type);
                        if (shops != null && shops.size() > 0) {
                            Intent intent = new Intent(IdleDetailActivity.this, ShopDetialActivity.class);
                            intent.putExtra("shopbean", shops.get(0));
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // Personal sellers, and listings without a member object, open the member space by
            // Member_UID.
            Intent intent = new Intent(this, UserSpaceActivity.class);
            intent.putExtra("m_uid", mBean.getMember_UID());
            startActivity(intent);
        }
    }
}
