/*
 * Lists DataManager's "nba" entries under the title NBA.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.adapter.NbaAdapter
import com.ixvovex.aichitutu.data.DataManager

class NbaListActivity : DetailActivity() {
    override fun initView() {
        showList("NBA", NbaAdapter(DataManager.getNbaList(this)))
    }
}
