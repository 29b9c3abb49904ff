package com.valvolia.sr.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of every screen: app() before the content is set, then create, initView, initData and
 * startObserve in that order; destroy() when the screen goes.
 */
abstract class BaseVMActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        app()
        super.onCreate(savedInstanceState)
        create(savedInstanceState)
        initView()
        initData(savedInstanceState)
        startObserve()
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    /** Sets the layout as content view on first use and ties the binding to this screen's lifecycle. */
    protected fun <T : ViewDataBinding> binding(@LayoutRes resId: Int): Lazy<T> = lazy {
        DataBindingUtil.setContentView<T>(this, resId).apply { lifecycleOwner = this@BaseVMActivity }
    }

    open fun app() {}

    open fun create(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun startObserve() {}

    // Context carries a hidden destroy() in the platform classes this builds against; screens override this one.
    override fun destroy() {}
}
