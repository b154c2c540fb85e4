// Job 7 (shops: directory, search, shop page) and job 28 (favourites: list and remove).
package com.sollarex.manzhu;

import static com.sollarex.manzhu.BuyNowJobTest.clickRow;
import static com.sollarex.manzhu.BuyNowJobTest.next;
import static com.sollarex.manzhu.BuyNowJobTest.tapInRow;
import static com.sollarex.manzhu.BuyNowJobTest.toast;
import static com.sollarex.manzhu.CouponJobTest.row;
import static com.sollarex.manzhu.CouponJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.EaseActivity;

public class ShopJobTest extends AppTest {

    @Test
    public void shopDirectoryBrandFilterShopPageAndSearch() {
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.tv_allbussness);
        final ShopListActivity list = follow(main, ShopListActivity.class);
        waitFor(() -> shown(list).contains("阿狸cos小铺") && shown(list).contains("老王摄影棚"));
        click(list, R.id.ll_brandshop);
        waitFor(() -> !shown(list).contains("老王摄影棚") && shown(list).contains("阿狸cos小铺"));
        clickRow(list, R.id.rv_shoplist, "阿狸cos小铺");
        final ShopDetialActivity shop = next(list, ShopDetialActivity.class);
        waitFor(() -> text(shop.getWindow().getDecorView(), R.id.tv_collection).equals("已收藏"));
        assertEquals("浙江-杭州", text(shop.getWindow().getDecorView(), R.id.tv_shopcity));
        // the shop home's recommendation adds a sword to the cart, joining the one already there
        waitFor(() -> row(shop, R.id.rv_tuijian, "木质道具剑").length() > 0);
        tapInRow(shop, R.id.rv_tuijian, "木质道具剑", R.id.rl_shopcar);
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("添加到购物车成功"));
        assertEquals(2.0, Store.d(server.store().find("cart", "id", "961"), "goods_count"), 0.001);
        // the shop's new goods, then the shop taken out of the favourites
        click(shop, R.id.ll_shopnew);
        waitFor(() -> shown(shop).contains("蕾姆假发 蓝色短发") && shown(shop).contains("木质道具剑"));
        assertFalse(shown(shop).contains("初音未来"));
        click(shop, R.id.ll_collection);
        waitFor(() -> text(shop.getWindow().getDecorView(), R.id.tv_collection).equals("收藏"));
        assertNull(server.store().find("collection", "id", "952"));
        // 联系店铺 chats with the shop's phone (chat ids are phones)
        click(shop, R.id.ll_contactshop);
        assertEquals("13800000002", follow(shop, EaseActivity.class).getIntent().getStringExtra("userId"));

        // the 我 tab's search for shops by name
        final SearchShopResultActivity found = launch(SearchShopResultActivity.class, new Intent().putExtra("key", "老王"));
        waitFor(() -> shown(found).contains("老王摄影棚"));
        assertFalse(shown(found).contains("阿狸cos小铺"));
        // that shop's page shows its swap good with the wish
        tapInRow(found, R.id.rv_shshop, "老王摄影棚", R.id.rl_todetil);
        final ShopDetialActivity wang = next(found, ShopDetialActivity.class);
        waitFor(() -> row(wang, R.id.rv_tuijian, "初音未来cos服").length() > 0);
        assertTrue(row(wang, R.id.rv_tuijian, "初音未来cos服").contains("服 | 初音未来"));
        // data set-up: the good now wishes two swaps; the home shown again shows both on the reused row
        server.store().find("goods", "G_UID", "G2001").addProperty("Demand_FK",
                "71|upload/blue.png|服装|初音未来|VOCALOID|同尺码,72|upload/red.png|道具|Saber|Fate/stay night|同尺码");
        // and a buyer has scored the shooting service 2 for skill: two of its five stars are lit
        server.store().insert("order_review", new com.google.gson.JsonParser().parse(
                "{'Comments_object':'买家','Goods_UID':'G2004','OP_Server_professionaldegree':2}").getAsJsonObject());
        click(wang, R.id.ll_shophome);
        waitFor(() -> row(wang, R.id.rv_tuijian, "初音未来cos服").contains("具 | Saber"));
        View shoot = Jobs.item(wang, R.id.rv_tuijian, "日景外拍");
        for (int[] star : new int[][]{{R.id.iv_start2, R.mipmap.com_icon_star_on}, {R.id.iv_start3, R.mipmap.com_icon_star_off}}) {
            assertEquals(star[1], org.robolectric.Shadows.shadowOf(
                    ((android.widget.ImageView) shoot.findViewById(star[0])).getDrawable()).getCreatedFromResId());
        }
        // a name no shop has: the empty view and a message
        final SearchShopResultActivity none = launch(SearchShopResultActivity.class, new Intent().putExtra("key", "无此店"));
        waitFor(() -> none.findViewById(R.id.noshop).getVisibility() == View.VISIBLE);
        assertEquals("暂无店铺", toast());
    }

    @Test
    public void favouritesListOpenAndRemove() throws Exception {
        OrderJobs.post("operacollectionfunction", "type", "COS作品", "info_id", "1", "member_uid", "M1001");
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        click(main, R.id.ll_mycollection);
        final MyCollectionActivity fav = follow(main, MyCollectionActivity.class);
        waitFor(() -> shown(fav).contains("蕾姆假发 蓝色短发"));
        String goods = row(fav, R.id.rv_collect, "蕾姆假发");
        assertTrue(goods, goods.contains("新品|") && goods.contains("正常|") && goods.contains("Lv.5|"));
        // a cos work's row shows its whole series
        click(fav, R.id.ll_top3);
        waitFor(() -> shown(fav).contains("夏日海边的初音"));
        assertTrue(row(fav, R.id.rv_collect, "夏日海边的初音").contains("|VOCALOID|"));

        click(fav, R.id.ll_top2);
        waitFor(() -> shown(fav).contains("阿狸cos小铺"));
        // the row shows the shop's first two types, and opens the shop page
        View shopRow = ((ViewGroup) fav.findViewById(R.id.rv_collect)).getChildAt(0);
        assertEquals("假毛", text(shopRow, R.id.tv_shoptype1));
        assertEquals("道具", text(shopRow, R.id.tv_shoptype2));
        shopRow.performClick();
        assertEquals("阿狸cos小铺", ((ShopBean) next(fav, ShopDetialActivity.class).getIntent().getParcelableExtra("shopbean")).getS_Name());

        // remove the shop: confirm in the dialog
        fav.findViewById(R.id.ll_xiugai).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> !shown(fav).contains("阿狸cos小铺"));
        assertNull(server.store().find("collection", "id", "952"));
        assertTrue(server.store().find("collection", "id", "951") != null);
    }

    @Test
    public void noFavouriteLocationsShowsTheEmptyText() {
        login("13800000001", "123456");
        final MyCollectionActivity fav = launch(MyCollectionActivity.class, new Intent());
        waitFor(() -> shown(fav).contains("蕾姆假发")); // the first tab's answer, else it may land after the 拍摄地 one
        click(fav, R.id.ll_top4);
        waitFor(() -> shown(fav).contains("还没有收藏的拍摄地哦~"));
        assertEquals(View.GONE, fav.findViewById(R.id.rv_collect).getVisibility());
    }
}
