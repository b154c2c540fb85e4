/*
 * Swaps the typeface behind Typeface's four built-in static constants for one loaded from the
 * app's assets, so code that reads those constants afterwards gets the new font, while views
 * already holding a Typeface keep theirs. A lazily created, stateless singleton is reached through
 * getInstance.
 */
package com.sollarex.manzhu.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * 用 assets 里的字体替换系统默认字体（反射改写 Typeface 的静态字段）。
 * 替换失败（字体缺失或字段不可写）时保持系统字体，不抛出。
 */
public class FontUtils {

    private static FontUtils sInstance;

    private FontUtils() {
    }

    public static synchronized FontUtils getInstance() {
        if (sInstance == null) {
            sInstance = new FontUtils();
        }
        return sInstance;
    }

    public void replaceSystemDefaultFontFromAsset(Context context, String path) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
            for (String name : new String[]{"DEFAULT", "SANS_SERIF", "SERIF", "MONOSPACE"}) {
                Field field = Typeface.class.getDeclaredField(name);
                // The constants are final statics, so access must be forced; the null target is
                // used because the fields are static.
                field.setAccessible(true);
                field.set(null, typeface);
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or field, is only logged.
            e.printStackTrace();
        }
    }
}
