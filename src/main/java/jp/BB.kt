/*
 * Shows a list of countdown choices and stores the tapped one in AppConfig.countDown. The
 * SettingItem passed in the launching intent supplies the rows and the initial choice: its map
 * keys become the rows and choseId marks the starting selection. Each tap runs change, moves the
 * adapter's selection and redraws the list.
 */
package jp

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.beans.SettingItem

import org.greenrobot.eventbus.EventBus

@Route(path = "/main/DaojishiActivity")
class BB : DC() {
    lateinit var adapter: SettingListAdapter
    private val appConfig = AppConfig.getInstance()

    /**
     * Writes the value and posts MSG_VIDEO_COUNTDOWN_CHANGED on EventBus. It returns true in every
     * case, so the click handler always moves the selection.
     */
    private fun change(index: Int): Boolean {
        appConfig.countDown = index
        EventBus.getDefault().post("MSG_VIDEO_COUNTDOWN_CHANGED")
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

        val oo=intent.getBundleExtra("SettingItem")?.getSerializable("item")
        // If the extra is missing or is not a SettingItem, no adapter or click listener is set,
        // and only the back button and title are wired.
        if (oo!=null&&oo is SettingItem){
            val item=oo as SettingItem
            val choice=item.choseId
            val list=item.map.keys.toMutableList()
            val map=item.map
            adapter= SettingListAdapter(this,choice, list, map)
            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            // Row i is mapped through adapter.indexList, so the stored value is the entry at i,
            // not the row position itself.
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
        binding.toolbarTxt.text = getString(com.valvolia.sr.main.R.string.count_down)
    }
    companion object{
        private const val TAG = "BB"
    }
}
