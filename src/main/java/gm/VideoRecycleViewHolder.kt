/*
 * Inflates one video list row and binds it either as a video entry or as a footer. The row and
 * footer views share a holder, so each bind sets the visibility of both. bindTo shows a day count
 * and a preview, and shows the checkbox only while the activity is in select mode. Its listeners
 * flip the bean's isChoice before telling the activity, so the activity reads the new value. The
 * checkbox only reflects isChoice at bind time and is not updated by the listeners.
 */
package gm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.common.utils.Utils
import com.valvolia.sr.main.R
import com.valvolia.sr.media.bean.VideoRecycleBean

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoRecycleViewHolder(parent: ViewGroup,private val activity : VideoRecycleListActivity)
    : BaseViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_video_list, parent, false)){
val rlVideoItem=itemView.findViewById<RelativeLayout>(R.id.rl_video_item)!!
val ivVideoTime= itemView.findViewById<TextView>(R.id.iv_video_time)!!
val ivVideoPreview= itemView.findViewById<ImageView>(R.id.iv_video_preview)!!
val cbVideoList = itemView.findViewById<CheckBox>(R.id.cb_video_list)!!
val rlPress = itemView.findViewById<RelativeLayout>(R.id.rl_press)!!
val tvVideoRecycleTime = itemView.findViewById<TextView>(R.id.tv_video_recycle_time)!!
val tvVideoRecycleFooter = itemView.findViewById<TextView>(R.id.tv_video_recycle_footer)!!
var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")

init {
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
}

private fun updateAlbumBG(videoRecycleBean: VideoRecycleBean,
                      ivAlbum: ImageView) {
    // The preview load is launched on the main dispatcher, so it runs after bindTo returns rather
    // than inline.
    GlobalScope.launch(Dispatchers.Main) {
        Utils.loadRoundVideoPreview(activity, videoRecycleBean.videoPath, ivAlbum)
    }
}

fun bindTo( videoRecycleBean: VideoRecycleBean){
    // Visibility is reset here because a recycled holder may last have been bound as a footer,
    // which hides rlVideoItem.
    tvVideoRecycleFooter.visibility = View.GONE
    rlVideoItem.visibility = View.VISIBLE
    ivVideoTime.visibility = View.GONE
    tvVideoRecycleTime.visibility = View.VISIBLE
    val s: String = videoRecycleBean.releaseDay.toInt().toString() + activity.getString(R.string.tv_day)
    tvVideoRecycleTime.text = s
    updateAlbumBG(videoRecycleBean,ivVideoPreview)
    if (activity.getModeSelect()) {
        cbVideoList.visibility = View.VISIBLE
    } else {
        cbVideoList.visibility = View.GONE
    }
    cbVideoList.isChecked = videoRecycleBean.isChoice
    rlVideoItem.setOnClickListener (object :View.OnClickListener{
        override fun onClick(view: View) {
            if (activity.getModeSelect()) {
                // A plain click toggles selection only in select mode. In normal mode it just
                // reports the position.
                videoRecycleBean.isChoice = !videoRecycleBean.isChoice
            }
            activity.onItemClick(layoutPosition)
        }

    })
    rlVideoItem.setOnLongClickListener (object :View.OnLongClickListener{
        override fun onLongClick(view: View?): Boolean {
            if (!activity.getModeSelect()) {
                // A long click outside select mode preselects the pressed item before the activity
                // reacts.
                videoRecycleBean.isChoice = !videoRecycleBean.isChoice
            }
            activity.onLongClick()
            // Returning true consumes the event, so no plain click follows.
            return true
        }

    })
}
fun bindToFooter()
{
    // The video row stays hidden in both branches. The footer text shows only when setVideoEmpty
    // returns false.
    if (activity.setVideoEmpty()) {
        tvVideoRecycleFooter.visibility = View.GONE
        rlVideoItem.visibility = View.GONE
    } else {
        tvVideoRecycleFooter.visibility = View.VISIBLE
        rlVideoItem.visibility = View.GONE
    }
}
}
