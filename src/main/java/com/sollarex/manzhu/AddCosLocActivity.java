/*
 * Lets the user pick an existing location or add a new one, then hands the result back as a
 * CosLocationEvent posted on EventBus and finishes. Provinces and their cities come from a bundled
 * city.json that is parsed once in onCreate. Three popup lists fill the province, city and type
 * labels, and the index of the chosen province links the city popup to the province popup. Typing
 * in the text field, which is enabled only after a type is picked, queries the server with the
 * text and the type and shows the matches as tags; tapping a tag posts that record. The import
 * button instead sends province, city, text and type to the server, and posts a record of the same
 * shape when the server answers yes.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.LocationpoprAdapter;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.TestBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.CosLocationEvent;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCosLocActivity extends AppCompatActivity {

    @BindView(R.id.et_csl)
    EditText mEtCsl;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.tv_chosesheng)
    TextView mTvChosesheng;
    @BindView(R.id.iv_chosesheng)
    ImageView mIvChosesheng;
    @BindView(R.id.tv_choseshi)
    TextView mTvChoseshi;
    @BindView(R.id.iv_choseshi)
    ImageView mIvChoseshi;
    @BindView(R.id.tv_chosetype)
    TextView mTvChosetype;
    @BindView(R.id.iv_chosetype)
    ImageView mIvChosetype;
    @BindView(R.id.bt_import)
    Button mBtImport;
    /**
     * Provinces read from city.json, each holding its cities as CheckBean entries. Both location
     * popups use these same objects, so the check flags they set stay on them between popups.
     */
    private ArrayList<TestBean> mSheng;
    private ArrayList<CheckBean> mClType;
    /**
     * Index into mSheng of the last province picked. It stays 0 until one is picked, so the city
     * popup shows the first province's cities by default.
     */
    private int shengpostion;
    /**
     * Tag labels and raw server records are kept as parallel lists. The label at index i of mNames
     * belongs to the record at index i of mdetil, and the tag click handler relies on that.
     */
    private ArrayList<String> mNames;
    private TagAdapter mTagAdapter;
    private ArrayList<String> mdetil=new ArrayList<>();

    /**
     * Reads assets/city.json through the class loader and parses it with Gson into one flat list,
     * then builds a two-level tree. Entries with level 1 become provinces, and each level 2 entry
     * whose getSheng matches a province's is added to that province as a city, in file order. The
     * reader is closed in the finally block even when parsing throws, but the exception still
     * propagates.
     */
    private void getjsonData() {
        InputStream in = getClassLoader().getResourceAsStream("assets/city.json");
        InputStreamReader reader = new InputStreamReader(in);
        BufferedReader bufferedReader = new BufferedReader(reader);
        java.lang.reflect.Type type = new TypeToken<ArrayList<TestBean>>() {
        }.getType();
        mSheng = new ArrayList<>();
        ArrayList<TestBean> list;
        try {
            list = Utils.gson.fromJson(bufferedReader, type);
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
        for (TestBean b : list) {
            if (b.getLevel() == 1) {
                mSheng.add(b);
            }
        }
        // A nested scan over every entry for every province, so the cost grows with provinces
        // times entries.
        for (TestBean tb : mSheng) {
            for (TestBean b : list) {
                if (b.getSheng().equals(tb.getSheng()) && b.getLevel() == 2) {
                    tb.getShi().add(new CheckBean(b.getName()));
                }
            }
        }
    }

    private void initView() {
        getjsonData();
        mClType = new ArrayList<>();
        mClType.add(new CheckBean("外景地"));
        mClType.add(new CheckBean("内景地"));
        mClType.add(new CheckBean("练功房"));
        mNames = new ArrayList<>();
        //先让这个EditText处于disable状态
        mEtCsl.setEnabled(false);
        // The adapter reads mNames directly, so changes to that list show only after
        // notifyDataChanged.
        mTagAdapter = new TagAdapter(mNames) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.chosejiaose_tv, mFlowlayout, false);
                tv.setText(mNames.get(position));
                return tv;
            }
        };
        mFlowlayout.setAdapter(mTagAdapter);
        // Posts the chosen type, then " | ", then the raw record from mdetil, and closes the
        // screen. For type T and record "Xv_vY" the event text is "T | Xv_vY".
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String lx = mTvChosetype.getText().toString();
                String mm = mNames.get(position);
                String detil=mdetil.get(position);
                EventBus.getDefault().post(new CosLocationEvent(lx+" | "+detil));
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
                    // Old tags are cleared on every edit, so earlier matches are not left on
                    // screen while a new request is in flight.
                    mNames.clear();
                    mdetil.clear();
                    mTagAdapter.notifyDataChanged();
                    // If the field holds the text "选择类型", it is emptied and no request is sent.
                    // Emptying it fires this watcher again, this time with an empty string.
                    if(mEtCsl.getText().toString().equals("选择类型")){
                        mEtCsl.setText("");
                        return;
                    }else {
                        final String query = s.toString().trim();
                        // The current type label is sent along with the query as its second
                        // argument.
                        RequestHelper.pulishcosworkinputlocation(query, mTvChosetype.getText().toString(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                // Answers can arrive out of order. One whose query no longer
                                // matches the trimmed field text is dropped, so an older request
                                // cannot overwrite newer tags.
                                if (!query.equals(mEtCsl.getText().toString().trim())) {
                                    return;
                                }
                                // Only replies longer than five characters that contain "vv_vv"
                                // are shown. Records are split on "vv_vv" and their fields on
                                // "v_v", so "Xv_vYvv_vvPv_vQ" gives the tags "X - Y" and "P - Q".
                                // A reply holding a single record with no "vv_vv" shows nothing.
                                if (result.length() > 5) {
                                    if (result.contains("vv_vv")) {
                                        mNames.clear();
                                        mdetil.clear();
                                        String[] split = result.split("vv_vv");
                                        for (String s : split) {
                                            String[] split1 = s.split("v_v");
                                            mNames.add(split1[0] + " - " + split1[1]);
                                            mdetil.add(s);
                                        }
                                        mTagAdapter.notifyDataChanged();
                                    }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cos_loc);
        ButterKnife.bind(this);
        // initView uses the bound views, so it has to run after ButterKnife.bind.
        initView();
    }

    /**
     * One handler serves all seven clickable views, and each label and arrow pair opens the same
     * popup.
     */
    @OnClick({R.id.tv_chosesheng, R.id.iv_chosesheng, R.id.tv_choseshi, R.id.iv_choseshi, R.id.tv_chosetype, R.id.iv_chosetype, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chosesheng:
            case R.id.iv_chosesheng:
                // Every click builds a new popup, which takes focus and closes when the user
                // touches outside it.
                final PopupWindow pr = new PopupWindow(this);
                pr.setFocusable(true);
                View inflate = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView rv = inflate.findViewById(R.id.rv_locationpr);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                rv.setLayoutManager(manager);
                final LocationpoprAdapter locationpoprAdapter1 = new LocationpoprAdapter(R.layout.item_location_popr, mSheng);
                rv.setAdapter(locationpoprAdapter1);
                pr.setContentView(inflate);
                pr.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pr.setHeight(Utils.dp2px(200));
                pr.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                pr.setTouchable(true);
                pr.setOutsideTouchable(true);
                locationpoprAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChosesheng.setText(mSheng.get(position).getName());
                        // Only one province carries the check flag: all flags are cleared before
                        // the picked one is set.
                        for (TestBean bean : mSheng) {
                            bean.setIscheck(false);
                        }
                        //保存下当前选中省的位子，好方便选择市的时候使用
                        mSheng.get(position).setIscheck(true);
                        shengpostion = position;
                        ArrayList<CheckBean> shi = mSheng.get(position).getShi();
                        // A province with no cities leaves the city label as it was.
                        if (shi.size() != 0) {
                            mTvChoseshi.setText(shi.get(0).getName());//筛选第一个
                            shi.get(0).setIscheck(true);
                        }
                        pr.dismiss();
                    }
                });
                pr.showAsDropDown(mTvChosesheng);
                break;
            case R.id.tv_choseshi:
            case R.id.iv_choseshi:
                final PopupWindow pr1 = new PopupWindow(this);
                pr1.setFocusable(true);
                View inflate1 = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView rv1 = inflate1.findViewById(R.id.rv_locationpr);
                LinearLayoutManager manager1 = new LinearLayoutManager(this);
                rv1.setLayoutManager(manager1);
                // Takes the cities of the province at shengpostion as they stand when the popup
                // opens.
                final ArrayList<CheckBean> shi1 = mSheng.get(shengpostion).getShi();
                FormartAdapter1 locationpoprAdapter = new FormartAdapter1(R.layout.item_location_popr, shi1);
                rv1.setAdapter(locationpoprAdapter);
                pr1.setContentView(inflate1);
                pr1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pr1.setHeight(Utils.dp2px(200));
                pr1.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                pr1.setTouchable(true);
                pr1.setOutsideTouchable(true);
                locationpoprAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChoseshi.setText(shi1.get(position).getName());
                        for (CheckBean bean : shi1) {
                            bean.setIscheck(false);
                        }
                        shi1.get(position).setIscheck(true);
                        pr1.dismiss();
                    }
                });
                pr1.showAsDropDown(mTvChosesheng);
                break;
            case R.id.tv_chosetype:
            case R.id.iv_chosetype:
                // The type popup is smaller than the location popups, 150 by 100 dp.
                final PopupWindow pr2 = new PopupWindow(this);
                pr2.setFocusable(true);
                View inflate2 = View.inflate(this, R.layout.location_poppr, null);
                RecyclerView rv2 = inflate2.findViewById(R.id.rv_locationpr);
                LinearLayoutManager manager2 = new LinearLayoutManager(this);
                rv2.setLayoutManager(manager2);
                FormartAdapter1 locationpoprAdapter2 = new FormartAdapter1(R.layout.item_location_popr, mClType);
                rv2.setAdapter(locationpoprAdapter2);
                pr2.setContentView(inflate2);
                pr2.setWidth(Utils.dp2px(150));
                pr2.setHeight(Utils.dp2px(100));
                pr2.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                pr2.setTouchable(true);
                pr2.setOutsideTouchable(true);
                locationpoprAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        mTvChosetype.setText(mClType.get(position).getName());
                        for (CheckBean bean : mClType) {
                            bean.setIscheck(false);
                        }
                        mClType.get(position).setIscheck(true);
                        pr2.dismiss();
                        // The search field is enabled only here, so a search can start only after
                        // a type label has been chosen.
                        mEtCsl.setEnabled(true);
                    }
                });
                pr2.showAsDropDown(mTvChosetype);
                break;
            case R.id.bt_import:
                // An empty trimmed name, or any of the three labels still showing its placeholder
                // text, stops the request with a toast.
                String s1 = mEtCsl.getText().toString().trim();
                String s2 = mTvChosesheng.getText().toString();
                String s3 = mTvChoseshi.getText().toString();
                String s4 = mTvChosetype.getText().toString();
                if(TextUtils.isEmpty(s1)||s2.equals("选择省")||s3.equals("选择市")||s4.equals("选择类型")){
                    MyToast.show("请填写完整后提交",R.mipmap.com_icon_cross_w);
                }else {
                    // The loading dialog is dismissed on every answer. Only "yes", compared
                    // ignoring case, posts the event and closes the screen; any other answer
                    // leaves the form open for another try.
                    ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                    // Arguments go in the order province, city, typed name, type.
                    RequestHelper.pulishcosworkaddinputlocation(s2, s3, s1, s4, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            ViewUtil.cancelLoadingDialog();
                            if(result.equalsIgnoreCase("yes")){
                                // Posted in the raw record form the suggestions use (type | name v_v
                                // label v_v goods), shown as "T | N - PC" with no separator between
                                // province and city; a new location has no goods.
                                EventBus.getDefault().post(new CosLocationEvent(s4+" | "+s1+"v_v - "+s2+s3+"v_vnogoods"));
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }
}
