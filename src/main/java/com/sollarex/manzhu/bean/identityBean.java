package com.sollarex.manzhu.bean;

public class identityBean {
    private String ident;
    private String sudu;
    private String taidu;
    private String zhunye;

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
