package com.valvolia.nativelib;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the work of libOpenRecorder.so, the app's native OpenSL ES recorder (outside code
 * that can't be had): stubs/native/OpenRecorder.c forwards com.valvolia.opensdk.media.OpenRecorder's
 * natives here. A plain microphone: a capture thread calls the recorder back every 20 ms, in real
 * time, as the native side did (onCallRecordStart, onRecordData with the stereo/mix/left/right
 * buffers at the asked rate and bit depth, onRecordPlay with the levels, onCallRecordTime,
 * onCallRecordStop). The samples come from the 16-bit PCM WAV file named by the system property
 * {@value #SOURCE} (taken at its own rate and channels, picked by nearest sample), else silence; the
 * gain is applied to them. Low cut, noise reduction and vocal enhance are kept but not applied.
 */
public final class OpenRecorderLib {
    public static final String SOURCE = "openrecorder.source";
    private static final int CHUNK_MS = 20;
    private static final Map<Object, Capture> captures = new ConcurrentHashMap<>();

    private OpenRecorderLib() {
    }

    public static void startRecord(Object recorder, int rate, int bitDepth, boolean samsung, int type, int channel) {
        stopRecord(recorder);
        Capture c = new Capture(recorder, rate, bitDepth, channel);
        captures.put(recorder, c);
        c.start();
    }

    public static void stopRecord(Object recorder) {
        Capture c = captures.remove(recorder);
        if (c == null) return;
        c.running = false;
        try {
            c.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        call(recorder, "onCallRecordStop", new Class<?>[0]);
    }

    public static void pauseRecord(Object recorder) {
        Capture c = captures.get(recorder);
        if (c == null) return;
        c.paused = true;
        call(recorder, "onCallRecordPause", new Class<?>[0]);
    }

    public static void resumeRecord(Object recorder) {
        Capture c = captures.get(recorder);
        if (c != null) c.paused = false;
    }

    public static boolean isRecording(Object recorder) {
        return captures.containsKey(recorder);
    }

    /** 0 stopped, 1 recording, 2 paused. */
    public static int getRecordStates(Object recorder) {
        Capture c = captures.get(recorder);
        return c == null ? 0 : c.paused ? 2 : 1;
    }

    private static final Map<Object, Double> gains = new ConcurrentHashMap<>();

    public static void setGainRate(Object recorder, double gain) {
        gains.put(recorder, gain);
    }

    public static void setJzRate(Object recorder, int rate) {
    }

    public static void setLcRate(Object recorder, int rate) {
    }

    public static void setRsSwitch(Object recorder, double rate) {
    }

    public static void setDeviceChannel(Object recorder, int channel, boolean backStart) {
    }

    public static void setDeviceType(Object recorder, int type) {
    }

    private static void call(Object recorder, String name, Class<?>[] types, Object... args) {
        try {
            Method m = recorder.getClass().getDeclaredMethod(name, types);
            m.setAccessible(true);
            m.invoke(recorder, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The source's samples, -1..1, per channel. */
    private static float[][] readSource() {
        String path = System.getProperty(SOURCE);
        if (path == null || path.isEmpty()) return null;
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] all = new byte[(int) f.length()];
            f.readFully(all);
            ByteBuffer b = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
            int channels = 1;
            int pos = 12;
            while (pos + 8 <= all.length) {
                String id = new String(all, pos, 4, "US-ASCII");
                int size = b.getInt(pos + 4);
                if (id.equals("fmt ")) {
                    channels = b.getShort(pos + 10);
                } else if (id.equals("data")) {
                    int frames = Math.min(size, all.length - pos - 8) / (2 * channels);
                    float[][] out = new float[channels][frames];
                    for (int i = 0; i < frames; i++)
                        for (int ch = 0; ch < channels; ch++)
                            out[ch][i] = b.getShort(pos + 8 + (i * channels + ch) * 2) / 32768f;
                    return out;
                }
                pos += 8 + size + (size & 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static int sourceRate() {
        String path = System.getProperty(SOURCE);
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] head = new byte[64];
            f.readFully(head, 0, (int) Math.min(64, f.length()));
            ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
            return b.getInt(24);
        } catch (IOException e) {
            return 0;
        }
    }

    private static final class Capture extends Thread {
        final Object recorder;
        final int rate, bitDepth, channel;
        volatile boolean running = true;
        volatile boolean paused = false;

        Capture(Object recorder, int rate, int bitDepth, int channel) {
            super("OpenRecorder-capture");
            setDaemon(true);
            this.recorder = recorder;
            this.rate = rate;
            this.bitDepth = bitDepth;
            this.channel = channel;
        }

        @Override
        public void run() {
            float[][] source = readSource();
            int srcRate = source == null ? rate : sourceRate();
            int bytes = bitDepth / 8;
            int frames = rate * CHUNK_MS / 1000;
            long frame = 0;
            long recordedMs = 0;
            long next = System.nanoTime();
            Class<?>[] dataTypes = {byte[].class, byte[].class, byte[].class, byte[].class, int.class};
            Class<?>[] playTypes = {byte[].class, int.class, double.class, int.class, int.class};
            call(recorder, "onCallRecordStart", new Class<?>[0]);
            while (running) {
                next += CHUNK_MS * 1_000_000L;
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    try {
                        Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                if (paused || !running) continue;
                double gain = gains.getOrDefault(recorder, 1.0);
                byte[] stereo = new byte[frames * 2 * bytes];
                byte[] mix = new byte[frames * bytes];
                byte[] left = new byte[frames * bytes];
                byte[] right = new byte[frames * bytes];
                double sumL = 0, sumR = 0;
                for (int i = 0; i < frames; i++, frame++) {
                    float l = 0, r = 0;
                    if (source != null) {
                        int s = (int) (frame * srcRate / rate);
                        if (s < source[0].length) {
                            l = source[0][s];
                            r = channel == 1 || source.length == 1 ? l : source[1][s];
                        }
                    }
                    l = clip(l * gain);
                    r = clip(r * gain);
                    sumL += l * l;
                    sumR += r * r;
                    put(stereo, (2 * i) * bytes, l, bytes);
                    put(stereo, (2 * i + 1) * bytes, r, bytes);
                    put(mix, i * bytes, (l + r) / 2, bytes);
                    put(left, i * bytes, l, bytes);
                    put(right, i * bytes, r, bytes);
                }
                int levelL = level(sumL / frames), levelR = level(sumR / frames);
                double dbfs = 10 * Math.log10(Math.max((sumL + sumR) / (2.0 * frames), 1e-10));
                call(recorder, "onRecordData", dataTypes, stereo, mix, left, right, stereo.length);
                call(recorder, "onRecordPlay", playTypes, stereo, Math.max(levelL, levelR), dbfs, levelL, levelR);
                recordedMs += CHUNK_MS;
                call(recorder, "onCallRecordTime", new Class<?>[]{long.class}, recordedMs);
            }
        }

        /** Level on the meters' 0..96 dB scale (96 is full scale). */
        private static int level(double meanSquare) {
            double db = 96 + 10 * Math.log10(Math.max(meanSquare, 1e-10));
            return (int) Math.max(0, Math.min(96, db));
        }

        private static float clip(double v) {
            return (float) Math.max(-1, Math.min(1, v));
        }

        /** Little-endian signed PCM of 2, 3 or 4 bytes. */
        private static void put(byte[] out, int at, float v, int bytes) {
            long max = (1L << (bytes * 8 - 1)) - 1;
            long s = Math.round(v * max);
            for (int k = 0; k < bytes; k++) out[at + k] = (byte) (s >> (8 * k));
        }
    }
}
