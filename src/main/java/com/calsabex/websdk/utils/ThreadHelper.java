/*
 * Delegates running a Runnable on the main thread to ThreadUtils.
 */
package com.calsabex.websdk.utils;

/***
 *** 工具类：主线程执行操作
 ***/
public class ThreadHelper {
    public static void runOnUiThread(Runnable run) {
        ThreadUtils.runOnUiThread(run);
    }
}
