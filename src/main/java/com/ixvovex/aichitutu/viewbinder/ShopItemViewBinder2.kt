/*
 * Binds a product card for a two-column grid. It shows the same price, coupon and sales fields and
 * has the same tap action as ShopItemViewBinder, but it puts the title in tvName and sets the
 * image height from the screen width. Every bind pushes new values into the views and installs a
 * new click listener that captures this bind's data, so a reused card opens the product it
 * currently shows.
 */
package com.ixvovex.aichitutu.viewbinder

import android.content.Intent
import android.graphics.Paint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xuexiang.xui.utils.DensityUtils
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.ShopDetailActivity
import com.ixvovex.aichitutu.data.ShopItem
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

/**
 *  物品（两列）
 */
class ShopItemViewBinder2 : BaseLayoutBinder<ShopItem>(R.layout.shop_view_binder_item2) {

    override fun onBindViewHolder(holder: BaseViewHolder<ShopItem>, item: ShopItem) {
        val screenWidth: Int = ScreenUtil.getScreenWidth(holder.context)
        // The height is the screen width minus 30dp, divided by 2. At density 3, a 1080 px screen
        // gives (1080-90)/2 = 495 px, and toInt truncates any fraction.
        val photoHeight = (screenWidth-DensityUtils.dp2px(30f)) / 2f

        val data=item.data
        val mPreview = holder.get<RoundCornerImageView>(R.id.mPreview)
        ScreenUtil.setViewHeight(mPreview, photoHeight.toInt())
        GlideImageLoader.create(mPreview).loadImage(data.pict_url)
        val tvName = holder.get<TextView>(R.id.tvName)
        tvName.text = data.title
        val tvNow = holder.get<TextView>(R.id.tvNow)
        tvNow.text = "¥"+data.quanhou_jiage
        val tvAfter = holder.get<TextView>(R.id.tvAfter)
        tvAfter.text = "¥"+data.size
        // Assigning flags replaces every paint flag with strike-through alone, clearing any other
        // flags the paint had.
        tvAfter.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val tvYhq = holder.get<TextView>(R.id.tvYhq)
        tvYhq.text = "券 ¥"+data.coupon_info_money
        val tvVolume = holder.get<TextView>(R.id.tvVolume)
        tvVolume.text = "月售"+data.volume
        val clItem = holder.get<ConstraintLayout>(R.id.clItem)
        // putExtra accepts data only because its type is Serializable or Parcelable.
        clItem.setOnClickListener {
            val intent = Intent(holder.context,ShopDetailActivity::class.java)
            // data is passed under the key "data".
            intent.putExtra("data",data)
            holder.context.startActivity(intent)
        }
    }
}
