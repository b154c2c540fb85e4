package com.sollarex.manzhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// temporary: renders the start and the four tabs to /tmp/looks (deleted before report)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutLookTmpTest extends AppTest {

    private static void shot(Activity a, String name) throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            idle();
        }
        View decor = a.getWindow().getDecorView();
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(new File("/tmp/looks/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    @Test
    public void looks() throws Exception {
        Activity a = launch(LunchActivity.class, new Intent());
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(WelcomActivity.class.getName())) {
            Activity welcome = launch(WelcomActivity.class, next);
            shot(welcome, "welcom1");
            com.sollarex.manzhu.myui.MyBGABanner b = welcome.findViewById(R.id.bp_welcome);
            b.setCurrentItem(2);
            shot(welcome, "welcom3");
            welcome.findViewById(R.id.enter_guide).performClick();
            idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        SplashActivity splash = launch(SplashActivity.class, next);
        shot(splash, "splash");
        click(splash, R.id.ll_skip);
        MainActivity main = follow(splash, MainActivity.class);
        shot(main, "home");
        click(main, R.id.ll_huodong);
        shot(main, "huodong");
        login("13800000001", "123456");
        main = launch(MainActivity.class, new Intent());
        shot(main, "home_login");
        click(main, R.id.ll_message);
        shot(main, "message");
        click(main, R.id.ll_my);
        shot(main, "my");
    }
}
