/*
 * Wraps a native ffmpeg library as a lazily created singleton that turns audio operations into
 * ffmpeg or ffprobe command lines. Each public operation formats a template from AudioConstant or
 * builds one, then execCmd stores the caller's listener and passes the space-split arguments to
 * the native exec. The private onProgress, onSuccess and onFailure forward to whichever listener
 * was stored last, so operations started back to back share that one field. probeStreams instead
 * returns ffprobe's JSON parsed into MediaInfo.
 */
package com.valvolia.opensdk.cmd;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.valvolia.opensdk.cmd.entry.MediaInfo;

public class FFmpegCmd {

    static {
        // Runs when the class is first used, so the native methods are bound before the
        // constructor calls initCallCmd.
        System.loadLibrary("ffmpeg_cmd");
    }

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches this class, and the
     * JVM's class initialization makes that happen once.
     */
    private static class FFmpegCmdHolder {
        @SuppressLint("StaticFieldLeak")
        private static FFmpegCmd INSTANCE = new FFmpegCmd();
    }

    private final String TAG = "FFmpegCmd";
    /**
     * A single instance field that each execCmd call overwrites, so progress and result callbacks
     * go to the listener of the most recent command.
     */
    private OnCmdExecListener sOnCmdExecListener;

    public static FFmpegCmd getInstance() {
        return FFmpegCmdHolder.INSTANCE;
    }


    private void execCmd(String cmd, OnCmdExecListener onCmdExecListener) {
        sOnCmdExecListener = onCmdExecListener;
        // Arguments are split on single spaces, so a path or value that contains a space is broken
        // into several arguments.
        String[] cmdArray = cmd.split(" ");
        exec(cmdArray.length, cmdArray);
    }

