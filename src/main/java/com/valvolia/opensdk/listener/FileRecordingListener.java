/*
 * Recording lifecycle callbacks; recordStop carries a duration, and flushData carries a file path,
 * a byte array and a length.
 */
package com.valvolia.opensdk.listener;

/**
 * 录音完成后的数据
 */
public interface FileRecordingListener {
    /**
     * 开始
     */
    void recordStart();

    /**
     * 停止
     */
    void recordStop(long duration);

    /**
     * 暂停
     */
    void recordPause();

    /**
     * 恢复
     */
    void recordResume();
    void flushData(String filePath, byte[] data, long len);
}
