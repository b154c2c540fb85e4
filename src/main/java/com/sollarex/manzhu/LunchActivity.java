/*
 * Routes app start: when the isfirst preference, defaulting to true, is set it opens
 * WelcomActivity, otherwise SplashActivity, and it finishes itself either way.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sollarex.manzhu.utils.SPUtils;

public class LunchActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        Boolean aBoolean = SPUtils.getInstance().getBoolean("isfirst", true);
        if(aBoolean){
            startActivity(new Intent(this, WelcomActivity.class));
            // Both branches store false, so every later start takes the splash branch.
            SPUtils.getInstance().put("isfirst",false);
            finish();
        }else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            SPUtils.getInstance().put("isfirst",false);
        }
    }
}
