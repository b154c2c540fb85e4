/*
 * Withdrawal screen. A RecyclerView shows past withdrawals under a header view that holds the
 * balance, the remaining withdrawal count, a rules text with two clickable links, and the account,
 * name and amount inputs. RequestHelper callbacks fill these views as each response arrives. The
 * balance callback sets mMaxMoney, which decides whether a submission is sent. After a successful
 * request, the account and name are saved under the login uid and filled back in on the next
 * visit.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.adapter.BalancePresentAdapter;
import com.sollarex.manzhu.bean.HelpBean;
import com.sollarex.manzhu.bean.TiXianBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BalancePresentActivity extends AppCompatActivity {

    /**
     * Stays at 1, so only the first page of the withdrawal history is requested.
     */
    private int page =1;
    @BindView(R.id.rv_tixian)
    RecyclerView mRvTixian;

    private View mHeadView;
    private TextView mTvUseryue;
    private TextView mTvTixiancishu;
    private TextView mTvTixianshuoming;
    private EditText mEtAlipay;
    private TextView mTvMaxmoney;
    private EditText mEtRealname;
    private EditText mEtTixianmoney;
    private Button mBtImport;
    private ArrayList<TiXianBean> mTixianList;
    private BalancePresentAdapter mPresentAdapter;
    /**
     * With exclusive flags, text inserted at a span's edges does not take on that span's style.
     */
    private int mFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * Null until the balance response arrives; until then every submission is rejected with the
     * "exceeds balance" toast.
     */
    private Double mMaxMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_present);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * The views are looked up in the inflated header rather than the activity layout, because the
     * header is placed inside the adapter.
     */
    private void initHeadView() {
        mTvUseryue = (TextView) mHeadView.findViewById(R.id.tv_useryue);
        mTvTixiancishu = (TextView) mHeadView.findViewById(R.id.tv_tixiancishu);
        mTvTixianshuoming = (TextView) mHeadView.findViewById(R.id.tv_tixianshuoming);
        mTvMaxmoney = (TextView) mHeadView.findViewById(R.id.tv_maxmoney);
        mEtAlipay = (EditText) mHeadView.findViewById(R.id.et_alipay);
        mEtRealname = (EditText) mHeadView.findViewById(R.id.et_realname);
        mEtTixianmoney = (EditText) mHeadView.findViewById(R.id.et_tixianmoney);
        mBtImport = (Button) mHeadView.findViewById(R.id.bt_import);

        mBtImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String alipay = mEtAlipay.getText().toString();
                final String name = mEtRealname.getText().toString();
                final String moneys = mEtTixianmoney.getText().toString();
                Double aDouble;
                try {
                    // An empty or non-numeric field throws NumberFormatException here, so the
                    // error toast is shown and nothing is sent.
                    aDouble = Double.valueOf(moneys);
                } catch (NumberFormatException e) {
                    MyToast.show("请输入正确的提现金额", R.mipmap.com_icon_cross_w);
                    return;
                }
                // The comparison is inclusive: with a balance of 100.0, an input of 100 is sent
                // and 100.01 is rejected.
                if(mMaxMoney != null && aDouble <= mMaxMoney){
                    ViewUtil.createLoadingDialog(BalancePresentActivity.this, Utils.Loading,false);
                    // The original text is sent, not the parsed number. Any response containing
                    // "true" counts as success; any other response is shown as the toast text.
                    RequestHelper.requestwithdrawal(moneys, alipay, name, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();
                            if(result.contains("true")){
                                // The value is stored as "account , name", the same " , "
                                // delimiter that the prefill code in initView splits on.
                                SPUtils.getInstance().put(Utils.getloginuid(),alipay+" , "+name);
                                MyToast.show("提现申请已提交", R.mipmap.com_icon_check_w);
                                finish();
                            } else {
                                MyToast.show(result, R.mipmap.com_icon_cross_w);
                            }
                        }
                    });
                }else {
                    MyToast.show("提现金额不能大于余额，请重新输入", R.mipmap.com_icon_cross_w);
                }
            }
        });
    }


    private void initView() {

        mHeadView = View.inflate(this, R.layout.head_balancepresent, null);
        initHeadView();

        // The span offsets below are computed from these same literal fragments, so changing any
        // fragment means the matching offsets must change with it.
        StringBuilder sb=new StringBuilder();
        sb.append("温馨提示：");
        sb.append("提现暂时仅支持提现到支付宝，根据支付宝规定，申请提现的账户必须已在支付宝完成实名认证，否则提现金额无法到账。");
        sb.append("查看我的账户是否已实名认证").append("\n");
        sb.append("提现规则：");
        sb.append("提现暂无手续费，每日仅能申请提现一次，所有提现均需通过后台工作人员审核，申请后24小时内到账。");
        sb.append("没有到账？联系客服");


        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, "温馨提示：".length(), mFlags);
        // The heading has 5 characters and the first sentence 54, so start is 59 and the
        // account-check link covers characters 59 to 72.
        int start = "温馨提示：".length() + "提现暂时仅支持提现到支付宝，根据支付宝规定，申请提现的账户必须已在支付宝完成实名认证，否则提现金额无法到账。".length();
        spannableString.setSpan(new UnderlineSpan(), start, "查看我的账户是否已实名认证".length() + start, mFlags);
        spannableString.setSpan(new ClickableSpan() {
            @Override      //查看我的账户是否已实名认证的点击事件
            public void onClick(View widget) {
                ViewUtil.createLoadingDialog(BalancePresentActivity.this, Utils.Loading,false);
                // A response longer than 6 characters that contains "[" is parsed as a help list,
                // and its first entry opens in the detail screen; an array that parses empty opens
                // nothing. Any other response, "[]" included, falls back to the full help list.
                RequestHelper.getHelpDetail("32", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        if(result.contains("[")&&result.length()>6){
                            Type type = new TypeToken<ArrayList<HelpBean.HelpmodellistBean>>() {}.getType();
                            ArrayList<HelpBean.HelpmodellistBean> helpList = Utils.gson.fromJson(result, type);
                            if(helpList!=null&&helpList.size()>0){
                                Intent intent = new Intent(BalancePresentActivity.this, HelpDetailActivity.class);
                                intent.putExtra("help",(Parcelable) helpList.get(0));
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(BalancePresentActivity.this, HelpActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        }, start, "查看我的账户是否已实名认证".length() + start, mFlags);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)),
                start, "查看我的账户是否已实名认证".length() + start, mFlags);
        // The +1 skips the "\n" appended after the link text, so the bold "提现规则：" covers
        // characters 73 to 78.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), "查看我的账户是否已实名认证".length() + start + 1,
                "查看我的账户是否已实名认证".length()+start+1+"提现规则：".length(), mFlags);
        // The last 9 characters, "没有到账？联系客服", form the customer-service link.
        spannableString.setSpan(new UnderlineSpan(), spannableString.length() - "没有到账？联系客服".length(), spannableString.length(), mFlags);
        spannableString.setSpan(new ClickableSpan() {  //联系客服事件监听
            @Override
            public void onClick(View widget) {
                // Opens a one-to-one chat whose userId is the customer-service account returned by
                // Utils.getKeFuPhone.
                Intent intent = new Intent(BalancePresentActivity.this, EaseActivity.class);
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "在线客服");
                EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                intent.putExtra("chatType", chatType);
                startActivity(intent);
            }
        }, spannableString.length() - "没有到账？联系客服".length(), spannableString.length(), mFlags);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.duojiage)),
                spannableString.length() - "没有到账？联系客服".length(), spannableString.length(), mFlags);
        mTvTixianshuoming.setText(spannableString);
        mTvTixianshuoming.setMovementMethod(LinkMovementMethod.getInstance());


        // The balance is parsed into mMaxMoney, which the submit check compares against, and is
        // shown both in the header and as the maximum amount.
        RequestHelper.getUserYueOrIntegral("金额", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                mMaxMoney = Double.valueOf(result);
                mTvUseryue.setText("￥ "+result);
                mTvMaxmoney.setText("￥ " + result);
            }
        });

        RequestHelper.getSystemParms("剩余提现次数", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                mTvTixiancishu.setText(" （今天剩余提现次数："+result+"）");
            }
        });

        // Prefill only happens when a saved value contains a comma; the value is split on " , "
        // into account and name.
        String string = SPUtils.getInstance().getString(Utils.getloginuid(), "");
        if(!TextUtils.isEmpty(string)&&string.contains(",")){
            String[] split = string.split(" , ");
            mEtAlipay.setText(split[0]);
            mEtRealname.setText(split[1]);
        }
        mEtTixianmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s)
            {
                //限制输入金额格式
                String inputText = s.toString();
                // Keeps at most two decimal places: for "12.345", the dot is at index 2 and 3
                // digits follow it, so delete(5, 6) removes the last "5" and leaves "12.34". Only
                // one character is removed per call, so each extra digit is dropped as soon as it
                // is typed. The delete fires this watcher again, and that second pass finds two
                // decimals and stops. A dot at index 0 is not checked.
                int dotPosition = inputText.indexOf(".");
                if (dotPosition > 0) {
                    int len = inputText.length() - dotPosition - 1;//小数点后的位数
                    if (len > 2) {
                        s.delete(dotPosition + 3, dotPosition + 4);
                    }
                }
            }
        });


        // The header is added before the adapter is attached, so it appears above the list from
        // the first layout.
        mRvTixian.setLayoutManager(new LinearLayoutManager(this));
        mTixianList = new ArrayList<>();
        mPresentAdapter = new BalancePresentAdapter(R.layout.item_tixian,mTixianList);
        mPresentAdapter.addHeaderView(mHeadView);
        mRvTixian.setAdapter(mPresentAdapter);

        // Only a response longer than 6 characters that contains "[" replaces the list. Any other
        // response leaves the list empty, with just the header showing.
        RequestHelper.getBlanceList(page+"", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if(result.contains("[")&&result.length()>6){
                    Type type = new TypeToken<ArrayList<TiXianBean>>() {}.getType();
                    mTixianList = Utils.gson.fromJson(result, type);
                    mPresentAdapter.setNewData(mTixianList);
                    mPresentAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
