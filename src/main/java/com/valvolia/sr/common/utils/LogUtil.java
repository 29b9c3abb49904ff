package com.valvolia.sr.common.utils;

import android.util.Log;

/**
 * Logcat helpers under one tag, so the app's own lines can be filtered together.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
