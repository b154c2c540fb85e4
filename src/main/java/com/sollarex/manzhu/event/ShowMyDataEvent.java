/*
 * Plain mutable carrier of a flag and an id, both public.
 */
package com.sollarex.manzhu.event;

/**
 * 是否向卖家展示我的身材数据（OtherActivity 以粘性事件发出）。
 */
public class ShowMyDataEvent {
    public boolean isShowmyData;
    public String id;
}
