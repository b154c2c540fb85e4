/*
 * Builds a two-row rental-order filter: row 0 chooses the trade mode and row 1 the order status.
 * Each row's tags come from its FilterBean's LinkedHashMap, with keys as labels and values as the
 * strings reported to OrderFilterListener. Picking "线下交易" or "线上交易" clears and refills row 1's
 * map, and notifyDataSetChanged rebinds both rows from the edited beans. After each click the
 * listener receives the row's condition and the value at its checked index.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class IdleFilterAdapter2 extends BaseQuickAdapter {
    private final List<FilterBean> data;
    private final OrderFilterListener myListenter;

    public IdleFilterAdapter2(@LayoutRes int layoutResId, @Nullable List<FilterBean> data, final OrderFilterListener orderFilterListener) {
        super(layoutResId, data);
        this.data = data;
        myListenter = orderFilterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFilterItem(helper, (FilterBean) item);
    }

    protected void bindFilterItem(final BaseViewHolder holder, final FilterBean bean) {

        holder.setText(R.id.tv_tiaojian, bean.getCondition());
        final TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);
        // 使用filter控件来展示对应的类别
        Set<String> keySet = bean.getFilter().keySet();
        final ArrayList labels = new ArrayList();
        final ArrayList values = new ArrayList();
        // Labels and values are filled in one pass over the map, so index i in both lists refers
        // to the same entry, in insertion order.
        for (String key : keySet
                ) {
            labels.add(key);
            values.add(bean.getFilter().get(key));
        }
        TagAdapter adapter = new TagAdapter(labels) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {

                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tv,
                        tagFlowLayout, false);
                tv.setText((String) labels.get(position));
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        // The stored index is re-selected on every bind, so the highlight survives the rebinds
        // triggered below.
        adapter.setSelectedList(bean.getCheckedid());
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Re-clicking the selected tag changes nothing, but the listener call below still
                // runs.
                if (position == bean.getCheckedid()) {
                    view.setClickable(false);
                } else {
                    view.setClickable(true);
                    bean.setCheckedid(position);
                    // Only a click in row 0 records the chosen label and resets row 1 to its first
                    // tag, because the status list is about to change.
                    if (holder.getPosition() == 0) {
                        bean.setChecked((String) labels.get(position));
                        data.get(1).setCheckedid(0);
                        notifyDataSetChanged();
                    }
                    // This label test runs whatever row was clicked. "线下交易" gives 7 status
                    // entries, while "线上交易" below adds the shipping and receiving steps for 9.
                    if (((String) labels.get(position)).equalsIgnoreCase("线下交易")) {
                        LinkedHashMap<String, String> filter = data.get(1).getFilter();
                        filter.clear();
                        filter.put("全部", "全部");
                        filter.put("待租赁人付款", "待付款");
                        filter.put("租赁中", "租赁中");
                        filter.put("归还待确认", "归还待确认");
                        filter.put("待平台仲裁", "待仲裁");
                        filter.put("待评论", "待评论");
                        filter.put("已完成", "已完成");
                        notifyDataSetChanged();
                    } else if (((String) labels.get(position)).equalsIgnoreCase("线上交易")) {
                        LinkedHashMap<String, String> filter = data.get(1).getFilter();
                        filter.clear();
                        filter.put("全部", "全部");
                        filter.put("待租赁人付款", "待付款");
                        filter.put("待出租人发货", "待发货");
                        filter.put("待租赁人收货", "待收货");
                        filter.put("租赁中", "租赁中");
                        filter.put("归还待确认", "归还待确认");
                        filter.put("待平台仲裁", "待仲裁");
                        filter.put("待评论", "待评论");
                        filter.put("已完成", "已完成");
                        notifyDataSetChanged();
                    }
                }
                // Reports the value paired with the checked label; the values list was built
                // before this click changed any map.
                myListenter.isFilter(bean.getCondition(), (String) values.get(bean.getCheckedid()), "");
                notifyDataSetChanged();
                return true;
            }
        });
    }
}
