/*
 * Argument-free callback; the receiver must reload state itself, since nothing about the change is
 * passed.
 */
package com.sollarex.manzhu.utils;

/**
 * 管理商品列表里商品状态（上下架、刷新、删除、闲忙）改变后回调，用来刷新列表。
 */
public interface ManagerGoodChangeListener {
    void onGoodChange();
}
