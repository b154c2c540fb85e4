/*
 * One-method callback; everything about the outcome arrives as a single string.
 */
package com.sollarex.manzhu.utils;

/**
 * RequestHelper 的回调：请求完成后收到接口返回的 retmsg（或各方法说明里的处理结果）。
 */
public interface RequestFinishListener {
    void onRequestfinish(String result);
}
