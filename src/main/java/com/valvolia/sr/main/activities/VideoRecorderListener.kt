/*
 * Handles MediaEncoder callbacks for one recording and keeps the activity's recording state in
 * step. onMediaTime saves the elapsed time in activity.recordTime. onMediaRecordComplete reads
 * that time into a VideoBean before setting it back to 0, so the two callbacks share that field.
 * Completion also resets the UI and releases the encoder.
 */
package com.valvolia.sr.main.activities

import android.annotation.SuppressLint
import android.widget.Toast
import com.valvolia.common.utils.ContinueToast
import com.valvolia.opensdk.opengl.MediaEncoder
import com.valvolia.sr.common.base.Env
import com.valvolia.sr.common.utils.LogUtil
import com.valvolia.sr.main.R
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.bean.VideoBean
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.launch

internal class VideoRecorderListener(private val activity: VideoActivity, private val videoPath: String, private val videoName: String) : MediaEncoder.OnMediaInfoListener {

    @SuppressLint("SimpleDateFormat")
    override fun onMediaRecordComplete(isLimit: Boolean) {
        LogUtil.e("onMediaRecordComplete")
        // The bean is built from the current settings and from recordTime as a Long, so it must be
        // created before recordTime is reset below.
        val videoBean = VideoBean(
                videoName,
                videoPath,
                activity.mVideoSetting.videoRecordDir,
                Env.COMPANY,
                Env.APP_NAME,
                activity.mVideoSetting.videoSampleRateInHz,
                activity.mVideoSetting.videoFormat,
                10000000,
                activity.mVideoSetting.videoChannel,
                System.currentTimeMillis(),
                activity.recordTime.toLong(),
                0,
                activity.mVideoSetting.videoFileType,
                "")
        // When a limit stops the recording, the bean is not inserted into the database and not
        // saved as the current video. In that case its id is never set from the insert result.
        if (!isLimit) {
            videoBean.id = MediaDBUtils.insertVideo(videoBean).toInt()
            activity.mVideoSetting.saveCurrentVideoBean(videoBean)
        }
        activity.recordTime = 0
        activity.isSaveVideo = false
        // The launched block only runs later on the activity's scope. The encoder teardown after
        // it does not wait for it.
        activity.launch {
            if (isLimit) {
                activity.stopRecord()
                // The string "4g" is passed as the format argument of the file-limit message.
                ContinueToast.getInstance().show(activity, activity.getString(R.string.stop_recording_file_limit, "4g"), Toast.LENGTH_SHORT)
            }
            activity.stopRecordVideo(isLimit, videoBean.videoPath)
            activity.video_model.vf_rl_video_record_time_left.value = false
            activity.video_model.vf_rl_video_record_time_right.value = false
            activity.video_model.tv_asr_show_left.value = false
            activity.video_model.tv_asr_show_right.value = false
            // Formatting instant 0 in GMT gives "00:00:00", so every time label shows "00:00:00.0"
            // whatever the device time zone is.
            val format = SimpleDateFormat("HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("GMT+00:00")
            activity.video_model.tv_video_record_time.value = "${format.format(0)}.0"
            activity.video_model.vf_tv_video_record_time_left.value = "${format.format(0)}.0"
            activity.video_model.vf_tv_video_record_time_right.value = "${format.format(0)}.0"
            activity.updateAlbumBG()
        }
        // After completion, activity.mediaEncoder is always null.
        activity.mediaEncoder?.destroy()
        activity.mediaEncoder = null
    }

    override fun onMediaRecordStart() {
        activity.isSaveVideo = true
        // The dialog and the speech-to-text label are used only when voiceToText equals 1. Inside
        // this branch, the label's visibility is always set to true.
        if (activity.mVideoSetting.voiceToText == 1) {
            activity.startDialog(videoPath)
            activity.video_model.tv_asr_show.value = activity.mVideoSetting.voiceToText == 1
        }
    }

    override fun onMediaTime(time: Int) {
        // This value is read by onMediaRecordComplete as the recording's duration.
        activity.recordTime = time
        activity.launch {
        }
    }
}
