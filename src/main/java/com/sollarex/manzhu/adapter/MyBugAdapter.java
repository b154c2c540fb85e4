/*
 * Binds BugOrSuggestBean rows: convert casts each item and bindBugItem copies its category, title,
 * content and time strings into four text views, with no formatting, visibility changes or click
 * handling.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BugOrSuggestBean;

import java.util.List;

/**
 * The user's past bug reports and suggestions: kind, title, content and time.
 */
public class MyBugAdapter extends BaseQuickAdapter {

    public MyBugAdapter(@LayoutRes int layoutResId, @Nullable List<BugOrSuggestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBugItem(helper, (BugOrSuggestBean) item);
    }

    protected void bindBugItem(BaseViewHolder helper, BugOrSuggestBean bean) {
        // Each CS_ value is shown exactly as the bean holds it, the time included, so any
        // formatting has to happen before the list is filled.
        helper.setText(R.id.tv_bugtype, bean.getCS_Cate())
                .setText(R.id.tv_bugtitle, bean.getCS_Title())
                .setText(R.id.tv_bugcontent, bean.getCS_Content())
                .setText(R.id.tv_bugtime, bean.getCS_Time());
    }
}
