/*
 * Paging adapter that lists AudioBean items, keeps a multi-selection in each bean's isChoice flag
 * and marks one row as current by position. The DiffUtil callback treats beans with the same id as
 * the same row and redraws a row when the beans are no longer equal. The selection helpers scan
 * positions 0 until itemCount and skip null (unloaded) items. setCurrentItem notifies both the old
 * and the new row so that both redraw.
 */
package gm

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valvolia.sr.media.bean.AudioBean

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AudioAdapter(
    private val activity: AudioListActivity
) : PagingDataAdapter<AudioBean, AudioViewHolder>(diffCallback), CoroutineScope by MainScope() {

    companion object {
        private const val TAG = "AudioAdapter"

        /**
         * Identity is the id; contents use AudioBean's own equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AudioBean>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AudioBean, newItem: AudioBean) = oldItem == newItem
            /**
             * Called by the DiffUtil to decide whether two object represent the same Item.
             *
             *
             * For example, if your items have unique ids, this method should check their id equality.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list.
             * @return True if the two items represent the same object or false if they are different.
             */
            override fun areItemsTheSame(oldItem: AudioBean, newItem: AudioBean) = oldItem.id == newItem.id
        }
    }

    var holderRecycle: AudioViewHolder? = null
    var holder: AudioViewHolder? = null
    var r: Runnable? = null

    private var currentItemIndex = -1
    /**
     * -1 means no row is marked.
     */
    val currentItem: Int
        get() = if (currentItemIndex < 0) -1 else currentItemIndex

    fun getAudioBean(position: Int): AudioBean {
        // Throws NullPointerException if the item at this position is null.
        return getItem(position)!!
    }

    /**
     * Walks every position; null items are skipped and the result keeps adapter order.
     */
    fun getBeanChoice(): List<AudioBean> {
        val array = mutableListOf<AudioBean>()
        for (i in 0 until itemCount) {
            getItem(i)?.let {
                if (it.isChoice)
                    array.add(getItem(i)!!)
            }
        }
        return array
    }
    /**
     * Same scan as getBeanChoice, but counts the selected beans instead of collecting them.
     */
    fun getBeanChoiceNumb():Int{
        var i =0
        for (j in 0 until itemCount){
            getItem(j)?.let {
                if (it.isChoice)
                    i++
            }
        }
        return i
    }
    fun getBeanChoicePath(): ArrayList<String> {
        val array = arrayListOf<String>()
        for (i in 0 until itemCount){
            getItem(i)?.let {
                if (it.isChoice)
                    array.add(getItem(i)!!.filePath)
            }
        }
        return array
    }

    /**
     * Each selected filePath becomes a file Uri through File.toUri.
     */
    fun getBeanChoiceUri(): ArrayList<Uri> {
        val array = arrayListOf<Uri>()
        for (i in 0 until itemCount){
            getItem(i)?.let {
                if (it.isChoice)
                    array.add(File(getItem(i)!!.filePath).toUri())
            }
        }
        return array
    }

    /**
     * Changes the beans in place without notifying, so visible rows show the new state only after
     * they are rebound.
     */
    fun setBeanChoice(isChoice: Boolean) {
        for (i in 0 until itemCount) {
            getItem(i)?.isChoice = isChoice
        }
    }


    /**
     * Example: with row 3 marked, setCurrentItem(5) notifies row 3, stores 5, then notifies row 5.
     * A negative position clears the mark without notifying any row. With no argument, the current
     * row is notified again.
     */
    fun setCurrentItem(position: Int = currentItem) {
        when {
            position < 0 -> currentItemIndex = -1
            else -> {
                currentItemIndex.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
                currentItemIndex = position
                notifyItemChanged(position)
            }
        }
    }

    fun setPlayRunnable(runnable: Runnable) {
        this.r = runnable
    }

    /**
     * When the item is null no bind happens, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val viewHolder = AudioViewHolder(parent, activity)
        val message = "onCreateViewHolder: $viewHolder"
        return viewHolder
    }

}
