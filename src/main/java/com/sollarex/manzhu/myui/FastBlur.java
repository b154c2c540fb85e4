/*
 * Blurs a bitmap with a box filter run once across the rows and once down the columns, averaging
 * each channel over a window of 2*radius+1 pixels.
 */
package com.sollarex.manzhu.myui;

import android.graphics.Bitmap;

/**
 * 背景模糊：对截图做一次盒式模糊（横向、纵向各一遍），radius 为半径（像素）。
 */
public class FastBlur {

    public static Bitmap fastBlur(Bitmap source, int radius) {
        if (source == null || radius < 1) {
            return null;
        }
        // Works on a mutable ARGB_8888 copy, so the source bitmap is not written to.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        pix = blurPass(pix, w, h, radius, true);
        pix = blurPass(pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int[] blurPass(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so fewer pixels are averaged there: with r =
                // 2, pixel 0 averages pixels 0 to 2 (n = 3), while an inner pixel averages five.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
