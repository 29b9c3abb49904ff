/*
 * Inflates the given layout as the activity's content view through data binding when invoked, and
 * returns that binding.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

internal class ContentBindingSource(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Lets LiveData used in binding expressions follow the activity's lifecycle.
        binding.lifecycleOwner = activity
        return binding
    }
}
