/*
 * Binds a CosDetailActivity's layout views to its fields and connects thirteen of them to one
 * click handler. The two-argument constructor does the work in a fixed order. It looks up every id
 * under a source view and casts it to the field's type, including several custom view classes. For
 * each clickable view it also keeps the view privately and installs a debouncing listener that
 * calls target.onViewClicked. unbind is the counterpart and may run once: it clears every target
 * field, then strips and forgets the thirteen listeners.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.myui.AlignTextView;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

public class CosDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first and relies on that to refuse a second call.
   */
  private CosDetailActivity target;

  /**
   * The thirteen private View fields mirror the views given listeners below. unbind uses only
   * these to clear listeners, because by then the target's fields are already null.
   */
  private View view2131558552;

  private View view2131558693;

  private View view2131558649;

  private View view2131558696;

  private View view2131558652;

  private View view2131558655;

  private View view2131558689;

  private View view2131558699;

  private View view2131558701;

  private View view2131558704;

  private View view2131558705;

  private View view2131558561;

  private View view2131558708;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view holds all bound ids; otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public CosDetailActivity_ViewBinding(CosDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so one absent or mistyped view aborts binding partway with an
   * exception. Fields assigned before the failure stay set, and no binding is returned to unbind
   * them.
   */
  @UiThread
  public CosDetailActivity_ViewBinding(final CosDetailActivity target, View source) {
    this.target = target;

    View view;
    // The cast here is to the custom AlignTextView, so the layout must declare that class or a
    // subclass under tv_title. A plain TextView there makes the cast fail with the 'mTvTitle'
    // description.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AlignTextView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    target.mTvAnime = Utils.findRequiredViewAsType(source, R.id.tv_anime, "field 'mTvAnime'", TextView.class);
    target.mTvJiaose1 = Utils.findRequiredViewAsType(source, R.id.tv_jiaose1, "field 'mTvJiaose1'", TextView.class);
    target.mTvJiaose2 = Utils.findRequiredViewAsType(source, R.id.tv_jiaose2, "field 'mTvJiaose2'", TextView.class);
    target.mTvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'mTvJianjie'", TextView.class);
    target.mLlDetailphoto = Utils.findRequiredViewAsType(source, R.id.ll_detailphoto, "field 'mLlDetailphoto'", LinearLayout.class);
    target.mTvSeebumber = Utils.findRequiredViewAsType(source, R.id.tv_seebumber, "field 'mTvSeebumber'", TextView.class);
    target.mTvReviewnumber = Utils.findRequiredViewAsType(source, R.id.tv_reviewnumber, "field 'mTvReviewnumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // TagFlowLayout comes from a third-party flow-layout library; as with the other views, a
    // missing or differently typed view here stops binding at this point.
    target.mCosTag = Utils.findRequiredViewAsType(source, R.id.cos_tag, "field 'mCosTag'", TagFlowLayout.class);
    target.mRvLikeavator = Utils.findRequiredViewAsType(source, R.id.rv_likeavator, "field 'mRvLikeavator'", RecyclerView.class);
    target.mLineComment = Utils.findRequiredViewAsType(source, R.id.line_comment, "field 'mLineComment'", LinearLayout.class);
    target.mTvSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'mTvSys'", TextView.class);
    target.mTvHz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'mTvHz'", TextView.class);
    target.mTvHouqi = Utils.findRequiredViewAsType(source, R.id.tv_houqi, "field 'mTvHouqi'", TextView.class);
    target.mTvHouqin = Utils.findRequiredViewAsType(source, R.id.tv_houqin, "field 'mTvHouqin'", TextView.class);
    target.mTvPsd = Utils.findRequiredViewAsType(source, R.id.tv_psd, "field 'mTvPsd'", TextView.class);
    target.mTvPssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'mTvPssj'", TextView.class);
    target.mLineFanshou = Utils.findRequiredViewAsType(source, R.id.line_fanshou, "field 'mLineFanshou'", LinearLayout.class);
    target.mRvFanshou = Utils.findRequiredViewAsType(source, R.id.rv_fanshou, "field 'mRvFanshou'", RecyclerView.class);
    target.mLineMessgae = Utils.findRequiredViewAsType(source, R.id.line_messgae, "field 'mLineMessgae'", LinearLayout.class);
    // Clickable views use findRequiredView plus castView, which splits lookup from cast so the raw
    // View can be kept for the listener. The description adds the method name, so a failure also
    // mentions the click binding.
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    view2131558552 = view;
    // Each view gets a new listener object, but all of them call the same onViewClicked, so the
    // routing depends on the clicked view's id inside that method. The debouncing base class drops
    // a click that lands while another is being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvFabuavator = Utils.findRequiredViewAsType(source, R.id.iv_fabuavator, "field 'mIvFabuavator'", ImageView.class);
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mIvPopaddation = Utils.findRequiredViewAsType(source, R.id.iv_popaddation, "field 'mIvPopaddation'", ImageView.class);
    target.mTvPopaddation = Utils.findRequiredViewAsType(source, R.id.tv_popaddation, "field 'mTvPopaddation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addation, "field 'mLlAddation' and method 'onViewClicked'");
    target.mLlAddation = Utils.castView(view, R.id.ll_addation, "field 'mLlAddation'", LinearLayout.class);
    view2131558693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    view2131558649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    // ll_top1 through ll_top4 all reach onViewClicked here, while CosActivity's binding wires only
    // ll_top1, ll_top3 and ll_top4.
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    view2131558696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    view2131558652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
    target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
    target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    // The RecyclerView rv_comment is bound through the clickable path, so it is both a target
    // field and one of the thirteen listener views cleared in unbind.
    view = Utils.findRequiredView(source, R.id.rv_comment, "field 'mRvComment' and method 'onViewClicked'");
    target.mRvComment = Utils.castView(view, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editcomt, "field 'mLlEditcomt' and method 'onViewClicked'");
    target.mLlEditcomt = Utils.castView(view, R.id.ll_editcomt, "field 'mLlEditcomt'", LinearLayout.class);
    view2131558699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvMsgprompt = Utils.findRequiredViewAsType(source, R.id.tv_msgprompt, "field 'mTvMsgprompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'mRlLike' and method 'onViewClicked'");
    target.mRlLike = Utils.castView(view, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
    view2131558701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_collection and iv_share are ImageViews with listeners of their own; iv_like, bound
    // further down, has none.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onViewClicked'");
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    view2131558704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131558705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // bt_import and bt_cancelimport are cast to Button, so each id must hold a Button or a
    // subclass; both report through the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlEditcomment = Utils.findRequiredViewAsType(source, R.id.ll_editcomment, "field 'mLlEditcomment'", LinearLayout.class);
    target.mTvCommentto = Utils.findRequiredViewAsType(source, R.id.tv_commentto, "field 'mTvCommentto'", TextView.class);
    // MyScrollView and NoContent are the app's own view classes. mNogood and mNocomment share the
    // NoContent type, so each of their ids must hold that class.
    target.mMsvCosd = Utils.findRequiredViewAsType(source, R.id.msv_cosd, "field 'mMsvCosd'", MyScrollView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mNogood = Utils.findRequiredViewAsType(source, R.id.nogood, "field 'mNogood'", NoContent.class);
    target.mNocomment = Utils.findRequiredViewAsType(source, R.id.nocomment, "field 'mNocomment'", NoContent.class);
    view = Utils.findRequiredView(source, R.id.bt_cancelimport, "field 'mBtCancelimport' and method 'onViewClicked'");
    target.mBtCancelimport = Utils.castView(view, R.id.bt_cancelimport, "field 'mBtCancelimport'", Button.class);
    view2131558708 = view;
    // This is the last listener installed. If any earlier lookup had thrown, none of the later
    // listeners would exist, and no binding object would have reached the caller to unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor for one binding. After it returns, the activity's bound fields are null
   * and the thirteen views no longer call back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CosDetailActivity target = this.target;
    // Guards against a repeated call; without it the second pass would dereference the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard trips even if a later step throws.
    this.target = null;

    // Field clears follow the constructor's assignment order, so a field added to the constructor
    // needs its matching null here as well.
    target.mTvTitle = null;
    target.mTvPhoto = null;
    target.mTvAnime = null;
    target.mTvJiaose1 = null;
    target.mTvJiaose2 = null;
    target.mTvJianjie = null;
    target.mLlDetailphoto = null;
    target.mTvSeebumber = null;
    target.mTvReviewnumber = null;
    target.mTvTime = null;
    target.mCosTag = null;
    target.mRvLikeavator = null;
    target.mLineComment = null;
    target.mTvSys = null;
    target.mTvHz = null;
    target.mTvHouqi = null;
    target.mTvHouqin = null;
    target.mTvPsd = null;
    target.mTvPssj = null;
    target.mLineFanshou = null;
    target.mRvFanshou = null;
    target.mLineMessgae = null;
    target.mIvIcontopBack = null;
    target.mIvFabuavator = null;
    target.mTvIcontopText = null;
    target.mIvPopaddation = null;
    target.mTvPopaddation = null;
    target.mLlAddation = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop2 = null;
    target.mTvTop2 = null;
    target.mLlTop2 = null;
    target.mIvTop3 = null;
    target.mTvTop3 = null;
    target.mLlTop3 = null;
    target.mIvShaixuan = null;
    target.mTvShaixuan = null;
    target.mLlTop4 = null;
    target.mLlTopmenu = null;
    target.mLlTop = null;
    target.mLlBootom = null;
    target.mRvComment = null;
    target.mLlEditcomt = null;
    target.mTvMsgprompt = null;
    target.mRlLike = null;
    target.mIvCollection = null;
    target.mIvShare = null;
    target.mEtComment = null;
    target.mBtImport = null;
    target.mLlEditcomment = null;
    target.mTvCommentto = null;
    target.mMsvCosd = null;
    target.mIvLike = null;
    target.mNogood = null;
    target.mNocomment = null;
    target.mBtCancelimport = null;

    // Each removal uses the privately kept view, because target's fields were just set to null.
    // Dropping the listener ends the reference, held by the anonymous class, from the view back to
    // the activity.
    view2131558552.setOnClickListener(null);
    view2131558552 = null;
    view2131558693.setOnClickListener(null);
    view2131558693 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558696.setOnClickListener(null);
    view2131558696 = null;
    view2131558652.setOnClickListener(null);
    view2131558652 = null;
    view2131558655.setOnClickListener(null);
    view2131558655 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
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
    // This last pair matches bt_cancelimport, the final listener added in the constructor. A new
    // clickable view needs its own field, setOnClickListener(null) call and null assignment here.
    view2131558708.setOnClickListener(null);
    view2131558708 = null;
  }
}
