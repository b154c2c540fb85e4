// Stand-in for Alibaba push's PushServiceFactory: makes the one CloudPushService, which registers this device locally.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static CloudPushService sService;

    public static synchronized void init(Context context) {
        if (sService == null) {
            sService = new CloudPushService() {
                private String mDeviceId;

                @Override
                public void register(Context context, CommonCallback callback) {
                    if (mDeviceId == null) {
                        mDeviceId = UUID.randomUUID().toString().replace("-", "");
                    }
                    // Answers at once, on the caller's thread; Alibaba's service answers only
                    // after its push server replies.
                    callback.onSuccess(mDeviceId);
                }
            };
        }
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
