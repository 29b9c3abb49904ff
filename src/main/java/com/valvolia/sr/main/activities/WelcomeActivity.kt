/*
 * Runs the launch screen, which leads the user through privacy consent and then a runtime
 * permission request. When initData is called, flash starts a one-second animation on the splash
 * view, and when it ends, requestPermission runs. If consent is not yet stored in AppConfig,
 * showPrivacy shows a full-screen dialog whose buttons either store consent and ask for the
 * permission or close the activity. showSettings offers the system settings screen with request
 * code 290, and onActivityResult picks that code up to ask again.
 */
package com.valvolia.sr.main.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityWelcomeBinding
import com.valvolia.sr.main.viewmodel.WelcomeViewModel
import com.valvolia.sr.ui.base.BaseVMActivity
import com.yanzhenjie.permission.AndPermission
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 欢迎页
 */
@Route(path = "/main/WelcomeActivity")
class WelcomeActivity : BaseVMActivity() {

    override fun create(savedInstanceState: Bundle?) {
    }
    override fun initView() {

    }
    /**
     * Incremented in onActivityResult each time a result with request code 290 arrives.
     */
    var count = 0
    /**
     * The first access inflates the layout and sets it as the content view, so the first read of
     * binding (in flash) is what puts the layout on screen; the lifecycle owner lets bound
     * LiveData update the views.
     */
    private val binding: ActivityWelcomeBinding by lazy {
        DataBindingUtil.setContentView<ActivityWelcomeBinding>(this, R.layout.activity_welcome).apply {
            lifecycleOwner = this@WelcomeActivity
        }
    }
    /**
     * Resolved through Koin's viewModel delegate.
     */
    private val viewModel: WelcomeViewModel by viewModel()
    override fun startObserve() {

    }
    /**
     * 闪屏
     */
    private fun flash() {
        // Alpha goes from 1 to 1, so the view never fades; the animation only acts as a 1000 ms
        // timer whose end starts the consent and permission flow.
        val alphaAnimation = AlphaAnimation(1f, 1f)
        alphaAnimation.duration = 1000
        binding.splashView.startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                requestPermission();
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    @SuppressLint("WrongConstant")
     fun grantPermission() {
        // Passes an empty callback, unlike onActivityResult, which passes one that reopens the
        // settings dialog.
        viewModel.requestPermission(this@WelcomeActivity){
        }
    }

    /**
     * Proceeds only when consent is already stored; otherwise the privacy dialog's OK button calls
     * grantPermission itself.
     */
    private fun requestPermission() {
        if (!showPrivacy()) {
            return
        }
        grantPermission()
    }

    /**
     * Returns true at once when consent was stored earlier; otherwise it shows the dialog and
     * returns false right away, leaving the outcome to the button listeners.
     */
    private fun showPrivacy(): Boolean {
        val appConfig = AppConfig.getInstance()
        val privacy = appConfig.privacyGrant
        if (privacy) {
            return true
        }
        val dialog = AlertDialog.Builder(this@WelcomeActivity).create()
        // The dialog is shown before its window is customised, so the layout set below replaces
        // the default AlertDialog content.
        dialog.show()
        // Clearing these flags lets the dialog window take focus and keyboard input.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)

        // Match-parent size plus the transparent background lets the custom layout fill the
        // screen.
        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        // Touches outside do not dismiss, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        val tv_dialog_title = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)
        val rl_dialog_cancel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val rl_dialog_ok = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        tv_dialog_title?.text = getString(R.string.welcome_to_use)
        rl_dialog_cancel?.text = getString(R.string.not_to_use)
        rl_dialog_ok?.text = getString(R.string.grant)

        // Any language code containing "en" uses the English offsets; all others use the fixed
        // offsets below.
        val lan = resources.configuration.locale.language
        //协议的截取
        var laNameStart = if (lan.contains("en")) 16 else 24
        var laNameEnd = if (lan.contains("en")) 32 else 30
        var laStart = if (lan.contains("en")) getString(R.string.privacy_content_tip).indexOf("Agree") else 36
        var laEnd = if (lan.contains("en")) laStart + "Agree".length else 38
        val spannableString = SpannableString(getString(R.string.privacy_content_tip))
        //设置部分文字点击事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/WebPrivacyActivity").navigation()
            }
        }
        spannableString.setSpan(
            clickableSpan,
            laNameStart,
            laNameEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val colorSpan = ForegroundColorSpan(Color.parseColor("#12D4CE"))
        spannableString.setSpan(
            colorSpan,
            laStart,
            laEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The link range gets its own colour on top of the clickable span.
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#5785DC"))
        spannableString.setSpan(
            colorSpan2,
            laNameStart,
            laNameEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tv_dialog_content?.setMovementMethod(LinkMovementMethod.getInstance())
        tv_dialog_content?.setText(spannableString)
        // Declining closes the welcome screen without storing consent, so the dialog appears again
        // on the next launch.
        rl_dialog_cancel?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Storing the flag makes later launches skip this dialog, and then the permission request
        // follows.
        rl_dialog_ok?.setOnClickListener {
            dialog.dismiss()
            val appConfig = AppConfig.getInstance()
            appConfig.privacyGrant = true
            grantPermission()
        }
        return false
    }

    /**
     * Reuses the privacy dialog layout to explain the storage permission; Quit closes the
     * activity, and Forward opens the app's system settings page.
     */
    private fun showSettings() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)

        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        val tv_dialog_title = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)
        val rl_dialog_cancel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val rl_dialog_ok = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        tv_dialog_title?.text = getString(R.string.permission_grant)
        rl_dialog_cancel?.text = getString(R.string.quit)
        rl_dialog_ok?.text = getString(R.string.forward)
        tv_dialog_content?.text = getString(R.string.permission_sdcard)
        rl_dialog_cancel?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        rl_dialog_ok?.setOnClickListener {
            // Request code 290 must match the check in onActivityResult.
            AndPermission.with(this).runtime().setting().start(290);
            dialog.dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Entry point of the screen's flow: the splash timer, then consent, then permission.
        flash()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the settings screen returns, it asks again and passes showSettings as the
        // callback, so the settings dialog can come back.
        if (requestCode == 290) {
            viewModel.requestPermission(this@WelcomeActivity){
                showSettings()
            }
            count++
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val TAG = "WelcomeActivity"
    }
}
