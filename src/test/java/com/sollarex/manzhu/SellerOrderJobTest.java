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
        View row = OrderJobs.row(list, R.id.rv_sellorder, 0);
        waitFor(() -> firstButton.equals(text(row, R.id.bt_operat0)));
        return row;
    }

    @Test
    public void sellerConfirmsStockRepricesAndShips() throws Exception {
        // data set-up: M1001 orders M1003's idle costume for an offline deal, which waits for the seller
        String uid = OrderJobs.order("M1001", "G2001", "线下交易");
        login("13800000003", "123456");
        MySellOrderActivity list = launch(MySellOrderActivity.class, new Intent());
        View row = row(list, "确认有货");
        assertEquals("修改价格", text(row, R.id.bt_operat1));
        row.findViewById(R.id.bt_operat0).performClick();
        idle();
        OrderJobs.dialogSure();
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
        org.robolectric.shadows.ShadowToast.reset();
        click(again, R.id.bt_import);
        assertEquals("买家正在付款，暂时不能修改价格。", OrderJobs.toast());
        assertEquals("100.00", OrderJobs.order(uid).get("O_PayMoney").getAsString());

        OrderJobs.pay("M1001", uid);
        list = launch(MySellOrderActivity.class, new Intent());
        row(list, "配货发货").findViewById(R.id.bt_operat0).performClick();
        LogisticsActivity1 ship = follow(list, LogisticsActivity1.class);
        click(ship, R.id.tv_checkkuaidi);
        OrderJobs.row(OrderJobs.lastWindow(), R.id.rv_locationpr, 0).performClick();
        idle();
        assertEquals("顺丰速运", text(ship.getWindow().getDecorView(), R.id.tv_checkkuaidi));
        type(ship, R.id.et_logistnumber, "SF200");
        click(ship, R.id.bt_import);
        waitFor(ship::isFinishing);
        JsonObject o = OrderJobs.order(uid);
        assertEquals("已发货", o.get("O_Status").getAsString());
        assertEquals("SF200", o.get("O_LogisticsNumber").getAsString());
        row(launch(MySellOrderActivity.class, new Intent()), "查看物流");
    }
}
