/*
 * Plain holder for an image string, an int link ID and a link type string, set and read through
 * matching accessors with no checks; S_LinkID reads 0 and the strings read null until set.
 */
package com.sollarex.manzhu.bean;

public class ImsgBean {

    private String S_Image;
    private int S_LinkID;
    private String S_LinkType;

    public String getS_Image() {
        return S_Image;
    }

    public int getS_LinkID() {
        return S_LinkID;
    }

    public String getS_LinkType() {
        return S_LinkType;
    }

    public void setS_Image(String s_Image) {
        S_Image = s_Image;
    }

    public void setS_LinkID(int s_LinkID) {
        S_LinkID = s_LinkID;
    }

    public void setS_LinkType(String s_LinkType) {
        S_LinkType = s_LinkType;
    }
}
