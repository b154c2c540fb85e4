/*
 * A plain AppCompatImageView subclass with the three standard constructors chained together, so it
 * can be created from code or from an XML layout.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class MyImageView extends AppCompatImageView {

    private Paint mPaint=new Paint();

    /**
     * Passes null attributes and defStyleAttr 0 down the chain, so every constructor ends in the
     * same three-argument super call.
     */
    public MyImageView(Context context) {
        this(context,null);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
