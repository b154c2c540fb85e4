package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.bgabanner.BGABanner;

/** Job 1: the start, first run through the guide and later runs through the splash; the four tabs open with data. */
public class StartJobTest extends AppTest {

    /** The view of the tab now shown in MainActivity (the hidden tabs keep their views). */
    static View shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void firstRunThenLaterRunOpenAllFourTabs() {
        Activity lunch = launch(LunchActivity.class, new Intent());
        WelcomActivity welcom = follow(lunch, WelcomActivity.class);
        // the user pages to the guide's last page, where the enter button is
        BGABanner guide = welcom.findViewById(R.id.bp_welcome);
        guide.setCurrentItem(guide.getItemCount() - 1);
        click(welcom, R.id.enter_guide);
        follow(welcom, SplashActivity.class);
        // a later run skips the guide
        Intent next = shadowOf(launch(LunchActivity.class, new Intent())).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        final MainActivity main = startApp();
        // on the way the splash cached the 服务 type ids that the 约单 lists look up by title
        waitFor(() -> SPUtils.getInstance().getInt("摄影", 0) == 6);
        final RecyclerView feed = main.findViewById(R.id.rv_tuijian);
        waitFor(() -> feed.getAdapter().getItemCount() > 0 && !text(main.getWindow().getDecorView(), R.id.tv_keyword).isEmpty());

        click(main, R.id.ll_huodong);
        final RecyclerView posts = main.findViewById(R.id.rv_activ);
        waitFor(() -> posts.getAdapter().getItemCount() > 0);

        // the message and my tabs ask for a login first
        click(main, R.id.ll_message);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login("13800000001", "123456");
        click(main, R.id.ll_message);
        waitFor(() -> "小樱".equals(text(shownTab(main), R.id.tv_username)));
        click(main, R.id.ll_my);
        waitFor(() -> "小樱".equals(text(shownTab(main), R.id.tv_name)));
    }

    @Test
    public void aToastShownFromAWorkerThreadReturnsAndShows() throws Exception {
        Thread worker = new Thread(() -> MyToast.show("后台提示", R.mipmap.com_icon_check_w));
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);
        assertFalse(worker.isAlive());
        idle();
        assertEquals("后台提示", text(ShadowToast.getLatestToast().getView(), R.id.toast_txt));
    }

    @Test
    public void aRunWithoutASplashAdOpensTheTabs() {
        server.store().delete("images", "id", "701"); // data set-up: no 开屏页广告
        final MainActivity main = startApp();
        final long later = System.currentTimeMillis() + 2000; // the splash's ad answer arrives meanwhile
        waitFor(() -> System.currentTimeMillis() > later);
        final RecyclerView feed = main.findViewById(R.id.rv_tuijian);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
    }
}
