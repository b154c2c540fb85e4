/*
 * Holds an int, a platname string and an optional parpamName string. The two-argument constructor
 * leaves parpamName null and the three-argument one sets it; setters can change any field later.
 */
package com.sollarex.manzhu.bean;

public class ShareBean {
    private int imgs;
    private String platname;
    /**
     * The explicit null matches the default, so code reading getParpamName must handle null for
     * instances built with the two-argument constructor.
     */
    private String parpamName = null;

    public ShareBean(int imgs, String platname) {
        this.imgs = imgs;
        this.platname = platname;
    }

    public ShareBean(int imgs, String platname, String parpamName) {
        this.imgs = imgs;
        this.platname = platname;
        this.parpamName = parpamName;
    }


    public int getImgs() {
        return imgs;
    }

    public String getParpamName() {
        return parpamName;
    }

    public String getPlatname() {
        return platname;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }

    public void setParpamName(String parpamName) {
        this.parpamName = parpamName;
    }

    public void setPlatname(String platname) {
        this.platname = platname;
    }
}
