/*
 * Static holder for server URLs built from one host, HTML page wrappers, feature constants and
 * small helpers. Result and user parsing share the single gson instance; the login helpers only
 * read the userlogin, useruid, userid and user keys through SPUtils and never write them.
 */
package com.sollarex.manzhu.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.UserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 公共工具：服务器地址、接口返回解析、登录状态、尺寸和时间换算。
 */
public class Utils {

    public static Gson gson = new Gson();

    /**
     * 服务器地址，取系统属性 manzhu.host，默认本机的替身服务器。
     */
    private static final String HOST = System.getProperty("manzhu.host", "http://127.0.0.1:18765");
    /**
     * Retrofit 的 baseUrl，每个接口都是 POST 到 baseUrl + 方法名
     */
    public static String baseUrl = HOST + "/WebService.asmx/";
    /**
     * 上传后的图片路径（upload/xxx）前面加上它就是完整地址
     */
    public static String imgUrl = HOST + "/";
    /**
     * imgUrl plus upload/, so a bare file name appended to it points inside upload.
     */
    public static String CndUrl = HOST + "/upload/";
    /**
     * 缩略图地址，后面可接 cache!宽x高/
     */
    public static String CndImgUrl = HOST + "/img/";

    public static String Loading = "加载中...";

    /**
     * Together with Htmlend, wraps an HTML fragment into a page whose images shrink to the screen
     * width and whose long words wrap.
     */
    public static String HtmlHead = "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
            + "</head><body>";
    public static String Htmlend = "</body></html>";

    /**
     * 租赁功能开关，打开后个人中心才能进入租赁订单
     */
    public static boolean isOpenRent = true;

    /**
     * 获取支付宝支付串时传给服务器的支付方式
     */
    public static String payType = "alipay";

    /**
     * 客服的聊天账号（环信用户名即手机号）
     */
    private static final String KEFU_PHONE = "10000";

    /**
     * 发布商品或有偿服务的最低价格（元）
     */
    private static final int MIN_PRICE = 1;

    /**
     * Time of the last isFastDoubleClick call, shared by every caller; it starts at 0, so the
     * first call is never fast.
     */
    private static long lastClickTime;

    /**
     * 解析接口返回的 [{"ret":..,"retmsg":..}]，取第一个。ret 为 false 的也照样返回，由调用者判断；
     * 返回为空或无法解析时返回 null。
     */
    public static AvatorBean getResult(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The anonymous TypeToken keeps the generic list type at runtime, so gson builds
            // AvatorBean items instead of maps; malformed JSON throws and ends in the catch.
            List<AvatorBean> list = gson.fromJson(json, new TypeToken<ArrayList<AvatorBean>>() {
            }.getType());
            if (list == null || list.isEmpty()) {
                return null;
            }
            return list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isUserLogin() {
        return SPUtils.getInstance().getBoolean("userlogin", false);
    }

    /**
     * 登录用户的 M_UID，未登录为 ""
     */
    public static String getloginuid() {
        return SPUtils.getInstance().getString("useruid", "");
    }

    /**
     * 登录用户的 id，未登录为 ""
     */
    public static String getloginid() {
        return SPUtils.getInstance().getString("userid", "");
    }

    /**
     * 登录时（或刷新用户信息时）保存在 "user" 里的用户，保存的是 JSON 数组文本，取第一个。
     */
    public static UserBean getLoginUser() {
        String user = SPUtils.getInstance().getString("user", "");
        if (TextUtils.isEmpty(user)) {
            return null;
        }
        try {
            // Accepts either an array, taking its first element, or a single object; any parse
            // failure yields null, like an empty value does.
            if (user.trim().startsWith("[")) {
                List<UserBean> list = gson.fromJson(user, new TypeToken<ArrayList<UserBean>>() {
                }.getType());
                return list == null || list.isEmpty() ? null : list.get(0);
            }
            return gson.fromJson(user, UserBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 用户所在省份（个人资料里的所在地），未登录或未设置为 ""
     */
    public static String getUserLocation() {
        UserBean user = getLoginUser();
        // A missing user and a missing province both give "", so callers never see null.
        if (user == null || user.getM_Province() == null) {
            return "";
        }
        return user.getM_Province();
    }

    public static String getKeFuPhone() {
        return KEFU_PHONE;
    }

    public static int getminPrice() {
        return MIN_PRICE;
    }

    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28, using system metrics, not an app context.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 把 "yyyy-MM-dd HH:mm:ss" 变成 刚刚 / N分钟前 / N小时前 / N天前，一个月以上显示日期；
     * 无法解析时返回 null。
     */
    public static String timeChange(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        Date date;
        try {
            // Parsed in the device's default time zone; a date without its time part throws
            // ParseException.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
        // Whole minutes, truncated; a future time gives a negative count and shows 刚刚. E.g. 90
        // gives 1小时前, 1500 gives 1天前, and 43200 or more shows the date.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / 60 / 24 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 500 毫秒内的第二次点击算连点
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The stamp is updated even on a fast click, so taps every 400 ms all keep counting as
        // fast.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
