// Stand-in for EasyRefreshLayout: wraps one scrolling child; pulling it down from the top shows a refresh bar and calls onRefreshing, pulling up at the end calls onLoadMore.
package com.ajguan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends FrameLayout {

    private final List<EasyEvent> mEvents = new ArrayList<>();
    private final TextView mHeader;
    private final int mTouchSlop;
    private final int mTrigger;
    private LoadModel mLoadModel = LoadModel.COMMON_MODEL;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private boolean mDragging;
    private float mOffset;

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (64 * density);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setBackgroundColor(Color.parseColor("#EEEEEE"));
        mHeader.setTextColor(Color.parseColor("#666666"));
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, Gravity.TOP));
    }

    public void addEasyEvent(EasyEvent event) {
        mEvents.add(event);
    }

    public void setLoadMoreModel(LoadModel loadModel) {
        mLoadModel = loadModel;
    }

    public boolean isEnableLoadMore() {
        return mLoadModel != LoadModel.NONE;
    }

    /** Ends the refresh: the bar goes away and the content moves back. */
    public void refreshComplete() {
        mRefreshing = false;
        mLoading = false;
        mHeader.setVisibility(GONE);
        moveContent(0);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void moveContent(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && isEnableLoadMore() && !mLoading
                        && !content.canScrollVertically(1)) {
                    mLoading = true;
                    for (EasyEvent event : new ArrayList<>(mEvents)) {
                        event.onLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(0, (ev.getY() - mDownY) / 2);
                mHeader.setVisibility(VISIBLE);
                mHeader.setText(offset >= mTrigger ? "松开刷新" : "下拉刷新");
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mOffset >= mTrigger) {
                    mRefreshing = true;
                    mHeader.setText("正在刷新...");
                    moveContent(mTrigger);
                    for (EasyEvent event : new ArrayList<>(mEvents)) {
                        event.onRefreshing();
                    }
                } else {
                    mHeader.setVisibility(GONE);
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }
}
