/*
 * Activity that lists sample rates from a SettingItem in the intent, with "origin" choosing
 * whether taps change AudioSetting.sampleRateInHz or VideoSetting.videoSampleRateInHz. A tap goes
 * through change, which rejects the current value and, while voiceToText is 1, any rate but 16000.
 * For audio only, it also rejects 96000 when fileType is 1004. Rejections with a reason show a
 * toast; otherwise change stores the rate and posts an audio or video restart event. The activity
 * registers with EventBus in initData and unregisters in onDestroy. A DeviceMsg named
 * "audio_device_modification" re-reads the stored rate and refreshes the mark.
 */
package jp

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/SampleRateActivity")
class T : DC() {

    private val TAG = "T"
    /**
     * Any value other than "audio", including null, selects the video settings in both change and
     * onEvent.
     */
    var origin:String? = null
    lateinit var adapter: SettingListAdapter
    private val audioSettings = AudioSetting.getInstance()
    private val videoSettings = VideoSetting.getInstance()

    override fun initData(savedInstanceState: Bundle?) {
        val item =
            intent.getBundleExtra("SettingItem")?.getSerializable("item") as? SettingItem
        origin = intent.getBundleExtra("SettingItem")?.getString("origin")
        // Registration happens whether or not item was found, and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        item?.run {
            val choseId = choseId
            val indexList = map.keys.toMutableList()
            adapter = SettingListAdapter(this@T, choseId, indexList, map)
            binding.rv.run {
                adapter = this@T.adapter
                layoutManager = LinearLayoutManager(this@T,LinearLayoutManager.VERTICAL,false)
                this@T.adapter.setOnItemClickListener { cf, view, position ->
                    if(change(indexList[position])){
                        this@T.adapter.index = indexList[position]
                        cf.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_sampling_rate)
    }

    /**
     * Returns true only when a rate was stored and a restart posted. Example: origin "audio",
     * voiceToText 0, fileType 1004. Tapping 96000 shows a toast and returns false, while tapping
     * 48000 stores it and returns true.
     */
    private fun change(index: Int): Boolean {
        if ("audio" == origin) {
            if (audioSettings.sampleRateInHz == index) {
                return false
            }
            if (audioSettings.voiceToText == 1 && index != 16000) {//语音转文本中，只能16000采样频率
                ContinueToast.getInstance().show(
                    this@T,
                    getString(R.string.voiceToText_sampleRate_16kHz),
                    Toast.LENGTH_SHORT
                )
                return false
            }
            if(audioSettings.fileType==1004&&index==96000){
                //当前是mp3,不能加96k采样率
                ContinueToast.getInstance().show(
                    this@T,
                    getString(R.string.mp3_not_support_96k_sampleRate),
                    Toast.LENGTH_SHORT
                )
                return false
            }
            // The rate is written before the restart event is posted.
            audioSettings.run {
                sampleRateInHz = index
                EventBus.getDefault().post("restart_audio_record")
            }
            return true
        }else{
            // The video branch has no file-type rule, only the repeat check and the 16000 rule.
            if (videoSettings.videoSampleRateInHz == index) {
                return false
            }
            if (videoSettings.voiceToText == 1 && index != 16000) {//语音转文本中，只能16000采样频率
                ContinueToast.getInstance().show(
                    this@T,
                    getString(R.string.voiceToText_sampleRate_16kHz),
                    Toast.LENGTH_SHORT
                )
                return false
            }
            videoSettings.run {
                videoSampleRateInHz = index
                EventBus.getDefault().post("restart_video_record")
            }
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        when (event) {
            is DeviceMsg -> {
                // Other DeviceMsg names and all other event types are ignored.
                if (event.name == "audio_device_modification") {
                    var index : Int
                    if("audio" == origin){
                        index = audioSettings.sampleRateInHz
                    }else{
                        index = videoSettings.videoSampleRateInHz
                    }
                    // The mark follows the stored setting, not the last tapped row.
                    adapter.index = index
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }
}
