/*
 * Shows a list of grid options passed in the intent and saves the tapped key to
 * AppConfig.gridKind. initView and create are overridden with empty bodies, so all the screen
 * setup happens in initData. initData builds the adapter, wires the tap handler, and sets the back
 * button and the title. No event is posted after a change; the new value is only written to
 * AppConfig.
 */
package com.valvolia.sr.main.activities.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.common.db.AppConfig
import com.valvolia.sr.main.R
import com.valvolia.sr.main.beans.SettingItem

@Route(path = "/main/GridSettingActivity")
class GridSettingActivity : SettingListActivity() {

    /**
     * The AppConfig instance is fetched once for the activity and reused by every call to change.
     */
    private var mAppConfig = AppConfig.getInstance()
    lateinit var adapter: SettingListAdapter

    private val TAG = "GridSettingActivity"

    override fun initView() {

    }

    override fun create(savedInstanceState: Bundle?) {

    }

    /**
     * This always returns true, so every tap that stores a value also moves the highlighted row.
     */
    private fun change(index: Int): Boolean {
        mAppConfig.gridKind = index
        return true
    }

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

                    // If indexList were [4, 9, 16], tapping row 1 would save 9 as gridKind and
                    // mark 9 as the chosen item.
                    if (change(this@GridSettingActivity.adapter.indexList[position])) {
                        this@GridSettingActivity.adapter.index = this@GridSettingActivity.adapter.indexList[position]
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }
        binding.rlToolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTxt.text = getString(R.string.tv_glid)


    }

}
