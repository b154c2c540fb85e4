/*
 * These tests exercise the user-centre settings screens and the shipping-address screens for
 * member M1001. Each change is checked both on screen and in the member's record in the server
 * store. screen reads a text view, me fetches the member, pick chooses a row in the latest
 * location popup, sure confirms the latest dialog, and openSettings logs in and waits for the
 * settings screen. Some steps must come in order: a province before its city, a code to the bound
 * address before the new one is bound, and a pause and resume of the address list to reload it.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import stubserver.Store;

/** Jobs 24 and 25: the user centre's settings screens and the shipping addresses. */
public class MyCentreJobTest extends AppTest {

    static String screen(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static JsonObject me() {
        return server.store().member("M1001");
    }

    /** Picks the row whose text is the name in the location popup the screen opened last. */
    static void pick(String name) {
        // The popup is the last one the application showed, so pick must follow the click that
        // opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv_locationpr);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is laid out first via HomeJobTest.row, because rows not yet laid out have
            // no view holder.
            View row = HomeJobTest.row(rv, i);
            if (text(row, R.id.tv_sheng).equals(name)) {
                row.performClick();
                // Idling runs the click's effects before pick returns.
                idle();
                return;
            }
        }
        // A name with no matching row fails the test rather than being skipped.
        throw new AssertionError("no " + name);
    }

