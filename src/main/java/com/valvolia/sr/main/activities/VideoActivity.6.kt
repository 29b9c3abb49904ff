package com.valvolia.sr.main.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.boya.subtitle.srt.SpeechTranscriber
import com.valvolia.opensdk.opengl.CameraView2
import com.valvolia.opensdk.opengl.camera2.CameraUtil
import com.valvolia.opensdk.opengl.camera2.CameraView2Manager
import com.valvolia.opensdk.opengl.filter.BeautyType
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.common.db.MMKVHelper
import com.valvolia.sr.common.utils.CUtils
import com.valvolia.sr.common.utils.checkNetWork
import com.valvolia.sr.common.widgets.setBackgroundRes
import com.valvolia.sr.main.R
import com.valvolia.sr.main.adapters.CameraFilterAdapter
import com.valvolia.sr.ui.base.BaseVMActivity
import kotlinx.coroutines.CoroutineScope

@Route(path = "/main/VideoActivity")
class VideoActivity : BaseVMActivity(), View.OnClickListener, CoroutineScope {

    var mAppConfig: AppConfig = AppConfig.getInstance()
    lateinit var cameraFilterAdapter: CameraFilterAdapter
    lateinit var HIDE_CONTROL: String
    private var sf_camera: CameraView2? = null
    private var start_record = false
    val cameraView2Manager: CameraView2Manager = CameraView2Manager()

    private fun show(){
        bindService()
        checkResolution()
        if (sf_camera?.layoutParams != null) {
            val lp = sf_camera?.layoutParams
            // Fit the preview inside the screen keeping the capture aspect ratio: if the capture
            // is wider than the screen, fill the width and scale the height, else fill the height
            // and scale the width. E.g. 1920x1080 on a 1080x2340 screen gives 1.78 > 0.46, so
            // width is MATCH_PARENT and height is 1080 * (1080 / 1920) = 607.
            if (width * 1.0f / height > CUtils.getWith() * 1.0f / CUtils.getHeight()) {
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = (height * (CUtils.getWith() * 1.0f / width)).toInt()
            } else {
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.width = (width * (CUtils.getHeight() * 1.0f / height)).toInt()
            }
            sf_camera?.layoutParams = lp

            // The face overlay and grid are sized to the same box as the preview so their
            // coordinates line up with the camera image. Width or height may be MATCH_PARENT (-1)
            // here, which is copied as is.
            lp?.let {
                val faceViewLp = binding.faceView.layoutParams
                if (faceViewLp != null) {
                    faceViewLp.width = it.width
                    faceViewLp.height = it.height
                    binding.faceView.layoutParams = faceViewLp
                }
                val lpgv = binding.gcvGrid.layoutParams
                if (lpgv != null) {
                    lpgv.width = it.width
                    lpgv.height = it.height
                    binding.gcvGrid.layoutParams = lpgv
                }
            }
        }
        // Init runs after the layout is sized so the manager receives the final preview view;
        // ratio, listeners and beauty type are applied after init.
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
        beautyType = BeautyType(whiteness_Progress, sharpen_Progress)
        cameraView2Manager.cameraRender2.setEnumType(beautyType)

        binding.asbExposuer.setOnSeekBarChangeListener(seekListener)
        // When the exposure bar is released, HIDE_CONTROL is posted to the model handler after 2
        // seconds. HIDE_CONTROL is lateinit and must be assigned before the first release, or
        // reading it throws.
        binding.asbExposuer.setOnTouchActionUpListener { video_model.handler.sendMessageDelayed(
            Message.obtain().also {
                it.obj = HIDE_CONTROL
            }, 2000L) }

        // The adapter and its click handler are built only on the first call, so show() can run
        // again without replacing the list or losing the selection.
        if (!::cameraFilterAdapter.isInitialized){
            cameraFilterAdapter = CameraFilterAdapter(video_model.filter_list)
            binding.rvFilter.adapter = cameraFilterAdapter
            binding.rvFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

            binding.ivVideoRecord.getLocationInWindow(intArrayOf(0,0))

            video_model.view_decorated.value = true
            video_model.view_decorated_beauty.value = false
            cameraFilterAdapter.setOnItemClickListener { _, _, _, position ->
                if (cameraFilterAdapter.bean == video_model.filter_list) {
                    select_filter = 0
                    cameraFilterAdapter.unSelect(select_filter_index)
                    cameraFilterAdapter.select(position)
                    select_filter_index = position
                    AppConfig.setSelectFilterIndex(select_filter_index)

                    selectFilter(select_filter_index)
                } else {
                    select_filter = 1
                    cameraFilterAdapter.unSelect(select_filter_beauty_index)
                    cameraFilterAdapter.select(position)
                    select_filter_beauty_index = position
                    MMKVHelper.encodeInt("select_filter_beauty_index", select_filter_beauty_index)

                    selectBeautyFilter(select_filter_beauty_index)
                }
            }

            // -1 means no filter was picked yet; fall back to the first plain filter.
            if (select_filter_index == -1) {
                select_filter_index = 0
                select_filter = 0
            }
        }

        if(beauty_filter == 1){
            initBeautyFilterParams()
        }

        // Camera id 1 has no flashlight controls
        if (mAppConfig.cameraId == 1){
            binding.rlFlashlight.visibility = View.GONE
            binding.rlFlashlightRecord.visibility = View.GONE
        }
    }

