/*
 * Plays one video from the recycle bin and lets the user either delete it for good or recover it
 * into the recording or Wi-Fi library. initData reads the current recycle bean from PlayerSetting,
 * shows its name, duration and any matching .srt subtitle, and passes its path to the VideoView;
 * onPrepared then starts playback and onPlayPosition keeps the subtitle view in step. The popup
 * menu offers only delete and recover. Recovery picks a free name, copies the file with Okio,
 * inserts a new library record, and then removes the recycle file and its row before closing.
 * EventBus events pause playback during calls and media messages, and switch the audio route.
 */
package gm

import android.app.AlertDialog
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.mediaplay.listener.OnPreparedListener
import com.valvolia.mediaplay.listener.PlayerPositionListener
import com.valvolia.mediaplay.listener.ShowHideTittleListener
import com.valvolia.mediaplay.ui.widget.VideoView
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.utils.TimeformatUtils
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.ShareUtils
import com.valvolia.sr.common.utils.StatusBarUtils
import com.valvolia.sr.common.utils.TransferUtils
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.common.utils.loge
import com.valvolia.sr.main.R
import com.valvolia.sr.main.databinding.ActivityVideoPlayBinding
import com.valvolia.sr.main.utils.FastClickUtils
import com.valvolia.sr.main.viewmodel.PlayVideoViewModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaRecycleDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoRecycleBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.db.PlayerSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.utils.MediaUtil
import com.valvolia.sr.ui.base.BaseVMActivity
import com.valvolia.sr.widgets.utils.DialogUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

import okio.buffer
import okio.sink
import okio.source

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened through this ARouter path; the video to play comes from PlayerSetting, not from intent
 * extras.
 */
