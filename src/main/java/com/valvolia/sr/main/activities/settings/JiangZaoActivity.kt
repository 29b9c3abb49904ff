/*
 * Shows a list of grade values passed in the intent and applies the tapped one through the
 * MediaConfig singleton and MediaViewModel. The "origin" string from the same bundle chooses the
 * target: "audio" writes audioJiazaoGrad, and any other value, or null, writes videoJiazaoGrad.
 * After each write, mediaModel.doJiangZao is called, and the adapter's index is updated so the new
 * row shows as chosen. The view model is obtained lazily, so it is first resolved on the first
 * tap.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/main/JiangZaoActivity")
class JiangZaoActivity : SettingListActivity() {

    /**
     * It is resolved through Koin's getViewModel on this activity, so it is scoped to the
     * activity.
     */
    private val mediaModel: MediaViewModel by lazy { getViewModel<MediaViewModel>() }
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    lateinit var adapter: SettingListAdapter
    /**
     * This is compared with the "audio" literal on the left, so a null origin just selects the
     * video grade.
     */
    var origin: String? = null

    lateinit var map: Map<Int, String>

    private val TAG = "JiangZaoActivity"

    /**
     * This writes exactly one of the two grades, then calls doJiangZao, and it returns true on
     * every call.
     */
    private fun change(value: Int): Boolean {
        if ("audio" == origin) {
            mediaConfig.audioJiazaoGrad = value
        } else {
            mediaConfig.videoJiazaoGrad = value
        }
        mediaModel.doJiangZao()
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item") as SettingItem?
        origin = intent.getBundleExtra("SettingItem")?.getString("origin")
        map = item?.map!!
        if (item == null) return
        adapter = SettingListAdapter(this, item.choseId, item.map.keys.toMutableList(), item.map)
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                // The key from indexList is passed to change, and that key becomes the adapter's
                // index, so the row for the stored grade is highlighted.
                if (change(this@JiangZaoActivity.adapter.indexList[position])) {
                    this@JiangZaoActivity.adapter.index = this@JiangZaoActivity.adapter.indexList[position]
                    adapter.notifyDataSetChanged()
                }
            }
        })
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_noise_cut)


    }

}
