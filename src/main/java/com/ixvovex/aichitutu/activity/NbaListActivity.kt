package com.ixvovex.aichitutu.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.aichitutu.adapter.NbaAdapter
import com.ixvovex.aichitutu.data.DataManager
import kotlinx.android.synthetic.main.detail_activity.*

class NbaListActivity : DetailActivity() {
    override fun initView() {
        show("NBA", null)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = NbaAdapter(DataManager.getNbaList(this))
    }
}
