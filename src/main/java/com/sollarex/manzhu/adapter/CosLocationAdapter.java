/*
 * Binds location beans to list rows and handles liking them. For each row, bindLocationItem sets
 * the name, type, like count and fee or free label, builds a tag cloud from the comma-separated
 * SL_Tags, and loads the image through Glide after a URL rewrite. For logged-in users it also asks
 * the server whether the place is liked. A tap on ll_like sends a thumb-up toggle whose reply
 * flips the bean's like state and count and then refreshes the whole list. Logged-out taps open
 * LoginActivity instead.
 */
package com.sollarex.manzhu.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.CosLocationBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CosLocationAdapter extends BaseQuickAdapter {

    /**
     * Set through setSearch. When true, only the first row shows the divider line1; when false,
     * that view's visibility is left as it is.
     */
    private boolean issearch;

    public CosLocationAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindLocationItem(BaseViewHolder holder, CosLocationBean item) {
        View line1 = holder.getView(R.id.line1);

        if (issearch) {
            int position1 = holder.getPosition();
            if (position1 == 0) {
                line1.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.GONE);
            }
        }

        //名字
        holder.setText(R.id.tv_locationname, item.getSL_Name());
        //图片
        ImageView iv_cosloation = holder.getView(R.id.iv_cosloation);
        // Every occurrence of Utils.CndUrl is replaced by Utils.CndImgUrl plus "cache!720x480/";
        // other URLs load unchanged.
        String url = item.getSL_Image().replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");
        Glide.with(mContext)
                .load(url)
                .into(iv_cosloation);
        //地点类型
        holder.setText(R.id.tv_locationotype, item.getShoot_type())
                .setText(R.id.tv_likenumber, "" + item.getSL_LikeCount());

        TextView fee1 = holder.getView(R.id.tv_fee);
        TextView free1 = holder.getView(R.id.tv_free);

        // Exactly one of the two labels stays visible; a fee of 30 renders as "￥ 30 / 天".
        if (item.isSL_IsCharge()) {
            free1.setVisibility(View.GONE);
            fee1.setVisibility(View.VISIBLE);
            fee1.setText("￥ " + item.getSL_Fee() + " / 天");
        } else {
            fee1.setVisibility(View.GONE);
            free1.setVisibility(View.VISIBLE);
        }

        TagFlowLayout tfl_coslocation = holder.getView(R.id.tfl_coslocation);
        final ArrayList<String> tags = new ArrayList<>();
        String sl_tags = item.getSL_Tags();

        // A lone tag has no comma. An empty string gives no tags, since "".split(",") would give
        // one empty tag. split drops trailing empty parts but keeps leading ones, so "a,b," gives
        // [a, b] and ",a" gives ["", a]. The adapter is set on every bind, so a recycled row
        // drops the previous location's tags.
        if (!sl_tags.isEmpty()) {
            String[] split = sl_tags.split(",");
            for (int i = 0; i < split.length; i++) {
                tags.add(split[i]);
            }
        }

        tfl_coslocation.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflating with the flow layout as parent but attachToRoot false gives the tag
                // the parent's layout params and returns it unattached for the flow layout to
                // place.
                TextView tv1 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_coslocationtag, tfl_coslocation, false);
                tv1.setText(tags.get(position));
                return tv1;
            }
        });

        //点赞功能
        final ImageView iv_like = holder.getView(R.id.iv_like);
        // The bean stored under the R.id.iv_like key is what the status reply below compares by
        // identity; rebinding the row to another location replaces it.
        iv_like.setTag(R.id.iv_like, item);
        // Every bind for a logged-in user sends a like-status request. The reply updates the item
        // and the captured icon, and a failure, or a row that shows another place by then, leaves
        // both unchanged. Only a retmsg of exactly "false" means not liked.
        if (Utils.isUserLogin()) {
            Call<String> stringCall = Aplication.mIinterface.operaJudgeisLike("外景地", item.getId() + "", Utils.getloginuid());
            stringCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body = response.body();
                    AvatorBean result = Utils.getResult(body);
                    if (result == null || iv_like.getTag(R.id.iv_like) != item) {
                        return;
                    }
                    if (result.getRetmsg().equals("false")) {
                        item.setUserLike(false);
                        iv_like.setImageResource(R.mipmap.com_icon_like_2_w);
                    } else {
                        item.setUserLike(true);
                        iv_like.setImageResource(R.mipmap.com_icon_like_2_w_full);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }

        LinearLayout ll_like = holder.getView(R.id.ll_like);
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time, not bind time, so logging in after the row was
                // bound still lets the tap send the request.
                if (Utils.isUserLogin()) {
                    Call<String> stringCall1 = Aplication.mIinterface.operaThumbup("外景地", item.getId() + "", Utils.getloginuid());

                    stringCall1.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            String body = response.body();
                            AvatorBean result = Utils.getResult(body);
                            // A null parse result and a false ret both count as failure, leaving
                            // the count, like state and icon untouched.
                            boolean ret = result != null && result.isRet();
                            if (ret) {
                                int sl_likeCount = item.getSL_LikeCount();
                                // The toggle direction comes from the bean's current isUserLike,
                                // which the status reply above may have set. Unliking at a count
                                // of 0 keeps it at 0, and liking at 5 makes it 6.
                                if (item.isUserLike()) {
                                    if (sl_likeCount != 0) {
                                        item.setSL_LikeCount(--sl_likeCount);
                                    }
                                    item.setUserLike(false);
                                    iv_like.setImageResource(R.mipmap.com_icon_like_2_w);
                                    MyToast.show("取消喜欢成功", R.mipmap.com_icon_check_w);
                                } else {
                                    item.setSL_LikeCount(++sl_likeCount);
                                    item.setUserLike(true);
                                    iv_like.setImageResource(R.mipmap.com_icon_like_2_w_full);
                                    MyToast.show("喜欢成功", R.mipmap.com_icon_check_w);
                                }

                                // Rebinding every row refreshes the like count text; for a
                                // logged-in user it also sends a fresh like-status request for
                                // each bound row.
                                notifyDataSetChanged();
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
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindLocationItem(holder, (CosLocationBean) o);
    }

    /**
     * Call this before rows are bound; rows already bound change only when they are rebound.
     */
    public void setSearch(boolean issearch) {
        this.issearch = issearch;
    }
}
