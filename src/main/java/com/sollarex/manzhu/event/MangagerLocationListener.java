/*
 * Callback interface whose two methods each hand one boolean to the implementer.
 */
package com.sollarex.manzhu.event;

/**
 * 收货地址列表里的地址被编辑、删除或设为默认后回调。
 */
public interface MangagerLocationListener {
    void editComment(boolean isEdit);

    void editfinish(boolean isshua);
}
