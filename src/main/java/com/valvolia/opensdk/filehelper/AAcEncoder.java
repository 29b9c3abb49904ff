package com.valvolia.opensdk.filehelper;

import com.valvolia.opensdk.filehelper.fdkaac.FdkAAC;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * AAC file sink over the native fdk-aac encoder (FdkAAC): PCM chunks in, ADTS frames appended to
 * the file.
 */
public class AAcEncoder {
    /**
     * Audio object type 2: AAC-LC.
     */
    private static final int PROFILE_AAC_LC = 2;

    private BufferedOutputStream mOutputStream;

    public void initEncoder(String path, int sampleRate, int channels, int bitDepth) {
        try {
            mOutputStream = new BufferedOutputStream(new FileOutputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        FdkAAC.getInstance().initEncoder(PROFILE_AAC_LC, channels, sampleRate);
    }

    public void saveFile(byte[] buff, int len) {
        if (mOutputStream == null) return;
        byte[] encoded = FdkAAC.getInstance().encode(len == buff.length ? buff : Arrays.copyOf(buff, len));
        if (encoded == null || encoded.length == 0) return;
        try {
            mOutputStream.write(encoded);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        if (mOutputStream == null) return;
        FdkAAC.getInstance().releaseEncoder();
        try {
            mOutputStream.flush();
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOutputStream = null;
    }
}
