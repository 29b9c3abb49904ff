/*
 * Pages VideoWifiBean items into VideoViewHolder rows and keeps track of which items are chosen
 * and which row is current. Items are compared by id for identity and by equals for content. Every
 * selection helper scans positions 0 until itemCount and skips null placeholders, so only items
 * that are loaded count. The current row is kept in currentItem, and setCurrentItem asks for both
 * the old and new rows to be redrawn.
 */
package gm

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.sr.media.bean.VideoWifiBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class VideoWifiAdapter(private val activity: VideoListActivity) : PagingDataAdapter<VideoWifiBean, VideoViewHolder>(diffCallback),CoroutineScope by MainScope() {

    companion object {
        private val TAG = VideoAdapter::class.java.simpleName
        val diffCallback = object : DiffUtil.ItemCallback<VideoWifiBean>() {
            override fun areItemsTheSame(
                oldItem: VideoWifiBean,
                newItem: VideoWifiBean
            ): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: VideoWifiBean,
                newItem: VideoWifiBean
            ): Boolean {
                return oldItem== newItem
            }
        }
    }

    lateinit var holderRecycleNumb: VideoViewHolder

    private var currentItem = RecyclerView.NO_POSITION

    /**
     * Any negative stored value is reported as NO_POSITION.
     */
    fun getCurrentItem(): Int = if (currentItem<0) RecyclerView.NO_POSITION else currentItem

    /**
     * Returns the chosen beans in adapter order; the list is empty when nothing is chosen or
     * loaded.
     */
    fun getBeansChoice(): List<VideoWifiBean> {
        val beans = ArrayList<VideoWifiBean>()
        for (i in 0 until itemCount) {
            if (getItem(i)!=null && getItem(i)!!.isChoice) {
                beans.add(getItem(i)!!)
            }
        }
        return beans
    }
    fun getBeansChoiceNumb(): Int {
        var numb = 0
        for (i in 0 until itemCount) {
            if (getItem(i)!=null && getItem(i)!!.isChoice) {
                numb++
            }
        }
        return numb
    }
    fun getBeansChoicePath(): ArrayList<String> {
        val beans = ArrayList<String>()
        for (i in 0 until itemCount) {
            if (getItem(i)!=null && getItem(i)!!.isChoice) {
                beans.add(getItem(i)!!.videoPath)
            }
        }
        return beans
    }
    fun getBeansChoiceUri(): ArrayList<Uri> {
        val beans = ArrayList<Uri>()
        for (i in 0 until itemCount) {
            if (getItem(i)!=null && getItem(i)!!.isChoice) {
                beans.add(Uri.fromFile(File(getItem(i)!!.videoPath)))
            }
        }
        return beans
    }
    /**
     * Throws if the position holds a placeholder that has not loaded yet.
     */
    fun getVideoWifiBean(position: Int): VideoWifiBean {
        return getItem(position)!!
    }
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Placeholder positions are left unbound, so the holder keeps whatever content it showed
        // before.
        getItem(position)?.let { holder.bindToWifi(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(parent,activity)
    }
    /**
     * Changes only the loaded beans and does not notify the adapter, so visible checkboxes change
     * only when their rows are bound again.
     */
    fun setAllChoice(isChoice: Boolean) {
        for (i in 0 until itemCount) {
            getItem(i)?.isChoice = isChoice
        }
    }
    /**
     * A negative position is ignored. Calling it with no argument redraws the current row again.
     * Otherwise the previous row is redrawn first, so its highlight can be cleared.
     */
    fun setCurrentItem(position: Int = currentItem) {
        if (position >= 0) {
            if (currentItem >= 0) notifyItemChanged(currentItem)
            currentItem = position
            notifyItemChanged(position)
        }
    }
}
