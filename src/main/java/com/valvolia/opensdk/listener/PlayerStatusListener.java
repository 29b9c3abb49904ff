package com.valvolia.opensdk.listener;

import android.view.Surface;

/**
 * Player events arrive through the owning player's private forwarders, which drop them while no
 * listener is set.
 */
public interface PlayerStatusListener {
    /**
     * 开始解码并发送给线程去播放
     */
    void onStart();

    /**
     * 完成第一帧
     */
    void onFirstFrame();

    /**
     * 播放暂停
     * @param isPause
     */
    void onPause(boolean isPause);
    /**
     * 播放完成
     */
    void onFinish();

    /**
     * 刷新缓存队列
     */
    void onPlayFlush();

    /**
     * Surface创建
     */
    void onSurfaceCreated(Surface surface);
    /**
     * 没有pcm数据刷新播放
     * 如果当前mute 禁音 mute = 1代码，0.0输出
     * @param buffLen pcm数据长度
     */
    void onPcmNoData(double buffLen);

    /**
     * The length is passed separately because only the first buffer_length bytes of buffer need be
     * valid.
     */
    void onPcmData(final byte[] buffer, final int buffer_length);

    /**
     * 四个通道音量值
     */
    void onPlayVolumeDB(int vol1, int vol2, int vol3, int vol4);
}
