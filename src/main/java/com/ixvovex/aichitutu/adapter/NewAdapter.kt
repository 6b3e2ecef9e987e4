/*
 * Binds each NewBean2 into a new_item row with a rounded logo preview, title, update time and
 * writer. Tapping the row opens NewsDetailActivity2 carrying the whole bean.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.NewsDetailActivity2
import com.ixvovex.aichitutu.data.NewBean2
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

/**
 * 新闻
 */

class NewAdapter(list: MutableList<NewBean2>):
    BaseQuickAdapter<NewBean2, BaseViewHolder>(R.layout.new_item,list) {

    override fun convert(helper: BaseViewHolder, item: NewBean2) {
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        val mPreview=helper.getView<RoundCornerImageView>(R.id.mPreview)
        val tvTitle=helper.getView<TextView>(R.id.tvTitle)
        val tvTime=helper.getView<TextView>(R.id.tvTime)
        val tvFrom=helper.getView<TextView>(R.id.tvFrom)
        GlideImageLoader.create(mPreview)
                .loadImage(item.newsLogo)
        tvTitle.text=item.newsTitle
        // newsUpdateTime is shown as given, with no date formatting, unlike the timestamp
        // conversion in LiveAdapter.
        tvTime.text=item.newsUpdateTime
        tvFrom.text=item.newsWriter
        // The listener is set on each bind, so a recycled row opens the news item it currently
        // displays rather than the one it showed before.
        clItem.setOnClickListener {
            context.startActivity(Intent(context,NewsDetailActivity2::class.java)
                    .putExtra("data",item ))
        }
    }
}
