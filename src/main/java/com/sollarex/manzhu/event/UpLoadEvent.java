/*
 * Event carrying one list position, fixed at construction.
 */
package com.sollarex.manzhu.event;

/**
 * 图片上传进度或结果有变化，position 为列表中的位置。
 */
public class UpLoadEvent {

    public final int position;

    public UpLoadEvent(int position) {
        this.position = position;
    }
}