@Route(path = "/main/VideoRecyclePlayActivity")
class VideoRecyclePlayActivity : BaseVMActivity(), CoroutineScope by MainScope(), OnPreparedListener, ShowHideTittleListener,
    PlayerPositionListener {
    /**
     * The first read of binding inflates the layout and sets it as the content view. Setting the
     * lifecycle owner lets LiveData bound in the layout update the views.
     */
    internal val binding: ActivityVideoPlayBinding by lazy {
        DataBindingUtil.setContentView<ActivityVideoPlayBinding>(this, R.layout.activity_video_play).apply {
            setLifecycleOwner(this@VideoRecyclePlayActivity)
        }
    }

    /**
     * Its currentMIC value picks the audio route when an audio_device_modification event arrives.
     */
    private val mediaConfig = MediaConfig.getInstance()

    /**
     * Supplied by Koin; its LiveData fields back the layout bound in initView.
     */
    private val play_model by viewModel<PlayVideoViewModel>()
    /**
     * Holds currentVideoRecycleBean, the item this screen plays. It must be set before the
     * activity opens.
     */
    private var mPlayerSetting = PlayerSetting.getInstance()
    private val lock = Any()
    /**
     * Kept so dispatchTouchEvent can dismiss the menu on the next touch.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * Read once in initData. Menu actions dereference it with !!, so they assume initData found a
     * non-null bean.
     */
    internal var mVideoRecycleBean: VideoRecycleBean? = null
    /**
     * Video size in pixels, filled from media metadata by setOrientation.
     */
    internal var width:Int = 0
    internal var height:Int = 0
    /**
     * Real screen size in pixels, also filled by setOrientation.
     */
    internal var widthPixels:Int = 0
    internal var heightPixels:Int = 0
    /**
     * 0 means subtitles off and 1 means on. onPlayPosition re-posts subtitle visibility from this
     * value on every position tick.
     */
    private var voiceToText = 0


    override fun create(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, false, true)
        // Registration must be paired with the unregister in onDestroy, or events keep arriving
        // after the activity is gone.
        EventBus.getDefault().register(this)
    }

    /**
     * Shows a confirm dialog. Only the confirm click deletes the file and then its recycle row by
     * path. It then leaves through onBackPressed, which cancels pending coroutines and finishes.
     */
    fun deleteItem(videoRecycleBean: VideoRecycleBean) {
        val alertdialog = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(alertdialog, getString(R.string.dialog_delete_permanently),
            getString(R.string.dialog_sure_to_delete) + videoRecycleBean.videoName + " ?",
            View.OnClickListener {
                var video = videoRecycleBean.videoName
                var currentVideoName = mPlayerSetting.currentVideoRecycleBean

                if(video ==  currentVideoName?.videoName){

                }
                FileUtil.deleteSingleFile(videoRecycleBean.videoPath);
                MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath);
                alertdialog.dismiss()
                onBackPressed()
            })
    }

    /**
     * While the menu is showing, a touch only dismisses it and is consumed, so that tap reaches
     * neither the video nor the controller toggle.
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow?.dismiss()
            return true
        }
        return super.dispatchTouchEvent(e)
    }

    /**
     * Clearing the three listeners after super.finish stops late VideoView callbacks from touching
     * this activity.
     */
    override fun finish() {
        super.finish()
        binding.videoView.setOnPreparedListener(null)
        binding.videoView.setShowHideTittleListener(null)
        binding.videoView.setPlayerPositionListener(null)
    }

    /**
     * On the main thread this re-applies AutoSize density against a 360 design size. It measures
     * by width when the screen is portrait or square (screenWidth <= screenHeight) and by height
     * otherwise. Calls from other threads get the resources unadjusted.
     */
    override fun getResources(): Resources {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (AutoSizeConfig.getInstance().screenWidth <= AutoSizeConfig.getInstance().screenHeight) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, true)
            } else {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, false)
            }
        }

        return super.getResources()
    }

    /**
     * Wires the back button, the menu button and the speech-to-text toggle.
     */
    fun init(){
        binding.ivVideoBack.setOnClickListener {
            finish()
        }
        binding.rlVideoMenu.setOnClickListener {
            showMenuDialog()
        }
        binding.ivAsr.setOnClickListener {
            // Each tap flips voiceToText and sets the icon and subtitle visibility together, so
            // the three stay consistent.
            if(voiceToText == 0){
                voiceToText = 1
                play_model.iv_asr.value = R.drawable.bt_asr_on
                play_model.tv_srt.value = true
            }else{
                voiceToText = 0
                play_model.iv_asr.value = R.drawable.bt_asr_off
                play_model.tv_srt.value = false
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        init()
        // Listeners are attached before the path is set, so the prepared and position callbacks
        // cannot be missed.
        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setShowHideTittleListener(this)
        binding.videoView.setPlayerPositionListener(this)

        mVideoRecycleBean = mPlayerSetting.currentVideoRecycleBean
        play_model.tv_video_name.postValue(mVideoRecycleBean?.videoName)

        // The stored duration is in milliseconds and is shown once; the position text is updated
        // elsewhere.
        play_model.tv_video_play_duration.postValue(TimeformatUtils.formatTime_ms(mVideoRecycleBean?.videoTime))

        // The subtitle is looked up as videoRecordDir plus the video name plus ".srt". For
        // example, "a.mp4" gives "<videoRecordDir>a.mp4.srt". When it exists, the ASR button is
        // shown and the subtitle view is loaded.
        var absPath = VideoSetting.getInstance().videoRecordDir + mVideoRecycleBean?.videoName
        if (File(absPath +".srt").exists()) {
            binding.tvSrt.setSubtitlePath(absPath +".srt")
            play_model.iv_asr_show.value = true
        }else{
            play_model.iv_asr_show.value = false
        }
        // Launched on the MainScope, so setVideoPath runs on the main thread after initData
        // returns. A null path skips playback.
        launch{
            val path = mVideoRecycleBean?.videoPath
            if(path!=null)binding.videoView.setVideoPath(path)

        }
    }

    override fun initView() {
        // Binds the layout to the ViewModel so its LiveData drives the views.
        binding.setPlayModel(play_model)
        SimpleDateFormat("HH:mm:ss").apply {
            // Give it to me in GMT time.
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
        // 更新语音转文字
        updateVoiceToText()
    }

    /**
     * Cancels the MainScope jobs, then finishes without calling super. Delete and recover both
     * leave through here.
     */
    override fun onBackPressed() {
        cancel()
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    override fun onDestroy() {
        // Posted from the main thread before unregistering, so this activity also receives it. Its
        // onEvent has no branch for this string, so it is ignored here.
        EventBus.getDefault().post("MSG_VIDEO_PLAYER_STOP")
        EventBus.getDefault().unregister(this)
        // Cancelling the scope drops pending jobs such as the delayed progress reset and queued
        // toasts.
        cancel()
        runOnUiThread {
            binding.flVideoPlay.removeAllViews()
        }

        super.onDestroy()
    }

    /**
     * Takes every event type on the main thread and sorts them by class and then by name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {

        if (event is DeviceMsg) {
            // Ringing and off-hook both pause playback. Idle does nothing, so playback does not
            // resume by itself after a call.
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {
                }
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING" -> {
                    strict_pause()
                }
                "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> {
                    strict_pause()
                }
                "audio_device_modification" -> {
                    // Values 0 to 3 select speaker, wired headset, USB or Bluetooth headset. Any
                    // other value, or a null config, leaves the route as it is.
                    when (mediaConfig?.currentMIC) {
                        0 -> {
                            AudioUtil.getInstance().changeToSpeaker()
                        }
                        1 -> {
                            AudioUtil.getInstance().changeToHeadsetMode()
                        }
                        2 -> {
                            AudioUtil.getInstance().changeToUsbMode()
                        }
                        3 -> {
                            AudioUtil.getInstance().changeToBleHeadsetPlay()
                        }
                    }
                }
            }

        } else if (event is String) {
            when (event) {
                "MSG_MEDIA_PLAYER_PAUSE" -> {
                    strict_pause()
                }
                "MSG_MEDIA_PLAYER_STOP" -> {
                    strict_pause()
                    // After pausing, the position text and seek bar are reset to zero 100 ms
                    // later. The reset is dropped if the scope is cancelled first.
                    launch {
                        delay(100L)
                        play_model.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(0L))
                        play_model.sb_video_play_progress.postValue(0)
                    }
                }
                "MSG_MEDIA_PLAYER_RESUME" -> {
                }
                "MSG_VIDEO_SAVE_SUCCESS" -> {
                    // Shows the save result as a toast on the main dispatcher.
                    launch(Dispatchers.Main){
                        ContinueToast.getInstance().show(this@VideoRecyclePlayActivity, getString(R.string.save_video_success), 0)
                    }
                }
                "MSG_SAVE_FAILED" -> {
                    launch(Dispatchers.Main){
                        ContinueToast.getInstance().show(this@VideoRecyclePlayActivity, getString(R.string.save_failed), 0)
                    }

                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the activity leaves the foreground.
        pausePlay()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // Each finger lift flips the controller's visibility. The !! requires rl_controller to
            // already hold a value.
            play_model.rl_controller.value = !play_model.rl_controller.value!!
        }
        return super.onTouchEvent(event)
    }

    /**
     * Shared by recovery and rename into the recording library. It copies the file, records the
     * copy, removes the recycle copy and its row, then closes the screen. The later steps run only
     * when the copy succeeds.
     */
    fun recoverFile(fromFile: File, toFile: File, videoRecycleBean: VideoRecycleBean) {
        try {

            // The copy is done before any database change so the new record points at a file that
            // has been written; an IOException ends the recovery with the recycle entry kept.
            FileInputStream(fromFile).use { fileInputStream ->
                FileOutputStream(toFile).use { fileOutputStream ->
                    val sink = fileOutputStream.sink()
                    // readAll streams the whole source into the unbuffered sink, and the use
                    // blocks close both file streams afterwards.
                    val source = fileInputStream.source().buffer()
                    source.readAll(sink)
                }
            }
        } catch (e: IOException) {
            // a failed copy stops the recovery
            toFile.delete()
            return
        }

        // The stored name comes from the target file, so a renamed or numbered name is what the
        // library record gets.
        var newName = toFile.name
        val filePath = toFile.path

        // All media details are carried over from the recycle bean; only the name, path and parent
        // directory are new.
        val recycleVideoBean = VideoBean(newName, filePath, VideoSetting.getInstance().videoRecordDir,
                Env.COMPANY, Env.APP_NAME, videoRecycleBean.videoSamplingRate, videoRecycleBean.videoFormat,
                videoRecycleBean.videoBitRate, videoRecycleBean.videoChannel, videoRecycleBean.videoDate,
                videoRecycleBean.videoTime, videoRecycleBean.videoSize, videoRecycleBean.videoType,
                videoRecycleBean.videoInfo
            )
        // The new record is inserted before the recycle file and row are deleted, so the library
        // entry exists by the time the old one is gone.
        MediaDBUtils.insertVideo(recycleVideoBean)
        FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
        MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)
        onBackPressed()
    }

    /**
     * Works like recoverFile but writes a VideoWifiBean into the Wi-Fi table under videoWifiDir,
     * and keeps the bean's uploadTime.
     */
    fun recoverFileWifi(fromFile: File, toFile: File, videoRecycleBean: VideoRecycleBean) {

        try {
            FileInputStream(fromFile).use { fileInputStream ->
                FileOutputStream(toFile).use { fileOutputStream ->
                    val sink = fileOutputStream.sink()
                    val source = fileInputStream.source().buffer()
                    source.readAll(sink)
                }
            }
        } catch (e: IOException) {
            // a failed copy stops the recovery
            toFile.delete()
            return
        }
        var newName = toFile.name
        val filePath = toFile.path

        val recycleVideoBean = VideoWifiBean(newName, filePath, VideoSetting.getInstance().videoWifiDir, videoRecycleBean.uploadTime,
            Env.COMPANY, Env.APP_NAME, videoRecycleBean.videoSamplingRate, videoRecycleBean.videoFormat,
            videoRecycleBean.videoBitRate, videoRecycleBean.videoChannel, videoRecycleBean.videoDate,
            videoRecycleBean.videoTime, videoRecycleBean.videoSize, videoRecycleBean.videoType,
            videoRecycleBean.videoInfo
        )
        MediaWifiDBUtils.insertVideoWifi(recycleVideoBean)
        FileUtil.deleteSingleFile(videoRecycleBean.videoPath)
        MediaRecycleDBUtils.deleteRecycleVideoByPath(videoRecycleBean.videoPath)
        onBackPressed()
    }

    /**
     * Sends the item to the local or the Wi-Fi recovery path according to its isWifi flag.
     */
    fun recoverItem(videoRecycleBean: VideoRecycleBean) {
        var video = videoRecycleBean.videoName
        var currentVideoName = mPlayerSetting.currentVideoRecycleBean
        if(video ==  currentVideoName?.videoName){

        }

        when(videoRecycleBean.isWifi){
            false ->{
                recoverVideoBean(videoRecycleBean)
            }
            true ->{
                recoverVideoBeanWifi(videoRecycleBean)
            }
        }
    }

    /**
     * Recovers into videoRecordDir. It stops without changes if that directory cannot be created.
     */
    fun recoverVideoBean(videoRecycleBean: VideoRecycleBean) {
        //存放待恢复文件的路径
        val inputStream = File(videoRecycleBean.videoPath)
        if (!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoRecordDir)) {
            return
        }
        var videoName = videoRecycleBean.videoName
        var i = 1
        // Each loop builds the candidate from the original base name, so suffixes never stack. For
        // example, "clip.mp4" becomes "clip01.mp4", then "clip02.mp4", and at i = 10
        // "clip010.mp4". A name with no dot makes substring throw.
        while (MediaDBUtils.queryVideoNameExist(videoName, videoRecycleBean.videoType)) {
            val str_before = videoRecycleBean.videoName.substring(0, videoRecycleBean.videoName.lastIndexOf("."))
            val str_after = videoName.substring(videoName.lastIndexOf("."))
            //重命名
            videoName = "${str_before}0${i}${str_after}"
            i++
        }
        //存放恢复后文件的路径
        var outputStream = File(VideoSetting.getInstance().videoRecordDir + videoName)
        recoverFile(inputStream, outputStream, videoRecycleBean)
        // Runs after recoverFile, passing the old subtitle path (record directory plus original
        // name plus ".srt") and the chosen name.
        Utils.FixFileName(VideoSetting.getInstance().videoRecordDir + videoRecycleBean.videoName +".srt", videoName.toString())
    }

    /**
     * Same name search as the local path, but checked against the Wi-Fi table and directory, and
     * with no subtitle step.
     */
    fun recoverVideoBeanWifi(videoRecycleBean: VideoRecycleBean) {
        //存放待恢复文件的路径
        val inputStream = File(videoRecycleBean.videoPath)
        if (!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoWifiDir)) {
            return
        }
        var videoName = videoRecycleBean.videoName
        var i = 1
        while (MediaWifiDBUtils.queryVideoNameExistWifi(videoName, videoRecycleBean.videoType)) {
            val str_before = videoRecycleBean.videoName.substring(0, videoRecycleBean.videoName.lastIndexOf("."))
            val str_after = videoName.substring(videoName.lastIndexOf("."))
            //重命名
            videoName = "${str_before}0${i}${str_after}"
            i++
        }
        //存放恢复后文件的路径
        var outputStream = File(VideoSetting.getInstance().videoWifiDir + videoName)
        recoverFileWifi(inputStream, outputStream, videoRecycleBean)
    }

    /**
     * Opens a rename dialog prefilled with the base name and the extension as separate parts. On
     * confirm, the new name with its type extension becomes the recovery target.
     */
    fun renameRecycleVideo(videoRecycleBean: VideoRecycleBean) {
        val dialog_rename = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_rename(
            this,
            dialog_rename,
            getString(R.string.dialog_rename_true),
            videoRecycleBean.videoName.substring(0, videoRecycleBean.videoName.lastIndexOf(".")),
            videoRecycleBean.videoName.substring(videoRecycleBean.videoName.lastIndexOf(".")),
            object : DialogUtils.ClickListener {
                override fun onClick(dialog: AlertDialog, editText: String, videoName: String) {
                    // A name already in the library makes the click return without dismissing, so
                    // the dialog stays open for another try.
                    if (MediaDBUtils.queryVideoNameExist("$editText${MediaUtil.getFileTypeShow(videoRecycleBean.videoType)}", videoRecycleBean.videoType)) {
                        return
                    }
                    //修改本地文件名字
                    //存放待重命名文件的路径
                    val inputStream = File(videoRecycleBean.videoPath)

                    //存放重命名后文件的路径
                    val outputStream =
                        File(VideoSetting.getInstance().videoRecordDir + editText + MediaUtil.getFileTypeShow(videoRecycleBean.videoType)  )

                    recoverFile(inputStream, outputStream, videoRecycleBean)
                    dialog.dismiss()
                }
            }
        )
    }
    /**
     * Wi-Fi counterpart of renameRecycleVideo: it checks the Wi-Fi table and recovers into
     * videoWifiDir.
     */
    fun renameRecycleVideoWifi(videoRecycleBean: VideoRecycleBean) {
        val dialog_rename = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_rename(
            this,
            dialog_rename,
            getString(R.string.dialog_rename_true),
            videoRecycleBean.videoName.substring(0, videoRecycleBean.videoName.lastIndexOf(".")),
            videoRecycleBean.videoName.substring(videoRecycleBean.videoName.lastIndexOf(".")),
            object : DialogUtils.ClickListener {
                override fun onClick(dialog: AlertDialog, editText: String, videoName: String) {
                    if (MediaWifiDBUtils.queryVideoNameExistWifi("$editText${MediaUtil.getFileTypeShow(videoRecycleBean.videoType)}", videoRecycleBean.videoType)) {
                        return
                    }
                    //修改本地文件名字
                    //存放待重命名文件的路径
                    val inputStream = File(videoRecycleBean.videoPath)

                    //存放重命名后文件的路径
                    val outputStream =
                        File(VideoSetting.getInstance().videoWifiDir + editText + MediaUtil.getFileTypeShow(videoRecycleBean.videoType)  )

                    recoverFileWifi(inputStream, outputStream, videoRecycleBean)
                    dialog.dismiss()
                }
            }
        )
    }
    /**
     * VideoView callback; it toggles the controller the same way a screen tap does.
     */
    override fun showHideTittle() {
        play_model.rl_controller.value = !play_model.rl_controller.value!!
    }
    companion object {
        private const val TAG = "VideoRecyclePlayActivity"
    }

    var touch_temp_time = 0L
    val UPDATE_TIME = 1
    var touch_temp_time_ = 0L
    var touchPlayStates: Int? = 0

    private var playerDuration = 0L
    private var notShowPlay = false
    /**
     * Shared by onPause and strict_pause.
     */
    private fun pausePlay() {
        binding.videoView.pause()
    }

    /**
     * Sets the title with value rather than postValue, so it must be called on the main thread.
     */
    private fun refreshUI(fileName: String) {
        loge { "--------------fileNamw $fileName-----------" }
        play_model.tv_video_name.value = fileName
    }

    /**
     * After confirmation, hands the recycle file path to TransferUtils on the IO dispatcher, away
     * from the main thread.
     */
    private fun saveVideo2Album(){
        val dialog_delete = AlertDialog.Builder(this).create()
        DialogUtils.showDialog_ok_no_Config2(dialog_delete, getString(R.string.download_video_tips),
            View.OnClickListener {
                dialog_delete.dismiss()
                launch(Dispatchers.IO) {
                    TransferUtils.insertVideo(mVideoRecycleBean?.videoPath!!, this@VideoRecyclePlayActivity)
                }

            })
    }



    /**
     * Reads the real screen size, then the video size on the IO dispatcher, and sizes the
     * VideoView on the main thread to fit the screen while keeping the aspect ratio.
     */
    private fun setOrientation() {
        val displayMetrics = DisplayMetrics()
        val windowManager = windowManager
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        widthPixels = displayMetrics.widthPixels
        heightPixels = displayMetrics.heightPixels
        GlobalScope.launch(Dispatchers.IO) {
             val mmr = MediaMetadataRetriever()
             mmr.setDataSource(mVideoRecycleBean?.videoPath)
             // Each metadata string is parsed as a float and truncated to Int. A missing value
             // leaves the field unchanged.
             mmr.extractMetadata(19)?.toFloat()?.toInt()?.let { height = it }// 高
             mmr.extractMetadata(18)?.toFloat()?.toInt()?.let { width = it }// 宽
             withContext(Dispatchers.Main){
                 val layoutParams = binding.videoView.layoutParams
                 if (layoutParams != null) {
                     // The smaller scale decides which side fills the screen. For example, a
                     // 1080x2340 screen and a 1920x1080 video give 0.5625 <= 2.17, so the view
                     // becomes 1080 wide and 1080*1080/1920 = 607 high, using integer division.
                     if ((widthPixels.toFloat() / width) <= heightPixels.toFloat() / height) {
                         layoutParams.width = widthPixels
                         layoutParams.height = widthPixels * height / width
                     } else {
                         layoutParams.width = heightPixels * width / height
                         layoutParams.height = heightPixels
                     }
                     binding.videoView.layoutParams = layoutParams
                 }
             }
        }
    }

    /**
     * Builds a new popup on every call and replaces the stored reference. It opens at content
     * size, 20 px above the bottom of the menu icon.
     */
    private fun showMenuDialog(){
        val contentView = layoutInflater.inflate(R.layout.popu_window_list, null)
        mPopupWindow = PopupWindow(10, 10)
        mPopupWindow?.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.isOutsideTouchable = false
        mPopupWindow?.contentView = contentView
        mPopupWindow?.showAsDropDown(findViewById<ImageView>(R.id.iv_video_menu_video), 0,-20)
        val rl_delete = contentView.findViewById(R.id.rl_delete) as RelativeLayout?
        val rl_share = contentView.findViewById(R.id.rl_share) as RelativeLayout?
        val rl_rename = contentView.findViewById(R.id.rl_rename) as RelativeLayout?
        val rl_download = contentView.findViewById(R.id.rl_download) as RelativeLayout?
        val rl_cancel = contentView.findViewById(R.id.rl_cancel) as RelativeLayout?
        val rl_recover = contentView.findViewById(R.id.rl_recover) as RelativeLayout?

        rl_cancel?.visibility = View.GONE
        // Only delete and recover stay visible, so the hidden share, rename and download handlers
        // cannot be reached from this menu.
        rl_share?.visibility = View.GONE
        rl_rename?.visibility = View.GONE
        rl_download?.visibility = View.GONE
        rl_recover?.visibility = View.VISIBLE

        rl_delete?.setOnClickListener {
            // The fast-click check drops rapid repeat taps, so the confirm dialog opens only once.
            if (!FastClickUtils.isNotFastClickNoAdd) {
                return@setOnClickListener
            }
            deleteItem(mVideoRecycleBean!!)
        }

        rl_share?.setOnClickListener {
            ShareUtils.share(this,mVideoRecycleBean!!.videoPath)
        }
        rl_rename?.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) {
                return@setOnClickListener
            }
        }
        rl_download?.setOnClickListener {
            saveVideo2Album()
        }
        // Recovery runs at once with no confirm step, and on success it closes the screen.
        rl_recover?.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) {
                return@setOnClickListener
            }
            recoverItem(mVideoRecycleBean!!)
        }
    }

    /**
     * Starts playback on the UI thread. If the controls have a pending stop request, it pauses
     * straight away and clears that flag, so the request wins over the automatic start just once.
     */
    private fun startPlayUrl() {
        val videoView: VideoView = binding.videoView
        runOnUiThread {
            videoView.start()
            val controller = videoView.videoControls
            if (controller?.videoViewPlayStop == true) {
                videoView.pause(true)
                controller.videoViewPlayStop = false
            }
        }
    }

    /**
     * Every pause request from events goes through here to pausePlay.
     */
    private fun strict_pause() {
        pausePlay()
    }

    /**
     * The video starts as soon as the player reports it is prepared.
     */
    override fun onPrepared() {
        startPlayUrl()
    }
    /**
     * Called with each playback position. It moves the subtitle view to that time and re-posts
     * visibility from voiceToText, so the toggle takes effect by the next tick.
     */
    override fun onPlayPosition(playerPosition: Long) {
        binding.tvSrt.setCurrentPosition(playerPosition)
        play_model.tv_srt.postValue(voiceToText == 1)

    }

    /**
     * Turns subtitles on by setting the flag and the icon only; the text view catches up on the
     * next position tick.
     */
    private fun updateVoiceToText() {
        voiceToText = 1
        play_model.iv_asr.value = R.drawable.bt_asr_on
    }
    override fun startObserve() {

    }
}
