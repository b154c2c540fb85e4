/*
 * Holds four strings that must all be given to the only constructor, with one getter and one
 * setter per field and no checks on any value.
 */
package com.sollarex.manzhu.bean;

public class ShenFenBean {
    private String fwtd;
    private String shenfenname;
    private String wcsd;
    private String zycd;

    /**
     * Arguments go in the order shenfenname, zycd, fwtd, wcsd, which differs from the field
     * declaration order, so callers passing by position must follow this signature.
     */
    public ShenFenBean(String shenfenname, String zycd, String fwtd, String wcsd) {
        this.shenfenname = shenfenname;
        this.zycd = zycd;
        this.fwtd = fwtd;
        this.wcsd = wcsd;
    }

    public String getFwtd() {
        return this.fwtd;
    }

    public String getShenfenname() {
        return this.shenfenname;
    }

    public String getWcsd() {
        return this.wcsd;
    }

    public String getZycd() {
        return this.zycd;
    }

    public void setFwtd(String str) {
        this.fwtd = str;
    }

    public void setShenfenname(String str) {
        this.shenfenname = str;
    }

    public void setWcsd(String str) {
        this.wcsd = str;
    }

    public void setZycd(String str) {
        this.zycd = str;
    }
}