    /**
     * The three callbacks do nothing when no listener is stored, for example when a null listener
     * was passed.
     */
    private void onProgress(float progress) {
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onProgress(progress);
        }
    }

    private void onSuccess() {
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onSuccess();
        }
    }

    private void onFailure() {
        if (sOnCmdExecListener != null) {
            sOnCmdExecListener.onFailure();
        }
    }

    public interface OnCmdExecListener {
        void onProgress(float progress);

        void onSuccess();

        void onFailure();
    }

    public native void exit();

    /**
     * 初始化回调ffmpeg命令执行进度方法
     */
    private native void initCallCmd();

    /**
     * 获取媒体文件信息 由于返回值不固定，使用json返回 {@link MediaInfo}
     */
    private native String ffprobe_exec(int argc, String[] argv);

    private native int exec(int argc, String[] argv);


    private FFmpegCmd() {
        // Registers the native progress callback once, when the singleton is created.
        initCallCmd();
    }

    public MediaInfo probeStreams(String srcAudioPath) {
        String cmd = String.format("ffprobe -show_format -show_streams -print_format json %s", srcAudioPath);
        String[] cmdArray = cmd.split(" ");
        String res = ffprobe_exec(cmdArray.length, cmdArray);

        // An empty result or the exact "No such file or directory" message from the native side
        // yields null instead of a parse attempt.
        if ("".equals(res)) {
            return null;
        }

        if ("ffprobe exec end, ret=No such file or directory".equals(res)) {
            return null;
        }
        // The native text is wrapped in braces before parsing, so it must be the body of a JSON
        // object without its outer braces.
        return new Gson().fromJson("{" + res + "}", MediaInfo.class);
    }

    /**
     * aac转mp3
     */
    public void aac2mp3(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_aac2mp3, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }

    /**
     * aac转wav
     */
    public void aac2wav(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_aac2wav, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }

    /**
     * mp3转aac
     */
    public void mp3ToAac(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_mp3_2_aac, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }


    public void mp3ToWav(String srcMp3Path, String destWavPath, OnCmdExecListener onCmdExecListener) {
        String cmd = String.format(AudioConstant.test_mp3_2_wav, srcMp3Path, destWavPath);
        execCmd(cmd, onCmdExecListener);
    }

    /**
     * wav转aac
     */
    public void wav2aac(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_wav2aac, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }

    /**
     * wav转aac 比特率96
     */
    public void wav2aac96k(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_wav2aac96k, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }

    /**
     * wav转aac 比特率128
     */
    public void wav2aac128k(String srcAudioPath, String destAudioPath, OnCmdExecListener onCmdExecListener) {
        String format = String.format(AudioConstant.test_wav2aac128k, srcAudioPath, destAudioPath);
        execCmd(format, onCmdExecListener);
    }

    public void wav2mp3(String srcWavPath, String destMp3Path, OnCmdExecListener onCmdExecListener) {
        String cmd = String.format(AudioConstant.test_wav2mp3, srcWavPath, destMp3Path);
        execCmd(cmd, onCmdExecListener);
    }

    public void wavToFlac(String srcWavPath, String destFlacPath, OnCmdExecListener onCmdExecListener) {
        String cmd = String.format(AudioConstant.test_wav2flac, srcWavPath, destFlacPath);
        execCmd(cmd, onCmdExecListener);
    }

    public void cutAudio(String srcAudioPath, String destAudioPath, long startTime, long endTime, OnCmdExecListener onCmdExecListener) {
        // Times are in milliseconds and become seconds: start 1500 and end 4000 give "-ss 1.5s -t
        // 2.5s", the length being end minus start.
        String cmd = String.format(AudioConstant.test_cut_2, srcAudioPath, startTime / 1000f + "s", (endTime - (float) startTime) / 1000f + "s", destAudioPath);
        execCmd(cmd, onCmdExecListener);
    }

    /**
     * 时间段剪切，输出一个或者多个音频文件
     *
     * @param srcAudioPath  原音频资源路径
     * @param startEndTimes 时间断
     * @param audioNames    输出文件
     */
    public void splitAudio(String srcAudioPath, long[] startEndTimes, String[] audioNames, OnCmdExecListener onCmdExecListener) {
        // At least two boundaries are needed to form one segment, otherwise nothing runs and the
        // listener is never called.
        if (startEndTimes == null || startEndTimes.length < 2) {
            return;
        }

        StringBuilder cmdSb = new StringBuilder();
        cmdSb.append(String.format("ffmpeg -i %s", srcAudioPath));
        // Each neighbouring pair of boundaries is one segment, and j advances only when a segment
        // is kept. For example, [0, 500, 3000] skips 0–500 and writes 500–3000 to audioNames[0] as
        // "-ss 0.5s -t 2.5s", so audioNames needs one entry per kept segment.
        for (int i = 0, j = 0; i < startEndTimes.length - 1; i++) {
            // 短于1秒的时间段不输出
            if (startEndTimes[i + 1] - startEndTimes[i] >= 1000) {
                cmdSb.append(String.format(AudioConstant.cut, startEndTimes[i] / 1000f + "s", ((float) startEndTimes[i + 1] - startEndTimes[i]) / 1000f + "s", audioNames[j++]));
            }
        }

        execCmd(cmdSb.toString(), onCmdExecListener);
    }

    /**
     * 静音去除
     *
     * @param aacPath 输入音频
     * @param stopThreshold 小于等于此阀值的部分（dB）
     * @param output aac目的文件
     */
    public void silenceRemove(String aacPath, String output, int stopThreshold, OnCmdExecListener onCmdExecListener) {
        // An int threshold is formatted right before "dB" in the template, e.g. -40 gives
        // "stop_threshold=-40dB".
        String cmd = String.format(AudioConstant.silence_remove_all, aacPath, stopThreshold, output);
        execCmd(cmd, onCmdExecListener);
    }

    /**
     * 2路混音
     * 混音参数
     *
     * @param inputFiles    混音输入音频
     * @param mixMode       0表示输出音频以最短的音频时长为准，其他短的音频以0填充  1表示有音频叠加的的部分进行混音输出
     * @param output        混音结果输出文件
     * @param startTimeLong 每段音频的开始时间戳
     */
    public void mix2Audio(String[] inputFiles, int mixMode, long[] startTimeLong, String output, OnCmdExecListener onCmdExecListener) {
        if (inputFiles == null || inputFiles.length != 2) {
            return;
        }

        // Despite its name, minStartTime holds the later of the two start times.
        long minStartTime = Math.max(startTimeLong[0], startTimeLong[1]);
        long diffTime;
        if (mixMode == 1) {// 有重叠部分混音
            // For starts of 2000 and 5000 ms, mode 1 gives diffTime 3000; any other mode gives 0,
            // so there is no delay.
            diffTime = minStartTime - Math.min(startTimeLong[0], startTimeLong[1]);
        } else {// 其余部分填充0
            diffTime = 0;
        }


        String srcFile1 = inputFiles[0];
        String srcFile2 = inputFiles[1];
        // The file with the later start becomes ffmpeg input 0, and the other becomes input 1,
        // which adelay shifts by diffTime. Equal starts also take this branch, with diffTime 0.
        if (minStartTime == startTimeLong[1]) {// 交换
            srcFile1 = inputFiles[1];
            srcFile2 = inputFiles[0];
        }

        // diffTime is passed twice, once for each channel delay of adelay.
        String cmd = String.format(AudioConstant.mix_2, srcFile1, srcFile2, diffTime, diffTime, output);
        execCmd(cmd, onCmdExecListener);
    }

    /**
     * @param inputFiles          拼接音频源文件
     * @param output              拼接输出音频文件
     */
    public void concat2Audio(String[] inputFiles, String output, OnCmdExecListener onCmdExecListener) {
        if (inputFiles == null || inputFiles.length != 2) {
            return;
        }
        // The output holds inputs[0] followed by inputs[1].
        String cmd = String.format(AudioConstant.test_concat_2, inputFiles[0], inputFiles[1], output);
        execCmd(cmd, onCmdExecListener);
    }

    /**
     * 淡入淡出
     *
     * @param input 输入音频源
     * @param output 输出音频
     * @param fadeInStart 淡入开始时间戳
     * @param fadeInEnd 淡入结束时间戳
     * @param fadeOutStart 淡出开始时间戳
     * @param fadeOutEnd 淡出结束时间戳
     */
    public void fade(String input, String output, int fadeInStart, int fadeInEnd, int fadeOutStart, int fadeOutEnd, OnCmdExecListener onCmdExecListener) {
        // The ms values are passed in seconds with their fraction, so 1999 ms becomes 1.999. Both
        // fades pass a length computed from their end and start times.
        String format = String.format(AudioConstant.test_fade_in_out, input, fadeInStart / 1000f, (fadeInEnd - fadeInStart) / 1000f, fadeOutStart / 1000f, (fadeOutEnd - fadeOutStart) / 1000f, output);
        execCmd(format, onCmdExecListener);
    }
}
