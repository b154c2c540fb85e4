// Stand-in for EaseUI's EaseUserUtils: looks up a chat user's profile; no profiles are kept on this device, so a user is known by its chat name alone.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        return new EaseUser(username);
    }
}
