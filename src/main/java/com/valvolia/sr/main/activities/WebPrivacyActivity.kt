/*
 * Shows the privacy policy in a WebView, using a bundled HTML asset chosen by the app's language
 * setting and the system night mode. The layout binding is created lazily, and initView is the
 * first to read it, which inflates the screen. The activity is its own coroutine scope through
 * MainScope, so coroutines launched here run on the main thread.
 */
package com.valvolia.sr.main.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityPrivacyBinding
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/WebPrivacyActivity")  // 定义为路由,用于页面跳转
class WebPrivacyActivity : BaseVMActivity(), CoroutineScope by MainScope()
{

    private lateinit var webview: WebView

    /**
     * Reading binding for the first time calls setContentView, so the layout is attached only at
     * that point; lifecycleOwner lets LiveData-bound views follow this activity.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.setContentView<ActivityPrivacyBinding>(this, R.layout.activity_privacy).apply {
            lifecycleOwner = this@WebPrivacyActivity
        }
    }

    private val mAppConfig = AppConfig.getInstance()

    private val binding by bindingDelegate
    override fun create(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
    }

    override fun initView() {

        webview = binding.webview

        val tvTitle = binding.toolbarTxt

        // 语言值 1 表示英文
        val language = if (mAppConfig.getLanguage() == 1) "en" else "zh"
        LogUtil.e("当前语言环境：$language")

        //是否是夜间模式
        val isNightMode = (tvTitle.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // Any language value other than 1, including an unset one, falls through to the Chinese
        // pages.
        if (language == "en") {
            tvTitle.setText("Privacy Policy")
            if (isNightMode) {
                webview.loadUrl("file:///android_asset/html_en/Privacy_Saramonic_en_dark.html")
            } else {
                webview.loadUrl("file:///android_asset/html_en/Privacy_Saramonic_en.html")
            }
        } else {
            if (isNightMode) {
                webview.loadUrl("file:///android_asset/html_zh/Privacy_Saramonic_ch_dark.html")
            } else {
                webview.loadUrl("file:///android_asset/html_zh/Privacy_Saramonic_ch.html")
            }
            tvTitle.setText("隐私政策")
        }

        //延迟150ms显示WebView
        launch {
            // MainScope runs on the main dispatcher, so the visibility change after the pause
            // happens on the UI thread.
            delay(150)
            webview.visibility = View.VISIBLE
        }


        // Back in the toolbar simply closes this screen.
        binding.toolbarBack.setOnClickListener {
            finish()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
