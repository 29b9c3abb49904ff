package com.valvolia.mediaplay.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.widget.FrameLayout
import com.valvolia.mediaplay.listener.OnPreparedListener
import com.valvolia.mediaplay.listener.PlayerPositionListener
import com.valvolia.mediaplay.listener.ShowHideTittleListener
import com.valvolia.mediaplay.ui.widget.controls.VideoControls
import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.listener.PlayerStatusListener
import com.valvolia.opensdk.media.OpenPlayer
import com.valvolia.opensdk.opengl.videoplay.GLSurfacePlayView

/**
 * Video player view of the play screens: the app's OpenPlayer (demuxer + MediaCodec) drawing into a
 * GLSurfacePlayView, with VideoControls laid over the bottom. setVideoPath reads the duration and
 * reports onPrepared; start/pause/seekTo drive the player; while playing, the position is sent to
 * the controls and the PlayerPositionListener every POSITION_INTERVAL ms. A tap on the picture
 * shows or hides the controls and tells the ShowHideTittleListener.
 */
class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        private const val POSITION_INTERVAL = 100L
    }

    private val playView = GLSurfacePlayView(context)
    private val player = OpenPlayer()
    private val handler = Handler(Looper.getMainLooper())

    var videoControls: VideoControls? = VideoControls(context)
        private set

    private var onPreparedListener: OnPreparedListener? = null
    private var playerPositionListener: PlayerPositionListener? = null
    private var showHideTittleListener: ShowHideTittleListener? = null

    private var videoPath: String? = null
    private var started = false

    var isPlaying = false
        private set

    /** Duration of the current file in ms (0 until a path is set). */
    var duration = 0L
        private set

    val currentPosition: Long
        get() = if (started) player.current else 0L

    private val positionTask = object : Runnable {
        override fun run() {
            val position = currentPosition
            videoControls?.setPosition(position)
            playerPositionListener?.onPlayPosition(position)
            if (isPlaying) handler.postDelayed(this, POSITION_INTERVAL)
        }
    }

    init {
        addView(playView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoControls?.let {
            it.setVideoView(this)
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        player.setPlayerStatusListener(object : PlayerStatusListener {
            override fun onStart() {}
            override fun onFirstFrame() {}
            override fun onPause(isPause: Boolean) {}
            override fun onFinish() {
                handler.post { onCompletion() }
            }
            override fun onPlayFlush() {}
            override fun onSurfaceCreated(surface: Surface?) {}
            override fun onPcmNoData(buffLen: Double) {}
            override fun onPcmData(buffer: ByteArray?, buffer_length: Int) {}
            override fun onPlayVolumeDB(vol1: Int, vol2: Int, vol3: Int, vol4: Int) {}
        })
    }

    fun setOnPreparedListener(listener: OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setPlayerPositionListener(listener: PlayerPositionListener?) {
        playerPositionListener = listener
    }

    fun setShowHideTittleListener(listener: ShowHideTittleListener?) {
        showHideTittleListener = listener
    }

    /**
     * Stops what was playing, reads the new file's duration (first stream, as the media service
     * does) and reports onPrepared on the main thread.
     */
    fun setVideoPath(path: String) {
        release()
        videoPath = path
        player.setGLSurfaceView(playView, 1)
        val mediaInfo = FFmpegCmd.getInstance().probeStreams(path)
        duration = if (mediaInfo != null && mediaInfo.streams.isNotEmpty()) (mediaInfo.streams[0].duration * 1000).toLong() else 0L
        videoControls?.setDuration(duration)
        videoControls?.setPosition(0)
        handler.post { onPreparedListener?.onPrepared() }
    }

    /** Starts the file from the beginning, or resumes it after a pause. */
    fun start() {
        val path = videoPath ?: return
        if (isPlaying) return
        if (!started) {
            player.startPlay(path)
            started = true
        } else {
            player.resumePlay()
        }
        isPlaying = true
        videoControls?.updatePlaybackState(true)
        handler.removeCallbacks(positionTask)
        handler.post(positionTask)
    }

    /**
     * @param transientFocusLoss true for a pause the screen itself makes on the way to another
     * state (it is the same pause for this player)
     */
    @JvmOverloads
    fun pause(transientFocusLoss: Boolean = false) {
        if (!isPlaying) return
        player.pausePlay()
        isPlaying = false
        videoControls?.updatePlaybackState(false)
        handler.removeCallbacks(positionTask)
        positionTask.run()
    }

    /** @param milliSeconds position in the file; the player takes it as a fraction of the duration */
    fun seekTo(milliSeconds: Long) {
        if (!started || duration <= 0) return
        player.seekPlay(milliSeconds.coerceIn(0, duration).toDouble() / duration)
        positionTask.run()
    }

    private fun onCompletion() {
        isPlaying = false
        started = false
        handler.removeCallbacks(positionTask)
        videoControls?.updatePlaybackState(false)
        videoControls?.setPosition(duration)
        playerPositionListener?.onPlayPosition(duration)
    }

    private fun release() {
        handler.removeCallbacks(positionTask)
        if (started) player.stopPlay()
        started = false
        isPlaying = false
        videoControls?.updatePlaybackState(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            videoControls?.let { it.visibility = if (it.visibility == VISIBLE) GONE else VISIBLE }
            showHideTittleListener?.showHideTittle()
        }
        return true
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }
}
