package com.valvolia.nativelib;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the work of libOpenPlayer.so, the app's native FFmpeg demuxer/player behind
 * com.valvolia.opensdk.media.OpenPlayer (outside code that can't be had); stubs/native/OpenPlayer.c
 * forwards OpenPlayer's natives here. A plain player: it reads the file's streams and length with
 * Debian's ffprobe, keeps play time on Android's clock (SystemClock.uptimeMillis), and calls
 * OpenPlayer back as the native side does: onStart, onPause(true/false), the video codec check
 * (onCallIsSupportMediaCodec / initMediaCodec with the stream's codec and size), onPlayFlush after a
 * seek and onFinish at the end of the file. No packets are decoded and nothing is drawn or heard.
 */
public final class OpenPlayerLib {
    private static final int STOP = 0, PLAY = 1, PAUSE = 2;
    private static final Map<Object, Player> players = new WeakHashMap<>();
    private static Handler handler;

    private OpenPlayerLib() {
    }

    private static final class Player {
        int state = STOP;
        long duration;   // ms
        long base;       // ms played before `since`
        long since;      // clock at the last start/resume/seek
        float speed = 1f;
        Runnable finish;

        long now() {
            long t = state == PLAY ? base + (long) ((SystemClock.uptimeMillis() - since) * speed) : base;
            return Math.max(0, Math.min(t, duration));
        }
    }

    private static synchronized Player player(Object openPlayer) {
        return players.computeIfAbsent(openPlayer, k -> new Player());
    }

    private static synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void startPlay(Object openPlayer, String source) {
        stopPlay(openPlayer);
        JsonObject info = probe(source);
        Player p = player(openPlayer);
        synchronized (p) {
            p.duration = info == null ? 0 : duration(info);
            p.base = 0;
            p.since = SystemClock.uptimeMillis();
            p.state = PLAY;
        }
        JsonObject video = info == null ? null : videoStream(info);
        if (video != null) {
            String codec = video.has("codec_name") ? video.get("codec_name").getAsString() : "";
            int width = video.has("width") ? video.get("width").getAsInt() : 0;
            int height = video.has("height") ? video.get("height").getAsInt() : 0;
            Object supported = call(openPlayer, "onCallIsSupportMediaCodec", codec);
            if (Boolean.TRUE.equals(supported)) {
                call(openPlayer, "initMediaCodec", codec, width, height, null, null);
            }
        }
        call(openPlayer, "onStart");
        scheduleFinish(openPlayer, p);
    }

    public static void pausePlay(Object openPlayer) {
        Player p = player(openPlayer);
        synchronized (p) {
            if (p.state != PLAY) return;
            p.base = p.now();
            p.state = PAUSE;
        }
        cancelFinish(p);
        call(openPlayer, "onPause", true);
    }

    public static void resumePlay(Object openPlayer) {
        Player p = player(openPlayer);
        synchronized (p) {
            if (p.state != PAUSE) return;
            p.since = SystemClock.uptimeMillis();
            p.state = PLAY;
        }
        call(openPlayer, "onPause", false);
        scheduleFinish(openPlayer, p);
    }

    public static void stopPlay(Object openPlayer) {
        Player p = player(openPlayer);
        synchronized (p) {
            if (p.state == STOP) return;
            p.base = 0;
            p.state = STOP;
        }
        cancelFinish(p);
    }

    /** @param percent position as a fraction of the length (0..1) */
    public static void seekPlay(Object openPlayer, double percent) {
        Player p = player(openPlayer);
        synchronized (p) {
            if (p.state == STOP) return;
            p.base = (long) (Math.max(0, Math.min(1, percent)) * p.duration);
            p.since = SystemClock.uptimeMillis();
        }
        call(openPlayer, "onPlayFlush");
        scheduleFinish(openPlayer, p);
    }

    public static void seekStart(Object openPlayer) {
    }

    public static void seekEnd(Object openPlayer) {
    }

    public static void speed(Object openPlayer, float speed) {
        Player p = player(openPlayer);
        synchronized (p) {
            p.base = p.now();
            p.since = SystemClock.uptimeMillis();
            p.speed = speed;
        }
        scheduleFinish(openPlayer, p);
    }

    public static void pitch(Object openPlayer, float pitch) {
    }

    public static void volume(Object openPlayer, int percent) {
    }

    public static void mute(Object openPlayer, int mute) {
    }

    /** Play position in ms. */
    public static long getCurrent(Object openPlayer) {
        Player p = player(openPlayer);
        synchronized (p) {
            return p.now();
        }
    }

    /** 0 stopped, 1 playing, 2 paused. */
    public static int getPlayStates(Object openPlayer) {
        return player(openPlayer).state;
    }

    private static void scheduleFinish(Object openPlayer, Player p) {
        cancelFinish(p);
        long left;
        Runnable finish;
        synchronized (p) {
            if (p.state != PLAY) return;
            left = (long) Math.ceil((p.duration - p.now()) / (double) p.speed);
            finish = () -> {
                synchronized (p) {
                    if (p.finish == null || p.state != PLAY) return;
                    p.finish = null;
                    p.base = p.duration;
                    p.state = STOP;
                }
                call(openPlayer, "onFinish");
            };
            p.finish = finish;
        }
        handler().postDelayed(finish, Math.max(0, left));
    }

    private static void cancelFinish(Player p) {
        Runnable finish;
        synchronized (p) {
            finish = p.finish;
            p.finish = null;
        }
        if (finish != null) handler().removeCallbacks(finish);
    }

    /** Calls OpenPlayer back by name, as the native side does through JNI (private ones too). */
    private static Object call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    private static JsonObject probe(String source) {
        if (source == null || !new File(source).exists()) return null;
        try {
            Process proc = new ProcessBuilder("ffprobe", "-v", "quiet", "-print_format", "json",
                    "-show_format", "-show_streams", source).start();
            String out = new String(proc.getInputStream().readAllBytes());
            if (proc.waitFor() != 0) return null;
            return JsonParser.parseString(out).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static long duration(JsonObject info) {
        JsonObject format = info.getAsJsonObject("format");
        if (format != null && format.has("duration")) {
            return (long) (format.get("duration").getAsDouble() * 1000);
        }
        return 0;
    }

    private static JsonObject videoStream(JsonObject info) {
        JsonArray streams = info.getAsJsonArray("streams");
        if (streams == null) return null;
        for (JsonElement s : streams) {
            JsonObject o = s.getAsJsonObject();
            if (o.has("codec_type") && "video".equals(o.get("codec_type").getAsString())) return o;
        }
        return null;
    }
}
