/*
 * Holds three string fields, each with a getter that returns exactly what its setter last stored,
 * null until set; no value is checked or converted.
 */
package com.sollarex.manzhu.bean;

public class CosBannerBean {
    private String S_Image;
    private String S_LinkType;
    private String S_LinkID;

    public String getS_Image() {
        return S_Image;
    }

    public void setS_Image(String S_Image) {
        this.S_Image = S_Image;
    }

    public String getS_LinkType() {
        return S_LinkType;
    }

    public void setS_LinkType(String S_LinkType) {
        this.S_LinkType = S_LinkType;
    }

    public String getS_LinkID() {
        return S_LinkID;
    }

    public void setS_LinkID(String S_LinkID) {
        this.S_LinkID = S_LinkID;
    }
}
