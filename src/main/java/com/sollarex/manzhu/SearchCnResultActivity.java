/*
 * Runs a CN search for the "key" extra and lists the matching members, then appends further pages
 * when the list asks for more. One parameter map is shared by the first request and every
 * load-more, and its "Page" entry is the only value that changes. Replies go through parse, which
 * turns anything that doesn't look like a JSON array into an empty list. An empty first page
 * therefore shows the empty view, and an empty later page ends loading.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.SearchCNAdapter;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.SearchTopLin;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Members whose CN matches the "key" extra (search type "CN"), paged as the list scrolls to its
 * end. A row's message button opens the chat, its avatar or name the member's space.
 */
public class SearchCnResultActivity extends AppCompatActivity {

    @BindView(R.id.rv_cn)
    RecyclerView mRvCn;
    @BindView(R.id.st_cn)
    SearchTopLin mStCn;
    @BindView(R.id.nocn)
    NoContent mNocn;

    /**
     * Created at the end of initView, after the load-more listener that reads it is registered;
     * the listener reads it only when it is called.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * Shared with the adapter: it is changed in place, then the adapter is notified.
     */
    private ArrayList<UserBean> mUsers = new ArrayList<>();
    private SearchCNAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cn_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String key = getIntent().getStringExtra("key");
        mStCn.setSearchType("CN");
        mStCn.setSearchKey(key);
        mRvCn.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchCNAdapter(R.layout.item_searchcn, mUsers);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchCnResultActivity.this, UserSpaceActivity.class);
                intent.putExtra("m_uid", mUsers.get(position).getM_UID());
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the map keeps the last requested
                // page, for example "1" → "2", even if that page comes back empty.
                int pageindex = Integer.valueOf(mMap.get("Page")) + 1;
                mMap.put("Page", pageindex + "");
                RequestHelper.getSearchResult(mMap, new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ArrayList<UserBean> users = parse(result);
                        // An empty page ends paging and leaves the list unchanged.
                        if (users.isEmpty()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mUsers.addAll(users);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
            }
        });
        mRvCn.setAdapter(mAdapter);
        // The same search keys as the other result screens, with only type and keyword set.
        mMap = new LinkedHashMap<>();
        // Only Page, typevalue and keyword carry values; the remaining keys are sent as empty
        // strings.
        mMap.put("Page", "1");
        mMap.put("typevalue", "CN");
        mMap.put("keyword", key);
        mMap.put("detail_typevalue", "");
        mMap.put("cos_isboutique", "");
        mMap.put("shop_brand", "");
        mMap.put("newgoods_earnestmoney", "");
        mMap.put("newgoods_baoyou", "");
        mMap.put("idle_sale", "");
        mMap.put("idle_rent", "");
        mMap.put("idle_change", "");
        mMap.put("comm_nowplace", "");
        mMap.put("comm_nowprovince", "");
        mMap.put("server_nomoney", "");
        mMap.put("shootlocation_free", "");
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getSearchResult(mMap, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                ViewUtil.cancelLoadingDialog();
                ArrayList<UserBean> users = parse(result);
                // The first page replaces the list rather than appending to it.
                mUsers.clear();
                mUsers.addAll(users);
                mAdapter.notifyDataSetChanged();
                // Exactly one of the list and the empty view is visible.
                mRvCn.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
                mNocn.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private ArrayList<UserBean> parse(String result) {
        // Parsing is tried only when the reply contains "[" and is longer than 6 characters, so
        // "[]" or "false" yields an empty list without parsing.
        if (result.contains("[") && result.length() > 6) {
            Type type = new TypeToken<ArrayList<UserBean>>() {
            }.getType();
            ArrayList<UserBean> users = Utils.gson.fromJson(result, type);
            if (users != null) {
                return users;
            }
        }
        return new ArrayList<>();
    }
}
