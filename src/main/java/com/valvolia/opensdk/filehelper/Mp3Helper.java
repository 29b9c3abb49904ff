package com.valvolia.opensdk.filehelper;

import com.valvolia.opensdk.filehelper.mp3lib.Mp3Alame;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * MP3 file sink over the native LAME bridge (Mp3Alame): PCM chunks in, encoded frames appended to
 * the file.
 */
public class Mp3Helper {
    private final Mp3Alame mMp3Alame = new Mp3Alame();
    private BufferedOutputStream mOutputStream;

    /**
     * @param byteRate bytes of PCM per second (sampleRate * channel * bitDepth / 8)
     * @param ids3     ID3 tags: title, device model, app name, date, comment
     * @return the encoder handle, -1 if the file could not be opened
     */
    public long initMp3Codec(String path, int sampleRate, int channel, int byteRate, int mode, int vbrQuality, int quality, String[] ids3) {
        try {
            mOutputStream = new BufferedOutputStream(new FileOutputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        // Bytes of one sample of one channel, e.g. 2 for 16 bit.
        int byteCount = byteRate / sampleRate / channel;
        return mMp3Alame.createMp3Codec(channel, byteCount, sampleRate, quality, mode, vbrQuality, ids3);
    }

    public void savaMp3(long handle, byte[] buff, int len, byte[] mp3Buff, int size) {
        int encoded = mMp3Alame.encodeMp3(handle, buff, len, mp3Buff, size);
        write(mp3Buff, encoded);
    }

    public void releaseMp3Codec(long handle, byte[] mp3Buff, int size) {
        int flushed = mMp3Alame.flush(handle, mp3Buff, size);
        write(mp3Buff, flushed);
        mMp3Alame.destroyMp3Codec(handle);
        try {
            mOutputStream.flush();
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOutputStream = null;
    }

    private void write(byte[] data, int len) {
        if (mOutputStream == null || len <= 0) return;
        try {
            mOutputStream.write(data, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
