/*
 * Holds one store coupon offer with getters only. Amounts and day counts such as DC_MeetMoney and
 * DC_ShortestRentDay are strings and need parsing before any numeric comparison.
 */
package com.sollarex.manzhu.bean;

/**
 * 店铺优惠券（DC_*），member_use_get_status 为当前用户的领取状态。
 */
public class CouponBean {

    private String DC_Cate;
    private String DC_MeetMoney;
    private String DC_PreferentialMoney;
    private String DC_Remarks;
    private String DC_ShortestRentDay;
    private String member_use_get_status;

    public String getDC_Cate() {
        return DC_Cate;
    }

    public String getDC_MeetMoney() {
        return DC_MeetMoney;
    }

    public String getDC_PreferentialMoney() {
        return DC_PreferentialMoney;
    }

    public String getDC_Remarks() {
        return DC_Remarks;
    }

    public String getDC_ShortestRentDay() {
        return DC_ShortestRentDay;
    }

    public String getMember_use_get_status() {
        return member_use_get_status;
    }
}
