// Stand-in for Tencent Bugly's BuglyLog (the served 2.6.6 AAR ships an empty classes.jar): writes to the device log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
