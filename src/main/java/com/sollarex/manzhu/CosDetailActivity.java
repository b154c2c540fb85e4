/*
 * Shows the detail page for one CosBean passed in the launching Intent under "cos": initView fills
 * the header, photo column, tags, credits, linked goods, like avatars and comments, and, for a
 * logged-in user, asks the server for like, collection and follow state. The Retrofit callbacks
 * run later and write into shared fields such as islike, isCollection, isaddation, mLikeAvatorlist
 * and mMap. One edit box serves both comment kinds: isComment decides whether the send button
 * posts a top-level comment or a reply described by mMap, and both paths reload the comment list
 * on success. The four top tabs scroll to section offsets captured in onWindowFocusChanged.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.adapter.CommentAdapter;
import com.sollarex.manzhu.adapter.CosAssociationAdapter;
import com.sollarex.manzhu.adapter.CosAvatorAdapter;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CommentBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.AlignTextView;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.utils.EditCommentListener;
import com.sollarex.manzhu.utils.MyScrollView;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.ScrollViewListener;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CosDetailActivity extends AppCompatActivity {

    @BindView(R.id.bt_cancelimport)
    Button mBtCancelimport;
    @BindView(R.id.nocomment)
    NoContent mNocomment;
    @BindView(R.id.tv_commentto)
    TextView mTvCommentto;
    @BindView(R.id.ll_editcomment)
    LinearLayout mLlEditcomment;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.bt_import)
    Button mBtImport;
    @BindView(R.id.iv_top1)
    ImageView mIvTop1;
    /**
     * Page number sent with the comment list request; it starts at 1 and is not changed by the
     * methods here.
     */
    private int commPage = 1;
    @BindView(R.id.iv_top2)
    ImageView mIvTop2;
    @BindView(R.id.iv_top3)
    ImageView mIvTop3;
    @BindView(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @BindView(R.id.tv_top1)
    TextView mTvTop1;
    @BindView(R.id.tv_top2)
    TextView mTvTop2;
    @BindView(R.id.tv_top3)
    TextView mTvTop3;
    @BindView(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.ll_top2)
    LinearLayout mLlTop2;
    @BindView(R.id.ll_top3)
    LinearLayout mLlTop3;
    @BindView(R.id.ll_top4)
    LinearLayout mLlTop4;
    @BindView(R.id.ll_topmenu)
    LinearLayout mLlTopmenu;
    @BindView(R.id.tv_icontop_text)
    TextView mTvIcontopText;
    @BindView(R.id.iv_icontop_back)
    RelativeLayout mIvIcontopBack;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.iv_fabuavator)
    ImageView mIvFabuavator;
    @BindView(R.id.tv_title)
    AlignTextView mTvTitle;
    @BindView(R.id.tv_anime)
    TextView mTvAnime;
    @BindView(R.id.tv_jiaose1)
    TextView mTvJiaose1;
    @BindView(R.id.tv_jiaose2)
    TextView mTvJiaose2;
    @BindView(R.id.tv_jianjie)
    TextView mTvJianjie;
    @BindView(R.id.cos_tag)
    TagFlowLayout mCosTag;
    @BindView(R.id.tv_msgprompt)
    TextView mTvMsgprompt;
    @BindView(R.id.ll_detailphoto)
    LinearLayout mLlDetailphoto;
    @BindView(R.id.tv_photo)
    TextView mTvPhoto;
    @BindView(R.id.tv_seebumber)
    TextView mTvSeebumber;
    @BindView(R.id.tv_reviewnumber)
    TextView mTvReviewnumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_likeavator)
    RecyclerView mRvLikeavator;
    @BindView(R.id.line_fanshou)
    LinearLayout mLineFanshou;
    @BindView(R.id.line_messgae)
    LinearLayout mLineMessgae;
    @BindView(R.id.tv_pssj)
    TextView mTvPssj;
    @BindView(R.id.tv_sys)
    TextView mTvSys;
    @BindView(R.id.tv_hz)
    TextView mTvHz;
    @BindView(R.id.tv_houqi)
    TextView mTvHouqi;
    @BindView(R.id.tv_houqin)
    TextView mTvHouqin;
    @BindView(R.id.tv_psd)
    TextView mTvPsd;
    @BindView(R.id.rv_fanshou)
    RecyclerView mRvFanshou;
    @BindView(R.id.line_comment)
    LinearLayout mLineComment;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.rl_like)
    RelativeLayout mRlLike;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;
    @BindView(R.id.msv_cosd)
    MyScrollView mMsvCosd;
    @BindView(R.id.ll_addation)
    LinearLayout mLlAddation;
    @BindView(R.id.tv_popaddation)
    TextView mTvPopaddation;
    @BindView(R.id.iv_popaddation)
    ImageView mIvPopaddation;
    @BindView(R.id.ll_editcomt)
    LinearLayout mLlEditcomt;
    @BindView(R.id.nogood)
    NoContent mNogood;

    /**
     * Member UID of the item's author, read from the CosBean; isAttention and getIsattention send
     * it as the member to check or follow.
     */
    private String mUid;
    /**
     * True while the UI shows that the logged-in user follows the author; set by isAttention and
     * flipped by getIsattention.
     */
    private boolean isaddation = false;
    private boolean isComment = true;//true 直接回复 false 回复评论
    /**
     * Item id as a string, used by commentCos; it stays "" when no CosBean arrives in the Intent.
     */
    private String mCosId = "";
    /**
     * Null when the Intent carries no CosBean; the like, collection and comment-reload paths check
     * it or depend on it being set.
     */
    private CosBean mCosBean = null;
    /**
     * Like state, first set by isLikeThisCos and then flipped by toLikeThisCos after each
     * successful server call.
     */
    private boolean islike = false;
    /**
     * Collection state; toCollectionCos only flips it, so it is only as accurate as the value
     * isCollectionCos loaded.
     */
    private boolean isCollection = false;
    /**
     * Data for the like-avatar grid: index 0 is a placeholder heart cell, and the remaining
     * entries are users who liked the item.
     */
    private List<CosBean.ClickGoodsLoglistBean> mLikeAvatorlist;
    private CosAvatorAdapter mlikeAdapter;
    /**
     * Avatar entry for the logged-in user, rebuilt in onResume; toLikeThisCos adds it to or
     * removes it from the like grid.
     */
    private CosBean.ClickGoodsLoglistBean mMavator = null;
    /**
     * Form fields for a reply to a comment; initView puts every key with a default, the comment
     * row callback fills the target, and the send button adds the text before commentReview sends
     * the whole map.
     */
    private LinkedHashMap<String, String> mMap;
    private CommentAdapter mCommentAdapter;
    private ArrayList<CommentBean> mCommentlist;
    /**
     * Member ids kept in step with mLikeAvatorlist, index for index, so a user's position can be
     * found by id before removing the same index from both lists.
     */
    private ArrayList<String> avatorid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cos_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so after returning from the login screen mMavator holds the new
        // user and liking can add their avatar.
        UserBean loginUser = Utils.getLoginUser();
        if (null != loginUser) {
            mMavator = new CosBean.ClickGoodsLoglistBean(loginUser.getM_Avatar(), loginUser.getM_UserName(), loginUser.getM_UID());
        }
    }

    private void initView() {
        Intent intent = getIntent();
        // The whole page is built from this extra; without it only the map and scroll listener are
        // set up and every view stays in its layout default.
        CosBean cosBean = intent.getParcelableExtra("cos");
        // Every reply key gets a value up front; the reply callback then overwrites the target
        // fields, and the send button overwrites the text and member uid.
        mMap = new LinkedHashMap<>();
        mMap.put("m_content", "");
        mMap.put("ArticleID", "");
        mMap.put("reviewid", "");
        mMap.put("replay_member_uid", "");
        mMap.put("again", "");
        mMap.put("obj_cate", "COS作品");
        mMap.put("member_uid", Utils.getloginuid());
        ScrollViewListener scrollViewListener = new ScrollViewListener() {

            @Override
            public void onScrollChanged(MyScrollView scrollView, int x,
                                        int y, int oldx, int oldy) {
                // hide the top menu while scrolling down, show it while scrolling up
                if (oldy - y < 0) {
                    mLlTopmenu.setVisibility(View.GONE);
                } else {
                    mLlTopmenu.setVisibility(View.VISIBLE);
                }
            }
        };
        // Shows the tab bar again as soon as the user scrolls back up.
        mMsvCosd.setListener(scrollViewListener);
        if (null != cosBean) {
            mUid = cosBean.getMember_UID();
            mCosId = "" + cosBean.getId();
            mCosBean = cosBean;
            mTvIcontopText.setText(cosBean.getMaster_cn());
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();


            // Loads the author avatar as a bitmap and wraps it in a circular
            // RoundedBitmapDrawable, so it is displayed as a circle rather than as the square
            // center crop.
            Glide.with(Aplication.mContext).asBitmap().load(cosBean.getMaster_avator()).apply(requestOptions).into(new BitmapImageViewTarget(mIvFabuavator) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(Aplication.mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mIvFabuavator.setImageDrawable(circularBitmapDrawable);
                }
            });

            boolean CW_IsPositive = cosBean.isCW_IsPositive();
            String cw_images = cosBean.getCW_Images();
            // Comma-separated image URLs; the count sets the page label, e.g. "a,b,c" on a
            // positive item shows "正片 | 3P" and on any other shows "预告片 | 3P".
            String[] imgs = cw_images.split(",");
            if (CW_IsPositive) {
                mTvPhoto.setText("正片" + " | " + imgs.length + "P");
                mTvTitle.setText("              " + cosBean.getCW_Name());
            } else {
                mTvPhoto.setText("预告片" + " | "+ imgs.length + "P");
                mTvTitle.setText("               " + cosBean.getCW_Name());
            }

            String cw_televisionWork_uids = cosBean.getCW_TelevisionWork_UIDS();
            // Duplicates are dropped while keeping first-seen order, then joined with full-width
            // commas: "A,B,A" builds "A，B，", and cutting at the last "，" gives "A，B". split always
            // returns at least one element, so at least one "，" is there to cut at.
            String[] anims = cw_televisionWork_uids.split(",");
            ArrayList<String> strings = new ArrayList<>();
            for (String anim : anims) {
                if (!strings.contains(anim)) {
                    strings.add(anim);
                }
            }
            String animes = "";
            for (String anime : strings) {
                animes += anime + "，";
            }
            String substring = animes.substring(0, animes.lastIndexOf("，"));
            mTvAnime.setText(substring);

            String cwcnname = cosBean.getCW_CNName();
            String cw_virtualRole_uids = cosBean.getCW_VirtualRole_UIDS();

            // Names and their roles are paired by index. One non-empty name shows "name - role"
            // and hides the second line; two or more names paired with two or more roles show only
            // the first two pairs; anything else, including an empty name string (split gives one
            // empty element), hides both lines.
            String[] roleNames = cwcnname.split(",");
            String[] roleAnims = cw_virtualRole_uids.split(",");
            if (roleNames.length == 1 && !cwcnname.isEmpty()) {
                mTvJiaose1.setText(roleNames[0] + " - " + roleAnims[0]);
                mTvJiaose2.setVisibility(View.GONE);
            } else if (roleNames.length > 1 && roleAnims.length > 1) {
                mTvJiaose1.setText(roleNames[0] + " - " + roleAnims[0]);
                mTvJiaose2.setText(roleNames[1] + " - " + roleAnims[1]);
            } else {
                mTvJiaose1.setVisibility(View.GONE);
                mTvJiaose2.setVisibility(View.GONE);
            }
            mTvJianjie.setText(cosBean.getCW_Introduction());
            mTvMsgprompt.setText(cosBean.getCW_LikeCount() + "");
            // Each URL becomes a full-width ImageView with a 20px bottom margin, stacked in
            // mLlDetailphoto in list order; the Utils.CndUrl part of each URL is replaced with
            // Utils.CndImgUrl before loading.
            if (imgs.length > 0) {
                for (String imgsource : imgs) {
                    final ImageView imgView = new ImageView(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 0, 20);
                    imgView.setLayoutParams(lp);
                    imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    String imgurl = imgsource.replace(Utils.CndUrl, Utils.CndImgUrl);
                    Glide.with(this).load(imgurl).into(imgView);
                    mLlDetailphoto.addView(imgView);
                }

            }
            mTvSeebumber.setText(cosBean.getSee_number() + "");
            mTvReviewnumber.setText(cosBean.getCos_review_count() + "");
            String s = Utils.timeChange(cosBean.getCW_Time());
            mTvTime.setText(s);
            String cw_tags = cosBean.getCW_Tags();
            // Without tags the flow layout gets no adapter at all; otherwise every comma-separated
            // tag is inflated from tv_costag into its own chip.
            if (!TextUtils.isEmpty(cw_tags)) {
                String[] tags = cw_tags.split(",");
                final ArrayList<String> tagList = new ArrayList<>();
                for (String tag : tags) {
                    tagList.add(tag);
                }
                //再看Tag
                TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_costag, mCosTag, false);
                        tv.setText(tagList.get(position));
                        return tv;
                    }
                };

                mCosTag.setAdapter(tagAdapter);
            }

            // The like avatars are laid out seven per row.
            mRvLikeavator.setLayoutManager(new GridLayoutManager(this, 7));

            mLikeAvatorlist = cosBean.getClick_goods_loglist();
            // A placeholder cell with an empty heart is inserted at index 0, ahead of the likers;
            // the click handler below and the like methods all treat index 0 as this cell.
            mLikeAvatorlist.add(0, new CosBean.ClickGoodsLoglistBean(R.mipmap.com_icon_like_3_ept, "null"));

            // Builds avatorid in the same order as mLikeAvatorlist, placeholder included, so the
            // two lists share indexes.
            for (CosBean.ClickGoodsLoglistBean clickGoodsLoglistBean : mLikeAvatorlist) {
                avatorid.add(clickGoodsLoglistBean.getClick_member_id());
            }


            mlikeAdapter = new CosAvatorAdapter(R.layout.item_coslike_avator2, mLikeAvatorlist);
            mlikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the placeholder cell likes or unlikes the item; tapping any other
                    // cell opens that member's space by id.
                    if (position == 0) {
                        toLikeThisCos();
                    } else {
                        Intent intent = new Intent(CosDetailActivity.this, UserSpaceActivity.class);
                        intent.putExtra("m_uid", mLikeAvatorlist.get(position).getClick_member_id());
                        startActivity(intent);
                    }
                }
            });

            mRvLikeavator.setAdapter(mlikeAdapter);

            // The shoot time shows only the first 11 characters of CW_Time.
            mTvPssj.setText(cosBean.getCW_Time().substring(0, 11));
            String cw_photographer22 = cosBean.getCW_Photographer();
            // Credit lists arrive comma-separated and are shown with full-width commas;
            // photographer, makeup and post-production are shown as given, while logistics and
            // location fall back to "无" when empty.
            if (cw_photographer22.contains(",")) {
                mTvSys.setText(cw_photographer22.replace(",", "，"));
            } else {
                mTvSys.setText(cw_photographer22);
            }
            String cw_makeupGirl22 = cosBean.getCW_MakeupGirl();
            if (cw_makeupGirl22.contains(",")) {
                mTvHz.setText(cw_makeupGirl22.replace(",", "，"));
            } else {
                mTvHz.setText(cw_makeupGirl22);
            }
            String cw_laterStage22 = cosBean.getCW_LaterStage();
            if (cw_laterStage22.contains(",")) {
                mTvHouqi.setText(cw_laterStage22.replace(",", "，"));
            } else {
                mTvHouqi.setText(cw_laterStage22);
            }
            String cw_logistics22 = cosBean.getCW_Logistics();

            if (!TextUtils.isEmpty(cw_logistics22)) {
                if (cw_logistics22.contains(",")) {
                    mTvHouqin.setText(cw_logistics22.replace(",", "，"));
                } else {
                    mTvHouqin.setText(cw_logistics22);
                }
            } else {
                mTvHouqin.setText("无");
            }
            String cw_shootingLocation_uids = cosBean.getCW_ShootingLocation_UIDS();
            if (!TextUtils.isEmpty(cw_shootingLocation_uids)) {
                mTvPsd.setText(cw_shootingLocation_uids);
            } else {
                mTvPsd.setText("无");
            }

            LinearLayoutManager fanshoulayoutManager = new LinearLayoutManager(this);
            mRvFanshou.setLayoutManager(fanshoulayoutManager);
            final List<BussnessBean> associatedGoodsList = cosBean.getAssociated_goods_list();


            // With no linked goods the list is hidden and the empty view shown; the adapter is
            // still attached below with whatever list came back.
            if (associatedGoodsList == null || associatedGoodsList.size() == 0) {
                mRvFanshou.setVisibility(View.GONE);
                mNogood.setVisibility(View.VISIBLE);
            }

            CosAssociationAdapter assadapter = new CosAssociationAdapter(R.layout.item_associationgood, associatedGoodsList);

            assadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap fetches the full goods record by id before opening it; the reply is
                    // parsed only if it contains "[" and is longer than 6 characters.
                    RequestHelper.getGoodDetail("" + associatedGoodsList.get(position).getId(), new RequestFinishListener() {
                        @Override
                        public void onRequestfinish(String result) {
                            if (result.contains("[") && result.length() > 6) {
                                Type type = new TypeToken<ArrayList<BussnessBean>>() {
                                }.getType();
                                ArrayList<BussnessBean> busslist = Utils.gson.fromJson(result, type);
                                if (null != busslist && busslist.size() > 0) {
                                    BussnessBean bussnessBean = busslist.get(0);
                                    // G_Type of the first record picks the "type" extra for
                                    // IdleDetailActivity: "二手商品" gives "idle", "新商品" gives "new",
                                    // "服务" gives "server"; any other type opens nothing.
                                    if (bussnessBean.getG_Type().equals("二手商品")) {
                                        Intent intent = new Intent(CosDetailActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", bussnessBean);
                                        intent.putExtra("type", "idle");
                                        startActivity(intent);
                                    } else if (bussnessBean.getG_Type().equals("新商品")) {
                                        Intent intent = new Intent(CosDetailActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", bussnessBean);
                                        intent.putExtra("type", "new");
                                        startActivity(intent);
                                    } else if (bussnessBean.getG_Type().equals("服务")) {
                                        Intent intent = new Intent(CosDetailActivity.this, IdleDetailActivity.class);
                                        intent.putExtra("id", bussnessBean);
                                        intent.putExtra("type", "server");
                                        startActivity(intent);
                                    }
                                }

                            }
                        }
                    });
                }
            });

            mRvFanshou.setAdapter(assadapter);
            mRvComment.setLayoutManager(new LinearLayoutManager(this));
            mCommentlist = new ArrayList<>();
            // A comment row calls back with the target of a reply: the target fields go into mMap,
            // the edit box opens empty with the hint "回复 name：", and isComment becomes false so
            // the send button calls commentReview.
            mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentlist, new EditCommentListener() {
                @Override
                public void editComment(String name, String again, String replayUid, String reviewid) {
                    mMap.put("again", again);
                    mMap.put("ArticleID", "" + cosBean.getId());
                    mMap.put("replay_member_uid", replayUid);
                    mMap.put("reviewid", reviewid);
                    mEtComment.setText("");
                    Editable etext = mEtComment.getText();
                    mEtComment.setSelection(etext.length());
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    String s1 = "回复 " + name + "：";
                    mEtComment.setHint(s1);
                    isComment = false;

                }
            });

            mRvComment.setAdapter(mCommentAdapter);

            // Comments load for every viewer, while the like, collection and follow checks below
            // run only for a logged-in user, since each of them sends the login uid.
            getCommRevieList(cosBean);

            if (Utils.isUserLogin()) {
                isAttention();
                isLikeThisCos("" + cosBean.getId());
                isCollectionCos("" + cosBean.getId());
            }


        }
    }

    private void getCommRevieList(CosBean cosBean) {
        // Requests one page of comments for this item in the "COS作品" category; a failed request
        // changes nothing on screen.
        Call<String> commentReviewList = Aplication.mIinterface.getCommReviewList(commPage + "", cosBean.getId() + "", "COS作品");
        commentReviewList.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String body = response.body();
                AvatorBean result = Utils.getResult(body);
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    // A retmsg containing "]" is treated as a list: the first character and
                    // everything from the last "]" on are dropped before parsing, e.g. "[[{..}]]"
                    // becomes "[{..}]". A retmsg without "]" shows the empty-comment view instead.
                    if (retmsg.contains("]")) {
                        String substring = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        Type type = new TypeToken<ArrayList<CommentBean>>() {
                        }.getType();
                        // The parsed list replaces mCommentlist, and setNewData hands that new
                        // list to the adapter.
                        mCommentlist = Utils.gson.fromJson(substring, type);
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
        });
    }

    private void isCollectionCos(String id) {
        // Asks whether the logged-in user has collected this item; a failed request shows the grey
        // icon, and a retmsg other than "true" or "false" leaves the icon and flag unchanged.
        Call<String> isCollection = Aplication.mIinterface.operaisCollection("COS作品", id + "", Utils.getloginuid());
        isCollection.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(body, type);
                    if (null != avatorBeans && avatorBeans.size() > 0) {
                        AvatorBean avatorBean = avatorBeans.get(0);
                        String retmsg = avatorBean.getRetmsg();
                        if (retmsg.equals("true")) {
                            mIvCollection.setImageResource(R.mipmap.com_icon_fav);
                            CosDetailActivity.this.isCollection = true;
                        } else if (retmsg.equals("false")) {
                            mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
                            CosDetailActivity.this.isCollection = false;
                        }
                    }
                }

            }
        });
    }

    private void isLikeThisCos(String id) {
        // Only a retmsg of "false" counts as not liked; any other retmsg is treated as liked. The
        // like icon, the placeholder cell's icon and islike are updated together.
        Call<String> isthislike = Aplication.mIinterface.operaJudgeisLike("COS作品", id, Utils.getloginuid());
        isthislike.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();

                AvatorBean result = Utils.getResult(body);
                if (result != null) {
                    if (result.getRetmsg().equals("false")) {
                        islike = false;
                        mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                        mLikeAvatorlist.get(0).setImgs(R.mipmap.com_icon_like_3_ept);
                        mlikeAdapter.setNewData(mLikeAvatorlist);
                        mlikeAdapter.notifyDataSetChanged();
                    } else {
                        islike = true;
                        mLikeAvatorlist.get(0).setImgs(R.mipmap.com_icon_like_3);
                        mIvLike.setImageResource(R.mipmap.com_icon_like);
                        mlikeAdapter.setNewData(mLikeAvatorlist);
                        mlikeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Not logged in opens the login screen. Otherwise it sends the follow request and, when ret is
     * true, flips the shown state based on isaddation, from "关注TA" to "已关注" or back, so the label
     * is right only if isaddation already matched the server.
     */
    private void getIsattention() {
        if (Utils.isUserLogin()) {
            Call<String> islogin = Aplication.mIinterface.operafollowmember(Utils.getloginuid(), mUid);
            islogin.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body = response.body();
                    if (body != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(body, type);
                        if (avatorBeans != null && avatorBeans.size() > 0) {
                            AvatorBean avatorBean = avatorBeans.get(0);
                            String retmsg = avatorBean.getRetmsg();
                            if (avatorBean.isRet()) {
                                if (isaddation) {
                                    mTvPopaddation.setText("关注TA");
                                    mIvPopaddation.setVisibility(View.VISIBLE);
                                    isaddation = false;
                                } else {
                                    mTvPopaddation.setText("已关注");
                                    mIvPopaddation.setVisibility(View.GONE);
                                    isaddation = true;
                                }
                            }
                        }
                    }
                }
            });

        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

    }


    private void isAttention() {
        // Loads the initial follow state: only "false" shows "关注TA" with the icon visible; any
        // other retmsg shows "已关注" and hides the icon.
        Call<String> isattent = Aplication.mIinterface.operaJudgeIsfollow(Utils.getloginuid(), mUid);
        isattent.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (null != body) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(body, type);
                    if (avatorBeans != null && avatorBeans.size() > 0) {
                        String msg = avatorBeans.get(0).getRetmsg();
                        if (msg.equals("false")) {
                            mTvPopaddation.setText("关注TA");
                            mIvPopaddation.setVisibility(View.VISIBLE);
                            isaddation = false;
                        } else {
                            mTvPopaddation.setText("已关注");
                            mIvPopaddation.setVisibility(View.GONE);
                            isaddation = true;

                        }

                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_icontop_back, R.id.bt_import, R.id.ll_top1, R.id.ll_top3, R.id.ll_top4,
            R.id.ll_addation, R.id.ll_top2, R.id.ll_editcomt, R.id.rl_like, R.id.iv_collection, R.id.iv_share, R.id.bt_cancelimport})
    public void onViewClicked(View view) {
        // One handler for all bound clicks, dispatched on the view id.
        switch (view.getId()) {
            case R.id.iv_icontop_back:
                finish();
                break;
            case R.id.bt_cancelimport:
                mLlEditcomment.setVisibility(View.GONE);
                // Cancelling hides the edit box and clears the draft.
                mEtComment.setText("");
                break;
            case R.id.bt_import:
                // The box is hidden before sending; both send paths show it again in onFailure so
                // the draft can be resent.
                mLlEditcomment.setVisibility(View.GONE);
                if (isComment) {
                    commentCos();

                } else {
                    //回复评论

                    String s1 = mEtComment.getText().toString();
                    // Text and the current login uid go into mMap here, because the reply callback
                    // fills only the target fields.
                    mMap.put("m_content", s1);
                    mMap.put("member_uid", Utils.getloginuid());
                    commentReview();
                }
                break;
            case R.id.ll_top1:
                selectTag(0);
                // Offsets come from onWindowFocusChanged; until the window first gains focus they
                // are still 0 and every tab scrolls to the top.
                mMsvCosd.smoothScrollTo(0, mIvDetailTop);
                break;
            case R.id.ll_top2:
                selectTag(1);
                mMsvCosd.smoothScrollTo(0, mMLineCommentTop);

                break;
            case R.id.ll_top3:
                selectTag(2);
                mMsvCosd.smoothScrollTo(0, mCostop);

                break;
            case R.id.ll_top4:
                selectTag(3);
                mMsvCosd.smoothScrollTo(0, mLineDetailTop);
                break;
            case R.id.ll_editcomt:
                if (Utils.isUserLogin()) {
                    mLlEditcomment.setVisibility(View.VISIBLE);
                    mEtComment.setText("");
                    mEtComment.setHint("写评论");
                    Editable etext = mEtComment.getText();
                    mEtComment.setSelection(etext.length());
                    // A top-level comment: isComment true makes the send button call commentCos
                    // instead of commentReview.
                    isComment = true;
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.ll_addation:
                getIsattention();
                break;
            case R.id.rl_like:
                // Both like and collection calls read mCosBean.getId(), so they run only when a
                // CosBean was received.
                if (null != mCosBean) {
                    toLikeThisCos();
                }
                break;
            case R.id.iv_collection:
                if (null != mCosBean) {
                    toCollectionCos();
                }
                break;
            case R.id.iv_share:
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("sharetype", "cos");
                intent.putExtra("cosbean", mCosBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * After a "true" retmsg it flips isCollection and updates the icon and toast; other replies
     * and failures leave the state alone. Not logged in opens the login screen.
     */
    private void toCollectionCos() {
        if (Utils.isUserLogin()) {
            Call<String> operacollectionfunction = Aplication.mIinterface.operacollectionfunction("COS作品", mCosBean.getId() + "", Utils.getloginuid());
            operacollectionfunction.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    String body = response.body();
                    if (body != null) {
                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                        }.getType();
                        ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(body, type);
                        if (null != avatorBeans && avatorBeans.size() > 0) {
                            AvatorBean avatorBean = avatorBeans.get(0);
                            if (avatorBean.getRetmsg().equals("true")) {
                                isCollection = !isCollection;
                                if (isCollection) {
                                    mIvCollection.setImageResource(R.mipmap.com_icon_fav);
                                    MyToast.show("收藏成功", R.mipmap.com_icon_check_w);
                                } else {
                                    mIvCollection.setImageResource(R.mipmap.com_icon_fav_gra);
                                    MyToast.show("取消收藏成功", R.mipmap.com_icon_check_w);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            Intent intent = new Intent(this, LoginActivity.class);

            startActivity(intent);
        }
    }

    /**
     * After a successful call it flips islike and mirrors the change in the counter, the icons and
     * the avatar grid. Not logged in opens the login screen.
     */
    private void toLikeThisCos() {
        if (Utils.isUserLogin()) {
            Call<String> operaThumbup = Aplication.mIinterface.operaThumbup("COS作品", mCosBean.getId() + "", Utils.getloginuid());
            operaThumbup.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    String body = response.body();
                    AvatorBean result = Utils.getResult(body);
                    if (result != null && result.isRet()) {
                        // Unliking lowers the count by one, but at 0 it only shows "0" and leaves
                        // the bean unchanged, so the count never goes negative; e.g. 5 shows 4, 0
                        // shows 0.
                        int cw_likeCount = mCosBean.getCW_LikeCount();
                        if (islike) {
                            if (cw_likeCount != 0) {
                                mCosBean.setCW_LikeCount(cw_likeCount - 1);
                                mTvMsgprompt.setText((cw_likeCount - 1) + "");
                            } else {
                                mTvMsgprompt.setText("0");

                            }
                            islike = false;
                            mIvLike.setImageResource(R.mipmap.com_icon_like_gra);
                            MyToast.show("取消喜欢成功", R.mipmap.com_icon_check_w);
                            mLikeAvatorlist.get(0).setImgs(R.mipmap.com_icon_like_3_ept);
                            // Finds the user's row by member id and removes the same index from
                            // both lists to keep them aligned; the following remove then drops
                            // mMavator itself if it is still in the list.
                            int i = avatorid.indexOf(mMavator.getClick_member_id());
                            if (i >= 0) {
                                mLikeAvatorlist.remove(i);
                                avatorid.remove(i);
                            }
                            mLikeAvatorlist.remove(mMavator);
                            mlikeAdapter.setNewData(mLikeAvatorlist);
                            mlikeAdapter.notifyDataSetChanged();

                        } else {
                            mCosBean.setCW_LikeCount(cw_likeCount + 1);
                            mTvMsgprompt.setText((cw_likeCount + 1) + "");
                            islike = true;
                            mIvLike.setImageResource(R.mipmap.com_icon_like);
                            MyToast.show("喜欢成功", R.mipmap.com_icon_check_w);
                            mLikeAvatorlist.get(0).setImgs(R.mipmap.com_icon_like_3);
                            // When liking, the user's avatar is appended at the end of both lists,
                            // after the placeholder and existing likers.
                            if (mMavator != null) {
                                mLikeAvatorlist.add(mMavator);
                                avatorid.add(mMavator.getClick_member_id());
                            }
                            mlikeAdapter.setNewData(mLikeAvatorlist);
                            mlikeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    /**
     * Highlights one tab by index: 0 to 3 map to the first through fourth tab, giving the chosen
     * one its active icon and main text color and all others their inactive icon and second text
     * color. Any other index changes nothing.
     */
    private void selectTag(int i) {

        switch (i) {
            case 0:
                mIvTop1.setImageResource(R.mipmap.com_icon_char_type);
                mIvTop2.setImageResource(R.mipmap.com_icon_cn_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_message_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 1:
                mIvTop1.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_cn_type);
                mIvTop3.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_message_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 2:
                mIvTop1.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_cn_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_prd_2);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_message_lb);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.maintextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.secondtextcolor));
                break;
            case 3:
                mIvTop1.setImageResource(R.mipmap.com_icon_char_type_lb);
                mIvTop2.setImageResource(R.mipmap.com_icon_cn_type_lb);
                mIvTop3.setImageResource(R.mipmap.com_icon_prd_2_lb);
                mIvShaixuan.setImageResource(R.mipmap.com_icon_message);
                mTvTop1.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop2.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvTop3.setTextColor(getResources().getColor(R.color.secondtextcolor));
                mTvShaixuan.setTextColor(getResources().getColor(R.color.maintextcolor));
                break;
        }

    }

    /**
     * Section top offsets inside the scroll view, used as the smoothScrollTo target of each tab.
     */
    private int mIvDetailTop;
    private int mMLineCommentTop;
    private int mCostop;
    private int mLineDetailTop;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Each focus change reads the tops again, after layout has run, so later layout changes
        // are picked up the next time focus changes.
        mIvDetailTop = mTvTitle.getTop();//获取Top1的位置
        mMLineCommentTop = mLineComment.getTop();
        mCostop = mLineFanshou.getTop();
        mLineDetailTop = mLineMessgae.getTop();
    }

    private void commentCos() {
        String s = mEtComment.getText().toString();
        // Posts a top-level comment with the raw text of the edit box for mCosId; on a "true"
        // retmsg it reloads the comment list, otherwise the server's retmsg is shown as the toast
        // text.
        Call<String> stringCall = Aplication.mIinterface.operaCommreviewFunction(s, mCosId, "COS作品", Utils.getloginuid());
        stringCall.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                MyToast.show("发表评论失败", R.mipmap.com_icon_cross_w);
                mLlEditcomment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                AvatorBean result = Utils.getResult(body);
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    if (retmsg.equals("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_cross_w);
                        if (null != mCosBean) {
                            getCommRevieList(mCosBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }

            }
        });

    }

    private void commentReview() {
        // Posts the reply built in mMap; the result handling is the same as commentCos, reloading
        // the comments on "true" and toasting any other retmsg.
        Call<String> stringCall = Aplication.mIinterface.operaCommreplayReview(mMap);
        stringCall.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                MyToast.show("发表评论失败", R.mipmap.com_icon_cross_w);
                mLlEditcomment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                AvatorBean result = Utils.getResult(body);
                if (result != null) {
                    String retmsg = result.getRetmsg();
                    if (retmsg.equals("true")) {
                        MyToast.show("发表评论成功", R.mipmap.com_icon_cross_w);
                        if (null != mCosBean) {
                            getCommRevieList(mCosBean);
                        }
                    } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                    }
                }
            }
        });
    }
}
