/*
 * Shows only the title passed in the "title" extra.
 */
package com.ixvovex.aichitutu.activity

class AdvanceListActivity : DetailActivity() {
    override fun initView() {
        show(intent.getStringExtra("title"), null)
    }
}
