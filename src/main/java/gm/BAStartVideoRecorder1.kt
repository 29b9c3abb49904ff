/*
 * Handles encoder callbacks for one recording on BA. Start marks the video as being saved and,
 * with voice-to-text set to 1, opens the dialog for the video path. Each tick stores the elapsed
 * time. Completion builds a VideoBean from the settings and that time, stores it unless the size
 * limit was hit, resets the recording state and UI, and releases the encoder.
 */
package gm

import android.annotation.SuppressLint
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

class BAStartVideoRecorder(
    private val ba: BA,
    private val videoPath: String,
    private val videoName: String
) : MediaEncoder.OnMediaInfoListener {
    @SuppressLint("SimpleDateFormat")
    override fun onMediaRecordComplete(isLimit: Boolean) {
        LogUtil.e("onMediaRecordComplete")
        val videoBean = VideoBean(
            videoName,
            videoPath,
            ba.mVideoSetting.getVideoRecordDir(),
            Env.COMPANY,
            Env.APP_NAME,
            ba.mVideoSetting.getVideoSampleRateInHz(),
            ba.mVideoSetting.getVideoFormat(),
            10000000,
            ba.mVideoSetting.getVideoChannel(),
            System.currentTimeMillis(),
            ba.recordTime.toLong(),
            0,
            ba.mVideoSetting.videoFileType,
            ""
        )
        // A recording cut off by the file size limit is not stored in the database
        if (!isLimit) {
            // The row id is set on the bean before it becomes the current video.
            val id = MediaDBUtils.insertVideo(videoBean).toInt()
            videoBean.id = id
            ba.mVideoSetting.saveCurrentVideoBean(videoBean)
        }

        // recordTime was already copied into the bean above, so clearing it here leaves the stored
        // duration intact.
        ba.recordTime = 0
        ba.isSaveVideo = false
        ba.launch {
            if (isLimit) {
                ba.stopRecord()
                ContinueToast.getInstance().show(
                    ba,
                    ba.getString(R.string.stop_recording_file_limit, "4g"),
                    0
                )
            }
            // The path passed here comes from the bean, so it is set even when the bean was not
            // inserted.
            ba.stopRecordVideo(isLimit, videoBean.videoPath)
            ba.video_model.vf_rl_video_record_time_left.value = false
            ba.video_model.vf_rl_video_record_time_right.value = false
            ba.video_model.tv_asr_show_left.value = false
            ba.video_model.tv_asr_show_right.value = false
            // Formatting 0 ms in GMT gives 00:00:00, so each time label reads 00:00:00.0.
            val formatter = SimpleDateFormat("HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
            ba.video_model.tv_video_record_time.value = "${formatter.format(0)}.0"
            ba.video_model.vf_tv_video_record_time_left.value = "${formatter.format(0)}.0"
            ba.video_model.vf_tv_video_record_time_right.value = "${formatter.format(0)}.0"
            ba.updateAlbumBG()
        }
        // The encoder is released without waiting for the launched block above.
        ba.mediaEncoder?.destroy()
        ba.mediaEncoder = null
    }

    override fun onMediaRecordStart() {
        ba.isSaveVideo = true
        if (ba.mVideoSetting.getVoiceToText() == 1) {
            ba.startDialog(videoPath)
            ba.video_model.tv_asr_show.value = ba.mVideoSetting.getVoiceToText() == 1
        }
    }

    override fun onMediaTime(time: Int) {
        ba.recordTime = time
        // Launches an empty coroutine on the activity scope
        ba.launch {}
    }
}
