/*
 * Binds each QiuDuiBean into a qiudui_item row. The row shows the team logo, the city joined to
 * the Chinese name, a conference label, and a colour strip taken from the team's colour string.
 * Tapping the row opens QiuDuiDetailActivity with the whole bean.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.QiuDuiDetailActivity
import com.ixvovex.aichitutu.data.QiuDuiBean
import com.ixvovex.model.util.image.GlideImageLoader

/**
 * 球队
 */

class QiuDuiAdapter(list: MutableList<QiuDuiBean>):
    BaseQuickAdapter<QiuDuiBean, BaseViewHolder>(R.layout.qiudui_item,list) {

    override fun convert(helper: BaseViewHolder, item: QiuDuiBean) {
        val ivAvatar=helper.getView<ImageView>(R.id.ivAvatar)
        val tvName=helper.getView<TextView>(R.id.tvName)
        val tvArea=helper.getView<TextView>(R.id.tvArea)
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        val color=helper.getView<View>(R.id.color)
        GlideImageLoader
                .create(ivAvatar)
                .loadImage(item.teamLogo)
        // City and name are joined with no separator between them.
        tvName.text=item.teamCity+item.teamCnName
        // Only an exact, case-sensitive "west" gives 西部. Any other value, including null or
        // "West", falls through to 东部.
        if (item.teamArea=="west"){
            tvArea.text="西部"
        }else{
            tvArea.text="东部"
        }
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named colour, and throws
        // IllegalArgumentException for anything else.
        color.setBackgroundColor(Color.parseColor(item.teamColor))
        clItem.setOnClickListener {
            context.startActivity(Intent(context,QiuDuiDetailActivity::class.java)
                    .putExtra("data",item ))
        }
    }
}
