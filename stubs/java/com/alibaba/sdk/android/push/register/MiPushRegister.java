// Stand-in for Alibaba push's MiPushRegister: the Xiaomi push channel, which does not exist here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
