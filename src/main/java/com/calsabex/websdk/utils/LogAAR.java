/*
 * Logging facade whose i, d and e methods all discard their message.
 */
package com.calsabex.websdk.utils;

public class LogAAR {
    private static String TAG = "yorkHttp";

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
    }
}
