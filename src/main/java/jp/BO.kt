/*
 * Shows a list of low-cut options taken from a SettingItem passed in the intent, and applies the
 * tapped option. Each tap sends the option's index to change, which stores it as the audio or
 * video low-cut value on the shared MediaConfig and then calls MediaViewModel.doLowCut. The
 * "origin" extra, read once in initData, decides which of the two values is written, and the
 * highlighted row moves only after change returns.
 */
package jp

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
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/main/LowCutActivity")
class BO : DC() {

    private val TAG:String= BO::class.java.simpleName
    private var mediaConfig: MediaConfig = MediaConfig.getInstance()
    lateinit var adapter: SettingListAdapter
    var origin: String? = null
    /**
     * Lazy, so Koin resolves the view model on the first tap rather than when the activity is
     * built.
     */
    private val media_model by lazy{ getViewModel<MediaViewModel>() }

    override fun initData(savedInstanceState: Bundle?) {
        var item:Any? = null
        // The "SettingItem" bundle carries both the serialized item and the origin string. Without
        // it, no list is built and the adapter stays unassigned.
        val bundle = intent.getBundleExtra("SettingItem")
        bundle?.let { item = it.getSerializable("item") }
        origin = bundle?.getString("origin")

        if (item is SettingItem){
            val settingItem = item as SettingItem
            val choseId = settingItem.choseId
            val map = settingItem.map
            // The map's keys, copied into a mutable list, become the rows, while choseId and the
            // map itself are handed over unchanged.
            adapter= SettingListAdapter(this, choseId, map.keys.toMutableList(), map)
            binding.rv.adapter=adapter
            binding.rv.layoutManager= LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    b: BaseQuickAdapter<*, *>,
                    v: View,
                    position: Int
                ) {
                    // indexList translates a row position into the option index. Every path of
                    // change returns true, so each tap both applies the value and moves the
                    // highlight.
                    if (change(adapter.indexList[position]) ){
                        adapter.index=(adapter.indexList[position] )
                        b.notifyDataSetChanged()
                    }
                }
            })
        }


        binding.rlToolbarBack.setOnClickListener {
            this@BO.finish()
        }
        binding.toolbarTxt.text=getString(R.string.tv_low_cut)
    }

    /**
     * Only the exact string "audio" writes audioLowCut. Any other origin, including null when the
     * extra is absent, writes videoLowCut, and doLowCut runs in both cases.
     */
    private fun change(index:Int):Boolean{



        if ("audio" == origin) {

            mediaConfig.audioLowCut = index

        } else {

            mediaConfig.videoLowCut = index

        }
        media_model.doLowCut()

        return true
    }





}
