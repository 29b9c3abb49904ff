package com.valvolia.audioplayer;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Playback states reported by SoakAudioPlayerHelper, all on the main thread.
 */
public interface OnAudioPlayStateChangeListener {

    void onPreparing(MediaPlayer mediaPlayer);

    /**
     * duration is in milliseconds.
     */
    void onPrepared(MediaPlayer mediaPlayer, int duration);

    void onPlaying(MediaPlayer mediaPlayer);

    void onPlayPaused(MediaPlayer mediaPlayer);

    void onPlayStop(MediaPlayer mediaPlayer);

    void onPlayComplete(MediaPlayer mediaPlayer);

    void onPlayError(String error);

    /**
     * Sent every interval while playing. progress and duration are in milliseconds; the helper
     * drives no seek bar, so seekBar is null.
     */
    void onProgress(MediaPlayer mediaPlayer, SeekBar seekBar, boolean isDragging, int progress, int duration);
}
