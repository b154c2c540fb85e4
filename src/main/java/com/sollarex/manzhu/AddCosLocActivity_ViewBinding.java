/*
 * Connects AddCosLocActivity's annotated fields to views in its layout and routes clicks on seven
 * of them to onViewClicked. The constructor finds each view by id in the source view, casts it and
 * stores it in the activity. For the clickable views it also keeps its own reference, so that
 * unbind can later remove the listener it set. unbind may run only once; it nulls the activity's
 * fields and this object's references, and a second call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class AddCosLocActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private AddCosLocActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View tvChoseshengView;
  private View ivChoseshengView;
  private View tvChoseshiView;
  private View ivChoseshiView;
  private View tvChosetypeView;
  private View ivChosetypeView;
  private View btImportView;

  @UiThread
  public AddCosLocActivity_ViewBinding(AddCosLocActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as it is in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCosLocActivity_ViewBinding(final AddCosLocActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type. A layout change therefore shows up at bind time instead of as a null later.
    target.mEtCsl = Utils.findRequiredViewAsType(source, R.id.et_csl, "field 'mEtCsl'", EditText.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chosesheng, "field 'mTvChosesheng' and method 'onViewClicked'");
    target.mTvChosesheng = Utils.castView(view, R.id.tv_chosesheng, "field 'mTvChosesheng'", TextView.class);
    tvChoseshengView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap does not open two popups or send two imports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosesheng, "field 'mIvChosesheng' and method 'onViewClicked'");
    target.mIvChosesheng = Utils.castView(view, R.id.iv_chosesheng, "field 'mIvChosesheng'", ImageView.class);
    ivChoseshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choseshi, "field 'mTvChoseshi' and method 'onViewClicked'");
    target.mTvChoseshi = Utils.castView(view, R.id.tv_choseshi, "field 'mTvChoseshi'", TextView.class);
    tvChoseshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choseshi, "field 'mIvChoseshi' and method 'onViewClicked'");
    target.mIvChoseshi = Utils.castView(view, R.id.iv_choseshi, "field 'mIvChoseshi'", ImageView.class);
    ivChoseshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chosetype, "field 'mTvChosetype' and method 'onViewClicked'");
    target.mTvChosetype = Utils.castView(view, R.id.tv_chosetype, "field 'mTvChosetype'", TextView.class);
    tvChosetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosetype, "field 'mIvChosetype' and method 'onViewClicked'");
    target.mIvChosetype = Utils.castView(view, R.id.iv_chosetype, "field 'mIvChosetype'", ImageView.class);
    ivChosetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    btImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCosLocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    target.mEtCsl = null;
    target.mFlowlayout = null;
    target.mTvChosesheng = null;
    target.mIvChosesheng = null;
    target.mTvChoseshi = null;
    target.mIvChoseshi = null;
    target.mTvChosetype = null;
    target.mIvChosetype = null;
    target.mBtImport = null;

    // Removing the listeners stops the views from holding a reference to the activity through this
    // object after unbind.
    tvChoseshengView.setOnClickListener(null);
    tvChoseshengView = null;
    ivChoseshengView.setOnClickListener(null);
    ivChoseshengView = null;
    tvChoseshiView.setOnClickListener(null);
    tvChoseshiView = null;
    ivChoseshiView.setOnClickListener(null);
    ivChoseshiView = null;
    tvChosetypeView.setOnClickListener(null);
    tvChosetypeView = null;
    ivChosetypeView.setOnClickListener(null);
    ivChosetypeView = null;
    btImportView.setOnClickListener(null);
    btImportView = null;
  }
}
