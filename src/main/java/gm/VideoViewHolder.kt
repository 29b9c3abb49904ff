/*
 * Shows one video row: a duration label, a rounded preview image and a selection checkbox, filled
 * from either a local VideoBean or a VideoWifiBean. bindTo and bindToWifi run the same steps:
 * format the duration, start loading the preview, show the checkbox only in select mode, then
 * attach click handlers. The handlers change the bean's isChoice flag themselves and then report
 * the row's layout position to VideoListActivity. The activity's getModeSelect state is read at
 * both bind time and click time, so the result depends on the mode at each moment.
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
import com.valvolia.sr.media.bean.VideoBean
import com.valvolia.sr.media.bean.VideoWifiBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoViewHolder(parent: ViewGroup, private val activity: VideoListActivity) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false)) {

    companion object{
        private val TAG = VideoViewHolder::class.java.simpleName
    }

    val rlVideoItem: RelativeLayout = itemView.findViewById(R.id.rl_video_item)!!
    val ivVideoTime: TextView = itemView.findViewById(R.id.iv_video_time)!!
    val ivVideoPreview: ImageView = itemView.findViewById(R.id.iv_video_preview)!!
    val cbVideoList: CheckBox = itemView.findViewById(R.id.cb_video_list)!!
    val rlPress:RelativeLayout = itemView.findViewById(R.id.rl_press)!!
    var simpleDateFormat = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+00:00") }

    /**
     * Loads the preview in a coroutine on the main thread, so bindTo does not wait for the load
     * itself.
     */
    private fun updateAlbumBG(videoBean: VideoBean, album: ImageView) {
        GlobalScope.launch(Dispatchers.Main) {
            Utils.loadRoundVideoPreview(activity, videoBean.videoPath, album)
        }
    }

    private fun updateAlbumBGWifi(videoWifiBean: VideoWifiBean, album: ImageView) {
        GlobalScope.launch(Dispatchers.Main) {
            Utils.loadRoundVideoPreview(activity, videoWifiBean.videoPath, album)
        }
    }

    /**
     * The duration is stored in milliseconds and formatted as a Date in GMT, so the epoch offset
     * reads as elapsed time. For example, 125000 ms gives "02:05" with mm:ss. Durations over
     * 3600000 ms (one hour) use the longer pattern, so 5400000 ms gives "01:30:00".
     */
    fun bindTo(videoBean: VideoBean) {
        val date = Date(videoBean.videoTime)
        val simpleDateFormat1 = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT")}
        val simpleDateFormat = SimpleDateFormat("hh:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT")}
        if (videoBean.videoTime > 3600000) {
            ivVideoTime.text = simpleDateFormat.format(date)
        } else {
            ivVideoTime.text = simpleDateFormat1.format(date)
        }
        updateAlbumBG(videoBean,ivVideoPreview)

        if (activity.getModeSelect()){
            cbVideoList.visibility = View.VISIBLE
        } else {
            cbVideoList.visibility = View.GONE
        }
        // The checkbox is set from isChoice only here; the listeners below change the bean but not
        // the checkbox, so the row shows the new state only after it is bound again.
        cbVideoList.isChecked = videoBean.isChoice
        // layoutPosition is read when the click happens, not at bind time, so it follows any moves
        // of the row. In select mode a tap flips the choice before the activity sees it; outside
        // select mode the bean is left unchanged.
        rlVideoItem.setOnClickListener {
            if (activity.getModeSelect())videoBean.isChoice = !videoBean.isChoice
            activity.onItemClick(this.layoutPosition)
        }
        // A long press outside select mode flips the choice, so the pressed item starts out
        // selected. Returning true consumes the event, so the normal click handler does not also
        // fire.
        rlVideoItem.setOnLongClickListener {
            if (!activity.getModeSelect())videoBean.isChoice = !videoBean.isChoice
            activity.onLongClick(this.layoutPosition)
            true
        }
    }
    /**
     * Same steps as bindTo, but it reports clicks to the activity's Wifi callbacks.
     */
    fun bindToWifi(videoWifiBean: VideoWifiBean) {

        val date = Date(videoWifiBean.videoTime)
        val simpleDateFormat1 = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT")}
        val simpleDateFormat = SimpleDateFormat("hh:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT")}
        if (videoWifiBean.videoTime > 3600000) {
            ivVideoTime.text = simpleDateFormat.format(date)
        } else {
            ivVideoTime.text = simpleDateFormat1.format(date)
        }
        updateAlbumBGWifi(videoWifiBean,ivVideoPreview)

        if (activity.getModeSelect()){
            cbVideoList.visibility = View.VISIBLE
        } else {
            cbVideoList.visibility = View.GONE
        }
        cbVideoList.isChecked = videoWifiBean.isChoice
        rlVideoItem.setOnClickListener {
            if (activity.getModeSelect())videoWifiBean.isChoice = !videoWifiBean.isChoice
            activity.onItemClickWifi(this.layoutPosition)
        }
        rlVideoItem.setOnLongClickListener {
            if (!activity.getModeSelect())videoWifiBean.isChoice = !videoWifiBean.isChoice
            activity.onLongClickWifi(this.layoutPosition)
            true
        }
    }
}
