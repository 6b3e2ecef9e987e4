/*
 * Shows the team in "data", titled city plus teamCnName without a space, with its logo, area and
 * colour.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.data.QiuDuiBean

class QiuDuiDetailActivity : DetailActivity() {
    override fun initView() {
        val team = intent.getSerializableExtra("data") as QiuDuiBean
        show(team.teamCity + team.teamCnName, team.teamLogo, team.teamArea, team.teamColor)
    }
}
