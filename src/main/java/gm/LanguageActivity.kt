package gm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityLanguageBinding
import com.valvolia.sr.ui.base.BaseVMActivity

/**
 * Language setting: 1 is English, 0 Chinese, stored in AppConfig where the screens read it. A new
 * choice restarts the app's screens from the start, so each one is built again with it.
 */
@Route(path = "/main/LanguageActivity")
class LanguageActivity : BaseVMActivity() {

    private val binding: ActivityLanguageBinding by lazy {
        DataBindingUtil.setContentView<ActivityLanguageBinding>(this, R.layout.activity_language).apply {
            lifecycleOwner = this@LanguageActivity
        }
    }

    override fun initView() {
        binding.toolbarTxt.text = getString(R.string.tv_language_setting)
        binding.rlToolbarBack.setOnClickListener { finish() }
        binding.rlEnglishShow.setOnClickListener { change(1) }
        binding.rlChineseShow.setOnClickListener { change(0) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        show()
    }

    private fun show() {
        val english = AppConfig.getInstance().language == 1
        binding.ivEnglishShow.setImageResource(if (english) R.drawable.icon_choise else R.color.transparent)
        binding.ivChineseShow.setImageResource(if (english) R.color.transparent else R.drawable.icon_choise)
    }

    private fun change(language: Int) {
        if (AppConfig.getInstance().language == language) {
            return
        }
        AppConfig.getInstance().language = language
        show()
        BaseApp.clearActivities()
        ARouter.getInstance().build("/main/WelcomeActivity").navigation()
    }
}
