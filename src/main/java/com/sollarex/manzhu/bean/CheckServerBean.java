/*
 * Places a list of CheckBean entries under a named, checkable entry that has an int goods id.
 * Constructors set different subsets of fields. Any constructor that receives no list keeps the
 * empty list created at field initialization.
 */
package com.sollarex.manzhu.bean;

import java.util.ArrayList;

public class CheckServerBean {





    public CheckServerBean(String name) {
        this.name = name;
    }

   /**
    * Starts as an empty ArrayList, so getTwotype returns null only after setTwotype or the
    * four-argument constructor passes null.
    */
   private  ArrayList<CheckBean> twotype=new ArrayList<>();
   /**
    * An int here, while CheckBean holds its goods id as a String, so moving values between the two
    * needs conversion.
    */
   private int goodid;

    public ArrayList<CheckBean> getTwotype() {
        return twotype;
    }

    public void setTwotype(ArrayList<CheckBean> twotype) {
        this.twotype = twotype;
    }

    private boolean ischeck;
    private String name;

    /**
     * Stores the given list reference itself, replacing the initial empty list; later changes to
     * that list show up here.
     */
    public CheckServerBean(String name, boolean ischeck, int goodid, ArrayList<CheckBean> twotype) {
        this.name = name;
        this.ischeck = ischeck;
        this.goodid = goodid;
        this.twotype = twotype;
    }

    public CheckServerBean(String name, boolean ischeck) {
        this.name = name;
        this.ischeck = ischeck;
    }

    public CheckServerBean() {
    }

    public CheckServerBean(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getGoodid() {
        return goodid;
    }

    public void setGoodid(int goodid) {
        this.goodid = goodid;
    }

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
     * Sets the name and goods id, and leaves the flag false and the sub-list empty.
     */
    public CheckServerBean(String name, int goodid) {
        this.name = name;
        this.goodid = goodid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
