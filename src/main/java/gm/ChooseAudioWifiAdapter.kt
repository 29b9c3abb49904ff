/*
 * Feeds pages of AudioWifiBean into a RecyclerView, building a ChooseAudioViewHolder per row and
 * binding each loaded item to it. DiffUtil matches rows by id and compares their contents with
 * equals. The adapter also acts as a CoroutineScope by delegating to MainScope().
 */
package gm

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valvolia.sr.media.bean.AudioWifiBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChooseAudioWifiAdapter(
    val activity: BF
) : PagingDataAdapter<AudioWifiBean, ChooseAudioViewHolder>(diffCallback), CoroutineScope by MainScope() {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AudioWifiBean>() {
            override fun areItemsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean {
                // Equal ids mark the same row, so a change to it updates that row in place rather
                // than removing and inserting it.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean {
                // Relies on AudioWifiBean's own equals to decide whether a row must be rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ChooseAudioViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder whose page hasn't loaded, and such a row is left
        // unbound.
        if (item != null) {
            holder.bindTo(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAudioViewHolder {
        return ChooseAudioViewHolder(parent, activity)
    }
}
