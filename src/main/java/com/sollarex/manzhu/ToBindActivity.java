/*
 * Screen that offers two ways to bind an external account: register a new account or log in to an
 * existing one. onCreate stores the openid and bindtype extras from the launching Intent. A click
 * passes both on, with isbind set to true, to RegistActivity or LoginActivity, then closes this
 * screen.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ToBindActivity extends AppCompatActivity {

    @BindView(R.id.ll_toregist)
    LinearLayout mLlToregist;
    @BindView(R.id.ll_tologin)
    LinearLayout mLlTologin;
    private String mOpenid;
    private String mMBindtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_bind);
        ButterKnife.bind(this);
        // If the launcher omitted either extra, its field is null and that null is forwarded
        // unchanged.
        mOpenid = getIntent().getStringExtra("openid");
        mMBindtype = getIntent().getStringExtra("bindtype");
    }

    @OnClick({R.id.ll_toregist, R.id.ll_tologin})
    public void onViewClicked(View view) {
        Intent intent;
        // Only the two bound row ids are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_toregist:
                intent = new Intent(this,RegistActivity.class);
                intent.putExtra("isbind", true);
                intent.putExtra("openid", mOpenid);
                intent.putExtra("bindtype",mMBindtype);
                startActivity(intent);
                // Finishing here means pressing back from registration skips this chooser screen.
                finish();
                break;
            case R.id.ll_tologin:
                intent = new Intent(ToBindActivity.this,LoginActivity.class);
                intent.putExtra("isbind", true);
                intent.putExtra("openid",mOpenid);
                intent.putExtra("bindtype",mMBindtype);
                startActivity(intent);
                finish();
                break;
        }
    }
}
