package com.valvolia.sr.main.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.model.BaseModel
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.utils.MediaUtil
import com.yanzhenjie.permission.AndPermission
import fz.CE
import fz.CallStateService
import java.util.Locale

class WelcomeModel : BaseModel() {

    private var mAppConfig = AppConfig.getInstance()
    private var mediaConfig = MediaConfig.getInstance()

    private var mAudioSetting = AudioSetting.getInstance()

    private var mVideoSetting = VideoSetting.getInstance()

    private var mPlayerSetting = PlayerSetting.getInstance()

    /**
     * Every path ends in activity.finish(), so the welcome screen never stays on the back stack.
     */
    private fun passPermissions(activity: Activity, grant: Boolean = false) {
        val currentapiVersion = Build.VERSION.SDK_INT
        if (grant) {
            // Directories are created only when storage access was granted; the rest of the flow
            // runs either way.
            DirUtils.createDir()
        }
        mPlayerSetting.saveCurrentAudioBean(null)
        // firstRun is cleared inside setDataDef, so this branch runs once per install.
        if (mAppConfig.firstRun) {
            setDataDef()
            activity.startService(Intent(activity, CE::class.java))
            activity.startService(Intent(activity, CallStateService::class.java))

            if (mAppConfig.showGuide) {
                // From Android N the first entry of the locale list is the primary one; the older
                // single locale field is used before that.
                val locale: Locale = if (currentapiVersion >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0]
                } else {
                    Resources.getSystem().configuration.locale
                }
                // Here only "zh" maps to 0 and everything else to 1, the reverse test from
                // GuideModel.getLanguage.
                mAppConfig.language = (if (locale.language == "zh") 0 else 1)
                ARouter.getInstance().build("/main/GuideActivity")
                    .navigation()
            }
        } else {
            // A videoFileType of 0 means settings were never written, so defaults are restored; a
            // gain of exactly 0 is treated the same way.
            when (mVideoSetting.videoFileType) {
                0 -> {
                    setDataDef()
                }

                else -> {
                    if (mediaConfig.audioGain == 0f) {
                        setDataDef()
                    }
                }
            }
            mPlayerSetting.saveCurrentAudioBean(null)
            activity.startService(Intent(activity, CE::class.java))
            activity.startService(Intent(activity, CallStateService::class.java))

            if (mAppConfig.showGuide) {
                val locale: Locale = if (currentapiVersion >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0]
                } else {
                    Resources.getSystem().configuration.locale
                }
                mAppConfig.language = (if (locale.language == "zh") 0 else 1)
                ARouter.getInstance().build("/main/GuideActivity")
                    .navigation()
            } else {
                ARouter.getInstance().build("/main/AudioActivity")
                    .navigation()
            }
        }
        // Finish after navigation starts so the next screen replaces this one.
        activity.finish()
    }


    /**
     * 权限申请
     */
    @SuppressLint("WrongConstant")
    private fun requestPermission(
        activity: Activity,
        isCheckBle: Boolean = false,
        wrGrant: Boolean
    ) {

        // BLUETOOTH_CONNECT is a runtime permission only from Android S, so it is requested only
        // there.
        val per = (if (isCheckBle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA",
                    "android.permission.BLUETOOTH_CONNECT",
                )
            } else {
                arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA",
                )
            }
        } else {
            arrayOf(
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA",
            )
        })

        AndPermission.with(activity)
            .runtime()
            .permission(per)
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onGranted {
                passPermissions(activity, wrGrant)
            }
            .onDenied {
                // Denial takes the same path as granting; startup continues without audio or
                // camera access.
                passPermissions(activity, wrGrant)
            }.start()
    }

    companion object {
        private const val TAG = "WelcomeModel"
    }

    /**
     * Video fields are always overwritten, while audio rate, format and file type keep any nonzero
     * value already saved.
     */
    private fun setDataDef() {
        //视频录制相关数据初始化-----------------------start
        mVideoSetting.videoFileType = 2001

        //视频文件名
        mVideoSetting.videoFileName = "Video"
        //视频录制采样率
        mVideoSetting.videoSampleRateInHz = 44100

        //视频录制音频编码格式
        mVideoSetting.videoFormat = 16
        //视频录制的声道数
        mVideoSetting.videoChannel = 2
        //视频录制的声道格式
        mVideoSetting.channelConfig = 10001
        //视频文件存放路径
        mVideoSetting.videoFilePath = MediaUtil.setVideoFileName(mVideoSetting.videoFileName, true)

        //视频录制相关数据初始化-----------------------end

        //音频录制相关数据初始化-----------------------start
        if (mAudioSetting.sampleRateInHz == 0) {

            //音频录制采样率
            mAudioSetting.sampleRateInHz = 44100
        }
        if (mAudioSetting.format == 0) {
            //音频录制音频编码格式
            mAudioSetting.format = 24
        }
        if (mAudioSetting.fileType == 0) {
            //音频录制格式
            mAudioSetting.fileType = 1002
        }

        //音频文件名
        mAudioSetting.fileName = "File"
        //音频文件存放路径
        mAudioSetting.filePath = MediaUtil.setFileName(mAudioSetting.fileName, true)

        //音频录制的声道数
        mAudioSetting.channel = 2
        //音频录制的声道格式
        mAudioSetting.channelConfig = 10001

        mAppConfig.gridKind = 0

        mAppConfig.videoPower = 1

        mAppConfig.bandLuck = true

        // Clearing this makes later launches skip the first-run branch.
        mAppConfig.firstRun = false

        //音频录制相关数据初始化-----------------------end
        mediaConfig.mediaMode = 1

        mediaConfig.audioJiazaoGrad = 0
        mediaConfig.audioRenSheng = 0
        mediaConfig.videoJiazaoGrad = 0
        mediaConfig.videoRenSheng = 0

        mediaConfig.isRecordPlay = false

        mediaConfig.addVoiceTip = false

        // Gain must be nonzero here; a stored 0 makes the next launch reapply these defaults.
        mediaConfig.audioGain = 1.0f
        mediaConfig.videoGain = 1.0f

        mediaConfig.videoVoiceMode = 0
        mediaConfig.setAudioVoiceMode(0)

    }


    /**
     * 权限申请
     */
    @SuppressLint("WrongConstant")
    fun permission(activity: Activity, denied: () -> Unit) {
        // Only storage permission is checked; the result decides whether passPermissions creates
        // directories.
        if (PerUtils.checkPermissionAllGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            passPermissions(activity, true)
        } else {
            passPermissions(activity, false)
        }
    }



}
