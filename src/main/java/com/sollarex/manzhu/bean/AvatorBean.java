package com.sollarex.manzhu.bean;

/**
 * 接口返回的外层结构 [{"ret":..,"retmsg":..}] 中的一项，retmsg 常是 JSON 文本。
 */
public class AvatorBean {

    private boolean ret;
    private String retmsg;

    public boolean isRet() {
        return ret;
    }

    public String getRetmsg() {
        return retmsg;
    }
}
