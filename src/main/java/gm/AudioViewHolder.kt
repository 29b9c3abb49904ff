/*
 * Binds one row of the audio recording list to views inflated from item_audio_list, for either a
 * local AudioBean or an AudioWifiBean. Each bindTo fills in the name, date, length and size, and
 * re-probes any length under one second before showing it. It then wires the click, long-click,
 * touch and seek bar listeners, which call back into AudioListActivity. Shared playback state
 * lives in the activity and its adapters: currentItem marks the row that owns the player, holder
 * points at the holder bound to that row, and a pending runnable r runs once when that row binds.
 * Dragging the seek bar pauses a playing track and resumes it when the drag ends.
 */
package gm

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import bf.ED

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.utils.TimeformatUtils
import com.valvolia.sr.common.widgets.setBackground
import com.valvolia.sr.common.widgets.setSrc
import com.valvolia.sr.main.R
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Each holder looks up its views once, at construction, and keeps them for every later bind. The
 * activity supplies the mode, theme and player state and both adapters, and it receives every user
 * action from the row.
 */
class AudioViewHolder(parent: ViewGroup, private val activity: AudioListActivity) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_audio_list, parent, false)
) {

    companion object {
        private const val TAG = "AudioListActivity"
    }

    /**
     * The non-null assertions make the holder throw as soon as it is built if the inflated layout
     * lacks any of these ids.
     */
    val rlNoteBean: LinearLayout = itemView.findViewById(R.id.rl_note_bean)!!
    val llAudio: LinearLayout = itemView.findViewById(R.id.ll_audio)!!
    val rlPlayStates: RelativeLayout = itemView.findViewById(R.id.rl_play_states)!!
    val play: ImageView = itemView.findViewById(R.id.iv_play_start)!!
    val pause: ImageView = itemView.findViewById(R.id.iv_play_pause)!!
    /**
     * This selection checkbox is visible only in selection mode, and its checked state is copied
     * from the bean's isChoice on every bind.
     */
    val cbItemChoice: ED = itemView.findViewById(R.id.cb_item_choise)!!
    val tvItemFileName: TextView = itemView.findViewById(R.id.tv_item_filename)!!
    val tv_play_position: TextView = itemView.findViewById(R.id.tv_play_position)!!
    val tvItemFileDate: TextView = itemView.findViewById(R.id.tv_item_filedate)!!
    val tvItemFileSize: TextView = itemView.findViewById(R.id.tv_item_filesize)!!
    val tvFileTimeShort: TextView = itemView.findViewById(R.id.tv_file_time_short)!!
    val rl_audio_sb: RelativeLayout = itemView.findViewById(R.id.rl_audio_sb)!!
    val progressSeekBar: SeekBar = itemView.findViewById(R.id.sb_play_position)!!
    val tvDelete: TextView = itemView.findViewById(R.id.tv_delete)!!
    var touchPlayStates: Int? = -1

    /**
     * Binds a local item in a fixed order: fill the texts, repair a missing length, set the
     * visibility for the current mode, attach the listeners, then apply the current-row playback
     * state last. Because holders are recycled, every field that differs per row is assigned on
     * each call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindTo(audioBean: AudioBean) {
        // When the activity's theme flag is set, the row background, the play and pause icons and
        // the name and length text colors switch to the alternate resources.
        if (activity.isChangeTheme) {
            llAudio.setBackground(R.color.white_night_1b)
            play.setSrc(R.drawable.icon_2_list_play)
            pause.setSrc(R.drawable.icon_2_list_pause)
            tvItemFileName.setTextColor(activity.getColor(R.color.black))
            tvFileTimeShort.setTextColor(activity.getColor(R.color.black))
        }
        llAudio.visibility = View.VISIBLE
        tvDelete.visibility = View.VISIBLE
        tvItemFileName.text = audioBean.fileName
        val file = File(audioBean.filePath)
        // fileDate is read as epoch milliseconds and formatted in the device's default zone with a
        // 24-hour clock, for example "2021-03-04 17:05:09".
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d = Date(audioBean.fileDate)
        tvItemFileDate.text = sdf.format(d)

        val sdf_ms = SimpleDateFormat("mm:ss")
        val sdf_ms_hour = SimpleDateFormat("hh:mm:ss")
        // A stored length under 1000 ms is treated as not yet known, so the file is measured again
        // before it is shown.
        if (audioBean.fileTime < 1000) {
            // The extension is taken from the last dot and keeps the dot, so "/rec/a.aac" gives
            // ".aac". The path must contain a dot, because lastIndexOf returns -1 otherwise and
            // substring then throws.
            val fileType = audioBean.filePath.substring(audioBean.filePath.lastIndexOf("."))
            var probeFailed = false
            if (fileType == ".aac") {
                // AAC files are measured with getWaveTime instead of the stream probe. probeFailed
                // stays false on this path, so a result under one second leads to deletion.
                audioBean.fileTime = FFmpegUtil.getWaveTime(audioBean.filePath, 100).toLong()
            } else {
                val mediaInfo = FFmpegCmd.getInstance().probeStreams(audioBean.filePath)
                probeFailed = mediaInfo == null
                mediaInfo?.let {
                    // The probed duration is in seconds and is scaled to milliseconds. If
                    // probeStreams returns null, fileTime stays below 1000 and the file is kept.
                    audioBean.fileTime = (mediaInfo.format.duration * 1000).toLong()
                }
            }

            // Any item still under one second after a successful probe is removed from the database
            // and from disk, so binding a row can delete its recording. Items at or above one second have
            // their probed length saved, so the probe runs only once per item.
            if (audioBean.fileTime < 1000 && !probeFailed) {
                MediaDBUtils.deleteAudio(audioBean)
                FileUtil.deleteSingleFile(audioBean.filePath)
            } else {
                MediaDBUtils.updateAudio(audioBean)
            }
        }
        // The length in milliseconds is used as an instant after the epoch, so with GMT formatting
        // 65,000 ms shows as "01:05".
        val d_ms = Date(audioBean.fileTime)
        // Both sdf_ms_hour and sdf_ms are set to GMT, so a duration formatted as a Date is not
        // shifted by the device's zone offset.
        sdf_ms_hour.timeZone = TimeZone.getTimeZone("GMT")
        sdf_ms.timeZone = TimeZone.getTimeZone("GMT")
        // Lengths above 3,600,000 ms use the pattern with an hour field, so 3,725,000 ms shows as
        // "01:02:05". Shorter lengths show only minutes and seconds.
        if (audioBean.fileTime > 1000 * 60 * 60) {
            tvFileTimeShort.text = sdf_ms_hour.format(d_ms)
        } else {
            tvFileTimeShort.text = sdf_ms.format(d_ms)
        }

        // The byte count is divided by 1024 until it drops below 1024 in the current unit. For
        // example, 1,572,864 bytes is 1536 KB, which is too large for KB, so it shows as "1.50
        // MB". The number uses the default locale's decimal separator.
        tvItemFileSize.text = file.length().toDouble().run {
            if (this / 1024 < 1024) {
                "${"%.2f".format(this / 1024)} KB"
            } else if (this / 1024 / 1024 < 1024) {
                "${"%.2f".format(this / 1024 / 1024)} MB"
            } else {
                "${"%.2f".format(this / 1024 / 1024 / 1024)} GB"
            }
        }
        // Selection mode shows the checkbox and hides the play controls and the seek bar.
        // Otherwise the controls are shown, and the seek bar's visibility is left to the
        // current-row block near the end.
        if (activity.getModeSelect()) {
            cbItemChoice.visibility = View.VISIBLE
            rlPlayStates.visibility = View.GONE
            rl_audio_sb.visibility = View.GONE
        } else {
            cbItemChoice.visibility = View.GONE
            rlPlayStates.visibility = View.VISIBLE
        }
        cbItemChoice.isChecked = audioBean.isChoice
        // The holder is stored before startPlay so the activity can update this row's views.
        // layoutPosition is read when the click happens, not when the row was bound.
        play.setOnClickListener {
            activity.adapter.holder = this
            activity.startPlay(layoutPosition)
        }
        pause.setOnClickListener {
            activity.pausePlay(layoutPosition)
        }

        tvDelete.setOnClickListener {
            activity.deleteItem(audioBean)
        }

        // In selection mode a tap toggles the item's choice. Otherwise it makes this row the
        // adapter's current item. onItemClick runs in both cases.
        rlNoteBean.setOnClickListener {
            if (activity.getModeSelect()) {
                audioBean.isChoice = !audioBean.isChoice
            } else {
                activity.adapter.holder = this
                activity.adapter.setCurrentItem(layoutPosition)
            }
            activity.onItemClick(layoutPosition)
        }
        // A long press toggles the choice only outside selection mode and then calls onLongClick.
        // Returning true consumes the event, so no click follows it.
        rlNoteBean.setOnLongClickListener {
            if (!activity.getModeSelect()) {
                audioBean.isChoice = !audioBean.isChoice
            }
            activity.onLongClick()
            true
        }
        // The list's sliding is turned off on touch down and back on at touch up, so a drag on the
        // seek bar is not taken by the list. Returning false lets the SeekBar handle the touch as
        // usual.
        progressSeekBar.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        activity.setRecyclerViewSlide(false)
                    }
                    MotionEvent.ACTION_UP -> {
                        activity.setRecyclerViewSlide(true)
                    }
                }
                return false
            }
        })
        progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While playback is paused or stopped, moving the bar of the current row updates the
            // position text through the adapter's stored holder, not through this one.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                if ((activity.isPaused() || activity.isStop()) && activity.adapter.currentItem == layoutPosition) {
                    activity.adapter.holder!!.tv_play_position?.text =
                        TimeformatUtils.formatTime_ms(progress.toLong())
                }
            }

            // If a track is playing when the drag starts, the activity records that and pauses, so
            // the position is not advanced during the drag.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                if (activity.isPlaying()) {
                    activity.setBeforeSeekIsPlaying(true)
                    activity.playPause()
                }
            }

            // Only the current row commits the dragged value, as the player position in
            // milliseconds. The flag is cleared before playStart, so a later drag on a paused
            // track does not resume it.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (activity.adapter.currentItem == layoutPosition) {
                    activity.playerPosition = seekBar.progress.toLong()
                    activity.adapter.holder!!.tv_play_position?.text =
                        TimeformatUtils.formatTime_ms(seekBar.progress.toLong())
                    if (activity.getBeforeSeekIsPlaying()) {
                        activity.setBeforeSeekIsPlaying(false)
                        activity.playStart()
                    }
                }
            }
        })
        // Binding the current row points the adapter's holder at this holder. Any pending runnable
        // runs exactly once and is then cleared, so later rebinds do not repeat it.
        if (activity.adapter.currentItem == layoutPosition) {
            activity.adapter.holder = this
            activity.adapter.r?.run {
                this.run()
            }
            activity.adapter.r = null
            // Outside selection mode, the current row shows its seek bar at the activity's
            // playerPosition and shows whichever of play or pause matches isPlaying.
            if (!activity.getModeSelect()) {
                rl_audio_sb.visibility = View.VISIBLE
                tv_play_position.text = TimeformatUtils.formatTime_ms(activity.playerPosition)
                progressSeekBar.progress = activity.playerPosition.toInt()

                if (activity.isPlaying()) {
                    play.visibility = View.GONE
                    pause.visibility = View.VISIBLE
                } else {
                    play.visibility = View.VISIBLE
                    pause.visibility = View.GONE
                }
            }
        } else {
            // Every other row is reset to the idle look, which clears playback state left on a
            // recycled holder by the row it showed before.
            rl_audio_sb.visibility = View.GONE
            play.visibility = View.VISIBLE
            pause.visibility = View.GONE

        }

        val firstVisibleItem = activity.adapter.currentItem
        if (activity.isPlaying() && firstVisibleItem > (layoutPosition - 12)) {
        }

    }

    /**
     * Binds a Wi-Fi item in the same way as the local bindTo. The differences are that it uses
     * adapterWifi, MediaWifiDBUtils and deleteItemWifi, and that it sets the seek bar's maximum
     * from playerDuration.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindTo(audioWifiBean: AudioWifiBean) {
        if (activity.isChangeTheme) {
            llAudio.setBackground(R.color.white_night_1b)
            play.setSrc(R.drawable.icon_2_list_play)
            pause.setSrc(R.drawable.icon_2_list_pause)
            tvItemFileName.setTextColor(activity.getColor(R.color.black))
            tvFileTimeShort.setTextColor(activity.getColor(R.color.black))
        }
        llAudio.visibility = View.VISIBLE
        tvDelete.visibility = View.VISIBLE
        tvItemFileName.text = audioWifiBean.fileName
        val file = File(audioWifiBean.filePath)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d = Date(audioWifiBean.fileDate)
        tvItemFileDate.text = sdf.format(d)

        val sdf_ms = SimpleDateFormat("mm:ss")
        val sdf_ms_hour = SimpleDateFormat("hh:mm:ss")
        // The same rule as for local items applies: a length under one second triggers a probe. If
        // a successful probe still gives under one second, the item is deleted from the database
        // and from disk; a failed probe keeps it.
        if (audioWifiBean.fileTime < 1000) {

            val fileType =
                audioWifiBean.filePath.substring(audioWifiBean.filePath.lastIndexOf("."))
            var probeFailed = false
            if (fileType == ".aac") {
                audioWifiBean.fileTime = FFmpegUtil.getWaveTime(audioWifiBean.filePath, 100)
                    .toLong()
            } else {
                // The probe reports its duration in seconds, so 2.5 becomes 2500 ms. A null result
                // leaves fileTime unchanged and marks the probe as failed.
                val mediaInfo = FFmpegCmd.getInstance().probeStreams(audioWifiBean.filePath)
                probeFailed = mediaInfo == null
                mediaInfo?.let {
                    audioWifiBean.fileTime = (mediaInfo.format.duration * 1000).toLong()
                }
            }

            if (audioWifiBean.fileTime < 1000 && !probeFailed) {
                MediaWifiDBUtils.deleteAudioWifi(audioWifiBean)
                FileUtil.deleteSingleFile(audioWifiBean.filePath)
            } else {
                MediaWifiDBUtils.updateAudioWifi(audioWifiBean)
            }
        }
        val d_ms = Date(audioWifiBean.fileTime)
        sdf_ms_hour.timeZone = TimeZone.getTimeZone("GMT")
        sdf_ms.timeZone = TimeZone.getTimeZone("GMT")
        if (audioWifiBean.fileTime > 1000 * 60 * 60) {
            tvFileTimeShort.text = sdf_ms_hour.format(d_ms)
        } else {
            tvFileTimeShort.text = sdf_ms.format(d_ms)
        }

        tvItemFileSize.text = file.length().toDouble().run {
            if (this / 1024 < 1024) {
                "${"%.2f".format(this / 1024)} KB"
            } else if (this / 1024 / 1024 < 1024) {
                "${"%.2f".format(this / 1024 / 1024)} MB"
            } else {
                "${"%.2f".format(this / 1024 / 1024 / 1024)} GB"
            }
        }
        if (activity.getModeSelect()) {
            cbItemChoice.visibility = View.VISIBLE
            rlPlayStates.visibility = View.GONE
            rl_audio_sb.visibility = View.GONE
        } else {
            cbItemChoice.visibility = View.GONE
            rlPlayStates.visibility = View.VISIBLE
        }
        cbItemChoice.isChecked = audioWifiBean.isChoice
        // The Wi-Fi adapter holds the current-row state for these items, so the holder is stored
        // there rather than in the local adapter.
        play.setOnClickListener {
            activity.adapterWifi.holder = this
            activity.startPlay(layoutPosition)
        }
        pause.setOnClickListener {
            activity.pausePlay(layoutPosition)
        }

        tvDelete.setOnClickListener {
            activity.deleteItemWifi(audioWifiBean)
        }

        rlNoteBean.setOnClickListener {
            if (activity.getModeSelect()) {
                audioWifiBean.isChoice = !audioWifiBean.isChoice
            } else {
                activity.adapterWifi.holder = this
                activity.adapterWifi.setCurrentItem(layoutPosition)
            }
            activity.onItemClick(layoutPosition)
        }
        rlNoteBean.setOnLongClickListener {
            if (!activity.getModeSelect()) {
                audioWifiBean.isChoice = !audioWifiBean.isChoice
            }
            activity.onLongClick()
            true
        }
        progressSeekBar.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        activity.setRecyclerViewSlide(false)
                    }
                    MotionEvent.ACTION_UP -> {
                        activity.setRecyclerViewSlide(true)
                    }
                }
                return false
            }
        })
        progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                if ((activity.isPaused() || activity.isStop()) && activity.adapterWifi.currentItem == layoutPosition) {
                    activity.adapterWifi.holder!!.tv_play_position?.text =
                        TimeformatUtils.formatTime_ms(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                if (activity.isPlaying()) {
                    activity.setBeforeSeekIsPlaying(true)
                    activity.playPause()
                }
            }

            // Only the current row commits the dragged position, and playback resumes when
            // getBeforeSeekIsPlaying reports that a track was playing at drag start.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (activity.adapterWifi.currentItem == layoutPosition) {
                    activity.playerPosition = seekBar.progress.toLong()
                    activity.adapterWifi.holder!!.tv_play_position?.text =
                        TimeformatUtils.formatTime_ms(seekBar.progress.toLong())
                    if (activity.getBeforeSeekIsPlaying()) {
                        activity.playStart()
                    }
                }
            }
        })
        if (activity.adapterWifi.currentItem == layoutPosition) {
            activity.adapterWifi.holder = this
            activity.adapterWifi.r?.run {
                this.run()
            }
            activity.adapterWifi.r = null
            if (!activity.getModeSelect()) {
                rl_audio_sb.visibility = View.VISIBLE
                tv_play_position.text = TimeformatUtils.formatTime_ms(activity.playerPosition)
                // The maximum is set before the progress because SeekBar clamps progress to the
                // current max. A position past an older, smaller max would otherwise be cut short.
                progressSeekBar.max = activity.playerDuration.toInt()
                progressSeekBar.progress = activity.playerPosition.toInt()

                if (activity.isPlaying()) {
                    play.visibility = View.GONE
                    pause.visibility = View.VISIBLE
                } else {
                    play.visibility = View.VISIBLE
                    pause.visibility = View.GONE
                }
            }
        } else {
            // Non-current rows hide the seek bar and show the play icon, so a recycled holder
            // drops the previous row's playback state.
            rl_audio_sb.visibility = View.GONE
            play.visibility = View.VISIBLE
            pause.visibility = View.GONE
        }

        val firstVisibleItem = activity.adapterWifi.currentItem
        if (activity.isPlaying() && firstVisibleItem > (layoutPosition - 12)) {
        }

    }

}
