package com.ixvovex.model.base

import com.ixvovex.model.R
import kotlinx.android.synthetic.main.privacy_activity.*

/**
 * Web page screen: "title" in the title bar and "url" loaded in the WebView.
 */
class BaseWebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.privacy_activity
    }

    override fun initView() {
        titleBar.centerTextView.text = intent.getStringExtra("title")
        mWebView.loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
