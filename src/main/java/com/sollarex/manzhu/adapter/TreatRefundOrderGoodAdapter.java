/*
 * Binds one ordered goods entry per row of a refund list. It loads the cover through Glide after
 * rewriting the image address, and shows the free-shipping tag, title, specification and count. It
 * maps three category values to a short tag, and shows a check icon for checked goods. Taps on the
 * check icon are registered with the adapter, so the host's child-click listener receives them
 * along with the row position.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

public class TreatRefundOrderGoodAdapter extends BaseQuickAdapter<OrderGenerationBean.GoodslistArryBean, BaseViewHolder> {
    public TreatRefundOrderGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGenerationBean.GoodslistArryBean item) {
        bindRefundGood(helper, item);
    }

    protected void bindRefundGood(BaseViewHolder helper, OrderGenerationBean.GoodslistArryBean item) {
        ImageView clike = helper.getView(R.id.clike);
        // addOnClickListener routes taps on this child to the adapter's item-child-click listener
        // instead of the row's item click.
        helper.addOnClickListener(R.id.clike);

        ImageView ivGoodcover = helper.getView(R.id.iv_goodcover);
        TextView tv_baoyou = helper.getView(R.id.tv_baoyou);

        View dashline1 = helper.getView(R.id.dashline1);
        dashline1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速


        String goods_images = item.getGoods_images();
        // Every occurrence of Utils.CndUrl in the image string is replaced by Utils.CndImgUrl plus
        // "cache!360x360/"; a string without CndUrl is loaded unchanged, and a null image string
        // throws.
        String replace = goods_images.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        Glide.with(mContext).load(replace).into(ivGoodcover);

        if (item.isG_isfreeship()) {
            tv_baoyou.setVisibility(View.VISIBLE);
        } else {
            tv_baoyou.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_goodtitle, item.getGoods_title());
        String goods_specification = item.getGoods_specification();
        helper.setText(R.id.tv_format, goods_specification);  //规格
        helper.setText(R.id.tv_number, "x " + item.getGoods_count()); //数量

        // Only these three exact category values set the tag text; any other value leaves whatever
        // text the recycled row last had, and a null category throws.
        String goods_cate = item.getGoods_cate();
        if (goods_cate.equals("二手商品")) {

            helper.setText(R.id.tv_bussnesstag, "闲置");    //商品类型
        } else if (goods_cate.equals("新商品")) {

            helper.setText(R.id.tv_bussnesstag, "新品");    //商品类型
        } else if (goods_cate.equals("服务")) {

            helper.setText(R.id.tv_bussnesstag, "服务");    //商品类型
        }
        // INVISIBLE hides the icon but keeps its layout space, so the rest of the row doesn't
        // shift.
        if (item.ischeck()) {
            clike.setImageResource(R.mipmap.com_icon_finish_edt_lb);
        } else {
            clike.setVisibility(View.INVISIBLE);
        }

    }
}
