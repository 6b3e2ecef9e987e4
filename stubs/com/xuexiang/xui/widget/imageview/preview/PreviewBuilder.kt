// Stand-in for the XUI library's image preview (not served): the builder the app calls and a screen,
// made in code, that shows the images one at a time from the given index; a tap shows the next one.
package com.xuexiang.xui.widget.imageview.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

interface IPreviewInfo {
    val url: String
}

class PreviewBuilder private constructor(private val activity: Activity) {

    enum class IndicatorType { Number }

    private val intent = Intent(activity, PreviewActivity::class.java)

    companion object {
        fun from(activity: Activity) = PreviewBuilder(activity)
    }

    fun setImgs(imgs: List<IPreviewInfo>) = apply { intent.putExtra("urls", imgs.map { it.url }.toTypedArray()) }

    fun setCurrentIndex(index: Int) = apply { intent.putExtra("index", index) }

    fun setType(type: IndicatorType) = apply { intent.putExtra("type", type.name) }

    fun start() = activity.startActivity(intent)
}

class PreviewActivity : Activity() {

    private val image by lazy { ImageView(this) }
    private val indicator by lazy { TextView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayExtra("urls") ?: return
        var index = intent.getIntExtra("index", 0)
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        root.addView(image)
        root.addView(indicator)
        indicator.setTextColor(Color.WHITE)
        setContentView(root)
        val show = {
            Glide.with(this).load(urls[index]).into(image)
            if (intent.getStringExtra("type") == PreviewBuilder.IndicatorType.Number.name) indicator.text = "${index + 1}/${urls.size}"
        }
        image.setOnClickListener {
            index = (index + 1) % urls.size
            show()
        }
        show()
    }
}
