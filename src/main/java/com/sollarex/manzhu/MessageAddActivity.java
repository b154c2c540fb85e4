/*
 * Searches members by the typed text and lists them, and opens a member's space from a row. The
 * search click fills mUsers from the getUser reply. The adapter, created in onCreate over that
 * same list, is then refreshed. Row child clicks use their position to index into mUsers.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.SearchCNAdapter;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Finds members by name (getUser) to start a chat with: a row's message button opens the chat, its
 * avatar or name the member's space.
 */
public class MessageAddActivity extends AppCompatActivity {

    @BindView(R.id.add_top)
    TopLin mAddTop;
    @BindView(R.id.ed_seach)
    EditText mEdSeach;
    @BindView(R.id.iv_seach)
    ImageView mIvSeach;
    @BindView(R.id.ll_seach)
    LinearLayout mLlSeach;
    @BindView(R.id.rv_add)
    RecyclerView mRvAdd;

    /**
     * The adapter holds this same instance, so clearing it, refilling it and notifying the adapter
     * is enough to update the rows.
     */
    private ArrayList<UserBean> mUsers = new ArrayList<>();
    private SearchCNAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_add);
        ButterKnife.bind(this);
        mRvAdd.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchCNAdapter(R.layout.item_searchcn, mUsers);
        // A click on any child view of a row opens UserSpaceActivity with that row's member uid.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessageAddActivity.this, UserSpaceActivity.class);
                intent.putExtra("m_uid", mUsers.get(position).getM_UID());
                startActivity(intent);
            }
        });
        mRvAdd.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_seach)
    public void onViewClicked() {
        String name = mEdSeach.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入要查找的CN", R.mipmap.com_icon_cross_w);
            return;
        }
        // The dialog is closed at the start of the reply callback, before the reply is parsed.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getUser(name, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // Old results are cleared before parsing, so a failed search shows an empty list
                // and the not-found toast, not the previous results.
                mUsers.clear();
                // Only a reply that starts with a JSON array is parsed; any other reply, such as a
                // plain message, counts as no result.
                if (result.trim().startsWith("[")) {
                    Type type = new TypeToken<ArrayList<UserBean>>() {
                    }.getType();
                    ArrayList<UserBean> users = Utils.gson.fromJson(result, type);
                    if (users != null) {
                        mUsers.addAll(users);
                    }
                }
                if (mUsers.isEmpty()) {
                    MyToast.show("没有找到该用户", R.mipmap.com_icon_cross_w);
                }
                // Notified in every case, so an emptied list is also redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
