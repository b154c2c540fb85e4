// Stand-in for ShareSDK's WeChat WXMediaMessage: a message WeChat hands to the app, with its content object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    /** The content of a message. */
    public interface IMediaObject {
    }
}
