/*
 * Connects a shop detail activity to its layout: it looks up each required view by resource id,
 * stores it in the activity's fields and routes clicks on fifteen of them to the activity's single
 * onViewClicked method. The constructor does all the lookups in one pass, so any missing or
 * wrong-typed view makes it fail while the screen is being set up. The clickable views are also
 * kept in private fields of this object. unbind uses them to remove the listeners, after clearing
 * the activity's fields and dropping the reference to the activity. unbind can run once per
 * instance.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

public class ShopDetialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which also marks the bindings as
   * cleared so a second unbind call fails.
   */
  private ShopDetialActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener later. A view that is only stored on the target needs no entry here.
   */
  private View topbackView;
  private View topmenuView;
  private View shophomeView;
  private View shopnewView;
  private View shopnserverView;
  private View shopidleView;
  private View contactshopView;
  private View introductionView;
  private View collectionView;
  private View topmenubackView;
  private View topmenu1View;
  private View shophome1View;
  private View shopnew1View;
  private View shopnserver1View;
  private View shopidle1View;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content view. Call this only after the content view is set, or the lookups throw.
   */
  @UiThread
  public ShopDetialActivity_ViewBinding(ShopDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetialActivity_ViewBinding(final ShopDetialActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view between the lookup, the cast,
    // saving it to a private field and attaching the listener.
    View view;
    // Clickable views are looked up uncast first, then cast with castView. The description string
    // names both the field and the click method, so a missing view is reported with everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_topback, "field 'mIvTopback' and method 'onViewClicked'");
    target.mIvTopback = Utils.castView(view, R.id.iv_topback, "field 'mIvTopback'", ImageView.class);
    topbackView = view;
    // The listener filters out rapid repeat clicks before doClick runs. It captures the final
    // target parameter, not this.target, so it keeps working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the fifteen clickable views calls this same method with the clicked view. The
        // activity must tell the clicks apart by that view, so an id added here needs a matching
        // case there.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: find the view, cast it, keep it for unbind, then attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_topmenu, "field 'mIvTopmenu' and method 'onViewClicked'");
    target.mIvTopmenu = Utils.castView(view, R.id.iv_topmenu, "field 'mIvTopmenu'", ImageView.class);
    topmenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or updated, never clicked, use findRequiredViewAsType, which looks
    // up and casts in one step. It throws if the id is missing or the view is not a
    // RoundedImageView.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", RoundedImageView.class);
    target.mTvUserlv = Utils.findRequiredViewAsType(source, R.id.tv_userlv, "field 'mTvUserlv'", TextView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvShopcity = Utils.findRequiredViewAsType(source, R.id.tv_shopcity, "field 'mTvShopcity'", TextView.class);
    target.mLlShopname = Utils.findRequiredViewAsType(source, R.id.ll_shopname, "field 'mLlShopname'", LinearLayout.class);
    target.mTvShoptype1 = Utils.findRequiredViewAsType(source, R.id.tv_shoptype1, "field 'mTvShoptype1'", TextView.class);
    target.mTvShoptype2 = Utils.findRequiredViewAsType(source, R.id.tv_shoptype2, "field 'mTvShoptype2'", TextView.class);
    target.mIvShophome = Utils.findRequiredViewAsType(source, R.id.iv_shophome, "field 'mIvShophome'", ImageView.class);
    target.mTvShophome = Utils.findRequiredViewAsType(source, R.id.tv_shophome, "field 'mTvShophome'", TextView.class);
    // The first row of four tab-like layouts (home, new, server, idle), each clickable. The second
    // row with the suffix 1, bound further down, has its own listener fields, so the two rows can
    // be told apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_shophome, "field 'mLlShophome' and method 'onViewClicked'");
    target.mLlShophome = Utils.castView(view, R.id.ll_shophome, "field 'mLlShophome'", LinearLayout.class);
    shophomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopnew = Utils.findRequiredViewAsType(source, R.id.iv_shopnew, "field 'mIvShopnew'", ImageView.class);
    target.mTvShopnew = Utils.findRequiredViewAsType(source, R.id.tv_shopnew, "field 'mTvShopnew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopnew, "field 'mLlShopnew' and method 'onViewClicked'");
    target.mLlShopnew = Utils.castView(view, R.id.ll_shopnew, "field 'mLlShopnew'", LinearLayout.class);
    shopnewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopserver = Utils.findRequiredViewAsType(source, R.id.iv_shopserver, "field 'mIvShopserver'", ImageView.class);
    target.mTvShopserver = Utils.findRequiredViewAsType(source, R.id.tv_shopserver, "field 'mTvShopserver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopnserver, "field 'mLlShopnserver' and method 'onViewClicked'");
    target.mLlShopnserver = Utils.castView(view, R.id.ll_shopnserver, "field 'mLlShopnserver'", LinearLayout.class);
    shopnserverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopidle = Utils.findRequiredViewAsType(source, R.id.iv_shopidle, "field 'mIvShopidle'", ImageView.class);
    target.mTvShopidle = Utils.findRequiredViewAsType(source, R.id.tv_shopidle, "field 'mTvShopidle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopidle, "field 'mLlShopidle' and method 'onViewClicked'");
    target.mLlShopidle = Utils.castView(view, R.id.ll_shopidle, "field 'mLlShopidle'", LinearLayout.class);
    shopidleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, coupon list and recommendation list are stored here only. Their content,
    // adapters and layout managers are left to the activity.
    target.mShophomebanner = Utils.findRequiredViewAsType(source, R.id.shophomebanner, "field 'mShophomebanner'", Banner.class);
    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRvCoupon'", RecyclerView.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    target.mRvTuijian = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'mRvTuijian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contactshop, "field 'mLlContactshop' and method 'onViewClicked'");
    target.mLlContactshop = Utils.castView(view, R.id.ll_contactshop, "field 'mLlContactshop'", LinearLayout.class);
    contactshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduction, "field 'mLlIntroduction' and method 'onViewClicked'");
    target.mLlIntroduction = Utils.castView(view, R.id.ll_introduction, "field 'mLlIntroduction'", LinearLayout.class);
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'mLlCollection' and method 'onViewClicked'");
    target.mLlCollection = Utils.castView(view, R.id.ll_collection, "field 'mLlCollection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with the app's own NoContent class rather than TextView, so the layout element at
    // tv_notuijian must be that type despite its id prefix.
    target.mTvNotuijian = Utils.findRequiredViewAsType(source, R.id.tv_notuijian, "field 'mTvNotuijian'", NoContent.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // The app's own MyScrollView type is required here. A plain ScrollView in the layout would
    // fail the cast.
    target.mMyscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'mMyscroll'", MyScrollView.class);
    // The views from here through the second tab row are a second set of top-bar controls with
    // their own ids. Each clickable one gets its own listener and its own field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_topmenuback, "field 'mIvTopmenuback' and method 'onViewClicked'");
    target.mIvTopmenuback = Utils.castView(view, R.id.iv_topmenuback, "field 'mIvTopmenuback'", ImageView.class);
    topmenubackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTopshopname = Utils.findRequiredViewAsType(source, R.id.tv_topshopname, "field 'mTvTopshopname'", TextView.class);
    // Separate from iv_topmenu above; both call the same handler, so onViewClicked sees two menu
    // views.
    view = Utils.findRequiredView(source, R.id.iv_topmenu1, "field 'mIvTopmenu1' and method 'onViewClicked'");
    target.mIvTopmenu1 = Utils.castView(view, R.id.iv_topmenu1, "field 'mIvTopmenu1'", ImageView.class);
    topmenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Holds the second tab row bound below. It is stored without a listener; only the four row
    // children respond to clicks.
    target.mLlToppmenu = Utils.findRequiredViewAsType(source, R.id.ll_toppmenu, "field 'mLlToppmenu'", LinearLayout.class);
    target.mIvShophome1 = Utils.findRequiredViewAsType(source, R.id.iv_shophome1, "field 'mIvShophome1'", ImageView.class);
    target.mTvShophome1 = Utils.findRequiredViewAsType(source, R.id.tv_shophome1, "field 'mTvShophome1'", TextView.class);
    // The suffix-1 tab layouts repeat the first row's find, cast, store and listen pattern with
    // their own ids.
    view = Utils.findRequiredView(source, R.id.ll_shophome1, "field 'mLlShophome1' and method 'onViewClicked'");
    target.mLlShophome1 = Utils.castView(view, R.id.ll_shophome1, "field 'mLlShophome1'", LinearLayout.class);
    shophome1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopnew1 = Utils.findRequiredViewAsType(source, R.id.iv_shopnew1, "field 'mIvShopnew1'", ImageView.class);
    target.mTvShopnew1 = Utils.findRequiredViewAsType(source, R.id.tv_shopnew1, "field 'mTvShopnew1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopnew1, "field 'mLlShopnew1' and method 'onViewClicked'");
    target.mLlShopnew1 = Utils.castView(view, R.id.ll_shopnew1, "field 'mLlShopnew1'", LinearLayout.class);
    shopnew1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopserver1 = Utils.findRequiredViewAsType(source, R.id.iv_shopserver1, "field 'mIvShopserver1'", ImageView.class);
    target.mTvShopserver1 = Utils.findRequiredViewAsType(source, R.id.tv_shopserver1, "field 'mTvShopserver1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopnserver1, "field 'mLlShopnserver1' and method 'onViewClicked'");
    target.mLlShopnserver1 = Utils.castView(view, R.id.ll_shopnserver1, "field 'mLlShopnserver1'", LinearLayout.class);
    shopnserver1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopidle1 = Utils.findRequiredViewAsType(source, R.id.iv_shopidle1, "field 'mIvShopidle1'", ImageView.class);
    target.mTvShopidle1 = Utils.findRequiredViewAsType(source, R.id.tv_shopidle1, "field 'mTvShopidle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopidle1, "field 'mLlShopidle1' and method 'onViewClicked'");
    target.mLlShopidle1 = Utils.castView(view, R.id.ll_shopidle1, "field 'mLlShopidle1'", LinearLayout.class);
    shopidle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTt = Utils.findRequiredViewAsType(source, R.id.ll_tt, "field 'mLlTt'", LinearLayout.class);
    target.mIvCoverbg = Utils.findRequiredViewAsType(source, R.id.iv_coverbg, "field 'mIvCoverbg'", ImageView.class);
    // Found without a type check, so any View subclass satisfies this lookup. The field on the
    // target must therefore accept a plain View.
    target.mLlLine = Utils.findRequiredView(source, R.id.ll_line, "field 'mLlLine'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so the rest of the method can still reach the
    // activity after this.target is null.
    ShopDetialActivity target = this.target;
    // A second call finds null and throws instead of failing later, when it reaches the listener
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each of the 55 view fields to null stops the activity from reaching views after
    // unbind. Code in the activity that touches these fields after this point gets a
    // NullPointerException.
    target.mIvTopback = null;
    target.mIvTopmenu = null;
    target.mIvCover = null;
    target.mTvUserlv = null;
    target.mIvShop = null;
    target.mTvShopname = null;
    target.mTvShopcity = null;
    target.mLlShopname = null;
    target.mTvShoptype1 = null;
    target.mTvShoptype2 = null;
    target.mIvShophome = null;
    target.mTvShophome = null;
    target.mLlShophome = null;
    target.mIvShopnew = null;
    target.mTvShopnew = null;
    target.mLlShopnew = null;
    target.mIvShopserver = null;
    target.mTvShopserver = null;
    target.mLlShopnserver = null;
    target.mIvShopidle = null;
    target.mTvShopidle = null;
    target.mLlShopidle = null;
    target.mShophomebanner = null;
    target.mRvCoupon = null;
    target.mLineDetail = null;
    target.mRvTuijian = null;
    target.mLlContactshop = null;
    target.mLlIntroduction = null;
    target.mIvCollection = null;
    target.mTvCollection = null;
    target.mLlCollection = null;
    target.mTvNotuijian = null;
    target.mRvGoods = null;
    target.mRlTop = null;
    target.mMyscroll = null;
    target.mIvTopmenuback = null;
    target.mTvTopshopname = null;
    target.mIvTopmenu1 = null;
    target.mLlToppmenu = null;
    target.mIvShophome1 = null;
    target.mTvShophome1 = null;
    target.mLlShophome1 = null;
    target.mIvShopnew1 = null;
    target.mTvShopnew1 = null;
    target.mLlShopnew1 = null;
    target.mIvShopserver1 = null;
    target.mTvShopserver1 = null;
    target.mLlShopnserver1 = null;
    target.mIvShopidle1 = null;
    target.mTvShopidle1 = null;
    target.mLlShopidle1 = null;
    target.mLlTt = null;
    target.mIvCoverbg = null;
    target.mLlLine = null;
    target.mLlBottom = null;

    // Each listener captures the activity, so removing all fifteen breaks that link. A view that
    // outlives the activity would otherwise keep it from being collected, and a late click would
    // call onViewClicked on an unbound activity. Each saved view is nulled after its listener is
    // removed.
    topbackView.setOnClickListener(null);
    topbackView = null;
    topmenuView.setOnClickListener(null);
    topmenuView = null;
    shophomeView.setOnClickListener(null);
    shophomeView = null;
    shopnewView.setOnClickListener(null);
    shopnewView = null;
    shopnserverView.setOnClickListener(null);
    shopnserverView = null;
    shopidleView.setOnClickListener(null);
    shopidleView = null;
    contactshopView.setOnClickListener(null);
    contactshopView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    topmenubackView.setOnClickListener(null);
    topmenubackView = null;
    topmenu1View.setOnClickListener(null);
    topmenu1View = null;
    shophome1View.setOnClickListener(null);
    shophome1View = null;
    shopnew1View.setOnClickListener(null);
    shopnew1View = null;
    shopnserver1View.setOnClickListener(null);
    shopnserver1View = null;
    shopidle1View.setOnClickListener(null);
    shopidle1View = null;
  }
}
