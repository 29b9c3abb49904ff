/*
 * An about screen that offers a back button, sharing, a rating link and an embedded official
 * website. The screen has two panes, the about pane and the web pane. Which one is visible is
 * driven by two LiveData flags in AboutSmartViewModel, which the layout reads through data
 * binding. isOfficialWebsiteView tracks the same state, so toolbar back and system back close the
 * web pane before they finish the activity. Sharing writes a drawable into app-private storage and
 * passes that file path to ShareUtils.
 */
package com.valvolia.sr.main.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.launchAppDetail
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityAboutSmartBinding
import com.valvolia.sr.main.utils.ShareUtils
import com.valvolia.sr.ui.base.BaseVMActivity

import androidx.databinding.DataBindingUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/AboutSmartRecord")
class AboutSmartRecord : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * Set only together with the two view-model flags; when it is true, back() returns to the
     * about pane instead of finishing.
     */
    var isOfficialWebsiteView = false

    /**
     * The first access inflates the layout and sets it as the content view, and the lifecycle
     * owner lets the bound LiveData refresh the views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityAboutSmartBinding>(this, R.layout.activity_about_smart)
            .apply {
                lifecycleOwner = this@AboutSmartRecord
            }
    }
    val mAboutSmartViewModel by viewModel<AboutSmartViewModel>()

    override fun create(savedInstanceState: Bundle?) {
    }

    /**
     * When Build.BRAND equals the checked string, two detail links are launched in turn, a store
     * scheme and then a web URL; otherwise launchAppDetail runs with only the context.
     */
    private fun gotoScore() {
        if (Build.BRAND == "samsung") {
            launchAppDetail(this, "samsungapps://ProductDetail/")
            launchAppDetail(this, "http://www.samsungapps.com/appquery/appDetail.as?appId=")
        }else{
            launchAppDetail(this)
        }

    }

    fun back() {
        if (isOfficialWebsiteView) {
            mAboutSmartViewModel.rlAboutSmartShow.value = true
            mAboutSmartViewModel.rlOfficialWebsite.value = false
            isOfficialWebsiteView = false
        } else {
            finish()
        }
    }

    /**
     * The WebView is set up and loaded here even while it is hidden, so the page is ready when the
     * web pane is shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val instance = AppConfig.getInstance()
        val wbOfficialWebsite = binding.wbOfficialWebsite
        wbOfficialWebsite.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        wbOfficialWebsite.settings.useWideViewPort = true
        wbOfficialWebsite.settings.loadWithOverviewMode = true
        wbOfficialWebsite.settings.javaScriptEnabled = true
        wbOfficialWebsite.settings.isGeolocationEnabled = true
        wbOfficialWebsite.settings.domStorageEnabled = true
        wbOfficialWebsite.requestFocus()
        // Setting any WebViewClient keeps link navigation inside this WebView rather than opening
        // an external browser.
        val webViewClient = WebViewClient()
        wbOfficialWebsite.webViewClient = webViewClient
        // A stored language of 0 loads the first site; any other value loads the second.
        if (instance.language == 0) {
            wbOfficialWebsite.loadUrl("https://www.audio-brand-cn.example/")
        } else {
            wbOfficialWebsite.loadUrl("https://www.audio-brand.example/")
        }
    }

    override fun initView() {
        // Binding the view model lets the layout's visibility expressions follow rlAboutSmartShow
        // and rlOfficialWebsite.
        binding.aboutSmartModel = mAboutSmartViewModel
        binding.rlToolbarBack.setOnClickListener(this)
        binding.rlRecommendToFriends.setOnClickListener(this)
        binding.rlToScore.setOnClickListener(this)
        binding.rlOfficialWebsite.setOnClickListener(this)
    }

    override fun startObserve() {
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * This activity is the single click listener for the four rows registered in initView, and it
     * dispatches on the view id.
     */
    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_toolbar_back -> back()
            R.id.rl_recommend_to_friends -> {
                val saveFileName = saveImage(R.drawable.smart_share_code)
                ShareUtils.shareImage(this, saveFileName)
            }
            R.id.rl_to_score -> {
            gotoScore()
            }
            // The order matters: the about pane is hidden and the web pane shown before the flag
            // is set.
            R.id.rl_official_website -> {
                mAboutSmartViewModel.rlAboutSmartShow.value = false
                mAboutSmartViewModel.rlOfficialWebsite.value = true
                isOfficialWebsiteView = true
            }
        }
    }

    /**
     * Returns the absolute path of Smart_Share_QRCode.png inside filesDir. The drawable is decoded
     * and written only when that file does not exist yet; later calls return the path straight
     * away.
     */
    fun saveImage(bitmapId: Int): String {
        var context = this
        var path =  context.filesDir.absolutePath + "/Smart_Share_QRCode.png"
        if (File(path).exists()) {
            return this.filesDir.absolutePath + "/Smart_Share_QRCode.png"
        }
        val bitmap = BitmapFactory.decodeResource(this.resources, bitmapId)
        var ostream: FileOutputStream? = null
        try {
            // openFileOutput writes into filesDir, so the file lands at the same path that is
            // checked above and returned below.
            ostream = context.openFileOutput("Smart_Share_QRCode.png", MODE_PRIVATE)
            // The quality argument has no effect on PNG output, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // Flush and close are kept in their own try, so an IOException from them is logged
            // rather than thrown.
            try {
                ostream?.flush()
                ostream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        var result = context.filesDir.absolutePath+"/Smart_Share_QRCode.png"
        return result
    }

}
