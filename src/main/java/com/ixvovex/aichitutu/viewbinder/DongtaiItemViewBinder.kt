/*
 * Binds one news row: it loads a cover image into a rounded view, shows the title and a formatted
 * update time, and makes the whole row open NewsDetailActivity. All work happens in
 * onBindViewHolder, which looks views up by id through holder.get and sets new text, image and
 * click listener on every bind, so each bind replaces the values set by the one before.
 */
package com.ixvovex.aichitutu.viewbinder

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.NewsDetailActivity
import com.ixvovex.aichitutu.data.DongtaiItem
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  动态
 */
class DongtaiItemViewBinder : BaseLayoutBinder<DongtaiItem>(R.layout.dongtai_view_binder_item) {

    override fun onBindViewHolder(holder: BaseViewHolder<DongtaiItem>, item: DongtaiItem) {
        val data=item.data
        val mPreview = holder.get<RoundCornerImageView>(R.id.mPreview)
        // Only the first photo is shown. photos must be non-empty, or this line throws.
        GlideImageLoader.create(mPreview).loadImage(data.photos[0].t)
        val tvTitle = holder.get<TextView>(R.id.tvTitle)
        tvTitle.text = data.title
        // The pattern uses the device's default time zone and locale, and drops seconds.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // update_time is in seconds, append "000" to get milliseconds
        val update_time: String = data.update_time+"000"
        // For example, an update_time of "1" becomes "1000", which is 1000 ms. Any non-digit text
        // in update_time makes toLong throw NumberFormatException.
        val date = simpleDateFormat.format(Date(update_time.toLong()))
        val tvTime = holder.get<TextView>(R.id.tvTime)
        tvTime.text = date
        val clItem = holder.get<ConstraintLayout>(R.id.clItem)
        // The listener captures this bind's data. putExtra only accepts it because its type is
        // Serializable or Parcelable.
        clItem.setOnClickListener {
            val intent = Intent(holder.context,NewsDetailActivity::class.java)
            // data is passed under the key "data".
            intent.putExtra("data",data)
            holder.context.startActivity(intent)
        }
    }
}
