/*
 * One-method callback; the boolean tells the list whether anything actually changed.
 */
package com.sollarex.manzhu.utils;

/**
 * 订单列表里某个订单被操作后回调，用来刷新列表。
 */
public interface OrderChangeListener {
    void orderChange(boolean isChanged);
}
