/*
 * Callback given the scrolling view plus the new and old offsets on both axes.
 */
package com.sollarex.manzhu.utils;

/**
 * MyScrollView 滚动位置变化的回调。
 */
public interface ScrollViewListener {
    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}
