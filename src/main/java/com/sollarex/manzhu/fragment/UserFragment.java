/*
 * Drives the signed-in user's personal-center screen. It binds the layout's views, fills them from
 * the cached login user, and fills them again from a fresh profile request whenever the fragment
 * resumes or its hidden state changes. Taps on the menu rows open other screens. A top popup with
 * the profile summary, identity list, quick links and logout is built in initpopwindow and opened
 * from the menu icons; it dims the activity window until it is dismissed. From that popup a
 * second, search popup is built: typed text asks the server for keyword suggestions, and the
 * chosen search type decides which result screen receives the keyword. setUserInfo writes into the
 * first popup's views, so initpopwindow must run before it.
 */
package com.sollarex.manzhu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.AccountDetailsActivity;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.BalancePresentActivity;
import com.sollarex.manzhu.CosLocationActivity;
import com.sollarex.manzhu.HelpActivity;
import com.sollarex.manzhu.IdleActivity;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.MainActivity;
import com.sollarex.manzhu.ManagerGoodActivity;
import com.sollarex.manzhu.MyCollectionActivity;
import com.sollarex.manzhu.MyCosActivity;
import com.sollarex.manzhu.MyCouponActivity;
import com.sollarex.manzhu.NewActivity;
import com.sollarex.manzhu.PhotoActivity;
import com.sollarex.manzhu.PromotionActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.SearchBbsResultActivity;
import com.sollarex.manzhu.SearchCnResultActivity;
import com.sollarex.manzhu.SearchCosResultActivity;
import com.sollarex.manzhu.SearchShopResultActivity;
import com.sollarex.manzhu.ShopCarActivity;
import com.sollarex.manzhu.ShopDetialActivity;
import com.sollarex.manzhu.SubmitBugActivity;
import com.sollarex.manzhu.SystemNotifiActivity;
import com.sollarex.manzhu.UserSetActivity;
import com.sollarex.manzhu.UserSpaceActivity;
import com.sollarex.manzhu.adapter.CsoTagAdapter;
import com.sollarex.manzhu.adapter.ShenFenAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.OrderCouponBean;
import com.sollarex.manzhu.bean.SearchBean;
import com.sollarex.manzhu.bean.ShenFenBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.order.MySellOrderActivity;
import com.sollarex.manzhu.order.OrderLessorActivity;
import com.sollarex.manzhu.order.OrderRenterActivity;
import com.sollarex.manzhu.order.ShoppingOrderActivity;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds two sets of views: those bound by ButterKnife from fragment_user, and those looked up by
 * hand from the two popup layouts. Both sets are written by setUserInfo and the request callbacks.
 * mUser, taglist and the popup fields are shared state that several listeners read at different
 * times.
 */
