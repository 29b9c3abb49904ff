package com.valvolia.sr.common.utils;

import android.content.Context;
import android.media.AudioManager;

import com.valvolia.sr.common.base.BaseApp;

/**
 * Switches where sound goes and which microphone records, for the input device chosen in the
 * recorder (0 built-in, 1 wired headset, 2 USB, 3 Bluetooth headset). Wired and USB devices are
 * taken by the system as soon as nothing else is forced, so their routes only clear the speaker
 * and Bluetooth SCO; the Bluetooth microphone needs an SCO link in communication mode.
 */
public class AudioUtil {

    private static class Inner {
        private static AudioUtil inner = new AudioUtil();
    }

    public static AudioUtil getInstance() {
        return Inner.inner;
    }

    private final AudioManager mAudioManager;

    private AudioUtil() {
        mAudioManager = (AudioManager) BaseApp.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 外放
     */
    public void changeToSpeaker() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(true);
    }

    /**
     * 有线耳机播放
     */
    public void changeToHeadsetMode() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * USB设备播放
     */
    public void changeToUsbMode() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * 蓝牙耳机播放: media goes over A2DP, which needs no SCO link.
     */
    public void changeToBleHeadsetPlay() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * 有线耳机录音
     */
    public void changeToHeadSetRecord() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * 蓝牙耳机录音: the headset microphone is only reachable over SCO.
     */
    public void changeToBleHeadsetRecord() {
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mAudioManager.setSpeakerphoneOn(false);
        openSco();
    }

    /**
     * 华为兼容 蓝牙耳机录音: EMUI keeps the SCO input only in communication mode, where it also
     * plays through the headset; with monitoring off the speaker is used for playback instead.
     */
    public void changeToBleHeadsetRecordCompat(boolean isRecordPlay) {
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        openSco();
        mAudioManager.setSpeakerphoneOn(!isRecordPlay);
    }

    /**
     * USB设备录音
     */
    public void changeToUsbRecord() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mAudioManager.setSpeakerphoneOn(false);
    }

    /**
     * 默认录音: the built-in microphone.
     */
    public void changeToOtherRecord() {
        closeSco();
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
    }

    private void openSco() {
        if (!mAudioManager.isBluetoothScoOn()) {
            mAudioManager.startBluetoothSco();
            mAudioManager.setBluetoothScoOn(true);
        }
    }

    private void closeSco() {
        if (mAudioManager.isBluetoothScoOn()) {
            mAudioManager.setBluetoothScoOn(false);
            mAudioManager.stopBluetoothSco();
        }
    }
}
