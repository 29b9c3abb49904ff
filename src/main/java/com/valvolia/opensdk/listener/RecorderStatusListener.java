package com.valvolia.opensdk.listener;

/**
 * Recorder events; volume callbacks use the 0 to 10 scale given on onRecordVolumeDB.
 */
public interface RecorderStatusListener {

    /**
     * 初始化完成
     */
    void onRecordStart();

    /**
     * 停止
     */
    void onRecordStop();

    /**
     * 暂停
     */
    void onRecordPause();

    /**
     * 时长显示
     * @param timeMs
     */
    void onRecordTimeShow(long timeMs);


    /**
     * 频段音量回调
     * @param isMono 是否支持开启音分声道渲染
     * @param vol1 //音量取值范围0~10   当音频都是静声的 isMono 是 TRUE，直接赋值0
     * @param vol2 同上
     * @param vol3 同上
     * @param voice 原始音量大小  当音频都是静声的 isMono 是 TRUE，直接赋值0
     */
    void onRecordVolumeDB(boolean isMono, int vol1, int vol2, int vol3, double voice);

    /**
     * 输出录制后的PCM数据
     * @param pcmBuffer
     */
    void onRecordOutData(byte[] pcmBuffer);

    /**
     * Has no documented arguments; it only signals that the native audio path has restarted.
     */
    void onOpenslRestart();

    /**
     *  录音错误
     * @param state
     * @param msg
     */
    void onRecordError(int state, String msg);
}
