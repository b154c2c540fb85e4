/*
 * These tests walk rent orders through both sides: the renter's list and detail screens, and the
 * lessor's. Orders are created, paid, shipped and moved on by posting straight to the stub server
 * through OrderJobs, so each test drives only the screens it checks. States are read back from the
 * store's order record. The renter is M1001, logged in with 13800000001, and the lessor is M1003,
 * with 13800000003; loginAs switches between them within a test. The same goods G2001 backs every
 * order, so tests that need several rents first raise its stock.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sollarex.manzhu.order.LessorOrderDetailActivity;
import com.sollarex.manzhu.order.OrderLessorActivity;
import com.sollarex.manzhu.order.OrderRenterActivity;
import com.sollarex.manzhu.order.RentOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Jobs 13 and 14: the renter's and the lessor's rent orders. */
public class RentOrderJobTest extends AppTest {

    /** M1001 rents M1003's costume for its 3 basic days, online: 30.00 rent + 100.00 deposit + 10.00 freight. */
    private static String rentOrder() throws Exception {
        // The uid returned is the new order's, which tests use to read its record.
        return OrderJobs.order("M1001", "G2001", "线上交易", "buy_type", "租赁", "rent_day", "3");
    }

    private static View row(android.app.Activity list, int listId, String firstButton) {
        // Waiting on row 0's first button confirms the list shows that state, and the row is
        // fetched again after the wait.
        waitFor(() -> firstButton.equals(text(OrderJobs.row(list, listId, 0), R.id.bt_operat0)));
        return OrderJobs.row(list, listId, 0);
    }

    /**
     * Taps 去支付 on the first unpaid rent and confirms the checkout counter's choice (the balance when it covers
     * the rent, else Alipay); answers the counter.
     */
    private static View payCounter(OrderRenterActivity list) throws Exception {
        row(list, R.id.rv_renter, "去支付").findViewById(R.id.bt_operat0).performClick();
        // The checkout counter appears in the latest window once the pay tap's request answers.
        waitFor(() -> OrderJobs.lastWindow().findViewById(R.id.bt_surepay) != null);
        View pay = OrderJobs.lastWindow();
        // bt_import accepts the counter's chosen way to pay, which either asks for the pay
        // password or goes to Alipay.
        pay.findViewById(R.id.bt_import).performClick();
        idle();
        return pay;
    }

    private static String status(String uid) {
        return OrderJobs.order(uid).get("O_Status").getAsString();
    }

