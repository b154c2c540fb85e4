/*
 * Turns WeChat's replies after a share into toast messages, and reacts to messages WeChat opens
 * this app with. onCreate hands the launching intent to the IWXAPI held statically by
 * ShareActivity, which calls back onReq or onResp here. The last two handlers override the
 * ShareSDK base activity's hooks for messages coming from WeChat.
 */
package com.sollarex.manzhu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ShareActivity;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared static state set outside this class; when it is null nothing is dispatched and no
        // result toast appears.
        IWXAPI api = ShareActivity.api;
        if (api != null) api.handleIntent(getIntent(), this);//一定要有这句否则不会回调onResp
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent runs only in onCreate, so a redelivered intent updates getIntent() without
        // being dispatched.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        SendAuth.Resp response = new SendAuth.Resp();
        // Success shows a check icon; cancel and auth-denied show a cross; any other code shows
        // nothing.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                MyToast.show("分享成功", R.mipmap.com_icon_check_w);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MyToast.show("分享取消", R.mipmap.com_icon_cross_w);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                MyToast.show("分享失败", R.mipmap.com_icon_cross_w);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // Only app-extend payloads are handled, and their extInfo text is shown as is.
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appdata = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, appdata.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // Any non-null message brings up the app's own launcher activity; its content is not
            // read.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }
}
