// Stand-in for ShareSDK's PlatformDb: the signed-in account of one platform on this device.
package cn.sharesdk.framework;

public class PlatformDb {

    private String mUserId;
    private String mUserName;

    void set(String userId, String userName) {
        mUserId = userId;
        mUserName = userName;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }
}
