package com.sollarex.manzhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the job tests: a fresh stand-in server for each test on the loopback port that the build gives the app
 * through the manzhu.host setting, and helpers that drive the screens the program itself opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void startServer() throws IOException {
        // the build sets manzhu.port / manzhu.host (a free port) before the app reads them; a fresh store each test
        server = StubServer.start(Integer.parseInt(System.getProperty("manzhu.port", "18765")));
    }

    @After
    public void stopServer() {
        idle();
        if (server != null) {
            server.stop();
        }
    }

    /** Runs what the main looper has queued (ButterKnife re-enables clicks through a posted runnable). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: Retrofit answers arrive there. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the activity that the given one started last, as the phone would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return launch(expected, next);
    }

    /** The program's start as a phone runs it: LunchActivity, the guide on a first run, the splash (skipped), then MainActivity. */
    protected static MainActivity startApp() {
        Activity a = launch(LunchActivity.class, new Intent());
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(WelcomActivity.class.getName())) {
            Activity welcome = launch(WelcomActivity.class, next);
            welcome.findViewById(R.id.enter_guide).performClick();
            idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        SplashActivity splash = launch(SplashActivity.class, next);
        click(splash, R.id.ll_skip);
        return follow(splash, MainActivity.class);
    }

    /** Logs in through LoginActivity with a seeded member's phone and password; returns the screen it left. */
    protected static LoginActivity login(String name, String password) {
        final LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.ed_username, name);
        type(login, R.id.ed_password, password);
        click(login, R.id.bt_login);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return login;
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
