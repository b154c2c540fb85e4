// Stand-in for Tencent Bugly's CrashReport (the served 2.6.6 AAR ships an empty classes.jar): reports go to the device log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.d(TAG, "crash reporting for " + appId + " (local log only)");
    }

    public static void postCatchedException(Throwable t) {
        Log.e(TAG, "caught exception", t);
    }
}
