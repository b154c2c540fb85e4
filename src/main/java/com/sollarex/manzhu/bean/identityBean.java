/*
 * Holds four strings set once in the constructor and read back through getters. There are no
 * setters, so changing a value means building a new instance.
 */
package com.sollarex.manzhu.bean;

/**
 * 会员身份及其速度、态度、专业评分。
 */
public class identityBean {

    private String ident;
    private String sudu;
    private String taidu;
    private String zhunye;

    public identityBean(String ident, String sudu, String taidu, String zhunye) {
        this.ident = ident;
        this.sudu = sudu;
        this.taidu = taidu;
        this.zhunye = zhunye;
    }

    public String getIdent() {
        return ident;
    }

    public String getSudu() {
        return sudu;
    }

    public String getTaidu() {
        return taidu;
    }

    public String getZhunye() {
        return zhunye;
    }
}
