/*
 * Shows and sends text messages in one chat conversation. onCreate looks up the conversation for
 * the userId extra and reuses EaseActivity.ChatAdapter over the mMessages list. showMessages
 * copies the conversation into that list, marks it read and scrolls to the end, and it runs again
 * after every send. Without a userId there is no conversation, so the list stays empty and sending
 * does nothing.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The app's own text chat with "userId" (shown as "usercn"), over the same chat client as
 * EaseActivity. Emoji, voice, pictures and camera are not offered in this version.
 */
public class MessageSendActivity extends AppCompatActivity {

    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.iv_baohu)
    ImageView mIvBaohu;
    @BindView(R.id.iv_dianpu)
    ImageView mIvDianpu;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ed_message)
    EditText mEdMessage;
    @BindView(R.id.iv_biaoqing)
    ImageView mIvBiaoqing;
    @BindView(R.id.iv_yuyin)
    ImageView mIvYuyin;
    @BindView(R.id.iv_tupian)
    ImageView mIvTupian;
    @BindView(R.id.iv_zhaoxiang)
    ImageView mIvZhaoxiang;
    @BindView(R.id.bt_send)
    Button mBtSend;
    @BindView(R.id.ll_bootmlin)
    LinearLayout mLlBootmlin;
    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;

    private String mUserId;
    /**
     * Null when no userId came in; showMessages and the send branch both check it.
     */
    private EMConversation mConversation;
    /**
     * The adapter's backing list; each refresh rebuilds it completely from the conversation.
     */
    private ArrayList<EMMessage> mMessages = new ArrayList<>();
    private EaseActivity.ChatAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_send);
        ButterKnife.bind(this);
        mUserId = getIntent().getStringExtra("userId");
        String usercn = getIntent().getStringExtra("usercn");
        // Falls back to the raw user id when no display name was passed.
        mTvTopText.setText(TextUtils.isEmpty(usercn) ? mUserId : usercn);
        mRvMessage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EaseActivity.ChatAdapter(R.layout.item_chat, mMessages);
        mRvMessage.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mUserId)) {
            // The conversation is looked up only for a non-empty id.
            mConversation = EMClient.getInstance().chatManager().getConversation(mUserId);
        }
        showMessages();
    }

    private void showMessages() {
        if (mConversation == null) {
            return;
        }
        // The list is replaced, not appended to, so repeated refreshes never duplicate rows.
        mMessages.clear();
        mMessages.addAll(mConversation.getAllMessages());
        // Opening or refreshing the screen marks every message in this conversation as read.
        mConversation.markAllMessagesAsRead();
        mAdapter.notifyDataSetChanged();
        // Scrolls to the newest message. With n messages the last index is n - 1, so 10 messages
        // scroll to position 9. It is skipped when the list is empty, where n - 1 would be -1.
        if (mMessages.size() > 0) {
            mRvMessage.scrollToPosition(mMessages.size() - 1);
        }
    }

    @OnClick({R.id.iv_top_back, R.id.iv_biaoqing, R.id.iv_yuyin, R.id.iv_tupian, R.id.iv_zhaoxiang, R.id.bt_send})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_biaoqing:
            case R.id.iv_yuyin:
            case R.id.iv_tupian:
            case R.id.iv_zhaoxiang:
                // The emoji, voice, picture and camera controls only show this notice.
                MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                break;
            case R.id.bt_send:
                String text = mEdMessage.getText().toString().trim();
                // Blank text or a missing conversation ignores the tap and leaves the field as
                // typed.
                if (TextUtils.isEmpty(text) || mConversation == null) {
                    return;
                }
                // mUserId is both the conversation key and the recipient.
                EMMessage message = EMMessage.createTxtSendMessage(text, mUserId);
                message.setChatType(EMMessage.ChatType.Chat);
                // After handing the message to the chat client, the field is cleared and the list
                // is reloaded from the conversation.
                EMClient.getInstance().chatManager().sendMessage(message);
                mEdMessage.setText("");
                showMessages();
                break;
        }
    }
}
