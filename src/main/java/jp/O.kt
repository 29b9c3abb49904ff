/*
 * Shows a list of format values for the audio setting and applies the one the user taps. initData
 * reads a SettingItem from the intent, builds the adapter's rows from its map keys, and sends each
 * tap to setAudioBitDepth. That method checks the tapped key against the current AudioSetting
 * state, then stores it and posts a restart string on EventBus. The screen stays registered on
 * EventBus from initData until onDestroy, and onEvent updates the highlighted row when a device
 * change message arrives.
 */
package jp

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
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
class O : DC() {

    private val TAG = "O"

    /**
     * Created only when the intent carries a SettingItem. This class reads the tapped key from its
     * indexList and writes the chosen key into its index.
     */
    lateinit var adapter: SettingListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        var item = intent.getBundleExtra("SettingItem")?.getSerializable("item")
        EventBus.getDefault().register(this)
        if ( item is SettingItem){
            item=item as SettingItem
            // Rows follow the map's key iteration order, so this list turns a tap position back
            // into its key.
            var list : MutableList<Int> = ArrayList<Int>(item.map.keys)
            var choseId=item.choseId
            adapter=SettingListAdapter(this, choseId,list,item.map)

            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            adapter.setOnItemClickListener { adapter, view, position ->
                setAudioBitDepth(position,adapter)
            }
        }
        binding.rlToolbarBack.setOnClickListener {
            this.finish()
        }
        binding.toolbarTxt.text=getString(R.string.tv_format)
    }

    /**
     * Each rejected tap returns before AudioSetting is touched, so the highlighted row stays as it
     * was. For example, with voiceToText at 1, a tap on a row whose key is 24 shows the
     * voiceToText_depth_bits_16 toast and keeps the current format. A tap on the key already
     * stored returns without any message.
     */
    private fun setAudioBitDepth(position: Int,baseQuickAdapter: BaseQuickAdapter<*, *>) {

        val temp = adapter.indexList[position] as Int
        if (AudioSetting.getInstance().getFormat() == adapter.indexList[position] as Int) {
            return
        }
        if (AudioSetting.getInstance().voiceToText==1 && temp!= 16){
            ContinueToast.getInstance().show(this,getString(R.string.voiceToText_depth_bits_16),Toast.LENGTH_SHORT)
            return
        }

        // A fileType of 1004 or 1003 blocks the change for every tapped key.
        if (AudioSetting.getInstance().fileType==1004){
            ContinueToast.getInstance().show(this,getString(R.string.mp3_only_support_format),Toast.LENGTH_SHORT)
            return
        }
        if (AudioSetting.getInstance().fileType==1003){
            ContinueToast.getInstance().show(this,getString(R.string.aac_only_support_format),Toast.LENGTH_SHORT)
            return
        }
        AudioSetting.getInstance().format= temp//把position对应key作为选择index（格式）传进AudioSetting

        // The format is written before the restart string is posted, so whatever handles that
        // string reads the new value.
        EventBus.getDefault().post("restart_audio_record")
        adapter.index = adapter.indexList[position] as Int
        baseQuickAdapter.notifyDataSetChanged()
    }

    private fun setVideoBitDepth(position: Int,baseQuickAdapter: BaseQuickAdapter<*, *>) {

        val temp = adapter.indexList[position] as Int
        if (VideoSetting.getInstance().getFormat() == adapter.indexList[position] as Int) {
            return
        }
        if (VideoSetting.getInstance().voiceToText==1 && temp!= 16){
            ContinueToast.getInstance().show(this,getString(R.string.voiceToText_depth_bits_16),Toast.LENGTH_SHORT)
            return
        }
        VideoSetting.getInstance().format= temp//把position对应key作为选择index（格式）传进VideoSetting

        EventBus.getDefault().post("restart_video_record")
        adapter.index = adapter.indexList[position] as Int
        baseQuickAdapter.notifyDataSetChanged()
    }

    /**
     * Matches the register call in initData, so the bus stops delivering events to a finished
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every posted object, including the restart string this screen posts itself. It acts
     * only on the audio device change message, and then re-reads the stored format to move the
     * highlight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: Any) {
        if (event is DeviceMsg && event.name == "audio_device_modification") {
            var index=0
            index=AudioSetting.getInstance().getFormat()
            adapter.index = index
            adapter.notifyDataSetChanged()
        }

    }
}
