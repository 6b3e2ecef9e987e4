package com.ixvovex.aichitutu.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.aichitutu.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.util.image.GlideImageLoader
import kotlinx.android.synthetic.main.detail_activity.*

/**
 * Base of the screens that the rows open: a title bar whose left button closes the screen, a picture,
 * plain text and a list, each used where the screen has it.
 */
abstract class DetailActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.detail_activity
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    /** Puts the title in the title bar, loads the picture when there is one, and shows the non-null lines. */
    protected fun show(title: String?, picture: String?, vararg lines: Any?) {
        titleBar.centerTextView.text = title
        if (picture != null) {
            GlideImageLoader.create(ivCover).loadImage(picture)
        }
        tvContent.text = lines.filterNotNull().joinToString("\n")
    }

    /** Puts the title in the title bar and the rows in the list. */
    protected fun showList(title: String, adapter: RecyclerView.Adapter<*>) {
        show(title, null)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }
}
