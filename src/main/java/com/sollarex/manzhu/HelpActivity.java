/*
 * Shows a help list loaded from the server in a RecyclerView and offers two actions: closing the
 * screen and opening a customer-service chat. onCreate inflates the layout, binds the views with
 * ButterKnife and then calls initView, which needs the bound RecyclerView. The request callback
 * parses the JSON reply and swaps the list into the adapter.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.adapter.Help1Adapter;
import com.sollarex.manzhu.bean.HelpBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HelpActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.ll_bp)
    LinearLayout mLlBp;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.rv_help)
    RecyclerView mRvHelp;
    /**
     * Starts empty so the adapter has a list before the reply arrives; the callback then replaces
     * it with the parsed list.
     */
    private ArrayList<HelpBean> mHelpList;
    private Help1Adapter mHelp1Adapter;

    private void initView() {

        mRvHelp.setLayoutManager(new LinearLayoutManager(this));
        mHelpList = new ArrayList<>();
        mHelp1Adapter = new Help1Adapter(R.layout.item_help1, mHelpList);
        mRvHelp.setAdapter(mHelp1Adapter);
        RequestHelper.gethelplist(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // Replies without a '[' or of six characters or fewer are ignored, so an empty
                // array such as "[]" (length 2) leaves the empty list on screen.
                if (!result.contains("[") || !(result.length() > 6))
                    return;
                // The anonymous TypeToken subclass records the full generic type, letting Gson
                // build HelpBean elements instead of generic maps.
                Type listType = new TypeToken<ArrayList<HelpBean>>() {
                }.getType();
                mHelpList = Utils.gson.fromJson(result, listType);
                mHelp1Adapter.setNewData(mHelpList);
                mHelp1Adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must come before initView, because initView uses mRvHelp.
        ButterKnife.bind(this);
        initView();

    }

    /**
     * These two ids match the two views that HelpActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.iv_icontop_back, R.id.ll_bp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.ll_bp:

                // Opens EaseActivity addressed to the id from Utils.getKeFuPhone, with a fixed
                // display name and a one-to-one chat type.
                Intent intent = new Intent(this, EaseActivity.class);
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "在线客服");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
                break;
        }
    }
}
