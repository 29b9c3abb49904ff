package com.valvolia.opensdk.filehelper.mp3lib;

/**
 * Thin bridge to a native MP3 encoder; every call after createMp3Codec is keyed by the encoder id
 * it hands back.
 */
public class Mp3Alame {

    public native String version();
    /**
     *
     * @param channelCount 采样闪
     * @param byteCount 一次采样字节数量
     * @param sampleRate 采样率
     * @param quality LAME_QUALITY_MID
     * @param mode 音频编码类型
     * @param vbrQuality VBRQ_AVERAGE
     * @param outInfo
     * @return
     */
    public native int createMp3Codec(int channelCount, int byteCount, int sampleRate, int quality, int mode, int vbrQuality, String[] outInfo);

    /**
     * 开始编码
     * @param encId
     * @param buffer PCM 数据
     * @param read 数据长度 = 一次采样字节数量 X 采样闪
     * @param filePath 需要的声明的内存，不然java有可能会释放buffer导致编码失败报错
     *  byte[] b = new byte[(int) (7200 + (pcm_buffer.length * 2 * 1.25))];
     * @param size 前面声明的内存大小
     * @return b 长度
     */
    public native int encodeMp3(long encId, byte[] buffer, int read, byte[] filePath, int size);

    /**
     *
     * @param encId 结束编码后使用，
     * @param buffer 需要的声明的内存，不然java有可能会释放buffer导致编码失败报错
     *  byte[] b = new byte[(int) (7200 + (pcm_buffer.length * 2 * 1.25))];
     * @param size 前面声明的内存大小
     * @return
     */
    public native int flush(long encId, byte[] buffer, int size);

    /**
     * 释放编码器，编码结束才能调用
     * @param encId
     */
    public native int destroyMp3Codec(long encId);


    static {
        // Loaded when the class initialises, before any native method can be reached.
        System.loadLibrary("alame_mp3");
    }
}
