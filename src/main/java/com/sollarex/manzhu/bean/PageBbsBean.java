/*
 * Carries one page of BbsBean entries together with a page count and the current page index; both
 * ints read 0 until they are set.
 */
package com.sollarex.manzhu.bean;

import java.util.List;

public class PageBbsBean {

    private int pagecount;
    private List<BbsBean> pagehtml;
    private int pageindex;

    public int getPagecount() {
        return pagecount;
    }

    public List<BbsBean> getPagehtml() {
        return pagehtml;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    /**
     * Stores the list reference itself, so later changes to that list show through getPagehtml.
     */
    public void setPagehtml(List<BbsBean> pagehtml) {
        this.pagehtml = pagehtml;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
}
