/*
 * Robolectric tests driving the real account screens against the server: registration with an SMS
 * code, logout and password login, QQ and WeChat first sign-in leading to register-or-login
 * binding, Weibo binding from settings, and password reset. Each step acts on the UI, then waits
 * on a screen state, a toast or the server's store, and checks stored member fields and the login
 * uid that Utils reports. Toast waits rely on resetting toasts first, so a stale toast cannot
 * satisfy a later check.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Jobs 2 and 3: register, password login, logout; third-party sign-in and binding. */
public class AccountJobTest extends AppTest {

    static String toast() {
        // Reads the text of the latest toast's custom layout; this fails when no toast exists yet,
        // which is why the waits check getLatestToast first.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_txt);
    }

    /** Asks for a code for the phone on the screen's send button and reads it from the server, as the SMS would bring it. */
    static String code(Activity a, int sendButton, String target) {
        ShadowToast.reset(); // an earlier code's toast must not pass for this one's
        click(a, sendButton);
        // the screen's answer too, so that its toast can't land on top of a later one
        waitFor(() -> server.store().find("verifycode", "target", target) != null
                && ShadowToast.getLatestToast() != null && "验证码发送成功".equals(toast()));
        // The code comes from the server's verifycode record for that target, the same record the
        // wait above found.
        return Store.s(server.store().find("verifycode", "target", target), "code");
    }

    /** Fills RegistActivity and registers; the new member is logged in and the screen closes. */
    static void register(RegistActivity regist, String phone, String cn) {
        type(regist, R.id.ed_phone, phone);
        type(regist, R.id.ed_cn, cn);
        type(regist, R.id.ed_password, "abcdef");
        type(regist, R.id.ed_surepw, "abcdef");
        type(regist, R.id.ed_webcode, code(regist, R.id.bt_webcode, phone));
        click(regist, R.id.bt_regist);
        // Finishing the screen is the signal that registration and login succeeded.
        waitFor(regist::isFinishing);
    }

    @Test
    public void registerLogOutAndLogInAgain() {
        final MainActivity main = startApp();
        click(main, R.id.ll_my);
        LoginActivity login = follow(main, LoginActivity.class);
        click(login, R.id.tv_fuwu);
        final ServiceTermsActivity terms = follow(login, ServiceTermsActivity.class);
        // The terms load asynchronously, so the content is read only once the web view has
        // received data.
        waitFor(() -> shadowOf((WebView) terms.findViewById(R.id.webcontent)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webcontent)).getLastLoadDataWithBaseURL().data.contains("漫族用户注册协议"));
        click(login, R.id.tv_regist);
        RegistActivity regist = follow(login, RegistActivity.class);
        // an empty CN is refused before anything is sent
        type(regist, R.id.ed_phone, "13900000009");
        click(regist, R.id.bt_regist);
        assertEquals("请输入CN", toast());
        register(regist, "13900000009", "新人");
        JsonObject m = server.store().member("13900000009");
        assertEquals("新人", Store.s(m, "M_UserName"));
        // The client's saved uid must equal the member's M_UID on the server, showing the login
        // state was written.
        assertEquals(Store.s(m, "M_UID"), Utils.getloginuid());
        click(main, R.id.ll_my);
        // The user tab shows the new CN once the profile has loaded.
        waitFor(() -> "新人".equals(text(StartJobTest.shownTab(main), R.id.tv_name)));

        // log out through the user centre's menu
        click(main, R.id.iv_menu);
        // The menu is a PopupWindow, reached through the application shadow's latest popup instead
        // of the activity's view tree.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_logout).performClick();
        idle();
        assertFalse(Utils.isUserLogin());
        // Logout starts another screen carrying ismain true.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("ismain", false));

