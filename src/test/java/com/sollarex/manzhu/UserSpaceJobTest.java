package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job 21: another member's space opened from a cos work's author: profile, works, goods, follow and unfollow. */
public class UserSpaceJobTest extends AppTest {

    @Test
    public void otherMembersSpaceFollowUnfollow() throws Exception {
        MainActivity main = startApp();
        Jobs.login("13800000003");
        click(main, R.id.ll_cos);
        CosActivity feed = follow(main, CosActivity.class);
        // the follow-state reply (not followed) is held until the follow has answered
        CountDownLatch followed = new CountDownLatch(1);
        // The handler blocks the server thread for up to five seconds; if the latch is never
        // released, it still answers false after the timeout.
        server.on("operaJudgeIsfollow", r -> {
            followed.await(5, TimeUnit.SECONDS);
            return "false";
        });
        Jobs.item(feed, R.id.rv_coslist, "阿狸工作室").findViewById(R.id.iv_avator).performClick();
        UserSpaceActivity space = follow(feed, UserSpaceActivity.class);
        // Waiting on the title confirms the space has loaded before its tabs are tapped.
        waitFor(() -> text(space.getWindow().getDecorView(), R.id.tv_icontop_text).equals("阿狸工作室"));
        assertNotNull(Jobs.item(space, R.id.rv_uspace, "阿狸工作室"));
        click(space, R.id.ll_top2);
        assertNotNull(Jobs.item(space, R.id.rv_uspace, "蕾姆假发 蓝色短发"));
        click(space, R.id.ll_top3);
        waitFor(() -> text(space.getWindow().getDecorView(), R.id.tv_top3).equals("已关注"));
        // follows() counts only rows for M1003 following M1002, so exactly one means the follow
        // request was stored once.
        assertEquals(1, follows());
        // the late state reply is ignored
        followed.countDown();
        Thread.sleep(300);
        idle();
        assertEquals("已关注", text(space.getWindow().getDecorView(), R.id.tv_top3));
        click(space, R.id.ll_top3);
        waitFor(() -> text(space.getWindow().getDecorView(), R.id.tv_top3).equals("关注TA"));
        assertEquals(0, follows());
    }

    @Test
    public void ownSpaceCannotBeFollowed() throws Exception {
        com.google.gson.JsonObject review = new com.google.gson.JsonObject(); // data set-up: a buyer's scores of 2
        review.addProperty("Store_UID", "M1003");
        for (String f : new String[]{"OP_Server_professionaldegree", "OP_Server_attitude", "OP_Server_completespeed"}) {
            review.addProperty(f, 2);
        }
        // All three scores are 2, so the identity row below should show 2.0 and two lit stars.
        server.store().insert("order_review", review);
        MainActivity main = startApp();
        Jobs.login("13800000003");
        click(main, R.id.ll_my);
        // the identity tag and the menu's identity row with its three scores
        RecyclerView tags = main.findViewById(R.id.rv_uident);
        waitFor(() -> tags.getAdapter() != null);
        assertEquals("个人", text(HomeJobTest.row(tags, 0), R.id.tv_costag));
        click(main, R.id.iv_menu);
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_shenfen);
        assertEquals(" 2.0 ", text(HomeJobTest.row(menu, 0), R.id.tv_zhuanye));
        assertEquals(2, onStars(HomeJobTest.row(menu, 0)));
        main.findViewById(R.id.ll_uspace).performClick();
        UserSpaceActivity space = follow(main, UserSpaceActivity.class);
        waitFor(() -> text(space.getWindow().getDecorView(), R.id.tv_icontop_text).equals("摄影师老王"));
        click(space, R.id.iv_icontop_menu);
        RecyclerView idents = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // This member's space lists exactly one identity.
        assertEquals(1, idents.getAdapter().getItemCount());
        assertEquals(2, onStars(HomeJobTest.row(idents, 0)));
        click(space, R.id.ll_top3);
        // No change is awaited here, so a fixed pause plus idle gives any follow request time to
        // reach the server before the checks.
        Thread.sleep(300);
        idle();
        assertEquals("关注TA", text(space.getWindow().getDecorView(), R.id.tv_top3));
        // Checks the whole follow table, not just the M1003 and M1002 pair, so no follow row of
        // any kind may exist.
        assertEquals(0, server.store().table("follow").size());
    }

    /** How many of an identity row's five stars are full. */
    private static int onStars(android.view.View row) {
        int on = 0;
        for (int id : new int[]{R.id.iv_start1, R.id.iv_start2, R.id.iv_start3, R.id.iv_start4, R.id.iv_start5}) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) row.findViewById(id)).getDrawable();
            // A missing drawable counts as unlit, and only images created from star_on count; with
            // the seeded score of 2 the tests expect 2.
            on += d != null && shadowOf(d).getCreatedFromResId() == R.mipmap.com_icon_star_on ? 1 : 0;
        }
        return on;
    }

    static int follows() {
        // Filters the follow table for the single pair the first test follows and unfollows, so
        // rows for other members never affect the count.
        return server.store().where("follow", f -> "M1003".equals(CosJobTest.s(f, "member_uid")) && "M1002".equals(CosJobTest.s(f, "follow_uid"))).size();
    }
}
