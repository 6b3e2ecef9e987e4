/*
 * Shows the match in "data1". The event's short name is the title, followed by home team, "home :
 * guest" score and guest team. A missing team drops its line, and a missing event leaves the title
 * empty.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.EventsBean
import com.ixvovex.aichitutu.data.LiveBean
import com.ixvovex.aichitutu.data.TeamsBean

class LiveDetailActivity : DetailActivity() {
    override fun initView() {
        val match = intent.getSerializableExtra("data1") as LiveBean.DataBean.MatchesBean
        val home = intent.getSerializableExtra("data2") as TeamsBean?
        val guest = intent.getSerializableExtra("data3") as TeamsBean?
        val event = intent.getSerializableExtra("data4") as EventsBean?
        show(event?.short_name_zh, null, home?.name_zh, "${match.home_goal_all} : ${match.guest_goal_all}", guest?.name_zh)
    }
}
