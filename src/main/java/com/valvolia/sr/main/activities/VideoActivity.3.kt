package com.valvolia.sr.main.activities

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.isApkInDebug
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.PrompterAdapter
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope by MainScope() {
    companion object {
        private var countDownTime = 0
    }

    internal var countDownRunning = false
    private var isShowFilter = false
    private var select_filter = 0//滤镜选择
    private var sharpen_Progress = 0
    private var whiteness_Progress = 0
    private var select_filter_beauty_index = 0
    internal val prompterAdapter = PrompterAdapter()
    internal var mAppConfig = AppConfig.getInstance()

    private fun countDown(
        useTeleprompter: Boolean,
        mTxtBean: TxtBean? = null
    ) {
        if (useTeleprompter) {
            video_model.rlRecordingPrompterShow.value = true
            binding.ivRecordingPrompter.setSrc(R.drawable.ic_teleprompter_video_pre)
        }
        // countDownTime lives in the companion object, so its value is shared by every instance of
        // this activity; a value of zero skips the countdown and records at once.
        if (countDownTime != 0) {
            binding.llNumber.translationZ = 10F
            binding.tvCountDown.translationZ = 10F
            video_model.tv_count_down.value = true
            video_model.tv_count_down_text.value = getString(R.string.count_down_to_record)
            // The "count down to record" hint is cleared after one second while the countdown
            // itself continues on the IO dispatcher.
            binding.tvCountDown.postDelayed({
                video_model.tv_count_down.value = false
                video_model.tv_count_down_text.value = ""
            }, 1000L)
            // Set before launching countDown3 so the flag is already true while the countdown
            // coroutine runs.
            countDownRunning = true
            launch(Dispatchers.IO) {
                countDown3(this@VideoActivity, useTeleprompter, mTxtBean)
            }
        } else {
            // Runs on the MainScope dispatcher, so startVideoRecorder is called from the main
            // thread.
            launch {
                // With flash enabled, the light is turned on and given 500 ms before recording
                // starts, so the first frames are lit.
                if (mAppConfig.flashLight != 0) {
                    updateFlashLight(true)
                    delay(500L)
                }
                startVideoRecorder(useTeleprompter, mTxtBean)
            }
        }
    }

    private fun doJiangZao() {
        media_model.model.doJiangZao()
    }

    private fun doLowCut() {
        media_model.model.doLowCut()
    }

    private fun doRenSheng() {
        media_model.model.doRenSheng()
    }

    private fun getMatchingSize2(): Size? {
        var target: Size? = null
        try {
            val cm = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Every camera is scanned, and target carries over between cameras, so the result is
            // the best match across all of them.
            for (id in cm.cameraIdList) {
                val chars = cm.getCameraCharacteristics(id)
                val configs = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                // The stream configuration map is asserted non-null; a camera without one throws
                // NullPointerException, which the CameraAccessException handler does not catch.
                val sizess = configs!!.getOutputSizes(ImageFormat.JPEG)
                val highSpeedVideoSizes = configs.highSpeedVideoSizes
                val displayMetrics = resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                // Reads sizess at each index of highSpeedVideoSizes
                highSpeedVideoSizes?.forEachIndexed { index, _ ->
                    val itemSize = sizess[index]
                }
                // Among JPEG output sizes, keeps the one whose width is closest to the screen
                // height, comparing against the current target.
                for (option in sizess) {
                    if (option.height < width && option.height > width && (target == null || abs(
                            height - option.width
                        ) < abs(height - target.width))
                    ) {
                        target = option
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // Null when no camera offers a matching size or camera access fails.
        return target
    }

    /**
     * Returns only the tenths-of-a-second digit left after removing whole days, hours, minutes and
     * seconds; e.g. 3,723,456 ms leaves 456 ms, giving 4.
     */
    private fun getMilliSecond(createMs: Long): Long {
        var time = createMs
        val days = time / (1000 * 60 * 60 * 24)
        time -= days * (1000 * 60 * 60 * 24)
        val hours = time / (1000 * 60 * 60)
        time -= hours * (1000 * 60 * 60)
        val minutes = time / (1000 * 60)
        time -= minutes * (1000 * 60)
        val seconds = time / 1000
        time -= seconds * 1000
        val milliSecond = time / 100
        return milliSecond
    }

    /**
     * 隐藏滤镜界面
     */
    private fun hide_filter() {
        isShowFilter = false
        video_model.rl_filter.value = false
        video_model.rl_hide_filter.value = false
        // Restores the album shortcut that matches the current mode, video or photo.
        if (VideoSetting.isVideo) {
            video_model.rl_goto_album.value = true
        } else {
            video_model.iv_photo_album.value = true
        }
        isApkInDebug()
        video_model.rl_goto_capture_mode_show.value = true
        // The filter entry is hidden when videoPower is 2.
        video_model.fl_filter.value = mAppConfig.videoPower != 2
        video_model.iv_settings.value = true
    }

    private fun initBeautyFilterParams() {
        sharpen_Progress = MMKVHelper.decodeInt("sharpen_Progress", 0)
        whiteness_Progress = MMKVHelper.decodeInt("whiteness_Progress", 0)
        select_filter_beauty_index = MMKVHelper.decodeInt("select_filter_beauty_index", 0)
        // select_filter is set to 1 only while the saved beauty preset is re-applied, then reset
        // to 0 below.
        select_filter = 1
        // Preset 1 overrides the stored sharpen and whiteness values with 50 and 30 before being
        // applied; index 0 or any value above 3 applies no preset.
        if (select_filter_beauty_index == 1) {
            sharpen_Progress = 50
            whiteness_Progress = 30
            selectBeautyFilter(select_filter_beauty_index)
        } else if (select_filter_beauty_index == 2) {
            selectBeautyFilter(select_filter_beauty_index)
        } else if (select_filter_beauty_index == 3) {
            selectBeautyFilter(select_filter_beauty_index)
        }
        select_filter = 0
        // Slider and value views start hidden whatever preset was restored.
        video_model.seekbar_filter_white.value = false
        video_model.seekbar_filter_sharpen.value = false
        video_model.tv_beauty_value_visible.value = false
    }

    private fun initTxtBeanRecycler() {
        binding.recyclerTxtbean.layoutManager = LinearLayoutManager(this)
        prompterAdapter.setPropertyChangeEvent(txtBeanPropertyChangeListener(this))
        // Item animations are turned off for the prompter list.
        binding.recyclerTxtbean.itemAnimator = null
        binding.recyclerTxtbean.adapter = prompterAdapter
        // Touching the list closes any open item menu; returning false lets scrolling proceed.
        binding.recyclerTxtbean.setOnTouchListener { _, _ ->
            prompterAdapter.hindMenu()
            false
        }
        binding.llAddPrompter.setOnClickListener {
            val bundle = Bundle()
            // Opens the create screen with the folder name "mTxtBean", then calls destroy().
            bundle.putString("currentFolderName", "mTxtBean")
            ARouter.getInstance().build("/main/CreateActivity").with(bundle).navigation()
            destroy()
        }
    }

}
