/*
 * Settings screen for the back camera video power option. It lists the keys and labels of the
 * SettingItem passed in the intent bundle. A tap stores the chosen key in AppConfig and
 * VideoSetting.backCameraVideoPower, then posts a resolution-change event over EventBus.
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
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.model.MediaViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/VideoPowerSetting")
class VideoPowerSetting : SettingListActivity() {
    lateinit var adapter: SettingListAdapter
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    private val appConfig: AppConfig = AppConfig.getInstance()
    private val media_model: MediaViewModel by viewModel()
    private val TAG = "VideoPowerSetting"

    /**
     * Always returns true, so every tap, even on the row already marked, rewrites both values and
     * posts the event again.
     */
    private fun change(index: Int): Boolean {
        appConfig.setVideoPower(index)
        VideoSetting.backCameraVideoPower = index

        EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = this.getIntent()
        val bundle: Bundle? = intent.getBundleExtra("SettingItem")
        val item = bundle?.getSerializable("item")

        // If the bundle or item is missing or is not a SettingItem, adapter stays uninitialised
        // and the list is empty. Only the back button and the title are set.
        if (item is SettingItem) {
            adapter = SettingListAdapter(this, item.choseId, item.map.keys.toMutableList(), item.map)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // i is a row position, and indexList[i] turns it into the key that is stored and
            // marked.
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

        binding.toolbarTxt.text = getString(R.string.tv_resolution)
    }

    override fun initView() {
    }

}
