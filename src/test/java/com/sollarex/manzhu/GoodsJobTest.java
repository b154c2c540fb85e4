// Job 5 (goods and services lists) and job 6 (goods detail: freight, coupons, collect, spec, swap, owner bar).
package com.sollarex.manzhu;

import static com.sollarex.manzhu.BuyNowJobTest.clickRow;
import static com.sollarex.manzhu.BuyNowJobTest.next;
import static com.sollarex.manzhu.BuyNowJobTest.pick;
import static com.sollarex.manzhu.BuyNowJobTest.toast;
import static com.sollarex.manzhu.CouponJobTest.row;
import static com.sollarex.manzhu.CouponJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/**
 * Each test drives the app's screens from the home tab and then checks both what the screens show
 * and what the test server's store (server.store()) records.
 */
public class GoodsJobTest extends AppTest {

    /** Home tab tile, then the good's row, then its detail. */
    static IdleDetailActivity detail(MainActivity main, int tile, Class<? extends Activity> list, String title) {
        click(main, tile);
        final Activity l = follow(main, list);
        // The list fills asynchronously, so the row is polled until its text is non-empty, and
        // only then clicked.
        waitFor(() -> row(l, R.id.rv_idel, title).length() > 0);
        clickRow(l, R.id.rv_idel, title);
        return next(l, IdleDetailActivity.class);
    }

    @Test
    public void listsByKeywordAndServiceType() {
        MainActivity main = startApp();
        type(main, R.id.ed_topsearch, "cos服");
        click(main, R.id.iv_topsearch);
        final IdleActivity idle = follow(main, IdleActivity.class);
        // The keyword search must show the matching costume and leave out goods that lack the
        // keyword.
        waitFor(() -> shown(idle).contains("初音未来cos服 M码"));
        assertFalse(shown(idle).contains("lolita"));

        click(main, R.id.ll_photograp);
        final PhotoActivity photo = follow(main, PhotoActivity.class);
        waitFor(() -> shown(photo).contains("日景外拍 2小时") && shown(photo).contains("古风妆 上门"));
        // The row text joins its fields with a '|', so the per-set price unit has to close a
        // field.
        assertTrue(row(photo, R.id.rv_idel, "日景外拍").contains(" / 套|"));
        // the 化妆 tab: the service type id the splash cached under its title
        waitFor(() -> com.sollarex.manzhu.utils.SPUtils.getInstance().getInt("化妆", 0) == 8);
        // The third tab filters by the id cached just above, so that wait must come before this
        // click.
        click(photo, R.id.ll_top3);
        waitFor(() -> !shown(photo).contains("日景外拍") && shown(photo).contains("古风妆 上门"));
    }

