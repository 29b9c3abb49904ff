/*
 * Runs the startup step after the welcome screen: it checks whether storage-write permission is
 * held, clears the saved current audio bean, writes default settings into the shared singleton
 * configs when needed, starts two listener services, routes to the next screen through ARouter and
 * finishes the activity. permission() is the entry point and passes only the permission result
 * into passPermissions. passPermissions chooses its branch from AppConfig.firstRun and showGuide.
 * setDataDef writes into all four settings singletons and clears firstRun, so later launches take
 * the non-first-run branch.
 */
package com.valvolia.sr.main.activities

import android.Manifest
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
import com.valvolia.sr.media.services.DevListenerService
import com.valvolia.sr.media.services.PhoneListenService
import com.valvolia.sr.media.utils.MediaUtil

import java.util.Locale

class WelcomeModel : BaseModel(){

    private val mAppConfig = AppConfig.getInstance()
    private val mediaConfig = MediaConfig.getInstance()
    private val mAudioSetting = AudioSetting.getInstance()
    private val mVideoSetting = VideoSetting.getInstance()
    private val mPlayerSetting = PlayerSetting.getInstance()

    /**
     * 根据权限结果初始化配置并跳转页面
     */
    private fun passPermissions(activity: Activity,granted: Boolean = false) {
        // Assigned only inside the showGuide branches.
        var locale : Locale
        /** 设置全局文件保存路径 */

        if(granted){
            // The directory is created only when the permission is held; every other step runs
            // either way.
            DirUtils.createDir()
        }
        mPlayerSetting.saveCurrentAudioBean(null)

        // setDataDef sets firstRun to false, so this branch runs only until defaults have been
        // written once.
        if (mAppConfig.firstRun) {

            setDataDef()

            activity.startService(Intent(activity, DevListenerService::class.java))
            activity.startService(Intent(activity, PhoneListenService::class.java))

            // If showGuide is false on first run, nothing is navigated to and the activity only
            // finishes.
            if (mAppConfig.showGuide) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                    locale = Resources.getSystem().configuration.locales[0]
                } else {
                    locale = Resources.getSystem().configuration.locale
                }
                // Only a "zh" system language gives 0; any other gives 1, e.g. en-US gives 1 and
                // zh-CN gives 0.
                mAppConfig.language = if (locale.language != "zh") 1 else 0

                ARouter.getInstance().build("/main/GuideActivity")
                        .navigation()
            }
        } else {

            // The two checks exclude each other, so setDataDef runs at most once here, e.g.
            // videoFileType 2001 with audioGain 0f resets, and videoFileType 0 resets through the
            // next check.
            if (mVideoSetting.videoFileType != 0 && mediaConfig.audioGain == 0f) {
                setDataDef()
            }
            if (mVideoSetting.videoFileType == 0) {
                setDataDef()
            }

            mPlayerSetting.saveCurrentAudioBean(null)

            activity.startService(Intent(activity, DevListenerService::class.java))
            activity.startService(Intent(activity, PhoneListenService::class.java))

            if (mAppConfig.showGuide) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                    locale = Resources.getSystem().configuration.locales[0]
                } else {
                    locale = Resources.getSystem().configuration.locale
                }
                mAppConfig.language = if (locale.language != "zh") 1 else 0

                ARouter.getInstance().build("/main/GuideActivity")
                        .navigation()
            } else {
                ARouter.getInstance().build("/main/AudioActivity")
                        .navigation()
            }

        }
        // Runs on every path, so the welcome activity is removed from the back stack after
        // routing.
        activity.finish()
    }

    /**
     * Video, app and media values are overwritten unconditionally, while audio sample rate, format
     * and file type are filled only when still 0, keeping earlier choices.
     */
    private fun setDataDef(){
        /** 视频文件演示模式设置 */
        with(mVideoSetting){     //录音
            videoFileType = 2001    //录音文件格式，2001为pcm，2002为wav
            videoFileName = "Video"
            videoSampleRateInHz = 44100 //录音采样率
            videoFormat = 16
            videoChannel = 2 //侦听声道
            channelConfig = 10001
            // Uses videoFileName set just above, so it must stay after that assignment.
            videoFilePath = MediaUtil.setVideoFileName(videoFileName, true)
        }

        /** 音频文件演播模式设置 */
        with(mAudioSetting){
            if (sampleRateInHz == 0){
                sampleRateInHz = 44100
            }
            if (format == 0){
                format = 24
            }
            if (fileType == 0){
                fileType = 1002
            }
            fileName = "File"
            // Depends on fileName being set on the line before.
            filePath = MediaUtil.setFileName(fileName, true)
            channel = 2 //侦听声道
            channelConfig = 10001
        }

        /** App配置设置*/
        with(mAppConfig){
            gridKind = 0
            videoPower =1 //1表示50赫兹
            bandLuck = true //频带自动适应
            firstRun = false
        }

        /** 时域模式设置 */
        with(mediaConfig){
            mediaMode = 1   //媒体模式，0为音频文件演播模式，1为实时音频播放模式，2为视频文件演播模式
            audioJiazaoGrad = 0    //去噪音等级
            audioRenSheng = 0
            videoJiazaoGrad = 0
            videoRenSheng = 0
            isRecordPlay = false   //选择录音时是否播放
            addVoiceTip = false
            audioGain = 1.toFloat()
            videoGain = 1.toFloat()
            videoVoiceMode = 0
            audioVoiceMode = 0
        }


    }

    /**
     * Both outcomes proceed to passPermissions; the permission result only decides whether the
     * save directory is created.
     */
    @SuppressLint("WrongConstant")
    fun permission(activity: Activity, denied: () -> Unit) {
        if (PerUtils.checkPermissionAllGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { // 全部获取
            passPermissions(activity,true)
        } else {
            passPermissions(activity,false)
        }
    }

    companion object {
        private const val TAG = "WelcomeModel"
    }
}
