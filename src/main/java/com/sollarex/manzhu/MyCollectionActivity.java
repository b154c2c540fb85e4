/*
 * Displays a paged list of collected items filtered by category in a RecyclerView, and opens a
 * detail screen when an item is tapped. initView sets up the list, the tap handler, load-more
 * paging and a top menu that hides on scroll, then calls toGetData to fetch page 1 of the current
 * mCate. The four tabs call selecttop to restyle the tabs and set mCate, and toGetData then
 * reloads. Load-more raises page and appends the results. Both load paths turn each item's
 * C_obj_cate string into an item view type, and the tap handler uses that type to choose which
 * detail request to send and which activity to start.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.MyCollectionAdapter;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.bean.MyCollectionBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyCollectionActivity extends AppCompatActivity {

    @BindView(R.id.rv_collect)
    RecyclerView mRvCollect;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_top1)
    ImageView mIvTop1;
    @BindView(R.id.tv_top1)
    TextView mTvTop1;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.iv_top2)
    ImageView mIvTop2;
    @BindView(R.id.tv_top2)
    TextView mTvTop2;
    @BindView(R.id.ll_top2)
    LinearLayout mLlTop2;
    @BindView(R.id.iv_top3)
    ImageView mIvTop3;
    @BindView(R.id.tv_top3)
    TextView mTvTop3;
    @BindView(R.id.ll_top3)
    LinearLayout mLlTop3;
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.nocollect)
    NoContent mNocollect;
    /**
     * Built around myCollectList, but toGetData later swaps in a freshly parsed list through
     * setNewData, so the adapter's data and this field are kept in step by hand.
     */
    private MyCollectionAdapter mCollectionAdapter;
    /**
     * Items currently shown. toGetData replaces the whole list and load-more appends to it.
     * Positions in this list must match adapter positions, because taps index into it directly.
     */
    private ArrayList<MyCollectionBean> myCollectList;
    /**
     * 1-based number of the last requested page. toGetData resets it to 1, and load-more
     * increments it before sending its request.
     */
    private int page=1;
    /**
     * Category string sent with every list request. selecttop sets it, and this initial value
     * matches tab 0.
     */
    private String mCate="商品";

    // Item types: 1 goods, 2 shop, 3 COS, 4 shooting location, 1000 other
    private void initView() {

        mRvCollect.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before the adapter is constructed with it on the next line.
        MyCollectionActivity.this.myCollectList = new ArrayList<MyCollectionBean>();
        mCollectionAdapter = new MyCollectionAdapter(myCollectList);
        mCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The view type is the one assigned by the C_obj_cate mapping in toGetData or
                // load-more. Type 1000, or any type outside 1–4, shows no dialog and makes no
                // request, so tapping such an item does nothing.
                int itemType = adapter.getItemViewType(position);
                if (itemType >= 1 && itemType <= 4)
                    ViewUtil.createLoadingDialog(MyCollectionActivity.this, Utils.Loading, false);
                if (adapter.getItemViewType(position) == 3) {
                    // The item's object ID is sent as a string. The response is parsed as a JSON
                    // array of CosBean, and only its first element is passed on to
                    // CosDetailActivity.
                    RequestHelper.getCosDetail(myCollectList.get(position).getC_obj_ID() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String response) {
                            ViewUtil.cancelLoadingDialog();
                            Type type = new TypeToken<ArrayList<CosBean>>() {
                            }.getType();
                            ArrayList<CosBean> cosBean = Utils.gson.fromJson(response, type);
                            // A null or empty parse result leaves the user on this screen. The
                            // dialog was already dismissed above, so nothing stays spinning.
                            if (cosBean != null && cosBean.size() > 0) {
                                Intent intent = new Intent(MyCollectionActivity.this, CosDetailActivity.class);
                                intent.putExtra("cos", cosBean.get(0));
                                ViewUtil.cancelLoadingDialog();
                                startActivity(intent);
                            }
                        }
                    });
                } else if (adapter.getItemViewType(position) == 1) {
                    RequestHelper.getGoodDetail(myCollectList.get(position).getC_obj_ID() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String response) {
                            ViewUtil.cancelLoadingDialog();
                            // Responses without "[" or of 6 characters or fewer are treated as no
                            // data and are never parsed. For example, a response of "[]" is
                            // skipped.
                            if (response.contains("[") && response.length() > 6) {
                                Type type = new TypeToken<ArrayList<BussnessBean>>() {
                                }.getType();
                                ArrayList<BussnessBean> bussnessBean = Utils.gson.fromJson(response, type);
                                if (bussnessBean != null && bussnessBean.size() > 0) {
                                    BussnessBean goodbeam = bussnessBean.get(0);
                                    // G_Type only chooses the "type" extra, and all three branches
                                    // open IdleDetailActivity. A G_Type matching none of the three
                                    // strings opens nothing.
                                    if (goodbeam.getG_Type().equals("二手商品")) {
                                        Intent intent = new Intent(MyCollectionActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", goodbeam);
                                        intent.putExtra("type", "idle");
                                        startActivity(intent);
                                    } else if (goodbeam.getG_Type().equals("新商品")) {
                                        Intent intent = new Intent(MyCollectionActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", goodbeam);
                                        intent.putExtra("type", "new");
                                        startActivity(intent);
                                    } else if (goodbeam.getG_Type().equals("服务")) {
                                        Intent intent = new Intent(MyCollectionActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", goodbeam);
                                        intent.putExtra("type", "server");
                                        startActivity(intent);
                                    }

                                    ViewUtil.cancelLoadingDialog();
                                }
                            }
                        }
                    });
                } else if (adapter.getItemViewType(position) == 4) {
                    // Same pattern as the COS branch: first element of the parsed array, passed
                    // under the "coslocation" extra.
                    RequestHelper.getCosLocationDetail(myCollectList.get(position).getC_obj_ID() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String response) {
                            ViewUtil.cancelLoadingDialog();
                            Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                            }.getType();
                            ArrayList<CosLocationBean> cosLocationBeans = Utils.gson.fromJson(response, type);
                            if (cosLocationBeans != null && cosLocationBeans.size() > 0) {
                                Intent intent = new Intent(MyCollectionActivity.this, CosLocationDeatilActivity.class);
                                intent.putExtra("coslocation", cosLocationBeans.get(0));
                                ViewUtil.cancelLoadingDialog();
                                startActivity(intent);
                            }
                        }
                    });
                }else if (adapter.getItemViewType(position)==2)
                {
                    // Shop branch: the first ShopBean of the parsed array is passed as "shopbean"
                    // to ShopDetialActivity.
                    RequestHelper.getShopDetail(myCollectList.get(position).getC_obj_ID()+"",new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String response) {
                            ViewUtil.cancelLoadingDialog();
                            Type type = new TypeToken<ArrayList<ShopBean>>(){

                            }.getType();
                            ArrayList<ShopBean> shopBean= Utils.gson.fromJson(response, type);
                            if(shopBean!=null&&shopBean.size()>0)
                            {
                                ShopBean s=shopBean.get(0);
                                Intent intent=new Intent(MyCollectionActivity.this,ShopDetialActivity.class);
                                intent.putExtra("shopbean",s);
                                ViewUtil.cancelLoadingDialog();
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
        mRvCollect.setAdapter(mCollectionAdapter);
        // Runs when the adapter reaches its end and asks for more rows. It shows no loading
        // dialog.
        mCollectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request and is not rolled back when the response
                // is empty or ends the paging.
                page++;
                RequestHelper.getUserCollectionList(page+"", mCate, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String response) {
                        if (response.contains("[") && response.length() > 6) {
                            Type type = new TypeToken<ArrayList<MyCollectionBean>>() {
                            }.getType();
                            ArrayList<MyCollectionBean> myCollectionBeans = Utils.gson.fromJson(response, type);
                            if (myCollectionBeans != null && myCollectionBeans.size() > 0) {
                                MyCollectionBean myCollectionBean=myCollectionBeans.get(0);
                                // Paging is judged from the first returned item alone. With
                                // pageindex 2 and pagecount 3, the items are appended and loading
                                // continues. With pageindex 3 and pagecount 3, nothing is appended
                                // and loadMoreEnd stops further requests.
                                if (myCollectionBean.getPageindex()<myCollectionBean.getPagecount()) {
                                    myCollectList.addAll(myCollectionBeans);
                                    if (myCollectList != null && myCollectList.size() > 0) {
                                        // Re-tags the whole list, including items tagged in
                                        // earlier loads, with the same mapping as toGetData.
                                        for (MyCollectionBean m : myCollectList) {
                                            // Matching is case-insensitive. Three category strings
                                            // map to type 1, and any string not listed below falls
                                            // through to 1000.
                                            if(m.getC_obj_cate().equalsIgnoreCase("闲置")||m.getC_obj_cate().equalsIgnoreCase("服务")||m.getC_obj_cate().equalsIgnoreCase("新品"))
                                            {
                                                m.setItemType(1);
                                            }
                                            else {
                                                if(m.getC_obj_cate().equalsIgnoreCase("店铺"))
                                                    m.setItemType(2);
                                                else if(m.getC_obj_cate().equalsIgnoreCase("COS秀"))
                                                    m.setItemType(3);
                                                else if(m.getC_obj_cate().equalsIgnoreCase("拍摄地"))
                                                    m.setItemType(4);
                                                else
                                                    m.setItemType(1000);
                                            }
                                        }
                                    }
                                    // Hands the list back to the adapter, then loadMoreComplete
                                    // lets the adapter ask for the next page.
                                    mCollectionAdapter.setNewData(myCollectList);
                                    mCollectionAdapter.notifyDataSetChanged();
                                    mCollectionAdapter.loadMoreComplete();
                                } else {
                                    mCollectionAdapter.loadMoreEnd();
                                }
                            } else {
                                mCollectionAdapter.loadMoreEnd();
                            }
                        } else {
                            mCollectionAdapter.loadMoreEnd();
                        }
                    }
                });

            }
        });
        mRvCollect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up or not moving vertically (dy <= 0) shows the tab menu, and
                // scrolling down hides it.
                if(dy<=0)
                {
                    mLlTopmenu.setVisibility(View.VISIBLE);
                }
                else {
                    mLlTopmenu.setVisibility(View.GONE);
                }
            }
        });
        // Initial load for the default category, once the adapter and listeners are in place.
        toGetData();
    }

    /**
     * index 0–3 highlights one tab, using its selected icon and maintextcolor while the other tabs
     * get stronglin, and sets mCate. Any other index changes nothing.
     */
    private void selecttop(int index)
    {
        switch (index)
        {
            case 0:
                mIvTop1.setImageResource(R.mipmap.com_icon_prd_2);
                mIvTop2.setImageResource(R.mipmap.type_icon_shop);
                mIvTop3.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_sl_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop3.setTextColor(getResources().getColor(R.color.stronglin));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.stronglin));
                mCate="商品";
                break;
            case 1:
                mIvTop1.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvTop2.setImageResource(R.mipmap.type_icon_shop_b);
                mIvTop3.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_sl_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.stronglin));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.stronglin));
                mCate="店铺";
                break;
            case 2:
                mIvTop1.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvTop2.setImageResource(R.mipmap.type_icon_shop);
                mIvTop3.setImageResource(R.mipmap.com_icon_char_type);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_sl_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop2.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.stronglin));
                mCate="COS作品";
                break;
            case 3:
                mIvTop1.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvTop2.setImageResource(R.mipmap.type_icon_shop);
                mIvTop3.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_sl);
                mTvTop1.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop2.setTextColor(getResources().getColor(R.color.stronglin));
                mTvTop3.setTextColor(getResources().getColor(R.color.stronglin));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                mCate="外景地";
                break;
        }

    }

    /**
     * Clears the list and notifies the adapter before requesting, so items from the previous
     * category disappear while the new request is in flight. It also restarts paging at page 1.
     */
    private void toGetData() {
        ViewUtil.createLoadingDialog(MyCollectionActivity.this, Utils.Loading, false);
        myCollectList.clear();
        mCollectionAdapter.notifyDataSetChanged();
        page=1;
        RequestHelper.getUserCollectionList(page+"", mCate, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                // Uses the same shape check as load-more. A failed check shows the NoContent
                // placeholder with the text set by onViewClicked and hides the list.
                if (response.contains("[") && response.length() > 6) {
                    mNocollect.setVisibility(View.GONE);
                    mRvCollect.setVisibility(View.VISIBLE);
                    Type type = new TypeToken<ArrayList<MyCollectionBean>>() {
                    }.getType();
                    // Replaces the field rather than filling the cleared list, and the next
                    // setNewData gives this new list to the adapter.
                    MyCollectionActivity.this.myCollectList = Utils.gson.fromJson(response, type);
                    if (myCollectList != null && myCollectList.size() > 0) {
                        for (MyCollectionBean m : myCollectList) {
                            m.getC_obj_cate();
                            if(m.getC_obj_cate().equalsIgnoreCase("闲置")||m.getC_obj_cate().equalsIgnoreCase("服务")||m.getC_obj_cate().equalsIgnoreCase("新品"))
                            {
                                m.setItemType(1);
                            }
                            else {
                                if(m.getC_obj_cate().equalsIgnoreCase("店铺"))
                                    m.setItemType(2);
                                else if(m.getC_obj_cate().equalsIgnoreCase("COS秀"))
                                    m.setItemType(3);
                                else if(m.getC_obj_cate().equalsIgnoreCase("拍摄地"))
                                    m.setItemType(4);
                                else
                                    m.setItemType(1000);
                            }
                        }
                    }
                    // Because only this first-page path exists here, load-more later appends to
                    // this same list instance.
                    mCollectionAdapter.setNewData(myCollectList);
                    mCollectionAdapter.notifyDataSetChanged();
                } else {
                    mNocollect.setVisibility(View.VISIBLE);
                    mRvCollect.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden before super.onCreate. ButterKnife.bind must run before
        // initView, because initView uses the bound views.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Back closes the screen. Each tab sets its empty-state text, restyles the tabs with
     * selecttop, and reloads from page 1 through toGetData.
     */
    @OnClick({R.id.iv_icontop_back, R.id.ll_top1, R.id.ll_top2, R.id.ll_top3, R.id.ll_top4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.ll_top1:
                mNocollect.setTvnocontent("还没有收藏的商品哦~");
                selecttop(0);
                toGetData();
                break;
            case R.id.ll_top2:
                mNocollect.setTvnocontent("还没有收藏的店铺哦~");
                selecttop(1);
                toGetData();
                break;
            case R.id.ll_top3:
                mNocollect.setTvnocontent("还没有收藏的COS哦~");
                selecttop(2);
                toGetData();
                break;
            case R.id.ll_top4:
                mNocollect.setTvnocontent("还没有收藏的拍摄地哦~");
                selecttop(3);
                toGetData();
                break;
        }
    }
}
