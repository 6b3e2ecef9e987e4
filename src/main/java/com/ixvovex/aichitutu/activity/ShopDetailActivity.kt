/*
 * Shows the goods in "data": title and picture, then quanhou_jiage, size (the price before the
 * coupon), coupon_info_money and volume.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.ShopItem

class ShopDetailActivity : DetailActivity() {
    override fun initView() {
        val goods = intent.getSerializableExtra("data") as ShopItem.DataBean
        show(goods.title, goods.pict_url, goods.quanhou_jiage, goods.size, goods.coupon_info_money, goods.volume)
    }
}
