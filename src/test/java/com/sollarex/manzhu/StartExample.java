// The program's start (README): the host's part only, with Robolectric as the phone and the stand-in server.
package com.sollarex.manzhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Starts the program as a phone does: the stand-in server is up (AppTest), Robolectric has created the manifest's
 * Aplication, the launcher activity is started, and each activity the app starts after it is opened in turn. Every
 * screen's visible texts are printed and its picture saved as target/screens/&lt;Activity&gt;.png.
 * Run: mvn -q test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the launcher activity named in the manifest (LunchActivity); first run: isfirst is unset
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity lunch = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher);
        show(lunch);

        WelcomActivity welcom = follow(lunch, WelcomActivity.class);
        show(welcom);
        // the user pages through the guide and taps the enter button on its last page
        BGABanner guide = welcom.findViewById(R.id.bp_welcome);
        guide.setCurrentItem(guide.getItemCount() - 1);
        click(welcom, R.id.enter_guide);

        SplashActivity splash = follow(welcom, SplashActivity.class);
        settle();
        show(splash);
        // the splash counts down three seconds, then opens MainActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        MainActivity main = follow(splash, MainActivity.class);
        settle();
        show(main);
    }

    /** Lets the app's requests to the stand-in server answer (their callbacks run on the main looper). */
    private static void settle() {
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Prints the texts on the screen (visible, within the window) and saves its picture. */
    private static void show(Activity a) throws Exception {
        String name = a.getClass().getSimpleName();
        View decor = a.getWindow().getDecorView();
        System.out.println("== " + name + (a.isFinishing() ? " (finished: it only hands on)" : ""));
        texts(decor);
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            System.out.println("   (not laid out, no picture)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   picture: " + out.getPath());
    }

    private static void texts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            System.out.println("   " + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