    static void sure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        idle();
    }

    static UserSetActivity openSettings() {
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        click(main, R.id.iv_useting);
        final UserSetActivity set = follow(main, UserSetActivity.class);
        // The member's name appearing shows that the profile has loaded.
        waitFor(() -> "小樱".equals(screen(set, R.id.tv_usercn)));
        return set;
    }

    @Test
    public void profileAvatarRegionFigureAndUpdateCheck() throws Exception {
        final UserSetActivity set = openSettings();
        click(set, R.id.tv_usercn);
        type(set, R.id.et_usercn, "樱酱");
        click(set, R.id.ll_importcn);
        // Waits for both the stored name and the name label shown again, which means the editor
        // has closed.
        waitFor(() -> "樱酱".equals(Store.s(me(), "M_UserName")) && set.findViewById(R.id.tv_usercn).isShown());

        // the avatar: the picker hands back one image, which is uploaded and becomes the member's avatar
        click(set, R.id.iv_useravator);
        // The picker intent is taken so that a result can be handed back as if an image had been
        // picked.
        Intent picker = shadowOf(set).getNextStartedActivityForResult().intent;
        File png = new File(set.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A small file is written; only its length matters, checked against the served copy
            // below.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = png.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(set).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Waits until the avatar differs from the seeded one, meaning the upload's address was
        // saved.
        waitFor(() -> !"upload/red.png".equals(Store.s(me(), "M_Avatar")));
        // the app sends back the image address the upload answered; the server serves the same bytes there
        String avatar = Store.s(me(), "M_Avatar");
        // A relative avatar path is resolved against the host given in the manzhu.host system
        // property.
        HttpURLConnection c = (HttpURLConnection) new URL(avatar.contains("://") ? avatar : System.getProperty("manzhu.host") + "/" + avatar).openConnection();
        assertEquals(png.length(), c.getContentLength());

        // the region: a province whose confirmation is backed out of stays unchosen
        click(set, R.id.tv_usersheng);
        pick("北京市");
        // Cancelling the confirmation dialog must leave the province as stored.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(Store.s(me(), "M_Province"), screen(set, R.id.tv_usersheng));
        // a province, confirmed, brings its first city along
        click(set, R.id.tv_usersheng);
        pick("浙江省");
        sure();
        waitFor(() -> "浙江省".equals(Store.s(me(), "M_Province")));
        // Confirming a province sets the city to the one the screen shows, and the store holds the
        // same value.
        assertEquals(screen(set, R.id.tv_usershi), Store.s(me(), "M_City"));
        click(set, R.id.tv_usershi);
        pick("宁波市");
        sure();
        waitFor(() -> "宁波市".equals(Store.s(me(), "M_City")));

        click(set, R.id.tv_editchicun);
        final FigureDataActivity figure = follow(set, FigureDataActivity.class);
        // Waiting for the loaded height makes sure the untouched fields are sent back unchanged.
        waitFor(() -> "160".equals(screen(figure, R.id.et_shengao)));
        type(figure, R.id.et_xiongwei, "82");
        type(figure, R.id.et_kuchang, "95");
        click(figure, R.id.bt_import);
        waitFor(figure::isFinishing);
        JsonObject f = me().getAsJsonObject("coser_figure_data");
        assertEquals("82", Store.s(f, "MCD_Bust"));
        assertEquals("95", Store.s(f, "MCD_LongPants"));
        // The height was not edited and keeps its loaded value.
        assertEquals("160", Store.s(f, "MCD_Height"));

        // the server offers 1.1 to this 1.0: the update dialog shows its notes
        click(set, R.id.tv_checkupdata);
        // The update dialog appears only after the version answer, so the wait also checks for its
        // notes view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.htmaltext) != null);
        Dialog up = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", text(up.getWindow().getDecorView(), R.id.htmaltext).trim());
        up.findViewById(R.id.ll_close).performClick();
        assertFalse(up.isShowing());
    }

    static String toast() {
        return AccountJobTest.toast();
    }

    @Test
    public void realNameBindEmailAndBothPasswords() {
        final UserSetActivity set = openSettings();
        click(set, R.id.tv_userrenzhen);
        final RenZhengActivity renZheng = follow(set, RenZhengActivity.class);
        // The remaining-tries count comes from the server before the first try.
        waitFor(() -> screen(renZheng, R.id.tv_shuoming).contains("您还剩 3 次"));
        type(renZheng, R.id.et_realname, "李小樱");
        // A number that is too short is refused and uses up one try.
        type(renZheng, R.id.et_realnumber, "44010619900101");
        click(renZheng, R.id.bt_import);
        waitFor(() -> screen(renZheng, R.id.tv_shuoming).contains("您还剩 2 次"));
        assertEquals("姓名或身份证号码不正确", toast());
        type(renZheng, R.id.et_realnumber, "44010619900101123X");
        click(renZheng, R.id.bt_import);
        waitFor(renZheng::isFinishing);
        assertTrue(me().get("M_IsRealNameAuth").getAsBoolean());
        assertEquals("李小樱", Store.s(me(), "M_Name"));

        // a new e-mail: a code to the bound one proves the member, a code to the new one binds it
        click(set, R.id.tv_bindemail);
        final BindPhoneOrEmailActivity bind = follow(set, BindPhoneOrEmailActivity.class);
        click(bind, R.id.ll_xiugai);
        // AccountJobTest.code gives the code sent to the bound address, which proves the member
        // before the new address can be entered.
        type(bind, R.id.et_realnumber, AccountJobTest.code(bind, R.id.ll_sencode, "sakura@example.com"));
        click(bind, R.id.bt_import);
        waitFor(() -> bind.findViewById(R.id.et_newnumber).isShown());
        type(bind, R.id.et_newnumber, "yinghua@example.com");
        String code = AccountJobTest.code(bind, R.id.ll_sencode, "yinghua@example.com");
        // Picks a code that is sure to differ from the real one, so the error toast is certain.
        type(bind, R.id.et_realnumber, code.equals("000000") ? "000001" : "000000");
        click(bind, R.id.bt_import);
        waitFor(() -> "验证码错误".equals(toast()));
        type(bind, R.id.et_realnumber, code);
        click(bind, R.id.bt_import);
        waitFor(bind::isFinishing);
        assertEquals("yinghua@example.com", Store.s(me(), "M_Email"));

        click(set, R.id.tv_setpsw);
        final EditPassWordActivity pw = follow(set, EditPassWordActivity.class);
        click(pw, R.id.ll_editpw);
        type(pw, R.id.et_newpw, "654321");
        // A mismatched repeat is refused before any code is needed.
        type(pw, R.id.et_newpw2, "654322");
        click(pw, R.id.bt_import);
        assertEquals("两次输入的密码不一致", toast());
        type(pw, R.id.et_newpw2, "654321");
        type(pw, R.id.et_verification, AccountJobTest.code(pw, R.id.bt_sendcode, "13800000001"));
        click(pw, R.id.bt_import);
        waitFor(pw::isFinishing);
        assertEquals("654321", Store.s(me(), "M_Password"));

        click(set, R.id.tv_setpaypw);
        final EditPassWordActivity pay = follow(set, EditPassWordActivity.class);
        // The pay-password screen reuses the same activity and shows that a pay password is
        // already set.
        waitFor(() -> "已设置".equals(screen(pay, R.id.tv_nowpw)));
        click(pay, R.id.ll_editpw);
        type(pay, R.id.et_newpw, "112233");
        type(pay, R.id.et_newpw2, "112233");
        type(pay, R.id.et_verification, AccountJobTest.code(pay, R.id.bt_sendcode, "13800000001"));
        click(pay, R.id.bt_import);
        waitFor(pay::isFinishing);
        assertEquals("112233", Store.s(me(), "M_PayPassword"));
        // Changing the pay password leaves the login password set earlier as it was.
        assertEquals("654321", Store.s(me(), "M_Password"));
    }

    @Test
    public void realNameStopsAfterThreeTries() {
        login("13800000001", "123456");
        final RenZhengActivity renZheng = launch(RenZhengActivity.class, new Intent());
        type(renZheng, R.id.et_realname, "李小樱");
        waitFor(() -> screen(renZheng, R.id.tv_shuoming).contains("您还剩 3 次")); // the opening answer lands first
        // Each wrong try lowers the remaining count, from 2 down to 0.
        for (int left = 2; left >= 0; left--) {
            type(renZheng, R.id.et_realnumber, "123");
            click(renZheng, R.id.bt_import);
            final String shown = "您还剩 " + left + " 次";
            waitFor(() -> screen(renZheng, R.id.tv_shuoming).contains(shown));
        }
        // Once the tries are used up, even a well-formed number is refused and nothing is stored.
        type(renZheng, R.id.et_realnumber, "44010619900101123X");
        click(renZheng, R.id.bt_import);
        waitFor(() -> "认证次数已用完，请联系客服".equals(toast()));
        assertFalse(renZheng.isFinishing());
        assertFalse(me().get("M_IsRealNameAuth").getAsBoolean());
    }

    @Test
    public void shippingAddresses() {
        final UserSetActivity set = openSettings();
        click(set, R.id.tv_editlocation);
        // A controller is kept so the list screen can be paused and resumed later, which reloads
        // its addresses.
        ActivityController<ManageLocationActivity> c = Robolectric.buildActivity(ManageLocationActivity.class,
                shadowOf(set).getNextStartedActivity()).setup();
        final ManageLocationActivity manage = c.get();
        final RecyclerView list = manage.findViewById(R.id.rv_location);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the default (and only) address cannot go
        HomeJobTest.row(list, 0).findViewById(R.id.ll_deleteloc).performClick();
        assertEquals("默认地址不可删除，请先将默认换到其他地址", toast());

        click(manage, R.id.bt_import);
        final AddMyLocationActivity add = follow(manage, AddMyLocationActivity.class);
        // Submitting the empty form reports the first missing field, the receiver's name.
        click(add, R.id.bt_import);
        assertEquals("收货人姓名未填写", toast());
        type(add, R.id.et_name, "小樱妈妈");
        type(add, R.id.et_phone, "13800000011");
        type(add, R.id.et_adress, "西湖区文三路1号");
        click(add, R.id.bt_import);
        assertEquals("请选择所在省", toast());
        // Asking for a city before a province is refused.
        click(add, R.id.tv_usershi);
        assertEquals("请先选择省，再选择市", toast());
        click(add, R.id.tv_usersheng);
        // Picking a province fills in its first city, which the saved row shows.
        pick("浙江省");
        click(add, R.id.bt_import);
        waitFor(add::isFinishing);
        JsonObject added = server.store().find("address", "MD_Name", "小樱妈妈");
        assertEquals("杭州市", Store.s(added, "MD_City"));
        // A new address is not made the default.
        assertFalse(added.get("MD_IsDefault").getAsBoolean());

        // Pausing and resuming reloads the list so the new address appears.
        c.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The second row is the added address; its edit button opens the form filled with its
        // values.
        HomeJobTest.row(list, 1).findViewById(R.id.ll_editlocation).performClick();
        final AddMyLocationActivity edit = follow(manage, AddMyLocationActivity.class);
        assertEquals("小樱妈妈", screen(edit, R.id.et_name));
        type(edit, R.id.et_name, "樱妈");
        click(edit, R.id.bt_import);
        waitFor(edit::isFinishing);
        // The row fetched earlier is checked again for the edited name.
        assertEquals("樱妈", Store.s(added, "MD_Name"));

        // the new address becomes the default; then the old one may be deleted
        c.pause().resume();
        // The refreshed list must show the edited name before the default is moved.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "樱妈".equals(text(HomeJobTest.row(list, 1), R.id.tv_username)));
        HomeJobTest.row(list, 1).findViewById(R.id.tv_isdefult).performClick();
        waitFor(() -> added.get("MD_IsDefault").getAsBoolean() && "默认地址".equals(text(HomeJobTest.row(list, 1), R.id.tv_isdefult)));
        // With the default moved, the old row can be deleted after confirming the dialog.
        HomeJobTest.row(list, 0).findViewById(R.id.ll_deleteloc).performClick();
        sure();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // One address is left for the member, both on the server and in the list.
        assertEquals(1, server.store().where("address", a -> Store.s(a, "Member_UID").equals("M1001")).size());
        assertEquals("樱妈", text(HomeJobTest.row(list, 0), R.id.tv_username));
    }
}
