/*
 * An empty-state view that inflates an image and a message into itself. The message comes from the
 * first attribute of the NoContent styleable, and setTvnocontent can replace it later.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

public class NoContent extends LinearLayout {
    private TextView mTvnocontent;

    public NoContent(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout, so setTvnocontent works only on instances built
     * from XML through it.
     */
    public NoContent(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.nocontentlayout, this);

        ImageView mIvnocontent = (ImageView) findViewById(R.id.iv_nocontent);
        mTvnocontent = (TextView) findViewById(R.id.tv_nocontent);

        Drawable drawable = getResources().getDrawable(R.mipmap.share_pic_zpz);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            // Alpha 75 out of 255 dims the image; it is applied only on API 16 and above, where
            // ImageView.setImageAlpha exists.
            mIvnocontent.setImageAlpha(75);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoContent);
        // Index 0 is the first attribute declared in the styleable; it is null when the attribute
        // is absent, and the TextView then shows empty text.
        String str = typedArray.getString(0);
        mTvnocontent.setText(str);
        typedArray.recycle();
    }
    public void setTvnocontent(String tvinfo){
        mTvnocontent.setText(tvinfo);
    }

}
