/*
 * Shows the confirmation screen after a user publishes something, with text chosen by the "from"
 * intent extra and buttons for share, home, item detail and user center. initView reads the
 * logged-in user and both extras once and fills the detail text for the kind of listing. It then
 * asks the server for share parameters and rewrites the share line when they arrive. The share and
 * back-to-item actions both fetch the item by mId, picking the COS or the goods request by mFrom,
 * and open the next screen from the first result. Views must be bound before initView touches
 * them.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PubSuccessActivity extends AppCompatActivity {

    @BindView(R.id.iv_succ)
    ImageView mIvSucc;
    @BindView(R.id.tv_succ)
    TextView mTvSucc;
    @BindView(R.id.tv_detil)
    TextView mTvDetil;
    @BindView(R.id.dashline)
    View mDashline;
    @BindView(R.id.tv_shartiem)
    TextView mTvShartiem;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.bt_backhome)
    TextView mBtBackhome;
    @BindView(R.id.bt_backgood)
    TextView mBtBackgood;
    @BindView(R.id.bt_usercenter)
    TextView mBtUsercenter;
    /**
     * Logged-in user read in initView; it supplies the level, the validity in weeks and the
     * deposit threshold shown in the detail text.
     */
    private UserBean mUser;
    /**
     * Kind of listing from the "from" extra: "idle", "server", "new" and "cos" select the detail
     * text, and "cos" also selects the COS requests in onViewClicked while any other value uses
     * the goods requests.
     */
    private String mFrom;
    /**
     * Id of the published item from the "id" extra; the share and back-to-item actions do nothing
     * while this or mFrom is empty.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_success);
        // Binding has to come before initView, which writes to mTvDetil, mTvShartiem and
        // mBtBackgood.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mUser = Utils.getLoginUser();
        Intent intent = getIntent();
        mFrom = intent.getStringExtra("from");
        mId = intent.getStringExtra("id");
        // An empty or missing "from", or a value matching none of the branches, leaves the
        // layout's default texts in place.
        if (!TextUtils.isEmpty(mFrom)) {
            if (mFrom.equals("idle")) {
                Long enddays = null;
                if (mUser != null) {
                    // validity period is given in weeks
                    Long certification_time = Long.valueOf(mUser.getPub_goods_time());
                    Long currentTime = System.currentTimeMillis();
                    // Weeks times 7 days times milliseconds per day; for 2 weeks, 7*2*24*3600*1000
                    // = 1,209,600,000 ms. The Long operand is unboxed, so the whole product is
                    // computed as long and does not wrap at the int range.
                    Long timeinterval = 7 * certification_time * 24 * 3600 * 1000;
                    enddays = currentTime + timeinterval;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = enddays != null ? format.format(new Date(enddays)) : "";
                // Only the first ten characters of the formatted date, the yyyy-MM-dd part, go
                // into the message, so the time of day is dropped.
                mTvDetil.setText("由于您发布的是闲置物品 ，此类商品具有有效期限。您当前的等级为 Lv."
                        + mUser.getM_MemberLevel() + "，对应有效期限为："
                        + mUser.getPub_goods_time() + " 周 " + "，预计将在 " + date.substring(0, 10) + " 后自动下架（中途您可以“刷新”本商品以重新计算期限）。您可以到【个人中心- 管理商品/接单】查看您已发布的宝贝。");
            } else if (mFrom.equals("server")) {
                mBtBackgood.setText("去服务页");
                // Reuses the layout's share sentence and swaps 宝贝 (item) for 服务 (service) so the
                // wording fits a service listing.
                String s = mTvShartiem.getText().toString().replace("宝贝", "服务");
                mTvShartiem.setText(s);
                mTvDetil.setText("您可以到【个人中心-管理商品/接单】查看您已发布的服务。");
            } else if (mFrom.equals("new")) {
                mTvDetil.setText("如果您发布的宝贝中含有定金，请及时注意您在平台的保证金，低于 "
                        + mUser.getBaozhenjin_lowvalue()
                        + " 元（最低下限），宝贝会自动下架。您可以到【个人中心-管理商品/接单】查看您已发布的宝贝");
            } else if (mFrom.equals("cos")) {
                mBtBackgood.setText("去COS秀页");
                String s = mTvShartiem.getText().toString().replace("宝贝", "作品");
                mTvShartiem.setText(s);
                mTvDetil.setText("您可以到【个人中心-我的COS秀】查看您已发布的COS作品。");
            }
        }
        // Fetches the parameter named 分享时间 and expects a "hours,points" reply; "24,10" splits into
        // str[0]="24" and str[1]="10". The new text replaces the whole share line, including any
        // word swapped in above. A reply without a comma keeps the current text.
        RequestHelper.getSystemParms("分享时间", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                if (response.contains(",")) {
                    String[] str = response.split(",");
                    mTvShartiem.setText(str[0] + " 小时内分享本宝贝，可立即获得 " + str[1] + " 点积分哦 ~");
                }
            }
        });
    }

    /**
     * All four clickable views route here, and the view id picks the action. Share and
     * back-to-item both load the item first, so nothing opens until that request's callback runs.
     */
    @OnClick({R.id.ll_share, R.id.bt_backhome, R.id.bt_backgood, R.id.bt_usercenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                // Both extras are needed: mFrom picks the detail request and mId names the item.
                if (!TextUtils.isEmpty(mFrom) && !TextUtils.isEmpty(mId)) {
                    if (mFrom.equals("cos")) {
                        RequestHelper.getCosDetail(mId, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {
                                ViewUtil.cancelLoadingDialog();
                                // The reply is used only if it contains '[' and is longer than six
                                // characters, which filters out empty or very short replies. Only
                                // the first element of the parsed list is used.
                                if (response.contains("[") && response.length() > 6) {
                                    Type type = new TypeToken<ArrayList<CosBean>>() {
                                    }.getType();
                                    ArrayList<CosBean> list = Utils.gson.fromJson(response, type);
                                    if (list != null) {
                                        CosBean cosBean = list.get(0);
                                        Intent intent = new Intent(PubSuccessActivity.this, ShareActivity.class);
                                        // ShareActivity gets a share type plus the bean under a
                                        // type-specific key: "cos" with "cosbean" here, and
                                        // "bussness" with "bussnessbean" for goods.
                                        intent.putExtra("sharetype", "cos");
                                        intent.putExtra("cosbean", cosBean);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    } else {
                        RequestHelper.getGoodDetail(mId, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {
                                ViewUtil.cancelLoadingDialog();
                                if (response.contains("[") && response.length() > 6) {
                                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                                    }.getType();
                                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                                    if (list != null) {
                                        BussnessBean bussnessBean = list.get(0);
                                        Intent intent = new Intent(PubSuccessActivity.this, ShareActivity.class);
                                        intent.putExtra("sharetype", "bussness");
                                        intent.putExtra("bussnessbean", bussnessBean);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.bt_backhome:
                // Home and user center both open MainActivity and differ only in the boolean
                // extra, "ismain" here and "zc" below.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("ismain", true);
                startActivity(intent);
                break;
            case R.id.bt_backgood:
                // Shows a loading dialog that each detail callback below dismisses before it
                // parses the reply.
                ViewUtil.createLoadingDialog(this, Utils.Loading, false);
                if (!TextUtils.isEmpty(mFrom) && !TextUtils.isEmpty(mId)) {
                    if (mFrom.equals("cos")) {
                        RequestHelper.getCosDetail(mId, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {
                                ViewUtil.cancelLoadingDialog();
                                if (response.contains("[") && response.length() > 6) {
                                    Type type = new TypeToken<ArrayList<CosBean>>() {
                                    }.getType();
                                    ArrayList<CosBean> list = Utils.gson.fromJson(response, type);
                                    if (list != null) {
                                        CosBean cosBean = list.get(0);
                                        Intent intent = new Intent(PubSuccessActivity.this, CosDetailActivity.class);
                                        intent.putExtra("cos", cosBean);
                                        startActivity(intent);
                                        // finish() closes this screen so Back from the detail page
                                        // does not return to the confirmation.
                                        finish();
                                    }
                                }
                            }
                        });
                    } else {
                        RequestHelper.getGoodDetail(mId, new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String response) {
                                ViewUtil.cancelLoadingDialog();
                                if (response.contains("[") && response.length() > 6) {
                                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                                    }.getType();
                                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                                    if (list != null) {
                                        BussnessBean bussnessBean = list.get(0);
                                        Intent intent = new Intent(PubSuccessActivity.this, IdleDetailActivity.class);
                                        // The whole bean is passed under the key "id".
                                        intent.putExtra("id", bussnessBean);
                                        // Maps the goods type text back to the codes used for
                                        // "from": 二手商品 to "idle", 新商品 to "new" and 服务 to "server".
                                        // Any other type adds no "type" extra.
                                        String good_type = bussnessBean.getG_Type();
                                        if (good_type.equals("二手商品")) {
                                            intent.putExtra("type", "idle");
                                        } else if (good_type.equals("新商品")) {
                                            intent.putExtra("type", "new");
                                        } else if (good_type.equals("服务")) {
                                            intent.putExtra("type", "server");
                                        }
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.bt_usercenter:
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("zc", true);
                startActivity(intent1);
                break;
        }
    }
}
