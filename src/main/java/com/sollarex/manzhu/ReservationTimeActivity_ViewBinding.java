/*
 * Binds the reservation time screen's views, including a TagFlowLayout of time tags, into fields
 * of ReservationTimeActivity. The constructor also attaches a debounced click listener to the
 * confirm button that calls the activity's onViewClicked. unbind clears the same fields and
 * removes that listener, and a second call throws.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ReservationTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private ReservationTimeActivity target;

  /**
   * Separate raw reference to the button so its listener can be removed even after the activity
   * field is nulled.
   */
  private View mBtImportView;

  @UiThread
  public ReservationTimeActivity_ViewBinding(ReservationTimeActivity target) {
    // Without an explicit root, the lookups search the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationTimeActivity_ViewBinding(final ReservationTimeActivity target, View source) {
    this.target = target;

    // The time tag container comes from an external flow layout library; a missing view or one of
    // the wrong type throws here at bind time rather than later at first use.
    target.mFlTime = Utils.findRequiredViewAsType(source, R.id.fl_time, "field 'mFlTime'", TagFlowLayout.class);
    View view;
    // The one view that is both a field and a click target, so it is fetched untyped first and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    mBtImportView = view;
    // Clicks arriving in quick succession collapse into one onViewClicked call; the final target
    // parameter lets the anonymous class reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvFirsttime = Utils.findRequiredViewAsType(source, R.id.tv_firsttime, "field 'mTvFirsttime'", TextView.class);
    target.mTvFirstprice = Utils.findRequiredViewAsType(source, R.id.tv_firstprice, "field 'mTvFirstprice'", TextView.class);
    target.mTvSecandtime = Utils.findRequiredViewAsType(source, R.id.tv_secandtime, "field 'mTvSecandtime'", TextView.class);
    target.mTvSecandprice = Utils.findRequiredViewAsType(source, R.id.tv_secandprice, "field 'mTvSecandprice'", TextView.class);
    // The second and third rows are bound as LinearLayout containers as well as through their text
    // views, giving access to each row as a whole.
    target.mLlSecand = Utils.findRequiredViewAsType(source, R.id.ll_secand, "field 'mLlSecand'", LinearLayout.class);
    target.mTvThreetime = Utils.findRequiredViewAsType(source, R.id.tv_threetime, "field 'mTvThreetime'", TextView.class);
    target.mTvThreeprice = Utils.findRequiredViewAsType(source, R.id.tv_threeprice, "field 'mTvThreeprice'", TextView.class);
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'mLlThree'", LinearLayout.class);
    target.mTvMinitime = Utils.findRequiredViewAsType(source, R.id.tv_minitime, "field 'mTvMinitime'", TextView.class);
    target.mTvCheckcount = Utils.findRequiredViewAsType(source, R.id.tv_checkcount, "field 'mTvCheckcount'", TextView.class);
    target.mTvCheckprice = Utils.findRequiredViewAsType(source, R.id.tv_checkprice, "field 'mTvCheckprice'", TextView.class);
    target.mTvChosetime = Utils.findRequiredViewAsType(source, R.id.tv_chosetime, "field 'mTvChosetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationTimeActivity target = this.target;
    // Calling unbind twice is a state error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent from this point on.
    this.target = null;

    target.mFlTime = null;
    target.mBtImport = null;
    target.mTvFirsttime = null;
    target.mTvFirstprice = null;
    target.mTvSecandtime = null;
    target.mTvSecandprice = null;
    target.mLlSecand = null;
    target.mTvThreetime = null;
    target.mTvThreeprice = null;
    target.mLlThree = null;
    target.mTvMinitime = null;
    target.mTvCheckcount = null;
    target.mTvCheckprice = null;
    target.mTvChosetime = null;

    // Removing the listener ensures later clicks no longer reach the activity.
    mBtImportView.setOnClickListener(null);
    mBtImportView = null;
  }
}
