/*
 * Shows a web page in a WebView with JavaScript turned on. The page address comes from the
 * launching intent's "url" extra. onCreate hides the action bar, inflates the layout and binds the
 * views, then calls initView, which reads the extra and loads the page.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.wv_my)
    WebView mWvMy;

    private void initView() {
        // If the intent has no "url" extra, this value is null.
        String url = getIntent().getStringExtra("url");
        mWvMy.getSettings().setJavaScriptEnabled(true);
        mWvMy.loadUrl(url);
        mWvMy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come before initView, because mWvMy stays null until it is bound.
        ButterKnife.bind(this);
        initView();

    }
}
