package com.valvolia.sr.main.activities

import android.media.MediaScannerConnection
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.opensdk.opengl.filter.Type
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.CameraFilterAdapter
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.model.MediaViewModel
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope  {
    val cameraView2Manager = CameraView2Manager()
    var mVideoBean: VideoBean? = null
    var mVideoSetting: VideoSetting = VideoSetting.getInstance()
    var mAppConfig: AppConfig = AppConfig.getInstance()
    private var is_destroy = false
    private var flagRecord = false
    val TAG: String = ""
    var videoPermissionCode = 100
    private var select_filter: Int = 0

    private var isSliding: Boolean = false

    private var beauty_filter: Int = 0  // 美颜滤镜
    private var select_filter_beauty_index = 0  //选择美颜滤镜index
    private val listener = Listener()
    private val onCameraRenderListener = OnCameraRenderListener()
    private var isShow: Boolean = false
    private var isShowFilter: Boolean = false
    private var isChangeVideoModel = false
    private var sf_camera: CameraView2? = null
    private val serviceOn = ServiceOn()
    private val recordInfo = RecordInfo()
    private var isVolumeSeeking = false  //声音是否在获取焦点（按下）

    private var low_filter = 0

    private var ratio = 3f / 4

    private var isFocusable = false

    private var slid_y_h = 0
    private var viewHight = 0
    private lateinit var tv_lowcut: TextView
    private lateinit var tv_noise: TextView
    private lateinit var tv_rensheng: TextView
    private lateinit var tv_sample_rate: TextView
    private lateinit var vg_point_lowcut: ViewGroup
    private lateinit var vg_point_noise: ViewGroup
    private lateinit var vg_point_rensheng: ViewGroup
    private lateinit var vg_point_sample_rate: ViewGroup

    internal lateinit var cameraFilterAdapter: CameraFilterAdapter

     private fun bindService() {
        // Cleared before binding so record callbacks see the current state.
        is_destroy = false
        val simpleName = this::class.java.name
        media_model.bindService(simpleName, serviceOn)
        //注册 录制信息
        media_model.registerRecordInfo(recordInfo)
    }

    var height: Int = 0
    var width: Int = 0
    private var whiteness_Progress: Int = 0
    private var sharpen_Progress: Int = 0
    private var beautyType: Type? = null


    /**
     * 切换分辨率 切换前后摄像头后都要重启 摄像头
     */
    private fun changeBackCamera() {
        isFocusable = false
        // The old view's layout params are kept so the new view takes the same size and place.
        val layoutParams: ViewGroup.LayoutParams? = sf_camera?.layoutParams
        // A new CameraView2 replaces the old one on each resolution or camera switch; the manager
        // is then set up against the new view.
        binding.flCamera2view.removeAllViews()
        sf_camera = CameraView2(this)
        sf_camera?.layoutParams = layoutParams
        binding.flCamera2view.addView(sf_camera)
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

        // Ratio, listeners and beauty type are applied after init, so they reach the newly built
        // camera.
        cameraView2Manager.ratio = ratio
        cameraView2Manager.setCameraEventListener(listener)
        cameraView2Manager.setOnCameraRenderListener(onCameraRenderListener)
        // Beauty type is rebuilt from the saved whiteness and sharpen progress, so those values
        // carry over across camera restarts.
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)



        updatedFroshLight(true)
        updateFlashLight(false)

    }

    private fun checkResolution() {
        // Camera id 1 is always held to power level 0; any other id takes the back camera level
        // saved in VideoSetting.
        if (mAppConfig.cameraId == 1) {
            mAppConfig.videoPower = 0
        } else {
            mAppConfig.videoPower = VideoSetting.backCameraVideoPower
        }
        // Maps the power level to a portrait size with width below height: 0 gives 720x1280, 1
        // gives 1080x1920, 2 gives 2160x3840. Any other level leaves the previous size unchanged.
        when (mAppConfig.videoPower) {
            0 -> {
                width = 720
                height = 1280//小分辨率
            }
            1 -> {
                width = 1080
                height = 1920//大分辨率
            }
            2 -> {
                width = 2160
                height = 3840
            }
        }
    }

     fun checkVideoRecord() {
        launch(Dispatchers.IO) {
            // Polls until the recording file stops changing; the loop body runs on the IO
            // dispatcher, so it does not block the UI thread.
            while (true) {
                // With no file path set there is nothing to check yet, so the loop keeps waiting
                // for one.
                if (TextUtils.isEmpty(mAppConfig.videoFilePath)) {
                    continue
                }
                val lastModified = File(mAppConfig.videoFilePath).lastModified()
                Log.e("グーグル", "开流时间$lastModified")
                // Fires once the recording file has gone more than 5 seconds without a write, for
                // example lastModified 10 000 ms and now 15 001 ms gives 5 001, which ends the
                // watch.
                if (System.currentTimeMillis() - lastModified > 5 * 1000) {
                    if (mAppConfig.isOpenStream) {
                        EventBus.getDefault().post(MSG_OPEN_STREAM_RECORD)
                    }
                    // Leaves the coroutine after the first stale check, whether or not the stream
                    // event was posted.
                    return@launch
                }
            }
        }
    }

    private fun choosePhotoModel() {
        binding.ivPrompter.setSrc(R.drawable.ic_teleprompter_video_unuse)
        binding.tvPrompter.setTextColor(getColor(R.color.prompter_unuse))
        binding.llVideoBottom.setBackgroundRes(R.color.rl_video_setting)
        video_model.tv_active_model_text.value = getString(R.string.photo)
        VideoSetting.isVideo = false
        video_model.photo_ready_show.value = false
        video_model.iv_take_photo.value = true
        video_model.iv_video_record.value = false
        video_model.rl_goto_album.value = false
        video_model.fl_countdown.value = true
        video_model.llCaptureType.value = true
        video_model.ll_video_set.value = true
        video_model.rl_video_recording_set.value = false
        video_model.iv_change_camera.value = true
        video_model.rl_goto_capture_mode_show.value = true
        video_model.bg_vv.value = true
        updatePhoto()
        // Photo mode on camera 0 steps a level 2 (3840 high) setting down to level 1 (1920 high).
        if (VideoSetting.sCameraId == 0) {
            if (mAppConfig.videoPower == 2) {
                mAppConfig.videoPower = 1
                width = 1080
                height = 1920//大分辨率
                // The camera is only rebuilt when a mode change is under way; otherwise only the
                // stored size changes and the next camera start picks it up.
                if (isChangeVideoModel) {
                    changeBackCamera()
                }
                // Posted after the size change so listeners read the new resolution.
                EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
            }
        }
        if (!isShowFilter) {
            video_model.fl_filter.value = true
            video_model.iv_photo_album.value = true
            video_model.iv_settings.value = true
        } else {
            video_model.fl_filter.value = false
            video_model.iv_photo_album.value = false
            video_model.iv_settings.value = false
        }
    }

    internal fun chooseVideoModel() {
        VideoSetting.isVideo = true
        video_model.tv_active_model_text.value = getString(R.string.video)
        video_model.photo_ready_show.value = true
        video_model.iv_take_photo.value = false
        video_model.iv_photo_album.value = false
        video_model.iv_video_record.value = true
        // Video mode on camera 0 restores level 2 when the back camera setting asks for it, the
        // reverse of the step-down in photo mode.
        if (VideoSetting.sCameraId == 0) {
            if (VideoSetting.backCameraVideoPower == 2) {
                // Skips the rebuild and the event when level 2 is already active.
                if (mAppConfig.videoPower != 2) {
                    mAppConfig.videoPower = 2
                    width = 2160
                    height = 3840
                    if (isChangeVideoModel) {
                        changeBackCamera()
                    }
                    EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
                }

                // At level 2 the filter panel stays hidden whatever isShowFilter holds.
                video_model.fl_filter.value = false
                video_model.rl_goto_album.value = true
                video_model.iv_settings.value = true
            } else {
                if (!isShowFilter) {
                    video_model.fl_filter.value = true
                    video_model.rl_goto_album.value = true
                    video_model.iv_settings.value = true
                } else {
                    video_model.fl_filter.value = false
                    video_model.rl_goto_album.value = false
                    video_model.iv_settings.value = false
                }
            }
        } else {
            if (!isShowFilter) {
                video_model.fl_filter.value = true
                video_model.rl_goto_album.value = true
                video_model.iv_settings.value = true
            } else {
                video_model.fl_filter.value = false
                video_model.rl_goto_album.value = false
                video_model.iv_settings.value = false
            }
        }
    }

    private fun click_filter() {
        select_filter = 0
        // Returns early when the filter list is already shown, so the adapter is not reset and the
        // current selection stays.
        if (cameraFilterAdapter.bean == video_model.filter_list) {
            return
        }
        loge(this, TAG) { "-------filter_list size: ${video_model.filter_list.size}" }
        cameraFilterAdapter.changeBean(video_model.filter_list)
        cameraFilterAdapter.notifyDataSetChanged()
        video_model.view_decorated.value = true
        video_model.view_decorated_beauty.value = false
        video_model.seekbar_filter_white.value = false
        video_model.seekbar_filter_sharpen.value = false
        video_model.tv_beauty_value_visible.value = false


    }

    private fun click_filter_beauty() {
        select_filter = 1
        // Same early return for the beauty list, which keeps the selected beauty index.
        if (cameraFilterAdapter.bean == video_model.filter_beauty_list) {
            return
        }
        loge(
            this,
            TAG
        ) { "-------filter_beauty_list size: ${video_model.filter_beauty_list.size}" }
        cameraFilterAdapter.changeBean(video_model.filter_beauty_list)
        cameraFilterAdapter.notifyDataSetChanged()

        video_model.view_decorated.value = false
        video_model.view_decorated_beauty.value = true
        // Index -1 means no beauty filter is chosen; it falls back to item 0 and returns before
        // the final select call.
        when (select_filter_beauty_index) {
            -1 -> {
                cameraFilterAdapter.unSelect(select_filter_beauty_index)
                cameraFilterAdapter.select(0)
                select_filter_beauty_index = 0
                selectBeautyFilter(0)
                return
            }
            0 -> {
            }
            1 -> {
                video_model.seekbar_filter_white.value=false
                video_model.seekbar_filter_sharpen.value=false
                video_model.tv_beauty_value_visible.value=false
            }
            // Index 2 shows only the whiteness bar and value text; index 3 shows only the sharpen
            // bar; index 1 hides both.
            2 -> {
                video_model.seekbar_filter_white.value=true
                video_model.seekbar_filter_sharpen.value=false
                video_model.tv_beauty_value_visible.value=true
            }
            3 -> {
                video_model.seekbar_filter_white.value=false
                video_model.seekbar_filter_sharpen.value=true
                video_model.tv_beauty_value_visible.value=true
            }
        }
        // Marks the saved beauty index in the adapter after the list swap, since changeBean resets
        // what is shown.
        cameraFilterAdapter.select(select_filter_beauty_index)

    }

    private fun closedFilter() {
        hide_filter()
        // Resets both the colour filter and the beauty filter to item 0 when the panel closes.
        selectFilter(0)
        selectBeautyFilter(0)
        video_model.iv_settings.value = true
    }

    inner class OnCameraRenderListener : CaptureLayout.OnCameraRenderListener {
        override fun onCameraOpened(pixelSize: Size?) {
        }

        override fun onCameraClosed() {
        }

        override fun onTakeImageSuccess(picPath: String?) {
            photo_file_path = picPath
            // Registers the new JPEG with the media scanner so gallery apps can see it.
            MediaScannerConnection.scanFile(
                this@VideoActivity,
                arrayOf(photo_file_path), arrayOf<String>("image/jpeg"),
                null
            )
            video_model.iv_shutter_thumbnail.value = photo_file_path
        }

        override fun onTakeImageError(status: Boolean) {
            // status true means storage is full; false shows the no-device message.
            if (status) {
                toast(getString(R.string.app_hint_camera_storage_full))
            } else {
                toast(getString(R.string.device_none))
            }
        }

        var photo_file_path: String? = null
    }

    inner class RecordInfo {
        fun start_time(start_time: String?) {
            // Each callback returns at once unless a media service is bound and is_destroy is
            // true.
            if (media_service == null || !is_destroy) {
                return
            }
            // Both arguments are forced non-null here, so a null start time throws.
            media_service!!.setStart_time(mAppConfig.videoFilePath, start_time!!)
            video_model.isRecordVideoProsessing.value = true
            video_model.show_datetolive.value = false
            video_model.audio_seekbar_visible.value = false
            video_model.record_file_txt.value = ""

            // The timer text starts from zero for each new recording.
            video_model.task_passed_time.value = "00:00:00"

            //视频浮窗
            video_model.iv_shutter_thumbnail_visible.value = true
            video_model.rl_goto_live_show.value = false
            video_model.bg_vv.value = false
            video_model.bg_media.value = false
            video_model.bg_recording.value = true
        }

        fun end_time(task_passed_time: String?) {
            if (media_service == null || !is_destroy) {
                return
            }
            media_service!!.setEnd_time(mAppConfig.videoFilePath, task_passed_time!!)
            video_model.isRecordVideoProsessing.value = false
        }

        fun status(status: Int) {
            if (media_service == null || !is_destroy) {
                return
            }
            when (status) {
                // Status 100 marks recording as stopped; other status codes are ignored.
                100 -> mVideoSetting.recordState = mVideoSetting.RECORD_STOP
            }
        }

        fun passed_time(passed_time: String?) {
            if (media_service == null || !is_destroy) {
                return
            }
            video_model.task_passed_time.value = passed_time
            video_model.record_file_txt.value = mVideoSetting.sFormatTime
        }

        /**
         * Has no service guard, unlike the other callbacks.
         */
        fun datetolive(millis: Long) {
            video_model.show_datetolive.value = true
            video_model.datetolive.value = millis
        }
    }

    inner class ServiceOn : MediaViewModel.ServiceOn {
        override fun serviceConnect() {
            Log.e("ずي", "serviceConnect")
            // Disk scan only starts once a service is bound.
            if (media_service == null) {
                return
            }

            media_model.turnOnDiskScan()
        }

        override fun serviceDisconnect() {
            // Both calls run on disconnect, turning the scan on and then its messages off.
            media_model.turnOnDiskScan()
            media_model.turnOffDiskScanMsg()
        }

        override fun appInfo() {
        }

        override fun appName() {
        }
    }

    companion object {
        private var countDownTime = 0
    }
}
