package com.ixvovex.model.base

import android.app.Activity
import android.os.Bundle

/**
 * Base of every screen: shows getLayoutId(), then runs initView, setListener and initData in that order.
 */
abstract class BaseActivity : Activity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun setListener()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        setListener()
        initData()
    }
}
