/*
 * Shows one shared loading dialog with a spinning image and an optional tip, and closes it by
 * itself if nothing cancels it first. createLoadingDialog lazily builds a Handler and posts a
 * WHAT_LOADING message whose obj holds a countdown in milliseconds, then shows the dialog unless
 * one is already showing. The Handler reposts the message each second with 1000 less; at zero it
 * cancels the dialog and shows a busy toast. cancelLoadingDialog closes the dialog and drops
 * pending countdown messages, which stops the timeout.
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollarex.manzhu.R;

/**
 * 自定义简单View和原生View扩展类
 */

public class ViewUtil {
    private static Message mMessage;

    public static Dialog loadingDialog;
    /**
     * Created on the first createLoadingDialog call with the no-argument constructor, so it is
     * bound to the caller's thread Looper, which must exist; the countdown and its toast run on
     * that thread.
     */
    private static Handler mHandler;

    /**
     * A dialog that exists but is not showing stays in the field. The pending countdown messages
     * are removed either way, so the ticks already queued cannot close a later dialog.
     */
    public static void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LOADING);
        }

    }

    private static final int WHAT_LOADING = 88888;

    /**
     * 播放小动画的Dialog
     *
     * @param context    上下文
     * @param tip        tip，用于提示用户
     * @param cancelable 能否终止加载动画，true表示能够终止，false表示不能终止
     *
     */
    public static void createLoadingDialog(final Activity context, String tip, boolean cancelable) {

        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case WHAT_LOADING:
                            // obj carries the remaining milliseconds as a boxed Integer, which
                            // this cast unboxes.
                            int toSecond = (int) msg.obj;
                            Message message = Message.obtain();
                            message.arg1 = 0;
                            message.arg2 = 1;
                            message.what = WHAT_LOADING;
                            message.obj = toSecond - 1000;
                            // Trace from 10000: ticks carry 10000, 9000, ..., 1000, and each gives
                            // a quotient above zero and reposts. The tick carrying 0 gives 0/1000
                            // = 0 and ends the wait, about eleven seconds after the first post.
                            if (toSecond / 1000 > 0) {
                                sendMessageDelayed(message, 1000);
                            } else {
                                ViewUtil.cancelLoadingDialog();
                                MyToast.show("网络繁忙，请再试一次",R.mipmap.com_icon_cross_w);

                            }
                            break;
                    }
                }
            };
        }

        if (mMessage == null) {
            mMessage = mHandler.obtainMessage();
            mMessage.arg1 = 0;
            mMessage.arg2 = 1;
            mMessage.what = WHAT_LOADING;
            mMessage.obj = 10000;
        } else {
            mMessage.arg1 = 0;
            mMessage.arg2 = 1;
            mMessage.what = WHAT_LOADING;
            mMessage.obj = 10000;
        }
        // With a null context, neither the countdown nor the dialog is started.
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
            ImageView imageView = (ImageView) view.findViewById(R.id.img);// 提示imageView
            TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字
            // An empty or null tip hides the text, so only the animation shows.
            if (TextUtils.isEmpty(tip)) {
                tipTextView.setVisibility(View.GONE);
            }
            // 加载动画
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                    context, R.anim.loading_animation);
            // 使用ImageView显示动画
            imageView.startAnimation(hyperspaceJumpAnimation);
            tipTextView.setText(tip);

            if (mHandler != null) {
                Message mMessage = new Message();
                mMessage.arg1 = 0;
                mMessage.arg2 = 1;
                mMessage.what = WHAT_LOADING;
                mMessage.obj = 10000;
                mHandler.sendMessageDelayed(mMessage, 1000);
            }
            // A dialog that is already showing is kept as is, with its old tip and cancelable
            // setting. Otherwise a new dialog replaces the field.
            if (loadingDialog == null
                    || (loadingDialog != null && !loadingDialog.isShowing())) {
                // An embedded child activity has a parent, and building the dialog on the parent
                // makes it use the parent's window.
                if (context.getParent() != null) {
                    loadingDialog = new Dialog(context.getParent(),
                            R.style.loading_dialog);// 创建自定义样式dialog
                } else {
                    loadingDialog = new Dialog(context, R.style.loading_dialog);
                }

                loadingDialog.setCancelable(cancelable);// 是否可以按“返回键”消失
                loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
                loadingDialog.setContentView(layout);// 设置布局
                // A finishing activity's window may already be gone, and showing a dialog on it
                // can throw. In that case the dialog stays in the field unshown.
                if (!context.isFinishing())
                    loadingDialog.show();

            }

        }
    }


    /**
     * 提示信息
     *
     * @param context
     * @param message
     */
    public static void showToast(Context context, String message) {

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
