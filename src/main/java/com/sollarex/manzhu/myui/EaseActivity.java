/*
 * Shows one conversation from the chat client as a list of text rows and sends typed text to the
 * same chat id. onCreate reads the intent extras, stores the display name, wires up the list and
 * the send button, and fetches the conversation. showMessages then reloads the list from that
 * conversation on creation, on every resume and after each send. Loading the messages also marks
 * them all read, which is what clears the unread badge in the conversation list.
 */
package com.sollarex.manzhu.myui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat screen every "contact" button opens: "userId" is the other side's chat id (a member's
 * phone, or the customer-service id), "usercn" the name shown on top, "chatType" the
 * EMMessage.ChatType. It shows the conversation kept by the chat client and sends text messages.
 */
public class EaseActivity extends AppCompatActivity {

    private RecyclerView mRvChat;
    private EditText mEtChat;
    private String mUserId;
    private EMMessage.ChatType mChatType;
    private EMConversation mConversation;
    private ArrayList<EMMessage> mMessages = new ArrayList<>();
    private ChatAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ease);
        mUserId = getIntent().getStringExtra("userId");
        String usercn = getIntent().getStringExtra("usercn");
        mChatType = (EMMessage.ChatType) getIntent().getSerializableExtra("chatType");
        // Callers that pass no chat type get a one-to-one chat.
        if (mChatType == null) {
            mChatType = EMMessage.ChatType.Chat;
        }
        // If no name is passed, the title shows the raw chat id.
        TopLin top = (TopLin) findViewById(R.id.ease_top);
        ((TextView) top.findViewById(R.id.tv_top_text)).setText(TextUtils.isEmpty(usercn) ? mUserId : usercn);
        // The name is kept so the conversation list can show it later.
        if (!TextUtils.isEmpty(usercn) && !TextUtils.isEmpty(mUserId)) {
            // Stored under the key getChatName reads, so the conversation list names this chat the
            // same way. Both values must be non-empty, so an absent name never overwrites a stored
            // one.
            SPUtils.getInstance().put("chatname_" + mUserId, usercn);
        }
        mRvChat = (RecyclerView) findViewById(R.id.rv_chat);
        mEtChat = (EditText) findViewById(R.id.et_chat);
        Button btSend = (Button) findViewById(R.id.bt_chatsend);
        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChatAdapter(R.layout.item_chat, mMessages);
        mRvChat.setAdapter(mAdapter);
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed here, so whitespace-only text reaches sendText as empty and
                // is dropped.
                sendText(mEtChat.getText().toString().trim());
            }
        });
        mConversation = EMClient.getInstance().chatManager().getConversation(mUserId);
        showMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showMessages();
    }

    private void showMessages() {
        // The list is rebuilt from scratch each time rather than appended to, so repeated calls
        // never duplicate rows.
        mMessages.clear();
        mMessages.addAll(mConversation.getAllMessages());
        mConversation.markAllMessagesAsRead();
        mAdapter.notifyDataSetChanged();
        if (mMessages.size() > 0) {
            // Scrolls to the newest message, which is last in the list; an empty conversation is
            // skipped because position -1 is not valid.
            mRvChat.scrollToPosition(mMessages.size() - 1);
        }
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(mUserId)) {
            return;
        }
        // The message is addressed to mUserId and is then given the chat type from the intent
        // before it is sent.
        EMMessage message = EMMessage.createTxtSendMessage(text, mUserId);
        message.setChatType(mChatType);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The input is cleared, and the list is reloaded from the conversation right after the
        // message is handed to the chat manager.
        mEtChat.setText("");
        showMessages();
    }

    /**
     * One message a row: sent messages on the right, received ones on the left.
     */
    public static class ChatAdapter extends BaseQuickAdapter {
        public ChatAdapter(@LayoutRes int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            EMMessage message = (EMMessage) item;
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            helper.setText(R.id.tv_content, text)
                    .setText(R.id.tv_time, new SimpleDateFormat("MM-dd HH:mm").format(new Date(message.getMsgTime())));
            LinearLayout ll_chat = helper.getView(R.id.ll_chat);
            // Only the row's gravity differs by direction: messages this device sent align right,
            // and all others align left.
            ll_chat.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.RIGHT : Gravity.LEFT);
        }
    }
}
