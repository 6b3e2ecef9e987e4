/*
 * Shows an NbaBean from "data" as its title and picture only.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.NbaBean

class VideoDetailActivity : DetailActivity() {
    override fun initView() {
        val video = intent.getSerializableExtra("data") as NbaBean
        show(video.title, video.img)
    }
}
