/*
 * Thin singleton over one private SharedPreferences file named by NAME, offering typed put, get
 * and remove per key. Writes use apply, so later reads in the process see them at once while the
 * disk write happens in the background. Aplication.mContext must be set before the first call.
 */
package com.sollarex.manzhu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollarex.manzhu.Aplication;

/**
 * 应用的 SharedPreferences。登录状态保存在 userlogin（boolean）、useruid、userid（String）
 * 和 user（getuspace 返回的用户 JSON 数组文本）里。
 */
public class SPUtils {

    private static final String NAME = "manzhu";
    private static SPUtils sInstance;

    private SPUtils() {
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    /**
     * 每次都从当前的 Application 取，应用重建后也读写同一份存储。
     */
    private SharedPreferences sp() {
        return Aplication.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /**
     * Reading a key with the wrong type, such as getBoolean on a key saved through put(String,
     * String), throws ClassCastException instead of returning the default.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        // After removal every get for this key returns the defValue passed to it.
        sp().edit().remove(key).apply();
    }
}
