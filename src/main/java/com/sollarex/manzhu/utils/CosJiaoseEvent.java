/*
 * Immutable event holding one character name, fixed at construction and exposed through a single
 * getter.
 */
package com.sollarex.manzhu.utils;

/**
 * 为 COS 作品选好了角色。
 */
public class CosJiaoseEvent {

    private final String jiaosename;

    public CosJiaoseEvent(String jiaosename) {
        this.jiaosename = jiaosename;
    }

    public String getJiaosename() {
        return jiaosename;
    }
}
