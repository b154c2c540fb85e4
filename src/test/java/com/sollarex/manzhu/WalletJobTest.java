/*
 * Runs the wallet screens as the buyer, reaching them from the 我的 tab, and checks both what they
 * show and what they write to the test server's store. One path reads the seeded log (balance
 * 500.00, points 300), withdraws 120.5 to Alipay, and expects the member's balance at 379.5 and
 * one 转出 log entry. It then expects a reopened form to list the request as 申请中, with no withdrawal
 * left today. Another path expects an empty or too large amount to be refused by toast with the
 * store untouched, and a third seeds eleven more entries so the log needs a second page. Checks of
 * loaded content poll with waitFor rather than asserting at once.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Job 26: the wallet — account log with balance and points, withdrawal to Alipay and its history. */
public class WalletJobTest extends AppTest {

    /** Logs in the buyer, opens the 我的 tab and taps one of its wallet entries. */
    private static MainActivity openMy(int entry) {
        // The checks below read member M1001 in the store, so they rely on this login being that
        // member.
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        // The entry is looked up by id, so the click waits until the 我的 tab has put a view with
        // that id in place.
        waitFor(() -> main.findViewById(entry) != null);
        click(main, entry);
        return main;
    }

    /** Lays the list out as a screen would and returns the texts of the given view in its rows. */
    static List<String> shown(RecyclerView list, int id) {
        // Measuring and laying out at a fixed 1080 by 5000 px makes the list create child views
        // for its rows; only rows that fit in that height become children and get counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a TextView of this id, such as the load-more footer, add nothing, so
            // the result holds data rows only.
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static String toast() {
        // The app's toasts carry a custom view, so the message is read from its toast_txt; only
        // the newest toast is seen, so each check must come right after the action that showed it.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_txt);
    }

    @Test
    public void accountLogThenWithdrawal() {
        MainActivity main = openMy(R.id.ll_yue);
        AccountDetailsActivity log = follow(main, AccountDetailsActivity.class);
        // The balance shows with two decimals and the points as a whole number; the points are
        // checked only once the balance has appeared.
        waitFor(() -> text(log.getWindow().getDecorView(), R.id.tv_yue).equals("500.00"));
        assertEquals("300", text(log.getWindow().getDecorView(), R.id.tv_jifen));
        RecyclerView rows = log.findViewById(R.id.rv_accountdetail);
        // the seeded entries, newest first: points, then the cash top-up
        waitFor(() -> shown(rows, R.id.tv_money).equals(Arrays.asList(" + 300.00 点", " + ￥ 500.00")));

        click(log, R.id.ll_bp);
        BalancePresentActivity w = follow(log, BalancePresentActivity.class);
        View form = w.getWindow().getDecorView();
        // The form is ready when the daily count, after a full-width colon, shows 1 and the
        // balance shows 500, so typing starts against loaded values.
        waitFor(() -> text(form, R.id.tv_tixiancishu).contains("：1") && text(form, R.id.tv_useryue).contains("500"));
        type(w, R.id.et_alipay, "sakura@alipay.com");
        type(w, R.id.et_realname, "小樱");
        // Taking 120.5 from 500 leaves the 379.5 checked in the store, and the history shows it as
        // ￥ 120.50.
        type(w, R.id.et_tixianmoney, "120.5");
        click(w, R.id.bt_import);
        // A successful submit closes the form, so its finishing is the sign to read the toast.
        waitFor(w::isFinishing);
        assertEquals("提现申请已提交", toast());

        JsonObject me = server.store().member("M1001");
        assertEquals(379.5, Store.d(me, "M_balancemoney"), 1e-9);
        // Exactly one 转出 entry for the member is expected, carrying the Alipay account typed
        // above.
        List<JsonObject> out = server.store().where("accountlog", l -> Store.s(l, "Member_UID").equals("M1001")
                && Store.s(l, "MAL_PayCate").equals("转出"));
        assertEquals(1, out.size());
        assertEquals("sakura@alipay.com", Store.s(out.get(0), "tixian_number"));

        // the history lists it, and today's one withdrawal is used
        BalancePresentActivity again = launch(BalancePresentActivity.class, new android.content.Intent());
        View form2 = again.getWindow().getDecorView();
        RecyclerView hist = again.findViewById(R.id.rv_tixian);
        // The count drops from 1 to 0 once today's withdrawal is used.
        waitFor(() -> shown(hist, R.id.tv_state).equals(Arrays.asList("申请中"))
                && text(form2, R.id.tv_tixiancishu).contains("：0"));
        assertEquals(Arrays.asList("￥ 120.50"), shown(hist, R.id.tv_money));
        assertEquals("sakura@alipay.com", text(form2, R.id.et_alipay)); // prefilled from the last withdrawal
    }

    @Test
    public void withdrawalAboveBalanceRefused() {
        MainActivity main = openMy(R.id.ll_withdraw);
        BalancePresentActivity w = follow(main, BalancePresentActivity.class);
        // Typing waits until the form shows the 500 limit, so the refusals below compare against
        // the loaded balance.
        waitFor(() -> text(w.getWindow().getDecorView(), R.id.tv_maxmoney).contains("500"));
        type(w, R.id.et_alipay, "sakura@alipay.com");
        type(w, R.id.et_realname, "小樱");
        // Toasts are checked right after each click, so the refusals are expected without waiting
        // for a reply.
        click(w, R.id.bt_import); // no amount
        assertEquals("请输入正确的提现金额", toast());
        assertFalse(w.isFinishing());
        // This is one cent above the 500 balance, the smallest amount that must be refused.
        type(w, R.id.et_tixianmoney, "500.01");
        click(w, R.id.bt_import);
        assertEquals("提现金额不能大于余额，请重新输入", toast());
        assertFalse(w.isFinishing());
        // Neither refusal may change the balance or add a 提现 entry.
        assertEquals(500.0, Store.d(server.store().member("M1001"), "M_balancemoney"), 1e-9);
        assertTrue(server.store().where("accountlog", l -> Store.s(l, "Member_UID").equals("M1001")
                && Store.s(l, "MAL_Kind").equals("提现")).isEmpty());
    }

    @Test
    public void accountLogLoadsItsLastPage() {
        for (int i = 1; i <= 11; i++) { // 13 entries: a full page of ten, then a last page of three
            // Each added entry is 转入 points with a value from 1 to 11, all with one time stamp.
            JsonObject l = new JsonObject();
            l.addProperty("Member_UID", "M1001");
            l.addProperty("MAL_Cate", "积分");
            l.addProperty("MAL_PayCate", "转入");
            l.addProperty("MAL_ObjectValue", i);
            l.addProperty("MAL_Remark", "签到");
            l.addProperty("MAL_Time", "2026-12-01 10:00:00");
            server.store().insert("accountlog", l);
        }
        AccountDetailsActivity log = follow(openMy(R.id.ll_accu), AccountDetailsActivity.class);
        RecyclerView rows = log.findViewById(R.id.rv_accountdetail);
        // The 11 added entries plus the 2 seeded ones make 13; the seeded cash entry must be among
        // them, so both pages have arrived.
        waitFor(() -> shown(rows, R.id.tv_money).size() == 13 && shown(rows, R.id.tv_money).contains(" + ￥ 500.00"));
        // After idling, any further page request has run, so a page loaded twice would show up as
        // more than 13 rows.
        idle();
        assertEquals(13, shown(rows, R.id.tv_money).size()); // loading ended, no page came twice
    }
}
