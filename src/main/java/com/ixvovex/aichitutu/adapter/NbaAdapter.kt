/*
 * Binds each NbaBean into the same advance_item layout as AdvanceAdapter, showing its title and
 * img cover. Tapping the row opens VideoDetailActivity with the whole bean.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.VideoDetailActivity
import com.ixvovex.aichitutu.data.NbaBean
import com.ixvovex.model.util.image.GlideImageLoader

/**
 * NBA
 */

class NbaAdapter(list: MutableList<NbaBean>):
    BaseQuickAdapter<NbaBean, BaseViewHolder>(R.layout.advance_item,list) {

    override fun convert(helper: BaseViewHolder, item: NbaBean) {
        val ivCover=helper.getView<ImageView>(R.id.ivCover)
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        helper.getView<TextView>(R.id.tvTitle).text=item.title
        GlideImageLoader
                .create(ivCover)
                .loadImage(item.img)
        // Unlike AdvanceAdapter, no position is sent; the detail screen receives the item itself.
        // For that, NbaBean must be Serializable or Parcelable to go through putExtra.
        clItem.setOnClickListener {
            context.startActivity(Intent(context,VideoDetailActivity::class.java)
                    .putExtra("data",item ))
        }
    }
}
