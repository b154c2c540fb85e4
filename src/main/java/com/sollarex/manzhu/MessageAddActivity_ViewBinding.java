/*
 * Looks up the search screen's header, search field, search icon, search bar and list in a root
 * view and stores them in the activity's fields. It also wires the search icon's click to the
 * activity's onViewClicked(). The constructor must run before those fields are used, and unbind()
 * reverses it exactly once by clearing the fields and detaching the listener.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.TopLin;

public class MessageAddActivity_ViewBinding implements Unbinder {
  private MessageAddActivity target;

  private View view2131559224;

  @UiThread
  public MessageAddActivity_ViewBinding(MessageAddActivity target) {
    // Using the window's decor view as the root lets the lookups reach any view in the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAddActivity_ViewBinding(final MessageAddActivity target, View source) {
    this.target = target;

    View view;
    target.mAddTop = Utils.findRequiredViewAsType(source, R.id.add_top, "field 'mAddTop'", TopLin.class);
    target.mEdSeach = Utils.findRequiredViewAsType(source, R.id.ed_seach, "field 'mEdSeach'", EditText.class);
    // The view is held as a plain View first so one reference can be cast into the field and also
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_seach, "field 'mIvSeach' and method 'onViewClicked'");
    target.mIvSeach = Utils.castView(view, R.id.iv_seach, "field 'mIvSeach'", ImageView.class);
    view2131559224 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLlSeach = Utils.findRequiredViewAsType(source, R.id.ll_seach, "field 'mLlSeach'", LinearLayout.class);
    target.mRvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'mRvAdd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAddActivity target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddTop = null;
    target.mEdSeach = null;
    target.mIvSeach = null;
    target.mLlSeach = null;
    target.mRvAdd = null;

    // Detaching the listener breaks the view's hold on the activity through the captured target.
    view2131559224.setOnClickListener(null);
    view2131559224 = null;
  }
}
