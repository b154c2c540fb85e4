/*
 * Binds the goods lines of an order, each an OrderGenerationBean.GoodslistArryBean. Each line
 * shows a cover with a 360x360 cache segment, a category label and the specification. It also
 * shows the title with an optional free-shipping badge, the unit price, the count and a dashed
 * divider.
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

public class BuyOrderGoodAdapter extends BaseQuickAdapter {

    private final String type;

    public BuyOrderGoodAdapter(@LayoutRes int layoutResId, @Nullable List<OrderGenerationBean.GoodslistArryBean> data,String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        OrderGenerationBean.GoodslistArryBean goodslistArryBean = (OrderGenerationBean.GoodslistArryBean) item;
        bindOrderGoodItem(baseViewHolder, goodslistArryBean);
    }

    protected void bindOrderGoodItem(BaseViewHolder helper, OrderGenerationBean.GoodslistArryBean item) {

        TextView baoyou = helper.getView(R.id.tv_baoyou);
        ImageView goodcover = helper.getView(R.id.iv_goodcover);
        String goodimage = item.getGoods_images();
        goodimage = goodimage.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!"+360+"x"+360+"/");
        Glide.with(mContext).load(goodimage).into(goodcover);


        String tag = item.getGoods_cate();
        // Three goods categories are matched ignoring case and shown as short labels. Any other
        // category leaves tv_bussnesstag unchanged, and a null category throws.
        if(tag.equalsIgnoreCase("二手商品")){
            helper.setText(R.id.tv_bussnesstag,"闲置");
        }else if(tag.equalsIgnoreCase("服务")){
            helper.setText(R.id.tv_bussnesstag,"约单");
        }else if(tag.equalsIgnoreCase("新商品")){
            helper.setText(R.id.tv_bussnesstag,"新品");
        }

        helper.setText(R.id.tv_format,item.getGoods_specification());
        boolean b = item.isG_isfreeship();

        // Free-shipping items get leading spaces in the title and a visible tv_baoyou badge; other
        // items get the plain title and no badge.
        if(b){
            helper.setText(R.id.tv_title,"          "+item.getGoods_title());
            baoyou.setVisibility(View.VISIBLE);
        }else{
            helper.setText(R.id.tv_title,item.getGoods_title());
            baoyou.setVisibility(View.GONE);
        }
        // Price and count read, for example, "￥ 25.00" and "x 2".
        helper.setText(R.id.tv_goodprice,"￥ "+item.getGoods_money())
                .setText(R.id.tv_goodcount,"x "+item.getGoods_count());
        View xuxian = helper.getView(R.id.dashline);
        // The dashed divider is drawn on a software layer, as in the coupon list.
        xuxian.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
