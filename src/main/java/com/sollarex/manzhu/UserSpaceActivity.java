/*
 * Shows the public space of the member whose uid arrives in the "m_uid" extra. initView wires one
 * click listener for the back button, the menu button and the three top tabs, then starts three
 * independent requests: the profile header, the follow state and the cos tab. The RecyclerView
 * switches between two adapters that hold mCosList and mGoodList, and each reply refills its list
 * in place. mUser, set by the profile reply, is what the identity popup reads. isFollow and
 * mFollowTapped are shared by the follow-state check and the follow toggle, so a late state reply
 * cannot overwrite a tap.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.CosAdapter;
import com.sollarex.manzhu.adapter.CosAssociationAdapter;
import com.sollarex.manzhu.adapter.UserSpacePopAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.bean.identityBean;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Another member's space ("m_uid"): name and sex on top, the identity scores behind the menu
 * button, and three tabs: the member's cos works, the member's goods, and follow / unfollow
 * (login gate).
 */
public class UserSpaceActivity extends AppCompatActivity {

    @BindView(R.id.rv_uspace)
    RecyclerView mRvUspace;
    @BindView(R.id.tv_empty)
    NoContent mTvEmpty;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_topsex)
    ImageView mIvTopsex;
    @BindView(R.id.iv_icontop_menu)
    ImageView mIvIcontopMenu;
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
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.ll_topmen)
    LinearLayout mLlTopmen;

    private String mUid;
    private UserBean mUser;
    private ArrayList<CosBean> mCosList = new ArrayList<>();
    private ArrayList<BussnessBean> mGoodList = new ArrayList<>();
    private CosAdapter mCosAdapter;
    private CosAssociationAdapter mGoodAdapter;
    private boolean isFollow = false;
    /** Set when the user taps follow: a follow-state reply arriving after it is stale. */
    private boolean mFollowTapped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_space);
        ButterKnife.bind(this);
        // There is no check here: a missing extra leaves mUid null, and that null goes into every
        // request below.
        mUid = getIntent().getStringExtra("m_uid");
        initView();
    }

    private void initView() {
        mTvTop1.setText("COS作品");
        mTvTop2.setText("商品");
        mTvTop3.setText("关注TA");
        mRvUspace.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on mCosList itself, so the reply callbacks clear and refill this
        // same list and then notify, instead of assigning a new list.
        mCosAdapter = new CosAdapter(R.layout.item_cosshow, mCosList);
        mCosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mCosList directly, which stays valid only because the
                // adapter shows that same list.
                toCosDetail(mCosList.get(position).getId());
            }
        });
        mGoodAdapter = new CosAssociationAdapter(R.layout.item_associationgood, mGoodList);
        mGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toGoodDetail(mGoodList.get(position).getId());
            }
        });
        // One listener serves five views and dispatches on the clicked view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_icontop_back:
                        finish();
                        break;
                    case R.id.iv_icontop_menu:
                        showIdentity(v);
                        break;
                    case R.id.ll_top1:
                        showCos();
                        break;
                    case R.id.ll_top2:
                        showGoods();
                        break;
                    case R.id.ll_top3:
                        toFollow();
                        break;
                }
            }
        };
        mIvIcontopBack.setOnClickListener(listener);
        mIvIcontopMenu.setOnClickListener(listener);
        mLlTop1.setOnClickListener(listener);
        mLlTop2.setOnClickListener(listener);
        mLlTop3.setOnClickListener(listener);
        // These three calls return at once and their replies can arrive in any order, so each
        // callback touches only its own views and list.
        getSpaceUser();
        isAttention();
        showCos();
    }

    /**
     * Only tabs 1 and 2 are highlighted here, because the third area is the follow button and
     * setFollow manages it. For example, setTab(2) gives tab 2 the main text colour and a visible
     * indicator, while tab 1 gets the secondary colour and an INVISIBLE indicator that keeps its
     * layout space.
     */
    private void setTab(int tab) {
        int on = getResources().getColor(R.color.maintextcolor);
        int off = getResources().getColor(R.color.secondtextcolor);
        mTvTop1.setTextColor(tab == 1 ? on : off);
        mTvTop2.setTextColor(tab == 2 ? on : off);
        mIvTop1.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        mIvTop2.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void showEmpty(boolean empty) {
        mRvUspace.setVisibility(empty ? View.GONE : View.VISIBLE);
        mTvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the title with the member's name and sets the sex icon. A failed request or a rejected
     * reply leaves the header blank.
     */
    private void getSpaceUser() {
        Aplication.mIinterface.getuspace(mUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                // A retmsg must contain "[" and be longer than six characters, so an empty array
                // such as "[]" (length 2) returns early.
                if (bean == null || !bean.getRetmsg().contains("[") || bean.getRetmsg().length() <= 6) {
                    return;
                }
                Type type = new TypeToken<ArrayList<UserBean>>() {
                }.getType();
                ArrayList<UserBean> users = Utils.gson.fromJson(bean.getRetmsg(), type);
                if (users != null && users.size() > 0) {
                    // Only the first user in the array is used.
                    mUser = users.get(0);
                    mTvIcontopText.setText(mUser.getM_UserName());
                    // Any value other than exactly "男", including null, shows the female icon.
                    mIvTopsex.setImageResource("男".equals(mUser.getM_Sex()) ? R.mipmap.com_icon_male : R.mipmap.com_icon_female);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * The tab and adapter switch at once, so the list keeps showing its previous contents until
     * the reply refills it. Only page "1" is requested.
     */
    private void showCos() {
        setTab(1);
        mRvUspace.setAdapter(mCosAdapter);
        Aplication.mIinterface.getUspaceCos("1", mUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean == null) {
                    return;
                }
                String result = bean.getRetmsg();
                // The list is cleared before the "{" check, so a reply with no objects leaves it
                // empty and shows the empty view.
                mCosList.clear();
                if (result.contains("{")) {
                    // The list may come wrapped once more, as "[[...]]".
                    if (result.startsWith("[[")) {
                        // For example, "[[{...}]]" becomes "[{...}]": substring(1,
                        // lastIndexOf("]")) drops the first "[" and the last "]".
                        result = result.substring(1, result.lastIndexOf("]"));
                    }
                    Type type = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    ArrayList<CosBean> list = Utils.gson.fromJson(result, type);
                    if (list != null) {
                        mCosList.addAll(list);
                    }
                }
                mCosAdapter.notifyDataSetChanged();
                // A reply that arrives after the user switched to the goods tab still updates its
                // list, but it must not toggle the empty view over the tab now shown.
                if (mRvUspace.getAdapter() == mCosAdapter) {
                    showEmpty(mCosList.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for page "1" of the goods filtered by member_uid, with every other filter sent empty.
     * The LinkedHashMap keeps the keys in insertion order.
     */
    private void showGoods() {
        setTab(2);
        mRvUspace.setAdapter(mGoodAdapter);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("Page", "1");
        map.put("G_Type", "");
        map.put("keyword", "");
        map.put("typeid", "");
        map.put("is_sale", "");
        map.put("is_rent", "");
        map.put("is_change", "");
        map.put("is_deposit", "");
        map.put("is_freeship", "");
        map.put("member_uid", mUid);
        map.put("sort_type", "");
        RequestHelper.getGoodList(map, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                mGoodList.clear();
                // This uses the same more-than-six-characters rule as the header, so "[]" yields
                // an empty list and the empty view.
                if (response.contains("[") && response.length() > 6) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> list = Utils.gson.fromJson(response, type);
                    if (list != null) {
                        mGoodList.addAll(list);
                    }
                }
                mGoodAdapter.notifyDataSetChanged();
                if (mRvUspace.getAdapter() == mGoodAdapter) {
                    showEmpty(mGoodList.isEmpty());
                }
            }
        });
    }

    /**
     * When followed, the label changes and the follow icon is hidden, but the tab area stays
     * clickable so a second tap unfollows.
     */
    private void setFollow(boolean follow) {
        isFollow = follow;
        mTvTop3.setText(follow ? "已关注" : "关注TA");
        mIvTop3.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the exact retmsg "false" means not followed, as in CosDetailActivity.
     */
    private void isAttention() {
        // Logged out, no check is made: isFollow stays false and the label keeps the text set in
        // initView.
        if (!Utils.isUserLogin()) {
            return;
        }
        Aplication.mIinterface.operaJudgeIsfollow(Utils.getloginuid(), mUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                // After a tap, this reply may describe the state from before the toggle, so it is
                // ignored.
                if (bean != null && !mFollowTapped) {
                    setFollow(!bean.getRetmsg().equals("false"));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * The server toggles the follow; the label flips when it answers ret true.
     */
    private void toFollow() {
        // isAttention is called only from initView, so coming back from LoginActivity does not
        // reload the follow state on this screen.
        if (!Utils.isUserLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // This is set before the request so that an isAttention reply still in flight is dropped.
        mFollowTapped = true;
        Aplication.mIinterface.operafollowmember(Utils.getloginuid(), mUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null && bean.isRet()) {
                    // The new state is flipped from the local isFollow, not read from the reply.
                    // For example, isFollow false plus ret true shows the followed label. Two
                    // quick taps send two toggles, and each success flips the label once.
                    setFollow(!isFollow);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * The member's identities with their three scores, split from member_identity as the user
     * centre does ("name,专业,态度,速度|...").
     */
    private void showIdentity(View anchor) {
        // mUser is null until the profile reply arrives, so tapping the menu before then does
        // nothing.
        if (mUser == null || TextUtils.isEmpty(mUser.getMember_identity())) {
            return;
        }
        ArrayList<identityBean> idents = new ArrayList<>();
        for (String value : mUser.getMember_identity().split("\\|")) {
            String[] split = value.split(",");
            if (split.length >= 4) {
                // Fields 1 to 3 are passed in reverse order. For example, "Cosplayer,5,4,3|B,1"
                // yields one identityBean("Cosplayer","3","4","5"), and "B,1" is dropped because
                // it has fewer than four fields.
                idents.add(new identityBean(split[0], split[3], split[2], split[1]));
            }
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new UserSpacePopAdapter(R.layout.item_userspace_ident, idents));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // The popup is focusable and sized to its content. The transparent background together
        // with outside touch lets a tap outside the list close it.
        PopupWindow window = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }

    private void toCosDetail(String id) {
        // The loading dialog is cancelled first thing in the callback, so it closes even when the
        // reply holds no cos and nothing opens.
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getCosDetail(id, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String response) {
                ViewUtil.cancelLoadingDialog();
                Type type = new TypeToken<ArrayList<CosBean>>() {
                }.getType();
                ArrayList<CosBean> cosBean = Utils.gson.fromJson(response, type);
                if (cosBean != null && cosBean.size() > 0) {
                    Intent intent = new Intent(UserSpaceActivity.this, CosDetailActivity.class);
                    // Only the first element of the detail array is handed to CosDetailActivity
                    // under the "cos" extra.
                    intent.putExtra("cos", cosBean.get(0));
                    startActivity(intent);
                }
            }
        });
    }

    private void toGoodDetail(String id) {
        ViewUtil.createLoadingDialog(this, Utils.Loading, false);
        RequestHelper.getGoodDetail(id, new RequestFinishListener() {
            @Override
            public void onRequestfinish(String json) {
                ViewUtil.cancelLoadingDialog();
                Type type = new TypeToken<ArrayList<BussnessBean>>() {
                }.getType();
                ArrayList<BussnessBean> beans = Utils.gson.fromJson(json, type);
                if (beans != null && beans.size() > 0) {
                    BussnessBean bean = beans.get(0);
                    Intent intent = new Intent(UserSpaceActivity.this, IdleDetailActivity.class);
                    // The whole bean travels under the key "id", not an id string.
                    intent.putExtra("id", bean);
                    // The type extra is "idle" for "二手商品" and "server" for "服务". Any other G_Type,
                    // including null, falls to "new".
                    if ("二手商品".equals(bean.getG_Type())) {
                        intent.putExtra("type", "idle");
                    } else if ("服务".equals(bean.getG_Type())) {
                        intent.putExtra("type", "server");
                    } else {
                        intent.putExtra("type", "new");
                    }
                    startActivity(intent);
                }
            }
        });
    }
}
