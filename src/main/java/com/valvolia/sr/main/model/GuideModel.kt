package com.valvolia.sr.main.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.valvolia.sr.common.base.BaseApp
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.model.BaseModel
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GuideModel : BaseModel() {

    private var mAppConfig: AppConfig = AppConfig.getInstance()

    /**
     * With grant false nothing happens; only a granted storage permission on build 2204 leads to
     * file deletion.
     */
    private fun passPermissions(grant: Boolean = false) {
        if (grant) {
            // Runs on the IO dispatcher in GlobalScope, so the deletion outlives this model and
            // the calling screen.
            GlobalScope.launch(Dispatchers.IO) {
                val versionCode = Utils.getVersionCode(BaseApp.getContext())
                // Only build 2204 wipes both record folders once storage access is granted; any
                // other version code keeps the existing recordings.
                if (versionCode != 2204)  return@launch
                DirUtils.deleteDirFiles(
                    File(
                        AudioSetting.getInstance().recordDir
                    )
                )
                DirUtils.deleteDirFiles(
                    File(
                        VideoSetting.getInstance().videoRecordDir
                    )
                )
            }
        }
    }

    fun getLanguage(context: Context): String {
        val locale: Locale = context.resources.configuration.locale
        val language = locale.language
        // Only "en" maps to language 1; every other locale, including an empty language, is stored
        // as 0.
        if (language == "en") {
            mAppConfig.setLanguage(1)
        } else {
            mAppConfig.setLanguage(0)
        }
        return language
    }

    fun setGuide(show: Boolean) {
        mAppConfig.setShowGuide(show)
    }


    /**
     * 权限申请
     */
    @SuppressLint("WrongConstant")
    fun permission(activity: Activity, denied: () -> Unit) {
        // The rationale step always proceeds straight to the system prompt without showing
        // anything first.
        AndPermission.with(activity)
            .runtime()
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onGranted {
                passPermissions(true)
            }
            .onDenied {
                passPermissions(false)
                // The caller's denied callback runs after the no-op pass, so it decides what the
                // screen does next.
                denied()
            }.start()
    }
}