    @Test
    public void detailFreightCouponsCollectAndSpec() throws Exception {
        // data set-up: a finished order of the wig, reviewed by its buyer and its seller
        String uid = OrderJobs.order("M1001", "G2002", "线上交易");
        OrderJobs.pay("M1001", uid);
        OrderJobs.post("sendgoodsorder", "order_uid", uid, "express_company", "顺丰速运", "express_number", "SF200");
        OrderJobs.post("sureReceipt", "order_uid", uid);
        assertEquals("true", OrderJobs.post("operabuyerorderreview", "order_uid", uid, "review_obj", "买家", "goods_uid_value", "G2002",
                "OR_GoodsComment", "发质很好", "OR_Sellerimpression", "发货很快", "OR_Sellerdegrees", "5"));
        // the seller's review of the buyer is no review of the good
        assertEquals("true", OrderJobs.post("operabuyerorderreview", "order_uid", uid, "review_obj", "卖家", "goods_uid_value", "G2002"));
        login("13800000001", "123456");
        final IdleDetailActivity d = detail(startApp(), R.id.ll_new, NewActivity.class, "蕾姆假发");
        // The freight, coupon and collect labels are awaited together because the page fills each
        // of them after it opens.
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_express).equals("￥ 10.00")
                && text(d.getWindow().getDecorView(), R.id.tv_coupon).equals("满100减10 等2张")
                && text(d.getWindow().getDecorView(), R.id.tv_collect).equals("已收藏"));
        // Only the buyer's review is about the good, so the count is one even though two reviews
        // were posted.
        assertEquals("(1)", text(d.getWindow().getDecorView(), R.id.tv_commentnumber));
        String review = row(d, R.id.rv_comment, "发质很好");
        assertTrue(review, review.contains("Lv.3|"));
        click(d, R.id.ll_impression);
        // The impression tab lists the seller impression together with the bought item's title.
        assertTrue(row(d, R.id.rv_comment, "发货很快").contains("购物 | 蕾姆假发 蓝色短发|"));
        // the seeded favourite is taken back
        click(d, R.id.ll_collect);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_collect).equals("收藏"));
        // Un-collecting deletes the seeded favourite's row on the server, not just the label.
        assertNull(server.store().find("collection", "id", "951"));

        // chat with the seller (chat ids are phones) and share the good
        click(d, R.id.ll_callbussness);
        assertEquals("13800000002", follow(d, com.sollarex.manzhu.myui.EaseActivity.class).getIntent().getStringExtra("userId"));
        click(d, R.id.ll_share);
        assertEquals("bussness", follow(d, com.sollarex.manzhu.myui.ShareActivity.class).getIntent().getStringExtra("sharetype"));

        click(d, R.id.ll_coupon);
        final BussnessCouponActivity coupons = follow(d, BussnessCouponActivity.class);
        waitFor(() -> shown(coupons).contains("100 元"));
        assertTrue(row(coupons, R.id.rv_bussnesscoupon, "100 元").contains("已领用"));
        assertTrue(row(coupons, R.id.rv_bussnesscoupon, "50 元").contains("未领用"));

        // a coupon of another shop is not offered on this good
        JsonObject other = server.store().find("membercoupon", "id", "3101").deepCopy();
        other.addProperty("id", 3103);
        other.addProperty("Store_UID", "M1003");
        server.store().insert("membercoupon", other);
        click(d, R.id.tv_makeorder);
        pick("加长款");
        OrderImmediatelyActivity order = next(d, OrderImmediatelyActivity.class);
        // The second spec on the picker is index 1 in the intent.
        assertEquals(1, order.getIntent().getIntExtra("spec", -1));
        assertEquals("购买", order.getIntent().getStringExtra("buytype"));
        // the spec's price (69.00, not 59.00) and stock (8, not 20)
        View page = order.getWindow().getDecorView();
        waitFor(() -> text(page, R.id.tv_coupon).endsWith("张可用"));
        // Still one usable coupon, so the other shop's copy was not counted.
        assertEquals("1 张可用", text(page, R.id.tv_coupon));
        assertEquals("￥ 69.00", text(page, R.id.tv_goodprice));
        assertEquals("库存：8", text(page, R.id.tv_kucun));
        // Eight presses on the plus button go past the chosen spec's stock of 8, so the last toast
        // is the stock warning.
        for (int i = 1; i <= 8; i++) {
            click(order, R.id.bt_up);
        }
        assertEquals("库存不足", toast());
    }

    @Test
    public void swapRequestOffersAWantedItem() {
        login("13800000001", "123456");
        IdleDetailActivity d = detail(startApp(), R.id.ll_secondhand, IdleActivity.class, "初音未来");
        click(d, R.id.tv_makeorder);
        pick("交换");
        // Picking the swap option opens the swap screen instead of the order screen.
        final ChangActivity chang = next(d, ChangActivity.class);
        click(chang, R.id.bt_notice);
        // Sending before any item is checked only raises a toast.
        assertEquals("请选择用于交换的物品", toast());
        row(chang, R.id.rv_change, "初音");
        chang.findViewById(R.id.iv_check).performClick();
        idle();
        click(chang, R.id.bt_notice);
        // The screen closes once the swap request has been sent.
        waitFor(chang::isFinishing);
        JsonObject o = server.store().where("order", x -> Store.s(x, "Member_UID").equals("M1001")).get(0);
        // The new order stores the offered item in O_ChangeInfo and waits for the seller to
        // confirm stock.
        assertEquals("71", Store.s(o, "O_ChangeInfo"));
        assertEquals("等待卖家确认是否有货", Store.s(o, "O_Status"));
    }

    @Test
    public void ownerTakesTheGoodDownThenItCannotBeOrdered() {
        // This member owns the good, so the detail page shows the owner bar instead of a plain
        // buyer view.
        login("13800000003", "123456");
        final IdleDetailActivity mine = detail(startApp(), R.id.ll_secondhand, IdleActivity.class, "初音未来");
        assertTrue(mine.findViewById(R.id.ll_mygood).isShown());
        click(mine, R.id.bt_undergood);
        // Taking the good down needs the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitFor(() -> toast().equals("已下架"));
        assertFalse(Store.b(server.store().find("goods", "G_UID", "G2001"), "G_IsShelves"));

        // a buyer who still has the page open is refused by checkGoodnormalSattus
        login("13800000001", "123456");
        // The same intent reopens the page for a buyer, as if it had stayed open during the
        // take-down.
        final IdleDetailActivity d = launch(IdleDetailActivity.class, mine.getIntent());
        click(d, R.id.tv_makeorder);
        // The toast is checked for null first, because toast() reads the latest toast's view.
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("商品已下架"));
        // The refusal starts no order screen.
        assertNull(shadowOf(d).peekNextStartedActivity());
    }
}
