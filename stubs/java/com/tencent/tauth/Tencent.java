// Stand-in for the Tencent QQ SDK's Tencent: the QQ connection made at start-up; the app signs in and shares through ShareSDK, so it only remembers the app id.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }
}
