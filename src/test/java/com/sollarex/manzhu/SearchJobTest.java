/*
 * Drives the search popup reached from the user menu of the 我的 tab and follows each search to its
 * result screen, checking the rows the server filtered by keyword. openSearch needs loginToMyTab
 * to have run first, because it clicks on the main field that loginToMyTab sets. It returns the
 * popup's content view with the type picked. tags reads the labels of a flow layout whether each
 * tag is a TextView or a group whose first child is one. The last test launches the result screens
 * directly with a key extra.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 22: the 我的 tab's search popup (eight types, keyword suggestions) and the result screens, filtered on the server. */
public class SearchJobTest extends AppTest {

    /**
     * Set by loginToMyTab and null before it; the tests use it as the host of popups and started
     * activities.
     */
    private MainActivity main;

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> tags(View flow) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) flow).getChildCount(); i++) {
            View tag = ((ViewGroup) flow).getChildAt(i);
            // A tag is read from itself when it is a TextView, otherwise from its first child,
            // which is cast to TextView.
            out.add(((TextView) (tag instanceof TextView ? tag : ((ViewGroup) tag).getChildAt(0))).getText().toString());
        }
        return out;
    }

    /** Opens the search popup from the user menu of the 我的 tab and picks a type from its eight. */
    private View openSearch(String type) {
        click(main, R.id.iv_topmenu);
        PopupWindow menu = latestPopup();
        // The search popup replaces the menu: the next latestPopup call returns the newer window,
        // and the menu is checked as closed.
        menu.getContentView().findViewById(R.id.ll_search).performClick();
        idle();
        View pop = latestPopup().getContentView();
        assertFalse(menu.isShowing());
        // Tapping tv_searchtypes fills flowlayout with the eight type tags in the fixed order
        // asserted below.
        pop.findViewById(R.id.tv_searchtypes).performClick();
        View flow = pop.findViewById(R.id.flowlayout);
        List<String> types = tags(flow);
        assertEquals(Arrays.asList("搜二手", "搜新品", "搜约单", "搜店铺", "搜CN", "搜COS秀", "搜拍摄地", "搜帖子"), types);
        ((ViewGroup) flow).getChildAt(types.indexOf("搜" + type)).performClick();
        idle();
        // The type label shows the name without the prefix: picking 搜COS秀 shows COS秀.
        assertEquals(type, text(pop, R.id.tv_searchtypes));
        return pop;
    }

    private void loginToMyTab() {
        login("13800000001", "123456");
        main = startApp();
        click(main, R.id.ll_my);
        // The menu button exists only once the 我的 tab is shown, so its lookup is waited on.
        waitFor(() -> main.findViewById(R.id.iv_topmenu) != null);
    }

    @Test
    public void suggestionOpensCosResults() {
        loginToMyTab();
        View pop = openSearch("COS秀");
        PopupWindow search = latestPopup();
        ((TextView) pop.findViewById(R.id.ed_topsearch)).setText("初音");
        View flow = pop.findViewById(R.id.flowlayout);
        waitFor(() -> tags(flow).equals(Arrays.asList("夏日海边的初音")));
        assertTrue(search.isShowing());
        assertEquals(search, latestPopup()); // the suggestions show in the search popup, no other popup comes up
        ((ViewGroup) flow).getChildAt(0).performClick();
        idle();
        // Picking a suggestion closes the search popup and opens the COS results with the
        // suggestion as the keyword.
        assertFalse(search.isShowing());
        SearchCosResultActivity cos = follow(main, SearchCosResultActivity.class);
        assertEquals("夏日海边的初音", text(cos.getWindow().getDecorView(), R.id.tv_searchkeyword));
        RecyclerView list = cos.findViewById(R.id.rv_cosresultlist);
        // Only one COS entry matches the suggestion, and its row shows 小樱 in tv_name.
        waitFor(() -> WalletJobTest.shown(list, R.id.tv_name).equals(Arrays.asList("小樱")));
    }

    @Test
    public void searchButtonOpensShopsAndGoods() {
        loginToMyTab();
        View pop = openSearch("店铺");
        ((TextView) pop.findViewById(R.id.ed_topsearch)).setText("摄影");
        // The search button opens the result screen of the picked type with the typed keyword.
        pop.findViewById(R.id.iv_topsearch).performClick();
        SearchShopResultActivity shops = follow(main, SearchShopResultActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_shshop);
        waitFor(() -> WalletJobTest.shown(list, R.id.tv_shopname).equals(Arrays.asList("老王摄影棚")));

        // The popup is opened again from the same main activity, this time for second-hand goods,
        // whose results land in IdleActivity.
        pop = openSearch("二手");
        ((TextView) pop.findViewById(R.id.ed_topsearch)).setText("初音");
        pop.findViewById(R.id.iv_topsearch).performClick();
        IdleActivity idle = follow(main, IdleActivity.class);
        RecyclerView goods = idle.findViewById(R.id.rv_idel);
        waitFor(() -> WalletJobTest.shown(goods, R.id.tv_goodtitle).equals(Arrays.asList("初音未来cos服 M码")));
    }

    @Test
    public void postsAndMembersByKeyword() {
        // the result screens as the popup opens them (extra "key")
        SearchBbsResultActivity bbs = launch(SearchBbsResultActivity.class,
                new Intent().putExtra("key", "外景"));
        // The header's tv_searchtype names the kind of result, here posts.
        assertEquals("帖子", text(bbs.findViewById(R.id.st_shbbs), R.id.tv_searchtype));
        RecyclerView posts = bbs.findViewById(R.id.rv_shbbs);
        waitFor(() -> WalletJobTest.shown(posts, R.id.tv_bbstitle).size() == 2);
        assertEquals(Arrays.asList("夏日外景大赛开始报名", "本周精选：海边外景"),
                Arrays.asList(WalletJobTest.shown(posts, R.id.tv_bbstitle).stream().map(String::trim).toArray()));

        SearchCnResultActivity cn = launch(SearchCnResultActivity.class, new Intent().putExtra("key", "老王"));
        RecyclerView members = cn.findViewById(R.id.rv_cn);
        waitFor(() -> WalletJobTest.shown(members, R.id.tv_name).equals(Arrays.asList("摄影师老王")));

        // a keyword nothing holds: the empty view instead of the list
        SearchBbsResultActivity none = launch(SearchBbsResultActivity.class, new Intent().putExtra("key", "无此帖"));
        // A key with no match hides the list with GONE and shows the nobbs view instead.
        waitFor(() -> none.findViewById(R.id.rv_shbbs).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.nobbs).getVisibility());
    }
}
