package com.valvolia.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one audio file at a time on android.media.MediaPlayer and reports its states to an
 * OnAudioPlayStateChangeListener. The setters return the helper so they can be chained.
 */
public class SoakAudioPlayerHelper implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "SoakAudioPlayerHelper";

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private OnAudioPlayStateChangeListener listener;
    private String path;
    private int state = STATE_IDLE;
    // Set by play(path): start as soon as the source is prepared.
    private boolean playWhenPrepared;
    private boolean looping;
    private int interval = 100;
    private boolean debug;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING) return;
            if (listener != null) {
                listener.onProgress(mediaPlayer, null, false, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
            handler.postDelayed(this, interval);
        }
    };

    public SoakAudioPlayerHelper(Context context) {
    }

    public SoakAudioPlayerHelper setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    /**
     * Time between two onProgress calls, in milliseconds.
     */
    public SoakAudioPlayerHelper setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public SoakAudioPlayerHelper setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SoakAudioPlayerHelper setOnAudioPlayStateChangeListener(OnAudioPlayStateChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Prepares the file without starting it; playOrPause() or restore() starts it.
     */
    public void setDataSource(String path) {
        open(path, false);
    }

    /**
     * Starts the file from its beginning, replacing whatever was playing.
     */
    public void play(String path) {
        open(path, true);
    }

    /**
     * Pauses while playing; otherwise starts the current file (resuming a pause, starting a
     * prepared or finished file, reopening a stopped one).
     */
    public void playOrPause() {
        if (state == STATE_PLAYING) {
            pause();
        } else if (state == STATE_PAUSED || state == STATE_PREPARED) {
            start();
        } else if (state == STATE_PREPARING) {
            playWhenPrepared = true;
        } else if (path != null) {
            play(path);
        }
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        mediaPlayer.pause();
        state = STATE_PAUSED;
        handler.removeCallbacks(progressTask);
        log("paused");
        if (listener != null) listener.onPlayPaused(mediaPlayer);
    }

    /**
     * Stops the file; the next start opens it again from the beginning. Nothing is reported when
     * nothing was open.
     */
    public void stop() {
        if (state == STATE_IDLE) return;
        handler.removeCallbacks(progressTask);
        playWhenPrepared = false;
        mediaPlayer.reset();
        state = STATE_IDLE;
        log("stopped");
        if (listener != null) listener.onPlayStop(mediaPlayer);
    }

    /**
     * Milliseconds from the start; ignored while no file is prepared.
     */
    public void seekTo(int position) {
        if (state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Brings the playback back when the screen returns: the current file plays on if it is not
     * playing.
     */
    public void restore() {
        if (state != STATE_PLAYING) playOrPause();
    }

    /**
     * Releases the player; the helper is not used afterwards.
     */
    public void destroy() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
        listener = null;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    /**
     * Neither playing nor paused: nothing open, preparing, prepared, stopped or finished.
     */
    public boolean isIdle() {
        return state != STATE_PLAYING && state != STATE_PAUSED;
    }

    private void open(String path, boolean playWhenPrepared) {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            mediaPlayer.reset();
        }
        this.path = path;
        this.playWhenPrepared = playWhenPrepared;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(looping);
            state = STATE_PREPARING;
            log("preparing " + path);
            if (listener != null) listener.onPreparing(mediaPlayer);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            state = STATE_IDLE;
            log("cannot open " + path + ": " + e);
            if (listener != null) listener.onPlayError(e.getMessage());
        }
    }

    private void start() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        log("playing");
        if (listener != null) listener.onPlaying(mediaPlayer);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = STATE_PREPARED;
        log("prepared, duration " + mp.getDuration());
        if (listener != null) listener.onPrepared(mp, mp.getDuration());
        if (playWhenPrepared) {
            playWhenPrepared = false;
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(progressTask);
        // A finished file stays prepared: the next start plays it again from the beginning.
        state = STATE_PREPARED;
        log("completed");
        if (listener != null) listener.onPlayComplete(mp);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(progressTask);
        mp.reset();
        state = STATE_IDLE;
        log("error " + what + "/" + extra);
        if (listener != null) listener.onPlayError("MediaPlayer error " + what + ", " + extra);
        return true;
    }

    private void log(String msg) {
        if (debug) Log.d(TAG, msg);
    }
}
