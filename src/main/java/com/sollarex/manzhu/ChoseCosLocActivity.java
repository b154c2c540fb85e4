/*
 * Lets the user pick a location type from a popup, then search locations of that type and pick one
 * from tags, posting the result as a CosLocationEvent and closing. The search box stays disabled
 * until a type is known, either from the popup or from an incoming "cl" extra of the form "type |
 * location". Each edit clears the tags and queries RequestHelper with the text and the current
 * type label. Replies are parsed into parallel lists of display names and raw records, and a tag
 * click posts the type label joined by " | " to that tag's raw record.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.utils.CosLocationEvent;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChoseCosLocActivity extends AppCompatActivity {

    @BindView(R.id.tv_chosecsl)
    TextView mTvChosecsl;
    @BindView(R.id.iv_chosecsl)
    ImageView mIvChosecsl;
    @BindView(R.id.tv_addcsl)
    TextView mTvAddcsl;
    @BindView(R.id.et_csl)
    EditText mEtCsl;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    private ArrayList<String> mNames;
    private TagAdapter mTagAdapter;
    private ArrayList<CheckBean> mClType;
    /**
     * Holds the raw reply record for each tag, index for index with mNames; the posted event uses
     * this rather than the display text.
     */
    private ArrayList<String> mdetil = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_cos_loc);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Disabled until a type is known, since each search sends the type label along with the
        // query.
        mEtCsl.setEnabled(false);
        Intent intent = getIntent();
        String cl = intent.getStringExtra("cl");
        if (!TextUtils.isEmpty(cl)) {
            // The split needs " | " with spaces; "outdoor | park" gives the label "outdoor" and
            // the box text "park". The text watcher is attached later in this method, so filling
            // the box here sends no search.
            if (cl.contains("|")) {
                String lg[] = cl.split(" \\| ");
                mTvChosecsl.setText(lg[0]);
                mEtCsl.setText(lg[1]);
                mEtCsl.setEnabled(true);
            }
        }

        // The three type labels listed in the popup; the chosen label becomes the search category
        // and the prefix of the posted location.
        mClType = new ArrayList<>();
        mClType.add(new CheckBean("外景地"));
        mClType.add(new CheckBean("内景地"));
        mClType.add(new CheckBean("练功房"));

        mNames = new ArrayList<>();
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
                String lg = mTvChosecsl.getText().toString();
                String detil = mNames.get(position);
                // The event carries the raw record, separators included, not the formatted tag
                // text; label "T" and record "Xv_vY" post "T | Xv_vY".
                String csl = mdetil.get(position);
                EventBus.getDefault().post(new CosLocationEvent(lg + " | " + csl));
                finish();
                return false;
            }
        });


        mEtCsl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mNames.clear();
                mdetil.clear();
                mTagAdapter.notifyDataChanged();
                // If the box holds the fixed placeholder text it is emptied instead of searched;
                // that setText calls this method again with empty text, which then searches for
                // the empty query.
                if (mEtCsl.getText().toString().equals("选择类型")) {
                    mEtCsl.setText("");
                } else {
                    // Trimmed, so the stale-reply check below compares against the trimmed box
                    // text as well.
                    final String query = s.toString().trim();
                    RequestHelper.pulishcosworkinputlocation(query, mTvChosecsl.getText().toString(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String res) {
                            // Ignores replies for text that has since changed, keeping slow
                            // replies from replacing tags for newer input.
                            if (!query.equals(mEtCsl.getText().toString().trim())) {
                                return;
                            }
                            // Same reply format as the character search: records split on "vv_vv",
                            // fields on "v_v"; a reply of one record with no "vv_vv" adds no tags.
                            if (res.length() != 0 && res.length() > 5 && res.contains("vv_vv")) {
                                String vv[] = res.split("vv_vv");
                                mNames.clear();
                                mdetil.clear();
                                for (String v : vv) {
                                    String vv2[] = v.split("v_v");
                                    mNames.add(vv2[0] + " - " + vv2[1]);
                                    mdetil.add(v);
                                }
                                mTagAdapter.notifyDataChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_chosecsl, R.id.iv_chosecsl, R.id.tv_addcsl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chosecsl:
            case R.id.iv_chosecsl:
                // A new popup is built on every click; it is focusable and outside-touchable with
                // a background set, so a touch outside it dismisses it.
                PopupWindow mPopupWindow = new PopupWindow(this);
                mPopupWindow.setFocusable(true);
                View contentView = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView rv_textcount = (RecyclerView) contentView.findViewById(R.id.rv_locationpr);
                rv_textcount.setLayoutManager(new LinearLayoutManager(this));
                FormartAdapter1 formartAdapter = new FormartAdapter1(R.layout.item_location_popr, mClType);
                rv_textcount.setAdapter(formartAdapter);
                mPopupWindow.setContentView(contentView);
                mPopupWindow.setWidth(Utils.dp2px(150));
                mPopupWindow.setHeight(Utils.dp2px(125));
                mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                mPopupWindow.setTouchable(true);
                mPopupWindow.setOutsideTouchable(true);
                formartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChosecsl.setText(mClType.get(position).getName());
                        // Only one type is marked checked at a time; the flags live in mClType, so
                        // they carry over to the next popup built from the same list.
                        for (CheckBean f : mClType) {
                            f.setIscheck(false);
                        }
                        mClType.get(position).setIscheck(true);
                        mPopupWindow.dismiss();
                        // Choosing a type enables the box, but text already in it is not searched
                        // again under the new type until it is edited.
                        mEtCsl.setEnabled(true);
                    }
                });
                mPopupWindow.showAsDropDown(mTvChosecsl);
                break;
            case R.id.tv_addcsl:
                // Unlike the character screen, no mode extras are passed; this screen finishes so
                // the add screen takes its place.
                startActivity(new Intent(this, AddCosLocActivity.class));
                finish();
                break;
        }
    }
}
