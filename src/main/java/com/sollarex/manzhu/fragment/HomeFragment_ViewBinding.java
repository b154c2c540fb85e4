/*
 * Binds the home screen's layout views to fields of a HomeFragment and routes clicks on 24 of
 * those views to the fragment's single onViewClicked method. The constructor finds each view by id
 * under a root view, checks its type and stores it in the fragment; for clickable views it also
 * keeps its own reference and attaches a debouncing click listener. unbind reverses this: it
 * clears the fragment's fields, detaches every listener it attached and drops its own references.
 * Construct it once the layout is inflated, and call unbind exactly once when the views go away; a
 * second unbind throws.
 */
package com.sollarex.manzhu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.youth.banner.Banner;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.myui.HorizontalselectedView;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Holds the fragment plus one reference per clickable view, so unbind can detach exactly the
 * listeners the constructor attached without looking views up again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private HomeFragment target;

  /**
   * Each of these 24 fields keeps the view that received a click listener in the constructor, and
   * unbind reads it to remove that listener. Views bound without a listener have no matching field
   * here.
   */
  private View ivLocationView;
  private View tvLocationView;
  private View ivShopcartView;
  private View llSecondhandView;
  private View llPhotographView;
  private View llMakeupView;
  private View llLaterView;
  private View llNewView;
  private View llCosView;
  private View llToshootView;
  private View llFansView;
  private View tvAllbussnessView;
  private View llClothView;
  private View llPropsView;
  private View llWigView;
  private View llOtherView;
  private View llStudioView;
  private View tvKeywordView;
  private View ivTopsearchView;
  private View rlShopcartView;
  private View rlUpView;
  private View llZsearchView;
  private View rlYuanliangView;
  private View ivLocationtopView;

  /**
   * Must run on the UI thread because it touches views and sets listeners. Lookups run top to
   * bottom, and a missing id or wrong type throws part way through. Fields and listeners set
   * before the failure stay in place, and no binding object is returned, so no unbind can undo
   * them.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView searches under source by id and throws if nothing is found; the quoted text
    // only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // some other class, so a layout change of view type fails here instead of later in the
    // fragment.
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    // Kept so unbind can clear this view's listener even after target.mIvLocation has been nulled.
    ivLocationView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // finished, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 24 clickable views call this same method with the clicked view, so the fragment has
        // to tell them apart by v.getId(); adding a new clickable id here also needs a branch
        // there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcart, "field 'mIvShopcart' and method 'onViewClicked'");
    target.mIvShopcart = Utils.castView(view, R.id.iv_shopcart, "field 'mIvShopcart'", ImageView.class);
    ivShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get a field but no listener, so nothing about them
    // is cleared in unbind beyond nulling the field.
    target.mLlHometop = Utils.findRequiredViewAsType(source, R.id.ll_hometop, "field 'mLlHometop'", LinearLayout.class);
    target.mTvShopcart = Utils.findRequiredViewAsType(source, R.id.tv_shopcart, "field 'mTvShopcart'", TextView.class);
    target.mEdSeach = Utils.findRequiredViewAsType(source, R.id.ed_seach, "field 'mEdSeach'", EditText.class);
    target.mIvSeach = Utils.findRequiredViewAsType(source, R.id.iv_seach, "field 'mIvSeach'", ImageView.class);
    // Same pattern as above: find, type-check as LinearLayout, remember for unbind, then forward
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_secondhand, "field 'mLlSecondhand' and method 'onViewClicked'");
    target.mLlSecondhand = Utils.castView(view, R.id.ll_secondhand, "field 'mLlSecondhand'", LinearLayout.class);
    llSecondhandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photograp, "field 'mLlPhotograp' and method 'onViewClicked'");
    target.mLlPhotograp = Utils.castView(view, R.id.ll_photograp, "field 'mLlPhotograp'", LinearLayout.class);
    llPhotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_makeup, "field 'mLlMakeup' and method 'onViewClicked'");
    target.mLlMakeup = Utils.castView(view, R.id.ll_makeup, "field 'mLlMakeup'", LinearLayout.class);
    llMakeupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_later, "field 'mLlLater' and method 'onViewClicked'");
    target.mLlLater = Utils.castView(view, R.id.ll_later, "field 'mLlLater'", LinearLayout.class);
    llLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'mLlNew' and method 'onViewClicked'");
    target.mLlNew = Utils.castView(view, R.id.ll_new, "field 'mLlNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cos, "field 'mLlCos' and method 'onViewClicked'");
    target.mLlCos = Utils.castView(view, R.id.ll_cos, "field 'mLlCos'", LinearLayout.class);
    llCosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toshoot, "field 'mLlToshoot' and method 'onViewClicked'");
    target.mLlToshoot = Utils.castView(view, R.id.ll_toshoot, "field 'mLlToshoot'", LinearLayout.class);
    llToshootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'mLlFans' and method 'onViewClicked'");
    target.mLlFans = Utils.castView(view, R.id.ll_fans, "field 'mLlFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Banner gets no click listener here; any item click handling has to be set up by the
    // fragment itself.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The stored view's class is TextView, so a layout that turns this id into another class fails
    // at castView.
    view = Utils.findRequiredView(source, R.id.tv_allbussness, "field 'mTvAllbussness' and method 'onViewClicked'");
    target.mTvAllbussness = Utils.castView(view, R.id.tv_allbussness, "field 'mTvAllbussness'", TextView.class);
    tvAllbussnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloth, "field 'mLlCloth' and method 'onViewClicked'");
    target.mLlCloth = Utils.castView(view, R.id.ll_cloth, "field 'mLlCloth'", LinearLayout.class);
    llClothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_props, "field 'mLlProps' and method 'onViewClicked'");
    target.mLlProps = Utils.castView(view, R.id.ll_props, "field 'mLlProps'", LinearLayout.class);
    llPropsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wig, "field 'mLlWig' and method 'onViewClicked'");
    target.mLlWig = Utils.castView(view, R.id.ll_wig, "field 'mLlWig'", LinearLayout.class);
    llWigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'mLlOther' and method 'onViewClicked'");
    target.mLlOther = Utils.castView(view, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_studio, "field 'mLlStudio' and method 'onViewClicked'");
    target.mLlStudio = Utils.castView(view, R.id.ll_studio, "field 'mLlStudio'", LinearLayout.class);
    llStudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search container and the MyScrollView below are bound as plain fields; scroll reactions
    // are left to the fragment.
    target.mRlHomeseach = Utils.findRequiredViewAsType(source, R.id.rl_homeseach, "field 'mRlHomeseach'", RelativeLayout.class);
    target.mMyscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'mMyscroll'", MyScrollView.class);
    // The keyword text view is clickable, while the EditText bound just after it gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_keyword, "field 'mTvKeyword' and method 'onViewClicked'");
    target.mTvKeyword = Utils.castView(view, R.id.tv_keyword, "field 'mTvKeyword'", TextView.class);
    tvKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdTopsearch = Utils.findRequiredViewAsType(source, R.id.ed_topsearch, "field 'mEdTopsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_topsearch, "field 'mIvTopsearch' and method 'onViewClicked'");
    target.mIvTopsearch = Utils.castView(view, R.id.iv_topsearch, "field 'mIvTopsearch'", ImageView.class);
    ivTopsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTopsearch = Utils.findRequiredViewAsType(source, R.id.ll_topsearch, "field 'mLlTopsearch'", LinearLayout.class);
    target.mTvBtshopcart = Utils.findRequiredViewAsType(source, R.id.tv_btshopcart, "field 'mTvBtshopcart'", TextView.class);
    // rl_shopcart is clickable, but tv_btshopcart, the TextView bound just before it, is not, so
    // clicks on that text only reach the fragment if they fall through to a clickable parent.
    view = Utils.findRequiredView(source, R.id.rl_shopcart, "field 'mRlShopcart' and method 'onViewClicked'");
    target.mRlShopcart = Utils.castView(view, R.id.rl_shopcart, "field 'mRlShopcart'", RelativeLayout.class);
    rlShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_up, "field 'mRlUp' and method 'onViewClicked'");
    target.mRlUp = Utils.castView(view, R.id.rl_up, "field 'mRlUp'", RelativeLayout.class);
    rlUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHomeseach = Utils.findRequiredViewAsType(source, R.id.ll_homeseach, "field 'mLlHomeseach'", LinearLayout.class);
    target.mRlHomefragmnet = Utils.findRequiredViewAsType(source, R.id.rl_homefragmnet, "field 'mRlHomefragmnet'", RelativeLayout.class);
    // HorizontalselectedView is bound by type only; its class must match exactly or castView
    // throws.
    target.mHvSeach = Utils.findRequiredViewAsType(source, R.id.hv_seach, "field 'mHvSeach'", HorizontalselectedView.class);
    view = Utils.findRequiredView(source, R.id.ll_zsearch, "field 'mLlZsearch' and method 'onViewClicked'");
    target.mLlZsearch = Utils.castView(view, R.id.ll_zsearch, "field 'mLlZsearch'", LinearLayout.class);
    llZsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is bound without an adapter; the fragment must set one before any items
    // show.
    target.mRvTuijian = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'mRvTuijian'", RecyclerView.class);
    target.mLlTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'mLlTuijian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanliang, "field 'mRlYuanliang' and method 'onViewClicked'");
    target.mRlYuanliang = Utils.castView(view, R.id.rl_yuanliang, "field 'mRlYuanliang'", RelativeLayout.class);
    rlYuanliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EasyRefreshLayout is bound with no listener; refresh callbacks are not wired in this class.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    // Last lookup; if every id above was found and typed correctly, the constructor returns with
    // all 41 fragment fields set.
    view = Utils.findRequiredView(source, R.id.iv_locationtop, "field 'mIvLocationtop' and method 'onViewClicked'");
    target.mIvLocationtop = Utils.castView(view, R.id.iv_locationtop, "field 'mIvLocationtop'", ImageView.class);
    ivLocationtopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared on the next lines while the fragment's
    // fields still need nulling.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, another unbind is
    // still rejected.
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code that runs after
    // unbind and touches these fields gets a NullPointerException.
    target.mIvLocation = null;
    target.mTvLocation = null;
    target.mIvShopcart = null;
    target.mLlHometop = null;
    target.mTvShopcart = null;
    target.mEdSeach = null;
    target.mIvSeach = null;
    target.mLlSecondhand = null;
    target.mLlPhotograp = null;
    target.mLlMakeup = null;
    target.mImageView = null;
    target.mLlLater = null;
    target.mLlNew = null;
    target.mLlCos = null;
    target.mLlToshoot = null;
    target.mLlFans = null;
    target.mBanner = null;
    target.mTvAllbussness = null;
    target.mLlCloth = null;
    target.mLlProps = null;
    target.mLlWig = null;
    target.mLlOther = null;
    target.mLlStudio = null;
    target.mRlHomeseach = null;
    target.mMyscroll = null;
    target.mTvKeyword = null;
    target.mEdTopsearch = null;
    target.mIvTopsearch = null;
    target.mLlTopsearch = null;
    target.mTvBtshopcart = null;
    target.mRlShopcart = null;
    target.mRlUp = null;
    target.mLlHomeseach = null;
    target.mRlHomefragmnet = null;
    target.mHvSeach = null;
    target.mLlZsearch = null;
    target.mRvTuijian = null;
    target.mLlTuijian = null;
    target.mRlYuanliang = null;
    target.mEasylayout = null;
    target.mIvLocationtop = null;

    // Removing the listeners matters because each anonymous listener holds the fragment captured
    // from the constructor's target parameter, not this.target. Left attached, a view would keep
    // the fragment reachable and could still deliver clicks after unbind.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivShopcartView.setOnClickListener(null);
    ivShopcartView = null;
    llSecondhandView.setOnClickListener(null);
    llSecondhandView = null;
    llPhotographView.setOnClickListener(null);
    llPhotographView = null;
    llMakeupView.setOnClickListener(null);
    llMakeupView = null;
    llLaterView.setOnClickListener(null);
    llLaterView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llCosView.setOnClickListener(null);
    llCosView = null;
    llToshootView.setOnClickListener(null);
    llToshootView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    tvAllbussnessView.setOnClickListener(null);
    tvAllbussnessView = null;
    llClothView.setOnClickListener(null);
    llClothView = null;
    llPropsView.setOnClickListener(null);
    llPropsView = null;
    llWigView.setOnClickListener(null);
    llWigView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
    llStudioView.setOnClickListener(null);
    llStudioView = null;
    tvKeywordView.setOnClickListener(null);
    tvKeywordView = null;
    ivTopsearchView.setOnClickListener(null);
    ivTopsearchView = null;
    rlShopcartView.setOnClickListener(null);
    rlShopcartView = null;
    rlUpView.setOnClickListener(null);
    rlUpView = null;
    llZsearchView.setOnClickListener(null);
    llZsearchView = null;
    rlYuanliangView.setOnClickListener(null);
    rlYuanliangView = null;
    // Last of the 24 pairs; every listener field set in the constructor is cleared here, in the
    // same order they were attached.
    ivLocationtopView.setOnClickListener(null);
    ivLocationtopView = null;
  }
}
