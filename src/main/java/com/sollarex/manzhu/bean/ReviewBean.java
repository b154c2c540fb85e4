/*
 * Carries one review record as plain mutable fields: string identifiers and text, int scores, a
 * time kept as a string, and one boolean flag. Each field has exactly one getter and one setter
 * that read or write it directly, with no validation, conversion or cross-field checks, so any
 * value, including null, empty or negative, is stored and returned as given. An instance that was
 * never filled in reads 0 for every int, null for every string and false for the flag. No call
 * order is needed, and setters may run in any sequence.
 */
package com.sollarex.manzhu.bean;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its Java default until a setter runs.
 */
public class ReviewBean {
    private String Comments_object;
    private String GoodsCate;
    private String Goods_Specifical_UID;
    private String Goods_UID;
    private String Member_UID;
    /**
     * The OP_ scores from here on are ints with no range check; an unset score reads 0, so a
     * stored 0 and a value never set look the same to a reader.
     */
    private int OP_Buyerdegrees;
    private String OP_Buyersimpression;
    private int OP_Sellerdeliveryspeed;
    private int OP_Sellerserviceattitude;
    private int OP_ServerType;
    private int OP_Server_attitude;
    private int OP_Server_completespeed;
    private int OP_Server_professionaldegree;
    /**
     * The OR_ ints behave the same way, and nothing in this class ties them to the OP_ group or
     * computes one score from another.
     */
    private int OR_BabyPerformance;
    private int OR_BabydescriptionMatch;
    private String OR_Evaluation;
    private String OR_GoodsComment;
    private int OR_Sellerdegrees;
    private String OR_Sellerimpression;
    /**
     * OR_Time is plain text: no date format is parsed or enforced, so comparing two of these
     * compares characters, not points in time.
     */
    private String OR_Time;
    private String OrderCate;
    private String Order_UID;
    private String Store_UID;
    private String goods_name;
    private String goods_spcification_name;
    /**
     * id is a primitive int, so it can never be null and reads 0 before setId is called.
     */
    private int id;
    private int reivewmember_level;
    private String reviewmember_avator;
    /**
     * Read through isUpdate_review_opera rather than a get accessor, following the is-prefix
     * pattern used for primitive booleans.
     */
    private boolean update_review_opera;

    public String getComments_object() {
        return this.Comments_object;
    }

    public String getGoodsCate() {
        return this.GoodsCate;
    }

    public String getGoods_Specifical_UID() {
        return this.Goods_Specifical_UID;
    }

    public String getGoods_UID() {
        return this.Goods_UID;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public String getGoods_spcification_name() {
        return this.goods_spcification_name;
    }

    public int getId() {
        return this.id;
    }

    public String getMember_UID() {
        return this.Member_UID;
    }

    public int getOP_Buyerdegrees() {
        return this.OP_Buyerdegrees;
    }

    public String getOP_Buyersimpression() {
        return this.OP_Buyersimpression;
    }

    public int getOP_Sellerdeliveryspeed() {
        return this.OP_Sellerdeliveryspeed;
    }

    public int getOP_Sellerserviceattitude() {
        return this.OP_Sellerserviceattitude;
    }

    public int getOP_ServerType() {
        return this.OP_ServerType;
    }

    public int getOP_Server_attitude() {
        return this.OP_Server_attitude;
    }

    public int getOP_Server_completespeed() {
        return this.OP_Server_completespeed;
    }

    public int getOP_Server_professionaldegree() {
        return this.OP_Server_professionaldegree;
    }

    public int getOR_BabyPerformance() {
        return this.OR_BabyPerformance;
    }

    public int getOR_BabydescriptionMatch() {
        return this.OR_BabydescriptionMatch;
    }

    public String getOR_Evaluation() {
        return this.OR_Evaluation;
    }

    public String getOR_GoodsComment() {
        return this.OR_GoodsComment;
    }

    public int getOR_Sellerdegrees() {
        return this.OR_Sellerdegrees;
    }

    public String getOR_Sellerimpression() {
        return this.OR_Sellerimpression;
    }

    public String getOR_Time() {
        return this.OR_Time;
    }

    public String getOrderCate() {
        return this.OrderCate;
    }

    public String getOrder_UID() {
        return this.Order_UID;
    }

    public int getReivewmember_level() {
        return this.reivewmember_level;
    }

    public String getReviewmember_avator() {
        return this.reviewmember_avator;
    }

    public String getStore_UID() {
        return this.Store_UID;
    }

    public boolean isUpdate_review_opera() {
        return this.update_review_opera;
    }

    /**
     * Setters keep the caller's String reference; Strings are immutable, so later changes made
     * elsewhere cannot alter the stored text.
     */
    public void setComments_object(String str) {
        this.Comments_object = str;
    }

    public void setGoodsCate(String str) {
        this.GoodsCate = str;
    }

    public void setGoods_Specifical_UID(String str) {
        this.Goods_Specifical_UID = str;
    }

    public void setGoods_UID(String str) {
        this.Goods_UID = str;
    }

    public void setGoods_name(String str) {
        this.goods_name = str;
    }

    public void setGoods_spcification_name(String str) {
        this.goods_spcification_name = str;
    }

    /**
     * Any int is accepted, including 0 or negative values, because nothing here checks uniqueness
     * or range.
     */
    public void setId(int i) {
        this.id = i;
    }

    public void setMember_UID(String str) {
        this.Member_UID = str;
    }

    public void setOP_Buyerdegrees(int i) {
        this.OP_Buyerdegrees = i;
    }

    public void setOP_Buyersimpression(String str) {
        this.OP_Buyersimpression = str;
    }

    public void setOP_Sellerdeliveryspeed(int i) {
        this.OP_Sellerdeliveryspeed = i;
    }

    public void setOP_Sellerserviceattitude(int i) {
        this.OP_Sellerserviceattitude = i;
    }

    public void setOP_ServerType(int i) {
        this.OP_ServerType = i;
    }

    public void setOP_Server_attitude(int i) {
        this.OP_Server_attitude = i;
    }

    public void setOP_Server_completespeed(int i) {
        this.OP_Server_completespeed = i;
    }

    public void setOP_Server_professionaldegree(int i) {
        this.OP_Server_professionaldegree = i;
    }

    public void setOR_BabyPerformance(int i) {
        this.OR_BabyPerformance = i;
    }

    public void setOR_BabydescriptionMatch(int i) {
        this.OR_BabydescriptionMatch = i;
    }

    public void setOR_Evaluation(String str) {
        this.OR_Evaluation = str;
    }

    public void setOR_GoodsComment(String str) {
        this.OR_GoodsComment = str;
    }

    public void setOR_Sellerdegrees(int i) {
        this.OR_Sellerdegrees = i;
    }

    public void setOR_Sellerimpression(String str) {
        this.OR_Sellerimpression = str;
    }

    public void setOR_Time(String str) {
        this.OR_Time = str;
    }

    public void setOrderCate(String str) {
        this.OrderCate = str;
    }

    public void setOrder_UID(String str) {
        this.Order_UID = str;
    }

    public void setReivewmember_level(int i) {
        this.reivewmember_level = i;
    }

    public void setReviewmember_avator(String str) {
        this.reviewmember_avator = str;
    }

    public void setStore_UID(String str) {
        this.Store_UID = str;
    }

    /**
     * The parameter has the same name as the field, so this. is required; a bare assignment would
     * set the parameter to itself and leave the field unchanged.
     */
    public void setUpdate_review_opera(boolean update_review_opera) {
        this.update_review_opera = update_review_opera;
    }
}
