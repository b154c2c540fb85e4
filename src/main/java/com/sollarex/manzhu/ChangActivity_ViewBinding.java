/*
 * Wires ChangActivity's view fields to views found by id under a root view, and routes clicks on
 * the message row and the notice button to the activity's onViewClicked(View). The constructor
 * must run after the activity's layout is set, because each lookup is required and throws if its
 * id is absent. unbind then nulls those fields, detaches the two click listeners and clears its
 * target, so a second unbind throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class ChangActivity_ViewBinding implements Unbinder {
  private ChangActivity target;

  /**
   * Kept so unbind can remove the message row's click listener even though the activity's own
   * field for it is nulled first.
   */
  private View llMessageView;

  private View btNoticeView;

  @UiThread
  public ChangActivity_ViewBinding(ChangActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangActivity_ViewBinding(final ChangActivity target, View source) {
    this.target = target;

    View view;
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
    target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    llMessageView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.mIvShopcover = Utils.findRequiredViewAsType(source, R.id.iv_shopcover, "field 'mIvShopcover'", RoundedImageView.class);
    target.mTvGoodtitle = Utils.findRequiredViewAsType(source, R.id.tv_goodtitle, "field 'mTvGoodtitle'", TextView.class);
    target.mTvGoodformat = Utils.findRequiredViewAsType(source, R.id.tv_goodformat, "field 'mTvGoodformat'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'mTvYajin'", TextView.class);
    target.mTvGoodcount = Utils.findRequiredViewAsType(source, R.id.tv_goodcount, "field 'mTvGoodcount'", TextView.class);
    target.mLlGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    target.mLineCos = Utils.findRequiredViewAsType(source, R.id.line_cos, "field 'mLineCos'", LinearLayout.class);
    target.mRvChange = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'mRvChange'", RecyclerView.class);
    target.mEtLeavemessage = Utils.findRequiredViewAsType(source, R.id.et_leavemessage, "field 'mEtLeavemessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_notice, "field 'mBtNotice' and method 'onViewClicked'");
    target.mBtNotice = Utils.castView(view, R.id.bt_notice, "field 'mBtNotice'", TextView.class);
    btNoticeView = view;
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
    ChangActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call sees null and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopname = null;
    target.mTvUserlv = null;
    target.mIvMessage = null;
    target.mTvMessage = null;
    target.mLlMessage = null;
    target.mIvShopcover = null;
    target.mTvGoodtitle = null;
    target.mTvGoodformat = null;
    target.mTvGoodprice = null;
    target.mTvYajin = null;
    target.mTvGoodcount = null;
    target.mLlGood = null;
    target.mLineCos = null;
    target.mRvChange = null;
    target.mEtLeavemessage = null;
    target.mBtNotice = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    btNoticeView.setOnClickListener(null);
    btNoticeView = null;
  }
}
