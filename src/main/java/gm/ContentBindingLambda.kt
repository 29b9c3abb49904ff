/*
 * When invoked, sets layout resId as the activity's content view through data binding and makes
 * the activity the binding's lifecycle owner.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

class ContentBindingLambda(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(
        activity,
        resId
    ).apply {
        lifecycleOwner = activity
    }
}
