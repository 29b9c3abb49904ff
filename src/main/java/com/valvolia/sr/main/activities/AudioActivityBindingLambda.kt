/*
 * Inflates a data-binding layout as an activity's content view when invoked, and returns the
 * generated binding.
 */
package com.valvolia.sr.main.activities

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.sr.ui.base.BaseVMActivity

/**
 * Class: [AudioActivityBindingLambda] <br>
 * 设置内容视图并绑定生命周期
 */
internal class AudioActivityBindingLambda(
    private val activity: BaseVMActivity,
    @LayoutRes
    private val resId: Int,
) : Function0<ViewDataBinding> {

    /**
     * The activity becomes the binding's lifecycle owner, so LiveData used in the layout updates
     * only while the activity is active.
     */
    override fun invoke(): ViewDataBinding =
        DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
            .apply { lifecycleOwner = activity }

}
