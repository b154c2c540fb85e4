/*
 * These tests run the messages tab with two members taking turns on one device. One member finds
 * another by CN, opens a chat and sends a message; the other then logs in and sees the unread
 * badge, the conversation and the reply screen. System notices are read one at a time and then all
 * at once. messagesTab logs in a member and opens the tab, and notices goes on from there to the
 * notice screen. Each step is checked against the server store's chatobj and sysmessage rows.
 */
package com.sollarex.manzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

/** Job 23: messages tab, finding a member, chatting through the chat stand-in, unread badges, system notices. */
public class MessageJobTest extends AppTest {

    private static MainActivity messagesTab(String phone) {
        login(phone, "123456");
        // The login stores the phone in SPUtils, so waiting for it ensures the previous member's
        // session has been replaced before the tab opens.
        waitFor(() -> phone.equals(SPUtils.getInstance().getString("userphone", ""))); // switching members: the new login landed
        MainActivity main = startApp();
        click(main, R.id.ll_message);
        waitFor(() -> main.findViewById(R.id.rv_message) != null);
        return main;
    }

    @Test
    public void findMemberChatAndReply() {
        MainActivity main = messagesTab("13800000001");
        click(main, R.id.iv_add);
        MessageAddActivity add = follow(main, MessageAddActivity.class);
        type(add, R.id.ed_seach, "阿狸");
        click(add, R.id.iv_seach);
        RecyclerView found = add.findViewById(R.id.rv_add);
        waitFor(() -> WalletJobTest.shown(found, R.id.tv_name).equals(Arrays.asList("阿狸工作室")));
        // Only one member matches, so the first row's send-message button opens the chat with
        // them.
        found.getChildAt(0).findViewById(R.id.ll_sendmessage).performClick();
        EaseActivity chat = follow(add, EaseActivity.class);
        assertEquals("阿狸工作室", text(chat.findViewById(R.id.ease_top), R.id.tv_top_text));
        // the chat partner is recorded on the server (saveChatbj)
        waitFor(() -> server.store().where("chatobj", c -> Store.s(c, "Member_UID").equals("M1001")
                && Store.s(c, "Chat_UID").equals("M1002")).size() == 1);
        type(chat, R.id.et_chat, "这套还有货吗");
        click(chat, R.id.bt_chatsend);
        // The sent message appears at once in the sender's own chat list.
        assertEquals(Arrays.asList("这套还有货吗"), WalletJobTest.shown(chat.findViewById(R.id.rv_chat), R.id.tv_content));

        // the seller logs in on this phone: the message tab's badge and the conversation show the unread message
        MainActivity seller = messagesTab("13800000002");
        // After the second member logs in, the tab badge counts the one unread message.
        assertEquals("1", text(seller.getWindow().getDecorView(), R.id.tv_msgprompt));
        RecyclerView convs = seller.findViewById(R.id.rv_message);
        waitFor(() -> WalletJobTest.shown(convs, R.id.tv_content).contains("这套还有货吗"));
        assertEquals(Arrays.asList("1"), WalletJobTest.shown(convs, R.id.tv_unread));
        // the sender's CN, found by phone, names the conversation and the chat
        waitFor(() -> WalletJobTest.shown(convs, R.id.tv_name).equals(Arrays.asList("小樱")));
        // Opening the conversation shows the same message and clears the unread count kept by the
        // chat SDK.
        convs.getChildAt(0).performClick();
        EaseActivity reply = follow(seller, EaseActivity.class);
        assertEquals("小樱", text(reply.findViewById(R.id.ease_top), R.id.tv_top_text));
        assertEquals(Arrays.asList("这套还有货吗"), WalletJobTest.shown(reply.findViewById(R.id.rv_chat), R.id.tv_content));
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        MainActivity again = startApp();
        // A fresh main screen hides the badge once nothing is unread.
        assertEquals(View.GONE, again.findViewById(R.id.tv_msgprompt).getVisibility());
    }

    @Test
    public void findMemberRefused() {
        MainActivity main = messagesTab("13800000001");
        click(main, R.id.iv_add);
        MessageAddActivity add = follow(main, MessageAddActivity.class);
        // Searching with an empty field is refused by a toast before any request.
        click(add, R.id.iv_seach);
        assertEquals("请输入要查找的CN", text(ShadowToast.getLatestToast().getView(), R.id.toast_txt));
        type(add, R.id.ed_seach, "没有这个人");
        click(add, R.id.iv_seach);
        // An unknown CN gets a toast after the answer arrives and leaves the result list empty.
        waitFor(() -> "没有找到该用户".equals(text(ShadowToast.getLatestToast().getView(), R.id.toast_txt)));
        assertTrue(WalletJobTest.shown(add.findViewById(R.id.rv_add), R.id.tv_name).isEmpty());
    }

    @Test
    public void systemNoticesReadOneThenAll() {
        // The extra notice is inserted before login, so the unread count includes it.
        server.store().insert("sysmessage", new JsonParser().parse("{'id':804,'Member_UniqueID':'','SM_Cate':'系统消息',"
                + "'SM_Title':'版本更新','SM_Content':'新版本上线','SM_CreateTime':'2026-12-03 09:00:00','SM_LastTime':'2026-12-03 09:00:00'}").getAsJsonObject());
        SystemNotifiActivity notes = notices("13800000001");
        View page = notes.getWindow().getDecorView();
        // The two seeded notices plus the inserted one make three unread.
        assertEquals("3", text(page, R.id.tv_unredcount));
        RecyclerView list = notes.findViewById(R.id.rv_systemnotifi);
        waitFor(() -> WalletJobTest.shown(list, R.id.tv_title).equals(Arrays.asList("版本更新", "优惠券到账", "欢迎加入漫族")));
        list.getChildAt(2).performClick(); // row 0 is the header
        idle();
        // Reading one notice lowers the count at once and marks only that notice on the server.
        assertEquals("2", text(page, R.id.tv_unredcount));
        waitFor(() -> Store.b(server.store().find("sysmessage", "id", "802"), "SM_IsRead"));
        // The notice that was not clicked is still unread.
        assertFalse(Store.b(server.store().find("sysmessage", "id", "801"), "SM_IsRead"));
        // Read-all brings the count to zero and marks the remaining notices read.
        click(notes, R.id.ll_readall);
        waitFor(() -> text(page, R.id.tv_unredcount).equals("0"));
        assertTrue(Store.b(server.store().find("sysmessage", "id", "801"), "SM_IsRead"));
        assertEquals("2026-12-02 09:00:00", Store.s(server.store().find("sysmessage", "id", "802"), "SM_LastTime"));
        // the notice to all members is still unread for another member
        assertEquals("1", text(notices("13800000002").getWindow().getDecorView(), R.id.tv_unredcount));
    }

    private static SystemNotifiActivity notices(String phone) {
        MainActivity main = messagesTab(phone);
        click(main, R.id.ll_my);
        waitFor(() -> main.findViewById(R.id.ll_sysmsg) != null);
        // Lets the My tab settle before its notice entry is clicked.
        idle();
        click(main, R.id.ll_sysmsg);
        return follow(main, SystemNotifiActivity.class);
    }
}
