/*
 * Base for the setting-list screens: it supplies a shared data-binding layout and leaves the
 * create, view and observe hooks empty for subclasses.
 */
package jp

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivitySettingListBinding
import com.valvolia.sr.ui.base.BaseVMActivity

abstract class DC : BaseVMActivity() {
    /**
     * Lazy, so setContentView first runs when a subclass touches binding, for example in initData.
     */
    protected val binding: ActivitySettingListBinding by lazy {
        DataBindingUtil.setContentView<ActivitySettingListBinding>(this,R.layout.activity_setting_list).apply {
            lifecycleOwner = this@DC
        }
    }
    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    override fun startObserve() {
    }

}
