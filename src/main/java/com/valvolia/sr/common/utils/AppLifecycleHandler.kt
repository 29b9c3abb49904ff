package com.valvolia.sr.common.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the app is what the user sees now: its process has foreground importance.
 */
object AppLifecycleHandler {

    fun isApplicationInForeground(): Boolean {
        val app = getApplication()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses ?: return false
        for (process in processes) {
            if (process.processName == app.packageName) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }
}
