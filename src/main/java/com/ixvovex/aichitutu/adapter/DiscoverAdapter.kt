/*
 * Binds each DiscoverBean into a discover_item row with a rounded preview image, title and
 * creation time. Tapping the row opens the shared BaseWebActivity on a page address built from the
 * item's id.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.data.DiscoverBean
import com.ixvovex.model.base.BaseWebActivity
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

/**
 * 发现
 */

class DiscoverAdapter(list: MutableList<DiscoverBean>):
    BaseQuickAdapter<DiscoverBean, BaseViewHolder>(R.layout.discover_item,list) {

    override fun convert(helper: BaseViewHolder, item: DiscoverBean) {
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        val mPreview=helper.getView<RoundCornerImageView>(R.id.mPreview)
        val tvTitle=helper.getView<TextView>(R.id.tvTitle)
        val tvTime=helper.getView<TextView>(R.id.tvTime)
        GlideImageLoader.create(mPreview)
                .loadImage(item.imgpath)
        tvTitle.text=item.title
        tvTime.text=item.createtime
        clItem.setOnClickListener {
            // The page address is a fixed server prefix followed by the id and ".html", so an id
            // of 57 loads the prefix plus "57.html". The title extra is passed on unchanged, and
            // the listener is reset on each bind so recycled rows open their current item.
            context.startActivity(Intent(context, BaseWebActivity::class.java)
                    .putExtra("url","http://www.sportsfiles.example:8009/XDfileserver/"+item.id+".html")
                    .putExtra("title",item.title))
        }
    }
}
