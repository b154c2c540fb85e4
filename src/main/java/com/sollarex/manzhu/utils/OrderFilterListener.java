/*
 * Callback receiving three filter strings in the order orderType, type, state.
 */
package com.sollarex.manzhu.utils;

/**
 * 筛选弹窗选中条件后回调，三个值的含义由各筛选适配器决定。
 */
public interface OrderFilterListener {
    void isFilter(String orderType, String type, String state);
}
