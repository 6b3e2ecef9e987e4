/*
 * On the first call to any getter, reads the bundled data.json and keeps the parsed tree; each
 * call then turns one top-level key into fresh beans. A getter only names its key and return type,
 * and read takes its target type from that declared type. The Context is needed only for the first
 * read.
 */
package com.ixvovex.aichitutu.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * The lists the app shows, from the bundled assets/data.json, one key a list. The file is parsed once;
 * each call makes fresh beans from it.
 */
object DataManager {

    private val gson = Gson()
    /**
     * Null until the first read stores the parsed file; later reads skip the asset.
     */
    private var parsed: JsonObject? = null

    private inline fun <reified T> read(context: Context, key: String): T {
        val json = parsed ?: context.assets.open("data.json").reader().use { gson.fromJson(it, JsonObject::class.java) }
                .also { parsed = it }
        // The reified TypeToken keeps the full generic type, so Gson builds, for example,
        // MutableList<NbaBean> from "nba" rather than a list of plain maps.
        return gson.fromJson(json.get(key), object : TypeToken<T>() {}.type)
    }

    fun getNbaList(context: Context): MutableList<NbaBean> = read(context, "nba")

    fun getVideoList(context: Context): MutableList<VideoBean2> = read(context, "video")

    fun getClubList(context: Context): MutableList<ClubBean> = read(context, "club")

    fun getDiscoverList(context: Context): MutableList<DiscoverBean> = read(context, "discover")

    fun getNewsList(context: Context): MutableList<NewBean2> = read(context, "news")

    fun getQiuDuiList(context: Context): MutableList<QiuDuiBean> = read(context, "qiudui")

    fun getLive(context: Context): LiveBean.DataBean = read(context, "live")

    fun getDongtaiList(context: Context): MutableList<NewData.DataBean.DongtaiBean> = read(context, "dongtai")

    fun getPhotoList(context: Context): MutableList<PhotoItem.DataBean> = read(context, "photo")

    fun getShopList(context: Context): MutableList<ShopItem.DataBean> = read(context, "shop")
}
