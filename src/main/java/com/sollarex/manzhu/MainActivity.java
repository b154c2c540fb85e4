package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.sollarex.manzhu.fragment.HomeFragment;
import com.sollarex.manzhu.fragment.HuodongFragment;
import com.sollarex.manzhu.fragment.MessageFragment;
import com.sollarex.manzhu.fragment.UserFragment;
import com.sollarex.manzhu.myui.PubPopWin;
import com.sollarex.manzhu.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The app shell: four tabs (home, 活动, messages, me) hosted in fl_content, shown and hidden so each
 * fragment keeps its state, and the publish button iv_plus that opens PubPopWin. The extras
 * "ismain" (home), "zc" (me) and "ismessage" (messages) choose the tab, also when an existing
 * instance is brought back. The messages and me tabs need a login.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.iv_huodong)
    ImageView mIvHuodong;
    @BindView(R.id.tv_houdong)
    TextView mTvHoudong;
    @BindView(R.id.ll_huodong)
    RelativeLayout mLlHuodong;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_message)
    RelativeLayout mLlMessage;
    @BindView(R.id.iv_my)
    ImageView mIvMy;
    @BindView(R.id.tv_my)
    TextView mTvMy;
    @BindView(R.id.ll_my)
    LinearLayout mLlMy;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.ll_plus)
    LinearLayout mLlPlus;
    @BindView(R.id.tv_msgprompt)
    TextView mTvMsgprompt;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ll_bootm)
    LinearLayout mLlBootm;
    @BindView(R.id.tv_unredhuodong)
    TextView mTvUnredhuodong;

    private HomeFragment mHomeFragment;
    private HuodongFragment mHuodongFragment;
    private MessageFragment mMessageFragment;
    private UserFragment mUserFragment;
    private Fragment mShowFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mTvUnredhuodong.setVisibility(View.GONE);
        mTvMsgprompt.setVisibility(View.GONE);
        chooseTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        chooseTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnread();
    }

    /**
     * "zc" opens the user centre and "ismessage" the messages; anything else, "ismain" included,
     * opens home. A tab that needs a login falls back to home when nobody is logged in.
     */
    private void chooseTab(Intent intent) {
        if (intent.getBooleanExtra("zc", false) && Utils.isUserLogin()) {
            showTab(R.id.ll_my);
        } else if (intent.getBooleanExtra("ismessage", false) && Utils.isUserLogin()) {
            showTab(R.id.ll_message);
        } else {
            showTab(R.id.ll_home);
        }
    }

    /**
     * The unread chat count of the logged-in member goes on the message tab; 0 hides the badge.
     */
    private void showUnread() {
        int count = 0;
        if (Utils.isUserLogin()) {
            count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        }
        if (count > 0) {
            mTvMsgprompt.setVisibility(View.VISIBLE);
            mTvMsgprompt.setText(count > 99 ? "99+" : count + "");
        } else {
            mTvMsgprompt.setVisibility(View.GONE);
        }
    }

    private void showTab(int id) {
        Fragment fragment;
        switch (id) {
            case R.id.ll_huodong:
                if (mHuodongFragment == null) mHuodongFragment = new HuodongFragment();
                fragment = mHuodongFragment;
                break;
            case R.id.ll_message:
                if (mMessageFragment == null) mMessageFragment = new MessageFragment();
                fragment = mMessageFragment;
                break;
            case R.id.ll_my:
                if (mUserFragment == null) mUserFragment = new UserFragment();
                fragment = mUserFragment;
                break;
            default:
                if (mHomeFragment == null) mHomeFragment = new HomeFragment();
                fragment = mHomeFragment;
                break;
        }
        setTabState(id);
        if (fragment == mShowFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShowFragment != null) {
            transaction.hide(mShowFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commitAllowingStateLoss();
        mShowFragment = fragment;
    }

    private void setTabState(int id) {
        int on = getResources().getColor(R.color.maintextcolor);
        int off = getResources().getColor(R.color.secondtextcolor);
        mIvHome.setImageResource(id == R.id.ll_home ? R.mipmap.tab_icon_home_on : R.mipmap.tab_icon_home);
        mTvHome.setTextColor(id == R.id.ll_home ? on : off);
        mIvHuodong.setImageResource(id == R.id.ll_huodong ? R.mipmap.tab_icon_huodong_on : R.mipmap.tab_icon_huodong);
        mTvHoudong.setTextColor(id == R.id.ll_huodong ? on : off);
        mIvMessage.setImageResource(id == R.id.ll_message ? R.mipmap.tab_icon_message_on : R.mipmap.tab_icon_message);
        mTvMessage.setTextColor(id == R.id.ll_message ? on : off);
        mIvMy.setImageResource(id == R.id.ll_my ? R.mipmap.tab_icon_my_on : R.mipmap.tab_icon_my);
        mTvMy.setTextColor(id == R.id.ll_my ? on : off);
    }

    @OnClick({R.id.ll_home, R.id.ll_huodong, R.id.ll_message, R.id.ll_my, R.id.iv_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
            case R.id.ll_huodong:
                showTab(view.getId());
                break;
            case R.id.ll_message:
            case R.id.ll_my:
                if (Utils.isUserLogin()) {
                    showTab(view.getId());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_plus:
                // Publishing needs a member to publish for.
                if (Utils.isUserLogin()) {
                    new PubPopWin(this).Show(mLlMain);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}
