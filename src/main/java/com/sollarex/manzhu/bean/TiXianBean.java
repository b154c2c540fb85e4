/*
 * Holds one record made of MAL_ fields, three Object fields and four tixian_ strings, each with a
 * direct getter and setter. Only MAL_StartValue and MAL_EndValue are numeric, as doubles; the
 * other MAL_ values, including MAL_ErrorValue and MAL_ObjectValue, are strings, so any arithmetic
 * on them needs parsing by the caller. Nothing here relates the start and end values to each other
 * or validates any field, and an unset instance reads 0.0 for both doubles, 0 for id and null
 * elsewhere.
 */
package com.sollarex.manzhu.bean;

public class TiXianBean {
    private int id;
    private String MAL_Cate;
    private String MAL_ObjAccount;
    private String MAL_ObjAccountDetail;
    private String MAL_OperationPeople;
    private String MAL_ReviewerPeople;
    /**
     * Kept as text with no date parsing, so sorting or comparing by it works on characters.
     */
    private String MAL_Time;
    /**
     * Stored as binary doubles, so decimal fractions are approximated: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when comparing or formatting these values.
     */
    private double MAL_StartValue;
    private double MAL_EndValue;
    /**
     * A string, unlike the double start and end values, so a numeric reading of it has to be
     * parsed from text.
     */
    private String MAL_ErrorValue;
    private String MAL_PayCate;
    private String MAL_Remark;
    private String MAL_ObjectValue;
    /**
     * Declared as Object, so the getter returns whatever was stored and a caller must check and
     * cast the type before use.
     */
    private Object A;
    private Object B;
    private Object C;
    private String tixian_name;
    private String tixian_number;
    /**
     * Status and its remark are independent strings; nothing here restricts the status to a set of
     * values or keeps the remark in step with it.
     */
    private String tixian_status;
    private String tixian_status_remark;

    public Object getA() {
        return A;
    }

    public Object getB() {
        return B;
    }

    public Object getC() {
        return C;
    }

    public int getId() {
        return id;
    }

    public String getMAL_Cate() {
        return MAL_Cate;
    }

    public double getMAL_EndValue() {
        return MAL_EndValue;
    }

    public String getMAL_ErrorValue() {
        return MAL_ErrorValue;
    }

    public String getMAL_ObjAccount() {
        return MAL_ObjAccount;
    }

    public String getMAL_ObjAccountDetail() {
        return MAL_ObjAccountDetail;
    }

    public String getMAL_ObjectValue() {
        return MAL_ObjectValue;
    }

    public String getMAL_OperationPeople() {
        return MAL_OperationPeople;
    }

    public String getMAL_PayCate() {
        return MAL_PayCate;
    }

    public String getMAL_Remark() {
        return MAL_Remark;
    }

    public String getMAL_ReviewerPeople() {
        return MAL_ReviewerPeople;
    }

    public double getMAL_StartValue() {
        return MAL_StartValue;
    }

    public String getMAL_Time() {
        return MAL_Time;
    }

    public String getTixian_name() {
        return tixian_name;
    }

    public String getTixian_number() {
        return tixian_number;
    }

    public String getTixian_status() {
        return tixian_status;
    }

    public String getTixian_status_remark() {
        return tixian_status_remark;
    }

    public void setA(Object A) {
        this.A = A;
    }

    public void setB(Object B) {
        this.B = B;
    }

    public void setC(Object C) {
        this.C = C;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMAL_Cate(String MAL_Cate) {
        this.MAL_Cate = MAL_Cate;
    }

    public void setMAL_EndValue(double MAL_EndValue) {
        // Any double is accepted, including negative values and NaN, and is returned unchanged by
        // getMAL_EndValue.
        this.MAL_EndValue = MAL_EndValue;
    }

    public void setMAL_ErrorValue(String MAL_ErrorValue) {
        this.MAL_ErrorValue = MAL_ErrorValue;
    }

    public void setMAL_ObjAccount(String MAL_ObjAccount) {
        this.MAL_ObjAccount = MAL_ObjAccount;
    }

    public void setMAL_ObjAccountDetail(String MAL_ObjAccountDetail) {
        this.MAL_ObjAccountDetail = MAL_ObjAccountDetail;
    }

    public void setMAL_ObjectValue(String MAL_ObjectValue) {
        this.MAL_ObjectValue = MAL_ObjectValue;
    }

    public void setMAL_OperationPeople(String MAL_OperationPeople) {
        this.MAL_OperationPeople = MAL_OperationPeople;
    }

    public void setMAL_PayCate(String MAL_PayCate) {
        this.MAL_PayCate = MAL_PayCate;
    }

    public void setMAL_Remark(String MAL_Remark) {
        this.MAL_Remark = MAL_Remark;
    }

    public void setMAL_ReviewerPeople(String MAL_ReviewerPeople) {
        this.MAL_ReviewerPeople = MAL_ReviewerPeople;
    }

    public void setMAL_StartValue(double MAL_StartValue) {
        this.MAL_StartValue = MAL_StartValue;
    }

    public void setMAL_Time(String MAL_Time) {
        this.MAL_Time = MAL_Time;
    }

    public void setTixian_name(String tixian_name) {
        this.tixian_name = tixian_name;
    }

    public void setTixian_number(String tixian_number) {
        this.tixian_number = tixian_number;
    }

    public void setTixian_status(String tixian_status) {
        this.tixian_status = tixian_status;
    }

    public void setTixian_status_remark(String tixian_status_remark) {
        this.tixian_status_remark = tixian_status_remark;
    }
}
