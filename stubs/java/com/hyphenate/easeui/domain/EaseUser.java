// Stand-in for EaseUI's EaseUser: a chat user's name, display name and avatar.
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String mUsername;
    private String mNickname;
    private String mAvatar;

    public EaseUser(String username) {
        mUsername = username;
    }

    public String getUsername() {
        return mUsername;
    }

    /** The display name, or the user name when none is known. */
    public String getNickname() {
        return mNickname == null || mNickname.isEmpty() ? mUsername : mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
