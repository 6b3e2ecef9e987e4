// Stand-in for the XUI library's DensityUtils (not served): only dp2px, which the app calls.
package com.xuexiang.xui.utils

import android.content.res.Resources

object DensityUtils {

    /** dp to whole pixels at the screen's density, rounded. */
    fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
