/*
 * Paging adapter for VideoRecycleBean rows that binds the final position as a footer. Its helpers
 * read or set the isChoice flag across the loaded item positions. DiffUtil matches rows by id and
 * compares their contents with equals. A single highlighted position, currentItem, starts at -1.
 * setCurrentItem moves that highlight and refreshes both the old row and the new one.
 */
package gm

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.valvolia.sr.media.bean.VideoRecycleBean

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class VideoRecycleAdapter(
    private val activity:VideoRecycleListActivity
) : PagingDataAdapter<VideoRecycleBean, VideoRecycleViewHolder>(diffCallback),CoroutineScope by MainScope(){

    companion object {
        private const val TAG = "VideoAdapter"
        /**
         * Matching by id keeps a bean's row when its fields change. Contents are judged by the
         * bean's own equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<VideoRecycleBean>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VideoRecycleBean, newItem: VideoRecycleBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: VideoRecycleBean, newItem: VideoRecycleBean): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    // The last position is the footer row, so item loops stop before it.
    fun getAllRecycleVideos():List<VideoRecycleBean>{
        val list = mutableListOf<VideoRecycleBean>()
        // With itemCount 0 or 1 the range 0..-2 or 0..-1 is empty, so an empty list comes back.
        for(i in 0..(itemCount-2)){
            list.add(getItem(i)!!)

        }
        return list
    }

    fun getBeansChoice():List<VideoRecycleBean>{
        val list = mutableListOf<VideoRecycleBean>()
        for(i in 0..(itemCount-2)){
            // Positions whose item is still null are skipped rather than counted.
            getItem(i)?.apply {
                if(isChoice) list.add(getItem(i)!!)
            }

        }
        return list
    }


    fun getBeansChoiceNumb():Int{
        var num = 0
        for(i in 0..(itemCount-2)){
            getItem(i)?.apply {
                if(isChoice) num++
            }

        }
        return num
    }



    fun getBeansChoiceUri():ArrayList<Uri>{
        val list = ArrayList<Uri>()
        for(i in 0..(itemCount-2)){
            getItem(i)?.apply {
                if(isChoice) list.add(Uri.fromFile(File(getItem(i)!!.videoPath)))
            }

        }
        return list
    }
    private var currentItem = -1


    fun getCurrentItem():Int{
        // Returns -1 until some position has been set.
        if (currentItem < 0) return -1
        return currentItem
    }

    fun getVideoRecycleBean(position: Int):VideoRecycleBean{
        // Expects a loaded item at position; a null item makes the !! throw.
        return getItem(position)!!
    }


    fun setAllChoice(isChoice: Boolean){
        for(i in 0..(itemCount-2)){
            // Changes only the flag on loaded beans; no notify call is issued here.
            getItem(i)?.isChoice = isChoice
        }
    }

    /**
     * With no argument, the default re-notifies the current row. For example, currentItem 3 and
     * setCurrentItem(5) refresh row 3, then row 5. A negative position is ignored.
     */
    fun setCurrentItem(position: Int = currentItem ) {
        if (position >= 0){
            if (currentItem >=0) {
                notifyItemChanged(currentItem)
            }
            currentItem = position
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: VideoRecycleViewHolder, position: Int) {
        if (position == itemCount-1){
            holder.bindToFooter()
        }else{
            // A null, unloaded bean leaves the holder without a bind.
            getItem(position)?.apply {
                holder.bindTo(this)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRecycleViewHolder {
        // Every viewType gets the same holder class, which handles both item and footer binding.
        return VideoRecycleViewHolder(parent,activity)
    }
}
