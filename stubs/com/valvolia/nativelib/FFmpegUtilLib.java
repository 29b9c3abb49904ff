package com.valvolia.nativelib;

import java.io.InputStream;

/**
 * Stands in for the work of libffmpeg_util.so (outside code that can't be had):
 * stubs/native/ffmpeg_util.c forwards com.valvolia.opensdk.media.FFmpegUtil's getWave and
 * getWaveTime here. The file is decoded with Debian's ffmpeg to 16-bit mono samples.
 */
public final class FFmpegUtilLib {
    private static final int RATE = 8000;

    private FFmpegUtilLib() {
    }

    /** One level per len ms of audio: 20*log10 of the window's RMS, 0 for silence, about 90 at full scale. */
    public static byte[] getWave(String path, int len) {
        short[] s = decode(path);
        int window = Math.max(1, RATE * len / 1000);
        int n = (s.length + window - 1) / window;
        byte[] wave = new byte[n];
        for (int i = 0; i < n; i++) {
            double sum = 0;
            int end = Math.min(s.length, (i + 1) * window);
            for (int j = i * window; j < end; j++) sum += (double) s[j] * s[j];
            double rms = Math.sqrt(sum / (end - i * window));
            wave[i] = (byte) (rms < 1 ? 0 : Math.min(127, Math.round(20 * Math.log10(rms))));
        }
        return wave;
    }

    /** Length in ms, counted from the decoded samples. */
    public static long getWaveTime(String path, int type) {
        return decode(path).length * 1000L / RATE;
    }

    private static short[] decode(String path) {
        try {
            Process p = new ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-loglevel", "error", "-i", path,
                    "-f", "s16le", "-ac", "1", "-ar", String.valueOf(RATE), "-").start();
            InputStream in = p.getInputStream();
            byte[] b = FFmpegCmdLib.readAll(in);
            p.waitFor();
            short[] s = new short[b.length / 2];
            for (int i = 0; i < s.length; i++) s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
            return s;
        } catch (Exception e) {
            return new short[0];
        }
    }
}
