/*
 * Region entry with a level, a name and sheng, a shi list and a check flag. Only the check flag
 * has a setter; the other fields are set by the constructor or left for reflection to fill.
 */
package com.sollarex.manzhu.bean;

import java.util.ArrayList;

/**
 * assets/city.json 里的省（level 1）和市（level 2），shi 为省下的市。
 */
public class TestBean {

    private int level;
    private String name;
    private String sheng;
    /**
     * Starts as an empty list, so getShi never returns null on a bean built with either
     * constructor.
     */
    private ArrayList<CheckBean> shi = new ArrayList<>();
    private boolean ischeck;

    public TestBean() {
    }

    public TestBean(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getSheng() {
        return sheng;
    }

    public ArrayList<CheckBean> getShi() {
        return shi;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
