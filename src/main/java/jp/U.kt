/*
 * Activity that lists noise-cut levels from a SettingItem in the intent. Each tap stores the
 * chosen id in MediaConfig, as audioJiazaoGrad when origin is "audio" and videoJiazaoGrad
 * otherwise, then calls doJiangZao on the Koin-injected MediaViewModel. Because change always
 * returns true, every tap moves the mark and reruns doJiangZao, even a tap on the row already
 * marked.
 */
package jp

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem
import com.valvolia.sr.media.MediaConfig
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/main/JiangZaoActivity")
class U : DC() {

    private val TAG = "U"
    lateinit var adapter: SettingListAdapter
    lateinit var map: MutableMap<Int, String>
    private val media_model: MediaViewModel by viewModel()
    private var mediaConfig = MediaConfig.getInstance()
    var origin:String? = null
    override fun initData(savedInstanceState: Bundle?) {
        // The plain cast lets null through but throws if the stored value is another type.
        val item = intent.getBundleExtra("SettingItem")?.getSerializable("item") as SettingItem?
        origin = intent.getBundleExtra("SettingItem")?.getString("origin")
        // !! throws when item or its map is null, so initData stops here without wiring the
        // toolbar.
        map = item?.map!!
        item?.run {
            val choseId = choseId
            val indexList = map.keys.toMutableList()
            adapter = SettingListAdapter(this@U, choseId, indexList, map)
            binding.rv.run {
                adapter = this@U.adapter
                layoutManager = LinearLayoutManager(this@U,LinearLayoutManager.VERTICAL,false)
                this@U.adapter.setOnItemClickListener { cf, view, position ->
                    if(change(indexList[position])){
                        this@U.adapter.index = indexList[position]
                        cf.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_noise_cut)
    }

    /**
     * Performs no repeat or range check, and any id from the list is stored as given.
     */
    private fun change(index: Int): Boolean {
        if ("audio" == origin) {
            mediaConfig.audioJiazaoGrad = index
        } else {//视频

            mediaConfig.videoJiazaoGrad = index
        }
        // Runs after the level is stored, for either origin.
        media_model.doJiangZao()
        return true
    }

}
