/*
 * Binds MessageFragment's view fields to views in its inflated layout and routes clicks on the add
 * button to target.onViewClicked(); unbind() clears both. The constructor must run with the layout
 * root before those fields are read, and unbind() may run only once, after which every bound field
 * is null.
 */
package com.sollarex.manzhu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  // The add button, kept so its click listener can be cleared in unbind()
  private View ivAddView;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mIvUsericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'mIvUsericon'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvShengfen = Utils.findRequiredViewAsType(source, R.id.tv_shengfen, "field 'mTvShengfen'", TextView.class);
    View view;
    // Looked up untyped first so the same View can be cast into the field, get the listener and be
    // kept in ivAddView; the description string names both field and method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind() fails here, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUsericon = null;
    target.mTvUsername = null;
    target.mTvShengfen = null;
    target.mIvAdd = null;
    target.mRlTop = null;
    target.mRvMessage = null;

    // Clearing the listener releases the anonymous listener's hold on the fragment.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
