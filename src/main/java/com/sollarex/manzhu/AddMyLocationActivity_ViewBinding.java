/*
 * Connects AddMyLocationActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout, and undoes this on unbind. The constructor looks up each view by id and casts it to
 * the field's type. For the seven clickable views it also installs a DebouncingOnClickListener
 * that forwards to onViewClicked and keeps the view in a field. unbind uses those fields to detach
 * the listeners, clears the target's view fields, and may be called only once.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.TopLin;

public class AddMyLocationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind is detected.
   */
  private AddMyLocationActivity target;

  /**
   * Each clickable view is kept in a field like this only so unbind can remove its listener.
   */
  private View view2131558573;

  private View view2131558574;

  private View view2131558575;

  private View view2131558576;

  private View view2131558578;

  private View view2131558579;

  private View view2131558561;

  @UiThread
  public AddMyLocationActivity_ViewBinding(AddMyLocationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyLocationActivity_ViewBinding(final AddMyLocationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is not in the
    // layout. A layout that drops a view therefore fails here, at bind time, rather than later.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", TopLin.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // Clickable views use findRequiredView and then castView, so one View reference can be both
    // assigned to the field and given a listener; castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.tv_usersheng, "field 'mTvUsersheng' and method 'onViewClicked'");
    target.mTvUsersheng = Utils.castView(view, R.id.tv_usersheng, "field 'mTvUsersheng'", TextView.class);
    view2131558573 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // a click, so a fast double tap does not open two popups or send the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_usersheng, "field 'mIvUsersheng' and method 'onViewClicked'");
    target.mIvUsersheng = Utils.castView(view, R.id.iv_usersheng, "field 'mIvUsersheng'", ImageView.class);
    view2131558574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usershi, "field 'mTvUsershi' and method 'onViewClicked'");
    target.mTvUsershi = Utils.castView(view, R.id.tv_usershi, "field 'mTvUsershi'", TextView.class);
    view2131558575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_usershi, "field 'mIvUsershi' and method 'onViewClicked'");
    target.mIvUsershi = Utils.castView(view, R.id.iv_usershi, "field 'mIvUsershi'", ImageView.class);
    view2131558576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChoseloc = Utils.findRequiredViewAsType(source, R.id.ll_choseloc, "field 'mLlChoseloc'", LinearLayout.class);
    target.mEtAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'mEtAdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_defult, "field 'mItemDefult' and method 'onViewClicked'");
    target.mItemDefult = Utils.castView(view, R.id.item_defult, "field 'mItemDefult'", ImageView.class);
    view2131558578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_itemdefult, "field 'mTvItemdefult' and method 'onViewClicked'");
    target.mTvItemdefult = Utils.castView(view, R.id.tv_itemdefult, "field 'mTvItemdefult'", TextView.class);
    view2131558579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEditloc = Utils.findRequiredViewAsType(source, R.id.ll_editloc, "field 'mLlEditloc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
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
    AddMyLocationActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.mTop = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvUsersheng = null;
    target.mIvUsersheng = null;
    target.mTvUsershi = null;
    target.mIvUsershi = null;
    target.mLlChoseloc = null;
    target.mEtAdress = null;
    target.mItemDefult = null;
    target.mTvItemdefult = null;
    target.mLlEditloc = null;
    target.mBtImport = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131558574.setOnClickListener(null);
    view2131558574 = null;
    view2131558575.setOnClickListener(null);
    view2131558575 = null;
    view2131558576.setOnClickListener(null);
    view2131558576 = null;
    view2131558578.setOnClickListener(null);
    view2131558578 = null;
    view2131558579.setOnClickListener(null);
    view2131558579 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
  }
}
