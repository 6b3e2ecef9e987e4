/*
 * Binds the home header row. A banner and three icons each start a list activity when tapped. The
 * banner's height is scaled from the screen width. An embedded RecyclerView is filled with the NBA
 * list from DataManager. Each bind creates a new NbaAdapter and layout manager, so the inner list
 * is rebuilt from DataManager every time the header is bound rather than kept between binds.
 */
package com.ixvovex.aichitutu.viewbinder

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.NbaListActivity
import com.ixvovex.aichitutu.activity.QiuDuiListActivity
import com.ixvovex.aichitutu.activity.QiuYuanListActivity
import com.ixvovex.aichitutu.adapter.NbaAdapter
import com.ixvovex.aichitutu.data.DataManager
import com.ixvovex.aichitutu.data.HomeTopItem
import com.ixvovex.model.util.ScreenUtil

/**
 *  首页顶部
 */
class HomeTopViewBinder : BaseLayoutBinder<HomeTopItem>(R.layout.home_top_view_binder_item) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeTopItem>, item: HomeTopItem) {
        val ivIcon2 = holder.get<ImageView>(R.id.ivC2)
        val ivIcon3 = holder.get<ImageView>(R.id.ivC3)
        val ivIcon4 = holder.get<ImageView>(R.id.ivC4)
        val ivBanner = holder.get<ImageView>(R.id.ivBanner)
        // The banner and ivC4 both open NbaListActivity. ivC2 opens QiuYuanListActivity and ivC3
        // opens QiuDuiListActivity.
        ivBanner.setOnClickListener {
            val intent = Intent(holder.context, NbaListActivity::class.java)
            holder.context.startActivity(intent)
        }
        ivIcon2.setOnClickListener {
            val intent = Intent(holder.context, QiuYuanListActivity::class.java)
            holder.context.startActivity(intent)
        }
        ivIcon3.setOnClickListener {
            val intent = Intent(holder.context, QiuDuiListActivity::class.java)
            holder.context.startActivity(intent)
        }
        ivIcon4.setOnClickListener {
            val intent = Intent(holder.context, NbaListActivity::class.java)
            holder.context.startActivity(intent)
        }


        //nba轮播自适应
        val screenWidth: Int = ScreenUtil.getScreenWidth(holder.context)
        // The height is the width divided by 1.77, about a 16:9 shape. For example, a 1080-pixel
        // width gives 610.17, which toInt truncates to 610.
        ScreenUtil.setViewHeight(ivBanner,(screenWidth/1.77f).toInt())

        // The adapter starts with an empty list and gets its real data only after it is attached
        // below.
        val nbaAdapter= NbaAdapter(ArrayList())
        val mRV = holder.get<RecyclerView>(R.id.mRecyclerView)
        mRV.adapter = nbaAdapter
        // LinearLayoutManager built from only a context lays the rows out vertically.
        mRV.layoutManager = LinearLayoutManager(holder.context)
        nbaAdapter.run {
            // run only scopes the call. The list handed to the adapter is whatever DataManager
            // returns for this context.
            setNewData(DataManager.getNbaList(holder.context))
        }


    }
}
