package com.sollarex.manzhu.bean;

public class JiaoSeBean {
    private String cover;
    private String title;

    public JiaoSeBean(String title, String cover) {
        this.title = title;
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
