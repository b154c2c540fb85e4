/*
 * Shows one forum post passed in through the intent and lets the user comment on it, reply to
 * comments, like, collect and share it. initView fills the header views, renders the post HTML in
 * a WebView, builds a strip of four community shortcuts and a list of related items, and starts
 * the comment-list, like-state and collection-state requests. A shared parameter map and the
 * isComment flag connect the comment adapter's reply callback to the send button, which then calls
 * either commentCos or commentReview. Every network call goes through Aplication.mIinterface and
 * parses its body with Utils.getResult. Depending on the call, the callback then refreshes the
 * comments, updates an icon, or opens another detail activity.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.adapter.BbsAssocicationAdapter;
import com.sollarex.manzhu.adapter.BbsHeadImagAdapter;
import com.sollarex.manzhu.adapter.CommentAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.bean.BbsCommunityBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CommentBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.utils.EditCommentListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_reviewnumber)
    TextView mTvReviewnumber;
    @BindView(R.id.tv_usercn)
    TextView mTvUsercn;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.webcontent)
    WebView mWebcontent;
    @BindView(R.id.rv_fanshou)
    RecyclerView mRvFanshou;
    @BindView(R.id.line_fanshou)
    LinearLayout mLineFanshou;
    @BindView(R.id.line_messgae)
    LinearLayout mLineMessgae;
    @BindView(R.id.ll_editcomt)
    LinearLayout mLlEditcomt;
    @BindView(R.id.ll_toplin)
    TopLin mLlToplin;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_commentto)
    TextView mTvCommentto;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.bt_cancelimport)
    Button mBtCancelimport;
    @BindView(R.id.iv_bbscover)
    ImageView mIvBbscover;
    @BindView(R.id.bbs_title)
    TextView mBbsTitle;
    @BindView(R.id.tv_seebumber)
    TextView mTvSeebumber;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.tv_msgprompt)
    TextView mTvMsgprompt;
    @BindView(R.id.ll_editcomment)
    LinearLayout mLlEditcomment;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.nocomment)
    NoContent mNocomment;
    @BindView(R.id.tv_none)
    NoContent mTvNone;
    @BindView(R.id.rv_bbshead)
    RecyclerView mRvBbshead;
    /**
     * Post read from the "bbsdetail" intent extra; when it is null, initView leaves every view
     * unfilled and sends no request.
     */
    private BbsBean mBbsdetail;
    /**
     * Request parameters for a reply to an existing comment, sent whole by commentReview; a
     * LinkedHashMap keeps the keys in the order they were first put.
     */
    private LinkedHashMap<String, String> mMap;
    /**
     * True means the send button posts a top-level comment; the adapter's reply callback sets it
     * false and the write-comment click sets it back to true.
     */
    private boolean isComment = true;
    /**
     * Page number sent with every comment-list request; nothing here changes it from 1, so each
     * refresh reloads the first page.
     */
    private int commPage = 1;
    /**
     * Post id as a string, set in initView and sent by commentCos.
     */
    private String mCosId = "";
    private CommentAdapter mCommentAdapter;
    /**
     * Replaced by a freshly parsed list on each successful comment load, then handed to the
     * adapter.
     */
    private ArrayList<CommentBean> mCommentlist;
    /**
     * Set to the same object as mBbsdetail in initView; like, collect, share and the post-send
     * refresh read the id from it.
     */
    private BbsBean mBbsBean = null;
    /**
     * Mirrors the server's like state; set by the isLike reply and flipped only after a successful
     * toggle.
     */
    private boolean islike = false;
    /**
     * Mirrors the server's collection state, set and flipped the same way as islike.
     */
    private boolean iscollect = false;
    /**
     * Parameter of the last tapped community shortcut, forwarded to ForumActivity as the "cid"
     * extra.
     */
    private String cid="";

    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView reads
     * the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Does all setup from the intent's post in one pass: static views first, then adapters, then
     * three asynchronous requests whose callbacks fill the comments, like icon and collection
     * icon.
     */
    private void initView() {
        mBbsdetail = getIntent().getParcelableExtra("bbsdetail");
        mMap = new LinkedHashMap<>();
        // Every key is created empty up front; the reply callback overwrites four of them, and
        // send overwrites m_content and member_uid just before the request.
        mMap.put("m_content", "");
        mMap.put("ArticleID", "");// 帖子id
        mMap.put("reviewid", "");//评论的ID
        mMap.put("replay_member_uid", "");//评论者id
        mMap.put("again", "");//回复那位
        mMap.put("obj_cate", "帖子");
        // Holds the login uid from when the screen opened; the send path writes it again so a
        // later login is picked up.
        mMap.put("member_uid", Utils.getloginuid());// 当前回复者uid
        if (mBbsdetail != null) {
            mBbsTitle.setText(mBbsdetail.getI_Title());
            mCosId = mBbsdetail.getId() + "";
            mBbsBean = mBbsdetail;
            // Crops to fill the view and shows the default avatar until the image arrives or if it
            // fails.
            RequestOptions options = new RequestOptions().centerCrop();
            options.placeholder(R.mipmap.default_avator);
            String avator = mBbsdetail.getMember_Avator();
            // Loaded as a Bitmap so setResource receives the raw bitmap, which is wrapped in a
            // circular RoundedBitmapDrawable instead of being set directly.
            Glide.with(this)
                    .asBitmap()
                    .load(avator)
                    .apply(options)
                    .into(new BitmapImageViewTarget(mIvAvator) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIvAvator.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            String i_img = mBbsdetail.getI_CoverImg();
            if (!TextUtils.isEmpty(i_img)) {
                // The cover field may list several images separated by commas; only the first is
                // shown, e.g. "a.jpg,b.jpg" loads "a.jpg". An empty or null field leaves the cover
                // unset.
                if (i_img.contains(",")) {
                    String[] split = i_img.split(",");
                    Glide.with(this).load(split[0]).into(mIvBbscover);
                } else {
                    Glide.with(this).load(i_img).into(mIvBbscover);
                }
            }

            mTvTime.setText(mBbsdetail.getI_Time());  // 发帖时间

            String uname = mBbsdetail.getMember_Name();
            // An empty or null name falls back to the system name string resource.
            if (!TextUtils.isEmpty(uname)) {
                mTvUsercn.setText(uname);
            } else {
                mTvUsercn.setText(R.string.bbssyetemname);
            }

            mTvReviewnumber.setText(mBbsdetail.getReviewnumber() + "");
            mTvSeebumber.setText(mBbsdetail.getSeenumber() + "");
            // Like count is kept as a string; "0" hides the badge, any other value is shown as it
            // is.
            if (mBbsdetail.getLikecount().equals("0")) {
                mTvMsgprompt.setVisibility(View.GONE);
            } else {
                mTvMsgprompt.setText(mBbsdetail.getLikecount());
            }
            String topicContent = mBbsdetail.getI_Content();
            // Collapses a paragraph that holds only a line break into a bare <br /> tag, so blank
            // lines in the post take less space.
            topicContent = topicContent.replace("<p>\n" +"<br />\n"+ "</p>", "<br />");

            // JavaScript and zoom are turned off, and NARROW_COLUMNS makes text wrap to the view
            // width.
            mWebcontent.getSettings().setJavaScriptEnabled(false);
            mWebcontent.getSettings().setSupportZoom(false);
            mWebcontent.getSettings().setBuiltInZoomControls(false);
            mWebcontent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // Adds an inline style to every img tag so images shrink to the WebView width and keep
            // their aspect ratio.
            String b = topicContent.replace("<img", "<img style='max-width:100%;height:auto;'");  //设置图片的宽度和高度
            String html = Utils.HtmlHead + b + Utils.Htmlend;
            // Base URL lets relative links and image paths in the post resolve against
            // Utils.baseUrl; the null history URL keeps no history entry.
            mWebcontent.loadDataWithBaseURL(Utils.baseUrl, html, "text/html", "utf-8",null);

            // Horizontal strip with four fixed community entries, each pairing a mipmap image with
            // a parameter taken from RequestHelper.
            LinearLayoutManager headlm = new LinearLayoutManager(this);
            headlm.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvBbshead.setLayoutManager(headlm);
            ArrayList<BbsCommunityBean> communities = new ArrayList<>();
            communities.add(new BbsCommunityBean(R.mipmap.bbs_sec_01, RequestHelper.getxszq()));
            communities.add(new BbsCommunityBean(R.mipmap.bbs_sec_02,RequestHelper.gethdzq()));
            communities.add(new BbsCommunityBean(R.mipmap.bbs_sec_03,RequestHelper.getjdzq()));
            communities.add(new BbsCommunityBean(R.mipmap.bbs_sec_04,RequestHelper.getpzbgt()));
            BbsHeadImagAdapter headimgad=new BbsHeadImagAdapter(R.layout.item_bbshead,communities);
            headimgad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped entry's parameter is stored in cid and passed to ForumActivity;
                    // the anonymous listener can read communities because that local is never
                    // reassigned.
                    cid=communities.get(position).getParpms();
                    Intent intent=new Intent(ForumDetailActivity.this,ForumActivity.class);
                    intent.putExtra("cid",cid);
                    startActivity(intent);
                }
            });
            mRvBbshead.setAdapter(headimgad);
            List<BbsBean.CorrelationlistBean> correlationlist = mBbsdetail.getCorrelationlist();
            // A non-empty related list shows the RecyclerView and hides the empty view; an empty
            // one does the reverse.
            if (correlationlist.size() != 0) {
                mTvNone.setVisibility(View.GONE);
                mRvFanshou.setVisibility(View.VISIBLE);
                mRvFanshou.setLayoutManager(new LinearLayoutManager(this));
                BbsAssocicationAdapter bassad = new BbsAssocicationAdapter(R.layout.item_associationgood, correlationlist);
                mRvFanshou.setAdapter(bassad);
                bassad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        BbsBean.CorrelationlistBean correl = correlationlist.get(position);
                        String v_cate = correl.getV_cate();
                        // Routes by category: the three goods categories look up a goods record,
                        // "COS秀" a cos record and "拍摄地" a location record, each by v_id; any other
                        // category does nothing.
                        if (v_cate.equals("闲置") || v_cate.equals("新品") || v_cate.equals("服务")) {
                            getIdleToDetail("" + correl.getV_id());
                        } else if (v_cate.equals("COS秀")) {
                            getCOSToDetail("" + correl.getV_id());
                        } else if (v_cate.equals("拍摄地")) {
                            getCosLocationToDetail("" + correl.getV_id());
                        }
                    }
                });
            } else {
                mRvFanshou.setVisibility(View.GONE);
                mTvNone.setVisibility(View.VISIBLE);
            }
            mRvComment.setLayoutManager(new LinearLayoutManager(this));
            mCommentlist = new ArrayList<>();
            // The adapter calls back when a comment's reply action is tapped. The callback fills
            // the map with the target comment and replied-to user and opens the input panel with a
            // hint naming that user. It also clears isComment, so the next send goes through
            // commentReview.
            mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentlist, new EditCommentListener() {
                @Override
                public void editComment(String username, String again, String replayuid, String reviewid) {
                    mMap.put("again", again);
                    mMap.put("ArticleID", mBbsdetail.getId() + "");
                    mMap.put("replay_member_uid", replayuid);
                    mMap.put("reviewid", reviewid);

                    // Text is emptied first, so the cursor is placed at the end, position 0.
                    mEtComment.setText("");
                    Editable text = mEtComment.getText(); //获取editText的text
                    int position = text.length();
                    mEtComment.setSelection(position);
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    String hint = "回复 " + username + "：";
                    mEtComment.setHint(hint);
                    isComment = false;
                }
            });
            mRvComment.setAdapter(mCommentAdapter);
            // First comment load; it runs again after each successful send.
            getCommRevieList(mBbsdetail);  //获取评论列表

            RequestHelper.isLike("帖子", mBbsdetail.getId() + "", new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    // Only the exact string "true" counts as liked; any other reply shows the gray
                    // icon.
                    if (result.equals("true")) {
                        mIvLike.setImageResource(R.mipmap.com_icon_like);
                        islike = true;
                    } else {
                        mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                        islike = false;
                    }
                }
            });
            RequestHelper.isCollection("帖子", mBbsdetail.getId() + "", new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    // Same rule as the like check: only "true" shows the filled favourite icon.
                    if (result.equals("true")) {
                        mIvCollection.setImageResource(R.mipmap.com_icon_fav);
                        iscollect = true;
                    } else {
                        mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
                        iscollect = false;
                    }
                }
            });
        }
    }

    /**
     * Handles six views. The send button's branch depends on isComment, so the reply callback or
     * the write-comment click must run first to set the mode.
     */
    @OnClick({R.id.bt_import, R.id.ll_editcomt, R.id.rl_like, R.id.iv_collection, R.id.iv_share, R.id.bt_cancelimport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_import: //发表评论
                // The input panel is hidden before the request is sent; a network failure shows
                // it again.
                mLlEditcomment.setVisibility(View.GONE);
                if (isComment) {
                    commentCos();
                } else {
                    // Reply mode copies the current text and login uid into the map just before
                    // sending; the comment and user targets stay as the last reply callback left
                    // them.
                    String string = mEtComment.getText().toString();
                    mMap.put("m_content", string);
                    mMap.put("member_uid", Utils.getloginuid());
                    commentReview();
                }

                break;
            case R.id.ll_editcomt: //写评论
                // Writing needs a login; otherwise LoginActivity opens and the panel stays hidden.
                if (Utils.isUserLogin()) {
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    mEtComment.setText("");
                    mEtComment.setHint("写评论");
                    Editable text = mEtComment.getText(); //获取editText的text
                    int position = text.length();
                    mEtComment.setSelection(position);
                    // Resets to top-level mode, even after an earlier reply.
                    isComment = true;
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_like:      //点赞
                if (Utils.isUserLogin()) {
                    // The server toggles the like; a "true" reply means the toggle took effect,
                    // and the UI then follows the old islike value. E.g. count "5" with islike
                    // false shows "6"; count "1" with islike true hides the badge and stores "0".
                    RequestHelper.toLike("帖子", mBbsBean.getId() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            if (result.equals("true")) {
                                if (islike) {
                                    mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                                    MyToast.show("取消喜欢成功", R.mipmap.com_icon_check_w);
                                    String likecount = mBbsdetail.getLikecount();
                                    if (likecount.equals("1")) {
                                        mTvMsgprompt.setVisibility(View.GONE);
                                        mBbsdetail.setLikecount("0");
                                    } else {
                                        mTvMsgprompt.setVisibility(View.VISIBLE);
                                        // Counts other than "1" are parsed with Integer.valueOf,
                                        // moved by one and written back as a string, so the badge
                                        // and mBbsdetail stay in step.
                                        Integer like = Integer.valueOf(likecount);
                                        mTvMsgprompt.setText((like - 1) + "");
                                        mBbsdetail.setLikecount((like - 1) + "");
                                    }
                                } else {
                                    mIvLike.setImageResource(R.mipmap.com_icon_like);
                                    MyToast.show("喜欢成功", R.mipmap.com_icon_check_w);
                                    String likecount = mBbsdetail.getLikecount();
                                    mTvMsgprompt.setVisibility(View.VISIBLE);
                                    Integer like = Integer.valueOf(likecount);
                                    mTvMsgprompt.setText((like + 1) + "");
                                    mBbsdetail.setLikecount((like + 1) + "");

                                }
                                // Flipped after the UI update so the next tap takes the other
                                // branch; a reply other than "true" changes nothing.
                                islike = !islike;
                            }
                        }
                    });
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_collection:
                if (Utils.isUserLogin()) {
                    // Same toggle pattern as like, without a count to maintain.
                    RequestHelper.toCollection("帖子", mBbsBean.getId() + "", new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            if (result.equals("true")) {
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
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_share:     // 分享
                // ShareActivity receives the share type "bbs" and the post as the "bbsbean" extra.
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("sharetype", "bbs");
                intent.putExtra("bbsbean", mBbsBean);
                startActivity(intent);
                break;
            case R.id.bt_cancelimport:
                // Cancel hides the panel and clears the text but keeps isComment and the reply map
                // as they were.
                mLlEditcomment.setVisibility(View.GONE);
                mEtComment.setText("");
                break;
        }
    }

    /**
     * 发表一级评论
     */
    private void commentCos() {
        // Sends the text with mCosId, the category "帖子" and the login uid. A "true" result shows a
        // toast and reloads the list; any other retmsg is shown as the error text; a null parsed
        // result is ignored.
        String comment = mEtComment.getText().toString();
        Aplication.mIinterface.operaCommreviewFunction(comment, mCosId, "帖子", Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    if (retmsg.equals("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_check_w);
                        if (mBbsBean != null) {
                            getCommRevieList(mBbsBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }
            }

            // On a network failure, a toast is shown and the input panel is shown again with the
            // typed text.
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
        // Sends the whole reply map, so the target comment, replied-to user, content and uid all
        // come from it.
        Aplication.mIinterface.operaCommreplayReview(mMap).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // Handles success the same way as commentCos: "true" reloads the comments from
                    // page commPage, any other retmsg is shown as an error toast.
                    if (retmsg.equals("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_check_w);
                        if (mBbsBean != null) {
                            getCommRevieList(mBbsBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }
            }

            // Shows the failure toast and brings the panel back with the typed text, since the
            // text is not cleared before sending.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                MyToast.show("发表评论失败", R.mipmap.com_icon_cross_w);
                mLlEditcomment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param mBbsBean
     */
    private void getCommRevieList(BbsBean mBbsBean) {
        // The parameter shadows the field of the same name; only its id is used, with commPage and
        // the category "帖子".
        Aplication.mIinterface.getCommReviewList(commPage + "", mBbsBean.getId() + "", "帖子").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // Strips the first character and everything from the last "]" on, then parses
                    // the rest as a comment array. For example "[[{\"a\":1}]]" becomes
                    // "[{\"a\":1}]". Results of six characters or fewer, or without "]", count as
                    // no comments.
                    if (retmsg.contains("]") && retmsg.length() > 6) {
                        String rt = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        Type type = new TypeToken<ArrayList<CommentBean>>() {
                        }.getType();
                        mCommentlist = Utils.gson.fromJson(rt, type);
                        // setNewData hands the adapter the newly parsed list in place of the old
                        // one, then the view is redrawn.
                        mCommentAdapter.setNewData(mCommentlist);
                        mCommentAdapter.notifyDataSetChanged();
                        mNocomment.setVisibility(View.GONE);
                    } else {
                        // The no-comment view is shown, but the adapter keeps whatever list it
                        // last had.
                        mNocomment.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A failed load is ignored; the list keeps its previous contents.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 相关闲置查看详情
     *
     * @param id
     */
    private void getIdleToDetail(String id) {
        // Parses retmsg as a goods array and opens IdleDetailActivity with the first record as the
        // "id" extra. G_Type "二手商品" sets type "idle", "新商品" sets "new" and "服务" sets "server"; any
        // other type, or an empty list, opens nothing.
        Aplication.mIinterface.getgoodsdetail(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    Type type = new TypeToken<ArrayList<BussnessBean>>() {
                    }.getType();
                    ArrayList<BussnessBean> list = Utils.gson.fromJson(result.getRetmsg(), type);
                    if (list != null && list.size() > 0) {
                        BussnessBean idlebean = list.get(0);
                        if (idlebean.getG_Type().equals("二手商品")) {
                            Intent intent = new Intent(ForumDetailActivity.this, IdleDetailActivity.class);
                            intent.putExtra("id", idlebean);
                            intent.putExtra("type", "idle");
                            startActivity(intent);
                        } else if (idlebean.getG_Type().equals("新商品")) {
                            Intent intent = new Intent(ForumDetailActivity.this, IdleDetailActivity.class);
                            intent.putExtra("id", idlebean);
                            intent.putExtra("type", "new");
                            startActivity(intent);
                        } else if (idlebean.getG_Type().equals("服务")) {
                            Intent intent = new Intent(ForumDetailActivity.this, IdleDetailActivity.class);
                            intent.putExtra("id", idlebean);
                            intent.putExtra("type", "server");
                            startActivity(intent);
                        }
                    }
                }
            }

            // On failure nothing opens and no message is shown.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 相关cos秀查看详情
     *
     * @param id
     */
    private void getCOSToDetail(String id) {
        // Sends the login uid with the id, then opens CosDetailActivity with the first parsed cos
        // record as the "cos" extra; an empty or null list opens nothing.
        Aplication.mIinterface.getcosdetail(id, Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    Type type = new TypeToken<ArrayList<CosBean>>() {
                    }.getType();
                    ArrayList<CosBean> list = Utils.gson.fromJson(result.getRetmsg(), type);
                    if (list != null && list.size() > 0) {
                        CosBean cosbean = list.get(0);
                        Intent intent = new Intent(ForumDetailActivity.this, CosDetailActivity.class);
                        intent.putExtra("cos", cosbean);
                        startActivity(intent);
                    }
                }
            }

            // On failure the tap has no visible effect.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 相关拍摄地查看详情
     *
     * @param id
     */

    private void getCosLocationToDetail(String id) {
        // Same flow for locations: the first parsed record goes to CosLocationDeatilActivity as
        // the "coslocation" extra.
        Aplication.mIinterface.getshootlocationdetail(id, Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean result = Utils.getResult(response.body());
                if (result != null) {
                    Type type = new TypeToken<ArrayList<CosLocationBean>>() {
                    }.getType();
                    ArrayList<CosLocationBean> list = Utils.gson.fromJson(result.getRetmsg(), type);
                    if (list != null && list.size() > 0) {
                        CosLocationBean coslocationbean = list.get(0);
                        Intent intent = new Intent(ForumDetailActivity.this, CosLocationDeatilActivity.class);
                        intent.putExtra("coslocation", coslocationbean);
                        startActivity(intent);
                    }
                }

            }

            // On failure nothing opens and no message is shown.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
