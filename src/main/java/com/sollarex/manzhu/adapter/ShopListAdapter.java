package com.sollarex.manzhu.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * Shop rows of the shop list and shop search, in the shop layout of the home feed: cover, name,
 * level, sales, area, up to two shop types and a collect button. Taps on rl_todetil reach the
 * adapter's child-click listener, which opens the shop. The collect button works on its own.
 */
public class ShopListAdapter extends BaseQuickAdapter {

    private boolean mSearchTop;

    public ShopListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopBean> data) {
        super(layoutResId, data);
    }

    /**
     * With a search bar laid over the top of the list, the first row is pushed down by the bar's
     * 40dp so it is not hidden under it.
     */
    public void isSearchTop(boolean searchTop) {
        mSearchTop = searchTop;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindShopItem(helper, (ShopBean) item);
    }

    protected void bindShopItem(final BaseViewHolder helper, final ShopBean bean) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin =
                    mSearchTop && helper.getLayoutPosition() == getHeaderLayoutCount() ? Utils.dp2px(40) : 0;
            helper.itemView.setLayoutParams(lp);
        }
        helper.addOnClickListener(R.id.rl_todetil);
        helper.setText(R.id.tv_shopname, bean.getS_Name())
                .setText(R.id.tv_userlv, "Lv." + bean.getS_Level())
                .setText(R.id.tv_allsale, "总销量  " + bean.getS_SaleNumber())
                .setText(R.id.tv_shopprv, bean.getS_Province() + "-" + bean.getS_City());
        // As in the home feed: only the first two comma-separated types are shown.
        TextView tv_type2 = helper.getView(R.id.tv_shoptype2);
        String typename = bean.getS_TypeName() == null ? "" : bean.getS_TypeName();
        if (typename.contains(",")) {
            String[] types = typename.split(",");
            tv_type2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shoptype1, types[0])
                    .setText(R.id.tv_shoptype2, types[1]);
        } else {
            tv_type2.setVisibility(View.GONE);
            helper.setText(R.id.tv_shoptype1, typename);
        }
        RoundedImageView cover = helper.getView(R.id.iv_cover);
        String logo = bean.getS_Logo();
        if (logo != null) {
            logo = logo.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        }
        Glide.with(mContext).load(logo).into(cover);
        // A shop row here carries no goods list, so the home feed's goods strip stays hidden.
        RecyclerView rv_shopgood = helper.getView(R.id.rv_shopgood);
        rv_shopgood.setVisibility(View.GONE);

        final ImageView iv_collect = helper.getView(R.id.iv_collect);
        final TextView tv_collect = helper.getView(R.id.tv_collect);
        showCollect(iv_collect, tv_collect, false);
        iv_collect.setTag(bean);
        if (Utils.isUserLogin()) {
            RequestHelper.isCollection("店铺", bean.getM_UID(), new RequestFinishListener() {
                @Override
                public void onRequestfinish(String result) {
                    if (iv_collect.getTag() == bean) {
                        showCollect(iv_collect, tv_collect, "true".equals(result));
                    }
                }
            });
        }
        LinearLayout ll_collect = helper.getView(R.id.ll_collect);
        ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isUserLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // The server toggles the collection; the row is redrawn from its new state.
                RequestHelper.toCollection("店铺", bean.getM_UID(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        if ("true".equals(result)) {
                            notifyDataSetChanged();
                        } else {
                            MyToast.show("收藏失败，请重试", R.mipmap.com_icon_cross_w);
                        }
                    }
                });
            }
        });
    }

    private void showCollect(ImageView icon, TextView text, boolean collected) {
        if (collected) {
            icon.setImageResource(R.mipmap.com_icon_fav_w);
            text.setText("已收藏");
        } else {
            icon.setImageResource(R.mipmap.com_icon_fav_2_w);
            text.setText("收藏店铺");
        }
    }
}
