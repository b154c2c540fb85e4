/*
 * Shows a share sheet with four targets and sends one link, built from the item passed in the
 * intent, to the app the user picks. onCreate binds the views and creates the shared WeChat API
 * object on first use. initContent then fills the title, text, picture and link fields that both
 * senders read later. A grid click is routed by the target's parameter name: the two WeChat
 * targets build a WeChat webpage request, and the others go to ShareSDK by platform name. The
 * sheet finishes after a hand-off to WeChat, after a ShareSDK success, or on cancel or close.
 */
package com.sollarex.manzhu.myui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.adapter.ShareAdapter;
import com.sollarex.manzhu.bean.BbsBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.bean.ShareBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

/**
 * Share sheet. "sharetype" says what is shared and which extra holds it: cos (cosbean), bussness
 * (bussnessbean), bbs (bbsbean), coslocation (coslocationbean), or fcode (the logged-in member's
 * invitation). WeChat goes through the WeChat SDK (its answer reaches WXEntryActivity through
 * {@link #api}); QQ and Weibo through ShareSDK.
 */
public class ShareActivity extends AppCompatActivity {

    /**
     * Passed both to createWXAPI and to registerApp, so both calls get the same value.
     */
    public static final String WX_APP_ID = "WX_APP_ID";
    /**
     * Created with the first share sheet; WXEntryActivity hands WeChat's answers to it.
     */
    public static IWXAPI api;

    /**
     * Bound by ButterKnife.bind in onCreate; every use of these fields comes after that call.
     */
    @BindView(R.id.iv_sharepig)
    ImageView mIvSharepig;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.rv_popshare)
    RecyclerView mRvPopshare;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.bootm_line)
    View mBootmLine;
    @BindView(R.id.close_tag)
    View mCloseTag;

    /**
     * Grid items in display order; the adapter and the click handler share this list, so a
     * position indexes both.
     */
    private ArrayList<ShareBean> mShareList = new ArrayList<>();
    /**
     * These start empty, so a missing bean leaves empty texts rather than nulls.
     */
    private String mTitle = "";
    private String mText = "";
    private String mImage = "";
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // The static api is built and registered only when it is absent, so later sheets in the
        // same process reuse it.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        // initContent needs the bound views, because every case sets mTvShare and the fcode case
        // changes mIvSharepig.
        initContent();
        initView();
    }

    /**
     * Title, text, picture and link of what is shared. The link points into the app's own server.
     */
    private void initContent() {
        // A sharetype that matches no branch leaves the texts empty, and the link is still built
        // with an empty id.
        String sharetype = getIntent().getStringExtra("sharetype");
        Bundle extras = getIntent().getExtras();
        String id = "";
        if ("cos".equals(sharetype)) {
            CosBean bean = (CosBean) extras.get("cosbean");
            if (bean != null) {
                mTitle = bean.getCW_Name();
                mText = bean.getCW_Introduction();
                mImage = bean.getCW_Cover();
                // Concatenating with "" turns the id into the text used at the end of the link.
                id = bean.getId() + "";
            }
        } else if ("bussness".equals(sharetype)) {
            BussnessBean bean = (BussnessBean) extras.get("bussnessbean");
            if (bean != null) {
                mTitle = bean.getG_Title();
                // The text is the fixed price after a yuan sign, for example "￥ 99".
                mText = "￥ " + bean.getG_FixedPrice();
                mImage = bean.getG_Cover();
                id = bean.getId() + "";
            }
        } else if ("bbs".equals(sharetype)) {
            BbsBean bean = (BbsBean) extras.get("bbsbean");
            if (bean != null) {
                mTitle = bean.getI_Title();
                mText = bean.getBBS_CategoryName();
                mImage = bean.getI_CoverImg();
                id = bean.getId() + "";
            }
        } else if ("coslocation".equals(sharetype)) {
            CosLocationBean bean = (CosLocationBean) extras.get("coslocationbean");
            if (bean != null) {
                mTitle = bean.getSL_Name();
                mText = bean.getSL_Province() + " " + bean.getSL_City();
                mImage = bean.getSL_Image();
                id = bean.getId() + "";
            }
        } else if ("fcode".equals(sharetype)) {
            // Without a logged-in user only the fixed title and the picture are set, and the id
            // stays empty.
            UserBean user = Utils.getLoginUser();
            mTitle = "邀请你加入漫主";
            if (user != null) {
                mText = user.getM_UserName() + " 的邀请码：" + user.getM_UID();
                mImage = user.getM_Avatar();
                id = user.getM_UID();
            }
            mIvSharepig.setImageResource(R.mipmap.share_pic_zpz);
        }
        // Example: sharetype cos with id 42 gives Utils.imgUrl + "share/cos/42".
        mUrl = Utils.imgUrl + "share/" + sharetype + "/" + id;
        mTvShare.setText("分享到");
    }

    private void initView() {
        // The third argument is the routing key read in onItemClick: "Wechat" and "WechatMoments"
        // select the WeChat SDK, and the others are ShareSDK platform names.
        mShareList.add(new ShareBean(R.mipmap.com_icon_weixin, "微信好友", "Wechat"));
        mShareList.add(new ShareBean(R.mipmap.com_icon_weixin_gra, "朋友圈", "WechatMoments"));
        mShareList.add(new ShareBean(R.mipmap.com_icon_qq, "QQ", QQ.NAME));
        mShareList.add(new ShareBean(R.mipmap.com_icon_weibo, "微博", SinaWeibo.NAME));
        // Four columns hold the four targets in one row.
        mRvPopshare.setLayoutManager(new GridLayoutManager(this, 4));
        ShareAdapter adapter = new ShareAdapter(R.layout.item_share, mShareList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = mShareList.get(position).getParpamName();
                if (name.equals("Wechat") || name.equals("WechatMoments")) {
                    // WechatMoments goes to the timeline scene and Wechat to a chat session.
                    shareToWx(name.equals("WechatMoments"));
                } else {
                    shareToPlatform(name);
                }
            }
        });
        mRvPopshare.setAdapter(adapter);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // The cancel text and the close tag share one listener that only finishes the sheet.
        mTvCancle.setOnClickListener(close);
        mCloseTag.setOnClickListener(close);
    }

    private void shareToWx(boolean moments) {
        // Only the link, title and description go into the WeChat message; mImage is not sent on
        // this path.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mTitle;
        msg.description = mText;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each request's transaction string differ from the
        // previous one.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // When sendReq returns false the sheet stays open and shows the install-WeChat toast; when
        // it returns true the sheet closes at once.
        if (!api.sendReq(req)) {
            MyToast.show("请先安装微信", R.mipmap.com_icon_cross_w);
            return;
        }
        finish();
    }

    private void shareToPlatform(String name) {
        // mUrl is used both as the title link and as the content link, and the picture is passed
        // by its address in mImage.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(mTitle);
        sp.setTitleUrl(mUrl);
        sp.setText(mText);
        sp.setImageUrl(mImage);
        sp.setUrl(mUrl);
        Platform platform = ShareSDK.getPlatform(name);
        // Each result callback posts its work to the UI thread with runOnUiThread before it shows
        // a toast or finishes.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.show("分享成功", R.mipmap.com_icon_check_w);
                        finish();
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.show("分享失败", R.mipmap.com_icon_cross_w);
                    }
                });
            }

            // A cancel leaves the sheet open and shows nothing.
            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // The outcome is reported only through the listener set above.
        platform.share(sp);
    }
}
