/*
 * Binds each VideoBean2 into an advance_item row. The row shows the title and a cover image loaded
 * through GlideImageLoader. Tapping the row opens AdvanceListActivity with the item's one-based
 * position and its title as extras.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.AdvanceListActivity
import com.ixvovex.aichitutu.data.VideoBean2
import com.ixvovex.model.util.image.GlideImageLoader

class AdvanceAdapter(list: MutableList<VideoBean2>):
    BaseQuickAdapter<VideoBean2, BaseViewHolder>(R.layout.advance_item,list) {

    override fun convert(helper: BaseViewHolder, item: VideoBean2) {
        val ivCover=helper.getView<ImageView>(R.id.ivCover)
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        helper.getView<TextView>(R.id.tvTitle).text=item.title
        GlideImageLoader
                .create(ivCover)
                .loadImage(item.pictureUrl)
        clItem.setOnClickListener {
            // The position is looked up when the row is tapped, not when it is bound, and then one
            // is added. So the first item sends 1 and the third sends 3.
            context.startActivity(Intent(context,AdvanceListActivity::class.java)
                    .putExtra("position",getItemPosition(item)+1)
                    .putExtra("title",item.title ))
        }
    }
}
