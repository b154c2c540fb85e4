/*
 * Wires an EditPromotionActivity to the widgets of its window. The constructor looks up each
 * required view by id, casts it to the type of the activity field that receives it, and stores it
 * there. Views that take clicks also get a listener that forwards every click to the single
 * onViewClicked handler, and each such view is kept in a View field of this class. unbind reverses
 * all of this once: it nulls every activity field it set, then detaches every listener through
 * those kept fields. A missing id or wrong type throws at the first failing lookup, and fields
 * assigned before that point stay set on the activity.
 */
package com.sollarex.manzhu;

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

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Holds the activity and the clickable views from construction until unbind. A null target marks a
 * binding that has already been released.
 */
public class EditPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled at the start of unbind, which relies on the null to
   * reject a second call.
   */
  private EditPromotionActivity target;

  /**
   * Each View field of this kind keeps one clickable view found in the constructor, so that unbind
   * can remove its listener. A field is tied to its view only by the assignment in the
   * constructor; the field order does not follow the lookup order.
   */
  private View view2131558552;

  private View view2131558763;

  private View view2131558767;

  private View view2131558770;

  private View view2131558774;

  private View view2131558775;

  private View view2131558776;

  private View view2131558566;

  private View view2131558567;

  private View view2131558778;

  private View view2131558779;

  private View view2131558781;

  private View view2131558783;

  private View view2131558785;

  private View view2131558786;

  private View view2131558830;

  private View view2131558831;

  private View view2131558836;

  private View view2131558837;

  private View view2131558562;

  private View view2131558563;

  private View view2131558564;

  private View view2131558565;

  private View view2131558843;

  private View view2131558846;

  private View view2131558847;

  private View view2131558795;

  private View view2131558813;

  private View view2131558828;

  private View view2131558835;

  private View view2131558799;

  private View view2131558801;

  private View view2131558803;

  private View view2131558807;

  private View view2131558815;

  private View view2131558818;

  private View view2131558819;

  private View view2131558782;

  private View view2131558780;

  private View view2131558791;

  private View view2131558804;

  private View view2131558808;

  private View view2131558821;

  private View view2131558825;

  private View view2131558829;

  private View view2131558796;

  /**
   * Binds against the window's decor view, so lookups search the whole activity window. The
   * content view must already be set, otherwise the first required lookup throws.
   */
  @UiThread
  public EditPromotionActivity_ViewBinding(EditPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener registrations in one pass on the UI thread. source may be any
   * ancestor of the widgets. target is final because each anonymous listener captures it directly
   * rather than reading this.target.
   */
  @UiThread
  public EditPromotionActivity_ViewBinding(final EditPromotionActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is stored here, cast into its activity field,
    // copied into its own binding field, and then given a listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is not found under source. The
    // description string names the field and the method, so the exception message identifies which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    // castView reuses the view already found and throws if it is not a RelativeLayout, so the
    // activity field never receives a view of another type.
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    // This copy is what unbind uses to reach the view, because unbind nulls the activity field
    // before it removes the listeners.
    view2131558552 = view;
    // DebouncingOnClickListener ignores a click while its enabled flag is off, and that flag is
    // shared by every listener of this type. Each accepted click clears the flag and posts a task
    // to set it again, so two taps on any two bound views that both arrive before that task runs
    // give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, and every listener in this constructor calls this same
        // method, so onViewClicked must tell the controls apart from the view it receives, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    // A view bound only as a field gets no listener and no binding field. findRequiredViewAsType
    // does the lookup and the cast in one call and throws if either fails.
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    // Same steps as above for a LinearLayout: look it up, cast it, keep a copy for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_topr, "field 'mLlTopr' and method 'onViewClicked'");
    target.mLlTopr = Utils.castView(view, R.id.ll_topr, "field 'mLlTopr'", LinearLayout.class);
    view2131558763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRlTop is located but not made clickable.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // The icon and text inside this group are bound as plain fields. Only the container below gets
    // a listener, so clicks registered here always arrive with the container as the argument.
    target.mIvIdle = Utils.findRequiredViewAsType(source, R.id.iv_idle, "field 'mIvIdle'", ImageView.class);
    target.mTvIdle = Utils.findRequiredViewAsType(source, R.id.tv_idle, "field 'mTvIdle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_idle, "field 'mLlIdle' and method 'onViewClicked'");
    target.mLlIdle = Utils.castView(view, R.id.ll_idle, "field 'mLlIdle'", LinearLayout.class);
    view2131558767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same arrangement as the group above: the icon and text are fields only, and the listener
    // goes on the container.
    target.mIvNewgood = Utils.findRequiredViewAsType(source, R.id.iv_newgood, "field 'mIvNewgood'", ImageView.class);
    target.mTvNewgood = Utils.findRequiredViewAsType(source, R.id.tv_newgood, "field 'mTvNewgood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_newgood, "field 'mLlNewgood' and method 'onViewClicked'");
    target.mLlNewgood = Utils.castView(view, R.id.ll_newgood, "field 'mLlNewgood'", LinearLayout.class);
    view2131558770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlToptag gets no listener. Clicks are registered on the image views inside it, each of
    // which reaches onViewClicked as itself.
    target.mLlToptag = Utils.findRequiredViewAsType(source, R.id.ll_toptag, "field 'mLlToptag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sell, "field 'mIvSell' and method 'onViewClicked'");
    target.mIvSell = Utils.castView(view, R.id.iv_sell, "field 'mIvSell'", ImageView.class);
    view2131558774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Registered independently of mIvSell. The debouncing flag shared by all these listeners
    // applies to both, so rapid taps across the two count as one click until the posted re-enable
    // runs.
    view = Utils.findRequiredView(source, R.id.iv_rent, "field 'mIvRent' and method 'onViewClicked'");
    target.mIvRent = Utils.castView(view, R.id.iv_rent, "field 'mIvRent'", ImageView.class);
    view2131558775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the third image view in this group to get its own binding field, so unbind detaches
    // each of the three separately.
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    view2131558776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener. Any showing or hiding of this layout is left to the activity.
    target.mLlIdlecheck = Utils.findRequiredViewAsType(source, R.id.ll_idlecheck, "field 'mLlIdlecheck'", LinearLayout.class);
    // The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // The text and the icon of a row are registered separately, so onViewClicked receives
    // whichever view was tapped. The handler gets two different views for what may be a single
    // choice.
    view = Utils.findRequiredView(source, R.id.tv_chosetype, "field 'mTvChosetype' and method 'onViewClicked'");
    target.mTvChosetype = Utils.castView(view, R.id.tv_chosetype, "field 'mTvChosetype'", TextView.class);
    view2131558566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pairs with the text view above. Each keeps its own binding field, and unbind clears the two
    // independently.
    view = Utils.findRequiredView(source, R.id.iv_chosetype, "field 'mIvChosetype' and method 'onViewClicked'");
    target.mIvChosetype = Utils.castView(view, R.id.iv_chosetype, "field 'mIvChosetype'", ImageView.class);
    view2131558567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another text-and-icon pair registered separately, each cast to the type its activity field
    // declares.
    view = Utils.findRequiredView(source, R.id.tv_editparams, "field 'mTvEditparams' and method 'onViewClicked'");
    target.mTvEditparams = Utils.castView(view, R.id.tv_editparams, "field 'mTvEditparams'", TextView.class);
    view2131558778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon half of the pair above. Its cast to ImageView throws if the layout puts another widget
    // under this id.
    view = Utils.findRequiredView(source, R.id.iv_editparams, "field 'mIvEditparams' and method 'onViewClicked'");
    target.mIvEditparams = Utils.castView(view, R.id.iv_editparams, "field 'mIvEditparams'", ImageView.class);
    view2131558779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start of a further text-and-icon pair, following the same steps as the pairs above.
    view = Utils.findRequiredView(source, R.id.tv_jiaose, "field 'mTvJiaose' and method 'onViewClicked'");
    target.mTvJiaose = Utils.castView(view, R.id.tv_jiaose, "field 'mTvJiaose'", TextView.class);
    view2131558781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon half of the pair above, with its own binding field.
    view = Utils.findRequiredView(source, R.id.iv_chosejiaose, "field 'mIvChosejiaose' and method 'onViewClicked'");
    target.mIvChosejiaose = Utils.castView(view, R.id.iv_chosejiaose, "field 'mIvChosejiaose'", ImageView.class);
    view2131558783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids and field names are used exactly as written. Lookup goes through the R.id constant and
    // assignment through the activity field, so both must exist under these names for this class
    // to compile.
    view = Utils.findRequiredView(source, R.id.tv_chsoeold, "field 'mTvChsoeold' and method 'onViewClicked'");
    target.mTvChsoeold = Utils.castView(view, R.id.tv_chsoeold, "field 'mTvChsoeold'", TextView.class);
    view2131558785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon half of the pair above. Its listener is detached in unbind through its own binding
    // field.
    view = Utils.findRequiredView(source, R.id.iv_choseold, "field 'mIvChoseold' and method 'onViewClicked'");
    target.mIvChoseold = Utils.castView(view, R.id.iv_choseold, "field 'mIvChoseold'", ImageView.class);
    view2131558786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText fields get no listeners here. This binding does nothing with their text;
    // reading or watching it is left to the activity.
    target.mEtGoodbrand = Utils.findRequiredViewAsType(source, R.id.et_goodbrand, "field 'mEtGoodbrand'", EditText.class);
    target.mEtGoodnumber = Utils.findRequiredViewAsType(source, R.id.et_goodnumber, "field 'mEtGoodnumber'", EditText.class);
    target.mEtGoodweight = Utils.findRequiredViewAsType(source, R.id.et_goodweight, "field 'mEtGoodweight'", EditText.class);
    target.mEtGoodprice = Utils.findRequiredViewAsType(source, R.id.et_goodprice, "field 'mEtGoodprice'", EditText.class);
    target.mEtGoodtitle = Utils.findRequiredViewAsType(source, R.id.et_goodtitle, "field 'mEtGoodtitle'", EditText.class);
    target.mEtGooddetail = Utils.findRequiredViewAsType(source, R.id.et_gooddetail, "field 'mEtGooddetail'", EditText.class);
    // mDashline1 is a plain View field, so findRequiredView is used without a cast and any widget
    // type at this id is accepted.
    target.mDashline1 = Utils.findRequiredView(source, R.id.dashline1, "field 'mDashline1'");
    target.mEtDingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'mEtDingjin'", EditText.class);
    target.mEtYongjin = Utils.findRequiredViewAsType(source, R.id.et_yongjin, "field 'mEtYongjin'", EditText.class);
    // Plain View fields like this one need no cast and can never fail on type, only on a missing
    // id.
    target.mDashline2 = Utils.findRequiredView(source, R.id.dashline2, "field 'mDashline2'");
    target.mDashline3 = Utils.findRequiredView(source, R.id.dashline3, "field 'mDashline3'");
    target.mEtStartrentprice = Utils.findRequiredViewAsType(source, R.id.et_startrentprice, "field 'mEtStartrentprice'", EditText.class);
    target.mEtStartrentday = Utils.findRequiredViewAsType(source, R.id.et_startrentday, "field 'mEtStartrentday'", EditText.class);
    target.mDashline4 = Utils.findRequiredView(source, R.id.dashline4, "field 'mDashline4'");
    target.mEtXuzuprice = Utils.findRequiredViewAsType(source, R.id.et_xuzuprice, "field 'mEtXuzuprice'", EditText.class);
    // The following pair of text and icon views is clickable. Each reaches onViewClicked with
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_chosecompany, "field 'mTvChosecompany' and method 'onViewClicked'");
    target.mTvChosecompany = Utils.castView(view, R.id.tv_chosecompany, "field 'mTvChosecompany'", TextView.class);
    view2131558830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon half of the pair above, registered and detached separately from the text.
    view = Utils.findRequiredView(source, R.id.iv_chosecompany, "field 'mIvChosecompany' and method 'onViewClicked'");
    target.mIvChosecompany = Utils.castView(view, R.id.iv_chosecompany, "field 'mIvChosecompany'", ImageView.class);
    view2131558831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, between two clickable pairs.
    target.mEtYoufei = Utils.findRequiredViewAsType(source, R.id.et_youfei, "field 'mEtYoufei'", EditText.class);
    // Another clickable text-and-icon pair. Taps on either half call the same handler with a
    // different view.
    view = Utils.findRequiredView(source, R.id.tv_setchange, "field 'mTvSetchange' and method 'onViewClicked'");
    target.mTvSetchange = Utils.castView(view, R.id.tv_setchange, "field 'mTvSetchange'", TextView.class);
    view2131558836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon half of the pair above.
    view = Utils.findRequiredView(source, R.id.iv_setchange, "field 'mIvSetchange' and method 'onViewClicked'");
    target.mIvSetchange = Utils.castView(view, R.id.iv_setchange, "field 'mIvSetchange'", ImageView.class);
    view2131558837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Located without a cast, like the other dash-line fields.
    target.mDashline5 = Utils.findRequiredView(source, R.id.dashline5, "field 'mDashline5'");
    // Second RecyclerView field. Like mRvPhoto, it is located but not configured here.
    target.mRvMychange = Utils.findRequiredViewAsType(source, R.id.rv_mychange, "field 'mRvMychange'", RecyclerView.class);
    // Two text-and-icon pairs follow, four clickable views in all, each with its own binding
    // field.
    view = Utils.findRequiredView(source, R.id.tv_chosesheng, "field 'mTvChosesheng' and method 'onViewClicked'");
    target.mTvChosesheng = Utils.castView(view, R.id.tv_chosesheng, "field 'mTvChosesheng'", TextView.class);
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon of the first of the two pairs.
    view = Utils.findRequiredView(source, R.id.iv_chosesheng, "field 'mIvChosesheng' and method 'onViewClicked'");
    target.mIvChosesheng = Utils.castView(view, R.id.iv_chosesheng, "field 'mIvChosesheng'", ImageView.class);
    view2131558563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text of the second pair. Its handling in onViewClicked depends only on the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_choseshi, "field 'mTvChoseshi' and method 'onViewClicked'");
    target.mTvChoseshi = Utils.castView(view, R.id.tv_choseshi, "field 'mTvChoseshi'", TextView.class);
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon of the second pair, closing this group.
    view = Utils.findRequiredView(source, R.id.iv_choseshi, "field 'mIvChoseshi' and method 'onViewClicked'");
    target.mIvChoseshi = Utils.castView(view, R.id.iv_choseshi, "field 'mIvChoseshi'", ImageView.class);
    view2131558565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEtPhone and mEtQq are only located. This binding installs no filters or watchers on them.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
    // The RecyclerView, icon and text here are fields only. The listener goes on the container
    // below, as in the top groups.
    target.mRvGuanliancos = Utils.findRequiredViewAsType(source, R.id.rv_guanliancos, "field 'mRvGuanliancos'", RecyclerView.class);
    target.mIvGuanliancos = Utils.findRequiredViewAsType(source, R.id.iv_guanliancos, "field 'mIvGuanliancos'", ImageView.class);
    target.mTvGuanliancos = Utils.findRequiredViewAsType(source, R.id.tv_guanliancos, "field 'mTvGuanliancos'", TextView.class);
    // The container is the clickable element of this group. It is cast to LinearLayout and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_guanliancos, "field 'mLlGuanliancos' and method 'onViewClicked'");
    target.mLlGuanliancos = Utils.castView(view, R.id.ll_guanliancos, "field 'mLlGuanliancos'", LinearLayout.class);
    view2131558843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlSave and mTvUp follow the same lookup, cast, keep and listen sequence. Repeated taps on
    // them are also subject to the shared debouncing flag.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onViewClicked'");
    target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    view2131558846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text view registered for clicks, with its own binding field.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'mTvUp' and method 'onViewClicked'");
    target.mTvUp = Utils.castView(view, R.id.tv_up, "field 'mTvUp'", TextView.class);
    view2131558847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of LinearLayout fields bound without listeners.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlSetdingjin = Utils.findRequiredViewAsType(source, R.id.ll_setdingjin, "field 'mLlSetdingjin'", LinearLayout.class);
    target.mLlSetold = Utils.findRequiredViewAsType(source, R.id.ll_setold, "field 'mLlSetold'", LinearLayout.class);
    target.mLlSelloutline = Utils.findRequiredViewAsType(source, R.id.ll_selloutline, "field 'mLlSelloutline'", LinearLayout.class);
    target.mLlMyrent = Utils.findRequiredViewAsType(source, R.id.ll_myrent, "field 'mLlMyrent'", LinearLayout.class);
    target.mLlMychange = Utils.findRequiredViewAsType(source, R.id.ll_mychange, "field 'mLlMychange'", LinearLayout.class);
    // Image views with check in their ids are each registered on their own. onViewClicked receives
    // the image view that was tapped.
    view = Utils.findRequiredView(source, R.id.iv_checksell, "field 'mIvChecksell' and method 'onViewClicked'");
    target.mIvChecksell = Utils.castView(view, R.id.iv_checksell, "field 'mIvChecksell'", ImageView.class);
    view2131558795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, between two clickable image views.
    target.mLlMysellset = Utils.findRequiredViewAsType(source, R.id.ll_mysellset, "field 'mLlMysellset'", LinearLayout.class);
    // Registered like mIvChecksell, with its own binding field.
    view = Utils.findRequiredView(source, R.id.iv_checkrent, "field 'mIvCheckrent' and method 'onViewClicked'");
    target.mIvCheckrent = Utils.castView(view, R.id.iv_checkrent, "field 'mIvCheckrent'", ImageView.class);
    view2131558813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMyrentset = Utils.findRequiredViewAsType(source, R.id.ll_myrentset, "field 'mLlMyrentset'", LinearLayout.class);
    // The id and field begin with ll_, but the cast is to ImageView, which matches the declared
    // type of mLlCheckbaoyou. If the layout element here is not an ImageView, castView throws at
    // this point.
    view = Utils.findRequiredView(source, R.id.ll_checkbaoyou, "field 'mLlCheckbaoyou' and method 'onViewClicked'");
    target.mLlCheckbaoyou = Utils.castView(view, R.id.ll_checkbaoyou, "field 'mLlCheckbaoyou'", ImageView.class);
    view2131558828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image view registered the same way as the other check views.
    view = Utils.findRequiredView(source, R.id.iv_checkchange, "field 'mIvCheckchange' and method 'onViewClicked'");
    target.mIvCheckchange = Utils.castView(view, R.id.iv_checkchange, "field 'mIvCheckchange'", ImageView.class);
    view2131558835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRent and mChange are plain View fields found without a cast.
    target.mRent = Utils.findRequiredView(source, R.id.rent, "field 'mRent'");
    target.mChange = Utils.findRequiredView(source, R.id.change, "field 'mChange'");
    // A run of clickable image views follows, with each view registered and detached on its own.
    view = Utils.findRequiredView(source, R.id.iv_sellline, "field 'mIvSellline' and method 'onViewClicked'");
    target.mIvSellline = Utils.castView(view, R.id.iv_sellline, "field 'mIvSellline'", ImageView.class);
    view2131558799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable image view, registered after the view above.
    view = Utils.findRequiredView(source, R.id.iv_selloutline, "field 'mIvSelloutline' and method 'onViewClicked'");
    target.mIvSelloutline = Utils.castView(view, R.id.iv_selloutline, "field 'mIvSelloutline'", ImageView.class);
    view2131558801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable image view. The text view bound after it gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_setdingjin, "field 'mIvSetdingjin' and method 'onViewClicked'");
    target.mIvSetdingjin = Utils.castView(view, R.id.iv_setdingjin, "field 'mIvSetdingjin'", ImageView.class);
    view2131558803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field only; unlike the image view above, it receives no clicks from this binding.
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    // Clickable image view, followed by a text view that is bound as a field only.
    view = Utils.findRequiredView(source, R.id.iv_jiaji, "field 'mIvJiaji' and method 'onViewClicked'");
    target.mIvJiaji = Utils.castView(view, R.id.iv_jiaji, "field 'mIvJiaji'", ImageView.class);
    view2131558807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJiaji = Utils.findRequiredViewAsType(source, R.id.tv_jiaji, "field 'mTvJiaji'", TextView.class);
    // Plain View field, found without a cast like mRent and mChange.
    target.mSell = Utils.findRequiredView(source, R.id.sell, "field 'mSell'");
    target.mTvYang = Utils.findRequiredViewAsType(source, R.id.tv_yang, "field 'mTvYang'", TextView.class);
    target.mTvRentshuom = Utils.findRequiredViewAsType(source, R.id.tv_rentshuom, "field 'mTvRentshuom'", TextView.class);
    // Starts the last run of clickable image views that also have activity fields.
    view = Utils.findRequiredView(source, R.id.iv_rentshuom, "field 'mIvRentshuom' and method 'onViewClicked'");
    target.mIvRentshuom = Utils.castView(view, R.id.iv_rentshuom, "field 'mIvRentshuom'", ImageView.class);
    view2131558815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable image view with its own binding field.
    view = Utils.findRequiredView(source, R.id.iv_rentline, "field 'mIvRentline' and method 'onViewClicked'");
    target.mIvRentline = Utils.castView(view, R.id.iv_rentline, "field 'mIvRentline'", ImageView.class);
    view2131558818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final clickable view that is also stored on the activity. Every lookup after the next few
    // field bindings is for clicks only.
    view = Utils.findRequiredView(source, R.id.iv_rentoutline, "field 'mIvRentoutline' and method 'onViewClicked'");
    target.mIvRentoutline = Utils.castView(view, R.id.iv_rentoutline, "field 'mIvRentoutline'", ImageView.class);
    view2131558819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // NoContent and MyScrollView are classes of this app. The cast checks only that the found view
    // is an instance of the declared type.
    target.mNocos = Utils.findRequiredViewAsType(source, R.id.nocos, "field 'mNocos'", NoContent.class);
    target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
    // mLlLines and mPubgood are plain View fields, so they are found without a cast.
    target.mLlLines = Utils.findRequiredView(source, R.id.ll_lines, "field 'mLlLines'");
    target.mLlWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    target.mPubgood = Utils.findRequiredView(source, R.id.pubgood, "field 'mPubgood'");
    // From here on, views are registered for clicks only. The activity has no field for them, so
    // the binding field is the only reference this class keeps, and it is what lets unbind detach
    // the listener. The description names only the method for the same reason.
    view = Utils.findRequiredView(source, R.id.chosejiaose, "method 'onViewClicked'");
    view2131558782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each view with an id starting que_ forwards to the same onViewClicked, so the handler can
    // tell them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.que_jiaose, "method 'onViewClicked'");
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration, kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.que_jiage, "method 'onViewClicked'");
    view2131558791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration. A missing id here still throws, even though no field depends on it.
    view = Utils.findRequiredView(source, R.id.que_dingjin, "method 'onViewClicked'");
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration.
    view = Utils.findRequiredView(source, R.id.que_jiaji, "method 'onViewClicked'");
    view2131558808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration.
    view = Utils.findRequiredView(source, R.id.que_qizu, "method 'onViewClicked'");
    view2131558821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration.
    view = Utils.findRequiredView(source, R.id.que_xuzu, "method 'onViewClicked'");
    view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only registration.
    view = Utils.findRequiredView(source, R.id.que_bubaoyou, "method 'onViewClicked'");
    view2131558829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last registration in the constructor. If construction gets this far, every binding field has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.que_yongjin, "method 'onViewClicked'");
    view2131558796 = view;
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
    // Read into a local so the field can be nulled before any clearing. A second call then finds
    // null and throws at the check below.
    EditPromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so a repeated call is rejected even if this call fails
    // partway.
    this.target = null;

    // Only fields the constructor assigned are cleared here. The click-only views never had an
    // activity field, so they are handled only through the binding fields further down.
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlTopr = null;
    target.mRlTop = null;
    target.mIvIdle = null;
    target.mTvIdle = null;
    target.mLlIdle = null;
    target.mIvNewgood = null;
    target.mTvNewgood = null;
    target.mLlNewgood = null;
    target.mLlToptag = null;
    target.mIvSell = null;
    target.mIvRent = null;
    target.mIvChange = null;
    target.mLlIdlecheck = null;
    target.mRvPhoto = null;
    target.mTvChosetype = null;
    target.mIvChosetype = null;
    target.mTvEditparams = null;
    target.mIvEditparams = null;
    target.mTvJiaose = null;
    target.mIvChosejiaose = null;
    target.mTvChsoeold = null;
    target.mIvChoseold = null;
    target.mEtGoodbrand = null;
    target.mEtGoodnumber = null;
    target.mEtGoodweight = null;
    target.mEtGoodprice = null;
    target.mEtGoodtitle = null;
    target.mEtGooddetail = null;
    target.mDashline1 = null;
    target.mEtDingjin = null;
    target.mEtYongjin = null;
    target.mDashline2 = null;
    target.mDashline3 = null;
    target.mEtStartrentprice = null;
    target.mEtStartrentday = null;
    target.mDashline4 = null;
    target.mEtXuzuprice = null;
    target.mTvChosecompany = null;
    target.mIvChosecompany = null;
    target.mEtYoufei = null;
    target.mTvSetchange = null;
    target.mIvSetchange = null;
    target.mDashline5 = null;
    target.mRvMychange = null;
    target.mTvChosesheng = null;
    target.mIvChosesheng = null;
    target.mTvChoseshi = null;
    target.mIvChoseshi = null;
    target.mEtPhone = null;
    target.mEtQq = null;
    target.mRvGuanliancos = null;
    target.mIvGuanliancos = null;
    target.mTvGuanliancos = null;
    target.mLlGuanliancos = null;
    target.mLlSave = null;
    target.mTvUp = null;
    target.mLlBottom = null;
    target.mLlSetdingjin = null;
    target.mLlSetold = null;
    target.mLlSelloutline = null;
    target.mLlMyrent = null;
    target.mLlMychange = null;
    target.mIvChecksell = null;
    target.mLlMysellset = null;
    target.mIvCheckrent = null;
    target.mLlMyrentset = null;
    target.mLlCheckbaoyou = null;
    target.mIvCheckchange = null;
    // Plain View fields are cleared the same way as the typed ones.
    target.mRent = null;
    target.mChange = null;
    target.mIvSellline = null;
    target.mIvSelloutline = null;
    target.mIvSetdingjin = null;
    target.mTvDingjin = null;
    target.mIvJiaji = null;
    target.mTvJiaji = null;
    target.mSell = null;
    target.mTvYang = null;
    target.mTvRentshuom = null;
    target.mIvRentshuom = null;
    target.mIvRentline = null;
    target.mIvRentoutline = null;
    // Custom view fields are cleared like the rest, so the activity holds no widget references
    // once unbind returns.
    target.mNocos = null;
    target.mMyscrollview = null;
    target.mLlLines = null;
    target.mLlWeight = null;
    target.mPubgood = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives this binding no longer keeps the activity reachable through it. Nulling the field
    // then drops this object's own reference to the view. The constructor either assigned every
    // binding field or threw, so none is null on the first call.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558763.setOnClickListener(null);
    view2131558763 = null;
    view2131558767.setOnClickListener(null);
    view2131558767 = null;
    view2131558770.setOnClickListener(null);
    view2131558770 = null;
    view2131558774.setOnClickListener(null);
    view2131558774 = null;
    view2131558775.setOnClickListener(null);
    view2131558775 = null;
    view2131558776.setOnClickListener(null);
    view2131558776 = null;
    view2131558566.setOnClickListener(null);
    view2131558566 = null;
    view2131558567.setOnClickListener(null);
    view2131558567 = null;
    view2131558778.setOnClickListener(null);
    view2131558778 = null;
    view2131558779.setOnClickListener(null);
    view2131558779 = null;
    view2131558781.setOnClickListener(null);
    view2131558781 = null;
    view2131558783.setOnClickListener(null);
    view2131558783 = null;
    view2131558785.setOnClickListener(null);
    view2131558785 = null;
    view2131558786.setOnClickListener(null);
    view2131558786 = null;
    view2131558830.setOnClickListener(null);
    view2131558830 = null;
    view2131558831.setOnClickListener(null);
    view2131558831 = null;
    view2131558836.setOnClickListener(null);
    view2131558836 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
    view2131558563.setOnClickListener(null);
    view2131558563 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;
    view2131558565.setOnClickListener(null);
    view2131558565 = null;
    view2131558843.setOnClickListener(null);
    view2131558843 = null;
    view2131558846.setOnClickListener(null);
    view2131558846 = null;
    view2131558847.setOnClickListener(null);
    view2131558847 = null;
    view2131558795.setOnClickListener(null);
    view2131558795 = null;
    view2131558813.setOnClickListener(null);
    view2131558813 = null;
    view2131558828.setOnClickListener(null);
    view2131558828 = null;
    view2131558835.setOnClickListener(null);
    view2131558835 = null;
    view2131558799.setOnClickListener(null);
    view2131558799 = null;
    view2131558801.setOnClickListener(null);
    view2131558801 = null;
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
    view2131558807.setOnClickListener(null);
    view2131558807 = null;
    view2131558815.setOnClickListener(null);
    view2131558815 = null;
    view2131558818.setOnClickListener(null);
    view2131558818 = null;
    view2131558819.setOnClickListener(null);
    view2131558819 = null;
    // The click-only views are detached the same way. Without these binding fields their listeners
    // could not be reached here.
    view2131558782.setOnClickListener(null);
    view2131558782 = null;
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558791.setOnClickListener(null);
    view2131558791 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558808.setOnClickListener(null);
    view2131558808 = null;
    view2131558821.setOnClickListener(null);
    view2131558821 = null;
    view2131558825.setOnClickListener(null);
    view2131558825 = null;
    view2131558829.setOnClickListener(null);
    view2131558829 = null;
    // The last pair mirrors the last registration in the constructor. After it, this object holds
    // no views and no activity, and a later unbind throws.
    view2131558796.setOnClickListener(null);
    view2131558796 = null;
  }
}
