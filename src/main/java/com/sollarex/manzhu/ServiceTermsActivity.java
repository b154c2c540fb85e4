/*
 * Shows the agreement text fetched from the server in a WebView. onCreate binds the WebView before
 * initView runs, because the request callback writes into it. initView opens a loading dialog and
 * requests the text. The callback closes the dialog, wraps the body in shared HTML head and end
 * strings, and loads the result with the app's base URL.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

public class ServiceTermsActivity extends AppCompatActivity {

    @BindView(R.id.webcontent)
    WebView mWebcontent;

    private void initView() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        // The literal is the name of the system parameter asked for; the callback gets its body as
        // a string.
        RequestHelper.getSystemParms("注册协议", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String body) {
                ViewUtil.cancelLoadingDialog();
                // Gives each lowercase img tag a style that caps its width at the page width, so
                // large images scale down instead of forcing horizontal scrolling.
                body = body.replace("<img", "<img style='max-width:100%;height:auto;'");
                String html = Utils.HtmlHead + body + Utils.Htmlend;
                mWebcontent.getSettings().setJavaScriptEnabled(false);
                mWebcontent.getSettings().setSupportZoom(false);
                mWebcontent.getSettings().setBuiltInZoomControls(false);
                mWebcontent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                // Passing the base URL lets relative image and link paths in the body resolve
                // against the server.
                mWebcontent.loadDataWithBaseURL(Utils.baseUrl, html, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_terms);
        ButterKnife.bind(this);
        initView();
    }
}
