/*
 * Starts background lookups and a three-second countdown, then replaces itself with MainActivity.
 * The countdown's onFinish and the skip button both lead to toMain, and the isGone flag lets only
 * the first of them through. mTimer is cancelled both on skip and in onDestroy, so the countdown
 * cannot fire after the screen is gone. The cached-id requests and the cover image load run
 * independently of the countdown, and their replies may arrive after this activity has finished.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash screen: shows the "开屏页广告" image over the cover, counts down and then opens
 * MainActivity; ll_skip opens it at once. On the way it caches the 服务 type ids in SPUtils
 * (RequestHelper.getServerTypeid), which the 约单 searches read back by type title, and the forum
 * section ids (getBbsplatid) under their names, which HuodongFragment and ForumActivity send.
 */
public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.logo)
    RoundedImageView mLogo;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_skip)
    LinearLayout mLlSkip;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    /**
     * Kept so that both the skip handler and onDestroy can cancel the countdown.
     */
    private CountDownTimer mTimer;
    /**
     * Set by the first toMain call, which blocks a second MainActivity launch.
     */
    private boolean isGone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RequestHelper.getServerTypeid();
        // Each section name is captured by its own callback and used as the SPUtils key. A reply
        // that is not ret leaves any earlier cached id in place, and failures are ignored.
        for (final String plate : new String[]{"新手导航", "活动专区", "焦点专区", "骗子曝光台"}) {
            Aplication.mIinterface.getBbsplatid(plate).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    AvatorBean result = Utils.getResult(response.body());
                    if (result != null && result.isRet()) {
                        SPUtils.getInstance().put(plate, result.getRetmsg());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
        RequestHelper.getimaglist("开屏页广告", "", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String image) {
                // The image arrives asynchronously, so it is skipped when empty or when the
                // activity is already finishing.
                if (!TextUtils.isEmpty(image) && !isFinishing()) {
                    Glide.with(SplashActivity.this).load(image).into(mIvCover);
                }
            }
        });
        mTvTime.setText("3");
        mTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2995 ms gives (2995 + 999) / 1000
                // = 3, and 1995 ms gives 2. The label therefore counts 3, 2, 1 before onFinish
                // sets it to 0.
                mTvTime.setText((millisUntilFinished + 999) / 1000 + "");
            }

            @Override
            public void onFinish() {
                mTvTime.setText("0");
                toMain();
            }
        };
        mTimer.start();
    }

    /**
     * Opens MainActivity once, whether the countdown ends or skip is pressed.
     */
    private void toMain() {
        if (isGone) {
            return;
        }
        isGone = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.ll_skip)
    public void onViewClicked() {
        // Cancelling first stops onFinish from also reaching toMain, although isGone would block
        // that second launch too.
        if (mTimer != null) {
            mTimer.cancel();
        }
        toMain();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
