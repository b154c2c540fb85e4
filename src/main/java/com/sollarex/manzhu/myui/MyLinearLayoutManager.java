package com.sollarex.manzhu.myui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a list placed inside a scrolling page. The list itself never
 * scrolls vertically, so the page's scroll view takes every vertical drag and the list shows all
 * of its rows.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
