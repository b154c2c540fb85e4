/*
 * Holds one account detail record filled from JSON: category, amount as a double, payment kind,
 * remark and time, plus the page count and page index sent with every record. It has only getters,
 * so nothing here changes a record after it is built.
 */
package com.sollarex.manzhu.bean;

/**
 * 账户明细（余额、积分的收支记录），翻页信息随每条记录带回。
 */
public class AccountDetailBean {

    private String MAL_Cate;
    private double MAL_ObjectValue;
    private String MAL_PayCate;
    private String MAL_Remark;
    private String MAL_Time;
    private int pagecount;
    private int pageindex;

    public String getMAL_Cate() {
        return MAL_Cate;
    }

    public double getMAL_ObjectValue() {
        return MAL_ObjectValue;
    }

    public String getMAL_PayCate() {
        return MAL_PayCate;
    }

    public String getMAL_Remark() {
        return MAL_Remark;
    }

    public String getMAL_Time() {
        return MAL_Time;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }
}
