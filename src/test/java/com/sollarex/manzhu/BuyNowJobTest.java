// Job 9: buy one item now and pay (balance with the pay password; Alipay answers unpaid).
package com.sollarex.manzhu;

import static com.sollarex.manzhu.CouponJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class BuyNowJobTest extends AppTest {

    /** Taps the list row that shows the given text. */
    static void clickRow(Activity a, int list, String has) {
        tapInRow(a, list, has, 0);
    }

    /** Taps a view (or with 0 the row itself) in the list row that shows the given text. */
    static void tapInRow(Activity a, int list, String has, int view) {
        row(a, list, has); // lays the list out
        ViewGroup rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rowText(rv.getChildAt(i)).contains(has)) {
                (view == 0 ? rv.getChildAt(i) : rv.getChildAt(i).findViewById(view)).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + has);
    }

    private static String rowText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(rowText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Waits for the screen `from` opens next, then opens it. */
    static <T extends Activity> T next(final Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, cls);
    }

    /** Waits for a list dialog and taps the item that starts with the given text. */
    static void pick(String item) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView lv = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (lv.getAdapter().getItem(i).toString().startsWith(item)) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_txt);
    }

    /** From the home tab's 新品 tile to the created order (木质道具剑, 88.00, free shipping, seller M1002). */
    private OrderGenerationActivity orderTheSword() {
        return orderTheSword(false);
    }

    /** With two swords (176.00), the shop's 满100减10 coupon and 300 points (3.00) the buyer pays 163.00. */
    private OrderGenerationActivity orderTheSword(boolean twoWithCouponAndPoints) {
        login("13800000001", "123456");
        IdleDetailActivity detail = GoodsJobTest.detail(startApp(), R.id.ll_new, NewActivity.class, "木质道具剑");
        click(detail, R.id.tv_makeorder);
        final OrderImmediatelyActivity order = next(detail, OrderImmediatelyActivity.class);
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_addrname).equals("小樱")
                && text(order.getWindow().getDecorView(), R.id.tv_userjifen).equals("可用积分 300")
                && text(order.getWindow().getDecorView(), R.id.tv_coupon).endsWith("张可用"));
        if (twoWithCouponAndPoints) {
            click(order, R.id.bt_up);
            click(order, R.id.tv_coupon);
            pick("满 ￥ 100 减 ￥ 10");
            type(order, R.id.et_jifen, "300");
            assertEquals("￥ 163.00", text(order.getWindow().getDecorView(), R.id.tv_payprice));
        }
        click(order, R.id.tv_submit);
        return next(order, OrderGenerationActivity.class);
    }

    private JsonObject theOrder() {
        return server.store().where("order", o -> Store.s(o, "Member_UID").equals("M1001")).get(0);
    }

    private void payByBalance(String password) {
        pick("余额支付");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() == null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(d.getWindow().getDecorView())).setText(password);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View findEdit(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void buyNowAndPayWithTheBalance() {
        OrderGenerationActivity gen = orderTheSword(true);
        assertEquals("订单提交成功", text(gen.getWindow().getDecorView(), R.id.tv_succ));
        JsonObject o = theOrder();
        assertEquals("未付款", Store.s(o, "O_Status"));
        assertEquals("163.00", Store.s(o, "O_PayMoney"));
        assertEquals("已使用", Store.s(server.store().find("membercoupon", "id", "3101"), "MC_Status"));
        assertEquals(0.0, Store.d(server.store().member("M1001"), "M_balancescore"), 0.001);
        payByBalance("123456");
        PayCompleteActivity done = next(gen, PayCompleteActivity.class);
        assertEquals("支付成功", text(done.getWindow().getDecorView(), R.id.tv_paystate));
        assertEquals("已付款", Store.s(theOrder(), "O_Status"));
        assertEquals(337.0, Store.d(server.store().member("M1001"), "M_balancemoney"), 0.001);
    }

    /** Hands the result a finished child screen set back to the screen that started it. */
    private static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    @Test
    public void bookAServiceWithDayTimesAndMessage() {
        // 古风妆 上门 (M1002): 150.00 for the first hour, 50.00 each further hour
        server.store().find("goods", "G_UID", "G2005").addProperty("G_RenewalPrice", "50");
        server.store().member("M1001").remove("coser_figure_data"); // as a newly registered member
        login("13800000001", "123456");
        IdleDetailActivity detail = GoodsJobTest.detail(startApp(), R.id.ll_photograp, PhotoActivity.class, "古风妆");
        click(detail, R.id.tv_makeorder);
        final OrderImmediatelyActivity order = next(detail, OrderImmediatelyActivity.class);
        click(order, R.id.tv_submit);
        assertEquals("请选择预约时间", toast());

        click(order, R.id.ll_reday);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(order, R.id.ll_reservationtime);
        ReservationTimeActivity time = follow(order, ReservationTimeActivity.class);
        ViewGroup slots = time.findViewById(R.id.fl_time);
        slots.getChildAt(0).performClick();
        slots.getChildAt(1).performClick();
        click(time, R.id.bt_import);
        result(order, time);
        click(order, R.id.tv_leavemessage);
        LeaveMessageActivity message = follow(order, LeaveMessageActivity.class);
        type(message, R.id.et_message, "请带古风发饰");
        click(message, R.id.bt_import);
        result(order, message);
        assertEquals("￥ 200.00", text(order.getWindow().getDecorView(), R.id.tv_payprice));

        click(order, R.id.tv_submit);
        OrderGenerationActivity gen = next(order, OrderGenerationActivity.class);
        JsonObject o = theOrder();
        assertTrue(Store.s(o, "O_ReservationTime"), Store.s(o, "O_ReservationTime").endsWith(" 09:00,10:00"));
        assertEquals("请带古风发饰", Store.s(o, "O_BuyerRemark"));
        assertEquals("200.00", Store.s(o, "O_PayMoney"));
        assertEquals("未付款", Store.s(o, "O_Status"));
        assertEquals("待买家付款", Store.s(server.store().find("order_journey", "order_uid", Store.s(o, "O_UID")), "opera_status"));
        // the order's page opens from the created order, then shows the server's copy
        click(gen, R.id.ll_getorderdetil);
        View page = follow(gen, com.sollarex.manzhu.order.OrderDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> "去支付".equals(text(page, R.id.bt_operat0)));
    }

    @Test
    public void rentForFiveDays() {
        // 初音未来cos服 (M1003): 30.00 for 3 days, 10.00 a further day, 100.00 deposit, 10.00 freight
        beijingAddress();
        final OrderImmediatelyActivity order = rentTheCostume();
        // delivered to the other address
        click(order, R.id.ll_islocation);
        final OrderLocationActivity where = follow(order, OrderLocationActivity.class);
        waitFor(() -> row(where, R.id.rv_orderloctaion, "朝阳区").length() > 0);
        clickRow(where, R.id.rv_orderloctaion, "朝阳区");
        result(order, where);
        click(order, R.id.tv_rentday);
        pick("5 天");
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_payprice).equals("￥ 160.00"));
        assertEquals("￥ 50.00", text(order.getWindow().getDecorView(), R.id.tv_rentmoney)); // the rent alone
        click(order, R.id.tv_submit);
        View gen = next(order, OrderGenerationActivity.class).getWindow().getDecorView();
        assertEquals("￥ 50.00", text(gen, R.id.tv_rentallprice));
        assertEquals("￥ 100.00", text(gen, R.id.tv_yajin));
        JsonObject o = theOrder();
        assertEquals("租赁订单", Store.s(o, "O_Cate"));
        assertEquals("160.00", Store.s(o, "O_PayMoney"));
        assertEquals("北京", Store.s(o, "O_ReceiptCity"));
        assertEquals("待租赁人付款", Store.s(server.store().find("order_journey", "order_uid", Store.s(o, "O_UID")), "opera_status"));
    }

    /** Data set-up: M1001's second address, 北京 朝阳区, beside the default one in 广东 天河区. */
    static void beijingAddress() {
        JsonObject home = server.store().find("address", "id", "601").deepCopy();
        home.addProperty("id", 603);
        home.addProperty("MD_Province", "北京");
        home.addProperty("MD_City", "北京");
        home.addProperty("MD_Area", "朝阳区");
        home.addProperty("MD_IsDefault", false);
        server.store().insert("address", home);
    }

    /** From the home tab's 闲置 tile to the rent order screen of 初音未来cos服, delivered to 小樱 from today. */
    private OrderImmediatelyActivity rentTheCostume() {
        login("13800000001", "123456");
        IdleDetailActivity detail = GoodsJobTest.detail(startApp(), R.id.ll_secondhand, IdleActivity.class, "初音未来");
        click(detail, R.id.tv_makeorder);
        pick("租赁");
        final OrderImmediatelyActivity order = next(detail, OrderImmediatelyActivity.class);
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_addrname).equals("小樱"));
        click(order, R.id.tv_zudate);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return order;
    }

    @Test
    public void offlineRentIsPaidAtOnce() {
        OrderImmediatelyActivity order = rentTheCostume();
        click(order, R.id.tv_online);
        click(order, R.id.tv_submit);
        OrderGenerationActivity gen = next(order, OrderGenerationActivity.class);
        assertEquals("请在规定时间内完成付款，逾期订单将自动取消", text(gen.getWindow().getDecorView(), R.id.tv_detil));
        payByBalance("123456");
        waitFor(() -> "已付款".equals(Store.s(theOrder(), "O_Status")));
    }

    @Test
    public void wrongPayPasswordLeavesTheOrderUnpaid() {
        OrderGenerationActivity gen = orderTheSword();
        payByBalance("000000");
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("支付密码错误"));
        assertEquals("未付款", Store.s(theOrder(), "O_Status"));
        assertEquals(500.0, Store.d(server.store().member("M1001"), "M_balancemoney"), 0.001);
    }

    @Test
    public void tooLittleBalanceIsRefused() {
        server.store().member("M1001").addProperty("M_balancemoney", 50.0);
        OrderGenerationActivity gen = orderTheSword();
        payByBalance("123456");
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("余额不足"));
        assertEquals("未付款", Store.s(theOrder(), "O_Status"));
    }

    @Test
    public void alipayAnswersUnpaid() {
        OrderGenerationActivity gen = orderTheSword();
        pick("支付宝支付");
        PayCompleteActivity done = next(gen, PayCompleteActivity.class);
        assertEquals("支付失败", text(done.getWindow().getDecorView(), R.id.tv_paystate));
        assertEquals("未付款", Store.s(theOrder(), "O_Status"));
    }
}
