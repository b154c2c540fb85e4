package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sollarex.manzhu.order.MySellOrderActivity;
import com.sollarex.manzhu.order.ShoppingOrderActivity;

import org.junit.Test;

/** Job 12: a return request with reason and amount, the seller's price difference (补差), the buyer's confirmation. */
public class ReturnJobTest extends AppTest {

    @Test
    public void buyerAsksReturnSellerOffersDifferenceBuyerAccepts() throws Exception {
        // data set-up: M1001 bought M1003's idle costume (130.00 with freight), paid and shipped
        String uid = OrderJobs.order("M1001", "G2001", "线上交易");
        OrderJobs.pay("M1001", uid);
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF300");
        login("13800000001", "123456");
        ShoppingOrderActivity buyer = launch(ShoppingOrderActivity.class, new Intent());
        OrderJobs.row(buyer, R.id.rv_shoporder, 0).findViewById(R.id.bt_more1).performClick();
        idle();
        OrderJobs.row(OrderJobs.lastWindow(), R.id.rv_format, 0).performClick(); // 退款退货
        idle();
        OrderJobs.payPassword("123456");
        RefundsActivity refund = follow(buyer, RefundsActivity.class);
        // refused: a request without a reason is not sent
        click(refund, R.id.bt_import);
        assertEquals("请填写退款退货理由", OrderJobs.toast());
        assertNull(server.store().find("order_return", "Order_UID", uid));
        type(refund, R.id.et_yijian, "尺码不合适");
        click(refund, R.id.bt_import);
        waitFor(refund::isFinishing);
        JsonObject ret = server.store().find("order_return", "Order_UID", uid);
        assertEquals("申请中", ret.get("returnStatus").getAsString());
        assertEquals("130.00", ret.get("returnMoney").getAsString());
        View row = OrderJobs.row(launch(ShoppingOrderActivity.class, new Intent()), R.id.rv_shoporder, 0);
        assertEquals("查看退款退货", text(row, R.id.bt_operat0));

        OrderJobs.loginAs("13800000003", "M1003");
        MySellOrderActivity seller = launch(MySellOrderActivity.class, new Intent());
        View sold = OrderJobs.row(seller, R.id.rv_sellorder, 0);
        waitFor(() -> "退款退货处理".equals(text(sold, R.id.bt_operat0)));
        sold.findViewById(R.id.bt_operat0).performClick();
        TreatRefundActivity treat = follow(seller, TreatRefundActivity.class);
        click(treat, R.id.tv_style);
        OrderJobs.row(OrderJobs.lastWindow(), R.id.rv_format, 1).performClick(); // 仅补差
        idle();
        type(treat, R.id.et_bucha, "30");
        click(treat, R.id.bt_import);
        waitFor(treat::isFinishing);
        assertEquals("商家选择补差", server.store().find("order_return", "Order_UID", uid).get("returnStatus").getAsString());

        OrderJobs.loginAs("13800000001", "M1001");
        double balance = server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble();
        View bucha = OrderJobs.row(launch(ShoppingOrderActivity.class, new Intent()), R.id.rv_shoporder, 0);
        assertEquals("确认补差", text(bucha, R.id.bt_operat0));
        bucha.findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
        OrderJobs.payPassword("123456");
        waitFor(() -> "补差完成".equals(OrderJobs.order(uid).get("O_Status").getAsString()));
        assertEquals(balance + 30, server.store().find("member", "M_UID", "M1001").get("M_balancemoney").getAsDouble(), 0.001);
    }
}
