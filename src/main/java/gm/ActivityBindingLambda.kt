/*
 * Supplies a data binding on demand: each call sets the given layout as the activity's content
 * view and returns the binding for it.
 */
package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityBindingLambda(private val activity: BaseVMActivity, private val resId: Int) :
    Lambda<ViewDataBinding>(0), Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData bound in the layout never refreshes the views.
        binding.lifecycleOwner = activity
        return binding
    }
}
