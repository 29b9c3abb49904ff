/*
 * When invoked, sets the activity's content view from the layout resource through DataBinding. It
 * returns the binding with the activity attached as its lifecycle owner.
 */
package com.valvolia.sr.main.activities

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

class VideoActivityBinding(
    private val activity: BaseVMActivity,
    @LayoutRes private val resId: Int
) : (() -> ViewDataBinding) {
    override fun invoke(): ViewDataBinding {
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        dataBinding.lifecycleOwner = activity
        return dataBinding
    }
}
