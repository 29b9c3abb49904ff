package com.valvolia.mediaplay.ui.widget.controls

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.valvolia.mediaplay.ui.widget.VideoView
import com.valvolia.mediaplay.util.millisToFormattedDuration

/**
 * The control bar a VideoView lays over its picture: play/pause, the play position, a seek bar and
 * the duration. It also keeps the two values the play screens use across a rename: the position to
 * return to (vViewStopSeekToPosition) and whether the next prepare must return there
 * (videoViewPlayStop).
 */
class VideoControls @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Position (ms) to seek back to once the reloaded file is prepared. */
    var vViewStopSeekToPosition: Long = 0

    /** Set while a reload must return to vViewStopSeekToPosition instead of starting over. */
    var videoViewPlayStop: Boolean = false

    internal val playPauseButton = ImageButton(context)
    internal val currentTimeText = TextView(context)
    internal val seekBar = SeekBar(context)
    internal val endTimeText = TextView(context)

    private var videoView: VideoView? = null
    private var userSeeking = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(0x66000000)
        playPauseButton.setBackgroundColor(Color.TRANSPARENT)
        playPauseButton.setImageResource(android.R.drawable.ic_media_play)
        currentTimeText.setTextColor(Color.WHITE)
        endTimeText.setTextColor(Color.WHITE)
        currentTimeText.text = 0L.millisToFormattedDuration()
        endTimeText.text = 0L.millisToFormattedDuration()
        addView(playPauseButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(currentTimeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endTimeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        playPauseButton.setOnClickListener {
            videoView?.let { if (it.isPlaying) it.pause() else it.start() }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) currentTimeText.text = progress.toLong().millisToFormattedDuration()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false
                videoView?.seekTo(seekBar.progress.toLong())
            }
        })
    }

    internal fun setVideoView(videoView: VideoView) {
        this.videoView = videoView
    }

    internal fun setDuration(duration: Long) {
        seekBar.max = duration.toInt()
        endTimeText.text = duration.millisToFormattedDuration()
    }

    /** The position is not moved while the user drags the seek bar. */
    internal fun setPosition(position: Long) {
        if (userSeeking) return
        seekBar.progress = position.toInt()
        currentTimeText.text = position.millisToFormattedDuration()
    }

    internal fun updatePlaybackState(isPlaying: Boolean) {
        playPauseButton.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }
}
