/*
 * Binds one comment row per CommentBean. Each row shows a circular avatar, the name and text, a
 * shortened timestamp, a reply count and a nested RecyclerView of replies driven by
 * CommentReviewAdapter. Replies are shown whole when there are one to three and hidden when there
 * are none. With more than three, only the first three show, plus a "look all" link that swaps the
 * full list into the same nested adapter. Tapping a reply or the comment's reply button hands a
 * member name and UID plus the comment id to the EditCommentListener; reply taps pass "1" as the
 * type and the comment button passes an empty string.
 */
package com.sollarex.manzhu.adapter;

import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CommentBean;
import com.sollarex.manzhu.utils.EditCommentListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Items are cast to CommentBean in convert, so the list given to the constructor must hold only
 * CommentBean objects.
 */
public class CommentAdapter extends BaseQuickAdapter {

    /**
     * Kept so renderComment can read the item count and tell which row is the last one.
     */
    private final List<CommentBean> data;
    private final EditCommentListener mEditCommentListener;
    private static int flag = 33;

    public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<CommentBean> data, EditCommentListener listener) {
        super(layoutResId, data);
        mEditCommentListener = listener;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CommentBean commentBean = (CommentBean) item;
        renderComment(helper, commentBean);
    }

    protected void renderComment(BaseViewHolder holder, CommentBean commentBean) {
        LinearLayout ll_coment = (LinearLayout) holder.getView(R.id.ll_coment);
        RecyclerView rv_comment_review = (RecyclerView) holder.getView(R.id.rv_comment_review);
        TextView tv_lookall = (TextView) holder.getView(R.id.tv_lookall);
        // The position is compared with data.size() - 1 so that only the last row shows its bottom
        // line; with five comments only position 4 shows it.
        int position = holder.getPosition();
        final int size = data.size();

        View line = holder.getView(R.id.line);
        if (position == size - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        final ImageView avatarView = (ImageView) holder.getView(R.id.iv_avator);

        RequestOptions options = new RequestOptions().centerCrop();
        // The avatar is center-cropped, and setResource is overridden to wrap the loaded bitmap in
        // a circular RoundedBitmapDrawable instead of showing it square.
        Glide.with(mContext).asBitmap().load(commentBean.getReview_member_avator())
                .apply(options).into(new BitmapImageViewTarget(avatarView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                avatarView.setImageDrawable(circularBitmapDrawable);
            }
        });
        // IR_Time is expected as "YYYY-MM-DD hh:mm" with the date before the first space; a value
        // whose first dash-separated part is not a number makes Integer.valueOf throw
        // NumberFormatException.
        String time = commentBean.getIR_Time();

        // Comments from the current year are shown without the year part
        String[] split = time.split(" ");
        String s = split[0];
        String[] split1 = s.split("-");
        int i = Calendar.getInstance().get(Calendar.YEAR);
        // When the year matches the current one, substring(5) drops the "YYYY-" prefix, so
        // "YYYY-MM-DD hh:mm" shows as "MM-DD hh:mm"; any other year shows the full string.
        if (i != Integer.valueOf(split1[0])) {
            holder.setText(R.id.tv_commenttime, time);
        } else {
            holder.setText(R.id.tv_commenttime, time.substring(5));
        }
        holder.setText(R.id.tv_commentname, commentBean.getReview_member_cn())
                .setText(R.id.tv_commentdetail, commentBean.getIR_Content());

        final List<CommentBean.ReplayInformationListBean> replay_information_list = commentBean.getReplay_information_list();

        // The count is taken from the bean's full list, so this render shows the full reply
        // total.
        holder.setText(R.id.tv_commentnumber, replay_information_list.size() + " 回复");

        // The nested list is rebuilt on every bind, with a new layout manager here and a new
        // CommentReviewAdapter in the branches below. No reply state carries over from the row's
        // previous comment except the showAll flags kept on the beans.
        rv_comment_review.setLayoutManager(new LinearLayoutManager(mContext));

        // This copy keeps every reply; the else branch shows a separate list of the first three.
        final ArrayList<CommentBean.ReplayInformationListBean> list = new ArrayList<>();
        list.addAll(replay_information_list);
        // Three cases by reply count: 1 to 3 show every reply with no link, 0 hides the whole
        // reply block, and 4 or more show three replies plus the link; for 5 replies, positions 0
        // to 2 are listed and the link is visible.
        if (replay_information_list.size() <= 3 && replay_information_list.size() != 0) {
            ll_coment.setVisibility(View.VISIBLE);
            final CommentReviewAdapter commentReviewAdapter = new CommentReviewAdapter(R.layout.item_comment_review, replay_information_list);
            commentReviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marking the tapped reply showAll and refreshing lets CommentReviewAdapter
                    // drop the single-line limit for that reply before the callback starts a reply
                    // to its author.
                    CommentBean.ReplayInformationListBean dataBean = replay_information_list.get(position);
                    dataBean.setShowAll(true);
                    adapter.notifyDataSetChanged();
                    mEditCommentListener.editComment(dataBean.getReplay_member_cn(), "1", dataBean.getMember_UID_Reply(), commentBean.getId() + "");
                }
            });
            tv_lookall.setVisibility(View.GONE);
            rv_comment_review.setAdapter(commentReviewAdapter);

        } else if (replay_information_list.size() == 0) {
            ll_coment.setVisibility(View.GONE);
        } else {
            // More than three replies: show the first three until "look all" is clicked
            ll_coment.setVisibility(View.VISIBLE);
            // A new list of the first three replies becomes the adapter's data; the bean's list is
            // left whole.
            final List<CommentBean.ReplayInformationListBean> firstThree = new ArrayList<>(list.subList(0, 3));

            final CommentReviewAdapter commentReviewAdapter = new CommentReviewAdapter(R.layout.item_comment_review, firstThree);
            commentReviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Indexing the full copy works both before and after "look all": the three
                    // shown positions match the first three of list, and after setNewData(list)
                    // every position matches.
                    CommentBean.ReplayInformationListBean dataBean = list.get(position);
                    dataBean.setShowAll(true);
                    adapter.notifyDataSetChanged();
                    mEditCommentListener.editComment(dataBean.getReplay_member_cn(), "1", dataBean.getMember_UID_Reply(), commentBean.getId() + "");
                }
            });
            tv_lookall.setVisibility(View.VISIBLE);
            rv_comment_review.setAdapter(commentReviewAdapter);

            tv_lookall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the full copy into the existing nested adapter and marks every reply
                    // showAll so all of them wrap; the link is then hidden because nothing is left
                    // to reveal.
                    commentReviewAdapter.setNewData(list);
                    commentReviewAdapter.notifyDataSetChanged();
                    for (CommentBean.ReplayInformationListBean bean : list) {
                        bean.setShowAll(true);
                    }
                    tv_lookall.setVisibility(View.GONE);

                }
            });
        }

        TextView tv_coment = holder.getView(R.id.tv_coment);
        // The listener is replaced on each bind, so a recycled row always targets the comment it
        // currently shows.
        tv_coment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEditCommentListener.editComment(commentBean.getReview_member_cn(), "", commentBean.getMember_UID_Review(), commentBean.getId() + "");
            }
        });
    }
}
