/*
 * Feeds paged AudioRecycleBean items into a RecyclerView whose last position is always drawn as a
 * footer, so every bulk pass over items covers positions 0 to itemCount - 2. DiffUtil matches rows
 * by id and compares their contents by equality. One highlighted row is tracked in currentItem.
 * Choice flags stored on the beans back select-all, counting, collecting and deletion, and
 * deletion is handed to the activity.
 */
package gm

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valvolia.sr.media.bean.AudioRecycleBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AudioRecycleAdapter(
    private val activity: AudioRecycleListActivity
) : PagingDataAdapter<AudioRecycleBean, AudioRecycleViewHolder>(
    diffCallback
), CoroutineScope by MainScope() {
    companion object {
        private const val TAG = "AudioRecycleAdapter"
        val diffCallback: DiffUtil.ItemCallback<AudioRecycleBean> =
            object : DiffUtil.ItemCallback<AudioRecycleBean>() {
                override fun areItemsTheSame(
                    oldRecycle: AudioRecycleBean,
                    newRecycle: AudioRecycleBean
                ): Boolean = oldRecycle.id == newRecycle.id

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldRecycle: AudioRecycleBean,
                    newRecycle: AudioRecycleBean
                ): Boolean = oldRecycle == newRecycle
            }
    }

    /**
     * Index of the highlighted row, or -1 when no row is highlighted; setCurrentItem keeps it at
     * -1 or above.
     */
    private var currentItem = -1
    lateinit var holder: AudioRecycleViewHolder
    var r: Runnable? = null
    var files: MutableList<AudioRecycleBean> = ArrayList()
    var holders: MutableList<AudioRecycleViewHolder> = ArrayList()

    fun getCurrentItem(): Int {
        return if (currentItem < 0) -1 else currentItem
    }

    /**
     * With no argument, this re-notifies the current row. For example, with currentItem 2,
     * setCurrentItem(5) redraws row 2 and then row 5, while setCurrentItem(-1) clears the
     * highlight without redrawing anything.
     */
    fun setCurrentItem(current: Int = currentItem) {
        when {
            current < 0 -> currentItem = -1
            currentItem >= 0 -> {
                notifyItemChanged(currentItem)
                currentItem = current
                notifyItemChanged(currentItem)
            }
            else -> {
                currentItem = current
                notifyItemChanged(currentItem)
            }
        }
    }

    fun getAudioRecycleBean(position: Int): AudioRecycleBean {
        // Throws if the paging slot at this position is still null.
        return getItem(position)!!
    }

    fun setPlayRunnable(run: Runnable) {
        r = run
    }

    override fun onBindViewHolder(holder: AudioRecycleViewHolder, position: Int) {
        // The last position is bound as the footer, whatever data the pager holds there.
        if (position == itemCount - 1) {
            holder.bindToFooter()
        } else {
            getItem(position)?.run{
                holder.bindTo(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioRecycleViewHolder {
        val holder = AudioRecycleViewHolder(parent, activity)
        holders.add(holder)
        logd { "onCreateViewHolder: $holder" }
        return holder
    }

    /**
     * Lets callers check the lateinit holder before reading it, because reading it while unset
     * throws.
     */
    fun isHolderInitialized() = this::holder.isInitialized

    /**
     * With itemCount 0 or 1 the range is 0..-2 or 0..-1, which is empty, so no bean is changed.
     */
    fun setBeanChoice(choice: Boolean) {
        (0..(itemCount - 2)).forEach { i ->
            getItem(i)?.isChoice = choice
        }
    }

    fun getBeanChoice(): List<AudioRecycleBean> {
        val list = ArrayList<AudioRecycleBean>()
        (0..(itemCount - 2)).forEach { i ->
            if (getItem(i)?.isChoice == true) {
                list.add(getItem(i)!!)
            }
        }
        return list
    }

    fun getBeanChoiceNumb():Int{
        var numb = 0
        (0..(itemCount - 2)).forEach { i ->
            if (getItem(i)?.isChoice == true) {
                numb++
            }
        }
        return numb
    }

    /**
     * Each chosen bean is passed to activity.deleteItem in position order, and the range is fixed
     * when the loop starts.
     */
    fun deleteBeanChoice(){
        (0..(itemCount-2)).forEach { i ->
            if (getItem(i)?.isChoice == true) {
                getItem(i)?.run {
                    activity.deleteItem(this)
                }
            }
        }
    }

    /**
     * Null slots are logged by their index and left out of the result.
     */
    fun getAllRecycleAudios(): List<AudioRecycleBean> {
        val list = ArrayList<AudioRecycleBean>()
        (0..(itemCount - 2)).forEach { i ->
            getItem(i)?.run {
                list.add(this)
            }?: logd { "getAllRecycleAudios: $i" }
        }
        return list
    }
}
