/*
 * Plain holder for one feedback entry: a numeric id, category, title, content, time text, a read
 * flag and a member identifier, each with a getter and setter.
 */
package com.sollarex.manzhu.bean;

/**
 * Has no explicit constructor, so a new instance starts with id 0, the read flag false and every
 * String null until it is filled.
 */
public class BugOrSuggestBean {

    private int id;
    private String CS_Cate;
    private String CS_Title;
    private String CS_Content;
    /**
     * Kept as the raw String it was given; no date parsing happens here.
     */
    private String CS_Time;
    private boolean CS_IsRead;
    private String MemberUID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCS_Cate() {
        return CS_Cate;
    }

    public void setCS_Cate(String CS_Cate) {
        this.CS_Cate = CS_Cate;
    }

    public String getCS_Title() {
        return CS_Title;
    }

    public void setCS_Title(String CS_Title) {
        this.CS_Title = CS_Title;
    }

    public String getCS_Content() {
        return CS_Content;
    }

    public void setCS_Content(String CS_Content) {
        this.CS_Content = CS_Content;
    }

    public String getCS_Time() {
        return CS_Time;
    }

    public void setCS_Time(String CS_Time) {
        this.CS_Time = CS_Time;
    }

    public boolean isCS_IsRead() {
        return CS_IsRead;
    }

    public void setCS_IsRead(boolean CS_IsRead) {
        this.CS_IsRead = CS_IsRead;
    }

    public String getMemberUID() {
        return MemberUID;
    }

    public void setMemberUID(String MemberUID) {
        this.MemberUID = MemberUID;
    }
}
