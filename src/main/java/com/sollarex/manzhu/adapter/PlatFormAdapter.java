/*
 * Shows a list of pictures in one of two modes, fixed at construction. In local mode the pictures
 * are files on the device with removable entries, and the last row is an add-picture tile. In any
 * other mode the pictures load from their stored image value and have no delete controls. The same
 * list given to the base adapter is kept here to find the last position, and clicks on the delete
 * area reach the base adapter's child-click listener.
 */
package com.sollarex.manzhu.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.PlatFormBean;

import java.io.File;
import java.util.List;

public class PlatFormAdapter extends BaseQuickAdapter {
    private final List<PlatFormBean> data;
    private final boolean isshow;
    private final String netorloc;

    public PlatFormAdapter(@LayoutRes int layoutResId, @Nullable List<PlatFormBean> data, boolean isshow, String netorloc) {
        super(layoutResId, data);
        this.data = data;
        this.isshow = isshow;
        this.netorloc = netorloc;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindPlatFormItem(holder, (PlatFormBean) item);
    }

    protected void bindPlatFormItem(BaseViewHolder holder, PlatFormBean item) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        View viewdelete = holder.getView(R.id.ll_delete);
        // Only the exact string "loc" selects local mode; any other non-null value takes the
        // remote branch.
        if (netorloc.equals("loc")) {
            int size = data.size() - 1;
            int position = holder.getPosition();
            holder.addOnClickListener(R.id.ll_delete);
            // With 3 entries, size is 2, so positions 0 and 1 show files and position 2 shows the
            // add tile.
            if (size != position) {
                Glide.with(mContext)
                        .load(Uri.fromFile(new File(item.getImguri())))
                        .into(imageView);
                viewdelete.setVisibility(View.VISIBLE);
                // isshow turns the delete control on or off for every file row at once.
                if (isshow) {
                    viewdelete.setVisibility(View.VISIBLE);
                } else {
                    viewdelete.setVisibility(View.GONE);
                }
            } else {
                // The tile row loads the item's add image instead of a file, and it never gets a
                // delete control.
                Glide.with(mContext)
                        .load(item.getAddimg())
                        .into(imageView);
                viewdelete.setVisibility(View.GONE);
            }
        } else {
            Glide.with(mContext)
                    .load(item.getImguri())
                    .into(imageView);
            viewdelete.setVisibility(View.GONE);
        }
    }
}
