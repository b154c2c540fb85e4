/*
 * ScrollView that forwards every scroll offset change to an optional general listener and,
 * separately, to an optional edge listener. Each listener lives in a single field, so setting one
 * replaces the previous one and passing null disables it.
 */
package com.sollarex.manzhu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 会把滚动变化报告给 ScrollViewListener 的 ScrollView，并可在滚到顶部或底部时通知。
 */
public class MyScrollView extends ScrollView {

    private ScrollViewListener mListener;
    private ISmartScrollChangedListener mSmartListener;

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ScrollViewListener listener) {
        mListener = listener;
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        mSmartListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mListener != null) {
            mListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (mSmartListener != null) {
            // Top means exactly y == 0; bottom means the viewport's lower edge reaches the first
            // child's measured height, e.g. height 800 and child 2000 fire from y 1200 on. Both
            // fire on every scroll change while at an edge, not once per arrival, and the child
            // count check keeps getChildAt(0) from being read on an empty view.
            if (y == 0) {
                mSmartListener.onScrolledToTop();
            } else if (getChildCount() > 0 && y + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                mSmartListener.onScrolledToBottom();
            }
        }
    }
}
