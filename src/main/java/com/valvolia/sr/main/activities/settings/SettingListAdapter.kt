/*
 * Adapter that lists integer option keys and shows each key's label from map. Only the row whose
 * key equals index gets a check icon, so callers move the mark by updating index and refreshing.
 */
package com.valvolia.sr.main.activities.settings

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.main.R

class SettingListAdapter(
    val c: Context,
    var index: Int,
    val indexList: List<Int>,
    val map: Map<Int, String>
) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_setting_list, indexList) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.name, map.get(item))

        // index holds the selected key, not a row position. For example, with keys [0, 2, 5] and
        // index 5, the third row is marked.
        if (index == item) {
            holder.setVisible(R.id.confirm, true)
            holder.setImageResource(R.id.confirm, R.drawable.icon_choise)
        } else {
            holder.setVisible(R.id.confirm, false)
        }
    }


}
