/*
 * Screen where a logged-in user files a bug report or a suggestion and sees a list of earlier
 * submissions. onCreate sets the layout, binds the views and then calls initView, which sets up
 * the list and calls toGetList to fill it from the server. onViewClicked handles every tap. The
 * bug and suggestion rows set mCate, which the submit button later sends as the category. A
 * successful submit calls toGetList again, so the list refreshes after each accepted entry. The
 * customer-service row and the submit button both send users who are not logged in to the login
 * screen.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.adapter.MyBugAdapter;
import com.sollarex.manzhu.bean.BugOrSuggestBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SubmitBugActivity extends AppCompatActivity {


    @BindView(R.id.tv_icontop_text)
    TextView          mTvIcontopText;
    @BindView(R.id.ll_kefu)
    LinearLayout      mLlKefu;
    @BindView(R.id.tv_bugshuoming)
    TextView          mTvBugshuoming;
    @BindView(R.id.bt_import)
    Button            mBtImport;
    @BindView(R.id.rv_bug)
    RecyclerView      mRvBug;
    @BindView(R.id.et_title)
    EditText          mEtTitle;
    @BindView(R.id.et_suggest)
    EditText          mEtSuggest;
    @BindView(R.id.iv_bug)
    ImageView         mIvBug;
    @BindView(R.id.tv_bug)
    TextView          mTvBug;
    @BindView(R.id.ll_bug)
    LinearLayout      mLlBug;
    @BindView(R.id.iv_suggest)
    ImageView         mIvSuggest;
    @BindView(R.id.tv_suggest)
    TextView          mTvSuggest;
    @BindView(R.id.ll_suggest)
    LinearLayout      mLlSuggest;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout    mIvIcontopBack;
    @BindView(R.id.rl_top)
    RelativeLayout    mRlTop;
    /**
     * Replaced as a whole by each successful load rather than appended to.
     */
    private ArrayList<BugOrSuggestBean> mBugList;
    private MyBugAdapter                mBugAdapter;
    /**
     * With exclusive-exclusive flags, text inserted at either edge of a span does not take on its
     * style.
     */
    private int                         mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * Defaults to the bug category, so a submit made before tapping either type row is sent as a
     * bug report.
     */
    private String mCate = "BUG汇报";
    /**
     * Sent to the list request as a string, so 1 goes out as "1".
     */
    private int    page  = 1;

    /**
     * Must run after ButterKnife.bind, because it uses the bound text view and recycler view.
     */
    private void initView() {
        String str = "温馨提示：" + "建议与BUG汇报一旦被采纳，平台会对您的贡献给予一定奖励哦（代金券、积分等）~~";
        SpannableString spStr = new SpannableString(str);
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        // Only the leading prefix is bolded: the span covers indices 0 to its length, which is 5
        // characters, so the rest of the notice stays normal weight.
        spStr.setSpan(sp, 0, "温馨提示：".length(), mFlags);
        mTvBugshuoming.setText(spStr);

        mRvBug.setLayoutManager(new LinearLayoutManager(this));
        mBugList = new ArrayList<>();
        // The adapter starts with an empty list and gets real data once toGetList's callback
        // succeeds.
        mBugAdapter = new MyBugAdapter(R.layout.item_bug, mBugList);
        mRvBug.setAdapter(mBugAdapter);

        toGetList();
    }

    /**
     * Shows a loading dialog, requests the page held in page, and closes the dialog in the
     * callback whatever the result.
     */
    private void toGetList() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getSubmitBugOrSuggestList("" + page, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                // Parses only a reply that contains "[" and is longer than 6 characters; any other
                // reply leaves the current list and adapter unchanged.
                if (result.contains("[") && result.length() > 6) {
                    Type listType = new TypeToken<ArrayList<BugOrSuggestBean>>() {}.getType();
                    // Builds a new list from the JSON reply and swaps it into both the field and
                    // the adapter.
                    mBugList = Utils.gson.fromJson(result, listType);
                    mBugAdapter.setNewData(mBugList);
                    mBugAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_bug);
        ButterKnife.bind(this);

        initView();
    }
    @OnClick({R.id.bt_import, R.id.ll_bug, R.id.ll_suggest, R.id.ll_kefu, R.id.iv_icontop_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_kefu:
                if (Utils.isUserLogin()) {
                    Intent intent = new Intent(this, EaseActivity.class);
                    // Opens a one-to-one chat with the customer-service account, using the id
                    // returned by Utils.getKeFuPhone and a fixed display name.
                    intent.putExtra("userId",Utils.getKeFuPhone());
                    intent.putExtra("usercn","在线客服");
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_icontop_back:
                SubmitBugActivity.this.finish();
                break;
            case R.id.bt_import://提交Bug或建议
                if (Utils.isUserLogin()) {
                    String title = mEtTitle.getText().toString();
                    String content = mEtSuggest.getText().toString();
                    // TextUtils.isEmpty treats an empty string as empty, so both fields need at
                    // least one character; a title of only spaces still passes.
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                        RequestHelper.submitBugOrSuggest(mCate, title, content, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                // Only a reply equal to "true", in any letter case, counts as
                                // success. Any other reply gives no feedback and leaves the list
                                // as it was.
                                if (result.equalsIgnoreCase("true")) {
                                    MyToast.show("提交bug或建议成功",R.mipmap.com_icon_check_w);
                                    // Reloads the list so the new entry can appear.
                                    toGetList();
                                }
                            }
                        });
                    } else {
                        MyToast.show("提交内容不能为空",R.mipmap.com_icon_cross_w);
                    }
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.ll_bug:
                // Highlights the bug row, greys out the suggestion row, changes the hint and sets
                // the category that the next submit sends.
                mIvBug.setImageResource(R.mipmap.com_icon_fd_type1);
                mTvBug.setTextColor(getResources().getColor(R.color.maintextcolor));
                mIvSuggest.setImageResource(R.mipmap.com_icon_fd_type2_ept);
                mTvSuggest.setTextColor(getResources().getColor(R.color.secondtextcolor));

                mEtSuggest.setHint("描述一下您发现的bug…");
                mCate = "BUG汇报";
                break;
            case R.id.ll_suggest:
                // Mirror image of the bug branch: highlights the suggestion row and switches the
                // category to suggestion.
                mIvBug.setImageResource(R.mipmap.com_icon_fd_type1_ept);
                mTvBug.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mIvSuggest.setImageResource(R.mipmap.com_icon_fd_type2);
                mTvSuggest.setTextColor(getResources().getColor(R.color.maintextcolor));

                mEtSuggest.setHint("描述一下您的意见…");
                mCate = "建议";
                break;
        }
    }
}
