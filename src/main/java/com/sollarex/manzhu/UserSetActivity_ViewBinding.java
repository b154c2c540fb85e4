/*
 * Looks up every view UserSetActivity needs from a root view and writes each into the activity's
 * fields. Clicks on the clickable views are routed to the single onViewClicked(View) method, which
 * must tell them apart by the id of the view passed in. The constructor does all the binding at
 * once, and unbind undoes it: it nulls the activity's fields, removes each click listener, and
 * refuses a second call. Lookups go through ButterKnife's internal Utils, not the app's own Utils
 * class. A missing id or a view of the wrong type makes the constructor throw, with the field
 * named in the message.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Ties UserSetActivity's annotated fields and the onViewClicked handler to the views of its layout.
 */
public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private UserSetActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View llImportcnView;
  /**
   * There are 31 of these, one per listener set in the constructor. Adding a click binding needs a
   * field here and a matching release in unbind.
   */
  private View ivUsershengView;
  private View ivUsershiView;
  private View ivSetrenzhengView;
  private View ivSetphoneView;
  private View ivSetemailView;
  private View ivSetqqView;
  private View ivSetwxView;
  private View ivSetweiboView;
  private View ivSetpswView;
  private View ivSetpaypwView;
  private View ivEditchicunView;
  private View ivEditlocationView;
  private View ivSetavatorView;
  private View ivSetcnView;
  private View ivUseravatorView;
  private View tvUsershengView;
  private View tvUsershiView;
  private View tvUserrenzhenView;
  private View tvUsercnView;
  private View tvUserphoneView;
  private View tvBindemailView;
  private View tvBindqqView;
  private View tvBindweixinView;
  private View tvBindweiboView;
  private View tvEditlocationView;
  private View tvEditchicunView;
  private View tvSetpswView;
  private View tvSetpaypwView;
  private View tvCheckupdataView;
  private View ivCheckupdataView;

  /**
   * Must run on the UI thread, as the annotation marks, because it reads views and attaches
   * listeners.
   */
  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is fetched with findRequiredView, cast with castView, saved in its field
   * and given a listener. Display-only views are fetched and cast in one step with
   * findRequiredViewAsType. The source view is only searched, so any root that contains these ids
   * can be passed.
   */
  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup, so each block must save it in its own field before the
    // next lookup overwrites it.
    View view;
    // The description string is used only in the exception thrown when tv_usercn is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_usercn, "field 'mTvUsercn' and method 'onViewClicked'");
    // castView throws if tv_usercn is not a TextView, before any listener is attached.
    target.mTvUsercn = Utils.castView(view, R.id.tv_usercn, "field 'mTvUsercn'", TextView.class);
    tvUsercnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap reaches onViewClicked once. p0
    // is the tapped view, whose id the handler switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon next to the name text gets its own binding. Both forward to onViewClicked, and the
    // handler decides whether they act the same.
    view = Utils.findRequiredView(source, R.id.iv_setcn, "field 'mIvSetcn' and method 'onViewClicked'");
    target.mIvSetcn = Utils.castView(view, R.id.iv_setcn, "field 'mIvSetcn'", ImageView.class);
    ivSetcnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_useravator and iv_setavator below are separate tap targets, and both forward to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_useravator, "field 'mIvUseravator' and method 'onViewClicked'");
    target.mIvUseravator = Utils.castView(view, R.id.iv_useravator, "field 'mIvUseravator'", ImageView.class);
    ivUseravatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_userrenzhen and iv_setrenzheng form another text-and-icon pair with distinct ids.
    view = Utils.findRequiredView(source, R.id.tv_userrenzhen, "field 'mTvUserrenzhen' and method 'onViewClicked'");
    target.mTvUserrenzhen = Utils.castView(view, R.id.tv_userrenzhen, "field 'mTvUserrenzhen'", TextView.class);
    tvUserrenzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label has no listener, so it needs no saved view, and unbind only clears its
    // field.
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'mTvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setavator, "field 'mIvSetavator' and method 'onViewClicked'");
    target.mIvSetavator = Utils.castView(view, R.id.iv_setavator, "field 'mIvSetavator'", ImageView.class);
    ivSetavatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setrenzheng, "field 'mIvSetrenzheng' and method 'onViewClicked'");
    target.mIvSetrenzheng = Utils.castView(view, R.id.iv_setrenzheng, "field 'mIvSetrenzheng'", ImageView.class);
    ivSetrenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_usersheng and tv_usershi are bound separately, so the handler can tell the two rows apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_usersheng, "field 'mTvUsersheng' and method 'onViewClicked'");
    target.mTvUsersheng = Utils.castView(view, R.id.tv_usersheng, "field 'mTvUsersheng'", TextView.class);
    tvUsershengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usershi, "field 'mTvUsershi' and method 'onViewClicked'");
    target.mTvUsershi = Utils.castView(view, R.id.tv_usershi, "field 'mTvUsershi'", TextView.class);
    tvUsershiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only measurement labels, bound without listeners and cleared only as fields in
    // unbind.
    target.mTvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'mTvShengao'", TextView.class);
    target.mTvTizhong = Utils.findRequiredViewAsType(source, R.id.tv_tizhong, "field 'mTvTizhong'", TextView.class);
    target.mTvXiema = Utils.findRequiredViewAsType(source, R.id.tv_xiema, "field 'mTvXiema'", TextView.class);
    target.mTvXiongwei = Utils.findRequiredViewAsType(source, R.id.tv_xiongwei, "field 'mTvXiongwei'", TextView.class);
    target.mTvYaowei = Utils.findRequiredViewAsType(source, R.id.tv_yaowei, "field 'mTvYaowei'", TextView.class);
    target.mTvTunwei = Utils.findRequiredViewAsType(source, R.id.tv_tunwei, "field 'mTvTunwei'", TextView.class);
    // The province and city icons mirror the tv_usersheng and tv_usershi bindings above, giving
    // each row two tap targets.
    view = Utils.findRequiredView(source, R.id.iv_usersheng, "field 'mIvUsersheng' and method 'onViewClicked'");
    target.mIvUsersheng = Utils.castView(view, R.id.iv_usersheng, "field 'mIvUsersheng'", ImageView.class);
    ivUsershengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_usershi, "field 'mIvUsershi' and method 'onViewClicked'");
    target.mIvUsershi = Utils.castView(view, R.id.iv_usershi, "field 'mIvUsershi'", ImageView.class);
    ivUsershiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // More display-only measurement labels with no listener or saved view.
    target.mTvYichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'mTvYichang'", TextView.class);
    target.mTvJiankuan = Utils.findRequiredViewAsType(source, R.id.tv_jiankuan, "field 'mTvJiankuan'", TextView.class);
    target.mTvXiuchang = Utils.findRequiredViewAsType(source, R.id.tv_xiuchang, "field 'mTvXiuchang'", TextView.class);
    target.mTvKuchang = Utils.findRequiredViewAsType(source, R.id.tv_kuchang, "field 'mTvKuchang'", TextView.class);
    // Phone, email, QQ, WeChat and Weibo each get an icon binding here and a text binding further
    // down, and all of them go to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_setphone, "field 'mIvSetphone' and method 'onViewClicked'");
    target.mIvSetphone = Utils.castView(view, R.id.iv_setphone, "field 'mIvSetphone'", ImageView.class);
    ivSetphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setemail, "field 'mIvSetemail' and method 'onViewClicked'");
    target.mIvSetemail = Utils.castView(view, R.id.iv_setemail, "field 'mIvSetemail'", ImageView.class);
    ivSetemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setqq, "field 'mIvSetqq' and method 'onViewClicked'");
    target.mIvSetqq = Utils.castView(view, R.id.iv_setqq, "field 'mIvSetqq'", ImageView.class);
    ivSetqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setwx, "field 'mIvSetwx' and method 'onViewClicked'");
    target.mIvSetwx = Utils.castView(view, R.id.iv_setwx, "field 'mIvSetwx'", ImageView.class);
    ivSetwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setweibo, "field 'mIvSetweibo' and method 'onViewClicked'");
    target.mIvSetweibo = Utils.castView(view, R.id.iv_setweibo, "field 'mIvSetweibo'", ImageView.class);
    ivSetweiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_setpsw and iv_setpaypw are distinct ids, so password and pay-password taps reach the
    // handler as different cases.
    view = Utils.findRequiredView(source, R.id.iv_setpsw, "field 'mIvSetpsw' and method 'onViewClicked'");
    target.mIvSetpsw = Utils.castView(view, R.id.iv_setpsw, "field 'mIvSetpsw'", ImageView.class);
    ivSetpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setpaypw, "field 'mIvSetpaypw' and method 'onViewClicked'");
    target.mIvSetpaypw = Utils.castView(view, R.id.iv_setpaypw, "field 'mIvSetpaypw'", ImageView.class);
    ivSetpaypwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text bindings for the account rows, paired with the icon bindings above.
    view = Utils.findRequiredView(source, R.id.tv_userphone, "field 'mTvUserphone' and method 'onViewClicked'");
    target.mTvUserphone = Utils.castView(view, R.id.tv_userphone, "field 'mTvUserphone'", TextView.class);
    tvUserphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindemail, "field 'mTvBindemail' and method 'onViewClicked'");
    target.mTvBindemail = Utils.castView(view, R.id.tv_bindemail, "field 'mTvBindemail'", TextView.class);
    tvBindemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindqq, "field 'mTvBindqq' and method 'onViewClicked'");
    target.mTvBindqq = Utils.castView(view, R.id.tv_bindqq, "field 'mTvBindqq'", TextView.class);
    tvBindqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindweixin, "field 'mTvBindweixin' and method 'onViewClicked'");
    target.mTvBindweixin = Utils.castView(view, R.id.tv_bindweixin, "field 'mTvBindweixin'", TextView.class);
    tvBindweixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindweibo, "field 'mTvBindweibo' and method 'onViewClicked'");
    target.mTvBindweibo = Utils.castView(view, R.id.tv_bindweibo, "field 'mTvBindweibo'", TextView.class);
    tvBindweiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update-check text and icon both route to onViewClicked. The havenew label after them is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_checkupdata, "field 'mTvCheckupdata' and method 'onViewClicked'");
    target.mTvCheckupdata = Utils.castView(view, R.id.tv_checkupdata, "field 'mTvCheckupdata'", TextView.class);
    tvCheckupdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkupdata, "field 'mIvCheckupdata' and method 'onViewClicked'");
    target.mIvCheckupdata = Utils.castView(view, R.id.iv_checkupdata, "field 'mIvCheckupdata'", ImageView.class);
    ivCheckupdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHavenew = Utils.findRequiredViewAsType(source, R.id.havenew, "field 'mHavenew'", TextView.class);
    // The edit-size and edit-location rows each bind both a text and an icon to the handler.
    view = Utils.findRequiredView(source, R.id.tv_editchicun, "field 'mTvEditchicun' and method 'onViewClicked'");
    target.mTvEditchicun = Utils.castView(view, R.id.tv_editchicun, "field 'mTvEditchicun'", TextView.class);
    tvEditchicunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_editchicun, "field 'mIvEditchicun' and method 'onViewClicked'");
    target.mIvEditchicun = Utils.castView(view, R.id.iv_editchicun, "field 'mIvEditchicun'", ImageView.class);
    ivEditchicunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editlocation, "field 'mTvEditlocation' and method 'onViewClicked'");
    target.mTvEditlocation = Utils.castView(view, R.id.tv_editlocation, "field 'mTvEditlocation'", TextView.class);
    tvEditlocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_editlocation, "field 'mIvEditlocation' and method 'onViewClicked'");
    target.mIvEditlocation = Utils.castView(view, R.id.iv_editlocation, "field 'mIvEditlocation'", ImageView.class);
    ivEditlocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dashline is bound as a plain View, so the cast cannot fail and only the lookup can.
    target.mDashline = Utils.findRequiredViewAsType(source, R.id.dashline, "field 'mDashline'", View.class);
    // ll_importcn is the one LinearLayout given a click listener. The et_usercn EditText after it
    // is bound without one.
    view = Utils.findRequiredView(source, R.id.ll_importcn, "field 'mLlImportcn' and method 'onViewClicked'");
    target.mLlImportcn = Utils.castView(view, R.id.ll_importcn, "field 'mLlImportcn'", LinearLayout.class);
    llImportcnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtUsercn = Utils.findRequiredViewAsType(source, R.id.et_usercn, "field 'mEtUsercn'", EditText.class);
    // The password and pay-password texts pair with the iv_setpsw and iv_setpaypw bindings above.
    view = Utils.findRequiredView(source, R.id.tv_setpsw, "field 'mTvSetpsw' and method 'onViewClicked'");
    target.mTvSetpsw = Utils.castView(view, R.id.tv_setpsw, "field 'mTvSetpsw'", TextView.class);
    tvSetpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setpaypw, "field 'mTvSetpaypw' and method 'onViewClicked'");
    target.mTvSetpaypw = Utils.castView(view, R.id.tv_setpaypw, "field 'mTvSetpaypw'", TextView.class);
    tvSetpaypwView = view;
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
    // Copies target into a local so the field can be cleared before the rest of the work. A second
    // call sees null and throws.
    UserSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, display-only ones included, so the activity no
    // longer refers to the views.
    target.mTvUsercn = null;
    target.mIvSetcn = null;
    target.mIvUseravator = null;
    target.mTvUserrenzhen = null;
    target.mTvVersionName = null;
    target.mIvSetavator = null;
    target.mIvSetrenzheng = null;
    target.mTvUsersheng = null;
    target.mTvUsershi = null;
    target.mTvShengao = null;
    target.mTvTizhong = null;
    target.mTvXiema = null;
    target.mTvXiongwei = null;
    target.mTvYaowei = null;
    target.mTvTunwei = null;
    target.mIvUsersheng = null;
    target.mIvUsershi = null;
    target.mTvYichang = null;
    target.mTvJiankuan = null;
    target.mTvXiuchang = null;
    target.mTvKuchang = null;
    target.mIvSetphone = null;
    target.mIvSetemail = null;
    target.mIvSetqq = null;
    target.mIvSetwx = null;
    target.mIvSetweibo = null;
    target.mIvSetpsw = null;
    target.mIvSetpaypw = null;
    target.mTvUserphone = null;
    target.mTvBindemail = null;
    target.mTvBindqq = null;
    target.mTvBindweixin = null;
    target.mTvBindweibo = null;
    target.mTvCheckupdata = null;
    target.mIvCheckupdata = null;
    target.mHavenew = null;
    target.mTvEditchicun = null;
    target.mIvEditchicun = null;
    target.mTvEditlocation = null;
    target.mIvEditlocation = null;
    target.mDashline = null;
    target.mLlImportcn = null;
    target.mEtUsercn = null;
    target.mTvSetpsw = null;
    target.mTvSetpaypw = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were nulled just above. Each saved reference is then dropped as well.
    llImportcnView.setOnClickListener(null);
    llImportcnView = null;
    ivUsershengView.setOnClickListener(null);
    ivUsershengView = null;
    ivUsershiView.setOnClickListener(null);
    ivUsershiView = null;
    ivSetrenzhengView.setOnClickListener(null);
    ivSetrenzhengView = null;
    ivSetphoneView.setOnClickListener(null);
    ivSetphoneView = null;
    ivSetemailView.setOnClickListener(null);
    ivSetemailView = null;
    ivSetqqView.setOnClickListener(null);
    ivSetqqView = null;
    ivSetwxView.setOnClickListener(null);
    ivSetwxView = null;
    ivSetweiboView.setOnClickListener(null);
    ivSetweiboView = null;
    ivSetpswView.setOnClickListener(null);
    ivSetpswView = null;
    ivSetpaypwView.setOnClickListener(null);
    ivSetpaypwView = null;
    ivEditchicunView.setOnClickListener(null);
    ivEditchicunView = null;
    ivEditlocationView.setOnClickListener(null);
    ivEditlocationView = null;
    ivSetavatorView.setOnClickListener(null);
    ivSetavatorView = null;
    ivSetcnView.setOnClickListener(null);
    ivSetcnView = null;
    ivUseravatorView.setOnClickListener(null);
    ivUseravatorView = null;
    tvUsershengView.setOnClickListener(null);
    tvUsershengView = null;
    tvUsershiView.setOnClickListener(null);
    tvUsershiView = null;
    tvUserrenzhenView.setOnClickListener(null);
    tvUserrenzhenView = null;
    tvUsercnView.setOnClickListener(null);
    tvUsercnView = null;
    tvUserphoneView.setOnClickListener(null);
    tvUserphoneView = null;
    tvBindemailView.setOnClickListener(null);
    tvBindemailView = null;
    tvBindqqView.setOnClickListener(null);
    tvBindqqView = null;
    tvBindweixinView.setOnClickListener(null);
    tvBindweixinView = null;
    tvBindweiboView.setOnClickListener(null);
    tvBindweiboView = null;
    tvEditlocationView.setOnClickListener(null);
    tvEditlocationView = null;
    tvEditchicunView.setOnClickListener(null);
    tvEditchicunView = null;
    tvSetpswView.setOnClickListener(null);
    tvSetpswView = null;
    tvSetpaypwView.setOnClickListener(null);
    tvSetpaypwView = null;
    tvCheckupdataView.setOnClickListener(null);
    tvCheckupdataView = null;
    ivCheckupdataView.setOnClickListener(null);
    ivCheckupdataView = null;
  }
}
