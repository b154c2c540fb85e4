/*
 * Drives the form for creating or editing a goods listing, in an "idle" or a "new" layout chosen
 * by the intent's showtype extra and switched by the two top tabs. initView seeds mMap with its
 * request fields set to empty or zero defaults, loads province and city data, wires the list
 * adapters and decimal-input watchers, and in edit mode copies a passed record into the views,
 * flags and map. Click handlers and EventBus subscribers flip the shared boolean flags, fill
 * pop-up pickers and write choices into mMap. Saving or publishing goes through toUpLoadGood,
 * which walks the photo list, then copies views and flags into mMap and posts it with
 * RequestHelper.releasebabyservice.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.EditChangeAdpter;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.GuanlianCosAdapter;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.adapter.LogisticspoprAdapter;
import com.sollarex.manzhu.adapter.UpPhotoAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.HelpBean;
import com.sollarex.manzhu.bean.LogisticsBean;
import com.sollarex.manzhu.bean.PlatFormBean;
import com.sollarex.manzhu.bean.SearchBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.ChoseJiaoseEvent;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SetChangeEvent;
import com.sollarex.manzhu.utils.SoftKeyboardStateWatcher;
import com.sollarex.manzhu.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the whole form state in fields: bound views, pop-up data lists, boolean option flags and
 * the request map mMap declared further down. At submit time the flags are what gets read, not the
 * checkbox icons, so any toggle that changes one must change the other with it.
 */