    @Test
    public void renterPaysReceivesAndSendsBack() throws Exception {
        String uid = rentOrder();
        login("13800000001", "123456");
        OrderRenterActivity list = launch(OrderRenterActivity.class, new Intent());
        View pay = payCounter(list);
        // refused: a wrong pay password leaves the order unpaid
        ((TextView) pay.findViewById(R.id.rt_password)).setText("000000");
        // Earlier toasts are cleared so that the next read returns the refusal.
        ShadowToast.reset();
        pay.findViewById(R.id.bt_surepay).performClick();
        assertEquals("支付密码错误", OrderJobs.toast());
        assertEquals("未付款", status(uid));
        ((TextView) pay.findViewById(R.id.rt_password)).setText("123456");
        pay.findViewById(R.id.bt_surepay).performClick();
        waitFor(list::isFinishing);
        assertEquals("已付款", status(uid));
        assertEquals("等待出租人发货", text(follow(list, PayCompleteActivity.class).getWindow().getDecorView(), R.id.tv_detil));
        // The balance drops by the 140.00 total: 30.00 rent, 100.00 deposit and 10.00 freight.
        assertEquals(500 - 140, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);

        // the lessor ships (data set-up); the renter confirms receipt, then sends the costume back
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF400");
        list = launch(OrderRenterActivity.class, new Intent());
        // the detail's second button shows where the costume is
        OrderJobs.row(row(list, R.id.rv_renter, "确认收货"), R.id.rv_shoporder_goods, 0).performClick();
        // list is reassigned later, so the lambda needs this final copy.
        OrderRenterActivity shipped = list;
        waitFor(() -> org.robolectric.Shadows.shadowOf(shipped).peekNextStartedActivity() != null);
        RentOrderDetailActivity detail = follow(list, RentOrderDetailActivity.class);
        waitFor(() -> "查看物流".equals(text(detail.getWindow().getDecorView(), R.id.bt_operat1)));
        click(detail, R.id.bt_operat1);
        // The logistics screen receives the tracking number posted at shipping.
        assertEquals("SF400", follow(detail, LogisticsActivity.class).getIntent().getStringExtra("number"));
        row(list, R.id.rv_renter, "确认收货").findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        // Confirming receipt moves the order to its rent-received status, after which the row
        // offers a return.
        waitFor(() -> "租赁确认收货".equals(status(uid)));
        row(list, R.id.rv_renter, "申请归还").findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        LogisticsActivity back = follow(list, LogisticsActivity.class);
        click(back, R.id.tv_checkkuaidi);
        // Row 1 of the courier list is chosen before the return number is typed.
        OrderJobs.popupRow(R.id.rv_locationpr, 1).performClick(); // 中通快递
        idle();
        type(back, R.id.et_logistnumber, "ZT500");
        click(back, R.id.bt_import);
        waitFor(back::isFinishing);
        JsonObject o = OrderJobs.order(uid);
        assertEquals("已归还", o.get("O_Status").getAsString());
        assertEquals("ZT500", o.get("O_ReturnLogisticsNumber").getAsString());

        // the renter sets a price difference (补差) against the deposit
        OrderRenterActivity returned = launch(OrderRenterActivity.class, new Intent());
        // bt_more1 opens the row's more-menu; its row 0 sets the price difference.
        row(returned, R.id.rv_renter, "查看物流").findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.popupRow(R.id.rv_format, 0).performClick(); // 设置补差
        RentBuchaActivity bucha = follow(returned, RentBuchaActivity.class);
        type(bucha, R.id.et_bucha, "150"); // refused: more than the 100.00 deposit
        click(bucha, R.id.bt_import);
        // A refused request changes nothing, so the test gives it time to answer before checking
        // that no amount was stored.
        Thread.sleep(300);
        idle();
        assertEquals("", Store.s(OrderJobs.order(uid), "O_BuchaMoney"));
        type(bucha, R.id.et_bucha, "20");
        click(bucha, R.id.bt_import);
        waitFor(bucha::isFinishing);
        // The amount is stored with two decimals.
        assertEquals("20.00", OrderJobs.order(uid).get("O_BuchaMoney").getAsString());
    }

    @Test
    public void renterPaysTheTappedRentByAlipay() throws Exception {
        // Raising the stock to 2 lets a second rent of the same costume be ordered.
        server.store().find("goods", "G_UID", "G2001").addProperty("G_StockNum", 2);
        rentOrder();
        String tapped = rentOrder(); // the newer rent: row 0
        // A zero balance cannot cover the rent, so the counter chooses Alipay.
        server.store().find("member", "M_UID", "M1001").addProperty("M_balancemoney", 0); // the counter takes Alipay
        login("13800000001", "123456");
        OrderRenterActivity list = launch(OrderRenterActivity.class, new Intent());
        OrderJobs.row(list, R.id.rv_renter, 1); // row 1 is bound after row 0
        payCounter(list);
        // Alipay's path starts the result page through a separate screen start, which is awaited
        // here.
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        // Alipay answers unpaid here; the result page shows the order paid for
        View done = follow(list, PayCompleteActivity.class).getWindow().getDecorView();
        // The result page must name the tapped (newer) order, not the other unpaid one.
        assertEquals(tapped, text(done, R.id.tv_ordernumber));
    }

