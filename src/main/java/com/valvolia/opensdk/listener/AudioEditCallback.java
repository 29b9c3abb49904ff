package com.valvolia.opensdk.listener;

/**
 * 文件裁剪回调接口
 */
public interface AudioEditCallback {
    /**
     * 开始执行FFMpeg命令行操作的回调
     */
    void onTrimStart();

    /**
     * 执行FFMpeg命令行完毕的回调
     */
    void onTrimStop();
}
