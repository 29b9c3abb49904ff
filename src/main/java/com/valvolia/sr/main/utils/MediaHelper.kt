/*
 * Reads media durations and records finished audio files in the local or Wi-Fi media database.
 * Both duration functions read AAC files with FFmpegUtil.getWaveTime and probe other files with
 * FFmpegCmd. Any exception gives a duration of 0. insertLocalAudio and insertWifiAudio both go
 * through insertAudio. insertAudio probes the file, deletes it if it is under one second long, and
 * otherwise inserts or updates a row keyed by file name and type.
 */
package com.valvolia.sr.main.utils

import com.valvolia.opensdk.cmd.FFmpegCmd
import com.valvolia.opensdk.cmd.entry.MediaInfo
import com.valvolia.opensdk.media.FFmpegUtil
import com.valvolia.opensdk.utils.FileUtil
import com.valvolia.sr.common.utils.getApplication
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.DBUtils.MediaWifiDBUtils
import com.valvolia.sr.media.bean.AudioBean
import com.valvolia.sr.media.bean.AudioWifiBean
import com.valvolia.sr.media.config.AudioSetting
import java.io.File

private const val TAG = "MediaHelper"
/**
 * Returns seconds. A path with no dot makes substring(-1) throw, so it returns 0.0, as it also
 * does when the probe finds no streams.
 */
fun getMediaDuration(mediaPath : String) : Double {
    try {
        // The suffix keeps its leading dot, e.g. ".aac"; AAC files use the wave time, converted
        // from milliseconds to seconds, and other files take the probe branch.
        val suffix = mediaPath.substring(mediaPath.lastIndexOf("."))
        if (suffix == ".aac") {
            val duration = FFmpegUtil.getWaveTime(mediaPath, 100) / 1000.0
            return duration
        } else {
            val mediaInfo: MediaInfo = FFmpegCmd.getInstance().probeStreams(mediaPath)
            for (stream in mediaInfo.streams) {
                logError(TAG, "getMediaDuration: " + stream.codec_type)
            }
            // Only the first stream's duration is used. The loop above just logs each stream type.
            return mediaInfo.streams[0].duration
        }

    } catch (e: java.lang.Exception) {
        return 0.0
    }

}

/**
 * Same branches as getMediaDuration, but in milliseconds. A probed duration of 12.3456 s becomes
 * 12345 after truncation by toLong.
 */
fun getMediaDurationMS(mediaPath : String) : Long {
    try {
        val suffix = mediaPath.substring(mediaPath.lastIndexOf("."))
        if (suffix == ".aac") {
            val duration = FFmpegUtil.getWaveTime(mediaPath, 100)
            return duration
        } else {
            val mediaInfo: MediaInfo = FFmpegCmd.getInstance().probeStreams(mediaPath)
            for (stream in mediaInfo.streams) {
                logError(TAG, "getMediaDuration: " + stream.codec_type)
            }
            val duration = (mediaInfo.streams[0].duration*1000).toLong()
            return duration
        }

    } catch (e: java.lang.Exception) {
        return 0L
    }
}

/**
 * Exceptions from probing or the database are not caught here and pass to the caller. The type
 * code comes from the suffix after the last dot. A name without a dot uses the whole name as the
 * suffix and falls to 1002, the same code as wav.
 */
private fun insertAudio(isWifi : Boolean = false,filePath : String,format : Int = 16,isAAC:Boolean = false) {

    val insertTime = System.currentTimeMillis()
    val audioFileName = filePath.substring(filePath.lastIndexOf("/")+1)
    val audioSuffix = audioFileName.substring(audioFileName.lastIndexOf(".")+1)
    val fileTypes =  when (audioSuffix) {
        "m4a" -> {1005}
        "mp3" -> {1004}
        "aac" -> {1003}
        "wav" -> {1002}
        else  -> {1002}
    }

    logInfo("insertAudio: "+filePath)
    val mediaInfo: MediaInfo = FFmpegCmd.getInstance().probeStreams(filePath)
    // AAC length comes from the wave time in ms. Other files use the container duration from the
    // format section, not the first stream, converted to ms.
    val mediaDuration = if (isAAC) {
        FFmpegUtil.getWaveTime(filePath, 100)
    }else{
        (mediaInfo.format.duration*1000).toLong()
    }

    // Sample rate, bit depth, bit rate and channel count are all read from the first stream, so a
    // file with no streams throws here.
    val smp = mediaInfo.streams[0].sample_rate
    val bps = mediaInfo.streams[0].bits_per_sample
    val bitrate = mediaInfo.streams[0].bit_rate.toInt()
    val channels = mediaInfo.streams[0].channels

    logInfo("insertAudio: "+mediaDuration)
    val audioSize = File(filePath).length()

    val videoSetting = AudioSetting.getInstance()
    var fileDir = if (isWifi) videoSetting.audioWifiDir else videoSetting.recordDir
    val markFile = getApplication().filesDir?.absolutePath+"/"+audioFileName+"_mark.txt"
    val textFile = getApplication().filesDir?.absolutePath+"/"+audioFileName+".txt"

    if (isWifi) {
        // Files shorter than 1000 ms are deleted and get no row; e.g. 999 ms is removed, 1000 ms
        // is kept.
        if (mediaDuration < 1000) {
            FileUtil.deleteSingleFile(filePath)
        } else {
            val audioWifiBean = AudioWifiBean(
                filePath,
                fileDir,
                insertTime,
                "acme",
                "SmartRecorder",
                audioFileName,
                smp,
                bps,
                bitrate,
                channels,
                insertTime,
                mediaDuration,
                fileTypes,
                audioSize,
                markFile,
                textFile,
                ""
            )

            val isExit = MediaWifiDBUtils.queryAudioNameExistWifi(audioFileName, fileTypes)
            logInfo("insertAudio: " + "isExit: $isExit" + " fileName: " + "$audioFileName" + "  fileType: " + "$fileTypes")
            // When a row with the same name and type exists, its id is copied so the update
            // replaces that row instead of adding a duplicate.
            if (isExit) {
                val audioWifiBeanQuery = MediaWifiDBUtils.queryAudioWifiByName(audioFileName, fileTypes)
                audioWifiBean.id = audioWifiBeanQuery.id
                MediaWifiDBUtils.updateAudioWifi(audioWifiBean)
            } else {
                MediaWifiDBUtils.insertAudioWifi(audioWifiBean)
            }
        }
    }else{
        if (mediaDuration < 1000) {
            FileUtil.deleteSingleFile(filePath)
        } else {
            val audioBean = AudioBean(
                filePath,
                fileDir,
                "acme",
                "SmartRecorder",
                audioFileName,
                smp,
                bps,
                bitrate,
                channels,
                insertTime,
                mediaDuration,
                fileTypes,
                audioSize,
                markFile,
                textFile,
                ""
            )
            // The local table follows the same rule: reuse the id of the row matching name and
            // type, otherwise insert.
            if (MediaDBUtils.queryAudioNameExist(audioFileName, fileTypes)) {
                val audioWifiBeanQuery = MediaDBUtils.queryAudioByName(audioFileName, fileTypes)
                audioBean.id = audioWifiBeanQuery.id
                MediaDBUtils.updateAudio(audioBean)
            } else {
                MediaDBUtils.insertAudio(audioBean)
            }
        }
    }
}

fun insertLocalAudio(filePath : String,format : Int,isAAC:Boolean = false) {
    insertAudio(false,filePath,format,isAAC)
}

fun insertWifiAudio(filePath : String,isAAC:Boolean = false) {
    insertAudio(true,filePath,16,isAAC)
}
