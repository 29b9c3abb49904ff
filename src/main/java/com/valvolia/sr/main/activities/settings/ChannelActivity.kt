/*
 * Shows a list of channel options from the SettingItem in the intent bundle. A tapped option is
 * written to AudioSetting when the bundle's "origin" is "audio", or to VideoSetting for any other
 * origin, including none. Each tap goes through change, which either refuses the value or stores
 * it and posts a restart request; the row highlight moves only when change returns true. The
 * activity stays registered on the default EventBus from initData to onDestroy, so a device-change
 * message resyncs the highlight from whichever setting origin selects.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.common.utils.ContinueToast
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.main.utils.isChannelStereo
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg
import com.valvolia.sr.media.model.MediaViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/ChannelActivity")
class ChannelActivity : SettingListActivity() {
    private val TAG = "ChannelActivity"
    private var mediaConfig = MediaConfig.getInstance()
    private val media_model: MediaViewModel by viewModel()
    lateinit var adapter: SettingListAdapter
    /**
     * Set once in initData; null or any value other than "audio" routes every read and write to
     * VideoSetting.
     */
    var origin: String? = null


    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        val bundleExtra = intent.getBundleExtra("SettingItem")
        val serializable = bundleExtra?.getSerializable("item")
        origin = bundleExtra?.getString("origin")


        // Without a SettingItem the list stays empty and no click listener is attached, while the
        // back button and title are still set.
        if (serializable is SettingItem) {
            with(serializable) {
                adapter = SettingListAdapter(
                    this@ChannelActivity,
                    choseId,
                    map.keys.toMutableList(),
                    map
                )
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            adapter.setOnItemClickListener(object :
                OnItemClickListener {
                override fun onItemClick(
                    b: BaseQuickAdapter<*, *>,
                    v: View,
                    i: Int
                ) {
                    // change both validates and saves, so the adapter's index is updated only
                    // after the new value is stored.
                    if (change(adapter.indexList[i])) {
                        adapter.index = adapter.indexList[i]
                        b.notifyDataSetChanged()
                    }
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_chennll)
    }

    /**
     * Returns true only when the value was saved; every refusal returns false. Checks run in order
     * on the setting object chosen by origin. A value equal to the current channelConfig returns
     * without a toast. With voiceToText 1 only 10003 is allowed. 10002 needs isChannelStereo() to
     * be true. Example: origin "audio", voiceToText 1 and a tap on 10002 show the voiceToText
     * toast and return false before the stereo check runs.
     */
    private fun change(value: Int): Boolean {
        if ("audio" == origin) {
            if (AudioSetting.getInstance().channelConfig == value) {
                return false
            } else if (AudioSetting.getInstance().voiceToText == 1 && value != 10003) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.voiceToText_channel_left), 0)
                return false
            } else if (value == 10002 && !isChannelStereo()) {
                ContinueToast.getInstance().show(this, getString(R.string.unsupport_channel), 0)
                return false
            } else {
                AudioSetting.getInstance().channelConfig = value
                // The restart request is posted only after channelConfig holds the new value.
                EventBus.getDefault().post("restart_audio_record")
            }

        } else {
            // Same checks in the same order as the audio branch, applied to VideoSetting and
            // ending in the video restart request.
            if (VideoSetting.getInstance().channelConfig == value) {
                return false
            } else if (VideoSetting.getInstance().voiceToText == 1 && value != 10003) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.voiceToText_channel_left), 0)
                return false
            } else if (value == 10002 && !isChannelStereo()) {
                ContinueToast.getInstance().show(this, getString(R.string.unsupport_channel), 0)
                return false
            } else {
                VideoSetting.getInstance().channelConfig = value
                EventBus.getDefault().post("restart_video_record")

            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the start of initData, so the bus stops delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            if ("audio_device_modification" == event.name) {
                // Reads from the same setting object that change writes, chosen by origin, so the
                // highlight matches the value a later tap is compared against.
                val channel = if ("audio" == origin) {
                    AudioSetting.getInstance().channelConfig

                } else {
                    VideoSetting.getInstance().channelConfig
                }
                adapter.index = channel
                adapter.notifyDataSetChanged()
            }
        }
    }
}
