// Stand-in for EaseUI's EaseConstant: the argument names of the chat screen (the same names the app's intents use).
package com.hyphenate.easeui;

public class EaseConstant {

    /** The other user's chat name (the app uses phone numbers). */
    public static final String EXTRA_USER_ID = "userId";
    /** The other user's display name. */
    public static final String EXTRA_USER_CN = "usercn";
    /** An EMMessage.ChatType; only one-to-one chats exist. */
    public static final String EXTRA_CHAT_TYPE = "chatType";
}
