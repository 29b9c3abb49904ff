/*
 * Activity that lists recording file types taken from a SettingItem in the intent bundle, marks
 * the chosen one, and on a tap writes the new type into the shared AudioSetting instance. A tap on
 * the current type does nothing. While voiceToText is 1, only type 1002 is accepted; any other
 * type shows a toast. Choosing 1003 or 1004 also forces format to 16, lowers a 96000 sample rate
 * to 48000 and posts "restart_audio_record" on the default EventBus.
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
import org.greenrobot.eventbus.EventBus

/**
 * 选择要录音的格式
 */
@Route(path = "/main/FileTypeActivity")
class S :DC() {

    private val TAG = "S"
    lateinit var adapter: SettingListAdapter
    override fun initData(savedInstanceState: Bundle?) {
        // as? yields null for a missing bundle, a missing key or a value of another type; then no
        // list is set up, but the toolbar below is still wired.
        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item") as? SettingItem
        item?.run {
            val choseId = choseId
            // Rows follow the map's key iteration order, and a click position indexes this key
            // list.
            val indexList = map.keys.toMutableList()
            adapter = SettingListAdapter(this@S, choseId, indexList, map)
            binding.rv.run {
                adapter = this@S.adapter
                layoutManager = LinearLayoutManager(this@S,LinearLayoutManager.VERTICAL,false)
                // cf is the adapter that got the click, and position is the row in indexList.
                this@S.adapter.setOnItemClickListener { cf, view, position ->
                    val fileType = this@S.adapter.indexList[position]
                    if(AudioSetting.getInstance().fileType==fileType){ //重复点击
                        return@setOnItemClickListener
                    }
                    // While voice-to-text is on, nothing is saved unless the type is 1002.
                    if(AudioSetting.getInstance().voiceToText==1){//语音转文本中
                        //只能wav
                        if(fileType!=1002){
                            ContinueToast.getInstance().show(
                                this@S,
                                getString(R.string.voiceToText_fileType_wav),
                                Toast.LENGTH_SHORT
                            )
                            return@setOnItemClickListener
                        }
                    }
                    AudioSetting.getInstance().fileType = fileType
                    // Setting index moves the check mark, and the full rebind hides the old one.
                    this@S.adapter.index = fileType
                    cf.notifyDataSetChanged()
                    // Example: picking 1004 with sampleRateInHz 96000 sets format 16 and rate
                    // 48000, then restarts; with 44100 the rate is left unchanged.
                    if(fileType == 1004 ||fileType == 1003){
                        AudioSetting.getInstance().format = 16
                        if(AudioSetting.getInstance().sampleRateInHz==96000){
                            AudioSetting.getInstance().sampleRateInHz=48000
                        }
                        //重启录音
                        EventBus.getDefault().post("restart_audio_record")
                    }
                }
            }
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_class)
    }

}
