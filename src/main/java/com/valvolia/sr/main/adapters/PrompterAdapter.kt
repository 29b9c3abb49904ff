package com.valvolia.sr.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.sr.common.beans.richedit.TxtBean
import com.valvolia.sr.main.databinding.ItemPrompterBinding

/**
 * The teleprompter script list of the video screen. A click on a row records with that script;
 * its "more" button opens the row's edit/delete menu (one row at a time, showMenuItem; -1 = none).
 */
class PrompterAdapter : RecyclerView.Adapter<PrompterAdapter.PrompterHolder>() {

    var txtBeanList: MutableList<TxtBean> = ArrayList()

    private var showMenuItem = -1

    private var event: IPrompterItemEvent? = null

    class PrompterHolder(val binding: ItemPrompterBinding) : RecyclerView.ViewHolder(binding.root)

    interface IPrompterItemEvent {
        fun onDelete(position: Int, title: String)
        fun onEdit(position: Int, txtBean: TxtBean)
        fun onRecord(position: Int, txtBean: TxtBean)
    }

    fun setData(list: List<TxtBean>) {
        txtBeanList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setPropertyChangeEvent(event: IPrompterItemEvent) {
        this.event = event
    }

    fun setShowMenuItem(position: Int) {
        showMenuItem = position
    }

    fun hindMenu() {
        if (showMenuItem == -1) return
        showMenuItem = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrompterHolder {
        return PrompterHolder(ItemPrompterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PrompterHolder, position: Int) {
        val txtBean = txtBeanList[position]
        holder.binding.bean = txtBean
        holder.binding.executePendingBindings()
        holder.binding.llMenu.visibility = if (position == showMenuItem) View.VISIBLE else View.GONE
        holder.binding.rlItemPrompter.setOnClickListener {
            // With a menu open, a click only closes it.
            if (showMenuItem != -1) {
                hindMenu()
            } else {
                event?.onRecord(holder.adapterPosition, txtBean)
            }
        }
        holder.binding.ivMore.setOnClickListener {
            setShowMenuItem(if (showMenuItem == holder.adapterPosition) -1 else holder.adapterPosition)
            notifyDataSetChanged()
        }
        holder.binding.tvEdit.setOnClickListener {
            val position = holder.adapterPosition
            hindMenu()
            event?.onEdit(position, txtBean)
        }
        holder.binding.tvDelete.setOnClickListener {
            // Read before hindMenu: its notifyDataSetChanged leaves adapterPosition at -1.
            val position = holder.adapterPosition
            hindMenu()
            event?.onDelete(position, txtBean.titile)
        }
    }

    override fun getItemCount(): Int = txtBeanList.size
}
