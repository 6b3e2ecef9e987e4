// Stand-in for a title bar library (not served): a row with the left button and the centred title
// that the app uses. The button has no art, so it shows a word.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class CommonTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val leftImageButton = Button(context)
    val centerTextView = TextView(context)

    init {
        setBackgroundColor(Color.rgb(232, 83, 43))
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftImageButton.text = "返回"
        centerTextView.setTextColor(Color.WHITE)
        centerTextView.textSize = 18f
        centerTextView.gravity = Gravity.CENTER
        addView(leftImageButton)
        addView(centerTextView, LayoutParams(0, -2, 1f))
    }
}
