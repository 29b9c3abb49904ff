package com.valvolia.opensdk.media;

import com.valvolia.opensdk.listener.AudioEditCallback;

/**
 * 音频处理的本地库接口
 */
public class FFmpegUtil {
    /**
     * Log tag string; it differs from the class name.
     */
    private static final String TAG = "FFmpegCmd";

    /**
     * 从最开始位置start_time读取duration时长的音频数据生成的新文件
     *
     * @param input_path  输入文件
     * @param output_path 输出文件
     * @param start_time  读取开始时间 -- 单位秒
     * @param duration    读取时长 -- 单位秒
     * @param type        裁剪类型 -- 0为笔直，1为分声道
     */
    public static native void trimFile(String input_path, String output_path, long[] start_time, long[] duration, int type, AudioEditCallback listener);

    /**
     * 批量剪辑文件
     */
    public static native void trimFiles(String input_path, String[] path, long[] start_time, long[] duration, int type, AudioEditCallback listener);

    /**
     * 音频交叉淡化
     *
     * @param inputaPath1 第一段音频
     * @param inputaPath2 第二段音频
     * @param outputPath  融合之后的音频
     * @param sample      交叉采样时长 -- 单位毫秒
     * @param type1       第一段音频前缀格式
     * @param type2       第二段音频前缀格式
     */
    public static native int crossFadeWav(String inputaPath1, String inputaPath2, String outputPath, int sample, String type1, String type2);


    /**
     * 获取音频波形
     *
     * @param path 音频路径
     * @param len  需要返回的波形数组长度
     * @return 波形数组
     */
    public static native byte[] getWave(String path, int len);

    /**
     * 获取音频数据的总共采样次数
     *
     * @param path 音频路径
     * @param type 1 real, 2 little
     * @return 毫秒
     */
    public static native long getWaveTime(String path, int type);

    // 加载库
    static {
        // Static natives need this library loaded at class init, before the first call.
        System.loadLibrary("ffmpeg_util");
    }
}