public class UserFragment extends Fragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_useting)
    ImageView mIvUseting;
    @BindView(R.id.rl_topm)
    RelativeLayout mRlTopm;
    @BindView(R.id.tv_webcode)
    TextView mTvWebcode;
    @BindView(R.id.ll_tophead)
    LinearLayout mLlTophead;
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.iv_userproof)
    ImageView mIvUserproof;
    @BindView(R.id.tv_userlv)
    TextView mTvUserlv;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_manor)
    ImageView mIvManor;
    @BindView(R.id.tv_dizhi)
    TextView mTvDizhi;
    @BindView(R.id.rv_uident)
    RecyclerView mRvUident;
    @BindView(R.id.line_detail)
    LinearLayout mLineDetail;
    @BindView(R.id.imageView3)
    ImageView mImageView3;
    @BindView(R.id.tv_mybuynumber)
    TextView mTvMybuynumber;
    @BindView(R.id.tv_mysell)
    TextView mTvMysell;
    @BindView(R.id.tv_myrentnumber)
    TextView mTvMyrentnumber;
    @BindView(R.id.tv_myrentoutnumber)
    TextView mTvMyrentoutnumber;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.ll_topt)
    RelativeLayout mLlTopt;
    @BindView(R.id.ll_userinfo)
    LinearLayout mLlUserinfo;
    @BindView(R.id.ll_myrent)
    LinearLayout mLlMyrent;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.ll_cos_management)
    LinearLayout mLlCosManagement;
    @BindView(R.id.ll_uspace)
    LinearLayout mLlUspace;
    @BindView(R.id.ll_yue)
    LinearLayout mLlYue;
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.ll_accu)
    LinearLayout mLlAccu;
    @BindView(R.id.ll_integral)
    LinearLayout mLlIntegral;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.ll_withdraw)
    LinearLayout mLlWithdraw;
    @BindView(R.id.ll_promcoup)
    LinearLayout mLlPromcoup;
    @BindView(R.id.msv_ucenter)
    MyScrollView mMsvUcenter;
    @BindView(R.id.ll_mybuy)
    LinearLayout mLlMybuy;
    @BindView(R.id.ll_mysell)
    LinearLayout mLlMysell;
    @BindView(R.id.ll_myrentout)
    LinearLayout mLlMyrentout;
    @BindView(R.id.ll_managergood)
    LinearLayout mLlManagergood;
    @BindView(R.id.ll_sysmsg)
    RelativeLayout mLlSysmsg;
    @BindView(R.id.iv_sys)
    ImageView mIvSys;
    @BindView(R.id.tv_msgprompt)
    TextView mTvMsgprompt;
    @BindView(R.id.ll_mycollection)
    LinearLayout mLlMycollection;
    @BindView(R.id.ll_mydemand)
    LinearLayout mLlMydemand;
    @BindView(R.id.tv_cos_managementnumber)
    TextView mTvCosManagementnumber;
    @BindView(R.id.ll_myshop)
    LinearLayout mLlMyshop;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_help)
    LinearLayout mLlHelp;
    @BindView(R.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R.id.iv_topmenu)
    ImageView mIvTopmenu;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_mybalance)
    TextView mTvMybalance;
    @BindView(R.id.tv_mypromotion)
    TextView mTvMypromotion;
    /**
     * Root view inflated only the first time onCreateView runs and returned again on later view
     * creations, so the bound views belong to one layout instance for the fragment's whole life.
     */
    private View mView;
    /**
     * Profile popup rebuilt by initpopwindow each time the view is created; the mpop*, mIvpop* and
     * mTvpop* fields below point into its content view.
     */
    private PopupWindow mWindow;
    /**
     * Cart badge inside the profile popup, filled asynchronously by showShopCartNumber each time a
     * menu icon is tapped.
     */
    private TextView mPopShopcarnumber;

    private TextView mpopuserlv;
    private TextView mpopcn;
    private TextView mpopdizhi;
    private TextView mpopcheng;
    private TextView mpopjiufen;
    /**
     * Vertical list in the profile popup that shows the parsed identity entries; its adapter is
     * set only by setUserInfo.
     */
    private RecyclerView mRvshenfen;
    private ImageView mIvpopbindphone;
    private ImageView mIvpopbindemail;
    private ImageView mIvpopbindqq;
    private ImageView mIvpopbindwx;
    private ImageView mIvpopbindwb;
    private TextView mPopUnredMessage;
    private LinearLayout mLllogout;
    /**
     * Last user drawn on screen: first taken from the cached login user, then replaced by each
     * successful toRefresh. The system-message, space and shop click handlers read it, so it must
     * be non-null before those rows are tapped.
     */
    private UserBean mUser;
    private TextView mTvpoplevl;
    private TextView mTvpopmjkpd;
    private TextView mTvpopzlrkpd;
    private TextView mTvpopmaijkpd;
    private TextView mTvpopczrkpd;
    private TextView mTvpopbbxjb;
    private ImageView mpopavator;
    private ImageView mividcer;
    /**
     * Coupons parsed in setUserInfo's coupon callback; only their count is shown.
     */
    private ArrayList<OrderCouponBean> mCouponList;
    /**
     * Span flag for the enlarged number in the balance, points and coupon texts; with exclusive
     * ends, text added at either edge of the span does not take the larger size.
     */
    private int mspanFlag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    private ImageView mIvshopcart;
    private ImageView mIvmessage;
    private ImageView mIvbotoom;
    private ImageView mIvusercenter;
    private ImageView mIvhome;
    /**
     * Suggestion titles from the latest toGetKey response. The flow-layout adapter and its
     * tag-click listener both read it by position, so it is cleared and refilled before a new
     * adapter is set.
     */
    private ArrayList<String> taglist = new ArrayList<>();
    private TagFlowLayout mFlowlayout;
    private TagAdapter mTagAdapter;
    private ImageView mIvshop;
    private TextView mTvsearchtype;
    /**
     * Search popup, created anew by every creatPopWindow call; toGetKey later reshows or dismisses
     * whichever instance this field holds at that moment.
     */
    private PopupWindow msearchWindow;
    private ImageView mIvmanor;


    /**
     * Called from onViewCreated. The popup is built first because setUserInfo also writes into the
     * popup's views. With no cached login user the screen keeps its layout defaults until
     * toRefresh delivers a profile.
     */
    private void initView() {
        mUser = Utils.getLoginUser();
        initpopwindow();
        if (mUser != null) {
            setUserInfo(mUser);
        }
    }

    /**
     * Inflates ucenter_popwindow, keeps references to the views setUserInfo and showShopCartNumber
     * fill, and wires the popup's buttons. The popup is only configured here; it is shown later by
     * onViewClicked for the menu icons.
     */
    private void initpopwindow() {
        // A new PopupWindow is made every time the view is created, so listeners attached to an
        // earlier instance are not carried over.
        mWindow = new PopupWindow(getContext());
        mWindow.setFocusable(true);

        //先来设置pop
        View inflate = View.inflate(getContext(), R.layout.ucenter_popwindow, null);
        mIvbotoom = (ImageView) inflate.findViewById(R.id.iv_botoom);
        mIvhome = (ImageView) inflate.findViewById(R.id.iv_home);
        mividcer = (ImageView) inflate.findViewById(R.id.iv_idcer);
        mIvshopcart = (ImageView) inflate.findViewById(R.id.iv_shopcart);
        mIvmessage = (ImageView) inflate.findViewById(R.id.iv_message);
        mIvusercenter = (ImageView) inflate.findViewById(R.id.iv_usercenter);
        mpopavator = (ImageView) inflate.findViewById(R.id.iv_avator);
        mIvshop = (ImageView) inflate.findViewById(R.id.iv_shop);
        mIvmanor = (ImageView) inflate.findViewById(R.id.iv_manor);

        final View dashline = inflate.findViewById(R.id.dashline);
        View dashline1 = inflate.findViewById(R.id.dashline1);
        View dashline2 = inflate.findViewById(R.id.dashline2);
        View dashline3 = inflate.findViewById(R.id.dashline3);
        // Each dashed divider is drawn on a software layer; dashed strokes may not render on a
        // hardware-accelerated layer.
        dashline.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        dashline1.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        dashline2.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        dashline3.setLayerType(View.LAYER_TYPE_SOFTWARE,null);


        mpopuserlv = (TextView) inflate.findViewById(R.id.tv_leav);
        mpopcn = (TextView) inflate.findViewById(R.id.tv_name);
        mpopdizhi = (TextView) inflate.findViewById(R.id.tv_dizhi);

        mpopcheng = (TextView) inflate.findViewById(R.id.tv_number);
        mpopjiufen = (TextView) inflate.findViewById(R.id.tv_jiufen);

        mTvpoplevl = (TextView) inflate.findViewById(R.id.tv_mylevl);
        mTvpopmjkpd = (TextView) inflate.findViewById(R.id.tv_mjkpd);
        mTvpopzlrkpd = (TextView) inflate.findViewById(R.id.tv_zlrkpd);
        mTvpopmaijkpd = (TextView) inflate.findViewById(R.id.tv_maijkpd);
        mTvpopczrkpd = (TextView) inflate.findViewById(R.id.tv_czrkpd);
        mTvpopbbxjb = (TextView) inflate.findViewById(R.id.tv_bbxjb);


        mIvpopbindphone = (ImageView) inflate.findViewById(R.id.iv_bindphone);
        mIvpopbindemail = (ImageView) inflate.findViewById(R.id.iv_bindemail);
        mIvpopbindqq = (ImageView) inflate.findViewById(R.id.iv_bindqq);
        mIvpopbindwx = (ImageView) inflate.findViewById(R.id.iv_bindwx);
        mIvpopbindwb = (ImageView) inflate.findViewById(R.id.iv_bindwb);


        mLllogout = (LinearLayout) inflate.findViewById(R.id.ll_logout);
        mPopShopcarnumber = (TextView) inflate.findViewById(R.id.tv_popshopcarnumber);
        mPopUnredMessage = (TextView) inflate.findViewById(R.id.tv_popmessagenumber);
        LinearLayout llsearch = (LinearLayout) inflate.findViewById(R.id.ll_search);

        // Same view as mIvbotoom, looked up again only to attach the dismiss handler.
        ImageView botoom = (ImageView) inflate.findViewById(R.id.iv_botoom);
        View close = inflate.findViewById(R.id.close);


        // The background drawable goes with setOutsideTouchable below; on older platforms a
        // PopupWindow closes on outside touches only when it has a background.
        mWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.detail_toppop_bg));
        mWindow.setTouchable(true);
        mWindow.setContentView(inflate);
        //设置宽和高
        mWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setOutsideTouchable(true);
        // Applies the size and touch settings just made; the animation style set after it takes
        // effect on the next showAtLocation.
        mWindow.update();
        mWindow.setAnimationStyle(R.style.mypopwindow_anim_style);


        // Only the layout manager is set here; the identity adapter arrives with the user data in
        // setUserInfo.
        mRvshenfen = (RecyclerView) inflate.findViewById(R.id.rv_shenfen);
        mRvshenfen.setLayoutManager(new LinearLayoutManager(getContext()));

        botoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
            }
        });
        // Opens the cart, or login when no user is signed in; unlike the message button it leaves
        // the popup open.
        mIvshopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isUserLogin()) {
                    startActivity(new Intent(getContext(), ShopCarActivity.class));

                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        //消息
        mIvmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isUserLogin()) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("ismessage", true);
                    startActivity(intent);
                    mWindow.dismiss();
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    mWindow.dismiss();
                }

            }
        });
        // The user is already on the user center, so this only closes the popup.
        mIvusercenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();

            }
        });
        //下面主页
        mIvhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("ismain", true);
                startActivity(intent);
            }
        });
        // Dismissing first restores the window alpha through the dismiss listener; creatPopWindow
        // then dims the window again for the search popup, so only one popup is visible at a time.
        llsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mWindow.dismiss();
                creatPopWindow();

            }
        });
        // Logs out in two steps: first the local login flag and the stored uid and id are cleared
        // in SPUtils, then MainActivity is started and the chat client logout runs asynchronously.
        // The preferences are cleared before the restart so the next screen already reads the user
        // as signed out.
        mLllogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWindow.dismiss();
                SPUtils.getInstance().put("userlogin", false);
                SPUtils.getInstance().remove("useruid");
                SPUtils.getInstance().remove("userid");


                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("ismain", true);
                startActivity(intent);
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {

                        if (Utils.isUserLogin()) {
                            MyToast.show("退出登陆成功", R.mipmap.com_icon_check_w);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });

            }
        });


    }

    /**
     * Each search helper hands the keyword to one result screen. Screens opened by searchCn,
     * searchCos, serchBbs and serchShop read it from the "key" extra; IdleActivity, NewActivity
     * and CosLocationActivity receive "search" = true plus "keyword".
     */
    private void searchCn(String key) {
        Intent intent = new Intent(getContext(), SearchCnResultActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    private void searchCos(String key) {
        Intent intent = new Intent(getContext(), SearchCosResultActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    /**
     * Second-hand search goes to IdleActivity in search mode rather than to a separate result
     * screen.
     */
    private void searchProduct(String key) {

        Intent intent = new Intent(getContext(), IdleActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", key);
        startActivity(intent);
    }

    private void serchBbs(String key) {
        Intent intent = new Intent(getContext(), SearchBbsResultActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    private void serchNew(String key) {
        Intent intent = new Intent(getContext(), NewActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", key);
        startActivity(intent);

    }

    private void serchShop(String key) {
        Intent intent = new Intent(getContext(), SearchShopResultActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    private void serchpLocation(String key) {
        Intent intent = new Intent(getContext(), CosLocationActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("keyword", key);
        startActivity(intent);
    }


    /**
     * Copies one profile into the page and the popup together. Avatars are loaded twice as
     * circles; counters hide at zero; the identity string is parsed into both identity lists;
     * three requests fill balance, points and coupons when they return. Called from initView with
     * the cached user and from toRefresh with each fresh one, so every branch sets both the
     * visible and the hidden state to overwrite the previous user.
     */
    private void setUserInfo(UserBean mUser) {
        RequestOptions options = new RequestOptions().centerCrop();
        //圆形图片需要将Bitmap设置给drawbla
        Glide.with(getContext())
                .asBitmap()
                .load(mUser.getM_Avatar())
                .apply(options)
                .into(new BitmapImageViewTarget(mIvAvator) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(Aplication.mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mIvAvator.setImageDrawable(circularBitmapDrawable);
                    }
                });
        Glide.with(getContext())
                .asBitmap()
                .load(mUser.getM_Avatar())
                .apply(options)
                .into(new BitmapImageViewTarget(mpopavator) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(Aplication.mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mpopavator.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Shows the overall level on both the page and the popup, e.g. level 7 becomes "Lv.7".
        mTvUserlv.setText("Lv." + mUser.getN_AllLevel());
        mpopuserlv.setText("Lv." + mUser.getN_AllLevel());
        // The real-name badge on the page and the certification icon in the popup always share the
        // same visibility.
        if (mUser.isM_IsRealNameAuth()) {
            mIvUserproof.setVisibility(View.VISIBLE);
            mividcer.setVisibility(View.VISIBLE);

        } else {
            mIvUserproof.setVisibility(View.GONE);
            mividcer.setVisibility(View.GONE);

        }

        // Each counter badge below follows one rule: a count of 0 hides it, any other value shows
        // the number, e.g. 3 buy orders shows "3".
        int member_buy_ordercount = mUser.getMember_buy_ordercount();
        if (member_buy_ordercount != 0) {
            mTvMybuynumber.setVisibility(View.VISIBLE);
            mTvMybuynumber.setText("" + member_buy_ordercount);
        } else {
            mTvMybuynumber.setVisibility(View.GONE);
        }

        int member_sell_ordercount = mUser.getMember_sell_ordercount();
        if (member_sell_ordercount != 0) {
            mTvMysell.setVisibility(View.VISIBLE);
            mTvMysell.setText("" + member_sell_ordercount);
        } else {
            mTvMysell.setVisibility(View.GONE);
        }
        int member_rent_ordercount = mUser.getMember_rent_ordercount();
        if (member_rent_ordercount != 0) {
            mTvMyrentnumber.setText("" + member_rent_ordercount);
            mTvMyrentnumber.setVisibility(View.VISIBLE);
        } else {
            mTvMyrentnumber.setVisibility(View.GONE);
        }

        int member_sellrent_ordercount = mUser.getMember_sellrent_ordercount();
        if (member_sellrent_ordercount != 0) {
            mTvMyrentoutnumber.setText("" + member_sellrent_ordercount);
            mTvMyrentoutnumber.setVisibility(View.VISIBLE);
        } else {
            mTvMyrentoutnumber.setVisibility(View.GONE);
        }

        int member_cos_count = mUser.getMember_cos_count();
        if (member_cos_count != 0) {
            mTvCosManagementnumber.setText("" + member_cos_count);
            mTvCosManagementnumber.setVisibility(View.VISIBLE);
        } else {
            mTvCosManagementnumber.setVisibility(View.GONE);
        }
        int member_tuiguang_coupon = mUser.getMember_tuiguang_coupon();
        if (member_tuiguang_coupon != 0) {
            mTvMypromotion.setText("" + member_tuiguang_coupon);
            mTvMypromotion.setVisibility(View.VISIBLE);
        } else {
            mTvMypromotion.setVisibility(View.GONE);
        }
        //余额

        int member_tixian_coupon = mUser.getMember_tixian_coupon();
        if (member_tixian_coupon != 0) {
            mTvMybalance.setText("" + member_tixian_coupon);
            mTvMybalance.setVisibility(View.VISIBLE);
        } else {
            mTvMybalance.setVisibility(View.GONE);
        }


        // Only an exact match of the male label picks the male icon; any other value, including an
        // empty one, picks the female icon. getM_Sex must not return null.
        if (mUser.getM_Sex().equals("男")) {
            mIvManor.setImageResource(R.mipmap.com_icon_male_b);
            mIvmanor.setImageResource(R.mipmap.com_icon_male_b);

        } else {
            mIvManor.setImageResource(R.mipmap.com_icon_female_b);
            mIvmanor.setImageResource(R.mipmap.com_icon_female_b);

        }
        mTvName.setText(mUser.getM_UserName());

        mpopcn.setText(mUser.getM_UserName());
        // Location is shown as province, a hyphen, then city; empty parts leave just the hyphen.
        mTvDizhi.setText(mUser.getM_Province() + "-" + mUser.getM_City());
        mpopdizhi.setText(mUser.getM_Province() + "-" + mUser.getM_City());
        //成交量
        int order_deal_count = mUser.getOrder_deal_count();
        mpopcheng.setText("" + order_deal_count);
        //纠纷
        mpopjiufen.setText("（纠纷比例：" + mUser.getS_DisputeProportion() + "%）");

        // Popup level line joins the overall level, the member level as buyer and the store level
        // as seller; e.g. levels 7, 3 and 5 become "Lv.7 | Lv.3（买家）+ Lv.5（卖家）".
        mTvpoplevl.setText("Lv." + mUser.getN_AllLevel() + " | Lv." + mUser.getM_MemberLevel() + "（买家）" + "+ " + "Lv." + mUser.getM_StoreLevel() + "（卖家）");

        // A non-empty bound phone or email shows the coloured icon and an empty one the grey icon;
        // these getters must not return null. QQ, WeChat and Weibo use boolean bind flags instead.
        if (!mUser.getCer_bindphone().isEmpty()) {
            mIvpopbindphone.setImageResource(R.mipmap.com_icon_phone);

        } else {
            mIvpopbindphone.setImageResource(R.mipmap.com_icon_phone_gra);
        }
        if (!mUser.getCer_bindemail().isEmpty()) {
            mIvpopbindemail.setImageResource(R.mipmap.com_icon_email);

        } else {
            mIvpopbindemail.setImageResource(R.mipmap.com_icon_email_gra);
        }
        if (mUser.getQq_bind_status()) {
            mIvpopbindqq.setImageResource(R.mipmap.com_icon_qq);

        } else {
            mIvpopbindqq.setImageResource(R.mipmap.com_icon_qq_gra);
        }
        if (mUser.getWeixin_bind_status()) {
            mIvpopbindwx.setImageResource(R.mipmap.com_icon_weixin);

        } else {
            mIvpopbindwx.setImageResource(R.mipmap.com_icon_weixin_gra);
        }
        if (mUser.getWeibo_bind_status()) {
            mIvpopbindwb.setImageResource(R.mipmap.com_icon_weibo);

        } else {
            mIvpopbindwb.setImageResource(R.mipmap.com_icon_weibo_gra);
        }


        mDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ArrayList<ShenFenBean> shenFenBens = new ArrayList<>();
        //这里是对身份认证的转换
        String identity = mUser.getMember_identity();


        // A fresh horizontal layout manager is made on every call, so each refresh rebinds the
        // page's identity list.
        LinearLayoutManager llmanager = new LinearLayoutManager(getContext());
        llmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvUident.setLayoutManager(llmanager);
        ArrayList<String> strings = new ArrayList<>();

        // The identity string holds entries split by "|", each with at least four comma-separated
        // fields. For "a,1,2,3|b,4,5,6" the page list gets tags a and b and the popup list gets
        // two ShenFenBean entries. An entry with fewer than four fields throws
        // ArrayIndexOutOfBoundsException. Entries are parsed only when a "|" is present, so a
        // single entry leaves both lists with their previous adapters.
        if (!identity.isEmpty()) {
            mRvUident.setVisibility(View.VISIBLE);

            if (identity.contains("|")) {

                // "|" is regex alternation, so it is escaped for String.split.
                String[] split = identity.split("\\|");
                for (String value : split) {
                    String[] split2 = value.split(",");
                    strings.add(split2[0]);
                    shenFenBens.add(new ShenFenBean(split2[0], split2[1], split2[2], split2[3]));

                }

                CsoTagAdapter vtadpter = new CsoTagAdapter(R.layout.item_ucenterident, strings);
                mRvUident.setAdapter(vtadpter);
                ShenFenAdapter smenfen = new ShenFenAdapter(R.layout.item_shenfen, shenFenBens);
                mRvshenfen.setAdapter(smenfen);
            }
        } else {
            // INVISIBLE keeps the row's space on the page, while the popup's list is removed with
            // GONE.
            mRvUident.setVisibility(View.INVISIBLE);
            mRvshenfen.setVisibility(View.GONE);

        }

        //消息
        int message_count = mUser.getMessage_count();
        // Counts from 1 to 98 are shown as the number; 99 and above become "99+", e.g. 98 shows
        // "98" and 150 shows "99+"; 0 hides the prompt.
        if (message_count != 0) {
            mTvMsgprompt.setVisibility(View.VISIBLE);
            if (message_count < 99) {
                mTvMsgprompt.setText("" + message_count);
            } else {
                mTvMsgprompt.setText("99+");
            }
        } else {
            mTvMsgprompt.setVisibility(View.GONE);
        }

        // Only business accounts see the my-shop row, which is also the only way to reach the shop
        // request in onViewClicked.
        if (this.mUser.isM_IsBusiness()) {
            mLlMyshop.setVisibility(View.VISIBLE);
        } else {
            mLlMyshop.setVisibility(View.GONE);
        }

        //余额
        RequestHelper.getUserYueOrIntegral("金额", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                SpannableString spannableString = new SpannableString(result + " " + "元");
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, result.length(), mspanFlag);
                mTvYue.setText(spannableString);
            }
        });
        //积分
        RequestHelper.getUserYueOrIntegral("积分", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                SpannableString spannableString = new SpannableString(result + " " + "分");
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, result.length(), mspanFlag);
                if (!TextUtils.isEmpty(spannableString)) {
                    mTvIntegral.setText(spannableString);
                }
            }
        });
        //优惠券
        RequestHelper.getUserCouponList(new RequestFinishListener() {
            // A response is treated as a coupon list only when it contains "[" and is longer than
            // 5 characters. "[]" fails that check and shows "0 个"; a list of three coupons shows
            // "3 个" with only the "3" enlarged.
            @Override
            public void onRequestfinish(String result) {

                boolean b = result.contains("[") && result.length() > 5;
                if (b) {
                    Type type = new TypeToken<ArrayList<OrderCouponBean>>() {
                    }.getType();
                    mCouponList = Utils.gson.fromJson(result, type);
                    // Gson can return null for a body that parses to JSON null; the coupon text
                    // then keeps its previous value.
                    if (mCouponList != null) {
                        int size = mCouponList.size();
                        String couponnumber = "" + size;
                        SpannableString spannableString = new SpannableString(couponnumber + " " + "个");
                        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, couponnumber.length(), mspanFlag);
                        mTvCoupon.setText(spannableString);
                    }
                } else {
                    String couponnumber = "0";
                    SpannableString spannableString = new SpannableString(couponnumber + " " + "个");
                    spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, couponnumber.length(), mspanFlag);
                    mTvCoupon.setText(spannableString);
                }

            }
        });


    }


    /**
     * Called on each menu-icon tap. The server's first AvatorBean carries the cart count in
     * retmsg, which is parsed as an integer; a non-numeric retmsg throws NumberFormatException.
     * Over 99 shows "99+", 0 hides the badge and any other value shows the number, e.g. 150 gives
     * "99+" and 4 gives "4". An empty retmsg, an empty list or a failed call leaves the badge as
     * it was; a signed-out user gets no request and a hidden badge.
     */
    private void showShopCartNumber() {

        if (Utils.isUserLogin()) {
            Call<String> shopCartList = Aplication.mIinterface.getshopcarlist(Utils.getloginuid(), "闲置", "2");
            shopCartList.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body = response.body();
                    if (body != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> avatorBeen = Utils.gson.fromJson(body, type);
                        if (avatorBeen != null) {
                            if (avatorBeen.size() > 0) {
                                AvatorBean avatorBean = avatorBeen.get(0);
                                String retmsg = avatorBean.getRetmsg();
                                if (!retmsg.isEmpty()) {
                                    Integer shopcartnum = Integer.valueOf(retmsg);
                                    mPopShopcarnumber.setVisibility(View.VISIBLE);
                                    if (shopcartnum > 99) {
                                        mPopShopcarnumber.setText("99+");
                                    } else if (shopcartnum == 0) {
                                        mPopShopcarnumber.setVisibility(View.GONE);
                                    } else if (mPopShopcarnumber != null) {
                                        mPopShopcarnumber.setText(shopcartnum + "");
                                    }
                                }

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {//没有登陆显示
            mPopShopcarnumber.setVisibility(View.GONE);
        }


    }


    /**
     * mView is created once and handed back on later calls, so the layout keeps its state across
     * view recreation; binding still runs every time so the new Unbinder matches the current view
     * lifecycle.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_user, container, false);

        }
        unbinder = ButterKnife.bind(this, mView);
        return mView;


    }

    /**
     * Runs initView after the view exists, so the popup is rebuilt and the cached user redrawn
     * each time the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();


    }


    /**
     * Only the bindings are released; mView stays referenced so onCreateView can return it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }


    /**
     * Refreshes on both hiding and showing, so every show or hide of this tab sends a profile
     * request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        toRefresh();
        super.onHiddenChanged(hidden);

    }

    /**
     * Also refreshes on resume, so returning from any screen opened here reloads the profile.
     */
    @Override
    public void onResume() {
        toRefresh();
        super.onResume();
    }

    /**
     * Shows a loading dialog, then requests the profile. The dialog is cancelled only when the
     * callback runs. A result counts only when it contains "[" and is longer than 6 characters; an
     * empty "[]" keeps the current data. The first user in the list becomes mUser and is redrawn
     * through setUserInfo.
     */
    private void toRefresh() {
        Logger.d("去刷新数据了吗");
        ViewUtil.createLoadingDialog(getActivity(), Utils.Loading, false);
        RequestHelper.getUserInfo(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                boolean b = result.contains("[") && result.length() > 6;
                if (b) {

                    Type type = new TypeToken<ArrayList<UserBean>>() {
                    }.getType();

                    ArrayList<UserBean> userBeen = Utils.gson.fromJson(result, type);
                    if (userBeen != null) {
                        mUser = userBeen.get(0);
                        setUserInfo(userBeen.get(0));
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes taps on all listed ids here. Both menu icons open the profile popup; most
     * other rows start one screen, some after a feature or data check.
     */
    @OnClick({R.id.iv_menu, R.id.ll_myrent, R.id.ll_coupon, R.id.ll_sysmsg, R.id.tv_webcode, R.id.iv_useting, R.id.ll_yue, R.id.ll_integral, R.id.ll_mybuy,
            R.id.ll_mycollection, R.id.ll_mydemand, R.id.ll_mysell, R.id.ll_myrentout, R.id.ll_managergood, R.id.ll_promcoup, R.id.ll_accu,
            R.id.ll_withdraw, R.id.ll_cos_management, R.id.ll_uspace, R.id.ll_myshop, R.id.ll_feedback, R.id.ll_help, R.id.iv_topmenu})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Before showing the popup, starts the async cart-count request and sets the unread
            // chat badge from the chat client for a cached login user; the badge is hidden when
            // the count is 0.
            case R.id.iv_menu:
            case R.id.iv_topmenu:
                //这里主页调用查询购物车的数量
                showShopCartNumber();
                UserBean loginUser = Utils.getLoginUser();
                if (loginUser != null) {
                    Logger.d("看看用户的账户获取到了吗" + loginUser.getM_Phone());

                    int unreadMessageCount = EMClient.getInstance().chatManager()
                            .getUnreadMessageCount();
                    if (unreadMessageCount != 0) {
                        mPopUnredMessage.setVisibility(View.VISIBLE);
                        mPopUnredMessage.setText(unreadMessageCount + "");
                    } else {
                        mPopUnredMessage.setVisibility(View.GONE);
                    }
                }

                // Dims the activity to 0.4 alpha behind the popup; the dismiss listener set just
                // after showing puts alpha back to 1 and clears the dim flag, and is replaced on
                // every opening.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 0.4f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
                mWindow.showAtLocation(mLlTopt, Gravity.TOP, 0, 0);
                //这个监听的是pop消失的监听
                mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getActivity().getWindow()
                                .getAttributes();
                        params.alpha = 1.f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(params);

                    }
                });
                break;
            // Renting screens open only when Utils.isOpenRent is set; otherwise a not-supported
            // toast is shown.
            case R.id.ll_myrent://我的租赁
                if (Utils.isOpenRent) {
                    startActivity(new Intent(getContext(), OrderRenterActivity.class));
                } else {
                    MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.ll_coupon://我的优惠券
                Intent inthd = new Intent(getContext(), MyCouponActivity.class);
                startActivity(inthd);
                break;
            // Passes the message count from mUser, which is null until a cached user or a refresh
            // has supplied one.
            case R.id.ll_sysmsg://系统消息通知
                Intent intent = new Intent(getContext(), SystemNotifiActivity.class);
                intent.putExtra("count", mUser.getMessage_count());
                startActivity(intent);
                break;
            case R.id.tv_webcode:
                Intent intent1 = new Intent(getContext(), ShareActivity.class);
                intent1.putExtra("sharetype", "fcode");
                startActivity(intent1);
                break;
            case R.id.iv_useting://用户设置
                Intent intent2 = new Intent(getContext(), UserSetActivity.class);
                startActivity(intent2);
                break;
            // Balance, points and the account-details row all open the same
            // AccountDetailsActivity.
            case R.id.ll_yue://我的余额
                startActivity(new Intent(getContext(), AccountDetailsActivity.class));
                break;
            case R.id.ll_integral://我的积分
                startActivity(new Intent(getContext(), AccountDetailsActivity.class));
                break;
            case R.id.ll_mybuy://我的购买
                startActivity(new Intent(getContext(), ShoppingOrderActivity.class));
                break;
            case R.id.ll_mycollection://我的收藏
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            case R.id.ll_mydemand://我的提问
                MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                break;
            case R.id.ll_mysell://我的卖出
                startActivity(new Intent(getContext(), MySellOrderActivity.class));
                break;
            case R.id.ll_myrentout://我的租出
                if (Utils.isOpenRent) {
                    startActivity(new Intent(getContext(), OrderLessorActivity.class));
                } else {
                    MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.ll_managergood://商品管理
                startActivity(new Intent(getContext(), ManagerGoodActivity.class));
                break;
            case R.id.ll_promcoup://推广优惠券
                startActivity(new Intent(getContext(), PromotionActivity.class));
                break;
            case R.id.ll_accu://账户明细
                startActivity(new Intent(getContext(), AccountDetailsActivity.class));
                break;
            case R.id.ll_withdraw://余额提现
                startActivity(new Intent(getContext(), BalancePresentActivity.class));
                break;
            case R.id.ll_cos_management://cos管理//我的COS管理
                startActivity(new Intent(getContext(), MyCosActivity.class));
                break;
            // The community space is opened for the current user's uid from mUser.
            case R.id.ll_uspace://我的社区空间
                Intent intent3 = new Intent(getContext(), UserSpaceActivity.class);
                intent3.putExtra("m_uid", mUser.getM_UID());
                startActivity(intent3);
                break;
            // The shop screen needs a full ShopBean, so the shop detail is fetched first and the
            // screen opens only when the result is a non-empty list, judged by the same "[" and
            // length-over-6 check as toRefresh.
            case R.id.ll_myshop://我的店铺
                RequestHelper.getShopDetail(mUser.getM_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        boolean b = result.contains("[") && result.length() > 6;
                        if (b) {
                            Type type = new TypeToken<ArrayList<ShopBean>>() {
                            }.getType();
                            ArrayList<ShopBean> shopBeans = Utils.gson.fromJson(result, type);
                            if (shopBeans != null && shopBeans.size() > 0) {
                                ShopBean shopBean = shopBeans.get(0);
                                Intent intent1 = new Intent(getContext(), ShopDetialActivity.class);
                                intent1.putExtra("shopbean", shopBean);
                                startActivity(intent1);
                            }
                        }

                    }
                });
                break;
            case R.id.ll_feedback://反馈
                Intent intent4 = new Intent(getContext(), SubmitBugActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_help://帮助
                startActivity(new Intent(getContext(), HelpActivity.class));
                break;

        }
    }


    /**
     * Builds and shows a new search popup each call. Typing sends a suggestion request through
     * toGetKey on every change. Tapping the type label offers eight search types as tags; picking
     * one sets the label and input hint. The search icon sends the input to the screen for the
     * current label.
     */
    public void creatPopWindow() {

        msearchWindow = new PopupWindow(getContext());
        msearchWindow.setFocusable(true);

        // Keyboard resizes the popup instead of covering the input.
        msearchWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //先来设置pop
        View inflate = View.inflate(getContext(), R.layout.search_popwindow, null);
        final EditText edtopsearch = (EditText) inflate.findViewById(R.id.ed_topsearch);
        mTvsearchtype = (TextView) inflate.findViewById(R.id.tv_searchtypes);
        ImageView ivtopsearch = (ImageView) inflate.findViewById(R.id.iv_topsearch);

        // Each new popup starts with empty input and the second-hand type; the hint chain compares
        // that fixed label, so the second-hand hint is the one applied.
        edtopsearch.setText("");
        mTvsearchtype.setText("二手");
        if ("二手".equals("二手")) {
            edtopsearch.setHint("输入您想找的二手宝贝...");
        } else if ("二手".equals("新品")) {
            edtopsearch.setHint("输入您想找的新品宝贝...");

        } else if ("二手".equals("约单")) {
            edtopsearch.setHint("输入您想找的服务/接单...");
        } else if ("二手".equals("CN")) {
            edtopsearch.setHint("输入您想找的基友...");

        } else if ("二手".equals("拍摄地")) {
            edtopsearch.setHint("输入您想找的拍摄地...");

        } else if ("二手".equals("帖子")) {
            edtopsearch.setHint("输入您想找的帖子...");

        } else if ("二手".equals("店铺")) {
            edtopsearch.setHint("输入您想找的店铺...");

        } else if ("二手".equals("COS秀")) {
            edtopsearch.setHint("输入您想找的COS秀...");
        }


        // The same flow layout shows the type tags and, after typing, the suggestion tags;
        // whichever adapter was set last decides what a tag tap does.
        mFlowlayout = (TagFlowLayout) inflate.findViewById(R.id.flowlayout);
        mFlowlayout.requestDisallowInterceptTouchEvent(false);
        mFlowlayout.requestFocus();
        // onTextChanged fires on every edit, each sending its own suggestion request with the
        // current label; responses can arrive in any order, and the last one to return sets the
        // tags.
        edtopsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String serchtypes = mTvsearchtype.getText().toString();

                edtopsearch.setFocusableInTouchMode(true);
                edtopsearch.setFocusable(true);
                edtopsearch.setEnabled(true);
                edtopsearch.requestFocus();
                toGetKey(s.toString(), serchtypes);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Dims the activity before the popup appears; the dismiss listener below undoes it.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);


        msearchWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.detail_toppop_bg));
        msearchWindow.setContentView(inflate);
        //设置宽和高
        msearchWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        msearchWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        msearchWindow.update();
        msearchWindow.showAtLocation(mLlTopt, Gravity.TOP, 0, 0);
        //这个监听的是pop消失的监听
        msearchWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams params = getActivity().getWindow()
                        .getAttributes();
                params.alpha = 1.f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);

            }
        });

        // Each tap on the label builds a fresh list of eight types and a new adapter, so the type
        // tags can be shown again after an earlier pick.
        mTvsearchtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<String> listtypesearch = new ArrayList<>();
                listtypesearch.add("搜二手");
                listtypesearch.add("搜新品");
                listtypesearch.add("搜约单");
                listtypesearch.add("搜店铺");
                listtypesearch.add("搜CN");
                listtypesearch.add("搜COS秀");
                listtypesearch.add("搜拍摄地");
                listtypesearch.add("搜帖子");
                TagAdapter ta = new TagAdapter<String>(listtypesearch) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView textView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.home_search_tv, mFlowlayout, false);
                        textView.setText(listtypesearch.get(position));
                        return textView;
                    }
                };
                mFlowlayout.setAdapter(ta);
                mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Labels are the tag text with the "搜" prefix removed, e.g. "搜COS秀"
                        // becomes "COS秀", which matches the strings compared by the search
                        // dispatch and the hint chain.
                        String type = listtypesearch.get(position).replace("搜", "");
                        mTvsearchtype.setText(type);
                        if (type.equals("二手")) {
                            edtopsearch.setHint("输入您想找的二手宝贝...");
                        } else if (type.equals("新品")) {
                            edtopsearch.setHint("输入您想找的新品宝贝...");
                        } else if (type.equals("约单")) {
                            edtopsearch.setHint("输入您想找的服务/接单...");
                        } else if (type.equals("CN")) {
                            edtopsearch.setHint("输入您想找的基友...");
                        } else if (type.equals("拍摄地")) {
                            edtopsearch.setHint("输入您想找的拍摄地...");
                        } else if (type.equals("帖子")) {
                            edtopsearch.setHint("输入您想找的帖子...");
                        } else if (type.equals("店铺")) {
                            edtopsearch.setHint("输入您想找的店铺...");
                        } else if (type.equals("COS秀")) {
                            edtopsearch.setHint("输入您想找的COS秀...");
                        }
                        listtypesearch.clear();
                        ta.notifyDataChanged();
                        return false;
                    }
                });
            }
        });
