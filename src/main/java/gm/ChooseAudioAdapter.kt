/*
 * Pages AudioBean items into a RecyclerView, creating each ChooseAudioViewHolder with the owning
 * BF activity. The shared diff callback treats rows with the same id as one item and redraws them
 * only when the beans differ under equals.
 */
package gm

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.sr.media.bean.AudioBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChooseAudioAdapter(val activity: BF) :
    PagingDataAdapter<AudioBean, ChooseAudioViewHolder>(diffCallback),
    CoroutineScope by MainScope() {

    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<AudioBean>() {
                override fun areItemsTheSame(
                    oldItem: AudioBean,
                    newItem: AudioBean
                ): Boolean = oldItem.id == newItem.id

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: AudioBean,
                    newItem: AudioBean
                ): Boolean = oldItem == newItem
            }
    }
    override fun onBindViewHolder(holder: ChooseAudioViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such rows are left
        // unbound.
        getItem(position)?.let {
            holder.bindTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAudioViewHolder =
        ChooseAudioViewHolder(parent,activity)
}
