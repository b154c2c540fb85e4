/*
 * These Robolectric tests drive the app's publish and my-listings screens against a stub server,
 * then check the toast shown or the record held in the server's store. Most tests start the app,
 * log a seeded member in by phone, fill form fields by view id and tap submit, waiting with
 * waitFor because requests answer asynchronously. The Jobs helpers below lay lists out at a phone
 * width so rows exist, find rows by their shown text, tap rows of the latest popup and read
 * toasts. Jobs.toast resets ShadowToast after reading, so each assertion sees only the toast
 * raised after the previous read.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 15-17: publishing goods and service listings, and managing my listings. */
public class PublishJobTest extends AppTest {

    @Test
    public void publishIdleGoodFromThePlusButton() throws Exception {
        MainActivity main = startApp();
        Jobs.login("13800000001");
        click(main, R.id.iv_plus);
        // The plus button opens a popup window, and the publish-goods entry is tapped inside its
        // content view, not on the main screen.
        Jobs.popup().getContentView().findViewById(R.id.ll_pubgood).performClick();
        EditPromotionActivity edit = follow(main, EditPromotionActivity.class);
        Jobs.addPhoto(edit);
        click(edit, R.id.tv_chosetype);
        // pick taps row 0 of the list in the popup window opened last, here the first goods type.
        Jobs.pick(0);
        click(edit, R.id.tv_chsoeold);
        Jobs.pick(0);
        type(edit, R.id.et_goodprice, "100");
        type(edit, R.id.et_goodtitle, "初音未来演出服");
        type(edit, R.id.et_gooddetail, "只穿过一次");
        // refused: a stock beyond an int
        type(edit, R.id.et_goodnumber, "12345678901");
        click(edit, R.id.tv_up);
        assertEquals("宝贝数量不得大于9999999", Jobs.toast());
        // Putting back a valid stock lets the next refusal come from the swap check alone.
        type(edit, R.id.et_goodnumber, "1");
        // refused: swapping ticked with no swap wish set
        click(edit, R.id.iv_checkchange);
        click(edit, R.id.tv_up);
        assertEquals("交换信息未填写完整", Jobs.toast());
        click(edit, R.id.tv_setchange);
        SetChangeActivity change = follow(edit, SetChangeActivity.class);
        click(change, R.id.tv_chostype);
        Jobs.pick(0);
        click(change, R.id.tv_getjiaose);
        Jobs.chooseRole(follow(change, ChoseCharacterActivity.class), "Saber");
        // The wish is added with no note, which is still enough for the form to accept the swap.
        click(change, R.id.ll_addchange); // a wish with no note
        click(change, R.id.bt_import);
        click(edit, R.id.tv_up);
        // The edit screen finishes only once the upload succeeds; the success screen then follows.
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_Title", "初音未来演出服");
        // M1001 is the member seeded for the phone 13800000001.
        assertEquals("M1001", g.get("Member_UID").getAsString());
        assertEquals("二手商品", g.get("G_Type").getAsString());
        assertTrue(g.get("G_IsShelves").getAsBoolean() && g.get("G_IsChange").getAsBoolean());
        // The cover is the picture uploaded by addPhoto, stored under the server's upload path.
        assertTrue(g.get("G_Cover").getAsString().startsWith("upload/"));
        // editing the listing reads the wish back
        click(main, R.id.ll_my);
        main.findViewById(R.id.ll_managergood).performClick();
        ManagerGoodActivity manage = follow(main, ManagerGoodActivity.class);
        Jobs.item(manage, R.id.rv_managergood, "初音未来演出服").findViewById(R.id.ll_editgood).performClick();
        // The edit screen starts some time after the tap, not during it, so the test waits for it
        // before following.
        waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null);
        assertNotNull(Jobs.item(follow(manage, EditPromotionActivity.class), R.id.rv_mychange, "Saber"));
    }

    @Test
    public void shopPublishesNewGoodWithDepositAndNewRole() throws Exception {
        ManagerGoodActivity manage = myListings("13800000002");
        click(manage, R.id.ll_searchtop2);
        click(manage, R.id.ll_fabu);
        EditPromotionActivity edit = follow(manage, EditPromotionActivity.class);
        Jobs.addPhoto(edit);
        click(edit, R.id.tv_chosetype);
        // Row 1 of the type list is chosen; the record's G_Type is checked as 新商品 below.
        Jobs.pick(1);
        // a role the catalogue lacks is added through the chooser
        click(edit, R.id.tv_jiaose);
        ChoseCharacterActivity chose = follow(edit, ChoseCharacterActivity.class);
        click(chose, R.id.tv_addjiaose);
        AddCharacterActivity add = follow(chose, AddCharacterActivity.class);
        type(add, R.id.et_jiaosename, "亚丝娜");
        type(add, R.id.et_dongmanname, "刀剑神域");
        click(add, R.id.bt_import);
        waitFor(add::isFinishing);
        // Once the add screen finishes, the new role appears on the edit form as role name and
        // anime name.
        assertEquals("亚丝娜 - 刀剑神域", text(edit.getWindow().getDecorView(), R.id.tv_jiaose));
        assertNotNull(server.store().find("role", "role", "亚丝娜"));
        type(edit, R.id.et_goodprice, "100");
        type(edit, R.id.et_goodtitle, "亚丝娜细剑");
        type(edit, R.id.et_goodbrand, "阿狸道具");
        type(edit, R.id.et_gooddetail, "树脂道具");
        type(edit, R.id.et_phone, "13800000002");
        // refused: a shop whose bond is under the low value can't take deposits
        server.store().member("M1002").addProperty("M_bondmoney", 50);
        click(edit, R.id.iv_setdingjin);
        assertEquals("保证金不足，无法发布/编辑带有定金的商品", Jobs.toast());
        server.store().member("M1002").addProperty("M_bondmoney", 500);
        click(edit, R.id.iv_setdingjin);
        // The deposit field is shown only after the bond check passes, so typing waits for it.
        waitFor(() -> edit.findViewById(R.id.et_dingjin).getVisibility() == View.VISIBLE);
        type(edit, R.id.et_dingjin, "60");
        click(edit, R.id.tv_up);
        // 60 is more than 50% of the 100 price; 30, typed next, is exactly 30% and is accepted.
        assertEquals("新品定金不得高于售价的50%", Jobs.toast());
        type(edit, R.id.et_dingjin, "30");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_Title", "亚丝娜细剑");
        assertEquals("新商品", g.get("G_Type").getAsString());
        assertEquals("30", g.get("G_DepositPrice").getAsString());
        assertEquals("亚丝娜", g.get("virtualrole_name").getAsString());
        assertEquals("阿狸道具", g.get("brand_name").getAsString());
        // Typing a brand the store lacks also adds a brand record.
        assertNotNull(server.store().find("brand", "name", "阿狸道具"));
    }

    @Test
    public void editMyIdleListing() throws Exception {
        ManagerGoodActivity manage = myListings("13800000001");
        Jobs.item(manage, R.id.rv_managergood, "旧款lolita裙").findViewById(R.id.ll_editgood).performClick();
        waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null);
        EditPromotionActivity edit = follow(manage, EditPromotionActivity.class);
        // The edit form is filled from the listing, so its type shows before anything is changed.
        assertEquals("服装", text(edit.getWindow().getDecorView(), R.id.tv_chosetype));
        type(edit, R.id.et_goodprice, "150");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_UID", "G2006");
        assertEquals("150", g.get("G_FixedPrice").getAsString());
        assertTrue(g.get("G_IsShelves").getAsBoolean());
        assertTrue(g.get("G_IsOnlineDeal").getAsBoolean()); // kept, though the listing isn't recommended
        // M1001 still owns one goods record, which shows the edit updated G2006 in place instead
        // of adding a listing.
        assertEquals(1, server.store().where("goods", x -> "M1001".equals(stubserver.Store.s(x, "Member_UID"))).size());
    }

    @Test
    public void editMyIdleListingFromItsPageKeepsItsCourier() throws Exception {
        ManagerGoodActivity manage = myListings("13800000003");
        Jobs.item(manage, R.id.rv_managergood, "初音未来").performClick();
        waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null);
        IdleDetailActivity page = follow(manage, IdleDetailActivity.class);
        // The edit button is shown only after the detail page has loaded the listing and found it
        // to be the member's own.
        waitFor(() -> page.findViewById(R.id.bt_editgood).isShown());
        click(page, R.id.bt_editgood);
        EditPromotionActivity edit = follow(page, EditPromotionActivity.class);
        type(edit, R.id.et_goodprice, "110");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        JsonObject g = server.store().find("goods", "G_UID", "G2001");
        assertEquals("110", g.get("G_FixedPrice").getAsString());
        // The courier fee of 10 is not typed on the form; it must survive the edit unchanged.
        assertEquals(10, g.get("G_CourierMoney").getAsDouble(), 0.001);
    }

    @Test
    public void editMyServiceListing() throws Exception {
        JsonObject g = server.store().find("goods", "G_UID", "G2004");
        // The listing is seeded with a type and sub-type id before the list loads, so the edit
        // form reads them.
        g.addProperty("goodsTypeID", 8); // data set-up: a 化妆 service, 古风妆
        g.addProperty("goodsTypeID2", 107);
        ManagerGoodActivity manage = myListings("13800000003");
        Jobs.item(manage, R.id.rv_managergood, "初音未来"); // the first tab's answer, else it may land after the 约单 one
        click(manage, R.id.ll_searchtop3);
        Jobs.item(manage, R.id.rv_managergood, "日景外拍").findViewById(R.id.ll_editgood).performClick();
        waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null);
        EditPromotionServerActivity edit = follow(manage, EditPromotionServerActivity.class);
        // Both type labels come from the seeded ids, and the sub-type row is shown only for a type
        // that has sub-types.
        assertEquals("化妆", text(edit.getWindow().getDecorView(), R.id.tv_chosetype));
        assertEquals("古风妆", text(edit.getWindow().getDecorView(), R.id.tv_chosetype1));
        assertTrue(edit.findViewById(R.id.tv_chosetype1).isShown());
        click(edit, R.id.tv_chosetype1); // the sub-types of 化妆
        Jobs.pick(1);
        assertEquals("少年妆", text(edit.getWindow().getDecorView(), R.id.tv_chosetype1));
        // mMap's GoodsTypeID2 changes from 107 only when the lookup for the new sub-type answers,
        // so submitting earlier would send the old id.
        waitFor(() -> !"107".equals(Jobs.form(edit, "GoodsTypeID2"))); // its id is looked up
        type(edit, R.id.et_goodprice, "260");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        // g was fetched before the edit, so these checks rely on the store updating that same
        // object in place.
        assertEquals("260", g.get("G_FixedPrice").getAsString());
        assertTrue(g.get("G_IsOnlineDeal").getAsBoolean()); // kept, though the listing isn't recommended
        assertEquals("108", g.get("GoodsTypeID2").getAsString());
    }

    @Test
    public void draftIsKeptOffTheShelfAndHasNoDetail() throws Exception {
        MainActivity main = startApp();
        Jobs.login("13800000001");
        click(main, R.id.iv_plus);
        Jobs.popup().getContentView().findViewById(R.id.ll_pubgood).performClick();
        EditPromotionActivity edit = follow(main, EditPromotionActivity.class);
        // refused: a draft needs a title
        click(edit, R.id.ll_save);
        assertEquals("标题不能为空", Jobs.toast());
        type(edit, R.id.et_goodtitle, "还没拍照的汉服");
        click(edit, R.id.ll_save);
        assertEquals("保存草稿成功", Jobs.toast());
        JsonObject g = server.store().find("goods", "G_Title", "还没拍照的汉服");
        // A draft is stored flagged as one and kept off the shelf.
        assertTrue(g.get("G_Isdraught").getAsBoolean());
        assertFalse(g.get("G_IsShelves").getAsBoolean());
        click(main, R.id.ll_my);
        main.findViewById(R.id.ll_managergood).performClick();
        ManagerGoodActivity manage = follow(main, ManagerGoodActivity.class);
        View row = Jobs.item(manage, R.id.rv_managergood, "还没拍照的汉服");
        // The draft's row shows the caogao badge, and tapping it refuses to open a detail.
        assertEquals(View.VISIBLE, row.findViewById(R.id.caogao).getVisibility());
        row.performClick();
        assertEquals("未发布的草稿无法展示详情", Jobs.toast());
    }

    @Test
    public void publishServiceListing() throws Exception {
        MainActivity main = startApp();
        Jobs.login("13800000003");
        click(main, R.id.iv_plus);
        Jobs.popup().getContentView().findViewById(R.id.ll_pubserver).performClick();
        EditPromotionServerActivity edit = follow(main, EditPromotionServerActivity.class);
        Jobs.addPhoto(edit);
        // refused: no service type chosen yet
        click(edit, R.id.tv_up);
        // Submitting before a service type is chosen is refused, even with a photo added.
        assertEquals("请选择服务种类", Jobs.toast());
        click(edit, R.id.tv_chosetype);
        Jobs.pick(0);
        click(edit, R.id.tv_chosetype1);
        Jobs.pick(0);
        // The sub-type's id is filled in by a lookup, so the form waits until mMap holds it.
        waitFor(() -> !Jobs.form(edit, "GoodsTypeID2").isEmpty()); // the sub type's id is looked up
        type(edit, R.id.et_goodprice, "200");
        type(edit, R.id.et_goodtitle, "夜景外拍");
        type(edit, R.id.et_gooddetail, "含精修十张");
        type(edit, R.id.et_phone, "13800000003");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_Title", "夜景外拍");
        assertEquals("服务", g.get("G_Type").getAsString());
        // Type 6 and its names come from the row picked in each list.
        assertEquals(6, g.get("goodsTypeID").getAsInt());
        assertEquals("摄影", g.get("goods_type_name").getAsString());
        assertEquals("日景", g.get("goods_chidtype_name").getAsString());
        assertEquals("M1003", g.get("Member_UID").getAsString());
    }

    @Test
    public void manageMyListingsDownThenDelete() throws Exception {
        ManagerGoodActivity manage = myListings("13800000003");
        // The tab counts appear once the listings load: one idle listing and one service listing
        // for M1003.
        waitFor(() -> text(manage.getWindow().getDecorView(), R.id.tv_searchtop1).equals("闲置（1）"));
        assertEquals("约单（1）", text(manage.getWindow().getDecorView(), R.id.tv_searchshaixuan));
        click(manage, R.id.ll_fabu);
        // getNextStartedActivity takes the started intent off the queue, so this publish screen is
        // not followed later.
        assertEquals("idle", shadowOf(manage).getNextStartedActivity().getStringExtra("showtype"));
        View row = settledRow(manage);
        assertTrue(text(row, R.id.tv_title).contains("初音未来cos服 M码"));
        // Refreshing shows its toast and must leave no loading dialog behind.
        row.findViewById(R.id.ll_reflesh).performClick();
        assertEquals("宝贝已刷新", Jobs.toast());
        assertNull(com.sollarex.manzhu.myui.ViewUtil.loadingDialog); // the loading dialog is closed
        // refused: a listing on the shelf can't be deleted
        row.findViewById(R.id.ll_delete).performClick();
        Jobs.dialogSure();
        assertEquals("请先下架再删除", Jobs.toast());
        Jobs.row(manage, R.id.rv_managergood, 0).findViewById(R.id.ll_upto).performClick();
        assertEquals("下架成功", Jobs.toast());
        assertFalse(server.store().find("goods", "G_UID", "G2001").get("G_IsShelves").getAsBoolean());
        // The row's button changes to 上架 only after the list reloads, so the test waits for it.
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_upordown).equals("上架"));
        // The list reloads after going off the shelf, so a settled row is taken again before
        // deleting.
        settledRow(manage).findViewById(R.id.ll_delete).performClick();
        Jobs.dialogSure();
        assertEquals("删除成功", Jobs.toast());
        assertNull(server.store().find("goods", "G_UID", "G2001"));
        // the service tab: busy flag
        click(manage, R.id.ll_searchtop3);
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_title).contains("日景外拍"));
        // On the service tab, the idle toggle asks for confirmation and then stores the busy state
        // in G_NewOldDegree.
        settledRow(manage).findViewById(R.id.ll_serveridle).performClick();
        Jobs.dialogSure();
        assertEquals("切换成功", Jobs.toast());
        assertEquals("忙", server.store().find("goods", "G_UID", "G2004").get("G_NewOldDegree").getAsString());
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_idle).equals("忙"));
        // the listing opens in the goods detail screen
        Jobs.row(manage, R.id.rv_managergood, 0).performClick();
        waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null);
        // A service listing opens the same detail screen as goods, told apart by the type extra.
        assertEquals("server", follow(manage, IdleDetailActivity.class).getIntent().getStringExtra("type"));
    }

    /** The 我 tab's 管理商品 (my listings) of the member logged in with this phone. */
    private static ManagerGoodActivity myListings(String phone) {
        // Each call starts the app afresh and logs the given phone in before opening the 我 tab.
        MainActivity main = startApp();
        Jobs.login(phone);
        click(main, R.id.ll_my);
        main.findViewById(R.id.ll_managergood).performClick();
        return follow(main, ManagerGoodActivity.class);
    }

    /** Row 0 of my listings once its load-more has answered: that answer landing amid the next reload (which empties the list unannounced) breaks the list. */
    private static View settledRow(Activity manage) {
        RecyclerView rv = manage.findViewById(R.id.rv_managergood);
        // The 没有更多了 footer shows only once the load-more request has answered, which marks the
        // list as settled.
        waitFor(() -> Jobs.row(rv, 0) != null && Jobs.find(rv, "没有更多了") != null);
        return rv.getChildAt(0);
    }
}

