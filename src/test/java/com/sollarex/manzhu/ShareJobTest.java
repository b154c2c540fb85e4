/*
 * Drives the share sheet from two entry points and checks what each platform tap leaves behind:
 * the toast text and whether the sheet closes. The tap helper first requires the full platform
 * list in order, so a renamed or reordered entry fails before any click. The second test then
 * sends a cancelled WeChat reply through the SDK's message channel into the app's entry activity,
 * which only works after the share sheet has been opened.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Job 29: sharing a cos work and the invite code through the share sheet (ShareSDK stand-in; no WeChat on the phone). */
public class ShareJobTest extends AppTest {

    private static final List<String> PLATFORMS = Arrays.asList("微信好友", "朋友圈", "QQ", "微博");

    private static String toast() {
        // Reads the label inside the app's custom toast layout, so some toast must already have
        // been shown.
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_txt);
    }

    private static void tap(ShareActivity share, String platform) {
        RecyclerView rv = share.findViewById(R.id.rv_popshare);
        List<String> names = WalletJobTest.shown(rv, R.id.tv_share);
        // The whole list must match first, so indexOf below never returns -1 for one of the four
        // names.
        assertEquals(PLATFORMS, names);
        rv.getChildAt(names.indexOf(platform)).performClick();
        // Runs the click handler's toast and finish on the main looper before the caller asserts.
        idle();
    }

    @Test
    public void shareCosWorkToQQ() {
        login("13800000001", "123456");
        SearchCosResultActivity result = launch(SearchCosResultActivity.class, new Intent().putExtra("key", "Saber"));
        RecyclerView list = result.findViewById(R.id.rv_cosresultlist);
        waitFor(() -> WalletJobTest.shown(list, R.id.tv_name).size() == 1);
        list.getChildAt(0).performClick();
        // The row click starts the detail screen asynchronously, so the test waits until a started
        // intent is queued before following it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(result).peekNextStartedActivity() != null);
        CosDetailActivity detail = follow(result, CosDetailActivity.class);
        click(detail, R.id.iv_share);
        ShareActivity share = follow(detail, ShareActivity.class);
        tap(share, "QQ");
        assertEquals("分享成功", toast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void inviteCodeSharedAndWechatAnswerReported() {
        login("13800000001", "123456");
        MainActivity main = startApp();
        click(main, R.id.ll_my);
        waitFor(() -> main.findViewById(R.id.tv_webcode) != null);
        click(main, R.id.tv_webcode);
        ShareActivity share = follow(main, ShareActivity.class);
        tap(share, "微信好友");
        assertEquals("请先安装微信", toast());
        // Without WeChat the sheet stays open, so the same sheet can be tapped again.
        assertFalse(share.isFinishing());
        tap(share, "微博");
        assertEquals("分享成功", toast());
        assertTrue(share.isFinishing());

        // WeChat hands its answer to the app's wxapi.WXEntryActivity as its SDK sends it; the entry answers through
        // the WeChat API the share sheet set up
        Application app = RuntimeEnvironment.getApplication();
        Bundle answer = new Bundle();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(answer);
        // Adds the SDK's message token next to the serialized response, as WeChat's own answer
        // carries it.
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = answer;
        // send returns true once it has started an activity for the target; under Robolectric that
        // start is only recorded.
        assertTrue(MMessageActV2.send(app, args));
        // The recorded intent is launched by hand so WXEntryActivity receives the bundle, and
        // ERR_USER_CANCEL should come back as the cancel toast.
        launch(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("分享取消", toast());
    }
}
