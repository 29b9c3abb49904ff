package com.valvolia.opensdk.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Java side of a native audio engine; state codes STOP, PAUSE and PLAY are the values getPlayState
 * is compared against.
 */
public class AudioPlayer {
    public static final int STOP = 0;
    public static final int PAUSE = 1;
    public static final int PLAY = 2;
    private static final String TAG = "AudioPlayer";
    private AudioCallBack ac;
    /**
     * Single-thread executor, so any work handed to it runs one task at a time in submission
     * order.
     */
    private ExecutorService playExecutorService = Executors.newSingleThreadExecutor();

    /**
     * The underscore methods are callback forwarders; each is a no-op until setAudioCallBack
     * supplies a listener.
     */
    private void _stop() {
        if (ac != null)
            ac.stop();
    }

    private void _pause() {
        if (ac != null)
            ac.pause();
    }

    private void _start() {
        if (ac != null)
            ac.start();
    }

    private void _resume() {
        if (ac != null)
            ac.resume();
    }

    /**
     * Forwards the percent unchanged; no range is enforced here.
     */
    private void progress(final double percent) {
        if (ac != null)
            ac.onProgress(percent);
    }

    /**
     * Replaces any earlier callback; passing null silences every forwarder.
     */
    public void setAudioCallBack(AudioCallBack audioCallBack) {
        ac = audioCallBack;
    }

    /**
     * seek播放
     *
     * @param percent
     * @param sampleRate
     */

    public native void playFileBySeek(final String path, final double percent, final int sampleRate);

    /**
     * 播放
     *
     * @param path       播放的地址
     * @param sampleRate 采样率
     */

    public native void playFile(final String path, final int sampleRate);

    /**
     * 快速停止播放
     */

    public native void stop();

    /**
     * 恢复播放
     */
    public native void resume();

    /**
     * 暂停播放
     */
    public native void pause();


    /**
     * 开始seek
     */

    public native void seekOn();

    /**
     * 结束seek
     */

    public native void seekOff();


    /**
     * seek到第几秒
     *
     * @param percent
     */

    public native void seek(double percent);

    /**
     * 获取播放状态
     *
     * @return
     */
    public native int getPlayState();

    /**
     * 获取音频总时长
     *
     * @return
     */
    public native long getDuration();

    /**
     * 获取音频当前播放时间
     *
     * @return -- 单位秒
     */
    public native long getNowTime();

    /**
     * 调节均衡器分贝
     *
     * @param valBass
     * @param valMid
     * @param valTreble
     */
    public native void setEquitableDB(double valBass, double valMid, double valTreble);

    /**
     * 播放均衡器
     *
     * @param path
     * @param valBass
     * @param valMid
     * @param sampleRate
     */
    public native void playEquitable(String path, double valBass, double valMid, int sampleRate);

    /**
     * 生成均衡器文件，格式由输出路径后缀决定
     *
     * @param path
     * @param outPath
     * @param sampleRate
     * @param valBass
     * @param valMid
     */
    public void createEquitableWave(String path, String outPath, int sampleRate, double valBass, double valMid) {

        // The output format follows the path suffix, checked in the order mp3, aac, m4a, flac; any
        // other suffix, including none, falls back to "wav". Example: "out.M4A" gives "wav"
        // because endsWith is case-sensitive.
        boolean end_mp3 = outPath.endsWith(".mp3");
        String format = "wav";
        if (end_mp3) {
            format = "mp3";
        } else if (outPath.endsWith(".aac")) {
            format = "aac";
        } else if (outPath.endsWith(".m4a")) {
            format = "m4a";
        } else if (outPath.endsWith(".flac")) {
            format = "flac";
        }
        // The native side gets the format string derived above, not the raw extension.
        createEquitableFile(path, outPath, sampleRate, format, valBass, valMid);
    }

    private native void createEquitableFile(String path, String outPath, int sampleRate, String format, double valBass, double valMid);

    /**
     * 设置混音
     *
     * @param paths      混音路径
     * @param starts     开始时间 - 播放的时候使用，生成文件用不到
     * @param durations  结束时间 - 播放的时候使用，生成文件用不到
     * @param delays     延时播放. 因为第一个播放一直没办法延时，这个值才有效。默认第一个传0
     * @param percents   每段音频的音量设置
     * @param audioCount 音轨数量 - pcm格式不存在音轨，默认为0
     */
    public native void playMultiMix(String[] paths, int[] starts, int[] durations, int[] delays, double[] percents, int audioCount);

    /**
     * 生成混音文件，格式固定为wav
     *
     * @param paths      混音路径
     * @param starts     开始时间 - 播放的时候使用，生成文件用不到
     * @param durations  结束时间 - 播放的时候使用，生成文件用不到
     * @param delays     延时播放. 因为第一个播放一直没办法延时，这个值才有效。默认第一个传0
     * @param percents   每段音频的音量设置
     * @param audioCount 音轨数量 - pcm格式不存在音轨，默认为0
     * @param outPath    混音路径
     * @param format     未使用
     * @param sampleRate 采样率
     */
    public void createMultiMixWave(String[] paths, int[] starts, int[] durations, int[] delays, double[] percents, int audioCount, String outPath, String format, int sampleRate) {
        // The format argument is ignored and "wav" is always passed, so the output is a wav no
        // matter what the caller asks for.
        createMultiMixFile(paths, starts, durations, delays, percents, audioCount, outPath, "wav", sampleRate);
    }

