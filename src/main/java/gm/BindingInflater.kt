package gm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.sr.ui.base.BaseVMActivity

/**
 * Sets the activity's content view and ties the binding to the activity's lifecycle.
 */
class BindingInflater(private var activity: BaseVMActivity, private var resId: Int) : () -> ViewDataBinding {
    /**
     * Inflates the layout as the activity's content view, so it must run on the main thread after
     * the activity exists.
     */
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            lifecycleOwner = activity
        }
    }
}
