/*
 * Holds three strings, dizhi, isnow and time, all set at construction and replaceable later
 * through setters.
 */
package com.sollarex.manzhu.bean;

public class KuaiDiBean {
    private String dizhi;
    private String isnow;
    private String time;

    /**
     * Arguments arrive as isnow, time, dizhi, which is not the field order, so callers must pass
     * them in this sequence.
     */
    public KuaiDiBean(String isnow, String time, String dizhi) {
        this.isnow = isnow;
        this.time = time;
        this.dizhi = dizhi;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getIsnow() {
        return isnow;
    }

    public String getTime() {
        return time;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setIsnow(String isnow) {
        this.isnow = isnow;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
