/*
 * Shows a list of grid kinds from the SettingItem in the launching intent and writes the tapped
 * choice to AppConfig.gridKind. Unlike the other list screens here, change posts no event, so only
 * the stored value changes.
 */
package jp

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.beans.SettingItem

@Route(path = "/main/GridSettingActivity")
class BL : DC() {
    lateinit var adapter: SettingListAdapter
    private var mAppConfig: AppConfig = AppConfig.getInstance()
    private val TAG = "BL"

    /**
     * create and initView do nothing, so all setup runs in initData.
     */
    override fun create(savedInstanceState: Bundle?) { }

    private fun change(index: Int): Boolean {
        mAppConfig.gridKind=index
        return true
    }

    override fun initView() { }

    override fun initData(savedInstanceState: Bundle?) {
        val oo=intent.getBundleExtra("SettingItem")?.getSerializable("item")
        // Without a SettingItem extra the list gets no adapter; only the back button and title are
        // set.
        if (oo!=null&&oo is SettingItem){
            val item=oo as SettingItem
            val choice=item.choseId
            val list=item.map.keys.toMutableList()
            val map=item.map
            adapter= SettingListAdapter(this,choice, list, map)
            binding.rv.adapter=adapter
            binding.rv.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
            // The selection moves only when change returns true, and it always does here. For
            // example, tapping row 2 stores indexList[2] and marks that value as selected.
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
        binding.toolbarTxt.text = getString(com.valvolia.sr.main.R.string.tv_glid)
    }

}
