/*
 * Groups a condition string with an ordered map of string pairs, plus an optional extra string and
 * a selected label and index that callers update through setters.
 */
package com.sollarex.manzhu.bean;

import java.util.LinkedHashMap;

public class FilterBean {
    private String condition;
    /**
     * A LinkedHashMap, so iterating it yields entries in insertion order; the constructors store
     * the caller's map itself, so later changes to that map show here.
     */
    private LinkedHashMap<String, String> filter;
    private String filte;
    /**
     * Starts as a fixed label with checkedid 0; neither constructor sets them.
     */
    private String checked="闲置订单";
    private int checkedid=0;

    public int getCheckedid() {
        return checkedid;
    }

    public void setCheckedid(int checkedid) {
        this.checkedid = checkedid;
    }

    /**
     * Leaves filte null; use the three-argument form to set it.
     */
    public FilterBean(String condition, LinkedHashMap<String, String> filter) {
        this.condition = condition;
        this.filter = filter;
    }

    public FilterBean(String condition, LinkedHashMap<String, String> filter, String filte) {
        this.condition = condition;
        this.filter = filter;
        this.filte = filte;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getFilte() {
        return filte;
    }

    public void setFilte(String filte) {
        this.filte = filte;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public LinkedHashMap<String, String> getFilter() {
        return filter;
    }

    public void setFilter(LinkedHashMap<String, String> filter) {
        this.filter = filter;
    }
}
