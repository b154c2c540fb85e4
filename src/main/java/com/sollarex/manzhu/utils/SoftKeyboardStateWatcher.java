/*
 * Registers itself as a global layout listener on the given root view at construction and, on each
 * layout pass, compares the root's height with the visible window frame. A single open flag turns
 * that comparison into edge events, so listeners hear each open or close once per transition, not
 * on every layout. Listeners are notified in the order they were added.
 */
package com.sollarex.manzhu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 根据根布局可见高度的变化判断软键盘的弹出和收起。
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new LinkedList<>();
    private final View mActivityRootView;
    /**
     * 可见区域比根布局少这么多像素以上才算键盘弹出
     */
    private final int mMinKeyboardHeight;
    private boolean mIsSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Context context) {
        mActivityRootView = activityRootView;
        // 100 dp in pixels, truncated: density 3 gives 300.
        mMinKeyboardHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mActivityRootView.getWindowVisibleDisplayFrame(r);
        if (r.height() == 0) {
            // 窗口还没有可见区域，无从判断
            return;
        }
        // E.g. root 2400 and visible frame 1500 give 900, above 300, so opened fires with 900; a
        // difference exactly equal to the threshold changes neither state.
        int heightDiff = mActivityRootView.getRootView().getHeight() - (r.bottom - r.top);
        if (!mIsSoftKeyboardOpened && heightDiff > mMinKeyboardHeight) {
            mIsSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : mListeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (mIsSoftKeyboardOpened && heightDiff < mMinKeyboardHeight) {
            mIsSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : mListeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }
}
