// Stand-in for the Hyphenate chat SDK's EMMessage: one text message between two chat users, kept in memory on this device.
package com.hyphenate.chat;

public class EMMessage {

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private String mTo;
    private long mMsgTime;
    private Direct mDirect;
    private ChatType mChatType = ChatType.Chat;
    private EMTextMessageBody mBody;
    private boolean mUnread;

    private EMMessage() {
    }

    /** A text message to this user, from whoever is logged in when it is sent. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.mTo = username;
        message.mDirect = Direct.SEND;
        message.mBody = new EMTextMessageBody(content);
        message.mMsgTime = System.currentTimeMillis();
        return message;
    }

    /** The copy that lands, unread, in the receiver's conversation. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage();
        copy.mTo = mTo;
        copy.mMsgTime = mMsgTime;
        copy.mDirect = Direct.RECEIVE;
        copy.mChatType = mChatType;
        copy.mBody = mBody;
        copy.mUnread = true;
        return copy;
    }

    String getTo() {
        return mTo;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public Direct direct() {
        return mDirect;
    }

    public void setChatType(ChatType chatType) {
        mChatType = chatType;
    }

    public EMTextMessageBody getBody() {
        return mBody;
    }

    boolean isUnread() {
        return mUnread;
    }

    void setUnread(boolean unread) {
        mUnread = unread;
    }
}
