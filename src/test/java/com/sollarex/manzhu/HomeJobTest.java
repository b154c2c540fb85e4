package com.sollarex.manzhu;

import static com.sollarex.manzhu.CouponJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sollarex.manzhu.bean.ShopBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Job 4: the home tab's feed, banner, hot keywords, tiles and province choice. */
public class HomeJobTest extends AppTest {
    static final int COS = 1, SHOP = 2, PLACE = 3;

    /** Lays the list out in full and gives the row at the position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first feed row of the row type (1 cos work, 2 shop, 3 shooting place), or -1. */
    static int indexOf(RecyclerView feed, int type) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) == type) {
                return i;
            }
        }
        return -1;
    }

    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void feedBannerKeywordsAndTiles() {
        final MainActivity main = startApp();
        final RecyclerView feed = main.findViewById(R.id.rv_tuijian);
        waitFor(() -> indexOf(feed, SHOP) >= 0 && !text(main.getWindow().getDecorView(), R.id.tv_keyword).isEmpty());
        // the newest hot keyword (most hits first) fills the keyword button, which searches second-hand goods
        assertEquals("假发", text(main.getWindow().getDecorView(), R.id.tv_keyword));
        click(main, R.id.tv_keyword);
        assertEquals("假发", shadowOf(main).getNextStartedActivity().getStringExtra("keyword"));
        // the community carousel has the server's two pictures
        ViewGroup banner = main.findViewById(R.id.banner);
        ViewPager pager = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) banner.getChildAt(i);
            }
        }
        ViewPager carousel = pager; // its own request: wait for its answer too
        waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getCount() == 2);

        // a text-only post row shows its author
        assertEquals("小樱", text(row(feed, indexOf(feed, 5)), R.id.tv_bbscn));
        // a shop row shows the shop and its header (logo, name, level) opens its page
        View shopRow = row(feed, indexOf(feed, SHOP));
        assertEquals("阿狸cos小铺", text(shopRow, R.id.tv_shopname));
        shopRow.findViewById(R.id.rl_todetil).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShopBean shop = shadowOf(main).getNextStartedActivity().getParcelableExtra("shopbean");
        assertEquals("阿狸cos小铺", shop.getS_Name());
        // a paid shooting place row shows its fee per day, not 免费
        View placeRow = Jobs.item(main, R.id.rv_tuijian, "星光摄影棚");
        assertEquals("120.00 / 天", text(placeRow, R.id.tv_fee));
        assertEquals(View.GONE, placeRow.findViewById(R.id.tv_free).getVisibility());

        int[] tiles = {R.id.ll_secondhand, R.id.ll_new, R.id.ll_cos, R.id.ll_toshoot, R.id.ll_photograp, R.id.ll_fans,
                R.id.tv_allbussness};
        String[] screens = {".IdleActivity", ".NewActivity", ".CosActivity", ".CosLocationActivity", ".PhotoActivity",
                ".ForumActivity", ".ShopListActivity"};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i], started(main));
        }
        // a shop-type tile lists its own 业务类型, the 化妆 tile the makeup services
        click(main, R.id.ll_wig);
        final ShopListActivity1 wigs = follow(main, ShopListActivity1.class);
        waitFor(() -> shown(wigs).contains("阿狸cos小铺"));
        assertFalse(shown(wigs).contains("老王摄影棚"));
        assertEquals(wigs.getResources().getColor(R.color.maintextcolor), wigs.mTvFilter.getCurrentTextColor()); // the filter tab is lit
        waitFor(() -> com.sollarex.manzhu.utils.SPUtils.getInstance().getInt("化妆", 0) == 8); // the splash caches its id
        click(main, R.id.ll_makeup);
        final PhotoActivity makeup = follow(main, PhotoActivity.class);
        waitFor(() -> shown(makeup).contains("古风妆 上门"));
        assertFalse(shown(makeup).contains("日景外拍"));
    }

    @Test
    public void provinceChoiceNarrowsTheFeed() {
        final MainActivity main = startApp();
        final RecyclerView feed = main.findViewById(R.id.rv_tuijian);
        waitFor(() -> indexOf(feed, COS) >= 0);
        click(main, R.id.tv_location);
        ListView provinces = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int beijing = 0;
        while (!"北京市".equals(provinces.getAdapter().getItem(beijing))) {
            beijing++;
        }
        provinces.performItemClick(null, beijing, beijing);
        idle();
        assertEquals("北京市", text(main.getWindow().getDecorView(), R.id.tv_location));
        // the Guangdong and Zhejiang cos works and shop leave, the Beijing shooting place stays
        waitFor(() -> indexOf(feed, COS) < 0 && indexOf(feed, SHOP) < 0 && indexOf(feed, PLACE) >= 0);
    }
}
