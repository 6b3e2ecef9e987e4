/*
 * Lists DataManager's "qiudui" teams under the title 球队.
 */
package com.ixvovex.aichitutu.activity

import com.ixvovex.aichitutu.adapter.QiuDuiAdapter
import com.ixvovex.aichitutu.data.DataManager

class QiuDuiListActivity : DetailActivity() {
    override fun initView() {
        showList("球队", QiuDuiAdapter(DataManager.getQiuDuiList(this)))
    }
}
