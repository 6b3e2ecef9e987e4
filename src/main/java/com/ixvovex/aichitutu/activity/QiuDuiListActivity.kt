package com.ixvovex.aichitutu.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.aichitutu.adapter.QiuDuiAdapter
import com.ixvovex.aichitutu.data.DataManager
import kotlinx.android.synthetic.main.detail_activity.*

class QiuDuiListActivity : DetailActivity() {
    override fun initView() {
        show("球队", null)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = QiuDuiAdapter(DataManager.getQiuDuiList(this))
    }
}
