package com.valvolia.opensdk.filehelper;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes a PCM WAV file: a 44 byte header first, with the sizes left at 0, then the samples; finish
 * writes the real sizes into the header.
 */
public class WavHelper {
    private static final int HEAD_SIZE = 44;

    private RandomAccessFile mFile;
    private boolean isWavHeadReady = false;
    private long dataSize = 0;

    public void initWaveFile(String path, int sampleRate, int channels, int bitDepth) {
        isWavHeadReady = false;
        dataSize = 0;
        try {
            mFile = new RandomAccessFile(path, "rw");
            mFile.setLength(0);
            mFile.write(wavHead(0, sampleRate, channels, bitDepth));
            isWavHeadReady = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isWavHeadReady() {
        return isWavHeadReady;
    }

    public void saveWav(byte[] buff, int len) {
        try {
            mFile.write(buff, 0, len);
            dataSize += len;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
        if (mFile == null) return;
        try {
            // RIFF chunk size at 4, data chunk size at 40 (little endian).
            mFile.seek(4);
            mFile.write(intToBytes((int) (dataSize + HEAD_SIZE - 8)));
            mFile.seek(40);
            mFile.write(intToBytes((int) dataSize));
            mFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mFile = null;
        isWavHeadReady = false;
    }

    private static byte[] wavHead(int dataSize, int sampleRate, int channels, int bitDepth) {
        int byteRate = sampleRate * channels * bitDepth / 8;
        int blockAlign = channels * bitDepth / 8;
        byte[] head = new byte[HEAD_SIZE];
        put(head, 0, "RIFF");
        System.arraycopy(intToBytes(dataSize + HEAD_SIZE - 8), 0, head, 4, 4);
        put(head, 8, "WAVE");
        put(head, 12, "fmt ");
        System.arraycopy(intToBytes(16), 0, head, 16, 4);
        // Format 1: PCM.
        head[20] = 1;
        head[21] = 0;
        head[22] = (byte) channels;
        head[23] = 0;
        System.arraycopy(intToBytes(sampleRate), 0, head, 24, 4);
        System.arraycopy(intToBytes(byteRate), 0, head, 28, 4);
        head[32] = (byte) blockAlign;
        head[33] = 0;
        head[34] = (byte) bitDepth;
        head[35] = 0;
        put(head, 36, "data");
        System.arraycopy(intToBytes(dataSize), 0, head, 40, 4);
        return head;
    }

    private static void put(byte[] head, int offset, String tag) {
        for (int i = 0; i < 4; i++) {
            head[offset + i] = (byte) tag.charAt(i);
        }
    }

    private static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
