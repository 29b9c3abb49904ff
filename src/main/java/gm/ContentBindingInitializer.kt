/*
 * Function0 that sets resId as the activity's data-bound content view and makes the activity its
 * lifecycle owner, so LiveData bindings follow the activity's lifecycle.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

class ContentBindingInitializer(private val activity: BaseVMActivity, private val resId: Int) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).also {
        it.lifecycleOwner = activity
    }
}
