/*
 * Lists the chat client's conversations, newest first, under the logged-in member's name, level
 * and round avatar, and opens a conversation's chat on tap. onCreateView inflates the layout once
 * but binds the views each time, then initView builds the adapter over the shared mConversations
 * list. loadConversations rebuilds that list in initView, onResume and whenever the fragment is
 * shown again, and each rebuild asks the server for names not yet stored. Names are kept in
 * SPUtils under "chatname_" plus the chat id, a key EaseActivity also writes. getChatName reads
 * them both for the rows and for the chat screen's title.
 */
package com.sollarex.manzhu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sollarex.manzhu.MessageAddActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The messages tab: the logged-in member on top and the chat conversations, newest first. A
 * conversation opens EaseActivity; iv_add opens MessageAddActivity to find someone to talk to.
 */
public class MessageFragment extends Fragment {

    @BindView(R.id.iv_usericon)
    ImageView mIvUsericon;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_shengfen)
    TextView mTvShengfen;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;

    private View mView;
    private Unbinder mUnbinder;
    private ArrayList<EMConversation> mConversations = new ArrayList<>();
    private ConversationAdapter mAdapter;

    public MessageFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so the layout is inflated only the
        // first time; the bind below still runs every time because onDestroyView unbinds.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_message, container, false);
        }
        mUnbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife's unbind nulls the bound views, which is why setUserInfo checks mTvUsername
        // before touching them.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    private void initView() {
        mRvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ConversationAdapter(R.layout.item_message, mConversations);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = mConversations.get(position).conversationId();
                Intent intent = new Intent(getContext(), EaseActivity.class);
                intent.putExtra("userId", id);
                // When no name is stored, getChatName hands back the id itself, so the chat screen
                // shows that id as its title and stores it as the name.
                intent.putExtra("usercn", getChatName(id));
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
            }
        });
        mRvMessage.setAdapter(mAdapter);
        setUserInfo();
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show transactions do not call onResume, so a tab that is shown again refreshes both
        // the header and the list here.
        if (!hidden) {
            setUserInfo();
            loadConversations();
        }
    }

    /**
     * Static and package-visible so ConversationAdapter can name its rows. The customer-service id
     * gets a fixed label; any other id maps to its stored name and falls back to the id itself,
     * which saveChatName reads as no name stored.
     */
    static String getChatName(String id) {
        if (id.equals(Utils.getKeFuPhone())) {
            return "在线客服";
        }
        return SPUtils.getInstance().getString("chatname_" + id, id);
    }

    /**
     * The receiver has no name saved for the sender: it is found by phone (getUser matches phones)
     * and saved as EaseActivity saves it.
     */
    private void saveChatName(final String id) {
        // A name equal to the id counts as missing, so such a conversation triggers a lookup on
        // every list load until a name is stored.
        if (!getChatName(id).equals(id)) {
            return;
        }
        RequestHelper.getUser(id, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Only a reply that is a JSON array is parsed; anything else is dropped, and the
                // name stays unknown until the next load.
                if (result.trim().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<UserBean>>() {
                    }.getType();
                    ArrayList<UserBean> users = Utils.gson.fromJson(result, type);
                    if (users != null && users.size() > 0) {
                        // The first returned user's name is stored, and the whole list redraws so
                        // the row shows it.
                        SPUtils.getInstance().put("chatname_" + id, users.get(0).getM_UserName());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setUserInfo() {
        UserBean user = Utils.getLoginUser();
        // With no logged-in user, or with the views already unbound, the header is left as it is.
        if (user == null || mTvUsername == null) {
            return;
        }
        mTvUsername.setText(user.getM_UserName());
        // Business accounts show a fixed label instead of a level; others show their level, so
        // level 3 gives "Lv.3".
        mTvShengfen.setText(user.isM_IsBusiness() ? "商家" : "Lv." + user.getN_AllLevel());
        final ImageView icon = mIvUsericon;
        Glide.with(this).asBitmap().load(user.getM_Avatar()).apply(new RequestOptions().centerCrop())
                .into(new BitmapImageViewTarget(icon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        drawable.setCircular(true);
                        icon.setImageDrawable(drawable);
                    }
                });
    }

    private void loadConversations() {
        // Guards against calls that arrive before initView has built the adapter.
        if (mAdapter == null) {
            return;
        }
        mConversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are left out, because both the sort below and
            // the adapter's convert read the last message without a null check.
            if (conversation.getLastMessage() != null) {
                mConversations.add(conversation);
                saveChatName(conversation.conversationId());
            }
        }
        Collections.sort(mConversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation o1, EMConversation o2) {
                // The arguments are swapped to give descending order: with last messages at times
                // 200 and 100, the one at 200 is listed first.
                return Long.compare(o2.getLastMessage().getMsgTime(), o1.getLastMessage().getMsgTime());
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), MessageAddActivity.class));
    }

    /**
     * One conversation a row: name, last text, its time and the unread count.
     */
    static class ConversationAdapter extends BaseQuickAdapter {
        ConversationAdapter(@LayoutRes int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The adapter is raw-typed, so each item is cast back to the EMConversation it holds
            // from mConversations.
            EMConversation conversation = (EMConversation) item;
            EMMessage last = conversation.getLastMessage();
            // Only text bodies show their text; any other kind of last message leaves the content
            // empty.
            String text = last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
            int unread = conversation.getUnreadMsgCount();
            helper.setText(R.id.tv_name, getChatName(conversation.conversationId()))
                    .setText(R.id.tv_content, text)
                    .setText(R.id.tv_time, new SimpleDateFormat("MM-dd HH:mm").format(new Date(last.getMsgTime())))
                    .setText(R.id.tv_unread, unread + "");
            // The count is always set as text but hidden at zero, so a fully read conversation
            // shows no badge.
            helper.getView(R.id.tv_unread).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_avator)).setImageResource(R.mipmap.com_icon_message);
        }
    }
}
