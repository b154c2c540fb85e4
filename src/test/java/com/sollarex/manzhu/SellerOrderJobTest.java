/*
 * Drives the seller's order list, MySellOrderActivity, through offline stock confirmation,
 * repricing, shipping, refund answers, remarks, cancellation and per-row menus, checking each step
 * against the server's store. Each test builds its orders with OrderJobs or direct store inserts,
 * logs in as the seller and relaunches the list where a state change must show. The row helper
 * waits until the first row's first button shows an expected label, which ties each step to the
 * order state the server reports. repriceNewGoodsOrder and sellerAnswersRefund hold the steps that
 * several tests share.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sollarex.manzhu.order.MySellOrderActivity;

import org.junit.Test;

/** Job 11: the seller's orders (confirm stock, re-price with its lock check, ship with courier and number). */
public class SellerOrderJobTest extends AppTest {

    /** The seller's first order row once its journey has set the buttons. */
    private static View row(MySellOrderActivity list, String firstButton) {
        // Only row 0 is checked, and it is fetched again after the wait so the caller gets the
        // view that holds the expected label.
        waitFor(() -> firstButton.equals(text(OrderJobs.row(list, R.id.rv_sellorder, 0), R.id.bt_operat0)));
        return OrderJobs.row(list, R.id.rv_sellorder, 0);
    }

    @Test
    public void sellerConfirmsStockRepricesAndShips() throws Exception {
        // data set-up: M1001 orders M1003's idle costume for an offline deal, which waits for the seller
        String uid = OrderJobs.order("M1001", "G2001", "线下交易");
        login("13800000003", "123456");
        MySellOrderActivity list = launch(MySellOrderActivity.class, new Intent());
        // An offline order starts with 确认有货 on its first button and 修改价格 on its second.
        View row = row(list, "确认有货");
        assertEquals("修改价格", text(row, R.id.bt_operat1));
        row.findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        // After the dialog the status becomes 卖家确认有货待付款, and 修改价格 moves to the first button, as
        // the next step expects.
        waitFor(() -> "卖家确认有货待付款".equals(OrderJobs.order(uid).get("O_Status").getAsString()));

        row(list, "修改价格").findViewById(R.id.bt_operat0).performClick();
        EditGoodMoneyActivity edit = follow(list, EditGoodMoneyActivity.class);
        View line = OrderJobs.row(edit, R.id.rv_changemoney, 0);
        ((android.widget.TextView) line.findViewById(R.id.et_refundmoney)).setText("100");
        click(edit, R.id.bt_import);
        waitFor(edit::isFinishing);
        assertEquals("100.00", OrderJobs.order(uid).get("O_PayMoney").getAsString());

        // refused: while the buyer is at the checkout the price is locked
        OrderJobs.post("operacheckstandfunction", "orderid", OrderJobs.order(uid).get("O_Relation_UID").getAsString());
        row(list, "修改价格").findViewById(R.id.bt_operat0).performClick();
        EditGoodMoneyActivity again = follow(list, EditGoodMoneyActivity.class);
        ((android.widget.TextView) OrderJobs.row(again, R.id.rv_changemoney, 0).findViewById(R.id.et_refundmoney)).setText("80");
        // The toast shadow is reset so that the toast read next comes from this click and not from
        // an earlier one.
        org.robolectric.shadows.ShadowToast.reset();
        click(again, R.id.bt_import);
        assertEquals("买家正在付款，暂时不能修改价格。", OrderJobs.toast());
        // The stored price stays at the 100.00 of the earlier change.
        assertEquals("100.00", OrderJobs.order(uid).get("O_PayMoney").getAsString());

        OrderJobs.pay("M1001", uid);
        // The list is relaunched after payment so that the row shows 配货发货.
        list = launch(MySellOrderActivity.class, new Intent());
        row(list, "配货发货").findViewById(R.id.bt_operat0).performClick();
        LogisticsActivity1 ship = follow(list, LogisticsActivity1.class);
        click(ship, R.id.tv_checkkuaidi);
        OrderJobs.popupRow(R.id.rv_locationpr, 0).performClick();
        idle();
        // Picking the first courier row writes its name into tv_checkkuaidi.
        assertEquals("顺丰速运", text(ship.getWindow().getDecorView(), R.id.tv_checkkuaidi));
        type(ship, R.id.et_logistnumber, "SF200");
        click(ship, R.id.bt_import);
        waitFor(ship::isFinishing);
        JsonObject o = OrderJobs.order(uid);
        assertEquals("已发货", o.get("O_Status").getAsString());
        assertEquals("SF200", o.get("O_LogisticsNumber").getAsString());
        // The relaunched list must show 查看物流 for the shipped order, or this wait fails.
        row(launch(MySellOrderActivity.class, new Intent()), "查看物流");
    }

