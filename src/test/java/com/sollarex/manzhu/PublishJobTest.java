package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        login("13800000001", "123456");
        click(main, R.id.iv_plus);
        Jobs.popup().getContentView().findViewById(R.id.ll_pubgood).performClick();
        EditPromotionActivity edit = follow(main, EditPromotionActivity.class);
        Jobs.addPhoto(edit);
        click(edit, R.id.tv_chosetype);
        Jobs.pick(0);
        click(edit, R.id.tv_chsoeold);
        Jobs.pick(0);
        type(edit, R.id.et_goodprice, "100");
        type(edit, R.id.et_goodtitle, "初音未来演出服");
        type(edit, R.id.et_gooddetail, "只穿过一次");
        // refused: the seller's phone is required
        type(edit, R.id.et_phone, "");
        click(edit, R.id.tv_up);
        assertEquals("卖家手机号未填写", Jobs.toast());
        type(edit, R.id.et_phone, "13800000001");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_Title", "初音未来演出服");
        assertEquals("M1001", g.get("Member_UID").getAsString());
        assertEquals("二手商品", g.get("G_Type").getAsString());
        assertTrue(g.get("G_IsShelves").getAsBoolean());
        assertTrue(g.get("G_Cover").getAsString().startsWith("upload/"));
    }

    @Test
    public void publishServiceListing() throws Exception {
        MainActivity main = startApp();
        login("13800000003", "123456");
        click(main, R.id.iv_plus);
        Jobs.popup().getContentView().findViewById(R.id.ll_pubserver).performClick();
        EditPromotionServerActivity edit = follow(main, EditPromotionServerActivity.class);
        Jobs.addPhoto(edit);
        // refused: no service type chosen yet
        click(edit, R.id.tv_up);
        assertEquals("请选择服务种类", Jobs.toast());
        click(edit, R.id.tv_chosetype);
        Jobs.pick(0);
        if (edit.findViewById(R.id.tv_chosetype1).isShown()) {
            click(edit, R.id.tv_chosetype1);
            Jobs.pick(0);
        }
        type(edit, R.id.et_goodprice, "200");
        type(edit, R.id.et_goodtitle, "夜景外拍");
        type(edit, R.id.et_gooddetail, "含精修十张");
        type(edit, R.id.et_phone, "13800000003");
        click(edit, R.id.tv_up);
        waitFor(edit::isFinishing);
        follow(edit, PubSuccessActivity.class);
        JsonObject g = server.store().find("goods", "G_Title", "夜景外拍");
        assertEquals("服务", g.get("G_Type").getAsString());
        assertEquals("M1003", g.get("Member_UID").getAsString());
    }

    @Test
    public void manageMyListingsDownThenDelete() throws Exception {
        MainActivity main = startApp();
        login("13800000003", "123456");
        click(main, R.id.ll_my);
        main.findViewById(R.id.ll_managergood).performClick();
        ManagerGoodActivity manage = follow(main, ManagerGoodActivity.class);
        waitFor(() -> text(manage.getWindow().getDecorView(), R.id.tv_searchtop1).equals("闲置（1）"));
        assertEquals("约单（1）", text(manage.getWindow().getDecorView(), R.id.tv_searchshaixuan));
        View row = Jobs.row(manage, R.id.rv_managergood, 0);
        assertTrue(text(row, R.id.tv_title).contains("初音未来cos服 M码"));
        // refused: a listing on the shelf can't be deleted
        row.findViewById(R.id.ll_delete).performClick();
        Jobs.dialogSure();
        assertEquals("请先下架再删除", Jobs.toast());
        Jobs.row(manage, R.id.rv_managergood, 0).findViewById(R.id.ll_upto).performClick();
        assertEquals("下架成功", Jobs.toast());
        assertFalse(server.store().find("goods", "G_UID", "G2001").get("G_IsShelves").getAsBoolean());
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_upordown).equals("上架"));
        Jobs.row(manage, R.id.rv_managergood, 0).findViewById(R.id.ll_delete).performClick();
        Jobs.dialogSure();
        assertEquals("删除成功", Jobs.toast());
        assertNull(server.store().find("goods", "G_UID", "G2001"));
        // the service tab: busy flag
        click(manage, R.id.ll_searchtop3);
        View service = Jobs.row(manage, R.id.rv_managergood, 0);
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_title).contains("日景外拍"));
        Jobs.row(manage, R.id.rv_managergood, 0).findViewById(R.id.ll_serveridle).performClick();
        Jobs.dialogSure();
        assertEquals("切换成功", Jobs.toast());
        assertEquals("忙", server.store().find("goods", "G_UID", "G2004").get("G_NewOldDegree").getAsString());
        waitFor(() -> text(Jobs.row(manage, R.id.rv_managergood, 0), R.id.tv_idle).equals("忙"));
    }
}

/** Little helpers of the community job tests (publish, cos, forum, user space). */
class Jobs {
    /** Taps the add-picture tile of a publish screen and answers the picker with a small picture file; waits for its upload. */
    static void addPhoto(Activity a) throws Exception {
        row(a, R.id.rv_photo, 0).performClick();
        AppTest.idle();
        Intent picker = shadowOf(a).getNextStartedActivity();
        File f = new File(a.getFilesDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        AppTest.waitFor(() -> row(a, R.id.rv_photo, 0).findViewById(R.id.tv_loading).getVisibility() == View.GONE
                && ((RecyclerView) a.findViewById(R.id.rv_photo)).getAdapter().getItemCount() == 2);
    }

    /** The i-th row of a list, laid out as on a phone screen. */
    static View row(Activity a, int listId, int i) {
        return row((RecyclerView) a.findViewById(listId), i);
    }

    static View row(RecyclerView rv, int i) {
        AppTest.waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() > i;
        });
        return rv.getChildAt(i);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps row n of the pick list in the popup window opened last. */
    static void pick(int n) {
        row((RecyclerView) popup().getContentView().findViewById(R.id.rv_format), n).performClick();
        AppTest.idle();
    }

    static void dialogSure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppTest.idle();
    }

    /** The text of the app's latest toast (MyToast); forgets it. */
    static String toast() {
        AppTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        String t = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
        ShadowToast.reset();
        return t;
    }
}
