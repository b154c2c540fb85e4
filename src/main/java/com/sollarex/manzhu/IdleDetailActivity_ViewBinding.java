/*
 * Looks up the widgets of the item detail screen under a root view, stores each one in a field of
 * an IdleDetailActivity, and sends clicks from 24 of them to the activity's single onViewClicked
 * method. The constructor does all the work in one pass: for each view it finds it by resource id,
 * casts it to the field's declared type and assigns it. For clickable views it also keeps its own
 * reference and attaches a debouncing click listener. unbind is the only other entry point and
 * must run once, after construction, on the UI thread. It clears the activity's fields and then
 * detaches every listener through the references this class kept.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sollarex.manzhu.myui.AlignTextView;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Holds the activity being bound and one reference per clickable view; the activity itself keeps
 * no record of which of its views carry listeners, so these private fields are what let unbind
 * find and detach them.
 */
public class IdleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it stays non-null from construction until unbind,
     * and its null state is what unbind uses to detect a second call.
     */
    private IdleDetailActivity target;

    /**
     * Each of these 24 fields stores exactly one view that received a click listener in the
     * constructor. They are kept separately from the activity's own fields because unbind nulls
     * those first and still needs a handle to call setOnClickListener(null) afterwards.
     */
    private View view2131558914;
    private View view2131558737;
    private View view2131558971;
    private View view2131558974;
    private View view2131558978;
    private View view2131558982;
    private View view2131558987;
    private View view2131558988;
    private View view2131558582;
    private View view2131558991;
    private View view2131558552;
    private View view2131558647;
    private View view2131558649;
    private View view2131558696;
    private View view2131558652;
    private View view2131558655;
    private View view2131558992;
    private View view2131558993;
    private View view2131558996;
    private View view2131558997;
    private View view2131558998;
    private View view2131559003;
    private View view2131559004;
    private View view2131559005;

    /**
     * Convenience entry point for an activity binding its own window; it must be called after the
     * activity's content view is set, otherwise the required lookups below find nothing and the
     * constructor throws.
     */
    @UiThread
    public IdleDetailActivity_ViewBinding(IdleDetailActivity target) {
        // The window's decor view is the root of the whole activity hierarchy, so every id below
        // is searched across the full screen, including the top bars and bottom menu.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all lookups in a fixed order and fails fast: each findRequired call throws an
     * IllegalStateException naming the field if the id is absent under source or the view is not
     * the expected class. Because views are touched and listeners attached, it is meant for the UI
     * thread.
     */
    @UiThread
    public IdleDetailActivity_ViewBinding(final IdleDetailActivity target, View source) {
        // Stored before any lookup so the listeners created below and the later unbind share the
        // same activity reference.
        this.target = target;

        // One reusable local for every clickable view; those views are first fetched untyped so
        // the same object can be both cast into the activity field and saved in this class's
        // untyped field for listener removal.
        View view;
        // The declared class in each call must match the class inflated for that id; for example a
        // plain ViewGroup at iv_detail would fail the BGABanner cast and abort binding here.
        target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", BGABanner.class);
        target.mTvBaoyou = Utils.findRequiredViewAsType(source, R.id.tv_baoyou, "field 'mTvBaoyou'", TextView.class);
        target.mTvIdle = Utils.findRequiredViewAsType(source, R.id.tv_idle, "field 'mTvIdle'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AlignTextView.class);
        // The description names both the field and the click method, so a missing ll_share view
        // produces an error that mentions both bindings it was needed for.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
        target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
        view2131558914 = view;
        // Every listener forwards the clicked view itself, so onViewClicked in the activity must
        // tell the 24 sources apart by the view's id. The debouncing base class drops a click that
        // arrives while an earlier debounced click is still pending, which keeps a fast double tap
        // from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain containers such as this one only get a field and no listener; the activity can
        // still show or hide the whole row through it.
        target.mLlFreepostage = Utils.findRequiredViewAsType(source, R.id.ll_freepostage, "field 'mLlFreepostage'", LinearLayout.class);
        target.mTvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'mTvFan'", TextView.class);
        target.mTvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'mTvQian'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvDecimal = Utils.findRequiredViewAsType(source, R.id.tv_decimal, "field 'mTvDecimal'", TextView.class);
        target.mTvServerunit = Utils.findRequiredViewAsType(source, R.id.tv_serverunit, "field 'mTvServerunit'", TextView.class);
        target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
        target.mTvMoreprice = Utils.findRequiredViewAsType(source, R.id.tv_moreprice, "field 'mTvMoreprice'", TextView.class);
        // Lookups are independent of one another, so reordering them changes nothing except which
        // missing id is reported first when several are absent.
        target.mLlFanmai = Utils.findRequiredViewAsType(source, R.id.ll_fanmai, "field 'mLlFanmai'", LinearLayout.class);
        target.mTvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'mTvZu'", TextView.class);
        target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
        target.mTvZuprice = Utils.findRequiredViewAsType(source, R.id.tv_zuprice, "field 'mTvZuprice'", TextView.class);
        target.mTvZuxiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_zuxiaoshu, "field 'mTvZuxiaoshu'", TextView.class);
        target.mTvZuday = Utils.findRequiredViewAsType(source, R.id.tv_zuday, "field 'mTvZuday'", TextView.class);
        target.mTvZudayprice = Utils.findRequiredViewAsType(source, R.id.tv_zudayprice, "field 'mTvZudayprice'", TextView.class);
        target.mTvZudayxiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_zudayxiaoshu, "field 'mTvZudayxiaoshu'", TextView.class);
        target.mLlZu = Utils.findRequiredViewAsType(source, R.id.ll_zu, "field 'mLlZu'", LinearLayout.class);
        target.mTvHuan = Utils.findRequiredViewAsType(source, R.id.tv_huan, "field 'mTvHuan'", TextView.class);
        target.mLlChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'mLlChange'", LinearLayout.class);
        target.mTvNewold = Utils.findRequiredViewAsType(source, R.id.tv_newold, "field 'mTvNewold'", TextView.class);
        target.mTvChengse = Utils.findRequiredViewAsType(source, R.id.tv_chengse, "field 'mTvChengse'", TextView.class);
        target.mLlFineness = Utils.findRequiredViewAsType(source, R.id.ll_fineness, "field 'mLlFineness'", LinearLayout.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mLlBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'mLlBrand'", LinearLayout.class);
        target.mTvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang'", TextView.class);
        target.mLlNewxiaoliang = Utils.findRequiredViewAsType(source, R.id.ll_newxiaoliang, "field 'mLlNewxiaoliang'", LinearLayout.class);
        // Five separate ImageView fields rather than a list, so code that updates a rating display
        // has to address mIvStart1 through mIvStart5 individually.
        target.mIvStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start1, "field 'mIvStart1'", ImageView.class);
        target.mIvStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start2, "field 'mIvStart2'", ImageView.class);
        target.mIvStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start3, "field 'mIvStart3'", ImageView.class);
        target.mIvStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start4, "field 'mIvStart4'", ImageView.class);
        target.mIvStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start5, "field 'mIvStart5'", ImageView.class);
        target.mTvStartnumber = Utils.findRequiredViewAsType(source, R.id.tv_startnumber, "field 'mTvStartnumber'", TextView.class);
        target.mTvSalenumber = Utils.findRequiredViewAsType(source, R.id.tv_salenumber, "field 'mTvSalenumber'", TextView.class);
        target.mLlLeve = Utils.findRequiredViewAsType(source, R.id.ll_leve, "field 'mLlLeve'", LinearLayout.class);
        target.mLlServerstart = Utils.findRequiredViewAsType(source, R.id.ll_serverstart, "field 'mLlServerstart'", LinearLayout.class);
        target.mTvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'mTvKuaidi'", TextView.class);
        target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
        target.mTvUptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'mTvUptime'", TextView.class);
        target.mTvViewnumber = Utils.findRequiredViewAsType(source, R.id.tv_viewnumber, "field 'mTvViewnumber'", TextView.class);
        target.mLlExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so any View subclass is accepted at line5; only
        // its presence is checked.
        target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
        target.mIvBabayparame = Utils.findRequiredViewAsType(source, R.id.iv_babayparame, "field 'mIvBabayparame'", ImageView.class);
        // Second clickable view; it follows the same three steps as ll_share: untyped fetch, typed
        // cast into the activity field, then saving the view for unbind.
        view = Utils.findRequiredView(source, R.id.ll_babayparame, "field 'mLlBabayparame' and method 'onViewClicked'");
        target.mLlBabayparame = Utils.castView(view, R.id.ll_babayparame, "field 'mLlBabayparame'", LinearLayout.class);
        view2131558737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another uncast lookup, so the dashline id may be any kind of view.
        target.mDashline = Utils.findRequiredView(source, R.id.dashline, "field 'mDashline'");
        target.mTvZutao = Utils.findRequiredViewAsType(source, R.id.tv_zutao, "field 'mTvZutao'", TextView.class);
        target.mTvXc = Utils.findRequiredViewAsType(source, R.id.tv_xc, "field 'mTvXc'", TextView.class);
        target.mTvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'mTvKc'", TextView.class);
        target.mTvTw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'mTvTw'", TextView.class);
        target.mTvBx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'mTvBx'", TextView.class);
        target.mTvJk = Utils.findRequiredViewAsType(source, R.id.tv_jk, "field 'mTvJk'", TextView.class);
        target.mTvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'mTvYc'", TextView.class);
        target.mTvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'mTvSg'", TextView.class);
        target.mTvRr = Utils.findRequiredViewAsType(source, R.id.tv_rr, "field 'mTvRr'", TextView.class);
        target.mTvYczs = Utils.findRequiredViewAsType(source, R.id.tv_yczs, "field 'mTvYczs'", TextView.class);
        target.mTvXw = Utils.findRequiredViewAsType(source, R.id.tv_xw, "field 'mTvXw'", TextView.class);
        target.mTvYw = Utils.findRequiredViewAsType(source, R.id.tv_yw, "field 'mTvYw'", TextView.class);
        target.mTvTz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'mTvTz'", TextView.class);
        target.mTvHd = Utils.findRequiredViewAsType(source, R.id.tv_hd, "field 'mTvHd'", TextView.class);
        target.mLlBabayparameOut = Utils.findRequiredViewAsType(source, R.id.ll_babayparame_out, "field 'mLlBabayparameOut'", LinearLayout.class);
        // Untyped like the other line views, accepting whatever class the layout uses for
        // line_coupon.
        target.mLineCoupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'mLineCoupon'");
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        // The coupon row is clickable as a whole LinearLayout, so a tap anywhere inside it reaches
        // onViewClicked with this container as the argument, not its child text view.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
        target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
        view2131558971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fetched without a cast, in contrast to line_detail below, which must be a LinearLayout.
        target.mLineFormat = Utils.findRequiredView(source, R.id.line_format, "field 'mLineFormat'");
        target.mTvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'mTvGuige'", TextView.class);
        // Clicks on the format row are forwarded like the others; the handler receives the row
        // container itself.
        view = Utils.findRequiredView(source, R.id.ll_format, "field 'mLlFormat' and method 'onViewClicked'");
        target.mLlFormat = Utils.castView(view, R.id.ll_format, "field 'mLlFormat'", LinearLayout.class);
        view2131558974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike line5 and line_format, this line view is cast to LinearLayout, so the layout must
        // inflate exactly that class (or a subclass) for line_detail.
        target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
        // The field's declared type is WebView, so whatever is inflated at tv_prddetail must be a
        // WebView for the cast to succeed.
        target.mTvPrddetail = Utils.findRequiredViewAsType(source, R.id.tv_prddetail, "field 'mTvPrddetail'", WebView.class);
        target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
        target.mLineComment = Utils.findRequiredViewAsType(source, R.id.line_comment, "field 'mLineComment'", LinearLayout.class);
        target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
        target.mTvCommentt = Utils.findRequiredViewAsType(source, R.id.tv_commentt, "field 'mTvCommentt'", TextView.class);
        target.mTvCommentnumber = Utils.findRequiredViewAsType(source, R.id.tv_commentnumber, "field 'mTvCommentnumber'", TextView.class);
        // The comment row shares the single click handler; its view is saved in a field so unbind
        // can detach the listener later.
        view = Utils.findRequiredView(source, R.id.ll_babaycomment, "field 'mLlBabaycomment' and method 'onViewClicked'");
        target.mLlBabaycomment = Utils.castView(view, R.id.ll_babaycomment, "field 'mLlBabaycomment'", LinearLayout.class);
        view2131558978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvImpression = Utils.findRequiredViewAsType(source, R.id.iv_impression, "field 'mIvImpression'", ImageView.class);
        target.mTvImpressiont = Utils.findRequiredViewAsType(source, R.id.tv_impressiont, "field 'mTvImpressiont'", TextView.class);
        target.mTvImpressionnumber = Utils.findRequiredViewAsType(source, R.id.tv_impressionnumber, "field 'mTvImpressionnumber'", TextView.class);
        // Clickable impression row, registered the same way; taps on the icon or texts above land
        // here only if those children do not consume the touch themselves.
        view = Utils.findRequiredView(source, R.id.ll_impression, "field 'mLlImpression' and method 'onViewClicked'");
        target.mLlImpression = Utils.castView(view, R.id.ll_impression, "field 'mLlImpression'", LinearLayout.class);
        view2131558982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // RecyclerView fields are only located here; attaching adapters and layout managers is
        // left to the activity.
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        // NoContent is a project class, and the cast requires the view at tv_nocomment to be one.
        target.mTvNocomment = Utils.findRequiredViewAsType(source, R.id.tv_nocomment, "field 'mTvNocomment'", NoContent.class);
        // Cast to Button, so the view at bt_morecomment must be a Button or a subclass of it.
        view = Utils.findRequiredView(source, R.id.bt_morecomment, "field 'mBtMorecomment' and method 'onViewClicked'");
        target.mBtMorecomment = Utils.castView(view, R.id.bt_morecomment, "field 'mBtMorecomment'", Button.class);
        view2131558987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container for the whole comment section, found without a listener.
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        target.mLineCos = Utils.findRequiredViewAsType(source, R.id.line_cos, "field 'mLineCos'", LinearLayout.class);
        target.mRvCos = Utils.findRequiredViewAsType(source, R.id.rv_cos, "field 'mRvCos'", RecyclerView.class);
        // Second "more" button, again required to be a Button and routed to the same handler as
        // bt_morecomment.
        view = Utils.findRequiredView(source, R.id.bt_morecos, "field 'mBtMorecos' and method 'onViewClicked'");
        target.mBtMorecos = Utils.castView(view, R.id.bt_morecos, "field 'mBtMorecos'", Button.class);
        view2131558988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Requires the project's MyScrollView class at this id; a stock ScrollView there would
        // fail the cast.
        target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
        // A RelativeLayout acts as the back control, so the click target is the whole layout area
        // rather than an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
        target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", RelativeLayout.class);
        view2131558582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text-only field; no listener, so it is not among the views unbind detaches.
        target.mTvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'mTvPagetitle'", TextView.class);
        // Menu icon in the top bar; an ImageView with its click routed to the shared handler.
        view = Utils.findRequiredView(source, R.id.iv_topmenu, "field 'mIvTopmenu' and method 'onViewClicked'");
        target.mIvTopmenu = Utils.castView(view, R.id.iv_topmenu, "field 'mIvTopmenu'", ImageView.class);
        view2131558991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as RelativeLayout to match the declared field type; no click behavior is attached.
        target.mRvTopline = Utils.findRequiredViewAsType(source, R.id.rv_topline, "field 'mRvTopline'", RelativeLayout.class);
        // A second back control, also a RelativeLayout, registered separately from iv_top_back so
        // both stay clickable and both are cleared in unbind.
        view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
        target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
        view2131558552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
        // Another menu icon, distinct from iv_topmenu by id; the handler must distinguish them by
        // that id.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
        target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        view2131558647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The icon and label of each top menu entry are plain fields; only the enclosing ll_top
        // row gets the listener.
        target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
        target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
        // First top menu row; clicks on its icon or label bubble to this row unless those children
        // handle touches themselves.
        view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
        target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
        view2131558649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
        target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
        // Second top menu row, wired like the first.
        view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
        target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
        view2131558696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
        target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
        // Third top menu row, wired the same way.
        view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
        target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
        view2131558652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Icon and text of the fourth entry use ids unlike the numbered pattern of the first
        // three, but the row below still uses ll_top4.
        target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
        target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
        // Fourth row; together with ll_top1 through ll_top3 these are four more ids that
        // onViewClicked receives.
        view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
        target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
        view2131558655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_topmenu and ll_topmen on the next line are two distinct ids, each required, and each
        // bound to its own field.
        target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
        target.mLlTopmen = Utils.findRequiredViewAsType(source, R.id.ll_topmen, "field 'mLlTopmen'", LinearLayout.class);
        // Clickable bottom-bar entry, forwarded to the shared handler with this container as the
        // argument.
        view = Utils.findRequiredView(source, R.id.ll_callbussness, "field 'mLlCallbussness' and method 'onViewClicked'");
        target.mLlCallbussness = Utils.castView(view, R.id.ll_callbussness, "field 'mLlCallbussness'", LinearLayout.class);
        view2131558992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Shop icon and label are found for display changes only; the click belongs to ll_shop.
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        target.mTvShoporuser = Utils.findRequiredViewAsType(source, R.id.tv_shoporuser, "field 'mTvShoporuser'", TextView.class);
        // Clickable shop entry, stored for listener removal like the rest.
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'mLlShop' and method 'onViewClicked'");
        target.mLlShop = Utils.castView(view, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
        view2131558993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Collect icon and text are separate fields, so the activity can update them independently
        // while the row takes the click.
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        // Collect row, registered with the same debouncing listener type as every other click.
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
        target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
        view2131558996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cart row is bound only as a clickable container; none of its children are fields.
        view = Utils.findRequiredView(source, R.id.ll_shopcart, "field 'mLlShopcart' and method 'onViewClicked'");
        target.mLlShopcart = Utils.castView(view, R.id.ll_shopcart, "field 'mLlShopcart'", LinearLayout.class);
        view2131558997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A TextView used as the order control; setOnClickListener works on any View, so no Button
        // type is needed.
        view = Utils.findRequiredView(source, R.id.tv_makeorder, "field 'mTvMakeorder' and method 'onViewClicked'");
        target.mTvMakeorder = Utils.castView(view, R.id.tv_makeorder, "field 'mTvMakeorder'", TextView.class);
        view2131558998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bottom bar container, required but with no listener.
        target.mLlBottommenu = Utils.findRequiredViewAsType(source, R.id.ll_bottommenu, "field 'mLlBottommenu'", LinearLayout.class);
        // Root-level container of the screen, typed RelativeLayout.
        target.mRlIdeldetail = Utils.findRequiredViewAsType(source, R.id.rl_ideldetail, "field 'mRlIdeldetail'", RelativeLayout.class);
        // A second NoContent view, independent of tv_nocomment; each must exist and be of that
        // class.
        target.mNocos = Utils.findRequiredViewAsType(source, R.id.nocos, "field 'mNocos'", NoContent.class);
        target.mTvUnder = Utils.findRequiredViewAsType(source, R.id.tv_under, "field 'mTvUnder'", TextView.class);
        target.mLlUnder = Utils.findRequiredViewAsType(source, R.id.ll_under, "field 'mLlUnder'", LinearLayout.class);
        // Clickable entry in the owner's area, routed to the same handler.
        view = Utils.findRequiredView(source, R.id.ll_tuiguang, "field 'mLlTuiguang' and method 'onViewClicked'");
        target.mLlTuiguang = Utils.castView(view, R.id.ll_tuiguang, "field 'mLlTuiguang'", LinearLayout.class);
        view2131559003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Despite the bt prefix, the field is typed TextView, so a TextView or any subclass,
        // Button included, satisfies the cast.
        view = Utils.findRequiredView(source, R.id.bt_undergood, "field 'mBtUndergood' and method 'onViewClicked'");
        target.mBtUndergood = Utils.castView(view, R.id.bt_undergood, "field 'mBtUndergood'", TextView.class);
        view2131559004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Edit control, also typed TextView; it is the last of the 24 listener registrations.
        view = Utils.findRequiredView(source, R.id.bt_editgood, "field 'mBtEditgood' and method 'onViewClicked'");
        target.mBtEditgood = Utils.castView(view, R.id.bt_editgood, "field 'mBtEditgood'", TextView.class);
        view2131559005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final required lookups: a missing view at ll_mygood or topline1 aborts the
        // constructor after all earlier fields and listeners are already in place, so every id
        // here must exist in the layout.
        target.mLlMygood = Utils.findRequiredViewAsType(source, R.id.ll_mygood, "field 'mLlMygood'", LinearLayout.class);
        target.mTopline1 = Utils.findRequiredView(source, R.id.topline1, "field 'mTopline1'");
    }

    /**
     * Reverses the constructor; it may run only once per binding. The CallSuper annotation
     * requires an override to call this method so the clearing still happens.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the long run of assignments below
        // still uses the activity.
        IdleDetailActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here means the binding no longer keeps the activity reachable,
        // and it marks the binding as spent.
        this.target = null;

        // After these assignments every bound field on the activity is null, so any activity code
        // that runs later, such as a delayed callback, must check before using a view.
        target.mIvDetail = null;
        target.mTvBaoyou = null;
        target.mTvIdle = null;
        target.mTvTitle = null;
        target.mLlShare = null;
        target.mLlFreepostage = null;
        target.mTvFan = null;
        target.mTvQian = null;
        target.mTvPrice = null;
        target.mTvDecimal = null;
        target.mTvServerunit = null;
        target.mTvDingjin = null;
        target.mTvMoreprice = null;
        target.mLlFanmai = null;
        target.mTvZu = null;
        target.mTextView2 = null;
        target.mTvZuprice = null;
        target.mTvZuxiaoshu = null;
        target.mTvZuday = null;
        target.mTvZudayprice = null;
        target.mTvZudayxiaoshu = null;
        target.mLlZu = null;
        target.mTvHuan = null;
        target.mLlChange = null;
        target.mTvNewold = null;
        target.mTvChengse = null;
        target.mLlFineness = null;
        target.mTvBrand = null;
        target.mLlBrand = null;
        target.mTvXiaoliang = null;
        target.mLlNewxiaoliang = null;
        target.mIvStart1 = null;
        target.mIvStart2 = null;
        target.mIvStart3 = null;
        target.mIvStart4 = null;
        target.mIvStart5 = null;
        target.mTvStartnumber = null;
        target.mTvSalenumber = null;
        target.mLlLeve = null;
        target.mLlServerstart = null;
        target.mTvKuaidi = null;
        target.mTvExpress = null;
        target.mTvUptime = null;
        target.mTvViewnumber = null;
        target.mLlExpress = null;
        target.mLine5 = null;
        target.mIvBabayparame = null;
        target.mLlBabayparame = null;
        target.mDashline = null;
        target.mTvZutao = null;
        target.mTvXc = null;
        target.mTvKc = null;
        target.mTvTw = null;
        target.mTvBx = null;
        target.mTvJk = null;
        target.mTvYc = null;
        target.mTvSg = null;
        target.mTvRr = null;
        target.mTvYczs = null;
        target.mTvXw = null;
        target.mTvYw = null;
        target.mTvTz = null;
        target.mTvHd = null;
        target.mLlBabayparameOut = null;
        target.mLineCoupon = null;
        target.mTvCoupon = null;
        target.mLlCoupon = null;
        target.mLineFormat = null;
        target.mTvGuige = null;
        target.mLlFormat = null;
        target.mLineDetail = null;
        target.mTvPrddetail = null;
        target.mLlDetail = null;
        target.mLineComment = null;
        target.mIvComment = null;
        target.mTvCommentt = null;
        target.mTvCommentnumber = null;
        target.mLlBabaycomment = null;
        target.mIvImpression = null;
        target.mTvImpressiont = null;
        target.mTvImpressionnumber = null;
        target.mLlImpression = null;
        target.mRvComment = null;
        target.mTvNocomment = null;
        target.mBtMorecomment = null;
        target.mLlComment = null;
        target.mLineCos = null;
        target.mRvCos = null;
        target.mBtMorecos = null;
        target.mMyscrollview = null;
        target.mIvTopBack = null;
        target.mTvPagetitle = null;
        target.mIvTopmenu = null;
        target.mRvTopline = null;
        target.mIvIcontopBack = null;
        target.mTvIcontopText = null;
        target.mIvMenu = null;
        target.mIvTop1 = null;
        target.mTvTop1 = null;
        target.mLlTop1 = null;
        target.mIvTop2 = null;
        target.mTvTop2 = null;
        target.mLlTop2 = null;
        target.mIvTop3 = null;
        target.mTvTop3 = null;
        target.mLlTop3 = null;
        target.mIvShaixuan = null;
        target.mTvShaixuan = null;
        target.mLlTop4 = null;
        target.mLlTopmenu = null;
        target.mLlTopmen = null;
        target.mLlCallbussness = null;
        target.mIvShop = null;
        target.mTvShoporuser = null;
        target.mLlShop = null;
        target.mIvCollect = null;
        target.mTvCollect = null;
        target.mLlCollect = null;
        target.mLlShopcart = null;
        target.mTvMakeorder = null;
        target.mLlBottommenu = null;
        target.mRlIdeldetail = null;
        target.mNocos = null;
        target.mTvUnder = null;
        target.mLlUnder = null;
        target.mLlTuiguang = null;
        target.mBtUndergood = null;
        target.mBtEditgood = null;
        target.mLlMygood = null;
        target.mTopline1 = null;

        // Detaching the listener removes each view's reference to its anonymous listener, and with
        // it the captured activity; the saved fields are needed because the activity's own view
        // fields were nulled above.
        view2131558914.setOnClickListener(null);
        view2131558914 = null;
        view2131558737.setOnClickListener(null);
        view2131558737 = null;
        view2131558971.setOnClickListener(null);
        view2131558971 = null;
        view2131558974.setOnClickListener(null);
        view2131558974 = null;
        view2131558978.setOnClickListener(null);
        view2131558978 = null;
        view2131558982.setOnClickListener(null);
        view2131558982 = null;
        view2131558987.setOnClickListener(null);
        view2131558987 = null;
        view2131558988.setOnClickListener(null);
        view2131558988 = null;
        view2131558582.setOnClickListener(null);
        view2131558582 = null;
        view2131558991.setOnClickListener(null);
        view2131558991 = null;
        view2131558552.setOnClickListener(null);
        view2131558552 = null;
        view2131558647.setOnClickListener(null);
        view2131558647 = null;
        view2131558649.setOnClickListener(null);
        view2131558649 = null;
        view2131558696.setOnClickListener(null);
        view2131558696 = null;
        view2131558652.setOnClickListener(null);
        view2131558652 = null;
        view2131558655.setOnClickListener(null);
        view2131558655 = null;
        view2131558992.setOnClickListener(null);
        view2131558992 = null;
        view2131558993.setOnClickListener(null);
        view2131558993 = null;
        view2131558996.setOnClickListener(null);
        view2131558996 = null;
        view2131558997.setOnClickListener(null);
        view2131558997 = null;
        view2131558998.setOnClickListener(null);
        view2131558998 = null;
        view2131559003.setOnClickListener(null);
        view2131559003 = null;
        view2131559004.setOnClickListener(null);
        view2131559004 = null;
        view2131559005.setOnClickListener(null);
        // Clears the last saved view, leaving this binding with no references to views or the
        // activity.
        view2131559005 = null;
    }
}
