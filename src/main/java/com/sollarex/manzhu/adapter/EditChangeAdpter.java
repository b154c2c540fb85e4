/*
 * Binds each ChangeBean row. convert casts the raw item, and bindChangeItem loads the cover
 * thumbnail and sets the type, the character with its anime in 《》, and the introduction.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.ChangeBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * Read-only list of the items a listing will swap for, as set on SetChangeActivity: cover, type,
 * "character - 《anime》" and the introduction.
 */
public class EditChangeAdpter extends BaseQuickAdapter {

    public EditChangeAdpter(@LayoutRes int layoutResId, @Nullable List<ChangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast holds because the constructor accepts only a List<ChangeBean>.
        bindChangeItem(helper, (ChangeBean) item);
    }

    protected void bindChangeItem(BaseViewHolder helper, ChangeBean item) {
        ImageView cover = helper.getView(R.id.iv_shopcover);
        String coverUrl = item.getCover();
        // A null cover skips the rewrite and goes to Glide unchanged.
        if (coverUrl != null) {
            // Same 80x80 thumbnail path as ChangeAdapter.
            coverUrl = coverUrl.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!80x80/");
        }
        Glide.with(mContext).load(coverUrl).into(cover);
        // String concatenation prints a null character or anime as "null".
        helper.setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_changename, item.getCharacter() + " - 《" + item.getAnime() + "》")
                .setText(R.id.tv_introduction, item.getPresent());
    }
}
