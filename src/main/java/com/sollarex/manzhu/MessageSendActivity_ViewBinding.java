/*
 * Looks up the chat screen's header, message input, icon row, send button and message list in a
 * root view and stores them in the activity's fields. Construction throws as soon as a required id
 * is missing. Six clickable views (the back icon, four icons and the send button) all call one
 * handler, onViewClicked(View), which receives the clicked view so it can tell them apart. Each of
 * those views is also kept in its own field so unbind() can detach its listener. unbind() must
 * come after the constructor and may run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageSendActivity_ViewBinding implements Unbinder {
  private MessageSendActivity target;

  /**
   * This field keeps the back icon for listener removal in unbind(). The five fields below do the
   * same for the other clickable views.
   */
  private View view2131558582;

  private View view2131559232;

  private View view2131559233;

  private View view2131559234;

  private View view2131559235;

  private View view2131559236;

  @UiThread
  public MessageSendActivity_ViewBinding(MessageSendActivity target) {
    // The one-argument form roots every lookup at the decor view, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSendActivity_ViewBinding(final MessageSendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. Its description names both the field and the
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131558582 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while an earlier one is still
    // being handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the single handler can branch on its id. The four icons
        // and the send button below reuse the same pattern.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need only findRequiredViewAsType, which finds and casts in one
    // step.
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    target.mIvBaohu = Utils.findRequiredViewAsType(source, R.id.iv_baohu, "field 'mIvBaohu'", ImageView.class);
    target.mIvDianpu = Utils.findRequiredViewAsType(source, R.id.iv_dianpu, "field 'mIvDianpu'", ImageView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mEdMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'mEdMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_biaoqing, "field 'mIvBiaoqing' and method 'onViewClicked'");
    target.mIvBiaoqing = Utils.castView(view, R.id.iv_biaoqing, "field 'mIvBiaoqing'", ImageView.class);
    view2131559232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuyin, "field 'mIvYuyin' and method 'onViewClicked'");
    target.mIvYuyin = Utils.castView(view, R.id.iv_yuyin, "field 'mIvYuyin'", ImageView.class);
    view2131559233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tupian, "field 'mIvTupian' and method 'onViewClicked'");
    target.mIvTupian = Utils.castView(view, R.id.iv_tupian, "field 'mIvTupian'", ImageView.class);
    view2131559234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhaoxiang, "field 'mIvZhaoxiang' and method 'onViewClicked'");
    target.mIvZhaoxiang = Utils.castView(view, R.id.iv_zhaoxiang, "field 'mIvZhaoxiang'", ImageView.class);
    view2131559235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mBtSend' and method 'onViewClicked'");
    target.mBtSend = Utils.castView(view, R.id.bt_send, "field 'mBtSend'", Button.class);
    view2131559236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups come last but are still required, so a layout without the bottom bar or the
    // message list fails construction.
    target.mLlBootmlin = Utils.findRequiredViewAsType(source, R.id.ll_bootmlin, "field 'mLlBootmlin'", LinearLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSendActivity target = this.target;
    // If the bindings were already cleared, target is null and this throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views means any later unbind() stops at the guard
    // above.
    this.target = null;

    target.mIvTopBack = null;
    target.mTvTopText = null;
    target.mIvBaohu = null;
    target.mIvDianpu = null;
    target.mLlTop = null;
    target.mEdMessage = null;
    target.mIvBiaoqing = null;
    target.mIvYuyin = null;
    target.mIvTupian = null;
    target.mIvZhaoxiang = null;
    target.mBtSend = null;
    target.mLlBootmlin = null;
    target.mRvMessage = null;

    // Each listener captures target. Removing all six stops these views from keeping the activity
    // reachable after unbinding.
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
    view2131559232.setOnClickListener(null);
    view2131559232 = null;
    view2131559233.setOnClickListener(null);
    view2131559233 = null;
    view2131559234.setOnClickListener(null);
    view2131559234 = null;
    view2131559235.setOnClickListener(null);
    view2131559235 = null;
    view2131559236.setOnClickListener(null);
    view2131559236 = null;
  }
}
