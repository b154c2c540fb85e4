// Stand-in for EaseUI's EaseUI: starts the in-memory chat client and keeps the app's provider of user profiles.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private EaseUserProfileProvider mUserProvider;

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options == null ? new EMOptions() : options);
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        mUserProvider = userProvider;
    }
}
