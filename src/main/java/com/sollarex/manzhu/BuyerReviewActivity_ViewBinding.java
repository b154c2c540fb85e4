/*
 * Binds the views of a buyer review screen into fields of a BuyerReviewActivity and routes their
 * clicks back to it. The constructor looks up each view under a root view, stores it on the
 * activity, and gives fourteen of them a listener that calls target.onViewClicked. The binding
 * also keeps those fourteen views in its own fields. The activity must call unbind once, which
 * nulls every field it set and detaches the listeners. A second call throws.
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

import com.sollarex.manzhu.myui.TopLin;

public class BuyerReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks the binding as
   * already released.
   */
  private BuyerReviewActivity target;

  /**
   * This field and the thirteen like it below hold each view that got a click listener, so unbind
   * can remove exactly those listeners. They are written only in the constructor and read only in
   * unbind.
   */
  private View view2131558609;

  private View view2131558607;

  private View view2131558611;

  private View view2131558618;

  private View view2131558614;

  private View view2131558615;

  private View view2131558616;

  private View view2131558617;

  private View view2131558620;

  private View view2131558621;

  private View view2131558622;

  private View view2131558623;

  private View view2131558624;

  private View view2131558561;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise each required lookup fails.
   */
  @UiThread
  public BuyerReviewActivity_ViewBinding(BuyerReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView or findRequiredViewAsType call throws when the id is not found
   * under source, and the quoted description names the field in that error. Assignments run in
   * declaration order, so a missing view stops binding partway and leaves later fields unset.
   */
  @UiThread
  public BuyerReviewActivity_ViewBinding(final BuyerReviewActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, because each one needs both a field assignment and a
    // listener.
    View view;
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvGoodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'mTvGoodprice'", TextView.class);
    target.mTvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvGood'", TextView.class);
    // The lookup and the cast are split so the uncast view can also be kept and given a listener.
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_good, "field 'mLlGood' and method 'onViewClicked'");
    target.mLlGood = Utils.castView(view, R.id.ll_good, "field 'mLlGood'", LinearLayout.class);
    // Kept so unbind can clear this listener; the same holds for every viewNNN assignment below.
    view2131558607 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending. Every listener here calls the same onViewClicked, so the activity must tell the
    // views apart through the clickedView argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvMedium = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'mTvMedium'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_medium, "field 'mLlMedium' and method 'onViewClicked'");
    target.mLlMedium = Utils.castView(view, R.id.ll_medium, "field 'mLlMedium'", LinearLayout.class);
    view2131558609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'mTvBad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bad, "field 'mLlBad' and method 'onViewClicked'");
    target.mLlBad = Utils.castView(view, R.id.ll_bad, "field 'mLlBad'", LinearLayout.class);
    view2131558611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtForgood = Utils.findRequiredViewAsType(source, R.id.et_forgood, "field 'mEtForgood'", EditText.class);
    // Five goods-star images follow, bound one by one with the same lookup, store and listener
    // steps. Each passes its own view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_goosstar1, "field 'mIvGoosstar1' and method 'onViewClicked'");
    target.mIvGoosstar1 = Utils.castView(view, R.id.iv_goosstar1, "field 'mIvGoosstar1'", ImageView.class);
    view2131558614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goosstar2, "field 'mIvGoosstar2' and method 'onViewClicked'");
    target.mIvGoosstar2 = Utils.castView(view, R.id.iv_goosstar2, "field 'mIvGoosstar2'", ImageView.class);
    view2131558615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goosstar3, "field 'mIvGoosstar3' and method 'onViewClicked'");
    target.mIvGoosstar3 = Utils.castView(view, R.id.iv_goosstar3, "field 'mIvGoosstar3'", ImageView.class);
    view2131558616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goosstar4, "field 'mIvGoosstar4' and method 'onViewClicked'");
    target.mIvGoosstar4 = Utils.castView(view, R.id.iv_goosstar4, "field 'mIvGoosstar4'", ImageView.class);
    view2131558617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goosstar5, "field 'mIvGoosstar5' and method 'onViewClicked'");
    target.mIvGoosstar5 = Utils.castView(view, R.id.iv_goosstar5, "field 'mIvGoosstar5'", ImageView.class);
    view2131558618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain TextView with no listener, placed between the goods-star and seller-star groups.
    target.mTvGoodstarcount = Utils.findRequiredViewAsType(source, R.id.tv_goodstarcount, "field 'mTvGoodstarcount'", TextView.class);
    // Five seller-star images follow, with the same pattern as the goods stars.
    view = Utils.findRequiredView(source, R.id.iv_sellstar1, "field 'mIvSellstar1' and method 'onViewClicked'");
    target.mIvSellstar1 = Utils.castView(view, R.id.iv_sellstar1, "field 'mIvSellstar1'", ImageView.class);
    view2131558620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar2, "field 'mIvSellstar2' and method 'onViewClicked'");
    target.mIvSellstar2 = Utils.castView(view, R.id.iv_sellstar2, "field 'mIvSellstar2'", ImageView.class);
    view2131558621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar3, "field 'mIvSellstar3' and method 'onViewClicked'");
    target.mIvSellstar3 = Utils.castView(view, R.id.iv_sellstar3, "field 'mIvSellstar3'", ImageView.class);
    view2131558622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar4, "field 'mIvSellstar4' and method 'onViewClicked'");
    target.mIvSellstar4 = Utils.castView(view, R.id.iv_sellstar4, "field 'mIvSellstar4'", ImageView.class);
    view2131558623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sellstar5, "field 'mIvSellstar5' and method 'onViewClicked'");
    target.mIvSellstar5 = Utils.castView(view, R.id.iv_sellstar5, "field 'mIvSellstar5'", ImageView.class);
    view2131558624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvSellstarcount = Utils.findRequiredViewAsType(source, R.id.tv_sellstarcount, "field 'mTvSellstarcount'", TextView.class);
    target.mEtForshop = Utils.findRequiredViewAsType(source, R.id.et_forshop, "field 'mEtForshop'", EditText.class);
    // The Button is bound last among the clickable views and goes through the same shared handler.
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView-style type checking applies to the custom TopLin class too, so a layout element of
    // another type fails here.
    target.mTpBuyerreveiw = Utils.findRequiredViewAsType(source, R.id.tp_buyerreveiw, "field 'mTpBuyerreveiw'", TopLin.class);
    target.mrlreview = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'mrlreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerReviewActivity target = this.target;
    // A second call finds target already null and fails fast instead of dereferencing cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a later call hits the guard even though
    // the cleanup below continues.
    this.target = null;

    // Nulls every field the constructor assigned on the activity, including the ones with no
    // listener, so the activity no longer references these views.
    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvGoodprice = null;
    target.mTvGood = null;
    target.mLlGood = null;
    target.mTvMedium = null;
    target.mLlMedium = null;
    target.mTvBad = null;
    target.mLlBad = null;
    target.mEtForgood = null;
    target.mIvGoosstar1 = null;
    target.mIvGoosstar2 = null;
    target.mIvGoosstar3 = null;
    target.mIvGoosstar4 = null;
    target.mIvGoosstar5 = null;
    target.mTvGoodstarcount = null;
    target.mIvSellstar1 = null;
    target.mIvSellstar2 = null;
    target.mIvSellstar3 = null;
    target.mIvSellstar4 = null;
    target.mIvSellstar5 = null;
    target.mTvSellstarcount = null;
    target.mEtForshop = null;
    target.mBtImport = null;
    target.mTpBuyerreveiw = null;
    target.mrlreview = null;

    // Each anonymous listener captured the final target, so removing them drops the views' path
    // back to the activity. If a view field were already null here, this call would throw a
    // NullPointerException.
    view2131558607.setOnClickListener(null);
    view2131558607 = null;
    view2131558609.setOnClickListener(null);
    view2131558609 = null;
    view2131558611.setOnClickListener(null);
    view2131558611 = null;
    view2131558614.setOnClickListener(null);
    view2131558614 = null;
    view2131558615.setOnClickListener(null);
    view2131558615 = null;
    view2131558616.setOnClickListener(null);
    view2131558616 = null;
    view2131558617.setOnClickListener(null);
    view2131558617 = null;
    view2131558618.setOnClickListener(null);
    view2131558618 = null;
    view2131558620.setOnClickListener(null);
    view2131558620 = null;
    view2131558621.setOnClickListener(null);
    view2131558621 = null;
    view2131558622.setOnClickListener(null);
    view2131558622 = null;
    view2131558623.setOnClickListener(null);
    view2131558623 = null;
    view2131558624.setOnClickListener(null);
    view2131558624 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
  }
}
