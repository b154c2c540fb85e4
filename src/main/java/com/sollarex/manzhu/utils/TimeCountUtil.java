/*
 * CountDownTimer that drives a text view; nothing happens until the caller calls the inherited
 * start.
 */
package com.sollarex.manzhu.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复。
 */
public class TimeCountUtil extends CountDownTimer {

    private final TextView mButton;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        // Integer division truncates: 59,990 ms left shows 59, and under one second left shows 0.
        mButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mButton.setClickable(true);
        mButton.setText("重新获取");
    }
}
