/*
 * A RelativeLayout that, when built from XML, inflates the rentview layout into itself and looks
 * up its today row and three day text views. The code-only constructor skips inflation, so those
 * children exist only for views created with attributes.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

public class MyRentView extends RelativeLayout {

    private View mInflate;
    private final Context context;
    /**
     * Nothing is inflated here, so this view has no rentview children.
     */
    public MyRentView(Context context) {
        super(context);
        this.context=context;
    }

    public MyRentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

        // Passing this as the root attaches the inflated layout to this view, which is why the
        // findViewById calls below must come after it to find those children.
        mInflate = ((LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rentview, this);
        LinearLayout lltoday = (LinearLayout) findViewById(R.id.lltoday);
        TextView tvRentday = (TextView) findViewById(R.id.tv_rentday);
        TextView tvBackday = (TextView) findViewById(R.id.tv_backday);
        TextView tvWeiyueday = (TextView) findViewById(R.id.tv_weiyueday);
        
    }



}
