/*
 * One-method callback handing over the whole goods-list entry whose price changed, not just the
 * new amount.
 */
package com.sollarex.manzhu.utils;

import com.sollarex.manzhu.bean.OrderGenerationBean;

/**
 * 卖家修改订单里某件商品价格时回调。
 */
public interface GoodMoneyChangeListener {
    void isGoodMoneyChange(OrderGenerationBean.GoodslistArryBean bean);
}
