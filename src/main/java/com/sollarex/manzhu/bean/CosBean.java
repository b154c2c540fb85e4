/*
 * Holds one COS work as parsed through Gson and passes it between Android components as a
 * Parcelable. Fields are read through getters. Only the like count, userLike and isguanlian have
 * setters, so these are the values the app can change after parsing. Parceling turns the whole
 * object, nested lists included, into one JSON string through Utils.gson and parses it back the
 * same way, so values changed through the setters survive the trip.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * COS 作品，click_goods_loglist 是点赞的人。
 */
public class CosBean implements Parcelable {

    private List<BussnessBean> associated_goods_list;
    private String CW_CNName;
    private String CW_Cover;
    private String CW_Goods_UIDS;
    private String CW_Images;
    private String CW_Introduction;
    private String CW_LaterStage;
    /**
     * Kept as an int and settable so a like can update it in place. The related counters
     * cos_goods_count, cos_review_count and see_number are strings that callers must parse
     * themselves.
     */
    private int CW_LikeCount;
    private String CW_Logistics;
    private String CW_MakeupGirl;
    private String CW_Name;
    private String CW_PhotoTime;
    private String CW_Photographer;
    private String CW_ShootType;
    private String CW_Shoot_neijingdiuid;
    private String CW_ShootingLocation_UIDS;
    private String CW_Tags;
    private String CW_TelevisionWork_UIDS;
    private String CW_Time;
    private String CW_VirtualRole_UIDS;
    private List<ClickGoodsLoglistBean> click_goods_loglist;
    private String cos_goods_count;
    private String cos_review_count;
    private String id;
    private String master_avator;
    private String master_cn;
    private String master_sex;
    private String Member_UID;
    /**
     * Paging values are carried on each work; an object parsed without them keeps 0.
     */
    private int pagecount;
    private int pageindex;
    private String see_number;
    private boolean CW_IsActivitiesVote;
    private boolean CW_IsDraft;
    private boolean CW_IsPositive;
    private boolean CW_IsRecommend;
    /**
     * userLike and isguanlian are plain fields with setters. They have no transient modifier, so
     * they are written into the parcel JSON along with the parsed data.
     */
    private boolean userLike;
    private boolean isguanlian;

    public List<BussnessBean> getAssociated_goods_list() {
        return associated_goods_list;
    }

    public String getCW_CNName() {
        return CW_CNName;
    }

    public String getCW_Cover() {
        return CW_Cover;
    }

    public String getCW_Goods_UIDS() {
        return CW_Goods_UIDS;
    }

    public String getCW_Images() {
        return CW_Images;
    }

    public String getCW_Introduction() {
        return CW_Introduction;
    }

    public String getCW_LaterStage() {
        return CW_LaterStage;
    }

    public int getCW_LikeCount() {
        return CW_LikeCount;
    }

    public void setCW_LikeCount(int CW_LikeCount) {
        this.CW_LikeCount = CW_LikeCount;
    }

    public String getCW_Logistics() {
        return CW_Logistics;
    }

    public String getCW_MakeupGirl() {
        return CW_MakeupGirl;
    }

    public String getCW_Name() {
        return CW_Name;
    }

    public String getCW_PhotoTime() {
        return CW_PhotoTime;
    }

    public String getCW_Photographer() {
        return CW_Photographer;
    }

    public String getCW_ShootType() {
        return CW_ShootType;
    }

    public String getCW_Shoot_neijingdiuid() {
        return CW_Shoot_neijingdiuid;
    }

    public String getCW_ShootingLocation_UIDS() {
        return CW_ShootingLocation_UIDS;
    }

    public String getCW_Tags() {
        return CW_Tags;
    }

    public String getCW_TelevisionWork_UIDS() {
        return CW_TelevisionWork_UIDS;
    }

    public String getCW_Time() {
        return CW_Time;
    }

    public String getCW_VirtualRole_UIDS() {
        return CW_VirtualRole_UIDS;
    }

    public List<ClickGoodsLoglistBean> getClick_goods_loglist() {
        return click_goods_loglist;
    }

    public String getCos_goods_count() {
        return cos_goods_count;
    }

    public String getCos_review_count() {
        return cos_review_count;
    }

    public String getId() {
        return id;
    }

    public String getMaster_avator() {
        return master_avator;
    }

    public String getMaster_cn() {
        return master_cn;
    }

    public String getMaster_sex() {
        return master_sex;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public String getSee_number() {
        return see_number;
    }

    public boolean isCW_IsActivitiesVote() {
        return CW_IsActivitiesVote;
    }

    public boolean isCW_IsDraft() {
        return CW_IsDraft;
    }

    public boolean isCW_IsPositive() {
        return CW_IsPositive;
    }

    public boolean isCW_IsRecommend() {
        return CW_IsRecommend;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    public boolean isguanlian() {
        return isguanlian;
    }

    public void setIsguanlian(boolean isguanlian) {
        this.isguanlian = isguanlian;
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 整个对象以 Gson JSON 写入 Parcel，CREATOR 再按同样的 JSON 还原，字段无需逐个对齐。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, and createFromParcel reads exactly one string back.
        // Writing anything else before or after it would put the two out of step. Gson writes
        // every non-static, non-transient field, so adding a field needs no change here.
        dest.writeString(Utils.gson.toJson(this));
    }

    /**
     * Static, so Gson skips it when the object is serialized.
     */
    public static final Creator<CosBean> CREATOR = new Creator<CosBean>() {
        @Override
        public CosBean createFromParcel(Parcel in) {
            // Relies on writeToParcel having used the same Utils.gson instance. If the string read
            // back is null, Gson returns null instead of an object.
            return Utils.gson.fromJson(in.readString(), CosBean.class);
        }

        @Override
        public CosBean[] newArray(int size) {
            // Array factory required by the Parcelable.Creator contract; its slots start null.
            return new CosBean[size];
        }
    };

    /**
     * Static and not Parcelable itself, so entries only travel inside the parent's JSON. It has no
     * no-argument constructor, so entries parsed by Gson are built without running either
     * constructor, and imgs stays 0 unless the data carries it.
     */
    public static class ClickGoodsLoglistBean {

        private String click_member_avator;
        private String click_member_id;
        private int imgs;
        private String click_member_cn;

        /**
         * Leaves imgs at 0.
         */
        public ClickGoodsLoglistBean(String click_member_avator, String click_member_cn, String click_member_id) {
            this.click_member_avator = click_member_avator;
            this.click_member_cn = click_member_cn;
            this.click_member_id = click_member_id;
        }

        /**
         * 点赞头像列表第一格的占位：imgs 为图标资源 id
         */
        public ClickGoodsLoglistBean(int imgs, String click_member_id) {
            // Avatar and name stay null for entries built this way.
            this.imgs = imgs;
            this.click_member_id = click_member_id;
        }

        public String getClick_member_avator() {
            return click_member_avator;
        }

        public String getClick_member_id() {
            return click_member_id;
        }

        public int getImgs() {
            return imgs;
        }

        public void setImgs(int imgs) {
            this.imgs = imgs;
        }
    }
}
