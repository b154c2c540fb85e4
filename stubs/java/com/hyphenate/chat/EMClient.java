// Stand-in for the Hyphenate chat SDK's EMClient: who is logged in to chat on this device, and the in-memory chat manager. There is no chat server: login takes the name given.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager mChatManager = new EMChatManager(this);
    private EMOptions mOptions;
    private String mCurrentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        mOptions = options;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            callback.onError(101, "invalid user name");
            return;
        }
        mCurrentUser = username;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        mCurrentUser = null;
        callback.onSuccess();
    }

    /** The logged-in user's name, or "" when nobody is logged in. */
    public String getCurrentUser() {
        return mCurrentUser == null ? "" : mCurrentUser;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }
}
