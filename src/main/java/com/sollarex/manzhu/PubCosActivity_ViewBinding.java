/*
 * Connects PubCosActivity's layout views to its fields and click handling. The binding constructor
 * looks up each view by resource id in a root view and assigns most of them to fields of the
 * activity. It attaches a debouncing click listener to 25 of them, and each listener forwards to
 * the activity's single onViewClicked method. The binding keeps its own reference to every view
 * that got a listener, so unbind can later detach exactly those listeners. Construction needs the
 * layout already in place, and unbind may run only once; after it, the activity's bound fields are
 * null and no click-bound view calls back into it.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view reference and every
 * click listener with a single unbind call.
 */
public class PubCosActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind also treats a null value here as
   * proof that bindings were already cleared.
   */
  private PubCosActivity target;

  /**
   * One field per view that received a click listener, from here through queTuijianView. They are
   * kept apart from the activity's fields because three of these views have no activity field at
   * all, and unbind must reach every one of them to remove its listener.
   */
  private View etJiaosenameView;

  private View llAddjiaoseView;

  private View llAddsheyingView;

  private View llAddzhuangniangView;

  private View llAddhouqiView;

  private View ivCheckhouqinView;

  private View btAddhouqinView;

  private View tvIszhengpianView;

  private View ivIszhengpianView;

  private View tvChoseyearView;

  private View ivChoseyearView;

  private View tvChosemonthView;

  private View ivChosemonthView;

  private View tvChosedayView;

  private View ivChosedayView;

  private View ivChosepaishediView;

  private View ivChecktuijianView;

  private View ivCheckcansaiView;

  private View llGuanliancosView;

  private View llSaveView;

  private View tvUpView;

  private View tvChoseclView;

  private View ivIcontopBackView;

  private View queCansaiView;

  private View queTuijianView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. Call it only after setContentView has installed the layout, or the first required
   * lookup finds nothing and throws.
   */
  @UiThread
  public PubCosActivity_ViewBinding(PubCosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as source as long as every id below resolves inside it; target is final
   * because each anonymous listener captures it and calls back into it.
   */
  @UiThread
  public PubCosActivity_ViewBinding(final PubCosActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view: looked up untyped, cast into the activity
    // field where there is one, saved in this binding, then given its listener.
    View view;
    // Looks up and casts in one step. If the id is absent from source, or the view is not a
    // RecyclerView, the library throws IllegalStateException with the quoted description in its
    // message. The constructor then stops part way, leaving the fields it already assigned set.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mRvAddjiaose = Utils.findRequiredViewAsType(source, R.id.rv_addjiaose, "field 'mRvAddjiaose'", RecyclerView.class);
    // Dash lines are bound as plain View with no cast, so the layout may use any view class for
    // these ids.
    target.mDashline1 = Utils.findRequiredView(source, R.id.dashline1, "field 'mDashline1'");
    // The description names both the field and the handler because this one view serves both; the
    // string is used only in the failure message.
    view = Utils.findRequiredView(source, R.id.et_jiaosename, "field 'mEtJiaosename' and method 'onViewClicked'");
    target.mEtJiaosename = Utils.castView(view, R.id.et_jiaosename, "field 'mEtJiaosename'", EditText.class);
    // Kept so unbind can still reach this view's listener after it has already nulled
    // target.mEtJiaosename.
    etJiaosenameView = view;
    // DebouncingOnClickListener calls doClick for a click and then ignores further clicks until
    // the main thread runs its posted re-enable step, so a very fast double tap normally yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same onViewClicked,
        // so the activity must tell all 25 sources apart from p0 alone, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Fields like this one get no listener: only the activity field is set here, and unbind clears
    // it again.
    target.mEtJiaosecn = Utils.findRequiredViewAsType(source, R.id.et_jiaosecn, "field 'mEtJiaosecn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addjiaose, "field 'mLlAddjiaose' and method 'onViewClicked'");
    target.mLlAddjiaose = Utils.castView(view, R.id.ll_addjiaose, "field 'mLlAddjiaose'", LinearLayout.class);
    llAddjiaoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline2 = Utils.findRequiredView(source, R.id.dashline2, "field 'mDashline2'");
    target.mRvSheyinshi = Utils.findRequiredViewAsType(source, R.id.rv_sheyinshi, "field 'mRvSheyinshi'", RecyclerView.class);
    target.mDashline3 = Utils.findRequiredView(source, R.id.dashline3, "field 'mDashline3'");
    target.mEtSheying = Utils.findRequiredViewAsType(source, R.id.et_sheying, "field 'mEtSheying'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addsheying, "field 'mLlAddsheying' and method 'onViewClicked'");
    target.mLlAddsheying = Utils.castView(view, R.id.ll_addsheying, "field 'mLlAddsheying'", LinearLayout.class);
    llAddsheyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline4 = Utils.findRequiredView(source, R.id.dashline4, "field 'mDashline4'");
    target.mRvZhuangniang = Utils.findRequiredViewAsType(source, R.id.rv_zhuangniang, "field 'mRvZhuangniang'", RecyclerView.class);
    target.mDashline5 = Utils.findRequiredView(source, R.id.dashline5, "field 'mDashline5'");
    target.mEtZhuangniang = Utils.findRequiredViewAsType(source, R.id.et_zhuangniang, "field 'mEtZhuangniang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addzhuangniang, "field 'mLlAddzhuangniang' and method 'onViewClicked'");
    target.mLlAddzhuangniang = Utils.castView(view, R.id.ll_addzhuangniang, "field 'mLlAddzhuangniang'", LinearLayout.class);
    llAddzhuangniangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline6 = Utils.findRequiredView(source, R.id.dashline6, "field 'mDashline6'");
    target.mRvHouiqi = Utils.findRequiredViewAsType(source, R.id.rv_houiqi, "field 'mRvHouiqi'", RecyclerView.class);
    target.mDashline7 = Utils.findRequiredView(source, R.id.dashline7, "field 'mDashline7'");
    target.mEtHouqi = Utils.findRequiredViewAsType(source, R.id.et_houqi, "field 'mEtHouqi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addhouqi, "field 'mLlAddhouqi' and method 'onViewClicked'");
    target.mLlAddhouqi = Utils.castView(view, R.id.ll_addhouqi, "field 'mLlAddhouqi'", LinearLayout.class);
    llAddhouqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast type differs per id (EditText, LinearLayout, ImageView, TextView here), and a
    // mismatch with the layout throws while binding rather than later when the view is clicked.
    view = Utils.findRequiredView(source, R.id.iv_checkhouqin, "field 'mIvCheckhouqin' and method 'onViewClicked'");
    target.mIvCheckhouqin = Utils.castView(view, R.id.iv_checkhouqin, "field 'mIvCheckhouqin'", ImageView.class);
    ivCheckhouqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDashline8 = Utils.findRequiredView(source, R.id.dashline8, "field 'mDashline8'");
    target.mRvHouiqin = Utils.findRequiredViewAsType(source, R.id.rv_houiqin, "field 'mRvHouiqin'", RecyclerView.class);
    target.mDashline9 = Utils.findRequiredView(source, R.id.dashline9, "field 'mDashline9'");
    target.mEtAddhouqin = Utils.findRequiredViewAsType(source, R.id.et_addhouqin, "field 'mEtAddhouqin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_addhouqin, "field 'mBtAddhouqin' and method 'onViewClicked'");
    // Cast to LinearLayout, so the layout element with id bt_addhouqin must be a LinearLayout or a
    // subclass of it.
    target.mBtAddhouqin = Utils.castView(view, R.id.bt_addhouqin, "field 'mBtAddhouqin'", LinearLayout.class);
    btAddhouqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_addhouqin gets an activity field but, unlike the ll_add views bound above, no listener
    // from this binding.
    target.mLlAddhouqin = Utils.findRequiredViewAsType(source, R.id.ll_addhouqin, "field 'mLlAddhouqin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_iszhengpian, "field 'mTvIszhengpian' and method 'onViewClicked'");
    target.mTvIszhengpian = Utils.castView(view, R.id.tv_iszhengpian, "field 'mTvIszhengpian'", TextView.class);
    tvIszhengpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iszhengpian, "field 'mIvIszhengpian' and method 'onViewClicked'");
    target.mIvIszhengpian = Utils.castView(view, R.id.iv_iszhengpian, "field 'mIvIszhengpian'", ImageView.class);
    ivIszhengpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Year, month and day each bind a TextView and an ImageView to the same handler. A tap on
    // either element of a pair reaches onViewClicked with a different view and id, so the activity
    // has to map both ids to the same action.
    view = Utils.findRequiredView(source, R.id.tv_choseyear, "field 'mTvChoseyear' and method 'onViewClicked'");
    target.mTvChoseyear = Utils.castView(view, R.id.tv_choseyear, "field 'mTvChoseyear'", TextView.class);
    tvChoseyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choseyear, "field 'mIvChoseyear' and method 'onViewClicked'");
    target.mIvChoseyear = Utils.castView(view, R.id.iv_choseyear, "field 'mIvChoseyear'", ImageView.class);
    ivChoseyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chosemonth, "field 'mTvChosemonth' and method 'onViewClicked'");
    target.mTvChosemonth = Utils.castView(view, R.id.tv_chosemonth, "field 'mTvChosemonth'", TextView.class);
    tvChosemonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosemonth, "field 'mIvChosemonth' and method 'onViewClicked'");
    target.mIvChosemonth = Utils.castView(view, R.id.iv_chosemonth, "field 'mIvChosemonth'", ImageView.class);
    ivChosemonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choseday, "field 'mTvChoseday' and method 'onViewClicked'");
    target.mTvChoseday = Utils.castView(view, R.id.tv_choseday, "field 'mTvChoseday'", TextView.class);
    tvChosedayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choseday, "field 'mIvChoseday' and method 'onViewClicked'");
    target.mIvChoseday = Utils.castView(view, R.id.iv_choseday, "field 'mIvChoseday'", ImageView.class);
    ivChosedayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chosepaishedi, "field 'mIvChosepaishedi' and method 'onViewClicked'");
    target.mIvChosepaishedi = Utils.castView(view, R.id.iv_chosepaishedi, "field 'mIvChosepaishedi'", ImageView.class);
    ivChosepaishediView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checktuijian, "field 'mIvChecktuijian' and method 'onViewClicked'");
    target.mIvChecktuijian = Utils.castView(view, R.id.iv_checktuijian, "field 'mIvChecktuijian'", ImageView.class);
    ivChecktuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkcansai, "field 'mIvCheckcansai' and method 'onViewClicked'");
    target.mIvCheckcansai = Utils.castView(view, R.id.iv_checkcansai, "field 'mIvCheckcansai'", ImageView.class);
    ivCheckcansaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView, icon and text of this group are fields only; the enclosing ll_guanliancos
    // bound below is the one that carries the click listener.
    target.mRvGuanlian = Utils.findRequiredViewAsType(source, R.id.rv_guanlian, "field 'mRvGuanlian'", RecyclerView.class);
    target.mIvGuanliancos = Utils.findRequiredViewAsType(source, R.id.iv_guanliancos, "field 'mIvGuanliancos'", ImageView.class);
    target.mTvGuanliancos = Utils.findRequiredViewAsType(source, R.id.tv_guanliancos, "field 'mTvGuanliancos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guanliancos, "field 'mLlGuanliancos' and method 'onViewClicked'");
    target.mLlGuanliancos = Utils.castView(view, R.id.ll_guanliancos, "field 'mLlGuanliancos'", LinearLayout.class);
    llGuanliancosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onViewClicked'");
    target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'mTvUp' and method 'onViewClicked'");
    target.mTvUp = Utils.castView(view, R.id.tv_up, "field 'mTvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // MyScrollView and NoContent are project view classes; the casts require the layout to declare
    // these classes or subclasses of them at these ids.
    target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
    target.mPubcos = Utils.findRequiredViewAsType(source, R.id.pubcos, "field 'mPubcos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chosecl, "field 'mTvChosecl' and method 'onViewClicked'");
    target.mTvChosecl = Utils.castView(view, R.id.tv_chosecl, "field 'mTvChosecl'", TextView.class);
    tvChoseclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A NoContent view; like the two EditText fields after it, it is bound as a field with no
    // listener.
    target.mNoguanlian = Utils.findRequiredViewAsType(source, R.id.noguanlian, "field 'mNoguanlian'", NoContent.class);
    target.mEtCostitle = Utils.findRequiredViewAsType(source, R.id.et_costitle, "field 'mEtCostitle'", EditText.class);
    target.mEtCosdetail = Utils.findRequiredViewAsType(source, R.id.et_cosdetail, "field 'mEtCosdetail'", EditText.class);
    // From here on the views get no activity field. The binding's own fields are the only
    // references kept to them, and the activity learns of them only through the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "method 'onViewClicked'");
    ivIcontopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back icon: a required lookup, a saved reference and a forwarding
    // listener, but no activity field.
    view = Utils.findRequiredView(source, R.id.que_cansai, "method 'onViewClicked'");
    queCansaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_tuijian, "method 'onViewClicked'");
    queTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, or the activity fields and view
   * listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled at once while the clearing below still has
    // the activity to work on.
    PubCosActivity target = this.target;
    // A second call throws, because the first call leaves this.target null; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each activity field the constructor assigned, so the activity no longer reaches the
    // view hierarchy through them. Any activity code that reads these fields after unbind sees
    // null.
    target.mRvPhoto = null;
    target.mRvAddjiaose = null;
    target.mDashline1 = null;
    target.mEtJiaosename = null;
    target.mEtJiaosecn = null;
    target.mLlAddjiaose = null;
    target.mDashline2 = null;
    target.mRvSheyinshi = null;
    target.mDashline3 = null;
    target.mEtSheying = null;
    target.mLlAddsheying = null;
    target.mDashline4 = null;
    target.mRvZhuangniang = null;
    target.mDashline5 = null;
    target.mEtZhuangniang = null;
    target.mLlAddzhuangniang = null;
    target.mDashline6 = null;
    target.mRvHouiqi = null;
    target.mDashline7 = null;
    target.mEtHouqi = null;
    target.mLlAddhouqi = null;
    target.mIvCheckhouqin = null;
    target.mDashline8 = null;
    target.mRvHouiqin = null;
    target.mDashline9 = null;
    target.mEtAddhouqin = null;
    target.mBtAddhouqin = null;
    target.mLlAddhouqin = null;
    target.mTvIszhengpian = null;
    target.mIvIszhengpian = null;
    target.mTvChoseyear = null;
    target.mIvChoseyear = null;
    target.mTvChosemonth = null;
    target.mIvChosemonth = null;
    target.mTvChoseday = null;
    target.mIvChoseday = null;
    target.mIvChosepaishedi = null;
    target.mIvChecktuijian = null;
    target.mIvCheckcansai = null;
    target.mRvGuanlian = null;
    target.mIvGuanliancos = null;
    target.mTvGuanliancos = null;
    target.mLlGuanliancos = null;
    target.mLlSave = null;
    target.mTvUp = null;
    target.mLlBottom = null;
    target.mMyscrollview = null;
    target.mPubcos = null;
    target.mTvChosecl = null;
    target.mNoguanlian = null;
    target.mEtCostitle = null;
    target.mEtCosdetail = null;

    // Listeners are removed after the fields because each anonymous listener captured target.
    // Detaching them keeps the views from holding, or calling back into, the unbound activity.
    // These fields are non-null here only because the constructor ran to completion; a constructor
    // that threw never returned a binding to unbind.
    etJiaosenameView.setOnClickListener(null);
    etJiaosenameView = null;
    llAddjiaoseView.setOnClickListener(null);
    llAddjiaoseView = null;
    llAddsheyingView.setOnClickListener(null);
    llAddsheyingView = null;
    llAddzhuangniangView.setOnClickListener(null);
    llAddzhuangniangView = null;
    llAddhouqiView.setOnClickListener(null);
    llAddhouqiView = null;
    ivCheckhouqinView.setOnClickListener(null);
    ivCheckhouqinView = null;
    btAddhouqinView.setOnClickListener(null);
    btAddhouqinView = null;
    tvIszhengpianView.setOnClickListener(null);
    tvIszhengpianView = null;
    ivIszhengpianView.setOnClickListener(null);
    ivIszhengpianView = null;
    tvChoseyearView.setOnClickListener(null);
    tvChoseyearView = null;
    ivChoseyearView.setOnClickListener(null);
    ivChoseyearView = null;
    tvChosemonthView.setOnClickListener(null);
    tvChosemonthView = null;
    ivChosemonthView.setOnClickListener(null);
    ivChosemonthView = null;
    tvChosedayView.setOnClickListener(null);
    tvChosedayView = null;
    ivChosedayView.setOnClickListener(null);
    ivChosedayView = null;
    ivChosepaishediView.setOnClickListener(null);
    ivChosepaishediView = null;
    ivChecktuijianView.setOnClickListener(null);
    ivChecktuijianView = null;
    ivCheckcansaiView.setOnClickListener(null);
    ivCheckcansaiView = null;
    llGuanliancosView.setOnClickListener(null);
    llGuanliancosView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvChoseclView.setOnClickListener(null);
    tvChoseclView = null;
    // These last three views have no activity field, so their saved references here are the only
    // means of removing their listeners.
    ivIcontopBackView.setOnClickListener(null);
    ivIcontopBackView = null;
    queCansaiView.setOnClickListener(null);
    queCansaiView = null;
    // After this line the binding holds no views and no activity, and it cannot be used again.
    queTuijianView.setOnClickListener(null);
    queTuijianView = null;
  }
}
