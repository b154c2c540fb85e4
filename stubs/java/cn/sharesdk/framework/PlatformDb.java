// Stand-in for ShareSDK's PlatformDb: the signed-in account of one platform on this device.
package cn.sharesdk.framework;

public class PlatformDb {

    private String mUserId;

    void setUserId(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }
}