    @Test
    public void renterSwitchesAdjustsAndCancelsTheUnpaidRentOnItsDetail() throws Exception {
        String uid = rentOrder();
        login("13800000001", "123456");
        OrderRenterActivity list = launch(OrderRenterActivity.class, new Intent());
        OrderJobs.row(row(list, R.id.rv_renter, "去支付"), R.id.rv_shoporder_goods, 0).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        // The detail is built by hand as an ActivityController, so the test can stop it and
        // restart it around the rent-day change.
        org.robolectric.android.controller.ActivityController<RentOrderDetailActivity> shown = org.robolectric.Robolectric
                .buildActivity(RentOrderDetailActivity.class, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity()).setup();
        RentOrderDetailActivity detail = shown.get();
        View page = detail.getWindow().getDecorView();
        waitFor(() -> "线下交易".equals(text(page, R.id.bt_operat1)));
        click(detail, R.id.bt_operat1);
        OrderJobs.dialogSure();
        // Confirming the switch changes the stored trading mode, and then the button offers the
        // other mode.
        waitFor(() -> "线下交易".equals(OrderJobs.order(uid).get("O_TradingPattern").getAsString()));
        waitFor(() -> "线上交易".equals(text(page, R.id.bt_operat1)));

        // 调整租期 to 5 days: back on the detail, the total is the new one (30 + 2 x 10 rent, 100 deposit, 10 freight)
        click(detail, R.id.bt_more1);
        OrderJobs.popupRow(R.id.rv_format, 0).performClick();
        // Pausing and stopping the detail mirrors it going behind the rent-day screen.
        shown.pause().stop();
        RentDayChangActivity days = follow(detail, RentDayChangActivity.class);
        click(days, R.id.tv_changerentday);
        // Row 2 of the day list is the 5-day term.
        OrderJobs.popupRow(R.id.rv_format, 2).performClick(); // 5天
        idle();
        click(days, R.id.bt_import);
        waitFor(days::isFinishing);
        // Restarting and resuming the detail makes it show the changed order, so the new total
        // appears.
        shown.restart().start().resume();
        // Five days cost 30 plus 2×10 = 50 rent; with the 100 deposit and 10 freight the total is
        // 160.00.
        waitFor(() -> "￥ 160.00".equals(text(page, R.id.tv_allprice)));

        // 取消订单: the detail shows the order closed, with no buttons
        click(detail, R.id.bt_more1);
        // Row 1 of the more-menu cancels the order after the confirm dialog.
        OrderJobs.popupRow(R.id.rv_format, 1).performClick();
        idle();
        OrderJobs.dialogSure();
        waitFor(() -> "已取消".equals(status(uid)));
        // A cancelled order's detail hides its whole bottom button bar.
        waitFor(() -> detail.findViewById(R.id.ll_bootom).getVisibility() == View.GONE);
    }

    @Test
    public void renterExtendsTheRentAndTheLessorAgrees() throws Exception {
        // an offline 3-day rent waits for no stock confirmation: the renter pays it and the rent runs at once
        String uid = OrderJobs.order("M1001", "G2001", "线下交易", "buy_type", "租赁", "rent_day", "3");
        login("13800000001", "123456");
        OrderRenterActivity unpaid = launch(OrderRenterActivity.class, new Intent());
        View pay = payCounter(unpaid);
        ((TextView) pay.findViewById(R.id.rt_password)).setText("123456");
        pay.findViewById(R.id.bt_surepay).performClick();
        waitFor(unpaid::isFinishing);
        OrderRenterActivity list = launch(OrderRenterActivity.class, new Intent());
        // 申请归还 on the first button shows the rent is already running after payment.
        View row = row(list, R.id.rv_renter, "申请归还");
        assertEquals("租期（3天）", text(OrderJobs.row(row, R.id.rv_shoporder_goods, 0), R.id.tv_renday));
        row.findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.popupRow(R.id.rv_format, 0).performClick(); // 延长租期
        idle();
        RentDayChangActivity days = follow(list, RentDayChangActivity.class);
        // The rent-day screen opens set to the current 3-day term.
        assertEquals("3天", text(days.getWindow().getDecorView(), R.id.tv_changerentday));
        click(days, R.id.tv_changerentday);
        OrderJobs.popupRow(R.id.rv_format, 2).performClick(); // 5天
        idle();
        click(days, R.id.bt_import);
        waitFor(days::isFinishing);

        OrderJobs.loginAs("13800000003", "M1003");
        OrderLessorActivity lessor = launch(OrderLessorActivity.class, new Intent());
        // The lessor's row shows the extension request as its first button; its confirm dialog
        // agrees.
        row(lessor, R.id.rv_lessor, "延长租期申请").findViewById(R.id.bt_operat0).performClick();
        idle();
        ShadowToast.reset();
        OrderJobs.dialogSure(); // 同意
        assertEquals("您已同意租赁人延长租期的请求", OrderJobs.toast());
        // The stored extension count rises to 1 once the lessor agrees.
        waitFor(() -> OrderJobs.order(uid).get("O_ExtendLeaseNumber").getAsInt() == 1);
        OrderJobs.loginAs("13800000001", "M1001");
        View longer = OrderJobs.row(launch(OrderRenterActivity.class, new Intent()), R.id.rv_renter, 0);
        // The renter's row then shows the 5-day term.
        assertEquals("租期（5天）", text(OrderJobs.row(longer, R.id.rv_shoporder_goods, 0), R.id.tv_renday));
    }

