/*
 * Base screen for single-choice setting lists. It inflates one shared layout holding the list, a
 * back button and a toolbar title, and leaves data loading to subclasses.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivitySettingListBinding
import com.valvolia.sr.ui.base.BaseVMActivity

abstract class SettingListActivity : BaseVMActivity() {
    /**
     * The layout becomes the content view only when binding is first accessed, which subclasses do
     * in initData.
     */
    protected val binding: ActivitySettingListBinding by lazy {
        DataBindingUtil.setContentView<ActivitySettingListBinding>(
            this,
            R.layout.activity_setting_list
        ).apply {
            lifecycleOwner = this@SettingListActivity
        }
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun startObserve() {
    }


}
