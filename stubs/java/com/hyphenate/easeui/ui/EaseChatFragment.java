// Stand-in for EaseUI's EaseChatFragment: a one-to-one text chat over the in-memory chat store, built in code. Arguments: EaseConstant.EXTRA_USER_ID (and EXTRA_USER_CN, the display name).
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    protected String toChatUsername;
    private final List<EMMessage> mMessages = new ArrayList<>();
    private ListView mListView;
    private EditText mInput;
    private TextView mTitle;
    private BaseAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        String nickname = args.getString(EaseConstant.EXTRA_USER_CN);
        if (!TextUtils.isEmpty(nickname)) {
            EaseUserUtils.getUserInfo(toChatUsername).setNickname(nickname);
        }
        int pad = (int) (10 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        bar.addView(back);
        mTitle = new TextView(getContext());
        mTitle.setTextColor(Color.WHITE);
        mTitle.setGravity(Gravity.CENTER);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(getContext());
        mListView.setDivider(null);
        mAdapter = new MessageAdapter();
        mListView.setAdapter(mAdapter);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(pad, pad / 2, pad, pad / 2);
        mInput = new EditText(getContext());
        mInput.setHint("输入消息");
        inputBar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(mInput.getText().toString().trim());
            }
        });
        inputBar.addView(send);
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Sends this text to the other user, as the logged-in user. */
    protected void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!EMClient.getInstance().isLoggedInBefore()) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        mInput.setText("");
        refresh();
    }

    /** Shows the conversation as stored now, and marks it read. */
    public void refresh() {
        mTitle.setText(EaseUserUtils.getDisplayUser(toChatUsername).getNickname());
        mMessages.clear();
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
            conversation.markAllMessagesAsRead();
            mMessages.addAll(conversation.getAllMessages());
        }
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(mMessages.size() - 1);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                TextView info = new TextView(getContext());
                info.setTextSize(11);
                info.setTextColor(Color.GRAY);
                row.addView(info);
                TextView text = new TextView(getContext());
                text.setPadding(pad, pad, pad, pad);
                text.setTextColor(Color.BLACK);
                row.addView(text);
            }
            EMMessage message = mMessages.get(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            row.setGravity(sent ? Gravity.RIGHT : Gravity.LEFT);
            TextView info = (TextView) row.getChildAt(0);
            info.setText(EaseUserUtils.getDisplayUser(message.getFrom()).getNickname() + "  "
                    + DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
            TextView text = (TextView) row.getChildAt(1);
            text.setText(message.getBody().getMessage());
            text.setBackgroundColor(sent ? Color.parseColor("#A0E75A") : Color.WHITE);
            return row;
        }
    }
}