    /**
     * 生成混音文件，默认wav
     *
     * @param paths      混音路径
     * @param starts     开始时间 - 播放的时候使用，生成文件用不到
     * @param durations  结束时间 - 播放的时候使用，生成文件用不到
     * @param delays     延时播放. 因为第一个播放一直没办法延时，这个值才有效。默认第一个传0
     * @param percents   每段音频的音量设置
     * @param audioCount 音轨数量 - pcm格式不存在音轨，默认为0
     * @param outPath    混音路径
     * @param sampleRate 采样率
     */
    public void createMultiMixFileWave(String[] paths, int[] starts, int[] durations, int[] delays, double[] percents, int audioCount, String outPath, int sampleRate) {
        // Same as createMultiMixWave without the format argument; the output is always wav.
        createMultiMixFile(paths, starts, durations, delays, percents, audioCount, outPath, "wav", sampleRate);
    }

    private native void createMultiMixFile(String[] paths, int[] starts, int[] durations, int[] delays, double[] percents, int audioCount, String outPath, String format, int sampleRate);

    /**
     * 设置播放淡入淡出特效
     *
     * @param fade_in    淡入时长 单位ms
     * @param fade_out   淡出时长 单位ms
     * @param start_time 开始时间 - 播放的时候使用，生成文件用不到
     * @param duration   结束时间 - 播放的时候使用，生成文件用不到
     */
    public native void setFadeInfo(int fade_in, int fade_out, int start_time, int duration);

    /**
     * @param path       播放路径
     * @param fade_in    淡入时长 单位ms
     * @param fade_out   淡出时长 单位ms
     * @param start_time 开始的时长 - 播放的时候使用，生成文件用不到
     * @param duration   结束时间 - 播放的时候使用，生成文件用不到
     * @param sampleRate 采样率 - pcm格式不存在采样率，默认为0
     */
    public native void playFade(String path, int fade_in, int fade_out, int start_time, int duration, int sampleRate);

    /**
     * @param path       混音路径
     * @param fade_in    淡入时长 单位ms
     * @param fade_out   淡出时长 单位ms
     * @param start_time 开始的时长 - 播放的时候使用，生成文件用不到
     * @param duration   结束时间 - 播放的时候使用，生成文件用不到
     * @param sampleRate 采样率 - pcm格式不存在采样率，默认为0
     * @param outPath    混音路径
     */
    public void createFadeFile(String path, String outPath, int fade_in, int fade_out, int start_time, int duration, int sampleRate) {
        // Same suffix-to-format mapping as createEquitableWave: mp3, aac, m4a, flac, else wav;
        // matching is case-sensitive.
        boolean end_mp3 = outPath.endsWith(".mp3");
        String format = "wav";
        if (end_mp3) {
            format = "mp3";
        } else if (outPath.endsWith(".aac")) {
            format = "aac";
        } else if (outPath.endsWith(".m4a")) {
            format = "m4a";
        } else if (outPath.endsWith(".flac")) {
            format = "flac";
        }

        // Redundant with the default above, since a ".wav" path matches none of the earlier
        // branches and so stays "wav" anyway.
        boolean isEndWav = outPath.endsWith(".wav");
        if (isEndWav) {
            format = "wav";
        }
        createFadeFileWave(path, outPath, fade_in, fade_out, start_time, duration, sampleRate, format);
    }

    /**
     * 生成淡入淡出文件，默认wav
     *
     * @param inPath     混音路径
     * @param outPath    混音路径
     * @param fade_in    淡入时长 单位ms
     * @param fade_out   淡出时长 单位ms
     * @param start_time 开始时间 - 播放的时候使用，生成文件用不到
     * @param duration   结束时间 - 播放的时候使用，生成文件用不到
     * @param sampleRate 采样率
     * @param format     混音文件格式
     */
    private native void createFadeFileWave(String inPath, String outPath, int fade_in, int fade_out, int start_time, int duration, int sampleRate, String format);


    /**
     * 播放已经混合好的混合文件
     *
     * @param path
     * @param rate
     * @param tempo
     */
    public native void playRateTempo(String path, double rate, double tempo);

    /**
     * 生成混合文件，格式固定为wav
     *
     * @param inPath   混音路径
     * @param outPath  混音路径
     * @param rate     采样率是采样输入值
     * @param tempo    变速
     */
    public void createRateTempoWave(String inPath, String outPath, double rate, double tempo) {

        // Fixed to wav; callers cannot pick another container through this entry point.
        createRateTempoFile(inPath, outPath, rate, "wav", tempo);
    }

    /**
     * @param inPath   混合路径
     * @param outPath  混合路径
     * @param rate     采样率是采样输入值
     * @param format   混合文件格式
     * @param tempo    变速
     */
    private native void createRateTempoFile(String inPath, String outPath, double rate, String format, double tempo);


    /**
     * Callback set for playback state; methods may be called from whatever thread the native
     * engine uses.
     */
    public interface AudioCallBack {
        /**
         * 开始播放回调
         */
        void start();

        /**
         * 恢复播放回调
         */
        void resume();

        /**
         * 暂停回调
         */
        void pause();

        /**
         * 停止回调
         */
        void stop();

        /**
         * 播放进度回调
         *
         * @param progress
         */
        void onProgress(double progress);
    }

    static {
        // Loaded at class init, so every native method on this class needs this library present.
        System.loadLibrary("ffmpeg_audio");
    }


}
