package com.valvolia.sr.main.utils

import android.util.Log

private const val LOG_TAG = "SmartRecorder"

fun logError(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun logInfo(msg: String) {
    Log.i(LOG_TAG, msg)
}
