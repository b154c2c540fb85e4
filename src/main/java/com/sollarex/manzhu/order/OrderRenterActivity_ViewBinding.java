/*
 * Binds the renter order screen's views to fields of OrderRenterActivity and sends clicks on four
 * of them to its onViewClicked method, then undoes both in unbind. The constructor looks up each
 * view by id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so unbind can detach the listener later. Construct it only
 * after the activity's layout exists, and call unbind only once, because a second call throws.
 */
package com.sollarex.manzhu.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.myui.NoContent;

public class OrderRenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. It becomes null in unbind, which is how a repeated
     * unbind is detected.
     */
    private OrderRenterActivity target;

    /**
     * These views received click listeners. They are kept only so unbind can remove those
     * listeners after it has nulled the target's own fields.
     */
    private View view2131558552;
    private View view2131558649;
    private View view2131558696;
    private View view2131558655;

    @UiThread
    public OrderRenterActivity_ViewBinding(OrderRenterActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the first required lookup fails with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderRenterActivity_ViewBinding(final OrderRenterActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException if the id is absent under source or the
        // view is not of the given class. The quoted text names the field in that message.
        target.mRvRenter = Utils.findRequiredViewAsType(source, R.id.rv_renter, "field 'mRvRenter'", RecyclerView.class);
        target.mTvNoorder = Utils.findRequiredViewAsType(source, R.id.tv_noorder, "field 'mTvNoorder'", NoContent.class);
        target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
        // Lookup and cast are split here so the same View object can be stored for unbind and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
        target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
        view2131558552 = view;
        // The listener captures target and passes on the clicked view. All four listeners call the
        // same onViewClicked, so that method has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
        target.mRlTopm = Utils.findRequiredViewAsType(source, R.id.rl_topm, "field 'mRlTopm'", RelativeLayout.class);
        target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
        target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
        target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
        view2131558649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
        target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
        target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
        view2131558696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
        target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
        target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
        view2131558655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Any missing view aborts the constructor with an exception before this point, so reaching
        // the end means every field was set.
        target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRenterActivity target = this.target;
        // Copying target into a local and nulling the field first makes a second call fail here
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops it from holding on to views after unbind.
        target.mRvRenter = null;
        target.mTvNoorder = null;
        target.mEasylayout = null;
        target.mIvIcontopBack = null;
        target.mTvIcontopText = null;
        target.mRlTopm = null;
        target.mIvTop1 = null;
        target.mTvTop1 = null;
        target.mLlTop1 = null;
        target.mIvTop2 = null;
        target.mTvTop2 = null;
        target.mLlTop2 = null;
        target.mIvShaixuan = null;
        target.mTvShaixuan = null;
        target.mLlTop4 = null;
        target.mLlTopmenu = null;

        // Each listener captures the activity, so removing the listeners keeps a view that
        // outlives the activity from keeping it reachable.
        view2131558552.setOnClickListener(null);
        view2131558552 = null;
        view2131558649.setOnClickListener(null);
        view2131558649 = null;
        view2131558696.setOnClickListener(null);
        view2131558696 = null;
        view2131558655.setOnClickListener(null);
        view2131558655 = null;
    }
}
