/*
 * Builds a three-row order filter: each row shows its FilterBean's condition as a title and a
 * single-choice tag strip built from the bean's LinkedHashMap, with keys as tag labels and values
 * as the strings sent to OrderFilterListener. Rows are addressed by index in the shared data list:
 * row 0 picks the order kind, row 1 the trade mode and row 2 the order status. A tag chosen in row
 * 0 or row 1 rewrites the maps of the rows after it, resets their checked index to 0 and calls
 * notifyDataSetChanged, so every row rebinds from the edited maps. After each click the listener
 * receives the row's condition and the value at its checked index.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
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

public class IdleFilterAdapter1 extends BaseQuickAdapter {
    /**
     * Kept so the click handler can reach rows 1 and 2 by fixed index; the code assumes the list
     * holds at least three beans in the order kind, trade mode, status.
     */
    private final List<FilterBean> data;
    private final OrderFilterListener myListenter;

    public IdleFilterAdapter1(@LayoutRes int layoutResId, @Nullable List<FilterBean> data, final OrderFilterListener orderFilterListener) {
        super(layoutResId, data);
        this.data = data;
        myListenter = orderFilterListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFilterItem(helper, (FilterBean) item);
    }

    /**
     * Called for every row bind, including each rebind after notifyDataSetChanged, so tags always
     * reflect the bean's current map and checked index.
     */
    protected void bindFilterItem(final com.chad.library.adapter.base.BaseViewHolder holder, final FilterBean bean) {

        holder.setText(R.id.tv_tiaojian, bean.getCondition());
        final TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);
        // 使用filter控件来展示对应的类别
        Set<String> keySet = bean.getFilter().keySet();
        // Parallel lists filled from the same map iteration, so labels[i] and values[i] come from
        // one entry; they are final because the anonymous adapter and listener capture them.
        final ArrayList labels = new ArrayList();
        final ArrayList values = new ArrayList();

        // LinkedHashMap iterates in insertion order, so the order of the put calls below is the
        // order the tags appear on screen.
        for (String key : keySet
                ) {
            labels.add(key);
            values.add(bean.getFilter().get(key));
        }
        Logger.d(values);
        // One TextView is inflated from R.layout.tv per label, without attaching it to the flow
        // layout.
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
        // The stored checked index is re-applied as the selection, which is what keeps the chosen
        // tag highlighted after each rebind.
        adapter.setSelectedList(bean.getCheckedid());
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {

                // A click on the already selected tag makes no changes and only marks the view
                // unclickable; the listener below is still called with the same value.
                if (position == bean.getCheckedid()) {
                    view.setClickable(false);
                } else {
                    view.setClickable(true);
                    bean.setCheckedid(position);
                    // The adapter position tells which row was clicked; row 0 is the order kind,
                    // and a row 2 click skips both branches and only stores its index.
                    if (holder.getPosition() == 0) {
                        bean.setChecked((String) labels.get(position));
                        notifyDataSetChanged();
                        //当重新选择新品订单之后把线下交易的checkid置为0
                        data.get(1).setCheckedid(0);
                        //当重新选择新品订单之后把所有状态的checkid置为0
                        data.get(2).setCheckedid(0);

                        //如果是新品订单,需要去掉线下交易
                        //那么订单状态变为全部 待买家付款 待卖家发货 待买家收获 退款申请中 商家选择补差 已完成 待评论
                        if (((String) labels.get(position)).equalsIgnoreCase("新品订单")) {
                            // For the "新品订单" kind, the "线下交易" tag is removed from row 1 and row 2
                            // is rebuilt with 11 status entries.
                            LinkedHashMap<String, String> filter = data.get(1).getFilter();
                            filter.remove("线下交易");
                            data.get(1).setCheckedid(0);

                            LinkedHashMap<String, String> filter1 = data.get(2).getFilter();
                            filter1.clear();
                            filter1.put("全部", "全部");
                            filter1.put("待买家付款", "待付款");
                            filter1.put("待卖家发货", "待发货");
                            filter1.put("待买家收货", "待收货");
                            filter1.put("退款申请中", "申请中");
                            filter1.put("补差待确认", "商家选择补差");
                            filter1.put("待买家退货", "商家同意等待寄回");
                            filter1.put("待卖家收货", "已寄出等待确认");
                            filter1.put("待评论", "待评论");
                            filter1.put("待平台仲裁", "平台进入仲裁");
                            filter1.put("已完成", "已完成");
                            notifyDataSetChanged();

                        } else {
                            // For any other kind, the "线下交易" tag is restored in row 1; a newly put
                            // key goes to the end of the map's order, so it shows as the last tag.
                            LinkedHashMap<String, String> filter = data.get(1).getFilter();
                            if (!filter.containsValue("线下交易")) {
                                filter.put("线下交易", "线下交易");
                            }
                            notifyDataSetChanged();

                        }
                        // For "闲置订单", row 2 is rebuilt with 12 status entries.
                        if (((String) labels.get(position)).equalsIgnoreCase("闲置订单")) {
                            LinkedHashMap<String, String> filter = data.get(2).getFilter();
                            filter.clear();
                            filter.put("全部", "全部");
                            filter.put("待卖家确认有货", "待卖家确认");
                            filter.put("待买家付款", "待付款");
                            filter.put("待卖家发货", "待发货");
                            filter.put("待买家收货", "待收货");
                            filter.put("退款申请中", "申请中");
                            filter.put("补差待确认", "商家选择补差");
                            filter.put("待买家退货", "商家同意等待寄回");
                            filter.put("待卖家收货", "已寄出等待确认");
                            filter.put("待评论", "待评论");
                            filter.put("待平台仲裁", "平台进入仲裁");
                            filter.put("已完成", "已完成");
                            notifyDataSetChanged();
                        }
                        // For "服务订单", row 2 is rebuilt with 10 status entries.
                        if (((String) labels.get(position)).equalsIgnoreCase("服务订单")) {
                            LinkedHashMap<String, String> filter = data.get(2).getFilter();
                            filter.clear();
                            filter.put("全部", "全部");
                            filter.put("待服务商确定接单", "待服务商确认");
                            filter.put("待雇主付款", "待付款");
                            filter.put("服务商开工", "服务中");
                            filter.put("待雇主确认", "待雇主确认");
                            filter.put("退款申请中", "申请中");
                            filter.put("补差待确认", "商家选择补差");
                            filter.put("待评论", "待评论");
                            filter.put("待平台仲裁", "平台进入仲裁");
                            filter.put("已完成", "已完成");
                            notifyDataSetChanged();
                        }
                    } else if (holder.getPosition() == 1) {
                        // Row 1 stores its choice and resets the status row, because the status
                        // list is about to be rebuilt for the new trade mode.
                        bean.setChecked((String) labels.get(position));
                        //当重新选择线下交易或者线上交易之后把所有状态的checkid置为0
                        data.get(2).setCheckedid(0);
                        notifyDataSetChanged();


                        //以下是订单状态的变化
                        if (((String) labels.get(position)).equalsIgnoreCase("线下交易")) {
                            //如果新品订单中选中的是线下交易的话。那么订单状态变为全部 待卖家确认 待买家付款
                            // 待评论 已完成
                            if (data.get(0).getChecked().equalsIgnoreCase("闲置订单")) {
                                // With "线下交易" and the "闲置订单" kind, row 2 shrinks to 5 entries,
                                // dropping the shipping and refund steps.
                                LinkedHashMap<String, String> filter = data.get(2).getFilter();
                                filter.clear();
                                filter.put("全部", "全部");
                                filter.put("待卖家确认有货", "待卖家确认");
                                filter.put("待买家付款", "待付款");
                                filter.put("待评论", "待评论");
                                filter.put("已完成", "已完成");
                                notifyDataSetChanged();
                            } else if (data.get(0).getChecked().equalsIgnoreCase("新品订单")) {
                                //新品订单不做处理
                            } else if (data.get(0).getChecked().equalsIgnoreCase("服务订单")) {
                                // With "线下交易" and the "服务订单" kind, row 2 likewise shrinks to 5
                                // entries.
                                LinkedHashMap<String, String> filter = data.get(2).getFilter();
                                filter.clear();
                                filter.put("全部", "全部");
                                filter.put("待服务商确定接单", "待服务商确认");
                                filter.put("待雇主付款", "待付款");
                                filter.put("待评论", "待评论");
                                filter.put("已完成", "已完成");
                                notifyDataSetChanged();
                            }

                        } else if (data.get(0).getChecked().equalsIgnoreCase("闲置订单")) {
                            LinkedHashMap<String, String> filter = data.get(2).getFilter();
                            filter.clear();
                            filter.put("全部", "全部");
                            filter.put("待卖家确认有货", "待卖家确认");
                            filter.put("待买家付款", "待付款");
                            filter.put("待卖家发货", "待发货");
                            filter.put("待买家收货", "待收货");
                            filter.put("退款申请中", "申请中");
                            filter.put("补差待确认", "商家选择补差");
                            filter.put("待买家退货", "商家同意等待寄回");
                            filter.put("待卖家收货", "已寄出等待确认");
                            filter.put("待评论", "待评论");
                            filter.put("待平台仲裁", "平台进入仲裁");
                            filter.put("已完成", "已完成");
                            notifyDataSetChanged();
                        } else if (data.get(0).getChecked().equalsIgnoreCase("新品订单")) {
                            LinkedHashMap<String, String> filter = data.get(2).getFilter();
                            filter.clear();
                            filter.put("全部", "全部");
                            filter.put("待买家付款", "待付款");
                            filter.put("待卖家发货", "待发货");
                            filter.put("待买家收货", "待收货");
                            filter.put("退款申请中", "申请中");
                            filter.put("补差待确认", "商家选择补差");
                            filter.put("待买家退货", "商家同意等待寄回");
                            filter.put("待卖家收货", "已寄出等待确认");
                            filter.put("待评论", "待评论");
                            filter.put("待平台仲裁", "平台进入仲裁");
                            filter.put("已完成", "已完成");
                            notifyDataSetChanged();
                        } else if (data.get(0).getChecked().equalsIgnoreCase("服务订单")) {
                            LinkedHashMap<String, String> filter = data.get(2).getFilter();
                            filter.clear();
                            filter.put("全部", "全部");
                            filter.put("待服务商确定接单", "待服务商确认");
                            filter.put("待雇主付款", "待付款");
                            filter.put("服务商开工", "服务中");
                            filter.put("待雇主确认", "待雇主确认");
                            filter.put("退款申请中", "申请中");
                            filter.put("补差待确认", "商家选择补差");
                            filter.put("待评论", "待评论");
                            filter.put("待平台仲裁", "平台进入仲裁");
                            filter.put("已完成", "已完成");
                            notifyDataSetChanged();
                        }
                    }
                }
                // values was captured at bind time, so it reflects this row's map before this
                // click's edits. For example, clicking "待买家付款" in the status row reports "待付款"
                // under that row's condition.
                myListenter.isFilter(bean.getCondition(), (String) values.get(bean.getCheckedid()), "");
                // A rebind is needed here even when no map changed, so the new checked index is
                // shown through setSelectedList.
                notifyDataSetChanged();
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }
}
