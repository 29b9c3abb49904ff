/*
 * Holds ffmpeg command-line templates for String.format, where each %s is filled in order by
 * FFmpegCmd. FFmpegCmd then splits the formatted text on single spaces into arguments. Most
 * templates take an input path first and an output path last. Conversions that give no codec rely
 * on ffmpeg picking the format from the output file's extension.
 */
package com.valvolia.opensdk.cmd;

public class AudioConstant {

    // 2路混音
    public static final String mix_2 = "ffmpeg -i %s -i %s -filter_complex [1]adelay=delays=%s|%s[aud1];[0][aud1]amix=inputs=2 -y %s";
    /**
     * Starts with a space so it can be appended repeatedly after a single "-i" input, each copy
     * adding a start offset, a duration and its own output file.
     */
    public static final String cut = " -ss %s -t %s %s";


    /**
     * 两段音频合并 -> 增加音效
     *
     * @param file1    输入文件1
     * @param file2    输入文件2
     * @param output   输出结果文件
     */
    public static final String test_merge_2 = "ffmpeg -i %s -i %s -filter_complex acrossfade=d=60:c1=nofade:c2=nofade[out] -map [out] %s";


    /**
     * 2音频混音
     * 指定输入音频的音量，输出音频仍然是两路音频混音的数据
     */
    public static final String test_mix_2 = "ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=shortest:weights='%s %s':dropout_transition=0 %s";


    /**
     * 音频拼接 -> 不增加音效
     */
    public static final String test_concat_2 = "ffmpeg -i %s -i %s -filter_complex [0:0][1:0]concat=n=2:v=0:a=1[out] -map [out] %s";


    /**
     * 音频剪切
     */
    public static final String test_cut_2 = "ffmpeg -i %s -ss %s -t %s %s";

    /**
     * 去除所有静音
     * stop_periods  停止周期
     * 在已静音的部分，没有需要保留的起始、结束周期，直接保留音频首尾时间戳连续即可达到去除静音
     * stop_threshold 音频阀值
     * stop_duration  持续保留的音频时长
     */
    public static final String silence_remove_all = "ffmpeg -i %s -af silenceremove=stop_periods=-1:stop_duration=3:stop_threshold=%sdB %s";


    /**
     * Same arguments as test_aac2mp3 below: MP3 through libmp3lame at 128 kbit/s.
     */
    public static final String test_wav2mp3 = "ffmpeg -i %s -codec:a libmp3lame -b:a 128k %s";
    public static final String test_aac2mp3 = "ffmpeg -i %s -codec:a libmp3lame -b:a 128k %s";

    /**
     * These AAC templates use the libfdk_aac encoder, so the loaded ffmpeg build must include it.
     */
    public static final String test_mp3_2_aac = "ffmpeg -i %s -codec:a libfdk_aac -b:a 128k %s";
    public static final String test_wav2aac128k = "ffmpeg -i %s -codec:a libfdk_aac -b:a 128k %s";
    public static final String test_wav2aac = "ffmpeg -i %s -codec:a libfdk_aac -b:a 128k %s";
    public static final String test_wav2aac96k = "ffmpeg -i %s -codec:a libfdk_aac -b:a 96k %s";
    /**
     * No codec options, so the output format and codec follow from the destination file's
     * extension.
     */
    public static final String test_aac2wav = "ffmpeg -i %s %s";

    public static final String test_mp3_2_wav = "ffmpeg -i %s %s";
    public static final String test_wav2flac = "ffmpeg -i %s %s";
    public static final String test_a2flac = "ffmpeg -i %s %s";
    public static final String test_flac2wav = "ffmpeg -i %s %s";


    /**
     * 淡入淡出
     *
     * @param fadeInStart 淡入开始时间戳
     * @param fadeDuration 淡入时长
     * @param fadeOutStart 淡出开始时间戳
     * @param fadeOutDuration 淡出时长
     */
    public static final String test_fade_in_out = "ffmpeg -i %s -filter_complex afade=t=in:st=%s:d=%s,afade=t=out:st=%s:d=%s[out] -map [out] %s";
}
