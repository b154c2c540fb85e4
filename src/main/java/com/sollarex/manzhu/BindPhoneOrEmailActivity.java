/*
 * Lets the user see and change the phone number or email bound to the account passed in the
 * launching Intent, switching between a phone mode and an email mode. initView picks the starting
 * mode from the "from" extra. toPhone and toEmail repaint the tabs and the masked value and set
 * the mode flags, which onViewClicked reads to choose the next request. A change takes two phases:
 * toCheckCode checks a code sent to the current value, then flips a flag so the next submit goes
 * through toBindPhoneOrEmail with the new value and its own code. Each request reports back a
 * result string to a RequestFinishListener.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.TimeCountUtil;
import com.sollarex.manzhu.utils.Utils;

public class BindPhoneOrEmailActivity extends AppCompatActivity {

    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.iv_email)
    ImageView mIvEmail;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.ll_email)
    LinearLayout mLlEmail;
    @BindView(R.id.tv_phonenumber)
    TextView mTvPhonenumber;
    @BindView(R.id.ll_xiugai)
    LinearLayout mLlXiugai;
    @BindView(R.id.ll_showphone)
    LinearLayout mLlShowphone;
    @BindView(R.id.tv_phoneoremail)
    TextView mTvPhoneoremail;
    @BindView(R.id.et_realnumber)
    EditText mEtRealnumber;
    @BindView(R.id.ll_editphorem)
    LinearLayout mLlEditphorem;
    @BindView(R.id.tv_shuoming)
    TextView mTvShuoming;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_dangqian)
    TextView mTvDangqian;
    @BindView(R.id.ll_sencode)
    Button mLlSencode;
    /**
     * Countdown on the send-code button, created in initView and restarted on every send-code
     * click.
     */
    private TimeCountUtil mTimeCountUtil;


    /**
     * Account from the "user" extra; it supplies the current phone and email shown in the page and
     * the destination of codes in the verify phase.
     */
    private UserBean mUser;
    private boolean isBindPhone = false;
    private boolean isBindEmaul = false;
    /**
     * Selects the branch taken by the submit and send-code handlers; toPhone sets it true and
     * toEmail sets it false.
     */
    private boolean isphone = true;
    @BindView(R.id.tv_changename)
    TextView mTvChangename;
    /**
     * False means submit checks the code for the current phone; true means submit binds the number
     * typed in mEtNewnumber. Only a "true" result in toCheckCode sets it, and toPhone never resets
     * it.
     */
    private boolean isbindNewPhone = false;
    /**
     * Same role for email; toEmail also sets it true when no email is bound, so the code check for
     * an existing email is skipped.
     */
    private boolean isbindNewEmail = false;
    @BindView(R.id.et_newnumber)
    EditText mEtNewnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_or_email);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
       Intent intent = getIntent();
        String from = intent.getStringExtra("from");

        mUser = intent.getParcelableExtra("user");
        // Any value other than "phone", in any letter case, opens the page in email mode.
        if (from.equalsIgnoreCase("phone")) {
            //默认进来的是修改手机号
            toPhone(mUser);

        } else {
            //修改邮箱
            toEmail(mUser);
        }
        //创建计时器
         mTimeCountUtil = new TimeCountUtil(mLlSencode, 20 * 1000, 1000);
    }

    /**
     * Second phase. The caller passes the code before the new value, and RequestHelper receives
     * them in the reverse order. A "true" result closes the page; any other result string is shown
     * as the toast text.
     */
    private void toBindPhoneOrEmail(String phoneorEmail, String yanzhengma, String value) {
        RequestHelper.bindPhoneOrEmail(phoneorEmail, value, yanzhengma, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if(result.equalsIgnoreCase("true")){
                    MyToast.show("绑定邮箱成功",R.mipmap.com_icon_check_w);
                    finish();//成功后返回上一个页面
                }else {
                    MyToast.show(result,R.mipmap.com_icon_check_w);
                }
            }
        });
    }

    /**
     * First phase: sends only the type and the typed code. On "true" it swaps the masked display
     * for the new-value editor and sets the flag for the matching type, so the next submit binds.
     */
    private void toCheckCode(final String phoneorEmail, String value) {
        RequestHelper.changeBindPhoneOrEmail(phoneorEmail,value, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if(result.equalsIgnoreCase("true")){
                    //显示编辑
                    mTvChangename.setVisibility(View.GONE);
                    mTvPhoneoremail.setVisibility(View.GONE);
                    mEtNewnumber.setVisibility(View.VISIBLE);
                    mLlEditphorem.setVisibility(View.VISIBLE);
                    mLlShowphone.setVisibility(View.GONE);
                    // Empties the code field so it can take the code requested for the new value.
                    mEtRealnumber.setText("");
                    // The type string chooses which flag to set; a string matching neither label
                    // changes the layout but leaves both flags as they were.
                    if (phoneorEmail.equalsIgnoreCase("手机")) {
                        isbindNewPhone = true;
                        mEtNewnumber.setHint("请输入新的手机号");
                    }else if (phoneorEmail.equalsIgnoreCase("邮箱")) {
                        isbindNewEmail = true;
                        mEtNewnumber.setHint("请输入新的邮箱帐号");
                    }
                }
            }
        });
    }

    /**
     * Switches to email mode. Unless the email is empty, isbindNewEmail is reset, so verification
     * restarts.
     */
    private void toEmail(UserBean user) {
        if (user != null) {
            isphone = false;
            mIvPhone.setImageResource(R.mipmap.com_icon_phone_gra);
            mTvPhone.setTextColor(getResources().getColor(R.color.secondtextcolor));
            mIvEmail.setImageResource(R.mipmap.com_icon_email);
            mTvEmail.setTextColor(getResources().getColor(R.color.maintextcolor));
            String s = mTvShuoming.getText().toString();
            mTvShuoming.setText(s.replace("手机号","邮箱"));
            mTvDangqian.setText("当前绑定邮箱");
            String email = user.getCer_bindemail();
            // An empty email goes straight to the editor with both flags true, so the first submit
            // binds a new email.
            if(email.isEmpty()){//此时隐藏修改按钮
                isBindEmaul = true;
                isbindNewEmail = true;
                mTvDangqian.setText("当前暂未绑定邮箱");
                mTvPhonenumber.setText(email);
                mTvChangename.setText("当前暂未绑定邮箱");
                mTvPhoneoremail.setText("");
                mEtNewnumber.setHint("请输入新的邮箱帐号");
                mTvChangename.setVisibility(View.GONE);
                mTvPhoneoremail.setVisibility(View.GONE);
                mEtNewnumber.setVisibility(View.VISIBLE);
                mLlEditphorem.setVisibility(View.VISIBLE);
                mLlShowphone.setVisibility(View.GONE);
                mBtImport.setVisibility(View.VISIBLE);
            }else {
                isBindEmaul = false;
                isbindNewEmail = false;
                mTvPhonenumber.setText(email);
                String start = email.substring(0,3);
                String end = email.substring(email.length()-2);
                mTvPhoneoremail.setText(start+"******"+end);
                mTvChangename.setText("当前绑定邮箱   ");
            }

        }
    }

    /**
     * Switches to phone mode and shows the bound number masked the same way, e.g. "12345678901"
     * gives "123******01".
     */
    private void toPhone(UserBean user) {
        if (user != null) {
            isBindPhone = true;
            isphone = true;
            mIvPhone.setImageResource(R.mipmap.com_icon_phone);
            mTvPhone.setTextColor(getResources().getColor(R.color.maintextcolor));
            mIvEmail.setImageResource(R.mipmap.com_icon_email_gra);
            mTvEmail.setTextColor(getResources().getColor(R.color.secondtextcolor));
            String s = mTvShuoming.getText().toString();
            // Replaces the label only when it holds the email wording, which toEmail wrote, so
            // repeated taps leave it unchanged.
            if (s.contains("邮箱")) {
                mTvShuoming.setText(s.replace("邮箱","手机号"));
            }
            mTvDangqian.setText("当前绑定手机");
            String phone = user.getCer_bindphone();
            mEtNewnumber.setHint("请输入新的手机号");
            mTvPhonenumber.setText(phone);
            mTvChangename.setText("当前绑定手机   ");
            String start = phone.substring(0,3);
            String end = phone.substring(phone.length()-2);
            mTvPhoneoremail.setText(start+"******"+end);
        }
    }

    @OnClick({R.id.bt_import, R.id.iv_top_back, R.id.ll_phone, R.id.ll_email, R.id.ll_xiugai, R.id.ll_sencode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_import: //导入
                // In the bind phase both fields are sent trimmed. In the verify phase only the
                // code field is sent, untrimmed.
                if (isphone) {//绑定手机
                    if(isbindNewPhone){//修改当前绑定
                        toBindPhoneOrEmail("手机",mEtRealnumber.getText().toString().trim(),mEtNewnumber.getText().toString().trim());
                    }else {
                        toCheckCode("手机",mEtRealnumber.getText().toString());
                    }
                } else {
                    if (isbindNewEmail) {
                        toBindPhoneOrEmail("邮箱",mEtRealnumber.getText().toString().trim(),mEtNewnumber.getText().toString().trim());
                    }else {
                        toCheckCode("邮箱",mEtRealnumber.getText().toString());
                    }
                }

                break;
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.ll_phone:
                toPhone(mUser);
                break;
            case R.id.ll_email:
                toEmail(mUser);
                break;
            // Reveals the editor and submit button without touching the flags, so the next submit
            // still checks the code first.
            case R.id.ll_xiugai:
                mLlShowphone.setVisibility(View.GONE);
                mLlEditphorem.setVisibility(View.VISIBLE);
                mTvShuoming.setVisibility(View.VISIBLE);
                mBtImport.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_sencode://发送验证码
                // The countdown starts before the request and runs whatever the result.
                mTimeCountUtil.start();
                // In the bind phase the code goes to the value typed in mEtNewnumber, otherwise to
                // the value stored in mUser.
                if(isphone){
                    if(isbindNewPhone){
                        toSendCode("手机",mEtNewnumber.getText().toString().trim());
                    }else {
                        toSendCode("手机",mUser.getCer_bindphone());
                    }

                }else {
                    if(isbindNewEmail){
                        toSendCode("邮箱",mEtNewnumber.getText().toString().trim());
                    }else {
                        toSendCode("邮箱",mUser.getCer_bindemail());
                    }
                }
                break;
        }
    }

    /**
     * Sends the logged-in uid, the type and the destination. Success is judged by the result
     * containing "true" rather than equalling it, and only success shows a toast.
     */
    private void toSendCode(String method, String number) {
        RequestHelper.senPhoneOrEmailCode(Utils.getloginuid(), method, number, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.contains("true")) {
                    MyToast.show("验证码发送成功",R.mipmap.com_icon_check_w);
                }
            }
        });
    }

}
