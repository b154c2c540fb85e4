/*
 * Shows the current user's body measurements in ten edit fields and sends edited values back to
 * the server. onCreate binds the views and calls initView, which requests the user record
 * asynchronously, caches the raw reply and fills the fields from the first user's figure data. The
 * import button reads all ten fields as text, sends them through RequestHelper.toChangeCosFigure
 * and closes the activity once the server answers true.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FigureDataActivity extends AppCompatActivity {

    @BindView(R.id.et_shengao)
    EditText mEtShengao;
    @BindView(R.id.et_tizhong)
    EditText mEtTizhong;
    @BindView(R.id.et_xiema)
    EditText mEtXiema;
    @BindView(R.id.et_xiongwei)
    EditText mEtXiongwei;
    @BindView(R.id.et_yaowei)
    EditText mEtYaowei;
    @BindView(R.id.et_tunwei)
    EditText mEtTunwei;
    @BindView(R.id.et_yichang)
    EditText mEtYichang;
    @BindView(R.id.et_jiankuan)
    EditText mEtJiankuan;
    @BindView(R.id.et_xiuchang)
    EditText mEtXiuchang;
    @BindView(R.id.et_kuchang)
    EditText mEtKuchang;
    @BindView(R.id.bt_import)
    Button mBtImport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_figure_data);
        // Binding must follow setContentView so that the @BindView fields are set before
        // initView's callback writes to them.
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        getIntent().getStringExtra("user");
        RequestHelper.getUserInfo(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String t) {
                // A reply is parsed only if it contains '[' and is longer than six characters;
                // '[]' (length 2) or 'false' is ignored, and the fields stay empty.
                if (t.contains("[") && t.length() > 6) {
                    // The raw reply is stored under the key "user" before parsing, so the cache is
                    // updated even if the parsing below throws.
                    SPUtils.getInstance().put("user", t);
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<UserBean>,
                    // which Gson needs to build UserBean elements.
                    Type listType = new TypeToken<ArrayList<UserBean>>() {
                    }.getType();
                    ArrayList<UserBean> result = Utils.gson.fromJson(t, listType);
                    if (result != null) {
                        // Only the first user in the list is used; any further entries are
                        // ignored.
                        UserBean.CoserFigureDataBean coser_figure_data = result.get(0).getCoser_figure_data();
                        mEtShengao.setText(coser_figure_data.getMCD_Height() + "");
                        mEtTizhong.setText(coser_figure_data.getMCD_Weight() + "");
                        mEtXiema.setText(coser_figure_data.getMCD_ShoeSize() + "");
                        mEtXiongwei.setText(coser_figure_data.getMCD_Bust() + "");
                        mEtYaowei.setText(coser_figure_data.getMCD_TheWaist() + "");
                        mEtTunwei.setText(coser_figure_data.getMCD_Hipline() + "");
                        mEtYichang.setText(coser_figure_data.getMCD_ClothLength() + "");
                        mEtJiankuan.setText(coser_figure_data.getMCD_ShoulderWidth() + "");
                        mEtXiuchang.setText(coser_figure_data.getMCD_Sleeve() + "");
                        mEtKuchang.setText(coser_figure_data.getMCD_LongPants() + "");
                    }
                }
            }
        });

    }

    @OnClick(R.id.bt_import)
    public void onViewClicked() {
        // Values are sent exactly as typed, with no trimming or number check, so an empty field
        // reaches the server as an empty string.
        final String shengao = mEtShengao.getText().toString();
        final String tizhong = mEtTizhong.getText().toString();
        final String xiema = mEtXiema.getText().toString();
        final String xiongwei = mEtXiongwei.getText().toString();
        final String yaowei = mEtYaowei.getText().toString();
        final String tunwei = mEtTunwei.getText().toString();
        final String yichang = mEtYichang.getText().toString();
        String jiankuan = mEtJiankuan.getText().toString();
        String xiuchang = mEtXiuchang.getText().toString();
        String kuchang = mEtKuchang.getText().toString();
        // The argument order differs from the on-screen field order and must match
        // toChangeCosFigure's parameter list; swapping two strings still compiles and sends values
        // to the wrong measurement.
        RequestHelper.toChangeCosFigure(jiankuan, xiongwei, xiuchang, yichang, yaowei, tunwei, kuchang, shengao, tizhong, xiema, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String t) {
                // Only the reply true, in any letter case, counts as success; any other reply
                // leaves the screen open and shows nothing.
                if (t.equalsIgnoreCase("true")) {
                    MyToast.show("修改成功", R.mipmap.com_icon_check_w);
                    finish();
                }
            }
        });
    }
}
