/*
 * Binds the detail activity's views into its fields and wires fourteen clickable views to one
 * click handler, then undoes both in unbind. The constructor looks up each view by id under a
 * source root and casts it to its field's type. For each clickable view it also keeps the found
 * view in a private field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls the target fields, then detaches each kept listener and drops
 * the kept views. The constructor must run before unbind, and unbind may run only once.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.myui.NoContent;
import com.sollarex.manzhu.utils.MyScrollView;

public class CosLocationDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind nulls it first, so a later call sees null and throws.
   */
  private CosLocationDeatilActivity target;

  /**
   * Each of these View fields keeps a clickable view found in the constructor, apart from the
   * target's own field, so unbind can still remove its listener after the target fields are
   * nulled.
   */
  private View mLlBackView;

  private View mLlTop1View;

  private View mIvIcontopBackView;

  private View mLlTop2View;

  private View mLlTop4View;

  private View mLlTop3View;

  private View mLlEditcomtView;

  private View mRlLikeView;

  private View mIvCollectionView;

  private View mIvShareView;

  private View mBtImportView;

  private View mLlCheckmapView;

  private View mBtCancelimportView;

  /**
   * This view is never stored on the target, so this field is the binding's only reference to it.
   */
  private View mLlLikeornoView;

  @UiThread
  public CosLocationDeatilActivity_ViewBinding(CosLocationDeatilActivity target) {
    // Searches from the window's decor view, which finds these ids only once the activity's
    // content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous click listener below captures it and
   * calls back into it.
   */
  @UiThread
  public CosLocationDeatilActivity_ViewBinding(final CosLocationDeatilActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view long enough to cast it, keep it in
    // a View field and attach the listener.
    View view;
    // The description names both the field and the handler, so a failed lookup's exception says
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    // castView throws IllegalStateException, not a bare ClassCastException, if the found view is
    // not a LinearLayout.
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    mLlBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same handler with itself as the argument, so
        // onViewClicked must branch on the view's id; a new clickable view needs its id handled
        // there.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType, which finds and casts in one step
    // and attaches no listener.
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mTvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'mTvJianjie'", TextView.class);
    target.mCosTag = Utils.findRequiredViewAsType(source, R.id.cos_tag, "field 'mCosTag'", TagFlowLayout.class);
    target.mLineComment = Utils.findRequiredViewAsType(source, R.id.line_comment, "field 'mLineComment'", LinearLayout.class);
    // Despite its prefix this field is bound as an ImageView, so the view with id ll_detailphoto
    // must be an ImageView or construction throws.
    target.mLlDetailphoto = Utils.findRequiredViewAsType(source, R.id.ll_detailphoto, "field 'mLlDetailphoto'", ImageView.class);
    target.mTvSeebumber = Utils.findRequiredViewAsType(source, R.id.tv_seebumber, "field 'mTvSeebumber'", TextView.class);
    target.mTvReviewnumber = Utils.findRequiredViewAsType(source, R.id.tv_reviewnumber, "field 'mTvReviewnumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLineCos = Utils.findRequiredViewAsType(source, R.id.line_cos, "field 'mLineCos'", LinearLayout.class);
    target.mRvCos = Utils.findRequiredViewAsType(source, R.id.rv_cos, "field 'mRvCos'", RecyclerView.class);
    target.mLineMessgae = Utils.findRequiredViewAsType(source, R.id.line_messgae, "field 'mLineMessgae'", LinearLayout.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_icontop_back, "field 'mIvIcontopBack' and method 'onViewClicked'");
    // Bound as a RelativeLayout, not an ImageView; changing only the layout's view type or only
    // the field type makes this cast fail.
    target.mIvIcontopBack = Utils.castView(view, R.id.iv_icontop_back, "field 'mIvIcontopBack'", RelativeLayout.class);
    mIvIcontopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIcontopText = Utils.findRequiredViewAsType(source, R.id.tv_icontop_text, "field 'mTvIcontopText'", TextView.class);
    target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", ImageView.class);
    target.mTvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'mTvTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'mLlTop1' and method 'onViewClicked'");
    target.mLlTop1 = Utils.castView(view, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    mLlTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", ImageView.class);
    target.mTvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'mTvTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'mLlTop2' and method 'onViewClicked'");
    target.mLlTop2 = Utils.castView(view, R.id.ll_top2, "field 'mLlTop2'", LinearLayout.class);
    mLlTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'mIvShaixuan'", ImageView.class);
    target.mTvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'mTvShaixuan'", TextView.class);
    // ll_top4 is bound between top2 and top3; the order has no effect because each lookup and
    // listener is independent of the others.
    view = Utils.findRequiredView(source, R.id.ll_top4, "field 'mLlTop4' and method 'onViewClicked'");
    target.mLlTop4 = Utils.castView(view, R.id.ll_top4, "field 'mLlTop4'", LinearLayout.class);
    mLlTop4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", ImageView.class);
    target.mTvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'mTvTop3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top3, "field 'mLlTop3' and method 'onViewClicked'");
    target.mLlTop3 = Utils.castView(view, R.id.ll_top3, "field 'mLlTop3'", LinearLayout.class);
    mLlTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_topmenu and ll_topmen are two separate required ids, so the layout must contain both.
    target.mLlTopmenu = Utils.findRequiredViewAsType(source, R.id.ll_topmenu, "field 'mLlTopmenu'", LinearLayout.class);
    target.mLlTopmen = Utils.findRequiredViewAsType(source, R.id.ll_topmen, "field 'mLlTopmen'", LinearLayout.class);
    target.mTvCommentto = Utils.findRequiredViewAsType(source, R.id.tv_commentto, "field 'mTvCommentto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editcomt, "field 'mLlEditcomt' and method 'onViewClicked'");
    target.mLlEditcomt = Utils.castView(view, R.id.ll_editcomt, "field 'mLlEditcomt'", LinearLayout.class);
    mLlEditcomtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvMsgprompt = Utils.findRequiredViewAsType(source, R.id.tv_msgprompt, "field 'mTvMsgprompt'", TextView.class);
    // The clickable like target is this RelativeLayout; iv_like and tv_msgprompt above are bound
    // for display only.
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'mRlLike' and method 'onViewClicked'");
    target.mRlLike = Utils.castView(view, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
    mRlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onViewClicked'");
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    mIvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    target.mIvTopimg = Utils.findRequiredViewAsType(source, R.id.iv_topimg, "field 'mIvTopimg'", ImageView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvLocationtitle = Utils.findRequiredViewAsType(source, R.id.tv_locationtitle, "field 'mTvLocationtitle'", TextView.class);
    target.mTvLocationaddr = Utils.findRequiredViewAsType(source, R.id.tv_locationaddr, "field 'mTvLocationaddr'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvCosnumber = Utils.findRequiredViewAsType(source, R.id.tv_cosnumber, "field 'mTvCosnumber'", TextView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // bt_import and bt_cancelimport are both required and both go to onViewClicked, so the handler
    // tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.bt_import, "field 'mBtImport' and method 'onViewClicked'");
    target.mBtImport = Utils.castView(view, R.id.bt_import, "field 'mBtImport'", Button.class);
    mBtImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEditcomment = Utils.findRequiredViewAsType(source, R.id.ll_editcomment, "field 'mLlEditcomment'", LinearLayout.class);
    // Bound as a WebView even though the field name suggests a TextView.
    target.mTvLocationdetail = Utils.findRequiredViewAsType(source, R.id.tv_locationdetail, "field 'mTvLocationdetail'", WebView.class);
    // Only the view's type is checked here; MyScrollView's behaviour is left to that class.
    target.mMsvCosloc = Utils.findRequiredViewAsType(source, R.id.msv_cosloc, "field 'mMsvCosloc'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_checkmap, "field 'mLlCheckmap' and method 'onViewClicked'");
    target.mLlCheckmap = Utils.castView(view, R.id.ll_checkmap, "field 'mLlCheckmap'", LinearLayout.class);
    mLlCheckmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both are required NoContent views, so a layout lacking either fails at construction.
    target.mNocos = Utils.findRequiredViewAsType(source, R.id.nocos, "field 'mNocos'", NoContent.class);
    target.mNocomment = Utils.findRequiredViewAsType(source, R.id.nocomment, "field 'mNocomment'", NoContent.class);
    view = Utils.findRequiredView(source, R.id.bt_cancelimport, "field 'mBtCancelimport' and method 'onViewClicked'");
    target.mBtCancelimport = Utils.castView(view, R.id.bt_cancelimport, "field 'mBtCancelimport'", Button.class);
    mBtCancelimportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because ll_likeorno has no field on the target; the
    // view is kept only in mLlLikeornoView.
    view = Utils.findRequiredView(source, R.id.ll_likeorno, "method 'onViewClicked'");
    mLlLikeornoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the main thread after the constructor; it clears the target fields first, then the
   * listeners, and throws on a repeated call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields below can still be cleared
    // through it.
    CosLocationDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is nulled here, including those of clickable
    // views; a field added to the constructor must also be cleared here.
    target.mLlBack = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlName = null;
    target.mTvJianjie = null;
    target.mCosTag = null;
    target.mLineComment = null;
    target.mLlDetailphoto = null;
    target.mTvSeebumber = null;
    target.mTvReviewnumber = null;
    target.mTvTime = null;
    target.mLineCos = null;
    target.mRvCos = null;
    target.mLineMessgae = null;
    target.mRvComment = null;
    target.mIvIcontopBack = null;
    target.mTvIcontopText = null;
    target.mIvTop1 = null;
    target.mTvTop1 = null;
    target.mLlTop1 = null;
    target.mIvTop2 = null;
    target.mTvTop2 = null;
    target.mLlTop2 = null;
    target.mIvShaixuan = null;
    target.mTvShaixuan = null;
    target.mLlTop4 = null;
    target.mIvTop3 = null;
    target.mTvTop3 = null;
    target.mLlTop3 = null;
    target.mLlTopmenu = null;
    target.mLlTopmen = null;
    target.mTvCommentto = null;
    target.mLlEditcomt = null;
    target.mIvLike = null;
    target.mTvMsgprompt = null;
    target.mRlLike = null;
    target.mIvCollection = null;
    target.mIvShare = null;
    target.mLlBootom = null;
    target.mIvTopimg = null;
    target.mIvType = null;
    target.mTvLocationtitle = null;
    target.mTvLocationaddr = null;
    target.mTvMoney = null;
    target.mTvCosnumber = null;
    target.mEtComment = null;
    target.mBtImport = null;
    target.mLlEditcomment = null;
    target.mTvLocationdetail = null;
    target.mMsvCosloc = null;
    target.mLlCheckmap = null;
    target.mNocos = null;
    target.mNocomment = null;
    target.mBtCancelimport = null;

    // Removing the listener matters because each anonymous listener holds the activity, so a view
    // that outlives the binding would otherwise keep it reachable and still call onViewClicked.
    mLlBackView.setOnClickListener(null);
    mLlBackView = null;
    mIvIcontopBackView.setOnClickListener(null);
    mIvIcontopBackView = null;
    mLlTop1View.setOnClickListener(null);
    mLlTop1View = null;
    mLlTop2View.setOnClickListener(null);
    mLlTop2View = null;
    mLlTop4View.setOnClickListener(null);
    mLlTop4View = null;
    mLlTop3View.setOnClickListener(null);
    mLlTop3View = null;
    mLlEditcomtView.setOnClickListener(null);
    mLlEditcomtView = null;
    mRlLikeView.setOnClickListener(null);
    mRlLikeView = null;
    mIvCollectionView.setOnClickListener(null);
    mIvCollectionView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mBtImportView.setOnClickListener(null);
    mBtImportView = null;
    mLlCheckmapView.setOnClickListener(null);
    mLlCheckmapView = null;
    mBtCancelimportView.setOnClickListener(null);
    mBtCancelimportView = null;
    // This view has only a listener to remove, since no target field was ever set for it.
    mLlLikeornoView.setOnClickListener(null);
    mLlLikeornoView = null;
  }
}
