/*
 * Microphone-source picker built from a SettingItem list. Tapping a row calls change, which checks
 * the requested source against the hardware flags in MediaConfig. If accepted, it sets currentMIC,
 * posts an "audio_device_toggle" DeviceMsg over EventBus, shows a toast and runs a callback that
 * moves the highlight. The activity registers itself with EventBus in initData and unregisters in
 * onDestroy. In between, any "audio_device_modification" message re-syncs the highlight from
 * currentMIC.
 */
package jp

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
import com.valvolia.sr.common.utils.AudioUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.event.DeviceMsg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/MicSetActivity")
class N : DC() {

    private val TAG:String= N::class.java.simpleName
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    private var audioUtil: AudioUtil = AudioUtil.getInstance()
    lateinit var adapter: SettingListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // onEvent may reach selectAudioSource, which needs adapter. adapter is assigned only when
        // the bundle held a SettingItem.
        EventBus.getDefault().register(this)
        var item: Any?=null
        var bundle = intent.getBundleExtra("SettingItem")
        bundle?.let { item=it.getSerializable("item") }

        if (item is SettingItem){
            val settingItem = item as SettingItem
            val choseId = settingItem.choseId
            val map = settingItem.map
            adapter=SettingListAdapter(this, choseId, map.keys.toMutableList(), map)
            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            adapter.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(
                    b: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int
                ) {
                    // The runnable moves the highlight and only runs when change accepts the new
                    // source, so the list keeps following currentMIC.
                    change(adapter.indexList[i]!!){
                        adapter.index=adapter.indexList[i]!!
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }



        binding.rlToolbarBack.setOnClickListener {
            this@N.finish()
        }
        binding.toolbarTxt.text=getString(R.string.tv_input_origin)

    }


    /**
     * Indexes 1 to 3 name the headset, USB and BLE sources. Picking the source already in use
     * changes nothing, and unknown indexes are rejected. Example: with currentMIC 0 and
     * earphoneMIC true, tapping index 1 sets currentMIC to 1, posts "head", shows the success
     * toast and runs r.
     */
    fun change(index:Int,r:Runnable){
        var isChange=true
        when(index){
            0->{
                if (mediaConfig.currentMIC !=0){
                    showNativeDialog(r)//音频-麦克风选择提示
                }
                // Index 0 is never accepted from a tap, so the highlight only returns to row 0
                // through selectAudioSource.
                isChange=false
            }
            1->{
                if (mediaConfig.currentMIC !=1){
                    if (mediaConfig.earphoneMIC){//有耳机麦克风硬件设备
                        mediaConfig.currentMIC =1
                        /*通过EventBus发送变更信号*/
                        sendtoUI("head")
                        ContinueToast.getInstance().show(this,resources.getString(R.string.dev_succse_tip),Toast.LENGTH_SHORT)
                    }else{
                        ContinueToast.getInstance().show(this,resources.getString(R.string.nodev_sorry_tip),Toast.LENGTH_SHORT)
                        isChange=false
                    }
                }else isChange=false
            }
            2->{
                if (mediaConfig.currentMIC !=2){
                    // Moving straight from headset to USB is refused with the head_unplug_first
                    // message, even when lightingMIC is true.
                    if (mediaConfig.currentMIC==1){
                        ContinueToast.getInstance().show(this,resources.getString(R.string.head_unplug_first),Toast.LENGTH_SHORT)
                        isChange=false
                    }else{
                       if (mediaConfig.lightingMIC){
                            mediaConfig.currentMIC = 2

                            // The payload joins a prefix with the device name; a usbName of "A"
                            // gives "usb_A".
                            sendtoUI("usb_"+mediaConfig.usbName)

                           ContinueToast.getInstance().show(this,resources.getString(R.string.dev_succse_tip),Toast.LENGTH_SHORT)
                        }else{
                           ContinueToast.getInstance().show(this,resources.getString(R.string.nodev_sorry_tip),Toast.LENGTH_SHORT)
                           isChange=false
                        }
                    }
                }else isChange=false
            }
            3->{
                if (mediaConfig.currentMIC !=3){
                    // bleMIC is checked before lightingMIC, so a missing BLE device yields
                    // nodev_sorry_tip rather than the usb_unplug_first message.
                    if (mediaConfig.bleMIC ){

                        if(mediaConfig.lightingMIC){//有线插入状态，ble蓝牙模式不可选
                            ContinueToast.getInstance().show(this,resources.getString(R.string.usb_unplug_first),Toast.LENGTH_SHORT)
                            isChange=false
                        }
                        else{
                            mediaConfig.currentMIC =3

                            sendtoUI("ble_"+mediaConfig.bleName)

                            ContinueToast.getInstance().show(this,resources.getString(R.string.dev_succse_tip),Toast.LENGTH_SHORT)
                        }
                    }else{
                        ContinueToast.getInstance().show(this,resources.getString(R.string.nodev_sorry_tip),Toast.LENGTH_SHORT)
                        isChange=false
                    }
                }else isChange=false
            }
            else->{isChange=false}
        }

        // r runs only after currentMIC is updated and the toggle event is posted.
        if (isChange){
            r.run()
        }
    }

    private fun showNativeDialog(r:Runnable){
        ContinueToast.getInstance().show(this,resources.getString(R.string.nodev_sorry_tip),Toast.LENGTH_SHORT)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so no further events reach this finished
        // activity.
        EventBus.getDefault().unregister(this)

    }

    /**
     * Posts on the default bus. This activity also receives its own toggle message, but onEvent
     * ignores every name other than "audio_device_modification".
     */
    private fun sendtoUI(text: String) {
        val bundle = Bundle()
        bundle.putString("voice_origin", text)
        val msg = DeviceMsg("audio_device_toggle", bundle)
        EventBus.getDefault().post(msg)
    }

    /**
     * MAIN thread mode keeps the adapter updates in selectAudioSource on the UI thread, whichever
     * thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(obj: Any) {
        /*消息分发*/
        if (obj is DeviceMsg){
            var deviceMsg=obj as DeviceMsg
            when(deviceMsg.name){
                "audio_device_modification"->{
                    selectAudioSource()
                }
            }
        }
    }



    /**
     * currentMIC values 1, 2 and 3 select the same row index, and any other value selects 0;
     * currentMIC 5 highlights row 0. This uses the same numbering as change.
     */
    private fun selectAudioSource() {
        if (mediaConfig != null) {

            when(mediaConfig.getCurrentMIC()){
                3->{
                    adapter.index = 3
                }
                1->{
                    adapter.index = 1
                }
                2->{
                    adapter.index = 2
                }
                else->{
                    adapter.index = 0
                }
            }
            adapter.notifyDataSetChanged()
        }
    }




}
