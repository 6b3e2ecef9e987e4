/*
 * Shows the feed post in "data": its title, its first photo if any, and update_time.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.NewData

class NewsDetailActivity : DetailActivity() {
    override fun initView() {
        val news = intent.getSerializableExtra("data") as NewData.DataBean.DongtaiBean
        show(news.title, news.photos.firstOrNull()?.t, news.update_time)
    }
}
