// Job 8: the cart and the checkout of several shops.
package com.sollarex.manzhu;

import static com.sollarex.manzhu.BuyNowJobTest.clickRow;
import static com.sollarex.manzhu.BuyNowJobTest.next;
import static com.sollarex.manzhu.BuyNowJobTest.tapInRow;
import static com.sollarex.manzhu.BuyNowJobTest.toast;
import static com.sollarex.manzhu.CouponJobTest.row;
import static com.sollarex.manzhu.CouponJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

public class CartJobTest extends AppTest {

    private static List<JsonObject> cart() {
        return server.store().where("cart", c -> Store.s(c, "Member_UID").equals("M1001"));
    }

    @Test
    public void addFromDetailChangeCountAndSettleOneOrderPerShop() {
        // a new good of a second shop (摄影师老王, M1003), 40.00 plus 10.00 freight
        JsonObject g = server.store().find("goods", "G_UID", "G2003").deepCopy();
        g.addProperty("id", 2090);
        g.addProperty("G_UID", "G2090");
        g.addProperty("Member_UID", "M1003");
        g.addProperty("G_Title", "摄影灯");
        g.addProperty("G_FixedPrice", 40);
        g.addProperty("G_IsFreeShip", false);
        g.addProperty("G_CourierMoney", 10);
        server.store().insert("goods", g);
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_new);
        final NewActivity list = follow(main, NewActivity.class);
        waitFor(() -> row(list, R.id.rv_idel, "摄影灯").length() > 0);
        clickRow(list, R.id.rv_idel, "摄影灯");
        IdleDetailActivity detail = next(list, IdleDetailActivity.class);
        click(detail, R.id.ll_shopcart);
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("已加入购物车"));
        assertEquals(2, cart().size());

        click(list, R.id.rl_shopcart);
        final ShopCarActivity car = follow(list, ShopCarActivity.class);
        waitFor(() -> car.findViewById(R.id.rv_shopcart).getVisibility() == android.view.View.GONE); // the first tab's (empty) answer, else it may land after the 新品 one
        click(car, R.id.ll_searchtop2);
        waitFor(() -> shown(car).contains("摄影灯") && shown(car).contains("木质道具剑"));
        tapInRow(car, R.id.rv_shopcart, "木质道具剑", R.id.bt_up);
        // Waits on the stub store rather than the screen, so the count change has reached the
        // server before the total is checked. Cart row 961 is the seeded sword row.
        waitFor(() -> Store.d(server.store().find("cart", "id", "961"), "goods_count") == 2);
        click(car, R.id.iv_checkall);
        // Checking all rows totals both items at the shop prices: 88.00 × 2 for the sword plus
        // 40.00 for the lamp gives 216.00. Freight is not yet part of this total.
        waitFor(() -> "￥ 216.00".equals(text(car.getWindow().getDecorView(), R.id.tv_allprice)));

        click(car, R.id.tv_settlement);
        final OrderSureActivity sure = follow(car, OrderSureActivity.class);
        // The confirm screen adds the lamp's 10.00 freight, so 216.00 + 10.00 = 226.00.
        waitFor(() -> text(sure.getWindow().getDecorView(), R.id.tv_pay).equals("￥ 226.00"));
        click(sure, R.id.tv_submitorder);
        final ShopCartOrderGeneraActivity done = next(sure, ShopCartOrderGeneraActivity.class);
        // The orders are read back from the stub store in insertion order, so index 0 is the sword
        // shop's order and index 1 is the lamp shop's order.
        List<JsonObject> orders = server.store().where("order", o -> Store.s(o, "Member_UID").equals("M1001"));
        assertEquals(2, orders.size());
        // One checkout across two shops yields one order per shop, and both orders carry the same
        // O_Relation_UID.
        assertEquals(Store.s(orders.get(0), "O_Relation_UID"), Store.s(orders.get(1), "O_Relation_UID"));
        // 176.00 is the sword shop's order (2 × 88.00, with no freight) and 50.00 is the lamp
        // shop's order (40.00 + 10.00 freight).
        assertEquals("176.00", Store.s(orders.get(0), "O_PayMoney"));
        assertEquals("50.00", Store.s(orders.get(1), "O_PayMoney"));
        // Submitting the order empties every cart row of member M1001.
        assertEquals(0, cart().size());
        String s = shown(done);
        assertTrue(s, s.contains("阿狸工作室") && s.contains("摄影师老王") && s.contains("未付款"));
    }

    /** M1001's cart on its 新品 tab, once it shows the sword. */
    private static ShopCarActivity swordInTheCart() {
        login("13800000001", "123456");
        final ShopCarActivity car = launch(ShopCarActivity.class, new Intent());
        waitFor(() -> car.findViewById(R.id.rv_shopcart).getVisibility() == android.view.View.GONE);
        click(car, R.id.ll_searchtop2);
        waitFor(() -> shown(car).contains("木质道具剑"));
        return car;
    }

    @Test
    public void goodsTakenOffTheShelfAreRefusedAtCheckout() {
        int orders = server.store().table("order").size();
        final ShopCarActivity car = swordInTheCart();
        click(car, R.id.iv_checkall);
        // The goods row is taken off the shelf after the cart is checked but before settling. Only
        // the confirm screen's request sees the change.
        server.store().find("goods", "G_UID", "G2003").addProperty("G_IsShelves", false);
        click(car, R.id.tv_settlement);
        final OrderSureActivity sure = follow(car, OrderSureActivity.class);
        // The toast names the failed item. The confirm screen still finishes loading, which is
        // seen when its other content (小樱) shows.
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("木质道具剑：商品已下架") && shown(sure).contains("小樱"));
        click(sure, R.id.tv_submitorder);
        // Submitting is refused while a failed item remains. No screen is started, no order row is
        // written, and the single cart row is kept.
        assertEquals("有宝贝已失效，请返回购物车修改", toast());
        assertNull(shadowOf(sure).peekNextStartedActivity());
        assertTrue(server.store().table("order").size() == orders && cart().size() == 1);
    }

    @Test
    public void freightOfAnEarlierAddressIsDropped() throws Exception {
        BuyNowJobTest.beijingAddress();
        final ShopCarActivity car = swordInTheCart();
        click(car, R.id.iv_checkall);
        click(car, R.id.tv_settlement);
        final OrderSureActivity sure = follow(car, OrderSureActivity.class);
        waitFor(() -> shown(sure).contains("天河区") && text(sure.getWindow().getDecorView(), R.id.tv_pay).equals("￥ 88.00"));
        // the address is changed to 广东, then at once to 北京; 广东's freight answers only after 北京's is shown
        CountDownLatch shownBeijing = new CountDownLatch(1);
        // The stub answers 20.00 for 北京 and 10.00 for any other area. A non-北京 request blocks on
        // the latch for up to five seconds, so the 广东 answer arrives only after the 北京 total is on
        // screen.
        server.on("getgoodsfreightMoney", r -> {
            if (!r.p("area").equals("北京")) {
                shownBeijing.await(5, TimeUnit.SECONDS);
            }
            return r.p("area").equals("北京") ? "20.00" : "10.00";
        });
        click(sure, R.id.ll_location);
        OrderLocationActivity where = follow(sure, OrderLocationActivity.class);
        waitFor(() -> row(where, R.id.rv_orderloctaion, "朝阳区").length() > 0);
        click(where, R.id.ll_defult);
        // The result intent set by tapping the default entry is saved as the 广东 choice before the
        // row tap replaces it.
        Intent guangdong = shadowOf(where).getResultIntent();
        clickRow(where, R.id.rv_orderloctaion, "朝阳区");
        // Both results are delivered back to back to the confirm screen, 广东 first, so two freight
        // requests are in flight at once.
        shadowOf(sure).receiveResult(where.getIntent(), android.app.Activity.RESULT_OK, guangdong);
        shadowOf(sure).receiveResult(where.getIntent(), android.app.Activity.RESULT_OK, shadowOf(where).getResultIntent());
        // 88.00 goods + 20.00 北京 freight = 108.00.
        waitFor(() -> text(sure.getWindow().getDecorView(), R.id.tv_pay).equals("￥ 108.00"));
        shownBeijing.countDown();
        // Releasing the latch lets the late 广东 answer (10.00) come back. The sleep and idle give
        // it time to be handled. The total must stay 108.00 and not drop to 98.00.
        Thread.sleep(300);
        idle();
        assertEquals("￥ 108.00", text(sure.getWindow().getDecorView(), R.id.tv_pay));
    }

    @Test
    public void deleteTheLastRowThenAnEmptyCartIsRefused() {
        final ShopCarActivity car = swordInTheCart();
        tapInRow(car, R.id.rv_shopcart, "木质道具剑", R.id.iv_delete);
        // The delete only takes effect after the confirm button of the dialog it opens is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> cart().isEmpty() && !shown(car).contains("木质道具剑"));
        click(car, R.id.iv_checkall);
        click(car, R.id.tv_settlement);
        // With no rows left, checking all selects nothing. Settlement is refused with a toast and
        // starts no screen.
        assertEquals("请选择要结算的宝贝", toast());
        assertNull(shadowOf(car).peekNextStartedActivity());
    }
}
