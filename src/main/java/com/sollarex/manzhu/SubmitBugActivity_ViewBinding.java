/*
 * Fills fifteen view fields of a SubmitBugActivity with ButterKnife's lookup helpers. It also
 * wires five of those views (submit button, bug row, suggestion row, back button and
 * customer-service row) to the activity's onViewClicked, passing along the tapped view. Each
 * required lookup fails with its description string if the id is missing or the view has the wrong
 * type. The five clickable views are kept in fields here so that unbind can detach their listeners
 * after it clears the activity's fields.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitBugActivity_ViewBinding extends Object implements Unbinder {
    private SubmitBugActivity target;

    /**
     * These five references exist only so unbind can remove the click listeners. The activity's
     * own fields are nulled first, so they cannot be used for that.
     */
    private View btImportView;
    private View llBugView;
    private View llSuggestView;
    private View ivIcontopBackView;
    private View llKefuView;

    @UiThread
    public SubmitBugActivity_ViewBinding(SubmitBugActivity target) {
        // Searches the whole window from its decor view, so setContentView must have been called
        // first; ButterKnife.bind in onCreate keeps that order.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public SubmitBugActivity_ViewBinding(final SubmitBugActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is first fetched as a plain View, then cast into
        // its field and given a listener.
        View view;
        target.mTvBugshuoming = Utils.findRequiredViewAsType(source, R.id.tv_bugshuoming, "field 'mTvBugshuoming'", TextView.class);
        // The description names both the field and the method, so an error names everything that
        // depends on this id.
        view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
        target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
        btImportView = view;
        // Passing v lets the activity's single handler tell the five views apart by id. The
        // debouncing base class drops rapid repeat taps, which keeps one burst of clicks from
        // sending the same submission several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvBug = Utils.findRequiredViewAsType(source, R.id.rv_bug, "field 'mRvBug'", RecyclerView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'mEtSuggest'", EditText.class);
        target.mIvBug = Utils.findRequiredViewAsType(source, R.id.iv_bug, "field 'mIvBug'", ImageView.class);
        target.mTvBug = Utils.findRequiredViewAsType(source, R.id.tv_bug, "field 'mTvBug'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bug, "field 'mLlBug' and method 'onViewClicked'");
        target.mLlBug = Utils.castView(view, R.id.ll_bug, "field 'mLlBug'", LinearLayout.class);
        llBugView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSuggest = Utils.findRequiredViewAsType(source, R.id.iv_suggest, "field 'mIvSuggest'", ImageView.class);
        target.mTvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'mTvSuggest'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'mLlSuggest' and method 'onViewClicked'");
        target.mLlSuggest = Utils.castView(view, R.id.ll_suggest, "field 'mLlSuggest'", LinearLayout.class);
        llSuggestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
        target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
        ivIcontopBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title text and top bar are bound without listeners, so taps on them never reach
        // onViewClicked.
        target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'mLlKefu' and method 'onViewClicked'");
        target.mLlKefu = Utils.castView(view, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
        llKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing, so a second call
        // hits the null check and throws.
        SubmitBugActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the activity must not touch these views after unbinding.
        target.mTvBugshuoming = null;
        target.mBtImport = null;
        target.mRvBug = null;
        target.mEtTitle = null;
        target.mEtSuggest = null;
        target.mIvBug = null;
        target.mTvBug = null;
        target.mLlBug = null;
        target.mIvSuggest = null;
        target.mTvSuggest = null;
        target.mLlSuggest = null;
        target.mIvIcontopBack = null;
        target.mTvIcontopText = null;
        target.mLlKefu = null;
        target.mRlTop = null;

        // Detaching each listener removes the view's hold on the activity through its anonymous
        // callback. All five clickable views are handled.
        btImportView.setOnClickListener(null);
        btImportView = null;
        llBugView.setOnClickListener(null);
        llBugView = null;
        llSuggestView.setOnClickListener(null);
        llSuggestView = null;
        ivIcontopBackView.setOnClickListener(null);
        ivIcontopBackView = null;
        llKefuView.setOnClickListener(null);
        llKefuView = null;


    }
}
