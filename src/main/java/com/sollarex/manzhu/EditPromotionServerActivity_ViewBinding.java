/*
 * Binds the views of the EditPromotionServerActivity layout to the activity's fields and sends
 * clicks on many of them to one handler. The constructor looks up each id under a root view, casts
 * the view to the field's type and stores it on the target. For clickable views it also installs a
 * debouncing listener that calls target.onViewClicked(View), and it keeps that view in a private
 * field. unbind() undoes this by clearing the target's view fields and removing each stored
 * listener. The constructor must run on the UI thread after the layout exists, and unbind may run
 * at most once after it.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Holds the activity and its clickable views between binding and unbinding; one instance serves
 * one activity and cannot be used again after unbind.
 */
public class EditPromotionServerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind reads a null value here as proof that
     * the bindings were already released.
     */
    private EditPromotionServerActivity target;

    /**
     * This field and the View fields after it each keep a view that got a click listener in the
     * constructor, so that unbind can detach it; the activity cannot see them.
     */
    private View view2131558552;
    private View view2131558763;
    private View view2131558566;
    private View view2131558567;
    private View view2131558850;
    private View view2131558851;
    private View view2131558799;
    private View view2131558801;
    private View view2131558807;
    private View view2131558562;
    private View view2131558563;
    private View view2131558564;
    private View view2131558565;
    private View view2131558843;
    private View view2131558846;
    private View view2131558847;
    private View view2131558853;
    private View view2131558854;
    private View view2131558852;
    private View view2131558808;
    private View view2131558796;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window; call it only after setContentView, or the required lookups fail.
     */
    @UiThread
    public EditPromotionServerActivity_ViewBinding(EditPromotionServerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target is final because each anonymous click
     * listener below captures it.
     */
    @UiThread
    public EditPromotionServerActivity_ViewBinding(final EditPromotionServerActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while that view is cast, stored
        // on the target, kept in a private field and given a listener.
        View view;
        // findRequiredView throws when no view with this id exists under source; the quoted text
        // names the field and method and is used only in that error message.
        view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout and throws if it has another type,
        // so the layout and the field type must agree.
        target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
        // Kept here as well as on the target, because unbind clears the target's fields before it
        // removes listeners and still needs this reference.
        view2131558552 = view;
        // The debouncing listener drops a repeat click that arrives before the earlier click has
        // been handled, then passes the clicked view on; every clickable view shares
        // onViewClicked, so that method must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // call and keeps no reference in this class.
        target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
        // The whole top-right container takes clicks, so the view passed to onViewClicked is this
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_topr, "field 'mLlTopr' and method 'onViewClicked'");
        target.mLlTopr = Utils.castView(view, R.id.ll_topr, "field 'mLlTopr'", LinearLayout.class);
        view2131558763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        // The text and the arrow image for the same choice each get their own listener, so a tap
        // on either reaches onViewClicked as a different view; the handler must treat both ids
        // alike if they should act the same.
        view = Utils.findRequiredView(source, R.id.tv_chosetype, "field 'mTvChosetype' and method 'onViewClicked'");
        target.mTvChosetype = Utils.castView(view, R.id.tv_chosetype, "field 'mTvChosetype'", TextView.class);
        view2131558566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chosetype, "field 'mIvChosetype' and method 'onViewClicked'");
        target.mIvChosetype = Utils.castView(view, R.id.iv_chosetype, "field 'mIvChosetype'", ImageView.class);
        view2131558567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chosetype1, "field 'mTvChosetype1' and method 'onViewClicked'");
        target.mTvChosetype1 = Utils.castView(view, R.id.tv_chosetype1, "field 'mTvChosetype1'", TextView.class);
        view2131558850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chosetype1, "field 'mIvChosetype1' and method 'onViewClicked'");
        target.mIvChosetype1 = Utils.castView(view, R.id.iv_chosetype1, "field 'mIvChosetype1'", ImageView.class);
        view2131558851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtGoodbrand = Utils.findRequiredViewAsType(source, R.id.et_goodbrand, "field 'mEtGoodbrand'", EditText.class);
        target.mEtGoodprice = Utils.findRequiredViewAsType(source, R.id.et_goodprice, "field 'mEtGoodprice'", EditText.class);
        target.mEtGoodtitle = Utils.findRequiredViewAsType(source, R.id.et_goodtitle, "field 'mEtGoodtitle'", EditText.class);
        target.mEtGooddetail = Utils.findRequiredViewAsType(source, R.id.et_gooddetail, "field 'mEtGooddetail'", EditText.class);
        // Bound as a plain View with no cast, so any view type in the layout fits this field;
        // mSell, mLineChosetype1 and mRlPubcos are bound the same way.
        target.mDashline1 = Utils.findRequiredView(source, R.id.dashline1, "field 'mDashline1'");
        view = Utils.findRequiredView(source, R.id.iv_sellline, "field 'mIvSellline' and method 'onViewClicked'");
        target.mIvSellline = Utils.castView(view, R.id.iv_sellline, "field 'mIvSellline'", ImageView.class);
        view2131558799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selloutline, "field 'mIvSelloutline' and method 'onViewClicked'");
        target.mIvSelloutline = Utils.castView(view, R.id.iv_selloutline, "field 'mIvSelloutline'", ImageView.class);
        view2131558801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSelloutline = Utils.findRequiredViewAsType(source, R.id.ll_selloutline, "field 'mLlSelloutline'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_jiaji, "field 'mIvJiaji' and method 'onViewClicked'");
        target.mIvJiaji = Utils.castView(view, R.id.iv_jiaji, "field 'mIvJiaji'", ImageView.class);
        view2131558807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This label is bound without a listener; only the mIvJiaji image beside it takes clicks.
        target.mTvJiaji = Utils.findRequiredViewAsType(source, R.id.tv_jiaji, "field 'mTvJiaji'", TextView.class);
        target.mEtYongjin = Utils.findRequiredViewAsType(source, R.id.et_yongjin, "field 'mEtYongjin'", EditText.class);
        target.mLlMysellset = Utils.findRequiredViewAsType(source, R.id.ll_mysellset, "field 'mLlMysellset'", LinearLayout.class);
        target.mSell = Utils.findRequiredView(source, R.id.sell, "field 'mSell'");
        view = Utils.findRequiredView(source, R.id.tv_chosesheng, "field 'mTvChosesheng' and method 'onViewClicked'");
        target.mTvChosesheng = Utils.castView(view, R.id.tv_chosesheng, "field 'mTvChosesheng'", TextView.class);
        view2131558562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chosesheng, "field 'mIvChosesheng' and method 'onViewClicked'");
        target.mIvChosesheng = Utils.castView(view, R.id.iv_chosesheng, "field 'mIvChosesheng'", ImageView.class);
        view2131558563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choseshi, "field 'mTvChoseshi' and method 'onViewClicked'");
        target.mTvChoseshi = Utils.castView(view, R.id.tv_choseshi, "field 'mTvChoseshi'", TextView.class);
        view2131558564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choseshi, "field 'mIvChoseshi' and method 'onViewClicked'");
        target.mIvChoseshi = Utils.castView(view, R.id.iv_choseshi, "field 'mIvChoseshi'", ImageView.class);
        view2131558565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
        // The list and its empty-state view are both bound here; choosing which one to show is
        // left to the activity.
        target.mRvGuanliancos = Utils.findRequiredViewAsType(source, R.id.rv_guanliancos, "field 'mRvGuanliancos'", RecyclerView.class);
        // NoContent is a view class of this app, so the layout must declare this id with that
        // class or the cast throws.
        target.mNocos = Utils.findRequiredViewAsType(source, R.id.nocos, "field 'mNocos'", NoContent.class);
        target.mIvGuanliancos = Utils.findRequiredViewAsType(source, R.id.iv_guanliancos, "field 'mIvGuanliancos'", ImageView.class);
        target.mTvGuanliancos = Utils.findRequiredViewAsType(source, R.id.tv_guanliancos, "field 'mTvGuanliancos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guanliancos, "field 'mLlGuanliancos' and method 'onViewClicked'");
        target.mLlGuanliancos = Utils.castView(view, R.id.ll_guanliancos, "field 'mLlGuanliancos'", LinearLayout.class);
        view2131558843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
        // The save and up views both forward to the same handler; what each of them does is
        // decided in onViewClicked, not here.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onViewClicked'");
        target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
        view2131558846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'mTvUp' and method 'onViewClicked'");
        target.mTvUp = Utils.castView(view, R.id.tv_up, "field 'mTvUp'", TextView.class);
        view2131558847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mLineChosetype1 = Utils.findRequiredView(source, R.id.line_chosetype1, "field 'mLineChosetype1'");
        view = Utils.findRequiredView(source, R.id.isfreeserver, "field 'mIsfreeserver' and method 'onViewClicked'");
        target.mIsfreeserver = Utils.castView(view, R.id.isfreeserver, "field 'mIsfreeserver'", TextView.class);
        view2131558853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_isfreeserver, "field 'mIvIsfreeserver' and method 'onViewClicked'");
        target.mIvIsfreeserver = Utils.castView(view, R.id.iv_isfreeserver, "field 'mIvIsfreeserver'", ImageView.class);
        view2131558854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNofreeyang = Utils.findRequiredViewAsType(source, R.id.nofreeyang, "field 'mNofreeyang'", TextView.class);
        target.mTvServerdanwei = Utils.findRequiredViewAsType(source, R.id.tv_serverdanwei, "field 'mTvServerdanwei'", TextView.class);
        target.mRlPubcos = Utils.findRequiredView(source, R.id.rl_pubcos, "field 'mRlPubcos'");
        // que_price, que_jiaji and que_yongjin are looked up only to take clicks. No activity
        // field gets them, so the private field is the only reference this class keeps to each.
        view = Utils.findRequiredView(source, R.id.que_price, "method 'onViewClicked'");
        view2131558852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.que_jiaji, "method 'onViewClicked'");
        view2131558808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.que_yongjin, "method 'onViewClicked'");
        view2131558796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the field is marked cleared first
        // and the local is still used below to null the view fields.
        EditPromotionServerActivity target = this.target;
        // A second call throws here instead of failing later with a NullPointerException on the
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, so the activity keeps no view references; activity
        // code that reads these fields after unbind gets null.
        target.mIvIcontopBack = null;
        target.mTvIcontopText = null;
        target.mLlTopr = null;
        target.mRlTop = null;
        target.mRvPhoto = null;
        target.mTvChosetype = null;
        target.mIvChosetype = null;
        target.mTvChosetype1 = null;
        target.mIvChosetype1 = null;
        target.mEtGoodbrand = null;
        target.mEtGoodprice = null;
        target.mEtGoodtitle = null;
        target.mEtGooddetail = null;
        target.mDashline1 = null;
        target.mIvSellline = null;
        target.mIvSelloutline = null;
        target.mLlSelloutline = null;
        target.mIvJiaji = null;
        target.mTvJiaji = null;
        target.mEtYongjin = null;
        target.mLlMysellset = null;
        target.mSell = null;
        target.mTvChosesheng = null;
        target.mIvChosesheng = null;
        target.mTvChoseshi = null;
        target.mIvChoseshi = null;
        target.mEtPhone = null;
        target.mEtQq = null;
        target.mRvGuanliancos = null;
        target.mNocos = null;
        target.mIvGuanliancos = null;
        target.mTvGuanliancos = null;
        target.mLlGuanliancos = null;
        target.mMyscrollview = null;
        target.mLlSave = null;
        target.mTvUp = null;
        target.mLlBottom = null;
        target.mLineChosetype1 = null;
        target.mIsfreeserver = null;
        target.mIvIsfreeserver = null;
        target.mNofreeyang = null;
        target.mTvServerdanwei = null;
        target.mRlPubcos = null;

        // Each listener is removed before its reference is dropped, because a view that kept its
        // listener would keep the anonymous class, and through it the activity, reachable. None of
        // these fields is null here, because the constructor either set every one or threw.
        view2131558552.setOnClickListener(null);
        view2131558552 = null;
        view2131558763.setOnClickListener(null);
        view2131558763 = null;
        view2131558566.setOnClickListener(null);
        view2131558566 = null;
        view2131558567.setOnClickListener(null);
        view2131558567 = null;
        view2131558850.setOnClickListener(null);
        view2131558850 = null;
        view2131558851.setOnClickListener(null);
        view2131558851 = null;
        view2131558799.setOnClickListener(null);
        view2131558799 = null;
        view2131558801.setOnClickListener(null);
        view2131558801 = null;
        view2131558807.setOnClickListener(null);
        view2131558807 = null;
        view2131558562.setOnClickListener(null);
        view2131558562 = null;
        view2131558563.setOnClickListener(null);
        view2131558563 = null;
        view2131558564.setOnClickListener(null);
        view2131558564 = null;
        view2131558565.setOnClickListener(null);
        view2131558565 = null;
        view2131558843.setOnClickListener(null);
        view2131558843 = null;
        view2131558846.setOnClickListener(null);
        view2131558846 = null;
        view2131558847.setOnClickListener(null);
        view2131558847 = null;
        view2131558853.setOnClickListener(null);
        view2131558853 = null;
        view2131558854.setOnClickListener(null);
        view2131558854 = null;
        view2131558852.setOnClickListener(null);
        view2131558852 = null;
        view2131558808.setOnClickListener(null);
        view2131558808 = null;
        view2131558796.setOnClickListener(null);
        view2131558796 = null;
    }
}
