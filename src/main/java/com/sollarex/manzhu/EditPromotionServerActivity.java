/*
 * Form screen for creating or editing a service listing: it gathers photos, a two-level service
 * type, a paid or free price with an optional commission, a region, contact fields and linked cos
 * works, then posts them as a draft or a published listing. onCreate binds the views and calls
 * initView, which seeds the request map mMap with defaults, loads region data from assets through
 * getjsonData, builds the fixed option lists and prefills from the logged-in user and, when the
 * "isedit" extra is set, from the "good" listing. onViewClicked handles the bound taps; its popups
 * write choices into mMap and into the index fields chosetype and shengPostion, which the
 * follow-up subtype and city popups read, so the parent choice must be made or prefilled first.
 * toUpLoadGood walks mPhotoList recursively, collects image paths, copies the remaining widget
 * values and flags into mMap and sends it with RequestHelper.releasebabyservice.
 */
package com.sollarex.manzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.EditChangeAdpter;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.FormartAdapter2;
import com.sollarex.manzhu.adapter.GuanlianCosAdapter;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.adapter.UpPhotoAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.CheckServerBean;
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
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPromotionServerActivity extends AppCompatActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, after setContentView; before
     * that call every one of them is null, so no code path may touch them earlier.
     */
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_topr)
    LinearLayout mLlTopr;
    @BindView(R.id.dashline1)
    View mDashline1;
    @BindView(R.id.tv_chosetype)
    TextView mTvChosetype;
    @BindView(R.id.iv_chosetype)
    ImageView mIvChosetype;
    @BindView(R.id.tv_chosetype1)
    TextView mTvChosetype1;
    @BindView(R.id.iv_chosetype1)
    ImageView mIvChosetype1;
    @BindView(R.id.et_goodbrand)
    EditText mEtGoodbrand;
    @BindView(R.id.tv_serverdanwei)
    TextView mTvServerdanwei;
    @BindView(R.id.et_goodprice)
    EditText mEtGoodprice;
    @BindView(R.id.et_goodtitle)
    EditText mEtGoodtitle;
    @BindView(R.id.et_gooddetail)
    EditText mEtGooddetail;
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
    @BindView(R.id.et_yongjin)
    EditText mEtYongjin;
    @BindView(R.id.tv_jiaji)
    TextView mTvJiaji;
    @BindView(R.id.iv_jiaji)
    ImageView mIvJiaji;
    @BindView(R.id.iv_sellline)
    ImageView mIvSellline;
    @BindView(R.id.iv_selloutline)
    ImageView mIvSelloutline;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_guanliancos)
    TextView mTvGuanliancos;
    @BindView(R.id.iv_guanliancos)
    ImageView mIvGuanliancos;
    @BindView(R.id.rv_guanliancos)
    RecyclerView mRvGuanliancos;
    @BindView(R.id.ll_guanliancos)
    LinearLayout mLlGuanliancos;
    @BindView(R.id.nocos)
    NoContent mNocos;
    @BindView(R.id.myscrollview)
    MyScrollView mMyscrollview;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.tv_up)
    TextView mTvUp;
    @BindView(R.id.ll_mysellset)
    LinearLayout mLlMysellset;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rl_pubcos)
    View mRlPubcos;
    @BindView(R.id.isfreeserver)
    TextView mIsfreeserver;
    @BindView(R.id.iv_isfreeserver)
    ImageView mIvIsfreeserver;
    @BindView(R.id.ll_selloutline)
    LinearLayout mLlSelloutline;
    @BindView(R.id.sell)
    View mSell;
    @BindView(R.id.line_chosetype1)
    View mLineChosetype1;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.nofreeyang)
    TextView mNofreeyang;
    private RecyclerView mRvgoodtype;

    /**
     * Index into mSheng of the selected level-1 region entry. getjsonData sets it from the label
     * text, the user prefill loop in initView overrides it on an exact name match, and the region
     * popup sets it on each pick; the city popup reads it to choose which child list to show.
     */
    private int shengPostion=0;
    /**
     * Seven fixed top-level service types built in initView; each carries the id sent as
     * GoodsTypeID and an optional list of subtypes, and chosetype indexes this list, so its order
     * must not change without updating chosetype's users.
     */
    private ArrayList<CheckServerBean> mGoodTypeList;
    private ArrayList<CheckBean> mGoodOldList;
    private ArrayList<LogisticsBean> mLogisticsList = new ArrayList<>();
    /**
     * Photo beans shown in the three-column grid; the insertions in this file keep the add-picture
     * placeholder as the last element, which the item-click handler, onActivityResult and
     * toUpLoadGood all rely on.
     */
    private ArrayList<PlatFormBean> mPhotoList;
    private UpPhotoAdapter mPhotoAdapter;
    /**
     * Relative image paths gathered by toUpLoadGood across its recursive steps; it clears both
     * lists only on the step for position 0, so the steps of one save share them.
     */
    private ArrayList<String> mUploadList = new ArrayList<>();
    /**
     * Paths of photos marked as cover, filled in the same pass as mUploadList; only its first
     * entry is sent as G_Cover.
     */
    private ArrayList<String> mUploadCover = new ArrayList<>();
    /**
     * Formats the derived G_MarketingPrice with exactly two decimals; for a price of "12.5"
     * toUpLoadGood sends 25.0 formatted as "25.00".
     */
    private DecimalFormat mDf = new DecimalFormat("0.00");
    /**
     * Brand search popup, created lazily on the first search and reused afterwards, together with
     * the content view and tag layout below.
     */
    private PopupWindow mSearchwindow;
    private ArrayList<String> taglist;
    private View mContentView;
    private TagFlowLayout mTagFlowLayout;
    private TagAdapter mTagAdapter;
    private UserBean mUser;
    /**
     * Two-entry paid/free choice list; index 0 is the paid option and index 1 the free one, and
     * both the popup handler and the edit prefill depend on that order.
     */
    private ArrayList<CheckBean> freelist=new ArrayList<>();
    /**
     * Cos works shown in the link list; togetGuanLianCosList replaces it with each fetched list
     * and toUpLoadGood reads the isguanlian flags from it to build cosworkarry.
     */
    private ArrayList<CosBean> mCosBeen;
    private GuanlianCosAdapter mGuanlianCosAdapter;
    /**
     * Ids of cos works already linked to the listing being edited, parsed from its comma-separated
     * G_CosworkIDs; fetched beans whose id is in this list start out ticked.
     */
    private ArrayList<String> mGuanlianCosId=new ArrayList<>();
    /**
     * Both flags come from intent extras and default to false; mIsedit turns on the listing
     * prefill, and mIssell chooses whether region and contact come from the listing or from the
     * user profile.
     */
    private boolean mIssell;
    private boolean mIsedit;
    private BussnessBean mBussness;
    private ArrayList<ChangeBean> mChangeList;
    private EditChangeAdpter mChangeAdpter;
    /**
     * Level-1 region entries from city.json, each holding its level-2 children as CheckBean items;
     * filled once by getjsonData before anything reads it.
     */
    private ArrayList<TestBean> mSheng;

    /**
     * Index in mGoodTypeList of the chosen top type; starts at 0 and is set by the type popup or
     * by the edit prefill name match.
     */
    private int chosetype=0;
    /**
     * Request code for the image picker; onActivityResult only adds photos for results carrying
     * it.
     */
    private static final int IMAGE_PICKER = 56;

    private boolean keyBoardShown = false;
    /**
     * Set by the price field's onTextChanged and read by its afterTextChanged to decide whether to
     * drop the last typed character.
     */
    private boolean deleteLastChar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_edit_promotion_server);
        ButterKnife.bind(this);
        // initView reads bound views and intent extras, so it has to run after bind.
        initView();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 is handled; any other result, including a cancelled pick,
        // leaves the grid unchanged without a message.
        if (resultCode == 1004) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem img: images) {
                    // A grid with only the placeholder gets its first picked image at index 0 with
                    // the first flag set; that insert makes the size 2, so later images of the
                    // same batch take the else branch. Picking three images into an empty grid
                    // gives [first, second, third, placeholder].
                    if (mPhotoList.size()==1){
                        mPhotoList.add(0,new PlatFormBean(img.path,true,false,true,false));
                        mPhotoAdapter.notifyDataSetChanged();
                    }else{
                        // Inserting at size-1 puts each new photo just before the placeholder so
                        // it stays last.
                        mPhotoList.add(mPhotoList.size()-1,new PlatFormBean(img.path,false,false,true,false));
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                // Reached when the result has no data or the request code is not IMAGE_PICKER.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_icontop_back, R.id.ll_topr, R.id.tv_chosetype, R.id.iv_chosetype, R.id.tv_chosesheng, R.id.iv_chosesheng, R.id.tv_choseshi, R.id.iv_choseshi, R.id.ll_guanliancos, R.id.ll_save, R.id.tv_up, R.id.iv_selloutline, R.id.iv_jiaji, R.id.tv_chosetype1, R.id.iv_chosetype1, R.id.isfreeserver, R.id.iv_isfreeserver, R.id.iv_sellline, R.id.que_price, R.id.que_jiaji, R.id.que_yongjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                // Back-arrow exit dialog: the confirm button saves a draft and then leaves this
                // screen, the cancel button leaves without saving, and the close button only
                // dismisses.
                MyButtonDialog editdialog=new MyButtonDialog(this,R.style.Dialog,"退出发布","您的发布信息尚未提交，是否存为草稿？");
                editdialog.show();
                editdialog.setBtsuretext("存草稿");
                editdialog.setbtcanceltext("放弃退出");
                editdialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title is required even for a draft, so saving stops here with a toast
                        // and the dialog stays open.
                        if (TextUtils.isEmpty(mEtGoodtitle.getText().toString())){
                            MyToast.show("标题不能为空",R.mipmap.com_icon_cross_w);
                            return;
                        }
                        // Arguments mean: start the photo walk at 0, save as draft, no redirect to
                        // EditPromotionActivity, and finish this screen once the save succeeds.
                        toUpLoadGood(mPhotoList,0,true,false,true);
                        editdialog.dismiss();
                    }
                });
                editdialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editdialog.dismiss();
                        // Leaves without calling toUpLoadGood, so nothing entered on this screen
                        // is sent.
                        EditPromotionServerActivity.this.finish();
                    }
                });
                editdialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editdialog.dismiss();
                    }
                });
                break;
            case R.id.tv_chosetype:
            case R.id.iv_chosetype:
                // A new popup is built on every tap, listing mGoodTypeList through
                // FormartAdapter2; picking an entry updates the label, the price unit suffix, the
                // subtype row and the type ids in mMap.
                PopupWindow mFormatpop = new PopupWindow(EditPromotionServerActivity.this);
                mFormatpop.setFocusable(true);
                View mView = View.inflate(EditPromotionServerActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv_format = (RecyclerView) mView.findViewById(R.id.rv_format);
                rv_format.setLayoutManager(new LinearLayoutManager(EditPromotionServerActivity.this));
                FormartAdapter2 formartAdapter = new FormartAdapter2(R.layout.item_location_popr, mGoodTypeList);
                formartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Clears every check flag first so exactly one type is marked when the
                        // list is shown again.
                        for (CheckServerBean bean :
                                mGoodTypeList) {
                            bean.setIscheck(false);
                        }

                        CheckServerBean checkServerBean = mGoodTypeList.get(i);
                        checkServerBean.setIscheck(true);
                        mTvChosetype.setText(checkServerBean.getName());
                        // The unit suffix is chosen by exact (case-insensitive) name; a name
                        // matching none of these branches leaves the previous suffix in place.
                        if (checkServerBean.getName().equalsIgnoreCase("摄影")) {
                            mTvServerdanwei.setText(" /套");
                        } else if (checkServerBean.getName().equalsIgnoreCase("化妆")) {
                            mTvServerdanwei.setText(" /人");
                        } else if (checkServerBean.getName().equalsIgnoreCase("后期处理")) {
                            mTvServerdanwei.setText(" /P");
                        } else if (checkServerBean.getName().equalsIgnoreCase("摄影棚")) {
                            mTvServerdanwei.setText(" /小时");
                        }else if (checkServerBean.getName().equalsIgnoreCase("武指/舞见")) {
                               mTvServerdanwei.setText(" /小时");
                        }else if (checkServerBean.getName().equalsIgnoreCase("插画")) {
                            mTvServerdanwei.setText(" /P");
                        }else if (checkServerBean.getName().equalsIgnoreCase("其它服务")) {
                            mTvServerdanwei.setText(" /次");
                        }
                        ArrayList<CheckBean> twotype = checkServerBean.getTwotype();
                        // When the type has subtypes the subtype row is shown preset to the first
                        // one and its id is fetched asynchronously into GoodsTypeID2; otherwise
                        // the row is hidden and GoodsTypeID2 is cleared. Picking the second type
                        // (index 1, id 8) shows " /人", the first of its subtypes, and sets
                        // GoodsTypeID to "8" and chosetype to 1.
                        if (twotype!=null&&twotype.size()>0){
                            ishavemoretype=true;
                            mLineChosetype1.setVisibility(View.VISIBLE);
                            mTvChosetype1.setVisibility(View.VISIBLE);
                            mIvChosetype1.setVisibility(View.VISIBLE);
                            CheckBean checkBean = twotype.get(0);
                            mTvChosetype1.setText(checkBean.getName());
                            RequestHelper.getproducttypeid(checkServerBean.getName(), checkBean.getName(), new RequestFinishListener() {
                                @Override
                                public void onRequestfinish(String Response) {
                                    // Runs whenever the lookup returns, writing the returned
                                    // string as GoodsTypeID2 into mMap.
                                    mMap.put("GoodsTypeID2", Response);
                                }
                            });

                        }else{
                            ishavemoretype=false;
                            mLineChosetype1.setVisibility(View.GONE);
                            mTvChosetype1.setVisibility(View.GONE);
                            mIvChosetype1.setVisibility(View.GONE);
                            mTvChosetype1.setText("选择小类");
                            mMap.put("GoodsTypeID2", "");
                        }
                        mMap.put("GoodsTypeID", checkServerBean.getGoodid() + "");
                        // mtypeid is the query parameter togetGuanLianCosList sends when fetching
                        // the link list.
                        mtypeid=checkServerBean.getGoodid() + "";
                        // Saved so the subtype popup shows the children of this type.
                        chosetype=i;
                        mFormatpop.dismiss();
                    }
                });
                rv_format.setAdapter(formartAdapter);

                mFormatpop.setContentView(mView);
                mFormatpop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mFormatpop.setWidth(Utils.dp2px(100));
                mFormatpop.setTouchable(true);
                mFormatpop.setOutsideTouchable(true);
                mFormatpop.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mFormatpop.showAsDropDown(mTvChosetype);
                break;
            case R.id.tv_chosetype1:
            case R.id.iv_chosetype1:
                PopupWindow mFormatpop1 = new PopupWindow(EditPromotionServerActivity.this);
                mFormatpop1.setFocusable(true);
                View mView1 = View.inflate(EditPromotionServerActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv_format1 = (RecyclerView) mView1.findViewById(R.id.rv_format);
                rv_format1.setLayoutManager(new LinearLayoutManager(EditPromotionServerActivity.this));
                // The list comes from mGoodTypeList at chosetype. chosetype starts at 0 and is set
                // by the popup above or from the listing being edited.
                ArrayList<CheckBean> twotype = mGoodTypeList.get(chosetype).getTwotype();
                FormartAdapter1 formartAdapter1 = new FormartAdapter1(R.layout.item_location_popr, twotype);
                formartAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Same single-selection reset as the top-type list, applied to the chosen
                        // type's subtypes.
                        for (CheckBean bean :
                                twotype) {
                            bean.setIscheck(false);
                        }
                        CheckBean bean = twotype.get(i);
                        bean.setIscheck(true);
                        mTvChosetype1.setText(bean.getName());
                        // The subtype id is looked up from the top-type label text plus the picked
                        // name and stored as GoodsTypeID2 when the request returns.
                        RequestHelper.getproducttypeid(mTvChosetype.getText().toString(), bean.getName(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String Response) {
                                    mMap.put("GoodsTypeID2", Response);
                            }

                        });
                        mFormatpop1.dismiss();
                    }
                });
                rv_format1.setAdapter(formartAdapter1);
                mFormatpop1.setContentView(mView1);
                mFormatpop1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mFormatpop1.setWidth(Utils.dp2px(100));
                mFormatpop1.setTouchable(true);
                mFormatpop1.setOutsideTouchable(true);
                mFormatpop1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mFormatpop1.showAsDropDown(mTvChosetype1);

                break;

            case R.id.tv_chosesheng:
            case R.id.iv_chosesheng:
                PopupWindow mFormatpop5 = new PopupWindow(EditPromotionServerActivity.this);
                mFormatpop5.setFocusable(true);
                LinearLayout mView5 = (LinearLayout) View.inflate(EditPromotionServerActivity.this,R.layout.location_poppr, null);
                // Horizontal margins of 20 px, not dp, are applied to the popup content.
                LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                par.setMargins(20,0,20,0);
                mView5.setLayoutParams(par);
                mRvlocationpr = (RecyclerView) mView5.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(EditPromotionServerActivity.this));
                // The popup lists the level-1 region entries with their check flags, so the
                // current selection shows as marked.
                LocationpoprAdapter locationpoprAdapter = new LocationpoprAdapter(R.layout.item_location_popr, mSheng);
                mRvlocationpr.setAdapter(locationpoprAdapter);
                mFormatpop5.setContentView(mView5);
                mFormatpop5.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
                mFormatpop5.setHeight(Utils.dp2px(200));
                mFormatpop5.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mFormatpop5.setTouchable(true);
                mFormatpop5.setOutsideTouchable(true);
                locationpoprAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        for (TestBean bean :
                                mSheng) {
                            bean.setIscheck(false);
                        }
                        TestBean testBean = mSheng.get(i);
                        testBean.setIscheck(true);
                        mTvChosesheng.setText(mSheng.get(i).getName());

                        // Picking a region resets its child list and preselects the first child in
                        // the city label, so this relies on each level-1 entry having at least one
                        // level-2 child.
                        ArrayList<CheckBean> shi = mSheng.get(i).getShi();
                        for (CheckBean checkBean:shi
                             ) {
                            checkBean.setIscheck(false);
                        }
                        shi.get(0).setIscheck(true);
                        mTvChoseshi.setText(shi.get(0).getName());
                        // Stored so the city popup opens on this region's children.
                        shengPostion=i;
                        mFormatpop5.dismiss();
                    }
                });
                mFormatpop5.showAsDropDown(mTvChosesheng);
                break;
            case R.id.tv_choseshi:
            case R.id.iv_choseshi:
                PopupWindow mFormatpop6 = new PopupWindow(EditPromotionServerActivity.this);
                mFormatpop6.setFocusable(true);
                View mView6 =  View.inflate(EditPromotionServerActivity.this,R.layout.location_poppr, null);
                mRvlocationpr = (RecyclerView) mView6.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(EditPromotionServerActivity.this));
                // shengPostion is set at start-up by getjsonData and the user prefill, or by the province popup above.
                ArrayList<CheckBean> shi = mSheng.get(shengPostion).getShi();

                FormartAdapter1 formarShi = new FormartAdapter1(R.layout.item_location_popr, shi);
                mRvlocationpr.setAdapter(formarShi);
                mFormatpop6.setContentView(mView6);
                mFormatpop6.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
                mFormatpop6.setHeight(Utils.dp2px(200));
                mFormatpop6.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mFormatpop6.setTouchable(true);
                mFormatpop6.setOutsideTouchable(true);
                formarShi.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        for (CheckBean bean :
                               shi) {
                            bean.setIscheck(false);
                        }
                        shi.get(i).setIscheck(true);
                        mTvChoseshi.setText(shi.get(i).getName());
                        mFormatpop6.dismiss();
                    }
                });
                mFormatpop6.showAsDropDown(mTvChoseshi);
                break;

            case R.id.ll_topr:
                // Top-right exit dialog; unlike the back arrow, both saving a draft and discarding
                // end with EditPromotionActivity opened with showtype "idle".
                MyButtonDialog editdialog1=new MyButtonDialog(this,R.style.Dialog,"退出发布","您的发布信息尚未提交，是否存为草稿？");
                editdialog1.show();
                editdialog1.setBtsuretext("存草稿");
                editdialog1.setbtcanceltext("放弃退出");
                editdialog1.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (TextUtils.isEmpty(mEtGoodtitle.getText().toString())){
                            MyToast.show("标题不能为空",R.mipmap.com_icon_cross_w);
                            return;
                        }
                        // isexit is true here, so after a successful draft save the callback in
                        // toUpLoadGood opens EditPromotionActivity and finishes.
                        toUpLoadGood(mPhotoList,0,true,true,false);
                        editdialog1.dismiss();
                    }
                });
                editdialog1.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editdialog1.dismiss();
                        Intent intentM=new Intent(EditPromotionServerActivity.this,EditPromotionActivity.class);
                        intentM.putExtra("showtype","idle");
                        startActivity(intentM);
                        finish();
                    }
                });
                editdialog1.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editdialog1.dismiss();
                    }
                });


                break;

            case R.id.ll_idle:

                toInit();
                mMap.put("G_Type", "二手商品");
                break;
            case R.id.ll_newgood:

                toInit();
                mMap.put("G_Type", "新商品");
                break;
            case R.id.que_yongjin:
                // Fetches the help entry with this fixed id and opens its first item in
                // HelpDetailActivity; the loading dialog is cancelled when the request returns.
                ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                RequestHelper.getHelpDetail("36", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        ViewUtil.cancelLoadingDialog();
                        // The response is parsed only when it contains '[' and is longer than 6
                        // characters; any other response just closes the loading dialog.
                        if (response.contains("[") && response.length() > 6) {
                            Type type2 = new TypeToken<ArrayList<HelpBean.HelpmodellistBean>>() {
                            }.getType();
                            ArrayList<HelpBean.HelpmodellistBean> helpmodellist = Utils.gson.fromJson(response, type2);
                            if (helpmodellist != null) {
                                Intent intentHelp = new Intent(EditPromotionServerActivity.this, HelpDetailActivity.class);
                                intentHelp.putExtra("help", (Parcelable) helpmodellist.get(0));
                                startActivity(intentHelp);
                            }
                        }
                    }
                });
                break;
            case R.id.iv_sellline:
                // Online and offline deal toggles together keep at least one of the two flags
                // true: a flag can only be switched off while the other is on. From the default
                // (online on, offline off), tapping online does nothing until offline is switched
                // on.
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
            case R.id.iv_selloutline:
                if (!isSellOutlin) {
                    mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isSellOutlin = true;
                } else {
                    if (isSellOntlin) {
                        mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
                        isSellOutlin = false;
                    }
                }
                break;

            case R.id.iv_jiaji:
                // A free service cannot be urgent, so the toggle is refused while isfreeserver is
                // true.
                if (isfreeserver){
                    MyToast.show("无偿服务无法设置加急出售", R.mipmap.com_icon_cross_w);
                    return;
                }
                // Switching urgent off hides the commission row and clears its text, so a later
                // publish sends G_CommissionMoney "0".
                if (isjiaji) {
                    mTvJiaji.setVisibility(View.GONE);
                    mEtYongjin.setVisibility(View.GONE);
                    mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
                    mEtYongjin.setText("");
                    isjiaji = false;
                } else {
                    mTvJiaji.setVisibility(View.VISIBLE);
                    mEtYongjin.setVisibility(View.VISIBLE);
                    mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_bl);
                    isjiaji = true;

                }

                break;
            case R.id.que_jiaji:
                mDialog.setMycontent("勾选加急出售，可将本服务金额的一部分作为佣金提供给帮您分享的基友，服务成交后扣除这部分佣金（佣金不得少于1元，不得超过售价的50%）。当服务被人分享过一次以上后，本设置将无法取消。");
                mDialog.show();
                break;
            case R.id.ll_guanliancos:
                // Collapsing only hides the list; mCosBeen keeps its beans and flags, so
                // toUpLoadGood still sends the ticked ids.
                if (isguanLian){
                    mRvGuanliancos.setVisibility(View.GONE);
                    mIvGuanliancos.setVisibility(View.GONE);
                    mTvGuanliancos.setText("关联我的COS秀");
                    isguanLian=false;
                }else{

                    // Expanding needs at least one uploaded cos work on the user record; otherwise
                    // a toast is shown and no request is made.
                    if (mUser.getMember_cos_count()==0){
                        MyToast.show("您当前还未上传过COS作品，无法关联",R.mipmap.com_icon_cross_w);
                        return;
                    }
                    ViewUtil.createLoadingDialog(this,Utils.Loading,false);
                    // The loading dialog opened just above is cancelled in this method's request
                    // callback.
                    togetGuanLianCosList();
                }
                break;

            case R.id.ll_save:
                if (TextUtils.isEmpty(mEtGoodtitle.getText().toString())){
                    MyToast.show("标题不能为空",R.mipmap.com_icon_cross_w);
                    return;
                }
                // Saves a draft and stays on the screen; the returned id becomes G_UID, so a later
                // save or publish carries it.
                toUpLoadGood(mPhotoList, 0,true,false,false);
                break;
            case R.id.tv_up:
                // A size of 1 means the grid holds only the placeholder.
                if (mPhotoList.size()<=1){
                    MyToast.show("请上传至少一张图片",R.mipmap.com_icon_cross_w);
                    return;
                }
                for (PlatFormBean bean:mPhotoList
                     ) {
                    // Publishing is refused while any photo bean still reports isneeduplod.
                    if (bean.isneeduplod()){
                        MyToast.show("还有图片没有上传成功",R.mipmap.com_icon_cross_w);
                        return;
                    }
                }

                // Rejects publishing while the type label still shows its prompt text.
                String type1 = mTvChosetype.getText().toString();
                if (ishavemoretype){
                    String type2 = mTvChosetype.getText().toString();
                    if (type1.equalsIgnoreCase("选择大类")||type2.equalsIgnoreCase("选择小类")){
                        MyToast.show("请选择服务种类",R.mipmap.com_icon_cross_w);
                        return;
                    }
                }else{
                    if (type1.equalsIgnoreCase("选择大类")){
                        MyToast.show("请选择服务种类",R.mipmap.com_icon_cross_w);
                        return;
                    }
                }
                // Price checks apply to paid services only: the price must be present and within 2
                // to 999999, and a non-empty commission may not exceed half of it. With a price of
                // 10, a commission of 6 is rejected and 5 passes.
                if (!isfreeserver){
                    String s = mEtGoodprice.getText().toString();
                    if (TextUtils.isEmpty(s)){
                        MyToast.show("服务价格未填写",R.mipmap.com_icon_cross_w);
                        return;
                    }
                    // The price watcher turns a leading "." into "0.", so input such as "0." still
                    // parses here, as 0.0, and is then rejected by the minimum.
                    Double aDouble = Double.valueOf(s);
                    if (aDouble<2){
                        MyToast.show("服务单价不得低于2元",R.mipmap.com_icon_cross_w);
                        return;
                    }
                    if (aDouble>999999){
                        MyToast.show("服务单价不得高于999999元",R.mipmap.com_icon_cross_w);
                        return;
                    }
                    String s2 = mEtYongjin.getText().toString();
                    if (!TextUtils.isEmpty(s2)){
                        Double aDouble1 = Double.valueOf(s2);
                        if (aDouble1>aDouble/2){
                            MyToast.show("分享佣金不得高于售价的50%",R.mipmap.com_icon_cross_w);
                            return;
                        }

                    }
                }

                if (TextUtils.isEmpty(mEtGoodtitle.getText().toString())){
                    MyToast.show("服务标题未填写",R.mipmap.com_icon_cross_w);
                    return;
                }
                if (TextUtils.isEmpty(mEtGooddetail.getText().toString())){
                    MyToast.show("服务简介未填写",R.mipmap.com_icon_cross_w);
                    return;
                }

                if (TextUtils.isEmpty(mEtPhone.getText().toString())){
                    MyToast.show("服务商手机号未填写",R.mipmap.com_icon_cross_w);
                    return;
                }

                // isjiaji is forced false whenever the free option is chosen, so this commission
                // check only runs for paid listings.
                if (isjiaji){
                    String s = mEtYongjin.getText().toString();
                    if (TextUtils.isEmpty(s)){
                        MyToast.show("加急出售佣金未填写",R.mipmap.com_icon_cross_w);
                        return;
                    }
                    Double aDouble = Double.valueOf(s);
                    // Together with the half-price check above, this bounds the commission to 1
                    // through price/2; a price of 2 therefore allows only a commission of exactly
                    // 1.
                    if (aDouble<1){
                        MyToast.show("分享佣金不得低于1元",R.mipmap.com_icon_cross_w);
                        return;
                    }
                }
                // Publishes: isdraught false makes toUpLoadGood set G_IsShelves "true" and
                // G_Isdraught "false".
                toUpLoadGood(mPhotoList, 0, false,false,false);

                break;
            case R.id.que_price:
                // mDialog was created with empty content in initView; each help case sets its text
                // right before showing it.
                mDialog.setMycontent("有偿服务最低不得小于"+ Utils.getminPrice() +"元。如希望设置不同规格对应不同价格，请到PC网页编辑发布。");
                mDialog.show();
                break;
            case R.id.isfreeserver:
            case R.id.iv_isfreeserver:

                // Paid/free popup over freelist; index 0 restores the price views, and any other
                // index hides them, clears the price and turns urgent sale off so no commission is
                // sent.
                PopupWindow mFormatpop7 = new PopupWindow(EditPromotionServerActivity.this);
                mFormatpop7.setFocusable(true);
                View mView7 = View.inflate(EditPromotionServerActivity.this, R.layout.format_popwindow, null);
                RecyclerView rv_format7 = (RecyclerView) mView7.findViewById(R.id.rv_format);
                rv_format7.setLayoutManager(new LinearLayoutManager(EditPromotionServerActivity.this));
                FormartAdapter1 formartAdapter7 = new FormartAdapter1(R.layout.item_location_popr, freelist);
                formartAdapter7.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        for (CheckBean bean:freelist
                             ) {
                            bean.setIscheck(false);
                        }
                        CheckBean checkBean = freelist.get(i);
                        checkBean.setIscheck(true);
                        if (i==0){
                            isfreeserver=false;
                            // G_IsFreeService is stored as the string "false" or "true", matching
                            // the default seeded in initView.
                            mMap.put("G_IsFreeService", "false");
                            mNofreeyang.setVisibility(View.VISIBLE);
                            mEtGoodprice.setVisibility(View.VISIBLE);
                            mTvServerdanwei.setVisibility(View.VISIBLE);
                        }else{
                            isfreeserver=true;
                            mMap.put("G_IsFreeService", "true");
                            mNofreeyang.setVisibility(View.GONE);
                            mEtGoodprice.setText("");
                            mEtGoodprice.setVisibility(View.GONE);
                            mTvServerdanwei.setVisibility(View.GONE);
                            mTvJiaji.setVisibility(View.GONE);
                            mEtYongjin.setVisibility(View.GONE);
                            mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
                            mEtYongjin.setText("");
                            isjiaji=false;
                        }

                        mIsfreeserver.setText(checkBean.getName());

                        mFormatpop7.dismiss();
                    }
                });
                rv_format7.setAdapter(formartAdapter7);
                mFormatpop7.setContentView(mView7);
                mFormatpop7.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mFormatpop7.setWidth(Utils.dp2px(100));
                mFormatpop7.setTouchable(true);
                mFormatpop7.setOutsideTouchable(true);
                mFormatpop7.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mFormatpop7.showAsDropDown(mIsfreeserver);

                break;
        }
    }
    /**
     * Runs a brand keyword search with the current brand text and shows the matches as tags in a
     * popup under the brand field; popup properties are reapplied on every call, so its width
     * follows the field's current width.
     */
    private void realtimesearch(CharSequence cs) {
        if (mSearchwindow==null){
            mSearchwindow = new PopupWindow(EditPromotionServerActivity.this);
            mContentView = View.inflate(this, R.layout.home_seach_pop, null);
            mTagFlowLayout = (TagFlowLayout) mContentView.findViewById(R.id.flowlayout);
        }
        mSearchwindow.setContentView(mContentView);
        mSearchwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
        mSearchwindow.setTouchable(true);
        mSearchwindow.setWidth(mEtGoodbrand.getWidth());
        mSearchwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchwindow.setOutsideTouchable(true);
        mSearchwindow.update();
        String type = "服务品牌";
        String searchword=mEtGoodbrand.getText().toString();
        // The request runs asynchronously, so the popup is only shown or dismissed once the
        // response arrives.
        Aplication.mIinterface.searchkeyword(type,searchword).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type1 = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> avatorBeens = Utils.gson.fromJson(body, type1);
                    // The body is a JSON list whose first element's retmsg holds the result list
                    // as a string.
                    final AvatorBean avatorBean = avatorBeens.get(0);

                    if (avatorBean != null) {
                        String retmsg = avatorBean.getRetmsg();
                        // A retmsg containing '[' and longer than 4 characters is parsed and
                        // shown; one exactly 2 characters long closes the popup; lengths 3 and 4
                        // leave it as it is.
                        if (retmsg.contains("[")&&retmsg.length()>4){
                        // Drops the first character and everything from the last ']' onward before
                        // parsing the rest as a SearchBean list.
                        String substring = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        Type searchlist = new TypeToken<ArrayList<SearchBean>>() {
                        }.getType();
                        ArrayList<SearchBean> searchBeans = Utils.gson.fromJson(substring, searchlist);
                            // taglist is cleared and refilled in place, and the new TagAdapter and
                            // click listener both read it.
                            taglist.clear();
                        for (SearchBean bean :
                                searchBeans) {
                            String obj_title = bean.getObj_title();
                            taglist.add(obj_title);
                        }
                        mTagAdapter = new TagAdapter(taglist) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                TextView view = (TextView) getLayoutInflater().inflate(R.layout.home_search_tv, mTagFlowLayout, false);
                                view.setText(taglist.get(position));
                                return view;
                            }
                        };
                        mTagFlowLayout.setAdapter(mTagAdapter);
                        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                                // The picked tag is stored before setText, so the brand
                                // TextWatcher sees the text equal to mSearchBrandword and does not
                                // start another search.
                                mSearchBrandword = taglist.get(i);
                                mEtGoodbrand.setText(mSearchBrandword);
                                mEtGoodbrand.setSelection(mSearchBrandword.length());
                                mSearchwindow.dismiss();
                                return false;
                            }
                        });
                        // Shown 5 dp below the brand field.
                        mSearchwindow.showAsDropDown(mEtGoodbrand, 0, Utils.dp2px(5));
                    }else if(retmsg.contains("[")&&retmsg.length()==2){
                            mSearchwindow.dismiss();
                        }
                    }
                }
            }
            // A failed request leaves the popup in whatever state it had.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Tells whether the EditText's text is taller than its visible area, returning true when it
     * has scrolled down from the top or has not yet reached the bottom.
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
        // With content 500 px tall and 300 px visible the difference is 200, and the result is
        // true for any scrollY; shorter content gives a negative difference, so at scrollY 0 both
        // tests fail and the result is false.
        if(scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
    /**
     * Converts a dp value to pixels with the screen's display metrics; at a density of 2, 10 dp
     * becomes 20 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, displayMetrics);
    }
    private void initView() {
        // One prompt dialog is shared by the help buttons, which set its text before each show.
        mDialog = new MyromptDialog(EditPromotionServerActivity.this,R.style.Dialog,"");
        // The bottom button bar is made INVISIBLE, not GONE, while the keyboard is open, so it
        // keeps its place in the layout.
        SoftKeyboardStateWatcher softKeyboardStateWatcher = new SoftKeyboardStateWatcher(mRlPubcos, this);
        softKeyboardStateWatcher.addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int i) {

                mLlBottom.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                mLlBottom.setVisibility(View.VISIBLE);
            }
        });

        mEtGoodbrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {

                // A search starts on each edit unless the trimmed text equals the last picked tag;
                // every keystroke therefore sends one request.
                if (!TextUtils.equals(cs.toString().trim(), mSearchBrandword)) {
                    realtimesearch(cs);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        Intent intent = getIntent();
        mIsedit = intent.getBooleanExtra("isedit", false);
        mIssell = intent.getBooleanExtra("issell", false);
        taglist = new ArrayList<>();

        // Every key the later code writes is seeded here, so keys that a path leaves unset still
        // carry a default; LinkedHashMap keeps this insertion order.
        mMap=new LinkedHashMap<>();
        mMap.put("member_uid",Utils.getloginuid());
        mMap.put("G_UID", "");
        mMap.put("G_Type", "服务");
        mMap.put("G_IsSale", "");
        mMap.put("G_IsRent", "");
        mMap.put("G_IsChange", "");
        mMap.put("G_Cover", "");
        mMap.put("ImageFile", "");
        mMap.put("GoodsTypeID", "");
        mMap.put("GoodsTypeID2", "");
        mMap.put("G_Title", "");
        mMap.put("G_NewOldDegree", "");
        mMap.put("G_StockNum", "0");
        mMap.put("G_FixedPrice", "0");
        mMap.put("G_MarketingPrice", "0");
        mMap.put("G_DetailRemarks", "");
        mMap.put("G_CommissionMoney", "0");
        mMap.put("G_IsOfflineDeal", "");
        mMap.put("G_Isurgentsale", "");
        mMap.put("G_IsOnline_rentdeal","");
        mMap.put("G_IsOffline_rentdeal","");
        mMap.put("G_BasicLease","0");
        mMap.put("G_CorrespAmount","0");
        mMap.put("G_RenewalPrice","0");
        mMap.put("G_IsFreeShip_Check","");
        mMap.put("G_CourierCompanyID","");
        mMap.put("G_CourierMoney","0");
        mMap.put("G_Province","");
        mMap.put("G_City","");
        mMap.put("G_Area","");
        mMap.put("G_ContactPhone","");
        mMap.put("G_ContactQQ","");
        mMap.put("G_IsShelves","");
        mMap.put("G_Isdraught","");
        mMap.put("G_IsFreeService","false");
        mMap.put("sub_role_name_value_arry","");
        mMap.put("sub_movie_name_value_arry","");
        mMap.put("change_dotey_information_fks_arry","");
        mMap.put("G_DepositPrice","0");
        mMap.put("brand_name","");
        mMap.put("G_Weight","0");
        mMap.put("cosworkarry","");
        // isSellOntlin is declared further down but field initializers run before onCreate, so
        // this seeds "true".
        mMap.put("G_IsOnlineDeal",""+isSellOntlin);

        // Must run before the user prefill loop below, which walks mSheng; at this point the
        // region label still holds the layout's text.
        getjsonData();


        mDashline1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mGoodTypeList = new ArrayList<>();
        ArrayList<CheckBean> threetype1 = new ArrayList<>();
        CheckBean checkBean1 = new CheckBean("日景","");
        threetype1.add(checkBean1);
        checkBean1 = new CheckBean("夜景","");
        threetype1.add(checkBean1);
        checkBean1 = new CheckBean("棚拍","");
        threetype1.add(checkBean1);
        checkBean1 = new CheckBean("旅拍","");
        threetype1.add(checkBean1);
        checkBean1 = new CheckBean("其它","");
        threetype1.add(checkBean1);
        ArrayList<CheckBean> threetype2= new ArrayList<>();
        CheckBean checkBean2 = new CheckBean("软妹妆","");
        threetype2.add(checkBean2);
        checkBean2 = new CheckBean("少年妆","");
        threetype2.add(checkBean2);
        checkBean2 = new CheckBean("古风妆","");
        threetype2.add(checkBean2);
        checkBean2 = new CheckBean("特效妆","");
        threetype2.add(checkBean2);
        checkBean2 = new CheckBean("其它","");
        threetype2.add(checkBean2);
        ArrayList<CheckBean> threetype3 = new ArrayList<>();
        CheckBean checkBean3 = new CheckBean("精修", "");
        threetype3.add(checkBean3);
        checkBean3 = new CheckBean("简修", "");
        threetype3.add(checkBean3);
        checkBean3 = new CheckBean("特效", "");
        threetype3.add(checkBean3);
        checkBean3 = new CheckBean("合成", "");
        threetype3.add(checkBean3);
        checkBean3 = new CheckBean("其它", "");
        threetype3.add(checkBean3);
        ArrayList<CheckBean> threetype4 = new ArrayList<>();
        CheckBean checkBean4 = new CheckBean("普通","");
        threetype4.add(checkBean4);
        checkBean4 = new CheckBean("预定","");
        threetype4.add(checkBean4);

        // The third argument is the id sent as GoodsTypeID; the last three types have null subtype
        // lists, which the type popup treats as having no subtypes and hides the subtype row for.
        mGoodTypeList.add(new CheckServerBean("摄影", false, 6,threetype1));
        mGoodTypeList.add(new CheckServerBean("化妆", false, 8,threetype2));
        mGoodTypeList.add(new CheckServerBean("后期处理", false, 7,threetype3));
        mGoodTypeList.add(new CheckServerBean("摄影棚", false, 13,threetype4));
        mGoodTypeList.add(new CheckServerBean("武指/舞见", false, 9,null));
        mGoodTypeList.add(new CheckServerBean("插画", false, 10,null));
        mGoodTypeList.add(new CheckServerBean("其它服务", false, 12,null));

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

        // Order matters: the popup maps index 0 to paid and any other index to free.
        freelist.add(new CheckBean("有偿服务"));
        freelist.add(new CheckBean("无偿服务"));

        mRvGuanliancos.setLayoutManager(new LinearLayoutManager(this));
        mCosBeen =new ArrayList<>();
        mGuanlianCosAdapter = new GuanlianCosAdapter(R.layout.item_mycos1,mCosBeen);
        mRvGuanliancos.setAdapter(mGuanlianCosAdapter);
        // Tapping a child view of a cos row flips its link flag; toUpLoadGood reads these flags,
        // and because togetGuanLianCosList puts the same list in the adapter and in mCosBeen,
        // positions here match the adapter.
        mGuanlianCosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                CosBean cosBean = mCosBeen.get(i);
                if (cosBean.isguanlian()){
                    cosBean.setIsguanlian(false);
                }else{
                    cosBean.setIsguanlian(true);
                }
                mGuanlianCosAdapter.notifyDataSetChanged();


            }
        });
        mRvPhoto.setLayoutManager(new GridLayoutManager(this,3));
        mPhotoList = new ArrayList<>();
        // The placeholder is the only item initially, so a new listing starts with a grid holding
        // just the add button.
        mPhotoList.add(new PlatFormBean(R.mipmap.pub_add_pic));
        mPhotoAdapter = new UpPhotoAdapter(R.layout.item_upphoto,mPhotoList);
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        mPhotoList.remove(i);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    // Marks exactly one bean as cover; toUpLoadGood sends the first cover it meets
                    // as G_Cover.
                    case R.id.tv_cover:
                        for (PlatFormBean bean :
                                mPhotoList) {
                            bean.setCover(false);
                        }
                        mPhotoList.get(i).setCover(true);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toright:
                        // Moves the photo one slot right or left by swapping it with its
                        // neighbour.
                        Collections.swap(mPhotoList, i, i + 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_toleft:
                        Collections.swap(mPhotoList, i, i - 1);
                        mPhotoAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // the last item is the "add picture" placeholder
                if (i == mPhotoList.size() - 1) {
                    // The limit of 9 is set on every launch and does not subtract photos already
                    // in the grid.
                    ImagePicker.getInstance().setSelectLimit(9);
                    Intent intent = new Intent(EditPromotionServerActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, IMAGE_PICKER);

                }
            }
        });
        mRvPhoto.setAdapter(mPhotoAdapter);


        // The delivery list is stored when the request returns; the submission in this file sends
        // fixed shipping values instead of reading it.
        RequestHelper.getExpressdeliverylist(true, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                Type type = new TypeToken<ArrayList<LogisticsBean>>() {
                }.getType();
                mLogisticsList = Utils.gson.fromJson(response, type);
            }
        });

        // Prefills region and contact from the logged-in user; this loop runs after getjsonData,
        // so an exact name match here replaces the shengPostion found there by substring.
        mUser = Utils.getLoginUser();
        if (mUser!=null){
            mTvChosesheng.setText(mUser.getM_Province());
            mTvChoseshi.setText(mUser.getM_City());
            for (TestBean bean:mSheng

                 ) {
                if (bean.getLevel()==1&&bean.getName().equalsIgnoreCase(mUser.getM_Province())){
                    bean.setIscheck(true);
                    shengPostion=mSheng.indexOf(bean);
                    ArrayList<CheckBean> shi = bean.getShi();
                    for (CheckBean bean1:shi

                         ) {
                        if (bean1.getName().equalsIgnoreCase(mUser.getM_City())){
                            bean1.setIscheck(true);
                        }
                    }
                }
            }

            mEtPhone.setText(mUser.getCer_bindphone());
            boolean qq_bind_status = mUser.getQq_bind_status();
            // The QQ number is filled in only when the user's QQ binding flag is set.
            if(qq_bind_status){
                mEtQq.setText(mUser.getM_QQ());
            }

        }
        mEtGoodprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flags input with more than two digits after the last '.': for "12.345" the
                // length 6 minus index 2 gives 4, so the last character is dropped to "12.34".
                // That setText fires this watcher again, where 5 minus 2 gives 3 and the flag
                // resets, ending the cycle.
                if (s.toString().contains(".")) {
                    // more than two digits after the decimal point
                    if (s.length() - s.toString().lastIndexOf(".") >= 4) {
                        deleteLastChar=true;
                    }else{
                        deleteLastChar=false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    if (deleteLastChar) {
                        mEtGoodprice.setText(editable.toString().substring(0,editable.toString().length() -1));
                        mEtGoodprice.setSelection(mEtGoodprice.getText().length());

                    }

                    // A leading '.' gets a '0' prepended, turning ".5" into "0.5", so later
                    // Double.valueOf calls receive a number with a leading digit.
                    if (editable.toString().startsWith(".")) {
                        mEtGoodprice.setText("0"+editable);
                        mEtGoodprice.setSelection(mEtGoodprice.getText().length());
                    }
                }

            }
        });
        // The same two-decimal rule and leading-zero fix as the price field, with its own flag
        // kept in this anonymous watcher.
        mEtYongjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    if (s.length() - s.toString().lastIndexOf(".") >= 4) {
                        yongjinmore=true;
                    }else{
                        yongjinmore=false;
                    }
                }
            }
            public boolean yongjinmore;

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable != null) {
                    if (yongjinmore) {
                        mEtYongjin.setText(editable.toString().substring(0,editable.toString().length() -1));
                        mEtYongjin.setSelection(mEtYongjin.getText().length());

                    }
                    if (editable.toString().startsWith(".")) {
                        mEtYongjin.setText("0"+editable);
                        mEtYongjin.setSelection(mEtYongjin.getText().length());
                    }
                }

            }
        });
        // While the detail text can scroll, the parent chain is asked not to intercept touches so
        // the text scrolls instead of the page, and interception is allowed again on ACTION_UP.
        // Returning false lets the EditText handle the event as usual.
        mEtGooddetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_gooddetail) {

                    if (canVerticalScroll(mEtGooddetail)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        if (mIsedit){
            mBussness = intent.getParcelableExtra("good");
            // The listing id goes into G_UID; a successful draft save later replaces it with the
            // id returned by the server.
            mMap.put("G_UID",mBussness.getId()+"");
            String g_cover = mBussness.getG_Cover();
            if (!TextUtils.isEmpty(g_cover)) {
                mPhotoList.add(0,new PlatFormBean(g_cover,true,true,false));
            }
            String oneimg = mBussness.getG_Images();
            // Only a comma-separated image string is split; each image other than the cover is
            // inserted at index 1, so with cover a and images "a,b,c" the grid becomes [a, c, b,
            // placeholder].
            if (!TextUtils.isEmpty(oneimg)&&oneimg.contains(",")) {

                for (String uirs :
                        oneimg.split(",")) {


                    if (!uirs.equals(mPhotoList.get(0).getUploaduir())){
                        mPhotoList.add(1,new PlatFormBean(uirs,false,true,false));
                  }

                }
            }
            mPhotoAdapter.notifyDataSetChanged();

            String goods_type_name = mBussness.getGoods_type_name();
            if (!TextUtils.isEmpty(goods_type_name)){
                mTvChosetype.setText(goods_type_name);
                mMap.put("GoodsTypeID", mBussness.getGoodsTypeID() + "");
                // Matching the stored type name sets chosetype so the subtype popup lists the
                // right children; with no match it stays 0.
                for (int i = 0; i < mGoodTypeList.size(); i++) {
                    if (mGoodTypeList.get(i).getName().equals(goods_type_name)) {
                        chosetype = i;
                    }
                }

            }
            String goods_chidtype_name = mBussness.getGoods_chidtype_name();
            if (!TextUtils.isEmpty(goods_chidtype_name)){
                mTvChosetype1.setText(goods_chidtype_name);
                mMap.put("GoodsTypeID2",mBussness.getGoodsTypeID2()+"");
            }

            String g_tittle = mBussness.getG_Title();
            if (!TextUtils.isEmpty(g_tittle)){

                // Only the part after the first '-' is shown: "Photo-Summer set-2" gives "Summer
                // set", and "abc-" gives an empty title because split with limit -1 keeps the
                // trailing empty string.
                if (g_tittle.contains("-")){
                    String shortedit = g_tittle.split("-", -1)[1];
                    mEtGoodtitle.setText(shortedit.trim());
                }else{
                    mEtGoodtitle.setText(g_tittle);
                }

            }

            String remarks = mBussness.getG_DetailRemarks();
            if (!TextUtils.isEmpty(remarks)){
                mEtGooddetail.setText(remarks);
            }

            String brandID = mBussness.getBrandID();
            if (!TextUtils.isEmpty(brandID)){
                // This setText fires the brand TextWatcher, and since mSearchBrandword is still
                // empty, a brand search request is sent during prefill.
                mEtGoodbrand.setText(brandID);

            }
            // Mirrors the paid/free popup: the matching freelist entry is checked and the price
            // views are shown or hidden, and the stored fixed price is filled in only for paid
            // listings.
            boolean g_isFreeService = mBussness.isG_IsFreeService();
            for (CheckBean bean:freelist
                 ) {
                bean.setIscheck(false);
            }
            if (g_isFreeService){
                freelist.get(1).setIscheck(true);
                isfreeserver=true;
                mMap.put("G_IsFreeService", "true");
                mNofreeyang.setVisibility(View.GONE);
                mEtGoodprice.setText("");
                mEtGoodprice.setVisibility(View.GONE);
                mTvServerdanwei.setVisibility(View.GONE);
                mIsfreeserver.setText("无偿服务");
            }else{
                freelist.get(0).setIscheck(true);
                isfreeserver=false;
                mMap.put("G_IsFreeService", "false");
                mNofreeyang.setVisibility(View.VISIBLE);
                mEtGoodprice.setVisibility(View.VISIBLE);
                mTvServerdanwei.setVisibility(View.VISIBLE);
                mIsfreeserver.setText("有偿服务");
                String g_fixedPrice = mBussness.getG_FixedPrice();
                if (!TextUtils.isEmpty(g_fixedPrice)){
                    mEtGoodprice.setText(g_fixedPrice);
                 }
            }
            boolean g_isOfflineDeal = mBussness.isG_IsOfflineDeal();
            // The offline flag is only switched on from the listing; when the listing is not
            // offline it keeps its default false, while the online flag is set explicitly either
            // way.
            if (g_isOfflineDeal){
                mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_bl);
                isSellOutlin=true;
            }
            boolean isongrecomend = mBussness.isG_IsOnlineDeal();
            if (isongrecomend){
                isSellOntlin=true;
                mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_bl);
            }else{
                isSellOntlin = false;
                mIvSellline.setImageResource(R.mipmap.com_icon_multcheck_ept);
            }
            boolean g_isurgentsale = mBussness.isG_Isurgentsale();
            // Restores urgent sale together with its commission text; the price-half and minimum
            // checks run only at publish time.
            if (g_isurgentsale){
                mTvJiaji.setVisibility(View.VISIBLE);
                mEtYongjin.setVisibility(View.VISIBLE);
                mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_bl);
                isjiaji=true;
                String g_commissionMoney = mBussness.getG_CommissionMoney();
                if (!TextUtils.isEmpty(g_commissionMoney)){
                    mEtYongjin.setText(g_commissionMoney);
                }
            }else{
                mTvJiaji.setVisibility(View.GONE);
                mEtYongjin.setVisibility(View.GONE);
                mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
                isjiaji=false;

            }




            // When mIssell is false the stored cos links are parsed and the link list is fetched
            // right away, and region and contact come from the listing; otherwise they come from
            // the user profile, with the phone taken from M_Phone rather than the bound phone used
            // above.
            if (!mIssell){
                String g_cosworkids = mBussness.getG_CosworkIDs();
                if (!TextUtils.isEmpty(g_cosworkids)){
                    if (g_cosworkids.contains(",")){
                    String[] cids = g_cosworkids.split(",");
                    for (String id :
                            cids) {
                        mGuanlianCosId.add(id);
                    }
                }else {
                    mGuanlianCosId.add(g_cosworkids);

                }
                    // On a non-empty result this expands the link list and ticks the ids gathered
                    // above, setting isguanLian to true.
                    togetGuanLianCosList();
                }

                String g_province = mBussness.getG_Province();
                if (!TextUtils.isEmpty(g_province)){
                  mTvChosesheng.setText(g_province);
                }
                String g_city = mBussness.getG_City();
                if (!TextUtils.isEmpty(g_city)){
                    mTvChoseshi.setText(g_city);
                }
                String g_contactphone = mBussness.getG_ContactPhone();
                if (!TextUtils.isEmpty(g_contactphone)){
                    mEtPhone.setText(g_contactphone);
                }

                String g_contactqQ = mBussness.getG_ContactQQ();
                if (!TextUtils.isEmpty(g_contactqQ)){
                    mEtQq.setText(g_contactqQ);
                }

            }else{
                UserBean user = Utils.getLoginUser();
                if (user!=null){
                    String m_province = user.getM_Province();
                    if (!TextUtils.isEmpty(m_province)){
                        mTvChosesheng.setText(m_province);
                    }
                    String m_city = user.getM_City();
                    if (!TextUtils.isEmpty(m_city)){
                        mTvChoseshi.setText(m_city);
                    }
                    String m_phone = user.getM_Phone();
                    if (!TextUtils.isEmpty(m_phone)){
                        mEtPhone.setText(m_phone);
                    }


                }
            }
        }
    }



    /**
     * Request parameters sent by toUpLoadGood; created and seeded in initView, and the popups and
     * the save path overwrite its values.
     */
    private LinkedHashMap<String,String> mMap;
    /**
     * Assigned only true in this file, so G_IsSale is always sent as "true".
     */
    private boolean isSell=true;
    private boolean isRent=false;
    private boolean isChange=false;
    private boolean isSetDingjin=false;
    private boolean isjiaji=false;
    private boolean isSellOutlin=false;
    /**
     * Defaults to true so a new listing starts with online deal selected, matching the toggle rule
     * that one of the two deal flags stays on.
     */
    private boolean isSellOntlin=true;

    private boolean isbaoyou=true;
    private boolean isRentLine=true;
    private boolean isRentOutLine=false;
    /**
     * Whether the cos link list is currently expanded; the link toggle reads it to choose between
     * collapsing and fetching.
     */
    private boolean isguanLian=false;
    private MyromptDialog mDialog;
    /**
     * Set by the type popup when the chosen type has subtypes; the publish check branches on it.
     */
    private boolean ishavemoretype=false;
    /**
     * Free-service flag set by the paid/free popup or the edit prefill; it skips price validation
     * and blocks the urgent toggle.
     */
    private boolean isfreeserver=false;


    /**
     * Resets photos, text fields, toggle images and the link list to a blank form, refills region
     * and contact from mUser (which must be non-null here), and resets the flag fields; the
     * request map and the chosen type index are left unchanged.
     */
    private void toInit() {
        mPhotoList.clear();
        mPhotoList.add(new PlatFormBean(R.mipmap.pub_add_pic));
        mTvChosetype.setText("选择分类");
        mEtGoodbrand.setText("");
        mEtGoodprice.setText("");
        mEtGoodtitle.setText("");
        mEtGooddetail.setText("");
        mEtYongjin.setText("");
        mEtQq.setText("");
        mIvSelloutline.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mIvJiaji.setImageResource(R.mipmap.com_icon_multcheck_ept);
        mTvJiaji.setVisibility(View.GONE);
        mEtYongjin.setVisibility(View.GONE);
        mTvChosesheng.setText(mUser.getM_Province());
        mTvChoseshi.setText(mUser.getM_City());
        mCosBeen.clear();
        mGuanlianCosAdapter.notifyDataSetChanged();
        mRvGuanliancos.setVisibility(View.GONE);
        mIvGuanliancos.setVisibility(View.GONE);
        mTvGuanliancos.setText("关联我的COS秀");
        mEtPhone.setText(mUser.getCer_bindphone());
        boolean qq_bind_status = mUser.getQq_bind_status();
        if(qq_bind_status){
            mEtQq.setText(mUser.getM_QQ());
        }
        for (CheckServerBean bean:mGoodTypeList
             ) {
            bean.setIscheck(false);
        }


        isSell=true;
        isRent=false;
        isChange=false;
        isSetDingjin=false;
        isjiaji=false;
        isSellOutlin=false;

        isbaoyou=true;
        isRentLine=true;
        isRentOutLine=false;
        isguanLian=false;
    }
    /**
     * Walks mPhotoList one index per recursive call, from 0 to size-2, skipping the trailing
     * placeholder, and then builds the rest of the request. For [a (cover), b, placeholder] step 0
     * adds a to both lists, step 1 adds b, and step 2 sends ImageFile "a,b" and G_Cover "a". A
     * grid holding only the placeholder goes straight to the request with empty photo fields.
     */
    private void toUpLoadGood(final ArrayList<PlatFormBean> mPhotoList, final int needuploadpos, final boolean isdraught, final boolean isexit, final boolean fromtosave) {

        // Reset on every step so the comma join at the final step always starts from an empty
        // ImageFile.
        mMap.put("G_Cover", "");
        mMap.put("ImageFile", "");
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // Lists are cleared only on the first step, so paths gathered by earlier steps of the same
        // save are kept.
        if (needuploadpos == 0) {
            mUploadCover.clear();
            mUploadList.clear();
        }
        PlatFormBean bean = mPhotoList.get(needuploadpos);
        if (needuploadpos <= mPhotoList.size() - 2) {
            if (bean.isuploadimg()) {
                if (bean.isCover()) {
                    // The image base URL is stripped so only the relative path is sent.
                    mUploadCover.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                }
                String replace = bean.getUploaduir().replace(Utils.imgUrl,"");
                // Duplicate paths are skipped, so an image appearing twice in the grid is sent
                // once.
                if (!mUploadList.contains(replace)) {
                    mUploadList.add(replace);
                }

                if (needuploadpos <= mPhotoList.size() - 2) {
                    toUpLoadGood(mPhotoList,needuploadpos + 1, isdraught,isexit,fromtosave);
                }
            } else {
                if (bean.isCover()) {
                    mUploadCover.add(bean.getUploaduir().replace(Utils.imgUrl,""));
                }
                String replace = bean.getUploaduir().replace(Utils.imgUrl,"");
                if (!mUploadList.contains(replace)) {
                    mUploadList.add(replace);
                }
                if (needuploadpos <= mPhotoList.size() - 2) {
                    toUpLoadGood(mPhotoList,needuploadpos + 1, isdraught,isexit,fromtosave);
                }
            }
        } else {
            // Rent-related keys are forced to fixed values because this screen always submits a
            // sale-type service.
            mMap.put("G_IsSale",""+isSell);
            mMap.put("G_IsRent", "false");
            mMap.put("G_IsOnline_rentdeal","false");
            mMap.put("G_IsOffline_rentdeal","false");
            mMap.put("G_BasicLease","0");
            mMap.put("G_CorrespAmount","0");
            mMap.put("G_RenewalPrice","0");

            mMap.put("G_IsChange",""+isChange);

            // Only the first cover path is used; with no photo marked cover, G_Cover stays empty.
            if (mUploadCover!=null&&mUploadCover.size()!=0){
                mMap.put("G_Cover", mUploadCover.get(0));
            }
            if(mUploadList!=null&&mUploadList.size()!=0){

                for (String url :
                        mUploadList) {
                    String s = mMap.get("ImageFile");
                    if (s.isEmpty()){
                        mMap.put("ImageFile",url);
                    }else {
                        mMap.put("ImageFile", s + "," + url);
                    }
                }
            }

            // Text fields overwrite mMap only when non-empty, so an emptied field keeps the value
            // from the initial seed or an earlier save in the same session.
            String string = mEtGoodtitle.getText().toString();
            if (!TextUtils.isEmpty(string)){
                mMap.put("G_Title", string);
            }
            mMap.put("G_IsOfflineDeal", ""+isSellOutlin);

            mMap.put("G_IsOnlineDeal", ""+isSellOntlin);

            String inititalprice = mEtGoodprice.getText().toString();
            if (!TextUtils.isEmpty(inititalprice)){
                mMap.put("G_FixedPrice", inititalprice);
                Double aDouble = Double.valueOf(inititalprice);
                // The marketing price is always twice the entered price: "12.5" becomes "25.00"; a
                // free service has an empty price, so both price keys keep their previous values.
                String format = mDf.format(aDouble *2);
                mMap.put("G_MarketingPrice",format);
            }

            String remarks = mEtGooddetail.getText().toString();
            if (!TextUtils.isEmpty(remarks)){
                mMap.put("G_DetailRemarks", remarks);
            }

            // With urgent sale on but an empty commission, G_CommissionMoney keeps its previous
            // value; the publish path rejects that case earlier, but a draft save does not.
            if (isjiaji) {
                mMap.put("G_Isurgentsale", "true");
                String s = mEtYongjin.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    mMap.put("G_CommissionMoney", s);
                }
            }else{
                mMap.put("G_Isurgentsale", "false");
                mMap.put("G_CommissionMoney", "0");
            }
            mMap.put("G_IsFreeShip_Check", "false");
            mMap.put("G_CourierCompanyID", "");
            mMap.put("G_CourierMoney", "0");

            // Builds a comma-separated id list of the ticked cos works; an empty list of beans
            // leaves the earlier cosworkarry value untouched.
            if (mCosBeen.size()>0){
                String s = "";
                for (CosBean bean1:mCosBeen
                     ) {
                    if (bean1.isguanlian()){
                        if (TextUtils.isEmpty(s)){
                            s=""+bean1.getId();
                        }else{
                            s=s+","+bean1.getId();
                        }
                    }
                }
                mMap.put("cosworkarry",s);
            }
            String chosesheng = mTvChosesheng.getText().toString();
            String choseshi = mTvChoseshi.getText().toString();
            if (!TextUtils.isEmpty(chosesheng)){
                mMap.put("G_Province",chosesheng);
            }
            if (!TextUtils.isEmpty(choseshi)){
                mMap.put("G_City",choseshi);
            }
            String s1 = mEtPhone.getText().toString();
            if (!TextUtils.isEmpty(s1)){
                mMap.put("G_ContactPhone",s1);
            }
            String brand = mEtGoodbrand.getText().toString();
            if (!TextUtils.isEmpty(brand)){
                mMap.put("brand_name",brand);
            }
            String qq = mEtQq.getText().toString();
            if (!TextUtils.isEmpty(qq)){
                mMap.put("G_ContactQQ",qq);
            }

            // A draft is sent unshelved and flagged as draft; a publish is sent shelved and not a
            // draft.
            if (isdraught) {
                mMap.put("G_IsShelves","false");
                mMap.put("G_Isdraught","true");
            } else {
                mMap.put("G_IsShelves","true");
                mMap.put("G_Isdraught","false");
            }

            RequestHelper.releasebabyservice(mMap, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String response) {
                    ViewUtil.cancelLoadingDialog();
                    // A response of "0" is treated as failure: the loading dialog closes and the
                    // screen stays as it was, with no message. Any other response is used as the
                    // listing id.
                    if (!response.equalsIgnoreCase("0")){
                        if (isdraught) {
                            // Storing the returned id makes a later save in the same session reuse
                            // the same listing.
                            mMap.put("G_UID",response);
                            MyToast.show("保存草稿成功",R.mipmap.com_icon_check_w);
                            if (isexit) {

                                Intent intent=new Intent(EditPromotionServerActivity.this,EditPromotionActivity.class);
                                intent.putExtra("showtype","idle");
                                startActivity(intent);
                                finish();
                            }
                            // Set only by the back-arrow dialog, so that path saves and then
                            // closes this screen without opening another.
                            if (fromtosave){
                                finish();

                            }
                        }else{
                            MyToast.show("发布接单成功",R.mipmap.com_icon_check_w);
                            Intent intent2=new Intent(EditPromotionServerActivity.this,PubSuccessActivity.class);
                            intent2.putExtra("from","server");
                            intent2.putExtra("type","server");
                            // The returned id is passed on to the success screen together with the
                            // "server" markers.
                            intent2.putExtra("id",response);
                            startActivity(intent2);
                            finish();
                        }
                    }
                }
            });
        }
    }
    /**
     * Id of the top type chosen in the type popup; sent as the type filter when fetching cos works
     * to link.
     */
    private String mtypeid = "";
    /**
     * Shared by the region and city popups, each of which reassigns it to its own list.
     */
    private RecyclerView mRvlocationpr;
    /**
     * Last brand tag picked from the search popup; the brand TextWatcher compares the text against
     * it to avoid re-searching the picked value.
     */
    private String mSearchBrandword = "";


    /**
     * Requests the first page of the user's cos works for mtypeid with fixed flags, closes the
     * loading dialog when it returns, and shows the no-content view when the response holds no
     * '['.
     */
    private void togetGuanLianCosList() {
        mNocos.setVisibility(View.GONE);
                RequestHelper.pulishgoodssearchcoswork(1,"",mtypeid,"true","false","0",  new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                if (response.contains("[") ) {
                    Type type = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    ArrayList<CosBean> list = Utils.gson.fromJson(response, type);
                    // An empty parsed list changes nothing: the link list stays hidden and the
                    // no-content view stays hidden.
                    if (list!=null&&list.size()>0){
                    mRvGuanliancos.setVisibility(View.VISIBLE);
                    // mCosBeen and the adapter share this list, so toggles from the child-click
                    // listener are what toUpLoadGood reads. Each expansion fetches new beans, so
                    // earlier link choices are dropped and the edited listing's stored links are
                    // ticked again.
                    mCosBeen = list;
                        for (CosBean cosBean : mCosBeen) {
                            if (mGuanlianCosId.contains("" + cosBean.getId())) {
                                cosBean.setIsguanlian(true);
                            }
                        }
                        mGuanlianCosAdapter.setNewData(mCosBeen);
                        mGuanlianCosAdapter.notifyDataSetChanged();

                    // Marks the list as expanded so the next tap on the link row collapses it.
                    isguanLian=true;
                    mIvGuanliancos.setVisibility(View.VISIBLE);
                    mTvGuanliancos.setText("收起关联");
                        // Scrolls the page to the bottom so the newly shown list is in view.
                        mMyscrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }} else {
                    mNocos.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads region data from city.json through the class loader, keeps level-1 entries in mSheng
     * and attaches each level-2 entry to the level-1 entry with the same getSheng value.
     */
    private void getjsonData() {
        InputStreamReader inputReader = new InputStreamReader(getClassLoader().getResourceAsStream("assets/"+"city.json"));
        BufferedReader bufReader = new BufferedReader(inputReader);
        Type type = new TypeToken<ArrayList<TestBean>>(){}.getType();
        mSheng = new ArrayList<>();
        // The whole file is parsed in one pass into TestBean objects; a close failure afterwards
        // is ignored since the data is already read.
        ArrayList<TestBean> list = Utils.gson.fromJson(bufReader, type);
        try {
            bufReader.close();
        } catch (IOException e) {
        }
        String sheng = mTvChosesheng.getText().toString();
        for (int i=0;i<list.size();i++){
            if (list.get(i).getLevel()==1){
                mSheng.add(list.get(i));
                // The last level-1 entry whose name contains the label text wins; an empty label
                // matches every name, so the position ends on the last entry.
                if (list.get(i).getName().contains(sheng)){
                    shengPostion=mSheng.size()-1;
                }
            }
        }

        for (TestBean bean1:mSheng
                ) {
            for (TestBean bean2:list
                    ) {
                // Each level-1 entry scans the full list, so the cost grows with the number of
                // level-1 entries times the total entries; children are appended to the list
                // returned by getShi, which the region and city popups then read.
                if (bean2.getSheng().equals(bean1.getSheng())&&bean2.getLevel()==2){
                    bean1.getShi().add(new CheckBean(bean2.getName()));
                }
            }
        }


    }
}
