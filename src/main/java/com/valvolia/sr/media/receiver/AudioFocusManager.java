/*
 * Wraps the system AudioManager to request and give up transient audio focus for media playback,
 * and relays focus changes to one optional callback. On API 26 and later a single
 * AudioFocusRequest is built lazily on the first requestFocus call and then kept, so
 * releaseAudioFocus abandons that same request; on older levels the instance itself is passed as
 * the listener to both calls. The system calls onAudioFocusChange on this object, which forwards
 * the code to the listener set through setOnAudioFocusChangeListener.
 */
package com.valvolia.sr.media.receiver;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * 音频焦点管理类
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final Context context;
    /**
     * Null until set; focus changes that arrive while it is null are dropped.
     */
    private OnAudioFocusChangeListener mAudioFocusChangeListener;
    private AudioManager mAudioManager;

    private AudioFocusRequest mFocusRequest;
    private AudioAttributes mAudioAttributes;

    public AudioFocusManager(Context context) {
        this.context = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (mAudioFocusChangeListener != null) {
            mAudioFocusChangeListener.onAudioFocusChange(focusChange);
        }
    }

    //释放焦点
    public void releaseAudioFocus() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // If requestFocus was never called on this API level there is no request to abandon,
            // so the call does nothing.
            if (mFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mFocusRequest);
            }
        } else {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    //请求焦点
    public boolean requestFocus() {
        int focusRequestResult;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (mFocusRequest == null) {
                if (mAudioAttributes == null) {
                    mAudioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                }
                // Built once and cached, so later calls reuse it and releaseAudioFocus abandons
                // the exact request that was made.
                mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(mAudioAttributes)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            focusRequestResult = mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            focusRequestResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // AUDIOFOCUS_REQUEST_FAILED is 0, so any positive result counts as success.
        return focusRequestResult > 0;
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        this.mAudioFocusChangeListener = listener;
    }

    //提供回调接口
    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(int focusChange);
    }
}
