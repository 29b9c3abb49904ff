/*
 * Shows a list of bit-depth values taken from the SettingItem passed in the intent bundle, and
 * applies a tapped value to the shared AudioSetting. initData builds a SettingListAdapter from the
 * item's map and current choseId. Each row tap goes through setAudioBitDepth, which either refuses
 * the value with a toast or stores it, posts "restart_audio_record" on EventBus and moves the
 * adapter's highlight. The activity is registered on the default EventBus from initData until
 * onDestroy, so a DeviceMsg named "audio_device_modification" resyncs the highlight with the
 * stored audio format.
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
import com.valvolia.sr.media.config.AudioSetting
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.event.DeviceMsg

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/BitDepthActivity")
class BitDepthActivity : SettingListActivity() {
    private val TAG = "BitDepthActivity"

    lateinit var adapter: SettingListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // If the "SettingItem" bundle or its "item" entry is missing or is not a SettingItem, no
        // adapter or click handling is set up, but the back button and title still are.
        val serializable = intent.getBundleExtra("SettingItem")?.getSerializable("item")
        EventBus.getDefault().register(this)

        if (serializable is SettingItem) {
            with(serializable) {
                // The map's keys, in the map's iteration order, become the row values, and choseId
                // is the value shown as selected at start.
                adapter = SettingListAdapter(this@BitDepthActivity, choseId, map.keys.toMutableList(), map)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(b: BaseQuickAdapter<*, *>, v: View, i: Int) {
                    setAudioBitDepth(i, b)
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_format)
    }

    /**
     * Looks up the value behind the tapped row and checks it in order. An unchanged value returns
     * silently. With voiceToText 1 only 16 is accepted. A fileType of 1004 or 1003 blocks every
     * change. Otherwise the value is saved. For example, tapping 24 while voiceToText is 1 only
     * shows a toast and leaves both AudioSetting and the highlight as they were.
     */
    private fun setAudioBitDepth(position: Int, baseQuickAdapter: BaseQuickAdapter<*, *>) {
        val select = adapter.indexList[position]
        if (AudioSetting.getInstance().format == adapter.indexList[position]) {
            return
        }

        if (AudioSetting.getInstance().voiceToText == 1 && select != 16) {
            ContinueToast.getInstance().show(this, getString(R.string.voiceToText_depth_bits_16), 0)
        } else if (AudioSetting.getInstance().fileType == 1004) {

            ContinueToast.getInstance().show(this, getString(R.string.mp3_only_support_format), 0)

        } else if (AudioSetting.getInstance().fileType == 1003) {
            ContinueToast.getInstance().show(this, getString(R.string.aac_only_support_format), 0)
        } else {
            AudioSetting.getInstance().format = select
            // The format is stored before the restart request is posted, and the highlight moves
            // only on this success path.
            EventBus.getDefault().post("restart_audio_record")
            adapter.index = adapter.indexList[position]
            // A full redraw updates both the previously selected row and the new one.
            baseQuickAdapter.notifyDataSetChanged()
        }
    }

    private fun setVideoBitDepth(position: Int, baseQuickAdapter: BaseQuickAdapter<*, *>) {
        val select = adapter.indexList[position]
        if (VideoSetting.getInstance().format == adapter.indexList[position]) {
            return
        }

        if (VideoSetting.getInstance().voiceToText == 1 && select != 16) {
            ContinueToast.getInstance().show(this, getString(R.string.voiceToText_depth_bits_16), 0)
        } else {
            VideoSetting.getInstance().format = select
            EventBus.getDefault().post("restart_video_record")
            adapter.index = adapter.indexList[position]
            baseQuickAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Taking Any means every event posted on the default bus reaches this method on the main
     * thread, including the plain strings this activity posts itself; only a DeviceMsg with the
     * matching name has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DeviceMsg) {
            if ("audio_device_modification" == event.name) {
                var format = AudioSetting.getInstance().format
                // The highlight follows the stored audio format, not the row last tapped, so an
                // outside change to the format is reflected here.
                adapter.index = format
                adapter.notifyDataSetChanged()
            }
        }
    }
}
