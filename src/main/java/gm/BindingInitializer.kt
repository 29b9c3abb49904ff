/*
 * Sets layout resId as the activity's content view and returns the generated binding, tied to the
 * activity's lifecycle.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.sr.ui.base.BaseVMActivity

class BindingInitializer(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Lets LiveData used in binding expressions refresh the views while the activity is
        // active.
        binding.lifecycleOwner = activity
        return binding
    }
}
