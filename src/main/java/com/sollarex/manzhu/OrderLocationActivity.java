/*
 * Loads the user's receiving addresses each time the screen resumes. The first address flagged as
 * default goes into a header panel, and the rest go to the list adapter. onCreate binds the
 * adapter once to mAddressList, and the request callback clears and refills that same list and
 * mDefault before handing the list back. The list tap and the header tap both end in toBack.
 * mDefault is shared between the callback and the click handler.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.OrderLocationAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 选择收货地址：the default address on top, the others below. A tap returns the address under
 * "address" with RESULT_OK; the manage button opens ManageLocationActivity.
 */
public class OrderLocationActivity extends AppCompatActivity {

    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.iv_clearall)
    ImageView mIvClearall;
    @BindView(R.id.tv_clearall)
    TextView mTvClearall;
    @BindView(R.id.tv_moren)
    TextView mTvMoren;
    @BindView(R.id.tv_mophone)
    TextView mTvMophone;
    @BindView(R.id.tv_molocation)
    TextView mTvMolocation;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.rv_orderloctaion)
    RecyclerView mRvOrderloctaion;
    @BindView(R.id.ll_defult)
    LinearLayout mLlDefult;

    /**
     * The adapter is built over this list instance, and getLocation changes it in place rather
     * than replacing it.
     */
    private ArrayList<AddressBean> mAddressList = new ArrayList<>();
    private OrderLocationAdapter mAdapter;
    /**
     * Stays null when the response holds no default address; the header click checks for this
     * before returning it.
     */
    private AddressBean mDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_location);
        ButterKnife.bind(this);
        mTvTopText.setText("选择收货地址");
        mTvClearall.setText("管理");
        mRvOrderloctaion.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderLocationAdapter(R.layout.item_orderlocation, mAddressList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAddressList, which leaves out the default, so position 0
                // is the first non-default address.
                toBack(mAddressList.get(position));
            }
        });
        mRvOrderloctaion.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means edits made in ManageLocationActivity show up when the user comes
        // back to this screen.
        getLocation();
    }

    private void getLocation() {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                ViewUtil.cancelLoadingDialog();
                // Reset before parsing, so an empty or rejected response leaves no stale addresses
                // or header from an earlier load.
                mAddressList.clear();
                mDefault = null;
                // Parses only a response that contains '[' and is longer than six characters; a
                // short reply such as "[]" counts as no addresses.
                if (s.contains("[") && s.length() > 6) {
                    Type type = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    ArrayList<AddressBean> list = Utils.gson.fromJson(s, type);
                    if (list != null) {
                        for (AddressBean bean : list) {
                            // Only the first bean flagged as default moves to the header; a second
                            // flagged bean fails the null check and is added to the list.
                            if (bean.isMD_IsDefault() && mDefault == null) {
                                mDefault = bean;
                            } else {
                                mAddressList.add(bean);
                            }
                        }
                    }
                }
                if (mDefault != null) {
                    mLlDefult.setVisibility(View.VISIBLE);
                    mTvMoren.setText(mDefault.getMD_Name());
                    mTvMophone.setText(mDefault.getMD_Phone());
                    // The shown address is province, city, area and street joined with no
                    // separator.
                    mTvMolocation.setText(mDefault.getMD_Province() + mDefault.getMD_City() + mDefault.getMD_Area() + mDefault.getMD_Address());
                } else {
                    mLlDefult.setVisibility(View.GONE);
                }
                mAdapter.setNewData(mAddressList);
            }
        });
    }

    private void toBack(AddressBean address) {
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // A result is set only here, so leaving through the back arrow keeps Android's default
        // RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_top_back, R.id.iv_clearall, R.id.tv_clearall, R.id.ll_defult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_clearall:
            case R.id.tv_clearall:
                // Started without expecting a result; onResume reloads the addresses when the user
                // returns.
                startActivity(new Intent(this, ManageLocationActivity.class));
                break;
            case R.id.ll_defult:
                // Without a default the panel is hidden, and this check keeps a null address from
                // being returned.
                if (mDefault != null) {
                    toBack(mDefault);
                }
                break;
        }
    }
}
