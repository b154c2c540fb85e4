/*
 * An update-prompt dialog. onCreate inflates myupdialog, centers the window at 298dp wide and
 * wires the download button to open a web page with ACTION_VIEW. Callers fill the HTML body with
 * setHtmaltext and attach a close handler with setonCloseClickListener. Both use views found in
 * init, so they work only after the dialog has been created, for example after show().
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MyUpDialog extends AlertDialog {

    private final Context context;

    private Button mToDown;
    private HtmlTextView mHtmaltext;
    private LinearLayout mLlclose;

    //创建无主题的dialog
    public MyUpDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    //传入示式样弄得样式,这里必须是style的id
    public MyUpDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context,themeResId);
        this.context=context;
    }

    //传入标题,和内容的备注
    public MyUpDialog(@NonNull Context context, @StyleRes int themeResId, String title, String content) {
        super(context,themeResId);
        this.context=context;
    }

    /**
     * The cast to Activity means context must be an Activity, or a ClassCastException is thrown
     * when the dialog is created.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.myupdialog,null);
        setContentView(view);
        //根据id在布局中找控件对象
        mHtmaltext = (HtmlTextView) findViewById(R.id.htmaltext);
        mToDown = (Button) findViewById(R.id.toDown);
        mLlclose = (LinearLayout) findViewById(R.id.ll_close);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();

        //获取屏幕宽、高用
        WindowManager windowManager = ((Activity)context).getWindowManager();
        //获取对话框当前的参值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置位置
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高

        //宽度设置为298dp
        lp.width = Utils.dp2px(298);
        // The width change takes effect only once written back with setAttributes, and the height
        // keeps the window's current value.
        dialogWindow.setAttributes(lp);

        mToDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("http://www.appmaker.example/appdownload.htm");
                Intent i=new Intent(Intent.ACTION_VIEW,uri);
                // The activity is started from the dialog's context, and the dialog itself stays
                // open.
                context.startActivity(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate so that setContentView and findViewById act on the
        // dialog's own window.
        init();


    }

    //设置内容文字
    public void setHtmaltext(String text){
        // setHtml renders the string as HTML, so markup in text is interpreted rather than shown
        // literally.
        mHtmaltext.setHtml(text);
    }
    
    //设置关闭按钮的监听
    public void setonCloseClickListener(View.OnClickListener listener){
        // Closing is left to the caller: tapping ll_close does nothing until a listener is set
        // here.
        mLlclose.setOnClickListener(listener);
    }

}
