/*
 * Runs a screen that starts WifiShareService on a fixed port, shows the resulting http address
 * through the view model, and lets the user copy that address to the clipboard. The activity
 * registers with EventBus in create and unregisters in onDestroy, so UploadEvent messages from the
 * service reach onEvent on the main thread only while the screen exists. An upload event (type 0)
 * sends the file to uploadVideo or uploadAudio by its extension. Those methods probe the file with
 * FFmpeg, drop files shorter than one second and insert a media record. A delete event (type 1)
 * removes the matching record by path.
 */
package cs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.boya.wifishare.R
import com.valvolia.boya.wifishare.databinding.ActivityWifiShareBinding
import com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.cmd.entry.Stream
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.bean.VideoWifiBean
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.ui.base.BaseVMActivity
import com.calsabex.wifishare.beans.UploadEvent
import com.calsabex.wifishare.services.WifiShareService
import com.calsabex.wifishare.utils.NetUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The route path lets ARouter open this activity by name, and the MainScope delegation makes the
 * activity its own main-thread coroutine scope.
 */
@Route(path = "/wifishare/WifiShareActivity")
class BZ : BaseVMActivity(), CoroutineScope by MainScope() {
    private lateinit var cm: ClipboardManager
    private lateinit var mClipData: ClipData
    /**
     * The same port goes to the service as the "port" extra and into the shown and copied address,
     * so both stay in agreement.
     */
    private val mPort = 2222
    /**
     * Filled by startWebService from updateIP, and read when the address is shown or copied. An
     * empty value means no usable network address was found.
     */
    private var IP: String? = null
    /**
     * Built in startService before startWebService uses it, and passed again to stopService in
     * onDestroy so that the same service is stopped.
     */
    private lateinit var serviceIntent: Intent
    private val viewModel: WifiShareViewModel by viewModel()
    /**
     * Lazy, so the first access calls setContentView and inflates the layout, which happens in
     * initData or initView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityWifiShareBinding>(this, R.layout.activity_wifi_share)
            .apply {
                // A lifecycle owner lets the layout's data-bound views follow the view model's
                // LiveData values.
                setLifecycleOwner(this@BZ)
            }
    }

    companion object {
        const val TAG = "BZ"
    }

    override fun create(savedInstanceState: Bundle?) {
        // Keeps the screen awake while the share address is in use; onDestroy clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Without this registration onEvent receives nothing; onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.include.findViewById<RelativeLayout>(R.id.rl_toolbar_back)!!.setOnClickListener {
            finish()
        }
        binding.include.findViewById<TextView>(R.id.toolbar_txt)!!.text =
            getString(R.string.wifi_share)
        startService()
    }

    override fun initView() {
        binding.wifiModel = viewModel
    }

    override fun startObserve() {
        viewModel
    }

    private fun startService() {
        serviceIntent =
            Intent(this, WifiShareService::class.java)        //初始化Service Intent 并把端口号传递进去
        // Hands the port to the service before the first start attempt, whose result updateUI then
        // shows.
        serviceIntent.putExtra("port", mPort)
        //第一次尝试打开服务
        updateUI(startWebService(false))
        // The clipboard manager is fetched once here and used only by the copy click listener.
        cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.rlCopy.setOnClickListener {
            // The address is built at click time from the current IP, so it matches what
            // startWebService last found.
            mClipData = ClipData.newPlainText("Label", "http://$IP:$mPort")
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ContinueToast.getInstance()
                .show(this, getString(R.string.copy_address) + getString(R.string.success), 0)
        }
    }

    /**
     * Returns true only when an IP was found and startService did not throw. With an empty IP it
     * shows the error toast, hides the copy row and never touches the service.
     */
    private fun startWebService(serviceStop: Boolean): Boolean {
        IP = updateIP()
        if (TextUtils.isEmpty(IP)) {
            ContinueToast.getInstance().show(this, getString(R.string.wifi_error_tip), 0)
            viewModel.rl_copy.value = false
            return false
        }
        var rt = false
        try {
            // Any exception from starting the service is printed and turned into a false result,
            // which updateUI shows as the error tip.
            startService(serviceIntent)
            rt = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rt
    }

    private fun updateIP(): String? {
        var ip = NetUtils.getLocalIPAddress(this)
        if ("0.0.0.0" == ip) {
            ip = NetUtils.getWifiApIpAddress()
        }
        return ip
    }

    /**
     * On true it shows the success tip and the full address and shows the copy row. On false it
     * shows the error tip and hides the copy row.
     */
    private fun updateUI(isStarted: Boolean) {
        if (isStarted) {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_http_tip)
            viewModel.tv_wifi_http.value = "http://" + IP + ":" + mPort
            viewModel.rl_copy.value = true
        } else {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_error_tip)
            viewModel.rl_copy.value = false
        }
    }

    override fun onDestroy() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        // Uses the intent built in startService, so the running share service is stopped with the
        // screen.
        stopService(serviceIntent)
        EventBus.getDefault().unregister(this)
    }

    //接收消息，处理消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadEvent) {

        // Only event types 0 and 1 are handled; any other value does nothing.
        when (event.eventType) {
            0 -> {
                val path = event.uploadPath
                // Example: "/a/b/song.mp3" gives name "song.mp3" and suffix "mp3", which leads to
                // uploadAudio with type 1004. A name without a dot makes lastIndexOf return -1, so
                // the whole name becomes the suffix and matches no branch.
                val name = path.substring(path.lastIndexOf("/") + 1)
                val suffix = name.substring(name.lastIndexOf(".") + 1)
                // Matching is exact and case-sensitive, so a suffix such as "MP4" is ignored.
                when (suffix) {
                    "mp4" -> {
                        uploadVideo(path, name, 2001)
                    }
                    "mp3" -> {
                        uploadAudio(path, name, 1004)
                    }
                    "wav" -> {
                        uploadAudio(path, name, 1002)
                    }
                    "pcm" -> {
                        uploadAudio(path, name, 1001)
                    }
                    "aac" -> {
                        uploadAudio(path, name, 1003)
                    }
                    "m4a" -> {
                        uploadAudio(path, name, 1005)
                    }
                }
            }
            1 -> {
                val path = event.deletePath
                val name = path.substring(path.lastIndexOf("/") + 1)
                val suffix = name.substring(name.lastIndexOf(".") + 1)
                // Deletion goes by the full path, and the same case-sensitive suffix test picks
                // the video or audio table.
                when (suffix) {
                    "mp4" -> MediaDBUtils.deleteVideoByPath(event.deletePath)
                    "mp3", "wav", "pcm", "aac", "m4a" -> MediaDBUtils.deleteAudioByPath(event.deletePath)
                }
                // The toast appears even when the suffix matched neither branch.
                ContinueToast.getInstance()
                    .show(this, getString(R.string.media_delete_file_success), 0)
            }
        }

    }

    //音频上传导入
    private fun uploadAudio(path: String, name: String, audioType: Int) {
        //验证时候存在
        if (MediaWifiDBUtils.queryAudioNameExistWifi(name, audioType)) {
            // An existing record with the same name and type is removed by path first, so the
            // insert below does not leave a duplicate.
            MediaWifiDBUtils.deleteAudioWifiByPathWifiShare(path)
        }
        val currentTimeMillis = System.currentTimeMillis()
        // A file FFmpeg cannot probe is reported by toast and deleted from storage, and no record
        // is written.
        val mediaInfo = FFmpegCmd.getInstance().probeStreams(path)
        if (mediaInfo == null) {
            ContinueToast.getInstance()
                .show(this, getString(com.valvolia.sr.main.R.string.audio_error_and_delete), 0)
            FileUtil.deleteSingleFile(path)
            return
        }
        // The aac and m4a types (1003, 1005) take their duration from FFmpegUtil.getWaveTime.
        // Other types convert the probed duration from seconds, so 2.5 becomes 2500 ms.
        val duration: Long =
            if (audioType == 1003 || audioType == 1005) {
                FFmpegUtil.getWaveTime(path, 100)
            } else {
                (mediaInfo.format.duration * 1000).toLong()
            }
        val streams: Array<Stream> = mediaInfo.streams
        // Sample rate, bit rate and channel count all come from the first probed stream.
        val sampleRate = streams[0].sample_rate
        val audioBateRate = streams[0].bit_rate.toInt()
        val audioChannel = streams[0].channels
        val file = File(path)
        val fileSize = file.length()
        val audioWifiDir = AudioSetting.getInstance().audioWifiDir
        // Both text paths sit in the app's filesDir and are named after the file, for example
        // "song.mp3_mark.txt" and "song.mp3.txt". They are only stored in the record here.
        val markPath = "${filesDir?.absolutePath}/$name" + "_mark.txt"
        val txtPath = "${filesDir?.absolutePath}/$name" + ".txt"
        //时长不足1秒则删除本地文件
        if (duration < 1000) {
            FileUtil.deleteSingleFile(path)
            ContinueToast.getInstance().show(this, getString(R.string.delete_shortTime_audio), 0)
        } else {
            // The same timestamp fills both time fields, and the value 16 is passed as a fixed
            // constant.
            MediaWifiDBUtils.insertAudioWifi(
                AudioWifiBean(
                    path,
                    audioWifiDir,
                    currentTimeMillis,
                    "examplevendor",
                    "SmartRecorder",
                    name,
                    sampleRate,
                    16,
                    audioBateRate,
                    audioChannel,
                    currentTimeMillis,
                    duration,
                    audioType,
                    fileSize,
                    markPath,
                    txtPath,
                    ""
                )
            )
            ContinueToast.getInstance().show(
                this,
                getString(R.string.save_audio_success_wifi),
                0
            )
        }
    }

    //图片上传导入
    private fun uploadPhoto(path: String, name: String, mime: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val file = File(path)
        val fileSize = file.length()//大小
        val photoDir = VideoSetting.getInstance().photoShotDir
    }

    //视频上传导入
    private fun uploadVideo(path: String, name: String, videoType: Int) {
        //验证时候存在
        if (MediaWifiDBUtils.queryVideoNameExistWifi(name, videoType)) {
            // As with audio, an existing record with the same name and video type is removed
            // before the new insert.
            MediaWifiDBUtils.deleteVideoWifiByPathWifiShare(path)
        }
        val currentTimeMillis = System.currentTimeMillis()
        val mediaInfo = FFmpegCmd.getInstance().probeStreams(path)
        // A file that cannot be probed is not recorded.
        if (mediaInfo == null) {
            // Unlike the audio path, a failed probe here keeps the file and shows no message.
            return
        }
        // SECOND_IN_MILLIS is 1000, so this gives the same seconds-to-milliseconds result as the
        // audio branch, for example 3.2 s becomes 3200.
        val duration: Long =
            (mediaInfo.format.duration * DateUtils.SECOND_IN_MILLIS).toLong()//时间
        val streams: Array<Stream> = mediaInfo.streams
        // Sample rate, bit rate and channels are taken from the first stream, the same way as in
        // uploadAudio.
        val sampleRate = streams[0].sample_rate
        val audioBateRate = streams[0].bit_rate.toInt()
        val audioChannel = streams[0].channels
        val file = File(path)
        val fileSize = file.length()//大小
        val videoWifiDir = VideoSetting.getInstance().videoWifiDir
        //时长不足1秒则删除本地文件
        if (duration < 1000) {
            FileUtil.deleteSingleFile(path)
            ContinueToast.getInstance().show(this, getString(R.string.delete_shortTime_video), 0)
        } else {
            // Compared with the audio record, the name comes before the path in this constructor
            // call, and the type is passed after the file size.
            MediaWifiDBUtils.insertVideoWifi(
                VideoWifiBean(
                    name,
                    path,
                    videoWifiDir,
                    currentTimeMillis,
                    "examplevendor",
                    "SmartRecorder",
                    sampleRate,
                    16,
                    audioBateRate,
                    audioChannel,
                    currentTimeMillis,
                    duration,
                    fileSize,
                    videoType,
                    ""
                )
            )
            ContinueToast.getInstance().show(
                this,
                getString(R.string.save_video_success_wifi),
                0
            )
        }
    }

}
