/*
 * Lets the user pick or add an entry built from two text fields, each backed by server
 * suggestions, and reports the result through EventBus before closing. Typing in mEtJiaosename
 * fills mJiaoseList with display labels and mChangJiaoseList with matching JiaoSeBean title and
 * cover pairs; tapping one posts an event. Typing in mEtDongmanname fills mDongmanList, and
 * tapping one copies it into that field. The submit button sends both fields as a new entry. The
 * intent flags setchange and iscos decide which event class is posted, both on tapping a
 * suggestion and after a successful submit.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.bean.JiaoSeBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.ChangeChoseJiaoseEvent;
import com.sollarex.manzhu.utils.ChoseJiaoseEvent;
import com.sollarex.manzhu.utils.CosJiaoseEvent;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCharacterActivity extends AppCompatActivity {

    @BindView(R.id.et_jiaosename)
    EditText mEtJiaosename;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.et_dongmanname)
    EditText mEtDongmanname;
    @BindView(R.id.flowlayout1)
    TagFlowLayout mFlowlayout1;
    @BindView(R.id.bt_import)
    Button mBtImport;
    /**
     * Read from the "setchange" extra, default false; when true it takes precedence over mIscos.
     */
    private boolean mSetchange;
    private ArrayList<String> mJiaoseList;
    private TagAdapter mJiaoseAdapter;
    private ArrayList<String> mDongmanList;
    private TagAdapter mDongmanAdapter;
    private boolean mIscos;
    /**
     * Kept parallel to mJiaoseList, index for index, so a tapped tag position selects the matching
     * title and cover.
     */
    private ArrayList<JiaoSeBean> mChangJiaoseList;

    private void initView() {
        Intent intent = getIntent();
        mSetchange = intent.getBooleanExtra("setchange", false);
        mIscos = intent.getBooleanExtra("iscos", false);
        mJiaoseList = new ArrayList<>();
        mChangJiaoseList = new ArrayList<>();
        // The adapter holds this same list, so later clear and add calls followed by
        // notifyDataChanged are enough to refresh the tags.
        mJiaoseAdapter = new TagAdapter(mJiaoseList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.chosejiaose_tv, mFlowlayout, false);
                tv.setText(mJiaoseList.get(position));
                return tv;
            }
        };
        mFlowlayout.setAdapter(mJiaoseAdapter);
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // With setchange the event carries the title and cover, with iscos only the title,
                // otherwise the label string; the title and label are built from the same text, so
                // all three name the same entry.
                if (mSetchange) {
                    EventBus.getDefault().post(new ChangeChoseJiaoseEvent(mChangJiaoseList.get(position).getTitle(), mChangJiaoseList.get(position).getCover()));
                } else {
                    if (mIscos) {
                        EventBus.getDefault().post(new CosJiaoseEvent(mChangJiaoseList.get(position).getTitle()));
                    } else {
                        EventBus.getDefault().post(new ChoseJiaoseEvent(mJiaoseList.get(position)));
                    }
                }

                finish();
                return false;
            }
        });

        mDongmanList = new ArrayList<>();
        mDongmanAdapter = new TagAdapter(mDongmanList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.chosejiaose_tv, mFlowlayout1, false);
                tv.setText(mDongmanList.get(position));
                return tv;
            }
        };
        mFlowlayout1.setAdapter(mDongmanAdapter);
        mFlowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires the watcher below, which requests suggestions for the
                // tapped value.
                mEtDongmanname.setText(mDongmanList.get(position));
                return false;
            }
        });
        //输入后请求接口添加到角色的显示列表中
        mEtJiaosename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared at once on every change so old suggestions vanish while the new request
                // is pending.
                mJiaoseList.clear();
                mChangJiaoseList.clear();
                mJiaoseAdapter.notifyDataChanged();
                final String text = s.toString();
                // The second argument is a fixed category string; the other watcher passes a
                // different one, so each field gets its own suggestions.
                RequestHelper.pulishgoodsinputrolename(text, "\u89d2\u8272", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        // Drops late responses: if the user typed "ab" then "abc", the reply for
                        // "ab" no longer matches the field and is ignored.
                        if (!text.equals(mEtJiaosename.getText().toString())) {
                            return;
                        }
                        // Records are separated by "vv_vv" and fields by "v_v", and each record
                        // needs at least three fields. For example "a v_v b v_v c.png" becomes
                        // label "a - b" with cover "c.png". Replies of five characters or fewer,
                        // or without "vv_vv", leave the lists empty.
                        if (str.length() > 5 && str.contains("vv_vv")) {
                            String[] split = str.split("vv_vv");
                            mJiaoseList.clear();
                            mChangJiaoseList.clear();
                            for (String string : split) {
                                String[] split1 = string.split("v_v");
                                mJiaoseList.add(split1[0] + " - " + split1[1]);
                                mChangJiaoseList.add(new JiaoSeBean(split1[0] + " - " + split1[1], split1[2]));
                            }
                            mJiaoseAdapter.notifyDataChanged();
                        }

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtDongmanname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDongmanList.clear();
                mDongmanAdapter.notifyDataChanged();
                final String text = s.toString();
                RequestHelper.pulishgoodsinputrolename(text, "\u52a8\u6f2b", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        if (!text.equals(mEtDongmanname.getText().toString())) {
                            return;
                        }
                        // Here each "v_v"-separated piece is one suggestion, with no further
                        // splitting.
                        if (str.length() > 5 && str.contains("v_v")) {
                            String[] split = str.split("v_v");
                            mDongmanList.clear();
                            for (String string : split) {
                                mDongmanList.add(string);
                            }
                            mDongmanAdapter.notifyDataChanged();
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_character);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.bt_import)
    public void onViewClicked() {
        // Both fields must be non-empty; otherwise a toast is shown and nothing is sent.
        final String jiaoseName = mEtJiaosename.getText().toString();
        final String dongmanName = mEtDongmanname.getText().toString();
        if (TextUtils.isEmpty(jiaoseName) || TextUtils.isEmpty(dongmanName)) {
            MyToast.show("\u8bf7\u586b\u5199\u5b8c\u6574\u89d2\u8272\u548c\u52a8\u6f2b\u518d\u63d0\u4ea4", R.mipmap.com_icon_cross_w);
        } else {
            ViewUtil.createLoadingDialog(this, Utils.Loading, false);
            RequestHelper.pulishgoodsaddinputrolename(jiaoseName, dongmanName, new RequestFinishListener() {
                @Override
                public void onRequestfinish(String str) {
                    ViewUtil.cancelLoadingDialog();
                    // An event is posted only when the reply is "yes", in any letter case, yet the
                    // screen closes after any reply. The change event carries a null cover because
                    // a newly added entry has none here.
                    if (str.equalsIgnoreCase("yes")) {
                        if (mSetchange) {
                            EventBus.getDefault().post(new ChangeChoseJiaoseEvent(jiaoseName + " - " + dongmanName, null));
                        } else {
                            if (mIscos) {
                                EventBus.getDefault().post(new CosJiaoseEvent(jiaoseName + " - " + dongmanName));
                            } else {
                                EventBus.getDefault().post(new ChoseJiaoseEvent(jiaoseName + " - " + dongmanName));
                            }
                        }
                    }
                    finish();
                }
            });

        }
    }
}