    /** M1002 taps 修改价格 on its first 新品 order. */
    private static EditGoodMoneyActivity repriceNewGoodsOrder() {
        OrderJobs.loginAs("13800000002", "M1002");
        MySellOrderActivity list = launch(MySellOrderActivity.class, new Intent());
        // The list opens on the 闲置 tab, which has no order of M1002 and so hides the list; waiting
        // for that answer lets the 新品 click start from a settled list.
        waitFor(() -> list.findViewById(R.id.rv_sellorder).getVisibility() == View.GONE); // the 闲置 tab's (empty) answer
        click(list, R.id.ll_top3); // 新品
        row(list, "修改价格").findViewById(R.id.bt_operat0).performClick();
        return follow(list, EditGoodMoneyActivity.class);
    }

    @Test
    public void sellerRepricesTwoNewGoodsByTheirUnitPrice() throws Exception {
        // data set-up: M1001 orders two of M1002's new swords (176.00, free shipping), unpaid
        String uid = OrderJobs.order("M1001", "G2003", "线上交易", "goods_count", "2");
        EditGoodMoneyActivity edit = repriceNewGoodsOrder();
        View line = OrderJobs.row(edit, R.id.rv_changemoney, 0);
        // The field shows the unit price, 176.00 for two swords being 88.00 each; typing 80 gives
        // 2 × 80 = 160.00 as O_PayMoney.
        assertEquals("88.00", text(line, R.id.et_refundmoney));
        ((android.widget.TextView) line.findViewById(R.id.et_refundmoney)).setText("80");
        click(edit, R.id.bt_import);
        waitFor(edit::isFinishing);
        assertEquals("160.00", OrderJobs.order(uid).get("O_PayMoney").getAsString());
    }

    @Test
    public void sellerRepricesEachGoodOfACartOrderAndKeepsTheLeastPrice() throws Exception {
        // data set-up: M1001's cart holds M1002's sword (961) and wig; one order of both, unpaid
        server.store().insert("cart", new com.google.gson.JsonParser().parse("{'id':962,'Member_UID':'M1001','G_UID':'G2002',"
                + "'goods_ps_uid':'PS1','goods_count':1,'Store_UID':'M1002','time':'2026-12-04 10:00:00'}").getAsJsonObject());
        String reply = OrderJobs.post("createshopcarorder", "member_uid", "M1001", "cart_ids", "961,962", "address_id", "601",
                "trading_pattern", "线上交易");
        // createshopcarorder answers with an array of orders, and the O_UID of the first one is
        // the order under test.
        String uid = new com.google.gson.JsonParser().parse(reply).getAsJsonArray().get(0).getAsJsonObject().get("O_UID").getAsString();
        EditGoodMoneyActivity edit = repriceNewGoodsOrder();
        android.widget.TextView sword = OrderJobs.row(edit, R.id.rv_changemoney, 0).findViewById(R.id.et_refundmoney);
        android.widget.TextView wig = OrderJobs.row(edit, R.id.rv_changemoney, 1).findViewById(R.id.et_refundmoney);
        // Focus leaves the wig field after it holds 1, which is below the least price of 2; the
        // wig is stored at 2.00 while the sword keeps its 80.00.
        wig.requestFocus();
        wig.setText("1"); // below the least price of 2, then the seller moves on to the sword
        sword.requestFocus();
        sword.setText("80");
        click(edit, R.id.bt_import);
        waitFor(edit::isFinishing);
        JsonObject o = OrderJobs.order(uid);
        assertEquals("80.00", o.getAsJsonArray("goodslist_arry").get(0).getAsJsonObject().get("goods_money").getAsString());
        assertEquals("2.00", o.getAsJsonArray("goodslist_arry").get(1).getAsJsonObject().get("goods_money").getAsString());
    }