    private fun show2(){
        // Preview starts only on devices that report Camera2 support; otherwise nothing is
        // started.
        if(CameraUtil.hasCamera2(this)){
            cameraView2Manager.startPreView()
        }
    }

    /**Shows the countdown number on the camera panel; values other than 0..9 show 10.*/
    fun showBigNumber(second: Int) {
        var unit: Int
        var decade: Int
        // Only 0..9 map to single digits; 0 gives no image and hides the unit view. Any other
        // value shows "10" (decade 1, unit 0), so the countdown is expected to start no higher
        // than 10.
        when (second) {
            0 -> {
                unit = 0
                decade = 0
            }
            1 -> {
                unit = R.drawable.number1
                decade = 0
            }
            2 -> {
                unit = R.drawable.number2
                decade = 0
            }
            3 -> {
                unit = R.drawable.number3
                decade = 0
            }
            4 -> {
                unit = R.drawable.number4
                decade = 0
            }
            5 -> {
                unit = R.drawable.number5
                decade = 0
            }
            6 -> {
                unit = R.drawable.number6
                decade = 0
            }
            7 -> {
                unit = R.drawable.number7
                decade = 0
            }
            8 -> {
                unit = R.drawable.number8
                decade = 0
            }
            9 -> {
                unit = R.drawable.number9
                decade = 0
            }
            else -> {
                unit = R.drawable.number0
                decade = R.drawable.number1
            }
        }
        binding.ivUnit.setImageResource(unit)
        // Views are only hidden here, never made visible again, so a caller that reuses them must
        // restore visibility itself.
        if (unit == 0 && decade == 0) binding.ivUnit.visibility = View.GONE
        if (decade != 0) {
            binding.ivDecade.setImageResource(decade)
        } else {
            binding.ivDecade.visibility = View.GONE
        }
    }

