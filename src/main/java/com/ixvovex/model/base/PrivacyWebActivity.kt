/*
 * Loads the page named by the "url" extra into a WebView and sets the title from that URL; the
 * title bar's left button closes the screen.
 */
package com.ixvovex.model.base

import com.ixvovex.model.R
import kotlinx.android.synthetic.main.privacy_activity.*

class PrivacyWebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.privacy_activity
    }

    override fun initView() {
        // Without a "url" extra, initView returns early, leaving the WebView blank with zoom not
        // enabled.
        var url = intent.getStringExtra("url")?:return
        // The bundled privacy page is replaced by the hosted one
        if (url.endsWith("privacy_policy.html")){
            titleBar.centerTextView.text = "隐私政策"
            url = "https://policy.example/privacy.html"
        }else{
            // Any URL not ending in privacy_policy.html gets this title and loads unchanged.
            titleBar.centerTextView.text = "用户协议"
        }
        mWebView.loadUrl(url)

        mWebView.settings.setSupportZoom(true)
        mWebView.settings.setBuiltInZoomControls(true)
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
