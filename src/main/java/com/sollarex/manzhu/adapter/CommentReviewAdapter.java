/*
 * Renders one reply as colored text in a single TextView, for the nested reply list that
 * CommentAdapter builds under a comment. The reply's showAll flag, set by taps or by "look all" in
 * CommentAdapter, switches the text from one line to wrapping lines. When the reply has no
 * more_repaly data it reads "name：content"; otherwise it reads "name 回复了 reviewer：content", naming
 * the member replied to.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CommentBean;

import java.util.List;

/**
 * Items are cast to CommentBean.ReplayInformationListBean in convert, so the data list must hold
 * only that type.
 */
public class CommentReviewAdapter extends BaseQuickAdapter {
    public CommentReviewAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderReplay(helper, (CommentBean.ReplayInformationListBean) item);
    }

    protected void renderReplay(BaseViewHolder holper, CommentBean.ReplayInformationListBean replayInformationListBean) {
        TextView tv_rename = (TextView) holper.getView(R.id.tv_rename);
        // setSingleLine is set in both branches because item views are recycled, and a view last
        // used for an expanded reply would otherwise stay expanded.
        if (replayInformationListBean.isShowAll()) {
            tv_rename.setSingleLine(false);
        } else {
            tv_rename.setSingleLine(true);
        }
        if (replayInformationListBean.getMore_repaly().isEmpty()) {
            String repalyname = replayInformationListBean.getReplay_member_cn()
                    + "：";
            String replycontent = repalyname + replayInformationListBean.getIR_Content();
            SpannableString spannableString = new SpannableString(replycontent);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor));
            // The name and its full-width colon get secondtextcolor and the content after them
            // gets maintextcolor; for the name "AB" the split falls at index 3.
            spannableString.setSpan(foregroundColorSpan, repalyname.length(),
                    replycontent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan firstconent = new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondtextcolor));
            spannableString.setSpan(firstconent, 0, repalyname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_rename.setText(spannableString);
        } else {
            String repalyname = replayInformationListBean.getReplay_member_cn() + " ";
            String dialogname = repalyname + "回复了 "
                    + replayInformationListBean.getReview_member_cn() + "：";
            String dialog = dialogname
                    + replayInformationListBean.getIR_Content();

            SpannableString stringSpan = new SpannableString(dialog);
            ForegroundColorSpan foreg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor));
            // Only the three characters of "回复了" right after the replier's name and space get
            // maintextcolor, as does the content after the colon, while both names keep the view's
            // own color; for the replier "AB", repalyname is "AB " and the span covers indices 3
            // to 6.
            stringSpan.setSpan(foreg, repalyname.length(),
                    repalyname.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foreg2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.maintextcolor));

            stringSpan.setSpan(foreg2, dialogname.length(),
                    dialog.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_rename.setText(stringSpan);
        }
    }
}
