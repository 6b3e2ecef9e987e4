/*
 * Renders match rows from LiveBean match entries, which carry only team and event ids. setKey
 * supplies the id-to-bean maps that convert uses to look up logos and names, so it must be called
 * before rows are bound. convert resets the score and colour views, then the status branch adjusts
 * the time, label and score visibility. A tap sends the match and its looked-up beans to
 * LiveDetailActivity.
 */
package com.ixvovex.aichitutu.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.LiveDetailActivity
import com.ixvovex.aichitutu.data.EventsBean
import com.ixvovex.aichitutu.data.LiveBean
import com.ixvovex.aichitutu.data.TeamsBean
import com.ixvovex.model.util.image.GlideImageLoader

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 直播
 */

class LiveAdapter(list: MutableList<LiveBean.DataBean.MatchesBean>):
    BaseQuickAdapter<LiveBean.DataBean.MatchesBean, BaseViewHolder>(R.layout.live_item,list) {

    /**
     * Keyed by team id. The map is empty until setKey runs, so every lookup misses before then.
     */
    private var teams: Map<String, TeamsBean> = emptyMap()
    private var events: Map<String, EventsBean> = emptyMap()

    /**
     * Only swaps the maps and does not notify the adapter. Rows already on screen keep their old
     * names and logos until they are rebound.
     */
    fun setKey(
            teams: Map<String, TeamsBean>,
            events: Map<String, EventsBean>
    ) {
        this.teams= teams
        this.events= events
    }

    override fun convert(helper: BaseViewHolder, item: LiveBean.DataBean.MatchesBean) {
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        val tvTime=helper.getView<TextView>(R.id.tvTime)
        val tvName=helper.getView<TextView>(R.id.tvName)
        val tvVS=helper.getView<TextView>(R.id.tvVS)
        val tvHomeGoal=helper.getView<TextView>(R.id.tvHomeGoal)
        val ivHomeGoal=helper.getView<ImageView>(R.id.ivHomeGoal)
        val tvHomeName=helper.getView<TextView>(R.id.tvHomeName)
        val tvGuestGoal=helper.getView<TextView>(R.id.tvGuestGoal)
        val ivGuestGoal=helper.getView<ImageView>(R.id.ivGuestGoal)
        val tvGuestName=helper.getView<TextView>(R.id.tvGuestName)
        val tvPlay=helper.getView<TextView>(R.id.tvPlay)

        val home=teams[item.home_team_id]

        val guest=teams[item.guest_team_id]

        val event=events[item.event_id]

        // If the id has no entry, the logo and name views are cleared: a recycled row must not keep them.
        GlideImageLoader.create(ivHomeGoal)
                .loadImage(home?.logo)
        tvHomeName.text=home?.name_zh

        GlideImageLoader.create(ivGuestGoal)
                .loadImage(guest?.logo)
        tvGuestName.text=guest?.name_zh

        tvName.text=event?.short_name_zh

        clItem.setOnClickListener {
            // home, guest and event can be null here, so the detail page may receive null extras.
            context.startActivity(Intent(context,LiveDetailActivity::class.java)
                    .putExtra("data1",item)
                    .putExtra("data2",home)
                    .putExtra("data3",guest)
                    .putExtra("data4",event))
        }

        // These defaults undo what status 1 hides or recolours on a recycled row. Every other
        // status relies on them for the visible score and the tvPlay colour.
        tvVS.text="-"
        tvHomeGoal.visibility= View.VISIBLE
        tvHomeGoal.text=item.home_goal_all.toString()
        tvGuestGoal.visibility=View.VISIBLE
        tvGuestGoal.text=item.guest_goal_all.toString()

        tvPlay.setTextColor(ContextCompat.getColor(context,R.color.base_color))

        when(item.status) {
            1->{//未开始，赛前
                tvTime.setTextColor(ContextCompat.getColor(context,R.color.text_color_9))
                tvPlay.setTextColor(ContextCompat.getColor(context,R.color.text_color_6))
                tvPlay.text="暂未开始"
                tvVS.text="VS"
                tvHomeGoal.visibility= View.GONE
                tvGuestGoal.visibility=View.GONE
                //赛前
                tvTime.text=timeStamp2Date(item.t_start_time.toString(), "HH:mm")
            }
            2->{//比赛中
                tvPlay.text="比赛中"
                tvTime.setTextColor(Color.RED)
                // Whole minutes elapsed since t_start_time, in milliseconds. For example,
                // 1,830,000 ms elapsed gives 1830 s, then 30 min after integer division, shown as
                // 30'上.
                val minutes=(System.currentTimeMillis()-item.t_start_time)/1000/60
                tvTime.text="$minutes'上"
            }
            3->{//中场休息
                tvPlay.text="中场休息"
                tvTime.setTextColor(Color.RED)
                tvTime.text="中"
            }
            4->{//比赛中
                tvPlay.text="比赛中"
                tvTime.setTextColor(Color.RED)
                // Adds 45 for the second half and counts from the same t_start_time as status 2.
                // So 1,830,000 ms elapsed shows as 75'下.
                val minutes=(System.currentTimeMillis()-item.t_start_time)/1000/60+45
                tvTime.text="$minutes'下"
            }
            8->{//已完成
                tvTime.setTextColor(Color.RED)
                tvTime.text="完"
                tvPlay.text="已结束"
            }
            else->{
                // Any status not listed above, such as 0 or 5, is shown exactly like status 8.
                tvTime.setTextColor(Color.RED)
                tvTime.text="完"
                tvPlay.text="已结束"
            }
        }
    }

    /**
     * 时间戳转化为时间格式
     */
    @SuppressLint("SimpleDateFormat")
    fun timeStamp2Date(seconds: String?, format: String?): String {
        // Returns an empty string for null, for empty text or for the literal text "null", so a
        // missing start time leaves tvTime blank.
        if (seconds.isNullOrEmpty() || seconds == "null") {
            return ""
        }
        // A null or empty format falls back to full date and time. The value is parsed as a
        // decimal Long and passed to Date as milliseconds, formatted in the device's default time
        // zone. toLong throws on non-numeric text.
        val sdf = SimpleDateFormat(if (format == null || format.isEmpty()) "yyyy-MM-dd HH:mm:ss" else format)
        return sdf.format(Date(seconds.toLong()))
    }
}
