// Stand-in for EaseUI's EaseUser: a chat user, known by its chat name.
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String mUsername;

    public EaseUser(String username) {
        mUsername = username;
    }

    public String getUsername() {
        return mUsername;
    }
}
