/*
 * Carries a page count, a page index and the page body as one pagehtml string rather than a list
 * like PageBbsBean; the ints start at 0 and the string at null until set.
 */
package com.sollarex.manzhu.bean;

public class PageListBean {

    private int pagecount;
    private String pagehtml;
    private int pageindex;

    public int getPagecount() {
        return pagecount;
    }

    public String getPagehtml() {
        return pagehtml;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPagehtml(String pagehtml) {
        this.pagehtml = pagehtml;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