public class EditPromotionActivity extends AppCompatActivity {
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.ll_toptag)
    LinearLayout mLlToptag;
    @BindView(R.id.ll_topr)
    LinearLayout mLlTopr;
    @BindView(R.id.iv_idle)
    ImageView mIvIdle;
    @BindView(R.id.tv_idle)
    TextView mTvIdle;
    @BindView(R.id.ll_idle)
    LinearLayout mLlIdle;
    @BindView(R.id.iv_newgood)
    ImageView mIvNewgood;
    @BindView(R.id.tv_newgood)
    TextView mTvNewgood;
    @BindView(R.id.ll_newgood)
    LinearLayout mLlNewgood;
    @BindView(R.id.iv_sell)
    ImageView mIvSell;
    @BindView(R.id.iv_checksell)
    ImageView mIvChecksell;
    @BindView(R.id.sell)
    View mSell;
    @BindView(R.id.iv_rent)
    ImageView mIvRent;
    @BindView(R.id.iv_checkrent)
    ImageView mIvCheckrent;
    @BindView(R.id.rent)
    View mRent;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_checkchange)
    ImageView mIvCheckchange;
    @BindView(R.id.change)
    View mChange;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.et_goodprice)
    EditText mEtGoodprice;
    @BindView(R.id.dashline1)
    View mDashline1;
    @BindView(R.id.ll_lines)
    View mLlLines;
    @BindView(R.id.tv_chosetype)
    TextView mTvChosetype;
    @BindView(R.id.iv_chosetype)
    ImageView mIvChosetype;
    @BindView(R.id.dashline2)
    View mDashline2;
    @BindView(R.id.et_goodtitle)
    EditText mEtGoodtitle;
    @BindView(R.id.tv_jiaose)
    TextView mTvJiaose;
    @BindView(R.id.iv_chosejiaose)
    ImageView mIvChosejiaose;
    @BindView(R.id.et_gooddetail)
    EditText mEtGooddetail;
    @BindView(R.id.dashline3)
    View mDashline3;
    @BindView(R.id.tv_chsoeold)
    TextView mTvChsoeold;
    @BindView(R.id.iv_choseold)
    ImageView mIvChoseold;
    @BindView(R.id.ll_setold)
    LinearLayout mLlSetold;
    @BindView(R.id.rv_mychange)
    RecyclerView mRvMychange;
    @BindView(R.id.tv_setchange)
    TextView mTvSetchange;
    @BindView(R.id.iv_setchange)
    ImageView mIvSetchange;
    @BindView(R.id.ll_mychange)
    LinearLayout mLlMychange;
    @BindView(R.id.dashline4)
    View mDashline4;
    @BindView(R.id.dashline5)
    View mDashline5;
    @BindView(R.id.ll_myrentset)
    LinearLayout mLlMyrentset;
    @BindView(R.id.ll_mysellset)
    LinearLayout mLlMysellset;
    @BindView(R.id.et_yongjin)
    EditText mEtYongjin;
    @BindView(R.id.iv_rentline)
    ImageView mIvRentline;
    @BindView(R.id.iv_rentoutline)
    ImageView mIvRentoutline;
    @BindView(R.id.tv_yang)
    TextView mTvYang;
    @BindView(R.id.tv_chosecompany)
    TextView mTvChosecompany;
    @BindView(R.id.iv_chosecompany)
    ImageView mIvChosecompany;
    @BindView(R.id.tv_editparams)
    TextView mTvEditparams;
    @BindView(R.id.iv_editparams)
    ImageView mIvEditparams;
    @BindView(R.id.et_goodbrand)
    EditText mEtGoodbrand;
    @BindView(R.id.et_goodnumber)
    EditText mEtGoodnumber;
    @BindView(R.id.et_goodweight)
    EditText mEtGoodweight;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    @BindView(R.id.tv_chosesheng)
    TextView mTvChosesheng;
    @BindView(R.id.iv_chosesheng)
    ImageView mIvChosesheng;
    @BindView(R.id.tv_choseshi)
    TextView mTvChoseshi;
    @BindView(R.id.iv_choseshi)
    ImageView mIvChoseshi;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_qq)
    EditText mEtQq;
    @BindView(R.id.tv_rentshuom)
    TextView mTvRentshuom;
    @BindView(R.id.iv_rentshuom)
    ImageView mIvRentshuom;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_idlecheck)
    LinearLayout mLlIdlecheck;
    @BindView(R.id.iv_selloutline)
    ImageView mIvSelloutline;
    @BindView(R.id.ll_selloutline)
    LinearLayout mLlSelloutline;
    @BindView(R.id.iv_setdingjin)
    ImageView mIvSetdingjin;
    @BindView(R.id.ll_setdingjin)
    LinearLayout mLlSetdingjin;
    @BindView(R.id.et_dingjin)
    EditText mEtDingjin;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.iv_jiaji)
    ImageView mIvJiaji;
    @BindView(R.id.tv_jiaji)
    TextView mTvJiaji;
    @BindView(R.id.et_startrentprice)
    EditText mEtStartrentprice;
    @BindView(R.id.et_startrentday)
    EditText mEtStartrentday;
    @BindView(R.id.et_xuzuprice)
    EditText mEtXuzuprice;
    /**
     * Bound as an ImageView; the shipping toggle swaps its image between the ticked and empty
     * icons.
     */
    @BindView(R.id.ll_checkbaoyou)
    ImageView mLlCheckbaoyou;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.pubgood)
    View mPubgood;
    @BindView(R.id.iv_sellline)
    ImageView mIvSellline;
    @BindView(R.id.ll_myrent)
    LinearLayout mLlMyrent;
    @BindView(R.id.et_youfei)
    EditText mEtYoufei;
    @BindView(R.id.rv_guanliancos)
    RecyclerView mRvGuanliancos;
    @BindView(R.id.tv_guanliancos)
    TextView mTvGuanliancos;
    @BindView(R.id.iv_guanliancos)
    ImageView mIvGuanliancos;
    @BindView(R.id.ll_guanliancos)
    LinearLayout mLlGuanliancos;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.tv_up)
    TextView mTvUp;
    /**
     * Shown by toGetGuanlianCOsList when the cos search reply holds no array, and hidden again at
     * the start of each search.
     */
    @BindView(R.id.nocos)
    NoContent mNocos;
    /**
     * Level-1 entries from city.json, each of which collects its level-2 entries as CheckBean
     * items in getShi(). The province pop-up lists this collection directly, and shengPostion
     * indexes into it for the city pop-up.
     */
    private ArrayList<TestBean> mSheng;
    private TagFlowLayout mTagFlowLayout;
    private TagAdapter mTagAdapter;
    /**
     * One prompt dialog reused by every help icon; each click replaces its text with setMycontent
     * before calling show.
     */
    private MyromptDialog mDialog;
    private View mContentView;
    /**
     * Brand-suggestion pop-up, created on the first brand keystroke and then reconfigured and
     * reused; mContentView and mTagFlowLayout belong to it.
     */
    private PopupWindow mSearchwindow;
    private RecyclerView mRvlocationpr;
    /**
     * Exchange entries shown by mChangeAdpter. The adapter keeps this same instance, so it is
     * cleared and refilled in place rather than replaced; its size also decides mDashline5's
     * visibility and the exchange check at publish.
     */
    private ArrayList<ChangeBean> mChangeList;
    private EditChangeAdpter mChangeAdpter;
    private RecyclerView mRvgoodtype;
    /**
     * Fixed pick lists for the category and condition pop-ups. Their check flags persist between
     * pop-up openings, and each selection clears every flag before setting the picked one.
     */
    private ArrayList<CheckBean> mGoodTypeList;
    private ArrayList<CheckBean> mGoodOldList;
    private GuanlianCosAdapter mGuanlianCosAdapter;
    /**
     * Cos entries under the related-cos section; each successful search replaces this list, and
     * the isguanlian flag on each entry decides whether its id goes into cosworkarry.
     */
    private ArrayList<CosBean> mCosBeen;
    /**
     * Option flags read by toUpLoadGood and the publish checks. Three pairs are handled so the
     * click handlers never leave both sides off: isSell/isRent, isSellOntlin/isSellOutlin and
     * isRentLine/isRentOutLine, since each handler only clears one side while the other is on.
     * toInit writes most of these back to the same values.
     */
    private boolean isSell = true;
    private boolean isRent = false;
    private boolean isChange = false;
    private boolean isSetDingjin = false;
    private boolean isjiaji = false;
    private boolean isSellOutlin = false;
    private boolean isSellOntlin = true;
    private boolean isbaoyou = true;
    private boolean isRentLine = true;
    private boolean isRentOutLine = false;
    private boolean isguanLian = false;
    /**
     * Courier companies for the company pop-up; empty until the getExpressdeliverylist callback in
     * initView replaces it with the parsed list, so a tap before that opens an empty pop-up.
     */
    private ArrayList<LogisticsBean> mLogisticsList = new ArrayList<>();
    private UserBean mUser;
    /**
     * Index into mSheng of the current province, used to choose the city list; written by
     * getjsonData, by the profile match in initView and by the province pop-up.
     */
    private int shengPostion = 0;
    /**
     * Paths gathered by one toUpLoadGood walk: every photo in order, and separately the ones
     * flagged as cover. Both are cleared when a walk starts at index 0, and the final step turns
     * them into ImageFile and G_Cover.
     */
    private ArrayList<String> mUploadList = new ArrayList<>();
    private ArrayList<String> mUploadCover = new ArrayList<>();
    /**
     * Formats the derived marketing price with exactly two decimals: a fixed price of 12.5 is
     * doubled to 25 and written as "25.00".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * Titles from the latest brand search; the tag adapter and the tag click handler read it by
     * position, so it is refilled in place for each reply.
     */
    private ArrayList<String> taglist;
    /**
     * Holds "idle" or "new": taken from the intent, then overwritten by the top tabs. Some
     * branches compare it with equals and others with equalsIgnoreCase, so it should only hold
     * those exact lowercase values.
     */
    private String mShowtype;
    /**
     * Photo tiles for the grid. The code treats the last entry as the add tile: only a tap on the
     * last position opens the picker, new picks are inserted before it, and toUpLoadGood collects
     * paths up to one short of the end.
     */
    private ArrayList<PlatFormBean> mPhotoList;
    private UpPhotoAdapter mPhotoAdapter;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int IMAGE_PICKER = 56;
    /**
     * Picker singleton; its selection limit is set again before each launch.
     */
    private ImagePicker instance = ImagePicker.getInstance();
    private BussnessBean mBussness;
    /**
     * Read once from the intent in initView. mIsedit turns on copying from the passed record;
     * mIssell makes the edit block skip offline sale, related cos, contact fields, rent and
     * exchange, taking contact and location from the user's profile instead.
     */
    private boolean mIsedit;
    private boolean mIssell;
    private TextWatcher mWatcher1;
    /**
     * Last brand picked from the suggestions. The brand watcher only searches when the trimmed
     * text differs from it, so writing a picked brand into the box does not start another search.
     */
    private String mSearchBrandword = "";
    /**
     * Set by the price watcher's onTextChanged and read by its afterTextChanged to drop one extra
     * decimal.
     */
    private boolean pricedeleteLastChar;
    /**
     * Cos ids parsed from the edited record; search results with a matching id are ticked when
     * they arrive.
     */
    private ArrayList<String> mGuanlianCosId = new ArrayList<>();
    /**
     * Price parsed during the publish checks; the deposit, commission and rent checks compare
     * against it, so it only holds a current value after the price check has passed.
     */
    private Double mGoodp;

    /**
     * Decides whether the text's laid-out height exceeds the box's visible height. With a layout
     * height of 600 and an extent of 260 the difference is 340: at scrollY 0 the second test (0 <
     * 339) holds, and at any later scroll the first test does, so the result is true. Text shorter
     * than the box gives a negative difference such as -50, where neither test holds at scrollY 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights leave nothing to scroll.
        if (scrollDifference == 0)
            return false;

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Builds the two-level province and city data from the bundled assets/city.json, read as a
     * class-loader resource stream. The file is parsed once into a flat list; level-1 entries go
     * into mSheng, and each level-2 entry is appended to the level-1 entry whose getSheng() value
     * equals its own. shengPostion is set to the last level-1 entry whose name contains the
     * province label's current text.
     */
    private void getjsonData() {
        // 开始解析
        InputStreamReader inputStreamReader = new InputStreamReader(getClassLoader()
                .getResourceAsStream("assets/city.json"));
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        Type type1 = new TypeToken<ArrayList<TestBean>>() {
        }.getType();
        mSheng = new ArrayList<>();
        // Gson reads straight from the reader; the reader is closed afterwards and a failed close
        // is ignored because parsing has already finished.
        ArrayList<TestBean> fromJson = Utils.gson.fromJson(bufferedReader, type1);
        try {
            bufferedReader.close();
        } catch (IOException e) {
        }
        String name = mTvChosesheng.getText().toString();
        for (int i = 0; i < fromJson.size(); i++) {
            if (fromJson.get(i).getLevel() == 1) {
                mSheng.add(fromJson.get(i));
                // A later match overwrites an earlier one, so with several partial matches the
                // last one wins.
                if (fromJson.get(i).getName().contains(name)) {
                    shengPostion = mSheng.size() - 1;
                }
            }
        }
        // Compares every level-1 entry with every entry of the file, so the cost is provinces
        // times entries; entries of any level other than 1 or 2 are not attached anywhere.
        for (TestBean sheng : mSheng) {
            for (TestBean testBean : fromJson) {
                if (testBean.getSheng().equals(sheng.getSheng()) && testBean.getLevel() == 2) {
                    sheng.getShi().add(new CheckBean(testBean.getName()));
                }
            }
        }
    }

    //初始化
    private void initView() {
        // Runs once from onCreate after binding. Order matters: mMap must exist before the
        // showtype branch and the edit block write into it, getjsonData must fill mSheng before
        // the user's province is matched, and the lists and adapters must exist before edit mode
        // inserts photos or exchange entries.
        Intent intent = getIntent();
        mIsedit = intent.getBooleanExtra("isedit", false);
        mIssell = intent.getBooleanExtra("issell", false);
        taglist = new ArrayList<>();
        mDialog = new MyromptDialog(EditPromotionActivity.this, R.style.Dialog, "");
        // Watches mPubgood's layout to hide the bottom bar while the soft keyboard is open and
        // show it when closed; INVISIBLE keeps the bar's space in the layout, unlike GONE.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(mPubgood, EditPromotionActivity.this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInDp) {
                mLlBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                mLlBottom.setVisibility(View.VISIBLE);
            }
        });
        mWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Starts a brand search for each change whose trimmed text differs from the last
                // picked suggestion; realtimesearch reads the box's text again rather than using
                // s.
                if (!TextUtils.equals(mSearchBrandword, s.toString().trim())) {
                    realtimesearch(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtGoodbrand.addTextChangedListener(mWatcher1);

        // Seeds every request key first, with "" for text and "0" for numbers. Later code calls
        // mMap.get(...).isEmpty() on ImageFile and change_dotey_information_fks_arry, which needs
        // the key present, and keys the form never writes stay in the map with these defaults.
        // LinkedHashMap keeps the keys in this insertion order.
        mMap = new LinkedHashMap<>();
        mMap.put("member_uid", Utils.getloginuid());//商家id

        mMap.put("G_UID", "");
        mMap.put("G_Type", "");
        mMap.put("G_IsSale", "");
        mMap.put("G_IsRent", "");
        mMap.put("G_IsChange", "");

        mMap.put("G_Cover", "");//封面图片
        mMap.put("ImageFile", "");//封面图片+详情图片

        mMap.put("GoodsTypeID", "");//宝贝一级二级分类
        mMap.put("GoodsTypeID2", "");

        mMap.put("G_Title", "");
        mMap.put("G_NewOldDegree", "");
        mMap.put("G_StockNum", "0");//库存
        mMap.put("G_FixedPrice", "0");
        mMap.put("G_MarketingPrice", "0");
        mMap.put("G_DetailRemarks", "");
        mMap.put("G_CommissionMoney", "0");
        mMap.put("G_IsOfflineDeal", "");
        mMap.put("G_Isurgentsale", "");
        mMap.put("G_IsOnline_rentdeal", "");
        mMap.put("G_IsOffline_rentdeal", "");
        mMap.put("G_BasicLease", "0");
        mMap.put("G_CorrespAmount", "0");
        mMap.put("G_RenewalPrice", "0");
        mMap.put("G_IsFreeShip_Check", "");
        mMap.put("G_CourierCompanyID", "");
        mMap.put("G_CourierMoney", "0");
        mMap.put("G_Province", "");
        mMap.put("G_City", "");
        mMap.put("G_Area", "");
        mMap.put("G_ContactPhone", "");
        mMap.put("G_ContactQQ", "");
        mMap.put("G_IsShelves", "");
        mMap.put("G_Isdraught", "");
        mMap.put("G_IsFreeService", "");
        mMap.put("sub_role_name_value_arry", "");
        mMap.put("sub_movie_name_value_arry", "");
        mMap.put("change_dotey_information_fks_arry", "");
        mMap.put("G_DepositPrice", "0");
        mMap.put("brand_name", "");
        mMap.put("G_Weight", "0");
        mMap.put("cosworkarry", "");
        // Starts from isSellOntlin's default, so "true"; toUpLoadGood rewrites it from the flag
        // before sending.
        mMap.put("G_IsOnlineDeal", "" + isSellOntlin);
        //初始化地区
        getjsonData();

        // Gives the five divider views software layers, so they are drawn without hardware
        // acceleration.
        mDashline1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Category choices; the second argument is the id written to GoodsTypeID when picked. The
        // same label-to-id pairs (4, 3, 1, 5, 11) are repeated where edit mode parses exchange
        // records, so a change here has to be made there as well.
        mGoodTypeList = new ArrayList<>();
        mGoodTypeList.add(new CheckBean("服装", "4"));
        mGoodTypeList.add(new CheckBean("道具", "3"));
        mGoodTypeList.add(new CheckBean("假毛", "1"));
        mGoodTypeList.add(new CheckBean("鞋靴", "5"));
        mGoodTypeList.add(new CheckBean("周边", "11"));

        // Condition choices; the label text itself is what goes into G_NewOldDegree.
        mGoodOldList = new ArrayList<>();
        mGoodOldList.add(new CheckBean("全新"));
        mGoodOldList.add(new CheckBean("9.5成新"));
        mGoodOldList.add(new CheckBean("9成新"));
        mGoodOldList.add(new CheckBean("8.5成新"));
        mGoodOldList.add(new CheckBean("8成新"));
        mGoodOldList.add(new CheckBean("7.5成新"));
        mGoodOldList.add(new CheckBean("7成新"));
        mGoodOldList.add(new CheckBean("6.5成新"));
        mGoodOldList.add(new CheckBean("6成新"));

        //交换表
        mRvMychange.setLayoutManager(new LinearLayoutManager(this));
        // Created before the adapter because the adapter keeps this reference for its whole life.
        mChangeList = new ArrayList<>();
        mChangeAdpter = new EditChangeAdpter(R.layout.item_changup, mChangeList);
        mRvMychange.setAdapter(mChangeAdpter);

        //关联COS表
        mRvGuanliancos.setLayoutManager(new LinearLayoutManager(this));
        // Initial empty list; toGetGuanlianCOsList later swaps in its results with setNewData.
        mCosBeen = new ArrayList<>();
        mGuanlianCosAdapter = new GuanlianCosAdapter(R.layout.item_mycos1, mCosBeen);
        mRvGuanliancos.setAdapter(mGuanlianCosAdapter);

        //关联cos表的条目点击事件
        mGuanlianCosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // A tap on any child of a cos row flips that entry's isguanlian flag and redraws the
            // list; it reads mCosBeen at tap time, so it follows the list the latest search put
            // there. The flag is only read when toUpLoadGood builds cosworkarry.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CosBean cosBean = mCosBeen.get(position);
                if (cosBean.isguanlian()) {
                    cosBean.setIsguanlian(false);
                } else {
                    cosBean.setIsguanlian(true);
                }
                mGuanlianCosAdapter.notifyDataSetChanged();
            }
        });

        //上传图片表
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column grid that starts with only the add tile.
        mPhotoList = new ArrayList<>();
        mPhotoList.add(new PlatFormBean(R.mipmap.pub_add_pic));
        mPhotoAdapter = new UpPhotoAdapter(R.layout.item_upphoto, mPhotoList);
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_delete removes a tile, tv_cover makes it the cover, and the arrows swap it
                // with a neighbour. Order matters because toUpLoadGood sends the paths in list
                // order.
                switch (view.getId()) {
                    case R.id.ll_delete:
                        mPhotoList.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_cover:
                        // Clears the cover flag on every tile first, so after this tap only the
                        // tapped tile is flagged; toUpLoadGood uses the first flagged path as
                        // G_Cover.
                        for (PlatFormBean bean : mPhotoList) {
                            bean.setCover(false);
                        }
                        mPhotoList.get(position).setCover(true);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toright:
                        Collections.swap(mPhotoList, position, position + 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toleft:
                        Collections.swap(mPhotoList, position, position - 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last tile, the add tile, opens the picker; taps on photos do nothing
                // here.
                if (position == mPhotoList.size() - 1) {
                    // The limit applies to one picking session, not to the grid total, so repeated
                    // picks keep adding tiles.
                    instance.setSelectLimit(9);    //选中数量限制
                    Intent intent = new Intent(EditPromotionActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, IMAGE_PICKER);
                }
            }
        });
        mRvPhoto.setAdapter(mPhotoAdapter);

        Intent intent1 = getIntent();
        // Read without a null check, so the launching intent must carry showtype. Any value other
        // than "idle" (ignoring case) selects the new-goods layout and G_Type.
        mShowtype = intent1.getStringExtra("showtype");
        if (mShowtype.equalsIgnoreCase("idle")) {
            mMap.put("G_Type", "二手商品");
            toShowIdle();
        } else {
            mMap.put("G_Type", "新商品");
            toShowNew();
        }

        // Loaded asynchronously; the parsed list replaces mLogisticsList when the reply arrives.
        RequestHelper.getExpressdeliverylist(true, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String data) {
                Type type1 = new TypeToken<ArrayList<LogisticsBean>>() {
                }.getType();
                mLogisticsList = Utils.gson.fromJson(data, type1);
            }
        });

        // This runs after getjsonData, which matched shengPostion against the text mTvChosesheng
        // held before the user's province is written here. The loop below moves it there.
        mUser = Utils.getLoginUser();
        // Copies the logged-in user's province and city into the labels and ticks the matching
        // entries in mSheng and its city list, comparing names ignoring case. The phone comes from
        // getCer_bindphone, and the QQ only when getQq_bind_status is true. The edit block below
        // may overwrite these labels and fields.
        if (mUser != null) {
            mTvChosesheng.setText(mUser.getM_Province());
            mTvChoseshi.setText(mUser.getM_City());

            for (TestBean sheng : mSheng) {
                if (sheng.getLevel() == 1) {
                    if (sheng.getName().equalsIgnoreCase(mUser.getM_Province())) {
                        sheng.setIscheck(true);
                        // mSheng holds only level-1 entries, so indexOf gives the index the city
                        // pop-up needs.
                        shengPostion = mSheng.indexOf(sheng);
                        for (CheckBean shi : sheng.getShi()) {
                            if (shi.getName().equalsIgnoreCase(mUser.getM_City())) {
                                shi.setIscheck(true);
                            }
                        }
                    }
                }
            }
            mEtPhone.setText(mUser.getCer_bindphone());
            if (mUser.getQq_bind_status()) {
                mEtQq.setText(mUser.getM_QQ());
            }
        }

        // Keeps at most two decimals. For "12.345", length 6 minus 1 minus the dot index 2 gives
        // 3, so onTextChanged sets the flag and afterTextChanged drops the last character, giving
        // "12.34". That setText runs the watcher again, which sees two decimals, clears the flag
        // and stops.
        mEtGoodprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text without a dot leaves the flag as it was.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        pricedeleteLastChar = true;
                    } else {
                        pricedeleteLastChar = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {            //输入框小数点后仅能输入两位
                if (s == null) {
                } else {
                    if (pricedeleteLastChar) {
                        mEtGoodprice.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtGoodprice.setSelection(mEtGoodprice.getText().length());
                    }
                    // A leading dot gets a zero in front, so ".5" becomes "0.5"; setSelection puts
                    // the cursor back at the end after each rewrite.
                    if (s.toString().startsWith(".")) {
                        mEtGoodprice.setText("0" + s);
                        mEtGoodprice.setSelection(mEtGoodprice.getText().length());
                    }
                }
            }
        });
        // Same two-decimal and leading-dot rules as the price box, with its own flag kept inside
        // this watcher instance; the commission, rent start price, renewal price, postage and
        // weight boxes below repeat the same pattern.
        mEtDingjin.addTextChangedListener(new TextWatcher() {
            boolean dingjinmore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        dingjinmore = true;
                    } else {
                        dingjinmore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (dingjinmore) {
                        mEtDingjin.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtDingjin.setSelection(mEtDingjin.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtDingjin.setText("0" + s);
                        mEtDingjin.setSelection(mEtDingjin.getText().length());
                    }
                }
            }
        });
        // Commission box, trimmed the same way before the publish check compares it with half of
        // mGoodp.
        mEtYongjin.addTextChangedListener(new TextWatcher() {
            boolean yongjinmore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        yongjinmore = true;
                    } else {
                        yongjinmore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (yongjinmore) {
                        mEtYongjin.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtYongjin.setSelection(mEtYongjin.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtYongjin.setText("0" + s);
                        mEtYongjin.setSelection(mEtYongjin.getText().length());
                    }
                }
            }
        });
        // Rent start price box; same trimming, checked later against 4, 999999 and mGoodp.
        mEtStartrentprice.addTextChangedListener(new TextWatcher() {
            boolean startrentpricemore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        startrentpricemore = true;
                    } else {
                        startrentpricemore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (startrentpricemore) {
                        mEtStartrentprice.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtStartrentprice.setSelection(mEtStartrentprice.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtStartrentprice.setText("0" + s);
                        mEtStartrentprice.setSelection(mEtStartrentprice.getText().length());
                    }
                }
            }
        });
        // Renewal price box; same trimming, checked later against 2, 999999 and mGoodp.
        mEtXuzuprice.addTextChangedListener(new TextWatcher() {
            boolean xuzupricemore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        xuzupricemore = true;
                    } else {
                        xuzupricemore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (xuzupricemore) {
                        mEtXuzuprice.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtXuzuprice.setSelection(mEtXuzuprice.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtXuzuprice.setText("0" + s);
                        mEtXuzuprice.setSelection(mEtXuzuprice.getText().length());
                    }
                }
            }
        });
        // Postage box; same trimming, which also applies when the company pop-up fills it from a
        // default price.
        mEtYoufei.addTextChangedListener(new TextWatcher() {
            boolean youfeimore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        youfeimore = true;
                    } else {
                        youfeimore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (youfeimore) {
                        mEtYoufei.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtYoufei.setSelection(mEtYoufei.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtYoufei.setText("0" + s);
                        mEtYoufei.setSelection(mEtYoufei.getText().length());
                    }
                }
            }
        });
        // Weight box; same trimming, so 1.234 becomes 1.23 before the publish check of above 0 and
        // at most 1000.
        mEtGoodweight.addTextChangedListener(new TextWatcher() {
            boolean zhongliangmore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().lastIndexOf(".") >= 3) {
                        zhongliangmore = true;
                    } else {
                        zhongliangmore = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                } else {
                    if (zhongliangmore) {
                        mEtGoodweight.setText(s.toString().substring(0, s.toString().length() - 1));
                        mEtGoodweight.setSelection(mEtGoodweight.getText().length());
                    }
                    if (s.toString().startsWith(".")) {
                        mEtGoodweight.setText("0" + s);
                        mEtGoodweight.setSelection(mEtGoodweight.getText().length());
                    }
                }
            }
        });
        // When the detail box holds more text than fits, a touch asks the parent not to intercept,
        // so drags scroll the box instead of the outer scroll view, and ACTION_UP hands
        // interception back. Returning false lets the EditText still handle the touch itself.
        mEtGooddetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((v.getId() == R.id.et_gooddetail)) {
                    if (canVerticalScroll(mEtGooddetail)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                }
                return false;
            }
        });

        //从修改条目进入，数据初始化
        if (mIsedit) {
            // Edit mode: the record comes from the "good" parcelable extra and must be present.
            // Its id goes into G_UID so the save carries it; the rest of the block copies record
            // fields into views, flags and map entries, skipping empty strings so the defaults
            // stay in place.
            mBussness = intent.getParcelableExtra("good");
            String g_uid = mBussness.getId() + "";
            mMap.put("G_UID", g_uid);

            String cover = mBussness.getG_Cover();
            if (!TextUtils.isEmpty(cover)) {
                // The cover goes to index 0, ahead of the add tile, marked as cover.
                mPhotoList.add(0, new PlatFormBean(cover, true, true, false));
            }

            String images = mBussness.getG_Images();
            // The image list is only read when it contains a comma. Each URL other than the first
            // tile's is inserted at index 1, so later URLs land nearer the front: for "a,b,c" with
            // cover a, inserting b gives [a, b, add] and then c gives [a, c, b, add]. Without a
            // cover, index 0 is the add tile.
            if (!TextUtils.isEmpty(images) && images.contains(",")) {
                String[] s = images.split(",");
                for (String url : s) {
                    if (!url.equals(mPhotoList.get(0).getUploaduir())) {
                        mPhotoList.add(1, new PlatFormBean(url, false, true, false));
                    }
                }
            }
            mPhotoAdapter.notifyDataSetChanged();

            String goods_type_name1 = mBussness.getGoods_type_name();
            if (!TextUtils.isEmpty(goods_type_name1)) {
                mTvChosetype.setText(goods_type_name1);
            }

            int goodsTypeID = mBussness.getGoodsTypeID();
            // Written from the record's int id, replacing the empty default.
            mMap.put("GoodsTypeID", goodsTypeID + "");

            String g_title = mBussness.getG_Title();
            if (!TextUtils.isEmpty(g_title)) {
                if (!TextUtils.isEmpty(g_title)) {
                    // A title containing " - " shows only its second segment: "A - B" shows "B",
                    // and "A - B - C" also shows "B".
                    if (g_title.contains(" - ")) {
                        String[] strings = g_title.split(" - ");
                        mEtGoodtitle.setText(strings[1].trim());
                    } else {
                        mEtGoodtitle.setText(g_title);
                    }
                }
            }

            String virtualrole_name = mBussness.getVirtualrole_name();
            String television_name = mBussness.getTelevision_name();
            // Both names must be non-empty. When both hold comma lists only the first item of each
            // is used; otherwise they are used whole. The label joins them with " - " in the same
            // order onChoseJiaoseEvent and toGetGuanlianCOsList split it.
            if (!TextUtils.isEmpty(virtualrole_name) && !TextUtils.isEmpty(television_name)) {
                if (virtualrole_name.contains(",") && television_name.contains(",")) {
                    String[] split1 = virtualrole_name.split(",");
                    String[] split2 = television_name.split(",");
                    mTvJiaose.setText(split1[0] + " - " + split2[0]);
                    mMap.put("sub_role_name_value_arry", split1[0]);
                    mMap.put("sub_movie_name_value_arry", split2[0]);
                } else {
                    mTvJiaose.setText(virtualrole_name + " - " + television_name);
                    mMap.put("sub_role_name_value_arry", virtualrole_name);
                    mMap.put("sub_movie_name_value_arry", television_name);
                }
            }

            String g_newOldDegree = mBussness.getG_NewOldDegree();
            if (!TextUtils.isEmpty(g_newOldDegree)) {
                mTvChsoeold.setText(g_newOldDegree);
                mMap.put("G_NewOldDegree", g_newOldDegree);
            }

            int g_stockNum = mBussness.getG_StockNum();
            // Stock is an int, so 0 shows as "0" rather than an empty box.
            mEtGoodnumber.setText(g_stockNum + "");

            String g_fixedPrice = mBussness.getG_FixedPrice();
            if (!TextUtils.isEmpty(g_fixedPrice)) {
                mEtGoodprice.setText(g_fixedPrice);
            }
            String brandID = mBussness.getBrandID();
            if (!TextUtils.isEmpty(brandID)) {
                mEtGoodbrand.setText(brandID);
            }

            String g_detailRemarks = mBussness.getG_DetailRemarks();
            if (!TextUtils.isEmpty(g_detailRemarks)) {
                // The stored detail is HTML; Html.fromHtml turns it into plain text for editing,
                // so markup is not kept on the next save.
                String s = Html.fromHtml(g_detailRemarks).toString();
                mEtGooddetail.setText(s);
            }
            // Offline sale state is only taken from the record when mIssell is false; otherwise
            // the field default stays.
            if (!mIssell) {
                if (mBussness.isG_IsOfflineDeal()) {
                    isSellOutlin = true;
                    mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                } else {
                    isSellOutlin = false;
                    mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                }
            }

            if (mBussness.isG_IsOnlineDeal()) {
                isSellOntlin = true;
                mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_bl);
            } else {
                isSellOntlin = false;
                mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_ept);
            }
            if (mBussness.isG_Isurgentsale()) {
                isjiaji = true;
                mTvJiaji.setVisibility(View.VISIBLE);
                mEtYongjin.setVisibility(View.VISIBLE);
                mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_bl);

                String g_commissionMoney = mBussness.getG_CommissionMoney();
                if (!TextUtils.isEmpty(g_commissionMoney)) {
                    mEtYongjin.setText(g_commissionMoney);
                }
            }

            // Free shipping shows the empty icon and hides the courier fields; the icon is ticked
            // only when shipping is charged, matching the ll_checkbaoyou handler and toInit. New
            // goods keep the courier fields hidden even when charged, and saved postage and
            // company are copied only for idle goods.
            if (mBussness.isG_IsFreeShip()) {
                isbaoyou = true;
                mLlCheckbaoyou.setImageResource(R.mipmap.com_icon_multcheck_ept);
                mTvYang.setVisibility(View.GONE);
                mTvChosecompany.setVisibility(View.GONE);
                mIvChosecompany.setVisibility(View.GONE);
                mEtYoufei.setVisibility(View.GONE);
            } else {
                isbaoyou = false;
                if (!mIssell) {
                    mLlCheckbaoyou.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mTvYang.setVisibility(View.VISIBLE);
                    mTvChosecompany.setVisibility(View.VISIBLE);
                    mIvChosecompany.setVisibility(View.VISIBLE);
                    mEtYoufei.setVisibility(View.VISIBLE);
                    if (mShowtype.equalsIgnoreCase("new")) {
                        mTvChosecompany.setVisibility(View.GONE);
                        mIvChosecompany.setVisibility(View.GONE);
                        mEtYoufei.setVisibility(View.GONE);
                        mTvYang.setVisibility(View.GONE);
                    } else {
                        String g_courierMoney = mBussness.getG_CourierMoney();
                        if (!TextUtils.isEmpty(g_courierMoney)) {
                            mEtYoufei.setText(g_courierMoney);
                        }

                        String g_courierCompanyName = mBussness.getG_CourierCompanyName();
                        if (!TextUtils.isEmpty(g_courierCompanyName)) {
                            mTvChosecompany.setText(g_courierCompanyName);
                        }
                    }
                }
            }

            if (!mIssell) {
                // Collects the saved cos ids (one id, or a comma list) and starts a search whose
                // results get these ids ticked. The search splits mTvJiaose on " - ", so it relies
                // on the label having been set from the record further up.
                String g_cosworkIDs = mBussness.getG_CosworkIDs();
                if (!TextUtils.isEmpty(g_cosworkIDs)) {
                    if (g_cosworkIDs.contains(",")) {
                        String[] ss = g_cosworkIDs.split(",");
                        for (String s : ss) {
                            mGuanlianCosId.add(s);
                        }
                    } else {
                        mGuanlianCosId.add(g_cosworkIDs);
                    }
                    toGetGuanlianCOsList();
                }
            }

            if (!mIssell) {
                String g_contactPhone = mBussness.getG_ContactPhone();
                if (!TextUtils.isEmpty(g_contactPhone)) {
                    mEtPhone.setText(g_contactPhone);
                }
                String g_contactQQ = mBussness.getG_ContactQQ();
                if (!TextUtils.isEmpty(g_contactQQ)) {
                    mEtQq.setText(g_contactQQ);
                }
                String g_province = mBussness.getG_Province();
                if (!TextUtils.isEmpty(g_province)) {
                    mTvChosesheng.setText(g_province);
                }
                String g_city = mBussness.getG_City();
                if (!TextUtils.isEmpty(g_city)) {
                    mTvChoseshi.setText(g_city);
                }
            } else {
                // With mIssell the contact and location come from the logged-in user's profile,
                // using getM_Phone for the phone.
                UserBean user = Utils.getLoginUser();
                if (user != null) {
                    String m_phone = user.getM_Phone();
                    if (!TextUtils.isEmpty(m_phone)) {
                        mEtPhone.setText(m_phone);
                    }

                    String m_province = user.getM_Province();
                    if (!TextUtils.isEmpty(m_province)) {
                        mTvChosesheng.setText(m_province);
                    }

                    String m_city = user.getM_City();
                    if (!TextUtils.isEmpty(m_city)) {
                        mTvChoseshi.setText(m_city);
                    }
                }
            }

            // Deposit state is set in both directions so the toggle, row visibility and icon agree
            // with the record.
            if (mBussness.isG_IsDepositDeal()) {
                isSetDingjin = true;
                mTvDingjin.setVisibility(View.VISIBLE);
                mEtDingjin.setVisibility(View.VISIBLE);
                mIvSetdingjin.setImageResource(R.mipmap.com_icon_multcheck_bl);

                String g_depositPrice = mBussness.getG_DepositPrice();
                if (!TextUtils.isEmpty(g_depositPrice)) {
                    mEtDingjin.setText(g_depositPrice);
                }
            } else {
                isSetDingjin = false;
                mTvDingjin.setVisibility(View.GONE);
                mEtDingjin.setVisibility(View.GONE);
                mIvSetdingjin.setImageResource(R.mipmap.com_icon_multcheck_ept);
            }

            // Exact equals here: weight is read only for "new", while rent and exchange are read
            // only for "idle" and only when mIssell is false.
            if (mShowtype.equals("new")) {
                String g_weight = mBussness.getG_Weight();
                if (!TextUtils.isEmpty(g_weight)) {
                    mEtGoodweight.setText(g_weight);
                }
            } else if (mShowtype.equals("idle")) {
                if (!mIssell) {
                    if (mBussness.isG_IsRent()) {
                        isRent = true;
                        mIvRent.setImageResource(R.mipmap.pub_prd_rent_on);
                        mIvCheckrent.setImageResource(R.mipmap.com_icon_multcheck_bl);
                        mLlMyrentset.setVisibility(View.VISIBLE);

                        mTvRentshuom.setVisibility(View.VISIBLE);
                        mIvRentshuom.setVisibility(View.VISIBLE);

                        if (mBussness.isG_IsOnline_rentdeal()) {
                            mIvRentline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                            isRentLine = true;
                        } else {
                            mIvRentline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                            isRentLine = false;
                        }

                        if (mBussness.isG_IsOffline_rentdeal()) {
                            isRentOutLine = true;
                            mIvRentoutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                        } else {
                            isRentOutLine = false;
                            mIvRentoutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        }
                        String g_CorrespAmount = mBussness.getG_CorrespAmount();
                        if (!TextUtils.isEmpty(g_CorrespAmount)) {
                            mEtStartrentprice.setText(g_CorrespAmount);
                        }

                        int g_BasicLease = mBussness.getG_BasicLease();
                        // Basic lease days is an int, so 0 shows as "0".
                        mEtStartrentday.setText(g_BasicLease + "");

                        String g_RenewalPrice = mBussness.getG_RenewalPrice();
                        if (!TextUtils.isEmpty(g_RenewalPrice)) {
                            mEtXuzuprice.setText(g_RenewalPrice);
                        }
                    }
                    if (mBussness.isG_IsChange()) {
                        isChange = true;
                        mIvChange.setImageResource(R.mipmap.pub_prd_exchange_on);
                        mIvCheckchange.setImageResource(R.mipmap.com_icon_multcheck_bl);
                        mTvSetchange.setVisibility(View.VISIBLE);
                        mIvSetchange.setVisibility(View.VISIBLE);
                        mRvMychange.setVisibility(View.VISIBLE);
                        // mChangeList is still empty at this point since it is filled below;
                        // onResume, which runs after onCreate, sets mDashline5 from the filled
                        // list.
                        if (mChangeList.size() > 0) {
                            mDashline5.setVisibility(View.VISIBLE);
                        }
                        String demand_FK = mBussness.getDemand_FK();
                        if (!TextUtils.isEmpty(demand_FK)) {
                            // Records are comma-separated, each with pipe-separated fields of
                            // which indexes 1 to 5 are read, so each record needs at least six
                            // fields. Field 2 is a category label mapped back to the ids used in
                            // mGoodTypeList; an unknown label leaves the id empty. For
                            // "x|A|道具|B|C|D" the entry is ChangeBean("3", "A", "道具", "B", "C",
                            // "D").
                            String[] mychange = demand_FK.split(",");
                            for (String s : mychange) {
                                // split takes a regular expression, so the pipe has to be escaped.
                                String[] split = s.split("\\|");
                                String typeid = "";
                                if (split[2].equals("服装")) {
                                    typeid = "4";
                                } else if (split[2].equals("道具")) {
                                    typeid = "3";
                                } else if (split[2].equals("假毛")) {
                                    typeid = "1";
                                } else if (split[2].equals("鞋靴")) {
                                    typeid = "5";
                                } else if (split[2].equals("周边")) {
                                    typeid = "11";
                                }
                                mChangeList.add(new ChangeBean(typeid, split[1], split[2], split[3], split[4], split[5]));
                            }
                            // Builds the exchange field from the key's "" seed: each entry's
                            // getCharacter, getAnime, getTypeid and getPresent values joined by
                            // "a_m", entries joined by "o_m". Two entries give
                            // "c1a_ma1a_m4a_mp1o_mc2a_ma2a_m3a_mp2"; onSetChangeEvent builds the
                            // same format.
                            for (ChangeBean bean : mChangeList) {
                                String s = mMap.get("change_dotey_information_fks_arry");
                                if (s.isEmpty()) {
                                    mMap.put("change_dotey_information_fks_arry", bean.getCharacter() + "a_m" + bean.getAnime() + "a_m" + bean.getTypeid() + "a_m" + bean.getPresent());
                                } else {
                                    mMap.put("change_dotey_information_fks_arry", s + "o_m" + bean.getCharacter() + "a_m" + bean.getAnime() + "a_m" + bean.getTypeid() + "a_m" + bean.getPresent());
                                }
                            }
                            mChangeAdpter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows brand suggestions under the brand box. The pop-up and its content view are made once
     * and reconfigured on each call, so the width follows the box's current width. The query sends
     * the box's current text, and the reply is parsed as a list whose first element's getRetmsg()
     * carries the results.
     */
    private void realtimesearch(CharSequence s) {
        if (mSearchwindow == null) {
            mSearchwindow = new PopupWindow(this);
            mContentView = View.inflate(this, R.layout.home_seach_pop, null);
            mTagFlowLayout = (TagFlowLayout) mContentView.findViewById(R.id.flowlayout);
        }
        mSearchwindow.setContentView(mContentView);
        mSearchwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mSearchwindow.setTouchable(true);
        mSearchwindow.setWidth(mEtGoodbrand.getWidth());
        mSearchwindow.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the pop-up; WRAP_CONTENT height lets the tag rows decide its
        // size.
        mSearchwindow.setOutsideTouchable(true);
        mSearchwindow.update();

        final String key = mEtGoodbrand.getText().toString();
        // Sends the fixed category label together with the current brand text as the keyword.
        final Call<String> stringCall = Aplication.mIinterface.searchkeyword("商品品牌", key);
        stringCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type2 = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    // Only the first element of the parsed reply list is used.
                    AvatorBean avatorBean1 = ((ArrayList<AvatorBean>) Utils.gson.fromJson(body, type2)).get(0);
                    if (avatorBean1 != null) {
                        String retmsg = avatorBean1.getRetmsg();
                        // retmsg wraps the result array in one more leading character and trailing
                        // bracket: substring(1, lastIndexOf("]")) turns "[X]" into "X", which must
                        // itself be a JSON array of SearchBean. A value of exactly two characters
                        // such as "[]" dismisses the pop-up, while lengths 3 and 4 leave it
                        // unchanged.
                        if (retmsg.contains("[") && retmsg.length() > 4) {
                            String substring = retmsg.substring(1, retmsg.lastIndexOf("]"));

                            Type type1 = new TypeToken<ArrayList<SearchBean>>() {
                            }.getType();
                            ArrayList<SearchBean> fromJson = Utils.gson.fromJson(substring, type1);
                            // taglist is refilled in place and a new TagAdapter is built on it for
                            // each reply.
                            taglist.clear();
                            for (SearchBean bean : fromJson) {
                                String obj_title = bean.getObj_title();
                                taglist.add(obj_title);
                            }
                            mTagAdapter = new TagAdapter(taglist) {
                                @Override
                                public View getView(FlowLayout parent, int position, Object o) {
                                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout.home_search_tv, mTagFlowLayout, false);
                                    textView.setText(taglist.get(position));
                                    return textView;
                                }
                            };
                            mTagFlowLayout.setAdapter(mTagAdapter);
                            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    // mSearchBrandword is set before setText, so the watcher sees
                                    // equal text and does not search again.
                                    mSearchBrandword = taglist.get(position);
                                    mEtGoodbrand.setText(mSearchBrandword);
                                    mEtGoodbrand.setSelection(mSearchBrandword.length());
                                    mSearchwindow.dismiss();
                                    return false;
                                }
                            });
                            // Drops the pop-up 5dp below the brand box.
                            mSearchwindow.showAsDropDown(mEtGoodbrand, 0, Utils.dp2px(5));
                        } else if (retmsg.contains("[") && retmsg.length() == 2) {
                            mSearchwindow.dismiss();
                        }
                    }
                }
            }

            // Failures are ignored; the pop-up keeps whatever it last showed.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the user's cos works for the mTvJiaose label. The label is split on " - " and the
     * second part is passed before the first, with the remaining arguments fixed, so the label
     * must hold such a pair. The callback closes the loading dialog, then shows the results or the
     * empty view.
     */
    private void toGetGuanlianCOsList() {
        String shuxing = mTvJiaose.getText().toString();
        String[] split = shuxing.split(" - ");
        // Hidden first so a previous empty result does not stay on screen.
        mNocos.setVisibility(View.GONE);
        RequestHelper.pulishgoodssearchcoswork(1, split[1], split[0], "false", "false", "0", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String data) {
                ViewUtil.cancelLoadingDialog();
                // Any reply containing "[" is parsed. A non-empty list replaces mCosBeen, is
                // ticked from mGuanlianCosId in edit mode and marks the section expanded; an empty
                // list changes nothing more, and a reply without "[" shows mNocos.
                if (data.contains("[")) {
                    Type type2 = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    ArrayList<CosBean> cosBeen = Utils.gson.fromJson(data, type2);
                    if (cosBeen != null && cosBeen.size() > 0) {
                        mRvGuanliancos.setVisibility(View.VISIBLE);
                        mCosBeen = cosBeen;

                        if (mIsedit) {
                            if (mGuanlianCosId.size() > 0) {
                                for (CosBean cosBeen1 : mCosBeen) {
                                    for (String s : mGuanlianCosId) {
                                        // Ids compare as strings, so a saved "12" matches a cos
                                        // entry whose id is 12.
                                        String anotherid = cosBeen1.getId() + "";
                                        if (anotherid.equals(s)) {
                                            cosBeen1.setIsguanlian(true);
                                        }
                                    }
                                }
                            }
                        }
                        // setNewData hands the adapter the new list, which the row click listener
                        // also reads through mCosBeen.
                        mGuanlianCosAdapter.setNewData(mCosBeen);
                        mGuanlianCosAdapter.notifyDataSetChanged();
                        isguanLian = true;
                        mIvGuanliancos.setVisibility(View.VISIBLE);
                        mTvGuanliancos.setText("收起关联");
                        // Scrolls to the bottom so the newly shown list is in view.
                        mMyscrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                } else {
                    mNocos.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns the form to a blank state before the idle and new tabs switch layouts: one add tile,
     * initial label texts, cleared inputs with count and weight back to "1", unticked icons,
     * hidden optional rows, location and contact from mUser, an emptied cos list and sell-only
     * mode. It reads mUser without a check, so it expects the user loaded in initView. The label
     * texts set here are the ones the publish and cos checks compare against.
     */
    private void toInit() {     //三个卡片初始化
        mPhotoList.clear();
        mPhotoList.add(new PlatFormBean(R.mipmap.pub_add_pic));
        mPhotoAdapter.notifyDataSetChanged();
        mTvChosetype.setText("选择分类");
        mTvJiaose.setText("选择角色名（选填）");
        mTvChsoeold.setText("选择新旧程度");
        mTvChosecompany.setText("选择快递公司");

        mEtGoodbrand.setText("");
        mEtGoodnumber.setText("1");
        mEtGoodweight.setText("1");
        mEtGoodprice.setText("");
        mEtGoodtitle.setText("");
        mEtGooddetail.setText("");
        mEtStartrentprice.setText("");
        mEtStartrentday.setText("");
        mEtXuzuprice.setText("");
        mEtYongjin.setText("");
        mEtYoufei.setText("");
        mEtQq.setText("");

        mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvSetdingjin.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvCheckrent.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvRentoutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mLlCheckbaoyou.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvCheckchange.setImageResource(R.mipmap.com_icon_multcheck_ept);

        mRvMychange.setVisibility(View.GONE);
        mTvYang.setVisibility(View.GONE);
        mTvChosecompany.setVisibility(View.GONE);
        mIvChosecompany.setVisibility(View.GONE);
        mEtYoufei.setVisibility(View.GONE);
        mLlMyrentset.setVisibility(View.GONE);
        mTvJiaji.setVisibility(View.GONE);
        mEtYongjin.setVisibility(View.GONE);

        mTvChosesheng.setText(mUser.getM_Province());
        mTvChoseshi.setText(mUser.getM_City());

        //清空角色对应COS信息
        mCosBeen.clear();
        // The list is cleared in place so the adapter, which holds the same instance, redraws
        // empty.
        mGuanlianCosAdapter.notifyDataSetChanged();
        mRvGuanliancos.setVisibility(View.GONE);
        mIvGuanliancos.setVisibility(View.GONE);
        mTvGuanliancos.setText("关联我的COS秀");

        mEtPhone.setText(mUser.getCer_bindphone());
        if (mUser.getQq_bind_status()) {
            mEtQq.setText(mUser.getM_QQ());
        }

        // Category pop-up checks are cleared so no category shows as picked next time.
        for (CheckBean bean : mGoodTypeList) {
            bean.setIscheck(false);
        }

        mIvSell.setImageResource(R.mipmap.pub_prd_sell_on);
        mIvChecksell.setImageResource(R.mipmap.com_icon_multcheck_bl);
        mLlMysellset.setVisibility(View.VISIBLE);
        mIvRent.setImageResource(R.mipmap.pub_prd_rent_off);
        mTvRentshuom.setVisibility(View.GONE);
        mIvRentshuom.setVisibility(View.GONE);

        // The flags go back to their field defaults, apart from isSellOntlin, which keeps its
        // current value.
        isSell = true;
        isRent = false;
        isChange = false;
        isSetDingjin = false;
        isjiaji = false;
        isSellOutlin = false;
        isbaoyou = true;
        isRentLine = true;
        isRentOutLine = false;
        isguanLian = false;
    }

    /**
     * Idle layout: highlights the idle tab, hides the deposit and weight rows, and shows the
     * condition, offline sale, rent and exchange sections.
     */
    private void toShowIdle() {
        mIvIdle.setImageResource(R.mipmap.com_icon_sh);
        mTvIdle.setTextColor(getResources().getColor(R.color.maintextcolor));
        mIvNewgood.setImageResource(R.mipmap.com_icon_new_prd_ept);
        mTvNewgood.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mLlSetdingjin.setVisibility(View.GONE);
        mLlWeight.setVisibility(View.GONE);
        mLlIdlecheck.setVisibility(View.VISIBLE);
        mLlSetold.setVisibility(View.VISIBLE);
        mLlSelloutline.setVisibility(View.VISIBLE);
        mLlMyrent.setVisibility(View.VISIBLE);
        mLlMychange.setVisibility(View.VISIBLE);
        mRent.setVisibility(View.VISIBLE);
        mChange.setVisibility(View.VISIBLE);
    }

    /**
     * New-goods layout, the reverse of toShowIdle, which also hides mDashline5.
     */
    private void toShowNew() {
        mIvIdle.setImageResource(R.mipmap.com_icon_sh_ept);
        mTvIdle.setTextColor(getResources().getColor(R.color.secondtextcolor));
        mIvNewgood.setImageResource(R.mipmap.com_icon_new_prd);
        mTvNewgood.setTextColor(getResources().getColor(R.color.maintextcolor));
        mLlSetdingjin.setVisibility(View.VISIBLE);
        mLlWeight.setVisibility(View.VISIBLE);
        mLlIdlecheck.setVisibility(View.GONE);
        mLlSetold.setVisibility(View.GONE);
        mLlSelloutline.setVisibility(View.GONE);
        mLlMyrent.setVisibility(View.GONE);
        mLlMychange.setVisibility(View.GONE);
        mRent.setVisibility(View.GONE);
        mChange.setVisibility(View.GONE);
        mDashline5.setVisibility(View.GONE);
    }

    /**
     * Recursive walk over plist, one call per index. For each index up to size-2 it strips
     * Utils.imgUrl from the tile's path, adds it to mUploadList if not already there and to
     * mUploadCover when the tile is the cover, then calls itself with i+1. At the last index, the
     * add tile, it builds the request and posts it. For [a (cover), b, add]: i=0 adds a to both
     * lists, i=1 adds b, i=2 sends G_Cover "a" and ImageFile "a,b".
     */
    private void toUpLoadGood(final ArrayList<PlatFormBean> plist, final int i, final boolean isDraft, final boolean openServer, final boolean closeAfter) {
        // Both image keys are reset on each call so the final step builds them from "", and the
        // comma-join below starts afresh rather than extending a previous save's value.
        mMap.put("G_Cover", "");
        mMap.put("ImageFile", "");
        // Starting at 0 empties the path lists left over from an earlier save.
        if (i == 0) {
            mUploadList.clear();
            mUploadCover.clear();
        }
        // A loading dialog is requested at each step; the request callback at the end cancels it.
        ViewUtil.createLoadingDialog(EditPromotionActivity.this, Utils.Loading, false);
        final PlatFormBean platFormBean = plist.get(i);
        // With only the add tile (size 1) index 0 already fails this test, so a draft is sent with
        // no images.
        if (i <= plist.size() - 2) {
            if (platFormBean.isuploadimg()) {
                if (platFormBean.isCover()) {
                    mUploadCover.add(platFormBean.getUploaduir().replace(Utils.imgUrl, ""));// 封面图片
                }
                String replace = platFormBean.getUploaduir().replace(Utils.imgUrl, "");
                // mUploadList is emptied when a walk starts at 0, so this check only stops a path
                // from being appended twice within one walk.
                if (!mUploadList.contains(replace)) {
                    mUploadList.add(replace);

                }
                if (i <= plist.size() - 2) {
                    toUpLoadGood(plist, i + 1, isDraft, openServer, closeAfter);
                }
            } else {
                if (platFormBean.isCover()) {
                    mUploadCover.add(platFormBean.getUploaduir().replace(Utils.imgUrl, ""));// 封面图片
                }
                String replace = platFormBean.getUploaduir().replace(Utils.imgUrl, "");// 封面图片+详情图片
                if (!mUploadList.contains(replace)) {
                    mUploadList.add(replace);

                }
                if (i <= plist.size() - 2) {
                    toUpLoadGood(plist, i + 1, isDraft, openServer, closeAfter);
                }
            }
        } else {
            // Final step: flags and view contents are copied into mMap.
            mMap.put("G_IsSale", "" + isSell);
            // With rent on, empty rent boxes leave whatever the map already held, "0" or an
            // earlier value; with rent off every rent key is reset.
            if (isRent) {
                mMap.put("G_IsRent", "true");
                mMap.put("G_IsOnline_rentdeal", "" + isRentLine);
                mMap.put("G_IsOffline_rentdeal", "" + isRentOutLine);
                String startdays = mEtStartrentday.getText().toString();
                if (!TextUtils.isEmpty(startdays)) {
                    mMap.put("G_BasicLease", startdays);
                }
                String startPrice = mEtStartrentprice.getText().toString();
                if (!TextUtils.isEmpty(startPrice)) {
                    mMap.put("G_CorrespAmount", startPrice);
                }
                String xuzuPrice = mEtXuzuprice.getText().toString();
                if (!TextUtils.isEmpty(xuzuPrice)) {
                    mMap.put("G_RenewalPrice", xuzuPrice);
                }
            } else {
                mMap.put("G_IsRent", "false");
                mMap.put("G_IsOnline_rentdeal", "false");
                mMap.put("G_IsOffline_rentdeal", "false");
                mMap.put("G_BasicLease", "0");
                mMap.put("G_CorrespAmount", "0");
                mMap.put("G_RenewalPrice", "0");
            }
            mMap.put("G_IsChange", "" + isChange);

            // Only the first cover path is used.
            if (mUploadCover.size() > 0) {
                mMap.put("G_Cover", mUploadCover.get(0));         //第一个是封面图片
            }
            if (mUploadList.size() > 0) {
                for (String s : mUploadList) {                   //封面图片+详情图片
                    String imageFile = mMap.get("ImageFile");
                    if (imageFile.isEmpty()) {
                        mMap.put("ImageFile", s);
                    } else {
                        mMap.put("ImageFile", imageFile + "," + s);
                    }
                }
            }
            String g_title = mEtGoodtitle.getText().toString();
            if (!TextUtils.isEmpty(g_title)) {
                mMap.put("G_Title", g_title);
            }
            String g_StockNum = mEtGoodnumber.getText().toString();
            if (!TextUtils.isEmpty(g_StockNum)) {
                mMap.put("G_StockNum", g_StockNum);
            }
            // G_MarketingPrice is derived as twice the fixed price with two decimals, so "30"
            // becomes "60.00"; an empty price leaves both keys at their previous values.
            String g_FixedPrice = mEtGoodprice.getText().toString();
            if (!TextUtils.isEmpty(g_FixedPrice)) {
                mMap.put("G_FixedPrice", g_FixedPrice);
                Double p = Double.valueOf(g_FixedPrice);
                mMap.put("G_MarketingPrice", mDf.format(p * 2));
            }
            // Deposit is sent only when its row is on, otherwise reset to "0".
            if (isSetDingjin) {
                String Deposit = mEtDingjin.getText().toString();
                if (!TextUtils.isEmpty(Deposit)) {
                    mMap.put("G_DepositPrice", Deposit);
                }
            } else {
                mMap.put("G_DepositPrice", "0");
            }
            String G_DetailRemarks = mEtGooddetail.getText().toString();
            if (!TextUtils.isEmpty(G_DetailRemarks)) {
                mMap.put("G_DetailRemarks", G_DetailRemarks);
            }
            mMap.put("G_IsOfflineDeal", "" + isSellOutlin);
            mMap.put("G_IsOnlineDeal", "" + isSellOntlin);

            String brand = mEtGoodbrand.getText().toString();
            if (!TextUtils.isEmpty(brand)) {
                mMap.put("brand_name", brand);
            }
            String weight = mEtGoodweight.getText().toString();
            if (!TextUtils.isEmpty(weight)) {
                mMap.put("G_Weight", weight);
            }

            // Commission is sent only with the urgent option on, otherwise reset to "0".
            if (isjiaji) {
                mMap.put("G_Isurgentsale", "true");
                String m = mEtYongjin.getText().toString();
                if (!TextUtils.isEmpty(m)) {
                    mMap.put("G_CommissionMoney", m);
                }
            } else {
                mMap.put("G_Isurgentsale", "false");
                mMap.put("G_CommissionMoney", "0");
            }
            // Free shipping clears the company id and postage. When charged, only idle goods copy
            // the typed postage; the company id is whatever the company pop-up last wrote.
            if (isbaoyou) {
                mMap.put("G_IsFreeShip_Check", "true");
                mMap.put("G_CourierCompanyID", "");
                mMap.put("G_CourierMoney", "0");
            } else {
                mMap.put("G_IsFreeShip_Check", "false");
                if (mShowtype.equals("idle")) {
                    String m = mEtYoufei.getText().toString();
                    if (!TextUtils.isEmpty(m)) {
                        mMap.put("G_CourierMoney", m);
                    }
                }
            }
            if (mCosBeen.size() > 0) {
                // Starts from an empty value and appends the ids of every ticked entry,
                // comma-separated. Ticked ids 7 and 9 give "7,9". Collapsing the
                // list does not untick entries, so hidden ticked entries are still sent.
                String s = "";
                for (CosBean cosBean : mCosBeen) {
                    if (cosBean.isguanlian()) {
                        if (TextUtils.isEmpty(s)) {
                            s = cosBean.getId() + "";
                        } else {
                            s += "," + cosBean.getId() + "";
                        }
                    }
                }
                mMap.put("cosworkarry", s);
            }
            // Province and city come from the labels, not from the check flags in mSheng.
            String Province = mTvChosesheng.getText().toString();
            String City = mTvChoseshi.getText().toString();
            if (!TextUtils.isEmpty(Province)) {
                mMap.put("G_Province", Province);
            }
            if (!TextUtils.isEmpty(City)) {
                mMap.put("G_City", City);
            }
            String ContactPhone = mEtPhone.getText().toString();
            if (!TextUtils.isEmpty(ContactPhone)) {
                mMap.put("G_ContactPhone", ContactPhone);
            }
            String QQ = mEtQq.getText().toString();
            if (!TextUtils.isEmpty(QQ)) {
                mMap.put("G_ContactQQ", QQ);
            }
            // Drafts are sent unshelved with the draft flag on; publishing sends the opposite
            // pair.
            if (isDraft) {
                mMap.put("G_IsShelves", "false");
                mMap.put("G_Isdraught", "true");
            } else {
                mMap.put("G_IsShelves", "true");
                mMap.put("G_Isdraught", "false");
            }

            Logger.d("看看发布的数量   " + mMap.get("G_StockNum"));
            RequestHelper.releasebabyservice(mMap, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String data) {
                    ViewUtil.cancelLoadingDialog();
                    // A reply of "0" counts as failure and only the loading dialog is closed; any
                    // other reply is taken as the saved record's id.
                    if (!(data.equalsIgnoreCase("0"))) {
                        // Publishing shows a toast, opens PubSuccessActivity with the layout type
                        // and the returned id, and finishes this screen.
                        if (!isDraft) {
                            MyToast.show("发布闲置/新品成功", R.mipmap.com_icon_check_w);
                            Intent intent = new Intent(EditPromotionActivity.this, PubSuccessActivity.class);
                            if (mShowtype.equalsIgnoreCase("idle")) {
                                intent.putExtra("from", "idle");
                            } else {
                                intent.putExtra("from", "new");
                            }
                            intent.putExtra("id", data);
                            startActivity(intent);
                            finish();
                        } else {
                            // Drafts keep the returned id in G_UID so the next save from this
                            // screen sends it. openServer moves on to EditPromotionServerActivity,
                            // closeAfter just closes, and with both false the user stays on the
                            // form.
                            mMap.put("G_UID", data);
                            MyToast.show("保存草稿成功", R.mipmap.com_icon_check_w);
                            if (openServer) {
                                startActivity(new Intent(EditPromotionActivity.this, EditPromotionServerActivity.class));
                                finish();
                            }
                            if (closeAfter) {
                                finish();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Request fields in insertion order, created in initView; screen actions write into it and
     * toUpLoadGood sends the whole map.
     */
    private LinkedHashMap<String, String> mMap;

    //选择图片的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds picked photos as tiles. Only the picker's RESULT_CODE_ITEMS is handled; with that
        // code, a null intent or a different request code shows a short toast. When the grid holds
        // only the add tile the first image goes to index 0 flagged as cover, and the rest go just
        // before the add tile: picking x then y on an empty grid gives [x (cover), add] and then
        // [x, y, add].
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem image : images) {
                    if (mPhotoList.size() == 1) {
                        mPhotoList.add(0, new PlatFormBean(image.path, true, false, true, false));
                        mPhotoAdapter.notifyDataSetChanged();
                    } else {
                        mPhotoList.add(mPhotoList.size() - 1, new PlatFormBean(image.path, false, false, true, false));
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs on the main thread when a ChoseJiaoseEvent is posted. The name must contain " - ": the
     * part before goes to sub_role_name_value_arry and the part after to
     * sub_movie_name_value_arry, the same split edit mode and toGetGuanlianCOsList rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseJiaoseEvent(ChoseJiaoseEvent event) {
        mTvJiaose.setText(event.getName());
        String character = event.getName();
        String[] split = character.split(" - ");
        mMap.put("sub_role_name_value_arry", split[0]);
        mMap.put("sub_movie_name_value_arry", split[1]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which touches the bound views; registering with
        // EventBus after initView means events are only received once mMap and the adapters exist.
        setContentView(R.layout.activity_edit_promotion);
        ButterKnife.bind(this);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs mDashline5 with the exchange list each time the screen resumes, which covers the
        // list edit mode fills during onCreate and lists refilled by onSetChangeEvent.
        if (mChangeList.size() > 0) {
            mDashline5.setVisibility(View.VISIBLE);
        } else {
            mDashline5.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the exchange entries in place, since the adapter holds mChangeList, then rebuilds
     * change_dotey_information_fks_arry from "" in the same a_m / o_m format used in edit mode. An
     * empty event list leaves the key as "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetChangeEvent(SetChangeEvent event) {   //获取到全部交换信息
        mChangeList.clear();
        ArrayList<ChangeBean> been = event.getBeen();
        mChangeList.addAll(been);
        mChangeAdpter.notifyDataSetChanged();
        mMap.put("change_dotey_information_fks_arry", "");
        for (ChangeBean bean : been) {
            String character = bean.getCharacter();
            String[] split = character.split(" - ");
            String s = mMap.get("change_dotey_information_fks_arry");
            if (s.isEmpty()) {
                mMap.put("change_dotey_information_fks_arry", bean.getCharacter() + "a_m" + bean.getAnime() + "a_m" + bean.getTypeid() + "a_m" + bean.getPresent());
            } else {
                mMap.put("change_dotey_information_fks_arry", s + "o_m" + bean.getCharacter() + "a_m" + bean.getAnime() + "a_m" + bean.getTypeid() + "a_m" + bean.getPresent());
            }

        }
    }


    /**
     * One handler for every listed id, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_icontop_back, R.id.iv_chosesheng, R.id.tv_chosesheng, R.id.iv_choseshi, R.id.tv_choseshi,
            R.id.iv_chosetype, R.id.tv_chosetype, R.id.ll_topr, R.id.ll_idle, R.id.ll_newgood, R.id.iv_sell,
            R.id.iv_checksell, R.id.iv_rent, R.id.iv_checkrent, R.id.iv_change, R.id.iv_checkchange, R.id.tv_editparams,
            R.id.iv_editparams, R.id.que_jiaose, R.id.tv_jiaose, R.id.iv_chosejiaose, R.id.tv_chsoeold, R.id.iv_choseold,
            R.id.que_jiage, R.id.que_yongjin, R.id.iv_sellline, R.id.iv_selloutline, R.id.iv_setdingjin, R.id.que_dingjin,
            R.id.iv_jiaji, R.id.que_jiaji, R.id.iv_rentline, R.id.iv_rentoutline, R.id.que_qizu, R.id.que_xuzu,
            R.id.ll_checkbaoyou, R.id.que_bubaoyou, R.id.tv_chosecompany, R.id.iv_chosecompany, R.id.tv_setchange,
            R.id.iv_setchange, R.id.ll_guanliancos, R.id.iv_rentshuom, R.id.ll_save, R.id.tv_up, R.id.chosejiaose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Back button: asks whether to save a draft. Saving needs a title and, with
                // closeAfter set, closes the screen once the save succeeds; the cancel button
                // leaves without saving, and the close button only dismisses the dialog.
                final MyButtonDialog exitDialog = new MyButtonDialog(EditPromotionActivity.this, R.style.Dialog, "退出发布", "您的发布信息尚未提交，是否存为草稿？");
                exitDialog.show();
                exitDialog.setBtsuretext("存草稿");
                exitDialog.setbtcanceltext("放弃退出");
                exitDialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = mEtGoodtitle.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            MyToast.show("标题不能为空", R.mipmap.com_icon_cross_w);
                        } else {
                            toUpLoadGood(mPhotoList, 0, true, false, true);
                            exitDialog.dismiss();
                        }
                    }
                });
                exitDialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                        finish();
                    }
                });
                exitDialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_chosesheng:
            case R.id.iv_chosesheng:
                // A new province pop-up is built on each tap over mSheng itself, so check flags
                // carry over between openings.
                final PopupWindow popup = new PopupWindow(this);
                popup.setFocusable(true);
                LinearLayout inflate = (LinearLayout) View.inflate(EditPromotionActivity.this, R.layout.location_poppr, null);

                LinearLayout.LayoutParams layoutp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutp.setMargins(20, 0, 20, 0);
                inflate.setLayoutParams(layoutp);

                mRvlocationpr = (RecyclerView) inflate.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));
                final LocationpoprAdapter adapter = new LocationpoprAdapter(R.layout.item_location_popr, mSheng);
                mRvlocationpr.setAdapter(adapter);

                popup.setContentView(inflate);
                popup.setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
                popup.setHeight(Utils.dp2px(200));
                popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popup.setTouchable(true);
                popup.setOutsideTouchable(true);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking a province checks only it, resets its cities, selects the first
                        // city for the city label and records the index for the city pop-up; the
                        // first-city step needs the province to have at least one city.
                        for (TestBean bean : mSheng) {
                            bean.setIscheck(false);
                        }
                        mSheng.get(position).setIscheck(true);
                        mTvChosesheng.setText(mSheng.get(position).getName());
                        ArrayList<CheckBean> shi = mSheng.get(position).getShi();
                        for (CheckBean bean : shi) {
                            bean.setIscheck(false);
                        }
                        shi.get(0).setIscheck(true);
                        mTvChoseshi.setText(shi.get(0).getName());
                        shengPostion = position;
                        popup.dismiss();
                    }
                });
                popup.showAsDropDown(mTvChosesheng);
                break;
            case R.id.tv_choseshi:
            case R.id.iv_choseshi:
                final PopupWindow popup1 = new PopupWindow(this);
                popup1.setFocusable(true);
                View inflate1 = View.inflate(EditPromotionActivity.this, R.layout.location_poppr, null);
                mRvlocationpr = (RecyclerView) inflate1.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(this));

                // Lists the cities of the province at shengPostion, kept in step with the label by
                // the province pick and the profile match.
                final ArrayList<CheckBean> shi1 = mSheng.get(shengPostion).getShi();

                final FormartAdapter1 adapter1 = new FormartAdapter1(R.layout.item_location_popr, shi1);
                mRvlocationpr.setAdapter(adapter1);

                popup1.setContentView(inflate1);
                popup1.setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
                popup1.setHeight(Utils.dp2px(200));
                popup1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popup1.setTouchable(true);
                popup1.setOutsideTouchable(true);
                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (CheckBean bean : shi1) {
                            bean.setIscheck(false);
                        }
                        shi1.get(position).setIscheck(true);
                        mTvChoseshi.setText(shi1.get(position).getName());
                        popup1.dismiss();
                    }
                });
                popup1.showAsDropDown(mTvChoseshi);
                break;
            case R.id.tv_chosetype:
            case R.id.iv_chosetype:
                final PopupWindow popup2 = new PopupWindow(this);
                popup2.setFocusable(true);
                View inflate2 = View.inflate(EditPromotionActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv = (RecyclerView) inflate2.findViewById(R.id.rv_format);
                rv.setLayoutManager(new LinearLayoutManager(this));
                final FormartAdapter1 formartAdapter1 = new FormartAdapter1(R.layout.item_location_popr, mGoodTypeList);
                formartAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (CheckBean bean : mGoodTypeList) {
                            bean.setIscheck(false);
                        }
                        CheckBean checkBean = mGoodTypeList.get(position);
                        checkBean.setIscheck(true);
                        mTvChosetype.setText(checkBean.getName());
                        // Hides the parameter link for this one category label and shows it for
                        // the others; the picked category's id goes into GoodsTypeID.
                        if (checkBean.getName().equalsIgnoreCase("周边")) {
                            mTvEditparams.setVisibility(View.GONE);
                            mIvEditparams.setVisibility(View.GONE);
                        } else {
                            mTvEditparams.setVisibility(View.VISIBLE);
                            mIvEditparams.setVisibility(View.VISIBLE);
                        }
                        mMap.put("GoodsTypeID", checkBean.getGoodid());
                        popup2.dismiss();
                    }
                });
                rv.setAdapter(formartAdapter1);
                popup2.setContentView(inflate2);
                popup2.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
                popup2.setWidth(Utils.dp2px(100));
                popup2.setTouchable(true);
                popup2.setOutsideTouchable(true);
                popup2.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popup2.showAsDropDown(mTvChosetype);
                break;
            case R.id.ll_topr:
                // Same draft prompt as the back button, but saving passes openServer so a
                // successful save opens EditPromotionServerActivity, and declining opens it at
                // once without saving.
                final MyButtonDialog topDialog = new MyButtonDialog(EditPromotionActivity.this, R.style.Dialog, "退出发布", "您的发布信息尚未提交，是否存为草稿？");
                topDialog.show();
                topDialog.setBtsuretext("存草稿");
                topDialog.setbtcanceltext("放弃退出");
                topDialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = mEtGoodtitle.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            MyToast.show("标题不能为空", R.mipmap.com_icon_cross_w);
                        } else {
                            toUpLoadGood(mPhotoList, 0, true, true, false);
                            topDialog.dismiss();
                        }
                    }
                });
                topDialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topDialog.dismiss();
                        startActivity(new Intent(EditPromotionActivity.this, EditPromotionServerActivity.class));
                        finish();
                    }
                });
                topDialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_idle:
                // Switching to idle resets the form first, then shows the idle layout, sets G_Type
                // and scrolls to the top.
                toInit();
                mShowtype = "idle";
                toShowIdle();
                mMap.put("G_Type", "二手商品");
                mMyscrollview.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.ll_newgood:
                // Only business users can switch to new goods; others get a toast and the form
                // stays as it is.
                if (mUser.isM_IsBusiness()) {
                    toInit();
                    toShowNew();
                    mShowtype = "new";
                    mMap.put("G_Type", "新商品");
                    mMyscrollview.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    MyToast.show("新商品仅支持商家发布", R.mipmap.com_icon_cross_w);
                }
                break;
            case R.id.chosejiaose:
            case R.id.iv_chosejiaose:
            case R.id.tv_jiaose:
                String character = mTvJiaose.getText().toString();
                Intent intent = new Intent(EditPromotionActivity.this, ChoseCharacterActivity.class);
                // Passes the current first part to ChoseCharacterActivity when the label already
                // holds a " - " pair; the label itself is updated later by onChoseJiaoseEvent.
                if (character.contains(" - ")) {
                    intent.putExtra("jiaose", character.split(" - ")[0]);
                }
                startActivity(intent);
                break;
            case R.id.iv_sell:
            case R.id.iv_checksell:
                // Sell can only be turned off while rent is on, and the rent handler only turns
                // rent off while sell is on, so these toggles never leave both off.
                if (isSell) {
                    if (isRent) {
                        mIvSell.setImageResource(R.mipmap.pub_prd_sell_off);
                        mIvChecksell.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        mLlMysellset.setVisibility(View.GONE);
                        isSell = false;
                    }
                } else {
                    mIvSell.setImageResource(R.mipmap.pub_prd_sell_on);
                    mIvChecksell.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mLlMysellset.setVisibility(View.VISIBLE);
                    isSell = true;
                }
                break;
            case R.id.iv_rent:
            case R.id.iv_checkrent:
                if (isRent) {
                    if (isSell) {
                        mIvRent.setImageResource(R.mipmap.pub_prd_rent_off);
                        mIvCheckrent.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        mLlMyrentset.setVisibility(View.GONE);
                        mTvRentshuom.setVisibility(View.GONE);
                        mIvRentshuom.setVisibility(View.GONE);
                        isRent = false;
                    }
                } else {
                    mIvRent.setImageResource(R.mipmap.pub_prd_rent_on);
                    mIvCheckrent.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mLlMyrentset.setVisibility(View.VISIBLE);
                    mTvRentshuom.setVisibility(View.VISIBLE);
                    mIvRentshuom.setVisibility(View.VISIBLE);
                    isRent = true;
                }
                break;

            case R.id.iv_change:
            case R.id.iv_checkchange:
                // Exchange is independent of sell and rent. Turning it off makes mDashline5
                // INVISIBLE, keeping its space, while onResume and toShowNew use GONE.
                if (isChange) {
                    mIvChange.setImageResource(R.mipmap.pub_prd_exchange_off);
                    mIvCheckchange.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    mTvSetchange.setVisibility(View.GONE);
                    mIvSetchange.setVisibility(View.GONE);
                    mRvMychange.setVisibility(View.GONE);
                    mDashline5.setVisibility(View.INVISIBLE);
                    isChange = false;
                } else {
                    mIvChange.setImageResource(R.mipmap.pub_prd_exchange_on);
                    mIvCheckchange.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mTvSetchange.setVisibility(View.VISIBLE);
                    mIvSetchange.setVisibility(View.VISIBLE);
                    mRvMychange.setVisibility(View.VISIBLE);
                    if (mChangeList.size() > 0) {
                        mDashline5.setVisibility(View.VISIBLE);
                    }
                    isChange = true;
                }
                break;
            case R.id.iv_choseold:   //选择新旧程度
            case R.id.tv_chsoeold:
                final PopupWindow popup3 = new PopupWindow(this);
                popup3.setFocusable(true);
                View inflate3 = View.inflate(EditPromotionActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv2 = (RecyclerView) inflate3.findViewById(R.id.rv_format);
                rv2.setLayoutManager(new LinearLayoutManager(this));
                final FormartAdapter1 formartAdapter2 = new FormartAdapter1(R.layout.item_location_popr, mGoodOldList);
                formartAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (CheckBean bean : mGoodOldList) {
                            bean.setIscheck(false);
                        }
                        // The picked label is written to G_NewOldDegree and the label switches to
                        // the main text colour.
                        CheckBean bean = mGoodOldList.get(position);
                        bean.setIscheck(true);
                        mTvChsoeold.setText(bean.getName());
                        mTvChsoeold.setTextColor(getResources().getColor(R.color.maintextcolor));
                        mMap.put("G_NewOldDegree", bean.getName());
                        popup3.dismiss();
                    }
                });
                rv2.setAdapter(formartAdapter2);
                popup3.setContentView(inflate3);
                popup3.setHeight(Utils.dp2px(250));
                popup3.setWidth(Utils.dp2px(100));
                popup3.setTouchable(true);
                popup3.setOutsideTouchable(true);
                popup3.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popup3.showAsDropDown(mTvChsoeold);
                break;
            case R.id.tv_editparams:
            case R.id.iv_editparams:
                MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                break;
            case R.id.que_jiaose:
                // Help icons reuse mDialog, replacing its text before showing it.
                mDialog.setMycontent("设置后会显示到标题前端，以便搜索。同时帮助系统更准确地通知到有需求的买家。");
                mDialog.show();
                break;
            case R.id.que_jiage:
                mDialog.setMycontent("最低不得小于" + Utils.getminPrice() + "元，如设置了租赁，这个金额也是押金金额。如希望设置不同规格对应不同价格，请到PC网页编辑发布。");
                mDialog.show();
                break;
            case R.id.que_yongjin:
            case R.id.iv_rentshuom:
                // Requests help detail with the fixed argument shown and opens HelpDetailActivity
                // only when the reply contains "[" and is longer than six characters; the first
                // parsed item is passed as a Parcelable.
                ViewUtil.createLoadingDialog(EditPromotionActivity.this, Utils.Loading, false);
                RequestHelper.getHelpDetail("36", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String data) {
                        ViewUtil.cancelLoadingDialog();
                        if (data.contains("[") && data.length() > 6) {
                            Type type2 = new TypeToken<ArrayList<HelpBean.HelpmodellistBean>>() {
                            }.getType();
                            ArrayList<HelpBean.HelpmodellistBean> mHelplists = Utils.gson.fromJson(data, type2);
                            if (mHelplists != null) {
                                Logger.d("进来去详情了吗");
                                Intent intent = new Intent(EditPromotionActivity.this, HelpDetailActivity.class);
                                intent.putExtra("help", (Parcelable) mHelplists.get(0));
                                startActivity(intent);
                            }
                        }
                    }
                });
                break;

            case R.id.iv_sellline:                       //线上出售
                // Online sale can only be cleared while offline sale is on, and the offline
                // handler mirrors this, so at least one sale channel stays on.
                if (isSellOntlin) {
                    if (isSellOutlin) {
                        mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        isSellOntlin = false;
                    }
                } else {
                    mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isSellOntlin = true;
                }
                break;
            case R.id.iv_selloutline:                    //线下交易
                if (isSellOutlin) {
                    if (isSellOntlin) {
                        mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        isSellOutlin = false;
                    }
                } else {
                    mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isSellOutlin = true;
                }
                break;
            case R.id.iv_setdingjin:
                // Each tap asks the server first; only a reply equal to "true" (ignoring case)
                // toggles the deposit row, and any other reply shows the refusal toast and leaves
                // it unchanged.
                RequestHelper.operajudgedepositmoneyfunction(new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String data) {
                        if (data.equalsIgnoreCase("true")) {                            //如果为true，则可以设置定金
                            if (isSetDingjin) {
                                mTvDingjin.setVisibility(View.GONE);
                                mEtDingjin.setVisibility(View.GONE);
                                mIvSetdingjin.setImageResource(R.mipmap.com_icon_multcheck_ept);
                                isSetDingjin = false;
                            } else {
                                mTvDingjin.setVisibility(View.VISIBLE);
                                mEtDingjin.setVisibility(View.VISIBLE);
                                mIvSetdingjin.setImageResource(R.mipmap.com_icon_multcheck_bl);
                                isSetDingjin = true;
                            }
                        } else {
                            MyToast.show("保证金不足，无法发布/编辑带有定金的商品", R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                break;
            case R.id.que_dingjin:
                mDialog.setMycontent("设置定金后，用户付款后定金部分将直接进入卖家账户。定金金额不得高于售价的50%。");
                mDialog.show();
                break;
            case R.id.iv_jiaji:
                // Shows or hides the commission box with the urgent option; toUpLoadGood resets
                // the commission to "0" when it is off.
                if (isjiaji) {
                    mTvJiaji.setVisibility(View.GONE);
                    mEtYongjin.setVisibility(View.GONE);
                    mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    isjiaji = false;
                } else {
                    mTvJiaji.setVisibility(View.VISIBLE);
                    mEtYongjin.setVisibility(View.VISIBLE);
                    mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isjiaji = true;
                }
                break;
            case R.id.que_jiaji:
                mDialog.setMycontent("勾选加急出售，可将本商品贩售金额的一部分作为佣金提供给帮您分享的基友，商品成交后扣除这部分佣金（佣金不得少于1元，不得超过售价的50%）。当宝贝被人分享过一次以上后，本设置将无法取消。");
                mDialog.show();
                break;
            case R.id.iv_rentline:                //租赁 线上交易
                // Rent channels follow the same at-least-one rule as the sale channels.
                if (isRentLine) {
                    if (isRentOutLine) {
                        mIvRentline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        isRentLine = false;
                    }
                } else {
                    mIvRentline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isRentLine = true;
                }
                break;
            case R.id.iv_rentoutline:     //租赁 线下交易
                if (isRentOutLine) {
                    if (isRentLine) {
                        mIvRentoutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        isRentOutLine = false;
                    }
                } else {
                    mIvRentoutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isRentOutLine = true;
                }
                break;
            case R.id.que_qizu:
                mDialog.setMycontent("租期时间：起租最少的长度（类似出租车起步距离），不得低于2天；起租金额：起租最少的长度的对应价格（类似出租车起步价），不得低于4元。");
                mDialog.show();
                break;
            case R.id.que_xuzu:
                mDialog.setMycontent("基本租期过后每天的租金，不得低于2元/天。");
                mDialog.show();
                break;
            case R.id.ll_checkbaoyou:
                // isbaoyou true means free shipping with an empty icon. Tapping then ticks the
                // icon and shows the courier fields, still hidden for new goods; tapping again
                // hides them. The flag is flipped after the views, so each branch tests the old
                // value.
                if (isbaoyou) {
                    mLlCheckbaoyou.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mTvYang.setVisibility(View.VISIBLE);
                    mTvChosecompany.setVisibility(View.VISIBLE);
                    mIvChosecompany.setVisibility(View.VISIBLE);
                    mEtYoufei.setVisibility(View.VISIBLE);
                    if (mShowtype.equalsIgnoreCase("new")) {
                        mTvChosecompany.setVisibility(View.GONE);
                        mIvChosecompany.setVisibility(View.GONE);
                        mEtYoufei.setVisibility(View.GONE);
                        mTvYang.setVisibility(View.GONE);
                    }
                } else {
                    mLlCheckbaoyou.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    mTvYang.setVisibility(View.GONE);
                    mTvChosecompany.setVisibility(View.GONE);
                    mIvChosecompany.setVisibility(View.GONE);
                    mEtYoufei.setVisibility(View.GONE);
                }
                isbaoyou = !isbaoyou;
                break;
            case R.id.que_bubaoyou:
                // The help text differs between the new and idle layouts.
                if (mShowtype.equalsIgnoreCase("new")) {
                    mDialog.setMycontent("宝贝发布默认包邮，如果不想包邮可在后面选择一个您设置的快递公司作为默认快递。快递公司管理请到PC网页商家中心操作。");
                    mDialog.show();
                } else {
                    mDialog.setMycontent("宝贝发布默认包邮，如果不想包邮可在后面选择平台支持的快递公司以及邮费。包邮设置对贩售及租赁同时起作用。");
                    mDialog.show();
                }
                break;
            case R.id.tv_chosecompany:
            case R.id.iv_chosecompany:
                final PopupWindow popup10 = new PopupWindow(this);
                popup10.setFocusable(true);
                View inflate10 = View.inflate(EditPromotionActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv10 = (RecyclerView) inflate10.findViewById(R.id.rv_format);
                rv10.setLayoutManager(new LinearLayoutManager(this));
                final LogisticspoprAdapter formartAdapter10 = new LogisticspoprAdapter(R.layout.item_location_popr, mLogisticsList);
                formartAdapter10.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking a company writes its name to the label, its id to
                        // G_CourierCompanyID and its default price into the postage box, where the
                        // postage watcher trims it to two decimals.
                        mTvChosecompany.setText(mLogisticsList.get(position).getE_Name());
                        mMap.put("G_CourierCompanyID", mLogisticsList.get(position).getId() + "");
                        mEtYoufei.setText(mLogisticsList.get(position).getE_DefaultPrice() + "");
                        popup10.dismiss();
                    }
                });
                rv10.setAdapter(formartAdapter10);
                popup10.setContentView(inflate10);
                popup10.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
                popup10.setWidth(Utils.dp2px(100));
                popup10.setTouchable(true);
                popup10.setOutsideTouchable(true);
                popup10.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popup10.showAsDropDown(mTvChosecompany);
                break;
            case R.id.tv_setchange:            //交换信息 设置
            case R.id.iv_setchange:
                Intent intent10 = new Intent(EditPromotionActivity.this, SetChangeActivity.class);
                // The current list is passed only when non-empty; edited entries come back through
                // onSetChangeEvent.
                if (mChangeList.size() > 0) {
                    intent10.putParcelableArrayListExtra("changelist", mChangeList);
                }
                startActivity(intent10);
                break;
            case R.id.ll_guanliancos:
                if (isguanLian) {
                    // Collapsing only hides the list; the ticks on mCosBeen stay and are still
                    // sent. Expanding needs a non-zero cos count in the profile and an mTvJiaose
                    // label that differs from toInit's initial text, then fetches a fresh list
                    // under a loading dialog that the search callback closes.
                    mRvGuanliancos.setVisibility(View.GONE);
                    mIvGuanliancos.setVisibility(View.GONE);
                    mTvGuanliancos.setText("关联我的COS秀");
                    isguanLian = false;
                } else {
                    if (mUser.getMember_cos_count() != 0) {
                        if (mTvJiaose.getText().toString().equalsIgnoreCase("选择角色名（选填）")) {
                            MyToast.show("请选择角色后再关联相关COS作品", R.mipmap.com_icon_cross_w);
                        } else {
                            ViewUtil.createLoadingDialog(EditPromotionActivity.this, Utils.Loading, false);
                            toGetGuanlianCOsList();
                        }
                    } else {
                        MyToast.show("您当前还未上传过COS作品，无法关联", R.mipmap.com_icon_cross_w);
                    }
                }
                break;
            case R.id.ll_save:
                // Save draft: needs only a title, then saves and stays on the screen.
                String gtitle = mEtGoodtitle.getText().toString();
                if (TextUtils.isEmpty(gtitle)) {
                    MyToast.show("标题不能为空", R.mipmap.com_icon_cross_w);
                } else {
                    toUpLoadGood(mPhotoList, 0, true, false, false);
                }
                break;
            case R.id.tv_up:
                // Publish: checks run in this order and each failure shows a toast and stops.
                // Fewer than two tiles means only the add tile, so no photo; any tile still
                // reporting isneeduplod blocks publishing.
                if (mPhotoList.size() < 2) {
                    MyToast.show("请上传至少一张图片", R.mipmap.com_icon_cross_w);
                } else {

                    for (PlatFormBean bean : mPhotoList) {
                        if (bean.isneeduplod()) {
                            MyToast.show("还有图片没有上传成功", R.mipmap.com_icon_cross_w);
                            return;
                        }
                    }
                    String type = mTvChosetype.getText().toString();
                    // The category and condition checks compare the labels with the initial texts
                    // set by toInit.
                    if (type.equalsIgnoreCase("选择分类")) {
                        MyToast.show("请选择宝贝种类", R.mipmap.com_icon_cross_w);
                    } else {
                        if (mShowtype.equalsIgnoreCase("idle")) {
                            String old = mTvChsoeold.getText().toString();
                            if (old.equalsIgnoreCase("选择新旧程度")) {
                                MyToast.show("请选择宝贝新旧程度", R.mipmap.com_icon_cross_w);
                                return;
                            }
                        } else {
                            // New goods need a weight above 0 and at most 1000.
                            String weight = mEtGoodweight.getText().toString();
                            if (TextUtils.isEmpty(weight)) {
                                MyToast.show("宝贝重量未填写", R.mipmap.com_icon_cross_w);
                                return;
                            } else {
                                Double w = Double.valueOf(weight);
                                if (w <= 0) {
                                    MyToast.show("宝贝重量不得小于0 Kg", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (w > 1000) {
                                    MyToast.show("宝贝重量不得大于1000 Kg", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                            }
                        }
                        // The count must parse as an int from 1 to 9999999; text past the int
                        // range, such as 99999999999, throws NumberFormatException and gets the
                        // too-large toast.
                        String number = mEtGoodnumber.getText().toString();
                        if (TextUtils.isEmpty(number)) {
                            MyToast.show("宝贝数量未填写", R.mipmap.com_icon_cross_w);
                            return;
                        } else {
                            Integer number1;
                            try {
                                number1 = Integer.valueOf(number);
                            } catch (NumberFormatException e) {
                                MyToast.show("宝贝数量不得大于9999999", R.mipmap.com_icon_cross_w);
                                return;
                            }
                            if (number1 < 1) {
                                MyToast.show("宝贝数量不得小于1", R.mipmap.com_icon_cross_w);
                                return;
                            } else if (number1 > 9999999) {
                                MyToast.show("宝贝数量不得大于9999999", R.mipmap.com_icon_cross_w);
                                return;
                            }
                        }
                        // The price must be from 2 to 999999 and is kept in mGoodp for the checks
                        // below.
                        String price = mEtGoodprice.getText().toString();
                        if (TextUtils.isEmpty(price)) {
                            MyToast.show("宝贝价格未填写", R.mipmap.com_icon_cross_w);
                            return;
                        } else {
                            mGoodp = Double.valueOf(price);
                            if (mGoodp < 2) {
                                MyToast.show("宝贝单价不得低于2元", R.mipmap.com_icon_cross_w);
                                return;
                            } else if (mGoodp > 999999) {
                                MyToast.show("宝贝单价不得高于999999元", R.mipmap.com_icon_cross_w);
                                return;
                            }
                        }
                        String t = mEtGoodtitle.getText().toString();
                        if (TextUtils.isEmpty(t)) {
                            MyToast.show("宝贝标题未填写", R.mipmap.com_icon_cross_w);
                            return;
                        }
                        String d = mEtGooddetail.getText().toString();
                        if (TextUtils.isEmpty(d)) {
                            MyToast.show("宝贝简介未填写", R.mipmap.com_icon_cross_w);
                            return;
                        }

                        // Deposit and commission are capped at half the price: with a price of 100
                        // a value of 50 passes and 50.01 fails. The deposit may be 0, while the
                        // commission needs at least 1.
                        if (isSetDingjin) {
                            String ding = mEtDingjin.getText().toString();
                            if (TextUtils.isEmpty(ding)) {
                                MyToast.show("新品定金未填写", R.mipmap.com_icon_cross_w);
                                return;
                            } else {
                                Double dj = Double.valueOf(ding);
                                if (dj < 0) {
                                    MyToast.show("新品定金不得低于0元", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (dj > mGoodp / 2) {
                                    MyToast.show("新品定金不得高于售价的50%", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                            }
                        }
                        if (isjiaji) {    //勾选了加急出售
                            String yj = mEtYongjin.getText().toString();
                            if (TextUtils.isEmpty(yj)) {
                                MyToast.show("加急出售佣金未填写", R.mipmap.com_icon_cross_w);
                                return;
                            } else {
                                Double y = Double.valueOf(yj);
                                if (y < 1) {
                                    MyToast.show("分享佣金不得低于1元", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (y > mGoodp / 2) {
                                    MyToast.show("分享佣金不得高于售价的50%", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                            }
                        }
                        // With rent on, all three rent boxes are needed: at least 2 days, a start
                        // price from 4 to 999999 and a renewal price from 2 to 999999, and neither
                        // price may exceed mGoodp. A price of 10 with a start price of 12 fails
                        // that last test.
                        if (isRent) {
                            String rentPrice = mEtStartrentprice.getText().toString();
                            String rentDay = mEtStartrentday.getText().toString();
                            String xuzuPrice = mEtXuzuprice.getText().toString();
                            if (TextUtils.isEmpty(rentPrice) || TextUtils.isEmpty(rentDay) || TextUtils.isEmpty(xuzuPrice)) {
                                MyToast.show("出租金额未填写完整", R.mipmap.com_icon_cross_w);
                                return;
                            } else {
                                Integer days = Integer.valueOf(rentDay);
                                Double rp = Double.valueOf(rentPrice);
                                Double xz = Double.valueOf(xuzuPrice);
                                if (days < 2) {
                                    MyToast.show("起步租期不得小于2天", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (rp < 4) {
                                    MyToast.show("起步租金不得低于4元", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (rp > 999999) {
                                    MyToast.show("起步租金不得高于999999元", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (xz < 2) {
                                    MyToast.show("续租租金不得低于2元", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (xz > 999999) {
                                    MyToast.show("续租租金不得高于999999元", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                                if (rp > mGoodp) {
                                    MyToast.show("起步租金不得高于售价", R.mipmap.com_icon_cross_w);
                                    return;
                                } else if (xz > mGoodp) {
                                    MyToast.show("续租金额不得高于售价", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                            }
                        }
                        // Charged shipping on idle goods needs both a company pick and postage;
                        // new goods skip this check.
                        if (!isbaoyou) {               //勾选了不包邮
                            String com = mTvChosecompany.getText().toString();
                            String you = mEtYoufei.getText().toString();
                            if (mShowtype.equals("idle")) {
                                if (com.equalsIgnoreCase("选择快递公司") || TextUtils.isEmpty(you)) {
                                    MyToast.show("物流信息未填写完整", R.mipmap.com_icon_cross_w);
                                    return;
                                }
                            }
                        }
                        if (isChange) {                  //勾选了交换
                            // Exchange needs at least one entry in mChangeList.
                            if (mChangeList.size() < 1) {
                                MyToast.show("交换信息未填写完整", R.mipmap.com_icon_cross_w);
                                return;
                            }
                        }
                        String phone = mEtPhone.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            MyToast.show("卖家手机号未填写", R.mipmap.com_icon_cross_w);
                            return;
                        }
                        // All checks passed: publishes with isDraft false, which on success leaves
                        // this screen for PubSuccessActivity.
                        toUpLoadGood(mPhotoList, 0, false, false, false);
                    }
                }
                break;
        }
    }
}
