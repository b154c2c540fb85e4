package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollarex.manzhu.R;

/**
 * Top bar of the list screens: a title bar (rl_topm), a search bar that shows the search type and
 * keyword (ll_searchtop, hidden until showSeachtop), and a menu of four tabs with icons
 * (ll_topmenu; the fourth is the filter). The screens colour the tabs themselves through the ids
 * iv_top1..3, tv_top1..3, iv_shaixuan and tv_shaixuan.
 */
public class IconTopLin extends LinearLayout {
    private RelativeLayout mRlTop;
    private LinearLayout mLlSearchtop;
    private LinearLayout mLlTopmenu;
    private LinearLayout mLlTop1;
    private LinearLayout mLlTop2;
    private LinearLayout mLlTop3;
    private LinearLayout mLlTop4;
    private TextView mTvSearchtype;
    private TextView mTvSearchkeyword;

    public IconTopLin(Context context) {
        this(context, null);
    }

    /**
     * The title comes from the Topmenu styleable like TopLin's. Both back areas finish the
     * activity, so the view must be inflated with an Activity context.
     */
    public IconTopLin(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_icontoplin, this);
        mRlTop = (RelativeLayout) findViewById(R.id.rl_topm);
        mLlSearchtop = (LinearLayout) findViewById(R.id.ll_searchtop);
        mLlTopmenu = (LinearLayout) findViewById(R.id.ll_topmenu);
        mLlTop1 = (LinearLayout) findViewById(R.id.ll_top1);
        mLlTop2 = (LinearLayout) findViewById(R.id.ll_top2);
        mLlTop3 = (LinearLayout) findViewById(R.id.ll_top3);
        mLlTop4 = (LinearLayout) findViewById(R.id.ll_top4);
        mTvSearchtype = (TextView) findViewById(R.id.tv_searchtype);
        mTvSearchkeyword = (TextView) findViewById(R.id.tv_searchkeyword);
        TextView title = (TextView) findViewById(R.id.tv_top_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topmenu);
        title.setText(typedArray.getString(R.styleable.Topmenu_topmenu_text));
        title.getPaint().setFakeBoldText(true);
        typedArray.recycle();
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        };
        findViewById(R.id.iv_top_back).setOnClickListener(back);
        findViewById(R.id.rl_searchback).setOnClickListener(back);
    }

    public void setonLltop1ClickListener(OnClickListener listener) {
        mLlTop1.setOnClickListener(listener);
    }

    public void setonLltop2ClickListener(OnClickListener listener) {
        mLlTop2.setOnClickListener(listener);
    }

    public void setonLltop3ClickListener(OnClickListener listener) {
        mLlTop3.setOnClickListener(listener);
    }

    public void setonLltop4ClickListener(OnClickListener listener) {
        mLlTop4.setOnClickListener(listener);
    }

    public void showmenu() {
        mLlTopmenu.setVisibility(VISIBLE);
    }

    public void hidemenu() {
        mLlTopmenu.setVisibility(GONE);
    }

    /**
     * In search mode the search bar takes the place of the title bar.
     */
    public void showseach(boolean search) {
        mRlTop.setVisibility(search ? GONE : VISIBLE);
    }

    public void showSeachtop() {
        mLlSearchtop.setVisibility(VISIBLE);
    }

    public void hiedSeachtop() {
        mLlSearchtop.setVisibility(GONE);
    }

    /**
     * Shows the searched type in the search bar. The shop search's tabs are all / same city /
     * brand, so "店铺" also relabels tabs 2 and 3; the default labels are the shooting-location
     * ones (all / local / free).
     */
    public void setSearchType(String type) {
        mTvSearchtype.setText(type);
        if ("店铺".equals(type)) {
            ((TextView) findViewById(R.id.tv_top2)).setText("同城");
            ((TextView) findViewById(R.id.tv_top3)).setText("品牌");
        }
    }

    public void setSearchKey(String key) {
        mTvSearchkeyword.setText(key);
    }
}