//搜索监听
        ivtopsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fenleitype = mTvsearchtype.getText().toString();
                String inputtext = edtopsearch.getText().toString();

                if (fenleitype.equals("二手")) {
                    //这里是去搜索闲置
                    searchProduct(inputtext);
                } else if (fenleitype.equals("新品")) {
                    serchNew(inputtext);
                } else if (fenleitype.equals("约单")) {
                    int lable_id = SPUtils.getInstance().getInt(inputtext, 0);
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putExtra("type", "search");
                    intent.putExtra("typeid", lable_id);
                    intent.putExtra("keyword", inputtext);
                    startActivity(intent);
                } else if (fenleitype.equals("CN")) {//这里是去搜cn
                    searchCn(inputtext);
                } else if (fenleitype.equals("拍摄地")) {

                    serchpLocation(inputtext);
                } else if (fenleitype.equals("帖子")) {

                    serchBbs(inputtext);
                } else if (fenleitype.equals("店铺")) {
                    serchShop(inputtext);
                } else if (fenleitype.equals("COS秀")) {
                    searchCos(inputtext);
                }
            }
        });
    }


    /**
     * Requests keyword suggestions for one search type and input. Utils.getResult turns the body
     * into an AvatorBean whose retmsg wraps the result array in one more pair of brackets. When
     * retmsg contains "[" and is longer than 4 characters, its first character and last "]" are
     * stripped, the titles fill taglist, and a new adapter shows them. A retmsg of exactly "[]"
     * closes the search popup; other replies change nothing.
     */
    private void toGetKey(String s, String type) {
        Call<String> key = Aplication.mIinterface.searchkeyword(type, s);

        key.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String result = response.body();
                AvatorBean avatorBean = Utils.getResult(result);
                if (avatorBean != null) {

                    String retmsg = avatorBean.getRetmsg();
                    boolean b = retmsg.contains("[") && retmsg.length() > 4;

                    if (b) {
                        // Keeps the text between the first character and the last "]", e.g.
                        // "[[{...}]]" becomes "[{...}]" for Gson.
                        String targetJson = retmsg.substring(1, retmsg.lastIndexOf("]"));

                        Type type = new TypeToken<ArrayList<SearchBean>>() {
                        }.getType();

                        ArrayList<SearchBean> searchBeen = Utils.gson.fromJson(targetJson, type);
                        // taglist is cleared before refilling so positions used by the adapter and
                        // click listener match only the newest titles.
                        taglist.clear();
                        for (SearchBean value : searchBeen) {
                            String obj_title = value.getObj_title();
                            taglist.add(obj_title);
                        }

                        //设置显示text
                        mTagAdapter = new TagAdapter(taglist) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                TextView textView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.home_search_tv, mFlowlayout, false);
                                String s1 = taglist.get(position);
                                textView.setText(s1);
                                return textView;
                            }
                        };
                        mFlowlayout.setAdapter(mTagAdapter);

                        // A suggestion tap uses the same type-to-screen dispatch as the search
                        // icon, with the tapped title as keyword, then closes the search popup.
                        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                String s1 = taglist.get(position);
                                String serchtypes = mTvsearchtype.getText().toString();
                                if (serchtypes.equals("二手")) {
                                    //这里是去搜索闲置
                                    searchProduct(s1);
                                } else if (serchtypes.equals("新品")) {
                                    serchNew(s1);
                                } else if (serchtypes.equals("约单")) {

                                    int lable_id = SPUtils.getInstance().getInt(s1, 0);
                                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                                    intent.putExtra("type", "search");
                                    intent.putExtra("typeid", lable_id);
                                    intent.putExtra("keyword", s1);
                                    startActivity(intent);
                                } else if (serchtypes.equals("CN")) {//这里是去搜cn
                                    searchCn(s1);
                                } else if (serchtypes.equals("拍摄地")) {
                                    serchpLocation(s1);
                                } else if (serchtypes.equals("帖子")) {
                                    serchBbs(s1);
                                } else if (serchtypes.equals("店铺")) {
                                    serchShop(s1);
                                } else if (serchtypes.equals("COS秀")) {
                                    searchCos(s1);

                                }
                                msearchWindow.dismiss();
                                return false;
                            }
                        });
                        // Reopens the popup below mLlTopt when an earlier "[]" reply dismissed it;
                        // PopupWindow ignores this call while it is already showing.
                        msearchWindow.showAsDropDown(mLlTopt);
                    } else if (retmsg.contains("[") && retmsg.length() == 2) {
                        msearchWindow.dismiss();
                    }


                }
            }

            // Failed requests are ignored, so the previous suggestions stay on screen.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
