/*
 * Lists string entries, each with its own delete button. convert casts each item to String and
 * binds it. isjiaose, fixed at construction, picks the button label for every row. Clicks on the
 * button go to the adapter's child-click listener.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;

import java.util.List;

public class AddCosAdapter extends BaseQuickAdapter{

    /**
     * When this is true, the label reads "删除本组"; when false, it reads "删除".
     */
    private final boolean isjiaose;

    public AddCosAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, boolean isjiaose) {
        super(layoutResId, data);
        this.isjiaose = isjiaose;
    }

    protected void bindMemberItem(BaseViewHolder helper, String item) {

        TextView view = (TextView) helper.getView(R.id.tv_dele);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.bt_dele);

        if(isjiaose){
            view.setText("删除本组");
        }else {
            view.setText("删除");
        }
        helper.setText(R.id.tv_name,item);
            // Registering bt_dele here lets the adapter's item-child click listener learn which
            // row's button was pressed.
            helper.addOnClickListener(R.id.bt_dele);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings, or this cast throws.
        bindMemberItem(helper, (String) item);
    }
}
