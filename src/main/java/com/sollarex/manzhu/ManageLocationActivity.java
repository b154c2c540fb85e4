/*
 * Shows the user's delivery addresses in a RecyclerView and lets them delete one, mark one as
 * default, or open the add-address screen. Each load goes through togetAdress, which requests the
 * list, parses it with Gson into mBeanArrayList and hands it to the adapter, or shows the empty
 * view instead. Item child clicks send delete or set-default requests keyed by the address id, and
 * a "true" reply updates the shown list in place. The list reloads from initView, from every
 * onResume and whenever the adapter reports editfinish, so coming back from the add screen shows
 * new entries.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.ManageLocationAdapter;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.event.MangagerLocationListener;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 管理收货地址页面
 */
public class ManageLocationActivity extends AppCompatActivity {


    @BindView(R.id.rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.tl_loc)
    TopLin mTlLoc;
    @BindView(R.id.noaddress)
    NoContent mNoaddress;
    /**
     * Addresses currently shown. Each successful load replaces it with the parsed server list and
     * passes that list to the adapter, so positions from click callbacks index into it.
     */
    private ArrayList<AddressBean> mBeanArrayList;
    private ManageLocationAdapter mLocationAdapter;


    private void initView() {

        mRvLocation.setLayoutManager(new LinearLayoutManager(this));
        mBeanArrayList = new ArrayList<>();
        // The listener ties the adapter's edit state to this screen: editComment shows or hides
        // the import button, and editfinish triggers a fresh load.
        mLocationAdapter = new ManageLocationAdapter(R.layout.item_managerlocation, mBeanArrayList, new MangagerLocationListener() {
            @Override
            public void editComment(boolean isEdit) {
                if (isEdit) {
                    mBtImport.setVisibility(View.VISIBLE);
                } else {
                    mBtImport.setVisibility(View.GONE);
                }
            }

            @Override
            public void editfinish(boolean isshua) {
                togetAdress();

            }
        });
        mRvLocation.setAdapter(mLocationAdapter);
        mLocationAdapter.bindToRecyclerView(mRvLocation);
        mLocationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {

                switch (view.getId()) {
                    case R.id.ll_deleteloc:

                        // Held in a final local so the confirm callback deletes the address that
                        // was clicked, even though the dialog outlives this call.
                        final AddressBean                bean        = mBeanArrayList.get(position);

                        // A default address is refused before any dialog or request is made, so
                        // the user has to move the default to another address first.
                        if (bean.isMD_IsDefault()) {
                            MyToast.show("默认地址不可删除，请先将默认换到其他地址", R.mipmap.com_icon_cross_w);

                            return;
                        }
                        // With only one address left, deletion is refused, so this screen can
                        // never empty the list.
                        if (mBeanArrayList.size() > 1) {
                            final MyButtonDialog b = new MyButtonDialog(ManageLocationActivity.this, R.style.Dialog, "收货地址管理", "您确定要删除该收货地址吗？");
                            b.show();
                            b.setoncancleClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    b.dismiss();
                                }
                            });
                            b.setonCloseClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    b.dismiss();
                                }
                            });
                            b.setonsureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is sent as a string. Only a reply equal to "true",
                                    // ignoring case, removes the row; on any other reply the
                                    // dialog stays open so the user can retry.
                                    RequestHelper.operadeleteaddressaddress(bean.getId() + "", new RequestFinishListener() {
                                        @Override
                                        public void onRequestfinish(String s) {
                                            if (s.equalsIgnoreCase("true")) {
                                                b.dismiss();
                                                // Uses the position captured at click time and
                                                // removes the row locally without reloading from the
                                                // server.
                                                mLocationAdapter.remove(position);
                                            } else {
                                                MyToast.show("删除失败，请重试", R.mipmap.com_icon_cross_w);
                                            }
                                        }
                                    });

                                }
                            });
                        }else{
                            MyToast.show("需至少保留一条收货地址", R.mipmap.com_icon_cross_w);
                        }
                        break;

                    case R.id.iv_isdefult:
                    case R.id.tv_isdefult:
                        // Modal loading dialog, cancelled in both branches of the reply handler
                        // below.
                        ViewUtil.createLoadingDialog(ManageLocationActivity.this, Utils.Loading, false);
                        RequestHelper.toSetDefult( mBeanArrayList.get(position).getId()+"", new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String isSus) {

                                //遍历保证只有一条默认
                                if (isSus.equalsIgnoreCase("true")) {
                                    // Clearing every flag before setting the tapped one leaves
                                    // exactly one default locally. For example, with three
                                    // addresses where the second is default, tapping the third
                                    // leaves only the third flagged.
                                    for (AddressBean bean : mBeanArrayList) {
                                        bean.setMD_IsDefault(false);
                                    }

                                    mBeanArrayList.get(position).setMD_IsDefault(true);
                                    // The whole list is refreshed because the old default row
                                    // changed too.
                                    mLocationAdapter.notifyDataSetChanged();
                                    ViewUtil.cancelLoadingDialog();
                                    MyToast.show("设置为默认地址成功",R.mipmap.com_icon_check_w);
                                } else {
                                    ViewUtil.cancelLoadingDialog();
                                }


                            }
                        });
                        break;
                }
            }
        });


        togetAdress();

    }

    private void togetAdress() {
        // Switches back to the list view before the request, so an earlier empty state does not
        // stay on screen while loading.
        mRvLocation.setVisibility(View.VISIBLE);
        mNoaddress.setVisibility(View.GONE);
        ViewUtil.createLoadingDialog(ManageLocationActivity.this, Utils.Loading, false);
        RequestHelper.getUserReciveLocation(new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                ViewUtil.cancelLoadingDialog();
                // A reply without "[", or one of six characters or fewer, counts as no addresses.
                // For example, an empty JSON array "[]" has length 2 and shows the empty view.
                if (s.contains("[") && s.length() > 6) {
                    Type location = new TypeToken<ArrayList<AddressBean>>() {
                    }.getType();
                    mRvLocation.setVisibility(View.VISIBLE);
                    mNoaddress.setVisibility(View.GONE);

                    // The TypeToken keeps the generic element type, so Gson builds AddressBean
                    // objects rather than generic maps.
                    mBeanArrayList = Utils.gson.fromJson(s, location);

                    mLocationAdapter.setNewData(mBeanArrayList);
                    mLocationAdapter.notifyDataSetChanged();
                } else {
                    mRvLocation.setVisibility(View.GONE);
                    mNoaddress.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_location);
        // Binding must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.bt_import)
    public void onViewClicked() {
        // Opens the add-address screen; the list refreshes when this activity resumes.
        startActivity(new Intent(this, AddMyLocationActivity.class));
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, so the first display issues a second load after the
        // one started from initView.
        togetAdress();
        super.onResume();
    }
}
