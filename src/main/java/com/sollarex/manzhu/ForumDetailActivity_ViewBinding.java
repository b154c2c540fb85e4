/*
 * Fills a ForumDetailActivity's fields with the views of its detail layout, and wires six of them
 * to the activity's onViewClicked. The layout includes text and image views, lists, a comment
 * input, a WebView and views of the custom types TopLin and NoContent. The constructor looks each
 * id up under the source view and fails if it is missing or of the wrong class. Clickable views
 * are also kept in fields so their listeners can be detached. unbind reverses this once, clearing
 * the target, every bound field and each stored listener, and throws IllegalStateException if
 * called again.
 */
package com.sollarex.manzhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.myui.TopLin;

public class ForumDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; null after unbind, which marks the bindings as cleared.
   */
  private ForumDetailActivity target;

  /**
   * Each of the six view fields keeps a clickable view only so unbind can remove its listener;
   * none is read anywhere else in this class.
   */
  private View view2131558699;

  private View view2131558701;

  private View view2131558704;

  private View view2131558705;

  private View view2131558561;

  private View view2131558708;

  @UiThread
  public ForumDetailActivity_ViewBinding(ForumDetailActivity target) {
    // Searches the whole window's decor view, so the call belongs after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumDetailActivity_ViewBinding(final ForumDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is absent or the found view
    // is not of the requested class, so a layout change that drops or retypes a view fails here
    // rather than later as a null field.
    target.mBbsTitle = Utils.findRequiredViewAsType(source, R.id.bbs_title, "field 'mBbsTitle'", TextView.class);
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'mIvAvator'", ImageView.class);
    target.mTvUsercn = Utils.findRequiredViewAsType(source, R.id.tv_usercn, "field 'mTvUsercn'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSeebumber = Utils.findRequiredViewAsType(source, R.id.tv_seebumber, "field 'mTvSeebumber'", TextView.class);
    target.mTvReviewnumber = Utils.findRequiredViewAsType(source, R.id.tv_reviewnumber, "field 'mTvReviewnumber'", TextView.class);
    // The class check also applies to the custom types: the view at this id must be a TopLin or a
    // subclass of it.
    target.mLlToplin = Utils.findRequiredViewAsType(source, R.id.ll_toplin, "field 'mLlToplin'", TopLin.class);
    target.mTvCommentto = Utils.findRequiredViewAsType(source, R.id.tv_commentto, "field 'mTvCommentto'", TextView.class);
    // For click targets the view is fetched untyped first; that instance is cast into the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_editcomt, "field 'mLlEditcomt' and method 'onViewClicked'");
    target.mLlEditcomt = Utils.castView(view, R.id.ll_editcomt, "field 'mLlEditcomt'", LinearLayout.class);
    view2131558699 = view;
    // The debouncing listener passes only the first of clicks arriving in quick succession on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same onViewClicked, which has to branch on the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvMsgprompt = Utils.findRequiredViewAsType(source, R.id.tv_msgprompt, "field 'mTvMsgprompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'mRlLike' and method 'onViewClicked'");
    target.mRlLike = Utils.castView(view, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
    view2131558701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onViewClicked'");
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    view2131558704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131558705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEditcomment = Utils.findRequiredViewAsType(source, R.id.ll_editcomment, "field 'mLlEditcomment'", LinearLayout.class);
    target.mRvBbshead = Utils.findRequiredViewAsType(source, R.id.rv_bbshead, "field 'mRvBbshead'", RecyclerView.class);
    target.mLineFanshou = Utils.findRequiredViewAsType(source, R.id.line_fanshou, "field 'mLineFanshou'", LinearLayout.class);
    target.mRvFanshou = Utils.findRequiredViewAsType(source, R.id.rv_fanshou, "field 'mRvFanshou'", RecyclerView.class);
    target.mLineMessgae = Utils.findRequiredViewAsType(source, R.id.line_messgae, "field 'mLineMessgae'", LinearLayout.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    // Two separate ids, tv_none and nocomment, are both bound as NoContent views, each to its own
    // field.
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", NoContent.class);
    target.mIvBbscover = Utils.findRequiredViewAsType(source, R.id.iv_bbscover, "field 'mIvBbscover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancelimport, "field 'mBtCancelimport' and method 'onViewClicked'");
    target.mBtCancelimport = Utils.castView(view, R.id.bt_cancelimport, "field 'mBtCancelimport'", Button.class);
    view2131558708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNocomment = Utils.findRequiredViewAsType(source, R.id.nocomment, "field 'mNocomment'", NoContent.class);
    // The WebView is only looked up here; none of its settings are changed by this class.
    target.mWebcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'mWebcontent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at the check above.
    this.target = null;

    // Clearing the fields drops the activity's references into the view hierarchy once the
    // bindings are released.
    target.mBbsTitle = null;
    target.mIvAvator = null;
    target.mTvUsercn = null;
    target.mTvTime = null;
    target.mTvSeebumber = null;
    target.mTvReviewnumber = null;
    target.mLlToplin = null;
    target.mTvCommentto = null;
    target.mLlEditcomt = null;
    target.mIvLike = null;
    target.mTvMsgprompt = null;
    target.mRlLike = null;
    target.mIvCollection = null;
    target.mIvShare = null;
    target.mLlBootom = null;
    target.mEtComment = null;
    target.mBtImport = null;
    target.mLlEditcomment = null;
    target.mRvBbshead = null;
    target.mLineFanshou = null;
    target.mRvFanshou = null;
    target.mLineMessgae = null;
    target.mRvComment = null;
    target.mTvNone = null;
    target.mIvBbscover = null;
    target.mBtCancelimport = null;
    target.mNocomment = null;
    target.mWebcontent = null;

    // The listeners capture the target activity, so each stored view has its listener removed
    // before the reference to it is dropped.
    view2131558699.setOnClickListener(null);
    view2131558699 = null;
    view2131558701.setOnClickListener(null);
    view2131558701 = null;
    view2131558704.setOnClickListener(null);
    view2131558704 = null;
    view2131558705.setOnClickListener(null);
    view2131558705 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131558708.setOnClickListener(null);
    view2131558708 = null;
  }
}
