/*
 * Runs an about screen that switches between an info panel and an embedded website panel, and
 * offers sharing and store-rating actions. Which panel shows is held in two LiveData flags on the
 * view model, mirrored by isOfficialWebsiteView so back navigation knows the current panel.
 * initData configures the WebView and loads a site chosen by the language setting, initView binds
 * the view model and sends clicks to onClick. Sharing first writes a drawable to internal storage
 * so the share helper can receive it by path.
 */
package gm

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.launchAppDetail
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAboutSmartBinding
import com.valvolia.sr.main.utils.ShareUtils
import com.valvolia.sr.main.viewmodel.AboutSmartViewModel
import com.valvolia.sr.ui.base.BaseVMActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/AboutSmartRecord")
class BQ : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {

    /**
     * The first read inflates the layout and sets it as content; lifecycleOwner lets the bound
     * view model's LiveData update the views.
     */
    val binding: ActivityAboutSmartBinding by lazy {
        DataBindingUtil.setContentView<ActivityAboutSmartBinding>(this, R.layout.activity_about_smart)
                .apply { lifecycleOwner = this@BQ }
    }
    val mAboutSmartViewModel: AboutSmartViewModel by viewModel()
    /**
     * True while the website panel is shown; it is set and cleared together with the two
     * view-model flags so back() and onClick stay in step.
     */
    var isOfficialWebsiteView: Boolean = false

    override fun startObserve() {
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val wbOfficialWebsite = binding.wbOfficialWebsite
        wbOfficialWebsite.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        wbOfficialWebsite.settings.useWideViewPort = true
        wbOfficialWebsite.settings.loadWithOverviewMode = true
        wbOfficialWebsite.settings.javaScriptEnabled = true
        wbOfficialWebsite.settings.setGeolocationEnabled(true)
        wbOfficialWebsite.settings.domStorageEnabled = true
        wbOfficialWebsite.requestFocus()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wbOfficialWebsite.webViewClient = WebViewClient()
        val language = AppConfig.getInstance().language
        // Language 0 selects the first site; any other value, including unknown ones, loads the
        // second.
        if (language == 0) {
            wbOfficialWebsite.loadUrl("https://cn.vendor.example/")
        } else {
            wbOfficialWebsite.loadUrl("https://www.vendor.example/")
        }
    }

    override fun initView() {
        binding.aboutSmartModel = mAboutSmartViewModel
        binding.rlToolbarBack.setOnClickListener(this)
        binding.rlRecommendToFriends.setOnClickListener(this)
        binding.rlToScore.setOnClickListener(this)
        binding.rlOfficialWebsite.setOnClickListener(this)
    }
    override fun onBackPressed() {
        back()
    }

    /**
     * Shared by the system back key and the toolbar button: from the website panel it returns to
     * the info panel without leaving, otherwise it closes the activity.
     */
    fun back() {
        if (isOfficialWebsiteView) {
            mAboutSmartViewModel.rlAboutSmartShow.value=true
            mAboutSmartViewModel.rlOfficialWebsite.value=false
            isOfficialWebsiteView = false
        } else {
            finish()
        }

    }

    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_toolbar_back -> back()
            R.id.rl_recommend_to_friends -> {
                //实现图片分享
                val path = saveImage(R.drawable.smart_share_code)
                ShareUtils.shareImage(this, path)
            }
            R.id.rl_to_score -> gotoScore()
            R.id.rl_official_website -> {
                mAboutSmartViewModel.rlAboutSmartShow.value=false
                mAboutSmartViewModel.rlOfficialWebsite.value=true
                isOfficialWebsiteView = true
            }
        }
    }

    /**
     * Returns the path of a PNG copy of the drawable resource in the app's private files
     * directory, decoding and writing it only when no file with that name exists yet.
     */
    fun saveImage(id: Int): String {
        val fileName = "Smart_Share_QRCode.png"
        val bitmapFilepath = this.filesDir.absolutePath + "/" + fileName
        if (File(bitmapFilepath).exists()) {
            return this.filesDir.absolutePath + "/" + fileName
        } else {
            //应用的内部存储空间
            val bitmap: Bitmap = BitmapFactory.decodeResource(this.resources, id)
            var outputStream: FileOutputStream? = null
            try {
                outputStream = this.openFileOutput(fileName, Context.MODE_PRIVATE)
                // The quality value 100 has no effect for lossless PNG output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.flush()
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return this.filesDir.absolutePath + "/" + fileName
        }
    }

    private fun gotoScore() {
        // On the matching brand both store links are launched in turn; on other devices
        // launchAppDetail is called without a link.
        if (Build.BRAND == "samsung") {
            launchAppDetail(this, "samsungapps://ProductDetail/")
            launchAppDetail(this, "http://www.samsungapps.com/appquery/appDetail.as?appId=")
        } else {
            launchAppDetail(this)
        }
    }
}
