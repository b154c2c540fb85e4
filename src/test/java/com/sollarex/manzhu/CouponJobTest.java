// Job 27: coupons and promotions (my coupons, expired ones, promotion coupons, share-commission goods).
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Besides the coupon tests, shown, row and collect give other job tests a text dump of a screen or
 * of one list row.
 */
public class CouponJobTest extends AppTest {

    /** Every text the screen shows, after a layout pass on a tall window so all list rows exist. */
    static String shown(Activity a) {
        // The exact 1080 by 20000 measure lets a RecyclerView lay out every row at once. Without
        // it, rows beyond a normal screen would have no child views to read.
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
        StringBuilder b = new StringBuilder();
        collect(decor, b);
        return b.toString();
    }

    /** The texts of the list row that shows the given text, or "" when none does. */
    static String row(Activity a, int list, String has) {
        // shown is called only for its layout pass. Its text is not used.
        shown(a);
        ViewGroup rv = a.findViewById(list);
        // Each direct child of the list is one row. The first row whose text contains has is
        // returned.
        for (int i = 0; i < rv.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            collect(rv.getChildAt(i), b);
            // Callers end has with '|' to match a whole text. For example, "￥ 10|" matches only a
            // text ending in ￥ 10, not "（需满足：￥ 100）|".
            if (b.indexOf(has) >= 0) {
                return b.toString();
            }
        }
        return "";
    }

    private static void collect(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden and
        // gone text never shows in the dump.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Every text is followed by '|', the separator the assertions match on.
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    @Test
    public void myCouponsExpiredAndPromotionCoupons() {
        // an unused shop coupon past its date next to the seeded unused one
        JsonObject old = server.store().find("membercoupon", "id", "3101").deepCopy();
        old.addProperty("id", 3102);
        old.addProperty("MC_PreferentialMoney", 20);
        old.addProperty("MC_OverdueTime", "2020-01-01");
        server.store().insert("membercoupon", old);
        JsonObject used = old.deepCopy();
        used.addProperty("id", 3103);
        used.addProperty("MC_PreferentialMoney", 30);
        used.addProperty("MC_Status", "已使用");
        server.store().insert("membercoupon", used);
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        click(main, R.id.ll_coupon);
        final MyCouponActivity mine = follow(main, MyCouponActivity.class);
        waitFor(() -> shown(mine).contains("￥ 20"));
        String s = shown(mine);
        assertTrue(s, s.contains("（需满足：￥ 100）") && s.contains("店铺：阿狸cos小铺 | 到期时间：2027-06-30"));
        assertTrue(s, row(mine, R.id.rv_coupon, "￥ 10|").contains("|未使用|"));
        // The expired but unused coupon 3102 is expected under the 已使用 label.
        assertTrue(s, row(mine, R.id.rv_coupon, "￥ 20|").contains("|已使用|"));

        // the expired list keeps only the coupons that can't be used any more
        final GuoQActivity expired = launch(GuoQActivity.class, new Intent());
        waitFor(() -> shown(expired).contains("￥ 20"));
        // The expired list shows 3102 only. The unused 10 and the used 30 must both be absent.
        assertFalse(shown(expired).contains("￥ 10|") || shown(expired).contains("￥ 30|"));

        click(main, R.id.ll_promcoup);
        final PromotionActivity promo = follow(main, PromotionActivity.class);
        waitFor(() -> shown(promo).contains("到期时间：2027-03-31"));
        String p = shown(promo);
        assertTrue(p, p.contains("全国|") && p.contains("|浏览500人/次|") && p.contains("未使用"));
        // With promotion coupons present, the nopro empty view stays hidden.
        assertEquals(View.GONE, promo.findViewById(R.id.nopro).getVisibility());
    }

    @Test
    public void noCouponsShowsTheEmptyView() {
        // Deleting 3101 leaves member M1001 with no coupon, so only the 暂无 empty view shows.
        server.store().delete("membercoupon", "id", "3101");
        login("13800000001", "123456");
        final MyCouponActivity mine = launch(MyCouponActivity.class, new Intent());
        waitFor(() -> shown(mine).contains("暂无"));
        assertFalse(shown(mine).contains("未使用"));
    }

    @Test
    public void shareCommissionGoodsSortedByCommissionOrShares() {
        login("13800000001", "123456");
        final ShareCommActivity share = launch(ShareCommActivity.class, new Intent());
        waitFor(() -> shown(share).contains("人分享"));
        String s = shown(share);
        // In the default order, the wig comes before the sword, whose row shows 9 shares.
        assertTrue(s, s.indexOf("蕾姆假发 蓝色短发|售价 ￥ 59.00|") < s.indexOf("木质道具剑|售价 ￥ 88.00|已有 9 人分享|"));
        assertTrue(s, s.contains("| 5|.00|"));
        click(share, R.id.ll_sharenumber);
        // Tapping ll_sharenumber re-sorts the list so the sword comes before the wig.
        waitFor(() -> shown(share).indexOf("木质道具剑") < shown(share).indexOf("蕾姆假发"));
        // the card opens the goods
        share.findViewById(R.id.rl_sharegood1).performClick();
        IdleDetailActivity detail = follow(share, IdleDetailActivity.class);
        // The goods detail is opened with type extra new.
        assertEquals("new", detail.getIntent().getStringExtra("type"));
    }
}
