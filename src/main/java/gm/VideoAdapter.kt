/*
 * Adapts a paged list of VideoBean items into a RecyclerView, creating each row's VideoViewHolder
 * with the owning activity. Selection lives on each bean's isChoice flag, and the beansChoice
 * properties rescan every position on each read to collect the chosen beans, their paths or file
 * Uris, or a count. One highlighted row is tracked separately by currentIndex and redrawn through
 * setCurrentItem. The diff callback matches rows by id and compares their contents by equality.
 */
package gm

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.valvolia.sr.media.bean.VideoBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class VideoAdapter(private val activity: VideoListActivity) :
    PagingDataAdapter<VideoBean, VideoViewHolder>(diffCallback),
    CoroutineScope by MainScope() {

    /**
     * -1 means no row has been highlighted yet.
     */
    private var currentIndex = -1
    /**
     * Any negative index is reported as -1.
     */
    val currentItem get() = if (currentIndex < 0) -1 else currentIndex

    /**
     * Built fresh on each access; positions whose getItem returns null are skipped.
     */
    val beansChoice: MutableList<VideoBean>
        get() {
            val list = mutableListOf<VideoBean>()
            for (i in 0 until itemCount) {
                getItem(i)?.run {
                    if (getItem(i)!!.isChoice)
                        list.add(getItem(i)!!)
                }

            }
            return list
        }
    val beansChoicePath: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            for (i in 0 until itemCount) {
                getItem(i)?.run {
                    if (getItem(i)!!.isChoice)
                        list.add(getItem(i)!!.videoPath)
                }
            }
            return list
        }
    val beansChoiceUri: ArrayList<Uri>
        get() {
            val list = ArrayList<Uri>()
            for (i in 0 until itemCount) {
                getItem(i)?.run {
                    if (getItem(i)!!.isChoice) {
                        val videoPath = getItem(i)!!.videoPath
                        list.add(Uri.fromFile(File(videoPath)))
                    }
                }
            }
            return list
        }
    /**
     * Counts chosen beans with the same scan as beansChoice, but without building a list.
     */
    val beansChoiceNumb: Int
        get() {
            var i = 0
            for (t in 0 until itemCount) {
                getItem(t)?.run {
                    if (getItem(t)!!.isChoice) {
                        i++
                    }
                }
            }
            return i
        }

    lateinit var holderRecycleNumb: VideoViewHolder

    /**
     * Throws if the position holds no loaded item.
     */
    fun getVideoBean(position: Int): VideoBean = getItem(position)!!

    /**
     * Only the flags change and nothing is notified, so callers must refresh visible rows
     * themselves.
     */
    fun setAllChoice(isChoice: Boolean) {
        for (i in 0 until itemCount) {
            getItem(i)?.run {
                getItem(i)!!.isChoice = isChoice
            }
        }
    }

    // Refreshes the previously selected row (if any) and the newly selected one
    fun setCurrentItem(position: Int = currentItem) {
        // Called with no argument before any selection, the default is -1, so nothing happens.
        if (position < 0) return
        // Moving from row 2 to row 5 redraws row 2 to clear it, then row 5 to highlight it.
        if (currentIndex >= 0) notifyItemChanged(currentIndex)
        currentIndex = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bindTo(getItem(position)!!)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(parent, activity)
    }

    companion object {
        private const val TAG = "VideoAdapter"

        val diffCallback = object : DiffUtil.ItemCallback<VideoBean>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VideoBean, newItem: VideoBean): Boolean {
                // Depends on VideoBean's equals to detect changed contents.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: VideoBean, newItem: VideoBean): Boolean {
                // The same id counts as the same row, so updates rebind it rather than removing
                // and inserting.
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(oldItem: VideoBean, newItem: VideoBean): Any? {
                // The default returns null, which asks for a full rebind of a changed row.
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

}
