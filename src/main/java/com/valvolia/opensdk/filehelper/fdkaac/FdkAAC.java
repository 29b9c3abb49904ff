/*
 * Lazily created singleton whose three methods are implemented in the native library loaded when
 * the class initializes; the nested holder defers construction until getInstance is first called.
 */
package com.valvolia.opensdk.filehelper.fdkaac;

public class FdkAAC {


    native public int initEncoder(int profile, int channelCount, int sampleRate);

    native public byte[] encode(byte[] data);

    native public void releaseEncoder();

    //----------单例-------------
    public static FdkAAC getInstance() {
        return FdkAACHolder.S_FDK_AAC;
    }

    private static class FdkAACHolder {
        private static final FdkAAC S_FDK_AAC = new FdkAAC();
    }

    /**
     * Private constructor.
     */
    private FdkAAC() {
    }

    static {
        System.loadLibrary("fdkcodec");
    }
}
