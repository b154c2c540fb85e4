/*
 * Binds one system message per list row: it sets the title, the content and the last time with its
 * final three characters cut off. It also shows the unread marker only for unread messages and
 * keeps the content to one line unless the item's show-all flag is set.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.SysMessageBean;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SysMessageBean, BaseViewHolder> {

    public SysMessageAdapter(@LayoutRes int layoutResId, @Nullable List<SysMessageBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SysMessageBean itme) {
        // All binding work is in bindMessage, which a subclass can override.
        bindMessage(helper, itme);
    }

    protected void bindMessage(BaseViewHolder helper, SysMessageBean itme) {
        TextView tv_unred = helper.getView(R.id.tv_unred);
        TextView tv_content = helper.getView(R.id.tv_content);
        // The last time must be non-null and at least three characters long, or the substring call
        // below throws; for example, a 19-character value keeps its first 16.
        String sm_lastTime = itme.getSM_LastTime();
        helper.setText(R.id.tv_title, itme.getSM_Title())
                .setText(R.id.tv_time, sm_lastTime.substring(0, sm_lastTime.length() - 3))
                .setText(R.id.tv_content, itme.getSM_Content());
        // Both branches set the visibility, because a recycled row still holds the state of the
        // message it showed before.
        if (itme.isSM_IsRead()) {
            tv_unred.setVisibility(View.GONE);
        } else {
            tv_unred.setVisibility(View.VISIBLE);
        }

        if (itme.isShowAll()) {
            tv_content.setSingleLine(false);
        } else {
            tv_content.setSingleLine(true);
        }
    }
}
