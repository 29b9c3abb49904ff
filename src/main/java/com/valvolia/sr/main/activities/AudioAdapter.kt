/*
 * Shows a paged list of AudioBean rows, creating an AudioViewHolder per row with the activity and
 * binding each loaded bean to it. Rows match by id and compare by equality, so a bean with the
 * same id but changed fields is rebound in place. Selection lives in each bean's isChoice flag.
 * The choice getters scan only items already loaded, skip null placeholders and keep list order.
 * currentItem marks one highlighted row, and setCurrentItem refreshes both the old and the new
 * row.
 */
package com.valvolia.sr.main.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.sr.media.bean.AudioBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AudioAdapter(private val activity: AudioListActivity) : PagingDataAdapter<AudioBean, AudioViewHolder>(diffCallback),
    CoroutineScope by MainScope() {
    companion object {
        private const val TAG = "AudioAdapter"
        /**
         * Same id means the same row; equals on the beans decides whether that row must rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AudioBean>() {
            override fun areItemsTheSame(oldItem: AudioBean, newItem: AudioBean) =
                oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AudioBean, newItem: AudioBean) =
                oldItem == newItem
        }

    }


    /**
     * -1 means no row is highlighted; only setCurrentItem changes it.
     */
    private var currentItem = -1
    /**
     * Throws if pos still holds an unloaded placeholder, because getItem returns null there.
     */
    fun getAudioBean(pos: Int): AudioBean {
        return getItem(pos)!!
    }

    fun getCurrentItem(): Int {
        // Any negative stored value is reported as -1.
        return if (currentItem < 0) -1 else currentItem
    }

    /**
     * Builds a new list on each read, so changes to it do not reach the adapter's beans.
     */
    val beanChoice: List<AudioBean>
        get() {
            val result = ArrayList<AudioBean>()
            for (i in 0 until itemCount) {
                val ab = getItem(i)
                if (ab != null) {
                    if (ab.isChoice) result.add(getItem(i)!!)
                }
            }
            return result
        }

    /**
     * Changes only beans already loaded; this method makes no notify call.
     */
    fun setBeanChoice(choice: Boolean) {
        for (i in 0 until itemCount) {
            val ab = getItem(i)
            ab?.isChoice = choice
        }
    }

    /**
     * Counts the same beans beanChoice would return, e.g. 3 selected among 10 loaded gives 3.
     */
    val beanChoiceNumb: Int
        get() {
            var result = 0
            for (i in 0 until itemCount) {
                val ab = getItem(i)
                if (ab != null) {
                    if (ab.isChoice) result++
                }
            }
            return result
        }

    /**
     * Paths come out in list order, one per selected loaded bean.
     */
    val beanChoicePath: ArrayList<String>
        get() {
            val result = ArrayList<String>()
            for (i in 0 until itemCount) {
                val ab = getItem(i)
                if (ab != null) {
                    if (ab.isChoice) result.add(getItem(i)!!.filePath)
                }
            }
            return result
        }

    val beanChoiceUri: ArrayList<Uri>
        get() {
            val result = ArrayList<Uri>()
            for (i in 0 until itemCount) {
                val ab = getItem(i)
                if (ab != null) {
                    if (ab.isChoice) {
                        val path = getItem(i)!!.filePath
                        result.add(Uri.fromFile(File(path)))
                    }
                }
            }
            return result
        }

    /**
     * The default argument re-applies the current row. A negative position clears the mark without
     * refreshing the old row. Otherwise the old row is refreshed before the switch, so moving from
     * 2 to 5 rebinds rows 2 and 5.
     */
    fun setCurrentItem(position: Int = currentItem) {
        if (position < 0) {
            currentItem = -1
            return
        }
        if (currentItem >= 0) notifyItemChanged(currentItem)
        currentItem = position
        notifyItemChanged(position)
    }

    var r: Runnable? = null
    var holderRecycle: AudioViewHolder? = null
    var holder: AudioViewHolder? = null
    /**
     * Replaces any runnable stored earlier in r.
     */
    fun setPlayRunnable(runnable: Runnable) {
        r = runnable
    }

    /**
     * For a null placeholder the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audioBean = getItem(position)
        if (audioBean != null)
            holder.bindTo(
                audioBean
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        // Every holder gets the activity, so rows can call back into it.
        val vh = AudioViewHolder(parent, activity)
        val message = "onCreateViewHolder: ${vh}"
        return vh
    }
}