    @Test
    public void lessorRepricesTheUnpaidRent() throws Exception {
        String uid = rentOrder();
        OrderJobs.loginAs("13800000003", "M1003");
        OrderLessorActivity list = launch(OrderLessorActivity.class, new Intent());
        row(list, R.id.rv_lessor, "修改价格");
        Thread.sleep(300); // both requests of the start answer: the one order shows once, then the load-more row
        idle();
        // Two items are the single order plus the load-more footer.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.rv_lessor)).getAdapter().getItemCount());
        // the one page ends the list: the footer stops loading
        waitFor(() -> "没有更多了".contentEquals(((TextView) OrderJobs.row(list, R.id.rv_lessor, 1)).getText()));
        row(list, R.id.rv_lessor, "修改价格").findViewById(R.id.bt_operat0).performClick();
        RentPriceChangeActivity edit = follow(list, RentPriceChangeActivity.class);
        ((TextView) OrderJobs.row(edit, R.id.rv_changemoney, 0).findViewById(R.id.et_qibu)).setText("20");
        type(edit, R.id.et_refundmoney, "15"); // the freight, typed and sent at once
        click(edit, R.id.bt_import);
        waitFor(edit::isFinishing);
        // The new total is 20 rent + 100 deposit + 15 freight = 135.00.
        assertEquals("135.00", OrderJobs.order(uid).get("O_PayMoney").getAsString());
        assertEquals("15.00", OrderJobs.order(uid).get("O_GoodsFreight").getAsString());

        // the order's page shows the change: deposit, rent, further days, freight
        OrderJobs.row(OrderJobs.row(list, R.id.rv_lessor, 0), R.id.rv_shoporder_goods, 0).performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        View page = follow(list, LessorOrderDetailActivity.class).getWindow().getDecorView();
        // The lessor's order page shows the changed rent and reveals the price-change section.
        waitFor(() -> "全部租金：20.00".equals(text(page, R.id.tv_qbzj)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_pricechange1).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // the rows on the screen, bound together
    public void eachRowsMoreMenuAndTheLessorCancelsAPaidRent() throws Exception {
        // Three rents of G2001 need a stock of 3.
        server.store().find("goods", "G_UID", "G2001").addProperty("G_StockNum", 3);
        String unpaid = rentOrder();
        String paid = rentOrder();
        OrderJobs.pay("M1001", paid);
        String sent = rentOrder();
        OrderJobs.pay("M1001", sent);
        OrderJobs.post("sendgoodsorder", "order_uid", sent, "express_company", "顺丰速运", "express_number", "SF900");
        login("13800000001", "123456");
        OrderRenterActivity renter = launch(OrderRenterActivity.class, new Intent());
        // Each check opens the more-menu of the row showing that status and first button, and
        // compares its labels, joined by spaces.
        assertEquals("申请退款", OrderJobs.menu(renter, R.id.rv_renter, "已付款", "查看订单"));
        assertEquals("调整租期 取消订单", OrderJobs.menu(renter, R.id.rv_renter, "未付款", "去支付"));

        OrderJobs.loginAs("13800000003", "M1003");
        OrderLessorActivity lessor = launch(OrderLessorActivity.class, new Intent());
        assertEquals("确认收货", OrderJobs.menu(lessor, R.id.rv_lessor, "已发货", "查看物流"));
        assertEquals("取消订单", OrderJobs.menu(lessor, R.id.rv_lessor, "已付款", "配货发货"));
        // The last menu opened is the lessor's paid row, whose row 0 cancels the order.
        OrderJobs.popupRow(R.id.rv_format, 0).performClick();
        idle();
        OrderJobs.dialogSure();
        // the paid rent is cancelled as paid: the deposit and rent go back and the loading dialog closes
        waitFor(() -> "已取消".equals(status(paid)) && com.sollarex.manzhu.myui.ViewUtil.loadingDialog == null);
        // Cancelling the paid rent leaves the unpaid one untouched.
        assertEquals("未付款", status(unpaid));
    }

    @Test
    public void lessorShipsAndConfirmsTheReturn() throws Exception {
        String uid = rentOrder();
        OrderJobs.pay("M1001", uid);
        OrderJobs.loginAs("13800000003", "M1003");
        OrderLessorActivity list = launch(OrderLessorActivity.class, new Intent());
        row(list, R.id.rv_lessor, "配货发货").findViewById(R.id.bt_operat0).performClick();
        LogisticsActivity ship = follow(list, LogisticsActivity.class);
        // refused: an online order can't ship without a courier
        type(ship, R.id.et_logistnumber, "SF600");
        click(ship, R.id.bt_import);
        assertEquals("请选择快递公司", OrderJobs.toast());
        // The test waits before checking, so any late request would have time to change the
        // status.
        Thread.sleep(300);
        idle();
        assertEquals("已付款", status(uid));
        click(ship, R.id.tv_checkkuaidi);
        // Row 0 of the courier list is chosen, which lets shipping go through.
        OrderJobs.popupRow(R.id.rv_locationpr, 0).performClick();
        idle();
        click(ship, R.id.bt_import);
        waitFor(ship::isFinishing);
        assertEquals("已发货", status(uid));

        // the renter receives, has the term extended by 2 days (20.00 more rent) and sends it back (data set-up);
        // the lessor confirms the return on the order's page
        OrderJobs.post("operarentordercomfiromgetsure", "order_uid", uid, "role", "租赁");
        OrderJobs.post("renterChangeRentDay", "order_uid", uid, "days", "2", "type", "申请");
        OrderJobs.post("operaextendleasebuinessagreeorno", "order_uid", uid, "agree", "同意");
        OrderJobs.post("operarentorderreturnsendgoodsfunction", "order_uid", uid, "express_company", "中通快递", "express_number", "ZT700");
        // Balances are read before the return is confirmed, so the checks below measure only what
        // the confirmation pays out.
        double renter = server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble();
        double lessor = server.store().find("member", "M_UID", "M1003").get("M_balancemoney").getAsDouble();
        list = launch(OrderLessorActivity.class, new Intent());
        OrderJobs.row(OrderJobs.row(list, R.id.rv_lessor, 0), R.id.rv_shoporder_goods, 0).performClick();
        // list is reassigned later, so the lambda needs this final copy.
        OrderLessorActivity from = list;
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        LessorOrderDetailActivity detail = follow(list, LessorOrderDetailActivity.class);
        // The order page offers 确认归还 once it has loaded the returned order.
        waitFor(() -> "确认归还".equals(text(detail.getWindow().getDecorView(), R.id.bt_operat0)));
        click(detail, R.id.bt_operat0);
        waitFor(() -> "已完成".equals(status(uid)));
        // the renter gets back the deposit less the extra rent; the lessor the rest of the 140.00 paid
        assertEquals(renter + 80, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);
        assertEquals(lessor + 60, server.store().find("member", "M_UID", "M1003").get("M_balancemoney").getAsDouble(), 0.001);
        // the finished rent's row offers its order alone: no 更多 menu, no 查看评价 or 查看物流
        View done = OrderJobs.row(launch(OrderLessorActivity.class, new Intent()), R.id.rv_lessor, 0);
        assertFalse(done.findViewById(R.id.bt_more1).isShown() || done.findViewById(R.id.bt_operat2).isShown()
                || done.findViewById(R.id.bt_operat1).isShown());
    }
}
