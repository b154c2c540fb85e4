/*
 * Describes one image entry: a location (imguri, or uploaduir for the four-argument constructor),
 * an int addimg, a cover flag, and upload state kept as separate flags plus a progress string.
 * Each constructor fills a different subset of fields. The rest keep their defaults: null imguri,
 * 0 addimg, false flags, "0%" progress and an empty uploaduir. Each setter changes one flag on its
 * own, and nothing here keeps the flags consistent with one another.
 */
package com.sollarex.manzhu.bean;

public class PlatFormBean {
    private String imguri;
    private int addimg;
    private boolean isCover;
    /**
     *  是网络图片
     */
    private boolean iswebimg=false;
    /**
     * Starts as "0%" rather than null, so getLoding returns printable progress before any update.
     */
    private String loding="0%";
    private boolean isneeduplod = false;
    private boolean isuploding = false;
    private boolean isuplodFinish = false;
    private boolean isuploadimg = false;
    private String uploaduir = "";

    public PlatFormBean() {
    }

    public PlatFormBean(String imguri, boolean isCover) {
        this.imguri = imguri;
        this.isCover = isCover;
    }

    public PlatFormBean(String imguri) {
        this.imguri = imguri;
    }

    public PlatFormBean(int addimg) {
        this.addimg = addimg;
    }

    public PlatFormBean(String imguri, int addimg) {
        this.imguri = imguri;
        this.addimg = addimg;
    }

    /**
     * Fills uploaduir, not imguri, so getImguri() returns null for an entry built this way.
     */
    public PlatFormBean(String uploaduir, boolean isCover, boolean iswebimg, boolean isneeduplod) {
        this.uploaduir = uploaduir;
        this.isneeduplod = isneeduplod;
        this.isCover = isCover;
        this.iswebimg = iswebimg;
    }

    public String getImguri() {
        return imguri;
    }

    public void setImguri(String imguri) {
        this.imguri = imguri;
    }

    public int getAddimg() {
        return addimg;
    }

    public void setAddimg(int addimg) {
        this.addimg = addimg;
    }

    @Override
    public String toString() {
        // Reports only imguri and addimg; the cover, web and upload fields are left out.
        return "PlatFormBean{" +
                "imguri='" + imguri + '\'' +
                ", addimg=" + addimg +
                '}';
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    /**
     * Boolean getters reuse the field name as the method name, except isCover, which pairs with
     * setCover.
     */
    public boolean iswebimg() {
        return iswebimg;
    }

    public void setIswebimg(boolean iswebimg) {
        this.iswebimg = iswebimg;
    }

    public String getLoding() {
        return loding;
    }

    public void setLoding(String loding) {
        this.loding = loding;
    }

    public boolean isneeduplod() {
        return isneeduplod;
    }

    /**
     * Fills imguri and also sets isuploding; uploaduir keeps its empty default.
     */
    public PlatFormBean(String imguri, boolean isCover, boolean iswebimg, boolean isneeduplod, boolean isuploding) {
        this.imguri = imguri;
        this.isneeduplod = isneeduplod;
        this.isCover = isCover;
        this.iswebimg = iswebimg;
        this.isuploding = isuploding;
    }

    public void setIsneeduplod(boolean isneeduplod) {
        this.isneeduplod = isneeduplod;
    }

    public boolean isuploding() {
        return isuploding;
    }

    public void setIsuploding(boolean isuploding) {
        this.isuploding = isuploding;
    }

    public boolean isuplodFinish() {
        return isuplodFinish;
    }

    public void setIsuplodFinish(boolean isuplodFinish) {
        this.isuplodFinish = isuplodFinish;
    }

    public boolean isuploadimg() {
        return isuploadimg;
    }

    public void setIsuploadimg(boolean isuploadimg) {
        this.isuploadimg = isuploadimg;
    }

    public String getUploaduir() {
        return uploaduir;
    }

    public void setUploaduir(String uploaduir) {
        this.uploaduir = uploaduir;
    }
}
