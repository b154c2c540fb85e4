/*
 * Displays one help entry passed in the "help" Parcelable extra: its title goes into a TextView
 * and its HTML content into a WebView. onCreate binds the views before initView fills them, and
 * the header offers a back action and a customer-service chat. When the extra is absent, both
 * views stay empty.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.bean.HelpBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.utils.Utils;

public class HelpDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.ll_bp)
    LinearLayout mLlBp;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webcontent)
    WebView mWebcontent;

    private void initView() {
        HelpBean.HelpmodellistBean helpmodellistBean;
        helpmodellistBean = getIntent().getParcelableExtra("help");
        // A missing "help" extra skips all filling, leaving the title and page blank.
        if (null != helpmodellistBean) {
            mTvTitle.setText(helpmodellistBean.getHm_title());

            mWebcontent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            String result;
            // Adds an inline style to every "<img" tag so images shrink to the page width; for
            // example "<img src=a>" becomes "<img style='max-width:100%;height:auto;' src=a>".
            result = helpmodellistBean.getHm_content().replace("<img", "<img style='max-width:100%;height:auto;'");
            // The content is then wrapped between Utils.HtmlHead and Utils.Htmlend to form a full
            // page.
            result = Utils.HtmlHead + result + Utils.Htmlend;
            // JavaScript and zooming are turned off before the page is loaded.
            mWebcontent.getSettings().setJavaScriptEnabled(false);
            mWebcontent.getSettings().setSupportZoom(false);
            mWebcontent.getSettings().setBuiltInZoomControls(false);
            // Loading with Utils.baseUrl as the base lets relative links and image paths in the
            // content resolve against it.
            mWebcontent.loadDataWithBaseURL(Utils.baseUrl, result, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        initView();

    }

    @OnClick({R.id.iv_icontop_back, R.id.ll_bp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.ll_bp:

                // Same chat launch as the help list screen: the target id comes from
                // Utils.getKeFuPhone, with a fixed display name and a one-to-one chat type.
                Intent intent = new Intent(this, EaseActivity.class);
                intent.putExtra("userId", Utils.getKeFuPhone());
                intent.putExtra("usercn", "在线客服");
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);
                break;
        }
    }
}
