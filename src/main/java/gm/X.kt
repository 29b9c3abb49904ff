/*
 * Shows the system settings screen: the installed version name, the current language label, and
 * rows that open other routed screens. Tapping the version row runs checkVersionByUrl, which
 * fetches an UpdateBean over OkGo and compares its versionCode with the installed one. A newer
 * code opens showUpdateDialog, whose confirm button calls _checkVersion to hand store addresses to
 * launchAppDetail. The activity registers with the default EventBus in create and unregisters in
 * onDestroy.
 */
package gm

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.common.utils.launchAppDetail
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.UpdateBean
import com.valvolia.sr.main.databinding.ActivitySystemSettingBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Other screens open this activity by this path string, the same way initView opens its own
 * targets.
 */
@Route(path = "/main/SettingSystemActivity")
class X : BaseVMActivity() {

    /**
     * Lazy, so setContentView inflates the layout only on the first access of binding, and every
     * later access reuses that binding. Setting lifecycleOwner lets LiveData bound in the layout
     * follow this activity.
     */
    private val binding: ActivitySystemSettingBinding by lazy {
        val view = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_system_setting)
        view.lifecycleOwner = this
        view as ActivitySystemSettingBinding
    }

    /**
     * Env.APP_ENV equal to 1 selects the debug update address, and any other value selects the
     * release one. The value is resolved once, on the first request.
     */
    private val REQUEST_URL :String by lazy { if (Env.APP_ENV==1)
        getString(R.string.update_url_debug)
    else getString(R.string.update_url_release) }

    /**
     * For one device brand, two addresses go to launchAppDetail in turn: a store scheme, then a
     * web address. Other brands use its call with only the context.
     */
    fun _checkVersion() {
        if (Build.BRAND=="samsung"){
            launchAppDetail(this,"samsungapps://ProductDetail/")
            launchAppDetail(this,"http://www.samsungapps.com/appquery/appDetail.as?appId=")
        }else{
            launchAppDetail(this,)
        }

    }

    /**
     * 检查更新
     */
    private fun checkVersionByUrl() {
        // Returns at once when the fast-click guard reports a too-quick repeat, so a double tap
        // sends no second request.
        if (!FastClickUtils.isNotFastClickNoAdd) {
            return
        }
        if (!checkNetWork(this)) {
            ContinueToast.getInstance().show(this, getString(R.string.net_disconnected), Toast.LENGTH_SHORT)
            return
        }

        OkGo.get<String>(REQUEST_URL).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // Malformed JSON is caught as JsonParseException and becomes null. A null result
                // ends the callback silently, with no toast.
                val updateBean = try {
                    Gson().fromJson(response?.body(), UpdateBean::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: return

                val versionCode = Utils.getVersionCode(this@X)
                // Only a strictly greater remote code offers the update. With installed 11, a
                // remote 12 opens the dialog, while 11 or 10 shows the latest-version toast.
                if (updateBean.versionCode > versionCode) {

                    showUpdateDialog(updateBean)

                } else {
                    ContinueToast.getInstance().show(this@X, getString(R.string.the_last_app_version), Toast.LENGTH_SHORT)
                }

            }

            // Failures go to the base handler only, and no message is shown here.
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }

        })


    }


    /**
     * 显示更新对话框
     */
    private fun showUpdateDialog(updateBean: UpdateBean) {

        //按当前语言选择更新说明
        val cl = if (AppConfig.getInstance().language == 1) {
            // Language 1 takes the English text and any other value takes the Chinese one, the
            // same rule initView uses.
            updateBean.describeEN
        } else {
            updateBean.describeCN
        }
        val dialog = AlertDialog.Builder(this).create()
        // The window is configured after show(), then given the custom layout, so the views looked
        // up below come from that layout.
        dialog.show()
        // Clearing these flags lets the dialog window take focus and the soft keyboard, matching
        // the visible soft-input state set next.
        dialog.window?.clearFlags(FLAG_NOT_FOCUSABLE or FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)
        val lp = dialog.window!!.attributes
        // Both dimensions fill the screen, so with the transparent background the custom layout
        // alone draws the visible box.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.window!!.attributes = lp

        // Outside touches do not close it, but cancelable is left unchanged, so the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)
        val tvMessage = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)
        val tvCannel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val tvOK = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        tvTitle?.text = getString(R.string.update_tips)
        tvCannel?.text = getString(R.string.no_update)

        tvOK?.text = getString(R.string.go_update)
        tvMessage?.gravity = Gravity.CENTER
        tvMessage?.text = cl
        tvCannel?.setOnClickListener {
            dialog.dismiss()
        }
        tvOK?.setOnClickListener {
            // The dialog is dismissed after launchAppDetail is called, whatever that call does.
            _checkVersion()


            dialog.dismiss()
        }

    }

    override fun create(savedInstanceState: Bundle?) {
        //注册EventBus
        EventBus.getDefault().register(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        val versionName = Utils.getVersionName(this)
        binding.tvVersionNow.text = getString(R.string.app_version_now)
        // For example, version name 1.2.0 shows as V1.2.0.
        binding.tvIsUpdate.text = "V" + versionName
    }

    override fun initView() {
        val language = AppConfig.getInstance().language
        // The string drives both the log line and the language label below.
        val languageStr = if (language == 1) {
            "en"
        } else {
            "zh"
        }
        //版本号
        binding.rlVersion.setOnClickListener {
            checkVersionByUrl()
        }


        LogUtil.e("当前语言环境：" + languageStr)
        if (languageStr == "zh") {
            binding.tvShowLangeuage.text = getString(R.string.tv_language_chinese)
        } else {
            binding.tvShowLangeuage.text = getString(R.string.tv_language_english)
        }
        //隐私政策
        binding.rlPrivacy.setOnClickListener {
            // Each row navigates by ARouter path, so these strings must match the @Route paths on
            // the target activities.
            ARouter.getInstance().build("/main/WebPrivacyActivity").navigation()
        }
        //语言设置
        binding.rlLanguageSetting.setOnClickListener {
            ARouter.getInstance().build("/main/LanguageActivity").navigation()
        }
        //用户反馈
        binding.rlUserPost.setOnClickListener {
            ARouter.getInstance().build("/main/UserPostActivity").navigation()
        }
        //关于页面
        binding.rlAboutSmart.setOnClickListener {
            ARouter.getInstance().build("/main/AboutSmartRecord").navigation()
        }

        binding.toolbarTxt.setText(getString(R.string.tv_system_setting))
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }

    }

    override fun startObserve() {

    }



    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from keeping and delivering to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }






    /* ******************************* EventBus *************************************** */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {

    }






}
