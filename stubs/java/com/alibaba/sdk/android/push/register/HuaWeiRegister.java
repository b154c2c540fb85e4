// Stand-in for Alibaba push's HuaWeiRegister: the Huawei push channel, which does not exist here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
