// Stand-in for EaseUI's EaseUserUtils: the chat user profiles known on this device, kept in memory and filled in by the chat screen.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

public class EaseUserUtils {

    private static final Map<String, EaseUser> USERS = new HashMap<>();

    /** The stored profile of this user, created (named by the user name) when absent. */
    public static synchronized EaseUser getUserInfo(String username) {
        EaseUser user = USERS.get(username);
        if (user == null) {
            user = new EaseUser(username);
            USERS.put(username, user);
        }
        return user;
    }

    /** The profile the app's provider gives for this user, else the stored one. */
    public static EaseUser getDisplayUser(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        return user == null ? getUserInfo(username) : user;
    }
}
