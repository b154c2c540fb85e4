/*
 * Holds one entry with a code, a name, an id and two default prices, plus a local isCheck flag
 * that only its setter changes.
 */
package com.sollarex.manzhu.bean;

public class LogisticsBean {
    /**
     * Starts false and changes only through setCheck; no other field depends on it.
     */
    private boolean isCheck=false;

    private String E_Code;
    /**
     * Stored as an int while E_DefaultPrice is a String, so any arithmetic combining the two needs
     * the string parsed first.
     */
    private int E_DefaultAddPrice;
    private String E_DefaultPrice;
    private String E_Name;
    private int id;

    public String getE_Code() {
        return E_Code;
    }

    public int getE_DefaultAddPrice() {
        return E_DefaultAddPrice;
    }

    public String getE_DefaultPrice() {
        return E_DefaultPrice;
    }

    public String getE_Name() {
        return E_Name;
    }

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setE_Code(String e_Code) {
        E_Code = e_Code;
    }

    public void setE_DefaultAddPrice(int e_DefaultAddPrice) {
        E_DefaultAddPrice = e_DefaultAddPrice;
    }

    public void setE_DefaultPrice(String e_DefaultPrice) {
        E_DefaultPrice = e_DefaultPrice;
    }

    public void setE_Name(String e_Name) {
        E_Name = e_Name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
