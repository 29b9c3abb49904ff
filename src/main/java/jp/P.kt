/*
 * Lets the user pick a channel configuration for either the audio or the video setting, depending
 * on the "origin" string in the intent bundle. initData builds the rows from the SettingItem map
 * keys and sends each tapped key to change. change checks the key against the matching setting
 * object and, if it passes, stores it and posts that side's restart string. The tap handler moves
 * the highlight only when change returns true, and onEvent re-reads the stored channel after a
 * device change so the highlight follows it.
 */
package jp

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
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
class P : DC() {

    private val TAG = "P"

    lateinit var adapter: SettingListAdapter
    /**
     * Any value other than exactly "audio" routes to VideoSetting, including null when the bundle
     * lacks this key.
     */
    var origin:String?=null

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        var item:Any?=null
        var bundle = intent.getBundleExtra("SettingItem")
        item=bundle?.getSerializable("item")
        origin=bundle?.getString("origin")
        if ( item is SettingItem){
            item=item as SettingItem
            // Tap positions map back to keys through this list, in the map's key order.
            var list : MutableList<Int> = ArrayList<Int>(item.map.keys)
            var choseId=item.choseId
            adapter=SettingListAdapter(this, choseId,list,item.map)

            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            adapter.setOnItemClickListener { b, view, position ->
                if(change(adapter.indexList[position] as Int)){
                    adapter.index = adapter.indexList[position] as Int
                    b.notifyDataSetChanged()
                }
            }
        }
        binding.rlToolbarBack.setOnClickListener {
            this.finish()
        }
        binding.toolbarTxt.text=getString(R.string.tv_chennll)

    }

    /**
     * Returns true only after the new value is stored. Both branches run the same checks in this
     * order: a key equal to the stored value is rejected; while voiceToText is 1, only 10003 is
     * allowed; and 10002 also needs isChannelStereo. For example, with voiceToText at 1, a tap on
     * 10002 shows the voiceToText_channel_left toast before the stereo check is reached.
     */
    private fun change(value:Int):Boolean {
        if ("audio"==origin){
            if (AudioSetting.getInstance().getChannelConfig() == value) {
                return false
            }
            if (AudioSetting.getInstance().voiceToText==1 && value!=10003){
                ContinueToast.getInstance().show(this,getString(R.string.voiceToText_channel_left),Toast.LENGTH_SHORT)
                return false
            }else if (value== 10002 && !isChannelStereo()){
                ContinueToast.getInstance().show(this,getString(R.string.unsupport_channel),Toast.LENGTH_SHORT)
                return false
            }
            AudioSetting.getInstance().setChannelConfig(value)//把position对应key作为选择index（声道）传进AudioSetting

            // Posted after the channel is written, so a listener that restarts recording reads the
            // new value.
            EventBus.getDefault().post("restart_audio_record")
            return true
        }else{
            if (VideoSetting.getInstance().getChannelConfig() == value) {
                return false
            }
            if (VideoSetting.getInstance().voiceToText==1 && value!=10003){
                ContinueToast.getInstance().show(this,getString(R.string.voiceToText_channel_left),Toast.LENGTH_SHORT)
                return false
            }else if (value==10002 && !isChannelStereo()){
                ContinueToast.getInstance().show(this,getString(R.string.unsupport_channel),Toast.LENGTH_SHORT)
                return false
            }
            VideoSetting.getInstance().setChannelConfig(value)//把position对应key作为选择index（声道）传进VideoSetting

            EventBus.getDefault().post("restart_video_record")
            return true
        }



    }

    /**
     * Matches the register call in initData, so a finished screen stops getting events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every posted object, including this screen's own restart strings, and reacts only
     * to the audio device change message. It branches on origin the same way change does, so the
     * highlight is read from the same setting object that change writes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: Any) {
        if (event is DeviceMsg && event.name == "audio_device_modification") {
            var index=0
            if ("audio"==origin){
                index=AudioSetting.getInstance().getChannelConfig()
            }else{
                index=VideoSetting.getInstance().getChannelConfig()
            }
            adapter.index = index
            adapter.notifyDataSetChanged()
        }

    }
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    private val media_model: MediaViewModel by viewModel()

}
