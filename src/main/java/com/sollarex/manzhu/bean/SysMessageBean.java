/*
 * Holds one system message record with its SM_ fields, a member id string, two paging ints and a
 * local isShowAll flag. Each field is read and written directly by its accessor pair with no
 * checks, so, for example, pageindex is never compared with pagecount. Times are kept as strings
 * and read state as a primitive boolean, so an unset message reads as unread.
 */
package com.sollarex.manzhu.bean;

public class SysMessageBean {
    /**
     * Initialised to false explicitly, which equals the default. The reader isShowAll and the
     * writer setShowAll make JavaBeans tools see a property named showAll even though the field
     * keeps the is prefix.
     */
    private boolean isShowAll = false;
    private int id;
    private String Member_UniqueID;
    /**
     * Both ints read 0 until set, and nothing enforces that pageindex stays below pagecount.
     */
    private int pagecount;
    private int pageindex;
    private String SM_Cate;
    private String SM_Content;
    /**
     * Creation and last times are strings with no parsing, so their format depends entirely on
     * what the caller stores.
     */
    private String SM_CreateTime;
    private boolean SM_IsRead;
    private String SM_LastTime;
    private String SM_Title;

    public int getId() {
        return id;
    }

    public String getMember_UniqueID() {
        return Member_UniqueID;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public String getSM_Cate() {
        return SM_Cate;
    }

    public String getSM_Content() {
        return SM_Content;
    }

    public String getSM_CreateTime() {
        return SM_CreateTime;
    }

    public String getSM_LastTime() {
        return SM_LastTime;
    }

    public String getSM_Title() {
        return SM_Title;
    }

    public boolean isSM_IsRead() {
        return SM_IsRead;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember_UniqueID(String member_UniqueID) {
        // No this. is needed because member_UniqueID differs from Member_UniqueID in case, and
        // Java names are case-sensitive; setShowAll relies on the same distinction.
        Member_UniqueID = member_UniqueID;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setSM_Cate(String SM_Cate) {
        this.SM_Cate = SM_Cate;
    }

    public void setSM_Content(String SM_Content) {
        this.SM_Content = SM_Content;
    }

    public void setSM_CreateTime(String SM_CreateTime) {
        this.SM_CreateTime = SM_CreateTime;
    }

    public void setSM_IsRead(boolean SM_IsRead) {
        this.SM_IsRead = SM_IsRead;
    }

    public void setSM_LastTime(String SM_LastTime) {
        this.SM_LastTime = SM_LastTime;
    }

    public void setSM_Title(String SM_Title) {
        this.SM_Title = SM_Title;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }
}
