/*
 * Clips each frame to a rounded rectangle the size of the view before ImageView draws.
 */
package com.ixvovex.model.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView that draws its picture with rounded corners.
 */
class RoundCornerImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    /**
     * This is 8 dp in pixels: at density 2 it is 16 px.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw so it follows the current size.
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
