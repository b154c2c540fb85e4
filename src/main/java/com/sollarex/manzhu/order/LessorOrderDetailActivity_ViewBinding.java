/*
 * Connects the views of a LessorOrderDetailActivity screen to the activity's fields and sends
 * clicks on ten of those views to the activity's single onViewClicked method. unbind undoes all of
 * this work. The constructor looks up each view by resource id under one root view and casts it to
 * the type of the field that receives it. Construction stops with an exception at the first id
 * that is missing or has the wrong type. The ten clickable views are also kept in this class's own
 * fields, so unbind can remove their listeners after it clears the activity's fields. Create the
 * binding on the UI thread after the activity's layout is in place, and call unbind at most once.
 */
package com.sollarex.manzhu.order;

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
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.utils.MyScrollView;

/**
 * Implements Unbinder so the owner can release every binding with one call. Each instance belongs
 * to exactly one activity instance, and it becomes unusable once unbind has run.
 */
public class LessorOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. unbind uses a null value here to reject a
   * second call.
   */
  private LessorOrderDetailActivity target;

  /**
   * Holds the bt_more1 view so unbind can remove its click listener. This field and the nine below
   * follow the order in which the constructor finds the clickable views.
   */
  private View view2131559152;

  private View view2131559153;

  private View view2131559154;

  private View view2131559155;

  /**
   * Holds the iv_icontop_back view. The activity's mIvIcontopBack refers to the same view, but
   * unbind clears that field first, so this field is what unbind uses to reach the view's
   * listener.
   */
  private View view2131558552;

  private View view2131559027;

  private View view2131559028;

  private View view2131559066;

  private View view2131559098;

  /**
   * Holds que_youhui, which has no matching activity field. This field is the only reference to
   * that view kept anywhere in this class.
   */
  private View view2131558740;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window's view
   * tree. If this runs before the activity has set its layout, the first required lookup throws.
   */
  @UiThread
  public LessorOrderDetailActivity_ViewBinding(LessorOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture this parameter, not the
   * field. They keep a reference to the activity even after unbind clears the field, so unbind
   * must also detach them.
   */
  @UiThread
  public LessorOrderDetailActivity_ViewBinding(final LessorOrderDetailActivity target,
      View source) {
    // Stored first so that unbind can find the activity later. If a later lookup throws, the
    // object never finishes construction and no caller holds it.
    this.target = target;

    // A single variable reused for each clickable view. The view is found as a plain View so it
    // can be cast into the activity's field, stored here and given a listener.
    View view;
    // Each lookup passes a description string that appears in the exception message and names the
    // field involved. For example, if the layout has no tv_ordernumber, construction fails on this
    // line, the message names mTvOrdernumber, and none of the later fields are assigned.
    target.mTvOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
    target.mTvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'mTvOrdertime'", TextView.class);
    // The RecyclerView is only found and cast here. Its adapter and layout manager must be set by
    // the activity.
    target.mRvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'mRvOrderGoods'", RecyclerView.class);
    target.mTvGoodnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodnumber, "field 'mTvGoodnumber'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvDetil = Utils.findRequiredViewAsType(source, R.id.tv_detil, "field 'mTvDetil'", TextView.class);
    target.mTvBuyleavemessage = Utils.findRequiredViewAsType(source, R.id.tv_buyleavemessage, "field 'mTvBuyleavemessage'", TextView.class);
    target.mLineDetail = Utils.findRequiredViewAsType(source, R.id.line_detail, "field 'mLineDetail'", LinearLayout.class);
    // Starts the first of nine status groups (state1 to state9). Each group has a tv_stateN label,
    // a title, a time, an mStateN container and an mLineStateN view. Groups one to six and group
    // eight also hold extra rows, each with a text, a time text or both and a LinearLayout
    // container.
    target.mTvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'mTvState1'", TextView.class);
    target.mTvState1title = Utils.findRequiredViewAsType(source, R.id.tv_state1title, "field 'mTvState1title'", TextView.class);
    target.mTvState1time = Utils.findRequiredViewAsType(source, R.id.tv_state1time, "field 'mTvState1time'", TextView.class);
    target.mTvChengprice1 = Utils.findRequiredViewAsType(source, R.id.tv_chengprice1, "field 'mTvChengprice1'", TextView.class);
    target.mTvYjdj = Utils.findRequiredViewAsType(source, R.id.tv_yjdj, "field 'mTvYjdj'", TextView.class);
    target.mTvQbzj = Utils.findRequiredViewAsType(source, R.id.tv_qbzj, "field 'mTvQbzj'", TextView.class);
    target.mTvXzzj = Utils.findRequiredViewAsType(source, R.id.tv_xzzj, "field 'mTvXzzj'", TextView.class);
    target.mTvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'mTvYf'", TextView.class);
    target.mTvPricechangtime1 = Utils.findRequiredViewAsType(source, R.id.tv_pricechangtime1, "field 'mTvPricechangtime1'", TextView.class);
    target.mLlPricechange1 = Utils.findRequiredViewAsType(source, R.id.ll_pricechange1, "field 'mLlPricechange1'", LinearLayout.class);
    target.mTvJyfs = Utils.findRequiredViewAsType(source, R.id.tv_jyfs, "field 'mTvJyfs'", TextView.class);
    target.mTvJyfstime = Utils.findRequiredViewAsType(source, R.id.tv_jyfstime, "field 'mTvJyfstime'", TextView.class);
    target.mLlJyfs = Utils.findRequiredViewAsType(source, R.id.ll_jyfs, "field 'mLlJyfs'", LinearLayout.class);
    target.mState1 = Utils.findRequiredViewAsType(source, R.id.state1, "field 'mState1'", LinearLayout.class);
    // Found with findRequiredView and no type check, so any View subclass satisfies this field.
    // The same holds for every mLineStateN, mLine1, mLine2 and mLineShuru.
    target.mLineState1 = Utils.findRequiredView(source, R.id.line_state1, "field 'mLineState1'");
    // These six LinearLayouts are fetched one after another with no other views between them. The
    // names are kept exactly as they stand in the layout.
    target.mLlDdczrfh = Utils.findRequiredViewAsType(source, R.id.ll_ddczrfh, "field 'mLlDdczrfh'", LinearLayout.class);
    target.mLlDdzlrsh = Utils.findRequiredViewAsType(source, R.id.ll_ddzlrsh, "field 'mLlDdzlrsh'", LinearLayout.class);
    target.mLlDdzlrgh = Utils.findRequiredViewAsType(source, R.id.ll_ddzlrgh, "field 'mLlDdzlrgh'", LinearLayout.class);
    target.mLlDdczrqrgh = Utils.findRequiredViewAsType(source, R.id.ll_ddczrqrgh, "field 'mLlDdczrqrgh'", LinearLayout.class);
    target.mLlDdsfhp = Utils.findRequiredViewAsType(source, R.id.ll_ddsfhp, "field 'mLlDdsfhp'", LinearLayout.class);
    target.mLlDdwc = Utils.findRequiredViewAsType(source, R.id.ll_ddwc, "field 'mLlDdwc'", LinearLayout.class);
    // The description names both the field and onViewClicked, so a missing bt_more1 is reported as
    // breaking the click handler as well. castView receives the id again only to build its error
    // message.
    view = Utils.findRequiredView(source, R.id.bt_more1, "field 'mBtMore1' and method 'onViewClicked'");
    // The field is typed TextView, so the layout's bt_more1 must be a TextView or a subclass of
    // it. A Button qualifies; a plain View does not.
    target.mBtMore1 = Utils.castView(view, R.id.bt_more1, "field 'mBtMore1'", TextView.class);
    // Kept here so unbind can later call setOnClickListener(null) on this exact view.
    view2131559152 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous click
    // is still disabling further clicks until the main thread runs again. That disabled state is
    // shared by all such listeners, so two very fast taps on different buttons here can produce
    // only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to this same method and pass only the clicked view. The
        // activity must distinguish the sources itself, so any new clickable id needs its own case
        // there.
        target.onViewClicked(p0);
      }
    });
    // The three operation buttons are found in the order 2, 1, 0. The order matters only for which
    // missing id throws first. Each one is cast to TextView and gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.bt_operat2, "field 'mBtOperat2' and method 'onViewClicked'");
    target.mBtOperat2 = Utils.castView(view, R.id.bt_operat2, "field 'mBtOperat2'", TextView.class);
    view2131559153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_operat1, "field 'mBtOperat1' and method 'onViewClicked'");
    target.mBtOperat1 = Utils.castView(view, R.id.bt_operat1, "field 'mBtOperat1'", TextView.class);
    view2131559154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_operat0, "field 'mBtOperat0' and method 'onViewClicked'");
    target.mBtOperat0 = Utils.castView(view, R.id.bt_operat0, "field 'mBtOperat0'", TextView.class);
    view2131559155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlBootom has no listener. Only its children bt_operat0 to bt_operat2 and bt_more1 receive
    // clicks, if they are its children in the layout.
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    // The layout element with id iv_icontop_back must be a RelativeLayout or a subclass. An
    // ImageView there would make castView throw, despite the id's prefix.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title text, message container and top bar are bound only as fields, with no listeners.
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // The second status group follows the same shape as the first. Its extra rows come in threes:
    // a text, its time text and the LinearLayout that contains them.
    target.mTvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'mTvState2'", TextView.class);
    target.mTvState2title = Utils.findRequiredViewAsType(source, R.id.tv_state2title, "field 'mTvState2title'", TextView.class);
    target.mTvState2time = Utils.findRequiredViewAsType(source, R.id.tv_state2time, "field 'mTvState2time'", TextView.class);
    target.mTvZlrsqtk = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqtk, "field 'mTvZlrsqtk'", TextView.class);
    target.mTvZlrsqtktime = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqtktime, "field 'mTvZlrsqtktime'", TextView.class);
    target.mLlZlrsqtk = Utils.findRequiredViewAsType(source, R.id.ll_zlrsqtk, "field 'mLlZlrsqtk'", LinearLayout.class);
    target.mTvZlrqxsqtk = Utils.findRequiredViewAsType(source, R.id.tv_zlrqxsqtk, "field 'mTvZlrqxsqtk'", TextView.class);
    target.mTvZlrqxsqtktime = Utils.findRequiredViewAsType(source, R.id.tv_zlrqxsqtktime, "field 'mTvZlrqxsqtktime'", TextView.class);
    target.mLlZlrqxsqtk = Utils.findRequiredViewAsType(source, R.id.ll_zlrqxsqtk, "field 'mLlZlrqxsqtk'", LinearLayout.class);
    target.mTvCzrjjtk = Utils.findRequiredViewAsType(source, R.id.tv_czrjjtk, "field 'mTvCzrjjtk'", TextView.class);
    target.mTvCzrjjtktime = Utils.findRequiredViewAsType(source, R.id.tv_czrjjtktime, "field 'mTvCzrjjtktime'", TextView.class);
    target.mLlCzrjjtk = Utils.findRequiredViewAsType(source, R.id.ll_czrjjtk, "field 'mLlCzrjjtk'", LinearLayout.class);
    target.mState2 = Utils.findRequiredViewAsType(source, R.id.state2, "field 'mState2'", LinearLayout.class);
    target.mLineState2 = Utils.findRequiredView(source, R.id.line_state2, "field 'mLineState2'");
    target.mTvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'mTvState3'", TextView.class);
    target.mTvState3title = Utils.findRequiredViewAsType(source, R.id.tv_state3title, "field 'mTvState3title'", TextView.class);
    target.mTvState3time = Utils.findRequiredViewAsType(source, R.id.tv_state3time, "field 'mTvState3time'", TextView.class);
    // The courier and number texts in group three have no time text or container of their own,
    // unlike the delay row after them.
    target.mTvCourier = Utils.findRequiredViewAsType(source, R.id.tv_courier, "field 'mTvCourier'", TextView.class);
    target.mTvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'mTvDanhao'", TextView.class);
    target.mTvDelayreceipt = Utils.findRequiredViewAsType(source, R.id.tv_delayreceipt, "field 'mTvDelayreceipt'", TextView.class);
    target.mTvDelayreceiptime = Utils.findRequiredViewAsType(source, R.id.tv_delayreceiptime, "field 'mTvDelayreceiptime'", TextView.class);
    target.mLlDelayedreceipt = Utils.findRequiredViewAsType(source, R.id.ll_delayedreceipt, "field 'mLlDelayedreceipt'", LinearLayout.class);
    target.mState3 = Utils.findRequiredViewAsType(source, R.id.state3, "field 'mState3'", LinearLayout.class);
    target.mLineState3 = Utils.findRequiredView(source, R.id.line_state3, "field 'mLineState3'");
    target.mTvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'mTvState4'", TextView.class);
    target.mTvState4title = Utils.findRequiredViewAsType(source, R.id.tv_state4title, "field 'mTvState4title'", TextView.class);
    target.mTvState4time = Utils.findRequiredViewAsType(source, R.id.tv_state4time, "field 'mTvState4time'", TextView.class);
    target.mTvZlrsqzzm = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqzzm, "field 'mTvZlrsqzzm'", TextView.class);
    target.mTvZlrsqzzmtime = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqzzmtime, "field 'mTvZlrsqzzmtime'", TextView.class);
    target.mLlZlrsqzzm = Utils.findRequiredViewAsType(source, R.id.ll_zlrsqzzm, "field 'mLlZlrsqzzm'", LinearLayout.class);
    target.mTvCzrzzm = Utils.findRequiredViewAsType(source, R.id.tv_czrzzm, "field 'mTvCzrzzm'", TextView.class);
    target.mTvCzrzzmtime = Utils.findRequiredViewAsType(source, R.id.tv_czrzzmtime, "field 'mTvCzrzzmtime'", TextView.class);
    target.mLlCzrzzm = Utils.findRequiredViewAsType(source, R.id.ll_czrzzm, "field 'mLlCzrzzm'", LinearLayout.class);
    target.mTvZlrsqyczq = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqyczq, "field 'mTvZlrsqyczq'", TextView.class);
    target.mTvZlrsqyczqtime = Utils.findRequiredViewAsType(source, R.id.tv_zlrsqyczqtime, "field 'mTvZlrsqyczqtime'", TextView.class);
    target.mLlZlrsqyczq = Utils.findRequiredViewAsType(source, R.id.ll_zlrsqyczq, "field 'mLlZlrsqyczq'", LinearLayout.class);
    target.mTvCzryczq = Utils.findRequiredViewAsType(source, R.id.tv_czryczq, "field 'mTvCzryczq'", TextView.class);
    target.mTvCzryczqtime = Utils.findRequiredViewAsType(source, R.id.tv_czryczqtime, "field 'mTvCzryczqtime'", TextView.class);
    target.mLlCzryczq = Utils.findRequiredViewAsType(source, R.id.ll_czryczq, "field 'mLlCzryczq'", LinearLayout.class);
    target.mTvCzrtyyczq = Utils.findRequiredViewAsType(source, R.id.tv_czrtyyczq, "field 'mTvCzrtyyczq'", TextView.class);
    // mTvZq sits between mTvCzrtyyczq and its time text. The lookup order has no effect other than
    // deciding which missing id is reported first.
    target.mTvZq = Utils.findRequiredViewAsType(source, R.id.tv_zq, "field 'mTvZq'", TextView.class);
    target.mTvCzrtyyczqtime = Utils.findRequiredViewAsType(source, R.id.tv_czrtyyczqtime, "field 'mTvCzrtyyczqtime'", TextView.class);
    target.mLlCzrtyyczq = Utils.findRequiredViewAsType(source, R.id.ll_czrtyyczq, "field 'mLlCzrtyyczq'", LinearLayout.class);
    target.mState4 = Utils.findRequiredViewAsType(source, R.id.state4, "field 'mState4'", LinearLayout.class);
    target.mLineState4 = Utils.findRequiredView(source, R.id.line_state4, "field 'mLineState4'");
    target.mTvState5 = Utils.findRequiredViewAsType(source, R.id.tv_state5, "field 'mTvState5'", TextView.class);
    target.mTvState5title = Utils.findRequiredViewAsType(source, R.id.tv_state5title, "field 'mTvState5title'", TextView.class);
    target.mTvState5time = Utils.findRequiredViewAsType(source, R.id.tv_state5time, "field 'mTvState5time'", TextView.class);
    target.mTvZlrfh = Utils.findRequiredViewAsType(source, R.id.tv_zlrfh, "field 'mTvZlrfh'", TextView.class);
    target.mTvZlrfhtime = Utils.findRequiredViewAsType(source, R.id.tv_zlrfhtime, "field 'mTvZlrfhtime'", TextView.class);
    target.mTvZlrszbc = Utils.findRequiredViewAsType(source, R.id.tv_zlrszbc, "field 'mTvZlrszbc'", TextView.class);
    target.mTvZlrszbctime = Utils.findRequiredViewAsType(source, R.id.tv_zlrszbctime, "field 'mTvZlrszbctime'", TextView.class);
    target.mLlZlrszbc = Utils.findRequiredViewAsType(source, R.id.ll_zlrszbc, "field 'mLlZlrszbc'", LinearLayout.class);
    target.mTvCzrycqr = Utils.findRequiredViewAsType(source, R.id.tv_czrycqr, "field 'mTvCzrycqr'", TextView.class);
    target.mTvCzrycqrtime = Utils.findRequiredViewAsType(source, R.id.tv_czrycqrtime, "field 'mTvCzrycqrtime'", TextView.class);
    target.mLlCzrycqr = Utils.findRequiredViewAsType(source, R.id.ll_czrycqr, "field 'mLlCzrycqr'", LinearLayout.class);
    target.mState5 = Utils.findRequiredViewAsType(source, R.id.state5, "field 'mState5'", LinearLayout.class);
    target.mLineState5 = Utils.findRequiredView(source, R.id.line_state5, "field 'mLineState5'");
    target.mTvState6 = Utils.findRequiredViewAsType(source, R.id.tv_state6, "field 'mTvState6'", TextView.class);
    target.mTvState6title = Utils.findRequiredViewAsType(source, R.id.tv_state6title, "field 'mTvState6title'", TextView.class);
    target.mTvState6time = Utils.findRequiredViewAsType(source, R.id.tv_state6time, "field 'mTvState6time'", TextView.class);
    // Group six binds four texts with no time text, held by mLlTh, before its two timed rows.
    target.mTvThzj = Utils.findRequiredViewAsType(source, R.id.tv_thzj, "field 'mTvThzj'", TextView.class);
    target.mTvThwyj = Utils.findRequiredViewAsType(source, R.id.tv_thwyj, "field 'mTvThwyj'", TextView.class);
    target.mTvZlrbc = Utils.findRequiredViewAsType(source, R.id.tv_zlrbc, "field 'mTvZlrbc'", TextView.class);
    target.mTvThyj = Utils.findRequiredViewAsType(source, R.id.tv_thyj, "field 'mTvThyj'", TextView.class);
    target.mLlTh = Utils.findRequiredViewAsType(source, R.id.ll_th, "field 'mLlTh'", LinearLayout.class);
    target.mTvZlrwcpl = Utils.findRequiredViewAsType(source, R.id.tv_zlrwcpl, "field 'mTvZlrwcpl'", TextView.class);
    target.mTvZlrwcpltime = Utils.findRequiredViewAsType(source, R.id.tv_zlrwcpltime, "field 'mTvZlrwcpltime'", TextView.class);
    target.mLlZlrwcpl = Utils.findRequiredViewAsType(source, R.id.ll_zlrwcpl, "field 'mLlZlrwcpl'", LinearLayout.class);
    target.mTvCzrwcpl = Utils.findRequiredViewAsType(source, R.id.tv_czrwcpl, "field 'mTvCzrwcpl'", TextView.class);
    target.mTvCzrwcpltime = Utils.findRequiredViewAsType(source, R.id.tv_czrwcpltime, "field 'mTvCzrwcpltime'", TextView.class);
    target.mLlCzrwcpl = Utils.findRequiredViewAsType(source, R.id.ll_czrwcpl, "field 'mLlCzrwcpl'", LinearLayout.class);
    target.mState6 = Utils.findRequiredViewAsType(source, R.id.state6, "field 'mState6'", LinearLayout.class);
    target.mLineState6 = Utils.findRequiredView(source, R.id.line_state6, "field 'mLineState6'");
    // Groups seven and nine contain only the label, title, time, container and line, with no extra
    // rows.
    target.mTvState7 = Utils.findRequiredViewAsType(source, R.id.tv_state7, "field 'mTvState7'", TextView.class);
    target.mTvState7title = Utils.findRequiredViewAsType(source, R.id.tv_state7title, "field 'mTvState7title'", TextView.class);
    target.mTvState7time = Utils.findRequiredViewAsType(source, R.id.tv_state7time, "field 'mTvState7time'", TextView.class);
    target.mState7 = Utils.findRequiredViewAsType(source, R.id.state7, "field 'mState7'", LinearLayout.class);
    target.mLineState7 = Utils.findRequiredView(source, R.id.line_state7, "field 'mLineState7'");
    target.mTvState8 = Utils.findRequiredViewAsType(source, R.id.tv_state8, "field 'mTvState8'", TextView.class);
    target.mTvState8title = Utils.findRequiredViewAsType(source, R.id.tv_state8title, "field 'mTvState8title'", TextView.class);
    target.mTvState8time = Utils.findRequiredViewAsType(source, R.id.tv_state8time, "field 'mTvState8time'", TextView.class);
    target.mTvZlrgxpz = Utils.findRequiredViewAsType(source, R.id.tv_zlrgxpz, "field 'mTvZlrgxpz'", TextView.class);
    target.mTvZlrgxpztime = Utils.findRequiredViewAsType(source, R.id.tv_zlrgxpztime, "field 'mTvZlrgxpztime'", TextView.class);
    target.mLlZlrgxpz = Utils.findRequiredViewAsType(source, R.id.ll_zlrgxpz, "field 'mLlZlrgxpz'", LinearLayout.class);
    target.mTvCzrgxpz = Utils.findRequiredViewAsType(source, R.id.tv_czrgxpz, "field 'mTvCzrgxpz'", TextView.class);
    target.mTvCzrgxpztime = Utils.findRequiredViewAsType(source, R.id.tv_czrgxpztime, "field 'mTvCzrgxpztime'", TextView.class);
    target.mLlCzrgxpz = Utils.findRequiredViewAsType(source, R.id.ll_czrgxpz, "field 'mLlCzrgxpz'", LinearLayout.class);
    target.mTvPzscjs = Utils.findRequiredViewAsType(source, R.id.tv_pzscjs, "field 'mTvPzscjs'", TextView.class);
    target.mTvPzscjstime = Utils.findRequiredViewAsType(source, R.id.tv_pzscjstime, "field 'mTvPzscjstime'", TextView.class);
    target.mLlPzscjs = Utils.findRequiredViewAsType(source, R.id.ll_pzscjs, "field 'mLlPzscjs'", LinearLayout.class);
    target.mState8 = Utils.findRequiredViewAsType(source, R.id.state8, "field 'mState8'", LinearLayout.class);
    target.mLineState8 = Utils.findRequiredView(source, R.id.line_state8, "field 'mLineState8'");
    target.mTvState9 = Utils.findRequiredViewAsType(source, R.id.tv_state9, "field 'mTvState9'", TextView.class);
    target.mTvState9title = Utils.findRequiredViewAsType(source, R.id.tv_state9title, "field 'mTvState9title'", TextView.class);
    target.mTvState9time = Utils.findRequiredViewAsType(source, R.id.tv_state9time, "field 'mTvState9time'", TextView.class);
    target.mState9 = Utils.findRequiredViewAsType(source, R.id.state9, "field 'mState9'", LinearLayout.class);
    target.mLineState9 = Utils.findRequiredView(source, R.id.line_state9, "field 'mLineState9'");
    // mLine1 and, further down, mLine2 and mLineShuru accept any View type, like the state lines.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    // mTvBeizhu is display only. Editing is started through iv_editbeizhu, which is bound next
    // with a listener.
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_editbeizhu, "field 'mIvEditbeizhu' and method 'onViewClicked'");
    // Must be an ImageView or a subclass of it in the layout.
    target.mIvEditbeizhu = Utils.castView(view, R.id.iv_editbeizhu, "field 'mIvEditbeizhu'", ImageView.class);
    view2131559027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only editable field in the binding. Its text is not read here; the activity
    // reads it when a click arrives.
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    // mTvFinishedit gets no listener. The click is attached to ll_finishedit, bound next, so taps
    // on the LinearLayout reach onViewClicked.
    target.mTvFinishedit = Utils.findRequiredViewAsType(source, R.id.tv_finishedit, "field 'mTvFinishedit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finishedit, "field 'mLlFinishedit' and method 'onViewClicked'");
    target.mLlFinishedit = Utils.castView(view, R.id.ll_finishedit, "field 'mLlFinishedit'", LinearLayout.class);
    view2131559028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLineShuru = Utils.findRequiredView(source, R.id.line_shuru, "field 'mLineShuru'");
    // The two LinearLayouts ll_shouhuokuaidi and ll_guihuankuaidi are clickable as a whole. Each
    // is also stored for the activity as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_shouhuokuaidi, "field 'mLlShouhuokuaidi' and method 'onViewClicked'");
    target.mLlShouhuokuaidi = Utils.castView(view, R.id.ll_shouhuokuaidi, "field 'mLlShouhuokuaidi'", LinearLayout.class);
    view2131559066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guihuankuaidi, "field 'mLlGuihuankuaidi' and method 'onViewClicked'");
    target.mLlGuihuankuaidi = Utils.castView(view, R.id.ll_guihuankuaidi, "field 'mLlGuihuankuaidi'", LinearLayout.class);
    view2131559098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the app's MyScrollView and the library's EasyRefreshLayout so the activity can call
    // their own methods. A plain ScrollView in the layout would fail the cast.
    target.mMyscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'mMyscrollview'", MyScrollView.class);
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    // que_youhui is bound only for its click, so the description names just the method and no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.que_youhui, "method 'onViewClicked'");
    view2131558740 = view;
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
    // Copied into a local variable so the field can be cleared before the activity's fields are
    // set to null.
    LessorOrderDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a later call hits the check above even if one of the
    // following steps throws.
    this.target = null;

    // Every activity field set in the constructor is set to null here. Any activity code that
    // touches a view after unbind gets a NullPointerException instead of using a detached view.
    target.mTvOrdernumber = null;
    target.mTvOrdertime = null;
    target.mRvOrderGoods = null;
    target.mTvGoodnumber = null;
    target.mTvAllprice = null;
    target.mTvDetil = null;
    target.mTvBuyleavemessage = null;
    target.mLineDetail = null;
    target.mTvState1 = null;
    target.mTvState1title = null;
    target.mTvState1time = null;
    target.mTvChengprice1 = null;
    target.mTvYjdj = null;
    target.mTvQbzj = null;
    target.mTvXzzj = null;
    target.mTvYf = null;
    target.mTvPricechangtime1 = null;
    target.mLlPricechange1 = null;
    target.mTvJyfs = null;
    target.mTvJyfstime = null;
    target.mLlJyfs = null;
    target.mState1 = null;
    target.mLineState1 = null;
    target.mLlDdczrfh = null;
    target.mLlDdzlrsh = null;
    target.mLlDdzlrgh = null;
    target.mLlDdczrqrgh = null;
    target.mLlDdsfhp = null;
    target.mLlDdwc = null;
    target.mBtMore1 = null;
    target.mBtOperat2 = null;
    target.mBtOperat1 = null;
    target.mBtOperat0 = null;
    target.mLlBootom = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mLlMessage = null;
    target.mRlTop = null;
    target.mTvState2 = null;
    target.mTvState2title = null;
    target.mTvState2time = null;
    target.mTvZlrsqtk = null;
    target.mTvZlrsqtktime = null;
    target.mLlZlrsqtk = null;
    target.mTvZlrqxsqtk = null;
    target.mTvZlrqxsqtktime = null;
    target.mLlZlrqxsqtk = null;
    target.mTvCzrjjtk = null;
    target.mTvCzrjjtktime = null;
    target.mLlCzrjjtk = null;
    target.mState2 = null;
    target.mLineState2 = null;
    target.mTvState3 = null;
    target.mTvState3title = null;
    target.mTvState3time = null;
    target.mTvCourier = null;
    target.mTvDanhao = null;
    target.mTvDelayreceipt = null;
    target.mTvDelayreceiptime = null;
    target.mLlDelayedreceipt = null;
    target.mState3 = null;
    target.mLineState3 = null;
    target.mTvState4 = null;
    target.mTvState4title = null;
    target.mTvState4time = null;
    target.mTvZlrsqzzm = null;
    target.mTvZlrsqzzmtime = null;
    target.mLlZlrsqzzm = null;
    target.mTvCzrzzm = null;
    target.mTvCzrzzmtime = null;
    target.mLlCzrzzm = null;
    target.mTvZlrsqyczq = null;
    target.mTvZlrsqyczqtime = null;
    target.mLlZlrsqyczq = null;
    target.mTvCzryczq = null;
    target.mTvCzryczqtime = null;
    target.mLlCzryczq = null;
    target.mTvCzrtyyczq = null;
    target.mTvZq = null;
    target.mTvCzrtyyczqtime = null;
    target.mLlCzrtyyczq = null;
    target.mState4 = null;
    target.mLineState4 = null;
    target.mTvState5 = null;
    target.mTvState5title = null;
    target.mTvState5time = null;
    target.mTvZlrfh = null;
    target.mTvZlrfhtime = null;
    target.mTvZlrszbc = null;
    target.mTvZlrszbctime = null;
    target.mLlZlrszbc = null;
    target.mTvCzrycqr = null;
    target.mTvCzrycqrtime = null;
    target.mLlCzrycqr = null;
    target.mState5 = null;
    target.mLineState5 = null;
    target.mTvState6 = null;
    target.mTvState6title = null;
    target.mTvState6time = null;
    target.mTvThzj = null;
    target.mTvThwyj = null;
    target.mTvZlrbc = null;
    target.mTvThyj = null;
    target.mLlTh = null;
    target.mTvZlrwcpl = null;
    target.mTvZlrwcpltime = null;
    target.mLlZlrwcpl = null;
    target.mTvCzrwcpl = null;
    target.mTvCzrwcpltime = null;
    target.mLlCzrwcpl = null;
    target.mState6 = null;
    target.mLineState6 = null;
    target.mTvState7 = null;
    target.mTvState7title = null;
    target.mTvState7time = null;
    target.mState7 = null;
    target.mLineState7 = null;
    target.mTvState8 = null;
    target.mTvState8title = null;
    target.mTvState8time = null;
    target.mTvZlrgxpz = null;
    target.mTvZlrgxpztime = null;
    target.mLlZlrgxpz = null;
    target.mTvCzrgxpz = null;
    target.mTvCzrgxpztime = null;
    target.mLlCzrgxpz = null;
    target.mTvPzscjs = null;
    target.mTvPzscjstime = null;
    target.mLlPzscjs = null;
    target.mState8 = null;
    target.mLineState8 = null;
    target.mTvState9 = null;
    target.mTvState9title = null;
    target.mTvState9time = null;
    target.mState9 = null;
    target.mLineState9 = null;
    target.mLine1 = null;
    target.mTvBeizhu = null;
    target.mIvEditbeizhu = null;
    target.mEtMessage = null;
    target.mTvFinishedit = null;
    target.mLlFinishedit = null;
    target.mLine2 = null;
    target.mLineShuru = null;
    target.mLlShouhuokuaidi = null;
    target.mLlGuihuankuaidi = null;
    target.mMyscrollview = null;
    target.mEasylayout = null;

    // Listeners are removed because they still capture the activity through the constructor
    // parameter. Without this step, the views could keep calling onViewClicked on an unbound
    // activity.
    view2131559152.setOnClickListener(null);
    // Each stored view is cleared right after its listener is removed, so this object keeps no
    // references to views.
    view2131559152 = null;
    view2131559153.setOnClickListener(null);
    view2131559153 = null;
    view2131559154.setOnClickListener(null);
    view2131559154 = null;
    view2131559155.setOnClickListener(null);
    view2131559155 = null;
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131559027.setOnClickListener(null);
    view2131559027 = null;
    view2131559028.setOnClickListener(null);
    view2131559028 = null;
    view2131559066.setOnClickListener(null);
    view2131559066 = null;
    view2131559098.setOnClickListener(null);
    view2131559098 = null;
    // que_youhui is released last, matching its position in the constructor. It is the only one of
    // these views that no activity field pointed to.
    view2131558740.setOnClickListener(null);
    view2131558740 = null;
  }
}
