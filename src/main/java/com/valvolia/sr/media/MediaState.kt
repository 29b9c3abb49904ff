package com.valvolia.sr.media

//录制/播放状态
class MediaState {
    /**
     * Recording states sit in the 100s and playback states in the 200s, so the kind of activity
     * can be told from the range; IDLE is -1, outside both.
     */
    companion object{
        const val IDLE = -1 //空闲态
        const val RECORDING = 100 //录制状态
        const val RECORD_PAUSE = 101 //录制暂停
        const val RECORD_STOP = 102 //录制停止
        const val PLAYING = 200 //播放状态
        const val PLAY_PAUSE = 201 //播放暂停
        const val PLAY_STOP = 202 //播放停止
    }
}
