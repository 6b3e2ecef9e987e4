/*
 * Shows only the title 球员, with no picture or lines.
 */
package com.ixvovex.aichitutu.activity

class QiuYuanListActivity : DetailActivity() {
    override fun initView() {
        show("球员", null)
    }
}
