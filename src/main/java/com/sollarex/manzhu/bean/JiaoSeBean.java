/*
 * Pairs a title with a cover image value, set only through the constructor.
 */
package com.sollarex.manzhu.bean;

/**
 * 角色（"角色 - 作品"）和封面图。
 */
public class JiaoSeBean {

    private String cover;
    private String title;

    /**
     * Takes title first, the reverse of the field order.
     */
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
