/*
 * Sets up process-wide state when the app starts: multidex loading, a shared application context,
 * the Retrofit API client, third-party SDKs (push, chat UI, crash reporting, sharing, image
 * picking, logging) and a province/city list parsed from a bundled JSON file. Other code reads the
 * public statics mContext, mIinterface and mSheng directly. getjsonData reads through mContext, so
 * onCreate assigns mContext before calling it. setApi runs once in onCreate and again on every
 * activity resume, each time replacing mIinterface.
 */
package com.sollarex.manzhu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.myui.Glide1ImageLoader;
import com.sollarex.manzhu.utils.APIinterface;
import com.sollarex.manzhu.utils.FontUtils;
import com.sollarex.manzhu.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class Aplication extends MultiDexApplication {


    /**
     * Application context shared with the rest of the app; it stays null until onCreate assigns
     * it.
     */
    public static Context mContext;
    /**
     * Retrofit service replaced by each setApi call, so callers should read it when they make a
     * request rather than keep their own copy.
     */
    public static APIinterface mIinterface;

    private Tencent mTencent;
    /**
     * Province entries only; each province's cities sit in its getShi list, filled by getjsonData.
     */
    public static ArrayList<TestBean> mSheng;

    /**
     * Builds mSheng in two passes over one flat parsed list. Level-1 entries become provinces.
     * Then, for each province, every level-2 entry with an equal getSheng value is added to that
     * province's getShi as a CheckBean holding its name. Entries of any other level are skipped.
     * The nested loop costs provinces × entries.
     */
    private void getjsonData() {//获取省市列表

        // Resolves the file through the class loader under the path assets/city.json; if nothing
        // is found the stream is null and the InputStreamReader constructor throws
        // NullPointerException.
        InputStreamReader reader= new InputStreamReader(mContext.getClassLoader().getResourceAsStream("assets/city.json"));
        BufferedReader reader1 = new BufferedReader(reader);

        Type jsonType = new TypeToken<ArrayList<TestBean>>() {}.getType();
        mSheng = new ArrayList<>();
        ArrayList<TestBean> testBeen;
        try {
            // Gson parses straight from the reader, and the finally block closes it even if
            // parsing throws; errors from close are ignored.
            testBeen = Utils.gson.fromJson(reader1, jsonType);
        } finally {
            try {
                reader1.close();
            } catch (IOException ignored) {
            }
        }

        for (TestBean bean : testBeen) {    //取出省
            if (bean.getLevel() == 1) {
                mSheng.add(bean);
            }
        }
        for (TestBean testBean : mSheng) {//拿出市
            for (TestBean testBean1 : testBeen) {
                if (testBean1.getSheng().equals(testBean.getSheng()) && testBean1.getLevel() ==2) {
                    testBean.getShi().add(new CheckBean(testBean1.getName()));
                }
            }
        }
    }
    /**
     * Initialises the push factory before asking it for the service, then registers. The result is
     * only logged under the tag "zc", so a failure does not stop startup. Two vendor-specific
     * channels are registered after that.
     */
    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("zc", "init cloudchannel success");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("zc", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        // 注册小米消息通道
        MiPushRegister.register(applicationContext, "MIPUSH_APP_ID", "MIPUSH_APP_KEY");
        // 注册华为消息通道
        HuaWeiRegister.register(applicationContext);
    }

    /**
     * MultiDex.install has to run here, before onCreate, so classes kept in secondary dex files
     * can be loaded by everything that follows.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the resume callback does any work. Each time an activity resumes, the API client is
        // rebuilt and the app resources are given a default Configuration, so system-level
        // settings such as a changed font scale are not carried into the app's text.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                setApi();
                Resources resources = getResources();
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        // Assigned before the font replacement and getjsonData, which both use mContext.
        mContext = getApplicationContext();
        FontUtils.getInstance().replaceSystemDefaultFontFromAsset(mContext, "fonts/zpfanword.ttf");
        setApi();

        /********************************QQ分享************************************************/

        mTencent = Tencent.createInstance("QQ_APP_ID",getApplicationContext());

        /********************    环信   ********************************/
        EaseUI.getInstance().init(this,null);
        // The chat UI calls this whenever it needs a user's display data; the lookup is passed
        // straight to EaseUserUtils.
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {

                EaseUser userInfo = EaseUserUtils.getUserInfo(username);
                return userInfo;
            }
        });

        if(Utils.getLoginUser()!=null)
        {
        }

        /**************************************************************
         *  腾讯bugly崩溃上报
         **************************************************************/
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true);

        /**************************************************************
         *  支持大于 7.0系统文件获取
         **************************************************************/

        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        if (Build.VERSION.SDK_INT >= 18) builder1.detectFileUriExposure();


        /**************************************************************
         *  MobSDK初始化
         **************************************************************/
        MobSDK.init(mContext);


        /*******************************************************
         * 多选获取照片初始化
         *****************************************************/
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new Glide1ImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                        //显示拍照按钮
        // With a limit of one, the user picks a single photo, which is then cropped to the 800×800
        // pixel rectangle set below.
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）


        /*******************************************************
         * 获取省市区三级联动 json文件
         *****************************************************/
        getjsonData();
        // 初始化消息通道
        initCloudChannel(this);

        // Because the adapter is registered at the end of onCreate, Logger calls made earlier
        // during startup have no adapter to print through. The tag "zc" matches the push logs
        // above.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)  // (Optional) Whether to show thread info or not. Default true
                .methodCount(0)         // (Optional) How many method line to show. Default 2
                .methodOffset(7)        // (Optional) Hides internal method calls up to offset. Default 5
                .tag("zc")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }


    /**
     * Builds chat options with auto-login off, read and delivery receipts on, messages ordered by
     * local time, and no automatic acceptance of friend or group invitations.
     */
    private EMOptions initOptions()
    {
        //获取到EMOptions对象
        EMOptions options = new EMOptions();
        //设置自动登录
        options.setAutoLogin(false);
        options.setRequireAck(true);//是否需要已读回执
        options.setRequireDeliveryAck(true);//是否需要已送达回执
        options.setRequireDeliveryAck(true);
        options.setSortMessageByServerTime(false);//收到消息时是否根据服务器时间排序
        options.setAcceptInvitationAlways(false);//是否自动同意加好友邀请
        options.setAutoAcceptGroupInvitation(false);//是否自动加群
        options.setDeleteMessagesAsExitGroup(false);//退出群组时是否删除群聊中的消息
        options.allowChatroomOwnerLeave(true);//允许聊天室的所有者离开并解散聊天室
        return options;
    }

    /**
     * Each call creates a new OkHttpClient with its own connection pool, using 30-second connect
     * and read timeouts and retrying on connection failure. Retrofit is pointed at Utils.baseUrl
     * with the SimpleXml converter, so responses are parsed as XML. Because this also runs on
     * every resume, a changed baseUrl takes effect at the next resume.
     */
    private void setApi(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();

        mIinterface = retrofit.create(APIinterface.class);
    }

}
