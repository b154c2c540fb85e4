/*
 * Collects phone, CN, password (typed twice) and a phone code, checks them locally, then sends a
 * register request and, on success, logs in with the same phone and password. The login reply is
 * stored through LoginActivity.saveLoginUser. When the screen was opened with isbind true and a
 * non-empty openid, a bind request follows, using the uid read after that save. The three bind
 * extras are read once in onCreate and handed on to LoginActivity if the user switches to login or
 * the login call fails. The code button's 60-second countdown is owned here and cancelled in
 * onDestroy.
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
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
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
 * Registers with phone, CN, password (typed twice) and a code sent to the phone, then logs the new
 * member in. Opened from ToBindActivity (isbind, openid, bindtype) the new account also gets the
 * third-party id bound.
 */
public class RegistActivity extends AppCompatActivity {

    @BindView(R.id.iv_regsist)
    ImageView mIvRegsist;
    @BindView(R.id.ed_phone)
    EditText mEdPhone;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.regist_lin1)
    View mRegistLin1;
    @BindView(R.id.ed_cn)
    EditText mEdCn;
    @BindView(R.id.iv_cn)
    ImageView mIvCn;
    @BindView(R.id.ll_cn)
    LinearLayout mLlCn;
    @BindView(R.id.regist_lin2)
    View mRegistLin2;
    @BindView(R.id.ed_asdsf)
    EditText mEdAsdsf;
    @BindView(R.id.ll_asdsf)
    LinearLayout mLlAsdsf;
    @BindView(R.id.regist_lin3)
    View mRegistLin3;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.iv_password)
    ImageView mIvPassword;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.regist_lin4)
    View mRegistLin4;
    @BindView(R.id.ed_surepw)
    EditText mEdSurepw;
    @BindView(R.id.iv_surepw)
    ImageView mIvSurepw;
    @BindView(R.id.ll_surepw)
    LinearLayout mLlSurepw;
    @BindView(R.id.regist_lin5)
    View mRegistLin5;
    @BindView(R.id.ed_webcode)
    EditText mEdWebcode;
    @BindView(R.id.bt_webcode)
    Button mBtWebcode;
    @BindView(R.id.ll_webcode)
    LinearLayout mLlWebcode;
    @BindView(R.id.bt_regist)
    Button mBtRegist;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_kefu)
    TextView mTvKefu;
    @BindView(R.id.ll_kefu)
    LinearLayout mLlKefu;

    /**
     * Built around the code button with 60000 ms total and 1000 ms steps; started on each send and
     * cancelled in onDestroy.
     */
    private TimeCountUtil mTimeCountUtil;
    /**
     * Bind context from the launching intent: isBind defaults to false, and the two strings are
     * null when the extras are absent.
     */
    private boolean isBind;
    private String mOpenid;
    private String mBindtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        isBind = getIntent().getBooleanExtra("isbind", false);
        mOpenid = getIntent().getStringExtra("openid");
        mBindtype = getIntent().getStringExtra("bindtype");
        // The register call has no field for this row, so it is not offered.
        mLlAsdsf.setVisibility(View.GONE);
        mRegistLin3.setVisibility(View.GONE);
        mTimeCountUtil = new TimeCountUtil(mBtWebcode, 60 * 1000, 1000);
    }

    private void toSendCode() {
        String phone = mEdPhone.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass, for example "13800000000".
        if (phone.length() != 11) {
            MyToast.show("请输入正确的手机号", R.mipmap.com_icon_cross_w);
            return;
        }
        // The countdown starts before the reply arrives, so it runs whether or not the send
        // succeeds.
        mTimeCountUtil.start();
        // No member yet, so the member uid is empty.
        RequestHelper.senPhoneOrEmailCode("", "手机", phone, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                // The reply is a plain string: a "true" prefix means sent; otherwise a leading
                // "false" is stripped and the rest is shown, so "falseABC" shows "ABC".
                if (result.startsWith("true")) {
                    MyToast.show("验证码发送成功", R.mipmap.com_icon_check_w);
                } else {
                    MyToast.show(result.replaceFirst("^false", ""), R.mipmap.com_icon_cross_w);
                }
            }
        });
    }

    private void toRegist() {
        final String phone = mEdPhone.getText().toString().trim();
        String cn = mEdCn.getText().toString().trim();
        final String password = mEdPassword.getText().toString().trim();
        String surepw = mEdSurepw.getText().toString().trim();
        String code = mEdWebcode.getText().toString().trim();
        // Checks run in this fixed order, and the first one that fails shows its toast and stops,
        // so only one message appears per tap.
        if (phone.length() != 11) {
            MyToast.show("请输入正确的手机号", R.mipmap.com_icon_cross_w);
            return;
        }
        if (TextUtils.isEmpty(cn)) {
            MyToast.show("请输入CN", R.mipmap.com_icon_cross_w);
            return;
        }
        // Length is measured after trim, so surrounding spaces neither count toward the 6 nor get
        // sent.
        if (password.length() < 6) {
            MyToast.show("密码至少6位", R.mipmap.com_icon_cross_w);
            return;
        }
        // Both values are trimmed, so "abc123 " and "abc123" count as equal.
        if (!password.equals(surepw)) {
            MyToast.show("两次输入的密码不一致", R.mipmap.com_icon_cross_w);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.show("请输入验证码", R.mipmap.com_icon_cross_w);
            return;
        }
        // The loading dialog is closed first thing in both the response and the failure callback.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.memberregister(phone, cn, password, code).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                // A null result shows nothing further; the dialog is already closed.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                if (bean.isRet()) {
                    MyToast.show("注册成功", R.mipmap.com_icon_check_w);
                    // phone and password are final so this inner callback can pass them on to the
                    // login call.
                    toLogin(phone, password);
                } else {
                    MyToast.show(bean.getRetmsg(), R.mipmap.com_icon_cross_w);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    /**
     * Logs the new member in, binds the pending third-party id if any, and closes.
     */
    private void toLogin(String phone, String password) {
        Aplication.mIinterface.memberlogin(phone, password).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                // Short-circuit order matters: saveLoginUser runs only for a ret-true reply, and
                // binding runs only when that save returned non-null and a bind context with an
                // openid exists.
                if (bean != null && bean.isRet() && LoginActivity.saveLoginUser(bean.getRetmsg()) != null
                        && isBind && !TextUtils.isEmpty(mOpenid)) {
                    // Utils.getloginuid() is read only after saveLoginUser succeeded in the
                    // condition above.
                    RequestHelper.operabindthreeopenIDfunction(Utils.getloginuid(), mBindtype, mOpenid, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String string) {
                            // Only "true", in any letter case, gets a toast; any other reply is
                            // silent.
                            if (string.equalsIgnoreCase("true")) {
                                MyToast.show("已完成账号绑定", R.mipmap.com_icon_check_w);
                            }
                        }
                    });
                }
                // finish runs for every response, whatever happened with login, save or bind, so
                // the bind callback may arrive after this screen has closed.
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a transport failure the bind extras are passed to LoginActivity so the bind
                // context carries over to a manual login.
                MyToast.show("登录失败，请重新登录", R.mipmap.com_icon_cross_w);
                Intent intent = new Intent(RegistActivity.this, LoginActivity.class);
                intent.putExtra("isbind", isBind);
                intent.putExtra("openid", mOpenid);
                intent.putExtra("bindtype", mBindtype);
                startActivity(intent);
                finish();
            }
        });
    }

    @OnClick({R.id.bt_webcode, R.id.bt_regist, R.id.tv_login, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_webcode:
                toSendCode();
                break;
            case R.id.bt_regist:
                toRegist();
                break;
            case R.id.tv_login:
                // Switching to login forwards the same bind extras and closes this screen.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isbind", isBind);
                intent.putExtra("openid", mOpenid);
                intent.putExtra("bindtype", mBindtype);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_kefu:
                // The support chat opens on top of this screen, which stays open.
                Intent kefu = new Intent(this, EaseActivity.class);
                kefu.putExtra("userId", Utils.getKeFuPhone());
                kefu.putExtra("usercn", "在线客服");
                kefu.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(kefu);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button once the screen is gone.
        mTimeCountUtil.cancel();
        super.onDestroy();
    }
}
