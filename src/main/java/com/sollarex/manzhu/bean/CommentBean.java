/*
 * Holds one comment record as mutable fields, each with a getter and setter, plus a list of nested
 * reply records of the static ReplayInformationListBean type. No method computes or checks
 * anything: each getter returns what was last set. Unset fields keep Java defaults, which are null
 * for strings and the list and 0 for ints. The nested records repeat most of the top-level fields
 * and add two name fields and two boolean flags, so a caller fills both levels and reads them back
 * unchanged.
 */
package com.sollarex.manzhu.bean;

import java.util.List;

public class CommentBean {
    /**
     * Kept alongside id as a separate int; neither field is derived from the other, so each must
     * be set on its own.
     */
    private int IR_ReviewID;
    private String IR_Cate;
    private int BBS_InvitationID;
    private String Member_UID_Review;
    private String Member_UID_Reply;
    private String review_member_avator;
    private int id;
    private String review_member_cn;
    private String IR_Content;
    private String IR_Time;
    private String BBS_Cate;
    /**
     * Null until set; the getter hands back this same list, so edits made through it change this
     * bean's replies in place.
     */
    private List<ReplayInformationListBean> replay_information_list;

    public int getIR_ReviewID() {
        return IR_ReviewID;
    }

    public void setIR_ReviewID(int IR_ReviewID) {
        this.IR_ReviewID = IR_ReviewID;
    }

    public String getIR_Cate() {
        return IR_Cate;
    }

    public void setIR_Cate(String IR_Cate) {
        this.IR_Cate = IR_Cate;
    }

    public int getBBS_InvitationID() {
        return BBS_InvitationID;
    }

    public void setBBS_InvitationID(int BBS_InvitationID) {
        this.BBS_InvitationID = BBS_InvitationID;
    }

    public String getMember_UID_Review() {
        return Member_UID_Review;
    }

    public void setMember_UID_Review(String Member_UID_Review) {
        this.Member_UID_Review = Member_UID_Review;
    }

    public String getMember_UID_Reply() {
        return Member_UID_Reply;
    }

    public void setMember_UID_Reply(String Member_UID_Reply) {
        this.Member_UID_Reply = Member_UID_Reply;
    }

    public String getReview_member_avator() {
        return review_member_avator;
    }

    public void setReview_member_avator(String review_member_avator) {
        this.review_member_avator = review_member_avator;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReview_member_cn() {
        return review_member_cn;
    }

    public void setReview_member_cn(String review_member_cn) {
        this.review_member_cn = review_member_cn;
    }

    public String getIR_Content() {
        return IR_Content;
    }

    public void setIR_Content(String IR_Content) {
        this.IR_Content = IR_Content;
    }

    public String getIR_Time() {
        return IR_Time;
    }

    public void setIR_Time(String IR_Time) {
        this.IR_Time = IR_Time;
    }

    public String getBBS_Cate() {
        return BBS_Cate;
    }

    public void setBBS_Cate(String BBS_Cate) {
        this.BBS_Cate = BBS_Cate;
    }

    public List<ReplayInformationListBean> getReplay_information_list() {
        return replay_information_list;
    }

    /**
     * Stores the given list reference without copying it; passing null makes
     * getReplay_information_list return null.
     */
    public void setReplay_information_list(List<ReplayInformationListBean> replay_information_list) {
        this.replay_information_list = replay_information_list;
    }

    /**
     * Static nested, so instances hold no link to an outer CommentBean and can be built alone;
     * most field names mirror the outer class, with extra name and flag fields added.
     */
    public static class ReplayInformationListBean {
        private String replay_member_cn;
        private int id;
        private int IR_ReviewID;
        private String IR_Cate;
        private int BBS_InvitationID;
        private String IR_Content;
        private String Member_UID_Review;
        private String Member_UID_Reply;
        private String IR_Time;
        private String BBS_Cate;
        private String review_member_cn;
        /**
         * Starts false; only setShowAll changes it and isShowAll reports it.
         */
        private boolean isShowAll = false;
        /**
         * Plain string with no link to isShowAll; setting one does not change the other.
         */
        private String more_repaly;
        /**
         * Left at the boolean default of false until setAuther is called.
         */
        private boolean isAuther;

        /**
         * The accessor pair follows the is/set naming for a boolean, so JavaBeans-style
         * introspection sees the property as auther, not isAuther.
         */
        public boolean isAuther() {
            return isAuther;
        }

        public void setAuther(boolean auther) {
            isAuther = auther;
        }

        /**
         * Also is/set named, giving the bean property showAll.
         */
        public boolean isShowAll() {
            return isShowAll;
        }

        public void setShowAll(boolean showAll) {
            isShowAll = showAll;
        }

        public String getMore_repaly() {
            return more_repaly;
        }


        public void setMore_repaly(String more_repaly) {
            this.more_repaly = more_repaly;
        }

        public String getReview_member_cn() {
            return review_member_cn;
        }

        public void setReview_member_cn(String review_member_cn) {
            this.review_member_cn = review_member_cn;
        }

        /**
         * Unlike the outer class, the nested record carries both replay_member_cn and
         * review_member_cn.
         */
        public String getReplay_member_cn() {
            return replay_member_cn;
        }

        public void setReplay_member_cn(String replay_member_cn) {
            this.replay_member_cn = replay_member_cn;
        }

        /**
         * A nested record has its own id, separate from the outer bean's id and from IR_ReviewID.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIR_ReviewID() {
            return IR_ReviewID;
        }

        public void setIR_ReviewID(int IR_ReviewID) {
            this.IR_ReviewID = IR_ReviewID;
        }

        public String getIR_Cate() {
            return IR_Cate;
        }

        public void setIR_Cate(String IR_Cate) {
            this.IR_Cate = IR_Cate;
        }

        public int getBBS_InvitationID() {
            return BBS_InvitationID;
        }

        public void setBBS_InvitationID(int BBS_InvitationID) {
            this.BBS_InvitationID = BBS_InvitationID;
        }

        public String getIR_Content() {
            return IR_Content;
        }

        public void setIR_Content(String IR_Content) {
            this.IR_Content = IR_Content;
        }

        public String getMember_UID_Review() {
            return Member_UID_Review;
        }

        public void setMember_UID_Review(String Member_UID_Review) {
            this.Member_UID_Review = Member_UID_Review;
        }

        public String getMember_UID_Reply() {
            return Member_UID_Reply;
        }

        public void setMember_UID_Reply(String Member_UID_Reply) {
            this.Member_UID_Reply = Member_UID_Reply;
        }

        public String getIR_Time() {
            return IR_Time;
        }

        public void setIR_Time(String IR_Time) {
            this.IR_Time = IR_Time;
        }

        public String getBBS_Cate() {
            return BBS_Cate;
        }

        public void setBBS_Cate(String BBS_Cate) {
            this.BBS_Cate = BBS_Cate;
        }
    }
}
