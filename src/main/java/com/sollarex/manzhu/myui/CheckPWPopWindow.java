/*
 * Shows a bottom-anchored password popup over an activity. The activity is dimmed while the popup
 * is open and returned to full opacity when it closes. Construction builds an inner PopupWindow
 * from a layout and wires the clear, cancel, confirm and forgot-password controls. It also starts
 * a server request that decides whether the password row or a set-password prompt is visible.
 * Confirm sends the typed text through RequestHelper.toCheckPayPw and hands the reply string to
 * the listener given to setFinishListener.
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.utils.CheckPwFinishListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPWPopWindow  extends PopupWindow{

    /**
     * The window that is actually shown and dismissed; the methods here never show this object
     * itself.
     */
    private PopupWindow mCheckwindow;
    /**
     * Host activity: its window is dimmed and restored, and it launches the chat screen.
     */
    private final Activity mContext;
    private LinearLayout mLlpay;
    private TextView mTvsetpaypw;
    private TextView mTvforgetpw;
    /**
     * Called directly from the confirm request callback, so it must be set before the user can tap
     * confirm.
     */
    private CheckPwFinishListener finishListener;

    public CheckPWPopWindow(Activity context){

        // initView runs before mContext is assigned, so it uses the parameter; mContext is only
        // read later, inside listener callbacks.
        initView(context);
        mContext = context;
    }

    private void initView(final Activity context) {
        // Each call replaces the whole soft-input mode, so only the adjust-resize mode set next
        // stays in effect.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mCheckwindow = new PopupWindow(context);
        mCheckwindow.setFocusable(true);
        View view = View.inflate(context, R.layout.checkout_counter_pop1, null);
        final EditText passwordEdit = (EditText) view.findViewById(R.id.rt_password);
        final ImageView clearView = (ImageView) view.findViewById(R.id.iv_clean);
        Button cancelButton = (Button) view.findViewById(R.id.bt_cancelpay);
        Button sureButton = (Button) view.findViewById(R.id.bt_surepay);
         mLlpay = (LinearLayout) view.findViewById(R.id.ll_pay);
        mTvsetpaypw = (TextView) view.findViewById(R.id.tv_setpaypw);
         mTvforgetpw = (TextView) view.findViewById(R.id.tv_forgetpw);

        passwordEdit.setFocusable(true);
        passwordEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                passwordEdit.requestFocus();
            }
        });
        // The request is asynchronous, so the row visibility may change after the popup is already
        // on screen.
        isUserSetTrapw();
        mCheckwindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_toppop_bg));
        mCheckwindow.setTouchable(true);
        mCheckwindow.setFocusable(true);
        mCheckwindow.setContentView(view);//设置View
        mCheckwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mCheckwindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mCheckwindow.setOutsideTouchable(true);
        mCheckwindow.setFocusable(true);
        mCheckwindow.update();
        mCheckwindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from showCheckPop by restoring alpha 1 and clearing the
                // dim-behind flag.
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                params.alpha = 1f;
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mContext.getWindow().setAttributes(params);
            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while there is text; tapping it empties the
                // field, which runs this again and hides the icon.
                if (s.length() == 0) {
                    clearView.setVisibility(View.GONE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                passwordEdit.setText("");
            }
        });
//取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckwindow.dismiss();
            }
        });
//确定
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastDoubleClick reports as too quick are dropped, so a double
                // tap does not send two checks.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                String checkpw = passwordEdit.getText().toString();
                // Empty input shows a toast and sends no request.
                if(TextUtils.isEmpty(checkpw)){
                    MyToast.show("密码不能为空", R.mipmap.com_icon_cross_w);
                }else{
                    RequestHelper.toCheckPayPw(checkpw, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String resur) {
                            // The raw reply string is passed on unchanged; reading it and closing
                            // the popup through dissmissCheckPop are left to the listener.
                            finishListener.isfinish(resur);
                        }
                    });
                }
            }
        });
        mTvforgetpw.setOnClickListener(new View.OnClickListener() {                  //忘记密码

            @Override
            public void onClick(View v) {

                // Forgot-password does not open a reset form; it opens EaseActivity as a
                // one-to-one chat with the user id from Utils.getKeFuPhone.
                Intent intent = new Intent(mContext, EaseActivity.class);                 //  联系客服
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn","猪排子");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                mContext.startActivity(intent);

            }
        });

    }


    // 是否设置支付密码
    private void isUserSetTrapw() {

        // Asks the server, for the logged-in uid, whether a payment password has been set.
        Aplication .mIinterface.getmemberoaypassword(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String responseBody = response.body();
                if(null != responseBody){
                    Type type = new TypeToken<ArrayList<AvatorBean>>(){}.getType();
                    // The body is parsed as a JSON list, and only the first element's retmsg is
                    // read. A null body, empty list or failed call leaves the layout's default
                    // visibility.
                    ArrayList<AvatorBean> avatorBean = Utils.gson.fromJson(responseBody, type);
                    if(avatorBean != null && avatorBean.size()>0){
                        // Matches "false" in any letter case, which means no password is set.
                        if(avatorBean.get(0).getRetmsg().equalsIgnoreCase("false")){  // 密码没设置
                            mLlpay.setVisibility(View.GONE); //输入密码的布局
                            mTvsetpaypw.setVisibility(View.VISIBLE); //设置密码提示
                        }else{
                            mLlpay.setVisibility(View.VISIBLE);
                            mTvsetpaypw.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Failures are ignored, so the layout keeps its inflated visibility.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void dissmissCheckPop() {
        // Dismissing fires the dismiss listener, which restores the activity's opacity.
        if(mCheckwindow != null)
            mCheckwindow.dismiss();
    }


    public void setFinishListener(CheckPwFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void showCheckPop(View view){
        if(mCheckwindow != null){
            // Changes alpha on the attributes object and then reapplies it, since the change only
            // takes effect after setAttributes.
            mContext.getWindow().getAttributes().alpha = 0.3f;
            mContext.getWindow().setAttributes(mContext.getWindow().getAttributes());
            mCheckwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Drawn full width at the bottom of the window that holds the given view.
            mCheckwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }
}
