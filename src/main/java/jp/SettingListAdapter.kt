/*
 * Binds integer ids to rows that show each id's label from map, with a check icon visible only
 * where the id equals index. Callers change index and then notify the adapter to move the mark.
 */
package jp

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.main.R

class SettingListAdapter(
    val c: Context, var index: Int,
    val indexList: MutableList<Int>,
    val map: MutableMap<Int, String>
) :
    BaseQuickAdapter<Int,BaseViewHolder>(R.layout.item_setting_list,indexList){

    override fun convert(holder: BaseViewHolder, item: Int) {
        // An id with no entry in map gets a null label.
        holder.setText(R.id.name,map[item])
        if(index==item){
            holder.setVisible(R.id.confirm,true)
            holder.setImageResource(R.id.confirm,R.drawable.icon_choise)
        }else{
            holder.setVisible(R.id.confirm,false)
        }
    }

}
