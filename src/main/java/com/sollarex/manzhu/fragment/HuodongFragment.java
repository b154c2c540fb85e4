/*
 * Shows a paged list of forum posts in a RecyclerView and opens a post's detail screen when a row
 * is tapped. initView builds the list and adapter, wires the load-more and item-click listeners,
 * then getBbsList fetches page 1; load-more advances page and appends later pages to the same
 * list. Every load tags each post with an item type (1, 2 or 3) from its show style value, which
 * BbsAdapter receives with the list. Page 1 is fetched again on every resume and hidden-state
 * change, resetting page, and a separate lookup stores a returned message in SPUtils under the
 * same string passed to getBbsCid.
 */
package com.sollarex.manzhu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.ForumDetailActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.adapter.BbsAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HuodongFragment extends Fragment {
    private BbsAdapter mBbsAdapter;
    /**
     * Backing list handed to BbsAdapter; every load mutates this one instance, so the adapter sees
     * the changes.
     */
    private ArrayList<BbsBean> mBbslist;
    /**
     * Inflated once and reused by onCreateView whenever the view is recreated.
     */
    private View mView;

    /**
     * Last page requested, 1-based; reset to 1 by getBbsList and advanced only by load-more.
     */
    private int page = 1;


    public HuodongFragment() {
    }

    /**
     * Asynchronous Retrofit lookup that caches result.getRetmsg() in SPUtils keyed by the same
     * platId string; a failure or null result leaves any stored value untouched.
     */
    private void getBbsCid(String platId) {
        Aplication.mIinterface.getBbsplatid(platId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result!=null){
                    SPUtils.getInstance().put("活动专区", result.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getBbsList() {
        page = 1;
        // Non-cancelable loading dialog, closed when the response callback runs.
        ViewUtil.createLoadingDialog(getActivity(), Utils.Loading, false);
        RequestHelper.getBbsList(page + "", RequestHelper.gethdzq(),
                new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String json) {
                        ViewUtil.cancelLoadingDialog();
                        Type type = new TypeToken<ArrayList<BbsBean>>() {
                        }.getType();
                        ArrayList<BbsBean> bbsBeans = Utils.gson.fromJson(json, type);
                        // The list is emptied when the first page arrives, so two requests at
                        // start don't double the rows. It is the adapter's backing list and is
                        // cleared in place, keeping the same instance.
                        mBbslist.clear();
                        if (bbsBeans != null) {
                            mBbslist.addAll(bbsBeans);
                        }
                        // Maps show style to row type: 1 stays 1, 2 stays 2, and any other value,
                        // such as 0 or 5, becomes 3.
                        for (BbsBean bbsBean : mBbslist) {
                            if (bbsBean.getShow_style_value() == 1) {
                                bbsBean.setItemType(1);
                            } else if (bbsBean.getShow_style_value() == 2) {
                                bbsBean.setItemType(2);
                            } else {
                                bbsBean.setItemType(3);
                            }
                        }
                        mBbsAdapter.setNewData(mBbslist);
                        mBbsAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void initView() {
        getBbsCid("活动专区");
        RecyclerView rv_activ = (RecyclerView) mView.findViewById(R.id.rv_activ);
        rv_activ.setLayoutManager(new LinearLayoutManager(getContext()));
        mBbslist = new ArrayList<>();
        mBbsAdapter = new BbsAdapter(mBbslist);
        // Fires when the list is scrolled to its end; requests the next page number and appends to
        // the list instead of replacing it.
        mBbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                RequestHelper.getBbsList(page + "", RequestHelper.gethdzq(),
                        new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String json) {
                                Type type = new TypeToken<ArrayList<BbsBean>>() {
                                }.getType();
                                ArrayList<BbsBean> bbsBeans = Utils.gson.fromJson(json, type);
                                // The first returned row carries the paging info: with pageindex 2
                                // and pagecount 3 the rows are appended and loading is marked
                                // complete, while equal values call loadMoreEnd so no further
                                // pages are requested.
                                if (bbsBeans.get(0).getPageindex() < bbsBeans.get(0).getPagecount()) {
                                    mBbslist.addAll(bbsBeans);
                                    // Re-tags the whole list, not only the new rows; earlier rows
                                    // get the same type they already had.
                                    for (BbsBean bbsBean : mBbslist) {
                                        if (bbsBean.getShow_style_value() == 1) {
                                            bbsBean.setItemType(1);
                                        } else if (bbsBean.getShow_style_value() == 2) {
                                            bbsBean.setItemType(2);
                                        } else {
                                            bbsBean.setItemType(3);
                                        }
                                    }
                                    mBbsAdapter.notifyDataSetChanged();
                                    mBbsAdapter.loadMoreComplete();
                                } else {
                                    mBbsAdapter.loadMoreEnd();
                                }
                            }
                        });
            }
        });
        mBbsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ViewUtil.createLoadingDialog(getActivity(), Utils.Loading, false);
                // i is the adapter position, used directly as an index into mBbslist because that
                // list backs the adapter.
                RequestHelper.getBbsDetail(mBbslist.get(i).getId()+"", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String json) {
                        // Responses with no '[' or of six characters or fewer, such as an empty
                        // array "[]", end here without parsing.
                        if (!json.contains("[")||json.length()<=6){
                            return;
                        }
                        Type type = new TypeToken<ArrayList<BbsBean>>() {
                        }.getType();
                        ArrayList<BbsBean> bbsBeans = Utils.gson.fromJson(json, type);
                        if (bbsBeans!=null&&bbsBeans.size()>0){
                            Intent intent = new Intent(getContext(), ForumDetailActivity.class);
                            // Only the first parsed post is passed on, cast to Parcelable for the
                            // intent extra.
                            intent.putExtra("bbsdetail", (Parcelable) bbsBeans.get(0));
                            startActivity(intent);
                            ViewUtil.cancelLoadingDialog();
                        }

                    }
                });
            }
        });
        rv_activ.setAdapter(mBbsAdapter);

        getBbsList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_huodong, container, false);
        }

        // Runs on every view creation, so a recreated view gets a new list and adapter and a fresh
        // page-1 load.
        initView();

        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads page 1 whether the fragment is being hidden or shown.
        getBbsList();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        // Each resume also reloads page 1, dropping any pages added by load-more.
        getBbsList();
        super.onResume();
    }
}
