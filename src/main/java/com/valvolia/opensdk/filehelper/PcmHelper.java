package com.valvolia.opensdk.filehelper;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes raw PCM as it comes from the recorder, with no header.
 */
public class PcmHelper {
    private BufferedOutputStream mOutputStream;

    public void initPCM(String path) {
        try {
            mOutputStream = new BufferedOutputStream(new FileOutputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void savePCM(byte[] buff, int len) {
        if (mOutputStream == null) return;
        try {
            mOutputStream.write(buff, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void realesePCM() {
        if (mOutputStream == null) return;
        try {
            mOutputStream.flush();
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOutputStream = null;
    }
}
