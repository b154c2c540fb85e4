/*
 * Holds one step of an order's progress as four strings: a title, content text, a status and a
 * time. Setters store values as given and getters return them unchanged, so the time and status
 * are never parsed or checked.
 */
package com.sollarex.manzhu.bean;

public class OrderJourneyBean {

    private String opera_content;
    private String opera_status;
    private String opera_time;
    private String opera_title;

    public String getOpera_content() {
        return opera_content;
    }

    public String getOpera_status() {
        return opera_status;
    }

    public String getOpera_time() {
        return opera_time;
    }

    public String getOpera_title() {
        return opera_title;
    }

    public void setOpera_content(String opera_content) {
        this.opera_content = opera_content;
    }

    public void setOpera_status(String opera_status) {
        this.opera_status = opera_status;
    }

    public void setOpera_time(String opera_time) {
        this.opera_time = opera_time;
    }

    public void setOpera_title(String opera_title) {
        this.opera_title = opera_title;
    }

    @Override
    public String toString() {
        // Every field is printed inside quotes, so an unset field shows as the text null, e.g.
        // opera_time='null'.
        return "OrderJourneyBean{" +
                "opera_content='" + opera_content + '\'' +
                ", opera_status='" + opera_status + '\'' +
                ", opera_time='" + opera_time + '\'' +
                ", opera_title='" + opera_title + '\'' +
                '}';
    }
}
