package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

/**
 * Top bar of a search result screen: a back area and a box showing the searched type (from the
 * Topmenu styleable, like TopLin's title) and the keyword, which the screen sets through
 * tv_searchkeyword or setSearchKey.
 */
public class SearchTopLin extends LinearLayout {
    private TextView mTvSearchtype;
    private TextView mTvSearchkeyword;

    public SearchTopLin(Context context) {
        this(context, null);
    }

    /**
     * The back area finishes the activity, so the view must be inflated with an Activity context.
     */
    public SearchTopLin(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_searchtoplin, this);
        mTvSearchtype = (TextView) findViewById(R.id.tv_searchtype);
        mTvSearchkeyword = (TextView) findViewById(R.id.tv_searchkeyword);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topmenu);
        mTvSearchtype.setText(typedArray.getString(R.styleable.Topmenu_topmenu_text));
        typedArray.recycle();
        findViewById(R.id.iv_top_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    public void setSearchType(String type) {
        mTvSearchtype.setText(type);
    }

    public void setSearchKey(String key) {
        mTvSearchkeyword.setText(key);
    }
}
