/*
 * A view holder for one row of an audio recycle-bin list. It inflates the row layout and fills in
 * the file name, deletion date, duration, size and days-left label from an AudioRecycleBean. It
 * also forwards clicks, long clicks and seek-bar drags to the owning AudioRecycleListActivity. The
 * row's appearance depends on two things read from the activity and adapter: whether the activity
 * is in select mode, and whether this row's layout position equals the adapter's current item.
 * When bound as the current row, the holder stores itself in adapter.holder, so the activity and
 * the seek-bar callbacks can update its position label. bindToFooter reuses the same layout as a
 * list footer that hides the item rows.
 */
package gm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import bf.ED

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.media.bean.AudioRecycleBean

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AudioRecycleViewHolder(parent: ViewGroup, private val activity: AudioRecycleListActivity) : BaseViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_audiorecycle_list, parent, false)
) {
    /**
     * Each view is looked up once, when the holder is constructed, and `!!` throws at that point
     * if the inflated layout lacks the id.
     */
    val llLongpress = itemView.findViewById<LinearLayout>(R.id.ll_longpress)!!
    val llAudioRecycle = itemView.findViewById<LinearLayout>(R.id.ll_audio_recycle)!!
    val cbRecycleItemChoise = itemView.findViewById<ED>(R.id.cb_recycle_item_choise)!!
    val rlPlayStates = itemView.findViewById<RelativeLayout>(R.id.rl_play_states)!!
    val ivPlayStart = itemView.findViewById<ImageView>(R.id.iv_play_start)!!
    val ivPlayPause = itemView.findViewById<ImageView>(R.id.iv_play_pause)!!
    val tvItemFileName = itemView.findViewById<TextView>(R.id.tv_item_filename)!!
    val tvPlayPosition = itemView.findViewById<TextView>(R.id.tv_play_position)!!
    val rlPlayPause = itemView.findViewById<RelativeLayout>(R.id.rl_play_pause)!!
    val tvItemFileDate = itemView.findViewById<TextView>(R.id.tv_item_filedate)!!
    val tvItemFileSize = itemView.findViewById<TextView>(R.id.tv_item_filesize)!!
    val tvFileTimeRelease = itemView.findViewById<TextView>(R.id.tv_file_time_release)!!
    val tvFileTimeShort = itemView.findViewById<TextView>(R.id.tv_file_time_short)!!
    val rlAudioSb = itemView.findViewById<RelativeLayout>(R.id.rl_audio_sb)!!
    val sbPlayPosition = itemView.findViewById<SeekBar>(R.id.sb_play_position)!!
    val tvDelete = itemView.findViewById<TextView>(R.id.tv_delete)!!
    val tvRecover = itemView.findViewById<TextView>(R.id.tv_recover)!!
    val llAudioRecycleDeleteRecover =
        itemView.findViewById<LinearLayout>(R.id.ll_audio_recycle_delete_recover)!!
    val tvAudioDeleteTip = itemView.findViewById<TextView>(R.id.tv_audio_delete_tip)!!
    var touchPlayStates: Int? = -1

    /**
     * Holders are reused across positions, so every visibility and text that can differ between
     * rows is assigned here on each bind rather than left from a previous row.
     */
    fun bindTo(audioRecycleBean: AudioRecycleBean) {

        // Night colors and icons are applied only while the activity's iaChangeTheme flag is set.
        if (activity.iaChangeTheme) {
            llAudioRecycle.setBackground(R.color.white_night_1b)
            llAudioRecycleDeleteRecover.setBackground(R.color.white_night_1b)
            ivPlayStart.setSrc(R.drawable.icon_2_list_play)
            ivPlayPause.setSrc(R.drawable.icon_2_list_pause)
            tvItemFileName.setTextColor(activity.getColor(R.color.black))
            tvFileTimeShort.setTextColor(activity.getColor(R.color.black))
        }

        // A holder previously bound by bindToFooter has the item row hidden and may show the tip,
        // so both are reset here.
        llAudioRecycle.visibility = View.VISIBLE
        tvAudioDeleteTip.visibility = View.GONE
        tvFileTimeRelease.visibility = View.VISIBLE
        // The days-left value is converted to Int before the localized day word is appended.
        tvFileTimeRelease.text = audioRecycleBean.releaseDay.toInt()
            .toString() + activity.getString(R.string.tv_day)
        tvItemFileName.text = audioRecycleBean.fileName
        "bindTo: ${audioRecycleBean.fileTime}"
        // The File is used only to read its length for the size label.
        val file = File(audioRecycleBean.filePath)
        // fileDate is treated as epoch milliseconds and printed in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(audioRecycleBean.fileDate)
        tvItemFileDate.text = simpleDateFormat.format(date)

        val sdf = SimpleDateFormat("mm:ss")
        val localformatter = SimpleDateFormat("hh:mm:ss")
        // fileTime is a duration in milliseconds wrapped as a Date, so formatting it in GMT yields
        // the elapsed time; for example, 90,000 ms prints as "01:30".
        val timeFormat = Date(audioRecycleBean.fileTime)
        // the duration is formatted as a time since epoch, so no zone offset may apply
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        localformatter.timeZone = TimeZone.getTimeZone("GMT")

        // Durations over 3,600,000 ms (one hour) include the hour field; for example, 5,400,000 ms
        // prints as "01:30:00".
        if (audioRecycleBean.fileTime > 3600000) tvFileTimeShort.text = localformatter.format(timeFormat)
        else tvFileTimeShort.text = sdf.format(timeFormat)

        // The byte count is divided by 1024 once per unit step; for example, 3,145,728 bytes gives
        // 3072 KB, which is not below 1024, and 3072 / 1024 = 3 gives "3.00 MB".
        val fileSize = file.length().toDouble()
        val data = fileSize / 1024
        var str: String?
        str = if (data < 1024) {// KB
            java.lang.String.format("%.2f", data) + " KB"
        } else if (data / 1024 < 1024) {// MB
            java.lang.String.format("%.2f", data / 1024) + " MB"
        } else {// GB
            java.lang.String.format("%.2f", data / 1024 / 1024) + " GB"
        }
        "bindTo: $str"
        tvItemFileSize.text = str

        // In select mode, the checkbox replaces the play controls and the days-left label.
        if (activity.getModeSelect()) {
            cbRecycleItemChoise.visibility = View.VISIBLE
            rlPlayStates.visibility = View.GONE
            tvFileTimeRelease.visibility = View.GONE
        } else {
            cbRecycleItemChoise.visibility = View.GONE
            rlPlayStates.visibility = View.VISIBLE
            tvFileTimeRelease.visibility = View.VISIBLE
        }
        cbRecycleItemChoise.isChecked = audioRecycleBean.isChoice
        // The holder registers itself as adapter.holder before playback starts, so the activity
        // can drive this row's views; layoutPosition is read at click time, not at bind time.
        ivPlayStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.adapter.holder = this@AudioRecycleViewHolder
                activity.startPlay(layoutPosition)
            }
        })
        ivPlayPause.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.pausePlay(layoutPosition)
            }
        })
        tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.deleteItem(audioRecycleBean)
            }
        })
        tvRecover.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity.recoverItem(audioRecycleBean)
            }
        })

        // In select mode a tap toggles the bean's choice; otherwise this holder becomes
        // adapter.holder. In both cases the activity then handles the position.
        llAudioRecycle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (activity.getModeSelect()) {
                    audioRecycleBean.isChoice = !audioRecycleBean.isChoice
                } else {
                    activity.adapter.holder = this@AudioRecycleViewHolder
                }
                activity.onItemClick(layoutPosition);
            }
        })

        // The choice is toggled only when not already in select mode, and returning true consumes
        // the event so the click listener does not also fire.
        llAudioRecycle.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                if (!activity.getModeSelect()) {
                    audioRecycleBean.isChoice = !audioRecycleBean.isChoice
                }
                activity.onLongClick(layoutPosition);
                return true
            }
        })

        sbPlayPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While paused or stopped, dragging updates the position label of the current row
                // through adapter.holder.
                if (activity.isPaused() || activity.isStop()) if (activity.adapter.getCurrentItem() == layoutPosition) activity.adapter.holder.tvPlayPosition?.text =
                    TimeformatUtils.formatTime_ms(progress.toLong())
            }

            // Playback is paused for the drag, and beforeSeekIsPlaying records that it was running
            // so the release handler can resume it.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (activity.isPlaying()) {
                    activity.beforeSeekIsPlaying = true
                    activity.playPause()
                }
            }

            // The new position is applied only when this row is the current item; progress is
            // stored as playerPosition in milliseconds, the unit formatTime_ms prints.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (activity.adapter.getCurrentItem() == layoutPosition) {
                    activity.playerPosition = seekBar.progress.toLong()
                    activity.adapter.holder.tvPlayPosition?.text =
                        TimeformatUtils.formatTime_ms(seekBar.progress.toLong())
                    if (activity.beforeSeekIsPlaying) {
                        activity.beforeSeekIsPlaying = false
                        activity.playStart()
                    }
                }
            }
        })

        // The current row becomes adapter.holder and shows delete/recover. Any pending adapter.r
        // task runs once and is then cleared so a later bind does not repeat it.
        if (activity.adapter.getCurrentItem() == layoutPosition) {
            activity.adapter.holder = this
            llAudioRecycleDeleteRecover.visibility = View.VISIBLE
            activity.adapter.r?.run()
            activity.adapter.r = null
            // The seek bar and the play/pause toggle are shown only outside select mode, matching
            // the activity's playing state.
            if (!activity.getModeSelect()) {
                rlAudioSb.visibility = View.VISIBLE
                tvPlayPosition.text = TimeformatUtils.formatTime_ms(activity.playerPosition)
                sbPlayPosition.progress = activity.playerPosition.toInt()
                if (activity.isPlaying()) {
                    ivPlayStart.visibility = View.GONE
                    ivPlayPause.visibility = View.VISIBLE
                } else {
                    ivPlayStart.visibility = View.VISIBLE
                    ivPlayPause.visibility = View.GONE
                }
            }
        } else {
            // Non-current rows collapse their controls and reset progress so a reused holder shows
            // nothing from the row it displayed before.
            llAudioRecycleDeleteRecover.visibility = View.GONE
            rlAudioSb.visibility = View.GONE
            ivPlayStart.visibility = View.VISIBLE
            ivPlayPause.visibility = View.GONE
            tvPlayPosition.text = ""
            sbPlayPosition.progress = 0
        }
    }

    /**
     * In footer use, the item and action rows are always hidden, and the gray tip is shown only
     * when activity.setAudioEmpty() returns false.
     */
    fun bindToFooter() {
        tvAudioDeleteTip.setBackgroundColor(activity.getColor(R.color.bg_list_gray))
        if (activity.setAudioEmpty()) {
            llAudioRecycle.visibility = View.GONE
            llAudioRecycleDeleteRecover.visibility = View.GONE
            tvAudioDeleteTip.visibility = View.GONE
        } else {
            llAudioRecycle.visibility = View.GONE
            llAudioRecycleDeleteRecover.visibility = View.GONE
            tvAudioDeleteTip.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "AudioRecycleHolder"
    }
}
