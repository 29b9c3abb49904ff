/*
 * Lets the user switch voice-to-text for either audio or video recording, chosen by the origin
 * extra. initData reads a SettingItem from the intent bundle, fills the shared list with its keys
 * and labels, and routes taps to change. change writes the new value into the matching setting
 * singleton and posts EventBus strings so the recorder restarts. The check mark moves only when
 * change reports a real change.
 */
package com.valvolia.sr.main.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/SpeechRecognitionActivity")
class SpeechRecognitionActivity : SettingListActivity() {
    lateinit var adapter: SettingListAdapter
    private val appConfig: AppConfig = AppConfig.getInstance()
    private val mAudioSetting: AudioSetting = AudioSetting.getInstance()
    private val mVideoSetting: VideoSetting = VideoSetting.getInstance()
    /**
     * The value "audio" selects the audio settings. Any other value, including null when the
     * bundle lacks it, selects the video branch.
     */
    var origin: String? = null

    companion object {
        private const val TAG = "SpeechRecognitionActivity"
    }

    /**
     * Returns false with no side effects when index equals the stored value, so tapping the
     * already-selected row posts nothing.
     */
    private fun change(index: Int): Boolean {
        if ("audio" == origin) {
            if (mAudioSetting.getVoiceToText() == index) return false
            mAudioSetting.setVoiceToText(index)
            // For audio, any index other than 1 only stores the value. No parameters change and no
            // event is posted.
            if (index == 1) {
                // Voice-to-text records with fixed audio parameters
                mAudioSetting.setFormat(16)
                mAudioSetting.setSampleRateInHz(16000)
                mAudioSetting.setChannelConfig(10003)
                mAudioSetting.setFileType(1002)
                EventBus.getDefault().post("restart_audio_record")

                EventBus.getDefault().post("MSG_VOICE_TO_TEXT")
            }

        } else {
            if (mVideoSetting.getVoiceToText() == index) return false
            mVideoSetting.setVoiceToText(index)


            if (index == 1) {
                // Remember the current sample rate so it can be restored when voice-to-text is turned off
                mVideoSetting.setDefVideoSampleRate(mVideoSetting.getVideoSampleRateInHz())
                mVideoSetting.setVideoSampleRateInHz(16000)
                mVideoSetting.setChannelConfig(10003)
                EventBus.getDefault().post("restart_video_record")

                EventBus.getDefault().post("MSG_VOICE_TO_TEXT")

            } else {
                // This restores the rate saved by the on branch and restarts the recorder. The
                // channel config set to 10003 stays as it is.
                mVideoSetting.setVideoSampleRateInHz(mVideoSetting.getDefVideoSampleRate())

                EventBus.getDefault().post("restart_video_record")
            }

        }

        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = this.getIntent()
        val bundle: Bundle? = intent.getBundleExtra("SettingItem")
        val item = bundle?.getSerializable("item")

        origin = bundle?.getString("origin")
        if (item is SettingItem) {
            // choseId is the current selection, and the map's key order sets the row order.
            adapter = SettingListAdapter(this, item.choseId, item.map.keys.toMutableList(), item.map)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // The row position i is mapped to its key before change is called, and index updates
            // only when change returns true.
            adapter.setOnItemClickListener { b: BaseQuickAdapter<*, *>, v: View, i: Int ->
                if (change(adapter.indexList[i])) {
                    adapter.index = adapter.indexList[i]
                    b.notifyDataSetChanged()
                }

            }
        }
        binding.rlToolbarBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        binding.toolbarTxt.text = getString(R.string.tv_speech_recognition)
    }
}
