package com.valvolia.sr.common.utils

import android.content.res.Configuration

/**
 * Reads the night mode of the application's current configuration.
 */
object DarkModeUtils {

    fun isDarkMode(): Boolean {
        val uiMode = getApplication().resources.configuration.uiMode
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
