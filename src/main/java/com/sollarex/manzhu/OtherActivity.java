/*
 * Shows a single on/off switch, starting from the "isshow" boolean in the launching intent. It
 * reports the current state in two ways: as an activity result under code ISSHOWDATA, and as a
 * sticky ShowMyDataEvent that carries the "id" extra. ButterKnife fills the view fields after
 * setContentView, and only then can initView read the extras and draw the switch. A second
 * clickable view opens a prompt dialog with help text.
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

import com.sollarex.manzhu.event.ShowMyDataEvent;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;

import org.greenrobot.eventbus.EventBus;

public class OtherActivity extends AppCompatActivity {
    @BindView(R.id.ll_kaiguan)
    LinearLayout mLlKaiguan;
    @BindView(R.id.on)
    View mOn;
    @BindView(R.id.off)
    View mOff;
    @BindView(R.id.dashline)
    View mDashline;
    /**
     * Current switch state: true shows the "on" view and hides the "off" view.
     */
    private boolean iskaiguan = false;
    private MyromptDialog mDialog;
    /**
     * initView replaces this with the intent's "id" extra, which is null when the extra is
     * missing.
     */
    private String mId = "";
    /**
     * Result code passed to setResult along with the switch state.
     */
    public static final int ISSHOWDATA = 8877;

    private void initView() {
        // Created once with empty content; the help click sets its text before each show.
        mDialog = new MyromptDialog(OtherActivity.this, R.style.Dialog, "");
        mDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        iskaiguan = getIntent().getBooleanExtra("isshow", false);
        mId = getIntent().getStringExtra("id");
        if (iskaiguan) {
            mOff.setVisibility(View.GONE);
            mOn.setVisibility(View.VISIBLE);
        } else {
            mOff.setVisibility(View.VISIBLE);
            mOn.setVisibility(View.GONE);
        }
        // Setting the result right away means a caller that gets control back without any toggle
        // still receives the original state.
        Intent intent = new Intent();
        intent.putExtra("isshow", iskaiguan);
        setResult(ISSHOWDATA, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.ll_kaiguan, R.id.que_litu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kaiguan:
                // Each tap flips the state, swaps the two views, shows a toast with the new state
                // and publishes it again.
                iskaiguan = !iskaiguan;
                if (iskaiguan) {
                    mOff.setVisibility(View.GONE);
                    mOn.setVisibility(View.VISIBLE);
                    MyToast.show("已开通展示", R.mipmap.com_icon_check_w);
                } else {
                    mOff.setVisibility(View.VISIBLE);
                    mOn.setVisibility(View.GONE);
                    MyToast.show("已关闭展示", R.mipmap.com_icon_check_w);
                }
                ShowMyDataEvent showMyDataEvent = new ShowMyDataEvent();
                showMyDataEvent.isShowmyData = iskaiguan;
                showMyDataEvent.id = mId;
                // EventBus keeps only the latest sticky event of this type, so each toggle
                // replaces the previous one, and a subscriber that registers later still receives
                // the final state.
                EventBus.getDefault().postSticky(showMyDataEvent);
                // Setting the result again on each toggle makes the returned value match the last
                // tap; for example, starting at false and tapping twice returns false.
                Intent intent = new Intent();
                intent.putExtra("isshow", iskaiguan);
                setResult(ISSHOWDATA, intent);
                break;
            case R.id.que_litu:
                // Explains that reference images, such as character designs, raw photos or a
                // wanted shooting style, can be added for the seller, with at most 10 pictures.
                mDialog.setMycontent("此处可以添加给卖家（服务商）接单的参考图片，如角色人设图、待处理的原片、希望的拍摄风格等等，以便卖家备查。最多支持选择10张图片。");
                mDialog.show();
                break;
        }
    }
}
