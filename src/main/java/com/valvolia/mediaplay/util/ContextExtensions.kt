package com.valvolia.mediaplay.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** 当前设备是否为电视 */
fun Context.isDeviceTV() =
    (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
        Configuration.UI_MODE_TYPE_TELEVISION
