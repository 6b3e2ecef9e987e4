package com.ixvovex.aichitutu.data

import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo
import java.io.Serializable

class VideoBean2(val title: String, val pictureUrl: String)

class ClubBean(
        val name: String,
        val imgpath: String,
        val address: String,
        val concerndegree: String,
        val membercount: String
) : Serializable

class DiscoverBean(val id: String, val imgpath: String, val title: String, val createtime: String)

class NbaBean(val title: String, val img: String) : Serializable

class NewBean2(val newsLogo: String, val newsTitle: String, val newsUpdateTime: String, val newsWriter: String) :
        Serializable

class QiuDuiBean(
        val teamLogo: String,
        val teamCity: String,
        val teamCnName: String,
        val teamArea: String,
        val teamColor: String
) : Serializable

class TeamsBean(val logo: String, val name_zh: String) : Serializable

class EventsBean(val short_name_zh: String) : Serializable

/** Live matches with the teams and events they name, keyed by id. */
class LiveBean {
    class DataBean(val matches: MutableList<MatchesBean>, val teams: Map<String, TeamsBean>, val events: Map<String, EventsBean>) {
        /** status: 1 not started, 2 first half, 3 half time, 4 second half, 8 finished; t_start_time in milliseconds. */
        class MatchesBean(
                val home_team_id: String,
                val guest_team_id: String,
                val event_id: String,
                val status: Int,
                val home_goal_all: Int,
                val guest_goal_all: Int,
                val t_start_time: Long
        ) : Serializable
    }
}

class NewData {
    class DataBean {
        /** A feed post; update_time is in seconds. */
        class DongtaiBean(val title: String, val update_time: String, val photos: List<PhotosBean>) : Serializable {
            class PhotosBean(val t: String) : Serializable
        }
    }
}

class HomeTopItem

class DongtaiItem(val data: NewData.DataBean.DongtaiBean)

class PhotoItem(val data: DataBean) {
    /** A photo set; photos holds its urls joined by "|". */
    class DataBean(val title: String, val desc: String, val photos: String)
}

class ShopItem(val data: DataBean) {
    /** Goods: size is the price before the coupon. */
    class DataBean(
            val pict_url: String,
            val title: String,
            val quanhou_jiage: String,
            val size: String,
            val coupon_info_money: String,
            val volume: String
    ) : Serializable
}

class ImageViewInfo(override val url: String) : IPreviewInfo
