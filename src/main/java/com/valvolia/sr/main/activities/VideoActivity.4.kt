package com.valvolia.sr.main.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.utils.DimenUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.utils.DirUtils
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.CoroutineScope

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(),View.OnClickListener, CoroutineScope {

    companion object

    private var select_filter: Int = 0;
    private var select_filter_index = 0
    private var select_filter_beauty_index = 0//美颜滤镜槽

    private lateinit var tv_sample_rate: TextView
    private lateinit var tv_lowcut: TextView
    private lateinit var tv_noise: TextView
    private lateinit var tv_rensheng: TextView

    private lateinit var vg_point_sample_rate: ViewGroup
    private lateinit var vg_point_lowcut: ViewGroup
    private lateinit var vg_point_noise: ViewGroup
    private lateinit var vg_point_rensheng: ViewGroup

    var mVideoSetting = VideoSetting.getInstance()
    var mAppConfig = AppConfig.getInstance()
    val mediaConfig = MediaConfig.getInstance()

    private fun initVideoEffecSetting() {

        binding.viewVideoEffect.apply {

            val rl_point_sample_rate: RelativeLayout = findViewById(R.id.rl_point_sample_rate)
            val rl_point_lowcut: RelativeLayout = findViewById(R.id.rl_point_lowcut)
            val rl_point_noise: RelativeLayout = findViewById(R.id.rl_point_noise)
            val rl_point_rensheng: RelativeLayout = findViewById(R.id.rl_point_rensheng)
            tv_sample_rate  = findViewById(R.id.tv_sample_rate)
            tv_lowcut  = findViewById(R.id.tv_lowcut)
            tv_noise = findViewById(R.id.tv_noise)
            tv_rensheng = findViewById(R.id.tv_rensheng)

            tv_sample_rate.setText(show_sampling_rate(mVideoSetting.videoSampleRateInHz))

            tv_lowcut.setText(show_lowCut(mediaConfig.videoLowCut))

            tv_noise.setText(show_jz(mediaConfig.videoJiazaoGrad))

            tv_rensheng.setText(show_rs(mediaConfig.videoRenSheng))

            vg_point_sample_rate = findViewById<View>(R.id.ll_point_sample_rate) as ViewGroup
            vg_point_lowcut = findViewById<View>(R.id.ll_point_lowcut) as ViewGroup
            vg_point_noise = findViewById<View>(R.id.ll_point_noise) as ViewGroup
            vg_point_rensheng = findViewById<View>(R.id.ll_point_rensheng) as ViewGroup

            // Indicator rows take their index and option count: sample rate 0/2, low cut 1/4,
            // noise 2/6, rensheng 3/4. These counts must agree with the cycles in the click
            // handlers below.
            updatePoint(vg_point_sample_rate,0,2)
            updatePoint(vg_point_lowcut,1,4)
            updatePoint(vg_point_noise,2,6)
            updatePoint(vg_point_rensheng,3,4)

            rl_point_sample_rate.setOnClickListener {
                // Each tap is dropped when it is rejected as a fast click, so one tap moves a
                // setting by only one step.
                if (!FastClickUtils.isNotFastClickNoAdd()){
                    return@setOnClickListener
                }else {
                    // When voiceToText is 1 the sample rate is locked and tapping only shows a
                    // toast, so neither the rate nor the indicator changes.
                    if (mVideoSetting.voiceToText==1){
                        ContinueToast.getInstance().show(
                            this@VideoActivity, this@VideoActivity.getString(
                                R.string.voiceToText_sampleRate_16kHz), 0)
                    }else{
                        // Sample-rate cycle: 44100 and 48000 toggle; 16000 and 96000 step into
                        // that pair (96000 -> 16000 -> 44100) and are never chosen again by
                        // tapping. Any other stored value matches no branch and stays unchanged,
                        // but the label refresh and restart below still run.
                        when(mVideoSetting.videoSampleRateInHz){
                            48000->{
                                mVideoSetting.videoSampleRateInHz = 44100
                            }
                            44100->{
                                mVideoSetting.videoSampleRateInHz = 48000
                            }
                            16000->{
                                mVideoSetting.videoSampleRateInHz = 44100
                            }
                            96000->{
                                mVideoSetting.videoSampleRateInHz = 16000
                            }
                        }
                        tv_sample_rate.setText(show_sampling_rate(mVideoSetting.videoSampleRateInHz))

                        updatePoint(vg_point_sample_rate,0,2)
                        // restart() is called only after the new rate is stored and shown, so the
                        // restart picks up the updated videoSampleRateInHz.
                        restart()
                    }
                }
            }

            rl_point_lowcut.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd()){
                    return@setOnClickListener
                }else {
                    // Low-cut cycle 0 -> 75 -> 150 -> 300 -> 0, four states matching the count of
                    // 4 passed to updatePoint. A value outside these four is left as is.
                    when(mediaConfig.videoLowCut){
                        0->{
                            mediaConfig.videoLowCut = 75
                        }
                        75->{
                            mediaConfig.videoLowCut = 150
                        }
                        150->{
                            mediaConfig.videoLowCut = 300
                        }
                        300->{
                            mediaConfig.videoLowCut = 0
                        }
                    }

                    tv_lowcut.setText(show_lowCut(mediaConfig.videoLowCut))

                    updatePoint(vg_point_lowcut,1,4)
                    doLowCut()
                }
            }

            rl_point_noise.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd()){
                    return@setOnClickListener
                }else {
                    // Noise grade cycle 0 -> -41 -> -38 -> -35 -> -32 -> -29 -> 0, six states in
                    // steps of 3, matching the count of 6 given to updatePoint. Unlisted values
                    // fall through unchanged.
                    when(mediaConfig.videoJiazaoGrad){
                        0->{
                            mediaConfig.videoJiazaoGrad = -41
                        }
                        -41->{
                            mediaConfig.videoJiazaoGrad = -38
                        }
                        -38->{
                            mediaConfig.videoJiazaoGrad = -35
                        }
                        -35->{
                            mediaConfig.videoJiazaoGrad = -32
                        }
                        -32->{
                            mediaConfig.videoJiazaoGrad = -29
                        }
                        -29->{
                            mediaConfig.videoJiazaoGrad = 0
                        }
                    }

                    tv_noise.setText(show_jz(mediaConfig.videoJiazaoGrad))

                    updatePoint(vg_point_noise,2,6)
                    doJiangZao()
                }
            }

            rl_point_rensheng.setOnClickListener {
                if (!FastClickUtils.isNotFastClickNoAdd()){
                    return@setOnClickListener
                }else {
                    // RenSheng cycles 0 -> 1 -> 2 -> 3 -> 0, four states for the indicator count
                    // of 4.
                    when(mediaConfig.videoRenSheng){
                        0->{
                            mediaConfig.videoRenSheng = 1
                        }
                        1->{
                            mediaConfig.videoRenSheng = 2
                        }
                        2->{
                            mediaConfig.videoRenSheng = 3
                        }
                        3->{
                            mediaConfig.videoRenSheng = 0
                        }
                    }

                    tv_rensheng.setText(show_rs(mediaConfig.videoRenSheng))

                    updatePoint(vg_point_rensheng,3,4)
                    doRenSheng()
                }
            }
        }

    }

    private fun isHorizontal(horizontal: Boolean) {
        val layoutParams: RelativeLayout.LayoutParams = binding.asbExposuer.layoutParams as RelativeLayout.LayoutParams
        // Landscape pins the exposure bar to the parent's right with a 20dp right margin. Portrait
        // pins it to the top with a 20dp top margin. The opposite rule is removed each time, so
        // the two rules never conflict.
        if (horizontal){//横屏
            layoutParams.topMargin = 0
            layoutParams.rightMargin = DimenUtil.dp2px(this@VideoActivity,20F)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }else{//竖屏
            layoutParams.topMargin = DimenUtil.dp2px(this@VideoActivity,20F)
            layoutParams.rightMargin = 0
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        // The params are assigned back so the view applies the changed rules and margins.
        binding.asbExposuer.layoutParams = layoutParams
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {

        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_APP_GALLERY)

        startActivity(intent)
    }

    /**
     * 滤镜设置对话框
     */
    private fun openFilter() {
        selectFilter(select_filter_index)
        selectBeautyFilter(select_filter_beauty_index)
        // With no filter selected (select_filter 0), the whitening, sharpen and beauty value
        // controls are hidden.
        if (select_filter == 0){
            video_model.seekbar_filter_white.setValue(false)
            video_model.seekbar_filter_sharpen.setValue(false)
            video_model.tv_beauty_value_visible.setValue(false)
        }
        // The filter layout is shown only when backCameraVideoPower is 2.
        if (mAppConfig.backCameraVideoPower == 2){
            video_model.fl_filter.setValue(true)
        }
    }


    private fun quitRecord() {
        // Stopping with 0 is what quitRecord passes to timeToStopRecord.
        timeToStopRecord(0)
    }

    /**
     * 请求权限
     */
    @SuppressLint("WrongConstant")
    private fun requestPermission(showSettingsOnDenied: Boolean = true) {
        AndPermission.with(this)
            .runtime()
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
            .rationale { _, _, executor -> executor.execute() }
            .onGranted(object : Action<List<String?>?> {
                override fun onAction(data: List<String?>?) {
                    DirUtils.createDir()
                    show()
                }
            })
            .onDenied(object : Action<List<String>> {
                override fun onAction(permissions: List<String>) {
                    // AndPermission can report a denial even though every permission is in fact
                    // held, so each one is checked again here. A single missing permission counts
                    // as a denial.
                    var has_permission = true
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(
                                this@VideoActivity,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            has_permission = false
                            break
                        }
                    }
                    // The outcome matches onGranted: the directory is created, then show() runs.
                    if (has_permission) {
                        DirUtils.createDir()
                        show()
                    } else if (showSettingsOnDenied) {
                        showSettings(permissions)
                    }
                }
            })
            .start()
    }

}
