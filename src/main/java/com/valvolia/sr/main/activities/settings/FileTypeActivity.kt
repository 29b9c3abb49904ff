/*
 * Lets the user pick a recording file type from a list passed in the intent, and writes the choice
 * into the shared AudioSetting singleton. A tap turns the row position into a type code and
 * ignores a repeat of the current type. While voiceToText is 1, it refuses any code other than
 * 1002 and shows a toast instead. An accepted code is stored, marked as the adapter's selection
 * and redrawn. For codes 1003 and 1004, the format and sample rate are also adjusted and a restart
 * event is posted on EventBus.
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
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/FileTypeActivity")
class FileTypeActivity : SettingListActivity() {

    lateinit var adapter: SettingListAdapter

    private val TAG = "FileTypeActivity"
    override fun initData(savedInstanceState: Bundle?) {

        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item")
        if (item is SettingItem) {
            adapter = SettingListAdapter(this, item.choseId, item.map.keys.toMutableList(), item.map)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val t = this@FileTypeActivity.adapter.indexList[position]
                    // Leaving early on the current type skips the redraw, and for 1003 or 1004 it
                    // also skips a needless restart event.
                    if (AudioSetting.getInstance().fileType == t) return
                    // voice-to-text only allows the WAV file type (1002)
                    if (AudioSetting.getInstance().voiceToText == 1 && t != 1002) {
                        ContinueToast.getInstance()
                            .show(this@FileTypeActivity, getString(R.string.voiceToText_fileType_wav), 0)
                        // Returning here leaves fileType and the highlighted row unchanged, so the
                        // list still shows the old choice.
                        return
                    }
                    // The setting is written before the redraw, so the adapter marks the value
                    // that is actually stored.
                    AudioSetting.getInstance().fileType = t
                    this@FileTypeActivity.adapter.index = t
                    adapter.notifyDataSetChanged()
                    // these types are limited to 16-bit and at most 48 kHz; the recorder restarts to apply them
                    if(t == 1004 || t == 1003) {
                        AudioSetting.getInstance().format = 16
                        // Only 96000 is lowered: 44100 stays as it is, while 96000 becomes 48000.
                        if(AudioSetting.getInstance().sampleRateInHz == 96000) {
                            AudioSetting.getInstance().sampleRateInHz = 48000
                        }
                        // The event is posted after the format and rate are written, so anything
                        // that reads AudioSetting when the event arrives sees the adjusted values.
                        EventBus.getDefault().post("restart_audio_record")
                    }

                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_class)


    }

}
