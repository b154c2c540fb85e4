/*
 * Screen where the user builds a list of change entries, each one a goods category, a character
 * and a note, and then returns that list. initView loads any list passed in the intent and sets up
 * the adapter over mSetJiaoseList. Character choices arrive as EventBus events from another
 * screen. The add row checks the category and character, appends an entry and resets the form.
 * Import posts the whole list as an event and closes the screen.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollarex.manzhu.adapter.FormartAdapter1;
import com.sollarex.manzhu.adapter.SetChangeAdapter;
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.bean.JiaoSeBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.ChangeChoseJiaoseEvent;
import com.sollarex.manzhu.utils.SetChangeEvent;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetChangeActivity extends AppCompatActivity {

    @BindView(R.id.tv_chostype)
    TextView mTvChostype;
    @BindView(R.id.iv_chosetype)
    ImageView mIvChosetype;
    @BindView(R.id.tv_getjiaose)
    ImageView mTvGetjiaose;
    @BindView(R.id.et_change)
    EditText mEtChange;
    @BindView(R.id.ll_addchange)
    LinearLayout mLlAddchange;
    @BindView(R.id.rv_change)
    RecyclerView mRvChange;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tv_jiaose)
    TextView mTvJiaose;

    /**
     * Fixed goods categories, each with a display name and an id; the ischeck flag marks which one
     * was last picked in the popup.
     */
    private ArrayList<CheckBean> mGoodTypeList;
    private ArrayList<JiaoSeBean> mJiaoseList;
    /**
     * The adapter shows this same list object, so any change here needs notifyDataSetChanged to
     * appear on screen; import posts it as it is.
     */
    private ArrayList<ChangeBean> mSetJiaoseList;
    private SetChangeAdapter mChangeAdapter;

    private void initView() {
        // A null extra means nothing was passed in, and the list then starts empty.
        ArrayList<ChangeBean> changelist = getIntent().getParcelableArrayListExtra("changelist");
        mGoodTypeList = new ArrayList<>();
        // Only the name is shown; on add, the chosen name is matched back to get the second value
        // as the type id.
        mGoodTypeList.add(new CheckBean("服装", "4"));
        mGoodTypeList.add(new CheckBean("道具", "3"));
        mGoodTypeList.add(new CheckBean("假毛", "1"));
        mGoodTypeList.add(new CheckBean("鞋靴", "5"));
        mGoodTypeList.add(new CheckBean("周边", "11"));
        // Only the latest chosen character is kept here. Adding an entry reads only index 0, and the
        // list is cleared after each add.
        mJiaoseList = new ArrayList<>();
        mRvChange.setLayoutManager(new LinearLayoutManager(this));
        mSetJiaoseList = new ArrayList<>();
        if (changelist != null) {
            mSetJiaoseList.addAll(changelist);
        }

        // Wraps mSetJiaoseList itself and not a copy, so the add and delete handlers change the
        // displayed rows directly.
        mChangeAdapter = new SetChangeAdapter(R.layout.item_changset, mSetJiaoseList);
        mRvChange.setAdapter(mChangeAdapter);
        mChangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on a child view of a row deletes the entry at that row's position.
                mSetJiaoseList.remove(position);
                mChangeAdapter.notifyDataSetChanged();
                mRvChange.requestFocus();
            }
        });

    }

    /**
     * Delivered on the main thread because it writes to a TextView; each event replaces the
     * earlier choice, so there is at most one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChangeJiaose(ChangeChoseJiaoseEvent event) {
        mTvJiaose.setText(event.getName());
        mJiaoseList.clear();
        mJiaoseList.add(new JiaoSeBean(event.getName(), event.getImgs()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_change);
        ButterKnife.bind(this);
        initView();
        // Registering after initView means mJiaoseList already exists when an event arrives.
        // Registration lasts until onDestroy, so the event still reaches this screen while the
        // character picker sits on top of it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_chostype, R.id.iv_chosetype, R.id.tv_getjiaose, R.id.ll_addchange, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chostype:
            case R.id.iv_chosetype:
                // A new popup is built on every click; being focusable, outside-touchable and
                // backed by a drawable lets a touch outside close it.
                final PopupWindow popupWindow = new PopupWindow(this);
                popupWindow.setFocusable(true);
                View inflate = View.inflate(this, R.layout.format_popwindow, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_format);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                FormartAdapter1 adapter = new FormartAdapter1(R.layout.item_location_popr, mGoodTypeList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Single choice: every flag is cleared first, then only the tapped
                        // category is marked, and its name replaces the placeholder text.
                        for (CheckBean bean : mGoodTypeList) {
                            bean.setIscheck(false);
                        }
                        CheckBean bean2 = mGoodTypeList.get(position);
                        mTvChostype.setText(bean2.getName());
                        bean2.setIscheck(true);
                        popupWindow.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);

                popupWindow.setContentView(inflate);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Fixed width of 100dp, converted to pixels; the height follows the list's
                // content.
                popupWindow.setWidth(Utils.dp2px(100f));
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_toppop_bg));
                popupWindow.showAsDropDown(mTvChostype);
                break;
            case R.id.tv_getjiaose:
                // The extra tells the picker that it was opened from this screen; the choice comes
                // back through getChangeJiaose.
                Intent intent = new Intent(this, ChoseCharacterActivity.class);
                intent.putExtra("setchange", true);
                startActivity(intent);
                break;
            case R.id.ll_addchange:
                String type = mTvChostype.getText().toString();
                String typeid = "";
                // Finds the id by matching the shown name, ignoring case. If the text is still the
                // placeholder, nothing matches and typeid stays empty, but the check below rejects
                // that case anyway.
                for (CheckBean bean : mGoodTypeList) {
                    if (bean.getName().equalsIgnoreCase(type)) {
                        typeid = bean.getGoodid();
                    }
                }
                String beizhu = mEtChange.getText().toString();
                // The placeholder is the text shown when no category is chosen, and it is restored
                // after each add. So a second add needs both a new category pick and a new
                // character event.
                if (type.equalsIgnoreCase("选择种类") || mJiaoseList.size() == 0) {
                    MyToast.show("选择种类或角色后再添加", R.mipmap.com_icon_cross_w);
                } else {
                    JiaoSeBean bean = mJiaoseList.get(0);
                    // The title is expected to read "name - work". For example, "A - B" splits
                    // into "A" and "B", which become two separate fields of the entry.
                    String[] temp = bean.getTitle().split(" - ");
                    mSetJiaoseList.add(new ChangeBean(typeid, bean.getCover(), type, temp[0], temp[1], beizhu));
                    mChangeAdapter.notifyDataSetChanged();
                    // Resets the form so that the next add starts from the placeholders with no
                    // category checked and no character held.
                    mTvChostype.setText("选择种类");
                    mTvJiaose.setText("角色名");
                    mEtChange.setText("");
                    mJiaoseList.clear();
                    for (CheckBean bean2 : mGoodTypeList) {
                        bean2.setIscheck(false);
                    }
                }
                break;
            case R.id.bt_import:
                // Hands the same list object to subscribers and then closes the screen, so the
                // posted event is all that is returned.
                EventBus.getDefault().post(new SetChangeEvent(mSetJiaoseList));
                finish();
                break;
        }
    }
}
