/*
 * Builds the start screen's tab row from tabNames, wires each tab to showTab, then shows the first
 * tab. BaseActivity calls initView, setListener and initData in that order, and that order matters
 * here. setListener looks tabs up by child index, so the TextViews must already exist. initData
 * gives the RecyclerView its first adapter last. Tabs 0 to 6 swap the layout manager and adapter
 * of the one shared RecyclerView, filling it from DataManager. Tabs 7 and 8 start a web page
 * screen instead.
 */
package com.ixvovex.aichitutu

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.ixvovex.aichitutu.adapter.AdvanceAdapter
import com.ixvovex.aichitutu.adapter.ClubAdapter
import com.ixvovex.aichitutu.adapter.DiscoverAdapter
import com.ixvovex.aichitutu.adapter.LiveAdapter
import com.ixvovex.aichitutu.adapter.NewAdapter
import com.ixvovex.aichitutu.data.DataManager
import com.ixvovex.aichitutu.data.DongtaiItem
import com.ixvovex.aichitutu.data.HomeTopItem
import com.ixvovex.aichitutu.data.PhotoItem
import com.ixvovex.aichitutu.data.ShopItem
import com.ixvovex.aichitutu.viewbinder.DongtaiItemViewBinder
import com.ixvovex.aichitutu.viewbinder.HomeTopViewBinder
import com.ixvovex.aichitutu.viewbinder.PhotoItemViewBinder
import com.ixvovex.aichitutu.viewbinder.ShopItemViewBinder
import com.ixvovex.aichitutu.viewbinder.ShopItemViewBinder2
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.PrivacyWebActivity
import kotlinx.android.synthetic.main.main_activity.*

/**
 * The start: a row of tabs, each putting one list in the screen's RecyclerView; the last two open the
 * privacy policy and the user agreement.
 */
class MainActivity : BaseActivity() {

    // Order is meaningful: showTab works from a tab's index here, so the seven list tabs come
    // first and the two page tabs must stay at indices 7 and 8.
    private val tabNames = arrayOf("首页", "商城", "直播", "新闻", "发现", "俱乐部", "视频", "隐私政策", "用户协议")

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun initView() {
        for (name in tabNames) {
            // The padding is in pixels, not dp.
            tabs.addView(TextView(this).apply { text = name; setPadding(30, 24, 30, 24) })
        }
    }

    override fun setListener() {
        for (i in tabNames.indices) {
            // i is captured fresh on each pass, so each listener shows its own tab.
            tabs.getChildAt(i).setOnClickListener { showTab(i) }
        }
    }

    override fun initData() {
        showTab(0)
    }

    private fun showTab(index: Int) {
        // Indices 7 and 8 open a page rather than a list, so the RecyclerView keeps whatever tab
        // it last showed.
        if (index >= 7) {
            val page = if (index == 7) "privacy_policy.html" else "user_agreement.html"
            startActivity(Intent(this, PrivacyWebActivity::class.java).putExtra("url", "file:///android_asset/$page"))
            return
        }
        // This is set on every tap because only the goods tab (1) uses a two-column grid; without
        // it the other tabs would inherit that grid.
        mRecyclerView.layoutManager = if (index == 1) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        when (index) {
            0 -> mRecyclerView.adapter = MultiTypeAdapter().apply {
                register(HomeTopViewBinder())
                register(DongtaiItemViewBinder())
                register(PhotoItemViewBinder())
                register(ShopItemViewBinder())
                // Positions follow this concatenation: one top item, then all feed posts, photo
                // sets and goods. With 2, 2 and 3 of them the list has 8 rows and the goods start
                // at position 5.
                items = listOf(HomeTopItem()) +
                        DataManager.getDongtaiList(this@MainActivity).map { DongtaiItem(it) } +
                        DataManager.getPhotoList(this@MainActivity).map { PhotoItem(it) } +
                        DataManager.getShopList(this@MainActivity).map { ShopItem(it) }
            }
            1 -> mRecyclerView.adapter = MultiTypeAdapter(DataManager.getShopList(this).map { ShopItem(it) })
                    .apply { register(ShopItemViewBinder2()) }
            2 -> {
                val live = DataManager.getLive(this)
                // setKey hands the adapter the id-keyed team and event maps alongside the matches.
                mRecyclerView.adapter = LiveAdapter(live.matches).apply { setKey(live.teams, live.events) }
            }
            3 -> mRecyclerView.adapter = NewAdapter(DataManager.getNewsList(this))
            4 -> mRecyclerView.adapter = DiscoverAdapter(DataManager.getDiscoverList(this))
            5 -> mRecyclerView.adapter = ClubAdapter(DataManager.getClubList(this))
            else -> mRecyclerView.adapter = AdvanceAdapter(DataManager.getVideoList(this))
        }
    }
}
