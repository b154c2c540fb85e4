/*
 * Pairs an int obj_id with a title string through plain getters and setters; the id reads 0 and
 * the title null until set.
 */
package com.sollarex.manzhu.bean;

public class SearchBean {
    private int obj_id;
    private String obj_title;

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }
}
