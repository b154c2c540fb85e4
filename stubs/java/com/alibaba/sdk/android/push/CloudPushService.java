// Stand-in for Alibaba push's CloudPushService: registering this device for push. There is no push server, so registration answers with a device id made on this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);
}
