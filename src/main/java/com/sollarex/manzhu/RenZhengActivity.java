/*
 * Shows and submits the user's real-name verification. onCreate binds the views and calls
 * initView, which reads the logged-in user. initView then either shows the stored name with a
 * masked ID number or switches the screen to its input form, and afterwards calls togetCount.
 * togetCount asks the server for the attempt limit and the remaining attempts, then builds the
 * styled help text, whose tail opens a chat. onViewClicked reveals the input form or submits the
 * entered name and number; a failed submit shows the server's message and reloads the attempt text
 * through togetCount.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

public class RenZhengActivity extends AppCompatActivity {

    @BindView(R.id.ll_xiugai)
    LinearLayout mLlXiugai;
    @BindView(R.id.ll_showreal)
    LinearLayout mLlShowreal;
    @BindView(R.id.et_realname)
    EditText mEtRealname;
    @BindView(R.id.et_realnumber)
    EditText mEtRealnumber;
    @BindView(R.id.ll_editreal)
    LinearLayout mLlEditreal;
    @BindView(R.id.tv_shuoming)
    TextView mTvShuoming;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_realname)
    TextView mTvRealname;
    @BindView(R.id.tv_realnubmer)
    TextView mTvRealnubmer;
    @BindView(R.id.tv_realname1)
    TextView mTvRealname1;
    @BindView(R.id.tv_realnumber1)
    TextView mTvRealnumber1;
    /**
     * Logged-in user read by initView; onViewClicked reuses it to refresh the attempt count after
     * a failed submit.
     */
    private UserBean mUser;
    /**
     * Passed as the flags of every setSpan call; with SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at a
     * span's edges is not absorbed into it.
     */
    private  int mflag =Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    private void initView() {
        // If no user is returned, nothing below runs and the views keep their layout contents.
        mUser = Utils.getLoginUser();
        if (mUser != null){
            // A non-empty name is treated as already verified, and the stored ID number is shown
            // masked in two views.
            if (!mUser.getM_Name().isEmpty()){
                mTvRealname.setText(mUser.getM_Name()+" - ");
                String idCard = mUser.getM_IDCard();
                // Keeps the first three and last four characters around a fixed run of eleven
                // asterisks, so 123456789012345678 becomes 123***********5678; the stored number
                // must have at least four characters for these substrings.
                String one = idCard.substring(0, 3);
                String  two= idCard.substring(idCard.length()-4);
                mTvRealnubmer.setText(one+"***********"+two);
                mTvRealnumber1.setText(one+"***********"+two);
                mTvRealname1.setText(mUser.getM_Name()+" - ");
            }else {
                // Unverified branch: show the edit fields, help text and submit button and hide
                // the read-only block, the same switch the ll_xiugai click makes.
                mTvRealname1.setText("您当前还未实名认证");
                mTvRealnumber1.setText("");
                mLlEditreal.setVisibility(View.VISIBLE);
                mTvShuoming.setVisibility(View.VISIBLE);
                mBtImport.setVisibility(View.VISIBLE);
                mLlShowreal.setVisibility(View.GONE);
            }
            // Runs for verified and unverified users alike, so the attempt text is loaded either
            // way.
            togetCount(mUser);
        }
    }

    private void togetCount(UserBean user) {
        // The result is read as two fields separated by a bar, the limit and then the remaining
        // count; a result without a bar leaves mTvShuoming as it was.
        RequestHelper.getRealnameTryNumber(user.getM_UID(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if(result.contains("|")){
                    // The bar is escaped because split takes a regular expression; for "5|3",
                    // split[0] is "5" and split[1] is "3".
                    String[] split = result.split("\\|");
                    String text = "*身份验证最多尝试 " + split[0] + " 次（您还剩 " + split[1] + " 次），请仔细核对信息后在提交。如发现身份证已被登记，请尽快 联系客服 。";
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.numbertextcolor));
                    // The prefix is 10 characters long, so with split[0] equal to "5" the color
                    // span runs from index 10 to 11 and covers just the limit digits.
                    int start = "*身份验证最多尝试 ".length();
                    int end = "*身份验证最多尝试 ".length() + split[0].length();
                    spannableString.setSpan(foregroundColorSpan,start,end,mflag);

                    UnderlineSpan span = new UnderlineSpan();
                    // Covers the last six characters except the final one: the contact phrase plus
                    // its trailing space, stopping before the closing punctuation. The underline,
                    // click and color spans all share this range.
                    spannableString.setSpan(span,text.length()-6,text.length()-1,mflag);
                    ClickableSpan click = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Tapping the phrase opens EaseActivity for a one-to-one chat. It
                            // passes the number from Utils.getKeFuPhone as userId and a fixed
                            // display name as usercn.
                            Intent intent = new Intent(RenZhengActivity.this, EaseActivity.class);
                            intent.putExtra("userId", Utils.getKeFuPhone());
                            intent.putExtra("usercn", "猪排子");
                            intent.putExtra("chatType", EMMessage.ChatType.Chat);
                            startActivity(intent);
                    }
                    };
                    spannableString.setSpan(click,text.length()-6,text.length()-1,mflag);
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.duojiage));
                    spannableString.setSpan(foregroundColorSpan1,text.length()-6,text.length()-1,mflag);
                    mTvShuoming.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not deliver taps to the
                    // ClickableSpan.
                    mTvShuoming.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the support action bar for this screen.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_zheng);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();

    }

    @OnClick({R.id.ll_xiugai, R.id.bt_import})
    public void onViewClicked(View view) {
        // Both bound click targets arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.ll_xiugai:
                // Switches from the read-only display to the input form without clearing any
                // fields.
                mLlEditreal.setVisibility(View.VISIBLE);
                mTvShuoming.setVisibility(View.VISIBLE);
                mBtImport.setVisibility(View.VISIBLE);
                mLlShowreal.setVisibility(View.GONE);
                break;
            case R.id.bt_import:
                //上传信息
                String realname = mEtRealname.getText().toString();
                String realnumber = mEtRealnumber.getText().toString();
                // The entered values are sent as typed, with no checks here, and the id comes from
                // Utils.getloginid rather than from mUser.
                RequestHelper.toRenZheng(Utils.getloginid(), realname, realnumber, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        // Only the exact string "true" counts as success, which closes this
                        // screen. Any other result is shown as the toast text, and the attempt
                        // text is reloaded to show the server's current counts.
                        if (result.equals("true")) {
                            MyToast.show("恭喜您，认证成功", R.mipmap.com_icon_cross_w);
                            RenZhengActivity.this.finish();
                        }else{
                            MyToast.show(result,R.mipmap.com_icon_cross_w);
                            togetCount(mUser);
                        }
                    }
                });

                break;
        }
    }
}
