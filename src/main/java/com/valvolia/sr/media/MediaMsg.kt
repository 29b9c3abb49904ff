/*
 * String keys naming media events: stopping or pausing playback and recording, deleting and
 * renaming files, save results, available video resolutions and countdown updates. Each value is
 * the same as its constant's name, so the keys stay distinct as long as the names do.
 */
package com.valvolia.sr.media

/**
 * The const val members in the companion are compile-time constants, so callers can use them in
 * when branches and in annotations.
 */
class MediaMsg {
    companion object{
        const val MSG_VIDEO_PLAYER_STOP = "MSG_VIDEO_PLAYER_STOP" //停止播放视频
        const val MSG_VIDEO_PLAYER_PAUSE = "MSG_VIDEO_PLAYER_PAUSE" //暂停播放视频
        const val MSG_STOP_RECORD_VIDEO = "MSG_STOP_RECORD_VIDEO" //停止视频录屏
        const val MSG_STOP_RECORD = "MSG_STOP_RECORD" //停止录音
        const val MSG_PAUSE_RECORD = "MSG_PAUSE_RECORD" //暂停录音
        const val MSG_RESUME_RECORD = "MSG_RESUME_RECORD" //恢复录音
        const val MSG_PAUSE_PLAY = "MSG_PAUSE_PLAY" //暂停播放
        const val MSG_MEDIA_PLAYER_STOP = "MSG_MEDIA_PLAYER_STOP" //停止播放音频
        const val MSG_MEDIA_PLAYER_PAUSE = "MSG_MEDIA_PLAYER_PAUSE" //暂停播放音频
        const val MSG_MEDIA_PLAYER_RESUME = "MSG_MEDIA_PLAYER_RESUME" //恢复播放音频
        const val MSG_DELETE = "MSG_DELETE" //删除某个文件
        const val MSG_FILE_EXCEPTION_TO_DEL = "MSG_FILE_EXCEPTION_TO_DEL" //异常文件删除
        const val MSG_GRID = "MSG_GRID" //grid
        const val MSG_HITCHCOCK = "MSG_HITCHCOCK" //希区柯克模式
        const val MSG_HAVE_NO_SUPPORT_SAMPLERATE = "MSG_HAVE_NO_SUPPORT_SAMPLERATE" //当前采样率不支持设置
        const val MSG_RENAME_FILE = "MSG_RENAME_FILE" //文件重命名
        const val MSG_SAVE_FAILED = "MSG_SAVE_FAILED"//保存视频失败

        /**
         * The 4K, 1080p and 720p keys form one set, with one key per resolution.
         */
        const val MSG_4K_AVAILABLE = "MSG_4K_AVAILABLE"//保存视频4k可用
        const val MSG_1080P_AVAILABLE = "MSG_1080P_AVAILABLE"//保存视频1080p可用
        const val MSG_720P_AVAILABLE = "MSG_720P_AVAILABLE"//保存视频720p可用

        //更新视频录制倒计时
        const val MSG_VIDEO_COUNTDOWN_CHANGED = "MSG_VIDEO_COUNTDOWN_CHANGED"

        const val MSG_VIDEO_SAVE_SUCCESS = "MSG_VIDEO_SAVE_SUCCESS"

        //录制视频时分辨率改变
        const val MSG_VIDEO_RECORD_RESOLUTION_CHANGE = "MSG_VIDEO_RECORD_RESOLUTION_CHANGE"
        const val MSG_VOICE_TO_TEXT = "MSG_VOICE_TO_TEXT" //语音转文字
    }
}
