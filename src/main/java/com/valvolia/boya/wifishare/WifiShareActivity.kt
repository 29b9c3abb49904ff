/*
 * Runs a screen that starts WifiShareService on port 2222, shows the resulting http address and
 * lets the user copy it to the clipboard. Upload and delete notifications arrive as UploadEvent
 * over EventBus on the main thread. onEvent picks the media kind from the file extension. For
 * uploads it probes the file with FFmpegCmd and records it in the Wi-Fi media tables; for deletes
 * it removes entries from the media tables. Screen state goes through WifiShareViewModel LiveData
 * bound to the layout. The activity registers with EventBus in create and unregisters in
 * onDestroy, and onDestroy needs serviceIntent, which only startService assigns.
 */
package com.valvolia.boya.wifishare

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.boya.wifishare.databinding.ActivityWifiShareBinding
import com.valvolia.boya.wifishare.viewmodel.WifiShareViewModel
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.cmd.FFmpegCmd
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

@Route(path = "/wifishare/WifiShareActivity")
class WifiShareActivity : BaseVMActivity(), CoroutineScope by MainScope() {
    private val viewModel: WifiShareViewModel by viewModel()
    /**
     * The first access of binding calls setContentView. Setting lifecycleOwner lets the bound
     * views follow changes to the view model's LiveData.
     */
    private val binding : ActivityWifiShareBinding by lazy {
        DataBindingUtil.setContentView<ActivityWifiShareBinding>(this, R.layout.activity_wifi_share).apply {
            lifecycleOwner = this@WifiShareActivity
        }
    }

