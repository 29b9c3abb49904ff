/*
 * Shows a list of video power choices from the SettingItem in the launching intent. On each tap,
 * the chosen value is stored in both AppConfig.videoPower and VideoSetting.backCameraVideoPower,
 * and a resolution-change event is posted. The map keys become the rows, and choseId sets the
 * starting selection.
 */
package jp

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.config.VideoSetting
import com.valvolia.sr.media.model.MediaViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/VideoPowerSetting")
class BM : DC() {
    lateinit var adapter: SettingListAdapter
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    private val appConfig = AppConfig.getInstance()
    private val mediaModel: MediaViewModel by viewModel()
    private val TAG = "BM"

    /**
     * Writes the same index to both places so they agree, then posts
     * MSG_VIDEO_RECORD_RESOLUTION_CHANGE on EventBus. It returns true in every case.
     */
    private fun change(index: Int): Boolean {
        appConfig.videoPower = index
        VideoSetting.backCameraVideoPower = index
        EventBus.getDefault().post("MSG_VIDEO_RECORD_RESOLUTION_CHANGE")
        return true
    }


    override fun initView() { }
    override fun initData(savedInstanceState: Bundle?) {

        val oo=intent.getBundleExtra("SettingItem")?.getSerializable("item")
        // If the extra is absent or of another type, no adapter or click listener is created.
        if (oo!=null&&oo is SettingItem){
            val item=oo as SettingItem
            val choice=item.choseId
            val list=item.map.keys.toMutableList()
            val map=item.map
            adapter= SettingListAdapter(this,choice, list, map)
            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            // The tapped row is mapped through indexList. If indexList were [0, 2, 1], tapping row
            // 1 would store power 2 and mark 2 as the adapter's index.
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                if (change(adapter.indexList[i])) {
                    adapter.index = adapter.indexList[i]
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(com.valvolia.sr.main.R.string.tv_resolution)
    }

}
