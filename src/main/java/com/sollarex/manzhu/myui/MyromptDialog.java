/*
 * A centered AlertDialog that shows a text message from a custom layout and closes when its close
 * area is tapped. The text comes from the three-argument constructor or from setMycontent. The
 * views are built by init, which onCreate calls on the first show. show then writes the stored
 * text into the view every time, so text set after the first show still appears.
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.Utils;

public class MyromptDialog extends AlertDialog {

    /**
     * Kept for inflating the layout and for the window-manager lookup in init, which casts it to
     * Activity, so it must be an Activity context.
     */
    private final Context context;
    private String mycontent;
    private TextView mTvcontent;
    private LinearLayout mLlclose;
    private String mytitle;


    public MyromptDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }


    public MyromptDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only stores the text; no views exist until onCreate runs, which happens on the first show.
     */
    public MyromptDialog(@NonNull Context context, @StyleRes int themeResId,String content) {
        super(context, themeResId);
        mycontent = content;
        this.context = context;
        Logger.d("你是在前还是在后  ----- 1");
    }

    /**
     * Runs once, from onCreate, so every field that holds a view stays null until the dialog is
     * first shown.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.mypromptdialog, null);
        setContentView(view);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialogtitle);
        mTvcontent = (TextView) view.findViewById(R.id.tv_dialogcontent);
        // Looked up through the dialog rather than the inflated view; this works only because
        // setContentView has already run.
        mLlclose = (LinearLayout) findViewById(R.id.ll_close);
        Logger.d("你是在前还是在后  ----- 2");
        mTvcontent.setText(mycontent);

        //设置宽度
        Window dialogWindow = MyromptDialog.this.getWindow();
        // Throws ClassCastException if the dialog was built with a non-Activity context.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高度
        // Only the width is fixed, at 298dp converted to pixels by Utils.dp2px; the height keeps
        // its existing layout value.
        lp.width = Utils.dp2px(298);
        //高度自适应

        dialogWindow.setAttributes(lp);
        mLlclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyromptDialog.this.dismiss();
            }
        });
    }

    public String getMycontent() {
        return mycontent;
    }

    public String getMytitle() {
        return mytitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    public void setMycontent(String mycontent) {
        this.mycontent = mycontent;
        Logger.d("你是在前还是在后  ----- 3");

    }

    public void setMytitle(String mytitle) {
        this.mytitle = mytitle;
    }

    /**
     * mLlclose is set only in init, so call this after the first show(); the given listener
     * replaces the default one that dismisses the dialog.
     */
    public void setonCloseClickListener(View.OnClickListener listener){
        mLlclose.setOnClickListener(listener);
    }

    @Override
    public void show() {
        Logger.d("你是在前还是在后  ----- 4");
        // Null before the first show, because onCreate has not run yet; in that case init sets the
        // text itself while the views are created.
        if (mTvcontent != null){
            mTvcontent.setText(mycontent);
        }
        super.show();
    }
}
