// Stand-in for ShareSDK's WeChat WXAppExtendObject: message content that carries the app's own extra info.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
