package com.valvolia.sr.common.listener;

import android.view.MotionEvent;

/**
 * Touches and seeks on the time ruler: the time in ms with its fraction of the whole, and the
 * fraction where playback should go on.
 */
public interface OnTimeRulerSeekListener {
    void onSeekPositionTime(long progress, float rate);

    void onSeekPositionPlay(double rate);

    void onTouch(MotionEvent event);
}
