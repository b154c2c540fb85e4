/*
 * A title bar that inflates general_top into itself and shows a bold title read from the Topmenu
 * styleable. By default it finishes the hosting Activity when its back area is tapped, and
 * setNewBack swaps out that default.
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

public class TopLin extends LinearLayout {
    private RelativeLayout mTop_back;

    public TopLin(Context context) {
        super(context);
    }

    public TopLin(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.general_top,this);
        mTop_back = (RelativeLayout)findViewById(R.id.iv_top_back);
        TextView tv_top_text = (TextView) findViewById(R.id.tv_top_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topmenu);
        // Index 0 is the first attribute of Topmenu; if XML does not set it, the result is null
        // and the title shows empty.
        String title_text = typedArray.getString(0);
        typedArray.recycle();
        tv_top_text.setText(title_text);
        TextPaint tp = tv_top_text.getPaint();
        tp.setFakeBoldText(true);
        mTop_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    public void setNewBack(OnClickListener listener){
        mTop_back.setOnClickListener(listener);
    }
}
