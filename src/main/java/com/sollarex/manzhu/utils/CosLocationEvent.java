/*
 * Immutable event carrying a single location string, set in the constructor and never changed.
 */
package com.sollarex.manzhu.utils;

/**
 * 为 COS 作品选好了拍摄地（"类型 | 地点"）。
 */
public class CosLocationEvent {

    private final String name;

    public CosLocationEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
