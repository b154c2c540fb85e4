package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.SysMessageAdapter;
import com.sollarex.manzhu.bean.SysMessageBean;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Lists system messages with an unread counter in a header. Tapping an item marks it read, and
 * "read all" sends ID "0".
 */
public class SystemNotifiActivity extends AppCompatActivity {


    @BindView(R.id.iv_icontop_back)
    RelativeLayout      mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView            mTvIcontopText;
    @BindView(R.id.ll_readall)
    LinearLayout        mLlReadall;
    @BindView(R.id.rl_top)
    RelativeLayout      mRlTop;
    @BindView(R.id.rv_systemnotifi)
    RecyclerView        mRvSystemnotifi;
    private SysMessageAdapter    mAdapter;
    private ArrayList<SysMessageBean> mMessageList;
    private View       mMhead;
    private TextView   mTvUnredcount;
    private int        page = 1;
    /**
     * Starts from the "count" extra and drops by one per newly read message, never below 0.
     */
    private int        mCount;
    private void inirHeadView() {
        mTvUnredcount = (TextView) mMhead.findViewById(R.id.tv_unredcount);
    }

    private void initView() {
        // Inflated without a parent because the adapter attaches it as a header below.
        mMhead = View.inflate(this, R.layout.head_systemnotifi, null);
        inirHeadView();

        // Defaults to 0 when the caller sent no "count" extra.
        mCount = getIntent().getIntExtra("count",0);
        mTvUnredcount.setText(""+mCount);

        mRvSystemnotifi.setLayoutManager(new LinearLayoutManager(this));
        mMessageList = new ArrayList<>();
        mAdapter = new SysMessageAdapter(R.layout.item_system_notifi, mMessageList);
        mAdapter.bindToRecyclerView(mRvSystemnotifi);
        mAdapter.addHeaderView(mMhead);
        mRvSystemnotifi.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SysMessageBean sysMessageBean = mMessageList.get(position);
                // Only an unread message lowers the counter, so tapping an already-read one leaves
                // it unchanged.
                if (!sysMessageBean.isSM_IsRead()) {//没读过的减1
                    // Keeps the counter at 0 or above even if more messages are unread than the
                    // extra said.
                    if (mCount > 0) {
                        mCount--;
                    }
                    mTvUnredcount.setText(""+mCount);
                }
                sysMessageBean.setSM_IsRead(true);//自己设置读过属性
                sysMessageBean.setShowAll(true);
                // Local state is updated before the server call, and the server's reply does not
                // change it.
                makeMessageRead(sysMessageBean.getId()+"");//设置服务端数据为已读
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it. The first load below used page 1, so the
                // first load-more asks for page 2.
                page++;
                RequestHelper.getSysMessageList("" + page, Utils.getloginuid(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {

                        //   1  如果list!=null&&pageindex<pagecount 显示加载更多 mAdapter.loadMoreComplete();
                        //   2  如果list!=null&&pageindex=pagecount 显示已经加载完毕~~  mAdapter.loadMoreEnd();
                        Type listType = new TypeToken<ArrayList<SysMessageBean>>() {
                        }.getType();
                        ArrayList<SysMessageBean> list = Utils.gson.fromJson(result, listType);
                        if (list != null) {
                            SysMessageBean sysMessageBean = list.get(0);
                            // Page info is read from the first item. Rows are appended only while
                            // pageindex < pagecount. For example, pageindex 3 with pagecount 3
                            // adds nothing and calls loadMoreEnd.
                            if (sysMessageBean.getPageindex() < sysMessageBean.getPagecount()) {
                                mMessageList.addAll(list);
                                mAdapter.setNewData(mMessageList);
                                mAdapter.notifyDataSetChanged();
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
            }
        });
        // The first-page load replaces mMessageList, which is the list the item click reads from.
        RequestHelper.getSysMessageList("" + page, Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                Type listType = new TypeToken<ArrayList<SysMessageBean>>() {}.getType();
                mMessageList = Utils.gson.fromJson(result, listType);
                mAdapter.setNewData(mMessageList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void makeMessageRead(final String messageId) {
        RequestHelper.messagered(messageId, Utils.getloginuid(), new RequestFinishListener() {
            @Override
            public void onRequestfinish(String result) {
                if (result.equalsIgnoreCase("true")) {

                }
                // "0" is the read-all request. On any reply, the header resets to 0.
                if (messageId.equalsIgnoreCase("0")) {//全部已读
                    mTvUnredcount.setText("0");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notifi);
        ButterKnife.bind(this);

        initView();
    }
    @OnClick({R.id.iv_icontop_back,R.id.ll_readall})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_icontop_back:
                SystemNotifiActivity.this.finish();
                break;
            case R.id.ll_readall:
                // ID "0" means all messages in makeMessageRead.
                makeMessageRead("0");
                break;
        }
    }
}
