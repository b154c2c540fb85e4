/*
 * These tests drive the help, feedback and terms screens, checking the rendered lists and web
 * pages as well as the advice rows in the server store. openMy logs in a member, opens the My tab
 * and clicks an entry on it. toast reads the text of the app's own toast layout, and page reads
 * the HTML last loaded into a WebView. Feedback sent while logged in must leave exactly one advice
 * row. A logged-out report must leave none and lead to the login screen instead.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Job 30: help list and articles, bug reports and suggestions with their list, the service terms. */
public class HelpJobTest extends AppTest {

    private static MainActivity openMy(int entry) {
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        // The My tab's views exist only after the tab is shown, so the test waits until the entry
        // can be found.
        waitFor(() -> main.findViewById(entry) != null);
        click(main, entry);
        return main;
    }

    private static String toast() {
        // The app's toasts use their own layout, so the text comes from toast_txt. A toast must
        // already have been shown, or getLatestToast gives null.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_txt);
    }

    private static String page(WebView w) {
        // Gives an empty string when nothing has been loaded yet, so contains checks inside
        // waitFor return false instead of throwing.
        return shadowOf(w).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(w).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void helpListOpensArticle() {
        HelpActivity help = follow(openMy(R.id.ll_help), HelpActivity.class);
        RecyclerView cates = help.findViewById(R.id.rv_help);
        waitFor(() -> WalletJobTest.shown(cates, R.id.tv_title).equals(Arrays.asList("交易帮助", "发布帮助")));
        // Each category row holds its own nested list of articles; this takes the first category's
        // list.
        RecyclerView items = cates.getChildAt(0).findViewById(R.id.rv_help2);
        assertEquals(Arrays.asList("如何购买商品", "提现说明"), WalletJobTest.shown(items, R.id.tv_tile));
        // Clicking the second article opens its detail screen with that title and body.
        items.getChildAt(1).performClick();
        HelpDetailActivity detail = follow(help, HelpDetailActivity.class);
        assertEquals("提现说明", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(page(detail.findViewById(R.id.webcontent)).contains("提现金额不能超过余额"));
    }

    @Test
    public void suggestionSentAndListed() {
        SubmitBugActivity bug = follow(openMy(R.id.ll_feedback), SubmitBugActivity.class);
        // Switches the report type to suggestion, which the list shows as its type label.
        click(bug, R.id.ll_suggest);
        type(bug, R.id.et_title, "希望增加夜间模式");
        type(bug, R.id.et_suggest, "晚上看太亮了");
        click(bug, R.id.bt_import);
        RecyclerView list = bug.findViewById(R.id.rv_bug);
        waitFor(() -> WalletJobTest.shown(list, R.id.tv_bugtitle).equals(Arrays.asList("希望增加夜间模式")));
        assertEquals("提交bug或建议成功", toast());
        assertEquals(Arrays.asList("建议"), WalletJobTest.shown(list, R.id.tv_bugtype));
        List<JsonObject> rows = server.store().where("advice", a -> Store.s(a, "MemberUID").equals("M1001"));
        // Exactly one advice row for the member, so the submission was stored once.
        assertEquals(1, rows.size());
        assertEquals("晚上看太亮了", Store.s(rows.get(0), "CS_Content"));
    }

    @Test
    public void emptyTitleRefused() {
        SubmitBugActivity bug = follow(openMy(R.id.ll_feedback), SubmitBugActivity.class);
        // Only the content is filled in; the title is left empty on purpose.
        type(bug, R.id.et_suggest, "闪退了");
        click(bug, R.id.bt_import);
        assertEquals("提交内容不能为空", toast());
        // A refused submission stores nothing.
        assertTrue(server.store().table("advice").size() == 0);
    }

    @Test
    public void loggedOutReportAsksForLogin() {
        MainActivity main = startApp();
        // This entry is reached from the home screen without logging in.
        click(main, R.id.rl_yuanliang);
        SubmitBugActivity bug = follow(main, SubmitBugActivity.class);
        type(bug, R.id.et_title, "标题");
        type(bug, R.id.et_suggest, "内容");
        click(bug, R.id.bt_import);
        LoginActivity login = follow(bug, LoginActivity.class);
        // The login screen stays open and nothing is stored until the member logs in.
        assertFalse(login.isFinishing());
        assertTrue(server.store().table("advice").size() == 0);
        // the login screen's agreement link shows the server's registration terms
        click(login, R.id.tv_fuwu);
        ServiceTermsActivity terms = follow(login, ServiceTermsActivity.class);
        waitFor(() -> page(terms.findViewById(R.id.webcontent)).contains("漫族用户注册协议"));
    }
}
