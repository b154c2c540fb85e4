/*
 * Plain holder for a named choice with a checked flag and an optional goods id String. Several
 * constructors set different subsets, leaving the other fields null or false.
 */
package com.sollarex.manzhu.bean;

public class CheckBean {

    public CheckBean(String name) {
        this.name = name;
    }

    private boolean ischeck;
    private String name;
    private String goodid;

    public CheckBean(String name, boolean ischeck) {
        this.name = name;
        this.ischeck = ischeck;
    }

    public CheckBean() {
    }

    public CheckBean(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getGoodid() {
        return goodid;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    /**
     * Accessor named ischeck, not isIscheck. It returns false unless a constructor or setIscheck
     * set it.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getName() {
        return name;
    }



    /**
     * Sets the name and goods id, and leaves the checked flag false.
     */
    public CheckBean(String name, String goodid) {
        this.name = name;
        this.goodid = goodid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
