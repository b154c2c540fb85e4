/*
 * Immutable one-field event; the name is set once in the constructor and only read afterwards.
 */
package com.sollarex.manzhu.utils;

/**
 * 选好了商品的角色（"角色 - 作品"）。
 */
public class ChoseJiaoseEvent {

    private final String name;

    public ChoseJiaoseEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
