/*
 * Plain holder for one community option: an optional boxed image value, a parameter string, a
 * display name and a checked flag that starts false.
 */
package com.sollarex.manzhu.bean;

public class BbsCommunityBean {

    /**
     * Boxed Integer, which stays null when built through the string constructors, so unboxing it
     * without a check throws.
     */
    private Integer imgs;
    private String parpms;
    private String commuName;
    private boolean isChecked = false;

   public BbsCommunityBean() {
    }

    /**
     * Each constructor fills a different subset of fields. The ones it leaves out stay null, and
     * isChecked stays false.
     */
    public BbsCommunityBean(Integer imgs) {

        this.imgs=imgs;
    }

    public BbsCommunityBean(Integer imgs, String parpms) {
        this.imgs = imgs;
        this.parpms = parpms;
    }

    public BbsCommunityBean(String parpms, String commuName) {
        this.parpms = parpms;
        this.commuName = commuName;
    }

    /**
     * The only constructor that sets the checked flag at creation time.
     */
    public BbsCommunityBean(String parpms, String commuName, boolean isChecked) {
        this.parpms = parpms;
        this.commuName = commuName;
        this.isChecked = isChecked;
    }

    public Integer getImgs() {
        return imgs;
    }

    public void setImgs(Integer imgs) {
        this.imgs = imgs;
    }

    public String getParpms() {
        return parpms;
    }

    public void setParpms(String parpms) {
        this.parpms = parpms;
    }

    public String getCommuName() {
        return commuName;
    }

    public void setCommuName(String commuName) {
        this.commuName = commuName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Setting true or false here replaces the default false.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return "BbsCommunityBean{" +
                "imgs=" + imgs +
                ", parpms='" + parpms + '\'' +
                ", commuName='" + commuName + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
