/*
 * Renders real screens with native graphics and saves each one as a PNG after checking that it is
 * not blank: the main screen after login, and the popup opened from iv_plus. save fills the bitmap
 * with magenta first, so a view that draws nothing leaves one uniform colour and fails the check.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The layouts and art of each kind of screen inflate and draw: an activity with its tab fragment, and a popup. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends AppTest {

    @Test
    public void mainScreenWithItsHomeTabAndThePublishPopupDraw() throws Exception {
        login("13800000001", "123456");
        MainActivity main = startApp();
        save(main.getWindow().getDecorView(), "MainActivity-home");

        click(main, R.id.iv_plus);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        // A popup's content view has no size of its own here, so it is measured and laid out at
        // 720 by 1280 before save, which sizes its bitmap from getWidth and getHeight.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1280);
        save(content, "PubPopWin");
    }

    /** Draws the view, checks that it shows more than one colour and saves it under target/screens. */
    private static void save(View v, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        v.draw(new Canvas(bitmap));
        // Every seventh pixel on both axes is compared with the top-left one; on a 720 by 1280
        // view that is up to 103 by 183 samples, and both loops stop at the first difference.
        int first = bitmap.getPixel(0, 0);
        boolean drawn = false;
        for (int y = 0; y < bitmap.getHeight() && !drawn; y += 7) {
            for (int x = 0; x < bitmap.getWidth() && !drawn; x += 7) {
                drawn = bitmap.getPixel(x, y) != first;
            }
        }
        assertTrue(name + " draws nothing", drawn);
        File out = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run and leaves an existing folder as it is.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        // A non-zero file length shows that compress wrote the image.
        assertNotEquals(0, out.length());
    }
}
