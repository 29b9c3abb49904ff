package com.valvolia.sr.media.model

/**
 * 进度条的录音状态 属于这一状态的更新
 */
interface RecordInfo {
    /**
     * updateTimeRulerDB
     */
    fun updateTimeRulerDB(stereo: Boolean, db: Int, left_db: Int, right_db: Int, midle_db_math: Double)
    /**
     * 录音出错
     * @param errorCode Error code
     * @param msg  Error message
     */
    fun onError(errorCode: Int, msg: String?)

    /**
     * Required, with no default, unlike the update and state hooks below.
     */
    fun onOpenslRestart()
    /**
     * updateRecord
     * @param buffer  回传的文件保存数据
     */
    fun updateRecordOutData(buffer: ByteArray?) {}
    /**
     * UI update
     */
    fun updateRecordTime(time: Long) {}
    /**
     * Empty defaults let listeners override only the states they need.
     */
    fun start() {}
    fun pause() {}
    fun stop() {}
}
