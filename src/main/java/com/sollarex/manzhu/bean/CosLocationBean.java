/*
 * Holds a set of SL_-prefixed fields, counters and a nested CosBean list, and lets Android pass
 * the bean between components as a Parcelable. writeToParcel flattens most fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two sequences must change together. The nested cosworklist is written and rebuilt element
 * by element through CosBean's own CREATOR. pagecount and pageindex live only in memory and are
 * not parcelled.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CosLocationBean implements Parcelable {

    private String Member_UID;
    private String SL_Area;
    private String SL_City;
    private int SL_CollectionNum;
    private int SL_CosUseNumber;
    private String SL_DetailAddress;
    private String SL_Fee;
    private String SL_Image;
    private String SL_Introduction;
    private boolean SL_IsCharge;
    private String SL_Lat;
    private int SL_LikeCount;
    private String SL_Lng;
    private String SL_Name;
    private String SL_Province;
    private String SL_Remarks;
    private String SL_Status;
    private String SL_Tags;
    private String SL_Time;
    private int id;
    private int seenumber;
    private String shoot_type;
    private String review_count;
    private List<CosBean> cosworklist;
    /**
     * Neither pagecount nor pageindex is written by writeToParcel or read by the Parcel
     * constructor, so a copy rebuilt from a Parcel has both at 0.
     */
    private int pagecount;
    /**
     * Initialised to false here; this initializer runs before the Parcel constructor body, which
     * then overwrites it from the stream.
     */
    private boolean isUserLike = false;
    private int pageindex;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * adding or moving one read without the matching write shifts every later field. For example,
     * swapping the SL_Area and SL_City reads here would silently give each the other's value.
     */
    protected CosLocationBean(Parcel in) {
        Member_UID = in.readString();
        SL_Area = in.readString();
        SL_City = in.readString();
        SL_CollectionNum = in.readInt();
        SL_CosUseNumber = in.readInt();
        SL_DetailAddress = in.readString();
        SL_Fee = in.readString();
        SL_Image = in.readString();
        SL_Introduction = in.readString();
        // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        SL_IsCharge = in.readByte() != 0;
        SL_Lat = in.readString();
        SL_LikeCount = in.readInt();
        SL_Lng = in.readString();
        SL_Name = in.readString();
        SL_Province = in.readString();
        SL_Remarks = in.readString();
        SL_Status = in.readString();
        SL_Tags = in.readString();
        SL_Time = in.readString();
        id = in.readInt();
        seenumber = in.readInt();
        shoot_type = in.readString();
        review_count = in.readString();
        // Rebuilds each element with CosBean.CREATOR; if writeTypedList was given null it writes a
        // negative count, and this then returns null rather than an empty list.
        cosworklist = in.createTypedArrayList(CosBean.CREATOR);
        // The last value read, matching the last byte written; 0 gives false and anything else
        // gives true.
        isUserLike = in.readByte()==0?false : true;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, so it must
     * keep this name and these modifiers.
     */
    public static final Creator<CosLocationBean> CREATOR = new Creator<CosLocationBean>() {
        @Override
        public CosLocationBean createFromParcel(Parcel in) {
            return new CosLocationBean(in);
        }

        @Override
        public CosLocationBean[] newArray(int size) {
            return new CosLocationBean[size];
        }
    };

    public boolean isUserLike() {
        return isUserLike;
    }

    public void setUserLike(boolean userLike) {
        isUserLike = userLike;
    }

    /**
     * Leaves every field at its default: null strings and list, 0 ints, false booleans.
     */
    public CosLocationBean() {
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public void setMember_UID(String Member_UID) {
        this.Member_UID = Member_UID;
    }

    public String getSL_Area() {
        return SL_Area;
    }

    public void setSL_Area(String SL_Area) {
        this.SL_Area = SL_Area;
    }

    public String getSL_City() {
        return SL_City;
    }

    public void setSL_City(String SL_City) {
        this.SL_City = SL_City;
    }

    public int getSL_CollectionNum() {
        return SL_CollectionNum;
    }

    public void setSL_CollectionNum(int SL_CollectionNum) {
        this.SL_CollectionNum = SL_CollectionNum;
    }

    public int getSL_CosUseNumber() {
        return SL_CosUseNumber;
    }

    public void setSL_CosUseNumber(int SL_CosUseNumber) {
        this.SL_CosUseNumber = SL_CosUseNumber;
    }

    public String getSL_DetailAddress() {
        return SL_DetailAddress;
    }

    public void setSL_DetailAddress(String SL_DetailAddress) {
        this.SL_DetailAddress = SL_DetailAddress;
    }

    public String getSL_Fee() {
        return SL_Fee;
    }

    public void setSL_Fee(String SL_Fee) {
        this.SL_Fee = SL_Fee;
    }

    public String getSL_Image() {
        return SL_Image;
    }

    public void setSL_Image(String SL_Image) {
        this.SL_Image = SL_Image;
    }

    public String getSL_Introduction() {
        return SL_Introduction;
    }

    public void setSL_Introduction(String SL_Introduction) {
        this.SL_Introduction = SL_Introduction;
    }

    public boolean isSL_IsCharge() {
        return SL_IsCharge;
    }

    public void setSL_IsCharge(boolean SL_IsCharge) {
        this.SL_IsCharge = SL_IsCharge;
    }

    public String getSL_Lat() {
        return SL_Lat;
    }

    public void setSL_Lat(String SL_Lat) {
        this.SL_Lat = SL_Lat;
    }

    public int getSL_LikeCount() {
        return SL_LikeCount;
    }

    public void setSL_LikeCount(int SL_LikeCount) {
        this.SL_LikeCount = SL_LikeCount;
    }

    public String getSL_Lng() {
        return SL_Lng;
    }

    public void setSL_Lng(String SL_Lng) {
        this.SL_Lng = SL_Lng;
    }

    public String getSL_Name() {
        return SL_Name;
    }

    public void setSL_Name(String SL_Name) {
        this.SL_Name = SL_Name;
    }

    public String getSL_Province() {
        return SL_Province;
    }

    public void setSL_Province(String SL_Province) {
        this.SL_Province = SL_Province;
    }

    public String getSL_Remarks() {
        return SL_Remarks;
    }

    public void setSL_Remarks(String SL_Remarks) {
        this.SL_Remarks = SL_Remarks;
    }

    public String getSL_Status() {
        return SL_Status;
    }

    public void setSL_Status(String SL_Status) {
        this.SL_Status = SL_Status;
    }

    public String getSL_Tags() {
        return SL_Tags;
    }

    public void setSL_Tags(String SL_Tags) {
        this.SL_Tags = SL_Tags;
    }

    public String getSL_Time() {
        return SL_Time;
    }

    public void setSL_Time(String SL_Time) {
        this.SL_Time = SL_Time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSeenumber() {
        return seenumber;
    }

    public void setSeenumber(int seenumber) {
        this.seenumber = seenumber;
    }

    public String getShoot_type() {
        return shoot_type;
    }

    public void setShoot_type(String shoot_type) {
        this.shoot_type = shoot_type;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public List<CosBean> getCosworklist() {
        return cosworklist;
    }

    public void setCosworklist(List<CosBean> cosworklist) {
        this.cosworklist = cosworklist;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    /**
     * Returns 0 because no field here is a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset string fields
        // survive the round trip as null.
        dest.writeString(Member_UID);
        dest.writeString(SL_Area);
        dest.writeString(SL_City);
        dest.writeInt(SL_CollectionNum);
        dest.writeInt(SL_CosUseNumber);
        dest.writeString(SL_DetailAddress);
        dest.writeString(SL_Fee);
        dest.writeString(SL_Image);
        dest.writeString(SL_Introduction);
        dest.writeByte((byte) (SL_IsCharge ? 1 : 0));
        dest.writeString(SL_Lat);
        dest.writeInt(SL_LikeCount);
        dest.writeString(SL_Lng);
        dest.writeString(SL_Name);
        dest.writeString(SL_Province);
        dest.writeString(SL_Remarks);
        dest.writeString(SL_Status);
        dest.writeString(SL_Tags);
        dest.writeString(SL_Time);
        dest.writeInt(id);
        dest.writeInt(seenumber);
        dest.writeString(shoot_type);
        dest.writeString(review_count);
        // Writes the list size first, then each CosBean through its own writeToParcel.
        dest.writeTypedList(cosworklist);
        dest.writeByte((byte) (isUserLike?1:0));
    }
}
