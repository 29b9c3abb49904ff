/*
 * Shows a bundled privacy policy page in a WebView on a screen reachable by router path. The
 * layout is inflated lazily when binding is first read, which happens in initView; that method
 * takes the WebView, sets a fixed toolbar title, loads a local asset page, reveals the view after
 * a short coroutine delay, and makes the back button close the screen.
 */
package gm

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityPrivacyBinding
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/WebPrivacyActivity")
class BP : BaseVMActivity(), CoroutineScope by MainScope() {

    private lateinit var webview: WebView
    private val mAppConfig = AppConfig.getInstance()

    private val binding: ActivityPrivacyBinding by lazy {
        DataBindingUtil.setContentView<ActivityPrivacyBinding>(this, R.layout.activity_privacy)
                .apply { lifecycleOwner = this@BP }
    }

    override fun startObserve() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        webview = binding.webview
        binding.toolbarTxt.text = "隐私政策"
        webview.loadUrl("file:///android_asset/html_zh/Privacy_Saramonic_ch.html")

        // Show the page only after a short delay
        launch {
            // The view becomes visible 150 ms after the load starts; MainScope runs this on the
            // main thread, so touching the view here is allowed.
            delay(150L)
            webview.visibility = View.VISIBLE
        }

        binding.toolbarBack.setOnClickListener { finish() }
    }
}
