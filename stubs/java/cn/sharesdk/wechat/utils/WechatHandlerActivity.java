// Stand-in for ShareSDK's WechatHandlerActivity: the activity WeChat calls back into; subclasses handle messages handed over from WeChat.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    /** WeChat asks the app to handle this message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show this message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
