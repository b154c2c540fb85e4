/*
 * Builds the user profile screen and lets the user edit it. setUserInfo requests the user record
 * through RequestHelper and fills the avatar, name, verification label, province and city, body
 * measurements, masked phone and email, and the three social binding labels. It also compares the
 * installed versionName with the server's version parameter to show or hide the new-version badge.
 * getjsonData turns the bundled city list into the province and city choices, and posation links
 * the chosen province to the city popup. onViewClicked handles every tap, and setUserInfo runs in
 * both onCreate and onResume, so the labels refresh when the user returns from the screens
 * launched here.
 */
package com.sollarex.manzhu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyUpDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人信息
 */
public class UserSetActivity extends AppCompatActivity {


    @BindView(R.id.tv_usercn)
    TextView mTvUsercn;
      @BindView(R.id.iv_setcn)
    ImageView mIvSetcn;
             @BindView(R.id.iv_useravator)
    ImageView mIvUseravator;
    @BindView(R.id.tv_userrenzhen)
    TextView mTvUserrenzhen;
   @BindView(R.id.tv_versionName)
    TextView mTvVersionName;
          @BindView(R.id.iv_setavator)
    ImageView mIvSetavator;
          @BindView(R.id.iv_setrenzheng)
    ImageView mIvSetrenzheng;
      @BindView(R.id.tv_usersheng)
    TextView mTvUsersheng;
    @BindView(R.id.tv_usershi)
    TextView mTvUsershi;
    @BindView(R.id.tv_shengao)
    TextView mTvShengao;
    @BindView(R.id.tv_tizhong)
    TextView mTvTizhong;
    @BindView(R.id.tv_xiema)
    TextView mTvXiema;
    @BindView(R.id.tv_xiongwei)
    TextView mTvXiongwei;
    @BindView(R.id.tv_yaowei)
    TextView mTvYaowei;
    @BindView(R.id.tv_tunwei)
    TextView mTvTunwei;
    @BindView(R.id.iv_usersheng)
    ImageView mIvUsersheng;
    @BindView(R.id.iv_usershi)
    ImageView mIvUsershi;
      @BindView(R.id.tv_yichang)
    TextView mTvYichang;
    @BindView(R.id.tv_jiankuan)
    TextView mTvJiankuan;
    @BindView(R.id.tv_xiuchang)
    TextView mTvXiuchang;
    @BindView(R.id.tv_kuchang)
    TextView mTvKuchang;

    /**
     * Holds the list inside whichever location popup was opened last; each popup assigns it again.
     */
    private RecyclerView mRvlocationpr;
    /**
     * Level-1 entries from city.json, each holding its level-2 entries as CheckBeans in getShi. It
     * stays null until getjsonData runs after the first user info response, which is why the city
     * popup checks for null.
     */
    private ArrayList<TestBean> mSheng;
    /**
     * Index into mSheng of the current province. getjsonData sets it by matching the province
     * label, and confirming a province in the popup sets it again. The city popup reads it to
     * choose which city list to show.
     */
    private int posation=0;
    /**
     * Installed versionName. setUserInfo sets it, and both update checks compare the server's
     * version against it.
     */
    private String mVersion;

