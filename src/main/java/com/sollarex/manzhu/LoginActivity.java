/*
 * Signs a member in by account and password or through QQ, WeChat or Weibo, then keeps the member
 * on the device and starts the chat login. Clicks reach toLogin or toThirdLogin, and both end in
 * onLogin. onLogin calls saveLoginUser and, when this screen was started for binding, sends the
 * bind request before closing. The binding state is read once in onCreate into isBind, mOpenid and
 * mBindtype. Those three fields are then passed on to RegistActivity, or the third-party flow
 * leaves for ToBindActivity.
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

import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password login (phone or CN) and QQ / WeChat / Weibo login through ShareSDK. A third-party id
 * that no account is bound to goes to ToBindActivity, which comes back here (or to RegistActivity)
 * with isbind, openid and bindtype; the account that then logs in gets that openid bound.
 * A login stores userlogin, useruid, userid, userphone and user in SPUtils and logs in to chat.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.ed_username)
    EditText mEdUsername;
    @BindView(R.id.ll_username)
    LinearLayout mLlUsername;
    @BindView(R.id.lin2)
    View mLin2;
    @BindView(R.id.ed_password)
    EditText mEdPassword;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.lin1)
    View mLin1;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_forgetpw)
    TextView mTvForgetpw;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    @BindView(R.id.ll_zhuce)
    LinearLayout mLlZhuce;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_wb)
    ImageView mIvWb;
    @BindView(R.id.iv_wx)
    ImageView mIvWx;
    @BindView(R.id.ll_quick)
    LinearLayout mLlQuick;
    @BindView(R.id.tv_fuwu)
    TextView mTvFuwu;
    @BindView(R.id.ll_fuwu)
    LinearLayout mLlFuwu;
    @BindView(R.id.iv_userimg)
    ImageView mIvUserimg;

    /**
     * Taken only from the starting intent; true means a third-party id is waiting to be bound to
     * whichever account logs in here.
     */
    private boolean isBind;
    /**
     * Third-party user id to bind; stays null when the intent carried none.
     */
    private String mOpenid;
    /**
     * Platform label sent with the bind request, such as "微信".
     */
    private String mBindtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Missing extras give false and null, so an ordinary login never takes the binding branch
        // in onLogin.
        isBind = getIntent().getBooleanExtra("isbind", false);
        mOpenid = getIntent().getStringExtra("openid");
        mBindtype = getIntent().getStringExtra("bindtype");
        // While binding, the third-party buttons would start another binding, so they are hidden.
        if (isBind) {
            mLlQuick.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the logged-in member. userJson is the member list as the server sends it ("[{...}]"),
     * or one member object. Returns the member, or null if the text holds none.
     */
    public static UserBean saveLoginUser(String userJson) {
        if (TextUtils.isEmpty(userJson)) {
            return null;
        }
        // Wraps a lone object so a single list parse covers both shapes: {"id":1} becomes
        // [{"id":1}]. The wrapped text is also what gets stored under "user".
        String json = userJson.trim().startsWith("{") ? "[" + userJson + "]" : userJson;
        Type type = new TypeToken<ArrayList<UserBean>>() {
        }.getType();
        ArrayList<UserBean> users;
        // Malformed JSON yields null instead of an exception, so callers need only the null check.
        try {
            users = Utils.gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
        if (users == null || users.isEmpty()) {
            return null;
        }
        // When the list holds several members, only the first is stored and returned.
        UserBean user = users.get(0);
        SPUtils.getInstance().put("user", json);
        SPUtils.getInstance().put("useruid", user.getM_UID());
        SPUtils.getInstance().put("userid", String.valueOf(user.getId()));
        SPUtils.getInstance().put("userphone", user.getM_Phone());
        SPUtils.getInstance().put("userlogin", true);
        // The phone number is the chat id every "contact" button uses.
        EMClient.getInstance().login(user.getM_Phone(), user.getM_UID(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        // Returns as soon as the chat login is started, without waiting for it; its three
        // callbacks are empty, so a chat login failure does not change the result.
        return user;
    }

    /**
     * After a login: binds the pending third-party id if there is one, then closes.
     */
    private void onLogin(String userJson) {
        // A null member (empty or unparsable text) stops here with a failure toast, and the screen
        // stays open.
        UserBean user = saveLoginUser(userJson);
        if (user == null) {
            MyToast.show("登录失败", R.mipmap.com_icon_cross_w);
            return;
        }
        // Binding needs both the flag and a non-empty openid; otherwise this is an ordinary login.
        if (isBind && !TextUtils.isEmpty(mOpenid)) {
            // The bind request is sent only after saveLoginUser has stored the new member's keys.
            RequestHelper.operabindthreeopenIDfunction(Utils.getloginuid(), mBindtype, mOpenid, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String string) {
                    // The reply is compared as text. Anything other than "true", in any letter
                    // case, is reported as a failed bind, but the login itself stands.
                    if (string.equalsIgnoreCase("true")) {
                        MyToast.show("已完成账号绑定", R.mipmap.com_icon_check_w);
                    } else {
                        MyToast.show("登录成功，账号绑定失败", R.mipmap.com_icon_cross_w);
                    }
                    // Closes after either bind outcome, so a completed login never leaves this
                    // screen open.
                    finish();
                }
            });
        } else {
            MyToast.show("登录成功", R.mipmap.com_icon_check_w);
            finish();
        }
    }

    private void toLogin() {
        String name = mEdUsername.getText().toString().trim();
        String password = mEdPassword.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            MyToast.show("请输入账号和密码", R.mipmap.com_icon_cross_w);
            return;
        }
        // The loading dialog is closed in both the response and the failure callback.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        Aplication.mIinterface.memberlogin(name, password).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                ViewUtil.cancelLoadingDialog();
                // A null parsed result returns silently; the dialog is already closed.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                if (bean.isRet()) {
                    // On success retmsg carries the member JSON that onLogin parses; on failure it
                    // carries the message shown to the user.
                    onLogin(bean.getRetmsg());
                } else {
                    MyToast.show(bean.getRetmsg(), R.mipmap.com_icon_cross_w);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown.
                ViewUtil.cancelLoadingDialog();
            }
        });
    }

    /**
     * Authorises with the platform, then logs in with its user id. type is what thirdPartyLogin
     * sends; bindtype is the label operabindthreeopenIDfunction stores (as in UserSetActivity).
     */
    private void toThirdLogin(String platformName, final String type, final String bindtype) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
                // runOnUiThread makes the following steps run on the UI thread, whatever thread
                // ShareSDK calls back on, because they show toasts and start activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String id;
                        // Each platform keeps its id in a different place. WeChat's openid and
                        // Weibo's idstr come from the returned user map; QQ's comes from the
                        // platform's stored user id.
                        if (type.equals("weixin")) {
                            id = (String) hashMap.get("openid");
                        } else if (type.equals("weibo")) {
                            id = (String) hashMap.get("idstr");
                        } else {
                            id = platform.getDb().getUserId();
                        }
                        thirdLogin(type, id, bindtype);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // Starts the platform request; the id arrives in onComplete above. Errors and cancels are
        // ignored, which leaves the screen as it was.
        platform.showUser(null);
    }

    private void thirdLogin(String type, final String openid, final String bindtype) {
        // An empty id, for example when the map key is missing, sends nothing.
        if (TextUtils.isEmpty(openid)) {
            return;
        }
        RequestHelper.thirdPartyLogin(type, openid, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String string) {
                // A bound id answers with its member; anything else means no account has it yet.
                if (string.contains("[") || string.trim().startsWith("{")) {
                    onLogin(string);
                } else {
                    // The openid and bindtype travel in the intent; they are the only way the next
                    // screen learns them, since this one finishes.
                    Intent intent = new Intent(LoginActivity.this, ToBindActivity.class);
                    intent.putExtra("openid", openid);
                    intent.putExtra("bindtype", bindtype);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.ed_username, R.id.ed_password, R.id.bt_login, R.id.tv_forgetpw, R.id.tv_regist,
            R.id.iv_qq, R.id.iv_wb, R.id.iv_wx, R.id.tv_fuwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                toLogin();
                break;
            case R.id.tv_forgetpw:
                Intent intent = new Intent(this, EditPassWordActivity.class);
                intent.putExtra("type", "psw");
                // The typed account, possibly empty, is passed as the phone so the password screen
                // receives it.
                intent.putExtra("phone", mEdUsername.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_regist:
                Intent regist = new Intent(this, RegistActivity.class);
                // The pending binding is forwarded and this screen finishes, so a registration
                // made there carries the binding instead.
                regist.putExtra("isbind", isBind);
                regist.putExtra("openid", mOpenid);
                regist.putExtra("bindtype", mBindtype);
                startActivity(regist);
                finish();
                break;
            case R.id.iv_qq:
                // The second argument picks where toThirdLogin reads the id and is sent as the
                // login type. The third is used only if a binding follows.
                toThirdLogin(QQ.NAME, "qq", "腾讯QQ");
                break;
            case R.id.iv_wb:
                toThirdLogin(SinaWeibo.NAME, "weibo", "新浪微博");
                break;
            case R.id.iv_wx:
                toThirdLogin(Wechat.NAME, "weixin", "微信");
                break;
            case R.id.tv_fuwu:
                startActivity(new Intent(this, ServiceTermsActivity.class));
                break;
        }
    }
}
