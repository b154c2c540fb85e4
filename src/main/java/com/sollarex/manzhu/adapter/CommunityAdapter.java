/*
 * Binds a list of community tags, one row per BbsCommunityBean, showing its name with a divider
 * below every row but the last. The tag text is highlighted when the bean is checked. The
 * highlight follows each bean's checked flag at bind time, so a change to the flag shows only
 * after that row is rebound.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BbsCommunityBean;

import java.util.List;

public class CommunityAdapter extends BaseQuickAdapter {

    private final List<BbsCommunityBean> data;

    public CommunityAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        BbsCommunityBean dataBean1 = (BbsCommunityBean) item;
        renderCommunity(helper, dataBean1);
    }

    protected void renderCommunity(BaseViewHolder holder, BbsCommunityBean bean) {
        holder.setText(R.id.tv_coummtag, bean.getCommuName());
        LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
        TextView tv_coummtag = holder.getView(R.id.tv_coummtag);
        // With four communities, only position 3 hides its divider.
        if (holder.getPosition() == data.size() - 1) {
            ll_line.setVisibility(View.GONE);
        } else {
            ll_line.setVisibility(View.VISIBLE);
        }
        // Checked rows use maintextcolor and the rest use stronglin.
        if (bean.isChecked()) {
            tv_coummtag.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
        } else {
            tv_coummtag.setTextColor(mContext.getResources().getColor(R.color.stronglin));
        }

    }
}
