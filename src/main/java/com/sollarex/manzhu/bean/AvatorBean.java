package com.sollarex.manzhu.bean;

public class AvatorBean {
    private String retmsg;
    private boolean ret;

    public String getRetmsg() {
        return retmsg;
    }

    public boolean isRet() {
        return ret;
    }
}
