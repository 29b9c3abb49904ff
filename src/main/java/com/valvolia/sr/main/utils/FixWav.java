package com.valvolia.sr.main.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 修复 wav 文件头：按采样率、通道数、位深和文件实际长度重写 44 字节的 PCM 文件头
 * （录音中断时文件头里的长度还是 0）。
 */
public class FixWav {
    private static final int HEAD_SIZE = 44;

    public static void fixWave(int sampleRate, int channel, int format, String path) {
        File file = new File(path);
        if (!file.exists() || file.length() < HEAD_SIZE) return;
        int dataSize = (int) (file.length() - HEAD_SIZE);
        int byteRate = sampleRate * channel * format / 8;
        int blockAlign = channel * format / 8;
        byte[] head = new byte[HEAD_SIZE];
        put(head, 0, "RIFF");
        putInt(head, 4, dataSize + HEAD_SIZE - 8);
        put(head, 8, "WAVE");
        put(head, 12, "fmt ");
        putInt(head, 16, 16);
        head[20] = 1;
        head[22] = (byte) channel;
        putInt(head, 24, sampleRate);
        putInt(head, 28, byteRate);
        head[32] = (byte) blockAlign;
        head[34] = (byte) format;
        put(head, 36, "data");
        putInt(head, 40, dataSize);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void put(byte[] head, int offset, String tag) {
        for (int i = 0; i < 4; i++) head[offset + i] = (byte) tag.charAt(i);
    }

    private static void putInt(byte[] head, int offset, int value) {
        head[offset] = (byte) value;
        head[offset + 1] = (byte) (value >> 8);
        head[offset + 2] = (byte) (value >> 16);
        head[offset + 3] = (byte) (value >> 24);
    }
}
