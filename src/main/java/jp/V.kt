/*
 * Lets the user pick one value from a SettingItem passed in the launching intent and stores it in
 * the shared MediaConfig. initData lists the item's map keys and sends each tap to change. change
 * writes the tapped key into the audio or video field chosen by origin, then asks the
 * MediaViewModel to apply it. The adapter's selection moves only after change returns true.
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

@Route(path = "/main/RenShengActivity")
class V :  DC() {

    private val  TAG="V"

    lateinit var adapter: SettingListAdapter
    /**
     * Receives a map key, not a row position. Any origin other than "audio", including null,
     * writes the video field. Here it always returns true, so every tap moves the selection.
     */
    private fun change(index:Int): Boolean {
        if ("audio" == origin) {
            mediaConfig.audioRenSheng=index

        } else {
            mediaConfig.videoRenSheng=index
        }
        media_model.doRenSheng()
        return true
    }
   var  origin:String?=null
    override fun initData(savedInstanceState: Bundle?) {

        val bundle = intent.getBundleExtra("SettingItem")
        var any = bundle?.getSerializable ("item")
        origin=bundle?.getString("origin")
        "initData: item=$any"
        if(any is SettingItem){
            val choseId:Int= any.choseId

            // Keys keep the map's iteration order, so row pos maps to ll[pos]: with keys 0, 1 and
            // 2, tapping the third row passes 2 to change.
            val ll:MutableList<Int> = any.map.keys.toMutableList()

            val  mm= any.map
            adapter= SettingListAdapter(this,choseId,ll,mm
            )
            binding.rv.adapter = adapter
            binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(b: BaseQuickAdapter<*, *>, v: View, pos: Int) {
                    if(change(adapter.indexList[pos] as Int)){
                        adapter.index=adapter.indexList[pos] as Int
                        b.notifyDataSetChanged()
                    }
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {  finish() }
        binding.toolbarTxt.text=getString(R.string.tv_vocal_enhance)

    }
    private var mediaConfig = MediaConfig.getInstance()
    /**
     * Resolved on the first tap, not when the screen is created.
     */
    private val media_model   by lazy {  getViewModel<MediaViewModel>() }
}
