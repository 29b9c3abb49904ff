package com.valvolia.sr.main.model

import android.content.Context
import com.valvolia.sr.common.model.BaseModel
import com.valvolia.sr.media.DBUtils.MediaDBUtils
import com.valvolia.sr.media.config.VideoSetting

class VideoModel : BaseModel() {

    private val mVideoSetting = VideoSetting.getInstance()

    /**
     * The context argument is not used; the path comes from the current video bean in
     * VideoSetting.
     */
    fun del(context: Context) {
        MediaDBUtils.deleteVideoByPath(mVideoSetting.currentVideoBean.videoPath)
    }
}
