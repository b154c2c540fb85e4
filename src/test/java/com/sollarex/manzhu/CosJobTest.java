/*
 * Drives the app under Robolectric against a stub server and checks each step both on screen and
 * in the stub store's tables. The first test opens a cos work from the feed. A logged-out like
 * goes to login first; then the test likes, collects, comments, replies and follows. The second
 * publishes a work, creating a new shooting location along the way, then finds it in the feed and
 * deletes it from my works. The third repeats like, collect and comment on a shooting location,
 * takes the favourite back, and checks the free tab. The helpers mine and s are shared with other
 * job tests.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** Jobs 18 and 19: cos works (feed, detail, publish, my works) and shooting locations. */
public class CosJobTest extends AppTest {

    @Test
    public void cosFeedDetailLikeCollectCommentFollow() throws Exception {
        // Removing comment 41 leaves the work with no comment, so the empty-comment view can be
        // awaited. assertTrue also proves the row existed.
        assertTrue(server.store().delete("comment", "id", "41")); // the work has no comment yet
        MainActivity main = startApp();
        click(main, R.id.ll_cos);
        CosActivity feed = follow(main, CosActivity.class);
        assertEquals("VOCALOID", text(Jobs.item(feed, R.id.rv_coslist, "小樱"), R.id.tv_cosrole)); // the work's one anime
        Jobs.item(feed, R.id.rv_coslist, "小樱").performClick();
        // The row's click starts the detail screen asynchronously, so the test waits before
        // following it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(feed).peekNextStartedActivity() != null);
        CosDetailActivity detail = follow(feed, CosDetailActivity.class);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_title).contains("夏日海边的初音"));
        waitFor(() -> detail.findViewById(R.id.nocomment).getVisibility() == View.VISIBLE);
        // the work's one role shows
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_anime).equals("VOCALOID"));
        assertEquals("小葱 - 初音未来", text(detail.getWindow().getDecorView(), R.id.tv_jiaose1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_jiaose1).getVisibility());
        // logged out, the like button sends the user to log in, who comes back to the work
        click(detail, R.id.rl_like);
        // getNextStartedActivity consumes the login intent. This leaves the queue clear for the
        // screens started later from this detail.
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Jobs.login("13800000003");
        click(detail, R.id.rl_like);
        assertEquals("喜欢成功", Jobs.toast());
        click(detail, R.id.iv_collection);
        assertEquals("收藏成功", Jobs.toast());
        // mine counts rows of member M1003 of type COS作品 for info_id 1. Exactly one row each shows
        // that the like and the collect were saved once.
        assertEquals(1, mine("thumbup", "COS作品", "1").size());
        assertEquals(1, mine("collection", "COS作品", "1").size());
        // refused: an empty comment
        click(detail, R.id.ll_editcomt);
        // Opening the editor and sending right away submits empty text, which is refused before
        // any request.
        click(detail, R.id.bt_import);
        assertEquals("评论内容不能为空", Jobs.toast());
        click(detail, R.id.ll_editcomt);
        type(detail, R.id.et_comment, "拍得真好");
        click(detail, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        assertNotNull(Jobs.item(detail, R.id.rv_comment, "拍得真好"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_comment).getVisibility());
        JsonObject c = server.store().find("comment", "IR_Content", "拍得真好");
        // The new comment is saved with Member_UID_Review M1003, the same member mine filters on.
        assertEquals("M1003", s(c, "Member_UID_Review"));
        // a reply to that comment
        Jobs.item(detail, R.id.rv_comment, "拍得真好").findViewById(R.id.tv_coment).performClick();
        type(detail, R.id.et_comment, "谢谢");
        click(detail, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        // The reply is read from the earlier comment row's replay_information_list, not from a
        // separate comment row.
        assertEquals("谢谢", s(c.getAsJsonArray("replay_information_list").get(0).getAsJsonObject(), "IR_Content"));
        click(detail, R.id.ll_addation);
        // The follow shows once the popup label reads 已关注. The store must then hold exactly one
        // row with member_uid M1003 and follow_uid M1001.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_popaddation).equals("已关注"));
        assertEquals(1, server.store().where("follow", f -> "M1003".equals(s(f, "member_uid")) && "M1001".equals(s(f, "follow_uid"))).size());
    }

    @Test
    public void publishCosThenSeeItInMyWorks() throws Exception {
        MainActivity main = startApp();
        Jobs.login("13800000003");
        click(main, R.id.iv_plus);
        Jobs.popup().getContentView().findViewById(R.id.ll_pubcos).performClick();
        PubCosActivity pub = follow(main, PubCosActivity.class);
        Jobs.addPhoto(pub);
        click(pub, R.id.et_jiaosename);
        Jobs.chooseRole(follow(pub, ChoseCharacterActivity.class), "Saber");
        type(pub, R.id.et_jiaosecn, "阿尔");
        click(pub, R.id.ll_addjiaose);
        type(pub, R.id.et_costitle, "Saber 棚拍");
        type(pub, R.id.et_cosdetail, "棚拍一组");
        // refused: a work needs a photographer
        click(pub, R.id.tv_up);
        assertEquals("请添加至少一个摄影师", Jobs.toast());
        type(pub, R.id.et_sheying, "老王");
        click(pub, R.id.ll_addsheying);
        type(pub, R.id.et_zhuangniang, "小美");
        click(pub, R.id.ll_addzhuangniang);
        type(pub, R.id.et_houqi, "阿杰");
        click(pub, R.id.ll_addhouqi);
        // a new shooting place, added on the way
        click(pub, R.id.tv_chosecl);
        ChoseCosLocActivity place = follow(pub, ChoseCosLocActivity.class);
        click(place, R.id.tv_addcsl);
        AddCosLocActivity add = follow(place, AddCosLocActivity.class);
        type(add, R.id.et_csl, "老街口");
        click(add, R.id.tv_chosesheng);
        // Jobs.pick(0) takes the first option of the open picker. With only the province chosen,
        // the first submit is refused until a type is also picked.
        Jobs.pick(0);
        click(add, R.id.bt_import);
        assertEquals("请填写完整后提交", Jobs.toast());
        click(add, R.id.tv_chosetype);
        Jobs.pick(0);
        click(add, R.id.bt_import);
        // The add screen finishes after saving. Its result fills the publish screen's location
        // label with the new place's name.
        waitFor(add::isFinishing);
        assertTrue(text(pub.getWindow().getDecorView(), R.id.tv_chosecl).startsWith("外景地 | 老街口 - "));
        // The new location row is owned by M1003.
        assertEquals("M1003", s(server.store().find("location", "SL_Name", "老街口"), "Member_UID"));
        click(pub, R.id.tv_up);
        // A successful upload finishes the publish screen and opens the success screen. The work
        // row is then looked up by its title.
        waitFor(pub::isFinishing);
        follow(pub, PubSuccessActivity.class);
        JsonObject cos = server.store().find("cos", "CW_Name", "Saber 棚拍");
        assertEquals("M1003", s(cos, "Member_UID"));
        // it shows in the feed under its author, and in my works, where I delete it
        click(main, R.id.ll_cos);
        // The new work is found in the feed by its author's shop name, not by its title.
        assertNotNull(Jobs.item(follow(main, CosActivity.class), R.id.rv_coslist, "摄影师老王"));
        click(main, R.id.ll_my);
        main.findViewById(R.id.ll_cos_management).performClick();
        MyCosActivity mine = follow(main, MyCosActivity.class);
        Jobs.item(mine, R.id.rv_mycos, "Saber 棚拍").performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(mine).peekNextStartedActivity() != null);
        follow(mine, CosDetailActivity.class);
        // Deleting goes through a confirm dialog. The test waits until the stub store no longer
        // holds the work.
        Jobs.item(mine, R.id.rv_mycos, "Saber 棚拍").findViewById(R.id.ll_deletecos).performClick();
        Jobs.dialogSure();
        waitFor(() -> server.store().find("cos", "CW_Name", "Saber 棚拍") == null);
    }

    @Test
    public void shootingLocationLikeCollectComment() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.ll_toshoot);
        CosLocationActivity list = follow(main, CosLocationActivity.class);
        // a place with a single tag shows it
        assertNotNull(Jobs.find(Jobs.item(list, R.id.rv_coslocation, "青竹练功房").findViewById(R.id.tfl_coslocation), "练功房"));
        Jobs.item(list, R.id.rv_coslocation, "星光摄影棚").performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        CosLocationDeatilActivity detail = follow(list, CosLocationDeatilActivity.class);
        // The detail is ready once the price line reads 120 / 天.
        waitFor(() -> "120 / 天".equals(text(detail.getWindow().getDecorView(), R.id.tv_money)));
        // logged out, the like button sends the user to log in, who comes back to the place
        click(detail, R.id.rl_like);
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Jobs.login("13800000003");
        click(detail, R.id.rl_like);
        assertEquals("喜欢成功", Jobs.toast());
        // Location likes and collects are stored with type 外景地 and info_id 12.
        assertEquals(1, mine("thumbup", "外景地", "12").size());
        click(detail, R.id.iv_collection);
        assertEquals("收藏成功", Jobs.toast());
        assertEquals(1, mine("collection", "外景地", "12").size());
        click(detail, R.id.ll_editcomt);
        type(detail, R.id.et_comment, "灯光很棒");
        click(detail, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        assertNotNull(Jobs.item(detail, R.id.rv_comment, "灯光很棒"));
        Jobs.item(detail, R.id.rv_comment, "灯光很棒").findViewById(R.id.tv_coment).performClick();
        type(detail, R.id.et_comment, "谢谢");
        click(detail, R.id.bt_import);
        assertEquals("发表评论成功", Jobs.toast());
        // a second tap on the star takes the favourite back
        click(detail, R.id.iv_collection);
        // A second tap on the star removes the collection row, bringing the count back to zero.
        assertEquals("取消收藏成功", Jobs.toast());
        assertEquals(0, mine("collection", "外景地", "12").size());
        // the free tab leaves out the paid studio
        list.findViewById(R.id.icontoplin).findViewById(R.id.ll_top3).performClick();
        RecyclerView rv = list.findViewById(R.id.rv_coslocation);
        // The wait needs a first row, so an empty list in transit cannot pass as the paid studio
        // being absent.
        waitFor(() -> Jobs.row(rv, 0) != null && Jobs.find(rv, "星光摄影棚") == null);
        assertNotNull(Jobs.item(list, R.id.rv_coslocation, "银沙滩"));
    }

    /**
     * mine returns rows of the given table for member M1003 that match both type and info_id.
     */
    static List<JsonObject> mine(String table, String type, String id) {
        return server.store().where(table, r -> "M1003".equals(s(r, "member_uid")) && type.equals(s(r, "type")) && id.equals(s(r, "info_id")));
    }

    static String s(JsonObject o, String f) {
        return stubserver.Store.s(o, f);
    }
}
