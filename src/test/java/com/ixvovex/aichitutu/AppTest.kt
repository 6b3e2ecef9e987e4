/*
 * Drives the app under Robolectric the way a user would. tab(i) clicks a tab on MainActivity and
 * returns its RecyclerView, and row(p) lays a position out and returns its view. opens taps a
 * view, builds the activity that the tap started and checks its class and title. Expected texts
 * and counts come from the bundled data, so editing that data changes them. The zone is set to UTC
 * before any activity is built.
 */
package com.ixvovex.aichitutu

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.aichitutu.activity.*
import com.ixvovex.aichitutu.adapter.LiveAdapter
import com.ixvovex.aichitutu.data.LiveBean
import com.ixvovex.aichitutu.data.TeamsBean
import com.ixvovex.model.base.BaseWebActivity
import com.ixvovex.model.base.PrivacyWebActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.imageview.preview.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone
import kotlin.reflect.KClass

/** Each job from the app's start, as a user reaches it: a tab, a row, a tap, the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Formatted times depend on the default zone, so it is fixed before any screen formats one;
     * otherwise the expected clock times would shift with the host.
     */
    init {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own MainActivity, created
     * and resumed on first use.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * The click runs showTab, which replaces the adapter on this same RecyclerView, so the
     * returned view already shows the new tab.
     */
    private fun tab(index: Int): RecyclerView {
        main.findViewById<ViewGroup>(R.id.tabs).getChildAt(index).performClick()
        return main.findViewById(R.id.mRecyclerView)
    }

    private fun RecyclerView.row(position: Int): View {
        // A row off screen has no holder. Scrolling and then idling the main looper lets layout
        // create it; the !! fails if the position still isn't laid out.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    /**
     * Builds and resumes the activity named by the intent's component with that same intent, so it
     * reads the extras the tapped row put in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun Activity.title() = findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text.toString()

    private fun Activity.back() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.performClick()
        assertTrue(isFinishing)
    }

    private fun Activity.loaded() = shadowOf(findViewById<WebView>(R.id.mWebView)).lastLoadedUrl

    /** Taps the view and opens the screen that it starts, which must be [screen] with [title] in its bar. */
    private fun View.opens(screen: KClass<out Activity>, title: String?): Activity {
        performClick()
        // A row's context is its activity; nextStartedActivity takes the intent that the tap
        // started from it.
        val opened = open(shadowOf(context as Activity).nextStartedActivity)
        assertEquals(screen, opened::class)
        // A null title skips the check, for the preview, which has no title bar.
        if (title != null) assertEquals(title, opened.title())
        return opened
    }

    @Test
    fun startShowsTheHomeAndEachTabItsList() {
        // Home holds 1 top item, 2 feed posts, 2 photo sets and 3 goods, 8 rows in all; tabs 1 to
        // 6 hold 3, 5, 2, 2, 2 and 2.
        assertEquals(listOf(1 + 2 + 2 + 3, 3, 5, 2, 2, 2, 2), (0..6).map { tab(it).adapter!!.itemCount })
        assertEquals(2, (tab(1).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun homeTopSizesTheBannerAndOpensTheLists() {
        val top = tab(0).row(0)
        val banner = top.findViewById<View>(R.id.ivBanner)
        // The banner keeps a 1.77 width-to-height ratio: a 1080 px wide screen gives 1080 / 1.77 =
        // 610.17, truncated to 610.
        assertEquals((main.resources.displayMetrics.widthPixels / 1.77f).toInt(), banner.height)
        assertEquals(2, banner.opens(NbaListActivity::class, "NBA").findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
        top.findViewById<View>(R.id.ivC2).opens(QiuYuanListActivity::class, "球员")
        top.findViewById<View>(R.id.ivC3).opens(QiuDuiListActivity::class, "球队")
        top.findViewById<View>(R.id.ivC4).opens(NbaListActivity::class, "NBA")
    }

    @Test
    fun nbaRowOpensTheVideo() {
        // The top item holds its own RecyclerView; row(1) is its second entry.
        val nba = tab(0).row(0).findViewById<RecyclerView>(R.id.mRecyclerView).row(1)
        assertEquals(listOf("凯尔特人主场大胜热火"), nba.texts(R.id.tvTitle))
        nba.opens(VideoDetailActivity::class, "凯尔特人主场大胜热火")
    }

    @Test
    fun feedRowShowsTheTimeFromSecondsAndOpensTheNews() {
        val feed = tab(0).row(1)
        // update_time arrives in seconds and shows as year-month-day hour:minute in UTC.
        assertEquals(listOf("周末城市马拉松圆满结束", "2025-12-16 08:00"), feed.texts(R.id.tvTitle, R.id.tvTime))
        feed.opens(NewsDetailActivity::class, "周末城市马拉松圆满结束")
    }

    @Test
    fun photoRowOpensThePreviewOfAllItsPhotos() {
        // Position 3 is the first photo set, after the top item at 0 and the feed posts at 1 and
        // 2.
        val photo = tab(0).row(3)
        assertEquals(listOf("冬季滑雪精选", "雪场上的速度与激情"), photo.texts(R.id.tvName, R.id.tvContent))
        val metrics = main.resources.displayMetrics
        // The preview height is (width − 30 dp) / 2.5. At 1080 px and density 3, 30 dp is 90 px,
        // so (1080 − 90) / 2.5 = 396.
        assertEquals(((metrics.widthPixels - (30 * metrics.density + 0.5f).toInt()) / 2.5f).toInt(),
                photo.findViewById<View>(R.id.mPreview).height)
        // In the content root, the preview's FrameLayout holds the image as child 0 and the
        // counter as child 1.
        val preview = photo.opens(PreviewActivity::class, null).findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // With three photos, each tap on the image advances one, so the fourth read wraps back to
        // 1/3.
        assertEquals(listOf("1/3", "2/3", "3/3", "1/3"), (0..3).map {
            if (it > 0) preview.getChildAt(0).performClick()
            (preview.getChildAt(1) as TextView).text.toString()
        })
    }

    /** A goods row: its name under [nameId], the prices with the old one struck through; a tap opens the goods. */
    private fun checkGoods(goods: View, nameId: Int, texts: List<String>) {
        assertEquals(texts, goods.texts(nameId, R.id.tvNow, R.id.tvAfter, R.id.tvYhq, R.id.tvVolume))
        // This compares the whole flag set, so any other paint flag on tvAfter would also fail it.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, goods.findViewById<TextView>(R.id.tvAfter).paintFlags)
        goods.opens(ShopDetailActivity::class, texts[0])
    }

    @Test
    fun shopRowShowsPricesAndOpensTheGoods() {
        // Position 5 is the first goods row on home, after 1 top, 2 feed and 2 photo rows.
        checkGoods(tab(0).row(5), R.id.tvTitle, listOf("专业篮球 7号", "¥89", "¥129", "券 ¥40", "月售2318"))
    }

    @Test
    fun goodsInTwoColumnsOpenTheGoods() {
        // In the grid the name sits in tvName, not tvTitle.
        checkGoods(tab(1).row(1), R.id.tvName, listOf("速干运动T恤", "¥39.9", "¥59.9", "券 ¥20", "月售865"))
    }

    @Test
    fun videoRowSendsItsOneBasedPositionAndTitle() {
        // The row at position 1 sends 2, so the position extra counts from one.
        assertEquals(2, tab(6).row(1).opens(AdvanceListActivity::class, "精彩扑救").intent.getIntExtra("position", 0))
    }

    @Test
    fun clubRowOpensTheClub() {
        val club = tab(5).row(0)
        assertEquals(listOf("北京飞跃足球俱乐部", "北京市朝阳区", "1.2万", "328"),
                club.texts(R.id.tvName, R.id.tvAddress, R.id.tvHot, R.id.tvMember))
        val detail = club.opens(ClubDetailActivity::class, "北京飞跃足球俱乐部")
        // The lines are the non-null values after the title, joined with newlines.
        assertEquals("北京市朝阳区\n1.2万\n328", detail.findViewById<TextView>(R.id.tvContent).text.toString())
        detail.back()
    }

    @Test
    fun discoverRowOpensTheArticlePage() {
        val article = tab(4).row(0)
        assertEquals(listOf("2026-11-02 08:30"), article.texts(R.id.tvTime))
        val page = article.opens(BaseWebActivity::class, "夜跑的五个好习惯")
        assertEquals("http://www.sportsfiles.example:8009/XDfileserver/1021.html", page.loaded())
        page.back()
    }

    @Test
    fun newsRowOpensTheNews() {
        val news = tab(3).row(1)
        assertEquals(listOf("女排联赛半决赛前瞻", "2026-12-03 16:45", "排球周刊"), news.texts(R.id.tvTitle, R.id.tvTime, R.id.tvFrom))
        news.opens(NewsDetailActivity2::class, "女排联赛半决赛前瞻")
    }

    @Test
    fun teamRowsShowWestOrEastAndTheTeamColour() {
        val teams = tab(0).row(0).findViewById<View>(R.id.ivC3).opens(QiuDuiListActivity::class, "球队")
                .findViewById<RecyclerView>(R.id.mRecyclerView)
        // tvArea reads 西部 or 东部 after the team's area.
        assertEquals(listOf("洛杉矶湖人", "西部", "波士顿凯尔特人", "东部"),
                teams.row(0).texts(R.id.tvName, R.id.tvArea) + teams.row(1).texts(R.id.tvName, R.id.tvArea))
        // The colour strip's background is the team's hex colour as a ColorDrawable.
        assertEquals(Color.parseColor("#552583"), (teams.row(0).findViewById<View>(R.id.color).background as ColorDrawable).color)
        teams.row(0).opens(QiuDuiDetailActivity::class, "洛杉矶湖人")
    }

    /**
     * The live row's views, in the order every live check lists them.
     */
    private val liveIds = intArrayOf(R.id.tvTime, R.id.tvName, R.id.tvHomeName, R.id.tvHomeGoal, R.id.tvVS,
            R.id.tvGuestGoal, R.id.tvGuestName, R.id.tvPlay)

    @Test
    fun liveRowsShowEachStatusAndOpenTheMatch() {
        val live = tab(2)
        assertEquals(listOf("04:26", "中超", "北京国安", "0", "VS", "0", "上海海港", "暂未开始"), live.row(0).texts(*liveIds))
        // At half time the clock shows 中, the separator becomes - and the status reads 中场休息.
        assertEquals(listOf("中", "足协杯", "北京国安", "2", "-", "1", "山东泰山", "中场休息"), live.row(2).texts(*liveIds))
        val finished = live.row(4)
        // The guest team of this finished match is absent from the teams map, so its name is
        // empty.
        assertEquals(listOf("完", "中超", "成都蓉城", "2", "-", "2", "", "已结束"), finished.texts(*liveIds))
        val detail = finished.opens(LiveDetailActivity::class, "中超")
        // With no guest team in data3, show drops that line, leaving the home name and the score.
        assertNull(detail.intent.getSerializableExtra("data3"))
        assertEquals("成都蓉城\n2 : 2", detail.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun recycledLiveRowCountsMinutesAndResetsGoalsAndTeams() {
        val now = System.currentTimeMillis()
        fun match(status: Int, start: Long, home: String = "1") = LiveBean.DataBean.MatchesBean(home, "2", "1", status, 1, 0, start)
        // One holder is rebound to four matches in turn, so each bind must overwrite what the
        // previous one left. 1,830,000 ms into the first half is 30.5 minutes, shown as 30'上.
        // 600,000 ms into the second half is 10 minutes, shown as 45 + 10 = 55'下.
        val adapter = LiveAdapter(mutableListOf(match(1, 0), match(2, now - 1_830_000), match(4, now - 600_000), match(9, now, "9")))
        // Only team 1 has a name, so the fourth match, whose home id is 9, must clear the earlier
        // name.
        adapter.setKey(mapOf("1" to TeamsBean("", "北京国安")), emptyMap())
        val list = tab(0)
        list.adapter = adapter
        val holder = adapter.createViewHolder(list, 0)
        // Visibility 8 is View.GONE: the goals hide before kickoff and show (0) once play starts.
        assertEquals(listOf("00:00 暂未开始 VS 北京国安 8", "30'上 比赛中 - 北京国安 0", "55'下 比赛中 - 北京国安 0", "完 已结束 -  0"), (0..3).map {
            adapter.bindViewHolder(holder, it)
            holder.itemView.texts(R.id.tvTime, R.id.tvPlay, R.id.tvVS, R.id.tvHomeName).joinToString(" ") + " " +
                    holder.itemView.findViewById<View>(R.id.tvHomeGoal).visibility
        })
    }

    @Test
    fun timeStamp2DateFormatsMillisecondsAndSkipsEmptyInput() {
        val adapter = LiveAdapter(mutableListOf())
        // null, the empty string and the text "null" all give an empty string.
        assertEquals(listOf("", "", ""), listOf(null, "", "null").map { adapter.timeStamp2Date(it, "HH:mm") })
        // 86,400,000 ms is one day after the epoch. A null or empty format falls back to a
        // date-with-seconds pattern, while a given format is used as is.
        assertEquals(listOf("1970-01-02 00:00:00", "1970-01-02 00:00:00", "1970-01-02"),
                listOf(null, "", "yyyy-MM-dd").map { adapter.timeStamp2Date("86400000", it) })
    }

    @Test
    fun privacyTabsOpenThePolicyAndTheAgreement() {
        val tabs = main.findViewById<ViewGroup>(R.id.tabs)
        assertEquals("https://policy.example/privacy.html", tabs.getChildAt(7).opens(PrivacyWebActivity::class, "隐私政策").loaded())
        val agreement = tabs.getChildAt(8).opens(PrivacyWebActivity::class, "用户协议")
        assertEquals("file:///android_asset/user_agreement.html", agreement.loaded())
        agreement.back()
    }

    @Test
    fun privacyPageWithoutUrlShowsNothing() {
        // Opened with no extras at all, the page shows no title and loads nothing.
        val page = open(Intent(main, PrivacyWebActivity::class.java))
        assertEquals("", page.title())
        assertNull(page.loaded())
    }
}
