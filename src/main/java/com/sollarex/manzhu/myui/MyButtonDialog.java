/*
 * Builds a two-button confirm dialog whose texts and click handlers can be set at any time. Each
 * setter stores its value in a field and, once the views exist, also applies it at once. init runs
 * from onCreate on the first show: it inflates the layout and copies the stored values onto the
 * new views. A control without a caller's listener closes the dialog, and the window is centred at
 * a fixed width.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.Utils;

/**
 * Confirm dialog with a title, a text, a close mark and two buttons (cancel and sure). Every
 * button dismisses the dialog until the caller sets its own listener, which must then dismiss it
 * itself if that is wanted. Texts and listeners set before the first show are applied when the
 * views are created.
 */
public class MyButtonDialog extends AlertDialog {

    private final Context context;
    private String mytitle;
    private String mycontent;
    /**
     * Null means the button keeps the text from its layout.
     */
    private String mSureText;
    private String mCancelText;
    /**
     * Null until a setter runs; init then falls back to the dismiss listener.
     */
    private View.OnClickListener mSureListener;
    private View.OnClickListener mCancelListener;
    private View.OnClickListener mCloseListener;
    /**
     * The views are null until init runs, and the setters test this to decide whether to update a
     * view now.
     */
    private TextView mTvtitle;
    private TextView mTvcontent;
    private LinearLayout mLlclose;
    private Button mBtcancel;
    private Button mBtsure;

    public MyButtonDialog(@NonNull Context context, @StyleRes int themeResId, String title, String content) {
        super(context, themeResId);
        this.context = context;
        mytitle = title;
        mycontent = content;
    }

    /**
     * Runs once from onCreate, during the first show.
     */
    private void init() {
        // Inflated without a parent and set as the whole content, which replaces the alert
        // dialog's own layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buttondialog, null);
        setContentView(view);
        mTvtitle = (TextView) view.findViewById(R.id.tv_dialogtitle);
        mTvcontent = (TextView) view.findViewById(R.id.tv_dialogcontent);
        mLlclose = (LinearLayout) view.findViewById(R.id.ll_close);
        mBtcancel = (Button) view.findViewById(R.id.bt_cancel);
        mBtsure = (Button) view.findViewById(R.id.bt_sure);
        mTvtitle.setText(mytitle);
        mTvcontent.setText(mycontent);
        if (mSureText != null) {
            mBtsure.setText(mSureText);
        }
        if (mCancelText != null) {
            mBtcancel.setText(mCancelText);
        }
        // One shared listener serves every control that has no caller listener.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyButtonDialog.this.dismiss();
            }
        };
        // A caller listener replaces dismissing entirely, so the dialog stays open unless that
        // listener closes it.
        mBtsure.setOnClickListener(mSureListener != null ? mSureListener : dismiss);
        mBtcancel.setOnClickListener(mCancelListener != null ? mCancelListener : dismiss);
        mLlclose.setOnClickListener(mCloseListener != null ? mCloseListener : dismiss);

        // Same fixed width as MyromptDialog, centred; the height follows the layout.
        Window dialogWindow = getWindow();
        // The attributes are changed and then written back with setAttributes, so the window picks
        // up the new width and gravity.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = Utils.dp2px(298);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must come after super.onCreate, so that its setContentView replaces the content the
        // alert dialog installs there.
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Null before the first show keeps the default dismiss, but null after it leaves the sure
     * button with no listener.
     */
    public void setonsureClickListener(View.OnClickListener listener) {
        mSureListener = listener;
        if (mBtsure != null) {
            mBtsure.setOnClickListener(listener);
        }
    }

    /**
     * Same store-then-apply pattern as the sure button, for cancel.
     */
    public void setoncancleClickListener(View.OnClickListener listener) {
        mCancelListener = listener;
        if (mBtcancel != null) {
            mBtcancel.setOnClickListener(listener);
        }
    }

    /**
     * The listener goes on the whole ll_close layout.
     */
    public void setonCloseClickListener(View.OnClickListener listener) {
        mCloseListener = listener;
        if (mLlclose != null) {
            mLlclose.setOnClickListener(listener);
        }
    }

    /**
     * A null text before the first show keeps the layout's text, but setText(null) after it leaves
     * the button blank.
     */
    public void setBtsuretext(String text) {
        mSureText = text;
        if (mBtsure != null) {
            mBtsure.setText(text);
        }
    }

    /**
     * Same rules as setBtsuretext, for the cancel button.
     */
    public void setbtcanceltext(String text) {
        mCancelText = text;
        if (mBtcancel != null) {
            mBtcancel.setText(text);
        }
    }
}
