/*
 * Inflates layout resId as the activity's content view when invoked and returns the resulting data
 * binding.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

class ContentViewBinding(private val activity: BaseVMActivity, private val resId: Int) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        // Setting lifecycleOwner lets LiveData bound in the layout update with the activity's
        // lifecycle.
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply { lifecycleOwner = activity }
    }
}
