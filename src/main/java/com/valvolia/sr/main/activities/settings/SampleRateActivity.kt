/*
 * Sample-rate picker for audio or video recording, built from a SettingItem list in the same way
 * as the other setting lists. A click passes the row's rate to change, which checks it against the
 * current settings and either shows a toast or saves the rate and posts a restart string on the
 * default EventBus. The activity also subscribes to the EventBus and re-marks the list from stored
 * settings when a device modification message arrives. The subscription made in initData is
 * removed in onDestroy.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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
class SampleRateActivity : SettingListActivity() {
    private val TAG = "SampleRateActivity"
    private val audioSettings = AudioSetting.getInstance()
    private val videoSettings = VideoSetting.getInstance()
    var origin:String? = null
    lateinit var adapter: SettingListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item")
        origin = intent.getBundleExtra("SettingItem")?.getString("origin")
        // This registration is undone in onDestroy. Until then, onEvent receives every event
        // posted to the default bus.
        EventBus.getDefault().register(this)
        if (item is SettingItem) {
            val choseIndex = item.choseId
            val list = item.map.keys.toMutableList()
            adapter = SettingListAdapter(this, choseIndex, list, item.map)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            //如果设置过采样率，就修改对应的index
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    baseAdapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    //如果修改值成功，就修改对应的index并刷新UI
                    if (change(adapter.indexList[position])) {
                        // The index is set to a rate in Hz, the same unit that onEvent assigns.
                        adapter.index = adapter.indexList[position]
                        baseAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_sampling_rate)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 音频采样率修改
     */
    private fun change(position: Int): Boolean {
        if ("audio" == origin) {
            if (audioSettings.sampleRateInHz == position) {
                return false
            }
            if (AudioSetting.getInstance().voiceToText ==1 && position != 16000) {
                ContinueToast.getInstance().show(this,getString(R.string.voiceToText_sampleRate_16kHz),Toast.LENGTH_SHORT)
                return false
            }
            if (AudioSetting.getInstance().getFileType() ==1004 && position ==96000) {
                ContinueToast.getInstance().show(this,getString(R.string.mp3_not_support_96k_sampleRate),Toast.LENGTH_SHORT)
                return false
            }
            // The rate is saved before the restart event is posted, so the stored value is already
            // current when subscribers receive it.
            audioSettings.setSampleRateInHz(position)
            EventBus.getDefault().post("restart_audio_record")
        } else {
            // The video branch has no file-type check, so 96000 is accepted here whenever
            // voiceToText allows it.
            if (videoSettings.videoSampleRateInHz == position) {
                return false
            }
            if (VideoSetting.getInstance().voiceToText ==1 && position != 16000) {
                ContinueToast.getInstance().show(this,getString(R.string.voiceToText_sampleRate_16kHz),Toast.LENGTH_SHORT)
                return false
            }
            videoSettings.setVideoSampleRateInHz(position)
            EventBus.getDefault().post("restart_video_record")
        }
        return true
    }

    /**
     * MAIN mode delivers this on the UI thread, which the adapter refresh requires. Since the
     * parameter is Any, every posted event arrives here and is filtered below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg && event.name == "audio_device_modification") {
            // The mark is reset from the stored rate of the current origin, so it follows changes
            // made outside this screen.
            var sampleRate = if ("audio" == origin) {
                AudioSetting.getInstance().getSampleRateInHz()
            }else{
                VideoSetting.getInstance().getVideoSampleRateInHz()
            }
            adapter.index = sampleRate
            adapter.notifyDataSetChanged()
        }
    }
}
