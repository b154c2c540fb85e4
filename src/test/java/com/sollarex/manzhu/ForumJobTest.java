package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;

/** Job 20: the forum (sections, posts, post detail with like, collect, comment) and the activity tab. */
public class ForumJobTest extends AppTest {

    @Test
    public void forumPostLikeCollectComment() throws Exception {
        MainActivity main = startApp();
        // the splash caches the section ids that the forum's tabs send
        waitFor(() -> "23".equals(SPUtils.getInstance().getString("焦点专区", "")));
        click(main, R.id.ll_fans);
        ForumActivity forum = follow(main, ForumActivity.class);
        waitFor(() -> "21".equals(SPUtils.getInstance().getString("新手导航", "")));
        Jobs.item(forum, R.id.rv_forum, "夏日外景大赛开始报名").performClick();
        waitFor(() -> Shadows.shadowOf(forum).peekNextStartedActivity() != null);
        ForumDetailActivity post = follow(forum, ForumDetailActivity.class);
        // logged out, the like button sends the user to log in, who comes back to the post
        click(post, R.id.rl_like);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        Jobs.login("13800000003");
        click(post, R.id.rl_like);
        assertEquals("喜欢成功", Jobs.toast());
        click(post, R.id.iv_collection);
        assertEquals("收藏成功", Jobs.toast());
        assertEquals(1, CosJobTest.mine("thumbup", "帖子", "32").size());
        assertEquals(1, CosJobTest.mine("collection", "帖子", "32").size());
        // refused: an empty comment is not posted
        click(post, R.id.ll_editcomt);
        click(post, R.id.bt_import);
        assertEquals("评论内容不能为空", Jobs.toast());
        assertEquals(0, server.store().where("comment", c -> "32".equals(CosJobTest.s(c, "info_id"))).size());
        click(post, R.id.ll_editcomt);
        type(post, R.id.et_comment, "报名了");
        click(post, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        assertNotNull(Jobs.item(post, R.id.rv_comment, "报名了"));
        Jobs.item(post, R.id.rv_comment, "报名了").findViewById(R.id.tv_coment).performClick();
        type(post, R.id.et_comment, "欢迎");
        click(post, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        // the post's linked shooting place, free, with its owner's level, opens its detail
        String linked = CouponJobTest.row(post, R.id.rv_fanshou, "银沙滩");
        assertTrue(linked, linked.contains("| 免费") && linked.contains("Lv.3"));
        Jobs.item(post, R.id.rv_fanshou, "银沙滩").performClick();
        waitFor(() -> Shadows.shadowOf(post).peekNextStartedActivity() != null);
        follow(post, CosLocationDeatilActivity.class);
        // the header's 焦点专区 lists its own posts only
        ((RecyclerView) forum.findViewById(R.id.rv_forum)).scrollToPosition(0);
        CouponJobTest.shown(forum);
        RecyclerView sections = forum.findViewById(R.id.rv_bbshead);
        sections.scrollToPosition(2);
        HomeJobTest.row(sections, 2).performClick();
        waitFor(() -> !CouponJobTest.shown(forum).contains("谨防线下交易不发货")
                && CouponJobTest.shown(forum).contains("本周精选：海边外景"));
    }

    /** How many rows of the whole list, laid out, show the pinned post. */
    private static int pinned(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(99999, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 99999);
        int pinned = 0;
        for (int k = 0; k < rv.getChildCount(); k++) {
            pinned += Jobs.find(rv.getChildAt(k), "夏日外景大赛开始报名") == null ? 0 : 1;
        }
        return pinned;
    }

    @Test
    public void activityTabListsTheActivitySection() throws Exception {
        // eleven newer posts push the oldest one onto the second page
        for (int i = 10; i <= 20; i++) {
            com.google.gson.JsonObject b = server.store().find("bbs", "id", "33").deepCopy();
            b.addProperty("id", 700 + i);
            b.addProperty("I_Title", "活动预告" + i);
            b.addProperty("I_Time", "2026-10-" + i + " 10:00:00");
            server.store().insert("bbs", b);
        }
        MainActivity main = startApp();
        // the splash caches the 活动专区 id that the tab sends
        waitFor(() -> "22".equals(SPUtils.getInstance().getString("活动专区", "")));
        click(main, R.id.ll_huodong);
        RecyclerView rv = main.findViewById(R.id.rv_activ);
        waitFor(() -> pinned(rv) > 0);
        Thread.sleep(300); // every request of the start answers: the pinned post still shows once
        idle();
        assertEquals(1, pinned(rv));
        assertNotNull(Jobs.item(main, R.id.rv_activ, "中秋棚拍活动回顾"));
        assertFalse(CouponJobTest.shown(main).contains("谨防线下交易不发货"));
        Jobs.item(main, R.id.rv_activ, "夏日外景大赛开始报名").performClick();
        waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        follow(main, ForumDetailActivity.class);
    }

    @Test
    public void searchPostsByKeyword() throws Exception {
        // as the search popup of the my tab opens it
        SearchBbsResultActivity found = launch(SearchBbsResultActivity.class, new android.content.Intent().putExtra("key", "外景"));
        assertNotNull(Jobs.item(found, R.id.rv_shbbs, "本周精选：海边外景"));
        Jobs.item(found, R.id.rv_shbbs, "夏日外景大赛开始报名").performClick();
        waitFor(() -> Shadows.shadowOf(found).peekNextStartedActivity() != null);
        assertEquals("夏日外景大赛开始报名", follow(found, ForumDetailActivity.class).getIntent()
                .<BbsBean>getParcelableExtra("bbsdetail").getI_Title());
        // nothing matches: the empty view shows
        SearchBbsResultActivity none = launch(SearchBbsResultActivity.class, new android.content.Intent().putExtra("key", "没有这种帖子"));
        waitFor(() -> none.findViewById(R.id.nobbs).getVisibility() == android.view.View.VISIBLE);
    }
}