/** Little helpers of the community job tests (publish, cos, forum, user space). */
class Jobs {
    /** Taps the add-picture tile of a publish screen and answers the picker with a small picture file; waits for its upload. */
    static void addPhoto(Activity a) throws Exception {
        // Row 0 of the photo list is the add-picture tile.
        row(a, R.id.rv_photo, 0).performClick();
        // Idling lets the tap start the picker, so getNextStartedActivity finds its intent.
        AppTest.idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        File f = new File(a.getFilesDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 PNG is written so that the upload has a real file to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The result is handed back as the picker would: its result code and a list holding the
        // one image item.
        shadowOf(a).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The photo list's count becomes 2, the picture plus the add tile, and the tile's loading
        // view is hidden once the upload answers.
        AppTest.waitFor(() -> row(a, R.id.rv_photo, 0).findViewById(R.id.tv_loading).getVisibility() == View.GONE
                && ((RecyclerView) a.findViewById(R.id.rv_photo)).getAdapter().getItemCount() == 2);
    }

    /** A field of a publish screen's request (its mMap), as the lookups of the picked choices fill it in. */
    @SuppressWarnings("unchecked")
    static String form(Activity a, String key) throws Exception {
        // getDeclaredField looks only at the activity's own class, so this throws
        // NoSuchFieldException if mMap is declared in a superclass.
        java.lang.reflect.Field map = a.getClass().getDeclaredField("mMap");
        map.setAccessible(true);
        return ((java.util.Map<String, String>) map.get(a)).get(key);
    }

    /** The i-th row of a list, laid out as on a phone screen. */
    static View row(Activity a, int listId, int i) {
        return row((RecyclerView) a.findViewById(listId), i);
    }

    static View row(RecyclerView rv, int i) {
        AppTest.waitFor(() -> {
            // The list is measured at exactly 1080 wide and at most 5000 high, then laid out, so
            // the RecyclerView creates child views; this repeats until more than i children exist.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() > i;
        });
        // i counts laid-out children, so after a scroll it is not an adapter position.
        return rv.getChildAt(i);
    }

    /** Types a role into the role chooser and taps the first suggestion. */
    static void chooseRole(ChoseCharacterActivity chose, String role) {
        AppTest.type(chose, R.id.et_jiaosename, role);
        android.view.ViewGroup flow = chose.findViewById(R.id.flowlayout);
        // Suggestions fill the flow layout only after the typed name's search answers.
        AppTest.waitFor(() -> flow.getChildCount() > 0);
        flow.getChildAt(0).performClick();
        AppTest.idle();
    }

    /** The row of a list that shows the given text, laid out as on a phone screen and scrolled to. */
    static View item(Activity a, int listId, String shown) {
        RecyclerView rv = a.findViewById(listId);
        View[] found = new View[1];
        AppTest.waitFor(() -> {
            // Positions are tried in steps of 3; after each scroll the list is laid out and its
            // children are searched, and the loop stops at the first match.
            for (int p = 0; p < rv.getAdapter().getItemCount() && found[0] == null; p += 3) {
                rv.scrollToPosition(p);
                row(rv, 0);
                found[0] = find(rv, shown);
            }
            return found[0] != null;
        });
        // found holds the matching TextView, and this returns the list row that contains it.
        return rv.findContainingItemView(found[0]);
    }

    static View find(View v, String shown) {
        // contains, not equals, so partial text matches too; the search is depth-first and returns
        // the first match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(shown)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), shown);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps row n of the pick list in the popup window opened last. */
    static void pick(int n) {
        View list = popup().getContentView().findViewById(R.id.rv_format);
        // Pick lists use rv_format, and location-style popups use rv_locationpr instead.
        row((RecyclerView) (list != null ? list : popup().getContentView().findViewById(R.id.rv_locationpr)), n).performClick();
        AppTest.idle();
    }

    static void dialogSure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppTest.idle();
    }

    /** Logs a seeded member in (password 123456) and forgets the login toast. */
    static void login(String phone) {
        AppTest.login(phone, "123456");
        // Resetting drops the login toast, so the next toast read belongs to the step under test.
        ShadowToast.reset();
    }

    /** The text of the app's latest toast (MyToast); forgets it. */
    static String toast() {
        AppTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The app's toast is a custom view, so its text is read from toast_txt, not from a plain
        // toast message.
        String t = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
        ShadowToast.reset();
        return t;
    }
}
