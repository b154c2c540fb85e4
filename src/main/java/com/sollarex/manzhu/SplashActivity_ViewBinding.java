/*
 * Looks up the splash screen's logo, title image, countdown text, skip row and cover image on an
 * activity and stores them in that activity's fields, using ButterKnife's helpers. The skip row
 * also gets a click listener that calls the activity's onViewClicked. The constructor fills the
 * fields, and unbind later clears them and detaches that listener.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class SplashActivity_ViewBinding extends Object implements Unbinder {
    private SplashActivity target;

    /**
     * Holds the skip row itself so unbind can remove the listener set on it.
     */
    private View llSkipView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", RoundedImageView.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Looked up as a plain View first because the same view needs both a cast into the field
        // and a click listener.
        view = Utils.findRequiredView(source, R.id.ll_skip, "field 'mLlSkip' and method 'onViewClicked'");
        target.mLlSkip = Utils.castView(view, R.id.ll_skip, "field 'mLlSkip'", LinearLayout.class);
        llSkipView = view;
        // The debouncing listener drops rapid repeat taps, so the skip action runs once per burst
        // of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mIvTitle = null;
        target.mTvTime = null;
        target.mLlSkip = null;
        target.mIvCover = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // callback.
        llSkipView.setOnClickListener(null);
        llSkipView = null;


    }
}
