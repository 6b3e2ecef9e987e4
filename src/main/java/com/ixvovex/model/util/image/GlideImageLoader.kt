/*
 * Wraps one ImageView so a url can be loaded into it through Glide, either as is or cropped to a
 * circle. Glide.with(imageView) ties each request to that view's lifecycle.
 */
package com.ixvovex.model.util.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a url into one ImageView through Glide.
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    companion object {
        fun create(imageView: ImageView): GlideImageLoader {
            return GlideImageLoader(imageView)
        }
    }

    fun loadImage(url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadCircleImage(url: String?) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }
}
