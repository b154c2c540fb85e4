package com.sollarex.manzhu;

/**
 * 店铺列表的第二入口（首页），与 ShopListActivity 相同。
 */
public class ShopListActivity1 extends ShopListActivity {
}
