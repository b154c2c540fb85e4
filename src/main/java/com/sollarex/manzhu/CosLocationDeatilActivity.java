/*
 * Shows the detail page of a shooting location received as the "coslocation" Parcelable extra:
 * header image, type icon, fee, tags, counters, an HTML introduction in a WebView, the location's
 * cos works and its comment thread. onCreate binds the views and then calls initView, which fills
 * the page and starts async requests for the comment list, the like state and the collection
 * state. Those callbacks update the shared islike and iscollect flags and the icons. onViewClicked
 * sends clicks to tab scrolling, posting a comment or a reply (chosen by isComment), like and
 * collect toggles, and sharing. Tab scrolling uses section offsets recorded in
 * onWindowFocusChanged after layout.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.CommentAdapter;
import com.sollarex.manzhu.adapter.CosAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.CommentBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.EditCommentListener;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.ScrollViewListener;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CosLocationDeatilActivity extends AppCompatActivity {


    @BindView(R.id.iv_topimg)
    ImageView mIvTopimg;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_locationtitle)
    TextView mTvLocationtitle;
    @BindView(R.id.tv_locationaddr)
    TextView mTvLocationaddr;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_cosnumber)
    TextView mTvCosnumber;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    @BindView(R.id.tv_jianjie)
    TextView mTvJianjie;
    @BindView(R.id.cos_tag)
    TagFlowLayout mCosTag;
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
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.iv_top3)
    ImageView mIvTop3;
    @BindView(R.id.tv_top3)
    TextView mTvTop3;
    @BindView(R.id.ll_top3)
    LinearLayout mLlTop3;
    @BindView(R.id.tv_seebumber)
    TextView mTvSeebumber;
    @BindView(R.id.tv_reviewnumber)
    TextView mTvReviewnumber;
    @BindView(R.id.msv_cosloc)
    MyScrollView mMsvCosloc;
    @BindView(R.id.line_cos)
    LinearLayout mLineCos;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.ll_detailphoto)
    ImageView mLlDetailphoto;
    @BindView(R.id.tv_msgprompt)
    TextView mTvMsgprompt;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.line_messgae)
    LinearLayout mLineMessgae;
    @BindView(R.id.line_comment)
    LinearLayout mLineComment;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.nocomment)
    NoContent mNocomment;
    @BindView(R.id.rv_cos)
    RecyclerView mRvCos;
    @BindView(R.id.nocos)
    NoContent mNocos;
    @BindView(R.id.ll_topmen)
    LinearLayout mLlTopmen;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.tv_commentto)
    TextView mTvCommentto;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.bt_cancelimport)
    Button mBtCancelimport;
    @BindView(R.id.ll_editcomment)
    LinearLayout mLlEditcomment;
    @BindView(R.id.tv_locationdetail)
    WebView mTvLocationdetail;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.ll_editcomt)
    LinearLayout mLlEditcomt;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.ll_checkmap)
    LinearLayout mLlCheckmap;

    /**
     * Vertical offsets of the four page sections, used as smoothScrollTo targets by the tab
     * clicks; they stay 0 until onWindowFocusChanged records them, so an earlier tab click scrolls
     * to the top.
     */
    private int mIvDetailTop;
    private int mMLineCommentTop;
    private int mLineDetailTop;
    private int mCostop;
    /**
     * Page number sent with the comment-list request; it starts at 1.
     */
    private int coslocpag = 1;
    /**
     * Chooses what the send button does: true posts a new top-level comment through commentCos,
     * false posts a reply built from mMap through commentReview.
     */
    private boolean isComment = true;
    /**
     * String form of the location id, used by the like and collect requests; it stays empty if the
     * intent carried no location.
     */
    private String mCoslocId = "";
    /**
     * Form fields for the reply request, pre-seeded in initView so every key is present;
     * editComment and the send handler overwrite values in place.
     */
    private LinkedHashMap<String, String> mMap;
    private CosLocationBean mCosLcoationBean = null;
    /**
     * Local mirror of the like count, adjusted by one on each successful toggle so the badge and
     * counter can update without reloading.
     */
    private int mLikeCount;
    private boolean islike = false;
    private boolean iscollect = false;
    private ArrayList<CommentBean> mCommentlist;
    private CommentAdapter mCommentAdapter;

    /**
     * 发表评论
     */
    private void commentCos() {
        // The text is read at send time; the click handler has already hidden the edit panel, but
        // the EditText keeps its content.
        String comment = mEtComment.getText().toString();
        // Posts the text with the location id, the fixed category literal and the logged-in uid;
        // the call is asynchronous and its callbacks run after this method returns.
        Aplication.mIinterface.operaCommreviewFunction(comment, mCoslocId, "外景地", Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null parsed result makes the callback do nothing: no toast and no refresh.
                AvatorBean result = Utils.getResult(response.body());

                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // Success is signalled by a retmsg of "true" in any letter case; any other
                    // retmsg is shown to the user as the error text.
                    if (retmsg.equalsIgnoreCase("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_cross_w);
                        if (mCosLcoationBean != null) {
                            // Reloads the whole comment list so the new comment appears; guarded
                            // because the bean is only set when initView received a location.
                            getCommRevieList(mCosLcoationBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }
            }

            // On a network failure the edit panel, hidden by the click handler, is shown again
            // with the typed text still in place.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                MyToast.show("发表评论失败", R.mipmap.com_icon_cross_w);
                mLlEditcomment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 回复评论
     */
    private void commentReview() {
        // Sends mMap exactly as prepared: editComment sets the reply target, and the send handler
        // sets m_content and member_uid just before this call.
        Aplication.mIinterface.operaCommreplayReview(mMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // Unlike commentCos, this compares case-sensitively, so only a lowercase
                    // "true" counts as success.
                    if (retmsg.equals("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_cross_w);
                        if (mCosLcoationBean != null) {
                            getCommRevieList(mCosLcoationBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As with a new comment, the edit panel is shown again so the reply text can be
                // resent.
                MyToast.show("发表评论失败", R.mipmap.com_icon_cross_w);
                mLlEditcomment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取评论和回复列表
     *
     * @param cosLocationBean
     */
    private void getCommRevieList(CosLocationBean cosLocationBean) {
        // Page and id are sent as strings, together with the same category literal used for
        // posting.
        Aplication.mIinterface.getCommReviewList("" + coslocpag, "" + cosLocationBean.getId(), "外景地").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // A retmsg without any "]" is treated as an empty thread, and the NoContent
                    // view replaces the list.
                    if (retmsg.contains("]")) {
                        // Keeps the text from the second character up to, but not including, the
                        // last "]"; for example "[[{a},{b}]]" becomes "[{a},{b}]", which Gson then
                        // reads as the comment list.
                        String temp = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        java.lang.reflect.Type type = new TypeToken<ArrayList<CommentBean>>() {
                        }.getType();
                        mCommentlist = Utils.gson.fromJson(temp, type);
                        // setNewData hands the freshly parsed list to the adapter, replacing the
                        // one it held before.
                        mCommentAdapter.setNewData(mCommentlist);
                        mCommentAdapter.notifyDataSetChanged();
                        mRvComment.setVisibility(View.VISIBLE);
                        mNocomment.setVisibility(View.GONE);

                    } else {
                        mRvComment.setVisibility(View.GONE);
                        mNocomment.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Network failures are ignored, so the list and its visibility stay as they were.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the location extra, prepares the reply map and the scroll listener, then fills the
     * page only when the extra is present; with no extra, the views keep their layout defaults and
     * no requests are made.
     */
    private void initView() {
        Intent intent = getIntent();
        final CosLocationBean cosLocation = intent.getParcelableExtra("coslocation");
        mMap = new LinkedHashMap<String, String>();
        mMap.put("m_content", "");
        mMap.put("ArticleID", "");
        mMap.put("reviewid", "");
        mMap.put("replay_member_uid", "");
        mMap.put("again", "");
        mMap.put("obj_cate", "外景地");
        // The uid captured here can go stale after a later login, which is why the send handler
        // writes member_uid again.
        mMap.put("member_uid", Utils.getloginuid());
        // Runs on every scroll of the custom scroll view and switches between the two top bars.
        final ScrollViewListener listener = new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                Rect rect = new Rect();
                // getGlobalVisibleRect returns true while any part of the header image is on
                // screen; the compact bar mLlTopmen is shown only once the image has scrolled
                // fully out of view.
                boolean b = mIvTopimg.getGlobalVisibleRect(rect);
                if (b) {
                    mLlTopmen.setVisibility(View.GONE);
                } else {
                    mLlTopmen.setVisibility(View.VISIBLE);
                }
                // A negative oldy - y means y grew, i.e. the content moved up, so the floating
                // menu hides while scrolling down and reappears on any scroll up or a zero delta.
                if (oldy - y < 0) {
                    mLlTopmenu.setVisibility(View.GONE);
                } else {
                    mLlTopmenu.setVisibility(View.VISIBLE);
                }
            }

        };
        mMsvCosloc.setListener(listener);
        if (cosLocation != null) {
            String registerimg = cosLocation.getSL_Image();
            // Swaps the CDN prefix of the stored image URL for the image host prefix plus a
            // "cache!720x480/" path segment before Glide loads it; a URL without that prefix is
            // loaded unchanged.
            String replace = registerimg.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");
            Glide.with(this).load(replace).into(mIvTopimg);
            mCoslocId = cosLocation.getId() + "";
            mCosLcoationBean = cosLocation;
            // Only the three known shooting types get an icon; any other value leaves the layout's
            // default image.
            String type = cosLocation.getShoot_type();
            if (type.equals("外景地")) {
                mIvType.setImageResource(R.mipmap.com_icon_sl_a_w);
            } else if (type.equals("内景地")) {
                mIvType.setImageResource(R.mipmap.com_icon_sl_b_w);
            } else if (type.equals("练功房")) {
                mIvType.setImageResource(R.mipmap.com_icon_sl_c_w);
            }
            mTvLocationtitle.setText(cosLocation.getSL_Name());
            mTvLocationaddr.setText(cosLocation.getSL_Province() + "-" + cosLocation.getSL_City());

            if (cosLocation.isSL_IsCharge()) {
                String fee = cosLocation.getSL_Fee();
                // Drops the last three characters of the fee, so "150.00" is shown as "150 / 天";
                // the fee string must have at least three characters.
                String substring = fee.substring(0, fee.length() - 3);
                mTvMoney.setText(substring + " / 天");
            } else {
                mTvMoney.setText("免费");
            }
            mTvCosnumber.setText(cosLocation.getSL_CosUseNumber() + " 个COS作品");
            mTvJianjie.setText(cosLocation.getSL_Remarks());

            String tags = cosLocation.getSL_Tags();
            // An empty tag string hides the flow layout; otherwise each comma-separated piece
            // becomes one chip, so "a,b" gives two chips.
            if (!tags.isEmpty()) {
                String[] split = tags.split(",");
                final List<String> tag = new ArrayList<>();
                for (String s : split) {
                    tag.add(s);
                }
                TagAdapter<String> tagAdapter = new TagAdapter<String>(tag) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated against mCosTag with attach set to false, so the chip gets the
                        // flow layout's params and the library adds it itself.
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_coslocationtag, mCosTag, false);
                        tv.setText(tag.get(position));
                        return tv;
                    }

                };
                mCosTag.setAdapter(tagAdapter);
            } else {
                mCosTag.setVisibility(View.GONE);
            }

            mTvSeebumber.setText("" + cosLocation.getSeenumber());
            mTvReviewnumber.setText(cosLocation.getReview_count());
            String sl_time = cosLocation.getSL_Time();
            String allTime = Utils.timeChange(sl_time);
            // When Utils.timeChange cannot produce a display form, the first ten characters of the
            // raw time are shown instead, which needs sl_time to be at least ten characters long.
            if (allTime == null) {
                allTime = sl_time.substring(0, 10);
            }
            mTvTime.setText(allTime);
            mTvCollect.setText("" + cosLocation.getSL_LikeCount());
            mLikeCount = cosLocation.getSL_LikeCount();

            // The badge is hidden at zero likes and shown otherwise; its text is set in both cases
            // so a later toggle only needs to change visibility.
            if (mLikeCount == 0) {
                mTvMsgprompt.setVisibility(View.GONE);
                mTvMsgprompt.setText(mLikeCount + "");
            } else {
                mTvMsgprompt.setVisibility(View.VISIBLE);
                mTvMsgprompt.setText("" + mLikeCount);
            }


            String registerimg1 = cosLocation.getSL_Image();
            String s = registerimg1.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");
            // The same resized image URL is loaded a second time into the detail photo view.
            Glide.with(this).load(s).into(mLlDetailphoto);

            String remarks = cosLocation.getSL_Introduction();
            // Adds an inline style to every img tag so pictures shrink to the WebView width and
            // keep their aspect ratio.
            String replace1 = remarks.replace("<img", "<img style='max-width:100%;height:auto;'");
            String conent = Utils.HtmlHead + replace1 + Utils.Htmlend;
            // JavaScript and zoom are turned off before loading, so the fragment renders as
            // static, fixed-scale content.
            mTvLocationdetail.getSettings().setJavaScriptEnabled(false);
            mTvLocationdetail.getSettings().setSupportZoom(false);
            mTvLocationdetail.getSettings().setBuiltInZoomControls(false);
            // Wrapped in the shared HTML head and end, and loaded with Utils.baseUrl as base so
            // relative links and images in the introduction resolve against it.
            mTvLocationdetail.loadDataWithBaseURL(Utils.baseUrl, conent, "text/html", "utf-8", null);

            mRvComment.setLayoutManager(new LinearLayoutManager(this));
            mCommentlist = new ArrayList<>();
            // The adapter calls editComment when the user picks a comment to reply to; that call
            // switches the send button into reply mode.
            mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentlist, new EditCommentListener() {
                @Override
                public void editComment(String nickname, String moid, String replayMemberUid, String reviewid) {
                    // Stores the reply target in mMap: the values passed in, plus the current
                    // location id as ArticleID; m_content is filled only when the reply is sent.
                    mMap.put("again", moid);
                    mMap.put("ArticleID", cosLocation.getId() + "");
                    mMap.put("replay_member_uid", replayMemberUid);
                    mMap.put("reviewid", reviewid);
                    // Clears the box and moves the cursor to the end of the empty text, then shows
                    // the panel with a "reply to nickname" hint.
                    mEtComment.setText("");
                    Editable comcomment = mEtComment.getText();
                    mEtComment.setSelection(comcomment.length());
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    String s = "回复 " + nickname + "：";
                    mEtComment.setHint(s);
                    isComment = false;
                }
            });
            mRvComment.setAdapter(mCommentAdapter);

            mRvCos.setLayoutManager(new LinearLayoutManager(this));
            // The location's cos works back the list directly; the list must be non-null because
            // its size is checked below.
            final List<CosBean> cosWorks = cosLocation.getCosworklist();
            CosAdapter cosAdapter = new CosAdapter(R.layout.item_cosshow, cosWorks);
            cosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Shows a loading dialog while the full cos detail is fetched; it is dismissed
                    // in the finish callback before parsing.
                    ViewUtil.createLoadingDialog(CosLocationDeatilActivity.this, Utils.Loading, false);
                    RequestHelper.getCosDetail("" + cosWorks.get(position).getId(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            ViewUtil.cancelLoadingDialog();
                            java.lang.reflect.Type type = new TypeToken<ArrayList<CosBean>>() {
                            }.getType();
                            // The response is parsed as a list, and only its first element is
                            // opened; an empty or null list leaves the user on this page.
                            ArrayList<CosBean> cosBeen = Utils.gson.fromJson(json, type);
                            if (cosBeen != null && cosBeen.size() > 0) {
                                Intent intent = new Intent(CosLocationDeatilActivity.this, CosDetailActivity.class);
                                intent.putExtra("cos", (Parcelable) cosBeen.get(0));
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
            mRvCos.setAdapter(cosAdapter);
            // With no works, the RecyclerView is hidden and the NoContent placeholder is shown
            // instead.
            if (cosWorks.size() <= 0) {
                mRvCos.setVisibility(View.GONE);
                mNocos.setVisibility(View.VISIBLE);
            }
            // Loads the first page of comments right after the adapter exists, because the
            // callback writes into mCommentAdapter.
            getCommRevieList(cosLocation);

            RequestHelper.isLike("外景地", "" + cosLocation.getId(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String json) {
                    // Only an exact "true" marks the location as liked; any other response shows
                    // the unfilled icons and clears islike.
                    if (json.equals("true")) {
                        mIvCollect.setImageResource(R.mipmap.com_icon_like_2_w_full);
                        mIvLike.setImageResource(R.mipmap.com_icon_like);
                        islike = true;
                    } else {
                        mIvCollect.setImageResource(R.mipmap.com_icon_like_2_w);
                        mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                        islike = false;
                    }
                }
            });

            RequestHelper.isCollection("外景地", "" + cosLocation.getId(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String json) {
                    // Here the test is against "false", so any response other than exactly "false"
                    // counts as collected.
                    if (json.equals("false")) {
                        mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
                        iscollect = false;
                    } else {
                        mIvCollection.setImageResource(R.mipmap.com_icon_fav);
                        iscollect = true;
                    }
                }
            });
        }
    }

    /**
     * Highlights one of four tabs by giving it the active icon and main text color and dimming the
     * other three; indices 0 to 3 are handled, and any other value changes nothing.
     */
    private void selectTag(int flage) {
        switch (flage) {
            case 0:
                mIvTop1.setImageResource(R.mipmap.com_icon_sa);
                mIvTop2.setImageResource(R.mipmap.com_icon_ivcode_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_message_lb);

                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                mIvTop1.setImageResource(R.mipmap.com_icon_sa_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_ivcode);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_message_lb);

                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvTop1.setImageResource(R.mipmap.com_icon_sa_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_ivcode_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_char_type);
                mIvTop3.setImageResource(R.mipmap.com_icon_message_lb);

                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 3:
                mIvTop1.setImageResource(R.mipmap.com_icon_sa_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_ivcode_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_message);

                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the @BindView fields are set before
        // initView uses them.
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cos_location_deatil);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Single handler for every clickable view; like, collect and write-comment clicks first check
     * login and open LoginActivity when the user is not signed in.
     */
    @OnClick({R.id.iv_icontop_back, R.id.bt_import, R.id.ll_top1, R.id.ll_top3, R.id.ll_top4, R.id.ll_top2,
            R.id.iv_collection, R.id.iv_share, R.id.bt_cancelimport, R.id.ll_editcomt, R.id.rl_like, R.id.ll_likeorno, R.id.ll_back,R.id.ll_checkmap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_checkmap:  //  查看地图
                MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);
                break;
            case R.id.ll_back: //退出
            case R.id.iv_icontop_back: //退出
                finish();
                break;
            case R.id.bt_import:         //发表评论或者回复
                // The panel is hidden before the request is sent; both failure callbacks show it
                // again so the text can be resent.
                mLlEditcomment.setVisibility(View.GONE);
                if (isComment) {
                    commentCos();
                } else {
                    // Reply path: the current text and the current uid are written into mMap just
                    // before it is posted.
                    String comcomment = mEtComment.getText().toString();
                    mMap.put("m_content", comcomment);
                    mMap.put("member_uid", Utils.getloginuid());
                    commentReview();
                }
                break;
            // Each tab scrolls to its recorded section offset and highlights itself; ll_top4 maps
            // to index 2 and ll_top3 to index 3.
            case R.id.ll_top1:
                mMsvCosloc.smoothScrollTo(0, mIvDetailTop);
                selectTag(0);
                break;
            case R.id.ll_top3:
                mMsvCosloc.smoothScrollTo(0, mLineDetailTop);
                selectTag(3);
                break;

            case R.id.ll_top4:
                mMsvCosloc.smoothScrollTo(0, mCostop);
                selectTag(2);
                break;
            case R.id.ll_top2:
                mMsvCosloc.smoothScrollTo(0, mMLineCommentTop);
                selectTag(1);
                break;

            case R.id.ll_editcomt:
                if (Utils.isUserLogin()) {
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    // Clears any reply draft, restores the comment hint and switches back to
                    // top-level comment mode.
                    mEtComment.setText("");
                    mEtComment.setHint("写评论");
                    Editable comcomment = mEtComment.getText();
                    mEtComment.setSelection(comcomment.length());
                    isComment = true;
                } else {
                    Intent intent = new Intent(CosLocationDeatilActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_likeorno:
            case R.id.rl_like:
                if (Utils.isUserLogin()) {
                    // The server toggles the like, and a "true" reply means the toggle took
                    // effect; the local state is then flipped without reloading the page.
                    RequestHelper.toLike("外景地", mCoslocId, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            if (json.equals("true")) {
                                if (islike) {
                                    mIvCollect.setImageResource(R.mipmap.com_icon_like_2_w);
                                    mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                                    MyToast.show("取消喜欢成功", R.mipmap.com_icon_check_w);
                                    // For example, unliking at count 1 hides the badge, shows 0 in
                                    // both counters and leaves mLikeCount at 0.
                                    if (mLikeCount == 1) {
                                        mTvMsgprompt.setVisibility(View.GONE);
                                        mTvMsgprompt.setText((mLikeCount - 1) + "");
                                        mTvCollect.setText((mLikeCount - 1) + "");
                                    } else {
                                        mTvMsgprompt.setVisibility(View.VISIBLE);
                                        mTvMsgprompt.setText((mLikeCount - 1) + "");
                                        mTvCollect.setText((mLikeCount - 1) + "");
                                    }
                                    mLikeCount = mLikeCount - 1;
                                } else {
                                    mIvCollect.setImageResource(R.mipmap.com_icon_like_2_w_full);
                                    mIvLike.setImageResource(R.mipmap.com_icon_like);
                                    MyToast.show("喜欢成功", R.mipmap.com_icon_check_w);
                                    // Both branches show the badge with the new count; liking at 0
                                    // gives a badge of 1.
                                    if (mLikeCount == 0) {
                                        mTvMsgprompt.setVisibility(View.VISIBLE);
                                        mTvMsgprompt.setText((mLikeCount + 1) + "");
                                        mTvCollect.setText((mLikeCount + 1) + "");
                                    } else {
                                        mTvMsgprompt.setVisibility(View.VISIBLE);
                                        mTvMsgprompt.setText((mLikeCount + 1) + "");
                                        mTvCollect.setText((mLikeCount + 1) + "");
                                    }
                                    mLikeCount = mLikeCount + 1;
                                }
                                islike = !islike;
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(CosLocationDeatilActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_collection:
                if (Utils.isUserLogin()) {
                    // Same toggle pattern as likes, with no counter: on "true" the icon and toast
                    // follow the previous iscollect state, which is then flipped.
                    RequestHelper.toCollection("外景地", mCoslocId, new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String json) {
                            if (json.equals("true")) {
                                if (iscollect) {
                                    mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
                                    MyToast.show("取消收藏成功", R.mipmap.com_icon_check_w);
                                } else {
                                    mIvCollection.setImageResource(R.mipmap.com_icon_fav);
                                    MyToast.show("收藏成功", R.mipmap.com_icon_check_w);
                                }
                                iscollect = !iscollect;
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent(CosLocationDeatilActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_share:
                Intent intent1 = new Intent(CosLocationDeatilActivity.this, ShareActivity.class);
                intent1.putExtra("sharetype", "coslocation");
                // Passes the bean to the share screen; it is null when this page was opened
                // without a location extra.
                intent1.putExtra("coslocationbean", mCosLcoationBean);
                startActivity(intent1);
                break;
            case R.id.bt_cancelimport:
                // Hides the panel and discards the draft; isComment is left as it was.
                mLlEditcomment.setVisibility(View.GONE);
                mEtComment.setText("");
                break;
        }
    }

    /**
     * Runs after layout, when getTop returns real positions; the offsets are read again on each
     * focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The back bar's top serves as the scroll target for the first tab.
        this.mIvDetailTop = mLlBack.getTop();

        mMLineCommentTop = mLineComment.getTop();
        mCostop = mLineCos.getTop();
        mLineDetailTop = mLineMessgae.getTop();
    }
}