    private void getjsonData() {
        // Reads the file through the class loader at the resource path "assets/city.json" rather
        // than through AssetManager.
        InputStreamReader isr = new InputStreamReader(getClassLoader().getResourceAsStream("assets/" + "city.json"));
        BufferedReader bufferedReader = new BufferedReader(isr);
        // A TypeToken keeps the generic ArrayList<TestBean> type, which a plain class literal
        // loses to erasure, so Gson can build TestBean elements.
        Type type = new TypeToken<ArrayList<TestBean>>() {
        }.getType();

        // A new list is built on each call, so repeated setUserInfo calls replace the provinces
        // rather than add duplicates; the parent objects are also freshly parsed, so their city
        // lists start over.
        mSheng = new ArrayList<>();

        ArrayList<TestBean> json;
        try {
            json = (ArrayList<TestBean>) Utils.gson.fromJson(bufferedReader, type);
        } finally {
            // The reader is closed in finally, even if parsing throws; a failure to close is only
            // printed.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // setUserInfo sets this label just before calling here, so the match below uses the
        // server's province.
        String sheng = mTvUsersheng.getText().toString();
        for (int i = 0; i < json.size(); i++) {

            // Keeps only level-1 entries. posation becomes the index in mSheng, not in json, of
            // the last kept entry whose name contains the label text. For example, with level-1
            // entries at json indices 0, 5 and 9 and a match at 5, posation is 1. If nothing
            // matches, posation keeps its earlier value.
            if (json.get(i).getLevel()==1) {
                mSheng.add(json.get(i));
                if( json.get(i).getName().contains(sheng)){
                   posation =mSheng.size()-1;
                }

            }

        }

        // Checks every entry against every province. Each level-2 entry whose getSheng equals the
        // province's is appended as an unchecked CheckBean to that province's getShi list.
        for (TestBean parent : mSheng) {
            for (TestBean child : json) {
                if (child.getSheng().equals(parent.getSheng()) && child.getLevel()==2) {
                    parent.getShi().add(new CheckBean(child.getName()));
                }
            }
        }
    }

    private UserBean mBean;
    private RequestManager mWith;
    private void setUserInfo() {
         // Kept in a field because toSetUserAvator reuses this Glide manager, so setUserInfo must
         // have run at least once before an avatar change.
         mWith =Glide.with(this);
        RequestHelper.getUserInfo(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String string) {
                Type type = new TypeToken<ArrayList<UserBean>>() {
                }.getType();
                // The response is parsed as a list, and only its first element is used as the
                // current user.
                ArrayList<UserBean> beanList = (ArrayList<UserBean>) Utils.gson.fromJson(string, type);
                if (beanList != null) {

                    mBean = beanList.get(0);
                    RequestOptions options = new RequestOptions().centerCrop();
                    // Loads the avatar URL as a bitmap with centerCrop. setResource is overridden
                    // to wrap the bitmap in a circular RoundedBitmapDrawable, so the avatar is
                    // shown as a circle.
                    mWith.asBitmap().load(mBean.getM_Avatar()).apply(options).into(new BitmapImageViewTarget(mIvUseravator) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIvUseravator.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    mTvUsercn.setText(mBean.getM_UserName());
                    // Also fills the edit field, so inline editing starts from the current name.
                    mEtUsercn.setText(mBean.getM_UserName());

                    boolean uid_real = mBean.isM_IsRealNameAuth();
                    if(uid_real){
                        mTvUserrenzhen.setText("已认证");
                    }else {
                        mTvUserrenzhen.setText("未认证");
                    }
                    // The province label must be set before getjsonData, because getjsonData looks
                    // up posation by this text.
                    mTvUsersheng.setText(mBean.getM_Province());
                    mTvUsershi.setText(mBean.getM_City());
                    getjsonData();

                    UserBean.CoserFigureDataBean coser_figure_data = mBean.getCoser_figure_data();
                    // Each measurement label is a fixed caption with its unit followed by the raw
                    // value from the figure data.
                    mTvShengao.setText("身高(CM)："+coser_figure_data.getMCD_Height());
                    mTvTizhong.setText("体重(KG)："+coser_figure_data.getMCD_Weight());
                    mTvXiema.setText("鞋码(码)："+coser_figure_data.getMCD_ShoeSize());
                    mTvXiongwei.setText("胸围(CM)："+coser_figure_data.getMCD_Bust());
                    mTvYaowei.setText("腰围(CM)："+coser_figure_data.getMCD_TheWaist());
                    mTvTunwei.setText("臀围(CM)："+coser_figure_data.getMCD_Hipline());

                    mTvYichang.setText("衣长(CM)："+coser_figure_data.getMCD_ClothLength());
                    mTvJiankuan.setText("肩宽(CM)："+coser_figure_data.getMCD_ShoulderWidth());
                    mTvXiuchang.setText("袖长(CM)："+coser_figure_data.getMCD_Sleeve());
                    mTvKuchang.setText("裤长(CM)："+coser_figure_data.getMCD_LongPants());

                    String phone = mBean.getCer_bindphone();

                    // Shows the first three characters, four stars, and everything from index 7
                    // on. For an 11-digit number such as 12345678901, the label reads 123****8901.
                    String substring = phone.substring(0, 3);
                    String substring1 = phone.substring(7);
                    mTvUserphone.setText(substring+"****"+substring1);
           
                    String emailstring = mBean.getCer_bindemail();
                    if(emailstring.isEmpty()){
                        mTvBindemail.setText("未绑定");
                        mTvBindemail.setTextColor(getResources().getColor(R.color.maintextcolor));
                    }else {
                        String emailstring1 = emailstring.substring(0, 2);
                        String emailstring2 = emailstring.substring(emailstring.length()-2);
                        mTvBindemail.setText(emailstring1+"*******"+emailstring2);
                        mTvBindemail.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    }

                    // The QQ, WeChat and Weibo blocks follow one rule: bound shows the bound label
                    // in secondtextcolor, and unbound shows the unbound label in maintextcolor.
                    mQqBindStatus = mBean.getQq_bind_status();
                    if(mQqBindStatus){
                        mTvBindqq.setText("已绑定");
                        mTvBindqq.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    }else {
                        mTvBindqq.setText("未绑定");
                        mTvBindqq.setTextColor(getResources().getColor(R.color.maintextcolor));
                    }

                    mWxBindStatus = mBean.getWeixin_bind_status();
                    if(mWxBindStatus){
                        mTvBindweixin.setText("已绑定");
                        mTvBindweixin.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    }else {
                        mTvBindweixin.setText("未绑定");
                        mTvBindweixin.setTextColor(getResources().getColor(R.color.maintextcolor));
                    }
                    mWeiBoBindStatus = mBean.getWeibo_bind_status();
                    if(mWeiBoBindStatus){
                        mTvBindweibo.setText("已绑定");
                        mTvBindweibo.setTextColor(getResources().getColor(R.color.secondtextcolor));
                    }else {
                        mTvBindweibo.setText("未绑定");
                        mTvBindweibo.setTextColor(getResources().getColor(R.color.maintextcolor));
                    }
                }
            }
        });

        try {

            // Looks up this app's own package to get its versionName; a NameNotFoundException is
            // only printed, and the version request is then skipped.
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
             mVersion = packageInfo.versionName;
            mTvVersionName.setText(mVersion);

            RequestHelper.getSystemParms("android版本", new RequestFinishListener() {
                @Override
                public void onRequestfinish(String string) {
                    // The server value is split on the marker "m_v". The part before it is the
                    // version, and the part after it is the update text used by the update dialog.
                    // For example, "1.2.0m_v<notes>" gives the version "1.2.0". Without the
                    // marker, the badge is left as it was.
                    if(string.contains("m_v")){
                        String[] split = string.split("m_v");
                        String version = split[0];
                        if(version.equals(mVersion)){
                            mHavenew.setVisibility(View.GONE);
                        }else {
                            mHavenew.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定三方平台
     *
     * @param id
     * @param name
     */
    private void toBind(String id, final String name) {
        // Sends the logged-in uid, the platform label and the platform's user id. Only a reply of
        // "true", in any case, shows the toast and reruns setUserInfo to refresh the binding
        // labels; any other reply shows nothing.
        RequestHelper.operabindthreeopenIDfunction(Utils.getloginuid(),
                name, id, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String string) {
                        if (string.equalsIgnoreCase("true")) {
                            MyToast.show("已完成账号绑定",R.mipmap.com_icon_check_w);
                            setUserInfo();
                        }
                    }
                });

    }

    /**
     * path is the value the upload returned, and it is sent to the server as the new avatar.
     * imgpath is the local file, which is shown at once on success.
     */
    private void toSetUserAvator(String path, final String imgpath) {
        RequestHelper.changeUserInfo("头像", path, "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String string) {
                // Unlike toBind, this check is case-sensitive, so only the exact reply "true"
                // counts as success.
                if (string.equals("true")) {
                    MyToast.show("修改头像成功",R.mipmap.com_icon_check_w);
                    RequestOptions options = new RequestOptions().centerCrop();
                    // Shows the local picked file rather than downloading the uploaded one, with
                    // the same centerCrop and circular drawable as setUserInfo.
                    mWith.asBitmap().load( new File(imgpath)).apply(options).into(new BitmapImageViewTarget(mIvUseravator) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIvUseravator.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
            }
        });
    }
    /**
     * Request code passed to startActivityForResult in the avatar case, so onActivityResult can
     * recognise the picker's result.
     */
    private static final int IMAGE_PICKER = 56;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results whose code is not the picker's items code, such as backing out of the picker,
        // are ignored without any message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            // The no-data toast appears only when the picker's result code arrives without data or
            // under another request code.
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The select limit is set to 1 before the picker opens, so only the first item is
                // used.
                final ImageItem item =images.get(0);
                final File file = new File(item.path);


                // The avatar change has two steps: upload the file, then pass the server's reply
                // as the avatar value to toSetUserAvator.
                RequestHelper.upLoadIms(file, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String string) {
                        Logger.d("看看上传头像的返回 "+string);
                        toSetUserAvator(string, item.path);
                    }

                });

            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Binding flags copied from the user record by setUserInfo on each refresh.
     */
    private boolean mQqBindStatus;
    private boolean mWxBindStatus;
    private boolean mWeiBoBindStatus;

    /**
     * The icon and text views below act in pairs, and onViewClicked handles each pair the same
     * way.
     */
    @BindView(R.id.iv_setphone)
    ImageView mIvSetphone;
      @BindView(R.id.iv_setemail)
    ImageView mIvSetemail;
      @BindView(R.id.iv_setqq)
    ImageView mIvSetqq;
      @BindView(R.id.iv_setwx)
    ImageView mIvSetwx;
          @BindView(R.id.iv_setweibo)
    ImageView mIvSetweibo;
      @BindView(R.id.iv_setpsw)
    ImageView mIvSetpsw;
      @BindView(R.id.iv_setpaypw)
    ImageView mIvSetpaypw;
              @BindView(R.id.tv_userphone)
    TextView mTvUserphone;
    @BindView(R.id.tv_bindemail)
    TextView mTvBindemail;
    @BindView(R.id.tv_bindqq)
    TextView mTvBindqq;
    @BindView(R.id.tv_bindweixin)
    TextView mTvBindweixin;
    @BindView(R.id.tv_bindweibo)
    TextView mTvBindweibo;
    @BindView(R.id.tv_checkupdata)
    TextView mTvCheckupdata;
     @BindView(R.id.iv_checkupdata)
    ImageView mIvCheckupdata;
    @BindView(R.id.havenew)
    TextView mHavenew;
    @BindView(R.id.tv_editchicun)
    TextView mTvEditchicun;
    @BindView(R.id.iv_editchicun)
    ImageView mIvEditchicun;
    @BindView(R.id.tv_editlocation)
    TextView mTvEditlocation;
    @BindView(R.id.iv_editlocation)
    ImageView mIvEditlocation;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.ll_importcn)
    LinearLayout mLlImportcn;
    @BindView(R.id.et_usercn)
    EditText mEtUsercn;
    @BindView(R.id.tv_setpsw)
    TextView mTvSetpsw;
    @BindView(R.id.tv_setpaypw)
    TextView mTvSetpaypw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden here, before super.onCreate, because the screen draws its own
        // header.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set);
        // Must come before setUserInfo, whose callback writes into the bound views.
        ButterKnife.bind(this);
        setUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume follows onCreate, the first launch requests user info twice; later
        // returns from the launched screens reload it.
        setUserInfo();
    }

    @OnClick({R.id.ll_importcn, R.id.iv_usersheng, R.id.iv_usershi, R.id.iv_setrenzheng, R.id.iv_setphone, R.id.iv_setemail, R.id.iv_setqq, R.id.iv_setwx, R.id.iv_setweibo, R.id.iv_setpsw,
            R.id.iv_setpaypw, R.id.iv_editchicun, R.id.iv_editlocation, R.id.iv_setavator, R.id.iv_setcn, R.id.iv_useravator, R.id.tv_usersheng, R.id.tv_usershi, R.id.tv_userrenzhen,
            R.id.tv_usercn, R.id.tv_userphone, R.id.tv_bindemail, R.id.tv_bindqq, R.id.tv_bindweixin, R.id.tv_bindweibo,
            R.id.tv_editlocation, R.id.tv_editchicun, R.id.tv_setpsw, R.id.tv_setpaypw, R.id.tv_checkupdata, R.id.iv_checkupdata})
    public void onViewClicked(View view) {
        // Each case pairs a text id with its icon id, so tapping either does the same thing.
        switch (view.getId()) {
            case R.id.tv_checkupdata:
            case R.id.iv_checkupdata:
                // The loading dialog stays up until the server answers. It closes on every answer,
                // but the update dialog appears only when the marker is present and the server
                // version differs from mVersion.
                ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                RequestHelper.getSystemParms("android版本", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String string) {
                        ViewUtil.cancelLoadingDialog();
                        if(string.contains("m_v")){
                            String[] split = string.split("m_v");
                            String version = split[0];
                            if(!version.equals(mVersion)){

                                ViewUtil.cancelLoadingDialog();
                                final MyUpDialog dialog =new MyUpDialog(UserSetActivity.this,R.style.Dialog);
                                dialog.show();
                                // The dialog is given the text after show, using the part after
                                // the marker.
                                dialog.setHtmaltext(split[1]);
                                dialog.setonCloseClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });

                break;

            case R.id.ll_importcn:
                // Read when the confirm row is tapped and captured for the callback, so the label
                // is set to exactly what was sent.
                final  String cn =mEtUsercn.getText().toString();

                RequestHelper.changeUserInfo("CN", cn, "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String string) {
                        // On "true" the view returns from edit mode to display mode. A "false"
                        // reply is silent, and any other reply is shown as an error toast carrying
                        // the server's text.
                        if (string.equals("true")) {
                            MyToast.show("修改cn成功",R.mipmap.com_icon_check_w);
                            mTvUsercn.setText(cn);
                            mLlImportcn.setVisibility(View.GONE);
                            mEtUsercn.setVisibility(View.GONE);
                            mTvUsercn.setVisibility(View.VISIBLE);
                            mIvSetcn.setVisibility(View.VISIBLE);
                        }else if(!string.equalsIgnoreCase("false")){
                            MyToast.show(string,R.mipmap.com_icon_cross_w);
                        }
                    }
                });
                break;
            case R.id.tv_usersheng:
            case R.id.iv_usersheng:
                // The label is saved before the popup opens, so cancel, close or back can restore
                // it after the preview change below.
                final  String selectsheng =mTvUsersheng.getText().toString();

                final PopupWindow popupWindow1 = new PopupWindow(UserSetActivity.this);
                popupWindow1.setFocusable(true);
                LinearLayout layoutpopr12 = (LinearLayout) View.inflate(UserSetActivity.this, R.layout.location_poppr, null);
                LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are 20 in raw pixels, set on the content layout.
                layoutParams12.setMargins(20,0,20,0);
                layoutpopr12.setLayoutParams(layoutParams12);
                mRvlocationpr = (RecyclerView) layoutpopr12.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(UserSetActivity.this));

                final LocationpoprAdapter locationpoprAdapter = new LocationpoprAdapter(R.layout.item_location_popr,mSheng);
                mRvlocationpr.setAdapter(locationpoprAdapter);
                popupWindow1.setContentView(layoutpopr12);
                popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // The height is 300 dp converted to pixels; the width fills the parent.
                popupWindow1.setHeight(Utils.dp2px(300));
                popupWindow1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow1.setTouchable(true);
                // Together with setFocusable and the background drawable, this lets a touch
                // outside the popup dismiss it.
                popupWindow1.setOutsideTouchable(true);
                locationpoprAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                        // The label changes at once as a preview, and every dismissal path of the
                        // dialog except confirm puts selectsheng back.
                        mTvUsersheng.setText(mSheng.get(position).getName());

                      final MyButtonDialog dialog= new MyButtonDialog(UserSetActivity.this,R.style.Dialog,"个人信息确认","确认要变更所在地？");
                        dialog.show();
                        dialog.setonsureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On confirm, posation moves to the chosen province so the city
                                // popup lists its cities. Every province is unchecked and then the
                                // chosen one is checked. Its cities are all unchecked, and the
                                // first city becomes the new city label.
                                posation = position;
                                for (TestBean bean : mSheng) {
                                    bean.setIscheck(false);
                                }
                                mSheng.get(position).setIscheck(true);
                                ArrayList<CheckBean> city = mSheng.get(position).getShi();
                                for (CheckBean bean : city) {
                                    bean.setIscheck(false);
                                }
                                CheckBean checkBean = city.get(0);
                                checkBean.setIscheck(false);
                                mTvUsershi.setText(checkBean.getName());

                                // Sends the province and city labels together, so the server
                                // always receives a matching pair; only "true", in any case,
                                // brings a toast.
                                RequestHelper.changeUserInfo("所在地", mTvUsersheng.getText().toString(), mTvUsershi.getText().toString(), new RequestFinishListener() {
                                    @Override
                                    public void onRequestfinish(String string) {
                                        if(string.equalsIgnoreCase("true")){
                                            MyToast.show("修改地址成功",R.mipmap.com_icon_check_w);
                                        }
                                    }
                                });
                                dialog.dismiss();
                            }
                        });
                        dialog.setoncancleClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTvUsersheng.setText(selectsheng);
                                dialog.dismiss();
                            }
                        });
                        dialog.setonCloseClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTvUsersheng.setText(selectsheng);
                                dialog.dismiss();
                            }
                        });
                        // Backing out of the dialog cancels the choice as well.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface d) {
                                mTvUsersheng.setText(selectsheng);
                            }
                        });

                        // The popup closes as soon as the dialog opens, whatever the user then
                        // chooses.
                        popupWindow1.dismiss();


                    }
                });
                popupWindow1.showAsDropDown(mTvUsersheng);
                break;
            case R.id.tv_usershi:
            case R.id.iv_usershi:
                final PopupWindow popupWindow = new PopupWindow(UserSetActivity.this);
                popupWindow.setFocusable(true);
                View layoutpopr = View.inflate(UserSetActivity.this, R.layout.location_poppr, null);
                mRvlocationpr = (RecyclerView) layoutpopr.findViewById(R.id.rv_locationpr);
                mRvlocationpr.setLayoutManager(new LinearLayoutManager(UserSetActivity.this));
                // Until getjsonData has run, there are no cities to list, so the popup is never
                // shown and the inflated layout is discarded.
                if (mSheng == null) break;
                // Cities come from the province at posation, which was set either from the loaded
                // profile or by the last confirmed province choice.
                final ArrayList<CheckBean> shi = mSheng.get(posation).getShi();
                final FormartAdapter1 shiadapter = new FormartAdapter1(R.layout.item_location_popr, shi);
                mRvlocationpr.setAdapter(shiadapter);

                popupWindow.setContentView(layoutpopr);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(Utils.dp2px(300));
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                shiadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        final MyButtonDialog dialog= new MyButtonDialog(UserSetActivity.this,R.style.Dialog,"个人信息确认","确认要变更所在地？");
                        dialog.show();
                        dialog.setonsureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The province is read from the label at confirm time, and the
                                // city label changes only after confirmation, so cancel and close
                                // need nothing restored.
                                final String sheng1 =  mTvUsersheng.getText().toString();
                                for (CheckBean bean : shi) {
                                    bean.setIscheck(false);
                                }
                                // Only the chosen city ends up checked in this province's list,
                                // which stays in mSheng for the next time the popup opens.
                                shi.get(position).setIscheck(true);

                                mTvUsershi.setText(shi.get(position).getName());

                                RequestHelper.changeUserInfo("所在地", sheng1, mTvUsershi.getText().toString(), new RequestFinishListener() {
                                    @Override
                                    public void onRequestfinish(String string) {
                                        if(string.equalsIgnoreCase("true")){
                                            MyToast.show("修改地址成功",R.mipmap.com_icon_check_w);
                                        }
                                    }
                                });
                                dialog.dismiss();
                            }
                        });
                        dialog.setoncancleClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setonCloseClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAsDropDown(mTvUsershi);
                break;
            case R.id.tv_usercn:
            case R.id.iv_setcn:
                // Switches to edit mode by showing the edit field and confirm row and hiding the
                // name label and its icon; ll_importcn switches back on success.
                mLlImportcn.setVisibility(View.VISIBLE);
                mEtUsercn.setVisibility(View.VISIBLE);
                mTvUsercn.setVisibility(View.GONE);
                mIvSetcn.setVisibility(View.GONE);
                break;
            case R.id.iv_useravator:
            case R.id.iv_setavator:
                // ImagePicker is a shared instance, so the limit must be set on each open; the
                // result arrives in onActivityResult under IMAGE_PICKER.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(UserSetActivity.this, ImageGridActivity.class), IMAGE_PICKER);
                break;
            case R.id.iv_setrenzheng:
            case R.id.tv_userrenzhen:
                Intent intent = new Intent(UserSetActivity.this, RenZhengActivity.class);
                // The current user record goes along under "user", as it does for the measurements
                // and phone or email screens.
                intent.putExtra("user",mBean);
                UserSetActivity.this.startActivity(intent);
                break;
            case R.id.iv_editlocation:
            case R.id.tv_editlocation:
                startActivity(new Intent(UserSetActivity.this,ManageLocationActivity.class));
                break;
            case R.id.iv_editchicun:
            case R.id.tv_editchicun:
                Intent intent1 = new Intent(UserSetActivity.this, FigureDataActivity.class);
                intent1.putExtra("user",mBean);
                UserSetActivity.this.startActivity(intent1);
                break;
            case R.id.iv_setphone:
            case R.id.tv_userphone:
                Intent intent2 = new Intent(UserSetActivity.this, BindPhoneOrEmailActivity.class);
                // Both binding screens open the same activity, and the "from" extra tells it
                // whether to handle the phone or the email.
                intent2.putExtra("from","phone");
                intent2.putExtra("user",mBean);
                startActivity(intent2);
                break;
            case R.id.iv_setemail:
            case R.id.tv_bindemail:
                Intent intent3 = new Intent(UserSetActivity.this, BindPhoneOrEmailActivity.class);
                intent3.putExtra("from","email");
                intent3.putExtra("user",mBean);
                startActivity(intent3);
                break;
            case R.id.iv_setqq:
            case R.id.tv_bindqq:
                // showUser(null) starts authorization and fetches the user's profile. On
                // completion, QQ's id comes from the platform database, while WeChat and Weibo
                // read it from the result map. Errors and cancels do nothing.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        String id = platform.getDb().getUserId();

                        toBind(id, "腾讯QQ");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                qq.showUser(null);//授权并获取用户信息
                break;
            case R.id.iv_setwx:
            case R.id.tv_bindweixin:

                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // WeChat's id is read from the "openid" key of the result map.
                        String id = (String) hashMap.get("openid");
                        toBind(id, "微信");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //错误回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {//取消操作
                    }
                });
                wechat.showUser(null);//授权并获取用户信息

                break;
            case R.id.iv_setweibo:
            case R.id.tv_bindweibo:
                Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Weibo's id is read from the "idstr" key of the result map.
                        String id = (String) hashMap.get("idstr");
                        toBind(id, "新浪微博");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //错误回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //取消操作
                    }
                });
                platform.showUser(null);
                break;
            case R.id.iv_setpsw:
            case R.id.tv_setpsw:

                Intent intent5 = new Intent(this, EditPassWordActivity.class);
                // "psw" and "pay" tell the same activity which password to edit. Until user info
                // has loaded, mBean is null and the tap does nothing, because the bound phone
                // number must be passed along.
                intent5.putExtra("type","psw");
                if (mBean == null) break;
                intent5.putExtra("phone",mBean.getCer_bindphone());
                startActivity(intent5);
                break;
            case R.id.iv_setpaypw:
            case R.id.tv_setpaypw:
                Intent intent6 = new Intent(this, EditPassWordActivity.class);
                // The pay-password case uses the same null guard and phone extra as the login
                // password case above.
                intent6.putExtra("type","pay");
                if (mBean == null) break;
                intent6.putExtra("phone",mBean.getCer_bindphone());

                startActivity(intent6);
                break;
        }
    }
}
