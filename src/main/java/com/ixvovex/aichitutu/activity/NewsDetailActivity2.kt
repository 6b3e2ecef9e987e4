/*
 * Shows the news in "data": its title and logo, then its writer and update time.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.NewBean2

class NewsDetailActivity2 : DetailActivity() {
    override fun initView() {
        val news = intent.getSerializableExtra("data") as NewBean2
        show(news.newsTitle, news.newsLogo, news.newsWriter, news.newsUpdateTime)
    }
}
