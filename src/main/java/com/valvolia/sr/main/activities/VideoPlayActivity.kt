/*
 * Plays one recorded video full screen. The video is either a local one or a wifi one, chosen by
 * the global VideoSetting.isVideoWifi flag and read from PlayerSetting as the current bean.
 * initData loads the name, the probed duration and an optional sidecar .srt subtitle into the view
 * model, then hands the path to the video view, which calls back into onPrepared, onPlayPosition
 * and showHideTittle. A popup menu offers delete, share, rename and, from API level R, save to
 * album; rename and delete confirm through a dialog, change files on disk and update the matching
 * database before the screen follows. Coroutines run in the activity's MainScope, which onDestroy
 * cancels, and EventBus string and DeviceMsg events pause playback or switch the audio route.
 */
package com.valvolia.sr.main.activities

import android.app.AlertDialog
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.mediaplay.listener.OnPreparedListener
import com.valvolia.mediaplay.listener.PlayerPositionListener
import com.valvolia.mediaplay.listener.ShowHideTittleListener
import com.valvolia.mediaplay.ui.widget.controls.VideoControls
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.opensdk.utils.TimeformatUtils
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.common.utils.LogUtil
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

@Route(path = "/main/VideoPlayActivity")
class VideoPlayActivity : BaseVMActivity(), CoroutineScope by MainScope(), OnPreparedListener,
    ShowHideTittleListener, PlayerPositionListener {

    val UPDATE_TIME = 1

    /**
     * The layout is inflated and set as the content view on the first read of binding, not at
     * construction; the lifecycle owner lets LiveData in the bound view model update the views.
     */
    private val bindingLazy by lazy {
        DataBindingUtil.setContentView<ActivityVideoPlayBinding>(
            this, R.layout.activity_video_play
        ).apply { lifecycleOwner = this@VideoPlayActivity }
    }

    var heightPixels = 0
    var widthPixels = 0
    var height = 0
    var width = 0

    private val mediaConfig = MediaConfig.getInstance()

    /**
     * Set when a rename interrupts running playback, so startPlayUrl resumes playing after the
     * renamed file is prepared; startPlayUrl clears it again.
     */
    var isRenameStop = false

    private val play_model: PlayVideoViewModel by viewModel()

    /**
     * Holds the current local and wifi beans that initData plays; deleteItem and deleteItemWifi
     * clear the saved bean when the shown video is deleted.
     */
    private var mPlayerSetting: PlayerSetting = PlayerSetting.getInstance()

    internal val binding: ActivityVideoPlayBinding get() = bindingLazy as ActivityVideoPlayBinding

    /**
     * initData fills only one of these, matching VideoSetting.isVideoWifi, and the menu actions
     * dereference the one for the current mode with !!.
     */
    var mVideoBean: VideoBean? = null
    var mVideoWifiBean: VideoWifiBean? = null

    private var isTouch = false
    private val lock = Any()
    var touchPlayStates: Int? = 0

    var touch_temp_time = 0L
    private var playerDuration: Long = 0

    //不显示播放状态
    private var notShowPlay = false

    //是否转换文字
    private var voiceToText = 0
    /**
     * A new popup is created on each showMenuDialog call; dispatchTouchEvent and
     * onConfigurationChanged dismiss it.
     */
    var mPopupWindow: PopupWindow? = null


    /**
     * Renames a local video through a dialog that edits only the part before the extension, then
     * reloads the player at the same position under the new name.
     */
    private fun changeFileName(bean: VideoBean) {
        val mAlertDialog = AlertDialog.Builder(this).create()
        val fileName = bean.videoName
        val dialogTilte = resources.getString(R.string.rename)
        // Splits at the last dot, so for "clip.v1.mp4" the editable prefix is "clip.v1" and the
        // fixed suffix is ".mp4".
        val fileNamePrefix = fileName.substring(0, fileName.lastIndexOf("."))
        val suffix = fileName.substring(fileName.lastIndexOf("."))

        DialogUtils.showDialog_rename(this,
            mAlertDialog,
            dialogTilte,
            fileNamePrefix,
            suffix,
            object : DialogUtils.ClickListener {
                override fun onClick(dialog: AlertDialog, name: String, content: String) {
                    //名字没有变化，直接关闭
                    if (name == fileName.substring(0, fileName.lastIndexOf("."))) {
                        dialog.dismiss()
                        return
                    }

                    // The clash check combines the typed prefix with the display extension for
                    // this video type and asks the local database, not the file system.
                    val newName = name + MediaUtil.getFileTypeShow(bean.videoType)
                    //如果文件名字冲突
                    if (MediaDBUtils.queryVideoNameExist(newName, bean.videoType)) {
                        ContinueToast.getInstance()
                            .show(
                                this@VideoPlayActivity,
                                getString(R.string.using_same_name),
                                Toast.LENGTH_SHORT
                            )
                        return
                    }

                    // Whether playback was running is captured before pausing, because after
                    // pausePlay isPlaying is false and startPlayUrl needs the earlier state to
                    // resume.
                    if (binding.videoView.isPlaying) {
                        isRenameStop = true
                    }
                    pausePlay()
                    val vControlView: VideoControls? = binding.videoView.videoControls
                    // The paused position is stored on the controls so it survives reloading the
                    // renamed file.
                    if (vControlView != null) vControlView.vViewStopSeekToPosition =
                        binding.videoView.currentPosition
                    // Two names come from the same input: fileNameSql goes to the database, the
                    // bean and the title, and newFileName goes to the on-disk rename; the boolean
                    // argument selects which one is built.
                    val fileNameSql: String = MediaUtil.resetVideoFileName(name, bean, false)
                    val newFileName: String = MediaUtil.resetVideoFileName(name, bean, true)
                    LogUtil.e("filename=$fileNameSql,newName=$newFileName")
                    Utils.FixFileName(bean.videoPath, newFileName)
                    Utils.FixFileName(bean.videoPath + ".srt", "$newFileName.mp4")
                    MediaDBUtils.changeVideoName(bean, fileNameSql)
                    // The bean is updated in place so later menu actions on this screen use the
                    // new name, and the path is rebuilt as videoParent plus the stored name.
                    bean.videoName = fileNameSql
                    bean.videoPath = bean.videoParent + fileNameSql
                    // Setting the path reloads the player; the flag set next makes the following
                    // onPrepared seek back to the saved position instead of starting from zero.
                    binding.videoView.setVideoPath(bean.videoPath)
                    //准备好后回到停止时的位置
                    val vControlView2: VideoControls? = binding.videoView.videoControls
                    if (vControlView2 != null) vControlView2.videoViewPlayStop = true
                    refreshUI(fileNameSql)
                    dialog.dismiss()
                }
            })

    }

    /**
     * Same rename flow as changeFileName for a wifi video, using the wifi database helpers; only
     * the video file is renamed, with no subtitle file step.
     */
    private fun changeFileNameWifi(videoWifiBean: VideoWifiBean) {
        val mAlertDialog = AlertDialog.Builder(this).create()
        val fileName = videoWifiBean.videoName
        val dialogTilte = resources.getString(R.string.rename)
        val fileNamePrefix = fileName.substring(0, fileName.lastIndexOf("."))
        val suffix = fileName.substring(fileName.lastIndexOf("."))
        DialogUtils.showDialog_rename(this,
            mAlertDialog,
            dialogTilte,
            fileNamePrefix,
            suffix,
            object : DialogUtils.ClickListener {
                override fun onClick(dialog: AlertDialog, name: String, content: String) {
                    //名字没有变化，直接关闭
                    if (name == fileName.substring(0, fileName.lastIndexOf("."))) {
                        dialog.dismiss()
                        return
                    }

                    val newName = name + MediaUtil.getFileTypeShow(videoWifiBean.videoType)
                    //如果文件名字冲突
                    if (MediaWifiDBUtils.queryVideoNameExistWifi(
                            newName,
                            videoWifiBean.videoType
                        )
                    ) {
                        ContinueToast.getInstance()
                            .show(
                                this@VideoPlayActivity,
                                getString(R.string.using_same_name),
                                Toast.LENGTH_SHORT
                            )
                        return
                    }
                    if (binding.videoView.isPlaying) isRenameStop = true
                    pausePlay()
                    val vControlView: VideoControls? = binding.videoView.videoControls
                    vControlView?.vViewStopSeekToPosition = binding.videoView.currentPosition
                    val fileNameSql = MediaUtil.resetVideoFileNameWifi(name, videoWifiBean, false)
                    val newFileName = MediaUtil.resetVideoFileNameWifi(name, videoWifiBean, true)
                    LogUtil.e("filename=$fileNameSql,newName=$newFileName")
                    Utils.FixFileName(videoWifiBean.videoPath, newFileName)
                    MediaWifiDBUtils.changeVideoWifiName(videoWifiBean, fileNameSql)
                    videoWifiBean.videoName = fileNameSql
                    videoWifiBean.videoPath = videoWifiBean.videoParent + fileNameSql

                    binding.videoView.setVideoPath(videoWifiBean.videoPath)
                    //准备好后回到停止时的位置
                    val vControlView2: VideoControls? = binding.videoView.videoControls
                    vControlView2?.videoViewPlayStop = true
                    refreshUI(fileNameSql)
                    dialog.dismiss()
                }

            })

    }

    private fun pausePlay() {
        binding.videoView.pause()
    }

    /**
     * Pushes the new name into the view model so the bound title shows it.
     */
    private fun refreshUI(fileName: String) {

        loge { "--------------fileNamw $fileName-----------" }
        play_model.tv_video_name.value = (fileName)
    }


    /**
     * Asks for confirmation, then inserts the current mode's video into the device album on an IO
     * coroutine. The job belongs to the activity scope that onDestroy cancels. Toasts for the
     * MSG_VIDEO_SAVE_SUCCESS and MSG_SAVE_FAILED events are shown in onEvent.
     */
    private fun saveVideo2Album() {
        val dialog = android.app.AlertDialog.Builder(this).create()
        DialogUtils.showDialog_ok_no_Config2(
            dialog,
            getString(R.string.download_video_tips)
        ) { v ->
            dialog.dismiss()
            launch(Dispatchers.IO) {
                if (!VideoSetting.isVideoWifi) {
                    TransferUtils.insertVideo(
                        mVideoBean?.videoPath!!,
                        this@VideoPlayActivity
                    )
                } else {
                    TransferUtils.insertVideo(
                        mVideoWifiBean?.videoPath!!,
                        this@VideoPlayActivity
                    )
                }
            }
        }
    }

    private fun setOrientation() {

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        widthPixels = dm.widthPixels
        heightPixels = dm.heightPixels
        //获取视频宽高，重新更新playerview的大小。
        GlobalScope.launch(Dispatchers.IO) {
            val mmr = MediaMetadataRetriever()
            if (!VideoSetting.isVideoWifi) {
                mmr.setDataSource(mVideoBean?.videoPath)
            } else {
                mmr.setDataSource(mVideoWifiBean?.videoPath)
            }
            val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

            if (height != null) {
                this@VideoPlayActivity.height = height.toFloat().toInt()
            }
            val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            if (width != null) {
                this@VideoPlayActivity.width = width.toFloat().toInt()
            }
            withContext(Dispatchers.Main) {
                val lp = binding.videoView.layoutParams
                if (lp != null) {
                    //按视频宽高比适配屏幕
                    if (widthPixels.toFloat() / this@VideoPlayActivity.width <= heightPixels.toFloat() / this@VideoPlayActivity.height) {
                        lp.width = widthPixels
                        lp.height = this@VideoPlayActivity.widthPixels * this@VideoPlayActivity.height / this@VideoPlayActivity.width
                    } else {
                        lp.width = this@VideoPlayActivity.heightPixels * this@VideoPlayActivity.width / this@VideoPlayActivity.height
                        lp.height = this@VideoPlayActivity.heightPixels
                    }
                    binding.videoView.layoutParams = lp
                }
            }
        }

    }


    /**
     * Shows the action popup under the menu icon, shifted 20 px upward. It is sized to wrap its
     * content and does not close on outside touches by itself.
     */
    private fun showMenuDialog() {
        val contentView = layoutInflater.inflate(R.layout.popu_window_list, null)
        mPopupWindow = PopupWindow(10, 10)
        mPopupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.isOutsideTouchable = false
        mPopupWindow?.contentView = contentView
        mPopupWindow?.showAsDropDown(
            findViewById<ImageView>(R.id.iv_video_menu_video),
            0, -20)
        val rl_delete = contentView.findViewById<RelativeLayout>(R.id.rl_delete)
        val rl_share = contentView.findViewById<RelativeLayout>(R.id.rl_share)
        val rl_rename = contentView.findViewById<RelativeLayout>(R.id.rl_rename)
        val rl_download = contentView.findViewById<RelativeLayout>(R.id.rl_download)
        // The save-to-album row is visible only on API level R (30) and above and is hidden below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rl_download?.visibility = View.VISIBLE
        } else {
            rl_download?.visibility = View.GONE
        }

        rl_delete?.setOnClickListener {
            // Each row handler returns without acting when FastClickUtils reports a repeated quick
            // click.
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            if (!VideoSetting.isVideoWifi) {
                // Delete leaves the popup open, while share, rename and save dismiss it; a
                // confirmed delete ends in onBackPressed, which finishes the screen.
                deleteItem(mVideoBean!!)
            } else {
                deleteItemWifi(mVideoWifiBean!!)
            }
        }
        rl_share?.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            if (!VideoSetting.isVideoWifi) {
                ShareUtils.share(this@VideoPlayActivity, mVideoBean!!.videoPath)
            } else {
                ShareUtils.share(this@VideoPlayActivity, mVideoWifiBean!!.videoPath)
            }
            mPopupWindow?.dismiss()
        }
        rl_rename?.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            if (!VideoSetting.isVideoWifi) {
                changeFileName(mVideoBean!!)
            } else {
                changeFileNameWifi(mVideoWifiBean!!)
            }
            mPopupWindow?.dismiss()
        }

        rl_download?.setOnClickListener {
            if (!FastClickUtils.isNotFastClickNoAdd) return@setOnClickListener
            saveVideo2Album()
            mPopupWindow?.dismiss()
        }
    }

    /**
     * Starts playback on the UI thread once the player is prepared and, after a rename, restores
     * the state from before the reload.
     */
    private fun startPlayUrl() {

        val mVideoView = binding.videoView
        runOnUiThread {
            mVideoView.start()
            val vControlView = mVideoView.videoControls
            // Only after a rename: seek to the saved position and pause there, then clear both
            // fields so later prepares start normally, then resume if isRenameStop shows the video
            // was playing. Example: renaming at 42 s while playing reloads, seeks to 42 s, pauses,
            // then starts again; renaming while paused stays paused at 42 s.
            if (vControlView != null && vControlView.videoViewPlayStop) {
                mVideoView.seekTo(vControlView.vViewStopSeekToPosition)
                mVideoView.pause(true)
                vControlView.vViewStopSeekToPosition = 0
                vControlView.videoViewPlayStop = false
                if (this@VideoPlayActivity.isRenameStop) {
                    mVideoView.start()
                    this@VideoPlayActivity.isRenameStop = false
                }
            }
        }

    }

    private fun strict_pause() {
        pausePlay()
    }

    /**
     * Turns subtitles on by default; onPlayPosition then posts tv_srt from voiceToText on every
     * callback.
     */
    private fun updateVoiceToText() {
        voiceToText = 1
        play_model.iv_asr.value = R.drawable.bt_asr_on
    }

    /**
     * EventBus registration here is undone in onDestroy, so onEvent receives events only between
     * the two.
     */
    override fun create(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBar(this, false, true)
        EventBus.getDefault().register(this)
    }


    /**
     * Copies all bytes from the source into the target file, creating or overwriting it. An
     * IOException is swallowed, so callers check the result by comparing file lengths.
     */
    fun copyFile(fromFile: File, toFile: File) {
        try {
            val input = FileInputStream(fromFile)
            FileOutputStream(toFile).use { output ->
                input.source().buffer().readAll(output.sink())
            }
            input.close()
        } catch (e: IOException) {
            //复制失败时忽略
        }

    }

    /**
     * Confirms, then moves a local video to the recycle area through recycleVideoBean.
     */
    fun deleteItem(videoBean: VideoBean) {
        val dialog = android.app.AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(
            dialog,
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + videoBean.videoName + " ?",
            View.OnClickListener {
                val mCurrentVideoBean = mPlayerSetting.currentVideoBean
                // Matching is by name only; when the deleted video is the saved current one, the
                // saved bean is cleared before the file is moved.
                if (videoBean.videoName == mCurrentVideoBean?.videoName) {
                    mPlayerSetting.saveCurrentVideoBean(null)
                }
                recycleVideoBean(videoBean)
                dialog.dismiss()
            })
    }

    /**
     * Wifi version of deleteItem, clearing the saved wifi bean and recycling through
     * recycleVideoBeanWifi.
     */
    fun deleteItemWifi(videoWifiBean: VideoWifiBean) {
        val dialog = android.app.AlertDialog.Builder(this).create()
        DialogUtils.showDialog_delete(
            dialog,
            getString(R.string.dialog_delete_to_recycle),
            getString(R.string.dialog_sure_to_delete) + videoWifiBean.videoName + " ?",
            View.OnClickListener {
                val bean = mPlayerSetting.currentVideoWifiBean
                if (videoWifiBean.videoName == bean?.videoName) {
                    mPlayerSetting.saveCurrentVideoWifiBean(null)
                }
                recycleVideoBeanWifi(videoWifiBean)
                dialog.dismiss()
            })
    }

    /**
     * While the menu popup is showing, any touch only dismisses it and is consumed, so the player
     * and controls do not react to that touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (null != mPopupWindow) {
            if (mPopupWindow!!.isShowing) {
                mPopupWindow?.dismiss()
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Listeners are detached after finish, so the video view keeps no callbacks into this closing
     * activity.
     */
    override fun finish() {
        super.finish()
        binding.videoView.setOnPreparedListener(null)
        binding.videoView.setShowHideTittleListener(null)
        binding.videoView.setPlayerPositionListener(null)
    }

    /**
     * Every resource lookup on the main thread first reapplies AutoSize density conversion for a
     * 360 dp design size. It is based on width when the screen is portrait or square and on height
     * otherwise; lookups from other threads skip the conversion.
     */
    override fun getResources(): Resources {
        val screenWidth: Int = AutoSizeConfig.getInstance().screenWidth
        val screenHeight: Int = AutoSizeConfig.getInstance().screenHeight
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                360F,
                screenWidth <= screenHeight
            )
        }
        return super.getResources()
    }

    /**
     * Wires the back, menu and subtitle buttons; back and the system back key both only finish.
     */
    fun init() {
        binding.ivVideoBack.setOnClickListener { finish() }
        binding.rlVideoMenu.setOnClickListener { showMenuDialog() }

        binding.ivAsr.setOnClickListener {
            // voiceToText holds 0 or 1; toggling also sets tv_srt directly, so the subtitle view
            // changes before the next position callback.
            if (voiceToText == 0) {
                voiceToText = 1
                play_model.iv_asr.value = R.drawable.bt_asr_on
                play_model.tv_srt.value = true
            } else {
                voiceToText = 0
                play_model.iv_asr.value = R.drawable.bt_asr_off
                play_model.tv_srt.value = false
            }
        }
    }

    /**
     * Reads the current bean for the active mode, fills the title, duration and subtitle state,
     * and starts loading the video; the listeners are set first so the first prepare reaches
     * onPrepared.
     */
    override fun initData(savedInstanceState: Bundle?) {

        init()

        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setShowHideTittleListener(this)
        binding.videoView.setPlayerPositionListener(this)

        if (!VideoSetting.isVideoWifi) {
            mVideoBean = mPlayerSetting.currentVideoBean

            play_model.tv_video_name.postValue(mVideoBean?.videoName)
            // probeStreams runs on this thread before playback starts. The first stream's duration
            // is multiplied by 1000 for millisecond formatting, so 12.5 becomes 12500, and with no
            // probe result the duration text is left as it was.
            val mediaInfo = FFmpegCmd.getInstance().probeStreams(mVideoBean?.videoPath)
            if (mediaInfo != null) {
                play_model.tv_video_play_duration.postValue(
                    TimeformatUtils.formatTime_ms(
                        (mediaInfo.streams[0].duration * 1000).toLong()
                    )
                )
                play_model.tv_video_play_duration.postValue(
                    TimeformatUtils.formatTime_ms(
                        (mediaInfo.streams[0].duration * 1000).toLong()
                    )
                )
            }
            val path = mVideoBean?.videoPath
            //音频转换文字是否显示
            if (File("$path.srt").exists()) {
                binding.tvSrt.setSubtitlePath("$path.srt") //用于显示字幕(从文件中获取)
                play_model.iv_asr_show.value = true
            } else play_model.iv_asr_show.value = false
            // The path is set from a coroutine on the main dispatcher, so it runs after initData
            // returns rather than inside it; a null path skips loading.
            launch {path?.let { binding.videoView.setVideoPath(it) } }
        } else {
            // The wifi branch does not look for a subtitle file and leaves iv_asr_show unset here.
            mVideoWifiBean = mPlayerSetting.currentVideoWifiBean

            play_model.tv_video_name.postValue(mVideoWifiBean?.videoName)
            val mediaInfo = FFmpegCmd.getInstance().probeStreams(mVideoWifiBean?.videoPath)
            if (mediaInfo != null) {
                play_model.tv_video_play_duration.postValue(
                    TimeformatUtils.formatTime_ms(
                        (mediaInfo.streams[0].duration * 1000).toLong()
                    )
                )
            }
            launch {
                mVideoWifiBean?.videoPath?.let {
                    binding.videoView.setVideoPath(it)
                }
            }
        }
    }

    /**
     * Binds the view model to the layout and enables subtitles by default.
     */
    override fun initView() {
        binding.setPlayModel(play_model)
        updateVoiceToText() //默认打开字幕
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * The popup anchored to the old layout is dismissed when the configuration changes without
     * recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPopupWindow?.dismiss()
    }

    /**
     * The stop message is posted while still registered, but onEvent has no branch for this
     * string. cancel() then drops pending coroutines of this scope, such as the delayed progress
     * reset, before the player container is emptied.
     */
    override fun onDestroy() {
        EventBus.getDefault().post("MSG_VIDEO_PLAYER_STOP")
        EventBus.getDefault().unregister(this)
        cancel()
        runOnUiThread { binding.flVideoPlay.removeAllViews() }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. It handles call-state and audio-device DeviceMsg events and a fixed
     * set of string messages; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            when (event.name) {
                "com.valvolia.sr.record.audio.CALL_STATE_RINGING", "com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK" -> strict_pause()
                "com.valvolia.sr.record.audio.CALL_STATE_IDLE" -> {
                }
                "audio_device_modification" -> {
                    if (mediaConfig != null) {
                        // currentMIC picks the output route: 0 speaker, 1 headset, 2 USB, 3 BLE
                        // headset; any other value leaves the routing unchanged.
                        when (mediaConfig.currentMIC) {
                            0 -> AudioUtil.getInstance().changeToSpeaker()
                            1 -> AudioUtil.getInstance().changeToHeadsetMode()
                            2 -> AudioUtil.getInstance().changeToUsbMode()
                            3 -> AudioUtil.getInstance().changeToBleHeadsetPlay()
                        }
                    }
                }
            }
        } else if (event is String) {
            if (event == "MSG_MEDIA_PLAYER_PAUSE") {
                strict_pause()
            } else if (event == "MSG_MEDIA_PLAYER_STOP") {
                strict_pause()
                // The position text and seek bar are reset to zero 100 ms after the pause, inside
                // the activity scope.
                launch{
                    delay(100)
                    play_model.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(0))
                    play_model.sb_video_play_progress.postValue(0)
                }

            } else if (event == "MSG_MEDIA_PLAYER_RESUME") {
            } else if (event == "MSG_VIDEO_SAVE_SUCCESS") {
                launch(Dispatchers.Main) {
                    ContinueToast.getInstance()
                        .show(
                            this@VideoPlayActivity,
                            this@VideoPlayActivity.getString(R.string.save_video_success),
                            Toast.LENGTH_SHORT
                        )

                }
            }
            else if (event == "MSG_SAVE_FAILED") {
                launch(Dispatchers.Main) {
                    ContinueToast.getInstance().show(
                        this@VideoPlayActivity,
                        this@VideoPlayActivity.getString(
                            R.string.save_failed
                        ), Toast.LENGTH_SHORT
                    )

                }
            }

        }
    }

    /**
     * Playback pauses whenever the screen leaves the foreground; nothing here resumes it on
     * return.
     */
    override fun onPause() {
        super.onPause()
        pausePlay()
    }

    /**
     * Called with each player position. The subtitle view is moved to that position, and tv_srt is
     * posted again so visibility follows voiceToText.
     */
    override fun onPlayPosition(playerPosition: Long) {
        binding.tvSrt.setCurrentPosition(playerPosition)
        play_model.tv_srt.postValue(voiceToText == 1)


    }

    /**
     * Every prepare, both the first load and the reload after a rename, goes through startPlayUrl.
     */
    override fun onPrepared() {
        startPlayUrl()
    }

    override fun startObserve() {
    }

    /**
     * Moves a local video into the recycle directory under a free name, records it in the recycle
     * database, removes the original file and row, and closes the screen. It returns early,
     * changing nothing, if the directory cannot be created or the copy is incomplete.
     */
    fun recycleVideoBean(videoBean: VideoBean) {
        val sourcePath = videoBean.videoPath
        val fis = File(sourcePath)
        if (!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoRecycleDir)) {
            return
        }
        var videoName = videoBean.videoName
        var n = 1
        // The prefix comes from the original name up to its first dot and the suffix from the
        // current candidate's last dot. If "clip.mp4" is taken the next tries are "clip01.mp4" and
        // "clip02.mp4", and at n = 10 it becomes "clip010.mp4".
        while (MediaRecycleDBUtils.queryRecycleVideoNameExist(videoName, videoBean.videoType)) {
            val prefix = videoBean.videoName
                .substring(0, videoBean.videoName.indexOf("."))
            val suffix = videoName.substring(videoName.lastIndexOf("."))
            videoName = prefix + "0" + n + suffix
            n++
        }
        val path = VideoSetting.getInstance().videoRecycleDir + videoName
        // The copy happens before the recycle row is inserted and before the source file is
        // deleted. copyFile swallows IOException, so the copied length is compared with the source
        // and nothing else happens when they differ.
        val recycleFile = File(path)
        copyFile(fis, recycleFile)
        if (!recycleFile.exists() || recycleFile.length() != fis.length()) return
        Utils.FixFileName(videoBean.videoPath + ".srt", videoName)
        val videoBeanRecycle = VideoRecycleBean(videoBean)
        videoBeanRecycle.videoName = videoName
        videoBeanRecycle.videoPath = videoBeanRecycle.videoParent + videoName
        MediaRecycleDBUtils.insertRecycleVideo(videoBeanRecycle)
        // The source file and its database row are removed only after the recycle row is inserted,
        // and the screen then closes because the video no longer exists at its path.
        FileUtil.deleteSingleFile(videoBean.videoPath)
        MediaDBUtils.deleteVideoByPath(videoBean.videoPath)
        onBackPressed()
    }

    /**
     * Wifi version of recycleVideoBean with the same naming loop and length check; there is no
     * subtitle step, and the row is removed from the wifi database.
     */
    fun recycleVideoBeanWifi(videoWifiBean: VideoWifiBean) {
        val sourcePath = videoWifiBean.videoPath
        val fis = File(sourcePath)
        if (!FileUtil.createOrExistsDir(VideoSetting.getInstance().videoRecycleDir)) {
            return
        }
        var videoName = videoWifiBean.videoName
        var n = 1
        while (MediaRecycleDBUtils.queryRecycleVideoNameExist(
                videoName,
                videoWifiBean.videoType
            )
        ) {
            val prefix = videoWifiBean.videoName
                .substring(0, videoWifiBean.videoName.indexOf("."))
            val suffix = videoName.substring(videoName.lastIndexOf("."))
            videoName = prefix + "0" + n + suffix
            n++
        }
        val path = VideoSetting.getInstance().videoRecycleDir + videoName
        val recycleFile = File(path)
        copyFile(fis, recycleFile)
        if (!recycleFile.exists() || recycleFile.length() != fis.length()) return
        val videoBeanRecycle = VideoRecycleBean(videoWifiBean)
        videoBeanRecycle.videoName = videoName
        videoBeanRecycle.videoPath = videoBeanRecycle.videoParent + videoName
        MediaRecycleDBUtils.insertRecycleVideo(videoBeanRecycle)
        FileUtil.deleteSingleFile(videoWifiBean.videoPath)
        MediaWifiDBUtils.deleteVideoWifiByPath(videoWifiBean.videoPath)
        onBackPressed()
    }

    /**
     * Flips the controller bar's visibility each time the video view calls this listener.
     */
    override fun showHideTittle() {
        play_model.rl_controller.value = !play_model.rl_controller.value!!
    }

    companion object {
        private const val TAG = "VideoPlayActivity"
    }
}
