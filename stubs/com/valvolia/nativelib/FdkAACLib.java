package com.valvolia.nativelib;

import java.io.IOException;

/**
 * Stands in for the work of libfdkcodec.so, the app's native fdk-aac encoder (outside code that
 * can't be had): stubs/native/fdkcodec.c forwards com.valvolia.opensdk.filehelper.fdkaac.FdkAAC's
 * natives here. One encoder, as FdkAAC is one: a Debian ffmpeg process with its own aac encoder
 * (AAC-LC, ADTS frames). Each encode call hands back the frames that have come out so far; what is
 * still inside the encoder when releaseEncoder runs is dropped (FdkAAC has no call that returns it).
 */
public final class FdkAACLib {
    private static FfmpegPipe encoder;

    private FdkAACLib() {
    }

    public static int initEncoder(Object fdk, int profile, int channelCount, int sampleRate) {
        releaseEncoder(fdk);
        try {
            encoder = new FfmpegPipe(sampleRate, channelCount, "-c:a", "aac", "-profile:a", "aac_low", "-f", "adts");
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static byte[] encode(Object fdk, byte[] data) {
        if (encoder == null) return new byte[0];
        encoder.write(data, data.length);
        return encoder.take(Integer.MAX_VALUE);
    }

    public static void releaseEncoder(Object fdk) {
        if (encoder == null) return;
        encoder.finish();
        encoder.destroy();
        encoder = null;
    }
}
