package com.valvolia.nativelib;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the work of libalame_mp3.so, the app's native LAME bridge (outside code that can't
 * be had): stubs/native/alame_mp3.c forwards com.valvolia.opensdk.filehelper.mp3lib.Mp3Alame's
 * natives here. Each encoder is a Debian ffmpeg process with libmp3lame: PCM in, MP3 frames out,
 * with the ID3 tags the caller passes (title, device, app, date, comment). Only 16-bit PCM, as the
 * recorder allows for MP3.
 */
public final class Mp3AlameLib {
    private static final Map<Long, FfmpegPipe> encoders = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger();

    private Mp3AlameLib() {
    }

    public static String version(Object mp3) {
        return "ffmpeg libmp3lame";
    }

    /** quality: LAME's algorithm quality 0..9; mode 3 mono, 0 stereo (follows the channel count). */
    public static int createMp3Codec(Object mp3, int channelCount, int byteCount, int sampleRate, int quality,
                                     int mode, int vbrQuality, String[] outInfo) {
        String[] tags = {"title", "artist", "album", "date", "comment"};
        String[] args = new String[6 + 2 * tags.length + 4];
        int a = 0;
        args[a++] = "-c:a";
        args[a++] = "libmp3lame";
        args[a++] = "-compression_level";
        args[a++] = String.valueOf(quality);
        args[a++] = "-write_xing";
        args[a++] = "0";
        for (int i = 0; i < tags.length; i++) {
            args[a++] = "-metadata";
            args[a++] = tags[i] + "=" + (outInfo != null && i < outInfo.length && outInfo[i] != null ? outInfo[i] : "");
        }
        args[a++] = "-id3v2_version";
        args[a++] = "3";
        args[a++] = "-f";
        args[a] = "mp3";
        try {
            int id = ids.incrementAndGet();
            encoders.put((long) id, new FfmpegPipe(sampleRate, channelCount, args));
            return id;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int encodeMp3(Object mp3, long encId, byte[] buffer, int read, byte[] out, int size) {
        FfmpegPipe p = encoders.get(encId);
        if (p == null) return -1;
        p.write(buffer, read);
        byte[] encoded = p.take(size);
        System.arraycopy(encoded, 0, out, 0, encoded.length);
        return encoded.length;
    }

    public static int flush(Object mp3, long encId, byte[] out, int size) {
        FfmpegPipe p = encoders.get(encId);
        if (p == null) return -1;
        p.finish();
        byte[] encoded = p.take(size);
        System.arraycopy(encoded, 0, out, 0, encoded.length);
        return encoded.length;
    }

    public static int destroyMp3Codec(Object mp3, long encId) {
        FfmpegPipe p = encoders.remove(encId);
        if (p != null) p.destroy();
        return 0;
    }
}
