/*
 * A full-screen, focusable popup from poplayout that serves as a wait cover. show displays it
 * anchored to its own content view and returns it. close hides the progress bar, slides the left
 * and right panels out over 500 ms, and dismisses after the same delay, while dismiss closes at
 * once. Both closers do nothing unless the popup is showing.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.sollarex.manzhu.R;

public class WaitScreen {

    private PopupWindow popupWindow;

    private View view;


    private Context context;

    public WaitScreen(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.poplayout, null);
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
    }

    /**
     * 关闭
     */
    public void close() {
       if (popupWindow!=null&&popupWindow.isShowing()){
           popupWindow.setFocusable(false);
           // The delay equals the 500 ms slide, so the panels finish moving before the popup goes.
           // new Handler() needs a Looper on the calling thread.
           new Handler().postDelayed(new Runnable() {  //延时500毫秒关掉
               @Override
               public void run() {
                   popupWindow.dismiss();
               }
           }, 500);

           View progressBar = view.findViewById(R.id.progressBar1);
           progressBar.setVisibility(View.GONE);
           View leftView =view.findViewById(R.id.left);
           View rightView = view.findViewById(R.id.right);

           // Widths are read now, so the panels must already be laid out; a width of 0 means no
           // visible slide.
           TranslateAnimation left_reverseAnim= new TranslateAnimation(0, -leftView.getWidth(), 0, 0);
           left_reverseAnim.setDuration(500);
           left_reverseAnim.setInterpolator(context, android.R.anim.overshoot_interpolator);
           left_reverseAnim.setFillAfter(true);
           leftView.startAnimation(left_reverseAnim);

           // Both panels move by the left panel's width. For example, a width of 300 gives -300
           // for the left and +300 for the right. setFillAfter keeps them at their end points
           // until the popup is dismissed.
           TranslateAnimation right_reverseAnim= new TranslateAnimation(0, leftView.getWidth(), 0, 0);
           right_reverseAnim.setDuration(500);
           right_reverseAnim.setInterpolator(context, android.R.anim.overshoot_interpolator);
           right_reverseAnim.setFillAfter(true);
           rightView.startAnimation(right_reverseAnim);
       }

    }

    /**
     * 直接关闭
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    /**
     * 打开
     */
    public PopupWindow show() {
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

}
