package com.valvolia.sr.main.activities

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.activities.prompter.PrompterFragment
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.main.utils.AnimationUtils
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.utils.PerUtils
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope {
    var mediaEncoder: MediaEncoder? = null
    val cameraView2Manager = CameraView2Manager()
    var mAppConfig = AppConfig.getInstance()
    lateinit var TAG: String
    lateinit var prompterFragment: PrompterFragment
    private var sharpen_Progress: Int = 0 //锐度等级
    private var whiteness_Progress: Int = 0 //美白等级
    lateinit var prompterAdapter: PrompterAdapter
    private var width: Int = 0
    private var height: Int = 0
    private lateinit var onCameraRenderListener: OnCameraRenderListener //滤镜渲染
    private lateinit var listener: CameraListener //摄像头状态监听
    private var low_filter: Int = 0 // 标清滤镜
    private var beauty_filter: Int = 0 // 美颜滤镜
    private var ratio: Float = 0f
    private var beautyType: Type? = null //美颜effect
    private var firstClick: Long = 0
    private var angle: Int = 0 //记录点击了几次（旋转角度）
    private var recordStartTime: Long = 0
    private var sf_camera: CameraView2? = null
    var countDownRunning: Boolean = false
    private var isChangeVideoModel: Boolean = false
    var isFocusable: Boolean = false
    private var isIVJZShow: Boolean = false
    private var isPause: Boolean = false
    private var showPrompter: Boolean = false
    var readyToTakePhoto: Boolean = false

    override fun onClick(v: View?) {
        if (!FastClickUtils.isNotFastClickNoAdd()) return
        when (v?.id) {
            R.id.rl_change_hl -> angle += 90
            R.id.rl_ti_recorder -> {}
            R.id.rl_filter_f -> click_filter()
            R.id.rl_filter_beauty -> click_filter_beauty()
            // rl_filter's value is non-null-asserted, so it must be set before this button can be
            // tapped; closing the filter panel restores the current capture mode.
            R.id.iv_filter -> video_model.rl_filter.value!!.let {
                if (it) {
                    hide_filter()
                    if (VideoSetting.isVideo) chooseVideoModel()
                    else choosePhotoModel()
                } else {
                    show_filter()
                    // Opening the filter panel closes settings, so only one of the two panels
                    // shows at a time.
                    video_model.iv_settings.value = false
                }
            }
            R.id.iv_photo_album -> openAlbum()
            R.id.iv_take_photo -> {
                // Photo capture needs storage, audio and camera permission; camera switching below
                // needs only audio and camera.
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                // During a countdown, this tap pauses it and re-arms readyToTakePhoto instead of
                // taking a photo, so the next tap after the countdown goes on to the capture path.
                if (countDownRunning) {
                    isPause = true
                    readyToTakePhoto = true
                    return
                }
                if (!readyToTakePhoto) return
                if (VideoSetting.isVideo) return
                if (showPrompter) {
                    showPrompter = !showPrompter
                    binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                    binding.llAddPrompter.visibility = View.GONE
                    binding.recyclerTxtbean.visibility = View.GONE
                }
                if (isIVJZShow) {
                    isIVJZShow = !isIVJZShow
                    binding.ivJz.setImageResource(R.drawable.sound_effect)
                    video_model.view_video_effect_show.value = false
                }
                isPause = false

                // readyToTakePhoto is cleared before the capture starts, so a second tap is
                // dropped at the check above until something sets it true again.
                readyToTakePhoto = false
                startTakePhotoReady()
            }
            R.id.rl_ready -> { //拍照模式
                if (!VideoSetting.isVideo) return
                // isChangeVideoModel is true only while choosePhotoModel runs, so code it calls
                // can tell a mode switch from a plain mode refresh.
                isChangeVideoModel = true
                choosePhotoModel()
                isChangeVideoModel = false

                if (showPrompter) {
                    showPrompter = !showPrompter
                    binding.llAddPrompter.visibility = View.GONE
                    binding.recyclerTxtbean.visibility = View.GONE
                }
            }
            R.id.rl_ready_video -> { // 视频模式
                if (VideoSetting.isVideo) return

                // The flag wraps only the chooseVideoModel call, the same way as the photo mode
                // switch above.
                isChangeVideoModel = true
                chooseVideoModel()
                isChangeVideoModel = false
                binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                binding.tvPrompter.setTextColor(getColor(R.color.black))
            }
            R.id.iv_change_camera -> { //前后置摄像头切换
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                // Camera switches are rate-limited: a tap within 1000 ms of the last completed
                // switch is dropped, and firstClick is only updated after a switch has actually
                // run.
                if (System.currentTimeMillis() - firstClick > 1000) {
                    if (cameraView2Manager.isFacingBack) {
                        mAppConfig.cameraId = 1
                        cameraView2Manager.changeCamera()
                        VideoSetting.sCameraId = 1
                        checkResolution()

                        if (VideoSetting.isVideo) chooseVideoModel()
                        else choosePhotoModel()
                        // Focus is dropped while the front preview view is rebuilt, which blocks
                        // capture, recording, album and flash taps that test isFocusable until it
                        // is set again.
                        isFocusable = false
                        // The front camera gets a fresh preview view
                        val params = sf_camera?.layoutParams
                        binding.flCamera2view.removeAllViews()
                        sf_camera = CameraView2(this)
                        sf_camera?.layoutParams = params
                        binding.flCamera2view.addView(sf_camera)

                        // After the view is replaced, the manager is set up again with the stored
                        // size, filters and cameraId, then ratio, listeners and the beauty effect
                        // are applied again in that order.
                        cameraView2Manager.init(
                            this,
                            sf_camera,
                            width,
                            height,
                            low_filter,
                            mAppConfig.cameraId,
                            beauty_filter,
                            video_model.handler
                        )
                        cameraView2Manager.setRatio(ratio)
                        cameraView2Manager.setCameraEventListener(listener)
                        cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
                        // A new BeautyType is built from the saved whiteness and sharpen levels so
                        // the new renderer keeps the current beauty settings.
                        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                        cameraView2Manager.cameraRender2.setEnumType(beautyType)

                        //闪光灯状态重置
                        if (mediaEncoder == null) {
                            mAppConfig.flashLight = 0
                            _updatedFrontCameraFroshLight()
                        }
                        binding.ivChangeCamera.animate()
                            .rotationBy(-180f)
                            .setDuration(300)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlight,
                            AnimationUtils.AnimationState.STATE_HIDDEN,
                            50
                        )
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlightRecord,
                            AnimationUtils.AnimationState.STATE_HIDDEN,
                            50
                        )
                    } else {
                        mAppConfig.cameraId = 0
                        cameraView2Manager.changeCamera()
                        VideoSetting.sCameraId = 0
                        checkResolution()

                        if (VideoSetting.isVideo) chooseVideoModel()
                        else choosePhotoModel()

                        // The back camera path calls changeBackCamera instead of rebuilding the
                        // preview view in place.
                        changeBackCamera()
                        binding.ivChangeCamera.animate()
                            .rotationBy(-180f)
                            .setDuration(300)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .start()

                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlight,
                            AnimationUtils.AnimationState.STATE_SHOW,
                            50
                        )
                        AnimationUtils.showAndHiddenAnimation(
                            binding.rlFlashlightRecord,
                            AnimationUtils.AnimationState.STATE_SHOW,
                            50
                        )
                    }
                    firstClick = System.currentTimeMillis()
                }
            }
            R.id.rl_flashlight -> {
                // The flash toggle only acts while focusable and on the back camera, since the
                // front camera hides the flash buttons.
                if (isFocusable && cameraView2Manager.isFacingBack
                ) {
                    // Flash cycles between 0 and 3; a stored 2 is reset to 0 rather than advanced,
                    // and any other value is left unchanged.
                    if (mAppConfig?.flashLight == 0) mAppConfig?.flashLight = 3
                    else if (mAppConfig?.flashLight == 3) mAppConfig?.flashLight = 0
                    else if (mAppConfig?.flashLight == 2) mAppConfig?.flashLight = 0
                    updatedFroshLight(false)
                    updateFlashLight(false)
                }
            }
            R.id.rl_flashlight_record -> {
                // Unlike rl_flashlight, this button does not check isFocusable, only that the back
                // camera is in use.
                if (cameraView2Manager.isFacingBack
                ) {
                    if (mAppConfig?.flashLight == 0) mAppConfig?.flashLight = 3
                    else if (mAppConfig?.flashLight == 3) mAppConfig?.flashLight = 0
                    else if (mAppConfig?.flashLight == 2) mAppConfig?.flashLight = 0
                    updatedFroshLight(true)
                    // The boolean passed to updateFlashLight is true only in video mode, so in
                    // photo mode the record button applies the flash the same way as
                    // rl_flashlight.
                    if (VideoSetting.isVideo) updateFlashLight(true)
                    else {
                        updateFlashLight(false)
                    }
                }
            }
            R.id.rl_ti -> {
                // During a countdown, this tap only pauses it and marks bg_vv; quitRecord is not
                // called.
                if (countDownRunning) {
                    isPause = true
                    video_model.bg_vv.value = true
                    return
                }
                val currentTime = System.currentTimeMillis()
                // When videoPower is 2, a stop tap within 1500 ms of recordStartTime is ignored,
                // so a recording cannot be quit right after it starts.
                if (mAppConfig.videoPower == 2 && currentTime - recordStartTime < 1500) {
                    return
                }
                loge(this, TAG) { "onClick: quitRecord" }
                quitRecord()
            }
            R.id.rl_jz -> {
                isIVJZShow = !isIVJZShow
                // The sound effect panel and the prompter list are mutually exclusive, so opening
                // one closes the other.
                if (isIVJZShow) {
                    binding.ivJz.setImageResource(R.drawable.sound_effect_show)
                    video_model.view_video_effect_show.value = true
                    if (showPrompter) {
                        showPrompter = !showPrompter
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                        binding.llAddPrompter.visibility = View.GONE
                        binding.recyclerTxtbean.visibility = View.GONE
                    }
                } else {
                    binding.ivJz.setImageResource(R.drawable.sound_effect)
                    video_model.view_video_effect_show.value = false
                }
                updateVoiceMode()
            }
            R.id.iv_video_record -> {
                if (!PerUtils.checkPermissionAllGranted(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA"
                    )
                ) {
                    requestPermission()
                    return
                }
                if (!isFocusable) {
                    return
                }
                // isFocusable is checked again here together with countDownRunning; a running
                // countdown blocks the start of a recording.
                if (!isFocusable || countDownRunning) return
                launch {
                    if (showPrompter) {
                        showPrompter = !showPrompter
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                        binding.llAddPrompter.visibility = View.GONE
                        binding.recyclerTxtbean.visibility = View.GONE
                    }
                    if (isIVJZShow) {
                        isIVJZShow = !isIVJZShow
                        binding.ivJz.setImageResource(R.drawable.sound_effect)
                        video_model.view_video_effect_show.value = false
                    }
                    // The 20 ms delay lets the prompter and sound effect panels hide before
                    // recording starts.
                    delay(20)
                    setPause(false)
                    checkVideoRecord(false)
                    video_model.bg_vv.value = false
                }
            }
            R.id.rl_goto_album -> {
                // The album cannot be opened while an encoder exists, so a running recording is
                // not left without being stopped.
                if (!isFocusable || mediaEncoder != null) return

                ARouter.getInstance().build("/main/AlbumActivity").navigation()
                // The flash is switched off before leaving; destroy runs before finish so camera
                // resources are released along with the activity.
                mAppConfig?.flashLight = 0
                updatedFroshLight(false)
                updateFlashLight(false)
                destroy()
                finish()
            }

            R.id.rl_video_setting -> {
                ARouter.getInstance().build("/main/SettingVideoActivity").navigation()
                // The flash is switched off when settings opens, but this activity stays on the
                // back stack.
                mAppConfig?.flashLight = 0
                updatedFroshLight(false)
                updateFlashLight(false)
            }
            R.id.rl_prompter -> {
                // The prompter list can only be toggled in video mode.
                if (!VideoSetting.isVideo) return
                else {
                    showPrompter = !showPrompter
                    if (showPrompter) {
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                        binding.llAddPrompter.visibility = View.VISIBLE
                        // -1 is passed so that no item shows its menu when the list opens.
                        prompterAdapter.setShowMenuItem(-1)
                        prompterAdapter.notifyDataSetChanged()
                        binding.recyclerTxtbean.visibility = View.VISIBLE
                        if (isIVJZShow) {
                            isIVJZShow = !isIVJZShow
                            binding.ivJz.setImageResource(R.drawable.sound_effect)
                            video_model.view_video_effect_show.value = false
                        }
                    } else {
                        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                        binding.llAddPrompter.visibility = View.GONE
                        binding.recyclerTxtbean.visibility = View.GONE
                    }
                }
            }
            R.id.rl_recording_prompter -> {
                // While recording, the prompter fragment is shown or hidden instead of the list.
                // commitAllowingStateLoss lets the change go through even after state has been
                // saved.
                showPrompter = !showPrompter
                if (showPrompter) {
                    binding.flPrompterFrgment.visibility = View.VISIBLE
                    binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                    binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
                    supportFragmentManager.beginTransaction()
                        .show(prompterFragment)
                        .commitAllowingStateLoss()
                } else {
                    // INVISIBLE rather than GONE keeps the container's layout space while it is
                    // hidden.
                    binding.flPrompterFrgment.visibility = View.INVISIBLE
                    binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video)
                    binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video)
                    supportFragmentManager.beginTransaction()
                        .hide(prompterFragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }
}
