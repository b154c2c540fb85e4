/*
 * A "no goods" empty-state view that inflates its own layout and takes its message from the first
 * attribute of the NoGood styleable. setTvnocontent can change the message later.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

public class NoGoods extends LinearLayout {
    private TextView mTvnocontent;

    public NoGoods(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and finds the TextView, so setTvnocontent relies
     * on the view being created from XML.
     */
    public NoGoods(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.nocontentgoods, this);

        ImageView mIvnocontent = (ImageView) findViewById(R.id.iv_nocontent);
        mTvnocontent = (TextView) findViewById(R.id.tv_nocontent);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoGood);
        String str = typedArray.getString(0);
        // Recycled once the string has been read; the string stays usable after the recycle.
        typedArray.recycle();
        mTvnocontent.setText(str);
    }
    public void setTvnocontent(String tvinfo){
        mTvnocontent.setText(tvinfo);
    }

}