    /** M1001 pays the order and asks the money back; M1003 taps the answer on its 买家退款申请 row. */
    private static MySellOrderActivity sellerAnswersRefund(String uid) throws Exception {
        OrderJobs.pay("M1001", uid);
        // The refund request is posted directly, so the seller's first button shows 买家退款申请.
        OrderJobs.post("operaapplyrefundorder", "order_uid", uid);
        OrderJobs.loginAs("13800000003", "M1003");
        MySellOrderActivity list = launch(MySellOrderActivity.class, new Intent());
        row(list, "买家退款申请").findViewById(R.id.bt_operat0).performClick();
        // The answer dialog is left open for the caller to agree or refuse.
        idle();
        return list;
    }

    @Test
    public void sellerRefusesRefundNotesAndCancelsPaidOrder() throws Exception {
        // data set-up: a paid order whose buyer asks for the money back
        String uid = OrderJobs.order("M1001", "G2001", "线上交易");
        MySellOrderActivity list = sellerAnswersRefund(uid);
        OrderJobs.dialogButton(R.id.bt_cancel); // 不同意
        // Refusing returns the order to 已付款 and its row to 配货发货.
        waitFor(() -> "已付款".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        View row = row(list, "配货发货");

        // iv_editbeizhu opens the remark field, and ll_finishedit saves its text as
        // O_StorerRemark.
        row.findViewById(R.id.iv_editbeizhu).performClick();
        ((android.widget.TextView) row.findViewById(R.id.et_message)).setText("周五发货");
        row.findViewById(R.id.ll_finishedit).performClick();
        waitFor(() -> "周五发货".equals(OrderJobs.order(uid).get("O_StorerRemark").getAsString()));

        row.findViewById(R.id.bt_operat1).performClick(); // 查看订单
        // The test waits until an activity start is recorded before following it to the detail
        // screen.
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        com.sollarex.manzhu.order.OrderSellDetailActivity detail =
                follow(list, com.sollarex.manzhu.order.OrderSellDetailActivity.class);
        waitFor(() -> "配货发货".equals(text(detail.getWindow().getDecorView(), R.id.bt_operat0)));

        // The buyer's balance is read before cancelling, since cancelling a paid order returns the
        // 130 paid.
        double buyer = server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble();
        row.findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.popupRow(R.id.rv_format, 0).performClick(); // 取消订单
        idle();
        OrderJobs.dialogSure();
        waitFor(() -> "已取消".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        assertEquals(buyer + 130, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);
    }

    @Test
    public void sellerAgreesToRefundAndGetsBackStockCouponAndPointsOnce() throws Exception {
        // data set-up: M1001 pays for M1003's costume with a 满100减10 coupon of that shop and 300 points, then asks it back
        server.store().find("membercoupon", "id", "3101").addProperty("Store_UID", "M1003");
        String uid = OrderJobs.order("M1001", "G2001", "线上交易", "coupon_id", "3101", "integral", "300");
        sellerAnswersRefund(uid);
        OrderJobs.dialogSure(); // 同意
        waitFor(() -> "已取消".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        JsonObject buyer = server.store().find("member", "M_UID", "M1001");
        // Fixed values follow the refund: balance 500, points 300, stock 1 and the coupon unused
        // again, so a refund granted twice would show here.
        assertEquals(500, buyer.get("M_balancemoney").getAsDouble(), 0.001);
        assertEquals(300, buyer.get("M_balancescore").getAsInt());
        assertEquals(1, server.store().find("goods", "G_UID", "G2001").get("G_StockNum").getAsInt());
        assertEquals("未使用", server.store().find("membercoupon", "id", "3101").get("MC_Status").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp") // both rows on the screen, bound together
    public void eachRowsMoreMenuIsItsOwn() throws Exception {
        // M1002 gets two orders of G2003: a paid one and an unpaid one.
        String paid = OrderJobs.order("M1001", "G2003", "线上交易");
        OrderJobs.pay("M1001", paid);
        OrderJobs.order("M1001", "G2003", "线上交易");
        OrderJobs.loginAs("13800000002", "M1002");
        MySellOrderActivity list = launch(MySellOrderActivity.class, new Intent());
        waitFor(() -> list.findViewById(R.id.rv_sellorder).getVisibility() == View.GONE); // the 闲置 tab's (empty) answer
        click(list, R.id.ll_top3); // 新品
        // OrderJobs.menu picks a row by its status and first button; the paid row's menu also
        // holds 延迟发货, while the unpaid row's holds only 取消订单.
        assertEquals("取消订单 延迟发货", OrderJobs.menu(list, R.id.rv_sellorder, "等待卖家发货", "配货发货"));
        assertEquals("取消订单", OrderJobs.menu(list, R.id.rv_sellorder, "未付款", "修改价格"));
    }
}
