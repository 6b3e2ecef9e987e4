/*
 * Shows the club in "data": name as title, its picture, then address, concerndegree and
 * membercount.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.ClubBean

class ClubDetailActivity : DetailActivity() {
    override fun initView() {
        val club = intent.getSerializableExtra("data") as ClubBean
        show(club.name, club.imgpath, club.address, club.concerndegree, club.membercount)
    }
}