        // a wrong password is refused, the right one logs in
        final LoginActivity again = launch(LoginActivity.class, new Intent());
        type(again, R.id.ed_username, "13900000009");
        type(again, R.id.ed_password, "abcdeX");
        click(again, R.id.bt_login);
        waitFor(() -> ShadowToast.getLatestToast() != null && "密码错误".equals(toast()));
        // A refused password leaves the member logged out.
        assertFalse(Utils.isUserLogin());
        type(again, R.id.ed_password, "abcdef");
        click(again, R.id.bt_login);
        waitFor(again::isFinishing);
        assertEquals(Store.s(m, "M_UID"), Utils.getloginuid());
    }

    @Test
    public void qqSignInUnboundRegistersWithBinding() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.iv_qq);
        // QQ sign-in answers asynchronously, so the test waits until the login screen starts its
        // next activity before following it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ToBindActivity toBind = follow(login, ToBindActivity.class);
        click(toBind, R.id.ll_toregist);
        register(follow(toBind, RegistActivity.class), "13900000008", "扣扣");
        // Binding happens after registration, so the test waits until the new member's qq_openid
        // is non-empty.
        waitFor(() -> !Store.s(server.store().member("13900000008"), "qq_openid").isEmpty());
        assertEquals("qq_local_user", Store.s(server.store().member("13900000008"), "qq_openid"));

        // next time the same QQ account signs straight in
        SPUtils.getInstance().put("userlogin", false);
        final LoginActivity next = launch(LoginActivity.class, new Intent());
        click(next, R.id.iv_qq);
        // The screen finishes without the bind step because the QQ account is now bound.
        waitFor(next::isFinishing);
        assertEquals(Store.s(server.store().member("13900000008"), "M_UID"), Utils.getloginuid());
    }

    @Test
    public void weChatSignInUnboundLogsInWithBindingThenBindsWeiboInSettings() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.iv_wx);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ToBindActivity toBind = follow(login, ToBindActivity.class);
        click(toBind, R.id.ll_tologin);
        final LoginActivity bindLogin = follow(toBind, LoginActivity.class);
        // Coming from the bind screen, the quick sign-in row is hidden.
        assertFalse(bindLogin.findViewById(R.id.ll_quick).isShown());
        type(bindLogin, R.id.ed_username, "13800000001");
        type(bindLogin, R.id.ed_password, "123456");
        click(bindLogin, R.id.bt_login);
        waitFor(bindLogin::isFinishing);
        // Logging in from the bind flow writes the WeChat openid onto member M1001.
        assertEquals("wechat_local_user", Store.s(server.store().member("M1001"), "weixin_openid"));

        final UserSetActivity set = launch(UserSetActivity.class, new Intent());
        // Settings reads bind states from the server, so the test waits for them before clicking.
        waitFor(() -> "未绑定".equals(text(set.getWindow().getDecorView(), R.id.tv_bindweibo)));
        assertEquals("已绑定", text(set.getWindow().getDecorView(), R.id.tv_bindweixin));
        click(set, R.id.tv_bindweibo);
        waitFor(() -> "已绑定".equals(text(set.getWindow().getDecorView(), R.id.tv_bindweibo)));
        assertEquals("sinaweibo_local_user", Store.s(server.store().member("M1001"), "weibo_openid"));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.ed_username, "13800000002");
        click(login, R.id.tv_forgetpw);
        EditPassWordActivity reset = follow(login, EditPassWordActivity.class);
        // nobody is logged in: the form shows at once, for the login password only
        assertTrue(reset.findViewById(R.id.ll_changepw).isShown());
        assertFalse(reset.findViewById(R.id.ll_tradpw).isShown());
        type(reset, R.id.et_newpw, "qwerty");
        type(reset, R.id.et_newpw2, "qwerty");
        String code = code(reset, R.id.bt_sendcode, "13800000002");
        // Picks a code sure to differ from the real one: 000001 if the real code is 000000, else
        // 000000.
        type(reset, R.id.et_verification, code.equals("000000") ? "000001" : "000000");
        click(reset, R.id.bt_import);
        waitFor(() -> "验证码错误".equals(toast()));
        type(reset, R.id.et_verification, code);
        click(reset, R.id.bt_import);
        waitFor(reset::isFinishing);
        // The store keeps the new password text exactly as sent.
        assertEquals("qwerty", Store.s(server.store().member("13800000002"), "M_Password"));
        // Signing in with the new password must succeed and select member M1002.
        login("13800000002", "qwerty");
        assertEquals("M1002", Utils.getloginuid());
    }
}
