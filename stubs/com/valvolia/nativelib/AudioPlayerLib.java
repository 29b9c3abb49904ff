package com.valvolia.nativelib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the work of libffmpeg_audio.so, the native engine behind
 * com.valvolia.opensdk.media.AudioPlayer (outside code that can't be had); stubs/native/ffmpeg_audio.c
 * forwards AudioPlayer's natives here. There is no speaker: playback is a clock that keeps time over
 * the file's length (from ffprobe) and reports start/pause/resume/progress/stop through AudioPlayer's
 * callbacks, as the engine did. Files are written with Debian's ffmpeg.
 */
public final class AudioPlayerLib {
    private static final int STOP = 0, PAUSE = 1, PLAY = 2;
    private static final Map<Object, Engine> engines = new WeakHashMap<>();

    private AudioPlayerLib() {
    }

    private static final class Engine {
        int state = STOP;
        long duration;      // ms
        long base;          // ms played before `since`
        long since;         // wall clock of the last start/resume/seek
        Thread clock;

        synchronized long now() {
            long t = state == PLAY ? base + System.currentTimeMillis() - since : base;
            return Math.min(t, duration);
        }
    }

    private static synchronized Engine engine(Object player) {
        return engines.computeIfAbsent(player, k -> new Engine());
    }

    public static void playFile(Object player, String path, int sampleRate) {
        play(player, path, 0);
    }

    public static void playFileBySeek(Object player, String path, double percent, int sampleRate) {
        play(player, path, percent);
    }

    public static void playEquitable(Object player, String path, double left, double right, int sampleRate) {
        play(player, path, 0);
    }

    public static void playFade(Object player, String path, int fadeIn, int fadeOut, int start, int duration, int sampleRate) {
        play(player, path, 0);
    }

    private static void play(Object player, String path, double percent) {
        stop(player);
        Engine e = engine(player);
        synchronized (e) {
            e.duration = FFmpegUtilLib.getWaveTime(path, 0);
            e.base = (long) (percent * e.duration);
            e.since = System.currentTimeMillis();
            e.state = PLAY;
        }
        FFmpegCmdLib.call(player, "_start");
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ex) {
                    return;
                }
                int state;
                long now;
                synchronized (e) {
                    if (e.clock != Thread.currentThread()) return;
                    state = e.state;
                    now = e.now();
                    if (now >= e.duration) {
                        e.state = STOP;
                        e.clock = null;
                    }
                }
                if (state == PLAY) FFmpegCmdLib.call(player, "progress", e.duration == 0 ? 1.0 : (double) now / e.duration);
                if (now >= e.duration) {
                    FFmpegCmdLib.call(player, "_stop");
                    return;
                }
            }
        }, "AudioPlayer-clock");
        e.clock = t;
        t.setDaemon(true);
        t.start();
    }

    public static void stop(Object player) {
        Engine e = engine(player);
        synchronized (e) {
            if (e.state == STOP) return;
            e.base = e.now();
            e.state = STOP;
            if (e.clock != null) e.clock.interrupt();
            e.clock = null;
        }
        FFmpegCmdLib.call(player, "_stop");
    }

    public static void pause(Object player) {
        Engine e = engine(player);
        synchronized (e) {
            if (e.state != PLAY) return;
            e.base = e.now();
            e.state = PAUSE;
        }
        FFmpegCmdLib.call(player, "_pause");
    }

    public static void resume(Object player) {
        Engine e = engine(player);
        synchronized (e) {
            if (e.state != PAUSE) return;
            e.since = System.currentTimeMillis();
            e.state = PLAY;
        }
        FFmpegCmdLib.call(player, "_resume");
    }

    public static void seekOn(Object player) {
    }

    public static void seekOff(Object player) {
    }

    public static void seek(Object player, double percent) {
        Engine e = engine(player);
        synchronized (e) {
            e.base = (long) (Math.max(0, Math.min(1, percent)) * e.duration);
            e.since = System.currentTimeMillis();
        }
    }

    public static int getPlayState(Object player) {
        return engine(player).state;
    }

    /** Seconds, as the engine gave it. */
    public static long getDuration(Object player) {
        return engine(player).duration / 1000;
    }

    /** Milliseconds played. */
    public static long getNowTime(Object player) {
        return engine(player).now();
    }

    public static void setEquitableDB(Object player, double a, double b, double c) {
    }

    public static void setFadeInfo(Object player, int fadeIn, int fadeOut, int start, int duration) {
    }

    /**
     * The balance file: the left channel times `left`, the right times `right` (a mono source is
     * spread to both first). Reported as a play run ending in stop, as the engine did.
     */
    public static void createEquitableFile(Object player, String path, String outPath, int sampleRate, String format,
                                           double left, double right) {
        FFmpegCmdLib.call(player, "_start");
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin", "-loglevel", "error", "-y",
                "-i", path, "-af", "aformat=channel_layouts=stereo,pan=stereo|c0=" + left + "*c0|c1=" + right + "*c1"));
        if (sampleRate > 0) args.addAll(Arrays.asList("-ar", String.valueOf(sampleRate)));
        if (format.equals("wav")) args.addAll(Arrays.asList("-f", "wav"));
        args.add(outPath);
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            FFmpegCmdLib.readAll(p.getInputStream());
            p.waitFor();
        } catch (Exception ex) {
            // the stop below still ends the run; the missing file shows when it is read
        }
        FFmpegCmdLib.call(player, "_stop");
    }
}
