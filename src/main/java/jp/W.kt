/*
 * Lets the user turn speech recognition on or off for audio or video recording, using the same
 * list-and-tap flow as V. change compares the tapped key with voiceToText on the shared
 * AudioSetting or VideoSetting instance and writes the new recording parameters. It also posts
 * restart and "MSG_VOICE_TO_TEXT" string messages on the default EventBus. Returning false for an
 * unchanged choice leaves the adapter's selection and rows untouched.
 */
package jp

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/SpeechRecognitionActivity")
class W : DC() {
    private val appConfig=AppConfig.getInstance()
    lateinit var adapter: SettingListAdapter
    /**
     * Key 1 means on. Example: audio at 0, tap key 1, and the 16000 Hz settings are written and
     * both messages posted. Tap key 1 again and it returns false with nothing posted.
     */
    private fun change(index:Int): Boolean {
        if("audio" == origin){
            if(mAudioSetting.voiceToText===index){
                return false
            }
            mAudioSetting.voiceToText=(index )
            // Only the on case rewrites the audio parameters and posts events; any other key just
            // records voiceToText.
            if(index==1){
                // speech recognition records 16 kHz audio
                mAudioSetting.format=16
                mAudioSetting.sampleRateInHz=16000
                mAudioSetting.channelConfig=10003
                mAudioSetting.fileType=1002
                EventBus.getDefault().post("restart_audio_record")
                EventBus.getDefault().post("MSG_VOICE_TO_TEXT")
            }

        }else{
            // This early return also keeps a repeated selection of 1 from overwriting
            // defVideoSampleRate with 16000.
            if(mVideoSetting.voiceToText===index){
                return false
            }
            mVideoSetting.voiceToText=(index )

            if(index==1){
                // keep the previous rate so it can be restored when turned off
                mVideoSetting.defVideoSampleRate=mVideoSetting.videoSampleRateInHz
                mVideoSetting.videoSampleRateInHz=(16000)
                mVideoSetting.channelConfig=10003
                EventBus.getDefault().post("restart_video_record")
                EventBus.getDefault().post("MSG_VOICE_TO_TEXT")
            }else{
                // Any key other than 1 puts back defVideoSampleRate and restarts video recording;
                // channelConfig is left as it is.
                mVideoSetting.videoSampleRateInHz=(mVideoSetting.defVideoSampleRate)
                EventBus.getDefault().post("restart_video_record")
            }

        }
        "change: countdown: $index"
        return true
    }
    companion object{
        private const val TAG = "W"

    }
    var  origin:String?=null
   override fun initData(savedInstanceState: Bundle?) {

        val bundle = intent.getBundleExtra("SettingItem")

        var any = bundle?.getSerializable ("item")
       "initData: item=$any"
       origin=bundle?.getString("origin")
       // Without a SettingItem under "item", no adapter is attached, but the toolbar is still set
       // up.
       if(any is SettingItem){
            val choseId:Int= any.choseId

            val ll:MutableList<Int> = any.map.keys.toMutableList()

           val  mm= any.map

            adapter= SettingListAdapter(this,choseId,ll,mm

            )
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(b: BaseQuickAdapter<*, *>, v: View, pos: Int) {
                    // indexList holds map keys, so the key rather than pos is passed to change and
                    // stored as the adapter's index.
                    if(change(adapter.indexList[pos] as Int)){
                        adapter.index=adapter.indexList[pos] as Int
                        b.notifyDataSetChanged()
                    }

                }
            })
        }
       binding.rlToolbarBack.setOnClickListener {  finish() }
       binding.toolbarTxt.text=getString(R.string.tv_speech_recognition)

    }
    private val mAudioSetting = AudioSetting.getInstance()
    private val mVideoSetting = VideoSetting.getInstance()
}
