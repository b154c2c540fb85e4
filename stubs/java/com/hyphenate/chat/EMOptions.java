// Stand-in for the Hyphenate chat SDK's EMOptions: chat settings; the in-memory chat keeps them but none changes how it works.
package com.hyphenate.chat;

public class EMOptions {

    private boolean mAutoLogin = true;
    private boolean mRequireAck;
    private boolean mRequireDeliveryAck;
    private boolean mSortMessageByServerTime = true;
    private boolean mAcceptInvitationAlways;
    private boolean mAutoAcceptGroupInvitation;
    private boolean mDeleteMessagesAsExitGroup;
    private boolean mChatroomOwnerLeaveAllowed;

    public void setAutoLogin(boolean autoLogin) {
        mAutoLogin = autoLogin;
    }

    public void setRequireAck(boolean requireAck) {
        mRequireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        mRequireDeliveryAck = requireDeliveryAck;
    }

    public void setSortMessageByServerTime(boolean sortByServerTime) {
        mSortMessageByServerTime = sortByServerTime;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        mAcceptInvitationAlways = acceptInvitationAlways;
    }

    public void setAutoAcceptGroupInvitation(boolean autoAcceptGroupInvitation) {
        mAutoAcceptGroupInvitation = autoAcceptGroupInvitation;
    }

    public void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup) {
        mDeleteMessagesAsExitGroup = deleteMessagesAsExitGroup;
    }

    public void allowChatroomOwnerLeave(boolean allowed) {
        mChatroomOwnerLeaveAllowed = allowed;
    }
}
