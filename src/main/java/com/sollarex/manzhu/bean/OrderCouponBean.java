/*
 * Holds one of the user's coupons with its MC_* terms, store and status, all as strings for
 * callers to parse.
 */
package com.sollarex.manzhu.bean;

/**
 * 我的优惠券（MC_*）；check、nouseCoupon、nouserCoupon 只在选择优惠券的弹窗里使用。
 */
public class OrderCouponBean {

    private String id;
    private String MC_Cate;
    private String MC_MeetMoney;
    private String MC_OverdueTime;
    private String MC_PreferentialMoney;
    private String MC_ShortestRentDay;
    private String MC_Status;
    private String MC_StoreName;
    private String Store_UID;
    /**
     * A String, separate from the boolean nouseCoupon below despite the near-identical name; each
     * has its own getter.
     */
    private String nouserCoupon;
    /**
     * There are no setters, so within this class these two only take values from deserialization
     * and otherwise stay false.
     */
    private boolean check;
    private boolean nouseCoupon;

    public String getId() {
        return id;
    }

    public String getMC_Cate() {
        return MC_Cate;
    }

    public String getMC_MeetMoney() {
        return MC_MeetMoney;
    }

    public String getMC_OverdueTime() {
        return MC_OverdueTime;
    }

    public String getMC_PreferentialMoney() {
        return MC_PreferentialMoney;
    }

    public String getMC_ShortestRentDay() {
        return MC_ShortestRentDay;
    }

    public String getMC_Status() {
        return MC_Status;
    }

    public String getMC_StoreName() {
        return MC_StoreName;
    }

    public String getStore_UID() {
        return Store_UID;
    }

    public String getNouserCoupon() {
        return nouserCoupon;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isNouseCoupon() {
        return nouseCoupon;
    }
}
