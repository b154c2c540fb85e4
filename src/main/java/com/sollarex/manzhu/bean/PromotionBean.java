/*
 * Holds one promotion record: two int identifiers, ExtensionID and id, plus a member UID, a
 * category, an end time, a status and a title kept as strings. Values are stored and returned as
 * set, so the end time and status are never parsed, and both ints read 0 until set.
 */
package com.sollarex.manzhu.bean;

public class PromotionBean {

    private int ExtensionID;
    private String Member_UID;
    private String MPV_Cate;
    private String MPV_EndTime;
    private String MPV_Status;
    private String MPV_Title;
    /**
     * id is a separate field from ExtensionID; nothing in this class ties the two together.
     */
    private int id;

    public int getExtensionID() {
        return ExtensionID;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public String getMPV_Cate() {
        return MPV_Cate;
    }

    public String getMPV_EndTime() {
        return MPV_EndTime;
    }

    public String getMPV_Status() {
        return MPV_Status;
    }

    public String getMPV_Title() {
        return MPV_Title;
    }

    public int getId() {
        return id;
    }

    public void setExtensionID(int ExtensionID) {
        this.ExtensionID = ExtensionID;
    }

    public void setMember_UID(String Member_UID) {
        this.Member_UID = Member_UID;
    }

    public void setMPV_Cate(String MPV_Cate) {
        this.MPV_Cate = MPV_Cate;
    }

    public void setMPV_EndTime(String MPV_EndTime) {
        this.MPV_EndTime = MPV_EndTime;
    }

    public void setMPV_Status(String MPV_Status) {
        this.MPV_Status = MPV_Status;
    }

    public void setMPV_Title(String MPV_Title) {
        this.MPV_Title = MPV_Title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
