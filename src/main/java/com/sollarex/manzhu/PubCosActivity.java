/*
 * Lets a user compose a new cosplay showcase post, or edit one passed in the intent, and send it
 * to the server as a draft or as a published entry. The post is built from picked images, role–CN
 * pairs, photographer, makeup, post-production and logistics names, a take date, a shooting
 * location and linked goods. initView seeds mMap with every form key, binds each adapter to its
 * backing list and, in edit mode, fills all lists and views from a CosBean. Other screens report
 * the chosen character and location through EventBus subscriptions. toUpLoadCOS collects image
 * paths and then copies all list and view state into mMap for RequestHelper.CosworkPublish, while
 * togetGuanLianGood joins the same lists to query goods that can be linked.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.sollarex.manzhu.adapter.AddCosAdapter;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.GuanLianGoodAdapter;
import com.sollarex.manzhu.adapter.UpPhotoAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.PlatFormBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyLinearLayoutManager;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CosJiaoseEvent;
import com.sollarex.manzhu.utils.CosLocationEvent;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SoftKeyboardStateWatcher;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PubCosActivity extends AppCompatActivity {

    @BindView(R.id.et_jiaosename)
    EditText mEtJiaosename;
    @BindView(R.id.et_jiaosecn)
    EditText mEtJiaosecn;
    @BindView(R.id.tv_iszhengpian)
    TextView mTvIszhengpian;
    @BindView(R.id.iv_iszhengpian)
    ImageView mIvIszhengpian;
    @BindView(R.id.et_costitle)
    EditText mEtCostitle;
    @BindView(R.id.tv_choseyear)
    TextView mTvChoseyear;
    @BindView(R.id.tv_chosemonth)
    TextView mTvChosemonth;
    @BindView(R.id.tv_choseday)
    TextView mTvChoseday;
    @BindView(R.id.rv_addjiaose)
    RecyclerView mRvAddjiaose;
    @BindView(R.id.ll_addjiaose)
    LinearLayout mLlAddjiaose;
    @BindView(R.id.iv_guanliancos)
    ImageView mIvGuanliancos;
    @BindView(R.id.tv_guanliancos)
    TextView mTvGuanliancos;
    @BindView(R.id.ll_guanliancos)
    LinearLayout mLlGuanliancos;
    @BindView(R.id.et_cosdetail)
    EditText mEtCosdetail;
    @BindView(R.id.tv_chosecl)
    TextView mTvChosecl;
    @BindView(R.id.et_sheying)
    EditText mEtSheying;
    @BindView(R.id.ll_addsheying)
    LinearLayout mLlAddsheying;
    @BindView(R.id.rv_zhuangniang)
    RecyclerView mRvZhuangniang;
    @BindView(R.id.rv_sheyinshi)
    RecyclerView mRvSheyinshi;
    @BindView(R.id.et_zhuangniang)
    EditText mEtZhuangniang;
    @BindView(R.id.ll_addzhuangniang)
    LinearLayout mLlAddzhuangniang;
    @BindView(R.id.et_houqi)
    EditText mEtHouqi;
    @BindView(R.id.ll_addhouqi)
    LinearLayout mLlAddhouqi;
    @BindView(R.id.rv_houiqin)
    RecyclerView mRvHouiqin;
    @BindView(R.id.rv_houiqi)
    RecyclerView mRvHouiqi;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.rv_guanlian)
    RecyclerView mRvGuanlian;
    @BindView(R.id.ll_addhouqin)
    LinearLayout mLlAddhouqin;
    @BindView(R.id.et_addhouqin)
    EditText mEtAddhouqin;
    @BindView(R.id.bt_addhouqin)
    LinearLayout mBtAddhouqin;
    @BindView(R.id.noguanlian)
    NoContent mNoguanlian;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.tv_up)
    TextView mTvUp;
    @BindView(R.id.pubcos)
    LinearLayout mPubcos;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.dashline1)
    View mDashline1;
    @BindView(R.id.dashline2)
    View mDashline2;
    @BindView(R.id.dashline3)
    View mDashline3;
    @BindView(R.id.dashline4)
    View mDashline4;
    @BindView(R.id.dashline5)
    View mDashline5;
    @BindView(R.id.dashline6)
    View mDashline6;
    @BindView(R.id.dashline7)
    View mDashline7;
    @BindView(R.id.dashline8)
    View mDashline8;
    @BindView(R.id.dashline9)
    View mDashline9;
    @BindView(R.id.iv_checktuijian)
    ImageView mIvChecktuijian;
    @BindView(R.id.iv_checkhouqin)
    ImageView mIvCheckhouqin;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_choseyear)
    ImageView mIvChoseyear;
    @BindView(R.id.iv_chosemonth)
    ImageView mIvChosemonth;
    @BindView(R.id.iv_choseday)
    ImageView mIvChoseday;
    @BindView(R.id.iv_checkcansai)
    ImageView mIvCheckcansai;
    @BindView(R.id.iv_chosepaishedi)
    ImageView mIvChosepaishedi;
    private UserBean mUser;
    /**
     * Role rows as shown on screen; the adapter is built on mJiaoseList, so adapter edits and list
     * edits change the same data.
     */
    private AddCosAdapter mJiaoseAdapter;
    /**
     * Display strings of the form "name - CN"; mUpJiaoseList holds the matching CosJiaoseBean
     * entries that are actually sent, and a row delete removes the same position from both.
     */
    private ArrayList<String> mJiaoseList;
    private AddCosAdapter mSheyingAdapter;
    private ArrayList<String> mSheying;
    private AddCosAdapter mZhuangNiangAdapter;
    private ArrayList<String> mZhuangniang;
    private AddCosAdapter mHouqiAdapter;
    private ArrayList<String> mHouqin;
    private ArrayList<String> mHouqi;
    private AddCosAdapter mHouqinAdapter;
    /**
     * Image grid data; the last entry is always the add-picture tile created from
     * R.mipmap.pub_add_pic, and real images are inserted before it, so the real image count is
     * size() - 1.
     */
    private ArrayList<PlatFormBean> mPhotoList;
    /**
     * Every role string received through CosJiaoseEvent since the last role was added; the newest
     * entry is split when a role is added, and the list is then cleared.
     */
    private ArrayList<String> tumJiaoseList = new ArrayList<>();
    private GuanLianGoodAdapter mGuanLianGoodAdapter;
    /**
     * Whether the logistics section is expanded; mHouqin is sent as lts_arry only while this is
     * true, otherwise an empty string is sent.
     */
    private boolean ishouqin = false;

    private UpPhotoAdapter mPhotoAdapter;
    /**
     * The two choices for ispositive: index 0 maps to "true" and index 1 to "false".
     */
    private ArrayList<CheckBean> mStrings;
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Index into mStrings of the checked choice; 0 by default, matching the initial "true" value
     * in mMap.
     */
    private int zhengpindx = 0;

    /**
     * Position picked in the year popup; mYears runs from Y - 10 to Y + 9 for the current year Y,
     * so index 10 is Y itself.
     */
    private int yearindx = 10;
    private int monthindx = 0;
    private int dayindx = 0;
    private ArrayList<CheckBean> mYears;
    private ArrayList<CheckBean> mMonths;
    private ArrayList<CheckBean> mDays;
    /**
     * Checkbox states for recommend and contest entry, written to mMap as "true"/"false" only at
     * submit time.
     */
    private boolean istuijian = false;
    private boolean iscansai = false;
    /**
     * Goods returned by the latest search; each response replaces this reference with a new list,
     * which setNewData hands to the adapter.
     */
    private ArrayList<BussnessBean> mGuanlianList;
    /**
     * Whether the linked-goods panel is open; ll_guanliancos queries when false and collapses when
     * true.
     */
    private boolean isguanLian = false;
    /**
     * Page argument for the goods search; nothing in this class changes it from 1.
     */
    private int guanlianPage = 1;

    /**
     * Form posted to CosworkPublish, with keys in the insertion order set by initView. cosid
     * starts at "0" and is replaced with the edited entry's id, or with the id the server returns
     * after a draft save, so later saves target that entry.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * Filled during the toUpLoadCOS recursion with paths stripped of the Utils.imgUrl prefix, then
     * cleared once joined into mMap so the next submit starts from empty lists.
     */
    private ArrayList<String> mUploadCover = new ArrayList<>();
    private ArrayList<String> mUploadList = new ArrayList<>();
    /**
     * Role beans actually submitted; each one yields one position in sub_role_name_value_arry,
     * sub_movie_name_value_arry and cns_arry.
     */
    private ArrayList<CosJiaoseBean> mUpJiaoseList = new ArrayList<>();
    /**
     * Goods the user marked as linked, matched against search results by G_UID and joined into
     * goods_arry.
     */
    private ArrayList<BussnessBean> mCheckGuanlian = new ArrayList<>();
    /**
     * Location parts set by getCosLocation or from the edited entry; a paishedigood value of
     * "nogoods" (any case) is sent as an empty string.
     */
    private String paishedigood = "";
    private String paishediname = "";
    private String paisheditype = "";
    /**
     * One prompt dialog reused by both question buttons, with its text swapped before each show.
     */
    private MyromptDialog mDialog;
    private boolean mIsedit;
    /**
     * Goods ids of the edited entry; when a search result matches an id, that id is removed here
     * and the bean is added to mCheckGuanlian.
     */
    private ArrayList<String> mguanlianGoodid = new ArrayList<>();

    /**
     * Works out whether the text box has content beyond its visible area. The range is the
     * laid-out text height minus the visible height (view height minus top and bottom compound
     * padding): text 500, view 300, padding 20 + 20 gives 500 - 260 = 240. With offset 0 that
     * returns true because 0 < 239; text shorter than the box gives a negative range, e.g. -50,
     * and then offset 0 returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        int offset = editText.getScrollY();

        int scrollRange = editText.getLayout().getHeight()
                - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());

        if (scrollRange == 0) return false;

        return offset > 0 || offset < scrollRange - 1;
    }

    /**
     * Builds all view state once, after ButterKnife binding; every adapter here keeps a reference
     * to its list, so later code must mutate these same list objects for the screen to follow.
     */
    private void initView() {
        mDialog = new MyromptDialog(this, R.style.Dialog, "");
        // The bottom bar is hidden while the soft keyboard is open; INVISIBLE keeps its space in
        // the layout, so the content does not jump when the keyboard opens or closes.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(mPubcos, this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                mLlBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                mLlBottom.setVisibility(View.VISIBLE);
            }
        });

        Intent intent = getIntent();
        boolean isedit = intent.getBooleanExtra("isedit", false);

        mIsedit = isedit;

        // Every key the server expects is put here with a default, so the posted form always
        // carries the full key set and later steps only overwrite values.
        mMap = new LinkedHashMap<>();
        mMap.put("member_uid", Utils.getloginuid());
        mMap.put("cosid", "0");
        mMap.put("cos_name", "");
        mMap.put("ispositive", "true");
        mMap.put("isrecommend", "");
        mMap.put("sub_role_name_value_arry", "");
        mMap.put("sub_movie_name_value_arry", "");
        mMap.put("cos_introduction", "");
        long l = System.currentTimeMillis();

        Date date = new Date(l);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);

        // Default take time is now, in yyyy-MM-dd HH:mm:ss; it is kept unless the date views hold
        // a full year, month and day at submit time.
        mMap.put("cos_taketime", format);
        mMap.put("cos_cover", "");
        mMap.put("ImageFile", "");
        mMap.put("isactivitiesvote", "");
        mMap.put("showtype", "1");
        mMap.put("cns_arry", "");
        mMap.put("pgs_arry", "");
        mMap.put("mgs_arry", "");
        mMap.put("lss_arry", "");
        mMap.put("lts_arry", "");
        mMap.put("goods_arry", "");
        mMap.put("sub_shooting_name_value", "");
        mMap.put("neijingdi_guanlian_server", "");
        mMap.put("shooting_area_typestring", "");
        mMap.put("is_online", "");


        mDashline1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mDashline9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The role name box cannot be focused, so a tap reaches onViewClicked, which opens
        // ChoseCharacterActivity; the chosen name returns through getJiaoseName.
        mEtJiaosename.setFocusable(false);

        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoList = new ArrayList<>();
        // Starts with just the add tile, so the grid shows one cell and mPhotoList.size() is 1
        // until images are picked.
        mPhotoList.add(new PlatFormBean(R.mipmap.pub_add_pic));

        mPhotoAdapter = new UpPhotoAdapter(R.layout.item_upphoto, mPhotoList);
        // Child buttons on an image cell: cover clears the cover flag on every entry before
        // setting it on the tapped one, so one image at most is the cover; delete removes the
        // entry; the arrows swap it with its left or right neighbour.
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_cover:
                        for (PlatFormBean bean : mPhotoList) {
                            bean.setCover(false);
                        }
                        mPhotoList.get(position).setCover(true);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_delete:
                        mPhotoList.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toleft:
                        //左移
                        Collections.swap(mPhotoList, position, position - 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toright:
                        //右移
                        Collections.swap(mPhotoList, position, position + 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Only the last cell, the add tile, opens the image picker; the selection comes back in
        // onActivityResult under IMAGE_PICKER.
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == mPhotoList.size() - 1) {
                    ImagePicker.getInstance().setSelectLimit(9);
                    Intent intent = new Intent(PubCosActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, IMAGE_PICKER);
                }
            }
        });
        mRvPhoto.setAdapter(mPhotoAdapter);

        mRvAddjiaose.setLayoutManager(new LinearLayoutManager(this));
        mJiaoseList = new ArrayList<>();
        mJiaoseAdapter = new AddCosAdapter(R.layout.item_addcos, mJiaoseList, true);
        // Deleting a role removes the display row through the adapter and the bean at the same
        // position, then shows the divider only while rows remain.
        mJiaoseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mJiaoseAdapter.remove(position);
                mUpJiaoseList.remove(position);
                if (mJiaoseList.size() != 0) {
                    mDashline1.setVisibility(View.VISIBLE);
                } else {
                    mDashline1.setVisibility(View.GONE);
                }
            }
        });
        mRvAddjiaose.setAdapter(mJiaoseAdapter);

        mRvSheyinshi.setLayoutManager(new MyLinearLayoutManager(this));
        mSheying = new ArrayList<>();
        mSheyingAdapter = new AddCosAdapter(R.layout.item_addcos, mSheying, false);
        // The adapter's remove deletes from mSheying itself, so the size check right after sees
        // the new count; the same pattern follows for the makeup, post-production and logistics
        // lists.
        mSheyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mSheyingAdapter.remove(position);
                if (mSheying.size() != 0) {
                    mDashline3.setVisibility(View.VISIBLE);
                } else {
                    mDashline3.setVisibility(View.GONE);
                }
            }
        });
        mRvSheyinshi.setAdapter(mSheyingAdapter);

        mRvZhuangniang.setLayoutManager(new LinearLayoutManager(this));
        mZhuangniang = new ArrayList<>();
        mZhuangNiangAdapter = new AddCosAdapter(R.layout.item_addcos, mZhuangniang, false);
        mZhuangNiangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mZhuangNiangAdapter.remove(position);
                if (mZhuangniang.size() != 0) {
                    mDashline5.setVisibility(View.VISIBLE);
                } else {
                    mDashline5.setVisibility(View.GONE);
                }
            }
        });
        mRvZhuangniang.setAdapter(mZhuangNiangAdapter);

        mRvHouiqi.setLayoutManager(new LinearLayoutManager(this));
        mHouqi = new ArrayList<>();
        mHouqiAdapter = new AddCosAdapter(R.layout.item_addcos, mHouqi, false);
        mHouqiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mHouqiAdapter.remove(position);
                if (mHouqi.size() != 0) {
                    mDashline7.setVisibility(View.VISIBLE);
                } else {
                    mDashline7.setVisibility(View.GONE);
                }
            }
        });
        mRvHouiqi.setAdapter(mHouqiAdapter);

        mRvHouiqin.setLayoutManager(new LinearLayoutManager(this));
        mHouqin = new ArrayList<>();
        mHouqinAdapter = new AddCosAdapter(R.layout.item_addcos, mHouqin, false);
        mHouqinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mHouqinAdapter.remove(position);
                if (mHouqin.size() != 0) {
                    mDashline9.setVisibility(View.VISIBLE);
                } else {
                    mDashline9.setVisibility(View.GONE);
                }
            }
        });
        mRvHouiqin.setAdapter(mHouqinAdapter);

        int nowYear = mCalendar.get(Calendar.YEAR);

        // Twenty year labels, Y - 10 up to Y + 9 for the current year Y, each suffixed with 年.
        mYears = new ArrayList<>();
        for (int i = nowYear - 10; i < nowYear + 10; i++) {
            mYears.add(new CheckBean(i + "年"));
        }
        // Month labels 1月 to 12月; position p stands for month p + 1.
        mMonths = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            mMonths.add(new CheckBean(i + "月"));
        }
        // Stays empty until the day popup first opens; it is then built for the month shown at
        // that time.
        mDays = new ArrayList<>();
        if (mTvChosemonth.getText().toString().contains("月")) {
        }


        mRvGuanlian.setLayoutManager(new LinearLayoutManager(this));
        mGuanlianList = new ArrayList<>();
        mGuanLianGoodAdapter = new GuanLianGoodAdapter(R.layout.item_associationgood1, mGuanlianList);
        mRvGuanlian.setAdapter(mGuanLianGoodAdapter);
        // Tapping a good toggles its linked flag. Unlinking removes every checked entry with the
        // same G_UID through the iterator, so the list can shrink inside the loop; linking appends
        // the bean.
        mGuanLianGoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BussnessBean bussnessBean = mGuanlianList.get(position);
                if (bussnessBean.isguanlian()) {
                    bussnessBean.setIsguanlian(false);
                    Iterator<BussnessBean> checkedIt = mCheckGuanlian.iterator();
                    while (checkedIt.hasNext()) {
                        if (checkedIt.next().getG_UID().equals(bussnessBean.getG_UID())) {
                            checkedIt.remove();
                        }
                    }
                } else {
                    bussnessBean.setIsguanlian(true);
                    mCheckGuanlian.add(bussnessBean);
                }
                mGuanLianGoodAdapter.notifyDataSetChanged();
            }
        });

        // Popup choices for ispositive; their order fixes the mapping used by the popup handler
        // and by edit loading.
        mStrings = new ArrayList<>();
        mStrings.add(new CheckBean("正片", false));
        mStrings.add(new CheckBean("预告片", false));

        // While the description box can scroll, the parent is asked not to intercept the touch, so
        // a drag scrolls the text rather than the page; the request is released on ACTION_UP.
        // Returning false leaves normal EditText touch handling in place.
        mEtCosdetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_cosdetail) {
                    boolean canVerticalScroll = canVerticalScroll(mEtCosdetail);
                    if (canVerticalScroll) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // Today's date is shown as plain numbers without 年/月/日; toUpLoadCOS strips those suffixes
        // and trims, so "3" and "3月" both parse as month 3.
        Calendar calendar = Calendar.getInstance();
        int tyear = calendar.get(Calendar.YEAR);
        mTvChoseyear.setText(tyear + "");
        int tmonth = calendar.get(Calendar.MONTH) + 1;
        mTvChosemonth.setText(tmonth + "");
        int tday = calendar.get(Calendar.DAY_OF_MONTH);
        mTvChoseday.setText(tday + "");

        // Edit mode: every list, view and map value is filled from the passed CosBean, so later
        // submits send the stored values unless the user changes them.
        if (mIsedit) {
            CosBean cosdata = intent.getParcelableExtra("cosdata");
            // A non-zero cosid makes the server treat the submit as an edit of this entry.
            mMap.put("cosid", cosdata.getId() + "");

            // The stored cover goes to position 0 and is marked cover. Other images are inserted
            // at index 1 one after another, which reverses their order: a stored list cover,a,b,c
            // ends up as cover,c,b,a,tile. The image string is split only when it contains a
            // comma.
            mPhotoList.add(0,new PlatFormBean(cosdata.getCW_Cover(), true, true,false));
            String cw_images = cosdata.getCW_Images();
            if (!TextUtils.isEmpty(cw_images) && cw_images.contains(",")) {
                String[] split = cw_images.split(",");
                for (String s : split) {
                    if (!s.equals(mPhotoList.get(0).getUploaduir())) {
                        mPhotoList.add(1,new PlatFormBean(s, false, true,false));
                    }
                }
            }
            mPhotoAdapter.notifyDataSetChanged();

            String cw_cnName = cosdata.getCW_CNName();
            String cw_virtualRole_uids = cosdata.getCW_VirtualRole_UIDS();
            String cw_televisionWork_uids = cosdata.getCW_TelevisionWork_UIDS();
            // Role data is three parallel comma lists; the loop runs over the CN list and reads
            // the same index from the other two, so each of them needs at least as many entries.
            if (!TextUtils.isEmpty(cw_cnName)
                    &&!TextUtils.isEmpty(cw_virtualRole_uids)
                    &&!TextUtils.isEmpty(cw_televisionWork_uids)) {
                String[] split1 = cw_televisionWork_uids.split(",");
                String[] split = cw_cnName.split(",");
                String[] split2 = cw_virtualRole_uids.split(",");
                for (int i=0;i<split.length;i++){
                    mUpJiaoseList.add(new CosJiaoseBean(split2[i],split1[i],split[i]));
                    mJiaoseList.add(split2[i] + " - " + split[i]);
                }
                mJiaoseAdapter.notifyDataSetChanged();
            }
            String cw_photographer = cosdata.getCW_Photographer();
            if (!TextUtils.isEmpty(cw_photographer)){
                String[] split = cw_photographer.split(",");
                for (String s : split) {
                    mSheying.add(s);
                }
                mSheyingAdapter.notifyDataSetChanged();
            }
            String cw_makeupGirl = cosdata.getCW_MakeupGirl();
            if (!TextUtils.isEmpty(cw_makeupGirl)){
                String[] split = cw_makeupGirl.split(",");
                for (String s : split) {
                    mZhuangniang.add(s);
                }
                mZhuangNiangAdapter.notifyDataSetChanged();
            }
            String cw_laterStage = cosdata.getCW_LaterStage();
            if (!TextUtils.isEmpty(cw_laterStage)){
                String[] split = cw_laterStage.split(",");
                for (String s : split) {
                    mHouqi.add(s);
                }
                mHouqiAdapter.notifyDataSetChanged();
            }
            // Non-empty logistics names open the logistics section in the same way iv_checkhouqin
            // does, so the names are submitted again.
            String cw_logistics = cosdata.getCW_Logistics();
            if (!TextUtils.isEmpty(cw_logistics)){
                ishouqin = true;
                mIvCheckhouqin.setImageResource(R.mipmap.com_icon_multcheck_bl);
                mRvHouiqin.setVisibility(View.VISIBLE);

                String[] split = cw_logistics.split(",");
                for (String s : split) {
                    mHouqin.add(s);
                }
                if (mHouqin.size() != 0) {
                    mDashline9.setVisibility(View.VISIBLE);
                }
                mDashline8.setVisibility(View.VISIBLE);
                mLlAddhouqin.setVisibility(View.VISIBLE);
                mHouqinAdapter.notifyDataSetChanged();
            }

            String cw_name = cosdata.getCW_Name();
            mEtCostitle.setText(cw_name);
            String cw_Introduction = cosdata.getCW_Introduction();
            mEtCosdetail.setText(cw_Introduction);

            // Sets both the popup index and the map value, keeping mStrings and ispositive in
            // step.
            if (cosdata.isCW_IsPositive()){
                zhengpindx = 0;
                mMap.put("ispositive", "true");
            }else {
                zhengpindx = 1;
                mMap.put("ispositive", "false");
            }
            mStrings.get(zhengpindx).setIscheck(true);

            String cw_PhotoTime = cosdata.getCW_PhotoTime();
            mMap.put("cos_taketime", cw_PhotoTime);
            // Takes the first 11 characters of a yyyy-MM-dd HH:mm:ss value and splits on "-"; the
            // 11th character is the space after the day, so the day part keeps a trailing space,
            // which the trim in toUpLoadCOS removes.
            String s = cw_PhotoTime.substring(0, 11);
            String[] split = s.split("-");
            mTvChoseyear.setText(split[0] + "年");
            // A leading zero is dropped before the unit is added: "03" becomes "3月", while "12"
            // stays "12月".
            if (split[1].indexOf("0") == 0) {
                mTvChosemonth.setText(split[1].substring(1) + "月");
            } else {
                mTvChosemonth.setText(split[1] + "月");
            }
            if (split[2].indexOf("0") == 0) {
                mTvChoseday.setText(split[2].substring(1) + "日");
            } else {
                mTvChoseday.setText(split[2] + "日");
            }
            String cw_shootType = cosdata.getCW_ShootType();
            String cw_shootingLocation_uids = cosdata.getCW_ShootingLocation_UIDS();
            // The location text shows type and name joined by " | ", the form getCosLocation also
            // produces from its event.
            mTvChosecl.setText(cw_shootType + " | " + cw_shootingLocation_uids);

            paisheditype = cw_shootType;
            paishediname = cw_shootingLocation_uids;
            paishedigood = cosdata.getCW_Shoot_neijingdiuid();

            if (cosdata.isCW_IsRecommend()){
                istuijian = true;
                mIvChecktuijian.setImageResource(R.mipmap.com_icon_multcheck_bl);
            }else {
                istuijian = false;
                mIvChecktuijian.setImageResource(R.mipmap.com_icon_multcheck_ept);
            }
            if (cosdata.isCW_IsActivitiesVote()){
                iscansai = true;
                mIvCheckcansai.setImageResource(R.mipmap.com_icon_multcheck_bl);
            }else {
                iscansai = false;
                mIvCheckcansai.setImageResource(R.mipmap.com_icon_multcheck_ept);
            }
            // Stored goods ids are queued in mguanlianGoodid and searched at once, so the matching
            // results come back already marked as linked.
            String cw_goods_uids = cosdata.getCW_Goods_UIDS();
            if (!TextUtils.isEmpty(cw_goods_uids)){
                if (cw_goods_uids.contains(",")){
                    String[] split1 = cw_goods_uids.split(",");
                    for (String s1 : split1) {
                        mguanlianGoodid.add(s1);
                    }
                }else {
                    mguanlianGoodid.add(cw_goods_uids);
                }
                togetGuanLianGood();
            }

        }
        // Marks the current ispositive choice in the popup list; for a new post this is index 0.
        mStrings.get(zhengpindx).setIscheck(true);
    }

    /**
     * Walks the image list recursively, from index to the last real image at size() - 2, adding
     * each path without the Utils.imgUrl prefix to mUploadList, and to mUploadCover as well when
     * it is the cover. Reaching index size() - 1, the add tile, fills mMap and posts. Example:
     * three images plus the tile give size 4, so indices 0, 1 and 2 collect paths and index 3
     * submits. isdraft picks is_online; isfromback closes the screen after a saved draft.
     */
    private void toUpLoadCOS(ArrayList<PlatFormBean> mPhotoList, int index, boolean isdraft, boolean isfromback) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        if (index <= mPhotoList.size() - 2) {
            PlatFormBean bean = mPhotoList.get(index);
            // Uploaded or not, an image contributes its path the same way in both branches.
            if (bean.isuploadimg()) {
                if (bean.isCover()){
                    mUploadCover.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                }
                mUploadList.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                if (index <= mPhotoList.size() - 2) {
                    toUpLoadCOS(mPhotoList, index + 1, isdraft, isfromback);
                }
            }else {
                if (bean.isCover()){
                    mUploadCover.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                }
                mUploadList.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                if (index <= mPhotoList.size() - 2) {
                    toUpLoadCOS(mPhotoList, index + 1, isdraft, isfromback);
                }
            }
        } else {
            String contenttitle = mEtCostitle.getText().toString();
            // An empty title leaves the previous cos_name in place instead of overwriting it.
            if (!TextUtils.isEmpty(contenttitle)) {
                mMap.put("cos_name", contenttitle);
            }
            if (istuijian) {
                mMap.put("isrecommend", "true");
            } else {
                mMap.put("isrecommend", "false");
            }

            // Roles are joined in list order into three comma strings, so position i in each
            // string belongs to the same role: two beans give "r1,r2" and the matching work and CN
            // pairs.
            String jname = "";//sub_role_name_value_arry
            String dname = "";//sub_movie_name_value_arry
            String cname = "";//cns_arry
            if (mUpJiaoseList.size() != 0) {
                for (CosJiaoseBean bean : mUpJiaoseList) {
                    if (jname.isEmpty()) {
                        jname = bean.getJiaose();
                    } else {
                        jname = jname + "," + bean.getJiaose();
                    }
                    if (dname.isEmpty()) {
                        dname = bean.getDongman();
                    } else {
                        dname = dname + "," + bean.getDongman();
                    }
                    if (cname.isEmpty()) {
                        cname = bean.getCn();
                    } else {
                        cname = cname + "," + bean.getCn();
                    }
                }
            }
            mMap.put("sub_role_name_value_arry", jname);
            mMap.put("sub_movie_name_value_arry", dname);

            mMap.put("cns_arry", cname);

            String cosdetail = mEtCosdetail.getText().toString();
            if (!TextUtils.isEmpty(cosdetail)) {
                mMap.put("cos_introduction", cosdetail);
            }

            String s = mTvChoseyear.getText().toString();
            String s1 = mTvChosemonth.getText().toString();
            String s2 = mTvChoseday.getText().toString();
            // The date is used only when none of the three views shows its placeholder text.
            // Calendar months are 0-based, so "7月" becomes 7 - 1 = 6, which is July, at 00:00:00,
            // and the formatted result replaces the default take time.
            if (!s.equals("选择年") && !s1.equals("选择月") && !s2.equals("选择日")) {
                String y = s.replace("年", "").trim();
                String m = s1.replace("月", "").trim();
                String d = s2.replace("日", "").trim();

                mCalendar.set(Integer.valueOf(y), (Integer.valueOf(m) - 1), Integer.valueOf(d), 0, 0, 0);
                Date time = mCalendar.getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = simpleDateFormat.format(time);

                mMap.put("cos_taketime", format);
            }
            // The first collected cover path becomes cos_cover; with no cover marked, the previous
            // map value is kept.
            if (mUploadCover.size() != 0) {
                mMap.put("cos_cover",mUploadCover.get(0));
            }
            // ImageFile is reset before joining, so paths from an earlier submit are not repeated;
            // three paths give "p1,p2,p3".
            mMap.put("ImageFile", "");
            if (mUploadList.size() != 0) {
                for (String s3 : mUploadList) {
                    String imgs = mMap.get("ImageFile");
                    if (imgs.isEmpty()){
                        mMap.put("ImageFile",s3);
                    }else {
                        mMap.put("ImageFile", imgs + "," + s3);
                    }
                }
            }
            // Cleared once joined into mMap, so a second submit does not carry paths from the
            // first.
            mUploadCover.clear();
            mUploadList.clear();
            if (iscansai) {
                mMap.put("isactivitiesvote", "true");
            } else {
                mMap.put("isactivitiesvote", "false");
            }
            // Photographer, makeup, post-production and logistics names are each joined with
            // commas in list order; an empty list gives an empty string.
            String pname = "";//pgs_arry
            String mname = "";//mgs_arry
            String lsname = "";//lss_arry
            String ltname = "";//lts_arry
            if (mSheying != null && mSheying.size() != 0) {
                for (String pg:mSheying){
                    if (pname.isEmpty()){
                        pname = pg;
                    }else {
                        pname = pname + "," + pg;
                    }
                }
            }
            if (mZhuangniang != null && mZhuangniang.size() != 0) {
                for (String mg:mZhuangniang){
                    if (mname.isEmpty()){
                        mname = mg;
                    }else {
                        mname = mname + "," + mg;
                    }
                }
            }
            if (mHouqi != null && mHouqi.size() != 0) {
                for (String ls:mHouqi){
                    if (lsname.isEmpty()){
                        lsname = ls;
                    }else {
                        lsname = lsname + "," + ls;
                    }
                }
            }

            mMap.put("pgs_arry", pname);
            mMap.put("mgs_arry", mname);
            mMap.put("lss_arry", lsname);

            if (mHouqin != null && mHouqin.size() != 0) {
                for (String lt:mHouqin){
                    if (ltname.isEmpty()){
                        ltname = lt;
                    }else {
                        ltname = ltname + "," + lt;
                    }
                }
            }
            // Logistics names are sent only while the section is expanded; collapsing it keeps the
            // names on screen but sends an empty string.
            if (ishouqin){
                mMap.put("lts_arry", ltname);
            }else {
                mMap.put("lts_arry", "");
            }
            String glname = "";//goods_arry
            if (mCheckGuanlian != null && mCheckGuanlian.size() != 0) {
                for (BussnessBean gl:mCheckGuanlian){
                    if (glname.isEmpty()){
                        glname = gl.getG_UID();
                    }else {
                        glname = glname + "," + gl.getG_UID();
                    }
                }
            }
            mMap.put("goods_arry", glname);
            mMap.put("sub_shooting_name_value", paishediname);
            // "nogoods" in any letter case is sent as an empty linked-location value.
            if (paishedigood.equalsIgnoreCase("nogoods")) {
                mMap.put("neijingdi_guanlian_server", "");
            } else {
                mMap.put("neijingdi_guanlian_server", paishedigood);
            }
            mMap.put("shooting_area_typestring", paisheditype);

            // is_online is "false" for a draft and "true" for a published post.
            if (isdraft){
                mMap.put("is_online", "false");//是否是草稿
            }else {
                mMap.put("is_online", "true");//是否是草稿
            }
            // A response of "0" only closes the loading dialog. Any other response is the entry
            // id: a draft stores it as cosid so the next save updates the same entry, and a
            // publish opens PubSuccessActivity with that id and closes this screen.
            RequestHelper.CosworkPublish(mMap, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String responsedata) {
                    ViewUtil.cancelLoadingDialog();
                    if (!responsedata.equals("0")) {
                        if (isdraft){
                            mMap.put("cosid",responsedata);
                            MyToast.show("草稿已保存", R.mipmap.com_icon_check_w);
                            if (isfromback){
                                finish();
                            }
                        }else {
                            MyToast.show("发布COS秀成功", R.mipmap.com_icon_check_w);
                            Intent intent = new Intent(PubCosActivity.this, PubSuccessActivity.class);
                            intent.putExtra("from", "cos");
                            intent.putExtra("id", responsedata);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Searches for goods that can be linked to the names entered so far: roles, works, CNs,
     * photographers, makeup and post-production names are comma-joined the same way as in
     * toUpLoadCOS, and logistics names are not sent. The old results and the no-content view are
     * cleared before the request.
     */
    private void togetGuanLianGood() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        mGuanlianList.clear();
        mNoguanlian.setVisibility(View.GONE);
        String jname = "";
        String dname = "";
        String cname = "";
        String pname = "";
        String mname = "";
        String lsname = "";
        if (mUpJiaoseList.size() > 0) {
            for (CosJiaoseBean bean : mUpJiaoseList) {
                if (jname.isEmpty()) {
                    jname = bean.getJiaose();
                } else {
                    jname = jname + "," + bean.getJiaose();
                }
                if (dname.isEmpty()) {
                    dname = bean.getDongman();
                } else {
                    dname = dname + "," + bean.getDongman();
                }
                if (cname.isEmpty()) {
                    cname = bean.getCn();
                } else {
                    cname = cname + "," + bean.getCn();
                }
            }
        }

        if (mSheying.size() > 0) {
            for (String sl:mSheying){
                if (pname.isEmpty()){
                    pname = sl;
                }else {
                    pname = pname + "," + sl;
                }
            }
        }
        if (mZhuangniang.size() > 0) {
            for (String sl:mZhuangniang){
                if (mname.isEmpty()){
                    mname = sl;
                }else {
                    mname = mname + "," + sl;
                }
            }
        }
        if (mHouqi.size() > 0) {
            for (String sl:mHouqi){
                if (lsname.isEmpty()){
                    lsname = sl;
                }else {
                    lsname = lsname + "," + sl;
                }
            }
        }

        RequestHelper.pulishcosworksearchgoods(guanlianPage, dname, jname, Utils.getloginuid(), cname, pname, mname, lsname, "false", "0", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String responsedata) {
                ViewUtil.cancelLoadingDialog();
                // A response counts as results only when it contains "[" and is longer than 6
                // characters; anything else shows the no-content view and a toast.
                if (responsedata.contains("[") && responsedata.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    // The parsed list replaces mGuanlianList, and the click handler reads
                    // positions from this same object once setNewData passes it to the adapter.
                    mGuanlianList = Utils.gson.fromJson(responsedata, type);
                    if (mGuanlianList.size() > 0) {
                        mRvGuanlian.setVisibility(View.VISIBLE);
                    }
                    // When editing, goods whose G_UID appears in mguanlianGoodid are added to
                    // mCheckGuanlian once. Every good in mCheckGuanlian is shown as already linked.
                    if (mIsedit) {
                        for (BussnessBean bean : mGuanlianList) {
                            Iterator<String> idIt = mguanlianGoodid.iterator();
                            while (idIt.hasNext()) {
                                if (bean.getG_UID().equals(idIt.next())) {
                                    idIt.remove();
                                    mCheckGuanlian.add(bean);
                                }
                            }
                        }
                    }
                    // Results are matched against mCheckGuanlian by G_UID, so goods linked before
                    // a re-query show as linked again.
                    for (BussnessBean bean : mGuanlianList) {
                        for (BussnessBean checked : mCheckGuanlian) {
                            if (bean.getG_UID().equals(checked.getG_UID())) {
                                bean.setIsguanlian(true);
                            }
                        }
                    }

                    mGuanLianGoodAdapter.setNewData(mGuanlianList);
                    mGuanLianGoodAdapter.notifyDataSetChanged();

                    // Opens the panel and scrolls the page to the bottom so the results are in
                    // view.
                    isguanLian = true;
                    mIvGuanliancos.setVisibility(View.VISIBLE);
                    mTvGuanliancos.setText("收起关联");
                    mMyscrollview.fullScroll(View.FOCUS_DOWN);
                } else {
                    mNoguanlian.setVisibility(View.VISIBLE);
                    MyToast.show("未找到已填写的COSER/摄影师/妆娘/后期的相关宝贝/服务", R.mipmap.com_icon_cross_w);
                }
            }
        });
    }

    /**
     * Shows each section divider only while its list has entries, bringing the dividers back in
     * step after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mJiaoseList.size() != 0) {
            mDashline1.setVisibility(View.VISIBLE);
        } else {
            mDashline1.setVisibility(View.GONE);
        }
        if (mSheying.size() != 0) {
            mDashline3.setVisibility(View.VISIBLE);
        } else {
            mDashline3.setVisibility(View.GONE);
        }
        if (mZhuangniang.size() != 0) {
            mDashline5.setVisibility(View.VISIBLE);
        } else {
            mDashline5.setVisibility(View.GONE);
        }
        if (mHouqi.size() != 0) {
            mDashline7.setVisibility(View.VISIBLE);
        } else {
            mDashline7.setVisibility(View.GONE);
        }
        if (mHouqin.size() != 0) {
            mDashline9.setVisibility(View.VISIBLE);
        } else {
            mDashline9.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the chosen location as one string split on "v_v": part 0 is "type |name", part 1
     * extra text shown on screen, part 2 the linked good. Example "T | Nv_v (X)v_vG" gives type
     * "T", name " N" (leading space kept), good "G" and the text "T | N (X)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCosLocation(CosLocationEvent cosLocationEvent) {
        String name = cosLocationEvent.getName();
        String[] split = name.split("v_v");
        paishedigood = split[2];
        String[] split1 = split[0].split(" \\|");
        paishediname = split1[1];
        paisheditype = split1[0];
        mTvChosecl.setText(split[0] + split[1]);
        mTvChosecl.setTextColor(getResources().getColor(R.color.maintextcolor));
    }

    /**
     * Every received role string is kept in tumJiaoseList; for "R - W" the name box shows "R", and
     * ll_addjiaose later splits the newest stored string into R and W for the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJiaoseName(CosJiaoseEvent event){
        String jiaosename = event.getJiaosename();
        tumJiaoseList.add(jiaosename);
        if (jiaosename.contains(" - ")){
            String[] split = jiaosename.split(" - ");
            mEtJiaosename.setText(split[0]);
        }
    }

    /**
     * Request code that ties a picker result to the add tile's launch.
     */
    private static final int IMAGE_PICKER = 56;

    /**
     * Only picker results with RESULT_CODE_ITEMS are handled. When the grid holds only the tile,
     * an image goes to position 0 with its second constructor flag true; every other image goes in
     * just before the tile with that flag false. Example: tile only, pick two gives img1, img2,
     * tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data!=null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem item:images){
                    if (mPhotoList.size() == 1) {
                        mPhotoList.add(0,new PlatFormBean(item.path, true,false, true,false));
                        mPhotoAdapter.notifyDataSetChanged();
                    }else {
                        mPhotoList.add(mPhotoList.size() - 1,new PlatFormBean(item.path, false,false, true,false));
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Reached when the picker reports items but the data is null or the request code
                // is not IMAGE_PICKER.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binding must come before initView, which uses the bound views; registration here is matched
     * by unregister in onDestroy so events stop reaching a destroyed screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_cos);
        ButterKnife.bind(this);
        mUser = Utils.getLoginUser();
        EventBus.getDefault().register(this);

        initView();
    }

    /**
     * One handler for all clickable views, dispatched by id.
     */
    @OnClick({R.id.iv_icontop_back, R.id.tv_up, R.id.ll_addjiaose, R.id.ll_addsheying, R.id.tv_iszhengpian, R.id.iv_iszhengpian,
            R.id.tv_choseyear, R.id.tv_chosemonth, R.id.tv_choseday, R.id.iv_choseyear, R.id.iv_chosemonth, R.id.iv_choseday,
            R.id.iv_chosepaishedi, R.id.tv_chosecl, R.id.ll_guanliancos, R.id.ll_addzhuangniang, R.id.ll_addhouqi,
            R.id.iv_checkhouqin, R.id.bt_addhouqin, R.id.iv_checktuijian, R.id.et_jiaosename, R.id.ll_save, R.id.que_tuijian, R.id.que_cansai,
            R.id.iv_checkcansai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving asks whether to save a draft: saving needs a title and calls toUpLoadCOS as
            // a draft from back, so the screen closes once the save succeeds; discarding closes at
            // once; the close button only dismisses the dialog.
            case R.id.iv_icontop_back:
                MyButtonDialog myButtonDialog = new MyButtonDialog(this, R.style.Dialog, "退出发布", "您的发布信息尚未提交，是否存为草稿？");
                myButtonDialog.show();
                myButtonDialog.setBtsuretext("存草稿");
                myButtonDialog.setbtcanceltext("放弃退出");
                myButtonDialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String contenttitle = mEtCostitle.getText().toString();
                        if (TextUtils.isEmpty(contenttitle)) {
                            MyToast.show("标题不能为空", R.mipmap.com_icon_cross_w);
                        } else {
                            toUpLoadCOS(mPhotoList, 0, true,true);

                            myButtonDialog.dismiss();
                        }
                    }
                });
                myButtonDialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myButtonDialog.dismiss();
                        finish();
                    }
                });
                myButtonDialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myButtonDialog.dismiss();
                    }
                });
                break;
            case R.id.et_jiaosename:
                Intent chose = new Intent(this, ChoseCharacterActivity.class);
                chose.putExtra("iscos",true);
                startActivity(chose);
                break;
            // Toggles the linked-goods panel: a closed panel runs a fresh search, an open one is
            // hidden without clearing mCheckGuanlian.
            case R.id.ll_guanliancos:
                if (!isguanLian) {
                    togetGuanLianGood();
                } else {
                    mRvGuanlian.setVisibility(View.GONE);
                    mIvGuanliancos.setVisibility(View.GONE);
                    mTvGuanliancos.setText("关联我的商品/接单");
                    isguanLian = false;
                }
                break;
            // Saving a draft keeps the screen open and needs a title and no image flagged as still
            // needing upload.
            case R.id.ll_save:
                boolean allupload = true;
                for (PlatFormBean bean : mPhotoList) {
                    if (bean.isneeduplod()) {
                        allupload = false;
                    }
                }
                if (allupload) {
                    String contenttitle = mEtCostitle.getText().toString();
                    if (TextUtils.isEmpty(contenttitle)) {
                        MyToast.show("标题不能为空", R.mipmap.com_icon_cross_w);
                    } else {
                        toUpLoadCOS(mPhotoList, 0, true,false);
                    }
                } else {
                    MyToast.show("还有图片没有上传成功", R.mipmap.com_icon_cross_w);
                }
                break;
            // Publishing checks in order: at least one real image (size 2 counts the tile), no
            // pending uploads, at least one role, photographer, makeup and post-production name,
            // then title and description; the first failing check shows its toast.
            case R.id.tv_up:
                if (mPhotoList.size() < 2) {
                    MyToast.show("请上传至少一张图片", R.mipmap.com_icon_cross_w);
                } else {
                    boolean allupload1 = true;
                    for (PlatFormBean bean : mPhotoList) {
                        if (bean.isneeduplod()) {
                            allupload1 = false;
                        }
                    }
                    if (allupload1) {
                        if (mJiaoseList.size() < 1) {
                            MyToast.show("请添加至少一组 角色-COSER 信息", R.mipmap.com_icon_cross_w);
                        } else if (mSheying.size() < 1) {
                            MyToast.show("请添加至少一个摄影师", R.mipmap.com_icon_cross_w);
                        } else if (mZhuangniang.size() < 1) {
                            MyToast.show("请添加至少一个妆娘", R.mipmap.com_icon_cross_w);
                        } else if (mHouqi.size() < 1) {
                            MyToast.show("请添加至少一个后期", R.mipmap.com_icon_cross_w);
                        } else {
                            String contenttitle = mEtCostitle.getText().toString();
                            if (TextUtils.isEmpty(contenttitle)) {
                                MyToast.show("COS秀标题未填写", R.mipmap.com_icon_cross_w);
                            } else {
                                String cosdetail = mEtCosdetail.getText().toString();
                                if (TextUtils.isEmpty(cosdetail)) {
                                    MyToast.show("COS秀简介未填写", R.mipmap.com_icon_cross_w);
                                } else {
                                    toUpLoadCOS(mPhotoList, 0, false,false);
                                }
                            }
                        }
                    } else {
                        MyToast.show("还有图片没有上传成功", R.mipmap.com_icon_cross_w);
                    }
                }
                break;
            // Needs both role name and CN. The shown row is "name - CN"; the bean takes both
            // halves of the newest CosJiaoseEvent string plus the typed CN, and is added only when
            // that string contains " - ".
            case R.id.ll_addjiaose:
                String jiaosename = mEtJiaosename.getText().toString();
                String jiaosecn = mEtJiaosecn.getText().toString();
                if (!TextUtils.isEmpty(jiaosename) && !TextUtils.isEmpty(jiaosecn)) {
                    String s = jiaosename + " - " + jiaosecn;
                    mJiaoseList.add(s);
                    mJiaoseAdapter.notifyDataSetChanged();

                    String s1 = tumJiaoseList.get(tumJiaoseList.size() - 1);
                    if (!TextUtils.isEmpty(s1) && s1.contains(" - ")){
                            String[] split = s1.split(" - ");
                            mUpJiaoseList.add(new CosJiaoseBean(split[0],split[1],jiaosecn));
                    }

                    mEtJiaosecn.setText("");
                    mEtJiaosename.setText("");
                    // Clearing the event strings makes the next role depend only on the character
                    // chosen after this one.
                    tumJiaoseList.clear();

                    if (mDashline1.getVisibility() == View.GONE) {
                        mDashline1.setVisibility(View.VISIBLE);
                    }
                    mRvAddjiaose.invalidate();
                    mMyscrollview.invalidate();
                    mPubcos.invalidate();
                } else {
                    MyToast.show("角色或COSER信息不全", R.mipmap.com_icon_cross_w);
                }
                break;
            // Adds one photographer name; setNewData passes the same list object, so adapter and
            // list stay shared. The makeup, post-production and logistics cases follow the same
            // pattern.
            case R.id.ll_addsheying:
                String sheying = mEtSheying.getText().toString();
                if (!TextUtils.isEmpty(sheying)) {
                    mSheying.add(sheying);

                    mSheyingAdapter.setNewData(mSheying);
                    mSheyingAdapter.notifyDataSetChanged();
                    mEtSheying.setText("");
                } else {
                    MyToast.show("摄影师CN未填写", R.mipmap.com_icon_cross_w);
                }
                if (mDashline3.getVisibility() == View.GONE) {
                    mDashline3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_addzhuangniang:
                String zhuangniang = mEtZhuangniang.getText().toString();
                if (!TextUtils.isEmpty(zhuangniang)) {
                    mZhuangniang.add(zhuangniang);

                    mZhuangNiangAdapter.setNewData(mZhuangniang);
                    mZhuangNiangAdapter.notifyDataSetChanged();

                    mEtZhuangniang.setText("");
                } else {
                    MyToast.show("妆娘CN未填写", R.mipmap.com_icon_cross_w);
                }
                if (mDashline5.getVisibility() == View.GONE) {
                    mDashline5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_addhouqi:
                String houqi = mEtHouqi.getText().toString();
                if (!TextUtils.isEmpty(houqi)) {
                    mHouqi.add(houqi);
                    mHouqiAdapter.setNewData(mHouqi);
                    mHouqiAdapter.notifyDataSetChanged();
                    mEtHouqi.setText("");
                } else {
                    MyToast.show("后期CN未填写", R.mipmap.com_icon_cross_w);
                }
                if (mDashline7.getVisibility() == View.GONE) {
                    mDashline7.setVisibility(View.VISIBLE);
                }
                break;
            // Collapsing hides the logistics views but keeps mHouqin; expanding shows its divider
            // only when names exist. The flag flips after the views are updated.
            case R.id.iv_checkhouqin:
                if (ishouqin) {
                    mIvCheckhouqin.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    mRvHouiqin.setVisibility(View.GONE);
                    mDashline8.setVisibility(View.GONE);
                    mDashline9.setVisibility(View.GONE);
                    mLlAddhouqin.setVisibility(View.GONE);
                } else {
                    mIvCheckhouqin.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    mRvHouiqin.setVisibility(View.VISIBLE);
                    if (mHouqin.size() != 0) {
                        mDashline9.setVisibility(View.VISIBLE);
                    }
                    mDashline8.setVisibility(View.VISIBLE);
                    mLlAddhouqin.setVisibility(View.VISIBLE);
                }
                ishouqin = !ishouqin;
                break;
            case R.id.bt_addhouqin:
                String houqin = mEtAddhouqin.getText().toString();
                if (!TextUtils.isEmpty(houqin)) {
                    mHouqin.add(houqin);

                    mHouqinAdapter.setNewData(mHouqin);
                    mHouqinAdapter.notifyDataSetChanged();
                    mEtAddhouqin.setText("");
                } else {
                    MyToast.show("后勤CN未填写", R.mipmap.com_icon_cross_w);
                }
                if (mDashline9.getVisibility() == View.GONE) {
                    mDashline9.setVisibility(View.VISIBLE);
                }

                break;
            // Pops up the two ispositive choices; a pick updates the label, moves the check mark
            // and writes "true" for index 0, "false" otherwise.
            case R.id.tv_iszhengpian:
            case R.id.iv_iszhengpian:
                PopupWindow popupWindow = new PopupWindow(PubCosActivity.this);
                popupWindow.setFocusable(true);
                View inflate = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView poprv = (RecyclerView) inflate.findViewById(R.id.rv_locationpr);
                poprv.setLayoutManager(new LinearLayoutManager(this));
                FormartAdapter1 formartAdapter1 = new FormartAdapter1(R.layout.item_location_popr, mStrings);
                poprv.setAdapter(formartAdapter1);
                popupWindow.setContentView(inflate);
                popupWindow.setWidth(Utils.dp2px(150));
                popupWindow.setHeight(Utils.dp2px(100));
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                formartAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvIszhengpian.setText(mStrings.get(position).getName());
                        for (CheckBean bean : mStrings) {
                            bean.setIscheck(false);
                        }
                        zhengpindx = position;
                        if (position == 0) {
                            mMap.put("ispositive", "true");
                        } else {
                            mMap.put("ispositive", "false");
                        }
                        mStrings.get(position).setIscheck(true);
                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAsDropDown(mTvIszhengpian);
                break;
            // Year popup; a pick shows the label with its 年 suffix and records its position.
            case R.id.tv_choseyear:
            case R.id.iv_choseyear:
                PopupWindow popupWindow1 = new PopupWindow(PubCosActivity.this);
                popupWindow1.setFocusable(true);
                View inflate1 = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView poprv1 = (RecyclerView) inflate1.findViewById(R.id.rv_locationpr);
                poprv1.setLayoutManager(new LinearLayoutManager(this));

                FormartAdapter1 formartAdapter2 = new FormartAdapter1(R.layout.item_location_popr, mYears);
                poprv1.setAdapter(formartAdapter2);
                popupWindow1.setContentView(inflate1);
                popupWindow1.setWidth(Utils.dp2px(100));
                popupWindow1.setHeight(Utils.dp2px(225));
                popupWindow1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow1.setTouchable(true);
                popupWindow1.setOutsideTouchable(true);
                formartAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChoseyear.setText(mYears.get(position).getName());
                        for (CheckBean bean : mYears) {
                            bean.setIscheck(false);
                        }
                        yearindx = position;
                        mYears.get(position).setIscheck(true);
                        popupWindow1.dismiss();
                    }
                });
                popupWindow1.showAsDropDown(mTvChoseyear);
                break;
            // Picking a month resets the day to 1日 and empties mDays, so the day list is rebuilt
            // for the new month's length.
            case R.id.tv_chosemonth:
            case R.id.iv_chosemonth:
                PopupWindow popupWindow2 = new PopupWindow(PubCosActivity.this);
                popupWindow2.setFocusable(true);
                View inflate2 = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView poprv2 = (RecyclerView) inflate2.findViewById(R.id.rv_locationpr);
                poprv2.setLayoutManager(new LinearLayoutManager(this));

                FormartAdapter1 formartAdapter3 = new FormartAdapter1(R.layout.item_location_popr, mMonths);
                poprv2.setAdapter(formartAdapter3);
                popupWindow2.setContentView(inflate2);
                popupWindow2.setWidth(Utils.dp2px(100));
                popupWindow2.setHeight(Utils.dp2px(225));
                popupWindow2.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow2.setTouchable(true);
                popupWindow2.setOutsideTouchable(true);
                formartAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChosemonth.setText(mMonths.get(position).getName());
                        for (CheckBean bean : mMonths) {
                            bean.setIscheck(false);
                        }
                        mMonths.get(position).setIscheck(true);
                        monthindx = position;
                        dayindx = 0;
                        mTvChoseday.setText("1日");
                        mDays.clear();
                        popupWindow2.dismiss();
                    }
                });
                popupWindow2.showAsDropDown(mTvChosemonth);
                break;
            // Needs a month first. Month length is 31 for 1, 3, 5, 7, 8, 10 and 12, 28 for 2 and
            // 30 otherwise: "4月" gives 30. The month text may be a bare number from initView,
            // which Integer.valueOf also accepts. mDays is built only when empty, so it keeps its
            // length until the month popup clears it.
            case R.id.tv_choseday:
            case R.id.iv_choseday:
                String s1 = mTvChosemonth.getText().toString();
                if (TextUtils.isEmpty(s1) || s1.equalsIgnoreCase("选择月")) {
                    MyToast.show("请选择月份再选择日期", R.mipmap.com_icon_cross_w);
                } else {
                    Integer m = Integer.valueOf(s1.replace("月", ""));//月份
                    int days = 30;
                    if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                        days = 31;
                    } else if (m == 2) {
                        days = 28;
                    }
                    if (mDays.size() == 0) {
                        for (int i = 1; i <= days; i++) {
                            mDays.add(new CheckBean(i + "日"));
                        }
                    }
                    PopupWindow popupWindow3 = new PopupWindow(PubCosActivity.this);
                    popupWindow3.setFocusable(true);
                    View inflate3 = View.inflate(this, R.layout.location_poppr, null);
                    RecyclerView poprv3 = (RecyclerView) inflate3.findViewById(R.id.rv_locationpr);
                    poprv3.setLayoutManager(new LinearLayoutManager(this));

                    FormartAdapter1 formartAdapter4 = new FormartAdapter1(R.layout.item_location_popr, mDays);
                    poprv3.setAdapter(formartAdapter4);
                    popupWindow3.setContentView(inflate3);
                    popupWindow3.setWidth(Utils.dp2px(100));
                    popupWindow3.setHeight(Utils.dp2px(225));
                    popupWindow3.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                    popupWindow3.setTouchable(true);
                    popupWindow3.setOutsideTouchable(true);
                    formartAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            mTvChoseday.setText(mDays.get(position).getName());
                            for (CheckBean bean : mDays) {
                                bean.setIscheck(false);
                            }
                            mDays.get(position).setIscheck(true);
                            dayindx = position;
                            popupWindow3.dismiss();
                        }
                    });
                    popupWindow3.showAsDropDown(mTvChoseday);
                }
                break;
            // Opens the location chooser with the current text; the choice returns through
            // getCosLocation rather than an activity result.
            case R.id.tv_chosecl:
            case R.id.iv_chosepaishedi:
                String s2 = mTvChosecl.getText().toString();
                Intent intent1 = new Intent(PubCosActivity.this, ChoseCosLocActivity.class);
                intent1.putExtra("cl", s2);
                startActivity(intent1);
                break;
            // Only the icon and the flag change here; the value reaches mMap at submit time.
            case R.id.iv_checktuijian:
                if (istuijian) {
                    mIvChecktuijian.setImageResource(R.mipmap.com_icon_multcheck_ept);
                } else {
                    mIvChecktuijian.setImageResource(R.mipmap.com_icon_multcheck_bl);
                }
                istuijian = !istuijian;
                break;
            // Both question buttons reuse mDialog and only change its text before showing it.
            case R.id.que_tuijian:
                mDialog.setMycontent("优秀的COS作品推荐给星橙COS编辑部，通过后，会显示到COS秀的精品区。");
                mDialog.show();
                break;
            case R.id.iv_checkcansai:
                if (iscansai) {
                    mIvCheckcansai.setImageResource(R.mipmap.com_icon_multcheck_ept);
                } else {
                    mIvCheckcansai.setImageResource(R.mipmap.com_icon_multcheck_bl);
                }
                iscansai = !iscansai;
                break;
            case R.id.que_cansai:
                mDialog.setMycontent("如果近期平台有活动比赛，勾选此项算作报名。");
                mDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
