/*
 * Binds each ClubBean into a club_item row showing a circular avatar, name, address, concern
 * degree and member count. Tapping the row opens ClubDetailActivity with the whole bean.
 */
package com.ixvovex.aichitutu.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.aichitutu.R
import com.ixvovex.aichitutu.activity.ClubDetailActivity
import com.ixvovex.aichitutu.data.ClubBean
import com.ixvovex.model.util.image.GlideImageLoader

/**
 * 俱乐部
 */

class ClubAdapter(list: MutableList<ClubBean>):
    BaseQuickAdapter<ClubBean, BaseViewHolder>(R.layout.club_item,list) {

    override fun convert(helper: BaseViewHolder, item: ClubBean) {
        val ivAvatar=helper.getView<ImageView>(R.id.ivAvatar)
        val tvName=helper.getView<TextView>(R.id.tvName)
        val tvAddress=helper.getView<TextView>(R.id.tvAddress)
        val tvHot=helper.getView<TextView>(R.id.tvHot)
        val tvMember=helper.getView<TextView>(R.id.tvMember)
        val clItem=helper.getView<ConstraintLayout>(R.id.clItem)
        // loadCircleImage is used for the avatar, unlike the plain loadImage used by the other row
        // adapters in this package.
        GlideImageLoader
                .create(ivAvatar)
                .loadCircleImage(item.imgpath)

        tvName.text=item.name
        tvAddress.text=item.address
        tvHot.text=item.concerndegree
        tvMember.text=item.membercount
        // The listener is replaced on every bind, so a recycled row always opens the club it
        // currently shows. Passing the bean as an extra requires ClubBean to be Serializable or
        // Parcelable.
        clItem.setOnClickListener {
            context.startActivity(Intent(context,ClubDetailActivity::class.java)
                    .putExtra("data",item ))
        }
    }
}
