package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.sollarex.manzhu.myui.MyBGABanner;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * First-run guide: LunchActivity opens it once. The guide pages scroll in the banner, and the
 * enter button on the last page goes on to SplashActivity.
 */
public class WelcomActivity extends AppCompatActivity {

    @BindView(R.id.bp_welcome)
    MyBGABanner mBpWelcome;
    @BindView(R.id.enter_guide)
    LinearLayout mEnterGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The banner shows enter_guide only on the last page; no skip view (0).
        mBpWelcome.setEnterSkipViewIdAndDelegate(R.id.enter_guide, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(WelcomActivity.this, SplashActivity.class));
                finish();
            }
        });
        mBpWelcome.setData(R.mipmap.guide_page1, R.mipmap.guide_page2, R.mipmap.guide_page3);
    }
}
