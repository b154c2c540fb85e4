/*
 * Drives the return flow of a shipped order through the buyer's and the seller's order screens, in
 * three tests, and checks each outcome against the server's store. Each test builds its order with
 * OrderJobs calls (order, pay, then the sendgoodsorder post) so the row offers its return actions,
 * then switches user before launching that user's order list. The checks read back the
 * order_return record, the order's O_Status and the buyer's M_balancemoney. Each balance is read
 * just before the paying step, so the expected value is that reading plus the amount moved.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sollarex.manzhu.order.MySellOrderActivity;
import com.sollarex.manzhu.order.ShoppingOrderActivity;

import org.junit.Test;

/** Job 12: a return request with reason and amount, the seller's price difference (补差), the buyer's confirmation. */
public class ReturnJobTest extends AppTest {

    /**
     * The buyer asks for a full return, the seller switches it to a price difference of 30 and
     * then changes it to 40, and the buyer's balance grows by the last 40, not the 30.
     */
    @Test
    public void buyerAsksReturnSellerOffersDifferenceBuyerAccepts() throws Exception {
        // data set-up: M1001 bought M1003's idle costume (130.00 with freight), paid and shipped
        String uid = OrderJobs.order("M1001", "G2001", "线上交易");
        // Paying and shipping put the order in the state whose more menu holds the return entry
        // picked from row 0 of rv_format below.
        OrderJobs.pay("M1001", uid);
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF300");
        login("13800000001", "123456");
        ShoppingOrderActivity buyer = launch(ShoppingOrderActivity.class, new Intent());
        OrderJobs.row(buyer, R.id.rv_shoporder, 0).findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.popupRow(R.id.rv_format, 0).performClick(); // 退款退货
        idle();
        // The pay password is entered before RefundsActivity is followed, so the return screen
        // comes after that check.
        OrderJobs.payPassword("123456");
        RefundsActivity refund = follow(buyer, RefundsActivity.class);
        // refused: a request without a reason is not sent
        click(refund, R.id.bt_import);
        assertEquals("请填写退款退货理由", OrderJobs.toast());
        // The toast alone would not prove the refusal: no order_return record may exist for uid,
        // so the request never reached the server.
        assertNull(server.store().find("order_return", "Order_UID", uid));
        type(refund, R.id.et_yijian, "尺码不合适");
        // refused: a part refund whose amount is a lone dot
        click(refund, R.id.iv_isrefundall);
        // A lone dot is text but not a number, so it is refused like an empty amount, and the
        // screen stays open as isFinishing shows.
        type(refund, R.id.et_refundmoney, ".");
        click(refund, R.id.bt_import);
        assertEquals("请填写退款金额", OrderJobs.toast());
        assertFalse(refund.isFinishing());
        click(refund, R.id.iv_isrefundall); // back to the full amount
        click(refund, R.id.bt_import);
        // The screen finishes only on a sent request, so waiting on isFinishing marks the point
        // where the record can be read.
        waitFor(refund::isFinishing);
        JsonObject ret = server.store().find("order_return", "Order_UID", uid);
        assertEquals("申请中", ret.get("returnStatus").getAsString());
        // The full amount is the order's 130.00 with freight, stored with two decimals.
        assertEquals("130.00", ret.get("returnMoney").getAsString());
        // A fresh ShoppingOrderActivity is launched so the row is bound from the new order state.
        View row = OrderJobs.row(launch(ShoppingOrderActivity.class, new Intent()), R.id.rv_shoporder, 0);
        assertEquals("查看退款退货", text(row, R.id.bt_operat0));

        OrderJobs.loginAs("13800000003", "M1003");
        MySellOrderActivity seller = launch(MySellOrderActivity.class, new Intent());
        View sold = OrderJobs.row(seller, R.id.rv_sellorder, 0);
        // The label is waited for rather than asserted at once, because the row only gets it once
        // the list has its data.
        waitFor(() -> "退款退货处理".equals(text(sold, R.id.bt_operat0)));
        sold.findViewById(R.id.bt_operat0).performClick();
        TreatRefundActivity treat = follow(seller, TreatRefundActivity.class);
        click(treat, R.id.tv_style);
        OrderJobs.popupRow(R.id.rv_format, 1).performClick(); // 仅补差
        idle();
        // 30 is typed as a plain integer, and the reopened screen shows it back as 30.00.
        type(treat, R.id.et_bucha, "30");
        click(treat, R.id.bt_import);
        waitFor(treat::isFinishing);
        assertEquals("商家选择补差", server.store().find("order_return", "Order_UID", uid).get("returnStatus").getAsString());
        // the seller changes the amount before the buyer confirms it
        MySellOrderActivity seller2 = launch(MySellOrderActivity.class, new Intent());
        View change = OrderJobs.row(seller2, R.id.rv_sellorder, 0);
        waitFor(() -> "修改补差金额".equals(text(change, R.id.bt_operat0)));
        change.findViewById(R.id.bt_operat0).performClick();
        TreatRefundActivity again = follow(seller2, TreatRefundActivity.class);
        // The edit screen opens filled with the stored difference, which shows the 30 was saved
        // before the change.
        assertEquals("30.00", text(again.getWindow().getDecorView(), R.id.et_bucha));
        type(again, R.id.et_bucha, "40");
        click(again, R.id.bt_import);
        waitFor(again::isFinishing);

        OrderJobs.loginAs("13800000001", "M1001");
        // The balance is read before the buyer confirms, so the check below can add exactly the 40
        // of the last change; the 0.001 delta absorbs double rounding.
        double balance = server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble();
        View bucha = OrderJobs.row(launch(ShoppingOrderActivity.class, new Intent()), R.id.rv_shoporder, 0);
        assertEquals("确认补差", text(bucha, R.id.bt_operat0));
        bucha.findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        OrderJobs.payPassword("123456");
        // Completion is judged by the order's O_Status on the server, not by the screen.
        waitFor(() -> "补差完成".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        assertEquals(balance + 40, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);
    }

    /**
     * The seller first tries to agree with no address, then agrees with one; the buyer ships the
     * goods back, and the seller's receipt refunds the full 130 to the buyer.
     */
    @Test
    public void sellerAgreesWithReturnAddressBuyerShipsBackSellerConfirms() throws Exception {
        // data set-up: a shipped order with a return request of the buyer
        String uid = OrderJobs.order("M1001", "G2001", "线上交易");
        OrderJobs.pay("M1001", uid);
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF900");
        // The request is posted straight to the server with return_id 0, which skips the buyer's
        // screens that the first test covers.
        OrderJobs.post("operaorderreturn", "order_uid", uid, "member_uid", "M1001", "reason", "有破损", "money", "130.00",
                "goods_uid", "G2001", "return_id", "0");
        OrderJobs.loginAs("13800000003", "M1003");
        MySellOrderActivity seller = launch(MySellOrderActivity.class, new Intent());
        View sold = OrderJobs.row(seller, R.id.rv_sellorder, 0);
        waitFor(() -> "退款退货处理".equals(text(sold, R.id.bt_operat0)));
        // refused: a seller with no return address can't agree to take the goods back
        sold.findViewById(R.id.bt_operat0).performClick();
        TreatRefundActivity treat = follow(seller, TreatRefundActivity.class);
        click(treat, R.id.bt_import);
        // With no address nothing finishes, so the test sleeps a fixed 300 ms and idles, then
        // checks that the status is still 申请中.
        Thread.sleep(300);
        idle();
        assertEquals("申请中", server.store().find("order_return", "Order_UID", uid).get("returnStatus").getAsString());

        JsonObject address = new JsonObject(); // data set-up: the seller's address, and a pay password
        // Member_UID M1003 and MD_IsDefault true tie this address to the seller, and the agree
        // screen is waited on until tv_dizhi shows its MD_Name.
        address.addProperty("id", 603);
        address.addProperty("Member_UID", "M1003");
        address.addProperty("MD_Name", "老王");
        address.addProperty("MD_IsDefault", true);
        server.store().insert("address", address);
        // The seller's pay password 333333 is set directly in the store and typed later at
        // receipt.
        server.store().find("member", "M_UID", "M1003").addProperty("M_PayPassword", "333333");
        // The same sold row is clicked again because the refused attempt left the stored status
        // unchanged.
        sold.findViewById(R.id.bt_operat0).performClick();
        TreatRefundActivity agree = follow(seller, TreatRefundActivity.class);
        waitFor(() -> text(agree.getWindow().getDecorView(), R.id.tv_dizhi).contains("老王"));
        click(agree, R.id.bt_import);
        waitFor(agree::isFinishing);

        OrderJobs.loginAs("13800000001", "M1001");
        ShoppingOrderActivity buyer = launch(ShoppingOrderActivity.class, new Intent());
        View row = OrderJobs.row(buyer, R.id.rv_shoporder, 0);
        assertEquals("退货处理", text(row, R.id.bt_operat0));
        row.findViewById(R.id.bt_operat0).performClick();
        LogisticsActivity1 back = follow(buyer, LogisticsActivity1.class);
        // The buyer's return screen shows the name of the address added above, so the goods go
        // back there.
        waitFor(() -> "老王".equals(text(back.getWindow().getDecorView(), R.id.tv_name)));
        click(back, R.id.tv_checkkuaidi);
        OrderJobs.popupRow(R.id.rv_locationpr, 0).performClick();
        idle();
        type(back, R.id.et_logistnumber, "SF901");
        click(back, R.id.bt_import);
        waitFor(back::isFinishing);

        OrderJobs.loginAs("13800000003", "M1003");
        // The buyer's balance is read before the seller confirms receipt, so the check after it
        // can add the 130.
        double balance = server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble();
        View arrived = OrderJobs.row(launch(MySellOrderActivity.class, new Intent()), R.id.rv_sellorder, 0);
        waitFor(() -> "确认收货".equals(text(arrived, R.id.bt_operat0)));
        arrived.findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        OrderJobs.payPassword("333333");
        waitFor(() -> "退货完成".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        // The full 130.00 of the request goes back to the buyer once the seller confirms receipt
        // with its own password.
        assertEquals(balance + 130, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);
    }

    /**
     * After an agreed return whose goods are on the way back, the seller asks for arbitration and
     * uploads a text as evidence; the buyer's row then offers its own upload.
     */
    @Test
    public void sellerAsksArbitrationAndUploadsEvidence() throws Exception {
        // data set-up: the buyer has sent back the goods of an agreed return
        String uid = OrderJobs.order("M1001", "G2001", "线上交易");
        OrderJobs.pay("M1001", uid);
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF910");
        OrderJobs.post("operaorderreturn", "order_uid", uid, "member_uid", "M1001", "reason", "不喜欢", "money", "130.00",
                "goods_uid", "G2001", "return_id", "0");
        // The return id is read from the record the post created, because the later seller and
        // buyer posts name it.
        String returnId = server.store().find("order_return", "Order_UID", uid).get("id").getAsString();
        // dealtype 同意退款 with address_id 602 and an empty money is the seller's agreement.
        // buyerSendlogistics then sends the goods back, the state in which the seller's row shows
        // 确认收货.
        OrderJobs.post("operasellerchangereturnormoney", "order_uid", uid, "return_id", returnId, "dealtype", "同意退款",
                "money", "", "address_id", "602");
        OrderJobs.post("buyerSendlogistics", "order_uid", uid, "return_id", returnId, "express_company", "中通快递",
                "express_number", "ZT911");
        server.store().find("member", "M_UID", "M1003").addProperty("M_PayPassword", "333333");
        OrderJobs.loginAs("13800000003", "M1003");
        MySellOrderActivity seller = launch(MySellOrderActivity.class, new Intent());
        View row = OrderJobs.row(seller, R.id.rv_sellorder, 0);
        waitFor(() -> "确认收货".equals(text(row, R.id.bt_operat0)));
        // Arbitration is in the row's more menu, not on its first button.
        row.findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.popupRow(R.id.rv_format, 0).performClick(); // 申请仲裁
        idle();
        OrderJobs.dialogSure();
        OrderJobs.payPassword("333333");
        // Waiting for a started activity gives the arbitration call time to finish before the
        // status and the upload screen are checked.
        waitFor(() -> org.robolectric.Shadows.shadowOf(seller).peekNextStartedActivity() != null);
        assertEquals("平台进入仲裁", server.store().find("order_return", "id", returnId).get("returnStatus").getAsString());
        TreatRefundActivity upload = follow(seller, TreatRefundActivity.class);
        type(upload, R.id.et_yijian, "退回的商品有污渍");
        click(upload, R.id.bt_import);
        waitFor(upload::isFinishing);
        // The evidence text is stored on the return record as StoreUpload_text.
        assertEquals("退回的商品有污渍", server.store().find("order_return", "id", returnId).get("StoreUpload_text").getAsString());

        OrderJobs.loginAs("13800000001", "M1001");
        View buyer = OrderJobs.row(launch(ShoppingOrderActivity.class, new Intent()), R.id.rv_shoporder, 0);
        // After the seller's upload, the buyer's first button is 上传凭证.
        assertEquals("上传凭证", text(buyer, R.id.bt_operat0));
    }
}
