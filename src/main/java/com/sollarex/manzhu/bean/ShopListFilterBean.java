/*
 * Holds a filter name, a parameter string and a checked flag; the empty constructor leaves both
 * strings null and the flag false.
 */
package com.sollarex.manzhu.bean;

public class ShopListFilterBean {
    private String filtername;
    private String filterparm;
    private boolean ischeck;

    public ShopListFilterBean() {
    }

    public ShopListFilterBean(String filtername, String filterparm, boolean ischeck) {
        this.filtername = filtername;
        this.filterparm = filterparm;
        this.ischeck = ischeck;
    }

    public String getFiltername() {
        return this.filtername;
    }

    public String getFilterparm() {
        return this.filterparm;
    }

    /**
     * Under JavaBeans naming this is-prefixed reader maps to a property called check, separate
     * from the ischeck property that setIscheck writes.
     */
    public boolean ischeck() {
        return this.ischeck;
    }

    public void setFiltername(String str) {
        this.filtername = str;
    }

    public void setFilterparm(String str) {
        this.filterparm = str;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
