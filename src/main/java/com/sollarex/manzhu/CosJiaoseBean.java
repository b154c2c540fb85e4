/*
 * Holds three mutable strings, jiaose, dongman and cn, which the constructor sets together and
 * which each have their own getter and setter.
 */
package com.sollarex.manzhu;

public class CosJiaoseBean {
    private String jiaose;
    private String dongman;
    private String cn;

    /**
     * Stores the arguments as given, with no null or empty checks, so any getter can return null.
     */
    public CosJiaoseBean(String jiaose, String dongman, String cn) {
        this.jiaose = jiaose;
        this.dongman = dongman;
        this.cn = cn;
    }

    public String getCn() {
        return cn;
    }

    public String getDongman() {
        return dongman;
    }

    public String getJiaose() {
        return jiaose;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setDongman(String dongman) {
        this.dongman = dongman;
    }

    public void setJiaose(String jiaose) {
        this.jiaose = jiaose;
    }
}
