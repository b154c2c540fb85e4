/*
 * Each row is one filter condition, rendered as its name plus a single-select tag cloud built from
 * the bean's key-to-value map. Tag text comes from the map keys and the value sent out comes from
 * the matching map value. Clicking a tag stores its index in the bean, reports the condition and
 * value to the OrderFilterListener, and rebinds the list so the selection is redrawn from the
 * bean.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.FilterBean;
import com.sollarex.manzhu.utils.OrderFilterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IdleFilterAdapter extends BaseQuickAdapter {

    private final OrderFilterListener mlistener;

    public IdleFilterAdapter(@LayoutRes int layoutResId, @Nullable List<FilterBean> data, OrderFilterListener mlistener) {
        super(layoutResId, data);
        this.mlistener = mlistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFilterItem(helper, (FilterBean) item);
    }

    protected void bindFilterItem(BaseViewHolder helper, FilterBean bean){
        helper.setText(R.id.tv_tiaojian, bean.getCondition());
        TagFlowLayout tagLayout = helper.getView(R.id.flowlayout);
        Set<String> keys = bean.getFilter().keySet();



        ArrayList<String> tags = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();


        // Both lists are filled in the same pass, so tags.get(i) and values.get(i) always belong
        // to the same map entry whatever order keySet returns.
        for (String key : keys){
            tags.add(key);
            values.add(bean.getFilter().get(key));
        }


        TagAdapter adapter = new TagAdapter(tags) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tv,
                        tagLayout, false);
                tv.setText(tags.get(position));
                return tv;
            }
        };

        tagLayout.setAdapter(adapter);

        // At most one tag can be selected in each condition row.
        tagLayout.setMaxSelectCount(1);


        // The highlighted tag is restored from the bean on every bind, which keeps the stored
        // choice after notifyDataSetChanged rebuilds the row.
        adapter.setSelectedList(bean.getCheckedid());


        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the already-chosen tag leaves checkedid unchanged; only a different tag
                // updates it.
                if (position == bean.getCheckedid()) {
                    view.setClickable(false);
                }else{
                    view.setClickable(true);
                    bean.setCheckedid(position);
                }

                // Runs on every tap, including a repeat of the current tag. With keys [A, B] and
                // values [1, 2], tapping position 1 sends the value 2.
                mlistener.isFilter(bean.getCondition(), values.get(position), "");
                notifyDataSetChanged();
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });

    }
}
