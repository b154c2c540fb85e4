/*
 * Immutable event carrying a chosen character's name and cover image; both values are fixed at
 * construction and only read afterwards.
 */
package com.sollarex.manzhu.utils;

/**
 * 为"想交换"列表选好了角色：名称和封面图。
 */
public class ChangeChoseJiaoseEvent {

    private final String name;
    private final String imgs;

    public ChangeChoseJiaoseEvent(String name, String imgs) {
        this.name = name;
        this.imgs = imgs;
    }

    public String getName() {
        return name;
    }

    public String getImgs() {
        return imgs;
    }
}