    /**
     * Stays null until startWebService runs; the copied text and the shown address are both built
     * from it.
     */
    private var IP: String? = null
    private val mPort = 2222
    private lateinit var serviceIntent: Intent
    private lateinit var cm : ClipboardManager
    private lateinit var mClipData : ClipData
    /**
     * The copy listener is attached whether or not the service started, and it builds the address
     * from IP at click time, not at setup time.
     */
    private fun startService(){
        serviceIntent = Intent(this@WifiShareActivity, WifiShareService::class.java)
        serviceIntent.putExtra("port", mPort)
        updateUI(startWebService(false))
        cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.rlCopy.setOnClickListener {
            mClipData = ClipData.newPlainText("Label", "http://$IP:$mPort")
            cm.setPrimaryClip(mClipData)
            ContinueToast.getInstance().show(this,getString(R.string.copy_address) + getString(R.string.success), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Returns false in two cases: when no address is found (a tip is shown and rl_copy is set to
     * false), or when starting the service throws. It returns true only after startService returns
     * normally.
     */
    private fun startWebService(serviceStop: Boolean): Boolean {
        IP = updateIP()
        // TextUtils.isEmpty treats both null and "" as no address.
        if (TextUtils.isEmpty(IP)) {
            ContinueToast.getInstance().show(this,getString(R.string.wifi_error_tip), Toast.LENGTH_SHORT)
            viewModel.rl_copy.value = false
            return false
        }
        return try {
            startService(serviceIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun updateIP(): String? {
        var ip = NetUtils.getLocalIPAddress(this)
        if (ip == "0.0.0.0") {
            ip = NetUtils.getWifiApIpAddress()
        }
        return ip
    }

    /**
     * On failure tv_wifi_http is not cleared, so it keeps whatever value it held before.
     */
    private fun updateUI(isStarted: Boolean) {
        if (isStarted) {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_http_tip)
            viewModel.tv_wifi_http.value =  "http://$IP:$mPort"
            viewModel.rl_copy.value = true
        } else {
            viewModel.tip_wifi_success.value = getString(R.string.wifi_error_tip)
            viewModel.rl_copy.value = false
        }
    }

    /**
     * 音频上传
     */
    private fun uploadAudio(path: String, name: String, audioType: Int){
        // If an audio record with this name and type already exists, records for this path are
        // deleted first, so the insert below replaces it rather than adding a second one.
        if(MediaWifiDBUtils.queryAudioNameExistWifi(name,  audioType)) {
            MediaWifiDBUtils.deleteAudioWifiByPathWifiShare(path)
        }
        //时间
        val currentTime = System.currentTimeMillis()

        // 获取mediainfo
        val streamInfo = FFmpegCmd.getInstance().probeStreams(path)

        // If the file cannot be probed, it is deleted from disk and no record is written.
        if (streamInfo == null) {
            ContinueToast.getInstance().show(this, getString(com.valvolia.sr.main.R.string.audio_error_and_delete), Toast.LENGTH_SHORT)
            FileUtil.deleteSingleFile(path)
            return
        }

        // aac(1003) 与 m4a(1005) 的时长由 FFmpegUtil 计算
        val seconds = if (audioType == 1003 || audioType == 1005) {
            // The other branch converts the probed duration from seconds to milliseconds and
            // truncates it, e.g. 2.5 becomes 2500 and 0.9994 becomes 999. Both results feed the
            // one-second check below.
            FFmpegUtil.getWaveTime(path,100)
        } else {
            (streamInfo.format.duration*1000).toLong()
        }

        // Sample rate, bit rate and channel count are read from the first stream only.
        val sampleRate = streamInfo.streams[0].sample_rate
        val bitRate = streamInfo.streams[0].bit_rate.toInt()
        val channles = streamInfo.streams[0].channels

        //  文件大小
        val size = File(path).length()

        //设置文件夹名称
        val audio_markPath = AudioSetting.getInstance().audioWifiDir


        // The mark and recognition text paths are derived from the uploaded name under filesDir,
        // e.g. "a.mp3" gives a.mp3_mark.txt and a.mp3.txt.
        val recordMarkPath = "${filesDir?.absolutePath}/${name}_mark.txt"


        val recognizePath = "${filesDir?.absolutePath}/${name}.txt"
        //插入数据库
        if(seconds < 1000) {
            // Uploads under 1000 ms are removed from disk and never recorded, e.g. a file of 999
            // ms.
            FileUtil.deleteSingleFile(path)
            ContinueToast.getInstance().show(this, getString(R.string.delete_shortTime_audio), Toast.LENGTH_SHORT)
        } else {
            // The same currentTime fills both timestamp slots; 16 and the two vendor strings are
            // the same for every upload.
            MediaWifiDBUtils.insertAudioWifi(AudioWifiBean(
                path,
                audio_markPath,
                currentTime,
                "demovendor",
                "SmartRecorder",
                name,
                sampleRate,
                16,
                bitRate,
                channles,
                currentTime,
                seconds,
                audioType,
                size,
                recordMarkPath,
                recognizePath,
                ""
            ))
            ContinueToast.getInstance().show(this, getString(R.string.save_audio_success_wifi), Toast.LENGTH_SHORT)
        }

    }

    /**
     * 照片上传
     */
    private fun uploadPhoto(path: String, name: String,  CMD: String){
        //时间
        val currentTime = System.currentTimeMillis()
        //  文件大小
        val size = File(path).length()

        val recordPath =  VideoSetting.getInstance().photoShotDir
    }

    /**
     * 视频上传
     */

    private fun uploadVideo(path: String, name: String, videoType:Int){
        if(MediaWifiDBUtils.queryVideoNameExistWifi(name,  videoType)) {
            MediaWifiDBUtils.deleteVideoWifiByPathWifiShare(path)
        }
        //时间
        val currentTime = System.currentTimeMillis()
        val streamInfo = FFmpegCmd.getInstance().probeStreams(path)
        // As in uploadAudio, a missing streamInfo deletes the uploaded file and inserts nothing.
        if (streamInfo == null) {
            ContinueToast.getInstance().show(this, getString(com.valvolia.sr.main.R.string.audio_error_and_delete), Toast.LENGTH_SHORT)
            FileUtil.deleteSingleFile(path)
            return
        }
        // Converts seconds to whole milliseconds, e.g. 12.34 becomes 12340.
        val seconds = (streamInfo.format.duration*1000).toLong()

        val sampleRate = streamInfo.streams[0].sample_rate
        val bitRate = streamInfo.streams[0].bit_rate.toInt()
        val channles = streamInfo.streams[0].channels

        //  文件大小
        val size = File(path).length()
        val recordPath =  VideoSetting.getInstance().videoWifiDir

        //插入数据库
        if(seconds < 1000) {
            // As with audio, a video shorter than one second is deleted rather than stored.
            FileUtil.deleteSingleFile(path)
            ContinueToast.getInstance().show(this, getString(R.string.delete_shortTime_video), Toast.LENGTH_SHORT)
        } else {
            MediaWifiDBUtils.insertVideoWifi(
                VideoWifiBean(
                    name,
                    path,
                    recordPath,
                    currentTime,
                    "demovendor",
                    "SmartRecorder",
                    sampleRate,
                    16,
                    bitRate,
                    channles,
                    currentTime,
                    seconds,
                    size,
                    videoType,
                    ""
                )
            )
            ContinueToast.getInstance().show(this, getString(R.string.save_video_success_wifi), Toast.LENGTH_SHORT)
        }
    }


    /**
     * Nothing is observed here; the views update through the data binding set in initView.
     */
    override fun startObserve() {
        viewModel.run { }
    }



    /**
     * The screen stays on while the activity lives. Registering here is what lets onEvent receive
     * UploadEvent until onDestroy unregisters it.
     */
    override fun create(savedInstanceState: Bundle?) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        binding.wifiModel = viewModel
    }

    /**
     * Sets up the back button and title in the included toolbar, then starts the share service.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.include.findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener { finish() }
        binding.include.findViewById<TextView>(R.id.toolbar_txt).text = getString(R.string.wifi_share)
        startService()
    }

    /**
     * stopService reuses the intent built in startService. If startService never ran, reading the
     * lateinit field throws.
     */
    override fun onDestroy() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()

        stopService(serviceIntent)
        EventBus.getDefault().unregister(this)
    }

    // eventType: 0 上传文件, 1 删除文件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadEvent) {
        when (event.eventType) {
            0 -> {
                // The name is the text after the last '/' and the type is the text after the last
                // '.'. For example, "/x/rec.m4a" gives "rec.m4a" and "m4a", which leads to
                // uploadAudio with 1005. A name with no '.' makes type the whole name.
                val name: String = event.uploadPath.substring(
                    event.uploadPath.lastIndexOf("/") +1
                )
                val type: String = name.substring(
                    name.lastIndexOf(".") +1
                )
                // Matching is case-sensitive. Any other extension, such as "MP3" or "jpg", is
                // ignored and leaves no record.
                when (type) {
                    "mp3" -> {
                        uploadAudio(event.uploadPath, name, 1004)
                    }
                    "m4a" -> {
                        uploadAudio(event.uploadPath, name,1005)
                    }
                    "aac" -> {
                        uploadAudio(event.uploadPath, name,1003)
                    }
                    "wav" -> {
                        uploadAudio(event.uploadPath, name,1002)
                    }
                    "pcm" -> {
                        uploadAudio(event.uploadPath, name,1001)
                    }
                    "mp4" -> {
                        uploadVideo(event.uploadPath, name, 2001)
                    }
                }
            }
            1 -> {
                // The type is taken from uploadPath, but the rows removed are the ones matching
                // deletePath.
                val name: String = event.uploadPath.substring(
                    event.uploadPath.lastIndexOf("/") +1
                )
                val type: String = name.substring(
                    name.lastIndexOf(".") +1
                )
                when(type){
                    "mp3" ->{
                        MediaDBUtils.deleteAudioByPath(event.deletePath)
                    }
                    "m4a" ->{
                        MediaDBUtils.deleteAudioByPath(event.deletePath)

                    }
                    "aac" ->{
                        MediaDBUtils.deleteAudioByPath(event.deletePath)
                    }
                    "wav" ->{
                        MediaDBUtils.deleteAudioByPath(event.deletePath)
                    }
                    "pcm" ->{
                        MediaDBUtils.deleteAudioByPath(event.deletePath)
                    }
                    "mp4" ->{
                        MediaDBUtils.deleteVideoByPath(event.deletePath)
                    }
                }
                // This toast appears for every delete event, even when the extension matched no
                // branch.
                ContinueToast.getInstance().show(this,getString(R.string.media_delete_file_success), Toast.LENGTH_SHORT)

            }
        }
    }



    companion object{
        const val TAG = "WifiShareActivity"
    }
}
