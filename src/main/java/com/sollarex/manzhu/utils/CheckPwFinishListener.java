/*
 * One-method callback; the receiver decides what the result string means.
 */
package com.sollarex.manzhu.utils;

/**
 * 支付密码弹窗（CheckPWPopWindow）验证完成的回调，result 为接口返回的 retmsg。
 */
public interface CheckPwFinishListener {
    void isfinish(String result);
}
