package com.sollarex.manzhu.myui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker of words (the home tab's hot keywords). The selected word is drawn large in
 * the middle, its neighbours smaller and lighter on both sides. A swipe moves the selection by
 * one word per slot width dragged; a tap on a side word selects it.
 */
public class HorizontalselectedView extends View {

    /**
     * Hears the word that becomes selected, by a swipe, a tap or setData.
     */
    public interface OnSelectedListener {
        void onSelected(int position, String word);
    }

    private final List<String> mData = new ArrayList<>();
    private final TextPaint mSelectedPaint;
    private final TextPaint mPaint;
    private final int mTouchSlop;
    private int mSelected = 0;
    private float mDownX;
    private float mOffset;
    private boolean mDragged;
    private OnSelectedListener mListener;

    public HorizontalselectedView(Context context) {
        this(context, null);
    }

    public HorizontalselectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mSelectedPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(Color.parseColor("#222222"));
        mSelectedPaint.setTextSize(Utils.dp2px(16));
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setTextSize(Utils.dp2px(13));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Replaces the words and selects the first one.
     */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = 0;
        mOffset = 0;
        invalidate();
        notifySelected();
    }

    /**
     * The selected word, or "" while there are no words.
     */
    public String getSelectedString() {
        if (mData.isEmpty()) {
            return "";
        }
        return mData.get(mSelected);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Each word gets a slot of a third of the width, so the middle one and one word on each side
     * are in view.
     */
    private float slotWidth() {
        return getWidth() / 3f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Utils.dp2px(40), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f + mOffset;
        float slot = slotWidth();
        for (int i = 0; i < mData.size(); i++) {
            float x = centerX + (i - mSelected) * slot;
            if (x < -slot || x > getWidth() + slot) {
                continue;
            }
            TextPaint paint = i == mSelected ? mSelectedPaint : mPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged) {
                    mOffset = dx;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (mDragged) {
                    // Dragging right brings the words on the left into the middle.
                    steps = -Math.round(mOffset / slotWidth());
                } else {
                    steps = (int) Math.floor((event.getX() - getWidth() / 2f) / slotWidth() + 0.5f);
                }
                select(mSelected + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int position) {
        mOffset = 0;
        int old = mSelected;
        mSelected = Math.max(0, Math.min(mData.size() - 1, position));
        invalidate();
        if (old != mSelected) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (mListener != null && !mData.isEmpty()) {
            mListener.onSelected(mSelected, mData.get(mSelected));
        }
    }
}
