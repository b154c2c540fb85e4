/*
 * Lists CosBean entries that RequestHelper.getUserCosList returns page by page, looks up an
 * entry's detail when it is tapped, and offers a bar that opens PubCosActivity. initView wires up
 * the adapter and the item-click, scroll and load-more listeners, then calls togetMyCosList for
 * page 1. onResume calls togetMyCosList again, so the list restarts from page 1 each time the
 * screen returns. The page field and mCosBeenList are shared: a refresh resets page and replaces
 * the list, and each load-more raises page and appends to the list. A reply counts as data only
 * when it contains "[" and is longer than six characters.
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
import com.sollarex.manzhu.adapter.MyCosAdapter;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyCosActivity extends AppCompatActivity {

    @BindView(R.id.rv_mycos)
    RecyclerView mRvMycos;
    @BindView(R.id.nocontent)
    NoContent mNocontent;
    @BindView(R.id.iv_fabu)
    ImageView mIvFabu;
    @BindView(R.id.tv_fabu)
    TextView mTvFabu;
    @BindView(R.id.ll_fabu)
    LinearLayout mLlFabu;
    /**
     * Shown only together with the NoContent empty state and hidden whenever the list is visible.
     */
    @BindView(R.id.view1)
    View mView1;
    private MyCosAdapter mCosAdapter;
    /**
     * Backing list for mCosAdapter. togetMyCosList swaps in the freshly parsed list, and load-more
     * appends to whichever list is current, then passes it back through setNewData.
     */
    private ArrayList<CosBean> mCosBeenList;
    /**
     * Last page requested. It is 1 after a refresh and is raised by one before each load-more
     * request, so the first load-more asks for page 2.
     */
    private int page = 1;

    private void initView() {
        mRvMycos.setLayoutManager(new LinearLayoutManager(this));

        mCosBeenList = new ArrayList<>();

        mCosAdapter = new MyCosAdapter(R.layout.item_mycos, mCosBeenList);
        mRvMycos.setAdapter(mCosAdapter);
        mCosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The non-cancellable loading dialog stays up until the detail reply arrives and
                // is closed before any parsing.
                ViewUtil.createLoadingDialog(MyCosActivity.this, Utils.Loading, false);
                // The id is sent as a string built by concatenation. The reply is parsed as a list
                // and only its first element is used.
                RequestHelper.getCosDetail(mCosBeenList.get(position).getId()+"", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        ViewUtil.cancelLoadingDialog();
                        // For example, an empty array "[]" has length 2, so it is ignored and
                        // nothing happens beyond closing the dialog.
                        if (s.contains("[") && s.length() > 6) {
                            Type type = new TypeToken<ArrayList<CosBean>>() {
                            }.getType();
                            ArrayList<CosBean> cosBeanArrayList = Utils.gson.fromJson(s, type);
                            if (cosBeanArrayList != null) {
                                CosBean cosBean = cosBeanArrayList.get(0);
                                // The detail screen opens, with the bean as the "cos" extra, only
                                // when isCW_IsDraft() returns true. Otherwise a toast with a cross
                                // icon is shown.
                                if (cosBean.isCW_IsDraft()) {
                                    Intent intent = new Intent(MyCosActivity.this, CosDetailActivity.class);
                                    intent.putExtra("cos", cosBean);
                                    startActivity(intent);
                                } else {
                                    MyToast.show("未发布的草稿无法展示详情", R.mipmap.com_icon_cross_w);

                                }
                            }
                        }
                    }
                });
            }
        });
        mRvMycos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A non-positive dy (scrolling up, or a pass with no vertical movement) shows the
                // publish bar, and any downward scroll hides it.
                if (dy<=0) {
                    mLlFabu.setVisibility(View.VISIBLE);
                } else {
                    mLlFabu.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mCosAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request and goes back to 1 only in
                // togetMyCosList.
                page = page + 1;
                RequestHelper.getUserCosList(page + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                        if (s.contains("[") && s.length() > 6) {
                            Type type = new TypeToken<ArrayList<CosBean>>() {
                            }.getType();
                            ArrayList<CosBean> cosBeen = Utils.gson.fromJson(s, type);
                            if (cosBeen != null) {
                                if (cosBeen.size()>0) {
                                    CosBean cosBean = cosBeen.get(0);
                                    // Paging is judged from the first item of the batch. While its
                                    // pageindex is below pagecount, the batch is appended and
                                    // loading can continue; otherwise the batch is not added and
                                    // loadMoreEnd stops further requests. For example, pageindex 2
                                    // of pagecount 3 appends, while 3 of 3 ends.
                                    if (cosBean.getPageindex() < cosBean.getPagecount()) {

                                        mCosBeenList.addAll(cosBeen);
                                        // setNewData gets the same list object,
                                        // notifyDataSetChanged redraws it, and loadMoreComplete
                                        // lets the adapter ask for the next page.
                                        mCosAdapter.setNewData(mCosBeenList);
                                        mCosAdapter.notifyDataSetChanged();
                                        mCosAdapter.loadMoreComplete();
                                    } else {
                                        mCosAdapter.loadMoreEnd();

                                    }
                                }
                            }
                        } else {
                            // A reply without data also ends loading, so the adapter requests no
                            // further pages.
                            mCosAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        });
        togetMyCosList();
    }

    /**
     * Resets page to the first page, requests it and replaces the whole list; a reply without data
     * shows the empty state instead.
     */
    private void togetMyCosList() {
        page = 1;
        // mView1 is hidden up front and shown again only in the empty branch.
        mView1.setVisibility(View.GONE);
        ViewUtil.createLoadingDialog(MyCosActivity.this, Utils.Loading, false);
        RequestHelper.getUserCosList(page+"", new RequestFinishListener() {
            @Override
            public void onRequestfinish(String s) {
                ViewUtil.cancelLoadingDialog();
                if (s.contains("[") && s.length() > 6) {
                    mNocontent.setVisibility(View.GONE);
                    mRvMycos.setVisibility(View.VISIBLE);
                    mView1.setVisibility(View.GONE);
                    Type type = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    // The parsed list replaces the field, so later load-more pages are appended to
                    // this new list.
                    mCosBeenList = Utils.gson.fromJson(s, type);
                    mCosAdapter.setNewData(mCosBeenList);
                    mCosAdapter.notifyDataSetChanged();
                } else {
                    // Without data, NoContent and mView1 take the list's place. The adapter keeps
                    // its previous items but they are hidden.
                    mNocontent.setVisibility(View.VISIBLE);
                    mRvMycos.setVisibility(View.GONE);
                    mView1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cos);
        // Binding must run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The generated binding routes clicks on the ll_fabu bar here.
     */
    @OnClick(R.id.ll_fabu)
    public void onViewClicked() {
        startActivity(new Intent(MyCosActivity.this,PubCosActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, including right after onCreate, so the
        // first display issues two page-1 requests.
        togetMyCosList();
    }
}
