package com.valvolia.sr.main.activities

import android.view.OrientationEventListener
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.isHuaweiOs
import com.valvolia.sr.main.utils.isChannelStereo
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.utils.SumUtils
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * The last band applied: 0, 90, 180 or 270. It starts at 0, so band 0 is never applied until
     * another band has been seen.
     */
    private var rotationFlag = 0
    private var rotationRecord = 0
    private var whiteness_Progress = 0
    val cameraView2Manager = CameraView2Manager()
    internal var mVideoSetting = VideoSetting.getInstance()
    internal var mAppConfig = AppConfig.getInstance()
    internal val mediaConfig = MediaConfig.getInstance()
    private var beauty_filter: Int = 0
    private var low_filter: Int = 0
    /**
     * onOrientationChanged does nothing while this is false.
     */
    private var isShow: Boolean = false
    private var sharpen_Progress = 0
    private var beautyType: Type? = null

    // Turns the on-screen controls to match the device orientation (0, 1, 2, other = 270 degrees)
    private fun rotation(res: Int) {
        when (res) {
            0 -> {
                isHorizontal(true)
                // rl_video_record_time_r is set only in bands 0 and 2; in bands 1 and 3 the
                // vertical side views take its place.
                video_model.rl_video_record_time_r.value = 0
                video_model.iv_video_flash_r.value = 0
                video_model.iv_wg_r.value = 0
                video_model.iv_ti_r.value = 0
                video_model.iv_countdown_r.value = 0
                video_model.rl_goto_album_r.value = 0
                video_model.iv_change_camera_r.value = 0
                video_model.ll_number_r.value = 0
                video_model.iv_list_r.value = 0
                video_model.tv_count_down_r.value = 0
                video_model.iv_setting_r.value = 0
                video_model.bg_vv_r.value = 0
                video_model.iv_hardware_r.value = 0
                video_model.iv_jz_r.value = 0
                video_model.iv_video_voice_reduce_r.value = 0
                video_model.iv_video_voice_add_r.value = 0
                video_model.iv_goto_audio_r.value = 0
            }
            1 -> {
                isHorizontal(false)
                video_model.iv_video_flash_r.value = 90
                video_model.iv_list_r.value = 90
                video_model.iv_setting_r.value = 90
                video_model.bg_vv_r.value = 90
                video_model.iv_wg_r.value = 90
                video_model.iv_ti_r.value = 90
                video_model.iv_countdown_r.value = 90
                video_model.rl_goto_album_r.value = 90
                video_model.iv_change_camera_r.value = 90
                video_model.ll_number_r.value = 90
                video_model.vf_rl_video_record_time_right_r.value = 90
                video_model.tv_asr_show_right_r.value = 270

                video_model.iv_hardware_r.value = 90
                video_model.tv_count_down_r.value = 90
                video_model.iv_jz_r.value = 90
                video_model.iv_video_voice_reduce_r.value = 90
                video_model.iv_video_voice_add_r.value = 90
                video_model.iv_goto_audio_r.value = 90

            }
            2 -> {
                isHorizontal(true)
                video_model.iv_video_flash_r.value = 180
                video_model.iv_list_r.value = 180
                video_model.iv_setting_r.value = 180
                video_model.bg_vv_r.value = 180
                video_model.rl_video_record_time_r.value = 180
                video_model.iv_wg_r.value = 180
                video_model.iv_ti_r.value = 180
                video_model.iv_countdown_r.value = 180
                video_model.rl_goto_album_r.value = 180
                video_model.iv_change_camera_r.value = 180
                video_model.ll_number_r.value = 180
                video_model.tv_count_down_r.value = 180

                video_model.iv_hardware_r.value = 180
                video_model.iv_jz_r.value = 180
                video_model.iv_video_voice_reduce_r.value = 180
                video_model.iv_video_voice_add_r.value = 180

                video_model.iv_goto_audio_r.value = 180

            }
            else -> {
                isHorizontal(false)
                video_model.iv_video_flash_r.value = 270
                video_model.iv_list_r.value = 270
                video_model.iv_setting_r.value = 270
                video_model.bg_vv_r.value = 270
                video_model.iv_wg_r.value = 270
                video_model.iv_ti_r.value = 270
                video_model.iv_countdown_r.value = 270
                video_model.rl_goto_album_r.value = 270
                video_model.iv_change_camera_r.value = 270
                video_model.ll_number_r.value = 270
                video_model.vf_rl_video_record_time_left_r.value = 270
                video_model.tv_asr_show_left_r.value = 90
                video_model.tv_count_down_r.value = 270

                video_model.iv_hardware_r.value = 270
                video_model.iv_jz_r.value = 270
                video_model.iv_video_voice_reduce_r.value = 270
                video_model.iv_video_voice_add_r.value = 270
                video_model.iv_goto_audio_r.value = 270
            }
        }
    }

    private fun rotationUIListener() {
        orientationEventListener = object : OrientationEventListener(this@VideoActivity) {
            override fun onOrientationChanged(rotation: Int) {
                if (isShow) {
                    // OrientationEventListener reports 0..359 degrees, or ORIENTATION_UNKNOWN (-1)
                    // when the device lies flat; -1 fails this test and falls to the else branch,
                    // so flat counts as upright (rotationFlag 0).
                    if (rotation > 45 && rotation < 315) {
                        // The three sub-ranges share their end points (135, 225) and are tested in
                        // this order, so exactly 225 maps to 90 and exactly 135 maps to 180.
                        // Reordering the checks moves those boundaries.
                        if (225 <= rotation && 315 >= rotation) {
                            // rotationFlag holds the last applied state, so the full control
                            // rotation in rotation() runs only when the band changes, not on every
                            // sensor tick.
                            if (rotationFlag != 90) {
                                // rotationRecord is set with each band change and always differs
                                // from rotationFlag: 90->0, 180->270, 270->180, 0->90.
                                rotationRecord = 0
                                rotationFlag = 90
                                rotation(1)
                            }
                            // While recording, the overlay visibility is set again on every
                            // callback, even with no band change, so the time and ASR views follow
                            // the current side.
                            if (start_record) {
                                video_model.rl_video_record_time.value = false
                                video_model.vf_rl_video_record_time_left.value = false
                                // At 225..315 the right-hand time view is shown and the left-hand
                                // ASR view, the reverse of the 45..135 band.
                                video_model.vf_rl_video_record_time_right.value = true
                                video_model.tv_asr_show.value = false
                                video_model.tv_asr_show_left.value = true
                                video_model.tv_asr_show_right.value = false
                            }
                        } else if (135 <= rotation && 225 >= rotation) {
                            if (rotationFlag != 180) {
                                rotationRecord = 270
                                rotationFlag = 180
                                rotation(2)
                            }
                            if (start_record) {
                                video_model.rl_video_record_time.value = true
                                video_model.vf_rl_video_record_time_left.value = false
                                video_model.vf_rl_video_record_time_right.value = false
                                video_model.tv_asr_show.value = true
                                video_model.tv_asr_show_left.value = false
                                video_model.tv_asr_show_right.value = false
                            }
                        } else if (45 <= rotation && 135 >= rotation) {
                            if (rotationFlag != 270) {
                                rotationRecord = 180
                                rotationFlag = 270
                                rotation(3)
                            }
                            if (start_record) {
                                video_model.rl_video_record_time.value = false
                                video_model.vf_rl_video_record_time_left.value = true
                                video_model.vf_rl_video_record_time_right.value = false
                                video_model.tv_asr_show.value = false
                                video_model.tv_asr_show_left.value = false
                                video_model.tv_asr_show_right.value = true
                            }
                        }
                    } else {
                        if (rotationFlag != 0) {
                            rotationRecord = 90
                            rotationFlag = 0
                            rotation(0)
                        }
                        if (start_record) {
                            video_model.rl_video_record_time.value = true
                            video_model.vf_rl_video_record_time_left.value = false
                            video_model.vf_rl_video_record_time_right.value = false
                            video_model.tv_asr_show.value = true
                            video_model.tv_asr_show_left.value = false
                            video_model.tv_asr_show_right.value = false
                        }
                    }
                }
            }
        }
        // enable() is wrapped so an IllegalStateException is only logged and the activity keeps
        // running without orientation updates.
        try {
            orientationEventListener.enable()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Routes audio by currentMIC; the route calls differ depending on whether recording uses
     * isOpenslRecording.
     */
    private fun selectAudioSource() {
        mediaConfig?.apply {
            // This copy of currentMIC is read once, so the later write to mediaConfig.currentMIC
            // does not change the value used in this call.
            val currentMIC = currentMIC
            if (!media_model.model.isOpenslRecording) {
                when (currentMIC) {
                    1 -> AudioUtil.getInstance().changeToHeadsetMode()
                    2 -> AudioUtil.getInstance().changeToUsbMode()
                    3 -> AudioUtil.getInstance().changeToBleHeadsetPlay()
                    0 -> {
                        AudioUtil.getInstance().changeToSpeaker()
                        this@VideoActivity.mediaConfig.setIsRecordPlay(false)
                        media_model.model.setPlayRecord(false)
                    }
                }
            } else {
                when (currentMIC) {
                    0 -> {
                        AudioUtil.getInstance().changeToSpeaker()
                        this@VideoActivity.mediaConfig.setIsRecordPlay(false)
                        media_model.model.setPlayRecord(false)
                    }
                    1 -> AudioUtil.getInstance().changeToHeadSetRecord()
                    // On mic 2 with earphoneMIC set and not on a Huawei OS, recording is moved to
                    // headset and currentMIC is saved as 1. return@apply then skips the channel
                    // update and stereo check below.
                    2 -> if (earphoneMIC && !isHuaweiOs()) {
                        AudioUtil.getInstance().changeToHeadSetRecord()
                        this@VideoActivity.mediaConfig.currentMIC = 1
                        return@apply
                    } else {
                        AudioUtil.getInstance().changeToUsbRecord()
                    }
                    3 -> AudioUtil.getInstance().changeToBleHeadsetRecord()
                    else -> AudioUtil.getInstance().changeToOtherRecord()
                }
                // The channel count is queried after the route change, since it depends on the
                // active input device.
                val value = SumUtils.get_device_support_channel()
                media_model.model.changeDeviceChannel(value, currentMIC)
                // If the device cannot record stereo, a channelConfig of 10002 drops to 10001 so
                // the saved setting matches the hardware.
                if (mVideoSetting.channelConfig == 10002 && !isChannelStereo()) {
                    mVideoSetting.channelConfig = 10001
                }
            }
        }
    }

    /**
     * index 0..3 maps beauty_filter to 1, 20, 21 and 22. Any other index leaves the state
     * unchanged.
     */
    private fun selectBeautyFilter(index: Int) {
        when (index) {
            0 -> {
                beauty_filter = 1
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = false
                // Resetting to off clears the saved whiteness and sharpen values unless videoPower
                // is 2, in which case the stored values stay.
                if (mAppConfig.videoPower != 2) {
                    binding.seekbarFilterWhite.progress = 0
                    binding.seekbarFilterSharpen.progress = 0
                    MMKVHelper.encodeInt("sharpen_Progress", 0)
                    MMKVHelper.encodeInt("whiteness_Progress", 0)
                }
                // Option 0 calls setFilterType but never calls setEnumType, so the last beautyType
                // set on the renderer is not replaced here.
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
            }
            1 -> {
                beauty_filter = 20
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                // Option 1 uses a fixed 50/50 pair and stores 50 for both keys, replacing whatever
                // was saved before.
                beautyType = BeautyType(50, 50)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = false
                binding.seekbarFilterWhite.progress = 50
                binding.seekbarFilterSharpen.progress = 50
                MMKVHelper.encodeInt("sharpen_Progress", 50)
                MMKVHelper.encodeInt("whiteness_Progress", 50)
            }
            2 -> {
                beauty_filter = 21
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                // Options 2 and 3 reuse the current fields. Each saves only the slider it shows: 2
                // saves whiteness, 3 saves sharpen.
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = true
                video_model.seekbar_filter_sharpen.value = false
                video_model.tv_beauty_value_visible.value = true
                binding.seekbarFilterWhite.progress = whiteness_Progress
                binding.seekbarFilterSharpen.progress = sharpen_Progress
                video_model.tv_beauty_value.value = whiteness_Progress.toString()
                MMKVHelper.encodeInt("whiteness_Progress", whiteness_Progress)
            }
            3 -> {
                beauty_filter = 22
                cameraView2Manager.setFilterType(low_filter, beauty_filter)
                beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
                cameraView2Manager.cameraRender2.setEnumType(beautyType)
                video_model.seekbar_filter_white.value = false
                video_model.seekbar_filter_sharpen.value = true
                video_model.tv_beauty_value_visible.value = true
                binding.seekbarFilterWhite.progress = whiteness_Progress
                binding.seekbarFilterSharpen.progress = sharpen_Progress
                video_model.tv_beauty_value.value = sharpen_Progress.toString()
                MMKVHelper.encodeInt("sharpen_Progress", sharpen_Progress)
            }
        }
    }

    /**
     * Picker position to low_filter id; the list is not in order, e.g. 2 -> 11, 9 -> 13, 10 -> 12.
     * Unknown positions fall back to 1, the same as position 0.
     */
    private fun selectFilter(index: Int) {
        when (index) {
            0 -> low_filter = 1
            1 -> low_filter = 4
            2 -> low_filter = 11
            3 -> low_filter = 5
            4 -> low_filter = 6
            5 -> low_filter = 7
            6 -> low_filter = 8
            7 -> low_filter = 9
            8 -> low_filter = 10
            9 -> low_filter = 13
            10 -> low_filter = 12
            11 -> low_filter = 14
            else -> low_filter = 1
        }
        // The current beauty_filter is passed along with low_filter so that choosing a colour
        // filter keeps the active beauty mode.
        cameraView2Manager.setFilterType(low_filter, beauty_filter)
        // beautyType is rebuilt from the current progress fields on each filter change, so the
        // renderer always gets the stored whiteness and sharpen values. This applies even when
        // beauty is off.
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)
    }

}
