package com.ixvovex.model.util

import android.content.Context
import android.view.View

object ScreenUtil {

    /** Screen width in pixels. */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /** Sets the view's height in pixels and lays it out again. */
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
