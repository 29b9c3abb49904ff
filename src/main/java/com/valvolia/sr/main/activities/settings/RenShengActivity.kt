/*
 * List screen that picks the vocal-enhancement level for audio or video. Its rows come from a
 * SettingItem passed in the "SettingItem" bundle, and that bundle's "origin" string chooses the
 * target. A row click calls change, which stores the value and runs doRenSheng on the view model.
 * The click listener then moves the adapter's chosen index and refreshes the list.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/RenShengActivity")
class RenShengActivity: SettingListActivity() {
    private val TAG = "RenShengActivity"
    private val mediaModel: MediaViewModel by viewModel()
    var origin:String? = null
    lateinit var adapter: SettingListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // The bundle is read twice. If it is missing, or item is not a SettingItem, the adapter is
        // never assigned and no list is shown.
        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item")
        origin = intent.getBundleExtra("SettingItem")?.getString("origin")
        if (item is SettingItem) {
            val choseIndex = item.choseId
            // Rows follow the key order of item.map, and choseId is passed to the adapter as the
            // starting selection.
            val list = item.map.keys.toMutableList()
            adapter = SettingListAdapter(this, choseIndex, list, item.map)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    baseAdapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    //如果修改值成功，就修改对应的index并刷新UI
                    if (change(adapter.indexList[position])) {
                        // indexList maps a row position to its stored value, and index holds that
                        // value rather than the row position.
                        adapter.index = adapter.indexList[position]
                        baseAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_vocal_enhance)
    }

    private var mediaConfig: MediaConfig = MediaConfig.getInstance()

    /**
     * 人声增强设置修改
     */
    private fun change(position: Int): Boolean {
        // Any origin other than "audio", null included, writes the video setting.
        if ("audio" == origin) {
            mediaConfig.setAudioRenSheng(position)
        } else {
            mediaConfig.setVideoRenSheng(position)
        }
        mediaModel.doRenSheng()
        // Always true, so every click moves the mark and reruns doRenSheng, even on the row that
        // is already chosen.
        return true
    }

}
