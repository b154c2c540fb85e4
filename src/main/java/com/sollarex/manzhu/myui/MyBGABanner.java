package com.sollarex.manzhu.myui;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The app's own name for the BGABanner used as the guide pager of the welcome screen. It adds
 * nothing to the library banner.
 */
public class MyBGABanner extends BGABanner {

    public MyBGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBGABanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
