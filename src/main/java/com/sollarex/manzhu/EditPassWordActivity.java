/*
 * Resets either the login or the pay password with a code sent to the phone. initView resolves the
 * phone, then setType styles the chosen tab, clears the inputs and, on the pay tab, asks whether a
 * pay password exists; the ll_editpw row reveals the form. toSendCode starts the countdown and
 * requests a code. toChange validates the inputs and posts phone, password kind, new password and
 * code to operaupdatepassword, closing the screen on success. isLoginPw is the tab state shared
 * with the request callbacks.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.TimeCountUtil;
import com.sollarex.manzhu.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the login password ("type"=psw) or the pay password ("type"=pay, also with no extras, as the
 * order screens open it) with a code sent to the bound phone ("phone", else the logged-in member's).
 * Opened from the login screen (forgotten password) nobody is logged in, and the form shows at once.
 */
public class EditPassWordActivity extends AppCompatActivity {

    @BindView(R.id.iv_loginpw)
    ImageView mIvLoginpw;
    @BindView(R.id.tv_loginpw)
    TextView mTvLoginpw;
    @BindView(R.id.ll_loginpw)
    LinearLayout mLlLoginpw;
    @BindView(R.id.iv_tradpw)
    ImageView mIvTradpw;
    @BindView(R.id.tv_tradpw)
    TextView mTvTradpw;
    @BindView(R.id.ll_tradpw)
    LinearLayout mLlTradpw;
    @BindView(R.id.tv_pwtype)
    TextView mTvPwtype;
    @BindView(R.id.tv_nowpw)
    TextView mTvNowpw;
    @BindView(R.id.ll_editpw)
    LinearLayout mLlEditpw;
    @BindView(R.id.ed_oldpw)
    EditText mEdOldpw;
    @BindView(R.id.ll_oldpw)
    LinearLayout mLlOldpw;
    @BindView(R.id.et_newpw)
    EditText mEtNewpw;
    @BindView(R.id.ll_newpw)
    LinearLayout mLlNewpw;
    @BindView(R.id.et_newpw2)
    EditText mEtNewpw2;
    @BindView(R.id.ll_newpw2)
    LinearLayout mLlNewpw2;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.bt_sendcode)
    TextView mBtSendcode;
    @BindView(R.id.et_verification)
    EditText mEtVerification;
    @BindView(R.id.ll_changepw)
    LinearLayout mLlChangepw;
    @BindView(R.id.tv_kefu)
    TextView mTvKefu;
    @BindView(R.id.ll_kefu)
    LinearLayout mLlKefu;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.ll_nowpw)
    LinearLayout mLlNowpw;

    /**
     * Set in initView and on every tab switch. It picks the password kind that toChange sends and
     * guards the pay-status callback.
     */
    private boolean isLoginPw;
    /**
     * The phone the code goes to and the update is keyed by. It stays null when nobody is logged
     * in and no "phone" extra was given, which blocks both sending and changing.
     */
    private String mPhone;
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pass_word);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        isLoginPw = "psw".equals(getIntent().getStringExtra("type"));
        mPhone = getIntent().getStringExtra("phone");
        UserBean user = Utils.getLoginUser();
        // Falls back only when the extra is missing or empty: the bound phone first, then M_Phone
        // if the bound phone is empty.
        if (TextUtils.isEmpty(mPhone) && user != null) {
            mPhone = TextUtils.isEmpty(user.getCer_bindphone()) ? user.getM_Phone() : user.getCer_bindphone();
        }
        mTvPhone.setText(mPhone == null ? "" : mPhone);
        // The code proves the phone, so the old password is not asked for.
        mLlOldpw.setVisibility(View.GONE);
        // Built over the send-code button with 60 * 1000 and 1000. start() runs in toSendCode and
        // cancel() in onDestroy.
        mTimeCountUtil = new TimeCountUtil(mBtSendcode, 60 * 1000, 1000);
        // Must run before the logged-out branch below, because setType shows ll_nowpw and hides
        // the form, and that branch then reverses both.
        setType(isLoginPw);
        if (!Utils.isUserLogin()) {
            // When logged out, only the login-password form is offered: the pay tab and the status
            // row are hidden and the form is shown directly.
            mLlTradpw.setVisibility(View.GONE);
            mLlNowpw.setVisibility(View.GONE);
            mLlChangepw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the screen for one kind: highlights its tab, shows the status row, hides the form and
     * empties the three inputs, so switching tabs drops anything typed.
     */
    private void setType(boolean loginPw) {
        isLoginPw = loginPw;
        int on = getResources().getColor(R.color.maintextcolor);
        int off = getResources().getColor(R.color.secondtextcolor);
        mTvLoginpw.setTextColor(loginPw ? on : off);
        mTvTradpw.setTextColor(loginPw ? off : on);
        mIvLoginpw.setVisibility(loginPw ? View.VISIBLE : View.INVISIBLE);
        mIvTradpw.setVisibility(loginPw ? View.INVISIBLE : View.VISIBLE);
        mTvPwtype.setText(loginPw ? "登录密码" : "支付密码");
        mLlNowpw.setVisibility(View.VISIBLE);
        mLlChangepw.setVisibility(View.GONE);
        mEtNewpw.setText("");
        mEtNewpw2.setText("");
        mEtVerification.setText("");
        if (loginPw) {
            mTvNowpw.setText("已设置");
        } else {
            mTvNowpw.setText("");
            // "False" means no pay password has been set yet.
            Aplication.mIinterface.getmemberoaypassword(Utils.getloginuid()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    AvatorBean bean = Utils.getResult(response.body());
                    // The reply may arrive after the user has switched to the login tab. Checking
                    // isLoginPw stops it overwriting that tab's "已设置". A failure leaves the status
                    // blank.
                    if (bean != null && !isLoginPw) {
                        mTvNowpw.setText(bean.getRetmsg().equalsIgnoreCase("False") ? "未设置" : "已设置");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
    }

    private void toSendCode() {
        if (TextUtils.isEmpty(mPhone)) {
            MyToast.show("请先绑定手机", R.mipmap.com_icon_cross_w);
            return;
        }
        // The countdown starts before the request, so it runs even when sending fails.
        mTimeCountUtil.start();
        RequestHelper.senPhoneOrEmailCode(Utils.getloginuid(), "手机", mPhone, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // The reply is read as text: a leading "true" means the code was sent. Otherwise a
                // leading "false" is stripped and the rest is shown as the error.
                if (result.startsWith("true")) {
                    MyToast.show("验证码发送成功", R.mipmap.com_icon_check_w);
                } else {
                    MyToast.show(result.replaceFirst("^false", ""), R.mipmap.com_icon_cross_w);
                }
            }
        });
    }

    private void toChange() {
        String newpw = mEtNewpw.getText().toString().trim();
        String newpw2 = mEtNewpw2.getText().toString().trim();
        String code = mEtVerification.getText().toString().trim();
        // Checks run in this order and stop at the first failure: at least six characters after
        // trimming, both entries equal, then a code and a known phone. For example, "12345" fails
        // the first check even when both entries match.
        if (newpw.length() < 6) {
            MyToast.show("密码至少6位", R.mipmap.com_icon_cross_w);
            return;
        }
        if (!newpw.equals(newpw2)) {
            MyToast.show("两次输入的密码不一致", R.mipmap.com_icon_cross_w);
            return;
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(mPhone)) {
            MyToast.show("请输入验证码", R.mipmap.com_icon_cross_w);
            return;
        }
        // The kind is sent as the same label that setType shows for the current tab.
        Aplication.mIinterface.operaupdatepassword(mPhone, isLoginPw ? "登录密码" : "支付密码", newpw, code)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        AvatorBean bean = Utils.getResult(response.body());
                        if (bean == null) {
                            return;
                        }
                        // Only a ret flag plus a retmsg of "true" (any case) counts as success;
                        // otherwise retmsg is shown and the form stays open.
                        if (bean.isRet() && bean.getRetmsg().equalsIgnoreCase("true")) {
                            MyToast.show("密码设置成功", R.mipmap.com_icon_check_w);
                            finish();
                        } else {
                            MyToast.show(bean.getRetmsg(), R.mipmap.com_icon_cross_w);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        MyToast.show("网络连接出错", R.mipmap.com_icon_cross_w);
                    }
                });
    }

    @OnClick({R.id.ll_loginpw, R.id.ll_tradpw, R.id.ll_editpw, R.id.bt_sendcode, R.id.tv_kefu, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_loginpw:
                setType(true);
                break;
            case R.id.ll_tradpw:
                setType(false);
                break;
            case R.id.ll_editpw:
                // Swaps the status row for the form without resetting the inputs.
                mLlNowpw.setVisibility(View.GONE);
                mLlChangepw.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_sendcode:
                toSendCode();
                break;
            case R.id.tv_kefu:
                Intent intent = new Intent(this, EaseActivity.class);
                // Opens the support chat with the id from Utils.getKeFuPhone().
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "在线客服");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
                break;
            case R.id.bt_import:
                toChange();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes, since the countdown was built over this
        // screen's send-code button.
        mTimeCountUtil.cancel();
        super.onDestroy();
    }
}
