package com.valvolia.sr.main.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.sr.common.utils.d2px
import com.valvolia.sr.main.adapters.bean.FilterRvBean

/**
 * The camera filter / beauty picker. bean is the list shown (the filter list or the beauty list,
 * swapped with changeBean); one item at a time is marked selected.
 */
class CameraFilterAdapter(var bean: MutableList<FilterRvBean>) :
    RecyclerView.Adapter<CameraFilterAdapter.FilterHolder>() {

    private var selected = -1
    private var onItemClick: ((CameraFilterAdapter, View, FilterRvBean, Int) -> Unit)? = null

    class FilterHolder(view: LinearLayout, val icon: ImageView, val name: TextView) :
        RecyclerView.ViewHolder(view)

    fun changeBean(list: MutableList<FilterRvBean>) {
        bean = list
        selected = -1
    }

    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun unSelect(position: Int) {
        if (selected == position) selected = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (CameraFilterAdapter, View, FilterRvBean, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val item = LinearLayout(parent.context)
        item.orientation = LinearLayout.VERTICAL
        item.gravity = Gravity.CENTER
        item.layoutParams = ViewGroup.MarginLayoutParams(60f.d2px.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val icon = ImageView(parent.context)
        item.addView(icon, LinearLayout.LayoutParams(48f.d2px.toInt(), 48f.d2px.toInt()))
        val name = TextView(parent.context)
        name.gravity = Gravity.CENTER
        name.textSize = 11f
        item.addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return FilterHolder(item, icon, name)
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val item = bean[position]
        val isSelected = position == selected
        if (item.icon != 0) {
            holder.icon.setImageResource(item.icon)
        } else {
            holder.icon.setImageResource(if (isSelected) item.show_id_enable else item.show_id)
        }
        holder.icon.alpha = if (isSelected || item.icon == 0) 1f else 0.6f
        holder.name.text = item.name
        holder.name.setTextColor(if (isSelected) Color.parseColor("#FF3BB24A") else Color.WHITE)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(this, it, item, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = bean.size
}
