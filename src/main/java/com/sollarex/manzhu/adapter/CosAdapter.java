/*
 * Binds one cosplay work card per CosBean: cover thumbnail, circular author avatar, sex icon,
 * counts, first role UID, a horizontal tag strip and a like button. When the user is logged in,
 * each bind asks the server whether the work is liked and updates the icon. A tap on the like area
 * sends a thumb-up request and, on success, flips the like state and count on the bean and in the
 * row. Without login the tap opens LoginActivity instead, and an avatar tap opens
 * UserSpaceActivity for the author. isShowLine1 turns on a top line that only the first row shows.
 */
package com.sollarex.manzhu.adapter;

import android.content.Intent;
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
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.UserSpaceActivity;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Items are cast to CosBean in convert, so the data list must hold only CosBean objects.
 */
public class CosAdapter extends BaseQuickAdapter {
    /**
     * Overwritten on every bind and read only within that bind.
     */
    private View mLine1;
    /**
     * Set by isShowLine1.
     */
    private boolean showline1;

    public CosAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CosBean cosBean = (CosBean) item;
        renderCos(helper, cosBean);
    }

    protected void renderCos(final BaseViewHolder holder, final CosBean bean) {
        mLine1 = holder.getView(R.id.line1);
        // With the flag on, only position 0 shows line1 and every other row hides it.
        if (showline1) {
            if (holder.getPosition() == 0) {
                mLine1.setVisibility(View.VISIBLE);
            } else {
                mLine1.setVisibility(View.GONE);
            }
        }
        ImageView iv_cos = (ImageView) holder.getView(R.id.iv_cos);
        final ImageView iv_avator = (ImageView) holder.getView(R.id.iv_avator);
        final ImageView iv_manor = (ImageView) holder.getView(R.id.iv_manor);

        // Load the 720x480 cached thumbnail instead of the original cover
        String cw_cover = bean.getCW_Cover();
        // String.replace swaps every occurrence of Utils.CndUrl, so a cover URL that does not
        // contain it is loaded unchanged.
        String s = cw_cover.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");

        Glide.with(mContext).load(s).into(iv_cos);

        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(mContext).asBitmap().load(bean.getMaster_avator())
                .apply(options).into(new BitmapImageViewTarget(iv_avator) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_avator.setImageDrawable(circularBitmapDrawable);
            }
        });

        String cw_tagone = bean.getCW_TelevisionWork_UIDS();
        TextView tv_cosrole = (TextView) holder.getView(R.id.tv_cosrole);

        String tag = "";
        // Only the first comma-separated UID is shown. "12,34" and "12" show "12", while an empty
        // value hides the role view.
        if (!cw_tagone.isEmpty()) {
            String[] splits = cw_tagone.split(",");
            tag = splits[0];
            tv_cosrole.setVisibility(View.VISIBLE);
        } else {
            tv_cosrole.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name, bean.getMaster_cn())
                .setText(R.id.tv_likecount, bean.getCW_LikeCount() + "")
                .setText(R.id.tv_commentcount, bean.getCos_review_count() + "")
                .setText(R.id.tv_goodscount, bean.getCos_goods_count() + "")
                .setText(R.id.tv_cosrole, tag);

        // Any value other than exactly "男", including an empty string, gets the female icon.
        if (bean.getMaster_sex().equals("男")) {
            iv_manor.setImageResource(R.mipmap.com_icon_male);
        } else {
            iv_manor.setImageResource(R.mipmap.com_icon_female);
        }

        RecyclerView ll_tag = (RecyclerView) holder.getView(R.id.ll_tag);
        final View weakLineView = holder.getView(R.id.weakline);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ll_tag.setLayoutManager(linearLayoutManager);
        String tags = bean.getCW_Tags();

        // An empty tag string hides both the tag strip and the weak line; otherwise "a,b,c"
        // becomes three entries in a horizontal CsoTagAdapter.
        if (!tags.isEmpty()) {
            weakLineView.setVisibility(View.VISIBLE);
            ll_tag.setVisibility(View.VISIBLE);
            String[] split = tags.split(",");
            ArrayList<String> arrayList = new ArrayList<>();
            for (String s1 : split) {
                arrayList.add(s1);
            }
            CsoTagAdapter cosTagAdapter = new CsoTagAdapter(R.layout.item_costag, arrayList);
            ll_tag.setAdapter(cosTagAdapter);

        } else {
            weakLineView.setVisibility(View.GONE);
            ll_tag.setVisibility(View.GONE);
        }
        final ImageView iv_collect = holder.getView(R.id.iv_collect);
        // The bean is stored on the icon so that the async like check below can tell whether this
        // recycled view still shows the same work before it changes the icon.
        iv_collect.setTag(R.id.iv_collect, bean);
        // The cached isUserLike flag is shown at once, and the server answer may replace it a
        // moment later.
        iv_collect.setImageResource(bean.isUserLike() ? R.mipmap.com_icon_like_2_w_full : R.mipmap.com_icon_like_2_w);
        if (Utils.isUserLogin()) {
            Call<String> call = Aplication.mIinterface.operaJudgeisLike("COS作品", bean.getId() + "", Utils.getloginuid());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String result = response.body();
                    AvatorBean resultInfo = Utils.getResult(result);
                    if (resultInfo != null) {
                        // Any retmsg other than the literal "false" counts as liked. The bean is
                        // updated even when the view now shows another work, so the right icon
                        // appears the next time this work is bound.
                        bean.setUserLike(!resultInfo.getRetmsg().equals("false"));
                        if (iv_collect.getTag(R.id.iv_collect) == bean) {
                            iv_collect.setImageResource(bean.isUserLike() ? R.mipmap.com_icon_like_2_w_full : R.mipmap.com_icon_like_2_w);
                        }
                    }


                }

                // A network failure leaves the icon at the cached state.
                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }


        LinearLayout ll_photocoll = (LinearLayout) holder.getView(R.id.ll_photocoll);
        ll_photocoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isUserLogin()) {
                    Call<String> call = Aplication.mIinterface.operaThumbup("COS作品", bean.getId() + "", Utils.getloginuid());
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            String result = response.body();
                            AvatorBean resultInfo = Utils.getResult(result);
                            // Only a successful result toggles anything: a liked work loses one
                            // like, never dropping below zero, and an unliked one gains one. A
                            // count of 5 goes to 6 on like and back to 5 on unlike. The direction
                            // comes from the local isUserLike flag, not from the response.
                            if (resultInfo != null && resultInfo.isRet()) {
                                int cw_likecount = bean.getCW_LikeCount();
                                if (bean.isUserLike()) {
                                    if (cw_likecount != 0) {
                                        bean.setCW_LikeCount(--cw_likecount);
                                    }
                                    bean.setUserLike(false);
                                    iv_collect.setImageResource(R.mipmap.com_icon_like_2_w);
                                    MyToast.show("取消喜欢成功", R.mipmap.com_icon_check_w);
                                } else {
                                    bean.setCW_LikeCount(++cw_likecount);
                                    bean.setUserLike(true);
                                    iv_collect.setImageResource(R.mipmap.com_icon_like_2_w_full);
                                    MyToast.show("喜欢成功", R.mipmap.com_icon_check_w);
                                }
                                // Only this row's count text is refreshed, through the holder
                                // captured at bind time.
                                holder.setText(R.id.tv_likecount, bean.getCW_LikeCount() + "");


                            }

                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {

                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
        iv_avator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author's UID goes in the "m_uid" extra.
                Intent intent = new Intent(mContext, UserSpaceActivity.class);
                intent.putExtra("m_uid", bean.getMember_UID());
                mContext.startActivity(intent);

            }
        });

    }

    /**
     * Stores the flag and rebinds every row so that line1 visibility is recomputed.
     */
    public void isShowLine1(boolean isshow) {
        showline1 = isshow;
        notifyDataSetChanged();
    }
}