    private fun showSettings(permissions: List<String>) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        // Clearing these flags after show() lets the dialog window take focus and the soft
        // keyboard.
        dialog.window?.clearFlags(FLAG_NOT_FOCUSABLE or FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setContentView(R.layout.dialog_new_ok_no3)
        // Full-screen attributes are set after show() and setContentView, since the window must
        // exist for them to stick.
        val params = dialog.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        val tv_dialog_title = dialog.window?.findViewById<TextView>(R.id.tv_dialog_title)
        val tv_dialog_content = dialog.window?.findViewById<TextView>(R.id.tv_dialog_content)
        val tv_cancel = dialog.window?.findViewById<TextView>(R.id.rl_dialog_cancel)
        val tv_next = dialog.window?.findViewById<TextView>(R.id.rl_dialog_ok)
        tv_dialog_title?.text = getString(R.string.permission_grant)
        tv_cancel?.text = getString(R.string.dialog_cancel)
        tv_next?.text = getString(R.string.forward)

        val stringBuilder = StringBuilder()
        // Only permissions still denied are listed. Each known one adds its label plus a comma;
        // permissions outside the three listed are ignored. If all are granted the placeholder
        // gets an empty string.
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                when (p) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        stringBuilder.append(getString(R.string.permission_storage))
                        stringBuilder.append(",")
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        stringBuilder.append(getString(R.string.permission_audio))
                        stringBuilder.append(",")
                    }
                    Manifest.permission.CAMERA -> {
                        stringBuilder.append(getString(R.string.permission_video))
                        stringBuilder.append(",")
                    }
                }
            }
        }
        // Drop the trailing separator
        if (stringBuilder.isNotEmpty()) {
            // Removes only the last character, which is the final comma.
            stringBuilder.delete(stringBuilder.length-1, stringBuilder.length)
        }

        tv_dialog_content?.text = String.format(getString(R.string.video_permission_needed), stringBuilder.toString())
        tv_cancel?.setOnClickListener { dialog.dismiss() }
        tv_next?.setOnClickListener {
            dialog.dismiss()
            // Opens this app's system details page, where the user can grant permissions by hand.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    private var isShowFilter = false
    private fun show_filter() {
        isShowFilter = true
        video_model.rl_filter.value = true
        video_model.rl_hide_filter.value = true
        video_model.rl_goto_album.value = false
        video_model.iv_photo_album.value = false
        video_model.rl_goto_capture_mode_show.value = false

        // Reapplies whichever group was active last, 0 for plain filters, otherwise beauty
        // filters.
        if (select_filter == 0) {
            cameraFilterAdapter.select(select_filter_index)
            selectFilter(select_filter_index)
        } else {
            cameraFilterAdapter.select(select_filter_beauty_index)
            selectBeautyFilter(select_filter_beauty_index)
        }
    }

    private var firstClick: Long = 0
    /**Starts subtitle transcription into "<videoPath>.srt" when the network is available.*/
    fun startDialog(videoPath: String) {
        val netWorkConnected = checkNetWork(this)
        // Without a network connection no transcription starts and no .srt file is written.
        if (netWorkConnected){
            SpeechTranscriber.getInstance().setSrtPath("$videoPath.srt")
            SpeechTranscriber.getInstance().setINuiCallback(this.iNuiCallback)
            SpeechTranscriber.getInstance().start()
        }
    }

    fun startPlayRecord(){
        media_model.model.setPlayRecord(true)
    }

    fun startRecord(useTeleprompter: Boolean, mTxtBean: TxtBean? = null){

        // Records when recording was started; firstClick is read elsewhere.
        firstClick = System.currentTimeMillis()
        // The recording flashlight control is shown only for the back camera.
        if(cameraView2Manager?.isFacingBack == true){
            binding.rlFlashlightRecord.visibility = View.VISIBLE
        }else{
            binding.rlFlashlightRecord.visibility = View.GONE
        }
        video_model.iv_video_record.value = false

        video_model.iv_change_camera.value = false
        video_model.iv_video_record_stop.value = true
        video_model.iv_goto_audio.value = false
        video_model.rl_goto_album.value = false

        video_model.ll_video_set.value = false
        video_model.rl_video_recording_set.value = true

        video_model.fl_filter.value = false
        video_model.iv_hardware.value = false

        video_model.llCaptureType.value = false
        video_model.rl_filter.value = false
        binding.llVideoBottom.setBackgroundRes(R.color.transparent)

        // The real start is delayed to the countdown; startRecordVideo sets start_record once
        // recording begins.
        countDown(useTeleprompter, mTxtBean)
    }

    private fun startRecordVideo(start: Boolean){
        video_model.rl_video_record_time.value = start

        media_model.startRecordVideo()
        start_record = true
    }
}
