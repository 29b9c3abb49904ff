/*
 * Paged list adapter for audio beans that tracks one playing row and a set of checked beans.
 * AudioViewHolder builds and binds each row with the owning activity. The choice queries scan
 * positions 0 until itemCount and read each bean's isChoice flag. setCurrentItem notifies both the
 * old and new playing rows so they rebind, and coroutines launched on the adapter use its
 * MainScope.
 */
package gm

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.sr.media.bean.AudioWifiBean
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AudioWifiAdapter(private val activity: AudioListActivity) :
    PagingDataAdapter<AudioWifiBean, AudioViewHolder>(diffCallback), CoroutineScope {
    var r: Runnable? = null// 播放完成后回调的runnable
    private val scope = MainScope()
    var holder: AudioViewHolder? = null
    var holderRecycle: AudioViewHolder? = null

    /**
     * 正在播放的item的索引，-1表示没有
     */
    private var selectedIndex = -1

    val currentItem: Int get() = if (selectedIndex < 0) -1 else selectedIndex

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        "onBindViewHolder: $position".e()
        getItem(position)?.let {
            holder.bindTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        AudioViewHolder(parent, activity).apply {
            "onCreateViewHolder: $this".e()
            return this
        }
    }

    /**
     * Throws NullPointerException when the position holds a placeholder, since getItem returns
     * null there.
     */
    fun getAudioBean(position: Int) = getItem(position)!!

    /**
     * getItem is called twice per checked position; the second call is only reached after the
     * first returned a non-null bean.
     */
    fun getBeanChoice(): List<AudioWifiBean> = ArrayList<AudioWifiBean>().apply {
        repeat(itemCount) { i ->
            if (getItem(i)?.isChoice == true) {
                add(getItem(i)!!)
            }
        }
    }

    fun getBeanChoiceNumb(): Int {
        var numb = 0
        repeat(itemCount) { i ->
            if (getItem(i)?.isChoice == true) {
                numb++
            }
        }
        return numb
    }

    fun getBeanChoicePath() = ArrayList<String>().apply {
        repeat(itemCount) { i ->
            if (getItem(i)?.isChoice == true) {
                add(getItem(i)!!.filePath)
            }
        }
    }

    fun getBeanChoiceUri() = ArrayList<Uri>().apply {
        repeat(itemCount) { i ->
            if (getItem(i)?.isChoice == true) {
                add(Uri.fromFile(File(getItem(i)!!.filePath)))
            }
        }
    }

    /**
     * Null positions are skipped, and no notify call is made, so rows already shown are not
     * rebound here.
     */
    fun setBeanChoice(isChoice: Boolean) {
        repeat(itemCount) { i ->
            getItem(i)?.isChoice = isChoice
        }
    }

    /**
     * 设置当前正在播放的position
     */
    fun setCurrentItem(position: Int = currentItem) {
        // A negative position clears the index without notifying any row.
        if (position < 0) {         //如果传入的是-1或其它负数，则清除当前播放项
            selectedIndex = -1
        } else {                    //如果传入正常值，则需要刷新旧item，更新selectedIndex和新item
            // Example: with selectedIndex 2, setCurrentItem(5) notifies row 2, stores 5, then
            // notifies row 5; calling it with no argument notifies the same row twice.
            if (selectedIndex >= 0) {
                this.notifyItemChanged(selectedIndex)
            }
            selectedIndex = position
            this.notifyItemChanged(position)
        }
    }

    companion object {
        private const val TAG = "AudioAdapter"
        /**
         * Rows count as the same item by id and as unchanged by equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AudioWifiBean>() {
            override fun areItemsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean =
                oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AudioWifiBean, newItem: AudioWifiBean): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Delegates to the MainScope, so launched work runs on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 设置播放完成后回调的runnable
     */
    fun setPlayRunnable(runnable: Runnable) {
        r = runnable
    }
}
