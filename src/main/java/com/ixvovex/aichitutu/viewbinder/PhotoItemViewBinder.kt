/*
 * Binds a photo-set row. The item's photos field is one "|"-joined string of URLs. The first URL
 * is shown as a cover whose height is scaled from the screen width, next to the set's title and
 * description. Tapping the row opens the XUI PreviewBuilder over every URL in the set. The URL
 * list is built on each bind and captured by the click listener, so the preview shows the set of
 * the item currently bound.
 */
package com.ixvovex.aichitutu.viewbinder

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.data.ImageViewInfo
import com.ixvovex.aichitutu.data.PhotoItem
import com.ixvovex.model.util.ScreenUtil
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

/**
 *  图片套图
 */
class PhotoItemViewBinder : BaseLayoutBinder<PhotoItem>(R.layout.photo_view_binder_item) {

    override fun onBindViewHolder(holder: BaseViewHolder<PhotoItem>, item: PhotoItem) {
        val screenWidth: Int = ScreenUtil.getScreenWidth(holder.context)
        // The height is the screen width minus 30dp, divided by 2.5. At density 3, 30dp is 90 px,
        // so a 1080 px screen gives (1080-90)/2.5 = 396 px.
        val photoHeight = (screenWidth-DensityUtils.dp2px(30f)) / 2.5f

        val data=item.data
        val mPreview = holder.get<RoundCornerImageView>(R.id.mPreview)
        ScreenUtil.setViewHeight(mPreview, photoHeight.toInt())
        val photos = data.photos
        // photos is one string of URLs joined by "|". split always returns at least one element,
        // so urls[0] exists. An empty string yields a single empty URL.
        val urls: List<String> = photos.split("|")
        GlideImageLoader.create(mPreview).loadImage(urls[0])

        val tvName = holder.get<TextView>(R.id.tvName)
        tvName.text = data.title
        val tvContent = holder.get<TextView>(R.id.tvContent)
        tvContent.text = data.desc
        val list = arrayListOf<ImageViewInfo>()
        // There is one ImageViewInfo per URL in split order, so preview index 0 is the same image
        // as the cover.
        for (s in urls) {
            list.add(ImageViewInfo(s))
        }
        val clItem = holder.get<ConstraintLayout>(R.id.clItem)
        clItem.setOnClickListener {
            // The cast requires holder.context to be an Activity; any other Context throws
            // ClassCastException on tap. The preview opens with a numeric page indicator.
            PreviewBuilder.from(holder.context as Activity)
                    .setImgs(list)
                    .setCurrentIndex(0)//设置起始显示页
                    .setType(PreviewBuilder.IndicatorType.Number)
                    .start()
        }
    }
}
