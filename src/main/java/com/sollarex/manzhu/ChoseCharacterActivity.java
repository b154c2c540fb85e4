/*
 * Lets the user search for a character name and pick one from tags shown in a flow layout, then
 * reports the choice over EventBus and closes. Each edit of the text box clears the tags and sends
 * the query to RequestHelper. The reply is a string of records joined by "vv_vv", each with fields
 * joined by "v_v", and it fills two parallel lists: display names for the tag adapter and
 * JiaoSeBean title/cover pairs. The intent flags setchange and iscos choose which event type a tag
 * click posts, and they are passed on if the user goes to add a new character instead.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.bean.JiaoSeBean;
import com.sollarex.manzhu.utils.ChangeChoseJiaoseEvent;
import com.sollarex.manzhu.utils.ChoseJiaoseEvent;
import com.sollarex.manzhu.utils.CosJiaoseEvent;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChoseCharacterActivity extends AppCompatActivity {

    @BindView(R.id.et_jiaosename)
    EditText mEtJiaosename;
    @BindView(R.id.tv_addjiaose)
    TextView mTvAddjiaose;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    private TagAdapter mTagAdapter;
    private ArrayList<String> mNames;
    private ArrayList<JiaoSeBean> mJiaoseList;
    /**
     * mSetchange wins over mIscos when both are set; with neither, only the display name is
     * posted.
     */
    private boolean mSetchange;
    private boolean mIscos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_character);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        mSetchange = intent.getBooleanExtra("setchange", false);
        mIscos = intent.getBooleanExtra("iscos", false);
        String jiaose = intent.getStringExtra("jiaose");
        if (!TextUtils.isEmpty(jiaose)) {
            // The fixed placeholder label counts as no name, so the box starts empty instead of
            // holding the label as a query.
            if (jiaose.equals("选择角色名（选填）")) {
                mEtJiaosename.setText("");
            } else {
                mEtJiaosename.setText(jiaose);
            }
        }
        mJiaoseList = new ArrayList<>();
        mNames = new ArrayList<>();
        // getView reads mNames by position, so each tag's text is whatever the list holds when
        // notifyDataChanged redraws.
        mTagAdapter = new TagAdapter(mNames) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.chosejiaose_tv, mFlowlayout, false);
                tv.setText(mNames.get(position));
                return tv;
            }
        };
        mFlowlayout.setAdapter(mTagAdapter);
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes both mNames and mJiaoseList, which stay the same length because
                // they are always cleared and filled together.
                if (mSetchange) {
                    EventBus.getDefault().post(new ChangeChoseJiaoseEvent(mJiaoseList.get(position).getTitle(), mJiaoseList.get(position).getCover()));
                } else if (mIscos) {
                    EventBus.getDefault().post(new CosJiaoseEvent(mJiaoseList.get(position).getTitle()));
                } else {
                    EventBus.getDefault().post(new ChoseJiaoseEvent(mNames.get(position)));
                }
                finish();
                return false;
            }
        });
        //监听et输入
        mEtJiaosename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing before the request hides stale tags while the new query is in flight.
                mNames.clear();
                mJiaoseList.clear();
                mTagAdapter.notifyDataChanged();
                final String query = charSequence.toString();
                RequestHelper.pulishgoodsinputrolename(query, "角色", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String res) {
                        // Drops replies for text that has since changed, so a slow reply to an
                        // earlier query cannot overwrite the tags for the current one; typing "ab"
                        // then "abc" ignores a late "ab" reply.
                        if (!query.equals(mEtJiaosename.getText().toString())) {
                            return;
                        }
                        // Replies of five characters or fewer, or without the record separator,
                        // leave the tags empty, so a reply holding a single record with no "vv_vv"
                        // shows nothing.
                        if (res.length() != 0 && res.length() > 5 && res.contains("vv_vv")) {
                            mNames.clear();
                            mJiaoseList.clear();
                            String vv[] = res.split("vv_vv");
                            for (String v : vv) {
                                String vv2[] = v.split("v_v");
                                // For a record "Av_vBv_vimg" this adds the tag "A - B" and a bean
                                // with title "A - B" and cover "img".
                                mNames.add(vv2[0] + " - " + vv2[1]);
                                mJiaoseList.add(new JiaoSeBean(vv2[0] + " - " + vv2[1], vv2[2]));
                            }
                            mTagAdapter.notifyDataChanged();
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.tv_addjiaose)
    public void onViewClicked() {
        // Only the flags that are true are passed on, so AddCharacterActivity runs in the same
        // mode; finish removes this screen so going back does not return to the search.
        Intent intent = new Intent(this, AddCharacterActivity.class);
        if (mSetchange) {
            intent.putExtra("setchange", true);
        }
        if (mIscos) {
            intent.putExtra("iscos", true);
        }
        startActivity(intent);
        finish();
    }
}
