/*
 * Gives the UI access to MediaModel's playback, recording, audio-processing calls, service binding
 * and listener registration. Every member forwards to the model member of the same name.
 * seeksPosition is the one member that converts its argument before forwarding. The ViewModel
 * holds no state of its own beyond the model reference. Register and unregister calls come in
 * pairs, each taking the same listener type.
 */
package com.valvolia.sr.media.model

import android.content.Context
import com.valvolia.opensdk.media.AudioPlayer
import com.valvolia.opensdk.media.OpenPlayer
import com.valvolia.sr.ui.base.BaseViewModel

/**
 * model is a public val, so callers can also reach the model directly.
 */
class MediaViewModel(val model: MediaModel) : BaseViewModel() {

    /**
     * The name is the key that unbindService later receives.
     */
    fun bindService(name: String, serviceOn: ServiceOn) {
        model.bindService(name, serviceOn)
    }

    fun doJiangZao() {
        model.doJiangZao()
    }

    fun doLowCut() {
        model.doLowCut()
    }

    fun doRenSheng() {
        model.doRenSheng()
    }

    fun getAudioPlayer(): AudioPlayer? {
        return model.getAudioPlayer()
    }

    /**
     * Asks the model again on every read; nothing is cached.
     */
    val currentAudioTime: Long
        get() = model.getCurrentAudioTime()

    fun getOpenPlayer(): OpenPlayer? {
        return model.getOpenPlayer()
    }

    fun getPlayCurrentTime(): Long {
        return model.getPlayCurrentTime()
    }

    fun getPlayDurationTime(): Long {
        return model.getPlayDurationTime()
    }

    /**
     * Returns the model's raw Int, not a PlayState object.
     */
    fun getPlayState(): Int {
        return model.playState
    }

    fun getRecordState(): Int {
        return model.recordState
    }

    fun pauseFileRecord() {
        model.pauseFileRecord()
    }

    fun pausePlay() {
        model.pausePlay()
    }

    fun pauseRecordAudio() {
        model.pauseRecordAudio()
    }

    fun registerFileRecordInfo(info: FileRecordInfo) {
        model.registerFileRecordInfo(info)
    }

    fun registerPlayInfo(playInfo: PlayInfo) {
        model.registerPlayInfo(playInfo)
    }

    fun registerRecordInfo(recordInfo: RecordInfo) {
        model.registerRecordInfo(recordInfo)
    }

    fun resumeFileRecord() {
        model.resumeFileRecord()
    }

    fun resumePlay() {
        model.resumePlay()
    }

    fun resumeRecordAudio() {
        model.resumeRecordAudio()
    }

    fun seekEnd() {
        model.seekEnd()
    }

    /**
     * The position is a fraction of the duration, as seeksPosition shows; pause defaults to false.
     */
    fun seekPosition(position: Double, pause: Boolean = false) {
        model.seekPosition(position, pause)
    }

    fun seekStart() {
        model.seekStart()
    }

    /**
     * Turns an absolute time into a fraction, for example 30000 over a duration of 120000 gives
     * 0.25. The division is done in Double, so a zero duration passes Infinity, or NaN for
     * position 0, to the model. pause is left at false.
     */
    fun seeksPosition(position: Long) {
        model.seekPosition(position * 1.0 / getPlayDurationTime())
    }

    fun setGainRate() {
        model.setGainRate()
    }

    fun startFileRecord() {
        model.startFileRecord()
    }

    fun startPlayAudio() {
        model.startPlayAudio()
    }

    fun startPlayAudioRecycle() {
        model.startPlayAudioRecycle()
    }

    fun startPlayAudioWifi() {
        model.startPlayAudioWifi()
    }

    fun startPlayVideo() {
        model.startPlayVideo()
    }

    fun startPlayVideoRecycle() {
        model.startPlayVideoRecycle()
    }

    fun startPlayVideoWifi() {
        model.startPlayVideoWifi()
    }

    fun startRecordAudio() {
        model.startRecordAudio()
    }

    fun startRecordVideo() {
        model.startRecordVideo()
    }

    fun stopFileRecord() {
        model.stopFileRecord()
    }

    fun stopPlay() {
        model.stopPlay()
    }

    fun stopRecordAudio() {
        model.stopRecordAudio()
    }

    /**
     * This is the only stop call that takes a context and an output path.
     */
    fun stopRecordVideo(context: Context, path: String) {
        model.stopRecordVideo(context, path)
    }

    fun unbindService(name: String) {
        model.unbindService(name)
    }

    fun unregisterFileRecordInfo(info: FileRecordInfo) {
        model.unregisterFileRecordInfo(info)
    }

    fun unregisterPlayInfo(playInfo: PlayInfo) {
        model.unregisterPlayInfo(playInfo)
    }

    fun unregisterRecordInfo(recordInfo: RecordInfo) {
        model.unregisterRecordInfo(recordInfo)
    }
}
