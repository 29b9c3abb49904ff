package com.valvolia.nativelib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One Debian ffmpeg process used as a streaming encoder by the encoder stand-ins (Mp3AlameLib,
 * FdkAACLib): raw little-endian 16-bit PCM in on stdin, the encoded stream out on stdout, collected
 * by a reader thread.
 */
final class FfmpegPipe {
    private final Process process;
    private final OutputStream in;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final Thread reader;

    FfmpegPipe(int sampleRate, int channels, String... output) throws IOException {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-loglevel", "error",
                "-f", "s16le", "-ar", String.valueOf(sampleRate), "-ac", String.valueOf(channels), "-i", "pipe:0"));
        args.addAll(Arrays.asList(output));
        args.addAll(Arrays.asList("-flush_packets", "1", "pipe:1"));
        process = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        in = process.getOutputStream();
        final InputStream out = process.getInputStream();
        reader = new Thread(() -> {
            byte[] buf = new byte[8192];
            try {
                for (int n; (n = out.read(buf)) > 0; ) {
                    synchronized (pending) {
                        pending.write(buf, 0, n);
                        pending.notifyAll();
                    }
                }
            } catch (IOException ignored) {
            }
        }, "ffmpeg-encoder-reader");
        reader.setDaemon(true);
        reader.start();
    }

    void write(byte[] pcm, int len) {
        try {
            in.write(pcm, 0, len);
            in.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Takes the encoded bytes that have come out so far, at most max. */
    byte[] take(int max) {
        synchronized (pending) {
            byte[] all = pending.toByteArray();
            int n = Math.min(max, all.length);
            pending.reset();
            pending.write(all, n, all.length - n);
            return Arrays.copyOf(all, n);
        }
    }

    /** Ends the input and waits for the encoder to write its last frames. */
    void finish() {
        try {
            in.close();
            process.waitFor();
            reader.join(5000);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void destroy() {
        process.destroy();
    }
}
